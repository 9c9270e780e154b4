/*
 * Holds bindable UI state for a TV screen: text fields, list items, loading, refresh, empty and
 * content flags, an error message and the detail header values. It has no behaviour of its own, so
 * callers set these observables and bound layouts update from them. The loading flag is passed in
 * rather than created, which lets TournamentDetailsViewModel share its isLoading flag with this
 * model.
 */
package app.sports.viewmodel;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.tv.base.BaseTvViewModel;
import com.ixronia.vod.R;

public final class TvLoginViewModel2 extends BaseTvViewModel {

    /**
     * The text fields start as empty strings rather than null, so bound views show nothing until
     * values are set.
     */
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableArrayList<String> items = new ObservableArrayList<>();
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> sectionTitle = new ObservableField<>("");
    public final ObservableField<String> buttonText = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");

    /**
     * Supplied by the constructor and shared with the caller, so setting it on either side changes
     * the same observable.
     */
    public final ObservableBoolean isLoadingVisible;

    /**
     * These flags all start false, so the empty-state and content views stay off until a caller
     * sets them.
     */
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public final ObservableBoolean isEmptyState = new ObservableBoolean(false);
    public final ObservableBoolean hasContent = new ObservableBoolean(false);

    public final ObservableField<String> errorMessage4 = new ObservableField<>("");

    // Read by the TV header layout (DetailContentBinding): poster, icon, genre, rating, year, cast,
    // duration and tags of the shown item.
    public final ObservableField<String> posterUrl = new ObservableField<>("");
    /**
     * These are plain ints, not observables, so changing them after binding does not notify the
     * layout. Both start at 0.
     */
    public int posterWidth;
    public int posterHeight;
    public final ObservableField<String> iconUrl = new ObservableField<>("");
    public final ObservableBoolean iconVisible = new ObservableBoolean(false);
    public final ObservableField<String> genre = new ObservableField<>("");
    public final ObservableField<String> rating = new ObservableField<>("");
    public final ObservableField<String> year = new ObservableField<>("");
    public final ObservableField<String> cast = new ObservableField<>("");
    public final ObservableField<String> duration = new ObservableField<>("");
    public final ObservableBoolean durationVisible = new ObservableBoolean(false);
    public final ObservableBoolean useDefaultDuration = new ObservableBoolean(false);
    public final ObservableBoolean hidden = new ObservableBoolean(false);
    public final ObservableArrayList<String> tags = new ObservableArrayList<>();
    /**
     * Fixed resource ids whose annotations let lint check that they are used as a drawable and a
     * colour resource.
     */
    @DrawableRes
    public final int placeholderDrawableRes = R.drawable.placeholder_landscape;
    @ColorRes
    public final int placeholderColorRes = R.color.placeholder_color;

    /**
     * aClass and savedStateHandle go straight to the base view model, and observableBoolean
     * becomes isLoadingVisible.
     */
    public TvLoginViewModel2(final Class aClass, final SavedStateHandle savedStateHandle, final ObservableBoolean observableBoolean) {
        super(aClass, savedStateHandle);
        this.isLoadingVisible = observableBoolean;
    }
}
