/*
 * Runs one of several deferred actions chosen by an integer code against an untyped target. The
 * target's runtime type must match the code or the cast throws ClassCastException. Code 0 edits
 * the active profile's language, 1 reinitialises a main activity's view model through a language
 * loader's runnable, 2 adds the current details item to the watch list, and every other code
 * reloads the profiles list.
 */
package app.home3;

import app.contentdetails.ContentDetailsViewModel;
import app.contentdetails.WatchListCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.ixronia.player.data.models.Item;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.ui.tv.main.TvMainActivity;
import com.ixronia.vod.ui.tv.profiles.LanguageLoader;
import com.ixronia.vod.ui.view.profiles.ProfilesActivity;

public final class DispatchAction implements Function0 {
    public final int action;
    public final Object target;

    public DispatchAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                HomeViewModel2 viewModel = ((TvMainActivity) target).viewModel;
                // With no loaded profile nothing is sent, and the call still returns
                // Unit.INSTANCE.
                if (viewModel.profile != null) {
                    // Switch the profile language between Arabic and English
                    String arabic = UserRepository.getInstance().getLanguage().equals(
                            "ar") ? "en" : "ar";
                    // Loading is shown before the request; ProfileUpdateCallback stops it on both
                    // success and failure. For example, a current language of "ar" sends "en", and
                    // any other value, "en" included, sends "ar".
                    viewModel.showLoadingState();
                    // Alias, avatar id and kid flag are copied so only the language changes; the
                    // existing profile id is passed separately to editProfile.
                    Profile updated = new Profile(viewModel.profile.alias,
                            viewModel.profile.avatarId, viewModel.profile.isKidProfile(), arabic);
                    UserRepository.getInstance().editProfile(viewModel.profile.id, updated,
                            new ProfileUpdateCallback(viewModel));
                }
                break;
            case 1:
                ((LanguageLoader.LanguageChangeRunnable) target).loader.activity.initViewModel();
                break;
            case 2:
                ContentDetailsViewModel detailsViewModel = (ContentDetailsViewModel) target;

                Item item = detailsViewModel.currentItem;
                WatchListCallback callback =
                        new WatchListCallback(detailsViewModel);
                detailsViewModel.session.addToWatchList(item, callback);
                // Only the watchlist case returns null. All other cases return Unit.INSTANCE.
                return null;
            // Any code other than 0, 1 or 2, negative ones included, lands here and needs a
            // ProfilesActivity target.
            default:
                ((ProfilesActivity) target).profilesViewModel.loadProfiles();
                break;
        }
        return Unit.INSTANCE;
    }
}
