package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.card.CardItem;

/**
 * Base for a card with one image and one label. The 2 passed to the superclass reserves the two
 * observable local fields (image, title) a subclass registers.
 */
public abstract class CardItemBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @Bindable
  public CardItem mItem;

  public CardItemBindingBase(Object _bindingComponent, View _root,
      ImageView image, TextView label) {
    super(_bindingComponent, _root, 2);
    this.image = image;
    this.label = label;
  }
}
