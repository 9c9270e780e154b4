/*
 * Abstract binding that exposes a custom video player view as playerView, with a static inflate
 * helper that inflates the preview player layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  @NonNull
  public final CustomVideoPlayerView playerView;

  public VideoPlayerBinding2(Object _bindingComponent, View _root,
      CustomVideoPlayerView playerView) {
    // Zero local field slots: this binding registers no observables.
    super(_bindingComponent, _root, 0);
    this.playerView = playerView;
  }

  // The item preview player layout (layout/custom_preview_player_0).
  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the concrete binding for this layout; attachToRoot decides whether
    // the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.custom_preview_player, root, attachToRoot);
  }
}
