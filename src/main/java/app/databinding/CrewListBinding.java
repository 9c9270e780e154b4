/*
 * Binds a crew section to a CrewViewModel. The crewItems list (slot 0) and the name field (slot 1)
 * each set a dirty bit when they change. executeBindings then rebuilds the flexbox of crew views,
 * sets the visibility of the tags and heading from whether the list is empty, and sets the heading
 * text. Setting the view model or calling invalidateAll sets bits that both masks contain, so both
 * parts refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.ixronia.player.data.models.CrewItem;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;

import app.contentdetails.CrewViewModel;
import bindingadapters.BindingAdapters2;

public final class CrewListBinding extends TagBarBinding {
	/**
	 * Bits: 0x1 crewItems, 0x2 name, 0x4 view model set, 0x8 invalidateAll. The initial -1 is
	 * replaced by 0x8 when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	public CrewListBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
	}

	private CrewListBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] array) {
		super(dataBindingComponent, view, (ConstraintLayout) array[0], (FlexboxLayout) array[2], (TextView) array[1]);
		this.mRootLayout.setTag(null);
		this.mTagsLayout.setTag(null);
		this.mTitleView.setTag(null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	/**
	 * Slot 1, the name field: marks 0x2 only when the property id is 0.
	 */
	public final boolean onHeadingChanged(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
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
		final CrewViewModel viewModel = this.viewModel;
		String value = null;
		ObservableArrayList<CrewItem> list = null;
		boolean hasCrew;
		// 0xD is list, model and invalidate; 0xE is name, model and invalidate.
		if ((dirtyFlags & 0xFL) != 0x0L) {
			if ((dirtyFlags & 0xDL) != 0x0L) {
				if (viewModel != null) {
					list = viewModel.crewItems;
				} else {
					list = null;
				}
				this.updateRegistration(0, list);
				// An empty list gives hasCrew false, and that value drives setVisibleIf for both
				// the tags layout and the heading.
				hasCrew = !(list != null ? list.isEmpty() : false);
			} else {
				list = null;
				hasCrew = false;
			}
			if ((dirtyFlags & 0xEL) != 0x0L) {
				ObservableField<String> field;
				if (viewModel != null) {
					field = viewModel.name;
				} else {
					field = null;
				}
				this.updateRegistration(1, field);
				if (field != null) {
					value = field.get();
				}
			}
		} else {
			value = null;
			hasCrew = false;
		}
		if ((dirtyFlags & 0xDL) != 0x0L) {
			// The crew views are rebuilt from the list before visibility is applied.
			ContentDetailsActivity.addCrewViews(this.mTagsLayout, list);
			BindingAdapters2.setVisibleIf(this.mTagsLayout, hasCrew, false);
			BindingAdapters2.setVisibleIf(this.mTitleView, hasCrew, false);
		}
		if ((dirtyFlags & 0xEL) != 0x0L) {
			TextViewBindingAdapter.setText(this.mTitleView, value);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 8L;
		}
		this.requestRebind();
	}

	/**
	 * Slot 0 is handled inline and sets 0x1, slot 1 goes to onHeadingChanged, and any other slot
	 * returns false.
	 */
	@Override
	public final boolean onFieldChange(final int n, final Object o, final int n2) {
		if (n != 0) {
			if (n != 1) {
				return false;
			}
			final ObservableField observableField = (ObservableField) o;
			return this.onHeadingChanged(n2);
		} else {
			final ObservableArrayList list = (ObservableArrayList) o;
			if (n2 == 0) {
				synchronized (this) {
					this.dirtyFlags |= 0x1L;
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Id 55 stores the CrewViewModel and sets 0x4, which is part of both masks; any other id
	 * returns false.
	 */
	@Override
	public final boolean setVariable(final int n, @Nullable final Object o) {
		final boolean b = true;
		if (55 == n) {
			this.viewModel = (CrewViewModel) o;
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			this.notifyPropertyChanged(55);
			super.requestRebind();
			return b;
		}
		return false;
	}
}
