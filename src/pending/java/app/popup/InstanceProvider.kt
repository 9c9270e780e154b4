package app.popup

import com.facebook.login.LoginManager as StreamLimitBinding

/**
 * Supplies the shared StreamLimitBinding instance.
 */
object InstanceProvider : Function0<StreamLimitBinding> {
    /**
     * Returns StreamLimitBinding.getInstance() on every invocation, so all callers get that shared
     * instance.
     */
    override fun invoke(): StreamLimitBinding {
        return StreamLimitBinding.getInstance()
    }
}
