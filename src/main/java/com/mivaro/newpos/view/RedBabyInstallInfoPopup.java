/*
 * Shows a two-picker bottom popup for choosing a date and a time zone for an InstallService.
 * setInstallData expands the service's start date over its period days into date entries, groups
 * them into dateList and zoneListMap, and preselects the first date and its first zone. The picker
 * listeners then keep the zone picker matched to the selected date by index. Showing the popup
 * dims the host Activity window and any dismissal restores it. Confirming passes the stored
 * service and the selected date or date-zone string to the listener.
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
import com.mivaro.newpos.entity.InstallService;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedBabyInstallInfoPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    private Context mContext;
    private ScrollerNumberPicker mViewDate;
    private ScrollerNumberPicker mViewZone;
    /**
     * Distinct dates in first-seen order. Date picker index i maps to dateList.get(i), because the
     * visible labels carry an extra weekday suffix.
     */
    private ArrayList<String> dateList;
    /**
     * Zones for each date. Each list holds at least one entry, since a date is only added together
     * with its first zone.
     */
    private Map<String, ArrayList<String>> zoneListMap;
    /**
     * The current selection, joined by getSelectTime when the user confirms.
     */
    private String mCurrentDate;
    private String mCurrentZone;
    private InstallInfoListener mListener;
    private InstallService installService;

    public RedBabyInstallInfoPopup(final Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pos_popu_delivery_time, null);
        mViewDate = view.findViewById(R.id.date);
        mViewZone = view.findViewById(R.id.zone);
        LinearLayout line = view.findViewById(R.id.timeLl);
        // The cast requires timeLl to sit inside a RelativeLayout. The picker area is fixed at
        // 240dp.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
        layoutParams.height = FunctionUtils.dp2px(context, 240);
        line.setLayoutParams(layoutParams);
        setContentView(view);
        //动画效果
        setAnimationStyle(R.style.PopupWindowAnimation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus plus a transparent background drawable let the back key and touches outside the
        // popup close it.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        //监听 点击事件
        view.findViewById(R.id.click_popup_window_bg).setOnClickListener(this);
        view.findViewById(R.id.cancelTv).setOnClickListener(this);
        view.findViewById(R.id.sureTv).setOnClickListener(this);
        // Every dismissal path ends in onDismiss, which restores the window alpha set by show.
        setOnDismissListener(this);
        addSelectListener();
    }

    private void addSelectListener() {
        mViewDate.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if (text.equals("") || text == null)
                    return;
                // The date is taken by index from dateList, not from the suffixed label text. The
                // zone picker is then refilled and reset to its first zone, so mCurrentZone
                // matches mCurrentDate.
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
                // Zone labels are stored verbatim as the selected zone.
                mCurrentZone = text;
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }

    private void backgroundAlpha(float bgAlpha) {
        // Requires mContext to be an Activity, since it changes that Activity's window alpha.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /*设置安装信息*/
    public void setInstallData(InstallService installService) {
        // The service is stored before the null check, so a null call changes what confirm reports
        // but leaves the pickers untouched. Example with 7 period days: seven consecutive dates
        // each get the all-day zone, and the first one becomes the default selection.
        this.installService = installService;
        if (installService == null) {
            return;
        }
        // The start date, period length and selected install interval all come from the service;
        // the interval goes in as getDateTime's flag argument.
        ArrayList<String> dateTimeList = getDateTime(installService.getStartDate(), installService.getPeriodDays(), installService.getSelectedInstallInterval());
        resolveDateTimeList(dateTimeList);

        ArrayList<String> dateTemp = new ArrayList<>();
        if (!CommUtil.isEmpty(dateList)) {
            for (String date : dateList) {
                // The weekday from DateUtil is formatted through week_by_day and appended for
                // display only.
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
        // Skipped when no dates were produced, which leaves the zone picker and mCurrentZone
        // unchanged.
        if (zoneListMap != null && !zoneListMap.isEmpty() && !CommUtil.isEmpty(dateList)) {
            mViewZone.setData(zoneListMap.get(dateList.get(0)));
            mViewZone.setDefault(0);
            mCurrentZone = zoneListMap.get(dateList.get(0)).get(0);
        }
    }

    /*处理日期*/
    private ArrayList<String> getDateTime(String startDate, int days, String flag) {
        // An empty start date, or days of zero or less, yields an empty list. Otherwise the first
        // three dash-separated parts of startDate are parsed as year, month and day.
        ArrayList<String> dateTimeList = new ArrayList<>();
        if (TextUtils.isEmpty(startDate)) {
            return dateTimeList;
        }
        String[] dateSpit = startDate.split("-");
        int year = Integer.parseInt(dateSpit[0]);
        // Calendar months are zero-based, hence the minus one here and the plus one when
        // formatting.
        int month = Integer.parseInt(dateSpit[1]) - 1;
        int day = Integer.parseInt(dateSpit[2]);
        for (int i = 0; i < days; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            // Lenient Calendar rolling turns a day past the month's end into the next month's day,
            // for example day 31 plus 1 into day 1.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
            int curYear = calendar.get(Calendar.YEAR);
            int curMonth = calendar.get(Calendar.MONTH);
            int curDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Entries read year-MM-dd with two-digit month and day, then a dash and the all_day2
            // label.
            dateTimeList.add(curYear + "-" + ((curMonth + 1) < 10 ? "0" + (curMonth + 1) : (curMonth + 1)) + "-" + (curDay < 10 ? "0" + curDay : curDay) + "-" + mContext.getString(R.string.all_day2));
        }
        return dateTimeList;
    }

    /**
     * A trailing day_white, morning2, afternoon2 or night2 label has the string's last two
     * characters replaced by 1, 2, 3 or 4. Other strings are returned unchanged.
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
        // Returns the date alone when no zone is set, otherwise date-zone. Both values are null
        // before setInstallData has filled them.
        if (TextUtils.isEmpty(mCurrentZone)) {
            return mCurrentDate;
        }
        return mCurrentDate + "-" + mCurrentZone;
    }

    private static String getTimeByInterval(Context context, String flag) {
        if ("1".equals(flag)) {
            return "-" + context.getString(R.string.day_white);
        } else if ("2".equals(flag)) {
            return "-" + context.getString(R.string.afternoon2);
        } else if ("3".equals(flag)) {
            return "-" + context.getString(R.string.all_day2);
        } else if ("4".equals(flag)) {
            return "-" + context.getString(R.string.night2);
        }
        return "";
    }


    /**
     * Entries with at least four dash-separated parts are split at the last dash into date and
     * zone; shorter ones become a date with an empty zone. Every entry is kept, grouped per date,
     * with dateList holding the first-seen order that the HashMap lacks. An empty input returns
     * early and leaves the previous collections in place.
     */
    private void resolveDateTimeList(List<String> dateTimeList) {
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
        // The window is dimmed first, then the popup opens at the bottom of the window holding the
        // given view.
        backgroundAlpha(0.3f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sureTv://确定时间选择
                if (mListener != null)
                    mListener.onInstallTimeItemClick(installService, getSelectTime());
                dismiss();
                break;
            case R.id.cancelTv:
            // A backdrop tap acts like cancel.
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
    public void setListener(InstallInfoListener listener) {
        mListener = listener;
    }

    @FunctionalInterface
    public interface InstallInfoListener {
        /**
         * Invoked once per confirm.
         */
        void onInstallTimeItemClick(InstallService installService, String time);
    }
}
