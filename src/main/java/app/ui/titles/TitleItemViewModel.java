/*
 * Item view model for a list section entry made of a title and an icon, drawn with the section
 * item layout.
 */
package app.ui.titles;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.di.BaseItemViewModel;

import bindingadapters.AppUtils;
import com.ixronia.vod.R;

/**
 * Title Item View Model
 */
@SuppressWarnings("all")
public final class TitleItemViewModel extends BaseItemViewModel {

	/**
	 * Title
	 */
	public final ObservableField<String> title = new ObservableField<>("");

	/**
	 * Icon Res
	 */
	public final ObservableInt iconRes = new ObservableInt();

	public TitleItemViewModel(@StringRes final int stringRes, @DrawableRes final int drawableRes) {
		super();
		// The title text is resolved from its string resource once, at construction; iconRes keeps
		// the raw drawable id for the layout binding to use.
		this.title.set(AppUtils.getString2(stringRes));
		this.iconRes.set(drawableRes);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getLayoutRes() {
		return R.layout.section_item_layout;
	}
}
