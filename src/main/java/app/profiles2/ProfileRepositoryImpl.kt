/*
 * Implements ProfileRepository by forwarding each call to ProfileApi; selecting a profile passes
 * the path "user/profile/" followed by the profile id.
 */
package app.profiles2

import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileToken
import com.ixronia.vod.refactor.profiles.data.remote.ProfileApi

import java.util.HashMap

class ProfileRepositoryImpl(
    private val api: ProfileApi,
) : ProfileRepository {
    override suspend fun getUserProfiles(): List<Profile> = api.getUserProfiles()

    override suspend fun selectProfile(profile: Profile): ProfileToken? =
        api.selectProfile("user/profile/" + profile.id)

    /**
     * The payload map is cast unchecked to Map<String, String> before it reaches the API.
     */
    override suspend fun setDeviceToken(payload: HashMap<*, *>): Any? =
        api.setDeviceToken(payload as Map<String, String>)
}
