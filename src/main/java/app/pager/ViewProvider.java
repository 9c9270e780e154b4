/*
 * Supplier of a single View, taking no arguments.
 */
package app.pager;

import android.view.View;

public interface ViewProvider {
    View getView();
}
