/*
 * Binds a category grid screen. The view model's collections LiveData supplies the RecyclerView's
 * grid adapter along with a column count, the title LiveData fills both the count text and the
 * title text, and loading10 with the refresh listener drives the SwipeRefreshLayout. The three
 * LiveData values are watched in observer slots 0, 1 and 2, whose callbacks set bits 0x1, 0x2 and
 * 0x4. The view-model variable sets 0x8 and invalidateAll sets 0x10. executeBindings takes and
 * clears the bits and rereads each group only when its mask is hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ItemAdapter;
import bindingadapters.BindingAdapters2;
import app.categories.CategoryViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.ixronia.vod.R;

public final class RefreshableListBinding2 extends RefreshableListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Title bar, collapsing layout and banner are located by id into slots 5, 6 and 7; the
        // other views come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.collapsing, 6);
        sViewsWithIds.put(R.id.banner, 7);
    }

    // views
    @NonNull
    public final AppCompatTextView countText;
    // status bits
    public long mDirtyFlags = -1;

    public RefreshableListBinding2(@NonNull View
                                           root, @Nullable DataBindingComponent
                                           bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RefreshableListBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
                                    Object[] bindings) {
        // For the parent, slot 5 is the app bar, 7 the banner card, 3 the RecyclerView, 2 the
        // SwipeRefreshLayout and 4 the title text; slot 1 is the count text kept here and slot 0
        // the root.
        super(bindingComponent, root, (AppBarLayout) bindings[5], (CardView) bindings[7],
                (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (TextView) bindings[4]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.countText = (AppCompatTextView) bindings[1];
        this.countText.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles observer slot 2, loading10: fieldId 0 sets bit 0x4, and other ids are ignored.
     */
    public final boolean onChangeViewModelLoading10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles observer slot 1, title: fieldId 0 sets bit 0x2.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 (collections) is handled inline, slot 1 goes to onChangeViewModelTitle and slot 2
        // to onChangeViewModelLoading10, matching the register calls in executeBindings; any other
        // slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelLoading10(fieldId);
            }
            MutableLiveData data = (MutableLiveData) object;
            return onChangeViewModelTitle(fieldId);
        }
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object
            variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            // Replacing the view model sets 0x8, which every inner mask of executeBindings
            // contains, so all three groups are reread and re-registered.
            this.viewModel = (CategoryViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoading10GetValue = null;
        LiveData viewModelTitleJavaLangObjectNull = null;
        int viewModelColumns = 0;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        java.lang.String viewModelTitleGetValue = null;
        CategoryViewModel viewModel = this.viewModel;
        LiveData viewModelLoading10JavaLangObjectNull1 = null;
        LiveData viewModelCollections = null;
        ItemAdapter viewModelCollectionsGetValue = null;
        boolean viewModelLoading10GetValueJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1c joins loading10 (0x4), the view model (0x8) and a full rebind (0x10). For
            // example, loading10 posting false sets 0x4, and 0x4 & 0x1c is nonzero while 0x4 &
            // 0x19 and 0x4 & 0x1a are 0, so only the refresh state is rebound.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.refreshListener;
                    // read viewModel.loading10
                    viewModelLoading10JavaLangObjectNull1 = viewModel.loading10;
                }
                // Slot 2 is re-pointed even to null, dropping the listener on a replaced view
                // model's loading10; LiveData changes arrive only while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(2, viewModelLoading10JavaLangObjectNull1);
                // A null or unset value is turned into false by safeUnbox below, so the refresh
                // state stays off until loading10 holds true.
                if (viewModelLoading10JavaLangObjectNull1 != null) {
                    // read viewModel.loading10.getValue()
                    viewModelLoading10GetValue = (java.lang.Boolean) viewModelLoading10JavaLangObjectNull1.getValue();
                }

                // read safeUnbox(viewModel.loading10.getValue())
                viewModelLoading10GetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading10GetValue);
            }
            // Columns is a plain field read under the collections mask, so a new column count
            // shows only with a collections change, a view-model change or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.collections
                    viewModelCollections = viewModel.collections;
                    // read viewModel.columns
                    viewModelColumns = viewModel.columns;
                }
                updateLiveDataRegistration(0, viewModelCollections);

                if (viewModelCollections != null) {
                    // read viewModel.collections.getValue()
                    viewModelCollectionsGetValue = (ItemAdapter) viewModelCollections.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleJavaLangObjectNull = viewModel.title;
                }
                updateLiveDataRegistration(1, viewModelTitleJavaLangObjectNull);

                if (viewModelTitleJavaLangObjectNull != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (java.lang.String) viewModelTitleJavaLangObjectNull.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both text views receive the same title string.
            TextViewBindingAdapter.setText(this.countText, viewModelTitleGetValue);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model this receives a null adapter and 0 columns.
            BindingAdapters2.setGridAdapter(this.recyclerView, viewModelCollectionsGetValue, viewModelColumns);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters2.setRefreshListener(this.swipeRefresh, viewModelRefreshListener, viewModelLoading10GetValueJavaLangBooleanFalse);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.collections
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.loading10
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
