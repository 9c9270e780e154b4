/*
 * Base for dialog fragments with view binding: onCreateView builds the binding through the
 * subclass's inflater function, onViewCreated then calls initViews, and onDestroyView clears it,
 * so getBinding is meant for use only between onCreateView and onDestroyView.
 */
package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T: ViewDataBinding>: DialogFragment() {

    private var binding: ViewBinding? = null

    fun getBinding(): T = binding as T

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> T

    abstract fun initViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false keeps the inflated root unattached, because the fragment adds the returned
        // view to its container itself.
        binding = getBindingInflater().invoke(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
