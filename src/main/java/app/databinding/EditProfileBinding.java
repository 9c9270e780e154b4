/*
 * Holds the views of the edit-profile screen and two bindable variables, a view model and the
 * activity, for a concrete subclass to bind. The constructor only stores each view reference it is
 * given.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixronia.vod.ui.view.edit_profile.EditProfileActivity;

import app.profile.edit.EditProfileViewModel;

public abstract class EditProfileBinding extends ViewDataBinding {
	/**
	 * Has no setter at this level; only setActivity is declared abstract.
	 */
	@Bindable
	public EditProfileViewModel profileState;
	@Bindable
	public EditProfileActivity activity;
	@NonNull
	public final AppCompatImageView backButton;
	@NonNull
	public final Button submit;
	@NonNull
	public final CardView avatarCard;
	@NonNull
	public final ConstraintLayout switchContainer;
	@NonNull
	public final EditText nameInput;
	@NonNull
	public final ImageView avatarImage;
	@NonNull
	public final RadioGroup radiogroup1;
	@NonNull
	public final AppCompatRadioButton maleRadio;
	@NonNull
	public final AppCompatRadioButton femaleRadio;
	@NonNull
	public final SwitchMaterial notificationsSwitch;
	/**
	 * Unlike the other views this one is nullable, so callers must check it before use.
	 */
	@Nullable
	public final TextView textError;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView errorLabel;

	/**
	 * 8 is passed to ViewDataBinding as the number of observer slots a subclass may register. The
	 * views arrive already mapped and are stored unchanged.
	 */
	public EditProfileBinding(final Object o, final View view, final AppCompatImageView backButton, final Button submit, final CardView avatarCard, final ConstraintLayout switchContainer, final EditText nameInput, final ImageView avatarImage, final RadioGroup radiogroup1, final AppCompatRadioButton maleRadio, final AppCompatRadioButton femaleRadio, final SwitchMaterial notificationsSwitch, final TextView textError, final TextView titleText, final TextView errorLabel) {
		super(o, view, 8);
		this.backButton = backButton;
		this.submit = submit;
		this.avatarCard = avatarCard;
		this.switchContainer = switchContainer;
		this.nameInput = nameInput;
		this.avatarImage = avatarImage;
		this.radiogroup1 = radiogroup1;
		this.maleRadio = maleRadio;
		this.femaleRadio = femaleRadio;
		this.notificationsSwitch = notificationsSwitch;
		this.textError = textError;
		this.titleText = titleText;
		this.errorLabel = errorLabel;
	}
	/**
	 * Subclasses implement this to receive the EditProfileActivity that fills the bindable
	 * activity field.
	 */
	public abstract void setActivity(@Nullable final EditProfileActivity activity);
}
