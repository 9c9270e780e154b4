/*
 * Declares the view references and the two bindable models for a generated subclass, which
 * supplies the views and implements setItemModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.BaseViewModel2;
import app.settings.SettingsFragment;

/**
 * Base binding for the settings menu. It holds the list and the menu's buttons. The item model is a
 * SettingsFragment and the header model a BaseViewModel2.
 */
public abstract class HomeSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editProfilesButton;

  @NonNull
  public final LinearLayout languageDialogButton;

  @NonNull
  public final ConstraintLayout manageBundlesButton;

  @NonNull
  public final ConstraintLayout languageButton;

  @NonNull
  public final TextView myWatchlist;

  @NonNull
  public final TextView termsButton;

  @NonNull
  public final ConstraintLayout contactUsButton;

  @NonNull
  public final TextView myProfile;

  @NonNull
  public final TextView privacyPolicyButton;

  @NonNull
  public final TextView manageSubscriptionButton;

  @NonNull
  public final ConstraintLayout faqButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public SettingsFragment mItemModel;

  @Bindable
  public BaseViewModel2 mHeaderModel;

  /**
   * Parameters arrive in a different order from the field declarations, so a subclass must pass
   * views in this parameter order; swapping two views of the same type, such as two
   * ConstraintLayouts, would still compile but bind the wrong view.
   */
  public HomeSectionBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ConstraintLayout editProfilesButton, ConstraintLayout contactUsButton,
      TextView manageSubscriptionButton, TextView privacyPolicyButton, TextView myProfile, LinearLayout languageDialogButton,
      ConstraintLayout manageBundlesButton, ConstraintLayout faqButton,
      TextView termsButton, TextView myWatchlist, ConstraintLayout languageButton) {
    // The 2 reserves two local field ids for observable registrations made by the subclass.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.editProfilesButton = editProfilesButton;
    this.contactUsButton = contactUsButton;
    this.manageSubscriptionButton = manageSubscriptionButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.myProfile = myProfile;
    this.languageDialogButton = languageDialogButton;
    this.manageBundlesButton = manageBundlesButton;
    this.faqButton = faqButton;
    this.termsButton = termsButton;
    this.myWatchlist = myWatchlist;
    this.languageButton = languageButton;
  }

  /**
   * Only the item model has an abstract setter here; no setter for mHeaderModel is declared in
   * this class.
   */
  public abstract void setItemModel(@Nullable SettingsFragment mItemModel);
}
