package app.model.category;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

/**
 * Details of the focused item for the preview panel (layout_preview_details and the
 * age_and_marks_layout it includes): poster image, title, description and tags. The bindings
 * watch the observable fields; nextEpisode and placeholder are read together with the
 * description and the image.
 */
public class DetailsViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableArrayList<String> tags = new ObservableArrayList<>();
    /** Number of the episode that plays next; 0 when there is none. */
    public int nextEpisode;
    @DrawableRes
    public int placeholder;
}
