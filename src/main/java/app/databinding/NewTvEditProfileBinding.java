/*
 * Holds the view references a generated subclass passes in, and the two bindable variables, each
 * with an abstract setter for the subclass to implement.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity;
import ui.focus.ProfileEditViewModel;

/**
 * Base binding for the TV edit-profile screen. It covers the avatar and its button, the Arabic and
 * English radio buttons, the name field, the kids view, and the save, delete and back buttons. Its
 * variables are the edit state and the activity.
 */
public abstract class NewTvEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final AppCompatImageView avatarRemove;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatRadioButton arabicButton;

  @NonNull
  public final LinearLayoutCompat femaleOption;

  @NonNull
  public final ConstraintLayout kidsView;

  @NonNull
  public final LinearLayout saveButton;

  @NonNull
  public final AppCompatRadioButton englishButton;

  @NonNull
  public final LinearLayoutCompat maleOption;

  @NonNull
  public final TextView nameField;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final Button avatarButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ProfileEditViewModel mState;

  @Bindable
  public NewTvEditProfileActivity mActivity;

  /**
   * Parameter order differs from field order, and there are several views of one type, such as
   * three LinearLayouts and three AppCompatImageViews; a subclass passing them in another order
   * would still compile but wire the wrong view to each field.
   */
  public NewTvEditProfileBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, LinearLayout deleteButton, LinearLayout saveButton,
      Button avatarButton, ConstraintLayout kidsView, TextView nameField,
      FrameLayout avatarFrame, ImageView avatarImage, AppCompatImageView avatarRemove,
      AppCompatImageView backIcon, LinearLayout nameContainer,
      LinearLayoutCompat femaleOption, LinearLayoutCompat maleOption,
      AppCompatRadioButton arabicButton, AppCompatRadioButton englishButton,
      TextView subtitleText, TextView titleText) {
    // Five local field ids are reserved for observables registered by the subclass.
    super(_bindingComponent, _root, 5);
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
    this.avatarButton = avatarButton;
    this.kidsView = kidsView;
    this.nameField = nameField;
    this.avatarFrame = avatarFrame;
    this.avatarImage = avatarImage;
    this.avatarRemove = avatarRemove;
    this.backIcon = backIcon;
    this.nameContainer = nameContainer;
    this.femaleOption = femaleOption;
    this.maleOption = maleOption;
    this.arabicButton = arabicButton;
    this.englishButton = englishButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Both setters accept null, so an implementing subclass has to bind without state or without an
   * activity.
   */
  public abstract void setState(@Nullable ProfileEditViewModel mState);

  public abstract void setActivity(@Nullable NewTvEditProfileActivity mActivity);
}
