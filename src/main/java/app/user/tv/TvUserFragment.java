/*
 * Inflates the description layout, takes the view model from the host TvDetailsActivity, and
 * copies its description, genres and duration line into the binding. It copies them once when the
 * view is created and again on each description change. The callback is added in onViewCreated and
 * removed in onDestroyView, so it is tied to the view's lifetime.
 */
package app.user.tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;

import app.databinding.DetailPanelBindingBase;
import app.errors.DetailsViewModel;

/**
 * DETAILS tab of the TV details screen (tv_fragment_content_description): the title's description,
 * its genres and its duration line from the host's DetailsViewModel, rebound when the description
 * arrives.
 */
public class TvUserFragment extends Fragment {

    private DetailsViewModel viewModel;
    private DetailPanelBindingBase binding;
    private Observable.OnPropertyChangedCallback detailsCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tv_fragment_content_description, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be TvDetailsActivity or this cast throws; the fragment shares the
        // activity's view model.
        viewModel = ((TvDetailsActivity) requireActivity()).viewModel;
        // Values the view model already holds show at once, before any change fires.
        bindDetails();
        detailsCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                bindDetails();
            }
        };
        // Only description changes trigger a rebind; a change to genres or duration alone shows at
        // the next description change.
        viewModel.description.addOnPropertyChangedCallback(detailsCallback);
    }

    /** A null duration line hides its row (DetailPanelBinding's footer). */
    private void bindDetails() {
        binding.setDescription(viewModel.description.get());
        binding.setSubtitle(viewModel.genres.get());
        binding.setFooter(viewModel.durationText.get());
    }

    @Override
    public void onDestroyView() {
        // Removed before the binding is cleared, or a later description change would run
        // bindDetails on a null binding.
        viewModel.description.removeOnPropertyChangedCallback(detailsCallback);
        binding = null;
        super.onDestroyView();
    }
}
