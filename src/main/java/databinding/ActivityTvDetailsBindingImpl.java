/*
 * Binds the TV details screen. The constructor maps 28 slots, passes them to TvDetailsBinding's
 * fields, links the included layout in slot 3 as a child binding and schedules a full rebind.
 * setActivity or setVariable stores the activity and sets its bit, and onFieldChange sets a bit
 * whenever an observed field changes. executeBindings takes and clears the flags under the lock,
 * updates the player visibility and the view-model images and texts only when their bits are set,
 * and finally runs the included binding. Lifecycle owner, invalidation and the pending check are
 * all forwarded to that included binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ImageBinding3;
import app.databinding.TvDetailsBinding;

import com.ixronia.vod.BR;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.common.CustomConstraintLayout;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;
import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView;

/**
 * Binding of layout/activity_tv_details, the TV details screen (TvDetailsActivity): castList is the included
 * tv_toolbar; the preview player is shown while the activity's isPlayerVisible is true. The other views are
 * looked up; the texts and images come from the activity's DetailsViewModel. Dirty bits: 1 isPlayerVisible, 2 activity,
 * 4 full invalidate, 8 a view-model field.
 */
public final class ActivityTvDetailsBindingImpl extends TvDetailsBinding {

    /**
     * Slot 0 (the root) contains one include of tv_toolbar, whose binding is placed in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Views that carry no binding tag are found by id, and each id maps to a slot index; for
     * example, player_view goes to slot 2, the CustomVideoPlayerView argument below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        includes.setIncludes(0, new String[] {"tv_toolbar"}, new int[] {3}, new int[] {R.layout.tv_toolbar});
        viewIds.put(R.id.player_view, 2);
        viewIds.put(R.id.subtitle, 21);
        viewIds.put(R.id.poster, 22);
        viewIds.put(R.id.rating, 23);
        viewIds.put(R.id.pager, 27);
    }

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityTvDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewIds));
    }

    private ActivityTvDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow TvDetailsBinding's constructor order, and each cast chooses a
        // slot. A wrong index either throws ClassCastException during inflation or quietly binds
        // another view of the same type.
        super(bindingComponent, root, (TextView) bindings[9], (ImageView) bindings[22], (TextView) bindings[21],
                (CustomConstraintLayout) bindings[0], (NestedScrollView) bindings[5], (ImageView) bindings[24],
                (TextView) bindings[23], (TextView) bindings[16], (ImageView) bindings[1], (ImageView) bindings[8],
                (ImageView) bindings[15], (ImageBinding3) bindings[3], (LinearLayout) bindings[7],
                (ImageView) bindings[19], (ConstraintLayout) bindings[10], (CardView) bindings[17],
                (ImageView) bindings[18], (ProgressBar) bindings[4], (ImageView) bindings[26], (TextView) bindings[25],
                (TextView) bindings[12], (TextView) bindings[11], (ConstraintLayout) bindings[6], (ViewPager2) bindings[27],
                (TextView) bindings[13], (TextView) bindings[14], (CustomVideoPlayerView) bindings[2],
                (ImageView) bindings[20]);
        container.setTag(null);
        // Makes this binding the container of the included one, so that rebinds of the included
        // binding are driven from here.
        setContainedBinding(castList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable TvDetailsActivity activity) {
        // The field is stored before its bit is set, so a rebind that is already scheduled reads
        // the new activity.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.activity) {
            setActivity((TvDetailsActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding has to observe with the same owner as this one.
        castList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 0 is the isPlayerVisible flag, and slots 1 to 7 are view-model fields that
            // share bit 0x8. A new genres value (slot 4) therefore sets 0x8 and reapplies all
            // seven texts and images. fieldId is not checked.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x8L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // A full rebind must also redraw the included toolbar, so it is invalidated too.
        castList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has any.
        return castList.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take the flags and clear them in one locked step, so a change during the rebind sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x7 covers bit 1 (flag changed), bit 2 (new activity) and bit 4 (full rebind).
        if ((dirtyFlags & 0x7L) != 0) {
            // The activity sets its field directly (Kotlin: binding.activity = this), read here at each rebind.
            ObservableBoolean playerVisible = activity != null ? activity.isPlayerVisible() : null;
            // Moves the slot-0 listener onto the current ObservableBoolean, or drops it when the
            // value is null, so later toggles arrive in onFieldChange with id 0.
            updateRegistration(0, playerVisible);
            // With no activity or no flag, the player is GONE and takes no space.
            playerView.setVisibility(playerVisible != null && playerVisible.get() ? View.VISIBLE : View.GONE);
        }
        app.errors.DetailsViewModel vm = activity != null ? activity.viewModel : null;
        // 0xe covers bits 2, 4 and 8. With no activity or view model, nothing below runs and the
        // views keep their old content, even though the 0x8 bit has already been cleared.
        if ((dirtyFlags & 0xeL) != 0 && vm != null) {
            // The details the view model holds: its logo, banner and texts (each field observed, slots 1-7).
            androidx.databinding.ObservableField<?>[] fields = {vm.logoUrl, vm.bannerUrl, vm.description, vm.genres,
                    vm.startYear, vm.subtitle, vm.durationText};
            for (int i = 0; i < fields.length; i++) {
                // Slots follow the array order: logoUrl is slot 1 and durationText is slot 7.
                updateRegistration(i + 1, fields[i]);
            }
            app.ui.ImageBindingAdapter.loadImage(logo, vm.logoUrl.get(), 0, 0, 0, 0);
            app.ui.ImageBindingAdapter.loadImage(backdrop, vm.bannerUrl.get(), 0, 0, 0, 0);
            // vm.item is not observed, so changing only the item schedules no rebind; its name
            // appears on the next rebind triggered by something else.
            TextViewBindingAdapter.setText(title, vm.item != null ? vm.item.name : null);
            TextViewBindingAdapter.setText(yearText, vm.startYear.get());
            TextViewBindingAdapter.setText(genreText, vm.genres.get());
            TextViewBindingAdapter.setText(seasonText, vm.subtitle.get());
            TextViewBindingAdapter.setText(episodeText, vm.durationText.get());
            TextViewBindingAdapter.setText(description, vm.description.get());
        }
        // The included binding's pending work runs last, within this same pass.
        executeBindingsOn(castList);
    }
}
