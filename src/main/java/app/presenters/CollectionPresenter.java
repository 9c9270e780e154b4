/*
 * Binds cards in a leanback row: CardViewModel items become thumbnail cards, and any other item
 * becomes an add-profile action card. Each created holder gets a FocusListener for focus styling.
 * Bind fills the binding, and unbind clears it so recycled holders start blank.
 */
package app.presenters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;

import app.R;
import app.databinding.CardLayoutBinding;

import bindingadapters.AppUtils;

import profiles.CardViewModel;

/**
 * Presenter showing profile cards and the add-profile card.
 */
public final class CollectionPresenter extends Presenter {

    static {
        AppUtils.getDimensionPixels(R.dimen.width_320);
    }

    @Override
    public final void onBindViewHolder(final ViewHolder viewHolder, Object item) {
        final CollectionViewHolder holder = (CollectionViewHolder) viewHolder;
        final CardLayoutBinding binding = holder.binding;

        //data binding
        if (item instanceof CardViewModel) {
            CardViewModel viewModel = (CardViewModel) item;
            binding.setItem(viewModel);
            binding.thumbnail.setVisibility(View.VISIBLE);
            binding.actionsLayout.setVisibility(View.GONE);
            String labelName = viewModel.title;

            binding.label.setText(labelName);

            Log.e("TestingProfile" , "isSelected "+viewModel.isSelected);

            // A selected card is drawn 1.2 times larger on both axes, and an unselected one at
            // normal size.
            float scale = viewModel.isSelected ? 1.2f : 1.0f;
            binding.cardView.setScaleX(scale);
            binding.cardView.setScaleY(viewModel.isSelected?1.2f: 1.0f);

        } else {
            binding.thumbnail.setVisibility(View.GONE);
            binding.actionsLayout.setVisibility(View.VISIBLE);
            binding.label.setText(AppUtils.getString(R.string.add_profile));
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because leanback adds the returned view to the row itself.
        CardLayoutBinding binding = CardLayoutBinding.inflate(layoutInflater, parent, false);
        // setup focus listener
        binding.contentLayout.requestFocus();
        // The parent is passed so the listener can resolve colours and drawables from its context.
        FocusListener listener = new FocusListener(binding, parent);
        binding.contentLayout.setOnFocusChangeListener(listener);
        return new CollectionViewHolder(binding);
    }

    @Override
    public final void onUnbindViewHolder(ViewHolder viewHolder) {
        // clear holder data
        CollectionViewHolder holder = (CollectionViewHolder) viewHolder;
        CardLayoutBinding binding = holder.binding;
        // Clearing the item and label keeps a recycled holder from showing the previous card.
        binding.setItem(null);
        binding.label.setText(null);
    }

    /**
     * View holder for a profile card.
     */
    public final class CollectionViewHolder extends ViewHolder {

        /**
         * Kept so bind and unbind reach the card's views without looking them up again.
         */
        public final CardLayoutBinding binding;

        public CollectionViewHolder(@NonNull CardLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
