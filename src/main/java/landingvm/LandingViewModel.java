package landingvm;

import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.data.model.landing.LandingItem;

import java.util.ArrayList;

import app.di.BaseViewModel2;

/**
 * View model of the legacy landing screen: holds the landing items the screen was started with,
 * which its pager shows one per page.
 */
public class LandingViewModel extends BaseViewModel2 {

    private ArrayList<LandingItem> items;

    public LandingViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
    }

    public void setItems(ArrayList<LandingItem> items) {
        this.items = items;
    }

    public ArrayList<LandingItem> getItems() {
        return items;
    }
}
