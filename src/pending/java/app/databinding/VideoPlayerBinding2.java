package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  @NonNull
  public final CustomVideoPlayerView playerView;

  public VideoPlayerBinding2(Object _bindingComponent, View _root,
      CustomVideoPlayerView playerView) {
    // 0 observer slots, so this binding never watches an observable.
    super(_bindingComponent, _root, 0);
    this.playerView = playerView;
  }
}
