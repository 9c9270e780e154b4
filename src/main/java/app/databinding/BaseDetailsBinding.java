/*
 * Holds the views of a details screen as final fields set once by the constructor: two recycler
 * lists, an icon, a loading container, title and subtitle texts and a root layout. It also holds a
 * bindable TvSeriesEpisodesViewModel, and concrete subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tv.browse2.TvSeriesEpisodesViewModel;

public abstract class BaseDetailsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The constructor does not set this, so it starts as null.
   */
  @Bindable
  public TvSeriesEpisodesViewModel mViewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  public BaseDetailsBinding(Object _bindingComponent, View _root, RecyclerView categoryList,
      AppCompatImageView iconImage, FrameLayout loadingContainer, TextView titleText,
      RecyclerView itemList, ConstraintLayout rootLayout, TextView subtitleText) {
    // ViewDataBinding reserves this many local slots for observable registrations, here 6.
    super(_bindingComponent, _root, 6);
    this.categoryList = categoryList;
    this.iconImage = iconImage;
    this.loadingContainer = loadingContainer;
    this.titleText = titleText;
    this.itemList = itemList;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable TvSeriesEpisodesViewModel viewModel);
}
