/*
 * Maps eight xml resource names to int identifiers, held as compile-time constants that rise down
 * the file.
 */
package com.ixronia.player;

public final class R$xml {
    public static final int brightcove_captioning_settings = 2132279296;
    public static final int chucker_provider_paths = 2132279298;
    public static final int ga_ad_services_config = 2132279299;
    /**
     * The five standalone_badge fields take the consecutive values 2132279302 to 2132279306.
     */
    public static final int standalone_badge = 2132279302;
    public static final int standalone_badge_gravity_bottom_end = 2132279303;
    public static final int standalone_badge_gravity_bottom_start = 2132279304;
    public static final int standalone_badge_gravity_top_start = 2132279305;
    public static final int standalone_badge_offset = 2132279306;
}
