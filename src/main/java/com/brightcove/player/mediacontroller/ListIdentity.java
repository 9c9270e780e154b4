/*
 * Returns the same list reference it is given, null included.
 */
package com.brightcove.player.mediacontroller;

import java.util.List;

public final class ListIdentity {
    public static List identity(List list) {
        return list;
    }
}
