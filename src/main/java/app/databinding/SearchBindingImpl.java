/*
 * Binds a search view model to a search screen. Five observable values drive the content, results,
 * header, progress and empty views and the result-count text. The view model's listener, adapter
 * and callback are wired into the results list and a debounced query stream on the search view.
 * Each observable change, a new view model or invalidateAll sets its own bit and requests a
 * rebind, and executeBindings touches only the affected views. Bits 0x1 to 0x10 are isError,
 * isRefreshing, isBusy, resultText and isLoading; 0x20 is view model replaced and 0x40 is full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.vod.R;
import java.util.concurrent.TimeUnit;

import app.di.ItemAdapter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.search.SearchQueryObservable;
import app.di.ItemViewModel;
import app.search.SearchViewModel;
import bindingadapters.BindingAdapters2;
import bindingadapters.CharSequenceToStringFunction;
import bindingadapters.MinLengthPredicate;
import bindingadapters.SearchQueryConsumer;

public final class SearchBindingImpl extends app.databinding.SearchScreenBinding {

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // search_hint and searchStateText are found by id and land in slots 8 and 9.
        viewsWithIds.put(app.R.id.search_hint, 8);
        viewsWithIds.put(app.R.id.searchStateText, 9);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ProgressBar progressBar;

    public SearchBindingImpl(
            @NonNull View rootReference,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // Ten slots: the root at 0, the bound views at 1 to 7, and the id-mapped views at 8 and 9.
        this(bindingComponent, rootReference,
                ViewDataBinding.mapBindings(bindingComponent, rootReference, 10, null, viewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View rootReference, Object[] bindings) {
        super(bindingComponent, rootReference, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[5], (SearchView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[4]);

        ImageView searchHint = (ImageView) bindings[8];
        TextView searchStateText = (TextView) bindings[9];

        contentLayout.setTag(null);
        headerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The progress bar is held in this class so executeBindings can toggle it with the
        // isLoading flag.
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        resultsList.setTag(null);
        searchView.setTag(null);
        emptyText.setTag(null);
        countText.setTag(null);

        setRootTag(rootReference);
        // Replaces the initial all-ones flags with the full-refresh bit 0x40 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlagsTemp;
        synchronized (this) {
            mDirtyFlagsTemp = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SearchViewModel viewModel = state;

        boolean isLoading = false;
        boolean isRefreshing = false;
        boolean isBusy = false;
        boolean isNotBusy = false;
        String resultText = null;
        boolean isErrorState = false;

        SearchViewModel.SearchTouchListener touchListener = null;
        SearchViewModel.Callback handler = null;
        ItemAdapter<ItemViewModel> adapter = null;

        // 0x7f is any of the seven bits; each block below combines its own observable's bit with
        // the view-model and full-refresh bits 0x60.
        if ((mDirtyFlagsTemp & 0x7fL) != 0) {

            // The listener, callback and adapter are plain fields, so they are re-read only when
            // the view model is replaced or on a full refresh.
            if ((mDirtyFlagsTemp & 0x60L) != 0) {
                if (viewModel != null) {
                    touchListener = viewModel.touchListener;
                    handler = viewModel.handler;
                    adapter = viewModel.adapter;
                }
            }

            if ((mDirtyFlagsTemp & 0x61L) != 0) {
                ObservableBoolean isErrorObservable = null;
                if (viewModel != null) {
                    isErrorObservable = viewModel.isError;
                }
                // Each updateRegistration call watches the current observable in its numbered
                // slot, detaching from any earlier object there; changes come back through
                // onFieldChange with that number.
                this.updateRegistration(0, isErrorObservable);

                if (isErrorObservable != null) {
                    isErrorState = isErrorObservable.get();
                }
                // Stores the negation: a false or missing isError flag gives true, and a true flag
                // gives false.
                isErrorState = !isErrorState;
            }

            if ((mDirtyFlagsTemp & 0x62L) != 0) {
                ObservableBoolean isRefreshingObservable = null;
                if (viewModel != null) {
                    isRefreshingObservable = viewModel.isRefreshing;
                }
                this.updateRegistration(1, isRefreshingObservable);

                if (isRefreshingObservable != null) {
                    isRefreshing = isRefreshingObservable.get();
                }
            }

            if ((mDirtyFlagsTemp & 0x64L) != 0) {
                ObservableBoolean isBusyObservable = null;
                if (viewModel != null) {
                    isBusyObservable = viewModel.isBusy;
                }
                this.updateRegistration(2, isBusyObservable);

                if (isBusyObservable != null) {
                    isBusy = isBusyObservable.get();
                }
                // contentLayout receives this inverse of isBusy while resultsList receives isBusy
                // itself, so the two always get opposite flags.
                isNotBusy = !isBusy;
            }

            if ((mDirtyFlagsTemp & 0x68L) != 0) {
                ObservableField<String> resultTextField = null;
                if (viewModel != null) {
                    resultTextField = viewModel.resultText;
                }
                this.updateRegistration(3, resultTextField);

                String rawText = resultTextField != null ? resultTextField.get() : null;
                // Joins the search_results string and the raw value with a space, for example the
                // label followed by " 12"; a null value is concatenated as the text "null".
                resultText = this.countText.getResources().getString(R.string.search_results) + " " + rawText;
            }

            if ((mDirtyFlagsTemp & 0x70L) != 0) {

                ObservableBoolean isLoadingObservable = null;
                if (viewModel != null) {
                    isLoadingObservable = viewModel.isLoading;
                }
                // Slot 4 watches isLoading, which alone controls the progress bar.
                this.updateRegistration(4, isLoadingObservable);

                if (isLoadingObservable != null) {
                    isLoading = isLoadingObservable.get();
                }
            }
        }

        if ((mDirtyFlagsTemp & 0x64L) != 0) {
            BindingAdapters2.setVisibleIf(this.contentLayout, isNotBusy, false);
            BindingAdapters2.setVisibleIf(this.resultsList, isBusy, false);
        }

        if ((mDirtyFlagsTemp & 0x62L) != 0) {
            BindingAdapters2.setVisibleIf(this.headerLayout, isRefreshing, false);
        }

        if ((mDirtyFlagsTemp & 0x70L) != 0) {
            BindingAdapters2.setVisibleIf(this.progressBar, isLoading, false);
        }

        if ((mDirtyFlagsTemp & 0x60L) != 0) {
            {
                // Runs on each view-model replacement or full refresh, so the touch listener and
                // adapter come from the view model current at that pass.
                resultsList.setOnTouchListener(touchListener);
                BindingAdapters2.setNestedAdapter(resultsList, adapter);

                SearchView searchView = this.searchView;
                // The search box loses focus each time this block runs, and its keyboard action is
                // set to Done.
                searchView.clearFocus();
                searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

                final SearchQueryObservable searchQueryObservable = new SearchQueryObservable(searchView);
                // debounce emits a query only after 500 ms pass with no newer text, so typing
                // "abc" quickly yields one emission of "abc" rather than three.
                final Observable queryChanges = searchQueryObservable.debounce(500L, TimeUnit.MILLISECONDS);
                // A MinLengthPredicate built with the callback decides which debounced queries
                // pass; only those reach the map and the consumer.
                final MinLengthPredicate minLengthPredicate = new MinLengthPredicate(handler);
                final ObservableFilter queryChangePredicate = new ObservableFilter<>(queryChanges, minLengthPredicate);
                final CharSequenceToStringFunction charSequenceToStringFunction = new CharSequenceToStringFunction();
                final ObservableMap charSequenceToString = new ObservableMap<>(queryChangePredicate, charSequenceToStringFunction);
                // debounce delivers on RxJava's computation scheduler, so observeOn moves the
                // strings back to the Android main thread before the consumer sees them.
                final Observable observable = charSequenceToString.observeOn(AndroidSchedulers.mainThread());
                {
                    final SearchQueryConsumer querySearchConsumer = new SearchQueryConsumer(handler);
                    // A SearchQueryConsumer built with the callback receives each query string.
                    // The error slot is RxJava's ON_ERROR_MISSING, so an error ending the stream
                    // goes to RxJava's global error handling.
                    final LambdaObserver observer = new LambdaObserver<>(querySearchConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    observable.subscribe(observer);
                }
            }
        }

        if ((mDirtyFlagsTemp & 0x61L) != 0) {
            // emptyText is driven by the negated error flag computed above, not by isError
            // directly.
            BindingAdapters2.setInvisibleIf(this.emptyText, isErrorState, false, null);
        }

        if ((mDirtyFlagsTemp & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.countText, resultText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 isError, 1 isRefreshing,
        // 2 isBusy, 3 resultText and 4 isLoading. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean typedObject = (ObservableBoolean) object;
                // Only fieldId 0, a change of the whole value, sets the bit; other ids return
                // false and cause no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1:
                ObservableBoolean typedObject2 = (ObservableBoolean) object;
                return onChangeViewModelRefreshing(fieldId);
            case 2:
                ObservableBoolean typedObject3 = (ObservableBoolean) object;
                return onChangeViewModelBusy(fieldId);
            case 3:
                ObservableField<String> typedObject4 = (ObservableField<String>) object;
                return onChangeViewModelTitle(fieldId);
            case 4:
                ObservableBoolean typedObject5 = (ObservableBoolean) object;
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }

    /**
     * Slot 2 helper: sets 0x4 so the next pass updates contentLayout and resultsList.
     */
    public final boolean onChangeViewModelBusy(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 helper: sets 0x10, which touches only the progress bar on the next pass.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 helper: sets 0x2 for headerLayout.
     */
    public final boolean onChangeViewModelRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 helper for the resultText field: sets 0x8 so countText is rebuilt.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Variable id 55 stores the search view model in state and sets 0x20, which re-reads every
        // observable and rebuilds the search stream; other ids return false.
        if (55 == variableId) {
            state = (SearchViewModel) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
