/*
 * Declares a data-binding base for a layout holding a CategoryTabBar inside a ConstraintLayout
 * container. The super call reserves zero observable listener slots, so this layout observes no
 * view-model fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixronia.player.presentation.category_bar.CategoryTabBar;

public abstract class CategoryTabBarBinding2 extends ViewDataBinding {

    public CategoryTabBarBinding2(Object bindingComponent, View root, CategoryTabBar tabBar, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.tabBar = tabBar;
        this.container = container;
    }

    @NonNull
    public final CategoryTabBar tabBar;
    @NonNull
    public final ConstraintLayout container;
}
