/*
 * Binds a channel detail screen to a ChannelDetailViewModel: its item adapter feeds the
 * RecyclerView, two observable booleans show or hide the action button and progress bar, and an
 * observable string sets the button text. Each observable is registered in its own slot (0
 * visibility, 1 title, 2 progress), and a change in a slot sets that slot's dirty bit (1, 2, 4).
 * Setting the model sets 8 and invalidateAll sets 16. executeBindings tests masks of these bits,
 * so each view is updated only when something it depends on changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.channeldetail.ChannelDetailViewModel;
import app.di.ItemAdapter;
import bindingadapters.BindingAdapters2;
import com.ixronia.player.R;

public final class ChannelDetailBinding extends RecyclerButtonBinding {

    /**
     * Maps the refresh layout and header image, which have ids but no binding expressions, to
     * slots 4 and 5 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.header, 5);
    }

    @NonNull
    public final ProgressBar progressBar;

    public long dirty = -1;

    public ChannelDetailBinding(@NonNull View root,
                                @Nullable DataBindingComponent bindings) {
        this(bindings, root, mapBindings(bindings, root, 6, null, sViewsWithIds));
    }

    /**
     * Slots in mapBindings: 0 root, 1 action button, 2 list, 3 progress bar, 4 refresh layout, 5
     * header image.
     */
    private ChannelDetailBinding(DataBindingComponent bindings, View root, Object[] mapBindings) {
        super(bindings, root,
                (RecyclerView) mapBindings[2],
                (AppCompatButton) mapBindings[1]);

        ImageView backdropImage = (ImageView) mapBindings[5];
        ConstraintLayout refreshLayout = (ConstraintLayout) mapBindings[4];
        this.recyclerView.setTag(null);

        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.progressBar = (ProgressBar) mapBindings[3];
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 matches every mask in executeBindings, so the next pass reads all observables and
            // updates all views.
            this.dirty = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirty != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean b = false;

        // Only id 55, the model, is accepted; other ids return false.
        if (55 == variableId) {
            listModel = (ChannelDetailViewModel) variable;
            synchronized (this) {
                this.dirty |= 8L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            b = true;
        }

        return b;
    }

    @Override
    public void executeBindings() {
        ItemAdapter adapter = null;
        boolean visible = false;
        String title = null;
        boolean progress = false;
        long dirty;

        // transfer field from mutable flag object to local
        synchronized (this) {
            dirty = this.dirty;
            this.dirty = 0L;
        }

        ChannelDetailViewModel listModel = this.listModel;

        // Each mask combines one source bit with 8 and 16: 24 for the adapter, 25 for visibility,
        // 26 for the title, 28 for progress. A title change alone (dirty 2) passes 31 and 26 but
        // none of the others, so only the button text is rewritten.
        if ((31L & dirty) != 0L) {

            if ((24L & dirty) != 0L) {
                if (listModel != null) {
                    adapter = listModel.items;
                }
            }
            if ((25L & dirty) != 0L) {
                ObservableBoolean observableVisible = null;
                if (listModel != null) {
                    observableVisible = listModel.actionVisible;
                }

                // toggle local reference in case of changes in observable
                updateRegistration(0, observableVisible);

                // Switching the slot to the model's current observable means a replaced model
                // stops reporting changes from its old fields.
                if (observableVisible != null) {
                    visible = observableVisible.get();
                }
            }
            if ((26L & dirty) != 0L) {
                ObservableField<String> observableTitle = null;
                if (listModel != null) {
                    observableTitle = listModel.title;
                }

                // toggle local reference in case of changes in observable
                updateRegistration(1, observableTitle);

                if (observableTitle != null) {
                    title = observableTitle.get();
                }
            }
            if ((28L & dirty) != 0L) {
                ObservableBoolean observableProgress = null;
                if (listModel != null) {
                    observableProgress = listModel.progressVisible;
                }

                // toggle local reference in case of changes in observable
                updateRegistration(2, observableProgress);

                if (observableProgress != null) {
                    progress = observableProgress.get();
                }
            }
        }

        // A null model leaves adapter and title null and visible and progress false, and these
        // defaults are still applied.
        if ((24L & dirty) != 0L) {
            BindingAdapters2.setAbstractAdapter(this.recyclerView, adapter);
        }
        if ((28L & dirty) != 0L) {
            BindingAdapters2.setVisibleIf(this.progressBar, progress, false);
        }
        if ((26L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, title);
        }
        if ((25L & dirty) != 0L) {
            BindingAdapters2.setVisibleIf(this.actionButton, visible, false);
        }
    }

    /**
     * Handles slot 2, the progress observable: fieldId 0 sets bit 4 and returns true so a rebind
     * is scheduled.
     */
    public final boolean onChangeRefreshFlag(int fieldId) {
        boolean b = false;

        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 4L;
            }
            b = true;
        }

        return b;
    }

    /**
     * Called for slot 1, the title observable; fieldId 0 sets bit 2.
     */
    public final boolean onChangeTitleFlag(int fieldId) {
        boolean b = false;

        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 2L;
            }
            b = true;
        }

        return b;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean b = false;
        // Slot 0 is handled inline and sets bit 1; any slot other than 0 to 2 returns false.
        switch (localFieldId) {
            case 0:
                ObservableBoolean actionVisible = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirty |= 1L;
                    }
                    b = true;
                }
                break;
            case 1:
                ObservableField<?> observableTitle = (ObservableField<?>) object;
                b = onChangeTitleFlag(fieldId);
                break;
            case 2:
                ObservableBoolean progressVisible = (ObservableBoolean) object;
                b = onChangeRefreshFlag(fieldId);
                break;
        }

        return b;
    }
}
