/*
 * Binds a row layout with an action button to a PlayerViewModel2 and runs the view model's
 * ClickAction when the button is tapped. The constructor maps the inflated views into a bindings
 * array, passes the button to the superclass and clears view tags. setVariable stores the view
 * model, and executeBindings attaches the click handler through the binding component. Bits in
 * dirtyFlags record what must be rebound, and every access to them is guarded by this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import app.ui.dialog.TypedViewModel;
import com.ixronia.vod.R;
import tvplayer.host.ClickAction;
import tvplayer.host.PlayerViewModel2;

public final class ButtonRowBinding2 extends ButtonPanelBinding3 implements ClickHandler.ClickListener {

    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings finds by id rather
     * than by binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 0 marks a new view model and bit 1 asks for a full rebind. The constructor sets -1, and
     * its invalidateAll call replaces that.
     */
    public long dirtyFlags;

    @Nullable
    public final ClickHandler clickListener;

    public ButtonRowBinding2(@NonNull View rootObject, @Nullable DataBindingComponent bindingComponent) {
        this(rootObject, bindingComponent, mapBindings(bindingComponent, rootObject, 5, null, viewIdMap));
    }

    private ButtonRowBinding2(View rootObject, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootObject,
                (Button) bindings[1]);

        this.dirtyFlags = -1L;

        ImageView icon = (ImageView) bindings[2];
        TextView description = (TextView) bindings[4];
        TextView title = (TextView) bindings[3];

        // executeBindings calls mBindingComponent.getViewBindings(), so a DataBindingComponent
        // must be supplied; this check fails at construction when it is missing.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);

        this.actionButton.setTag(null);
        RelativeLayout root = (RelativeLayout) bindings[0];
        root.setTag(null);

        setRootTag(rootObject);

        // Click source id 1 routes taps on the button back to onClick on this binding.
        this.clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a bit set while the bindings run
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the full-rebind bit attaches the listener. Setting the view model sets bit 0 alone
        // and needs no rebind here, because onClick reads viewModel at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(actionButton, clickListener);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    @Override
    public final boolean setVariable(int propId, @Nullable Object value) {
        boolean changed = true;

        if (55 == propId) {
            this.viewModel = (PlayerViewModel2) value;

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public final void onClick(int index, View view) {
        TypedViewModel viewModel = this.viewModel;
        // When no view model is set, taps do nothing.
        boolean result = viewModel != null;

        if (result) {
            ((ClickAction) viewModel.payload).perform();
        }
    }

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(2131428085, 2);
        viewIdMap.put(R.id.episode_title, 3);
        viewIdMap.put(R.id.description, 4);
    }
}
