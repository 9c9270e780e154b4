/*
 * Abstract binding base that holds the thirteen view references of a settings screen plus a
 * bindable ProfileEditViewModel. The constructor stores the views a subclass pulls out of its
 * layout, and the subclass adds the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.profile.edit2.ProfileEditViewModel;

public abstract class SettingsBindingBase2 extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText inputField;

  /**
   * ageAndMarksInclude is a nested binding; it, firstSwitch and secondSwitch are marked nullable,
   * so callers must check them before use.
   */
  @Nullable
  public final ToggleSwitchBinding ageAndMarksInclude;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final AppCompatRadioButton arabicRadioButton;

  @NonNull
  public final AppCompatRadioButton englishRadioButton;

  @Nullable
  public final SwitchMaterial firstSwitch;

  @Nullable
  public final SwitchMaterial secondSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public ProfileEditViewModel viewModel;

  public SettingsBindingBase2(Object _bindingComponent, View _root, Button saveButton,
      CardView cardContainer, ConstraintLayout rootLayout, EditText inputField,
      ToggleSwitchBinding ageAndMarksInclude, ImageView iconImage, RadioGroup optionsGroup,
      AppCompatRadioButton arabicRadioButton, AppCompatRadioButton englishRadioButton,
      SwitchMaterial firstSwitch, SwitchMaterial secondSwitch, TextView titleText,
      TextView subtitleText) {
    // The 7 reserves seven local observable ids, so subclass registrations must use ids 0 to 6.
    super(_bindingComponent, _root, 7);
    // Every view field is final and set only here, so the references stay fixed for the binding's
    // life.
    this.saveButton = saveButton;
    this.cardContainer = cardContainer;
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.ageAndMarksInclude = ageAndMarksInclude;
    this.iconImage = iconImage;
    this.optionsGroup = optionsGroup;
    this.arabicRadioButton = arabicRadioButton;
    this.englishRadioButton = englishRadioButton;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
