/*
 * Binds a poster tile to an ItemViewModel. The icon image follows the view model's imageUrl
 * LiveData, and two corner images show the item's poster mark: the right one when the mark is
 * vertical, the left one otherwise. Setting the item sets 0x2, a LiveData change sets 0x1 and
 * invalidateAll sets 0x4, each followed by a rebind request. executeBindings snapshots and clears
 * the flags under a lock and updates only the affected views, with bits 0x8–0x40 recording whether
 * a poster mark exists.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.ItemViewModel
import app.profile.ui.FocusBackgroundListener
import app.ui.ImageBindingAdapter
import bindingadapters.BindingAdapters2
import com.ixronia.player.R
import com.ixronia.player.data.models.Item
import com.ixronia.player.data.models.PosterMark

class PosterItemBinding5 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : ImageViewBinding2(
    bindingComponent,
    root,
    bindings[1] as ImageView,
    bindings[2] as AppCompatImageView,
    bindings[3] as AppCompatImageView
) {
    /**
     * Starts with every bit set, but the init block's invalidateAll call replaces it with 0x4.
     */
    @JvmField var dirtyFlags: Long = -1L

    @JvmField val rootLayout: ConstraintLayout

    init {
        // Only checks that slot 4, filled through sViewsWithIds, is a CardView; the reference is
        // not kept.
        bindings[4] as CardView
        this.iconImage.tag = null
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.leftImage.tag = null
        this.rightImage.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings fills five slots, 0 to 4; slots 1 to 3 go to the superclass as the icon, left
     * and right images.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds)
    )

    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L
        }
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Setting the item marks 0x2, which re-reads the poster mark and re-registers the imageUrl
     * LiveData on the next pass; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // 55 is the binding variable id of the item view model
        if (55 == variableId) {
            this.item = variable as ItemViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(55)
            super.requestRebind()
        } else {
            return false
        }
        return true
    }

    /**
     * Only slot 0, the imageUrl LiveData, with field id 0 sets 0x1; anything else returns false,
     * and no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as MutableLiveData<*>?
                when (fieldId) {
                    0 -> {
                        synchronized(this) {
                                dirtyFlags = dirtyFlags or 0x1L
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The flags are taken and cleared under the lock, so changes that arrive during the pass are
     * kept for the next one.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val item: ItemViewModel? = this.item
        var posterMark: PosterMark? = null
        var hasPosterMark: Boolean = false
        var imageUrl: String? = null
        var posterMarkImage: String? = null

        if ((dirtyFlags and 0x7L) != 0L) {
            val itemDirty = dirtyFlags and 0x6L
            // 0x6 means the item was set or a full refresh is pending, and only then is the poster
            // mark re-read; 0x10 with 0x40 records that a mark exists, 0x8 with 0x20 that it
            // doesn't.
            if (itemDirty != 0L) {
                var itemData: Item? = null
                if (item != null) {
                    itemData = item.item
                }
                if (itemData != null) {
                    posterMark = itemData.posterMark
                }
                posterMarkImage = if (posterMark != null) posterMark.image else null
                hasPosterMark = posterMark != null
                if (itemDirty != 0L) {
                    if (hasPosterMark) {
                        dirtyFlags = dirtyFlags or 0x10L or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8L or 0x20L
                    }
                }
            }
            // The LiveData is re-read and re-registered on any of 0x1, 0x2 or 0x4, so a new item
            // moves the observer to the new LiveData; its value may still be null.
            var imageUrlLiveData: LiveData<*>? = null
            if (item != null) {
                imageUrlLiveData = item.imageUrl
            }
            updateLiveDataRegistration(0, imageUrlLiveData)
            if (imageUrlLiveData != null) {
                imageUrl = imageUrlLiveData.value as String?
            }
        }

        var isVertical: Boolean = false
        var notVertical: Boolean = false
        if ((dirtyFlags and 0x50L) != 0L) {
            // safeUnbox turns a null is_vertical, including one from a missing mark, into false.
            isVertical = ViewDataBinding.safeUnbox(posterMark?.is_vertical)
            if ((dirtyFlags and 0x40L) != 0L) {
                notVertical = !isVertical
            }
        }
        // Example: a mark with is_vertical true gives isVertical true and notVertical false, so
        // only rightImage is shown, while no mark hides both. Outside the 0x6 condition both flags
        // are forced to false but are not applied.
        val posterMarkDirty = dirtyFlags and 0x6L
        if (posterMarkDirty != 0L) {
            if (!hasPosterMark) {
                isVertical = false
            }
            if (!hasPosterMark) {
                notVertical = false
            }
        } else {
            isVertical = false
            notVertical = false
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            ImageBindingAdapter.setImage(this.iconImage, imageUrl, 0, 0, 0, 0)
        }
        // Only a full refresh installs the focus listener.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.rootLayout.setOnFocusChangeListener(FocusBackgroundListener(1))
        }
        // Both corner images load the same mark image; visibility alone decides which one appears.
        if (posterMarkDirty != 0L) {
            ImageBindingAdapter.setImage(this.leftImage, posterMarkImage, 0, 0, 0, 0)
            BindingAdapters2.setVisibleIf(this.leftImage, notVertical, false)
            ImageBindingAdapter.setImage(this.rightImage, posterMarkImage, 0, 0, 0, 0)
            BindingAdapters2.setVisibleIf(this.rightImage, isVertical, false)
        }
    }
    /**
     * Slot 4 receives the item_info_container view.
     */
    companion object {
        // views that have an id but no binding expression, mapped to their index in the bindings array
        @JvmField val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
                sViewsWithIds!!.put(R.id.item_info_container, 4)
        }
    }
}
