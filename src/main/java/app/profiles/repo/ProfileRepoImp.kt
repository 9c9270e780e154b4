/*
 * Implements ProfileRepo by forwarding each call to a ProfileRepository inside SafeApiCall's
 * runWithDispatcher; sendDeviceToken first builds the request map from the token and the device's
 * Android id.
 */
package app.profiles.repo

import app.helpers.SafeApiCall
import app.profiles2.ProfileRepository
import app.profiles2.ProfileRepositoryImpl
import app.util2.AppUtils
import com.ixronia.base.data.Status
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileToken

class ProfileRepoImp(
    profileApi: ProfileRepositoryImpl,
    private val deviceInfo: AppUtils
): ProfileRepo, SafeApiCall {

    /**
     * The ProfileRepositoryImpl passed to the constructor is kept only through the
     * ProfileRepository interface.
     */
    private val profileApi: ProfileRepository = profileApi

    override suspend fun selectProfile(profile: Profile): Status<ProfileToken?> {
        return runWithDispatcher { profileApi.selectProfile(profile) }
    }

    /**
     * Returns a non-null Status, narrowing the nullable return type declared in ProfileRepo.
     */
    override suspend fun getUserProfiles(): Status<List<Profile?>> {
        return runWithDispatcher { profileApi.getUserProfiles() }
    }

    override suspend fun sendDeviceToken(token: String): Status<Any?> {
        return runWithDispatcher {
            val map = HashMap<String, String>()
            map["deviceId"] = deviceInfo.getAndroidId()
            map["device_token"] = token
            profileApi.setDeviceToken(map)
        }
    }
}
