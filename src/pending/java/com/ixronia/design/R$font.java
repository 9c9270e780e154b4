/*
 * Holds eight font constants numbered consecutively from 0x7f090000 to 0x7f090007, in alphabetical
 * order of name.
 */
package com.ixronia.design;

public final class R$font {
    /**
     * The upper half here is 0x7f09, not 0x7f08, so no font value equals any drawable value.
     */
    public static final int _29lt_kaff_black = 0x7f090000;
    public static final int _29lt_kaff_bold = 0x7f090001;
    public static final int _29lt_kaff_regular = 0x7f090002;
    public static final int _29lt_kafftest_semi_bold = 0x7f090003;
    public static final int droid_kufi_bold = 0x7f090004;
    public static final int droid_kufi_regular = 0x7f090005;
    public static final int notosans_bold = 0x7f090006;
    public static final int notosans_regular = 0x7f090007;
}
