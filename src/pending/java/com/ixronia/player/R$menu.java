/*
 * Maps five menu resource names to int identifiers, held as the consecutive compile-time constants
 * 2131689474 through 2131689478.
 */
package com.ixronia.player;

public final class R$menu {
    public static final int chucker_throwable = 2131689474;
    public static final int chucker_throwables_list = 2131689475;
    public static final int chucker_transaction = 2131689476;
    public static final int chucker_transactions_list = 2131689477;
    public static final int expanded_controller_menu = 2131689478;
}
