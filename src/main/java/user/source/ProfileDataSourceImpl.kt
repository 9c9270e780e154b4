/*
 * Serves ProfileDataSource from UserApi; no exception is caught here, so API failures reach the
 * caller.
 */
package user.source

import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.user.data.remote.UserApi

/**
 * Passes each call straight to UserApi.
 */
class ProfileDataSourceImpl(private val api: UserApi) : ProfileDataSource {
    override suspend fun getUserDetails(): User = api.getUserDetails()
    override suspend fun getCurrentProfile(): Profile = api.getCurrentProfile()
}
