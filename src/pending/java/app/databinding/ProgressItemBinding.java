package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contentdetails.ContentDetailsViewModel;

public abstract class ProgressItemBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout. It is null when that include is absent.
   */
  @Nullable
  public final FlexboxTagsBinding avatarInclude;

  @Nullable
  public final TextView nameText;

  @Nullable
  public final ProgressBar progressBar;

  @Nullable
  public final TextView subtitleText;

  @Nullable
  public final TextView countText;

  @Nullable
  public final ImageView iconImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Nullable
  public final TextView statusText;

  @Nullable
  public final LinearLayout detailsContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @Nullable
  public final ImageView arrowImage;

  @Nullable
  public final TextView labelText;

  @Nullable
  public final TextView valueText;

  @Nullable
  public final LinearLayout actionContainer;

  @Bindable
  public ContentDetailsViewModel viewModel;

  public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxTagsBinding avatarInclude, TextView nameText, ProgressBar progressBar,
      TextView subtitleText, TextView countText, ImageView iconImage, ImageView thumbImage,
      View topDivider, View bottomDivider, TextView statusText, LinearLayout detailsContainer,
      ProgressBar loadingBar, ImageView arrowImage, TextView labelText, TextView valueText,
      LinearLayout actionContainer) {
    // The slot count comes from the subclass, not a fixed number here.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarInclude = avatarInclude;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.iconImage = iconImage;
    this.thumbImage = thumbImage;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.statusText = statusText;
    this.detailsContainer = detailsContainer;
    this.loadingBar = loadingBar;
    this.arrowImage = arrowImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.actionContainer = actionContainer;
  }

  /**
   * Takes null, so the subclass's binding code has to cope with no view model.
   */
  public abstract void setViewModel(@Nullable ContentDetailsViewModel viewModel);
}
