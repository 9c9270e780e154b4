/*
 * Holds the views of a content details container as final fields set once by the constructor: a
 * cast button with its view stub, two included sub-bindings and a scroll view. It also holds a
 * bindable ContentDetailsViewModel, which the constructor leaves null.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.mediarouter.app.MediaRouteButton;

import app.contentdetails.ContentDetailsViewModel;

public abstract class BaseDetailsContainerBinding extends ViewDataBinding {

  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final ViewStubProxy castStub;

  @NonNull
  public final ContentDetailsBinding includedCast;

  @NonNull
  public final BackHeaderBinding includedBar;

  @NonNull
  public final ScrollView scrollContainer;

  @Bindable
  public ContentDetailsViewModel mViewModel;

  public BaseDetailsContainerBinding(Object _bindingComponent, View _root,
      MediaRouteButton castButton, ViewStubProxy castStub, ContentDetailsBinding includedCast,
      BackHeaderBinding includedBar, ScrollView scrollContainer) {
    // Reserves three local slots in ViewDataBinding for observable registrations.
    super(_bindingComponent, _root, 3);
    this.castButton = castButton;
    this.castStub = castStub;
    this.includedCast = includedCast;
    this.includedBar = includedBar;
    this.scrollContainer = scrollContainer;
  }
}
