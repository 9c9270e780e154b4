/*
 * A screen that loads a crew member's items and wires the shared header. setup gets a
 * CrewViewModel scoped to the host activity. onViewCreated starts the fetch and attaches the
 * app-bar, back-icon and tab listeners. Fetch results and errors go to ApiResultConsumer and
 * ErrorConsumer, each built with the view model. The subscription is stored in the view model's
 * disposables3, so the view model holds it and not the view.
 */
package app.browse;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.databinding.HeaderBindingBase;
import app.di.BaseViewModel2;
import app.di.DataBindingFragment;
import app.errors.ErrorConsumer;
import app.network.ViewModelFactory;
import app.rx.ApiResultConsumer;
import io.reactivex.disposables.Disposable;
import app.contentdetails.CrewItemViewModel;

import java.util.List;

public class BrowseFragment extends DataBindingFragment {

    public static final int initialTab = 0;
    public CrewViewModel viewModel;

    @Override
    public void setup() {
        // Scoped to requireActivity(), so fragments of the same activity get the same
        // CrewViewModel; the factory receives this fragment's arguments and class.
        viewModel = new ViewModelProvider(requireActivity(), new ViewModelFactory(this, getArguments(),
                this.getClass())).get(CrewViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.crew_details_layout;
    }

    @Override
    public BaseViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewModelReady(BaseViewModel2 vm) {
        CrewViewModel viewModel = ((CrewViewModel) vm);
        this.viewModel.rows.observe(requireActivity(), (List<CrewItemViewModel> rows) -> {

        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CrewViewModel viewModel = this.viewModel;
        viewModel.showLoadingState();
        // The activity-scoped view model can still hold items from an earlier view, so the old
        // list is emptied before refetching.
        viewModel.adapterItems.clear();
        // crewId is null when the saved-state handle had no crew_id entry.
        Disposable handle = viewModel.subscribeObservable(viewModel.session.fetchCrewItems(viewModel.crewId),
                new ApiResultConsumer(viewModel, 2), new ErrorConsumer(viewModel, 2));
        viewModel.disposables3.add(handle);
        ((HeaderBindingBase) binding).appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        ((HeaderBindingBase) binding).toolbar.icon.setOnClickListener(v -> requireActivity().onBackPressed());
        ((HeaderBindingBase) binding).tabLayout.addOnTabSelectedListener(this.viewModel);
    }

}
