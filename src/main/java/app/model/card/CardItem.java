package app.model.card;

import androidx.databinding.ObservableField;

/**
 * State of one card (CardItemBinding15): the image with its corner radius in pixels, and the label.
 */
public class CardItem {
    public final ObservableField<String> image = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public int cornerPx;
}
