/*
 * Abstract binding that holds an icon, title, subtitle and count views, plus a bindable
 * CardViewModel field mItem; a concrete subclass does the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ta.CardViewModel;

public abstract class ItemHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  @Bindable
  public CardViewModel mItem;

  public ItemHeaderBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView titleView, TextView subtitleView, TextView countView) {
    // Four local slots are reserved for observables that the subclass registers.
    super(_bindingComponent, _root, 4);
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
  }
}
