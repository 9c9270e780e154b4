// Stand-in for androidx.hilt:hilt-navigation-fragment (not served by any registry): view models scoped to a navigation graph, made by Hilt.
@file:JvmName("HiltNavGraphViewModelLazyKt")

package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * The view model lives in the back stack entry of the navigation graph navGraphId, so every
 * fragment of that graph gets the same instance. It is made by Hilt's view model factory for the
 * fragment's activity, as the library does.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        factoryProducer = {
            HiltViewModelFactory.createInternal(
                requireActivity(),
                backStackEntry,
                backStackEntry.arguments,
                backStackEntry.defaultViewModelProviderFactory
            )
        }
    )
}
