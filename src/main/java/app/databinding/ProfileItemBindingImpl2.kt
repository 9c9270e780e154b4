/*
 * Binds one subscription list item to a SubscriptionItemViewModel. Each of ten observable fields
 * on the view model has its own dirty bit, and a new view model or a full invalidation sets a bit
 * that every group depends on. Field callbacks and setVariable only set bits, and executeBindings
 * later takes and clears them. It reads only the fields whose groups are dirty, builds display
 * values such as price text joined with the subtitle, and pushes them to the views. The lock on
 * this instance guards the bit mask on every read and write.
 */
package app.databinding

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import app.bundles.SubscriptionItemViewModel
import bindingadapters.BindingAdapters2
import com.ixronia.vod.R

class ProfileItemBindingImpl2 : SubscriptionItemBinding {
  /**
   * Bits 0x1 to 0x200 match local field ids 0 to 9 in registration order, 0x400 means a new view
   * model and 0x800 means a full invalidation. Every access happens inside synchronized(this).
   */
  var dirtyFlags: Long = -1

  val rootLayout: ConstraintLayout

  /**
   * mapBindings collects 11 views, and the view at index 10 is found through sViewsWithIds rather
   * than a layout tag.
   */
  constructor(view: View, component: DataBindingComponent?) : this(component, view, mapBindings(component, view, 11,
          null, sViewsWithIds))

  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent,
          root,
          bindings[1] as ImageView, bindings[2] as ImageView, bindings[6] as LinearLayout,
          bindings[7] as TextView, bindings[5] as TextView, bindings[3] as TextView,
          bindings[4] as TextView, bindings[9] as TextView, bindings[8] as TextView) {
    val view0 = bindings[10] as LinearLayout
    // Clearing the tags that mapBindings used to find these views means a later pass over the
    // hierarchy does not pick them up again.
    icon.tag = null
    image.tag = null
    errorLayout.tag = null
    rootLayout = bindings[0] as ConstraintLayout
    rootLayout.tag = null
    description.tag = null
    subtitle.tag = null
    secondary.tag = null
    name.tag = null
    prefix.tag = null
    strike.tag = null
    setRootTag(root)
    // Sets only the 0x800 bit, which every mask below includes, so the first pass fills every view
    // and applies the strike-through flag.
    invalidateAll()
  }

  /**
   * Called when a registered observable changes. A true result makes the framework schedule a
   * rebind, and false leaves it alone. Local id 0 is the image resource field and ids 1 to 9 go to
   * the helpers below.
   */
  public override fun onFieldChange(localFieldId: Int, view: Any, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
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
        return onSelectedChanged(fieldId)
      }
      2 -> {
        return onSuffixChanged(fieldId)
      }
      3 -> {
        return onSubtitleChanged(fieldId)
      }
      4 -> {
        return onVisibleChanged(fieldId)
      }
      5 -> {
        return onPrefixChanged(fieldId)
      }
      6 -> {
        return onNameChanged(fieldId)
      }
      7 -> {
        return onSecondaryTextChanged(fieldId)
      }
      8 -> {
        return onOtherChanged(fieldId)
      }
      9 -> {
        return onErrorChanged(fieldId)
      }
    }
    return false
  }

  /**
   * Each of these helpers sets one dirty bit only when fieldId is 0. Any other id returns false,
   * so no rebind is scheduled for it.
   */
  fun onSelectedChanged(fieldId: Int): Boolean {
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

  fun onSuffixChanged(fieldId: Int): Boolean {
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

  fun onSubtitleChanged(fieldId: Int): Boolean {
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

  fun onVisibleChanged(fieldId: Int): Boolean {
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

  fun onPrefixChanged(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x20L
        }
        return true
      }
    }
    return false
  }

  fun onNameChanged(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x40L
        }
        return true
      }
    }
    return false
  }

  fun onSecondaryTextChanged(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x80L
        }
        return true
      }
    }
    return false
  }

  fun onOtherChanged(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x100L
        }
        return true
      }
    }
    return false
  }

  fun onErrorChanged(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x200L
        }
        return true
      }
    }
    return false
  }

  /**
   * Runs in two phases. First it reads the view model fields whose group bits are dirty and
   * registers listeners on them. Then it writes to the views only under the same masks. A null
   * view model gives nulls, zero and false, which clears the views.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long
    // The mask is copied and reset under the lock. A change that arrives during this pass sets new
    // bits for the next pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val data = mData
    var imageResource = 0
    var drawable: Drawable? = null
    var drawableForState: Drawable? = null
    var freeTrialText: String? = null
    var freeTrialVisible = false
    var isStarzPlay = false
    var prefixText: String? = null
    var validityText: String? = null
    var streamLimitText: String? = null
    var strikeText: String? = null
    var descriptionText: String? = null
    var descriptionVisible = false

    if ((dirtyFlags and 0xfffL) != 0L) {
      // Each mask is the field's own bit plus 0x400 and 0x800. For example, 0xc01 is 0x800, 0x400
      // and 0x1, so the image is read again when it changes, when the view model is replaced or
      // when everything is invalidated.
      if ((dirtyFlags and 0xc01L) != 0L) {
        val imageResourceField: ObservableInt? = data?.imageResource
        // Registers a listener on this field under local id 0 and replaces any earlier one, so
        // only the current view model's field is observed. When the field is null, nothing is
        // observed.
        updateRegistration(0, imageResourceField)
        imageResource = imageResourceField?.get() ?: 0
      }
      val dirtyFlagsSelected = dirtyFlags and 0xc02L
      if (dirtyFlagsSelected != 0L) {
        val selectedField: ObservableBoolean? = data?.isRenewable
        updateRegistration(1, selectedField)
        val selected = selectedField?.get() ?: false
        if (dirtyFlagsSelected != 0L) {
          // records which drawables were picked for the selection state
          dirtyFlags = if (selected) {
            dirtyFlags or 0x2000L or 0x8000L
          } else {
            dirtyFlags or 0x1000L or 0x4000L
          }
        }
        // Both the icon and the row background are chosen by isRenewable. The false case uses the
        // grey rounded background.
        drawable = AppCompatResources.getDrawable(icon.context, (if (selected) 2131231180 else 2131231177))
        drawableForState = AppCompatResources.getDrawable(rootLayout.context, (if (selected) 2131231899 else R.drawable.rounded_corners_grey_700))
      }
      var suffixText: String? = null
      // Because both prefixText and strikeText append the subtitle, 0xd24 combines the subtitle,
      // price and priceLabel bits with 0xc00. A change to any of these makes the subtitle get read
      // again.
      if ((dirtyFlags and 0xd24L) != 0L) {
        val suffixField: ObservableField<String>? = data?.subtitle
        updateRegistration(2, suffixField)
        suffixText = suffixField?.get()
      }
      if ((dirtyFlags and 0xc08L) != 0L) {
        val freeTrialField: ObservableField<String>? = data?.freeTrialText
        updateRegistration(3, freeTrialField)
        freeTrialText = freeTrialField?.get()
        // Only an empty string hides the subtitle. A null text gives true here.
        freeTrialVisible = !(freeTrialText?.isEmpty() ?: false)
      }
      if ((dirtyFlags and 0xc10L) != 0L) {
        val isStarzPlayField: ObservableField<Boolean>? = data?.isStarzPlay
        updateRegistration(4, isStarzPlayField)
        // safeUnbox turns a null Boolean into false, so the error layout follows this flag and
        // treats a missing value as false.
        isStarzPlay = ViewDataBinding.safeUnbox(isStarzPlayField?.get())
      }
      if ((dirtyFlags and 0xc24L) != 0L) {
        val prefixField: ObservableField<String>? = data?.price
        updateRegistration(5, prefixField)
        val prefixValue = prefixField?.get()
        // For example, a price of "9.99" and a subtitle of "/month" give "9.99 /month". A null
        // price leaves prefixText null, and a null subtitle gives "9.99 ".
        val prefixWithSpace = if (prefixValue != null) prefixValue + " " else null
        // a missing suffix adds nothing after the prefix
        prefixText = if (prefixWithSpace != null) prefixWithSpace + (suffixText ?: "") else null
      }
      if ((dirtyFlags and 0xc40L) != 0L) {
        val validityField: ObservableField<String>? = data?.validityText
        updateRegistration(6, validityField)
        validityText = validityField?.get()
      }
      if ((dirtyFlags and 0xc80L) != 0L) {
        val streamLimitField: ObservableField<String>? = data?.streamLimitText
        updateRegistration(7, streamLimitField)
        streamLimitText = streamLimitField?.get()
      }
      if ((dirtyFlags and 0xd04L) != 0L) {
        val strikeField: ObservableField<String>? = data?.priceLabel
        updateRegistration(8, strikeField)
        val strikeValue = strikeField?.get()
        val strikeWithSpace = if (strikeValue != null) strikeValue + " " else null
        // As with the prefix, a null suffix adds nothing after the strike text.
        strikeText = if (strikeWithSpace != null) strikeWithSpace + (suffixText ?: "") else null
      }
      // The description is hidden when it is null or empty, as decided by TextUtils.isEmpty.
      if ((dirtyFlags and 0xe00L) != 0L) {
        val descriptionField: ObservableField<String>? = data?.description
        updateRegistration(9, descriptionField)
        descriptionText = descriptionField?.get()
        descriptionVisible = !TextUtils.isEmpty(descriptionText)
      }
    }
    // This is the write phase. Each block uses the same mask as the read that produced its values,
    // so a view is touched only when one of its inputs changed.
    if ((dirtyFlags and 0xc02L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(icon, drawable)
      ViewBindingAdapter.setBackground(rootLayout, drawableForState)
    }
    if ((dirtyFlags and 0xc01L) != 0L) {
      BindingAdapters2.setImageResource(image, imageResource)
    }
    if ((dirtyFlags and 0xc10L) != 0L) {
      BindingAdapters2.setVisibleIf(errorLayout, isStarzPlay, false)
    }
    if ((dirtyFlags and 0xe00L) != 0L) {
      TextViewBindingAdapter.setText(description, descriptionText)

      BindingAdapters2.setVisibleIf(description, descriptionVisible, false)
    }
    if ((dirtyFlags and 0xc08L) != 0L) {
      TextViewBindingAdapter.setText(subtitle, freeTrialText)

      BindingAdapters2.setVisibleIf(subtitle, freeTrialVisible, false)
    }
    if ((dirtyFlags and 0xc80L) != 0L) {
      TextViewBindingAdapter.setText(secondary, streamLimitText)
    }
    if ((dirtyFlags and 0xc40L) != 0L) {
      TextViewBindingAdapter.setText(name, validityText)
    }
    if ((dirtyFlags and 0xc24L) != 0L) {
      TextViewBindingAdapter.setText(prefix, prefixText)
    }
    // Only 0x800 is tested here, so the strike-through paint flag is added on a full invalidation,
    // such as the one the constructor runs, and stays set after that.
    if ((dirtyFlags and 0x800L) != 0L) {
      strike.paintFlags = strike.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
    if ((dirtyFlags and 0xd04L) != 0L) {
      TextViewBindingAdapter.setText(strike, strikeText)
    }
  }

  /**
   * Returns true while any bit is still set, including when only the 0x800 bit from the
   * constructor is set.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0L
    }
  }

  /**
   * Replaces the whole mask with 0x800 instead of OR-ing it in. Every group mask contains 0x800,
   * so the next pass updates everything.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x800L
    }
    requestRebind()
  }

  /**
   * Only variable id 55 is accepted. Setting it marks 0x400, which makes every field be read and
   * registered again from the new model. Any other id returns false and changes nothing.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    if (55 == variableId) {
      mData = variable as SubscriptionItemViewModel?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x400L
      }
      notifyPropertyChanged(55)
      super.requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Maps a view id that has no binding tag to slot 10 of the array that mapBindings fills.
   */
  companion object {
    @JvmField
    val sViewsWithIds = SparseIntArray()
    init {
      sViewsWithIds.put(2131428196, 10)
    }
  }
}
