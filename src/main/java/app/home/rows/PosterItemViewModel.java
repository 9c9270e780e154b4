package app.home.rows;

import androidx.databinding.ObservableField;

/**
 * One poster card: the image URL shown on the card.
 */
public class PosterItemViewModel {
    public final ObservableField<String> imageUrl = new ObservableField<>();
}
