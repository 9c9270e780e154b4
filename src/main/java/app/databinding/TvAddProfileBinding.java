/*
 * Base binding for a profile creation screen. It holds back, save and cancel buttons, name views,
 * avatar views, gender and age groups, two radio buttons and a nested switch-setting binding. Two
 * bindable variables, the hosting activity and the profile view model, have abstract setters that
 * a concrete binding implements. Four observable field slots are reserved in the superclass, so a
 * concrete binding can register up to four observables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.ui.NewTvAddProfileViewModel;
import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity;

public abstract class TvAddProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout containerLayout2;

  @NonNull
  public final TextView nameInput;

  @NonNull
  public final FrameLayout avatarFrame;

  /**
   * A nested binding for an included layout rather than a single view, so the views inside it are
   * reached through it.
   */
  @NonNull
  public final SwitchSettingBinding switchItem;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayoutCompat genderGroup;

  @NonNull
  public final LinearLayoutCompat ageGroup;

  @NonNull
  public final AppCompatRadioButton radioFirst;

  @NonNull
  public final AppCompatRadioButton radioSecond;

  @NonNull
  public final TextView nameText;

  @Bindable
  public NewTvAddProfileActivity activity;

  @Bindable
  public NewTvAddProfileViewModel profile;

  /**
   * Every view argument is stored unchanged, and the order must match the fields. Many neighbours
   * share a type, such as the two Buttons, the LinearLayouts and the two radio buttons, so a swap
   * would still compile.
   */
  public TvAddProfileBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, Button saveButton, LinearLayout titleContainer,
      Button cancelButton, LinearLayout containerLayout2, TextView nameInput,
      FrameLayout avatarFrame, SwitchSettingBinding switchItem, ImageView avatarView,
      AppCompatImageView editImage, LinearLayout contentContainer,
      LinearLayoutCompat genderGroup, LinearLayoutCompat ageGroup,
      AppCompatRadioButton radioFirst, AppCompatRadioButton radioSecond, TextView nameText) {
    // The count of 4 sizes the superclass's table of observable registrations, which a concrete
    // subclass indexes by slot number.
    super(_bindingComponent, _root, 4);
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.titleContainer = titleContainer;
    this.cancelButton = cancelButton;
    this.containerLayout2 = containerLayout2;
    this.nameInput = nameInput;
    this.avatarFrame = avatarFrame;
    this.switchItem = switchItem;
    this.avatarView = avatarView;
    this.editImage = editImage;
    this.contentContainer = contentContainer;
    this.genderGroup = genderGroup;
    this.ageGroup = ageGroup;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.nameText = nameText;
  }

  /**
   * Both setters are abstract, so marking dirty state and requesting a rebind when a variable
   * changes is left to the concrete binding.
   */
  public abstract void setActivity(@Nullable NewTvAddProfileActivity activity);

  public abstract void setProfile(@Nullable NewTvAddProfileViewModel profile);
}
