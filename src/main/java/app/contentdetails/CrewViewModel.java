/*
 * Wraps a Crew group for the crew type layout, holding the group name and its crew items in
 * observable containers for binding.
 */
package app.contentdetails;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.di.BaseItemViewModel;
import com.ixronia.player.data.models.Crew;
import com.ixronia.player.data.models.CrewItem;
import com.ixronia.vod.R;

public final class CrewViewModel extends BaseItemViewModel {
    public final ObservableField<String> name;
    public final ObservableArrayList<CrewItem> crewItems;

    public CrewViewModel(Crew crew) {
        this.name = new ObservableField<>("");
        this.crewItems = new ObservableArrayList<>();
        this.name.set(crew.getName());
        // crew.crewItems must not be null, because addAll throws NullPointerException on a null
        // collection.
        this.crewItems.addAll(crew.crewItems);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.crew_type_item_layout;
    }
}
