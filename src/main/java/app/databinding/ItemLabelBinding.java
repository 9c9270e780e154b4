/*
 * Abstract binding for a list item that shows an image and a text label for one bindable
 * BannerItemModel. The concrete subclass fills both views from that item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.category.BannerItemModel;

 public abstract class ItemLabelBinding extends ViewDataBinding {

  @Bindable
  public BannerItemModel item;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  public ItemLabelBinding(Object bindingComponent, View root, ImageView image, TextView label) {
    // The 2 reserves two local observable slots, letting a concrete binding register observables
    // read from the item and rebind when they change.
    super(bindingComponent, root, 2);
    this.image = image;
    this.label = label;
  }

}
