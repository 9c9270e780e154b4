/*
 * Abstract binding for a layout with two TextViews, a LinearLayout and two image views, tied to a
 * SettingsFragment and three ObservableField values. The four abstract setters are the entry
 * points a concrete subclass implements to take new values, and the matching @Bindable fields each
 * get a generated property id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.drawer.SettingsFragment;

public abstract class ProfileBinding extends ViewDataBinding {

    public ProfileBinding(Object bindingComponent, View root, TextView nameText, LinearLayout infoLayout, AppCompatImageView avatar,
        TextView subtitleText, AppCompatImageView badge) {
        // Five local field slots, enough for the three ObservableField values to be observed
        // separately.
        super(bindingComponent, root, 5);
        this.nameText = nameText;
        this.infoLayout = infoLayout;
        this.avatar = avatar;
        this.subtitleText = subtitleText;
        this.badge = badge;
    }

    public abstract void setEnabled(@Nullable ObservableField<Boolean> observableField);

    public abstract void setItem(@Nullable SettingsFragment settingsFragment);

    public abstract void setVisible(@Nullable ObservableField<Boolean> observableField);

    public abstract void setTitle(@Nullable ObservableField<String> observableField);

    /**
     * ObservableField notifies its callbacks on set, so once a subclass registers it, the title
     * can change without a new setTitle call.
     */
    @Bindable
    public ObservableField<String> title;

    @Bindable
    public ObservableField<Boolean> enabled;

    @Bindable
    public SettingsFragment item;

    @NonNull
    public final AppCompatImageView avatar;

    @Bindable
    public ObservableField<Boolean> visible;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final TextView subtitleText;
}
