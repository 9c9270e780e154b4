/*
 * Injection entry point that IntroActivityBase.injectOnce casts its generated component to.
 */
package app.intro;

import com.ixronia.vod.refactor.intro.ui.IntroActivity;

public interface IntroComponent {
    void inject(IntroActivity activity);
}
