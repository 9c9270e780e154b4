package collection;

import com.ixronia.vod.ui.view.main.show_all_collection.ShowAllCollectionActivity;

/**
 * Injects fields into the show-all collection activity. It is obtained by casting the activity's
 * generatedComponent() result.
 */
public interface ShowAllCollectionInjector {
    void inject(ShowAllCollectionActivity activity);
}
