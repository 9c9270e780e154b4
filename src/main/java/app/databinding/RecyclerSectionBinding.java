package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import profiles.ProfilesViewModel2;

/**
 * Base binding for a section with an image, a list, a title and a subtitle, bound to a
 * ProfilesViewModel2.
 */
public abstract class RecyclerSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  /**
   * Unlike the other views, this one may be null, so check it before use.
   */
  @Nullable
  public final TextView title;

  @Bindable
  public ProfilesViewModel2 mItem;

  public RecyclerSectionBinding(Object _bindingComponent, View _root,
      ImageView image, RecyclerView recyclerView, TextView title, TextView subtitle) {
    // Passes three as the count of observed local fields.
    super(_bindingComponent, _root, 3);
    this.image = image;
    this.recyclerView = recyclerView;
    this.title = title;
    this.subtitle = subtitle;
  }
}
