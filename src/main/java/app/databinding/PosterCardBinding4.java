/*
 * Binds one poster card in a list to an ItemViewModel, a RecyclerView and a span count. Variable
 * setters, and changes in the model's isLoading, isSelected and imageUrl observables, set low bits
 * in mDirtyFlags. executeBindings snapshots those bits, then ORs in derived bits for loading,
 * selection and poster-mark presence, so later visibility choices can test a single mask. Texts
 * and images come from the model's item. The loading and selected states choose which of the
 * poster, content, info and badge layouts are visible, and isSelected is passed with the
 * RecyclerView and span count to BindingAdapters.scrollTo.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters;
import bindingadapters.BindingAdapters2;
import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.base.BaseApplication;

public final class PosterCardBinding4 extends RecyclerListBinding5 {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits: 1 isLoading, 2 isSelected, 4 imageUrl, 8 recyclerView, 16 spanCount, 32 listState and
    * 64 full rebind. Bits 128 to 16384 are only ever set on the local copy inside executeBindings.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout mPosterLayout;
   @NonNull
   public final ConstraintLayout mContentLayout;
   @NonNull
   public final ImageView mPosterImage;
   @NonNull
   public final ConstraintLayout mBadgeLayout;
   @NonNull
   public final CardView mCard;
   @NonNull
   public final LinearLayout mInfoLayout;

   static {
      // These two are looked up by id into slots 13 and 14 of the 15-slot bindings array.
      sViewsWithIds.put(R.id.video_container, 13);
      sViewsWithIds.put(R.id.card, 14);
   }
   public PosterCardBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private PosterCardBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[10], (AppCompatImageView)bindings[9], (ImageView)bindings[7], (AppCompatImageView)bindings[11], (AppCompatImageView)bindings[12], (TextView)bindings[4]);
      this.titleView.setTag((Object)null);
      this.startIcon.setTag((Object)null);
      this.iconView.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.mPosterLayout = (ConstraintLayout)bindings[1];
      this.mPosterLayout.setTag((Object)null);
      this.mContentLayout = (ConstraintLayout)bindings[2];
      this.mContentLayout.setTag((Object)null);
      this.mPosterImage = (ImageView)bindings[3];
      this.mPosterImage.setTag((Object)null);
      this.mBadgeLayout = (ConstraintLayout)bindings[5];
      this.mBadgeLayout.setTag((Object)null);
      this.mCard = (CardView)bindings[6];
      this.mCard.setTag((Object)null);
      this.mInfoLayout = (LinearLayout)bindings[8];
      this.mInfoLayout.setTag((Object)null);
      this.endIcon.setTag((Object)null);
      this.closeIcon.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 64 is part of every mask that executeBindings uses to update views, so one
         // invalidation refreshes them all.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (41 == variableId) {
         this.setRecyclerView((RecyclerView)variable);
      } else if (38 == variableId) {
         this.setSpanCount((Integer)variable);
      } else if (55 == variableId) {
         // The list state has no dedicated setter here, so the field is assigned directly and bit
         // 32 is set inline.
         this.listState = (ItemViewModel) variable;
         synchronized(this) {
            this.mDirtyFlags |= 32L;
         }

         this.notifyPropertyChanged(55);
         super.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Bit 8 only matters to masks 123 and 122, so a new RecyclerView re-reads isSelected and calls
    * scrollTo again.
    */
   @Override
   public final void setRecyclerView(@Nullable RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(41);
      super.requestRebind();
   }

   @Override
   public final void setSpanCount(@Nullable Integer spanCount) {
      this.spanCount = spanCount;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(38);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
         case 0:
            // Local slot 0 is isLoading, registered with updateRegistration(0, ...). Slot 1 is
            // isSelected and slot 2 is the imageUrl LiveData.
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 1L;
               }

               return true;
            }

            return false;
         case 1:
            return this.onBoolean1Changed(fieldId);
         case 2:
            return this.onLiveDataChanged(fieldId);
         default:
            return false;
      }
   }

   public final boolean onBoolean1Changed(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean onLiveDataChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // Take and clear under the lock, so changes that arrive during this pass schedule the
         // next one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RecyclerView recyclerView = this.recyclerView;
      Integer spanCount = this.spanCount;
      ItemViewModel listStateViewModel = this.listState;
      PosterMark listStateItemPostermark = null;
      boolean postermarkNotNull = false;
      boolean infoLayoutVisible = true;
      boolean notSelected = false;
      String logoUrl = null;
      String itemName = null;
      String titleViewItemGeneres = null;
      String iconUrl = null;
      String imageUrlGet = null;
      boolean subtitleViewVisible = false;
      boolean isLoading = false;
      boolean isSelected = false;
      String postermarkImage = null;
      if ((127L & dirtyFlags) != 0L) {
         // Mask 96 means listState or a full rebind. Only then are the item's texts, icons and
         // poster mark read again.
         if ((96L & dirtyFlags) != 0L) {
            Item listStateItem = null;
            if (listStateViewModel != null) {
               // Genres are formatted with the application context, not the view's context.
               Context context = BaseApplication.appContext;
               titleViewItemGeneres = listStateViewModel.item.getOnly3Generes(context);
               iconUrl = listStateViewModel.horizontalImageUrl;
               listStateItem = listStateViewModel.item;
               logoUrl = listStateItem.getImageUrl(ImageDesignType.LOGO, DeviceType.TV);
            }

            if (listStateItem != null) {
               listStateItemPostermark = listStateItem.posterMark;
               itemName = listStateItem.name;
            }

            if (listStateItemPostermark != null) {
               postermarkImage = listStateItemPostermark.image;
            }

            postermarkNotNull = listStateItemPostermark != null;
            subtitleViewVisible = itemName != null;
            // Bits 4096 and 16384 mark a present poster mark, 2048 and 8192 a missing one.
            if ((96L & dirtyFlags) != 0L) {
               if (postermarkNotNull) {
                  dirtyFlags = dirtyFlags | 4096L | 16384L;
               } else {
                  dirtyFlags = dirtyFlags | 2048L | 8192L;
               }
            }
         }

         // Mask 99 adds bits 1 and 2, so a loading or selection change re-reads isLoading. Bit
         // 1024 then marks loading and bit 512 not loading.
         if ((99L & dirtyFlags) != 0L) {
            ObservableBoolean isLoadingViewModel = null;
            if (listStateViewModel != null) {
               isLoadingViewModel = listStateViewModel.isLoading;
            }

            this.updateRegistration(0, isLoadingViewModel);
            if (isLoadingViewModel != null) {
               isLoading = isLoadingViewModel.get();
            }

            if ((99L & dirtyFlags) != 0L) {
               dirtyFlags |= isLoading ? 1024L : 512L;
            }
         }

         // Mask 123 also includes bits 8 and 16, because scrollTo needs the current isSelected
         // whenever the RecyclerView or span count changes. Only mask 99 derives bit 256 or 128
         // from it.
         if ((123L & dirtyFlags) != 0L) {
            ObservableBoolean isSelectedViewModel = null;
            if (listStateViewModel != null) {
               isSelectedViewModel = listStateViewModel.isSelected;
            }

            this.updateRegistration(1, isSelectedViewModel);
            if (isSelectedViewModel != null) {
               isSelected = isSelectedViewModel.get();
            }

            if ((99L & dirtyFlags) != 0L) {
               notSelected = !isSelected;
               if (notSelected) {
                  dirtyFlags |= 256L;
               } else {
                  dirtyFlags |= 128L;
               }
            }
         }

         // imageUrl is LiveData, so it is registered with updateLiveDataRegistration and read with
         // getValue instead of an observable get.
         if ((100L & dirtyFlags) != 0L) {
            LiveData imageUrlViewModel = null;
            if (listStateViewModel != null) {
               imageUrlViewModel = listStateViewModel.imageUrl;
            }

            this.updateLiveDataRegistration(2, imageUrlViewModel);
            if (imageUrlViewModel != null) {
               imageUrlGet = (String)imageUrlViewModel.getValue();
            }
         }
      }

      boolean postermarkIsVertical = false;
      boolean endIconVisible = false;
      if ((20480L & dirtyFlags) != 0L) {
         // safeUnbox turns a null is_vertical into false, so a mark with no orientation counts as
         // not vertical.
         postermarkIsVertical = ViewDataBinding.safeUnbox(listStateItemPostermark != null ? listStateItemPostermark.is_vertical : null);
         if ((16384L & dirtyFlags) != 0L) {
            endIconVisible = !postermarkIsVertical;
         }
      }

      // notLoading can only be true when bit 256 is set, that is, when the item is not selected.
      boolean notLoading = (256L & dirtyFlags) != 0L ? !isLoading : false;
      if ((99L & dirtyFlags) != 0L) {
         // Example: with loading true, infoLayoutVisible keeps its initial true. With loading
         // false and selected false, it becomes false.
         if (!isLoading) {
            infoLayoutVisible = isSelected;
         }
      } else {
         infoLayoutVisible = false;
      }

      // Example: isSelected false and isLoading false set bit 256, make notLoading true and so
      // show the content layout. Either flag being true hides it.
      boolean contentLayoutVisible = (99L & dirtyFlags) != 0L && notSelected ? notLoading : false;
      // Without a poster mark, both icon flags fall back to false, so neither mark icon is shown.
      if ((96L & dirtyFlags) != 0L) {
         if (!postermarkNotNull) {
            postermarkIsVertical = false;
         }

         if (!postermarkNotNull) {
            endIconVisible = false;
         }
      } else {
         postermarkIsVertical = false;
         endIconVisible = false;
      }

      if ((96L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, titleViewItemGeneres);
         ImageBindingAdapter.loadImage(this.startIcon, logoUrl, 0, 0, 0, 0);
         ImageBindingAdapter.loadImage(this.iconView, iconUrl, 0, 0, 0, 0);
         // The end and close icons both load the same mark image, and is_vertical decides which
         // one is visible: the end icon for a mark that is not vertical, the close icon for a
         // vertical one.
         ImageBindingAdapter.loadImage(this.endIcon, postermarkImage, 0, 0, 0, 0);
         BindingAdapters2.setVisibleIf(this.endIcon, endIconVisible, false);
         ImageBindingAdapter.loadImage(this.closeIcon, postermarkImage, 0, 0, 0, 0);
         BindingAdapters2.setVisibleIf(this.closeIcon, postermarkIsVertical, false);
         TextViewBindingAdapter.setText(this.subtitleView, itemName);
         BindingAdapters2.setVisibleIf(this.subtitleView, subtitleViewVisible, false);
      }

      if ((97L & dirtyFlags) != 0L) {
         // The poster layout is visible exactly while the item is loading.
         BindingAdapters2.setVisibleIf(this.mPosterLayout, isLoading, false);
      }

      if ((99L & dirtyFlags) != 0L) {
         BindingAdapters2.setVisibleIf(this.mContentLayout, contentLayoutVisible, false);
         BindingAdapters2.setVisibleIf(this.mInfoLayout, infoLayoutVisible, false);
      }

      if ((100L & dirtyFlags) != 0L) {
         // Only mask 100 reloads the poster image, so selection or loading changes do not fetch it
         // again.
         ImageBindingAdapter.loadImage(this.mPosterImage, imageUrlGet, 0, 0, 0, 0);
      }

      if ((98L & dirtyFlags) != 0L) {
         // The badge layout follows isSelected.
         BindingAdapters2.setVisibleIf(this.mBadgeLayout, isSelected, false);
      }

      if ((122L & dirtyFlags) != 0L) {
         // Mask 122 covers selection, RecyclerView and span count changes, but not loading.
         BindingAdapters.scrollTo(this.mCard, isSelected, recyclerView, spanCount);
      }

   }
}
