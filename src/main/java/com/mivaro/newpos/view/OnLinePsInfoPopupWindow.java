/*
 * Shows a bottom popup with two linked wheel pickers for choosing a delivery date and a time slot
 * on that date. setPsInfoData builds one "date-slot" string per day from the schedule's earliest
 * date, day count and slot code, and removes the unavailable entries. resolveTimeList then splits
 * those strings into an ordered date list and a date-to-slots map, which feed the two pickers.
 * Picking a date reloads the slot picker with that date's slots, and the sure button passes the
 * joined "date-slot" string to the listener. show dims the host window and the dismiss listener
 * undims it; setPsInfoData is expected to run before show, since dateList and the pickers are only
 * filled there.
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
import com.mivaro.newpos.control.OnLineBalanceController;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoArrivalVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoVo;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OnLineBalanceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnLinePsInfoPopupWindow extends PopupWindow implements View.OnClickListener{
    private Context mContext;
    /**
     * Shows the labels from dialogDateList (date plus weekday text); its indices line up with
     * dateList, which the date listener relies on.
     */
    private ScrollerNumberPicker mViewDate;
    private ScrollerNumberPicker mViewZone;
    /**
     * The current selection, joined with '-' on confirm; setPsInfoData sets both to null when
     * there are no dates.
     */
    private String mCurrentDate ;
    private String mCurrentZone ;
    /**
     * One "date-slot" entry per available day. It is rebuilt only when setPsInfoData gets a
     * schedule, otherwise it keeps the list from an earlier call.
     */
    private List<String> mTimeList ;
    private SettleCartDisplayInfoVo settleCartDisplayInfoVo ;
    private ArrivalInfoListener mListener;
    private OnLineBalanceController.ModifyAddressTimeInfo modifyAddressTimeInfo;
    /**
     * Each list here has at least one element, because a key is only added together with its first
     * slot.
     */
    private Map<String, ArrayList<String>> zoneListMap ;
    private ArrayList<String> dateList ;

    /**
     * 初始化
     * @param context
     */
    public OnLinePsInfoPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.pos_popu_delivery_time, null);
        mViewDate = (ScrollerNumberPicker) view.findViewById(R.id.date);
        mViewZone = (ScrollerNumberPicker) view.findViewById(R.id.zone);
        LinearLayout timeLl = (LinearLayout) view.findViewById(R.id.timeLl);
        // The cast requires timeLl's parent in the layout to be a RelativeLayout; the area is
        // fixed at 240dp, converted to pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)timeLl.getLayoutParams();
        layoutParams.height = FunctionUtils.dp2px(context,240);
        timeLl.setLayoutParams(layoutParams);
        setContentView(view);
        setAnimationStyle(R.style.PopupWindowAnimation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//宽度充满全屏
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//高度自适应
        setFocusable(true);//拦截事件
        // The background is a drawable built from a null bitmap, so the popup gets a background
        // object but draws no backdrop of its own.
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources(),(Bitmap)null));
        mViewDate.setOnSelectListener(dateOnSelectListener);
        mViewZone.setOnSelectListener(zoneOnSelectListener);
        view.findViewById(R.id.sureTv).setOnClickListener(this);
        view.findViewById(R.id.cancelTv).setOnClickListener(this);
        view.findViewById(R.id.click_popup_window_bg).setOnClickListener(this);

        // However the popup closes (cancel, background tap, confirm or outside touch), the window
        // dimmed in show is set back to full alpha here.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    @FunctionalInterface
    public interface ArrivalInfoListener {

        /**
         * Receives the info object given to setPsInfoData, the chosen "date-slot" string, and
         * modifyAddressTimeInfo passed through unchanged.
         */
        void onTimeItemClick(SettleCartDisplayInfoVo infoVo,String time, OnLineBalanceController.ModifyAddressTimeInfo modifyAddressTimeInfo);
    }

    private ScrollerNumberPicker.OnSelectListener dateOnSelectListener = new ScrollerNumberPicker.OnSelectListener() {
        @Override
        public void endSelect(int id, String text) {
            System.out.println("id-->"+id+"text----->"+text);
            if (text.equals("") || text == null) {
                return;
            }
            // id is the picker index, and dialogDateList was built from dateList in the same
            // order, so it indexes dateList directly. The slot picker is reset to the first slot
            // so that mCurrentZone always matches a shown slot.
            mCurrentDate = dateList.get(id);
            mViewZone.setData(zoneListMap.get(mCurrentDate));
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
            if (text.equals("") || text == null) return;
            // The slot picker's data are the slot strings themselves, so the text is stored as is.
            mCurrentZone = text ;
        }

        @Override
        public void selecting(int id, String text) {

        }
    };


    /**
     * 设置窗口随着背景变暗
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // mContext must be an Activity, or the cast throws. show passes 0.3 to dim the window, and
        // the dismiss listener passes 1 to restore it.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Maps slot code "1" to "4" onto the all_day2, morning2, afternoon2 and night2 labels. For
     * example, "2" yields date + "-" + the morning2 text. Any other code, or an empty one, gives
     * an empty list, so that day adds nothing.
     */
    private ArrayList<String> getBeforeDayTime(String date, String time) {
        ArrayList<String> timeList = new ArrayList<>();
        if (!TextUtils.isEmpty(time)) {
            if ("1".equals(time)) {
                timeList.add(date + "-" + mContext.getString(R.string.all_day2));
            } else if ("2".equals(time)) {
                timeList.add(date + "-" + mContext.getString(R.string.morning2));
            } else if ("3".equals(time)) {
                timeList.add(date + "-" + mContext.getString(R.string.afternoon2));
            } else if ("4".equals(time)) {
                timeList.add(date + "-" + mContext.getString(R.string.night2));
            }
        }
        return timeList;
    }

    private ArrayList<String> getNotUseTime(List<SettleCartDisplayInfoArrivalVo> notUseTimeList) {
        ArrayList<String> notUseList = new ArrayList<>();
        if (!CommUtil.isEmpty(notUseTimeList)) {
            for (SettleCartDisplayInfoArrivalVo timeVo : notUseTimeList) {
                // Each unavailable slot value is turned into a string by OnLineBalanceUtil;
                // setPsInfoData removes entries of mTimeList equal to these strings.
                notUseList.add(OnLineBalanceUtil.getInstance().getTimeByValue(mContext, timeVo.getUnavailableServiceTime()));
            }
        }
        return notUseList;
    }

    /**
     * Strips a trailing '-' plus one of the four two-character slot words; length - 3 counts the
     * dash, so "yyyy-MM-dd-上午" becomes "yyyy-MM-dd". Other strings, and null or empty input, come
     * back unchanged.
     */
    public static String getTimeByDay(String dayTime) {
        if (!TextUtils.isEmpty(dayTime)) {
            int endIndex = dayTime.length() - 3;
            if (dayTime.endsWith("全天") || dayTime.endsWith("上午") || dayTime.endsWith("下午") || dayTime.endsWith("晚上")) {
                dayTime = dayTime.substring(0, endIndex);
            }
        }
        return dayTime;
    }

    /**
     * 根据最早送货时间和天数返回送货时间列表
     * @param earliestServiceDate
     * @param dayNum
     * @return
     */
    private ArrayList<String> getTimes(String earliestServiceDate,int dayNum, String time) {
        ArrayList<String> dayList = new ArrayList<>();
        if (!TextUtils.isEmpty(earliestServiceDate)) {
            // Only the first three dash-separated parts are read; a fourth part (the slot code) is
            // ignored here. Month is reduced by 1 because Calendar months start at 0. Fewer than
            // three parts, or non-numeric parts, throw.
            String[] strings = earliestServiceDate.split("-");
            int year = Integer.parseInt(strings[0]);
            int month = Integer.parseInt(strings[1]) - 1;
            int day = Integer.parseInt(strings[2]);
            String currTime = time;

            for (int i = 0; i < dayNum; i++) {
                if (i > 7 && "1".equals(currTime)) {
                    currTime = "1";
                }
                // A fresh Calendar is reset to the start date for each day and then moved i days
                // ahead. The default lenient Calendar carries the overflow into the month and
                // year: day 30 of a 30-day month with i = 2 becomes day 32, which normalizes to
                // day 2 of the next month.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
                int y = calendar.get(Calendar.YEAR);
                int m = (calendar.get(Calendar.MONTH) + 1);
                int d = calendar.get(Calendar.DAY_OF_MONTH);
                // Zero-padding gives the yyyy-MM-dd form, for example month 3 becomes "03", so
                // every date string has the same width.
                String monthStr = (m < 10) ? ("0" + m) : (m) + "";
                String dayStr = (d < 10) ? ("0" + d) : (d) + "";
                String date = y + "-" + monthStr + "-" + dayStr;
                // Every day uses the same slot code, so a code outside "1" to "4" leaves the whole
                // result empty.
                ArrayList<String> resultDate = getBeforeDayTime(date, currTime);

                if (!CommonUtil.isEmpty(resultDate)) {
                    dayList.addAll(resultDate);
                }
            }
        }

        return dayList;
    }


    /**
     * Splits each "date-zone" entry at its last '-', so the date keeps its own dashes. dateList
     * keeps first-seen order, which the HashMap does not. An entry without '-' throws. Null or
     * empty input leaves dateList and zoneListMap empty.
     */
    private void resolveTimeList(List<String> timeList){
        //按日期拆分出各天的时间段
        dateList = new ArrayList<>();
        zoneListMap = new HashMap<>();
        if (!CommUtil.isEmpty(timeList)) {
            for (int i = 0; i < timeList.size(); i++) {
                String timeStr = timeList.get(i);
                int splitIndex = timeStr.lastIndexOf("-");
                String yyyyMMdd = timeStr.substring(0, splitIndex);
                String dayZone = timeStr.substring(splitIndex + 1);

                if (zoneListMap.containsKey(yyyyMMdd)) {
                    ArrayList<String> zoneList = zoneListMap.get(yyyyMMdd);
                    zoneList.add(dayZone);
                } else {
                    ArrayList<String> zoneList = new ArrayList<>();
                    zoneList.add(dayZone);
                    zoneListMap.put(yyyyMMdd, zoneList);
                    dateList.add(yyyyMMdd);
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping the background or cancel only closes the popup; the selection is dropped.
            case R.id.click_popup_window_bg:
            case R.id.cancelTv:
                dismiss();
                break;
            case R.id.sureTv:
                if (mListener != null)
                    mListener.onTimeItemClick(settleCartDisplayInfoVo,mCurrentDate+"-"+mCurrentZone,modifyAddressTimeInfo);
                dismiss();
                break;
            default:
                break;
        }

    }

    public void setListener(ArrivalInfoListener listener) {
        mListener = listener;
    }

    public void setPsInfoData(SettleCartDisplayInfoVo settleCartDisplayInfoVo,OnLineBalanceController.ModifyAddressTimeInfo modifyAddressTimeInfo) {
        // Both objects are kept only so the confirm button can hand them back. With a null info
        // object or schedule, mTimeList is not rebuilt and the pickers show whatever it already
        // held, or nothing on a first call.
        this.settleCartDisplayInfoVo = settleCartDisplayInfoVo ;
        this.modifyAddressTimeInfo = modifyAddressTimeInfo ;
        if(settleCartDisplayInfoVo != null && settleCartDisplayInfoVo.getSettleCartDisplayInfoAvaiSchedule() != null){
            String earliestServiceDate = settleCartDisplayInfoVo.getSettleCartDisplayInfoAvaiSchedule().getEarliestServiceDate();
            //显示的天数
            int dayNum = settleCartDisplayInfoVo.getSettleCartDisplayInfoAvaiSchedule().getPeriodDays();
            //是否有不可用的时间段
            List<SettleCartDisplayInfoArrivalVo> timeList = settleCartDisplayInfoVo.getSettleCartDisplayInfoAvaiSchedule().getSettleCartDisplayInfoArrival();

            // A period of 0 days is treated as 45 days.
            if (dayNum == 0) {
                dayNum = 45;
            }

            // The slot code is the fourth dash-separated part, so "yyyy-MM-dd-2" gives "2".
            // Without that part, currTime stays empty and getTimes returns no days.
            String currTime = "";
            if (earliestServiceDate != null && earliestServiceDate.contains("-")) {
                String[] strings = earliestServiceDate.split("-");
                if (strings != null && strings.length > 3) {
                    currTime = strings[3];
                }
            }
            mTimeList = getTimes(earliestServiceDate, dayNum, currTime);
            ArrayList<String> notUseList = getNotUseTime(timeList);
            if (!CommUtil.isEmpty(notUseList)) {
                for (String notUseTime : notUseList) {
                    // List.remove(Object) drops only the first equal entry; each date appears once
                    // in mTimeList, so one removal per unavailable string is enough.
                    mTimeList.remove(notUseTime);
                }
            }
        }
        // With a null mTimeList, this leaves dateList and zoneListMap empty and both pickers
        // empty.
        resolveTimeList(mTimeList);
        ArrayList<String> dialogDateList=new ArrayList<>();
        if(!CommonUtil.isEmpty(dateList)){
            for (String itemDate:dateList){
                // The weekday text is appended to each date for display only; the index stays the
                // same as in dateList.
                dialogDateList.add(itemDate+ String.format(mContext.getString(R.string.week_by_day), DateUtil.getWeek(itemDate)));
            }
        }
        mViewDate.setData(dialogDateList);
        mViewDate.setDefault(0);
        if(!CommonUtil.isEmpty(dateList)){
            mCurrentDate=dateList.get(0);
        } else {
            mCurrentDate=null;
        }
        // Defaults to the first date and its first slot; with no dates, the slot picker is cleared
        // and the selection is set to null.
        if(null!=zoneListMap&&!zoneListMap.isEmpty()&&!CommonUtil.isEmpty(dateList)){
            mViewZone.setData(zoneListMap.get(dateList.get(0)));
        } else {
            mViewZone.setData(new ArrayList<String>());
        }
        mViewZone.setDefault(0);
        if(null!=zoneListMap&&!zoneListMap.isEmpty()&&!CommonUtil.isEmpty(dateList)){
            mCurrentZone=zoneListMap.get(dateList.get(0)).get(0);
        } else {
            mCurrentZone=null;
        }


    }


    public void show(View v){
        // Dims first, then anchors the popup to the bottom of the window that holds v.
        backgroundAlpha(0.3f);
        showAtLocation(v, Gravity.BOTTOM,0,0);
    }

}
