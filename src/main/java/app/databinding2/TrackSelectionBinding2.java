/*
 * Declares the base binding for a track selection layout, holding final references to its root
 * layout, back image, recycler view and custom track selection view. A subclass supplies them from
 * its mapped bindings array in constructor parameter order.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TrackSelectionBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQualities;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.ixronia.player.data.helper.customviews.CustomTrackSelectionView trackSelectionView;
    public static final int DEFAULT = 0;
    public TrackSelectionBinding2(Object bindingComponent, View root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.recyclerview.widget.RecyclerView rvQualities
        , com.ixronia.player.data.helper.customviews.CustomTrackSelectionView trackSelectionView
    ) {
        // 0 reserves no local observable slots, so this layout registers no observables and a
        // subclass has no field changes to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.rvQualities = rvQualities;
        this.trackSelectionView = trackSelectionView;
    }
}
