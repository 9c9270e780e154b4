/*
 * Shows a short sliding notice whose badge, icon, title and button are chosen from a CommandsType
 * read from the arguments and written into CommandsViewModel. The layout slides up when it is
 * created. A three-second timer or a tap on the title posts dismissEvent, which SlideOutAction
 * observes to slide the layout back down. The timer subscription lives in disposables2 until
 * onDestroy.
 */
package app.commands

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.R
import app.databinding.ProfileItemBinding4
import app.di.BaseViewModel2
import app.di.DataBindingFragment
import app.network.ViewModelFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.ixronia.vod.ui.view.main.MainActivity
import java.util.concurrent.TimeUnit

class CommandsFragment : DataBindingFragment<ProfileItemBinding4, BaseViewModel2>() {
    internal lateinit var commandsViewModel: CommandsViewModel
    private lateinit var commandsType: CommandsType
    private var action: () -> Unit = DefaultActionCallback
    private val disposables2 = CompositeDisposable()

    override fun setup() {
        commandsViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                this,
                requireActivity().intent.extras,
                CommandsFragment::class.java
            )
        ).get(CommandsViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_commands

    override fun getViewModel(): BaseViewModel2 = commandsViewModel

    override fun onViewModelReady(viewModel: BaseViewModel2) {
        // Every dismissEvent, whether from the timer or a title tap, runs SlideOutAction while the
        // fragment's lifecycle is at least started.
        commandsViewModel.dismissEvent.observe(
            this,
            Observer(
                SlideOutAction(this)
            )
        )
    }

    private fun animateEntrance(view: View) {
        // With COMPLEX_UNIT_PX the 16 passes through unchanged. Inside MainActivity the navbar
        // dimension is added, so a 56-pixel dimension would give 72 and a final translationY of
        // -72.
        var translation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            16F,
            Resources.getSystem().displayMetrics
        ).toInt().toFloat()
        if (requireActivity() is MainActivity) {
            translation += resources.getDimensionPixelSize(R.dimen.bottom_navbar_height_plus_v)
        }
        view.translationY = 1000F
        view.animate()
            .translationY(-translation)
            .setDuration(200)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, and valueOf then throws
        // IllegalArgumentException, as it does for any name that is not an enum constant.
        val commandsTypeKey = requireArguments().getString(ARG_COMMAND_TYPE).orEmpty()
        commandsType = CommandsType.valueOf(commandsTypeKey)
        // postValue delivers on the main thread later, so observers see these values only after
        // onCreate returns. The two connection types get their own badges, and every reminder type
        // shares one.
        commandsViewModel.badgeIcon.postValue(
            ContextCompat.getDrawable(
                requireContext(),
                when (commandsType) {
                    CommandsType.CONNECTED -> R.drawable.connected_badge
                    CommandsType.DISCONNECTED -> R.drawable.disconnected_badge
                    else -> R.drawable.reminder_badge
                }
            )
        )
        commandsViewModel.icon.postValue(
            ContextCompat.getDrawable(
                requireContext(),
                when (commandsType) {
                    CommandsType.CONNECTED -> R.drawable.notify_green
                    CommandsType.DISCONNECTED -> R.drawable.ic_notify_red
                    // Only the added-with-action reminder gets ic_notify; the other three reminder
                    // kinds fall through to ic_notify_7.
                    CommandsType.ALERT_ADDED_WITH_ACTION -> R.drawable.ic_notify
                    else -> R.drawable.ic_notify_7
                }
            )
        )
        commandsViewModel.titleText.postValue(
            getString(
                when (commandsType) {
                    CommandsType.CONNECTED -> R.string.connected_to_chromecast
                    CommandsType.DISCONNECTED -> R.string.chromecast_disconnected
                    else -> {
                        // Every type that is not a connection state is a reminder, so isAlertAdded
                        // picks the set title for both added kinds and the removed title for both
                        // removed kinds.
                        if (commandsType.isAlertAdded()) R.string.reminder_set_title
                        else R.string.reminder_removed_title
                    }
                }
            )
        )
        commandsViewModel.buttonText.postValue(
            getString(
                if (commandsType.isAlert()) {
                    R.string.okay
                } else {
                    R.string.ok
                }
            )
        )
        commandsViewModel.onAction = action
        commandsViewModel.commandType.postValue(commandsType)
        // Only DISCONNECTED and the two with-action reminders show the button. CONNECTED and the
        // plain reminders close only by the timer or a title tap.
        commandsViewModel.buttonVisible.postValue(
            commandsType == CommandsType.DISCONNECTED ||
                    commandsType == CommandsType.ALERT_ADDED_WITH_ACTION ||
                    commandsType == CommandsType.ALERT_REMOVED_WITH_ACTION
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root starts 1000 pixels down and slides to its lifted position; onViewCreated later
        // runs the same animation on the inner container.
        animateEntrance((binding as ProfileItemBinding4).root)
        return (binding as ProfileItemBinding4).root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending timer, so TickHandler cannot post a dismiss after the fragment
        // is destroyed.
        disposables2.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismiss automatically once the three second timer fires
        val timer = Single.timer(
            maxOf(3, 0).toLong(), TimeUnit.SECONDS,
            Schedulers.computation()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Single.timer emits 0 once after the delay. observeOn runs TickHandler on the main
        // thread, and the disposable is kept so onDestroy can cancel it.
        val tickObserver = timer.subscribe(TickHandler(this)::invoke)
        disposables2.add(tickObserver)
        animateEntrance((binding as ProfileItemBinding4).container)
        (binding as ProfileItemBinding4).title.setOnClickListener {
            commandsViewModel.dismissEvent.postValue(Unit)
        }
    }

    //region Inner definitions
    object DefaultActionCallback : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Only the enum name goes into the arguments, and the action is set on this instance alone. A
     * fragment the system recreates therefore keeps its type but falls back to the no-op callback.
     */
    companion object CommandsFragmentFactory {
        private const val ARG_COMMAND_TYPE = "ARG_COMMAND_TYPE"

        fun newInstance(commandsEntranceModel: CommandsEntranceModel) =
            CommandsFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        ARG_COMMAND_TYPE,
                        commandsEntranceModel.commandsType.name
                    )
                }
                action = commandsEntranceModel.action
            }
    }
    //endregion
}
