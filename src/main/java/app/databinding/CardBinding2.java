package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.menu.MenuItem2;

public abstract class CardBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView mPosterImage;

  @NonNull
  public final TextView labelView;

  @Bindable
  public MenuItem2 mViewModel;

  public CardBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView mPosterImage, TextView labelView) {
    // Reserves two observable slots for the concrete subclass. mViewModel is the only member that
    // changes after construction, since the three views are final.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.mPosterImage = mPosterImage;
    this.labelView = labelView;
  }
}
