/*
 * Stores the views of a refreshable list layout (a title, two buttons, two text views and a
 * SwipeRefreshLayout) and a bindable AccountViewModel for a subclass to bind. The subclass also
 * passes its own observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import account.AccountViewModel;

public abstract class ListRefreshBinding extends ViewDataBinding {
    @NonNull
    public final Button mButton;
    /**
     * Unlike the other views this button may be null, so callers need a null check before using
     * it.
     */
    @Nullable
    public final Button mOptionalButton;
    @NonNull
    public final TextView mFirstText;
    @NonNull
    public final SwipeRefreshLayout mSwipeRefresh;
    @NonNull
    public final TextView mSecondText;
    @NonNull
    public final TextView mTitle;
    @Bindable
    public AccountViewModel mViewModel;

    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, Button button, Button optionalButton, SwipeRefreshLayout swipeRefresh, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitle = title;
        this.mButton = button;
        this.mOptionalButton = optionalButton;
        this.mSwipeRefresh = swipeRefresh;
        this.mFirstText = firstText;
        this.mSecondText = secondText;
    }
}
