/*
 * Binds the add-profile screen's views to an activity and a NewTvAddProfileViewModel, and sends
 * four click handlers back into the activity. Setters and observable field changes set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views that depend on them. The name input is two-way: errorMessage2 fills it, and
 * typing writes back through nameInverseListener3. An included switch binding receives the view
 * model, runs on every pass, and its pending state counts toward this binding's own.
 */
package app.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import callback.ClickHandler
import app.profile.ui.NewTvAddProfileViewModel
import app.ui.ImageBindingAdapter
import bindingadapters.ClickBindingAdapter
import com.ixronia.vod.R
import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity
import com.ixronia.vod.ui.tv.avatars.TvAvatarsActivity

class NewTvAddProfileBinding : TvAddProfileBinding, ClickHandler.ClickListener
{
    // Inverse half of the name binding, attached to nameInput on the first full bind. Each text
    // change is copied into profile.errorMessage2, and nothing is written while profile or that
    // field is null.
    val nameInverseListener3 = object: InverseBindingListener
    {
        override fun onChange()
        {
            val textString = TextViewBindingAdapter.getTextString(nameInput)
            profile?.let {
                it.errorMessage2?.let {v ->
                    v.set(textString)
                }
            }
        }
    }

    // Read and cleared only under synchronized(this). It starts with all bits set, but the
    // constructor's invalidateAll replaces it with 0x40. Two bits are not listed in
    // executeBindings: 0x01 is set by slot 0 and 0x10 by setActivity. No mask there tests either
    // bit, so they only keep hasPendingBindings true until the next pass.
    var dirtyFlags = -1L

    // The handlers carry ids 4, 2, 3 and 1, given in the constructor. executeBindings decides
    // which view each one is attached to, whatever its name suggests.
    val avatarCallback: ClickHandler

    val backCallback: ClickHandler

    val backPressedCallback: ClickHandler

    val toggleCallback: ClickHandler

    override fun onCallbackClick(sourceId: Int, callbackArg_0: View?) {
        // Source ids match the ClickHandler ids created in the constructor
        when(sourceId){
            // Id 1, bound to backButton. It first leaves the avatar frame for the content view,
            // otherwise it goes back. Every branch does nothing while activity is null.
            1 -> {
                activity?.let {
                    if(it.isHeaderVisible()){
                        it.showContentView()
                    }else{
                        it.onBackPressed()
                    }
                }

            }

            // Id 2, attached to titleContainer, saves the profile through the activity.
            2 -> {
                activity?.let {
                    it.saveProfile()
                }
            }

            // Id 3, attached to saveButton, only goes back.
            3 -> {
                activity?.let {
                    it.onBackPressed()
                }
            }

            // Id 4, attached to cancelButton, opens the avatar picker, but only if the activity's
            // result launcher exists. It sends the avatar and name from the activity's own view
            // model, not from profile.
            4 -> {
                activity?.let {
                    it.activityResultLauncher?.let {l ->
                        val intent = Intent(it, TvAvatarsActivity::class.java)
                        intent.putExtra("key_profile_avatar", it.newTvAddProfileViewModel.avatarImage.get())
                        intent.putExtra("KEY_PROFILE_NAME", it.newTvAddProfileViewModel.errorMessage2.get())
                        l.launch(intent)
                    }
                }
            }
        }
    }

    // Sets bit 0x10 and notifies variable id 2, the id that setVariable routes here. No view waits
    // on this bit, because the click handlers read activity at the moment of the click.
    override fun setActivity(activity: NewTvAddProfileActivity?) {
        this.activity = activity
        synchronized(this){dirtyFlags = dirtyFlags or 0x10L}
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    // Bit 0x20 is in every mask of executeBindings except the 0x40 one. So the next pass reads
    // every field of the new object and registers it again.
    override fun setProfile(profile: NewTvAddProfileViewModel?) {
        this.profile = profile
        synchronized(this){dirtyFlags = dirtyFlags or 0x20L}
        notifyPropertyChanged(55)
        super.requestRebind()
    }

    // Handles slot 1, errorMessage2. Only field id 0 sets the name bit 0x02; any other id returns
    // false and schedules nothing.
    fun onNameChanged(p1: Int): Boolean {
        if(p1 == 0){
            synchronized(this){dirtyFlags = dirtyFlags or 2L}
            return true
        }else{
            return false
        }
    }

    // Same as onNameChanged, for slot 3, the avatar field, using bit 0x08.
    fun onAvatarChanged(p1: Int): Boolean {
        if(p1 == 0){
            synchronized(this){dirtyFlags = dirtyFlags or 8L}
            return true
        }else{
            return false
        }
    }

    // Copying and clearing dirtyFlags under the lock means a change that arrives during the pass
    // sets bits for the next pass. Each observable is read and registered in its slot only when
    // its own bit, 0x20 or 0x40 is set. With a null profile, null is passed to updateRegistration.
    override fun executeBindings() {
        val item: NewTvAddProfileViewModel?
        var position = 0L
        val defaultName: String?

        val invoke: Boolean

        var observableField: ObservableField<String>? = null

        val position2:Boolean

        var defaultName2:String? = null

        val avatarImage: String?

        synchronized(this){position = dirtyFlags
            dirtyFlags = 0L}

        item = profile

        // Dirty bits: 0x02 name, 0x04 language, 0x08 avatar, 0x20 view model, 0x40 initial bind
        if ((position and 0x6eL) != 0L){if ((position and 0x62L) != 0L){observableField = item?.errorMessage2
            updateRegistration(1, observableField)
            defaultName=observableField?.get()}
        else{defaultName=null}
            // Language, slot 2. The first radio is checked only when the value equals "ar"; any
            // other value, null included, checks the second. Example: "ar" gives position2 true
            // and invoke false, and a null profile gives false and true.
            if ((position and 0x64L) != 0L){observableField = item?.defaultName
                updateRegistration(2, observableField)

                defaultName2=observableField?.get()

                position2 = defaultName2 == "ar"

                invoke = !position2}
            else{position2=false
                invoke=false}


            if ((position and 0x68L) != 0L){observableField = item?.avatarImage
                updateRegistration(3, observableField)
                avatarImage=observableField?.get()
            }else{avatarImage=null}
            }
        else{invoke=false
            position2=false
            avatarImage=null
            defaultName=null}
        // Handlers and the text watcher are attached only on a full bind (0x40). bindOnClick comes
        // from the ClickBindingAdapter that the constructor requires in the component.
        if ((position and 0x40L) != 0L){mBindingComponent.viewBindings.bindOnClick(backButton, toggleCallback)
            mBindingComponent.viewBindings.bindOnClick(saveButton, backPressedCallback)
            mBindingComponent.viewBindings.bindOnClick(titleContainer, backCallback)
            mBindingComponent.viewBindings.bindOnClick(cancelButton, avatarCallback)
            TextViewBindingAdapter.setTextWatcher(
                nameInput,
                null,
                null,
                null,
                nameInverseListener3
            )
        }
        // Runs on 0x02, 0x20 or 0x40. Text the user typed can come back here after the inverse
        // listener updates errorMessage2.
        if((position and 0x62L) != 0L){
            TextViewBindingAdapter.setText(nameInput, defaultName)
        }
        // The included switch only needs the view model, so it is refreshed on 0x20 or 0x40.
        if((position and 0x60L) != 0L){switchItem.setSetting(item)}
        if ((position and 0x68L) != 0L){ ImageBindingAdapter.loadImage(avatarView, avatarImage, 0, 0, 2131231208, 0)}

        if ((position and 0x64L) != 0L){
            CompoundButtonBindingAdapter.setChecked(radioFirst,position2)
            CompoundButtonBindingAdapter.setChecked(radioSecond,invoke)}
        // Runs the included binding on every pass, whatever bits were set, so its own pending
        // changes are flushed here.
        ViewDataBinding.executeBindingsOn(switchItem)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this){
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return switchItem.hasPendingBindings()
    }

    // Slot 2 version of onNameChanged, setting the language bit 0x04.
    fun onLanguageChanged(p1: Int): Boolean {
        if(p1 == 0){
            synchronized(this){dirtyFlags = dirtyFlags or 4L}
            return true
        }else{
            return false
        }
    }

    // Replaces the pending bits with 0x40 instead of adding to them, because a full bind covers
    // everything. It also invalidates the included switch.
    override fun invalidateAll(){
        synchronized(this){dirtyFlags = 0x40L}
        switchItem.invalidateAll()
        requestRebind()
    }

    // p1 is the slot given to updateRegistration and p3 is the changed field id. A true result
    // means a bit was set and a rebind is wanted.
    override fun onFieldChange(p1: Int, p2: Any?, p3: Int): Boolean {
        var p3Tmp: Boolean

        when (p1){
            0 -> {
                if (p3 == 0) {
                    synchronized(this){dirtyFlags = dirtyFlags or 1L}
                    p3Tmp = true
                } else {
                    p3Tmp = false
                }
            }

            1 -> {p3Tmp = onNameChanged(p3)
            }

            2 -> {p3Tmp = onLanguageChanged(p3)
            }

            3 -> {p3Tmp = onAvatarChanged(p3)
            }

            else -> {p3Tmp = false}
        }

        return p3Tmp
    }

    // Passes the lifecycle owner on so that the included binding observes with the same owner.
    override fun setLifecycleOwner(p1: LifecycleOwner?) {
        super.setLifecycleOwner(p1)
        switchItem.setLifecycleOwner(p1)
    }

    // The casts throw ClassCastException for a value of the wrong type. Any other id returns
    // false, which tells the caller it was not handled.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when(variableId){
            2 -> {
                setActivity(variable as NewTvAddProfileActivity?)
            }

            55 -> {
                setProfile(variable as NewTvAddProfileViewModel?)
            }

            else -> {return false}
        }

        return true
    }

    companion object
    {
        // There are 26 slots. The view in slot 3 holds the included tv_item_switch_with_text
        // layout, whose binding goes to slot 10 as switchItem.
        private val sIncludes: ViewDataBinding.IncludedLayouts

        // Views found by id instead of by binding tag, each mapped to a slot from 11 to 25.
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(26)
            sIncludes.setIncludes(3, arrayOf("tv_item_switch_with_text"), intArrayOf(10), intArrayOf(R.layout.tv_item_switch_with_text))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131427991, 11)
            sViewsWithIds.put(2131428722, 12)
            sViewsWithIds.put(2131428192, 13)
            sViewsWithIds.put(2131428721, 14)
            sViewsWithIds.put(R.id.language_group, 15)
            sViewsWithIds.put(R.id.male_option, 16)
            sViewsWithIds.put(R.id.female_option, 17)
            sViewsWithIds.put(R.id.name_container, 18)
            sViewsWithIds.put(2131428982, 19)
            sViewsWithIds.put(2131428170, 20)
            sViewsWithIds.put(R.id.avatar_remove, 21)
            sViewsWithIds.put(2131428927, 22)
            sViewsWithIds.put(2131428907, 23)
            sViewsWithIds.put(2131427567, 24)
            sViewsWithIds.put(R.id.avatar_frame, 25)
        }
    }


    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 26, sIncludes, sViewsWithIds))

    // Slot 0 is the root ConstraintLayout. The other slots are cast to the types the base class
    // expects, so a layout with mismatched views throws here.
    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(component, view, bindings[1] as AppCompatImageView, bindings[7] as Button, bindings[6] as LinearLayout, bindings[9] as Button, bindings[3] as LinearLayout, bindings[2] as TextView, bindings[25] as FrameLayout, bindings[10] as SwitchSettingBinding, bindings[8] as ImageView, bindings[21] as AppCompatImageView, bindings[18] as LinearLayout, bindings[17] as LinearLayoutCompat, bindings[16] as LinearLayoutCompat, bindings[5] as AppCompatRadioButton, bindings[4] as AppCompatRadioButton, bindings[22] as TextView)  {

        // Fails early when the component lacks ClickBindingAdapter, which every click binding in
        // executeBindings uses.
        ensureBindingComponentIsNotNull(ClickBindingAdapter::class.java)
        // Null tags clear the binding markers. saveButton and the two radio buttons are given
        // literal tags instead.
        backButton.tag = null
        saveButton.tag = "ar"
        titleContainer.tag = null
        cancelButton.tag = null
        containerLayout2.tag = null
        nameInput.tag = null
        setContainedBinding(switchItem)
        avatarView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        radioFirst.tag = "2"
        radioSecond.tag = "1"
        setRootTag(view)
        // Each id must match a case in onCallbackClick. invalidateAll then schedules the first
        // full bind.
        avatarCallback = ClickHandler(this, 4)
        backCallback = ClickHandler(this, 2)
        backPressedCallback = ClickHandler(this, 3)
        toggleCallback = ClickHandler(this, 1)
        invalidateAll()
    }
}
