/*
 * Builds and drives the navigation drawer. The constructor fills an ordered list of MenuItem2
 * rows, marks as selected the row for the screen that owns this model, and wires the list to an
 * adapter that reports taps back through onSelect. onSelect maps the tapped row's titleRes to
 * navigation, mail, a language switch, logout or opening a category, and first closes the drawer
 * for any row with a non-zero titleRes. A forever observer keeps the profile name and avatar
 * current and is detached in onCleared.
 */
package app.menu;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.CategoryMenuItem;
import com.ixronia.vod.data.model.events.MailDetails;
import com.ixronia.vod.ui.view.categories.CategoriesActivity;
import com.ixronia.vod.ui.view.main.MainActivity;
import com.ixronia.vod.ui.view.my_watch_list.MyWatchListActivity;
import com.ixronia.vod.ui.view.privacy_policy.PrivacyPolicyActivity;
import com.ixronia.vod.ui.view.profile.ProfileActivity;

import bindingadapters.BillingHelper;
import bindingadapters.AppUtils;

import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventParameter;
import app.analytics2.EventRecord;
import app.analytics2.ScreenType;

import app.di.BaseViewModel2;
import app.di.ItemAdapter;

import app.callback.SelectionListener;

import app.text.StringTable;

import java.util.ArrayList;
import java.util.HashMap;

public final class MenuViewModel extends BaseViewModel2 implements SelectionListener {
  public final ObservableField<String> headerText = new ObservableField<>(StringTable.lookup(-40807746270295L));
  public final ArrayList<MenuItem2> menuItems = new ArrayList<>();
  /**
   * Starts true, then the constructor overwrites it with session.isPendingUser().
   */
  public final ObservableBoolean isSignedIn;
  public final ObservableField<String> profileName;
  public final ObservableField<String> profileAvatar;
  public final ItemAdapter<MenuItem2> adapter;

  /**
   * The category key of the screen that owns this menu. Category rows whose type equals it are
   * shown as selected, and tapping that same category again opens nothing.
   */
  public String selectedType = StringTable.lookup(-40812041237591L);

  /**
   * Kept so onCleared can remove the same instance that was registered.
   */
  private ProfileObserver profileObserver;

  public MenuViewModel(Class<?> modelClass, SavedStateHandle stateHandle) {
    super(modelClass, stateHandle);
    isSignedIn = new ObservableBoolean(true);
    profileName = new ObservableField<>(StringTable.lookup(-40816336204887L));
    profileAvatar = new ObservableField<>(StringTable.lookup(-40820631172183L));

    isSignedIn.set(session.isPendingUser());

    if (session.profileLiveData != null) {
      // observeForever ties this observer to no lifecycle, so it is removed when this model is
      // cleared.
      profileObserver = new ProfileObserver(this);
      session.profileLiveData.observeForever(profileObserver);
    }

    adapter = new ItemAdapter<>(menuItems, this);

    // When the saved state contains the checked key, selectedType takes the value stored under the
    // key that openCategories writes.
    if (stateHandle != null) {
      if (stateHandle.contains(StringTable.lookup(-40824926139479L))) {
        selectedType = (String) stateHandle.get(StringTable.lookup(-40885055681623L));
      }
    }

    // Row order matters because onSelect indexes menuItems by position. The home, profile and
    // my-list rows start selected only when this model belongs to that screen. Contact, language,
    // the blank row and logout are never preselected.
    menuItems.clear();
    menuItems.add(new MenuItem2(R.string.drawer_home, 2131231223, this.modelClass == MainActivity.class));
    // Family users get no category rows, so the list goes straight from home to profile.
    if (!session.isFamilyUser()) {
      for (CategoryMenuItem categoryMenuItem : session.getCategoryMenu()) {
        menuItems.add(new MenuItem2(categoryMenuItem, categoryMenuItem.getType().equals(selectedType)));
      }
    }

    menuItems.add(new MenuItem2(R.string.drawer_profile, 2131231228, this.modelClass == ProfileActivity.class));
    menuItems.add(new MenuItem2(R.string.drawer_my_list, 2131231230, this.modelClass == MyWatchListActivity.class));
    menuItems.add(new MenuItem2(R.string.drawer_contact_us, 2131231221));
    menuItems.add(new MenuItem2(R.string.drawer_language, 2131231224));
    // This row has titleRes 0, which onSelect treats as not closing the drawer.
    menuItems.add(new MenuItem2());
    menuItems.add(new MenuItem2(R.string.drawer_logout, 2131231226));
    // The list is filled after the adapter is built, so the adapter is then told that its data
    // changed.
    adapter.notifyDataSetChanged();

    headerText.set(StringTable.lookup(-9763722654807L));
  }

  /** Opens the category screen of the given type; its menu starts with that type selected. */
  public final void openCategories(String type) {
    // The extras key matches the key whose value the constructor copies into selectedType.
    Bundle extras = new Bundle();
    extras.putString(StringTable.lookup(-40885055681623L), type);
    startActivity(CategoriesActivity.class, extras);
  }

  public final void openPrivacyPolicy() {
    startActivity(PrivacyPolicyActivity.class, null);
  }

  @Override protected void onCleared() {
    // The null checks cover the case where the session had no profile data at construction, so
    // nothing was registered. Detaching happens before super.onCleared.
    if (profileObserver != null && session.profileLiveData != null) {
      session.profileLiveData.removeObserver(profileObserver);
    }
    profileObserver = null;
    super.onCleared();
  }

  @Override public final void onSelect(int position, int resourceId) {
    // position must be a valid index into menuItems. The resourceId argument is not used.
    int selectedID = menuItems.get(position).titleRes;

    // Any row except the blank one closes the drawer before its action runs, even when the action
    // then does nothing, as when re-selecting the current screen.
    if (selectedID != 0) {
      events.closeMenu.setValue(null);
    }

    switch (selectedID) {
      case R.string.drawer_home:
        // Choosing the screen already shown only closes the drawer. From any other screen, a Visit
        // event with the Home screen name is sent before MainActivity starts.
        if (modelClass != MainActivity.class) {
          HashMap<EventParameter, String> params = new HashMap<>();
          params.put(EventParameter.ScreenName, ScreenType.Home.getValue());
          AnalyticsDispatcher.dispatch(new EventRecord(AnalyticsEvent.Visit, params));

          startActivity(MainActivity.class, null);
        }
        break;

      case R.string.drawer_profile:
        if (modelClass != ProfileActivity.class) {
          startActivity(ProfileActivity.class, null);
        }
        break;

      case R.string.drawer_my_list:
        if (modelClass != MyWatchListActivity.class) {
          startActivity(MyWatchListActivity.class, null);
        }
        break;

      case R.string.drawer_contact_us: {
        // The mail event carries the support address as a one-entry recipient array together with
        // the default subject. Handling it is left to whatever observes sendMail.
        String[] DESTINATION = new String[]{AppUtils.getString2(R.string.support_email)};
        String SUBJECT = AppUtils.getString2(R.string.mail_default_subject);
        events.sendMail.postValue(new MailDetails(SUBJECT, DESTINATION));
        break;
      }

      // The language row switches the app language at once (useLogout toggles it and reloads the
      // configuration). The change-language event carries the repository's current region.
      case R.string.drawer_language: {
        session.useLogout();
        launchActivity(MainActivity.class, null);

        HashMap<EventParameter, String> params = new HashMap<>();
        // The region is read only after useLogout and the relaunch have run.
        params.put(EventParameter.Language, UserRepository.getInstance().getRegion());
        AnalyticsDispatcher.dispatch(new EventRecord(AnalyticsEvent.ChangeLanguage, params));
        break;
      }

      case R.string.privacy_policy:
        startActivity(PrivacyPolicyActivity.class, null);
        break;

      case R.string.drawer_logout:
        // Logout is not done directly here; a confirmation is shown first.
        showLogoutConfirmation();
        break;

      default: {
        // Category entries open their category unless it is already shown
        String skuType = null;
        // Maps each category drawer string to its category key. Titles without a mapping leave
        // skuType null.
        switch (selectedID) {
          case R.string.drawer_clips:
            skuType = StringTable.lookup(-41031084569687L);
            break;
          case R.string.drawer_kids:
            skuType = StringTable.lookup(-41112688948311L);
            break;
          case R.string.drawer_movies:
            skuType = StringTable.lookup(-41001019798615L);
            break;
          case R.string.drawer_plays:
            skuType = StringTable.lookup(-41056854373463L);
            break;
          case R.string.drawer_series:
            skuType = StringTable.lookup(-40945185223767L);
            break;
          case R.string.drawer_shows:
            skuType = StringTable.lookup(-40975249994839L);
            break;
          case R.string.drawer_sports:
            skuType = StringTable.lookup(-41082624177239L);
            break;
          default:
            break;
        }
        // Only keys that BillingHelper lists are opened. Tapping the category this screen already
        // shows returns without opening it again.
        if (BillingHelper.isListedKey(skuType)) {
          if (skuType.equals(selectedType)) {
            return;
          }

          openCategories(skuType);
        }
        break;
      }
    }
  }
}
