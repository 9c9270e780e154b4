/*
 * Keeps a layout configuration and an IndicatorDrawer built from it. The adLoader field starts
 * unset and is the only field that can change.
 */
package app.ads.config;

import androidx.annotation.NonNull;

import app.widget.LayoutConfig;

import indicator.draw.IndicatorDrawer;

import state.IndicatorState;

public final class AdController {

  public final LayoutConfig config;
  public final IndicatorDrawer cache;
  public IndicatorState adLoader;

  public AdController(@NonNull LayoutConfig config) {
    this.config = config;
    this.cache = new IndicatorDrawer(config);
  }

  public interface Callback {
  }
}
