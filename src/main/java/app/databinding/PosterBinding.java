/*
 * Abstract binding that holds one image view and a bindable PosterItemViewModel field; a concrete
 * subclass binds them, with one observable slot reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.rows.PosterItemViewModel;

public abstract class PosterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @Bindable
  public PosterItemViewModel viewModel;

  public PosterBinding(Object _bindingComponent, View _root,
      ImageView image) {
    super(_bindingComponent, _root, 1);
    this.image = image;
  }
}
