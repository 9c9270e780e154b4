/*
 * Holds one or two untyped values in the supportFragment and platformFragment slots, and each
 * constructor decides which slots it fills. The listener, a support Fragment or a platform
 * Fragment fills one slot, while the no-argument and Retrofit-response constructors fill both. A
 * slot left untouched stays null, so a reader must know which constructor was used before casting.
 */
package app.fragment

import androidx.fragment.app.Fragment
import retrofit2.Response as RetrofitResponse
import app.resource.TimingListener
import java.util.HashMap

class FragmentHolder {
    @JvmField
    var supportFragment: Any? = null
    @JvmField
    var platformFragment: Any? = null

    constructor(loadingSpinnerIndicator: TimingListener?) {
        supportFragment = loadingSpinnerIndicator
    }

    constructor() {
        supportFragment = HashMap<Any, Any>()
        platformFragment = HashMap<Any, Any>()
    }

    constructor(supportFragment: Fragment) {
        this.supportFragment = supportFragment
    }

    constructor(platformFragment: android.app.Fragment) {
        this.platformFragment = platformFragment
    }

    constructor(view : RetrofitResponse<*>, error : Throwable) {
        this.supportFragment = view
        this.platformFragment = error
    }
}
