/*
 * Holds the profile form's views, one included toggle binding and the bindable
 * ProfileEditViewModel. A subclass passes these once to the constructor and sets viewModel
 * afterwards.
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

/**
 * Binding of the add/edit profile form (settings layout): name field, avatar, kids switch, the
 * two language radio buttons and the save button, bound to a ProfileEditViewModel.
 */
public abstract class SettingsBinding2 extends ViewDataBinding {
    @NonNull
    public final Button saveButton;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText inputField;

    /**
     * Binding of an included layout; its own views and variables are reached through it.
     */
    @NonNull
    public final ToggleSwitchBinding ageAndMarksInclude;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RadioGroup optionsGroup;

    /**
     * The two radio buttons are numbered 3 and 5; take the names as they stand and match them to
     * constructor positions.
     */
    @NonNull
    public final AppCompatRadioButton radioButton3;

    @NonNull
    public final AppCompatRadioButton radioButton5;

    @Nullable
    public final SwitchMaterial firstSwitch;

    @NonNull
    public final SwitchMaterial secondSwitch;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView txtLogoutPrompt;

    /**
     * Null until assigned, since the constructor does not set it.
     */
    @Bindable
    public ProfileEditViewModel viewModel;

    /**
     * Thirteen arguments follow root in a fixed order. The two SwitchMaterial arguments share a
     * type, so swapping them compiles and binds each field to the other switch.
     */
    protected SettingsBinding2(Object bindingComponent, View root, Button saveButton,
            CardView cardContainer, ConstraintLayout rootLayout, EditText inputField,
            ToggleSwitchBinding ageAndMarksInclude, ImageView iconImage, RadioGroup optionsGroup,
            AppCompatRadioButton radioButton3, AppCompatRadioButton radioButton5,
            SwitchMaterial firstSwitch, SwitchMaterial secondSwitch, TextView titleText,
            TextView txtLogoutPrompt) {
        // Seven observable slots; a subclass must register within indices 0 to 6.
        super(bindingComponent, root, 7);
        this.saveButton = saveButton;
        this.cardContainer = cardContainer;
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.ageAndMarksInclude = ageAndMarksInclude;
        this.iconImage = iconImage;
        this.optionsGroup = optionsGroup;
        this.radioButton3 = radioButton3;
        this.radioButton5 = radioButton5;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.titleText = titleText;
        this.txtLogoutPrompt = txtLogoutPrompt;
    }
}
