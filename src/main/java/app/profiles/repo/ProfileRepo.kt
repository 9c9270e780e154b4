/*
 * Suspending profile operations, each giving its result wrapped in Status; getUserProfiles may
 * also return null itself.
 */
package app.profiles.repo

import com.ixronia.base.data.Status
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileToken

interface ProfileRepo {

    suspend fun selectProfile(profile: Profile) : Status<ProfileToken?>

    suspend fun getUserProfiles() : Status<List<Profile?>>?

    suspend fun sendDeviceToken(token: String) : Status<Any?>
}
