/*
 * Declares the view references and the bindable view model of a card layout with an icon, two side
 * images and a title; being abstract, it leaves the actual binding work to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

public abstract class ItemCardBinding4 extends ViewDataBinding {
   @NonNull
   public final ImageView icon;
   @NonNull
   public final AppCompatImageView imageStart;
   @NonNull
   public final AppCompatImageView imageEnd;
   @Bindable
   public ItemViewModel viewModel;
   @NonNull
   public final TextView title;

   public ItemCardBinding4(Object bindingComponent, View root, ImageView icon, AppCompatImageView imageStart, AppCompatImageView imageEnd, TextView title) {
      // The third argument reserves three observable slots for change tracking.
      super(bindingComponent, root, 3);
      this.icon = icon;
      this.imageStart = imageStart;
      this.imageEnd = imageEnd;
      this.title = title;
   }
}
