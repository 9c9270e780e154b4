/*
 * Leanback presenter that draws catalog Item objects as cards with a title, a horizontal TV image
 * and an optional poster mark icon. onCreateViewHolder inflates the card binding and attaches a
 * focus listener once per holder. onBindViewHolder fills the card for each Item, and
 * onUnbindViewHolder clears the text and image before the holder is reused. Because holders are
 * recycled, every bind sets icon visibility in both branches, so no icon from an earlier item
 * stays visible.
 */
package app.tv.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.leanback.widget.Presenter;

import app.listeners.TvFocusChangeListener;
import app.databinding.ConstraintItemBinding;

import bindingadapters.AppUtils;

import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;

import com.bumptech.glide.request.RequestOptions;
import com.ixronia.vod.R;

/**
 * Item Presenter
 */
@SuppressWarnings({"all", "Convert2Lambda", "ClickableViewAccessibility"})
public final class ItemPresenter extends Presenter {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onBindViewHolder(final Presenter.ViewHolder itemViewHolder, final Object item) {
		final ItemViewHolder viewHolder = (ItemViewHolder) itemViewHolder;
		final ConstraintItemBinding binding = viewHolder.binding;
		// Objects of any other type are ignored, leaving whatever the holder showed before.
		if (item instanceof final Item item1) {
			binding.imageView.setVisibility(View.VISIBLE);
			// Requests the small horizontal image variant meant for TV devices.
			final String imageUrl = item1.getImageUrl(ImageDesignType.HORIZONTAL_SM, DeviceType.TV);
			binding.textView.setText(item1.name);
			binding.imageView.setVisibility(View.VISIBLE);
			// Glide crops the image to fill the card and shows the same placeholder while loading
			// and when loading fails.
			com.bumptech.glide.Glide.with(viewHolder.view.getContext()).load(imageUrl)
				.apply(new RequestOptions().centerCrop()
					.placeholder(R.drawable.placeholder_horizontal)
					.error(R.drawable.placeholder_horizontal))
				.into(binding.imageView);
			if (item1.posterMark != null) {
				// A vertical mark goes into the end icon and any other mark into the start icon.
				final AppCompatImageView imageView = item1.posterMark.is_vertical ? binding.iconEnd : binding.iconStart;
				com.bumptech.glide.Glide.with(viewHolder.view.getContext()).load(item1.posterMark.image).into(imageView);
				// Both icons are hidden before the chosen one is shown, so a recycled holder never
				// shows both.
				binding.iconStart.setVisibility(View.GONE);
				binding.iconEnd.setVisibility(View.GONE);
				if (item1.posterMark.is_vertical) {
					binding.iconEnd.setVisibility(View.VISIBLE);
				}
				else binding.iconStart.setVisibility(View.VISIBLE);
			}
			else {
				// With no mark, both icons left over from a previous bind are hidden.
				binding.iconStart.setVisibility(View.GONE);
				binding.iconEnd.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Presenter.ViewHolder onCreateViewHolder(final ViewGroup parent) {
		final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		final ItemViewHolder itemViewHolder = new ItemViewHolder(ConstraintItemBinding.inflate(layoutInflater, parent, false));
		final ConstraintItemBinding binding = itemViewHolder.binding;
		// The focus listener is attached once per holder here, not on each bind.
		binding.constraintLayout.setOnFocusChangeListener(new TvFocusChangeListener(binding, 3));
		return itemViewHolder;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onUnbindViewHolder(final Presenter.ViewHolder viewHolder) {
		final ConstraintItemBinding binding = ((ItemViewHolder) viewHolder).binding;
		// Clears the title and the loaded image so an idle holder keeps no content from its last
		// item.
		binding.textView.setText(null);
		binding.imageView.setImageDrawable(null);
	}

	/**
	 * Presenter ViewHolder
	 */
	public final class ItemViewHolder extends Presenter.ViewHolder {

		public final ConstraintItemBinding binding;

		public ItemViewHolder(@NonNull final ConstraintItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	public static final int defaultValue = 0;

	// Resolves a dimension resource when the class is loaded
	static {
		AppUtils.getDimensionPixels(R.dimen.tv_episode_card_height);
	}
}
