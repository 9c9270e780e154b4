/*
 * Declares a toolbar binding with title and subtitle TextViews, a back ImageView, the Toolbar
 * itself and a bindable SelectionViewModel named data. Subclasses pass the four views through the
 * constructor and must implement setData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.selection.SelectionViewModel;

public abstract class ToolbarBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public SelectionViewModel data;

  public ToolbarBinding3(Object _bindingComponent, View _root,
      TextView titleText, ImageView backImage, Toolbar toolbar, TextView subtitleText) {
    // The 3 reserves three observable slots in which subclasses can register change listeners.
    super(_bindingComponent, _root, 3);
    this.titleText = titleText;
    this.backImage = backImage;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
  }

  public abstract void setData(@Nullable SelectionViewModel data);
}
