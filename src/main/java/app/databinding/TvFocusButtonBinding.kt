/*
 * Binds a two-button row whose only dynamic behavior is a focus listener on positiveButton,
 * attached on the pass after invalidateAll. It has no variables or observed fields, so setVariable
 * accepts every id and onFieldChange always returns false.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.util2.FocusStyleListener
import com.ixronia.vod.R

class TvFocusButtonBinding : ButtonPairBinding {

    /**
     * Only bit 0x01 is used, set by invalidateAll.
     */
    var dirtyFlags = -1L

    override fun setVariable(variableId: Int, variable: Any?) = true
    override fun executeBindings() {
        var position = 0L
        synchronized(this){
            position = dirtyFlags
            dirtyFlags = 0L
        }
        // A new listener is created on every full bind.
        if((position and 1L) != 0L){
            positiveButton.setOnFocusChangeListener(FocusStyleListener(2))
        }
    }
    override fun invalidateAll() {
        synchronized(this){dirtyFlags = 1L}
        requestRebind()
    }

    override fun onFieldChange(p1: Int, p2: Any?, p3: Int) = false
    override fun hasPendingBindings(): Boolean {
        synchronized(this){return dirtyFlags != 0L}
    }

    companion object
    {
        // Maps three view ids to slots 2 to 4. Slots 0 and 1, the root and positiveButton, are not
        // mapped by id here.
        val idMap = SparseIntArray()

        init {idMap.put(R.id.cancel, 2)
            idMap.put(R.id.positive_button, 3)
            idMap.put(R.id.positive_text, 4)}
    }

    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, idMap))

    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(component, view, bindings[1] as AppCompatButton, bindings[2] as AppCompatImageView, bindings[4] as AppCompatTextView, bindings[3] as AppCompatTextView) {

        positiveButton.tag = null
        (bindings[0] as LinearLayoutCompat).tag = null
        setRootTag(view)
        invalidateAll()
    }
}
