/*
 * Holds the four views of a layout with one button, an icon, a title and a message, each handed in
 * by a concrete subclass and kept final. The superclass gets a local field count of zero, so this
 * binding observes no observable fields itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
  public static final int STATE_DEFAULT = 0;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  public ButtonPairBinding(Object _bindingComponent, View _root,
      AppCompatButton positiveButton, AppCompatImageView iconImage, AppCompatTextView titleText,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, 0);
    this.positiveButton = positiveButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
