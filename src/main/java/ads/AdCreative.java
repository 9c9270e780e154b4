/*
 * Holds the click-through data and impression list for one creative.
 */
package ads;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class AdCreative {
    /**
     * A copy of the list passed in, so later changes to the caller's list do not affect it.
     */
    public final ArrayList impressions;

    public final ClickThrough clickInfo;

    public AdCreative(@NonNull BasicClickThrough basicClickThrough, @NonNull ArrayList impressions, @NonNull List errors) {
        this.clickInfo = basicClickThrough;
        this.impressions = new ArrayList(impressions);
        new ArrayList(errors);
    }
}
