/*
 * Bottom popup with two linked wheel pickers for choosing an installation date and a time slot for
 * a settlement cart. setInstallData turns the cart's available service dates into "date-slot"
 * strings, puts the server-given slots first and appends generated all-day slots, then
 * resolveTimeList groups them by date to fill the date wheel and, per date, the slot wheel. The
 * select listeners keep mCurrentDate and mCurrentZone in step with the wheels, and the confirm
 * button hands both, joined by a hyphen, to the listener. show dims the host activity and the
 * dismiss listener restores it, so the context must be an Activity.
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
import com.mivaro.newpos.entity.online.settleCartVo.GcscSettleCartDisplayInfoInstallTimeVo;
import com.mivaro.newpos.entity.online.settleCartVo.GcscSettleCartDisplayInfoInstallVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoVo;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnLineInstallInfoPopupWindow extends PopupWindow implements View.OnClickListener {

    private ScrollerNumberPicker mViewDate;//日期
    private ScrollerNumberPicker mViewZone;//区域
    private Context mContext;
    /**
     * Combined "date-slot" strings from the last setInstallData call, server slots first.
     */
    private List<String> mTimeList;
    /**
     * Distinct dates in first-seen order; its indexes line up with the date wheel rows.
     */
    private ArrayList<String> dateList;
    private String mCurrentDate;
    private String mCurrentZone;
    /**
     * Kept only to be passed back unchanged on confirm.
     */
    private SettleCartDisplayInfoVo settleCartDisplayInfoVo;

    /**
     * Maps each date in dateList to its slot labels; every entry is created with at least one
     * label.
     */
    private Map<String, ArrayList<String>> zoneListMap;

    /**
     * Receives the cart info given to setInstallData and the chosen date and slot label joined by
     * a hyphen.
     */
    @FunctionalInterface
    public interface InstallInfoListener {
        public void onInstallTimeItemClick(SettleCartDisplayInfoVo settleCartDisplayInfoVo, String timeStr);
    }


    private InstallInfoListener mListener;

    public OnLineInstallInfoPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        View viewContent = LayoutInflater.from(mContext).inflate(R.layout.pos_popu_delivery_time, null);
        mViewDate = (ScrollerNumberPicker) viewContent.findViewById(R.id.date);
        mViewZone = (ScrollerNumberPicker) viewContent.findViewById(R.id.zone);
        LinearLayout timeLl = viewContent.findViewById(R.id.timeLl);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) timeLl.getLayoutParams();
        // Forces the picker area to 240 dp converted to pixels, whatever the layout file sets.
        int height2 = FunctionUtils.dp2px(mContext, 240);
        layoutParams.height = height2;
        timeLl.setLayoutParams(layoutParams);

        setContentView(viewContent);

        viewContent.findViewById(R.id.sureTv).setOnClickListener(this);
        viewContent.findViewById(R.id.cancelTv).setOnClickListener(this);
        // A tap on the backdrop view dismisses the popup the same way cancel does.
        viewContent.findViewById(R.id.click_popup_window_bg).setOnClickListener(this);
        //设置弹出窗口的动画效果
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        //设置弹出窗口的大小
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // An empty bitmap drawable gives the window a transparent, non-null background.
        this.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        // However the popup closes, the activity dimming set by show is undone here.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mViewDate.setOnSelectListener(dateOnSelectListener);
        mViewZone.setOnSelectListener(zoneOnSelectListener);
    }

    private void backgroundAlpha(float bgAlpha) {
        // The cast requires the popup to be built with an Activity context; any other Context
        // throws ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * 得到起始日期之后第7天到第durationDays天（不含）的数据
     *
     * @param currentDate
     * @param durationDays
     * @return
     */
    private ArrayList<String> getAfterTime(String currentDate, int durationDays) {
        // For durationDays 45 the loop runs for offsets 7 to 44, giving 38 all-day entries; an
        // empty start date gives an empty list.
        ArrayList<String> timeList = new ArrayList<String>();
        if (TextUtils.isEmpty(currentDate)) {
            return timeList;
        }
        String[] split = currentDate.split("-");
        //解析起始日期
        int year = Integer.parseInt(split[0]);
        // Calendar months start at zero, hence the minus one here and the plus one when
        // formatting.
        int month = Integer.parseInt(split[1]) - 1;
        int day = Integer.parseInt(split[2]);
        //循环判断七天以后的个数
        for (int i = 7; i < durationDays; i++) {
            //加一天判断
            Calendar endCal = Calendar.getInstance();
            endCal.set(year, month, day);
            // Adding past the month end rolls over with the default lenient calendar: day 28 of a
            // 30-day month plus 7 becomes day 5 of the next month.
            endCal.set(Calendar.DATE, endCal.get(Calendar.DATE) + i);
            int yearNow = endCal.get(Calendar.YEAR);
            int monthNow = endCal.get(Calendar.MONTH);
            int dayNow = endCal.get(Calendar.DAY_OF_MONTH);
            // Month and day are zero-padded to two digits so generated dates keep a fixed
            // year-month-day shape.
            String afterDate = yearNow + "-" + (monthNow + 1 < 10 ? "0" + (monthNow + 1) : (monthNow + 1)) + "-" + (dayNow < 10 ? "0" + dayNow : dayNow);
            List<String> dateTimeList = getADayTimes(afterDate);
            if (!CommonUtil.isEmpty(dateTimeList)) {
                timeList.addAll(dateTimeList);
            }
        }
        return timeList;
    }

    private ArrayList<String> getADayTimes(String dateStr) {
        ArrayList<String> timeList = new ArrayList<>();
        if (TextUtils.isEmpty(dateStr)) {
            return timeList;
        }
        // Generated days only ever offer the all-day slot.
        timeList.add(dateStr + "-" + mContext.getString(R.string.all_day2));

        return timeList;
    }

    /**
     * 提取出支持的预约时间
     *
     * @param repairInfoVo
     * @return
     */
    private ArrayList<String> getBeforeDayTime(GcscSettleCartDisplayInfoInstallVo repairInfoVo) {
        ArrayList<String> installTimeList = new ArrayList<String>();
        if (repairInfoVo == null) {
            return installTimeList;
        }
        String availableServiceDate = repairInfoVo.getAvailableServiceDate();
        if (TextUtils.isEmpty(availableServiceDate)) {
            return installTimeList;
        }
        List<GcscSettleCartDisplayInfoInstallTimeVo> availableServiceTimes = repairInfoVo.getAvailableServiceTimes();
        List<String> availableServiceTimeCodeList = new ArrayList<>();
        if (!CommonUtil.isEmpty(availableServiceTimes)) {
            for (GcscSettleCartDisplayInfoInstallTimeVo gcscSettleCartDisplayInfoInstallTimeVo : availableServiceTimes) {
                if (!TextUtils.isEmpty(gcscSettleCartDisplayInfoInstallTimeVo.getAvailableServiceTime())) {
                    availableServiceTimeCodeList.add(gcscSettleCartDisplayInfoInstallTimeVo.getAvailableServiceTime());
                }
            }
            // Only the first matching code in the order 1, 2, 3, 4 is used, so each service date
            // adds at most one entry; 1 is morning, 2 afternoon, 3 all day, 4 night.
            if (availableServiceTimeCodeList.contains("1")) {
                installTimeList.add(availableServiceDate + "-" + mContext.getString(R.string.morning2));
            } else if (availableServiceTimeCodeList.contains("2")) {
                installTimeList.add(availableServiceDate + "-" + mContext.getString(R.string.afternoon2));
            } else if (availableServiceTimeCodeList.contains("3")) {
                installTimeList.add(availableServiceDate + "-" + mContext.getString(R.string.all_day2));
            } else if (availableServiceTimeCodeList.contains("4")) {
                installTimeList.add(availableServiceDate + "-" + mContext.getString(R.string.night2));
            }
        }
        return installTimeList;
    }

    /**
     * 根据时间字符串末尾的时段标识（1-4）返回对应的时段显示文字
     *
     * @param fontTimeContent
     * @return
     */
    public static String getTimeByInterval(Context context, String fontTimeContent) {
        if (TextUtils.isEmpty(fontTimeContent)) {
            return "";
        }
        // Only the last character is read, so a string ending in 1 to 4 maps to that slot text
        // with a leading space; anything else gives an empty string.
        if (fontTimeContent.endsWith("1")) {
            return " " + context.getString(R.string.morning2);
        } else if (fontTimeContent.endsWith("2")) {
            return " " + context.getString(R.string.afternoon2);
        } else if (fontTimeContent.endsWith("3")) {
            return " " + context.getString(R.string.all_day2);
        } else if (fontTimeContent.endsWith("4")) {
            return " " + context.getString(R.string.night2);
        }
        return "";
    }

    /**
     * 将选择的时间内容末尾的时段文字替换为时段标识
     *
     * @param timeContent
     * @return
     */
    public static String getIntervalTimeByDay(Context context, String timeContent) {
        if (!TextUtils.isEmpty(timeContent)) {
            // Cuts the last two characters before appending a code digit, so the slot label is
            // taken to be two characters long; text with no matching label is returned unchanged.
            int startIndex = timeContent.length() - 2;
            if (timeContent.endsWith(context.getString(R.string.all_day2))) {
                timeContent = timeContent.substring(0, startIndex) + "1";
            } else if (timeContent.endsWith(context.getString(R.string.morning2))) {
                timeContent = timeContent.substring(0, startIndex) + "2";
            } else if (timeContent.endsWith(context.getString(R.string.afternoon2))) {
                timeContent = timeContent.substring(0, startIndex) + "3";
            } else if (timeContent.endsWith(context.getString(R.string.night2))) {
                timeContent = timeContent.substring(0, startIndex) + "4";
            }
        }
        return timeContent;
    }


    /**
     * 根据时间字符串末尾的时段文字返回对应的时段标识
     *
     * @param timeValue
     * @return
     */
    public static String getInstallIntervalByTime(Context context, String timeValue) {
        // Uses the same mapping as getTimeByInterval in reverse: morning 1, afternoon 2, all day
        // 3, night 4; null or an unknown label gives an empty string.
        if (timeValue != null) {
            if (timeValue.endsWith(context.getString(R.string.morning2))) {
                return "1";
            } else if (timeValue.endsWith(context.getString(R.string.afternoon2))) {
                return "2";
            } else if (timeValue.endsWith(context.getString(R.string.all_day2))) {
                return "3";
            } else if (timeValue.endsWith(context.getString(R.string.night2))) {
                return "4";
            }
        }
        return "";
    }

    private ArrayList<String> getInstallServiceTime(List<GcscSettleCartDisplayInfoInstallVo> serviceTimeList) {
        ArrayList<String> serviceDateList = new ArrayList<>();
        if (CommUtil.isEmpty(serviceTimeList)) {
            return serviceDateList;
        }
        // Service dates keep their list order, each adding at most one slot entry.
        for (GcscSettleCartDisplayInfoInstallVo serviceTime : serviceTimeList) {
            ArrayList<String> beforeDayTime = getBeforeDayTime(serviceTime);
            if (!CommonUtil.isEmpty(beforeDayTime)) {
                serviceDateList.addAll(beforeDayTime);
            }
        }
        return serviceDateList;
    }

    private ScrollerNumberPicker.OnSelectListener dateOnSelectListener = new ScrollerNumberPicker.OnSelectListener() {

        @Override
        public void endSelect(int id, String text) {
            System.out.println("id-->" + id + "text----->" + text);
            // An empty row text leaves the current date and slot as they were.
            if (text.equals("") || text == null) {
                return;
            }
            // The row index also indexes dateList because the date wheel rows were built from it
            // in the same order.
            mCurrentDate = dateList.get(id);
            mViewZone.setData(zoneListMap.get(mCurrentDate));
            // Switching the date resets the slot wheel to its first row and sets the selected slot
            // to match.
            mViewZone.setDefault(0);
            mCurrentZone = zoneListMap.get(mCurrentDate).get(0);
        }

        @Override
        public void selecting(int id, String text) {
        }
    };
    private ScrollerNumberPicker.OnSelectListener zoneOnSelectListener = new ScrollerNumberPicker.OnSelectListener() {

        @Override
        public void endSelect(int id, String text) {
            if (text.equals("") || text == null) {
                return;
            }
            // The slot label is taken straight from the row text.
            mCurrentZone = text;
        }

        @Override
        public void selecting(int id, String text) {
        }
    };

    /**
     * 处理列表时间
     *
     * @param currentTime
     */
    private void resolveTimeList(List<String> currentTime) {
        if (CommUtil.isEmpty(currentTime)) {
            return;
        }
        // Both collections are rebuilt from scratch on each call with non-empty input.
        dateList = new ArrayList<>();
        zoneListMap = new HashMap<>();
        for (int i = 0; i < currentTime.size(); i++) {
            String currentTimeStr = currentTime.get(i);
            // Splits at the last hyphen, so "yyyy-MM-dd-label" gives the date "yyyy-MM-dd" and the
            // label, with the date's own hyphens staying in the date part.
            int dateEndIndex = currentTimeStr.lastIndexOf("-");
            String date = currentTimeStr.substring(0, dateEndIndex);
            String zone = currentTimeStr.substring(dateEndIndex + 1);

            // A date seen again appends its label to the existing bucket and keeps its first
            // position in dateList, so server and generated entries for the same day merge.
            if (zoneListMap.containsKey(date)) {
                ArrayList zoneList = zoneListMap.get(date);
                zoneList.add(zone);
            } else {
                ArrayList zoneList = new ArrayList();
                zoneList.add(zone);
                zoneListMap.put(date, zoneList);
                dateList.add(date);
            }
        }
    }

    public void setInstallData(SettleCartDisplayInfoVo settleCartDisplayInfoVo ) {
        this.settleCartDisplayInfoVo = settleCartDisplayInfoVo;
        // Cleared first so that when no install data arrives, the checks below see no dates and
        // both wheels are emptied.
        dateList = null;
        if (settleCartDisplayInfoVo != null && settleCartDisplayInfoVo.getSettleCartDisplayInfoAvaiInstall() != null) {
            List<GcscSettleCartDisplayInfoInstallVo> installList = settleCartDisplayInfoVo.getSettleCartDisplayInfoAvaiInstall().getAvailableServiceDates();
            if (!CommonUtil.isEmpty(installList)) {
                // The first available service date anchors the generated range that starts seven
                // days later.
                GcscSettleCartDisplayInfoInstallVo repairInfoVo2 = installList.get(0);
                String afterToday = "";
                if (repairInfoVo2 != null) {
                    afterToday = repairInfoVo2.getAvailableServiceDate();
                }
                mTimeList = getAfterTime(afterToday, 45);
                ArrayList<String> installServiceTime = getInstallServiceTime(installList);
                if (mTimeList == null) {
                    mTimeList = new ArrayList<>();
                }
                if (!CommonUtil.isEmpty(installServiceTime)){
                    // Server slots are inserted at the front so they come before the generated
                    // days.
                    mTimeList.addAll(0, installServiceTime);
                }
                resolveTimeList(mTimeList);
            }
        }
        ArrayList<String> tempDateList = new ArrayList<>();
        if (!CommonUtil.isEmpty(dateList)) {
            for (String date : dateList) {
                // Wheel rows show each date followed by its weekday text formatted through
                // week_by_day, while dateList keeps the bare dates used as map keys.
                tempDateList.add(date + String.format(mContext.getString(R.string.week_by_day), DateUtil.getWeek(date)));
            }
        }
        mViewDate.setData(tempDateList);
        mViewDate.setDefault(0);

        // The current selection starts at the first date and its first slot, matching the wheels
        // reset to row 0.
        if (!CommonUtil.isEmpty(dateList)) {
            mCurrentDate = dateList.get(0);
        } else {
            mCurrentDate = null;
        }
        if (zoneListMap != null && !zoneListMap.isEmpty() && !CommonUtil.isEmpty(dateList)) {
            mViewZone.setData(zoneListMap.get(dateList.get(0)));
        } else {
            mViewZone.setData(new ArrayList<String>());
        }
        mViewZone.setDefault(0);
        if (zoneListMap != null && !zoneListMap.isEmpty() && !CommonUtil.isEmpty(dateList)) {
            mCurrentZone = zoneListMap.get(dateList.get(0)).get(0);
        } else {
            mCurrentZone = null;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancelTv || view.getId() == R.id.click_popup_window_bg) {
            dismiss();
        } else if (view.getId() == R.id.sureTv) {
            if (mListener != null) {
                // The value passed holds the bare date and slot label, without the weekday text
                // shown on the wheel.
                mListener.onInstallTimeItemClick(settleCartDisplayInfoVo, mCurrentDate + "-" + mCurrentZone);
            }
            dismiss();
        }
    }

    public void setListener(InstallInfoListener mListener) {
        this.mListener = mListener;
    }

    public void show(View rootView) {
        // Dims the activity to 30% opacity before showing; the dismiss listener sets it back to
        // full.
        backgroundAlpha(0.3f);
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }
}
