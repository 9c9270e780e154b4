/*
 * Suspending contract for user details and the current profile, each wrapped in Status.
 */
package user.data

import com.ixronia.base.data.Status
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.refactor.auth.data.models.User

interface UserRepository {
    suspend fun getUserDetails(): Status<User>
    suspend fun getCurrentProfile(): Status<Profile>
}
