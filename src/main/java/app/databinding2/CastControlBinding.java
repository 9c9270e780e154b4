/*
 * Binds a cast-control layout to a BrightCoveViewModel. It shows the model's series title in a
 * text view and sends clicks on the cast icon to the model's resetPlayerState. Setters and change
 * callbacks only set bits in dirtyFlags and request a rebind; executeBindings later snapshots and
 * clears those bits and updates just the views they affect. Bit 1 marks a change of the observed
 * seriesTitle field, bit 2 a new view model, and bit 4 a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixronia.player.R;
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;
import com.ixronia.player.presentation.player.CustomMediaRouteButton;

import callback.BindingClickListener;

public final class CastControlBinding extends CastControlBindingBase implements BindingClickListener.ClickHandler {
    /**
     * Maps the cast view's id to slot 3 of the array mapBindings returns, which the private
     * constructor casts to CustomMediaRouteButton.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Created once in the constructor with source id 1; clicks on it come back to onClick, and
     * executeBindings attaches this same instance to the icon.
     */
    @Nullable
    public final BindingClickListener castClickListener;
    /**
     * Pending-change bits, read and written only under synchronized(this).
     */
    public long dirtyFlags;

    // view id -> index in the mapped bindings
    static {
        viewIdMap.put(R.id.cast, 3);
    }

    public CastControlBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Requests four slots: slot 3 is found through viewIdMap, and the private constructor
        // casts every slot by its position.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdMap));
    }

    private CastControlBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, ((CustomMediaRouteButton) bindings[3]), ((AppCompatImageView) bindings[2]), ((ConstraintLayout) bindings[0]), ((AppCompatTextView) bindings[1]));
        // The -1 start value is replaced by invalidateAll at the end of the constructor, which
        // leaves only bit 4 set.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings read from these views, now that the views are held in
        // fields.
        this.castIcon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(rootView);
        this.castClickListener = new BindingClickListener(this, 1);
        // Makes the first executeBindings pass attach the click listener and set the title.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        BrightCoveViewModel viewModel;
        String seriesTitle = null;

        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        viewModel = this.viewModel;
        // Mask 7 covers all three bits, so any change re-reads the title; for example,
        // setViewModel leaves 2, and 2 & 7 is 2.
        final long l = dirtyFlags & 7;

        if (l != 0L) {
            ObservableField<String> title = null;
            if (viewModel != null) {
                title = viewModel.seriesTitle;
            }
            // Points observation slot 0 at the current model's seriesTitle field, or at nothing
            // when the model is null, so later changes to that field reach onFieldChange.
            this.updateRegistration(0, title);
            if (title != null) {
                seriesTitle = title.get();
            }
        }

        // Only a full invalidation attaches the listener; swapping the model needs no reattachment
        // because onClick reads viewModel at click time.
        if ((dirtyFlags & 4) != 0L) {
            this.castIcon.setOnClickListener(this.castClickListener);
        }

        if ((dirtyFlags & 7) != 0L) {
            // A null model or field leaves seriesTitle null, and that null is passed on to the
            // text view.
            TextViewBindingAdapter.setText(this.titleText, seriesTitle);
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
            // Assigning instead of OR-ing drops bits 1 and 2, which does no harm because bit 4
            // already makes executeBindings redo every view.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                // Local id 0 is the seriesTitle field registered in executeBindings.
                return this.onChangeViewModelSeriesTitle((ObservableField<String>) object, fieldId);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean handled = true;
        // This is the same id setViewModel passes to notifyPropertyChanged; any other id is
        // reported as not handled.
        if (37 == variableId) {
            this.setViewModel( (BrightCoveViewModel)value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // The model is read when the click happens, so a click with no model set does nothing.
        final BrightCoveViewModel viewModel = CastControlBinding.this.viewModel;
        if (viewModel != null) {
            viewModel.resetPlayerState();
        }
    }

    @Override
    public final void setViewModel(@Nullable BrightCoveViewModel brightCoveViewModel) {
        this.viewModel = brightCoveViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    private boolean onChangeViewModelSeriesTitle(final ObservableField<String> observableField, final int fieldId) {
        // Only field id 0, meaning the whole observable changed, marks the title dirty; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }
}
