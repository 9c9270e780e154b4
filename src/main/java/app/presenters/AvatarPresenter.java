/*
 * Leanback presenter that shows an avatar image inside a focusable card. onCreateViewHolder
 * inflates the card layout, loads the shared placeholder drawable and attaches a focus listener
 * that swaps the card background. onBindViewHolder then uses Glide to load the avatar image and
 * falls back to that placeholder. Items that are not Avatar objects leave the card with its image
 * hidden.
 */
package app.presenters;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.Presenter;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.Avatar;

import app.databinding.CardItemBinding6;

import bindingadapters.AppUtils;

import com.bumptech.glide.request.RequestOptions;

/**
 * Avatar Presenter that displays the Avatar image only.
 */
public final class AvatarPresenter extends Presenter {
  /**
   * Set during onCreateViewHolder and reused by every later bind; each new holder reloads it.
   */
  public Drawable placeholder;

  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, Object item) {
    AvatarViewHolder holder = (AvatarViewHolder) viewHolder;
    CardItemBinding6 binding = holder.binding;
    if (item instanceof Avatar) {
      Avatar avatar = (Avatar) item;
      // Made visible again here because a bind of a non-Avatar item may have hidden the image on a
      // recycled holder.
      binding.imageView.setVisibility(View.VISIBLE);
      Object img = avatar.image;
      // A missing image loads the placeholder itself, so the card never stays blank; the same
      // drawable also covers loading time and failed loads.
      if (img == null) {
        img = placeholder;
      }
      com.bumptech.glide.Glide.with(viewHolder.view.getContext())
          .load(img)
          .apply(new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder))
          .into(binding.imageView);
    } else {
      binding.imageView.setVisibility(View.GONE);
    }
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent) {
    placeholder = AppUtils.getDrawable( R.drawable.shape_video_item);
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    CardItemBinding6 binding = DataBindingUtil.inflate(inflater, R.layout.item_avatar_grid_layout, parent, false);
    // Focus is tracked on the inner constraint layout, but the listener changes the card view's
    // background, not the layout's.
    binding.constraintLayout.setOnFocusChangeListener(new FocusBorderListener(binding, parent));
    return new AvatarViewHolder(binding);
  }

  @Override
  public final void onUnbindViewHolder(ViewHolder viewHolder) {
    // Nothing is released here; the image Glide set stays on the view until the next bind replaces
    // it.
    AvatarViewHolder holder = (AvatarViewHolder) viewHolder;
    CardItemBinding6 binding = holder.binding;
  }

  public final class AvatarViewHolder extends ViewHolder {
    public final CardItemBinding6 binding;

    public AvatarViewHolder(@NonNull CardItemBinding6 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  private final class FocusBorderListener implements View.OnFocusChangeListener {
    public final CardItemBinding6 binding;
    public final ViewGroup group;

    public FocusBorderListener(CardItemBinding6 binding, ViewGroup group) {

      this.binding = binding;
      this.group = group;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
      Log.e("TestingFocus ", "clMain "+ focused);
      // Each focus change loads a fresh drawable: the focused rounded shape while focused, the
      // plain rounded shape otherwise.
      if (focused) {
        binding.cardView.setBackground(ContextCompat.getDrawable(group.getContext(), R.drawable.shape_rounded_img_focused));

      } else {
        binding.cardView.setBackground(ContextCompat.getDrawable(group.getContext(),
            R.drawable.shape_rounded_img));
      }
    }
  }
}
