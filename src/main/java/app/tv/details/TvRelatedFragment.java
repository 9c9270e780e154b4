package app.tv.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;

import app.di.ItemAdapter;
import app.errors.DetailsViewModel;
import app.model.category.BannerItemModel;
import bindingadapters.BindingAdapters2;

/**
 * RELATED tab of the TV details screen: the related titles the details view model loaded (as banner
 * models, in a grid of three like the phone details screen) and a progress bar while they load.
 */
public class TvRelatedFragment extends Fragment {

    private DetailsViewModel viewModel;
    private Observable.OnPropertyChangedCallback loadingCallback;

    public TvRelatedFragment() {
        super(R.layout.tv_fragment_related);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ((TvDetailsActivity) requireActivity()).viewModel;
        RecyclerView list = view.findViewById(R.id.tv_related_list);
        ProgressBar progress = view.findViewById(R.id.tv_related_progress);

        BindingAdapters2.setVisibleIf(progress, viewModel.loading6.get(), false);
        // loading6 is cleared when the related list arrives and when loading it fails.
        loadingCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                BindingAdapters2.setVisibleIf(progress, viewModel.loading6.get(), false);
            }
        };
        viewModel.loading6.addOnPropertyChangedCallback(loadingCallback);
        // The related titles load once per details screen, into its consumers: SharedCallback kind 1 fills
        // seasons and clears loading6, ErrorResultConsumer kind 0 clears it on an error.
        if (viewModel.seasons.getValue() == null && viewModel.item != null) {
            viewModel.loading6.set(true);
            viewModel.compositeDisposable.add(viewModel.subscribeObservable(
                    viewModel.session.fetchRelatedItems(viewModel.item.id, viewModel.item.type),
                    new androidx.activity.result.SharedCallback(viewModel, 1), new app.errors.ErrorResultConsumer(viewModel, 0)));
        }
        viewModel.seasons.observe(getViewLifecycleOwner(), items ->
                BindingAdapters2.setGridAdapter(list, new ItemAdapter<BannerItemModel>(items), 3));
    }

    @Override
    public void onDestroyView() {
        viewModel.loading6.removeOnPropertyChangedCallback(loadingCallback);
        super.onDestroyView();
    }
}
