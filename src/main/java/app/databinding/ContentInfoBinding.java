/*
 * Binds the content details header to a ContentDetailsViewModel. Each observable is registered in
 * a numbered slot, and a change in that slot sets one bit in dirtyFlags. executeBindings then
 * reads only the fields whose bits are set and pushes them into the views. setViewModel and
 * invalidateAll set bits that every field mask contains, so they force a full refresh. Click
 * listeners built in the constructor are attached on the first full pass and dispatch by id
 * through _internalCallbackOnClick to whatever view model is current. The included
 * age_and_marks_layout binding receives the age rating and marks and runs at the end of each pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixronia.vod.R;

import callback.OnClickListener;
import app.contentdetails.ContentDetailsViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;

public final class ContentInfoBinding extends ProgressItemBinding implements OnClickListener.Listener {
	/**
	 * Index 0, the root ConstraintLayout, includes age_and_marks_layout at index 12. The 16
	 * matches the view count passed to mapBindings.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
	/**
	 * Views at indices 13 to 15 are located by id, but the constructor reads none of these
	 * indices.
	 */
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS;
	/**
	 * Bits 0x1 to 0x4000 stand for observer slots 0 to 14, one bit each (bit = 1 << slot). 0x8000
	 * means the view model was replaced and 0x10000 means invalidateAll. 0x20000, 0x40000 and
	 * higher are set only on the local copy inside executeBindings to choose a branch. The initial
	 * -1 is replaced by 0x10000 when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;
	/**
	 * Assigned in this class rather than handed to the superclass. It shows horizontalSponsorImage
	 * and is the click target whose callback sends the sponsor link to postTitle.
	 */
	@NonNull
	public final ImageView posterView;
	/**
	 * Each listener carries the id that _internalCallbackOnClick switches on: callbackFour is 1
	 * (play), callbackOne is 2 (sponsor link), callbackTwo is 3 (share), callbackThree is 4
	 * (watchlist).
	 */
	@Nullable
	public final OnClickListener callbackOne;
	@Nullable
	public final OnClickListener callbackTwo;
	@Nullable
	public final OnClickListener callbackThree;
	@Nullable
	public final OnClickListener callbackFour;

	static {
		INCLUDES.setIncludes(0, new String[] { "age_and_marks_layout" }, new int[] { 12 }, new int[] { R.layout.age_and_marks_layout });
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.marks_container, 13);
		VIEWS_WITH_IDS.put(R.id.horizontal_image, 14);
		VIEWS_WITH_IDS.put(R.id.label_text, 15);
	}

	public ContentInfoBinding(@NonNull final View view, @Nullable DataBindingComponent component) {
		// mapBindings fills a 16-entry array with the root at 0 and the include at 12; the private
		// constructor then casts the entries into typed views.
		this(component, view, ViewDataBinding.mapBindings(component, view, 16, INCLUDES, VIEWS_WITH_IDS));
	}

	private ContentInfoBinding(@Nullable DataBindingComponent component, @NonNull final View view, final Object[] array) {
		// 15 is the number of observer slots, 0 to 14, that updateRegistration and onFieldChange
		// use. The null arguments leave those superclass views unset for this layout.
		super(component, view, 15, (FlexboxTagsBinding) array[12], (TextView) array[6], (ProgressBar) array[2], null, null, (ImageView) array[5], (ImageView) array[1], (View) array[8], (View) array[9], null, (LinearLayout) array[4], (ProgressBar) array[10], null, (TextView) array[11], (TextView) array[3], null);
		// This throws if no DataBindingComponent was supplied, because executeBindings attaches
		// the click listeners through mBindingComponent.getViewBindings().
		ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
		// Makes this binding the container of the include, so rebind requests from the include go
		// through this binding.
		this.setContainedBinding(avatarInclude);
		// Clears the tags that mapBindings used to find each view.
		this.nameText.setTag(null);
		this.progressBar.setTag(null);
		this.iconImage.setTag(null);
		this.thumbImage.setTag(null);
		this.topDivider.setTag(null);
		this.bottomDivider.setTag(null);
		this.detailsContainer.setTag(null);
		this.loadingBar.setTag(null);
		((ConstraintLayout) array[0]).setTag(null);
		this.posterView = (ImageView) array[7];
		this.posterView.setTag(null);
		this.labelText.setTag(null);
		this.valueText.setTag(null);
		this.setRootTag(view);
		// Passing this as the listener routes every click to _internalCallbackOnClick. The
		// listeners are attached only in executeBindings, under bit 0x10000.
		this.callbackOne = new OnClickListener(this, 2);
		this.callbackTwo = new OnClickListener(this, 3);
		this.callbackThree = new OnClickListener(this, 4);
		this.callbackFour = new OnClickListener(this, 1);
		// Leaves only bit 0x10000 set. Every view mask in executeBindings contains that bit, so
		// the first pass binds everything, including the click listeners.
		this.invalidateAll();
	}

	/**
	 * The view model is read at click time, so a click with no view model set does nothing. Share,
	 * play and watchlist clicks go straight to the matching view model method.
	 */
	@Override
	public final void _internalCallbackOnClick(final int n, final View view) {
		int n2 = 0;
		switch (n) {
			case 4: {
				final ContentDetailsViewModel viewModel = this.viewModel;
				n2 = ((viewModel != null) ? 1 : 0);
				if (n2 != 0) {
					this.getRoot().getContext();
					viewModel.onWatchlistClicked();
					break;
				}
				break;
			}
			case 3: {
				final ContentDetailsViewModel viewModel2 = this.viewModel;
				n2 = ((viewModel2 != null) ? 1 : 0);
				if (n2 != 0) {
					viewModel2.onShareClicked();
					break;
				}
				break;
			}
			case 2: {
				final ContentDetailsViewModel viewModel3 = this.viewModel;
				int n3;
				if (viewModel3 != null) {
					n3 = 1;
				} else {
					n3 = 0;
				}
				if (n3 != 0) {
					final String link = viewModel3.getHorizontalSponsorLink();
					// A null or empty sponsor link is ignored; any other link is handed to
					// postTitle.
					if (!TextUtils.isEmpty(link)) {
						viewModel3.postTitle(link);
					}
				}
				break;
			}
			case 1: {
				final ContentDetailsViewModel viewModel4 = this.viewModel;
				n2 = ((viewModel4 != null) ? 1 : 0);
				if (n2 != 0) {
					viewModel4.onPlayClicked();
					break;
				}
				break;
			}
		}
	}

	/**
	 * The model is stored before bit 0x8000 is set, so the next pass reads the new instance.
	 * Because 0x8000 is in every field mask, all fields are re-read and re-registered. 55 is the
	 * same variable id that setVariable accepts.
	 */
	@Override
	public final void setViewModel(@Nullable final ContentDetailsViewModel object) {
		this.viewModel = object;
		synchronized (this) {
			this.dirtyFlags |= 0x8000L;
		}
		this.notifyPropertyChanged(55);
		super.requestRebind();
	}

	/**
	 * n is the observer slot and n2 the property id. Each slot sets bit 1 << n only when n2 is 0,
	 * the id observables send when their whole value changes, and returns whether it marked
	 * anything. Unknown slots return false.
	 */
	@Override
	public final boolean onFieldChange(final int n, final Object o, final int n2) {
		boolean b = false;
		switch (n) {
			default: {
				return false;
			}
			case 14: {
				final ObservableArrayList list = (ObservableArrayList) o;
				return this.onListChanged(n2);
			}
			case 13: {
				final ObservableBoolean observableBoolean = (ObservableBoolean) o;
				return this.onLabelChanged(n2);
			}
			case 12: {
				final ObservableBoolean observableBoolean2 = (ObservableBoolean) o;
				return this.onFavoriteChanged(n2);
			}
			case 11: {
				final ObservableField observableField = (ObservableField) o;
				return this.onDurationChanged(n2);
			}
			case 10: {
				final ObservableField observableField2 = (ObservableField) o;
				return this.onNameChanged(n2);
			}
			case 9: {
				final ObservableField observableField3 = (ObservableField) o;
				return this.onDescriptionChanged(n2);
			}
			case 8: {
				final ObservableBoolean observableBoolean3 = (ObservableBoolean) o;
				return this.onLoadingChanged(n2);
			}
			case 7: {
				final ObservableInt observableInt = (ObservableInt) o;
				return this.onCountChanged(n2);
			}
			case 6: {
				final FlexboxTagsBinding flexboxTagsBinding = (FlexboxTagsBinding) o;
				return this.onIncludedChanged(n2);
			}
			case 5: {
				final ObservableBoolean observableBoolean4 = (ObservableBoolean) o;
				return this.onProgressChanged(n2);
			}
			case 4: {
				final ObservableField observableField4 = (ObservableField) o;
				return this.onSubtitleChanged(n2);
			}
			case 3: {
				final ObservableField observableField5 = (ObservableField) o;
				return this.onPriceChanged(n2);
			}
			case 2: {
				final ObservableField observableField6 = (ObservableField) o;
				return this.onTitleChanged(n2);
			}
			case 1: {
				final ObservableBoolean observableBoolean5 = (ObservableBoolean) o;
				return this.onPosterChanged(n2);
			}
			// Slot 0 holds genres and is handled inline, setting bit 0x1.
			case 0: {
				final ObservableField observableField7 = (ObservableField) o;
				if (n2 == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x1L;
						b = true;
					}
				}
				return b;
			}
		}
	}

	/**
	 * dirtyFlags is copied and cleared under the lock. A change that arrives during the pass
	 * therefore sets a fresh bit for the next pass instead of being lost.
	 */
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final ContentDetailsViewModel viewModel = this.viewModel;
		boolean seasonsLoading;
		String ageRating;
		boolean watchlistBusy;
		boolean downloaded;
		boolean notDownloaded;
		Drawable watchlistDrawable;
		ObservableArrayList<String> marks;
		int imageHeight;
		String tvImageUrl;
		String sponsorImage;
		String genres;
		String description;
		boolean hasDescription;
		// 0x1FFBF covers every slot bit except 0x40 (the include), plus the view-model and
		// invalidate bits. A change only inside the include skips all view model reads but still
		// reaches executeBindingsOn at the end.
		if ((dirtyFlags & 0x1FFBFL) != 0x0L) {
			// Each mask is the field's own bit plus 0x8000 and 0x10000; for genres that gives
			// 0x18001. Replacing the model or invalidating therefore re-reads every field.
			if ((dirtyFlags & 0x18001L) != 0x0L) {
				ObservableField<String> field;
				if (viewModel != null) {
					field = viewModel.genres;
				} else {
					field = null;
				}
				// Re-registering on each pass moves the listener to the current model's field, and
				// a null field releases the slot.
				this.updateRegistration(0, field);
				if (field != null) {
					genres = field.get();
				} else {
					genres = null;
				}
			} else {
				genres = null;
			}
			if ((dirtyFlags & 0x18002L) != 0x0L) {
				ObservableBoolean field2;
				if (viewModel != null) {
					field2 = viewModel.isSeasonsLoading;
				} else {
					field2 = null;
				}
				this.updateRegistration(1, field2);
				if (field2 != null) {
					seasonsLoading = field2.get();
				} else {
					seasonsLoading = false;
				}
			} else {
				seasonsLoading = false;
			}
			if ((dirtyFlags & 0x18004L) != 0x0L) {
				ObservableField<String> field3;
				if (viewModel != null) {
					field3 = viewModel.ageRating;
				} else {
					field3 = null;
				}
				this.updateRegistration(2, field3);
				if (field3 != null) {
					ageRating = field3.get();
				} else {
					ageRating = null;
				}
			} else {
				ageRating = null;
			}
			if ((dirtyFlags & 0x18020L) != 0x0L) {
				ObservableBoolean field4;
				if (viewModel != null) {
					field4 = viewModel.isWatchlistBusy;
				} else {
					field4 = null;
				}
				this.updateRegistration(5, field4);
				if (field4 != null) {
					watchlistBusy = field4.get();
				} else {
					watchlistBusy = false;
				}
			} else {
				watchlistBusy = false;
			}
			// imageHeightRes (0x80) and tvImageUrl (0x800) share one mask because both feed the
			// same loadImage call on thumbImage.
			if ((dirtyFlags & 0x18880L) != 0x0L) {
				ObservableInt field5;
				ObservableField<String> field6;
				if (viewModel != null) {
					field5 = viewModel.imageHeightRes;
					field6 = viewModel.tvImageUrl;
				} else {
					field6 = null;
					field5 = null;
				}
				this.updateRegistration(7, field5);
				this.updateRegistration(11, field6);
				imageHeight = field5 != null ? field5.get() : 0;
				tvImageUrl = field6 != null ? field6.get() : null;
			} else {
				tvImageUrl = null;
				imageHeight = 0;
			}
			// 0x19118 covers every input of the name text: titleSuffix 0x8, subscriptionMessage
			// 0x10, isDownloaded 0x100 and hasWatchProgress 0x1000. Any of them triggers the
			// downloaded check, which sets 0x40000 or 0x20000 on the local copy to choose the text
			// source.
			final long downloadedFlags = dirtyFlags & 0x19118L;
			if (downloadedFlags != 0x0L) {
				ObservableBoolean field8;
				if (viewModel != null) {
					field8 = viewModel.isDownloaded;
				} else {
					field8 = null;
				}
				this.updateRegistration(8, field8);
				if (field8 != null) {
					downloaded = field8.get();
				} else {
					downloaded = false;
				}
				if (downloadedFlags != 0x0L) {
					if (downloaded) {
						dirtyFlags |= 0x40000L;
					} else {
						dirtyFlags |= 0x20000L;
					}
				}
				// notDownloaded feeds only the icon visibility, so it is computed just when
				// isDownloaded, the model or invalidate changed.
				if ((dirtyFlags & 0x18100L) != 0x0L) {
					notDownloaded = !downloaded;
				} else {
					notDownloaded = false;
				}
			} else {
				downloaded = false;
				notDownloaded = false;
			}
			if ((dirtyFlags & 0x18200L) != 0x0L) {
				ObservableField<String> field9;
				if (viewModel != null) {
					field9 = viewModel.description;
				} else {
					field9 = null;
				}
				this.updateRegistration(9, field9);
				String value;
				if (field9 != null) {
					value = field9.get();
				} else {
					value = null;
				}
				boolean empty;
				if (value != null) {
					// The value is trimmed before the emptiness check. "  Plot text " is shown as
					// "Plot text", while "   " becomes empty and sets hasDescription to false.
					description = value.trim();
					empty = description.isEmpty();
				} else {
					empty = false;
					description = null;
				}
				hasDescription = !empty;
			} else {
				hasDescription = false;
				description = null;
			}
			if ((dirtyFlags & 0x18400L) != 0x0L) {
				ObservableField<String> field10;
				if (viewModel != null) {
					field10 = viewModel.horizontalSponsorImage;
				} else {
					field10 = null;
				}
				this.updateRegistration(10, field10);
				if (field10 != null) {
					sponsorImage = field10.get();
				} else {
					sponsorImage = null;
				}
			} else {
				sponsorImage = null;
			}
			final long watchlistFlags = dirtyFlags & 0x1A000L;
			if (watchlistFlags != 0x0L) {
				ObservableBoolean field11;
				if (viewModel != null) {
					field11 = viewModel.isInWatchlist;
				} else {
					field11 = null;
				}
				this.updateRegistration(13, field11);
				boolean inWatchlist;
				if (field11 != null) {
					inWatchlist = field11.get();
				} else {
					inWatchlist = false;
				}
				if (watchlistFlags != 0x0L) {
					dirtyFlags |= inWatchlist ? 1048576L : 524288L;
				}
				Context context;
				int drawableRes;
				// The drawable is loaded through the watchlist control's own context. In the
				// watchlist it uses a fixed resource id; otherwise it uses R.drawable.ic_add.
				if (inWatchlist) {
					context = this.bottomDivider.getContext();
					drawableRes = 2131231564;
				} else {
					context = this.bottomDivider.getContext();
					drawableRes = R.drawable.ic_add;
				}
				watchlistDrawable = AppCompatResources.getDrawable(context, drawableRes);
			} else {
				watchlistDrawable = null;
			}
			if ((dirtyFlags & 0x1C000L) != 0x0L) {
				if (viewModel != null) {
					marks = viewModel.marks;
				} else {
					marks = null;
				}
				this.updateRegistration(14, marks);
			} else {
				marks = null;
			}
		} else {
			// Every later view setter is guarded by a mask contained in 0x1FFBF. With that mask
			// clear, none of these defaults reaches a view.
			watchlistDrawable = null;
			marks = null;
			sponsorImage = null;
			seasonsLoading = false;
			ageRating = null;
			watchlistBusy = false;
			downloaded = false;
			description = null;
			genres = null;
			tvImageUrl = null;
			notDownloaded = false;
			hasDescription = false;
			imageHeight = 0;
		}
		// Title with suffix, only needed when the content is not downloaded
		final long titleFlags = dirtyFlags & 0x20000L;
		String title;
		if (titleFlags != 0x0L) {
			ObservableBoolean hasWatchProgress;
			ObservableField<String> titleSuffix;
			if (viewModel != null) {
				titleSuffix = viewModel.titleSuffix;
				hasWatchProgress = viewModel.hasWatchProgress;
			} else {
				titleSuffix = null;
				hasWatchProgress = null;
			}
			// Slots 3 and 12 are registered only on passes where isDownloaded is false.
			this.updateRegistration(3, titleSuffix);
			this.updateRegistration(12, hasWatchProgress);
			final String suffix = titleSuffix != null ? titleSuffix.get() : null;
			boolean inProgress;
			if (hasWatchProgress != null) {
				inProgress = hasWatchProgress.get();
			} else {
				inProgress = false;
			}
			if (titleFlags != 0x0L) {
				dirtyFlags |= inProgress ? 4194304L : 2097152L;
			}
			// Example: not downloaded with hasWatchProgress true gives the do_continue string
			// followed by titleSuffix. With no progress, the watch string is used instead.
			title = android.support.v4.media.OutlinedHelpers.concat(this.nameText.getResources().getString(inProgress ? R.string.do_continue : R.string.watch), suffix);
		} else {
			title = null;
		}
		String subscriptionMessage;
		// Slot 4 is registered only on passes where isDownloaded is true.
		if ((dirtyFlags & 0x40000L) != 0x0L) {
			ObservableField<String> field12;
			if (viewModel != null) {
				field12 = viewModel.subscriptionMessage;
			} else {
				field12 = null;
			}
			this.updateRegistration(4, field12);
			if (field12 != null) {
				subscriptionMessage = field12.get();
			} else {
				subscriptionMessage = null;
			}
		} else {
			subscriptionMessage = null;
		}
		final long nameFlags = dirtyFlags & 0x19118L;
		if (nameFlags != 0x0L) {
			// Downloaded content shows subscriptionMessage in nameText in place of the watch or
			// continue title.
			if (downloaded) {
				title = subscriptionMessage;
			}
		} else {
			title = null;
		}
		// The include gets its age rating and marks here, before executeBindingsOn runs it below.
		if ((dirtyFlags & 0x18004L) != 0x0L) {
			this.avatarInclude.setTitle(ageRating);
		}
		if ((dirtyFlags & 0x1C000L) != 0x0L) {
			this.avatarInclude.setTags(marks);
		}
		if (nameFlags != 0x0L) {
			TextViewBindingAdapter.setText(this.nameText, title);
		}
		if ((dirtyFlags & 0x18002L) != 0x0L) {
			BindingAdapters2.setVisibleIf(this.progressBar, seasonsLoading, false);
		}
		if ((dirtyFlags & 0x18100L) != 0x0L) {
			BindingAdapters2.setVisibleIf(this.iconImage, notDownloaded, false);
		}
		if ((dirtyFlags & 0x18880L) != 0x0L) {
			ImageBindingAdapter.loadImage(this.thumbImage, tvImageUrl, imageHeight, 0, 0, 0);
		}
		// Listeners are attached only on the invalidate bit, not on model changes. This is enough
		// because they look up the view model at click time. topDivider shares, bottomDivider
		// toggles the watchlist, detailsContainer plays and posterView sends the sponsor link.
		if ((dirtyFlags & 0x10000L) != 0x0L) {
			this.mBindingComponent.getViewBindings().setOnClick((ImageView) this.topDivider, this.callbackTwo);
			this.mBindingComponent.getViewBindings().setOnClick((ImageView) this.bottomDivider, this.callbackThree);
			this.mBindingComponent.getViewBindings().setOnClick(this.detailsContainer, this.callbackFour);
			this.mBindingComponent.getViewBindings().setOnClick(this.posterView, this.callbackOne);
		}
		if ((dirtyFlags & 0x1A000L) != 0x0L) {
			ImageViewBindingAdapter.setImageDrawable((ImageView) this.bottomDivider, watchlistDrawable);
		}
		// The watchlist control and loadingBar are both driven by the same watchlistBusy flag.
		if ((dirtyFlags & 0x18020L) != 0x0L) {
			BindingAdapters2.setInvisibleIf((ImageView) this.bottomDivider, watchlistBusy, false, null);
			BindingAdapters2.setVisibleIf(this.loadingBar, watchlistBusy, false);
		}
		if ((dirtyFlags & 0x18400L) != 0x0L) {
			ImageBindingAdapter.loadImage(this.posterView, sponsorImage, 0, 0, 0, 0);
		}
		if ((dirtyFlags & 0x18200L) != 0x0L) {
			TextViewBindingAdapter.setText(this.labelText, description);
			BindingAdapters2.setVisibleIf(this.labelText, hasDescription, false);
		}
		if ((dirtyFlags & 0x18001L) != 0x0L) {
			TextViewBindingAdapter.setText(this.valueText, genres);
		}
		// Runs the include's pending bindings in this same pass, after the setters above.
		ViewDataBinding.executeBindingsOn(this.avatarInclude);
	}

	/**
	 * Returns true as well when only the included binding has pending work.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.avatarInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Replaces the flags with 0x10000 instead of OR-ing them in, and also invalidates the include.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 65536L;
		}
		this.avatarInclude.invalidateAll();
		this.requestRebind();
	}

	/**
	 * Slot 7, imageHeightRes: sets 0x80, which reloads thumbImage.
	 */
	public final boolean onCountChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x80L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 9, description: sets 0x200, which updates the labelText text and its visibility.
	 */
	public final boolean onDescriptionChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x200L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 11, tvImageUrl: sets 0x800, which reloads thumbImage.
	 */
	public final boolean onDurationChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x800L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 12, hasWatchProgress: sets 0x1000, which recomputes the name text.
	 */
	public final boolean onFavoriteChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 6, the included binding: sets 0x40. That bit lies outside 0x1FFBF, so no view model
	 * field is re-read.
	 */
	public final boolean onIncludedChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 13, isInWatchlist: sets 0x2000, which reloads the watchlist drawable.
	 */
	public final boolean onLabelChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 14, marks: sets 0x4000, which passes the list to the include's tags.
	 */
	public final boolean onListChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 8, isDownloaded: sets 0x100, which recomputes the name text and the icon visibility.
	 */
	public final boolean onLoadingChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x100L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 10, horizontalSponsorImage: sets 0x400, which reloads posterView.
	 */
	public final boolean onNameChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x400L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 1, isSeasonsLoading: sets 0x2, which updates the progressBar visibility.
	 */
	public final boolean onPosterChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 3, titleSuffix: sets 0x8, which recomputes the name text.
	 */
	public final boolean onPriceChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 5, isWatchlistBusy: sets 0x20, which updates the watchlist control and loadingBar.
	 */
	public final boolean onProgressChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 4, subscriptionMessage: sets 0x10, which recomputes the name text.
	 */
	public final boolean onSubtitleChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 2, ageRating: sets 0x4, which updates the include's title.
	 */
	public final boolean onTitleChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Forwards the owner so the included binding observes with the same lifecycle.
	 */
	@Override
	public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.avatarInclude.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Only id 55, the view model, is accepted and any other id returns false. A value of any other
	 * type throws ClassCastException.
	 */
	@Override
	public final boolean setVariable(final int n, @Nullable final Object o) {
		final boolean b = true;
		if (55 == n) {
			this.setViewModel((ContentDetailsViewModel) o);
			return b;
		}
		return false;
	}
}
