package app.session

import com.ixronia.vod.data.model.LastPayment
import com.ixronia.vod.refactor.auth.data.models.User

/**
 * The running session: filled by the splash and the login screens, read by checkUserStatus, cleared
 * on logout.
 */
object SessionState {
    var currentUser: User? = null
    var authToken: String? = null
    var isDirty = false
    var isDefaultEnabled = false
    var lastPayment: LastPayment? = null
}
