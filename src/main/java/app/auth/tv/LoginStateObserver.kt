/*
 * Reacts to each TvLoginState the TV login ViewModel emits. A success builds a
 * LoginCountdownTimer, stores it on the activity and starts it. A failure asks the user ViewModel
 * to check the user's status again. A pending state shows a non-cancelable confirmation dialog
 * about the accounts limit. Any other state is ignored.
 */
package app.auth.tv

import android.graphics.drawable.ColorDrawable
import app.dialog.ConfirmDialog
import app.profile.ui.ClickActionListener
import auth.login.actions.TvLoginState
import com.ixronia.vod.R
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity

/**
 * Observes login state changes from the TV login ViewModel.
 * On success, starts the countdown timer; on failure, checks user status;
 * on pending, shows a confirmation dialog.
 */
class LoginStateObserver(
    @JvmField val activity: TvLoginActivity
) : Function1<TvLoginState, Unit> {

    override fun invoke(state: TvLoginState) {
        when (state) {
            is TvLoginState.TvLoginSuccess -> {
                val response = state.response
                // Falls back to 60000 ms of expiry and 10000 ms between ticks when the response or
                // either field is null, so with no response the timer runs for a minute and ticks
                // about every ten seconds.
                val expirationInterval = response?.expirationInterval ?: 60000L
                val checkInterval = response?.checkInterval ?: 10000L
                // Assigned to activity.timer before start() runs, replacing whatever reference the
                // activity held.
                activity.timer = LoginCountdownTimer(expirationInterval, checkInterval, activity).apply {
                    start()
                }
            }

            is TvLoginState.FailedState -> {
                activity.userViewModel
                    .checkUserStatus(false, false)
            }

            is TvLoginState.PendingState -> {
                val confirmDialog = ConfirmDialog(activity)
                val confirmationCallback = UnitProvider
                val message = activity.resources.getString(R.string.reached_accounts_limit)
                val buttonText = activity.resources.getString(R.string.ok)
                val dialog = confirmDialog.dialog
                dialog?.requestWindowFeature(1)
                val binding = confirmDialog.binding
                if (dialog != null) {
                    // When a dialog exists but the binding or its root view is missing, the
                    // handler returns here and nothing is shown.
                    if (binding == null) return
                    val root = binding.root ?: return
                    dialog.setContentView(root)
                }
                dialog?.setCancelable(false)
                dialog?.setCanceledOnTouchOutside(false)
                // Message and button text are filled only through the binding; without one the
                // dialog keeps its default content.
                if (binding != null) {
                    binding.messageText.text = message
                    val confirmButton = binding.confirmButton
                    confirmButton.text = buttonText
                    // The confirm click wraps the no-op UnitProvider callback together with the
                    // ConfirmDialog it belongs to.
                    confirmButton.setOnClickListener(ClickActionListener(6, confirmationCallback, confirmDialog))
                }
                dialog?.window?.let { window ->
                    window.setBackgroundDrawable(ColorDrawable(0))
                    window.setLayout(-1, -2)
                    window.setGravity(17)
                }
                dialog?.show()
            }

            else -> {}
        }
    }
}
