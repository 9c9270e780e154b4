/*
 * Binds a poster card to a PosterItemViewModel so that the card's image follows the model's
 * imageUrl observable. setVariable, onFieldChange and invalidateAll put bits into dirtyFlags and
 * ask for a rebind: 0x1 for the field, 0x2 for a new model and 0x4 for a full rebind.
 * executeBindings then takes those bits, clears them, re-registers the field and loads the current
 * URL.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.R;

import app.home.rows.PosterItemViewModel;
import app.ui.ImageBindingAdapter;

public final class CardItemBinding2 extends PosterBinding {
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. The root and the bound
     * image, in slots 0 and 1, are not listed here.
     */
    @Nullable
    public static final SparseIntArray sparseIndexes;
    /**
     * Starts at -1 so that every bit is set until the constructor's invalidateAll replaces the
     * value with the full-rebind bit.
     */
    public long dirtyFlags = -1L;

    static {
        (sparseIndexes = new SparseIntArray()).put(R.id.poster, 2);
        CardItemBinding2.sparseIndexes.put(R.id.txt_3o, 3);
        CardItemBinding2.sparseIndexes.put(R.id.txt_2o, 4);
        CardItemBinding2.sparseIndexes.put(R.id.txt_3k, 5);
        CardItemBinding2.sparseIndexes.put(R.id.txt_2k, 6);
        CardItemBinding2.sparseIndexes.put(R.id.txtLocked, 7);
        CardItemBinding2.sparseIndexes.put(R.id.cardTwo, 8);
        CardItemBinding2.sparseIndexes.put(R.id.cardOne, 9);
    }

    public CardItemBinding2(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, CardItemBinding2.sparseIndexes));
    }

    private CardItemBinding2(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view, (ImageView) mapBindings[1]);
        // views of the layout that have no field in the binding
        final CardView cardTwo = (CardView) mapBindings[8];
        final CardView cardOne = (CardView) mapBindings[9];
        final CardView posterCard = (CardView) mapBindings[2];
        final ImageView imageView = (ImageView) mapBindings[1];
        final TextView txt2o = (TextView) mapBindings[4];
        final TextView txt2k = (TextView) mapBindings[6];
        final TextView txt3o = (TextView) mapBindings[3];
        final TextView txt3k = (TextView) mapBindings[5];
        final TextView txtLocked = (TextView) mapBindings[7];
        // After mapping, the tags on the image and the root card are cleared, and setRootTag
        // records this binding on the root view.
        this.image.setTag((Object) null);
        ((CardView) mapBindings[0]).setTag((Object) null);
        this.setRootTag(view);
        // Schedules the first pass so the image is bound even before any model is set. With a null
        // model, the URL passed is null.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading the flags and zeroing them under the same lock keeps any change flagged during
        // this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PosterItemViewModel viewModel = this.viewModel;
        String imageUrl = null;
        // Any of the three bits means the image must be refreshed. For example, 0x2 comes from
        // setVariable and 0x4 from invalidateAll.
        final long changed = dirtyFlags & 0x7L;
        if (changed != 0x0L) {
            ObservableField<String> observableField;
            if (viewModel != null) {
                observableField = viewModel.imageUrl;
            } else {
                observableField = null;
            }
            // Moves the observer in slot 0 to the current model's field, or drops it when the
            // field is null, so a replaced model no longer feeds this card.
            this.updateRegistration(0, observableField);
            if (observableField != null) {
                imageUrl = observableField.get();
            }
        }
        if (changed != 0x0L) {
            // A null model or a null field value still reaches loadImage, as a null URL.
            ImageBindingAdapter.loadImage(this.image, imageUrl, 0, 0, 0, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ObservableField<String> observableField = (ObservableField<String>) o;
                // Only a change report with field id 0 marks the image dirty. Any other id returns
                // false and causes no rebind.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b;
        // Id 55 is the only variable accepted. The model bit is set before requestRebind, so the
        // pass that follows sees it.
        if (55 == n) {
            this.viewModel = (PosterItemViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(55);
            super.requestRebind();
            b = true;
        } else {
            b = false;
        }
        return b;
    }
}
