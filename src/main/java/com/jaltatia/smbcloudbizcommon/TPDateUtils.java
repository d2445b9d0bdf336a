package com.jaltatia.smbcloudbizcommon;

import android.view.View;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Date utility class
 */
public class TPDateUtils {

    public static final String START_WEEK_YEAR = "startWeekYear";
    public static final String START_WEEK_MONTH = "startWeekMonth";
    public static final String START_WEEK_DAY = "startWeekDay";
    public static final String END_WEEK_YEAR = "endWeekYear";
    public static final String END_WEEK_MONTH = "endWeekMonth";
    public static final String END_WEEK_DAY = "endWeekDay";


    /**
     * Moves the calendar to the given first day of its week and returns the start and end dates of that week.
     **/
    public static Map<String, Integer> convertWeekByDate(Calendar calendar, int firstDayOfWeek) {
        // This mutates the given calendar and leaves it on the last day of the week. Months in the
        // map are 0-based Calendar.MONTH values.
        Map<String, Integer> map = new HashMap<>();
        // Wednesday (4) with SUNDAY (1) moves back 3 days. If firstDayOfWeek is later than today,
        // for example MONDAY (2) on a Sunday (1), the calendar moves back 6 days, so the week
        // still contains the given date.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        map.put(START_WEEK_YEAR, calendar.get(Calendar.YEAR));
        map.put(START_WEEK_MONTH, calendar.get(Calendar.MONTH));
        map.put(START_WEEK_DAY, calendar.get(Calendar.DAY_OF_MONTH));
        // The end is the start plus 6 days; add rolls over month and year.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        map.put(END_WEEK_YEAR, calendar.get(Calendar.YEAR));
        map.put(END_WEEK_MONTH, calendar.get(Calendar.MONTH));
        map.put(END_WEEK_DAY, calendar.get(Calendar.DAY_OF_MONTH));
        return map;
    }

    public static Calendar trimToMidnight(Calendar calendar){
        // HOUR_OF_DAY, unlike HOUR, also resets afternoon times. The same instance is returned, in
        // its own time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static void tryAccessibilityAnnounce(View view, CharSequence text) {
        if (view != null && text != null) {
            view.announceForAccessibility(text);
        }
    }


}
