/*
 * Declares the binding for a row with one subtitle text view and a bindable CustomTrackModel; a
 * concrete subclass implements setSubtitles.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.data.model.CustomTrackModel;

public abstract class SubtitlesBinding extends ViewDataBinding {
  public static final int defaultValue;
  @NonNull
  public final TextView subtitlesText;

  @Bindable
  public CustomTrackModel subtitles;

  static {
    defaultValue = 0;
  }

  public SubtitlesBinding(Object _bindingComponent, View _root, TextView subtitlesView) {
    // Reserves one observable slot in ViewDataBinding for this binding.
    super(_bindingComponent, _root, 1);
    this.subtitlesText = subtitlesView;
  }

  public abstract void setSubtitles(@Nullable CustomTrackModel subtitles);
}
