package app.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.di.BaseActivity
import app.di.BaseViewModel2
import com.ixronia.vod.BR
import com.ixronia.vod.utils.LifeCycleComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Injection and data-binding base of the settings screen, as DataBindingFragment is for the
 * others: injected once on the first attach (SettingsFragmentInjector), the view model made in
 * onCreate (initViewModel), the layout ([layoutId]) inflated into [binding] with the view model
 * bound, and the view model's events observed by a BaseActivity host.
 */
abstract class BaseSettingsFragment : Fragment(), GeneratedComponentManager<Any> {

    var binding: ViewDataBinding? = null

    abstract val layoutId: Int

    abstract val viewModel: BaseViewModel2

    abstract fun initViewModel()

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as SettingsFragmentInjector).inject(this as SettingsFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        DataBindingUtil.setDefaultComponent(LifeCycleComponent(lifecycle))
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        this.binding = binding
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity<*, *>)?.observeViewModel(viewModel)
    }
}
