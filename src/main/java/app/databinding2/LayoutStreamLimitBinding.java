package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

/**
 * Binding of layout_stream_limit: the notice shown when the stream limit is reached, with its
 * title, subtitle and button (the player screen sets the click and the layout's visibility). Its
 * views bind no expressions, so only the view model is kept.
 */
public final class LayoutStreamLimitBinding extends BrightCoveBinding {

    /**
     * The layout holds four tagged views: index 0 is the root, 1 the title, 2 the subtitle and 3
     * the button.
     */
    public LayoutStreamLimitBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 4, null, null));
    }

    private LayoutStreamLimitBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (Button) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.button.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable BrightCoveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 6 is the view model's variable id, as in the other player bindings.
        if (6 == variableId) {
            this.setViewModel((BrightCoveViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long dirtyFlags = -1L;
}
