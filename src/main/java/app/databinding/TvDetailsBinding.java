/*
 * Holds non-null references to the views of a TV details layout: text views, images, scroll and
 * pager containers, a card, a progress bar, a custom video player view and an ImageBinding3
 * reference. It also keeps the hosting activity and a details view model as bindable variables.
 * This class only stores what its constructor receives, and a subclass supplies setActivity and
 * the binding hooks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.errors.DetailsViewModel;

import com.ixronia.vod.ui.tv.common.CustomConstraintLayout;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;
import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView;

public abstract class TvDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CustomConstraintLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageBinding3 castList;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final CardView trailerCard;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * A ViewPager2 shows pages only once an adapter has been set on it.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView seasonText;

  @NonNull
  public final TextView episodeText;

  @NonNull
  public final CustomVideoPlayerView playerView;

  @NonNull
  public final ImageView shareIcon;

  @Bindable
  public TvDetailsActivity activity;

  @Bindable
  public DetailsViewModel viewModel;

  /**
   * Takes 28 arguments in a fixed order and stores each in the field of the same name; swapping
   * two of the same type would still compile and wire the wrong view.
   */
  public TvDetailsBinding(Object _bindingComponent, View _root, TextView title,
      ImageView poster, TextView subtitle, CustomConstraintLayout container, NestedScrollView scrollView,
      ImageView icon, TextView rating, TextView description, ImageView backdrop,
      ImageView logo, ImageView badge, ImageBinding3 castList, LinearLayout actionRow,
      ImageView favoriteIcon, ConstraintLayout infoLayout, CardView trailerCard,
      ImageView playIcon, ProgressBar loadingBar, ImageView closeIcon, TextView durationText,
      TextView genreText, TextView yearText, ConstraintLayout detailsLayout, ViewPager2 pager,
      TextView seasonText, TextView episodeText, CustomVideoPlayerView playerView,
      ImageView shareIcon) {
    // Sixteen observed local field slots are reserved in the base binding.
    super(_bindingComponent, _root, 16);
    this.title = title;
    this.poster = poster;
    this.subtitle = subtitle;
    this.container = container;
    this.scrollView = scrollView;
    this.icon = icon;
    this.rating = rating;
    this.description = description;
    this.backdrop = backdrop;
    this.logo = logo;
    this.badge = badge;
    this.castList = castList;
    this.actionRow = actionRow;
    this.favoriteIcon = favoriteIcon;
    this.infoLayout = infoLayout;
    this.trailerCard = trailerCard;
    this.playIcon = playIcon;
    this.loadingBar = loadingBar;
    this.closeIcon = closeIcon;
    this.durationText = durationText;
    this.genreText = genreText;
    this.yearText = yearText;
    this.detailsLayout = detailsLayout;
    this.pager = pager;
    this.seasonText = seasonText;
    this.episodeText = episodeText;
    this.playerView = playerView;
    this.shareIcon = shareIcon;
  }

  /**
   * Only the activity has an abstract setter here, and viewModel is a plain bindable field.
   */
  public abstract void setActivity(@Nullable TvDetailsActivity activity);

}
