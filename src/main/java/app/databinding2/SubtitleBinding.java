/*
 * Declares the abstract binding for a layout whose label text view shows a QualitySelection. A
 * concrete subclass implements setSubtitles and performs the bindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.player.dialog.QualitySelection;

public abstract class SubtitleBinding extends ViewDataBinding {

    public static final int defaultIndex;
    @Bindable
    public QualitySelection subtitles;
    @NonNull
    public final TextView label;

    static {
        defaultIndex = 0;
    }

    public SubtitleBinding(Object bindingComponent, View root, TextView label) {
        // Reserves one observable slot, which the implementation uses to watch the selection's
        // selected field.
        super(bindingComponent, root, 1);
        this.label = label;
    }

    public abstract void setSubtitles(@Nullable QualitySelection qualitySelection);
}
