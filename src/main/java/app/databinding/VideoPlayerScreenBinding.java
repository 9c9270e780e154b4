/*
 * Abstract binding base for a large screen layout. It holds 22 references: 21 views of assorted
 * types and one nested ButtonPairBinding, plus a bindable HomeViewModel2 in mViewModel. A subclass
 * reads the view model and writes into these fields. This class itself only stores the references
 * and reserves the observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home3.HomeViewModel2;
import com.ixronia.vod.ui.base.customviews.CategoryTabBar;
import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView;

public abstract class VideoPlayerScreenBinding extends ViewDataBinding {
  /**
   * Holds the bound view model. It is marked bindable, but no setter for it is declared here.
   */
  @Bindable
  public HomeViewModel2 mViewModel;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CategoryTabBar tabBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CustomVideoPlayerView videoPlayer;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final TextView errorText;

  /**
   * This field holds a nested binding, not a view.
   */
  @NonNull
  public final ButtonPairBinding header;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayoutCompat episodesRow;

  @NonNull
  public final LinearLayoutCompat seasonsRow;

  @NonNull
  public final LinearLayoutCompat playerHolder;

  @NonNull
  public final LinearLayoutCompat relatedRow;

  @NonNull
  public final LinearLayoutCompat reviewsRow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final AppCompatTextView watchlistText;

  @NonNull
  public final AppCompatTextView durationText;

  /**
   * Each argument is assigned unchanged to the same-named final field. Five parameters are
   * LinearLayoutCompat, three are AppCompatTextView, three are TextView and two are
   * AppCompatImageView. Passing them out of order would still compile, but the views would be
   * placed in the wrong fields.
   */
  public VideoPlayerScreenBinding(Object _bindingComponent, View _root,
      View topDivider, View bottomDivider, CategoryTabBar tabBar, ConstraintLayout container,
      TextView subtitle, CustomVideoPlayerView videoPlayer, AppCompatTextView descriptionText,
      TextView errorText, ButtonPairBinding header, AppCompatImageView bannerImage,
      AppCompatImageView logoImage, LinearLayout content, ProgressBar progress,
      LinearLayoutCompat episodesRow, LinearLayoutCompat seasonsRow, LinearLayoutCompat playerHolder,
      LinearLayoutCompat relatedRow, LinearLayoutCompat reviewsRow, NestedScrollView scrollView,
      TextView ratingText, AppCompatTextView watchlistText, AppCompatTextView durationText) {
    // Seventeen local observable slots are reserved, so a subclass can watch up to seventeen
    // observable fields of the view model at once.
    super(_bindingComponent, _root, 17);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.tabBar = tabBar;
    this.container = container;
    this.subtitle = subtitle;
    this.videoPlayer = videoPlayer;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
    this.header = header;
    this.bannerImage = bannerImage;
    this.logoImage = logoImage;
    this.content = content;
    this.progress = progress;
    this.episodesRow = episodesRow;
    this.seasonsRow = seasonsRow;
    this.playerHolder = playerHolder;
    this.relatedRow = relatedRow;
    this.reviewsRow = reviewsRow;
    this.scrollView = scrollView;
    this.ratingText = ratingText;
    this.watchlistText = watchlistText;
    this.durationText = durationText;
  }
}
