package com.ixronia.player;

/**
 * What the app build would have generated for the player module: its variable names (the player
 * DataBinderMapperImpl table) with the app-wide ids, which its bindings switch on.
 */
public class BR {
  public static final int _all = 0;
  public static final int adapter = 3;
  public static final int brightCoveViewModel = 6;
  public static final int episode = 11;
  public static final int episodeDialogViewModel = 12;
  public static final int episodeViewModel = 13;
  public static final int fragment = 15;
  public static final int index = 19;
  public static final int item = 28;
  public static final int playerViewModel = 37;
  public static final int season = 43;
}
