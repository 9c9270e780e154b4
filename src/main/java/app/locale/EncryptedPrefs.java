/*
 * Provides one process-wide SharedPreferences instance named app_pref, encrypted where the
 * platform allows, and records the app's version code in it on first creation. The cached static
 * field makes later calls return the same instance without repeating the setup.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class EncryptedPrefs {
  public static SharedPreferences prefs;

  public static SharedPreferences getPrefs(Context c) {
    // Because of this early return, the version write below also happens only on the first call.
    if (prefs != null) return prefs;

    // Below API 23 the file is opened without encryption.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      prefs = c.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
    } else {
      try {
        // The master key uses the library's default alias, so every call that reaches this point
        // shares the same key.
        MasterKey masterKey = new MasterKey.Builder(c, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
          .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
          .build();
        prefs = EncryptedSharedPreferences.create(c, "app_pref", masterKey,
          EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
          EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
      } catch (GeneralSecurityException | IOException | IllegalStateException e) {
        // Fall back to plain preferences when the encrypted store can't be opened
        prefs = c.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
      }
    }
    try {
      PackageManager manager = c.getPackageManager();
      PackageInfo info = manager.getPackageInfo(c.getPackageName(), 0);
      // apply() writes to disk in the background, while the new value is visible in this instance
      // at once.
      prefs.edit().putInt("APP_VERSION", info.versionCode).apply();
    } catch (PackageManager.NameNotFoundException e) {
      // A missing package only skips the version write, and the preferences are still returned.
      e.printStackTrace();
    }
    return prefs;
  }
}
