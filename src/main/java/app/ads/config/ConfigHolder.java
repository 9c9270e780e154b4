/*
 * Holds one layout configuration. It is fixed when the object is built.
 */
package app.ads.config;

import androidx.annotation.NonNull;

import app.widget.LayoutConfig;

  public final class ConfigHolder {
    public final LayoutConfig adConfig;

    public ConfigHolder(@NonNull LayoutConfig adConfig) {
      this.adConfig = adConfig;
    }
  }
