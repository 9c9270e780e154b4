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

/**
 * Base binding for the edit-profile layout. Subclasses supply the binding logic and setActivity.
 * The view references are fixed at construction and never reassigned.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
	@Bindable
	public EditProfileViewModel viewModel;
	@Bindable
	public EditProfileActivity activity;
	@NonNull
	public final AppCompatImageView avatarImage;
	@NonNull
	public final Button button1;
	@NonNull
	public final CardView cardView14;
	@NonNull
	public final ConstraintLayout edit_profile_root;
	@NonNull
	public final EditText edittext1;
	@NonNull
	public final ImageView image100;
	@NonNull
	public final RadioGroup radiogroup1;
	@NonNull
	public final AppCompatRadioButton radiobutton2;
	@NonNull
	public final AppCompatRadioButton radiobutton3;
	@NonNull
	public final SwitchMaterial switch1;
	/**
	 * The only view marked nullable. It may be absent from some layout configurations, so check it
	 * before use.
	 */
	@Nullable
	public final TextView text10;
	@NonNull
	public final TextView textview29;
	@NonNull
	public final TextView textview30;

	public EditProfileBinding(final Object o, final View view, final AppCompatImageView avatarImage, final Button button1, final CardView cardView14, final ConstraintLayout edit_profile_root, final EditText edittext1, final ImageView image100, final RadioGroup radiogroup1, final AppCompatRadioButton radiobutton2, final AppCompatRadioButton radiobutton3, final SwitchMaterial switch1, final TextView text10, final TextView textview29, final TextView textview30) {
		// 8 is the number of observable registration slots that subclasses may use.
		super(o, view, 8);
		this.avatarImage = avatarImage;
		this.button1 = button1;
		this.cardView14 = cardView14;
		this.edit_profile_root = edit_profile_root;
		this.edittext1 = edittext1;
		this.image100 = image100;
		this.radiogroup1 = radiogroup1;
		this.radiobutton2 = radiobutton2;
		this.radiobutton3 = radiobutton3;
		this.switch1 = switch1;
		this.text10 = text10;
		this.textview29 = textview29;
		this.textview30 = textview30;
	}
	/**
	 * Subclasses store the activity and request a rebind so handlers bound to it pick up the new
	 * value.
	 */
	public abstract void setActivity(@Nullable final EditProfileActivity activity);
}
