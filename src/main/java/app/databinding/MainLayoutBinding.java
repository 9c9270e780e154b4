/*
 * Abstract binding for the audio and subtitles fragment layout. It holds two list views, two
 * linear layouts and optional buttons and icon, and has a static inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.vod.R;

public abstract class MainLayoutBinding
  extends ViewDataBinding
{
  /**
   * Always 0, set once in the static block.
   */
  public static final int DEFAULT_VALUE;
  /**
   * Nullable, so code using firstButton, secondButton or iconView must check for null first.
   */
  @Nullable
  public final Button firstButton;
  @Nullable
  public final AppCompatImageView iconView;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final LinearLayout mainLayout;
  @Nullable
  public final Button secondButton;
  @NonNull
  public final LinearLayout secondLayout;
  @NonNull
  public final RecyclerView secondListView;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public MainLayoutBinding(Object bindingComponent, View root, Button firstButton, Button secondButton, AppCompatImageView iconView, LinearLayout mainLayout, LinearLayout secondLayout, RecyclerView listView, RecyclerView secondListView)
  {
    // Zero local observer slots, so this binding watches no observable fields.
    super(bindingComponent, root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.iconView = iconView;
    this.mainLayout = mainLayout;
    this.secondLayout = secondLayout;
    this.listView = listView;
    this.secondListView = secondListView;
  }

  /** Inflates fragment_audio_subtitles, the layout this binding is made for. */
  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_audio_subtitles, null, false);
  }
}
