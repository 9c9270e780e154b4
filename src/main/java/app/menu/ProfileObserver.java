/*
 * Copies the alias and avatar image of each emitted profile into the menu's observable fields so
 * bound views update. A null profile throws NullPointerException.
 */
package app.menu;

import androidx.lifecycle.Observer;

import com.ixronia.vod.data.model.Profile;

public final class ProfileObserver implements Observer {
  public final MenuViewModel viewModel;

  public ProfileObserver(MenuViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public final void onChanged(Object o) {
    Profile p = (Profile) o;
    viewModel.profileName.set(p.alias);
    viewModel.profileAvatar.set(p.avatarImage);
  }
}
