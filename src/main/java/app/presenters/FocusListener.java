/*
 * Switches a card's label colour, background and font between focused and unfocused styles on each
 * focus change, using the parent group's context for resources.
 */
package app.presenters;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.R;
import app.databinding.CardLayoutBinding;

import bindingadapters.AppUtils;

public final class FocusListener implements View.OnFocusChangeListener {

    private final CardLayoutBinding binding;
    private final ViewGroup group;

    public FocusListener(CardLayoutBinding binding, ViewGroup group) {
        this.binding = binding;
        this.group = group;
    }

    @Override
    public final void onFocusChange(View clMain, boolean hasFocus) {
        Log.e("TestingFocus ", "clMain " + hasFocus);
        // Each event sets all three properties, so the look depends only on the latest focus
        // state. Focus gives a white label, the transparent-focused background and the focused
        // font resources; losing focus gives a grey label and the profile background.
        if (hasFocus) {
            binding.label.setTextColor(ContextCompat.getColor(group.getContext(), com.brightcove.player.R.color.white));
            binding.cardView.setBackground(ContextCompat.getDrawable(group.getContext(), R.drawable.card_background_transparent_focused));

            AppUtils.setLocalizedFont(binding.label, R.integer.card_focused_font_en, R.integer.card_focused_font_ar);
        } else {
            binding.label.setTextColor(ContextCompat.getColor(group.getContext(), R.color.grey_3));
            binding.cardView.setBackground(ContextCompat.getDrawable(group.getContext(), R.drawable.card_background_profile));

            AppUtils.setLocalizedFont(binding.label, R.integer.card_unfocused_font_en, R.integer.card_unfocused_font_ar);
        }
    }
}
