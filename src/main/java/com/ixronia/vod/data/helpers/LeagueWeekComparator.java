package com.ixronia.vod.data.helpers;

import com.ixronia.vod.data.model.sports.LeagueWeek;

import java.util.Comparator;

/**
 * Orders league weeks by their numeric names; weeks with a non-numeric or missing name (a playoff
 * week) follow all numbered ones, in their original order.
 */
public final class LeagueWeekComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        LeagueWeek o1 = (LeagueWeek) first;
        LeagueWeek o2 = (LeagueWeek) second;

        // Null weeks compare as equal to anything.
        if (o1 == null || o2 == null) return 0;

        // A null or non-numeric name leaves its number null.
        Integer week1 = null, week2 = null;
        try {
            week1 = Integer.valueOf(o1.name);
        } catch (NumberFormatException e) {
        }
        try {
            week2 = Integer.valueOf(o2.name);
        } catch (NumberFormatException e) {
        }
        if (week1 == null || week2 == null) {
            return week1 != null ? -1 : week2 != null ? 1 : 0;
        }
        // Names "3" and "10" give a negative result, so week 3 sorts first.
        return Integer.compare(week1, week2);
    }
}
