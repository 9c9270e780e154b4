/*
 * View holder that can only wrap a PlaceholderCard, which gives placeholder cards their own holder
 * type.
 */
package app.presenters;

import androidx.leanback.widget.Presenter;

/**
 * PlaceholderViewHolder view holder
 */
public final class PlaceholderViewHolder extends Presenter.ViewHolder {
  public PlaceholderViewHolder(PlaceholderPresenter.PlaceholderCard card) {
    super(card);
  }
}
