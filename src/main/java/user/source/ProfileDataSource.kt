package user.source

import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.refactor.auth.data.models.User

/**
 * The user and current-profile calls that UserRepositoryImp makes.
 */
interface ProfileDataSource {
    suspend fun getUserDetails(): User
    suspend fun getCurrentProfile(): Profile
}
