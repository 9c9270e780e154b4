/*
 * Abstract binding for a layout with a label TextView and a FlexboxLayout that holds tags. It
 * exposes a bindable title and a list of tags through abstract setters, which a concrete subclass
 * implements to push them into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

public abstract class FlexboxTagsBinding extends ViewDataBinding {

  @Bindable
  public String title;

  @Bindable
  public ArrayList<String> tags;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final TextView label;

  public FlexboxTagsBinding(Object bindingComponent, View root, FlexboxLayout tagsLayout, TextView label) {
    // Passing 0 reserves no local observable slots, so this binding never watches fields inside
    // the title or the tags list.
    super(bindingComponent, root, 0);
    this.tagsLayout = tagsLayout;
    this.label = label;
  }

  public abstract void setTags(@Nullable ArrayList<String> tags);

  public abstract void setTitle(@Nullable String title);

}
