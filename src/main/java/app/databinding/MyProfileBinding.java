/*
 * Abstract base binding exposing a profile image view and a title view, plus two bindable
 * variables, the activity and the view model, with an abstract setter declared only for the
 * activity.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.view.my_profile.MyProfileActivity;
import myprofile.MyProfileViewModel;

public abstract class MyProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final TextView title;

  @Bindable
  public MyProfileActivity mActivity;

  @Bindable
  public MyProfileViewModel mViewModel;

  public MyProfileBinding(Object _bindingComponent, View _root,
      AppCompatImageView profileImage, TextView title) {
    // Reserves four local field ids for the subclass's observable registrations.
    super(_bindingComponent, _root, 4);
    this.profileImage = profileImage;
    this.title = title;
  }

  public abstract void setActivity(@Nullable MyProfileActivity mActivity);
}
