/*
 * Declares the abstract binding for a layout whose label text view shows a TrackModel. A concrete
 * subclass implements setTrack and performs the bindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.player.data.models.TrackModel;

public abstract class TrackBinding extends ViewDataBinding {

    public static final int defaultIndex;
    @Bindable
    public TrackModel track;
    @NonNull
    public final TextView label;

    static {
        defaultIndex = 0;
    }

    public TrackBinding(Object bindingComponent, View root, TextView label) {
        // Reserves one observable slot, which the implementation uses for the track's isSelected
        // field.
        super(bindingComponent, root, 1);
        this.label = label;
    }

    public abstract void setTrack(@Nullable TrackModel trackModel);
}
