/*
 * Abstract binding base for an image and two icons inside a list row. It holds three bindable
 * values: a nullable Integer position, the owning RecyclerView and an ItemViewModel. Subclasses
 * implement the setters for position and list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ItemViewModel;

public abstract class ListBinding4 extends ViewDataBinding {
  @Bindable
  public Integer mPosition;

  @Bindable
  public RecyclerView mList;

  @Bindable
  public ItemViewModel mItem;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  public ListBinding4(Object _bindingComponent, View _root,
      ImageView image, AppCompatImageView startIcon, AppCompatImageView endIcon) {
    // Three local observable slots are reserved for the subclass.
    super(_bindingComponent, _root, 3);
    this.image = image;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setList(@Nullable RecyclerView list);
}
