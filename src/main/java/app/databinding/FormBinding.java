/*
 * Abstract base for a form screen binding. It holds an included header binding, a text input, a
 * progress bar, and title and subtitle views. It also declares the loading, error, enabled and
 * hint observables, which a subclass receives through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    @Bindable
    public ObservableBoolean loading;
    @Bindable
    public ObservableBoolean error;
    @Bindable
    public ObservableBoolean enabled;
    @Bindable
    public ObservableField<String> hint;
@NonNull
    public final DetailHeaderBinding toolbar;
@NonNull
    public final EditText input;
@NonNull
    public final ProgressBar progress;
@NonNull
    public final TextView title;
@NonNull
    public final TextView subtitle;
    public FormBinding(Object BindingComponent, View root, DetailHeaderBinding delateKeyboard, EditText editText, ProgressBar progressBar, TextView title, TextView textView) {
        // Reserves six observable registration slots in ViewDataBinding for the subclass to use.
        super(BindingComponent, root, 6);
        this.toolbar = delateKeyboard;
        this.input = editText;
        this.progress = progressBar;
        this.title = title;
        this.subtitle = textView;
    }
    public abstract void setLoading(@Nullable ObservableBoolean loading);

    public abstract void setError(@Nullable ObservableBoolean error);

    public abstract void setEnabled(@Nullable ObservableBoolean enabled);

    public abstract void setHint(@Nullable ObservableField<String> hint);

    /**
     * Has no body here, so what a refresh does is left to each subclass.
     */
    public abstract void refresh();
}
