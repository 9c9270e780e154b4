/*
 * Binds the user profiles screen to a ProfilesViewModel and turns clicks into ProfilesState
 * changes on the view model's uiState. It observes two fields: the title text and isLoading.
 * Changes to them, a new view model or a full invalidation set dirty bits, and executeBindings
 * consumes those bits to update the title and the visibility of the profile row. The click
 * handlers are attached only on a full invalidation. They send both clicks back through onClick
 * with source ids 1 and 2. While isLoading is set, the image click leaves edit mode and the
 * profile row is hidden.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import bindingadapters.BindingAdapters2
import bindingadapters.ClickBindingAdapter
import callback.ClickHandler
import com.ixronia.vod.data.model.ProfileType
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesState
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesViewModel

class UserProfilesBindingImpl : ProfilesBinding, ClickHandler.Listener {
  /**
   * Bit 0x1 marks the title field, 0x2 marks isLoading, 0x4 marks a new view model and 0x8 marks a
   * full invalidation. Every access happens inside synchronized(this).
   */
  var dirtyFlags: Long = -1

  val profileLayout: LinearLayout

  val ellipsizeCallback: ClickHandler

  val selectCallback: ClickHandler

  constructor(view: View, component: DataBindingComponent?) : this(component, view, mapBindings(component, view, 8,
          null, sViewsWithIds))

  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent,
          root,
          bindings[1] as ImageView, bindings[7] as RecyclerView, bindings[3] as TextView) {
    val view0 = bindings[4] as ConstraintLayout
    val view1 = bindings[5] as AppCompatImageView
    val view2 = bindings[6] as TextView
    // Clicks are bound through mBindingComponent.viewBindings, so this binding needs a component
    // that provides ClickBindingAdapter.
    ensureBindingComponentIsNotNull(ClickBindingAdapter::class.java)
    mImage.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    profileLayout = bindings[2] as LinearLayout
    profileLayout.tag = null
    mTitle.tag = null
    setRootTag(root)
    // listeners
    selectCallback = ClickHandler(this, 2)
    ellipsizeCallback = ClickHandler(this, 1)
    invalidateAll()
  }

  /**
   * Local id 0 is the title field and id 1 is isLoading. Only fieldId 0 marks a bit and returns
   * true, which schedules a rebind.
   */
  public override fun onFieldChange(localFieldId: Int, view: Any, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        when (fieldId) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 1L
            }
            return true
          }
        }
        return false
      }
      1 -> {
        return onIsLoadingChanged(fieldId)
      }
    }
    return false
  }

  fun onIsLoadingChanged(fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 2L
        }
        return true
      }
    }
    return false
  }

  /**
   * The dirty mask is copied and cleared under the lock, and only then are the fields read.
   * Changes that arrive during the pass are kept for the next one.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val data = mData
    var dataIsLoading: ObservableBoolean? = null
    var titleText: String? = null
    var titleVisible = false
    var profileLayoutVisible = false

    if ((dirtyFlags and 0xfL) != 0L) {
      // 0xd combines the title bit with 0x4 and 0x8. A null title leaves the title visible, while
      // an empty string hides it.
      if ((dirtyFlags and 0xdL) != 0L) {
        val titleField: ObservableField<String>? = data?.titleText
        updateRegistration(0, titleField)
        titleText = titleField?.get()
        titleVisible = !(titleText?.isEmpty() ?: false)
      }
      // 0xe covers isLoading, a new view model and invalidation. The profile row is hidden exactly
      // while isLoading is true, and a missing model shows it.
      if ((dirtyFlags and 0xeL) != 0L) {
        if (data != null) {
          dataIsLoading = data.isLoading
        }
        updateRegistration(1, dataIsLoading)
        profileLayoutVisible = !(dataIsLoading?.get() ?: false)
      }
    }

    // The click handlers are bound only on a full invalidation, so they are attached once and stay
    // attached when the view model is replaced.
    if ((dirtyFlags and 8L) != 0L) {
      mBindingComponent.viewBindings.bindOnClick(mImage, ellipsizeCallback)
      mBindingComponent.viewBindings.bindOnClick(profileLayout, selectCallback)
    }
    if ((dirtyFlags and 0xeL) != 0L) {
      BindingAdapters2.setVisibleIf(profileLayout, profileLayoutVisible, false)
    }
    if ((dirtyFlags and 0xdL) != 0L) {
      TextViewBindingAdapter.setText(mTitle, titleText)

      BindingAdapters2.setVisibleIf(mTitle, titleVisible, false)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0L
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L
    }
    requestRebind()
  }

  /**
   * Only id 55 is accepted. It marks 0x4, so both fields are read and registered again from the
   * new model.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    if (55 == variableId) {
      mData = variable as ProfilesViewModel?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x4L
      }
      notifyPropertyChanged(55)
      super.requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Clicks do nothing when no view model is set. For source 1, a true isLoading is set back to
   * false and the state becomes EditMode(false). Otherwise the state becomes Back.
   */
  override fun onClick(sourceId: Int, view: View) {
    when (sourceId) {
      1 -> {
        val viewModel = mData
        if (viewModel != null) {
          val isLoading = viewModel.isLoading
          val loading = isLoading.get()
          val uiState = viewModel.uiState
          if (loading) {
            isLoading.set(false)
            uiState.value = ProfilesState.EditMode(false)
          } else {
            uiState.value = ProfilesState.Back
          }
        }
      }
      2 -> {
        val viewModel = mData
        if (viewModel != null) {
          // A family user switches on isLoading, which hides the profile row on the next pass, and
          // enters edit mode. Any other user edits the first profile. Nothing happens if the list
          // is null or empty, or if the first profile is not a UserProfile.
          val isFamilyUser = viewModel.authPreferences.preferences.getBoolean("IS_FAMILY_USER", false)
          val uiState = viewModel.uiState
          if (isFamilyUser) {
            viewModel.isLoading.set(true)
            uiState.value = ProfilesState.EditMode(true)
          } else {
            val profile = viewModel.profiles?.firstOrNull()
            if (profile != null && profile.profileType == ProfileType.UserProfile) {
              val avatarId = profile.id

              val bundle = Bundle().apply {
                putString("AVATAR_ID", avatarId)
              }

              uiState.value = ProfilesState.EditProfile(bundle)
            }
          }
        }
      }
    }
  }

  companion object {
    @JvmField
    val sViewsWithIds = SparseIntArray()
    init {
      sViewsWithIds.put(2131427649, 4)
      sViewsWithIds.put(2131428002, 5)
      sViewsWithIds.put(2131428736, 6)
      sViewsWithIds.put(2131428534, 7)
    }
  }
}
