/*
 * Binds the contact-us screen, whose back icon sends the hosting activity back when clicked.
 * Clicks reach _internalCallbackOnClick through mCallback1, which reads mActivity at click time,
 * so setActivity needs no view update. executeBindings only attaches that handler, on a pass
 * carrying the full-rebind bit set by invalidateAll, which the constructor calls once.
 */
package app.databinding;

import com.ixronia.vod.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BaseActivity;
import bindingadapters.ViewBindings;
import callback.ClickHandler;

import com.ixronia.vod.ui.view.contact_us.ContactUsActivity;

public final class ContactUsBinding2 extends ContactUsBinding implements ClickHandler.ClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to their slots in the seven-slot array from mapBindings; slots 0 and 1,
        // the root and the back icon, are not listed here.
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.header_subtitle, 5);
        sViewsWithIds.put(R.id.contact_button, 6);
    }

    // Pending invalidations: bit 0 for the activity variable, bit 1 for a full rebind.
    public long mDirtyFlags = -1L;
    @Nullable
    public final ClickHandler mCallback1;

    public ContactUsBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ContactUsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the back icon and slot 6 the contact button; the parent holds both.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (Button) bindings[6]);
        AppCompatImageView backIconView = (AppCompatImageView) bindings[4];
        ConstraintLayout headerContainer = (ConstraintLayout) bindings[2];
        TextView headerTitle = (TextView) bindings[3];
        TextView headerSubtitle = (TextView) bindings[5];
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.backIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId, which the click method ignores because this is the
        // only callback.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BaseActivity activity = mActivity;
        boolean activityJavaLangObjectNull = activity != null;
        // A click before setActivity, or after it was set to null, does nothing.
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }

    @Override
    public final void setActivity(@Nullable ContactUsActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0 only records the change; executeBindings never tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 1, so the listener is attached on the first pass and again
        // on each later full invalidation.
        if ((dirtyFlags & 0x2L) != 0L) {
            mBindingComponent.getViewBindings().setClickInstance(this.backIcon, this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false so the caller knows it was not
        // applied.
        if (2 == variableId) {
            setActivity((ContactUsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
