/*
 * Holds the single navigation resource identifier, 2131820544, as a compile-time int constant.
 */
package com.ixronia.player;

public final class R$navigation {
    public static final int player_nav_graph = 2131820544;
}
