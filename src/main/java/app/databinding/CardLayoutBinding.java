/*
 * Declares the view fields and a bindable card item for a card with a thumbnail, a label, a
 * content area and an actions row, all inside a CardView. Subclasses must implement setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.R;

import profiles.CardViewModel;

public abstract class CardLayoutBinding extends ViewDataBinding {

  /**
   * Set once to zero when the class loads.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView label;

  @Bindable
  public CardViewModel item;

  public CardLayoutBinding(Object _bindingComponent, View _root, CardView cardView,
      LinearLayout actionsLayout, ConstraintLayout contentLayout, ImageView thumbnail,
      TextView label) {
    // The third argument sizes the base binding's table of observed local fields, here one slot.
    super(_bindingComponent, _root, 1);
    this.cardView = cardView;
    this.actionsLayout = actionsLayout;
    this.contentLayout = contentLayout;
    this.thumbnail = thumbnail;
    this.label = label;
  }

  public abstract void setItem(@Nullable CardViewModel item);

  /** Inflates item_grid_collection_items, the layout this binding belongs to (see ImageOverlayBinding). */
  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal uses the default binding component, and the inflated view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_grid_collection_items, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
