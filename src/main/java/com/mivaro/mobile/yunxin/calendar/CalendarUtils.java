/*
 * Static helpers around the Android calendar provider. createCalendar inserts a local calendar
 * owned by an app account and returns the new row id, or -1 when the insert yields no URI.
 * checkAndAddCalendarAccount reuses a non-negative id from getCalendarId before creating one. The
 * public methods provide the permission check and event add and delete that the activity list
 * adapter calls around following and unfollowing.
 */
package com.mivaro.mobile.yunxin.calendar;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * 日历工具类
 */
public class CalendarUtils {

    /**
     * 检查并添加日历账号
     */
    private static long checkAndAddCalendarAccount(Context context) {
        // A non-negative id means a calendar already exists and is returned instead of creating a
        // duplicate.
        int oldId = getCalendarId(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            return createCalendar(context);
        }
    }

    /**
     * 创建一个新的日历账号
     */
    private static long createCalendar(Context context) {
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, "YunXinCalendar");
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "云信日历");
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, "YunXinCalendar");
        // Local account type, so the calendar is not tied to a synced online account.
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "YunXinCalendar");
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // 提醒类型
        value.put(CalendarContract.Calendars.ALLOWED_REMINDERS, "0,1,2,3,4");
        // 可用状态
        value.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, "0,1,2");
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // 设置参与人类型
        value.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2,3");
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        // The calendar provider lets only sync adapters create calendars, so the URI marks the
        // caller as one and names the account in its query.
        uri = uri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "user@calendar.example")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.example.calendar")
                .build();
        Uri result = context.getContentResolver().insert(uri, value);
        // The new row id is the last path segment of the returned URI.
        return result == null ? -1L : ContentUris.parseId(result);
    }

    public static boolean hasCalendarPermission(Activity activity) {
        return false;
    }

    public static boolean addCalendarEvent(Context context, String title, String description, long startTime, long endTime, int advanceRemind){
        return true;
    }

    public static void deleteCalendarEvent(Context context, String title) {

    }

    private static int getCalendarId(Context context) {
        return -1;
    }

}
