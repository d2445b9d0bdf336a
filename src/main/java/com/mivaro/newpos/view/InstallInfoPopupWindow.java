/*
 * Builds a bottom popup with two linked wheels for picking an installation day and a time slot for
 * one cart item. It reports the pick through InstalInfoListener as one "<date>-<slot label>"
 * string. The constructor gathers candidates in that same form: reserved service slots come first,
 * then, outside sample mode, generated all-day entries. resolveTimeList splits them into an
 * ordered date list and a per-date map of slot labels, and initData feeds both wheels and keeps
 * mCurrentDate and mCurrentZone in step with the selection. Static helpers convert between slot
 * labels, their codes "1" to "4", and the date part. The context must be an Activity, because
 * showing and closing dim its window.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 时间安装相关popupwindow
 */

public class InstallInfoPopupWindow extends PopupWindow {
    private Context mContext;
    private ScrollerNumberPicker mViewDate;
    private ScrollerNumberPicker mViewZone;
    //popuwindow中选择的日期
    private String mCurrentDate;
    //popuwindow中选择的区间
    private String mCurrentZone;

    /**
     * All candidate "<date>-<slot label>" entries, with reserved service slots first; it stays
     * null until the constructor fills it.
     */
    private List<String> mTimeList;
    /**
     * Distinct dates in order of first appearance in mTimeList; index i matches row i of the date
     * wheel.
     */
    private ArrayList<String> dateList;
    /**
     * Maps each date to its slot labels in the order they appeared; a repeated date adds to the
     * existing list instead of making a second entry.
     */
    private Map<String, ArrayList<String>> zoneListMap;

    /**
     * Cart item the picker serves; its installTime supplies the candidates, and the same object is
     * passed back to the listener.
     */
    private OrderResult.ShowCartCommdtyInfo mCommdtyInfo;

    public InstallInfoPopupWindow(Context context, OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        super(context);
        this.mContext = context;
        this.mCommdtyInfo = commdtyInfo;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View popuView = inflater.inflate(R.layout.pos_popu_delivery_time, null);
        mViewDate = (ScrollerNumberPicker) popuView.findViewById(R.id.date);
        mViewZone = (ScrollerNumberPicker) popuView.findViewById(R.id.zone);
        LinearLayout linearLayout = (LinearLayout) popuView.findViewById(R.id.timeLl);
        // The cast requires timeLl to sit directly inside a RelativeLayout in
        // pos_popu_delivery_time.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = FunctionUtils.dp2px(context, 240);// 控件的高强制设成240
        linearLayout.setLayoutParams(linearParams);
        this.setContentView(popuView);
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dimmed backdrop or cancel closes the popup without notifying the
                // listener.
                if (v.getId() == R.id.cancelTv || v.getId() == R.id.click_popup_window_bg) {
                    dismiss();
                } else if (v.getId() == R.id.sureTv) {
                    // mCurrentDate stays null when the constructor returned early with no
                    // candidates, so confirming then only closes. Joining with "-" rebuilds the
                    // "<date>-<label>" form that resolveTimeList split apart.
                    if (null != mListener && null != mCurrentDate) {
                        mListener.onInstallTimeItemClick(mCommdtyInfo, mCurrentDate + "-" + mCurrentZone);
                    }
                    dismiss();
                }
            }
        };
        popuView.findViewById(R.id.click_popup_window_bg).setOnClickListener(clickListener);
        popuView.findViewById(R.id.cancelTv).setOnClickListener(clickListener);
        popuView.findViewById(R.id.sureTv).setOnClickListener(clickListener);

        // Undoes the 0.3 dimming from show, however the popup is closed.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        OrderResult.InstallTime installTime = mCommdtyInfo.installTime;
        // Without installTime the wheels get no data, and confirming never reaches the listener.
        if (installTime == null) {
            return;
        }

        // In sample mode no day range is generated, so only reserved service slots are offered.
        if (!Common.isSample) {
            String startDate = installTime.startDate;
            // Falls back to 45 when periodDays is missing or not a whole number, because the parse
            // failure is caught and ignored.
            int days = 45;
            try {
                days = Integer.parseInt(installTime.periodDays);
            } catch (Exception e) {
            }
            mTimeList = getTimes(startDate, days);
        }
        //预留安装时间
        ArrayList<String> reserveTime = getInstallServiceTime(installTime.installServiceTime);
        if (null == mTimeList) {
            mTimeList = new ArrayList<>();
        }
        // Inserting at index 0 puts reserved slots ahead of generated days, so their dates lead
        // the date wheel and the first reserved slot becomes the default.
        mTimeList.addAll(0, reserveTime);
        // Both sources can be empty, and resolveTimeList and initData read index 0, so they must
        // be skipped then.
        if (mTimeList.isEmpty()) {
            return;
        }
        resolveTimeList(mTimeList);
        initData();
    }

    /**
     * Sets the host Activity window's alpha: 0.3 dims it behind the popup and 1 restores it.
     */
    private void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        lp.alpha = f;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Wraps a date into a single all-day entry, the only slot generated for days outside the
     * reserved list.
     */
    private ArrayList<String> getAdayTimes(String date) {
        ArrayList<String> timeList = new ArrayList<>();
        timeList.add(date + "-" + mContext.getString(R.string.all_day2));
        return timeList;
    }

    /**
     * Strips exactly three trailing characters, so it returns the bare date only when the entry
     * ends with "-" plus a two-character label.
     */
    public static String getInstallDateByTime(String time) {
        return time.substring(0, time.length() - 3);
    }

    /**
     * Turns a picked entry into its slot code by the label at its end: morning 1, afternoon 2, all
     * day 3, night 4, and "" when no label matches. It is the reverse of getInterval.
     */
    public static String getInstallIntervalByTime(Context context, String time) {
        if (time.endsWith(context.getString(R.string.morning2))) {
            return "1";
        } else if (time.endsWith(context.getString(R.string.afternoon2))) {
            return "2";
        } else if (time.endsWith(context.getString(R.string.all_day2))) {
            return "3";
        } else if (time.endsWith(context.getString(R.string.night2))) {
            return "4";
        } else {
            return "";
        }
    }

    /**
     * Expands each reserved day into one entry per available slot, through the InstallServiceTime
     * overload of getAdayTimes; a list that CommUtil.isEmpty reports empty yields no entries.
     */
    private ArrayList<String> getInstallServiceTime(List<OrderResult.InstallServiceTime> installServiceTime) {
        ArrayList<String> timeList = new ArrayList<>();
        if (!CommUtil.isEmpty(installServiceTime)) {
            int size = installServiceTime.size();
            for (int i = 0; i < size; i++) {
                timeList.addAll(getAdayTimes(installServiceTime.get(i)));
            }
        }
        return timeList;
    }

    /**
     * Maps a value ending in a slot code back to a space plus its label, so a value ending in "3"
     * gives " " followed by the all-day label; empty input or any other last character gives "".
     */
    public static String getInterval(Context context, String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (time.endsWith("1")) {
            return " " + context.getString(R.string.morning2);
        } else if (time.endsWith("2")) {
            return " " + context.getString(R.string.afternoon2);
        } else if (time.endsWith("3")) {
            return " " + context.getString(R.string.all_day2);
        } else if (time.endsWith("4")) {
            return " " + context.getString(R.string.night2);
        } else {
            return "";
        }
    }

    /**
     * startDate must be "year-month-day" with numeric parts, or the split and parse throw, and the
     * constructor does not catch that. Offsets run from 7 to days - 1, so the default 45 gives 38
     * entries, the earliest one week after startDate.
     */
    private ArrayList<String> getTimes(String startDate, int days) {
        ArrayList<String> dates = new ArrayList<String>();
        String[] splits = startDate.split("-");
        int year = Integer.parseInt(splits[0]);
        int month = Integer.parseInt(splits[1]) - 1;
        int day = Integer.parseInt(splits[2]);

        for (int i = 7; i < days; i++) {
            Calendar calendar = Calendar.getInstance();
            // Each offset starts a fresh Calendar from startDate; the lenient Calendar rolls a
            // day-of-month past the month's end into the next month and year.
            calendar.set(year, month, day);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
            int tempYear = calendar.get(Calendar.YEAR);
            int tempMonth = calendar.get(Calendar.MONTH);
            int tempDay = calendar.get(Calendar.DAY_OF_MONTH);

            // Calendar months are zero-based, so the pre-increment restores the parsed month.
            // Month and day are zero-padded, so month index 2 and day 5 become "03" and "05".
            String date = tempYear + "-" + ((++tempMonth < 10) ? "0" + tempMonth : tempMonth) + "-"
                    + ((tempDay < 10) ? "0" + tempDay : tempDay);
            ArrayList<String> moreTimes = getAdayTimes(date);
            dates.addAll(moreTimes);
        }
        return dates;
    }

    /**
     * 根据时间拼接值
     */
    public static String getValueByTime(Context context, String time) {
        // Replaces the last two characters with the slot code, so an entry ending in the all-day
        // label becomes "<date>-3". This assumes the label is two characters long; entries with no
        // known label come back unchanged.
        if (time.endsWith(context.getString(R.string.all_day2))) {
            time = time.substring(0, time.length() - 2) + "3";
        } else if (time.endsWith(context.getString(R.string.morning2))) {
            time = time.substring(0, time.length() - 2) + "1";
        } else if (time.endsWith(context.getString(R.string.afternoon2))) {
            time = time.substring(0, time.length() - 2) + "2";
        } else if (time.endsWith(context.getString(R.string.night2))) {
            time = time.substring(0, time.length() - 2) + "4";
        }
        return time;
    }

    /**
     * Needs resolveTimeList to have filled dateList with at least one date.
     */
    private void initData() {
        ArrayList<String> tempDateList = new ArrayList<>();
        Iterator<String> iteratorDate = dateList.iterator();
        while (iteratorDate.hasNext()) {
            String date = iteratorDate.next();
            String week = DateUtil.getWeek(date);
            // Each row shows the date plus its weekday, formatted through week_by_day; dateList
            // keeps the bare date, and that is what gets reported.
            String itemInfo = String.format(mContext.getString(R.string.week_by_day), week);
            tempDateList.add(date + itemInfo);
        }
        mViewDate.setData(tempDateList);
        mViewDate.setDefault(0);

        // Seeds the selection with the first date and its first slot, so confirming without
        // scrolling still has a value.
        mCurrentDate = dateList.get(0);
        mViewZone.setData(zoneListMap.get(dateList.get(0)));
        mViewZone.setDefault(0);
        mCurrentZone = zoneListMap.get(dateList.get(0)).get(0);

        mViewDate.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                System.out.println("id-->" + id + "text----->" + text);
                if (text.equals("") || text == null)
                    return;
                // The wheel index maps straight into dateList because both were built in the same
                // order. Changing the date swaps in that date's slots and resets the slot to the
                // first one.
                mCurrentDate = dateList.get(id);
                mViewZone.setData(zoneListMap.get(mCurrentDate));
                mViewZone.setDefault(0);
                mCurrentZone = zoneListMap.get(mCurrentDate).get(0);
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
        mViewZone.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if (text.equals("") || text == null)
                    return;
                mCurrentZone = text;
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
    }

    /**
     * 解析安装时间
     */
    private void resolveTimeList(List<String> list) {
        // Each entry must contain a hyphen. The last hyphen separates the date, which has hyphens
        // of its own, from the label, so "<y>-<m>-<d>-<label>" yields date "<y>-<m>-<d>" and zone
        // "<label>". HashMap order does not matter because dateList keeps the order.
        if (CommUtil.isEmpty(list)) return;
        dateList = new ArrayList<>();
        zoneListMap = new HashMap<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String time = list.get(i);
            int interval = time.lastIndexOf("-");
            String date = time.substring(0, interval);
            String zone = time.substring(interval + 1);
            if (zoneListMap.containsKey(date)) {
                zoneListMap.get(date).add(zone);
            } else {
                ArrayList<String> zones = new ArrayList<>();
                zones.add(zone);
                zoneListMap.put(date, zones);
                dateList.add(date);
            }
        }
    }

    /**
     * Set through setListener; while it is null, confirming only closes the popup.
     */
    private InstalInfoListener mListener;

    /**
     *时间选择监听
     */
    @FunctionalInterface
    public interface InstalInfoListener {
        /**
         * Receives the cart item and the picked "<date>-<slot label>" string.
         */
        public void onInstallTimeItemClick(OrderResult.ShowCartCommdtyInfo commdtyInfo,String time);
    }

    public void setListener(InstalInfoListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Dims the host window, then anchors the popup to the bottom of the window that holds parent.
     */
    public void show(View parent){
        backgroundAlpha(0.3f);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Adds one entry per slot code found in availableServiceTime, always in the order morning,
     * afternoon, all day, night, whatever the list's order; any other codes are ignored.
     */
    private ArrayList<String> getAdayTimes(OrderResult.InstallServiceTime installServiceTime) {
        ArrayList<String> timeList = new ArrayList<>();
        List<String> availableServiceTime = installServiceTime.availableServiceTime.availableServiceTime;
        if (availableServiceTime.contains("1")) {
            timeList.add(installServiceTime.availableServiceDate + "-" + mContext.getString(R.string.morning2));
        }
        if (availableServiceTime.contains("2")) {
            timeList.add(installServiceTime.availableServiceDate + "-" + mContext.getString(R.string.afternoon2));
        }
        if (availableServiceTime.contains("3")) {
            timeList.add(installServiceTime.availableServiceDate + "-" + mContext.getString(R.string.all_day2));
        }
        if (availableServiceTime.contains("4")) {
            timeList.add(installServiceTime.availableServiceDate + "-" + mContext.getString(R.string.night2));
        }
        return timeList;
    }
}
