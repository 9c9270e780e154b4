/*
 * Home screen with a tab bar of sections above a vertical stack of content rows, all driven by an
 * activity-scoped HomeViewModel. setup obtains that view model. onViewModelReady wires the
 * LiveData observers that rebuild rows, toggle the error buttons, sync the tabs and patch featured
 * rows, and onStart re-registers the two event observers. addRow inflates rows into contentLayout
 * and tracks those that have a column order in rows, which the observers clear and refill. handler
 * carries delayed reloads and is emptied in onDestroy.
 */
package app.home2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;

import java.util.ArrayList;

import app.databinding.MainPageBinding;
import app.di.BaseItemViewModel;
import app.di.BaseViewModel2;
import app.di.DataBindingFragment;
import app.home.HomeViewModel;
import app.model.category.CategoryRowModel;
import app.network.ViewModelFactory;
import app.ui.PendingEvents;
import app.ui.observers.MultiCaseObserver;

public class HomeFragment extends DataBindingFragment {
    public static final int DEFAULT_TAB;
    public HomeViewModel viewModel;

    /**
     * Synchronized on the fragment, the same lock ItemListObserver and the error branch of
     * MultiTypeObserver take while clearing, so a clear and an add cannot interleave. The model's
     * own layout is inflated without a parent, and its bindings run at once so the view is filled
     * before insertion.
     */
    public final synchronized void addRow(BaseItemViewModel baseItemViewModel) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), baseItemViewModel.getLayoutRes(), null, false);
        inflate.setVariable(55, baseItemViewModel);
        inflate.executePendingBindings();
        // Only a CategoryRowModel carries a position. For example, columnOrder 2 inserts the view
        // as the third child and records the model in rows, while other models get -1 and are
        // appended at the end without being tracked.
        int columnOrder = baseItemViewModel instanceof CategoryRowModel ? ((CategoryRowModel) baseItemViewModel).columnOrder : -1;
        // If addView throws, for example on an index past the child count, the stack trace is
        // printed and the model is not added to rows.
        try {
            if (columnOrder != -1) {
                ((MainPageBinding) this.binding).contentLayout.addView(inflate.getRoot(), columnOrder);
                this.rows.add((CategoryRowModel) baseItemViewModel);
            } else {
                ((MainPageBinding) this.binding).contentLayout.addView(inflate.getRoot());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_categories;
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return this.viewModel;
    }

    @Override
    public final void onViewModelReady(BaseViewModel2 baseViewModel2) {
        HomeViewModel homeViewModel = (HomeViewModel) baseViewModel2;
        // loadFailed and rows follow the view lifecycle, while homeRows, currentSection and
        // featuredRows use the fragment itself as owner and stay registered until the fragment is
        // destroyed.
        homeViewModel.loadFailed.observe(getViewLifecycleOwner(), new MultiTypeObserver(this, homeViewModel, 0));
        homeViewModel.rows.observe(getViewLifecycleOwner(), new ItemListObserver(this));
        homeViewModel.homeRows.observe(this, new EpisodeListObserver(this));
        homeViewModel.currentSection.observe(this, new TabSelectionObserver(this, homeViewModel));
        homeViewModel.featuredRows.observe(this, new ContinueWatchingObserver(this, homeViewModel));
    }

    @Override
    public final void setup() {
        // Scoped to the activity, so this fragment shares the activity's HomeViewModel and its
        // section data outlives a recreation of the fragment.
        this.viewModel = new ViewModelProvider(requireActivity(), new ViewModelFactory(this, getArguments(), getClass())).get(HomeViewModel.class);
    }

    public final ArrayList<CategoryRowModel> rows = new ArrayList<>();
    public Handler handler;

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            // Drops pending delayed reloads so none runs after the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        ArrayList categories;
        Category category;
        super.onResume();
        // On the first resume no section is set yet, so home is posted and TabSelectionObserver
        // then selects and loads it; the banner step is skipped.
        if (this.viewModel.currentSection.getValue() == null) {
            this.viewModel.currentSection.postValue("home");
            return;
        }
        HomeViewModel homeViewModel = this.viewModel;
        String value = homeViewModel.currentSection.getValue();
        int sectionIndex = -1;
        // Maps the section name to an index: movies 0, series 1, home 2, plays 3 and shows 4. Any
        // other name stays -1 and yields no banner.
        switch (value) {
            case "movies":
                sectionIndex = 0;
                break;
            case "series":
                sectionIndex = 1;
                break;
            case "home":
                sectionIndex = 2;
                break;
            case "plays":
                sectionIndex = 3;
                break;
            case "shows":
                sectionIndex = 4;
                break;
            default:
                break;
        }
        // Each index picks that section's category list; a null or empty list gives no category,
        // and otherwise findBannerCategory chooses the category that feeds the banner.
        switch (sectionIndex) {
            case 0:
                categories = homeViewModel.movieSection;
                if (categories != null && categories.size() > 0) {
                    category = homeViewModel.findBannerCategory(categories);
                    break;
                }
                category = null;
                break;
            case 1:
                categories = homeViewModel.seriesSection;
                if (categories != null && categories.size() > 0) {
                    category = homeViewModel.findBannerCategory(categories);
                    break;
                }
                category = null;
                break;
            case 2:
                categories = homeViewModel.homeItems;
                if (categories != null && categories.size() > 0) {
                    category = homeViewModel.findBannerCategory(categories);
                    break;
                }
                category = null;
                break;
            case 3:
                categories = homeViewModel.playSection;
                if (categories != null && categories.size() > 0) {
                    category = homeViewModel.findBannerCategory(categories);
                    break;
                }
                category = null;
                break;
            case 4:
                categories = homeViewModel.showSection;
                if (categories != null && categories.size() > 0) {
                    category = homeViewModel.findBannerCategory(categories);
                    break;
                }
                category = null;
                break;
            default:
                category = null;
                break;
        }
        // The banner is set up again on every resume, but only when the chosen category has at
        // least one item.
        if (category != null) {
            ArrayList<Item> bannerItems = category.items;
            if (bannerItems != null && bannerItems.size() > 0) {
                homeViewModel.setupBanner(category.items);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // New observer instances are registered on every start, with this fragment as owner,
        // replacing those from earlier starts.
        PendingEvents.lastEvent.removeObservers(this);
        this.viewModel.session.actionEvent.removeObservers(this);
        // MultiCaseObserver receives PendingEvents.lastEvent values, and DelayedRefreshObserver
        // turns a session action event into a reload 2.5 seconds later.
        MultiCaseObserver multiCaseObserver = new MultiCaseObserver(this, 5);
        PendingEvents.lastEvent.observe(this, multiCaseObserver);
        DelayedRefreshObserver delayedRefreshObserver = new DelayedRefreshObserver(this);
        this.viewModel.session.actionEvent.observe(this, delayedRefreshObserver);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // For Arabic the carousel pager and page indicator are mirrored with a 180 degree Y
        // rotation; other languages reset the rotation to 0.
        if (UserRepository.getInstance().getLanguage().equals("ar")) {
            ((MainPageBinding) this.binding).carousel.getContainerViewPager().setRotationY(180.0f);
            ((MainPageBinding) this.binding).pageIndicator.setRotationY(180.0f);
        } else {
            ((MainPageBinding) this.binding).carousel.getContainerViewPager().setRotationY(0.0f);
            ((MainPageBinding) this.binding).pageIndicator.setRotationY(0.0f);
        }
        ((MainPageBinding) this.binding).tabBar.listener = new CategoryTabListener(this);
        // The bottom buttons, which the loadFailed observer shows on failure, get an
        // ErrorDialogListener so a positive click retries the current section.
        if (this.binding != null) {
            if (((MainPageBinding) this.binding).bottomButtons != null) {
                ((MainPageBinding) this.binding).bottomButtons.setViewModel(new ErrorDialogListener(this));
            }
        }
        // Logged-in users get the app bar hidden (8, GONE); all others see it (0, VISIBLE).
        if (this.viewModel.isLoggedIn) {
            ((MainPageBinding) this.binding).appBar.setVisibility(8);
        } else {
            ((MainPageBinding) this.binding).appBar.setVisibility(0);
        }
    }
}
