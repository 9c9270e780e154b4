/*
 * Abstract binding that holds a layout's container, two frame slots, play and next buttons, an
 * info bar and a title text, plus a bindable HomeViewModel2 field mViewModel. A concrete subclass
 * supplies the binding logic and the setter for the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.tv.common.CustomConstraintLayout;

import app.home3.HomeViewModel2;

public abstract class PlayerControlsBinding2 extends ViewDataBinding {

  @NonNull
  public final CustomConstraintLayout container;

  @NonNull
  public final FrameLayout leftSlot;

  @NonNull
  public final FrameLayout rightSlot;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final LinearLayoutCompat infoBar;

  @NonNull
  public final TextView titleText;

  @Bindable
  public HomeViewModel2 mViewModel;

  /**
   * Stores the views found by the concrete subclass, each marked non-null.
   */
  public PlayerControlsBinding2(Object _bindingComponent, View _root,
      CustomConstraintLayout container, FrameLayout leftSlot, FrameLayout rightSlot,
      AppCompatImageView playButton, AppCompatImageView nextButton, LinearLayoutCompat infoBar,
      TextView titleText) {
    // Two local slots are reserved for observables that the subclass registers, so at most two
    // watched fields can report changes.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.leftSlot = leftSlot;
    this.rightSlot = rightSlot;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.infoBar = infoBar;
    this.titleText = titleText;
  }
}
