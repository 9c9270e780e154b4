/*
 * Abstract binding for a CategoryTabBar inside a constraint layout. It keeps both views, watches
 * no observable fields because it passes 0 to super, and leaves setTabs, which accepts a null
 * CategoryModel, for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.base.customviews.CategoryTabBar;

import viewmodel.CategoryModel;

public abstract class CategoryTabBarBinding extends ViewDataBinding {

    @NonNull
    public final CategoryTabBar tabBar;

    @NonNull
    public final ConstraintLayout constraintLayout;

    public CategoryTabBarBinding(Object _bindingComponent, View _root, CategoryTabBar categoryTabBar, ConstraintLayout constraintLayout2) {
        super(_bindingComponent, _root, 0);
        this.tabBar = categoryTabBar;
        this.constraintLayout = constraintLayout2;
    }

    public abstract void setTabs(@Nullable CategoryModel categoryModel);
}
