/*
 * Abstract base for a layout holding a FrameLayout container and a ViewStub. It exposes three
 * bindable observables, visible, expanded and handler, which subclasses receive through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.errordialog.ActionCallback;

public abstract class ContainerBinding extends ViewDataBinding {
    @Bindable
    public ObservableBoolean visible;
    @Bindable
    public ObservableBoolean expanded;
    @Bindable
    public ObservableField<ActionCallback> handler;
@NonNull
    public final FrameLayout container;
@NonNull
    public final ViewStubProxy stub;
    public ContainerBinding(Object BindingComponent, View root, FrameLayout container, ViewStubProxy viewStubProxy) {
        // The 3 tells ViewDataBinding how many observable registration slots to reserve, one for
        // each of the three observable fields.
        super(BindingComponent, root, 3);
        this.container = container;
        this.stub = viewStubProxy;
    }
    public abstract void setVisible(@Nullable ObservableBoolean visible);

    public abstract void setExpanded(@Nullable ObservableBoolean expanded);

    public abstract void setHandler(@Nullable ObservableField<ActionCallback> handler);

}
