/*
 * Holds a RecyclerView and a bindable LiveCategoryRowModel for a category-row layout. It reserves
 * one observable local field and declares no setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.LiveCategoryRowModel;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public LiveCategoryRowModel mModel;

    public RecyclerBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }
}
