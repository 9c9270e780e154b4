// Stand-in for PiracyChecker (not served by any registry): the callback that receives the licence check result.
package com.github.javiersantos.piracychecker.callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public abstract class PiracyCheckerCallback {
    /**
     * Called when the app is licensed. The stand-in licence server never calls it.
     */
    public abstract void allow();

    /**
     * Called when the app is refused; pirateApp is null when no pirate app was found.
     */
    public abstract void dontAllow(@NonNull PiracyCheckerError error, @Nullable PirateApp pirateApp);
}
