/*
 * Abstract binding base that holds an included toolbar binding and a bindable series-details view
 * model, leaving the model setter to concrete subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import seriesdetails.SeriesDetailsViewModel;

public abstract class FeatureToolbarBinding extends ViewDataBinding {
  @NonNull
  public final DetailBinding2 toolbar;

  @Bindable
  public SeriesDetailsViewModel mFeatureModel;

  public FeatureToolbarBinding(Object _bindingComponent, View _root,
      DetailBinding2 toolbar) {
    // Passing 3 reserves three observable-listener slots for subclasses to register against.
    super(_bindingComponent, _root, 3);
    this.toolbar = toolbar;
  }

  public abstract void setFeatureModel(@Nullable SeriesDetailsViewModel featureModel);
}
