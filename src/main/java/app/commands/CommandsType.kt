/*
 * Six kinds of notice: four reminder variants, added or removed with or without an action, and two
 * connection states; the predicates below group them.
 */
package app.commands

enum class CommandsType {
    ALERT_ADDED_WITH_ACTION, ALERT_REMOVED_WITH_ACTION, ALERT_ADDED, ALERT_REMOVED, CONNECTED, DISCONNECTED;

    fun isAlert() =
        this == ALERT_ADDED_WITH_ACTION ||
                this == ALERT_REMOVED_WITH_ACTION ||
                this == ALERT_ADDED ||
                this == ALERT_REMOVED

    fun isAlertAdded() = this == ALERT_ADDED_WITH_ACTION || this == ALERT_ADDED
    fun isAlertRemoved() = this == ALERT_REMOVED_WITH_ACTION || this == ALERT_REMOVED
}
