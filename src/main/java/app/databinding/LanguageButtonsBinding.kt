/*
 * Binds a dialog's two language buttons to a TvLanguageSettingsViewModel. The selected language
 * decides which button becomes focusable, takes focus and gets a matching focus style listener,
 * and clicks on either button go back to the model. Setters and observable changes only set bits
 * in dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * redoes just the steps whose mask they hit. The secondary constructor must run mapBindings first,
 * because init reads its views out of the returned array.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import bindingadapters.ClickBindingAdapter
import bindingadapters.FocusStyleListener
import callback.ClickHandler
import tvlanguage.TvLanguageSettingsViewModel

class LanguageButtonsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    fields: Array<Any?>
) : DialogButtonsBinding4(bindingComponent, root, fields[2] as AppCompatButton, fields[1] as AppCompatButton), ClickHandler.ClickListener {

    /**
     * Bit 0x1 marks a change in the item's selectedLanguage, 0x2 a new item and 0x4 a full
     * refresh. The -1 start value is replaced by 0x4 when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1

    val secondButtonCallback: ClickHandler?
    val firstButtonCallback: ClickHandler?

    override fun setItem(Item: TvLanguageSettingsViewModel?) {
        mItem = Item
        synchronized(this) {
            // Only the new-item bit is set here. executeBindings sees it inside mask 0x7 and
            // re-reads the language, but leaves the click listeners alone, since they need 0x4.
            dirtyFlags = dirtyFlags or 0x2L
        }
        // 55 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(55)
        super.requestRebind()
    }

    override fun executeBindings() {
        var itemSelectedLanguageMGetArab: Boolean = false
        var itemSelectedLanguageMGetNotArab: Boolean = false
        val dirtyFlags: Long
        // The bits are read and cleared under the same lock the setters use, so a change arriving
        // while bindings run sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item: TvLanguageSettingsViewModel? = mItem

        if (dirtyFlags and 0x7L != 0L) {
            val observableField: ObservableField<String?>? = item?.selectedLanguage
            // This registers observer slot 0, so later changes of the field reach onFieldChange
            // with localFieldId 0. A null item leaves nothing registered in that slot.
            updateRegistration(0, observableField)
            val itemSelectedLanguageMGet: String? = observableField?.get()
            if (itemSelectedLanguageMGet != null) {
                // A null language leaves the Arabic flag false. For example, an unset value or
                // "en" makes the NotArab flag true, so secondButton takes focus.
                itemSelectedLanguageMGetArab = itemSelectedLanguageMGet == "ar"
            }
            itemSelectedLanguageMGetNotArab = !itemSelectedLanguageMGetArab
        }

        // Click listeners are bound only on a full refresh, because both callbacks are fixed at
        // construction.
        if (dirtyFlags and 0x4L != 0L) {
            mBindingComponent.viewBindings.bindClickListener(firstButton, firstButtonCallback)
            mBindingComponent.viewBindings.bindClickListener(secondButton, secondButtonCallback)
        }

        if (dirtyFlags and 0x7L != 0L) {
            // The two flags are always opposites, so exactly one button requests focus per pass.
            // Each button still gets a new FocusStyleListener carrying its own flag.
            if (itemSelectedLanguageMGetArab) {
                firstButton.isFocusable = true
                firstButton.isFocusableInTouchMode = true
                firstButton.requestFocus()
            }
            firstButton.onFocusChangeListener = FocusStyleListener(itemSelectedLanguageMGetArab)

            if (itemSelectedLanguageMGetNotArab) {
                secondButton.isFocusable = true
                secondButton.isFocusableInTouchMode = true
                secondButton.requestFocus()
            }
            secondButton.onFocusChangeListener = FocusStyleListener(itemSelectedLanguageMGetNotArab)
        }
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeItemSelectedLanguage(fieldId)
        }
        return false
    }

    private fun onChangeItemSelectedLanguage(fieldId: Int): Boolean {
        // ObservableField reports a change of its value with field id 0. Any other id returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Both ids call the same model method and differ only in the clicked view passed on, whose tag
     * init sets to "ar" or "en". While no item is set, clicks do nothing.
     */
    override fun onClick(sourceId: Int, callbackArg0: View) {
        when (sourceId) {
            1 -> {
                val item: TvLanguageSettingsViewModel? = mItem
                if (item != null) {
                    item.onLanguageSelected(callbackArg0)
                }
            }
            2 -> {
                val item: TvLanguageSettingsViewModel? = mItem
                if (item != null) {
                    item.onLanguageSelected(callbackArg0)
                }
            }
            else -> {
            }
        }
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
            // This assigns rather than ORs: 0x4 lies inside every mask in executeBindings, so the
            // dropped bits are redone anyway.
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            55 -> {
                setItem(variable as TvLanguageSettingsViewModel?)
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
            sViewsWithIds.put(2131428167, 3)
            sViewsWithIds.put(2131428170, 4)
        }
    }

    /**
     * mapBindings fills a 5-slot array. Slot 0 is the root layout, the two buttons come from slots
     * 1 and 2, and sViewsWithIds places the two id-only layouts in slots 3 and 4.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        // Views with ids that have no bindings of their own
        val linearLayout: LinearLayout = fields[3] as LinearLayout
        val linearLayout1: LinearLayout = fields[4] as LinearLayout
        // Click listeners are bound through mBindingComponent.viewBindings, so construction
        // requires a component that provides this adapter.
        ensureBindingComponentIsNotNull(ClickBindingAdapter::class.java)
        firstButton.setTag("ar")
        secondButton.setTag("en")
        (fields[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        // These ids are the sourceId values onClick switches on: id 1 fires for secondButton and
        // id 2 for firstButton.
        secondButtonCallback = ClickHandler(this, 1)
        firstButtonCallback = ClickHandler(this, 2)
        // Schedules the first full pass with bit 0x4.
        invalidateAll()
    }
}
