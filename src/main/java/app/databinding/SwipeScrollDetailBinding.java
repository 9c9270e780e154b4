/*
 * Binds a layout rooted in a SwipeRefreshLayout to a LiveContentViewModel whose observable fields
 * each own a dirty bit: 0x1 title2, 0x2 online, 0x4 imageUrl, 0x8 startTime, 0x10 description,
 * 0x20 imagePlaceholder, 0x40 infoText, 0x80 logoUrl and 0x100 refreshing. 0x200 marks a new view
 * model and 0x400 a full invalidate. onFieldChange sets a field's bit. executeBindings reads and
 * clears the bits, re-reads each field whose bit or a 0x600 bit is set, and updates only the
 * matching views. Clicks on the back and retry views reach onClick through two ClickHandler ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixronia.vod.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import app.livecontent.LiveContentViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;

public final class SwipeScrollDetailBinding extends ScrollBindingBase implements ClickHandler.ClickListener {

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Slots 10 and 11 of the twelve-slot array come from this map and are not passed to the base;
    // slots 0 to 9 are read by index in the constructor.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.scrollView, 10);
    viewIdMap.put(2131428975, 11);
  }

  /**
   * executeBindings attaches id 2 (primaryCallback) to retryButton and id 1 (secondaryCallback) to
   * backButton.
   */
  @Nullable
  public final ClickHandler primaryCallback;
  @Nullable
  public final ClickHandler secondaryCallback;

  public SwipeScrollDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }

  // The views are mapped first so they can be handed to the base constructor.
  private SwipeScrollDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[8], (ImageView) bindings[2],
        (ImageView) bindings[4], (SwipeRefreshLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[6],
        (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5]);
    // Fails at construction without a binding component, which executeBindings needs in order to
    // attach the click listeners.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    this.backButton.setTag(null);
    this.posterImage.setTag(null);
    this.tvImage.setTag(null);
    this.liveIndicator.setTag(null);
    this.refreshLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.retryButton.setTag(null);
    this.startTimeText.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    primaryCallback = new ClickHandler(this, 2);
    secondaryCallback = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x400 makes every block run: it lies in the 0x7ff outer mask and, together with 0x200, in
      // each field mask such as 0x601.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 55 is accepted; the value is cast to LiveContentViewModel, and bit 0x200 makes every
    // field block re-read and re-register against the new model.
    if (55 == variableId) {
      this.viewModel = (LiveContentViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      notifyPropertyChanged(55);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local id is the slot executeBindings registers for one field: 0 title2, 1 online, 2
    // imageUrl, 3 startTime, 4 description, 5 imagePlaceholder, 6 infoText, 7 logoUrl, 8
    // refreshing. Returning true lets the framework schedule a rebind.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeVisibility(fieldId);
      case 2 :
        return onChangeSubtitle(fieldId);
      case 3 :
        return onChangeBody(fieldId);
      case 4 :
        return onChangeCaption(fieldId);
      case 5 :
        return onChangeFlag(fieldId);
      case 6 :
        return onChangeLoading(fieldId);
      case 7 :
        return onChangeCounter(fieldId);
      case 8 :
        return onChangeRefreshing(fieldId);
    }
    return false;
  }
  /**
   * Handles local field 1, the online flag; fieldId 0 means the whole observable changed, and
   * other ids are ignored.
   */
  public final boolean onChangeVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles local field 2, imageUrl.
   */
  public final boolean onChangeSubtitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles local field 3, startTime.
   */
  public final boolean onChangeBody(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles local field 4, description.
   */
  public final boolean onChangeCaption(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles local field 5, imagePlaceholder.
   */
  public final boolean onChangeFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles local field 6, infoText.
   */
  public final boolean onChangeLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles local field 7, logoUrl.
   */
  public final boolean onChangeCounter(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles local field 8, refreshing.
   */
  public final boolean onChangeRefreshing(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means an observable that fires mid-pass sets bits for
      // the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveContentViewModel viewModel = this.viewModel;
    String title2Value;
    SwipeRefreshLayout.OnRefreshListener refreshListener;
    boolean refreshingGet;
    String bioValue;
    String subtitle2Value;
    boolean labelVisible;
    String labelImageUrl;
    int imagePlaceholder;
    String imageUrl;
    boolean onlineGet;
    String timeAgoValue;

    // For example, after description fires, dirtyFlags is 0x10, so only the 0x610 field block runs
    // and only descriptionText is set below.
    if ((dirtyFlags & 0x7ffL) != 0L) {
      if ((dirtyFlags & 0x601L) != 0L) {
        ObservableField<String> title2;
        if (viewModel != null) {
          title2 = viewModel.title2;
        } else {
          title2 = null;
        }
        // Registration happens only where a bit is dirty, so a new view model (0x200) is what
        // moves every listener to the new observables, and a null model unregisters them all.
        updateRegistration(0, title2);
        title2Value = title2 != null ? title2.get() : null;
      } else {
        title2Value = null;
      }
      if ((dirtyFlags & 0x602L) != 0L) {
        ObservableBoolean online;
        if (viewModel != null) {
          online = viewModel.online;
        } else {
          online = null;
        }
        updateRegistration(1, online);
        onlineGet = online != null ? online.get() : false;
      } else {
        onlineGet = false;
      }
      // imageUrl and imagePlaceholder share one block and one view, so a change to either reloads
      // tvImage with both current values; a missing placeholder becomes 0.
      if ((dirtyFlags & 0x624L) != 0L) {
        ObservableField<String> imageUrlField;
        ObservableInt placeholderField;
        if (viewModel != null) {
          imageUrlField = viewModel.imageUrl;
          placeholderField = viewModel.imagePlaceholder;
        } else {
          placeholderField = null;
          imageUrlField = null;
        }
        updateRegistration(2, imageUrlField);
        updateRegistration(5, placeholderField);
        imageUrl = imageUrlField != null ? imageUrlField.get() : null;
        imagePlaceholder = placeholderField != null ? placeholderField.get() : 0;
      } else {
        imagePlaceholder = 0;
        imageUrl = null;
      }
      // The refresh listener is read alongside refreshing but is not observed, so a new listener
      // is picked up only on a new view model or a full invalidate.
      if ((dirtyFlags & 0x700L) != 0L) {
        ObservableBoolean refreshing;
        if (viewModel != null) {
          refreshListener = viewModel.refreshListener;
          refreshing = viewModel.refreshing;
        } else {
          refreshListener = null;
          refreshing = null;
        }
        updateRegistration(8, refreshing);
        refreshingGet = refreshing != null ? refreshing.get() : false;
      } else {
        refreshListener = null;
        refreshingGet = false;
      }
      if ((dirtyFlags & 0x608L) != 0L) {
        ObservableField<String> timeAgo;
        if (viewModel != null) {
          timeAgo = viewModel.startTime;
        } else {
          timeAgo = null;
        }
        updateRegistration(3, timeAgo);
        timeAgoValue = timeAgo != null ? timeAgo.get() : null;
      } else {
        timeAgoValue = null;
      }
      if ((dirtyFlags & 0x610L) != 0L) {
        ObservableField<String> bio;
        if (viewModel != null) {
          bio = viewModel.description;
        } else {
          bio = null;
        }
        updateRegistration(4, bio);
        String bioGet = bio != null ? bio.get() : null;
        // The description is trimmed before display; a null value stays null.
        bioValue = bioGet != null ? bioGet.trim() : null;
      } else {
        bioValue = null;
      }
      if ((dirtyFlags & 0x640L) != 0L) {
        ObservableField<String> subtitle2;
        if (viewModel != null) {
          subtitle2 = viewModel.infoText;
        } else {
          subtitle2 = null;
        }
        updateRegistration(6, subtitle2);
        subtitle2Value = subtitle2 != null ? subtitle2.get() : null;
      } else {
        subtitle2Value = null;
      }
      if ((dirtyFlags & 0x680L) != 0L) {
        ObservableField<String> labelImageUrlField;
        if (viewModel != null) {
          labelImageUrlField = viewModel.logoUrl;
        } else {
          labelImageUrlField = null;
        }
        updateRegistration(7, labelImageUrlField);
        labelImageUrl = labelImageUrlField != null ? labelImageUrlField.get() : null;
        // The poster is hidden only for an empty logo URL: "" gives isEmpty true and labelVisible
        // false, while null falls back to false and leaves labelVisible true.
        labelVisible = !(labelImageUrl != null ? labelImageUrl.isEmpty() : false);
      } else {
        labelImageUrl = null;
        labelVisible = false;
      }
    } else {
      // With no bit set, nothing below runs; these defaults only satisfy Java's
      // definite-assignment rule.
      onlineGet = false;
      title2Value = null;
      refreshListener = null;
      refreshingGet = false;
      timeAgoValue = null;
      bioValue = null;
      subtitle2Value = null;
      labelVisible = false;
      imageUrl = null;
      imagePlaceholder = 0;
      labelImageUrl = null;
    }
    if ((dirtyFlags & 0x400L) != 0L) {
      // Listeners are attached only on a full invalidate, because the handlers are final and never
      // change.
      mBindingComponent.getViewBindings().setOnClick(this.backButton, secondaryCallback);
      mBindingComponent.getViewBindings().setOnClick(this.retryButton, primaryCallback);
    }
    if ((dirtyFlags & 0x680L) != 0L) {
      // The poster passes 0 in the slot where tvImage below passes the view model's placeholder.
      ImageBindingAdapter.loadImage(this.posterImage, labelImageUrl, 0, 0, 0, 0);
      BindingAdapters2.setVisibleIf(this.posterImage, labelVisible, false);
    }
    if ((dirtyFlags & 0x624L) != 0L) {
      ImageBindingAdapter.loadImage(this.tvImage, imageUrl, imagePlaceholder, 0, 0, 0);
    }
    if ((dirtyFlags & 0x602L) != 0L) {
      BindingAdapters2.setVisibleIf(this.liveIndicator, onlineGet, false);
    }
    if ((dirtyFlags & 0x700L) != 0L) {
      BindingAdapters2.setRefreshListener(this.refreshLayout, refreshListener, refreshingGet);
    }
    if ((dirtyFlags & 0x640L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitle2Value);
    }
    if ((dirtyFlags & 0x608L) != 0L) {
      TextViewBindingAdapter.setText(this.startTimeText, timeAgoValue);
    }
    if ((dirtyFlags & 0x610L) != 0L) {
      TextViewBindingAdapter.setText(this.descriptionText, bioValue);
    }
    if ((dirtyFlags & 0x601L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, title2Value);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Both ids, from the retry and back views, call onPlayClicked on the current view model;
    // nothing happens while that model is null.
    switch(sourceId) {
      case 2: {
        LiveContentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onPlayClicked();
        }
        break;
      }
      case 1: {
        LiveContentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onPlayClicked();
        }
        break;
      }
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x400.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
