/*
 * Maps eight plurals resource names to int identifiers, held as compile-time constants.
 */
package com.ixronia.player;

public final class R$plurals {
    public static final int accessibility_hours = 2131886080;
    public static final int accessibility_minutes = 2131886081;
    public static final int accessibility_seconds = 2131886082;
    public static final int exo_controls_fastforward_by_amount_description = 2131886083;
    public static final int exo_controls_rewind_by_amount_description = 2131886084;
    public static final int mtrl_badge_content_description = 2131886085;
    /**
     * The values run from 2131886080 to 2131886085 above, then resume at 2131886087, skipping
     * 2131886086.
     */
    public static final int ssai_message_ad_break_duration_countdown = 2131886087;
    public static final int you_can_skip_text = 2131886088;
}
