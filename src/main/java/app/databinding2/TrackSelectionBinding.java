/*
 * Abstract base for the track selection layout, holding the ConstraintLayout and the
 * CustomTrackSelectionView, and reporting no observed local fields to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixronia.player.data.helper.customviews.CustomTrackSelectionView;

/**
 * Base binding for the track selection layout.
 */
public abstract class TrackSelectionBinding extends ViewDataBinding {

  public static final int LAYOUT_ID = 0;

  @NonNull public final ConstraintLayout constraintLayout;

  @NonNull public final CustomTrackSelectionView trackSelectionView;

  /**
   * The order of the arguments matters: TrackSelectionBindingImpl passes bindings[0] as the
   * constraint layout and bindings[1] as the track selection view.
   */
  public TrackSelectionBinding(Object bindingComponent, View root,
                               ConstraintLayout constraintLayout,
                               CustomTrackSelectionView trackSelectionView) {
    super(bindingComponent, root, 0);
    this.constraintLayout = constraintLayout;
    this.trackSelectionView = trackSelectionView;
  }
}
