/*
 * Drives a search results layout from a SearchViewModel's LiveData. The error message becomes the
 * empty text, and the item adapter and span count feed a grid. The loading, searching,
 * empty-result and main-result flags show or hide the title, progress bar, empty text and
 * subtitle. Each LiveData has a registration slot from 0 to 6 and a dirty bit from 0x1 to 0x40,
 * with 0x80 for a new model and 0x100 for a full rebind. Every view update is guarded by its input
 * bit joined with 0x180, so a single change only touches the views that depend on it. The subtitle
 * is the only view whose state depends on two LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ItemAdapter;
import app.search2.SearchViewModel;
import app.search2.SearchViewModel.KeyboardHideTouchListener;
import bindingadapters.BindingAdapters2;

public final class SearchListBinding extends SearchResultsBinding {

    /**
     * Only the SearchView is located by view id, landing in slot 6 of the seven-slot array.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131428572, 6);
    }

    /**
     * Held here rather than in the base class, and taken from slot 3.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces that with 256.
     */
    public long dirtyFlags = -1;

    public SearchListBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7,
                null, viewIds));
    }

    /**
     * Clears the binding tags on the progress bar, list, container and three text views, links the
     * binding to the root, and then schedules the first full bind.
     */
    private SearchListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[5], (LinearLayoutCompat) bindings[0],
                (SearchView) bindings[6], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.resultsList.setTag(null);
        this.filterContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the pending bits under the lock, so bits set during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SearchViewModel model = this.mViewModel;

        KeyboardHideTouchListener touchListener;
        String mainTitle;
        int spanCount;
        ItemAdapter title;
        int titleVisibility;
        boolean emptyResults;
        boolean isMainResults;
        int progressBarVisibility;

        // 0x1ff is the union of all input bits. When none is set, every value takes its default
        // and all the guarded updates below are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The touch listener depends on nothing observable, so it is fetched only for a new
            // model or a full rebind (0x180). Otherwise it is null, but it is also not applied.
            touchListener = (dirtyFlags & 0x180L) != 0 && model != null ? model.touchListener : null;

            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<String> errorMessage = model != null ? model.errorMessage : null;
                updateLiveDataRegistration(0, errorMessage);
                mainTitle = errorMessage != null ? errorMessage.getValue() : null;
            } else {
                mainTitle = null;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<? extends ItemAdapter> results;
                if (model != null) {
                    results = model.itemsLiveData;
                    // spanCount is a plain int read without any registration. A change to it
                    // reaches the grid only when bit 0x4, 0x80 or 0x100 is next set.
                    spanCount = model.spanCount;
                } else {
                    spanCount = 0;
                    results = null;
                }
                updateLiveDataRegistration(2, results);
                title = results != null ? results.getValue() : null;
            } else {
                spanCount = 0;
                title = null;
            }

            long titleFlags = dirtyFlags & 0x188L;
            if (titleFlags != 0) {
                LiveData<Boolean> searchLoading = model != null ? model.isSearchLoading : null;
                updateLiveDataRegistration(3, searchLoading);
                // safeUnbox turns a missing value into false, so the title stays GONE until the
                // LiveData holds true.
                boolean isSearchLoading = safeUnbox(searchLoading != null ? searchLoading.getValue() : null);
                dirtyFlags |= isSearchLoading ? 0x400L : 0x200L;
                titleVisibility = isSearchLoading ? View.VISIBLE : View.GONE;
            } else {
                titleVisibility = 0;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> isEmptyResults = model != null ? model.isEmptyResults : null;
                updateLiveDataRegistration(4, isEmptyResults);
                emptyResults = safeUnbox(isEmptyResults != null ? isEmptyResults.getValue() : null);
            } else {
                emptyResults = false;
            }

            long subtitleFlags = dirtyFlags & 0x1a2L;
            if (subtitleFlags != 0) {
                LiveData<Boolean> mainResults = model != null ? model.isMainResults : null;
                updateLiveDataRegistration(5, mainResults);
                isMainResults = safeUnbox(mainResults != null ? mainResults.getValue() : null);
                // 0x4000 marks that the main count has to be read below
                dirtyFlags |= isMainResults ? 0x4000L : 0x2000L;
            } else {
                isMainResults = false;
            }

            long progressFlags = dirtyFlags & 0x1c0L;
            if (progressFlags != 0) {
                LiveData<Boolean> searching = model != null ? model.isSearching : null;
                updateLiveDataRegistration(6, searching);
                boolean isSearching = safeUnbox(searching != null ? searching.getValue() : null);
                dirtyFlags |= isSearching ? 0x1000L : 0x800L;
                progressBarVisibility = isSearching ? View.VISIBLE : View.GONE;
            } else {
                progressBarVisibility = 0;
            }
        } else {
            touchListener = null;
            mainTitle = null;
            spanCount = 0;
            title = null;
            titleVisibility = 0;
            emptyResults = false;
            progressBarVisibility = 0;
            isMainResults = false;
        }

        boolean resultsVisibility;
        // mainCount is read, and registered in slot 1, only while isMainResults is true in this
        // pass; otherwise the count check defaults to false.
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<Integer> mainCount = model != null ? model.mainCount : null;
            updateLiveDataRegistration(1, mainCount);
            // Example: isMainResults true with a mainCount of 3 gives true, and the subtitle below
            // becomes VISIBLE. A count of 0, or no value yet, gives false and GONE.
            resultsVisibility = safeUnbox(mainCount != null ? mainCount.getValue() : null) > 0;
        } else {
            resultsVisibility = false;
        }

        // The same 0x1a2 mask is taken again, now after the count has been read, because the
        // subtitle needs both isMainResults and the count. A mainCount change (0x2) also falls in
        // this mask, so isMainResults is reread above before the count is checked.
        long subtitleFlags = dirtyFlags & 0x1a2L;
        int mainTitleVisibility;
        if (subtitleFlags != 0) {
            boolean mainResultsVisibility = isMainResults && resultsVisibility;
            dirtyFlags |= mainResultsVisibility ? 0x10000L : 0x8000L;
            mainTitleVisibility = mainResultsVisibility ? View.VISIBLE : View.GONE;
        } else {
            mainTitleVisibility = 0;
        }

        // Update UI
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }

        if ((dirtyFlags & 0x180L) != 0) {
            this.resultsList.setOnTouchListener(touchListener);
        }

        if ((dirtyFlags & 0x184L) != 0) {
            // The adapter and span count are always pushed together under 0x184, even when only
            // one of them changed.
            BindingAdapters2.setGridAdapter(resultsList, title, spanCount);
        }

        if ((dirtyFlags & 0x188L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }

        if ((dirtyFlags & 0x1a2L) != 0) {
            this.subtitleText.setVisibility(mainTitleVisibility);
        }

        // emptyText gets its text and its visibility from separate inputs, guarded by 0x181 and
        // 0x190, so either can change without the other.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, mainTitle);
        }

        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters2.setVisibleIf(this.emptyText, emptyResults, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with 0x100, which every update mask contains, so the
            // next pass reads all the LiveData and updates every view.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 errorMessage, 1 mainCount, 2 results, 3
        // isSearchLoading, 4 isEmptyResults, 5 isMainResults, 6 isSearching. Each slot marks its
        // own bit, from 0x1 to 0x40, and only for fieldId 0.
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onFieldMainCount(fieldId);
            case 2:
                return onFieldResults(fieldId);
            case 3:
                return onFieldIsSearchLoading(fieldId);
            case 4:
                return onFieldIsEmptyResults(fieldId);
            case 5:
                return onFieldIsMainResults(fieldId);
            case 6:
                return onFieldIsSearching(fieldId);
            default:
                return false;
        }
    }

    public final boolean onFieldMainCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFieldResults(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFieldIsSearchLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFieldIsEmptyResults(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFieldIsMainResults(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onFieldIsSearching(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean isHandled = false;

        // 55 is the binding variable id of the view model
        if (55 == variableId) {
            // Marks 0x80, which is present in every update mask, so a new or null model rereads
            // all the LiveData. With a null model each slot that is read registers null, texts
            // stay null and flags stay false.
            this.mViewModel = (SearchViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }

            notifyPropertyChanged(55);
            super.requestRebind();
            isHandled = true;
        }

        return isHandled;
    }

}
