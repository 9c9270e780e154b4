/*
 * Fragment showing one category's items. setup takes BrowseViewModel from an activity-scoped
 * provider and hands it the injected videoRepository. onViewCreated then wires the app bar and
 * back listeners, loads the category, and either shows the items already held or fetches them.
 */
package collection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.player.data.models.Category;
import com.ixronia.vod.R;

import app.databinding.AppBarRecyclerBinding;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import app.ui.PendingEvents;
import app.ui.binding.LiveDataObserver;

import video.data.VideoRepository;

public class CategoryFragment extends BaseHiltFragment {
    public static final int DEFAULT_INDEX = 0;
    public BrowseViewModel viewModel;
    public VideoRepository videoRepository;

    @Override
    public final void setup() {
        // Scoping the provider to the activity makes this fragment share one BrowseViewModel with
        // anything else that asks the same activity.
        ViewModelProvider vmProvider = new ViewModelProvider(requireActivity(), new ViewModelFactory(this, getArguments(), getClass()));
        viewModel = vmProvider.get(BrowseViewModel.class);
        viewModel.videoRepository = videoRepository;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_show_collection;
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppBarRecyclerBinding) binding).appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        ((AppBarRecyclerBinding) binding).cardView.setOnClickListener(new BackClickListener(this));
        // loadCategory runs before category is read, so the check below sees whatever it set.
        viewModel.loadCategory();
        Category category = viewModel.category;
        // Reuse already loaded items, otherwise request them
        if (category != null && category.items != null && category.items.size() > 0) {
            viewModel.showItems();
        } else {
            // A null category, a null item list and an empty list all lead here.
            viewModel.fetchItems();
        }
        // The fragment's view is the lifecycle owner for this shared event stream.
        PendingEvents.lastEvent.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 7));
    }
}
