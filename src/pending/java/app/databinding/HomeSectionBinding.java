package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import settings.BaseViewModel2;
import app.settings.SettingsFragment;

/**
 * Base binding for a home section. It holds the list, the header views and separate empty, loading
 * and error layouts. The item is a SettingsFragment and the header item a BaseViewModel2.
 */
public abstract class HomeSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout cover;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerAction;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout loadingState;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public SettingsFragment mItem;

  @Bindable
  public BaseViewModel2 mHeaderItem;

  /**
   * Parameter order differs from the field order, and several parameters share a type. Callers
   * must pass views in exactly this order, since a swap still compiles.
   */
  public HomeSectionBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ConstraintLayout content, ConstraintLayout header,
      TextView headerTitle, TextView headerSubtitle, TextView headerAction, LinearLayout cover,
      ConstraintLayout emptyState, ConstraintLayout loadingState,
      TextView errorTitle, TextView errorMessage, ConstraintLayout errorLayout) {
    // Passes two as the count of observed local fields.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.content = content;
    this.header = header;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.headerAction = headerAction;
    this.cover = cover;
    this.emptyState = emptyState;
    this.loadingState = loadingState;
    this.errorTitle = errorTitle;
    this.errorMessage = errorMessage;
    this.errorLayout = errorLayout;
  }

  public abstract void setItem(@Nullable SettingsFragment mItem);
}
