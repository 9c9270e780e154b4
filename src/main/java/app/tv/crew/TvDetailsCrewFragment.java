package app.tv.crew;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;

import app.contentdetails.CrewItemViewModel;
import app.di.ItemAdapter;
import app.errors.DetailsViewModel;

/**
 * CREW tab of the TV details screen (TvDetailsTabsObserver adds it only for titles that are not TV
 * shows and have crew). Lists the title's crew grouped by role (DetailsViewModel.suggestions, filled
 * by bindDetails), as the phone details screen lists its crew groups.
 */
public class TvDetailsCrewFragment extends Fragment {

    public TvDetailsCrewFragment() {
        super(R.layout.tv_fragment_crew_details_section);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DetailsViewModel viewModel = ((TvDetailsActivity) requireActivity()).viewModel;
        RecyclerView list = view.findViewById(R.id.tv_crew_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The groups are set once per details response; each new value replaces the adapter.
        viewModel.suggestions.observe(getViewLifecycleOwner(), groups ->
                list.setAdapter(new ItemAdapter<CrewItemViewModel>(groups)));
    }
}
