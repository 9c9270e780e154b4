/*
 * Implements UserRepository by delegating each call to a ProfileDataSource through
 * runWithDispatcher, which produces the Status result.
 */
package user.data

import app.helpers.SafeApiCall
import com.ixronia.base.data.Status
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.refactor.auth.data.models.User
import user.source.ProfileDataSource
import user.source.ProfileDataSourceImpl

class UserRepositoryImp(
    profileDataSource: ProfileDataSourceImpl
) : UserRepository, SafeApiCall {
    /**
     * The constructor accepts the concrete ProfileDataSourceImpl but keeps it typed as the
     * ProfileDataSource interface, so only interface methods are used here.
     */
    private val profileDataSource: ProfileDataSource = profileDataSource

    override suspend fun getUserDetails(): Status<User> {
        // Each data-source call runs inside SafeApiCall.runWithDispatcher.
        return runWithDispatcher {
            profileDataSource.getUserDetails()
        }
    }

    override suspend fun getCurrentProfile(): Status<Profile> {
        return runWithDispatcher {
            profileDataSource.getCurrentProfile()
        }
    }
}
