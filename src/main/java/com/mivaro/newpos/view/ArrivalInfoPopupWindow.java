/*
 * Builds a bottom sheet with two linked scroll pickers for choosing a delivery, install or
 * self-pickup day and time slot for one cart item. The constructor expands the item's start date,
 * day count and slot flag into "date-slot" strings and removes the blocked ones. It then groups
 * what is left by date into dateList and zoneListMap, and only after that fills the pickers
 * through initData. Picker callbacks keep mCurrentDate and mCurrentZone current, and the confirm
 * button hands "date-zone", the item and the edit mode to the listener. show dims the host
 * Activity window to 0.3 alpha, and the dismiss listener restores it to 1.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 配送弹窗
public class ArrivalInfoPopupWindow extends PopupWindow {
    /*- 选中“配送时间” -*/
    public static final int ARRIVAL_TIME = 1;
    /*- 选中“安装时间” -*/
    public static final int INSTALL_TIME = 2;
    /*- 选中“自提时间” -*/
    public static final int SELF_PICK_UP_TIME = 3;
    /**
     * Used for string resources and, in backgroundAlpha, cast to Activity, so it must be an
     * Activity.
     */
    private Context mContext;

    private OrderResult.ShowCartCommdtyInfo mCommdtyInfo;

    /**
     * One of ARRIVAL_TIME, INSTALL_TIME or SELF_PICK_UP_TIME; it is passed back unchanged to the
     * listener so the caller knows which time was edited.
     */
    private int mEditTimeMode;

    /**
     * Every selectable slot as "yyyy-MM-dd-<slot text>", with blocked slots already removed.
     */
    private List<String> mTimeList;

    private ScrollerNumberPicker mViewDate;
    private ScrollerNumberPicker mViewZone;

    private ArrivalInstalInfoListener mListener;

    /**
     * Distinct dates in first-seen order; index i matches row i of the date picker. It stays null
     * when no slot is left.
     */
    private ArrayList<String> dateList;
    /**
     * Slot texts keyed by the dates in dateList, kept in the order getAdayTimes produced them.
     */
    private Map<String, ArrayList<String>> zoneListMap;

    /**
     * Date key and slot text last settled on by the pickers. mCurrentDate stays null when dateList
     * is empty, which makes confirm skip the listener.
     */
    private String mCurrentDate;
    private String mCurrentZone;

    public ArrivalInfoPopupWindow(Context context, OrderResult.ShowCartCommdtyInfo commdtyInfo, int editTimeMode) {
        super(context);
        mContext = context;

        mCommdtyInfo = commdtyInfo;
        mEditTimeMode = editTimeMode;

        final View view = LayoutInflater.from(context).inflate(R.layout.pos_popu_delivery_time, null);

        mViewDate = (ScrollerNumberPicker) view.findViewById(R.id.date);
        mViewZone = (ScrollerNumberPicker) view.findViewById(R.id.zone);

        LinearLayout timeLl = (LinearLayout)view.findViewById(R.id.timeLl);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)timeLl.getLayoutParams();
        // Gives the picker row a fixed 240dp height; the cast requires timeLl's parent to be a
        // RelativeLayout.
        layoutParams.height = FunctionUtils.dp2px(context, 240);
        timeLl.setLayoutParams(layoutParams);

        this.setContentView(view);
        // 设置动画
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        // 设置弹窗大小
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // A drawable with no bitmap gives the window a background that draws nothing, so the
        // inflated layout's own look shows.
        this.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        /*- 点击事件 -*/
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Both the dimmed backdrop and the cancel button close the window without
                // reporting a choice.
                if (id == R.id.click_popup_window_bg || id == R.id.cancelTv) {
                    dismiss();
                } else if (id == R.id.sureTv) {
                    // The result keeps the same "date-zone" shape as the mTimeList entries.
                    // Nothing is reported if no date was ever set, but the window still closes.
                    if (null != mListener && null != mCurrentDate) {
                        mListener.onTimeItemClick(mCommdtyInfo, mCurrentDate + "-" + mCurrentZone, mEditTimeMode);
                    }
                    dismiss();
                }
            }
        };
        view.findViewById(R.id.click_popup_window_bg).setOnClickListener(clickListener);
        view.findViewById(R.id.cancelTv).setOnClickListener(clickListener);
        view.findViewById(R.id.sureTv).setOnClickListener(clickListener);

        String startDate;
        String intervalFlag;
        // Kept when periodDays is null or not an integer, because Integer.parseInt throws
        // NumberFormatException for both and the catch leaves 45 in place.
        int periodDays = 45;  /*- 天数 -*/

        ArrayList<String> unTimes;
        // Both branches read the same arrivalTime fields, so every mode, install included, uses
        // the arrival window.
        if (mEditTimeMode == ARRIVAL_TIME || mEditTimeMode == SELF_PICK_UP_TIME) {
            startDate = commdtyInfo.arrivalTime.startDate;
            intervalFlag = commdtyInfo.arrivalTime.intervalFlag;
            try {
                periodDays = Integer.parseInt(commdtyInfo.arrivalTime.periodDays);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            unTimes = commdtyInfo.arrivalTime.unTimes;
        } else {
            startDate = commdtyInfo.arrivalTime.startDate;
            intervalFlag = commdtyInfo.arrivalTime.intervalFlag;
            try {
                periodDays = Integer.parseInt(commdtyInfo.arrivalTime.periodDays);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            unTimes = commdtyInfo.arrivalTime.unTimes;
        }

        mTimeList = getTimes(startDate, periodDays, intervalFlag);
        // getUnTimes turns blocked values into the same "date-slot text" form that getAdayTimes
        // builds, so List.remove(Object) can match them by equals. Each call removes one match,
        // and a blocked value that matches nothing is ignored.
        ArrayList<String> unValue = getUnTimes(unTimes);
        for(int i = 0; i < unValue.size(); i++){
            mTimeList.remove(unValue.get(i));//删除某天某时段不能选中的
        }
        // Must run before initData, which reads dateList and zoneListMap.
        resolveTimeList(mTimeList);
        initData();

        // 关闭时恢复背景透明度
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole host window: 0.3 in show and back to 1 on dismiss.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Expands one date into its slots by flag. "11" gives all day only. "12" gives two slots: all
     * day and night when ChineseChangeUtil.isHKStore is true, morning and afternoon otherwise.
     * "13" gives morning, afternoon and night. Any other flag yields an empty list, so that date
     * never appears, and a null flag throws NullPointerException.
     */
    private ArrayList<String> getAdayTimes(String date, String flag) {
        ArrayList<String> datas = new ArrayList<String>();
        if (flag.equals("11")) {
            datas.add(date + "-" + mContext.getString(R.string.all_day2));
        } else if (flag.equals("12")) {
            if (ChineseChangeUtil.isHKStore(mContext)) {
                datas.add(date + "-" + mContext.getString(R.string.all_day2));
                datas.add(date + "-" + mContext.getString(R.string.night2));
            } else {
                datas.add(date + "-" + mContext.getString(R.string.morning2));
                datas.add(date + "-" + mContext.getString(R.string.afternoon2));
            }
        } else if (flag.equals("13")) {
            datas.add(date + "-" + mContext.getString(R.string.morning2));
            datas.add(date + "-" + mContext.getString(R.string.afternoon2));
            datas.add(date + "-" + mContext.getString(R.string.night2));
        }
        return datas;
    }

    // 去掉时间末尾的三个字符
    public static String getInstallValueByTime(String time) {
        // Drops the last three characters; for example, a 13-character value keeps its first 10.
        // Input shorter than 3 characters throws StringIndexOutOfBoundsException.
        return time.substring(0, time.length() - 3);
    }

    // 将末尾的时段数字转换为显示文字，不足4段的值原样返回
    public static String getShowTimeByValue(String value) {
        String timeShow = value;
        String[] timeVar = value.split("-");
        // Fewer than four dash-separated parts, such as a bare date, means there is no slot digit,
        // so the value is returned as is.
        if (timeVar.length < 4) {
            return timeShow;
        }
        if (value.endsWith("1")) {
            // Cuts the dash and the digit, so "yyyy-MM-dd-3" becomes "yyyy-MM-dd 下午". A last
            // character other than 1 to 4 leaves the value unchanged.
            timeShow = value.substring(0, value.length() - 2) + " 全天";
        } else if (value.endsWith("2")) {
            timeShow = value.substring(0, value.length() - 2) + " 上午";
        } else if (value.endsWith("3")) {
            timeShow = value.substring(0, value.length() - 2) + " 下午";
        } else if (value.endsWith("4")) {
            timeShow = value.substring(0, value.length() - 2) + " 晚上";
        }
        return timeShow;
    }


    /**
     * Uses the same digit mapping as getShowTimeByValue but cuts only the digit and appends the
     * resource text. For example, "yyyy-MM-dd-2" becomes "yyyy-MM-dd-" plus morning2, the exact
     * form getAdayTimes generates.
     */
    private String getTimeByValue(String value) {
        String timeShow = value;
        String[] timeVar = value.split("-");
        if (timeVar.length < 4) {
            return timeShow;
        }
        if (value.endsWith("1")) {
            timeShow = value.substring(0, value.length() - 1) + mContext.getString(R.string.all_day2);
        } else if (value.endsWith("2")) {
            timeShow = value.substring(0, value.length() - 1) + mContext.getString(R.string.morning2);
        } else if (value.endsWith("3")) {
            timeShow = value.substring(0, value.length() - 1) + mContext.getString(R.string.afternoon2);
        } else if (value.endsWith("4")) {
            timeShow = value.substring(0, value.length() - 1) + mContext.getString(R.string.night2);
        }
        return timeShow;
    }

    /**
     * startDate must be "yyyy-MM-dd" with numeric parts, or index and parse exceptions escape the
     * constructor; the month is reduced by one because Calendar months are zero-based.
     */
    private ArrayList<String> getTimes(String startDate, int periodDays, String intervalFlag) {
        ArrayList<String> result = new ArrayList<String>();
        String datearr[] = startDate.split("-");
        int year = Integer.parseInt(datearr[0]);
        int month = Integer.parseInt(datearr[1]) - 1;
        int day = Integer.parseInt(datearr[2]);

        for (int i = 0; i < periodDays; i++) {
            Calendar c = Calendar.getInstance();
            c.set(year, month, day);
            // Calendar normalizes day overflow: starting on day 30 of a 30-day month, i = 2 gives
            // day 2 of the next month, and years roll over the same way.
            c.set(Calendar.DATE, c.get(Calendar.DATE) + i);
            int newyear = c.get(Calendar.YEAR);
            int newmonth = c.get(Calendar.MONTH);
            int newday = c.get(Calendar.DATE);
            newmonth += 1;
            // Zero-pads month and day to two digits, so every generated key has the yyyy-MM-dd
            // shape.
            result.addAll(getAdayTimes(newyear + "-" + (newmonth < 10 ? "0" + newmonth : newmonth) + "-" + (newday < 10 ? "0" + newday : newday), intervalFlag));
        }
        return result;
    }

    /**
     * Returns an empty list when CommUtil.isEmpty reports the input empty; otherwise it maps each
     * value through getTimeByValue in order.
     */
    private ArrayList<String> getUnTimes(ArrayList<String> unTimes) {
        ArrayList<String> result = new ArrayList<String>();
        if (!CommUtil.isEmpty(unTimes)) {
            for (int i = 0; i < unTimes.size(); i++) {
                result.add(getTimeByValue(unTimes.get(i)));
            }
        }
        return result;
    }

    // 将末尾的时段文字转换为对应的数字值
    public static String getValueByTime(String time) {
        String timeShow = time;
        if (time.endsWith("全天")) {
            timeShow = time.substring(0, time.length() - 2) + "1";
        } else if (time.endsWith("上午")) {
            timeShow = time.substring(0, time.length() - 2) + "2";
        } else if (time.endsWith("下午")) {
            timeShow = time.substring(0, time.length() - 2) + "3";
        } else if (time.endsWith("晚上")) {
            timeShow = time.substring(0, time.length() - 2) + "4";
        }
        return timeShow;
    }

    /**
     * Both pickers start at index 0. A missing or empty dateList leaves both pickers empty. Every
     * date key has at least one zone by construction.
     */
    private void initData() {
        if (CommUtil.isEmpty(dateList)) {
            return;
        }
        final ArrayList<String> strs = new ArrayList<String>();
        for(String sDate : dateList){
            // Date rows show the date plus a weekday through the week_by_day format, while
            // dateList keeps the bare date, so row index and list index stay aligned.
            strs.add(sDate + String.format(mContext.getString(R.string.week_by_day), DateUtil.getWeek(sDate)));
        }
        mViewDate.setData(strs);
        mViewDate.setDefault(0);

        mCurrentDate = dateList.get(0);
        mViewZone.setData(zoneListMap.get(dateList.get(0)));
        mViewZone.setDefault(0);
        // Preselecting the first date's first slot means confirming without scrolling still
        // returns a complete value.
        mCurrentZone = zoneListMap.get(dateList.get(0)).get(0);

        mViewDate.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {
                System.out.println("id-->" + id + "text----->" + text);
                if (text.equals("") || text == null)
                    return;

                // id is the row index, valid for dateList because the rows were built from it in
                // the same order. Switching the date reloads the zone picker and resets the zone
                // to the new date's first slot, so a zone from the previous date never pairs with
                // the new one.
                mCurrentDate = dateList.get(id);
                mViewZone.setData(zoneListMap.get(mCurrentDate));
                mViewZone.setDefault(0);

                mCurrentZone = zoneListMap.get(mCurrentDate).get(0);
            }

            @Override
            public void selecting(int id, String text) {
            }
        });

        /*- 时间段 -*/
        mViewZone.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {
                // Stores the row text as shown; an empty text keeps the previous zone.
                if (!text.equals("") && null != text) {
                    mCurrentZone = text;
                }
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
    }

    /**
     * An empty input leaves dateList and zoneListMap null, which initData treats as no data.
     */
    private void resolveTimeList(List<String> timeList) {
        if (CommUtil.isEmpty(timeList)) {
            return;
        }

        dateList = new ArrayList<>();
        zoneListMap = new HashMap<>();
        int length = timeList.size();
        for (int i = 0; i < length; i++) {
            String timeStr = timeList.get(i);
            // Splits on the last dash because the date itself contains dashes: "yyyy-MM-dd-text"
            // gives the key "yyyy-MM-dd" and the zone "text".
            int index = timeStr.lastIndexOf("-");
            String dateStr = timeStr.substring(0, index);
            String zoneStr = timeStr.substring(index + 1);
            if (zoneListMap.containsKey(dateStr)) {
                ArrayList<String> zoneList = zoneListMap.get(dateStr);
                zoneList.add(zoneStr);
            } else {
                ArrayList<String> zoneList = new ArrayList<>();
                zoneList.add(zoneStr);
                zoneListMap.put(dateStr, zoneList);
                // A date is added only when first seen, so dateList keeps generation order without
                // duplicates.
                dateList.add(dateStr);
            }
        }
    }

    public void setListener(ArrivalInstalInfoListener listener) {
        mListener = listener;
    }

    /**
     * Dims the host window before showAtLocation places the full-width window at the bottom of the
     * anchor's window.
     */
    public void show(View view) {
        // 调暗背景
        this.backgroundAlpha(0.3f);
        //设置好参数之后再show
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @FunctionalInterface
    public interface ArrivalInstalInfoListener {
        /**
         * 点击确定
         *
         * @param commdtyInfo 商品信息
         * @param timeArea    时间
         * @param editMode    点击按钮标识
         */
        void onTimeItemClick(OrderResult.ShowCartCommdtyInfo commdtyInfo, String timeArea, int editMode);
    }
}
