/*
 * Connects a TvProfilesViewModel to the screen's title TextView. Replacing the model, a change in
 * its observed title field, or invalidateAll each set a bit in mDirtyFlags and lead to
 * executeBindings. That pass re-registers the current title field and copies its value into the
 * text view. The other views are only passed to ProfilesBinding; no binding code here writes to
 * them.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixronia.vod.BR;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesViewModel;

/**
 * Binding of layout/tv_profiles_activity, the TV profiles screen (TvProfilesActivity): the title text follows the
 * view model's title; the edit and done buttons, the focus view and the fragment frame flContent are looked up.
 * Dirty bits: 1 title, 2 view model replaced, 4 full invalidate.
 */
public final class TvProfilesActivityBindingImpl extends ProfilesBinding {

    /**
     * Maps view ids that have no binding tag to their slots in the bindings array; slot 1 is the
     * tagged title text.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.editBtn, 2);
        viewIds.put(R.id.doneBtn, 3);
        viewIds.put(R.id.focusView, 4);
        viewIds.put(R.id.flContent, 5);
    }

    private final TextView titleView;
    private long mDirtyFlags = -1L;

    public TvProfilesActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private TvProfilesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, means one observable field with local id 0, the title.
        super(bindingComponent, root, 1, (Button) bindings[2], (Button) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TvProfilesViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((TvProfilesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title field registered in executeBindings; a change sets bit 0x1 so
        // the next pass rewrites the text.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 0x7 covers all three bits, so any of them re-reads the title. For example, flags of
        // 0x2 after setViewModel take this branch.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> title = mViewModel != null ? mViewModel.title : null;
            // Registering again moves the listener to the new model's field, or drops it when
            // title is null.
            updateRegistration(0, title);
            // A null model or a null field leads to null text.
            TextViewBindingAdapter.setText(titleView, title != null ? title.get() : null);
        }
    }
}
