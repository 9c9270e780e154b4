/*
 * Leanback presenter for the profile picker: CardViewModel items show a poster and the profile's
 * name, and any other item becomes an add-profile tile. Each card is a data-binding layout whose
 * root gets a focus listener, and focus toggles the backdrop, the title color and font, and the
 * card background. Unbinding clears the bound model and title so recycled cards carry no old
 * profile.
 */
package app.presenters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.Presenter;

import com.ixronia.vod.R;

import app.databinding.CardItemBinding14;

import bindingadapters.AppUtils;

import profiles.CardViewModel;

/**
 * ProfilePresenter shows profiles with their display name;
 * any other item shows the "add profile" label.
 */
public final class ProfilePresenter extends Presenter {
  static {
    AppUtils.getDimensionPixels( R.dimen.profile_item_width);
  }

  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, Object o) {
    ProfileViewHolder holder = (ProfileViewHolder) viewHolder;
    CardItemBinding14 binding = holder.binding;
    if (o instanceof CardViewModel) {
      binding.backdropImage.setVisibility(viewHolder.view.isFocused() && binding.item!= null && binding.item.isFocusVisible.get()? View.VISIBLE : View.GONE);
      CardViewModel cardViewModel1 = (CardViewModel) o;
      // The model is set on the binding so the layout and the focus listener can read it,
      // including its isFocusVisible flag.
      binding.setItem(cardViewModel1);
      // Poster and content layout are toggled in both branches, so a recycled card switches
      // cleanly between a profile and the add tile.
      binding.posterImage.setVisibility(View.VISIBLE);
      binding.contentLayout.setVisibility(View.GONE);
      binding.titleView.setText(cardViewModel1.name);
      Log.e("TestingProfile", "isSelected "+cardViewModel1.isSelected);
    } else {
      binding.posterImage.setVisibility(View.GONE);
      binding.contentLayout.setVisibility(View.VISIBLE);
      // The add tile shows a localized label and sets no binding item here.
      binding.titleView.setText(AppUtils.getString( R.string.add_profile));
    }

  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    CardItemBinding14 binding = DataBindingUtil.inflate(inflater, R.layout.card_item_14, parent, false);
    // Focus is listened to on the root layout, and the listener gets the binding and parent so it
    // can restyle the card.
    binding.rootLayout.setOnFocusChangeListener(new ProfileFocusListener(binding, parent));
    // Starts with the same font pair that the focus listener restores when focus is lost.
    AppUtils.setLocalizedFont(binding.titleView, R.font.rubik_1_regular, R.font.roboto_regular);
    return new ProfileViewHolder(binding);
  }

  @Override
  public final void onUnbindViewHolder(ViewHolder viewHolder) {
    ProfileViewHolder holder = (ProfileViewHolder) viewHolder;
    CardItemBinding14 binding = holder.binding;
    binding.setItem(null);
    binding.titleView.setText(null);
  }

  public final class ProfileViewHolder extends ViewHolder {
    public final CardItemBinding14 binding;

    public ProfileViewHolder(@NonNull CardItemBinding14 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  private final class ProfileFocusListener implements View.OnFocusChangeListener {
    public final CardItemBinding14 binding;
    public final ViewGroup group;

    public ProfileFocusListener(CardItemBinding14 binding, ViewGroup group) {
      this.binding = binding;
      this.group = group;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
      Log.e("TestingFocus ", "clMain "+ focused);

      // The backdrop appears only while focused, and only when a bound model has isFocusVisible
      // set to true.
      binding.backdropImage.setVisibility(focused && binding.item!= null && binding.item.isFocusVisible.get()? View.VISIBLE : View.GONE);
      if (focused) {
        // Focused look: white title, the focused profile background and a different font pair.
        binding.titleView.setTextColor(ContextCompat.getColor(group.getContext(), com.brightcove.player.R.color.white));
        binding.cardView.setBackground(ContextCompat.getDrawable(group.getContext(), R.drawable.shape_profile_img_focused));
        AppUtils.setLocalizedFont(binding.titleView, R.font.rubik_regular, R.font.roboto_medium);
      } else {
        // Unfocused look: grey text, the selected-item profile background and the fonts set at
        // creation.
        binding.titleView.setTextColor(ContextCompat.getColor(group.getContext(),
            R.color.ColorGrey));
        binding.cardView.setBackground(ContextCompat.getDrawable(group.getContext(),
            R.drawable.background_profile_selected_item));
        AppUtils.setLocalizedFont(binding.titleView, R.font.rubik_1_regular, R.font.roboto_regular);
      }
    }
  }
}
