/*
 * Abstract data-binding base for a media card showing a label, image, progress bar, status and
 * footer text, with a bindable EpisodeItem. A concrete binding supplies the views and fills them
 * from the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import seriesdetails.EpisodeItem;

public abstract class MediaCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView footer;
    @Bindable
    public EpisodeItem data;

    public MediaCardBaseBinding(Object _bindingComponent, View _root, TextView label, ImageView image, ProgressBar progress, TextView status, TextView footer) {
        // The 2 gives subclasses two local observable slots for registering fields of the item.
        super(_bindingComponent, _root, 2);
        this.label = label; this.image=image; this.progress=progress; this.status=status; this.footer=footer;
    }
}
