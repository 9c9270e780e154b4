/*
 * Abstract binding base for a TV settings screen: it exposes seven views as final fields and three
 * bindable variables, a settings model, a profiles option model and the hosting activity. The
 * variables are set through abstract setters, so the binding logic lives in concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.list.ProfilesViewModel2;
import app.tv.injection.SettingsViewModel;
import com.ixronia.vod.ui.tv.settings.TvSettingsActivity;

public abstract class TvSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout panel;

  @NonNull
  public final TextView title;

  @Bindable
  public SettingsViewModel mSettingsModel;

  @Bindable
  public ProfilesViewModel2 mOptionModel;

  @Bindable
  public TvSettingsActivity mActivity;

  public TvSettingsFragmentBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, Button settingsButton, FrameLayout container, ImageView logo,
      AppCompatImageView icon, FrameLayout panel, TextView title) {
    // Reserves five observable-listener slots for subclass registrations.
    super(_bindingComponent, _root, 5);
    this.backButton = backButton;
    this.settingsButton = settingsButton;
    this.container = container;
    this.logo = logo;
    this.icon = icon;
    this.panel = panel;
    this.title = title;
  }

  /**
   * All three setters are abstract, so every concrete binding for this layout must supply them.
   */
  public abstract void setSettingsModel(@Nullable SettingsViewModel settingsModel);

  public abstract void setOptionModel(@Nullable ProfilesViewModel2 optionModel);

  public abstract void setActivity(@Nullable TvSettingsActivity activity);
}
