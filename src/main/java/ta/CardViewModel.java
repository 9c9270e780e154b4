package ta;

import androidx.databinding.ObservableField;

/**
 * State of one header card: title, subtitle and count texts, plus the icon image URL
 * (PosterCardBinding2).
 */
public class CardViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> count = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
}
