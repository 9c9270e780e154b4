package app.popup

import app.stream.StreamLimitBinding

/**
 * Supplies the shared StreamLimitBinding instance.
 */
object InstanceProvider : Function0<StreamLimitBinding> {
    /**
     * Delegates to getInstance, so every caller shares whatever instance it holds.
     */
    override fun invoke(): StreamLimitBinding {
        return StreamLimitBinding.getInstance()
    }
}
