package b5

import y5.Settings

/** Stored preferences the household check reads: its settings. */
interface PreferencesHelper {
    val houseHoldSettings: Settings
}
