package app.content;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * State of one price row (PriceItemBinding): two images sharing one placeholder, the texts, and a
 * flag choosing between the subtitle (false) and the header/count pair (true).
 */
public class ContentItem {
    public final ObservableField<String> header = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> detail = new ObservableField<>();
    public final ObservableField<String> firstImageUrl = new ObservableField<>();
    public final ObservableBoolean flag = new ObservableBoolean();
    public final ObservableField<String> count = new ObservableField<>();
    public final ObservableField<String> value = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> secondImageUrl = new ObservableField<>();
    /** Drawable shown in both images until they have loaded. */
    public int iconPlaceHolderRes;
}
