/*
 * Base binding that holds a single image view supplied by a concrete subclass and observes no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  public ImageBinding3(View _root, AppCompatImageView imageView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
