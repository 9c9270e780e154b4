package app.home;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.SavedStateHandle;
import app.di.BaseItemViewModel;
import app.model.category.CategoryGridRowModel;
import app.model.category.CategoryGridViewModel;
import app.model.category.CategoryRowViewModel;
import app.model.category.CollectionRowModel;
import app.model.category.LargeGridViewModel;
import app.model.category.LiveCategoryRowModel;
import app.model.category.SmallGridViewModel;
import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.Device;
import com.ixronia.vod.ui.view.main.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home rows: each category's design picks its row; the banner category feeds the banner, not a row. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    static Category category(String design, String area) {
        Category c = new Category();
        c.name = design;
        c.categoryType = "COLLECTION";
        c.collectionDesign = design;
        c.collectionFeaturingArea = area;
        Item item = new Content();
        item.id = design;
        item.type = "MOVIES";
        c.items = new ArrayList<>(List.of(item));
        return c;
    }

    @Test
    public void eachDesignGetsItsRowAndTheBannerFeedsTheBanner() {
        Device.phone();
        HomeViewModel home = new HomeViewModel(MainActivity.class, new SavedStateHandle());
        home.buildRows(Arrays.asList(category("BANNER", "TOP"), category("ORIGINAL", "HOME"), category("HORIZONTAL_LG", "HOME"),
                category("HORIZONTAL_SM", "HOME"), category("HORIZONTAL_SM", "CLASSIFICATIONS"), category("VERTICAL_LG", "HOME"),
                category("VERTICAL_SM", "HOME"), category("TOP10", "HOME"), category("LIVE", "HOME")));
        Device.waitFor(() -> home.rows.getValue() != null);
        List<Class<?>> kinds = new ArrayList<>();
        for (BaseItemViewModel row : home.rows.getValue()) kinds.add(row == null ? null : row.getClass());
        assertEquals(Arrays.asList(null, CategoryRowViewModel.class, CategoryGridRowModel.class, SmallGridViewModel.class,
                CollectionRowModel.class, LargeGridViewModel.class, SmallGridViewModel.class, CategoryGridViewModel.class,
                LiveCategoryRowModel.class), kinds);
        assertEquals(Integer.valueOf(1), home.itemCount.getValue());
    }

    @Test
    public void withoutABannerTheFirstCategoryFeedsTheBannerAndLosesItsRow() {
        Device.phone();
        HomeViewModel home = new HomeViewModel(MainActivity.class, new SavedStateHandle());
        home.buildRows(Arrays.asList(category("VERTICAL_LG", "HOME"), category("HORIZONTAL_LG", "HOME")));
        Device.waitFor(() -> home.rows.getValue() != null);
        assertEquals(1, home.rows.getValue().size());
        assertEquals(CategoryGridRowModel.class, home.rows.getValue().get(0).getClass());
        assertEquals(Integer.valueOf(1), home.itemCount.getValue());
    }
}
