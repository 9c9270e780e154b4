/*
 * A no-argument function that, when invoked, gets the errors fragment's view model through its
 * private getter by reflection and calls clearThrowables on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui.binding

import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment as ErrorsFragment

class ViewModelLauncher(val owner: ErrorsFragment) : Function0<Unit> {

    override fun invoke() {
        val viewModel = ErrorsFragment::class.java.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(owner) as com.chuckerteam.chucker.internal.ui.MainViewModel

        viewModel.clearThrowables()
    }
}
