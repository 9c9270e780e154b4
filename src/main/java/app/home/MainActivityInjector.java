/*
 * Entry point that the generated activity component is cast to when injecting MainActivity.
 */
package app.home;

import com.ixronia.vod.ui.view.main.MainActivity;

public interface MainActivityInjector {
    
    void inject(MainActivity mainActivity);

}
