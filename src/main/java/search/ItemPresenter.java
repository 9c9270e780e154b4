/*
 * Binds Item objects to cards inflated from the search grid item layout through a data binding
 * class. Each card shows the item's name, a small horizontal TV image loaded with Glide when one
 * exists, and an optional poster mark loaded into one of two icon views. onCreateViewHolder
 * attaches a focus listener to each card root once. onUnbindViewHolder clears the title and logo
 * so recycled cards don't show stale text or images.
 */
package search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.Presenter;

import app.databinding.PlayerOverlayBinding;
import app.tv.ui.FocusChangeListener;

import com.bumptech.glide.Glide;
import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;

import com.bumptech.glide.request.RequestOptions;
import com.ixronia.vod.R;

public final class ItemPresenter extends Presenter {
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, Object object) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        ItemPresenter.ItemViewHolder holder = (ItemViewHolder) viewHolder;
        PlayerOverlayBinding binding = holder.binding;
        // Objects that are not Items leave the card showing whatever it showed before.
        if (object instanceof Item) {
            Item item = (Item) object;
            binding.titleText.setText(item.name);

            // A null URL means the item has no image of this design and device type, so the logo
            // view is hidden.
            String imageUrl = item.getImageUrl(ImageDesignType.HORIZONTAL_SM, DeviceType.TV);
            ImageView logoView = binding.logoImage;
            if (imageUrl == null) {
                // 8 is View.GONE, so the logo also gives up its space; 0 below is View.VISIBLE.
                logoView.setVisibility(8);
            } else {
                logoView.setVisibility(0);
                // The same horizontal placeholder is shown while the image loads and stays if the
                // load fails.
                RequestOptions options = new RequestOptions().fitCenter().placeholder(R.drawable.placeholder_horizontal);
                Glide
                        .with(viewHolder.view.getContext())
                        .load(imageUrl)
                        .apply(options.error(R.drawable.placeholder_horizontal))
                        .into(logoView);
            }

            AppCompatImageView backIcon = binding.backIcon;
            AppCompatImageView nextIcon = binding.nextIcon;
            // A vertical mark loads into nextIcon and any other mark into backIcon. Only the
            // chosen icon is made visible here, and the other icon is hidden.
            if (item.posterMark != null) {
                // The mark loads with no placeholder or error image, unlike the logo.
                Glide.with(viewHolder.view.getContext())
                        .load(item.posterMark.image)
                        .into((ImageView) (item.posterMark.is_vertical ? nextIcon : backIcon));


                if (item.posterMark.is_vertical) {
                    nextIcon.setVisibility(View.VISIBLE);
                    backIcon.setVisibility(View.GONE);
                } else {
                    backIcon.setVisibility(View.VISIBLE);
                    nextIcon.setVisibility(View.GONE);
                }

            } else {
                backIcon.setVisibility(View.GONE);
                nextIcon.setVisibility(View.GONE);
            }
            return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent (false), because the leanback grid adds the
        // view itself.
        PlayerOverlayBinding binding = (PlayerOverlayBinding) DataBindingUtil.inflate(inflater, R.layout.search_grid_item_layout, parent, false, DataBindingUtil.getDefaultComponent());

        // Attached once per created card, so a recycled card keeps its listener across binds.
        binding.rootLayout.setOnFocusChangeListener(new FocusChangeListener(binding, 4));

        return new ItemViewHolder(binding);
    }

    @Override
    public final void onUnbindViewHolder(ViewHolder viewHolder) {
        ItemPresenter.ItemViewHolder holder = (ItemViewHolder) viewHolder;
        PlayerOverlayBinding binding = holder.binding;

        // Only the title and logo are reset; the mark icons keep their visibility until the next
        // bind sets it.
        binding.titleText.setText(null);
        binding.logoImage.setImageDrawable(null);
    }

    /**
     * Keeps the binding so each bind reaches the card's views directly.
     */
    public final class ItemViewHolder extends ViewHolder {
        public final PlayerOverlayBinding binding;

        public ItemViewHolder(@NonNull PlayerOverlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
