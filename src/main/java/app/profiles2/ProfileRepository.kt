/*
 * Declares the suspend calls for loading the user's profiles, selecting one in exchange for a
 * token, and sending a device-token payload.
 */
package app.profiles2

import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileToken

import java.util.HashMap

interface ProfileRepository {
    suspend fun getUserProfiles(): List<Profile>
    suspend fun selectProfile(profile: Profile): ProfileToken?
    suspend fun setDeviceToken(payload: HashMap<*, *>): Any?
}
