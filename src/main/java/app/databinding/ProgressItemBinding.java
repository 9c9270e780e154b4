/*
 * Base binding for a progress item layout. It holds the layout's views, a nested binding and a
 * bindable view model whose setter each concrete subclass must implement. Only thumbImage, the two
 * dividers and loadingBar are marked non-null. The rest are nullable, so code that uses them must
 * check for null first. Unlike the other bindings here, the observable field count is passed in by
 * the subclass rather than fixed.
 */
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
   * A nested binding for an included layout rather than a plain view, and nullable like most
   * fields here.
   */
  @Nullable
  public final FlexboxTagsBinding avatarInclude;

  @Nullable
  public final TextView nameText;

  @Nullable
  public final ProgressBar progressBar;

  @Nullable
  public final TextView statusTextView;

  @Nullable
  public final TextView descriptionTextView;

  @Nullable
  public final ImageView iconImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Nullable
  public final TextView metaTextView;

  @Nullable
  public final LinearLayout detailsContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @Nullable
  public final ImageView logoImageView;

  @Nullable
  public final TextView labelText;

  @Nullable
  public final TextView valueText;

  @Nullable
  public final LinearLayout progressItemLayout;

  @Bindable
  public ContentDetailsViewModel viewModel;

  /**
   * Each argument is stored in the field of the same position. Several neighbours share a type,
   * such as the TextViews, ImageViews and the two ProgressBars, so a subclass that swaps them
   * would still compile but fill the wrong fields.
   */
  public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxTagsBinding avatarInclude, TextView nameText, ProgressBar progressBar,
      TextView statusTextView, TextView descriptionTextView, ImageView iconImage, ImageView thumbImage,
      View topDivider, View bottomDivider, TextView metaTextView, LinearLayout detailsContainer,
      ProgressBar loadingBar, ImageView logoImageView, TextView labelText, TextView valueText,
      LinearLayout progressItemLayout) {
    // The count comes straight from the subclass and sizes the superclass's table of observable
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarInclude = avatarInclude;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.statusTextView = statusTextView;
    this.descriptionTextView = descriptionTextView;
    this.iconImage = iconImage;
    this.thumbImage = thumbImage;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.metaTextView = metaTextView;
    this.detailsContainer = detailsContainer;
    this.loadingBar = loadingBar;
    this.logoImageView = logoImageView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.progressItemLayout = progressItemLayout;
  }

  public abstract void setViewModel(@Nullable ContentDetailsViewModel viewModel);
}
