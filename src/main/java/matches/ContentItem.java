package matches;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.sports.Match;

import app.di.BaseItemViewModel;

/** One match row of the matches screen's list. */
public class ContentItem extends BaseItemViewModel {
    public final Match match;

    public ContentItem(Match match) {
        this.match = match;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.league_match_item_layout;
    }
}
