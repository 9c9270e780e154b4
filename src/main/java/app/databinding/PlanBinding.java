/*
 * Binds a PlanItemViewModel to a plan row made of thumbnail and badge images, a title and a
 * subtitle. Setting the view model, or a change in one of its five observables (watchable,
 * subtitle, badgeUrl, title, thumbnailUrl), sets a bit in dirtyFlags. executeBindings masks those
 * bits per view, rereads only the affected values, re-registers their observers and pushes them to
 * the views. When watchable is true the title shows the live string resource in the accent color;
 * otherwise it shows the model's title in white. Both images share the model's cornerRadius.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.javiersantos.piracychecker.R;

import app.ui.ImageBindingAdapter;
import app.plans.PlanItemViewModel;

public final class PlanBinding extends ShowItemBinding {

    /**
     * Lets mapBindings find slot 5 by view id; slots 0 to 4 are the tagged views cleared in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 0x1 watchable, 0x2 subtitle, 0x4 badgeUrl, 0x8 title, 0x10 thumbnailUrl, 0x20 view
     * model replaced, 0x40 full invalidate. executeBindings adds 0x80 and higher bits to its local
     * copy only.
     */
    public long dirtyFlags = -1L;

    private PlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.badge.setTag(null);
        this.thumbnail.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(2131428194, 5);
    }

    public PlanBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which every mask in executeBindings includes, so the first pass fills
            // all four views.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            // Any other id returns false; id 55 goes through setViewModel, so both paths mark the
            // same bit.
            setViewModel((PlanItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable PlanItemViewModel viewModel) {
        this.mViewModel = viewModel;
        // 0x20 lies in every mask, so replacing the model refreshes all views and moves the
        // registrations read in that pass to the new model's fields.
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration: 0 watchable, 1 subtitle, 2
        // badgeUrl, 3 title, 4 thumbnailUrl. Only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onViewModelSubtitleChange(fieldId);
            case 2:
                return onViewModelBadgeUrlChange(fieldId);
            case 3:
                return onViewModelTitleChange(fieldId);
            case 4:
                return onViewModelThumbnailUrlChange(fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers sets only its own field's bit; any fieldId other than 0 is ignored
     * and returns false.
     */
    public final boolean onViewModelSubtitleChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onViewModelBadgeUrlChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onViewModelTitleChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onViewModelThumbnailUrlChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlanItemViewModel viewModel = this.mViewModel;
        int titleColor;
        String thumbnailUrl;
        String badgeUrl;
        int cornerRadius;
        boolean watchable;
        String subtitle;

        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x69 is watchable, title, view model or invalidate, the inputs of the title text, so
            // watchable is reread whenever the title might change.
            long watchableFlags = dirtyFlags & 0x69L;
            if (watchableFlags != 0L) {
                ObservableBoolean viewModelWatchable;
                if (viewModel != null) {
                    // read viewModel.watchable
                    viewModelWatchable = viewModel.watchable;
                } else {
                    viewModelWatchable = null;
                }
                // Slot 0 follows the current model's watchable field.
                updateRegistration(0, viewModelWatchable);
                if (viewModelWatchable != null) {
                    watchable = viewModelWatchable.get();
                } else {
                    // A missing model or field counts as not watchable, so the row shows the model
                    // title in white.
                    watchable = false;
                }
                if (watchableFlags != 0L) {
                    if (watchable) {
                        dirtyFlags |= 0x100L;
                    } else {
                        // the plain title is only read when the item is not watchable
                        dirtyFlags |= 0x80L;
                    }
                }
                // 0x61 leaves out the title bit, so a title change alone does not recompute the
                // color.
                if ((dirtyFlags & 0x61L) != 0L) {
                    if (watchable) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    // read viewModel.watchable ? @color/colorAccent : @color/white
                    titleColor = ViewDataBinding.getColorFromResource(this.titleText,
                            watchable ? R.color.colorAccent : com.brightcove.player.R.color.white);
                } else {
                    titleColor = 0;
                }
            } else {
                watchable = false;
                titleColor = 0;
            }
            // Each of the next three blocks tests its own field bit plus 0x20 and 0x40, for
            // example 0x62 for subtitle. A badge change alone therefore leaves subtitle and
            // thumbnail null and unapplied.
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField<String> viewModelSubtitle;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitle = viewModelSubtitle.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<String> viewModelBadgeUrl;
                if (viewModel != null) {
                    // read viewModel.badgeUrl
                    viewModelBadgeUrl = viewModel.badgeUrl;
                } else {
                    viewModelBadgeUrl = null;
                }
                updateRegistration(2, viewModelBadgeUrl);
                if (viewModelBadgeUrl != null) {
                    badgeUrl = viewModelBadgeUrl.get();
                } else {
                    badgeUrl = null;
                }
            } else {
                badgeUrl = null;
            }

            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField<String> viewModelThumbnailUrl;
                if (viewModel != null) {
                    // read viewModel.thumbnailUrl
                    viewModelThumbnailUrl = viewModel.thumbnailUrl;
                } else {
                    viewModelThumbnailUrl = null;
                }
                updateRegistration(4, viewModelThumbnailUrl);
                if (viewModelThumbnailUrl != null) {
                    thumbnailUrl = viewModelThumbnailUrl.get();
                } else {
                    thumbnailUrl = null;
                }
            } else {
                thumbnailUrl = null;
            }

            // 0x74 joins the badge and thumbnail masks because both loadImage calls take
            // cornerRadius; without a model it is 0.
            cornerRadius = (dirtyFlags & 0x74L) != 0L && viewModel != null ? viewModel.cornerRadius : 0;
        } else {
            subtitle = null;
            titleColor = 0;
            thumbnailUrl = null;
            watchable = false;
            badgeUrl = null;
            cornerRadius = 0;
        }

        String title;
        // 0x80 is set above only when watchable was evaluated as false. A watchable item therefore
        // never reads or registers the title field, and slot 3 keeps its previous registration.
        if ((dirtyFlags & 0x80L) != 0L) {
            ObservableField<String> viewModelTitle;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            } else {
                viewModelTitle = null;
            }
            updateRegistration(3, viewModelTitle);
            if (viewModelTitle != null) {
                title = viewModelTitle.get();
            } else {
                title = null;
            }
        } else {
            title = null;
        }

        long titleFlags = dirtyFlags & 0x69L;
        // Example: watchable is true and the title changes, setting 0x8. Then 0x8 & 0x69 is
        // nonzero, watchable is reread as true, 0x80 stays clear, and the live string replaces the
        // title.
        String titleValue = titleFlags != 0L
                ? watchable ? this.titleText.getResources().getString(R.string.live) : title
                : null;

        // Both images get the shared cornerRadius, with zero for the other numeric arguments.
        if ((0x64L & dirtyFlags) != 0L) {
            ImageBindingAdapter.loadImage(this.badge, badgeUrl, 0, 0, cornerRadius, 0);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            ImageBindingAdapter.loadImage(this.thumbnail, thumbnailUrl, 0, 0, cornerRadius, 0);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        // Color is applied under 0x61 and text under 0x69, so a title change updates the text
        // without resetting the color.
        if ((dirtyFlags & 0x61L) != 0L) {
            this.titleText.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
}
