/*
 * Injection entry point that TvMainContextListener casts the generated component to.
 */
package app.home3;

import com.ixronia.vod.ui.tv.main.TvMainActivity;

public interface TvMainComponent {
    void inject(TvMainActivity activity);
}
