/*
 * Leanback presenter that renders content items as image cards at a 7:10 ratio. onCreateViewHolder
 * builds an ImageCardView and replaces its info area with either a horizontal progress bar or a
 * wrapping row of item marks, chosen by useProgressBar at creation time. onBindViewHolder finds
 * those views by their ids, fills whichever one exists, and loads the item's small horizontal TV
 * image with Glide. onUnbindViewHolder clears the card's images for reuse.
 */
package app.presenters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;

import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;

import bindingadapters.AppUtils;
import bindingadapters.BindingAdapters2;

import com.bumptech.glide.request.RequestOptions;

public class ItemPresenter extends Presenter {
  public static final int mainImageWidth = AppUtils.getDimensionPixels(R.dimen.home_card_width);
  /**
   * Height is the width times 10/7 in integer math; for example, a 140 px width gives 200 px.
   */
  public static final int mainImageHeight =
      (mainImageWidth * 10) / 7;

  public Drawable placeholder;
  /**
   * Read only in onCreateViewHolder, so changing it affects cards created afterwards, not cards
   * already built.
   */
  public boolean useProgressBar = false;

  public ItemPresenter() {}

  /**
   * Public and overridable so subclasses can render marks differently; it is called only when the
   * card has a marks row.
   */
  public void bindMarks(FlexboxLayout flexboxLayout, Item item) {
    BindingAdapters2.setTextViews(flexboxLayout, item.getMarksStrings(), Boolean.TRUE);
  }

  @Override
  public final void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
    // The holder's view is this card and carries this id, so this lookup succeeds; the next two
    // lookups return null when their view was not built.
    ImageCardView imageCardView = (ImageCardView) holder.view.findViewById(R.id.card_image_view);
    FlexboxLayout flexboxLayout = (FlexboxLayout) holder.view.findViewById(R.id.flex_box_marks);
    ProgressBar progressBar = (ProgressBar) holder.view.findViewById(R.id.progress_bar);
    if (item instanceof Item) {
      Item itemImage = (Item) item;
      Object imageUrl = itemImage.getImageUrl(ImageDesignType.HORIZONTAL_SM, DeviceType.TV);

      if (progressBar != null) {
        // Shows 0 when the item is unwatched or its last watch time has reached or passed the
        // duration; otherwise it shows the watched share of the duration times 100, truncated to
        // int.
        BindingAdapters2.setProgress(progressBar, itemImage.getLastWatchTime() >= itemImage.duration || itemImage.getLastWatchTime() ==0? 0 : (int) ((itemImage.getLastWatchTime()/itemImage.duration) * 100f));
      }
      if(flexboxLayout!=null) {
        bindMarks(flexboxLayout, itemImage);
      }
      // With no image URL, the placeholder drawable is loaded instead; Glide also shows it while
      // loading and on error.
      if (imageUrl == null) {
        imageUrl = placeholder;
      }
      com.bumptech.glide.Glide.with(holder.view.getContext())
          .load(imageUrl)
          .apply(new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder))
          .into(imageCardView.getMainImageView());
    }
  }

  @Override
  public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
    placeholder = AppUtils.getDrawable(R.drawable.shape_video_item);
    ImageCardView imageCardView = new ImageCardView(parent.getContext());
    imageCardView.setId(R.id.card_image_view);
    // The info area is drawn over the main image rather than below it.
    imageCardView.setCardType(ImageCardView.CARD_TYPE_INFO_OVER);
    imageCardView.setMainImageDimensions(mainImageWidth, mainImageHeight);
    imageCardView.setFocusable(true);
    imageCardView.setFocusableInTouchMode(true);
    imageCardView.setInfoAreaBackgroundColor(AppUtils.getColor(R.color.bgColorLight));
    imageCardView.setBackgroundColor(AppUtils.getColor(R.color.bgColorLight));
    // The card's own info area; if it is not a ViewGroup, the card is returned with neither a
    // progress bar nor a marks row.
    View info = imageCardView.findViewById(R.id.info_field);
    if (info instanceof ViewGroup) {
      if(useProgressBar) {
        ViewGroup layout = (ViewGroup) info;
        if (layout != null) {
          // The info area's existing children are removed so only the progress bar remains, and
          // its padding is cleared so the bar spans the full width.
          layout.removeAllViews();
          layout.setPadding(0, 0, 0, 0);
          LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getDimensionPixels(
              R.dimen.list_progress_height));
          ProgressBar progressBar = new ProgressBar(layout.getContext(), null, android.R.attr.progressBarStyleHorizontal);
          progressBar.setId(R.id.progress_bar);
          progressBar.setLayoutParams(progressParams);
          layout.addView(progressBar);
        }
      } else {
        ViewGroup layout = (ViewGroup) info;
        if (layout != null) {
          // The marks row wraps across lines, runs left to right whatever the locale's direction,
          // and takes no focus, so D-pad focus stays on the card.
          layout.removeAllViews();
          FlexboxLayout flexBoxLayout = new FlexboxLayout(layout.getContext());
          flexBoxLayout.setFocusableInTouchMode(false);
          flexBoxLayout.setFocusable(false);
          flexBoxLayout.setId(R.id.flex_box_marks);
          flexBoxLayout.setFlexWrap(FlexWrap.WRAP);
          flexBoxLayout.setFlexDirection(FlexDirection.ROW);
          flexBoxLayout.setAlignItems(AlignItems.FLEX_START);
          flexBoxLayout.setAlignContent(AlignContent.FLEX_START);
          flexBoxLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
          layout.addView(flexBoxLayout);
        }
      }

    }
    return new ViewHolder(imageCardView);
  }

  @Override
  public final void onUnbindViewHolder(ViewHolder holder) {
     // Clearing the badge and main image drops their references, so a recycled card shows nothing
     // stale until it is bound again.
     ImageCardView cardView = ((ImageCardView) holder.view.findViewById(R.id.card_image_view));
    cardView.setBadgeImage(null);
    cardView.setMainImage(null);
  }

  public ItemPresenter(int i) {
    // The argument is not read, and the card layout ends up the same as with the no-argument
    // constructor.
    useProgressBar = false;
  }
}
