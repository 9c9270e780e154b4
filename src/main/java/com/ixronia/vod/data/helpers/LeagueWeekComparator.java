package com.ixronia.vod.data.helpers;

import com.ixronia.vod.data.model.sports.LeagueWeek;

import java.util.Comparator;

/** Orders league weeks by their numeric names. */
public final class LeagueWeekComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        LeagueWeek o1 = (LeagueWeek) first;
        LeagueWeek o2 = (LeagueWeek) second;

        // Null weeks or null names compare as equal to anything.
        if (o1 == null || o2 == null) return 0;
        if (o1.name == null || o2.name == null) return 0;

        try {
            // Names "3" and "10" give -7, so week 3 sorts first; names far apart near the int
            // limits can overflow.
            return Integer.parseInt(o1.name) - Integer.parseInt(o2.name);
        } catch (NumberFormatException e) {
            // Non-numeric names count as equal.
        }
        return 0;
    }
}
