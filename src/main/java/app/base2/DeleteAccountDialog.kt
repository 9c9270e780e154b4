/*
 * Shows a dialog that asks the user to confirm deleting their account, runs the deletion and shows
 * the result in the same dialog. initViews gives the layout this fragment as its dialog model and
 * observes the view model's state, events, deleteAccountEvents and progress LiveData. onConfirm
 * chooses its action from the current state. On a successful deletion it clears stored user and
 * session data and emits Dismissed, which the observer turns into closing the dialog and opening
 * login. onCreate installs a lifecycle-bound data binding default component, and onDestroy removes
 * it.
 */
package app.base2

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.session.SessionState
import app.state.Outcome
import app.state.Toggle
import app.subscription2.SubscriptionState
import com.ixronia.base.data.ErrorType
import com.ixronia.base.data.Status
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.UserRepository
import app.databinding.DialogButtonsBinding6
import com.ixronia.vod.refactor.deleteaccount.ui.DeleteAccountViewModel
import app.di.BaseActivity
import com.ixronia.vod.utils.LifeCycleComponent
import app.errordialog.ActionCallback
import events.DeleteAccountEvent
import dialog.AlertDialogFragment
import kotlinx.coroutines.launch

class DeleteAccountDialog : BaseHiltFragment<DialogButtonsBinding6>(), ActionCallback {
    /**
     * The owner is this fragment, so the view model lives in this dialog's own ViewModelStore
     * rather than the activity's.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Uses the owner's default extras and factory when it provides them; otherwise it uses empty
     * extras and this fragment's default factory.
     */
    private val viewModel: DeleteAccountViewModel by ViewModelLazy(
        DeleteAccountViewModel::class,
        { owner.viewModelStore },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    companion object {
        const val dismissRequestCode = 0
    }
    private val binding get() = getBinding()
    override fun getBindingInflater() = DialogButtonsBinding6::inflate

    override fun getTheme(): Int {
        return R.style.BaseDialogFragment
    }

    override fun initViews() {
        binding.setDialogModel(this@DeleteAccountDialog)

        // Registration waits until the fragment first reaches resumed. The observer is bound to
        // the view lifecycle, so it is removed when the view is destroyed.
        lifecycleScope.launchWhenResumed {
            viewModel.state.observe(this@DeleteAccountDialog.viewLifecycleOwner) { state ->
                when {
                    state == SubscriptionState.Success -> {
                        val title = this@DeleteAccountDialog.getString(R.string.deleteAccountSuccess)
                        val subTitle = this@DeleteAccountDialog.getString(R.string.deleteAccountSuccessMessage)
                        showMessages(title, subTitle)
                    }
                    state == SubscriptionState.Initial -> {
                        val title = this@DeleteAccountDialog.getString(R.string.deleteAccountTitle)
                        val subTitle = this@DeleteAccountDialog.getString(R.string.deleteAccountMessage)
                        showMessages(title, subTitle)
                    }
                    // The error state leaves a single relabelled button; onConfirm only dismisses
                    // while in this state.
                    state is SubscriptionState.RemoveSubscriptionError -> {
                        val title = this@DeleteAccountDialog.getString(R.string.deleteAccountFail)
                        showMessages(title, state.message ?: "")
                        val btnText = this@DeleteAccountDialog.getString(R.string.got_it)
                        binding.positiveButton.text = btnText
                        binding.negativeButton.visibility = View.GONE
                    }
                }
            }
        }
        // Dismissed is set only after a successful deletion in onConfirm; login then starts with
        // no extras.
        viewModel.deleteAccountEvents.observe(this) {
            if (it is DeleteAccountEvent.Dismissed) {
                dismiss()
                BaseActivity.startLoginActivity(null)
            }
        }
        // These observers use the fragment as owner, so they stay registered until the fragment
        // itself is destroyed.
        viewModel.events.observe(this) {
            when (it) {
                is Outcome.Failure -> {
                    val cllb = it.cause
                    val retry = it.retryable
                    val title: String = resources.getString(R.string.profile_menu_title)
                    val message = resources.getString(
                        when (it.errorType) {
                            ErrorType.NETWORK -> R.string.cannot_connect_to_the_network
                            else -> R.string.this_application_is_currently_unavailable
                        }
                    )
                    // The alert passes on the failure's cause and retryable flag and is tagged
                    // with the failure code.
                    AlertDialogFragment.newInstance(
                        -1,
                        title,
                        message,
                        resources.getString(R.string.ok),
                        null,
                        cllb,
                        retry
                    ).show(parentFragmentManager, it.code)
                }
                is Outcome.Notice -> {
                    (requireActivity() as BaseActivity<*, *>).dismissDialog(it.text)
                }
                is Outcome.Unauthorized -> {
                    // Unlike the success path, login here receives a LOGGED_OUT flag set to true.
                    dismiss()
                    val b = Bundle()
                    b.putBoolean("LOGGED_OUT", true)
                    BaseActivity.startLoginActivity(b)
                }
                else -> {}
            }
        }

        // Only Toggle.Enabled is handled; enabled true shows loading, and false hides it in one of
        // two ways depending on the activity.
        viewModel.progress.observe(this) {
            when (it) {
                is Toggle.Enabled -> {
                    val activity = requireActivity() as BaseActivity<*, *>
                    when {
                        it.enabled -> {
                            activity.showLoading()
                        }
                        activity.isAddProfileScreen() && activity.contentHeaderViewModel != null -> {
                            activity.loading.set(false)
                        }
                        else -> {
                            // takeIf yields null when the dialog is null or not showing, so
                            // dismiss is skipped in those cases.
                            activity.loadingDialog.takeIf {
                                it?.isShowing?.equals(
                                    true
                                ) ?: false
                            }
                                ?.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Success resets the state, the error state closes the dialog, and every other state starts
     * the deletion.
     */
    override fun onConfirm() {
        when {
            viewModel.state.value == SubscriptionState.Success -> {
                // The observer then shows the initial title and message again.
                viewModel.state.value = SubscriptionState.Initial
            }
            // The single "got it" button in the error state only closes the dialog.
            viewModel.state.value is SubscriptionState.RemoveSubscriptionError -> {
                dismiss()
            }
            else -> {
                viewModel.showProgress(true)
                // The request runs in the view model's scope, which is cleared with this
                // fragment's store, not with the view.
                viewModel.viewModelScope.launch {
                    val deleteAccount = viewModel.deleteAccountRepo.deleteAccount()
                    // Session data is cleared before Dismissed is set, so login starts with no
                    // current user or token. A result that is neither Success nor Error leaves the
                    // progress indicator showing.
                    if (deleteAccount is Status.Success<*>) {
                        viewModel.showProgress(false)
                        viewModel.authPreferences.clearUserData()
                        SessionState.currentUser = null
                        SessionState.authToken = null
                        SessionState.isDirty = false
                        // Posting an empty list makes watchlist observers drop the deleted
                        // account's items.
                        UserRepository.getInstance().watchListLiveData.postValue(mutableListOf())
                        viewModel.deleteAccountEvents.value=DeleteAccountEvent.Dismissed
                    } else if (deleteAccount is Status.Error) {
                        val error = deleteAccount.errorData
                        viewModel.showProgress(false)
                        // Only a SERVER error with code 400 stays inside this dialog with the
                        // server's message; for example, SERVER with 500 falls through to the
                        // generic error dialog.
                        if (error.errorType == ErrorType.SERVER && error.code == 400) {
                            viewModel.state.value = SubscriptionState.RemoveSubscriptionError(error.messageString)
                        } else if (error.errorType == ErrorType.UNAUTHORIZED) {
                            viewModel.logout()
                        } else {
                            val msg = error.messageString
                            // Passes ErrorDialogCallbacks so the error dialog's action reaches
                            // this view model.
                            viewModel.showError(error.errorType, ErrorDialogCallbacks(viewModel), msg, "error_dialog", true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes without changing the view model's state.
     */
    override fun onCancel() {
        dismiss()
    }
    private var bindingComponent: LifeCycleComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wraps this fragment's lifecycle and sets it as the process-wide default component for
        // bindings created afterwards.
        bindingComponent = LifeCycleComponent(lifecycle)
        DataBindingUtil.setDefaultComponent(bindingComponent)
    }

    override fun onDestroy() {
        // Clears the default only while it is still this one, so a component installed later
        // elsewhere is kept.
        if (DataBindingUtil.getDefaultComponent() === bindingComponent) {
            DataBindingUtil.setDefaultComponent(null)
        }
        bindingComponent = null
        super.onDestroy()
    }

    fun showMessages(title: String, subTitle: String) {
        // Each text fades in from transparent over 300 ms. The text is set just after start, so
        // the new text is already shown when the fade draws its first frames.
        val tit = ObjectAnimator.ofFloat(binding.titleText, "alpha", 0F, 1F).setDuration(300L)
        tit.start()
        binding.titleText.text = title
        val sub = ObjectAnimator.ofFloat(binding.messageText, "alpha", 0F, 1F).setDuration(300L)
        sub.start()
        binding.messageText.text = subTitle
    }
}
