/*
 * Sealed profile-screen states: a loaded profile list, no profiles, or an enabled flag, which
 * DefaultBoolState fixes at false.
 */
package app.tv.profiles

import com.ixronia.vod.data.model.Profile
import java.util.ArrayList

sealed class ProfilesState {
    class Loaded(val profiles: ArrayList<Profile>) : ProfilesState()
    object Empty : ProfilesState()
    class BoolState(val enabled: Boolean) : ProfilesState()
    class DefaultBoolState : ProfilesState() {
        val enabled = false
    }
}
