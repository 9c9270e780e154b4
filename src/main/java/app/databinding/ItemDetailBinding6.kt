/*
 * Keeps a banner card's views in step with a BannerItemModel. Setting the model, or a change in
 * one of its observables, sets a bit in dirtyFlags and requests a rebind; executeBindings then
 * reads the model and pushes only the changed values into the views. Bits 0x1–0x10 stand for the
 * position, marks, visible, title and imageUrl observables, 0x20 for the model itself and 0x40 for
 * a full refresh. Bits 0x80–0x400 are set only inside executeBindings, to record which branch of
 * the visible and marks conditions was taken. Every read and write of dirtyFlags happens under a
 * lock on the binding, so setters may run on any thread while executeBindings snapshots and clears
 * the flags.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.model.category.BannerItemModel
import app.ui.ImageBindingAdapter
import bindingadapters.BindingAdapters2
import com.google.android.flexbox.FlexboxLayout
import com.ixronia.player.R
import ui.focus.FocusStyleListener

class ItemDetailBinding6 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FlexboxProgressBinding(
    bindingComponent,
    root,
    bindings[2] as FlexboxLayout,
    bindings[1] as ImageView,
    bindings[3] as ProgressBar
) {
    /**
     * Starts with every bit set, but the init block's invalidateAll call replaces it with 0x40
     * before any binding pass runs.
     */
    @JvmField var dirtyFlags: Long = -1L

    @JvmField val rootLayout: ConstraintLayout

    @JvmField val titleText: TextView

    init {
        // Only checks that slot 5 is a CardView; mapBindings fills that slot through the
        // item_info_container id in sViewsWithIds, and the reference is not kept.
        bindings[5] as CardView
        // The tags are cleared once mapBindings has used them to place each view in the bindings
        // array.
        this.flexContainer.tag = null
        this.imageView.tag = null
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.titleText = bindings[4] as TextView
        this.titleText.tag = null
        this.progressBar.tag = null
        setRootTag(root)
        // Schedules the first full binding pass, so every view gets its initial value even before
        // any observable changes.
        invalidateAll()
    }

    /**
     * mapBindings walks the view tree and fills six slots, 0 to 5, which the private constructor
     * casts to the expected view types; a layout with different types fails with
     * ClassCastException.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds)
    )

    /**
     * Flag 0x20 is in every read mask below (0x61, 0x66, 0x65, 0x68, 0x70, 0x62), so the next pass
     * re-reads everything from the new model and moves each registration onto the new model's
     * observables.
     */
    override fun setViewModel(viewModel: BannerItemModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(55)
        super.requestRebind()
    }

    /**
     * Replaces rather than ORs the flags: 0x40 is in every mask, so it alone forces a full pass,
     * and it is also the only bit that installs the focus listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L
        }
        super.requestRebind()
    }

    /**
     * True while a change recorded by a setter or by onFieldChange has not yet been applied by
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // 55 is the binding variable id of the view model
        if (55 == variableId) {
            setViewModel(variable as BannerItemModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Runs when an observable registered through updateRegistration changes; localFieldId is the
     * slot given there (0 position, 1 marks, 2 visible, 3 title, 4 imageUrl). Only field id 0
     * counts as a change; any other id or slot returns false, and the base class requests no
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as ObservableInt?
                when (fieldId) {
                    0 -> {
                        synchronized(this) {
                                dirtyFlags = dirtyFlags or 0x1L
                        }
                        return true
                    }
                }
                return false
            }
            1 -> {
                `object` as ObservableArrayList<*>?
                return onChangeViewModelMarks(fieldId)
            }
            2 -> {
                `object` as ObservableBoolean?
                return onChangeViewModelVisible(fieldId)
            }
            3 -> {
                `object` as ObservableField<*>?
                return onChangeViewModelTitle(fieldId)
            }
            4 -> {
                `object` as ObservableField<*>?
                return onChangeViewModelLabel(fieldId)
            }
        }
        return false
    }
    /**
     * Each of these four helpers maps its slot's change to one bit: marks 0x2, visible 0x4, title
     * 0x8 and the imageUrl field 0x10.
     */
    fun onChangeViewModelMarks(fieldId: Int): Boolean {
        when (fieldId) {
        0 -> {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        }
        return false
    }
    fun onChangeViewModelVisible(fieldId: Int): Boolean {
        when (fieldId) {
        0 -> {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        }
        return false
    }
    fun onChangeViewModelTitle(fieldId: Int): Boolean {
        when (fieldId) {
        0 -> {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        }
        return false
    }
    fun onChangeViewModelLabel(fieldId: Int): Boolean {
        when (fieldId) {
        0 -> {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        }
        return false
    }

    /**
     * The flags are snapshotted and cleared under the lock, so a change that arrives during this
     * pass sets fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: BannerItemModel? = this.viewModel
        var viewModelPosition2: ObservableInt? = null
        var progress: Int = 0
        var viewModelMarks: ObservableArrayList<String>? = null
        var marksNotEmpty: Boolean = false
        var viewModelVisible: ObservableBoolean? = null
        var visible: Boolean = false
        var viewModelTitleGet: String? = null
        var viewModelPlaceholderRes: Int = 0
        var viewModelLabel: String? = null

        // 0x7F covers every bit a setter or a listener can set; when none of them is set, the
        // later branch checks all see zero and no view is touched.
        if ((dirtyFlags and 0x7FL) != 0L) {
            // 0x61 means position, model or full refresh; the position value feeds both the
            // progress bar's progress and, through 0x100, its visibility.
            if ((dirtyFlags and 0x61L) != 0L) {
                if (viewModel != null) {
                    viewModelPosition2 = viewModel.position
                }
                updateRegistration(0, viewModelPosition2)
                if (viewModelPosition2 != null) {
                    progress = viewModelPosition2.get()
                }
            }
            val marksDirty = dirtyFlags and 0x66L
            if (marksDirty != 0L) {
                if (viewModel != null) {
                    viewModelMarks = viewModel.marks
                }
                updateRegistration(1, viewModelMarks)
                // A null marks list counts as not empty: the null case substitutes false for
                // isEmpty, so marksNotEmpty becomes true.
                marksNotEmpty = !(if (viewModelMarks != null) viewModelMarks.isEmpty() else false)
                // 0x400 records a non-empty list and 0x200 an empty one; only 0x400 is read below,
                // where it decides whether the flex container needs the visible value.
                if (marksDirty != 0L) {
                    if (marksNotEmpty) {
                        dirtyFlags = dirtyFlags or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                }
            }
            // 0x65 means position, visible, model or full refresh, which are the inputs of the
            // progress bar's visibility; 0x100 records visible true and 0x80 visible false.
            val visibleDirty = dirtyFlags and 0x65L
            if (visibleDirty != 0L) {
                if (viewModel != null) {
                    viewModelVisible = viewModel.visible
                }
                updateRegistration(2, viewModelVisible)
                if (viewModelVisible != null) {
                    visible = viewModelVisible.get()
                }
                if (visibleDirty != 0L) {
                    if (visible) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                var viewModelTitle: ObservableField<String>? = null
                if (viewModel != null) {
                    viewModelTitle = viewModel.title
                }
                updateRegistration(3, viewModelTitle)
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get()
                }
            }
            // viewModelLabel ends up holding the value of viewModel.imageUrl, which is passed to
            // the image view together with placeholderRes.
            if ((dirtyFlags and 0x70L) != 0L) {
                var viewModelLabelField: ObservableField<String>? = null
                if (viewModel != null) {
                    viewModelPlaceholderRes = viewModel.placeholderRes
                    viewModelLabelField = viewModel.imageUrl
                }
                updateRegistration(4, viewModelLabelField)
                if (viewModelLabelField != null) {
                    viewModelLabel = viewModelLabelField.get()
                }
            }
        }

        // The flex container is shown only when marks is non-empty (0x400) and visible is false.
        // For example, two marks with visible false give true, while visible true or an empty list
        // gives false.
        var flexContainerVisible: Boolean
        if ((dirtyFlags and 0x400L) != 0L) {
            if (viewModel != null) {
                viewModelVisible = viewModel.visible
            }
            updateRegistration(2, viewModelVisible)
            if (viewModelVisible != null) {
                visible = viewModelVisible.get()
            }
            if ((dirtyFlags and 0x65L) != 0L) {
                if (visible) {
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }
            flexContainerVisible = !visible
        } else {
            flexContainerVisible = false
        }
        val flexContainerDirty = 0x66L and dirtyFlags
        // The value is forced to false when none of the container's inputs changed or the list is
        // empty; it is applied only under the same flexContainerDirty condition.
        if (flexContainerDirty == 0L || !marksNotEmpty) {
            flexContainerVisible = false
        }
        // The progress bar is shown only when visible is true (0x100) and the position is above
        // zero. For example, visible true with position 3 shows it, while position 0 or visible
        // false hides it.
        var progressBarVisible: Boolean
        if ((dirtyFlags and 0x100L) != 0L) {
            if (viewModel != null) {
                viewModelPosition2 = viewModel.position
            }
            updateRegistration(0, viewModelPosition2)
            if (viewModelPosition2 != null) {
                progress = viewModelPosition2.get()
            }
            progressBarVisible = progress > 0
        } else {
            progressBarVisible = false
        }
        val progressBarDirty = dirtyFlags and 0x65L
        if (progressBarDirty == 0L || !visible) {
            progressBarVisible = false
        }
        // Each view update below runs only when its own inputs changed, using the same masks as
        // the reads above, so a stale default is never written.
        if (flexContainerDirty != 0L) {
            BindingAdapters2.setVisibleIf(this.flexContainer, flexContainerVisible, false)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            BindingAdapters2.setTextViews(this.flexContainer, viewModelMarks, null)
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            ImageBindingAdapter.setImage(this.imageView, viewModelLabel, viewModelPlaceholderRes, 0, 0, 0)
        }
        // Only a full refresh installs the focus listener, so it is set once per invalidateAll
        // rather than on every model change.
        if ((dirtyFlags and 0x40L) != 0L) {
            this.rootLayout.setOnFocusChangeListener(FocusStyleListener(1))
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            BindingAdapters2.setProgress(this.progressBar, progress)
        }
        if (progressBarDirty != 0L) {
            BindingAdapters2.setVisibleIf(this.progressBar, progressBarVisible, false)
        }
    }
    /**
     * The map is filled once, when the class loads, and is shared by all instances; slot 5
     * receives the item_info_container view.
     */
    companion object {
        // views that have an id but no binding expression, mapped to their index in the bindings array
        @JvmField val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
                sViewsWithIds!!.put(R.id.item_info_container, 5)
        }
    }
}
