/*
 * Base screen that wraps its content in a shared container layout with loading and empty-state
 * flags, watches connectivity while resumed, and turns a view model's events, progress toggles and
 * messages into dialogs, toasts, navigation or finishing. The connectivity receiver built in
 * onCreate is registered in onResume and unregistered in onPause. Tagged error events show as
 * fragments under that tag, which dismissDialog later finds and closes. The retry callback in
 * retryAction is shared by the binding's handler and ApiError events, so setting a new value
 * changes what the handler calls.
 */
package app.injection

import android.widget.Toast
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import app.commands.CommandsEntranceModel
import app.commands.CommandsFragment
import app.databinding.ContainerBinding
import app.errordialog.ActionCallback
import app.errordialog.ErrorDialogFragment
import app.state.Action
import app.state.Outcome
import app.state.Toggle
import app.ui.LocaleHelper
import app.utils.ServiceLocator
import com.ixronia.base.data.ErrorData
import com.ixronia.vod.refactor.R
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity
import com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel
import com.ixronia.vod.utils.LifeCycleComponent
import dialog.AlertDialogFragment

abstract class BaseActivity  : InjectableActivity() {
    /**
     * Created in onCreate and registered only between onResume and onPause.
     */
    private var connectivityReceiver: ConnectivityReceiver? = null
    private var progressDialog: Dialog? = null
    protected var containerBinding: ContainerBinding? = null
    /**
     * Wrapped in an ObservableField so that a new callback from an ApiError reaches the binding
     * without rebinding.
     */
    private var retryAction: ObservableField<ActionCallback>? = null
    /**
     * Both flags are passed to the container binding; loading starts as true and the empty state
     * starts as false.
     */
    protected val isLoading = ObservableBoolean(true)
    protected val showEmptyState = ObservableBoolean(false)
    var connected = true


    /**
     * Every screen's context is first passed through LocaleHelper.applyAppLanguage; the method is
     * final so subclasses cannot skip this step.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applyAppLanguage(newBase))
    }

    protected val lifeCycleComponent = LifeCycleComponent(lifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The default component is process-wide and must be set before inflation so the bindings
        // built here use it. onDestroy clears it again while it is still this screen's component.
        DataBindingUtil.setDefaultComponent(lifeCycleComponent)
        containerBinding = DataBindingUtil.setContentView(this, R.layout.container)
        containerBinding?.apply {
            setVisible(isLoading)
            setExpanded(showEmptyState)
            // The field is created once and filled with a DialogActionListener only when empty, so
            // a callback that is already set is kept.
            if (retryAction == null) retryAction = ObservableField()
            if (retryAction!!.get() == null) retryAction!!.set(DialogActionListener(this@BaseActivity))
            setHandler(retryAction)
            lifecycleOwner = this@BaseActivity
            executePendingBindings()
        }

        connectivityReceiver = ConnectivityReceiver(this)
    }


    /**
     * Dismisses a showing progress dialog and drops the dialog and binding references so they do
     * not outlive the screen.
     */
    override fun onDestroy() {
        dismissProgressDialog()
        progressDialog = null
        containerBinding = null
        if (DataBindingUtil.getDefaultComponent() === lifeCycleComponent)
            DataBindingUtil.setDefaultComponent(null)
        super.onDestroy()
    }

    /**
     * Unregisters before super.onPause; the method is final so the pairing with onResume's
     * registration cannot be overridden.
     */
    final override fun onPause() {
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (connectivityReceiver != null) registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    /**
     * Sets the binding's visible flag, which onCreate bound to isLoading, back to true. It then
     * dismisses the DialogFragment under tag if one exists; a null or empty tag only changes the
     * flag. dismissAllowingStateLoss lets this run after state has been saved.
     */
    fun dismissDialog(tag: String?) {
        containerBinding?.visible?.set(true)
        if (!tag.isNullOrEmpty()) {
            val errorDialogFragment = supportFragmentManager.findFragmentByTag(tag)
            if (errorDialogFragment != null)
                (errorDialogFragment as DialogFragment).dismissAllowingStateLoss()
        }
    }


    fun setProgressDialogVisible(visible: Boolean) {
        if (visible) {
            // Any dialog already showing is dismissed first, so at most one progress dialog is
            // shown. The new dialog cannot be cancelled by touch or back, only by a later call
            // with false or by dismissProgressDialog.
            dismissProgressDialog()
            progressDialog = Dialog(this)
            progressDialog!!.setCanceledOnTouchOutside(false)
            progressDialog!!.setCancelable(false)
            progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog!!.setContentView(R.layout.progress_dialog)
            progressDialog!!.show()
            progressDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } else {
            dismissProgressDialog()
        }
    }

    /**
     * Keeps the reference; only onDestroy clears it.
     */
    fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    fun observeViewModel(viewModel: BaseApplicationViewModel) {
        // ApiError with success stops loading, hides progress and installs the event's listener as
        // the retry handler, while a failed ApiError shows an ErrorDialogFragment under the
        // event's tag. NetworkError shows a toast, Notice dismisses the dialog tagged with its
        // text, Failure shows an AlertDialogFragment tagged with its code, and Unauthorized opens
        // LoginActivity.
        viewModel.events.observe(this) {
            when (it) {
                is Outcome.ApiError -> when (it.success) {

                    true -> {
                        isLoading.set(false)
                        dismissProgressDialog()
                        retryAction?.set(it.listener)
                    }
                    else -> {
                        val errorDialog = ErrorDialogFragment.newInstance(
                            it.errorData?.messageString, null, null,
                            it.listener
                        )
                        // Skipped when the activity is finishing or destroyed, so such an event
                        // shows nothing.
                        if (!isDestroyed && !isFinishing)
                            errorDialog.showAllowingStateLoss(
                                supportFragmentManager,
                                it.tag
                            )
                    }
                }
                is Outcome.NetworkError -> {
                    showError(it.errorData)
                }
                is Outcome.Notice ->
                    dismissDialog(it.text)

                is Outcome.Failure -> {
                    val alertDialog = AlertDialogFragment.newInstance(
                        -1,
                        resources.getString(R.string.something_went_wrong_message),
                        it.message,
                        resources.getString(R.string.ok), null, it.cause, it.retryable
                    )

                    if (!isDestroyed && !isFinishing)
                        alertDialog.show(supportFragmentManager, it.code)
                }

                is Outcome.Unauthorized -> {
                    // Opens login with LOGGED_OUT set to true in a cleared task and calls
                    // finishAffinity, so no screen of this affinity stays behind.
                    val bundle = Bundle()
                    bundle.putBoolean("LOGGED_OUT", true)
                    navigateTo(
                        this@BaseActivity,
                        LoginActivity::class.java,
                        bundle,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                        true
                    )
                }
            }
        }
        // Only Enabled toggles are handled; their flag shows or hides the progress dialog.
        viewModel.progress.observe(this) {
            when (it) {
                is Toggle.Enabled -> setProgressDialogVisible(it.enabled)
            }
        }
        // A Dismiss message finishes the screen; other messages are ignored.
        viewModel.messages.observe(this) {
            when (it) {
                Action.Dismiss -> finish()
                else -> {}
            }
        }
    }

    /**
     * A non-empty message from the error is shown as it is; a null or empty one falls back to the
     * generic error_message string.
     */
    fun showError(errorData: ErrorData) {
        val messageString = errorData.messageString
        if (!messageString.isNullOrEmpty()) {
            ServiceLocator.showToast(messageString, this)
            return
        }
        val errorMessage = resources.getString(R.string.error_message)
        ServiceLocator.showToast(errorMessage, this)
    }

    fun showShortToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** navigateTo from this screen, as the screens' handlers call it. */
    fun navigateTo(destination: Class<*>, bundle: Bundle? = null, flags: Int? = null, finishCurrent: Boolean = false) =
        Companion.navigateTo(this, destination, bundle, flags, finishCurrent)

    companion object{
        fun navigateTo(
            from: BaseActivity,
            destination: Class<*>,
            bundle: Bundle? = null,
            flags: Int? = null,
            finishCurrent: Boolean = false
        ) {
            // Extras and flags are added only when given. With finishCurrent, the caller and the
            // activities below it in its task affinity finish after the new activity starts.
            val intent = Intent(from, destination)
            bundle?.let { intent.putExtras(it) }
            flags?.let { intent.addFlags(it) }
            from.startActivity(intent)
            if (finishCurrent) {
                from.finishAffinity()
            }
        }
        fun showCommandsDialog(activity : BaseActivity,commandsEntranceModel : CommandsEntranceModel){
            // Replaces the window's content view with the commands fragment under
            // COMMANDS_DIALOG_TAG. Any exception, such as one from a commit after state is saved,
            // is printed and swallowed.
            try{
                val fragment = CommandsFragment.CommandsFragmentFactory.newInstance(commandsEntranceModel)
                activity.supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, fragment, "COMMANDS_DIALOG_TAG")
                    .commit()
            }catch (e : Exception){
                e.printStackTrace()
            }


      }
    }


}
