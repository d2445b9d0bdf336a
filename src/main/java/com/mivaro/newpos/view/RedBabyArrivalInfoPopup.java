/*
 * Shows a bottom-anchored popup with two linked scroll pickers: one picks a service date and the
 * other picks a time zone within that date, both built from an ArrivalServiceInfo. setArrivalInfo
 * expands the earliest service date into a run of consecutive days and drops date-zone pairs
 * listed as unavailable. It then fills dateList and zoneListMap, which the picker listeners read
 * to keep the zone picker in step with the chosen date. The popup dims its host Activity window on
 * show and restores it on dismiss. Confirming hands the stored info and the selected date or
 * date-zone string to the registered listener.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ArrivalServiceInfo;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedBabyArrivalInfoPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    private Context mContext;
    private ScrollerNumberPicker mViewDate;
    private ScrollerNumberPicker mViewZone;
    /**
     * Distinct dates in the order they are first met. The date picker shows these with a weekday
     * suffix, so picker index i maps back to dateList.get(i).
     */
    private ArrayList<String> dateList;
    /**
     * Zones offered for each date. Every list here holds at least one entry, because a date is
     * only added together with its first zone.
     */
    private Map<String, ArrayList<String>> zoneListMap;
    /**
     * The current selection. It starts as the first date and its first zone, and getSelectTime
     * joins the two on confirm.
     */
    private String mCurrentDate;
    private String mCurrentZone;
    private ArrivalDeliveryListener mListener;
    private ArrivalServiceInfo arrivalInfo;

    public RedBabyArrivalInfoPopup(final Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pos_popu_delivery_time, null);
        mViewDate = view.findViewById(R.id.date);
        mViewZone = view.findViewById(R.id.zone);
        LinearLayout line = view.findViewById(R.id.timeLl);
        // The cast requires the inflated layout to place timeLl inside a RelativeLayout. The
        // picker area is fixed at 240dp whatever its content.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
        layoutParams.height = FunctionUtils.dp2px(context, 240);
        line.setLayoutParams(layoutParams);
        setContentView(view);
        //动画效果
        setAnimationStyle(R.style.PopupWindowAnimation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable with a background drawable (here a transparent empty bitmap) lets the
        // popup take key events and be closed by the back key or by a touch outside it.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        //监听 点击事件
        view.findViewById(R.id.click_popup_window_bg).setOnClickListener(this);
        view.findViewById(R.id.cancelTv).setOnClickListener(this);
        view.findViewById(R.id.sureTv).setOnClickListener(this);
        // Every dismissal, including a back press, goes through onDismiss, which undoes the
        // dimming applied in show.
        setOnDismissListener(this);
        addSelectListener();
    }

    private void addSelectListener() {
        mViewDate.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if (text.equals("") || text == null)
                    return;
                // Picker labels carry a weekday suffix, so the raw date is looked up by index in
                // dateList instead of being taken from text. The zone picker is then refilled and
                // reset to its first entry, so mCurrentZone always belongs to mCurrentDate.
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
                // Zone labels are the raw zone strings, so the text can be stored as it is.
                mCurrentZone = text;
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }

    private void backgroundAlpha(float bgAlpha) {
        // Requires mContext to be an Activity. An alpha below 1 dims the whole host window behind
        // the popup.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * The info object is stored before the null check, so a null call changes what confirm reports
     * but leaves the pickers as they were. Example with periodDays 3: three consecutive days each
     * get the all-day zone, any listed as unavailable are dropped, and the first remaining date
     * with its first zone becomes the default selection.
     */
    public void setArrivalInfo(ArrivalServiceInfo arrivalServiceInfo, int periodDays) {
        arrivalInfo = arrivalServiceInfo;
        if (arrivalServiceInfo == null) {
            return;
        }
        String startDate = arrivalServiceInfo.getEarliestServiceDate();
        List<String> unavailableServiceTime = arrivalServiceInfo.getUnavailableServiceTime();
        ArrayList<String> dateTimeList = getDateTime(startDate, periodDays, getFlag(startDate));
        resolveDateTimeList(dateTimeList, unavailableServiceTime);
        ArrayList<String> dateTemp = new ArrayList<>();
        if (!CommUtil.isEmpty(dateList)) {
            for (String date : dateList) {
                // This is a display label only: the weekday from DateUtil is formatted into the
                // week_by_day string and appended, while dateList itself stays unlabeled.
                dateTemp.add(date + String.format(mContext.getString(R.string.week_by_day), DateUtil.getWeek(date)));
            }
        }
        if (!CommUtil.isEmpty(dateTemp)) {
            mViewDate.setData(dateTemp);
            mViewDate.setDefault(0);
            if (!CommUtil.isEmpty(dateList)) {
                mCurrentDate = dateList.get(0);
            }
        }
        // Skipped when no date survived filtering, which leaves the zone picker and mCurrentZone
        // unchanged.
        if (zoneListMap != null && !zoneListMap.isEmpty() && !CommUtil.isEmpty(dateList)) {
            mViewZone.setData(zoneListMap.get(dateList.get(0)));
            mViewZone.setDefault(0);
            mCurrentZone = zoneListMap.get(dateList.get(0)).get(0);
        }
    }

    private boolean containUnavailableDateTime(String targetDate, String targetTime, List<String> unavailableServiceTime) {
        if (!CommUtil.isEmpty(unavailableServiceTime)) {
            for (String dateTime : unavailableServiceTime) {
                // Each unavailable entry is split at its last dash into date and zone, the same
                // layout getDateTime builds. A match needs both parts to be equal.
                int index = dateTime.lastIndexOf("-");
                String date = dateTime.substring(0, index);
                String time = dateTime.substring(index + 1);
                if (targetDate != null && targetDate.equals(date) && targetTime != null && targetTime.equals(time)) {
                    return true;
                }
            }
        }
        return false;
    }

    /*处理日期*/
    private ArrayList<String> getDateTime(String startDate, int days, String flag) {
        // Returns an empty list when the start date is empty or days is zero or less. Only the
        // first three dash-separated parts of startDate are read, as year, month and day.
        ArrayList<String> dateTimeList = new ArrayList<>();
        if (TextUtils.isEmpty(startDate)) {
            return dateTimeList;
        }
        String[] dateSpit = startDate.split("-");
        int year = Integer.parseInt(dateSpit[0]);
        // Calendar months count from 0, so the parsed month is reduced by one here and increased
        // again when formatted.
        int month = Integer.parseInt(dateSpit[1]) - 1;
        int day = Integer.parseInt(dateSpit[2]);
        for (int i = 0; i < days; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            // Calendar is lenient by default, so the day of month rolls over. For example, day 31
            // plus 1 in a 31-day month becomes day 1 of the next month, and the month and year
            // advance as needed.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
            int curYear = calendar.get(Calendar.YEAR);
            int curMonth = calendar.get(Calendar.MONTH);
            int curDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Each entry reads year-MM-dd, then a dash and the all_day2 label, with month and day
            // padded to two digits. resolveDateTimeList later splits it back at the last dash.
            dateTimeList.add(curYear + "-" + ((curMonth + 1) < 10 ? "0" + (curMonth + 1) : (curMonth + 1)) + "-" + (curDay < 10 ? "0" + curDay : curDay) + "-" + mContext.getString(R.string.all_day2));
        }
        return dateTimeList;
    }

    /**
     * Returns the input unchanged when it is empty or has fewer than four dash-separated parts.
     * Otherwise a trailing 1, 2, 3 or 4 reduces it to that single digit, and any other ending
     * keeps the whole string.
     */
    private String getFlag(String flag) {
        if (!TextUtils.isEmpty(flag)) {
            String[] split = flag.split("-");
            if (split.length < 4) {
                return flag;
            }
            if (flag.endsWith("1")) {
                flag = "1";
            } else if (flag.endsWith("2")) {
                flag = "2";
            } else if (flag.endsWith("3")) {
                flag = "3";
            } else if (flag.endsWith("4")) {
                flag = "4";
            }
        }
        return flag;
    }

    /**
     * When the string ends with the day_white, morning2, afternoon2 or night2 label, its last two
     * characters are replaced by 1, 2, 3 or 4 respectively. Any other string comes back as it was.
     */
    public String getFlagDateTime(String flag) {
        if (!TextUtils.isEmpty(flag)) {
            if (flag.endsWith(mContext.getString(R.string.day_white))) {
                flag = flag.substring(0, flag.length() - 2) + "1";
            } else if (flag.endsWith(mContext.getString(R.string.morning2))) {
                flag = flag.substring(0, flag.length() - 2) + "2";
            } else if (flag.endsWith(mContext.getString(R.string.afternoon2))) {
                flag = flag.substring(0, flag.length() - 2) + "3";
            } else if (flag.endsWith(mContext.getString(R.string.night2))) {
                flag = flag.substring(0, flag.length() - 2) + "4";
            }
        }
        return flag;
    }

    private String getSelectTime() {
        // Gives the date alone when no zone is set, and otherwise the date and zone joined by a
        // dash. Both values are null until setArrivalInfo has filled them.
        if (TextUtils.isEmpty(mCurrentZone)) {
            return mCurrentDate;
        }
        return mCurrentDate + "-" + mCurrentZone;
    }

    private String getTimeByFlag(String flag) {
        if ("1".equals(flag)) {
            return "-" + mContext.getString(R.string.day_white);
        } else if ("2".equals(flag)) {
            return "-" + mContext.getString(R.string.morning2);
        } else if ("3".equals(flag)) {
            return "-" + mContext.getString(R.string.afternoon2);
        } else if ("4".equals(flag)) {
            return "-" + mContext.getString(R.string.night2);
        }
        return "";
    }

    /**
     * An entry with at least four dash-separated parts is split at its last dash; any other entry
     * is taken whole as a date with an empty zone. Zones are grouped per date in zoneListMap, and
     * dateList records each date once in first-seen order, which the HashMap alone would not keep.
     * An empty input returns early and leaves both collections as they were.
     */
    private void resolveDateTimeList(List<String> dateTimeList, List<String> unavailableServiceTime) {
        if (CommUtil.isEmpty(dateTimeList)) {
            return;
        }
        dateList = new ArrayList<>();
        zoneListMap = new HashMap<>();
        for (String str : dateTimeList) {
            String[] dateTime = str.split("-");
            String date;
            String time;
            if (dateTime.length < 4) {
                date = str;
                time = "";
            } else {
                int index = str.lastIndexOf("-");
                date = str.substring(0, index);
                time = str.substring(index + 1);
            }
            // A date whose zones are all unavailable never reaches dateList, so it cannot be
            // picked.
            if (containUnavailableDateTime(date, time, unavailableServiceTime)) {
                continue;
            }
            if (zoneListMap.containsKey(date)) {
                ArrayList<String> zones = zoneListMap.get(date);
                zones.add(time);
            } else {
                ArrayList<String> zones = new ArrayList<>();
                zones.add(time);
                zoneListMap.put(date, zones);
                dateList.add(date);
            }
        }
    }

    public void show(View view) {
        // The host window is dimmed first, then the popup is anchored to the bottom of the window
        // that owns the given view.
        backgroundAlpha(0.3f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sureTv://确定时间选择
                // The listener receives the stored info and the date or date-zone string. The
                // popup closes whether or not a listener is set.
                if (mListener != null)
                    mListener.onTimeItemClick(arrivalInfo, getSelectTime());
                dismiss();
                break;
            case R.id.cancelTv:
            // A tap on the backdrop behaves like cancel.
            case R.id.click_popup_window_bg:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }

    /**
     * 设置时间选择监听
     *
     * @param listener 监听
     */
    public void setDeliveryListener(ArrivalDeliveryListener listener) {
        mListener = listener;
    }


    @FunctionalInterface
    public interface ArrivalDeliveryListener {
        /**
         * Called once per confirm, just before the popup is dismissed.
         */
        void onTimeItemClick(ArrivalServiceInfo arrivalInfo, String time);
    }
}
