/*
 * Binds a toggle row to a ProfileEditViewModel's isKids flag in both directions. executeBindings
 * reads the flag, registers it in slot 0, and sets the switch, the label text and the label
 * gravity from it. On the first full bind it attaches checkedChangeListener, which writes the
 * switch state back into the flag. Flag changes and setSettingsItem set dirty bits and request a
 * rebind.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.profile.edit2.ProfileEditViewModel
import com.ixronia.vod.R

class TvSwitchBinding : ToggleSwitchBinding {

    val label: TextView
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x08.
     */
    var dirtyFlags = -1L

    /**
     * Copies the switch state into item.isKids after a toggle, and is skipped while item or the
     * flag is null.
     */
    val checkedChangeListener = object: InverseBindingListener
    {
        override fun onChange() {
            val isChecked = toggle.isChecked
            item?.let {
                it.isKids?.let {b ->
                    b.set(isChecked)
                }
            }
        }
    }

    /**
     * Id 8 only casts the value, so a value that is not an ObservableField throws; otherwise it
     * returns true without storing anything. Unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when(variableId){
            55 -> {
                setSettingsItem(variable as ProfileEditViewModel?)
            }

            8 -> { variable as ObservableField<*>? }
            else -> {return false}
        }
        return true
    }

    override fun executeBindings() {
        val text2: String?
        var position = 0L

        val isKids: Boolean
        val title: Boolean
        synchronized(this){
            position = dirtyFlags
            dirtyFlags = 0L
        }
        val item2 = item
        // Bit 0x01: isKids changed, 0x04: item changed, 0x08: initial bind
        if ((position and 0xdL) != 0L){
            val isKids2=item2?.isKids
            updateRegistration(0, isKids2)
            // A missing item or flag reads as false. Example: flag true gives title true, the
            // active string, a checked switch, and local isKids false, which takes the else branch
            // of the gravity choice.
            if (isKids2!=null){title=isKids2.get()}else{title=false}
            if ((position and 0xdL) != 0L){position = position or (if(title){
                0x20L}else{0x10L})}
            isKids = !title
            text2=label.resources.getString(if(title){R.string.active}else{R.string.in_active})}
        else{text2=null
            title=false
            isKids=false}
        if ((0xdL and position) != 0L){
                label.gravity = if(isKids){8388613}else{8388611}
                TextViewBindingAdapter.setText(label, text2)
                CompoundButtonBindingAdapter.setChecked(toggle, title)}
                // Attached only on a full bind, so later passes keep the same listener.
                if ((position and 8L) != 0L){CompoundButtonBindingAdapter.setListeners(toggle, null, checkedChangeListener)}
    }

    override fun invalidateAll() {
        synchronized(this){dirtyFlags = 0x8L}
        requestRebind()
    }

    /**
     * Slot 0 is the flag registered in executeBindings. Only field id 0 sets a bit, and true asks
     * for a rebind.
     */
    override fun onFieldChange(p1: Int, p2: Any?, p3: Int): Boolean {
        var p3Tmp: Boolean
        when(p1){
            0 -> {
                p2 as ObservableBoolean?
                if(p3 == 0){
                    synchronized(this){dirtyFlags = dirtyFlags or 1L}
                    p3Tmp = true
                }else{
                    p3Tmp = false
                }
                }

                1 -> {p2 as ObservableField<*>?
                    p3Tmp = onLabelChanged(p3)
                    }

                else -> {p3Tmp = false
                    }
        }
        return p3Tmp
    }

    /**
     * Sets 0x02, which is outside the 0xd mask, so it does not touch the views.
     */
    fun onLabelChanged(p1: Int): Boolean {
        if(p1 == 0){
            synchronized(this){dirtyFlags = dirtyFlags or 2L}
            return true
        }else{
            return false
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this){return dirtyFlags != 0L}
    }
    /**
     * Sets 0x04, so the next pass registers slot 0 on the new item's flag and refreshes all three
     * views.
     */
    override fun setSettingsItem(item: ProfileEditViewModel?) {
        this.item = item
        synchronized(this){dirtyFlags = dirtyFlags or 4L}
        notifyPropertyChanged(55)
        super.requestRebind()
    }

    /**
     * Slot 0 is the root FrameLayout, slot 1 is the switch handed to the base class, and slot 2 is
     * the label kept here.
     */
    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(component, view, bindings[1] as SwitchCompat) {

        (bindings[0] as FrameLayout).tag = null
        label = bindings[2] as TextView
        label.tag = null
        toggle.tag = null
        setRootTag(view)
        invalidateAll()
    }

    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null))
}
