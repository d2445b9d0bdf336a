/*
 * Turns the service time response into day entries for TimePickerPopupWindow. Each TimeItem is
 * parsed by its reasonDate, and its describe code is mapped to a period id. Items that fall on the
 * same day are merged into one DateType whose showTimePeriod collects their periods. Days appear
 * in the order their first item arrives.
 */
package com.mivaro.newpos.entity;

import android.content.Context;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.view.TimePickerPopupWindow;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QueryMachineTimeResult {
    public String areaCode;
    public String productClass;
    public String projectName;
    public ServiceTime serviceList;

    public List<TimePickerPopupWindow.DateType> formatTimeList(Context context) {
        List<TimePickerPopupWindow.DateType> list = new ArrayList<>();

        if (serviceList == null || serviceList.serviceItem == null) {
            return list;
        }

        // Input dates use the compact yyyyMMdd form and the display uses yyyy-MM-dd, both under
        // the device locale.
        DateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (TimeItem item : serviceList.serviceItem) {
            try {
                String id;
                // describe values "01", "02" and "03" map to period ids "2", "3" and "1"; any
                // other value skips the item before its date is parsed.
                if ("01".equals(item.describe)) {
                    id = "2";
                } else if ("02".equals(item.describe)) {
                    id = "3";
                } else if ("03".equals(item.describe)) {
                    id = "1";
                } else {
                    continue;
                }

                // 上下午的合并
                Date date = sdf.parse(item.reasonDate);
                TimePeroid peroid = TimePeroid.createNew(context, id);
                TimePickerPopupWindow.DateType type = null;
                // Linear search over the days already built. At most one day can match, because a
                // new day is added only when none is found.
                for (TimePickerPopupWindow.DateType t : list) {
                    if (t.date.equals(date)) {
                        type = t;
                    }
                }
                if (type != null) {// 合并上下午
                    // Repeat periods for one day are dropped according to TimePeroid's equals.
                    // Example: two items on one day with describe "01" and "02" give a single
                    // DateType with periods for ids "2" and "3".
                    if (!type.showTimePeriod.contains(peroid)) {
                        type.showTimePeriod.add(peroid);
                    }
                } else {
                    type = new TimePickerPopupWindow.DateType();
                    type.date = date;
                    String showDate = sdf2.format(date);
                    // The display text is the dashed date followed by the week_by_day string,
                    // filled with DateUtil.getWeek of that date.
                    type.showDate = showDate  + String.format(context.getString(R.string.week_by_day),
                            DateUtil.getWeek(showDate));
                    type.showTimePeriod.add(peroid);
                    list.add(type);
                }
            } catch (ParseException e) {
                // An unparseable reasonDate only prints the trace and leaves that item out; the
                // remaining items are still processed.
                e.printStackTrace();
            }
        }

        return list;
    }

    public static class TimeItem {
        public String beginTime;
        public String describe;
        public String endTime;
        public String number;
        public String reasonDate;
    }

    public static class ServiceTime {
        /**
         * This field is private, yet formatTimeList reads it directly because the nested class
         * lies inside QueryMachineTimeResult.
         */
        private List<TimeItem> serviceItem;
    }
}
