/*
 * Binds a layout with two text views, a button and nameText to a NewPayFawryViewModel. The
 * reference number and payment message are formatted into the two text views, and clicks on the
 * button and on nameText are routed to the view model. setViewModel and the observable callbacks
 * OR bits into mDirtyFlags; executeBindings snapshots and clears them, then reads and re-registers
 * only the changed observables and updates the matching views. Click listeners are created in init
 * and attached only on the full rebind that init's invalidateAll schedules.
 */
package app.databinding

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapters.ViewBindings
import callback.OnClickListener
import com.ixronia.vod.R
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity
import payment.NewPayFawryViewModel

/**
 * bindings[1] becomes nameText in TextItemBinding; slot 0 is the root LinearLayout, and slots 2 to
 * 4 are kept in this class's own fields.
 */
class SubscriptionsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TextItemBinding(
    bindingComponent, root,
    bindings[1] as TextView
), OnClickListener.Listener {
    /**
     * Pending-work bits: 0x1 paymentMessage, 0x2 referenceNumber, 0x4 view model, 0x8 full rebind;
     * starts at -1 so every bit is set before the first bind.
     */
    var mDirtyFlags: Long = -1L
    val mboundView2: TextView
    val mboundView3: TextView
    val mboundView4: Button
    /**
     * These forward to onViewClick as id 2 and id 1 respectively, matching the ids given in init.
     */
    val msubscriptionsListener: OnClickListener?
    val mrefreshListener: OnClickListener?

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            5,
            null,
            null
        )
    )

    /**
     * Bit 0x4 is in both field masks (0xd and 0xe), so a new view model re-reads both observables.
     */
    override fun setViewModel(viewModel: NewPayFawryViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(55)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * 0x8 is in every mask executeBindings tests, so this reloads both texts and attaches the
     * click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Slot 0 is paymentMessage and slot 1 referenceNumber, as registered in executeBindings; only
     * fieldId 0 sets a bit.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 ->                 return onTitleR1ArgChanged(fieldId)
        }
        return false
    }

    fun onTitleR1ArgChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Example: only referenceNumber changed, dirty 0x2; 0x2 & 0xd = 0 skips paymentMessage, while
     * 0x2 & 0xe = 0x2 re-reads referenceNumber and reformats mboundView2 alone.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var ObservableFieldsubtitleR1ArgGet: String? = null
        var ObservableFieldtitleR1ArgGet: String? = null

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                val viewModelSubtitleR1Arg = viewModel?.paymentMessage
                updateRegistration(
                    0,
                    viewModelSubtitleR1Arg
                )
                if (viewModelSubtitleR1Arg != null) {
                    // read viewModel.subtitleArg.get()
                    ObservableFieldsubtitleR1ArgGet = viewModelSubtitleR1Arg.get()
                }
            }
            if (dirtyFlags and 0xeL != 0L) {
                val viewModelTitleR1Arg = viewModel?.referenceNumber
                updateRegistration(
                    1,
                    viewModelTitleR1Arg
                )
                if (viewModelTitleR1Arg != null) {
                    // read viewModel.titleArg.get()
                    ObservableFieldtitleR1ArgGet = viewModelTitleR1Arg.get()
                }
            }
        }
        // The order_code resource is a format string filled with the reference number, which is
        // null when the view model or its field is null.
        if (dirtyFlags and 0xeL != 0L) {
            TextViewBindingAdapter.setText(
                this.mboundView2,
                java.lang.String.format(
                    mboundView2.resources.getString(R.string.order_code),
                    ObservableFieldtitleR1ArgGet
                )
            )
        }
        // Same pattern for the payment message, formatted with the enter_ref_code resource.
        if (dirtyFlags and 0xdL != 0L) {
            TextViewBindingAdapter.setText(
                this.mboundView3,
                java.lang.String.format(
                    mboundView3.resources.getString(R.string.enter_ref_code),
                    ObservableFieldsubtitleR1ArgGet
                )
            )
        }
        // Only on a full rebind: the button goes to source id 2, nameText to source id 1.
        if (dirtyFlags and 0x8L != 0L) {
            mBindingComponent.getViewBindings().setOnClick(this.mboundView4, msubscriptionsListener)
            mBindingComponent.getViewBindings().setOnClick(this.nameText, mrefreshListener)
        }
    }

    /**
     * Nothing happens while no view model has been set.
     */
    override fun onViewClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val model = mViewModel
                if (model != null) {
                    // Id 1 comes from nameText.
                    model.showLogoutConfirmation()
                }
            }
            2 -> {
                val model = mViewModel
                // Skips the launch when modelClass is already SubscriptionsListActivity; otherwise
                // starts it with is_from_fawry set to true in the bundle.
                if (model != null && model.modelClass != SubscriptionsListActivity::class.java) {
                    val bundle = Bundle()
                    bundle.putBoolean("is_from_fawry", true)
                    model.startActivity(SubscriptionsListActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Requires a binding component that provides ViewBindings, moves slots 2 to 4 into fields,
     * clears their tags, and creates the listeners before scheduling the first full bind.
     */
    init {
        ensureBindingComponentIsNotNull(ViewBindings::class.java)
        (bindings[0] as LinearLayout).setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as Button
        mboundView4.setTag(null)
        nameText!!.setTag(null)
        setRootTag(root)
        // listeners
        msubscriptionsListener = OnClickListener(this, 2)
        mrefreshListener = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Only id 55 is accepted, the same id setViewModel passes to notifyPropertyChanged; any other
     * id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            55 -> setViewModel(variable as NewPayFawryViewModel?)
            else -> return false
        }
        return true
    }
}
