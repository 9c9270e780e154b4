/*
 * Binds a grid tile's label to the categoryName observable of a CategoryGridFragment and gives the
 * tile's image view a focus listener. Setting the view model, or a change in categoryName, sets a
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits and updates
 * only the views those bits cover.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.tv.presenter.CategoryGridFragment
import app.util2.FocusThemeListener

class TvItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    fields: Array<Any?>
) : ImageTextBinding2(bindingComponent, root, fields[2] as AppCompatImageView, fields[1] as TextView) {
    /**
     * 0x1 marks a categoryName change, 0x2 a new view model and 0x4 a full refresh. init replaces
     * the -1 start value with 0x4 through invalidateAll.
     */
    var dirtyFlags: Long = -1

    override fun setViewModel(ViewModel: CategoryGridFragment?) {
        mViewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        // 15 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun executeBindings() {
        var viewModelLabelMGet: String? = null
        val dirtyFlags: Long
        // The bits are taken and cleared under the lock, so a change arriving during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel: CategoryGridFragment? = mViewModel

        if (dirtyFlags and 0x7L != 0L) {
            val observableField: ObservableField<String?>? = viewModel?.categoryName
            // Uses observer slot 0. With a null view model nothing stays registered and the label
            // is set to null text.
            updateRegistration(0, observableField)
            viewModelLabelMGet = observableField?.get()
        }

        // The focus listener does not depend on the model, so it is set only on a full refresh and
        // not when the view model or the name changes.
        if (dirtyFlags and 0x4L != 0L) {
            imageView.onFocusChangeListener = FocusThemeListener(6)
        }

        if (dirtyFlags and 0x7L != 0L) {
            TextViewBindingAdapter.setText(labelText, viewModelLabelMGet)
        }
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelLabel(fieldId)
        }
        return false
    }

    private fun onChangeViewModelLabel(fieldId: Int): Boolean {
        // Field id 0 is how the observable reports a change of its value. Other ids return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 is enough, because it lies inside both masks used in executeBindings.
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            15 -> {
                setViewModel(variable as CategoryGridFragment?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131427816, 3)
            sViewsWithIds.put(2131428644, 4)
            sViewsWithIds.put(2131427487, 5)
            sViewsWithIds.put(2131428792, 6)
            sViewsWithIds.put(2131428242, 7)
        }
    }

    /**
     * mapBindings fills 8 slots: 0 is the root layout, 1 and 2 are the label and image, and
     * sViewsWithIds puts the four guidelines and the frame in slots 3 to 7.
     */
    constructor(root: View, viewComponent: DataBindingComponent?) : this(viewComponent, root, ViewDataBinding.mapBindings(viewComponent, root, 8, null, sViewsWithIds))

    init {
        // Views with ids that have no bindings of their own
        val guideline: Guideline = fields[5] as Guideline
        val guideline1: Guideline = fields[3] as Guideline
        val frameLayout: FrameLayout = fields[7] as FrameLayout
        val guideline2: Guideline = fields[4] as Guideline
        val guideline3: Guideline = fields[6] as Guideline
        // The tags the layout set for mapBindings are no longer needed once the views have been
        // found.
        imageView.setTag(null)
        (fields[0] as ConstraintLayout).setTag(null)
        labelText.setTag(null)
        setRootTag(root)
        // Schedules the first full pass with bit 0x4.
        invalidateAll()
    }
}
