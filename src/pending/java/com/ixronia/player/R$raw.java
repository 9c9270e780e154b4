/*
 * Maps four raw resource names to int identifiers. The first stands alone at 2131951617, and the
 * other three are consecutive.
 */
package com.ixronia.player;

public final class R$raw {
    public static final int firebase_common_keep = 2131951617;
    public static final int omsdk_v1 = 2131951625;
    public static final int video_fragment_shader = 2131951626;
    public static final int video_vertex_shader = 2131951627;
}
