/*
 * Presenter for empty-slot cards: it creates focusable PlaceholderCard views and binds no item
 * data to them. The card changes the color of its background image view when its selected state
 * changes.
 */
package app.presenters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.presenter.EpisodeCard;

import bindingadapters.AppUtils;

public final class PlaceholderPresenter extends Presenter {
  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, Object o) {
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent) {
    AppUtils.getDrawable( R.drawable.shape_no_data);
    PlaceholderCard card = new PlaceholderCard(parent.getContext());
    card.setFocusable(true);
    card.setFocusableInTouchMode(true);
    return new PlaceholderViewHolder(card);
  }

  @Override
  public final void onUnbindViewHolder(ViewHolder viewHolder) {
  }


  public static final class PlaceholderCard extends EpisodeCard {

    public PlaceholderCard(Context context) {
      super(context);
    }

    @Override
    public final void setSelected(boolean selected) {
      // White background while selected and the light background color otherwise; the base class
      // then applies the selected state as usual.
      if (selected) {
        this.getBgImageView().setBackgroundColor(AppUtils.getColor( com.brightcove.player.R.color.white));
      } else {
        this.getBgImageView().setBackgroundColor(AppUtils.getColor( R.color.bgColorLight));
      }

      super.setSelected(selected);
    }
  }
}
