/*
 * Bottom popup with two linked scroll pickers, one for a date and one for a time slot on that
 * date, used to pick a new delivery appointment (mode 0) or installation time (mode 1). The
 * constructor builds the window and calls initData, which fills dateList, zoneMap and, in mode 0,
 * planPickDateMap from the query results. Later picks update mCurrentDate and mCurrentZone.
 * Confirming hands those values, the delivery flag and a pick-up time to the SelectTimeListener.
 * show dims the host window and the dismiss listener restores it, so the context must be an
 * Activity.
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
import com.mivaro.newpos.entity.CheckChgOrderResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryChgOrderInfoResult;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OrderDetailUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChgOrderPopupWindow extends PopupWindow {

    private ScrollerNumberPicker mViewZone, mViewDate;
    private Context mContext;
    /**
     * Passed back unchanged to onSelectTime; initData works it out once from deliverAging in both
     * modes.
     */
    private String deliveryAioFlag;

    /**
     * Date keys in picker order; the date picker's selected index is looked up here, so this order
     * must match the displayed list built from it.
     */
    private ArrayList<String> dateList = new ArrayList<>();
    /**
     * Maps each date key to its slot labels; the first label is the default slot whenever that
     * date is chosen.
     */
    private Map<String, ArrayList<String>> zoneMap = new HashMap<>();
    private String mCurrentDate;
    private String mCurrentZone;
    private SelectTimeListener mListener;
    /**
     * Date key to planned pick-up date string; filled only in mode 0 and read on confirm.
     */
    private Map<String, String> planPickDateMap = new HashMap<>();
    private int mModifMode;
    private CheckChgOrderResult checkChgOrderResult;
    private QryChgOrderInfoResult qryChgOrderInfoResult;

    /**
     * @param context
     * @param mModifMode            0 修改预约时间，1 修改安装时间
     * @param checkChgOrderResult
     * @param qryChgOrderInfoResult
     * @param listener
     * @param firstAllowDate        无安装服务信息时的起始日期
     * @param minPlanPickTimeDate   只显示晚于该时间的配送日期，可为null
     */
    public ChgOrderPopupWindow(Context context, int mModifMode, CheckChgOrderResult checkChgOrderResult, QryChgOrderInfoResult qryChgOrderInfoResult, SelectTimeListener listener, String firstAllowDate, Date minPlanPickTimeDate) {
        super(context);
        mContext = context;
        this.mModifMode = mModifMode;
        this.checkChgOrderResult = checkChgOrderResult;
        this.qryChgOrderInfoResult = qryChgOrderInfoResult;
        View view = LayoutInflater.from(context).inflate(R.layout.pos_popu_delivery_time, null);
        mViewDate = view.findViewById(R.id.date);
        mViewZone = view.findViewById(R.id.zone);
        mListener = listener;

        LinearLayout timeLl = view.findViewById(R.id.timeLl);
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) timeLl.getLayoutParams();
        rlp.height = FunctionUtils.dp2px(context, 240);//设置时间选择区域的高度
        timeLl.setLayoutParams(rlp);

        //设置弹出窗体的View
        this.setContentView(view);

        //设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.PopupWindowAnimation);

        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体不获取焦点
        this.setFocusable(false);

        // An empty bitmap drawable gives the window a transparent background in place of the
        // default one.
        this.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));

        View.OnClickListener OnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int resId = v.getId();
                // Cancel and the dimmed backdrop both close without a selection and call
                // onDismiss; confirm never calls onDismiss.
                if (resId == R.id.cancelTv || resId == R.id.click_popup_window_bg) {
                    ChgOrderPopupWindow.this.dismiss();
                    mListener.onDismiss();
                } else if (resId == R.id.sureTv) {
                    // Stays empty in mode 1, or when the chosen date has no pick-up entry.
                    String planPickTime = "";
                    //修改预约时间时才会拿到pickDate
                    if (ChgOrderPopupWindow.this.mModifMode == 0 && planPickDateMap.containsKey(mCurrentDate)) {
                        planPickTime = DateUtil.getDateTime2(planPickDateMap.get(mCurrentDate));
                    }
                    // mCurrentDate is the bare date key, without the weekday suffix shown in the
                    // picker.
                    mListener.onSelectTime(mCurrentDate, mCurrentZone, deliveryAioFlag, planPickTime);
                    ChgOrderPopupWindow.this.dismiss();
                }
            }
        };
        view.findViewById(R.id.click_popup_window_bg).setOnClickListener(OnClickListener);
        view.findViewById(R.id.cancelTv).setOnClickListener(OnClickListener);
        view.findViewById(R.id.sureTv).setOnClickListener(OnClickListener);
        // Runs before the dismiss listener is attached; if it returns early, the pickers get no
        // data and mCurrentDate and mCurrentZone stay null.
        initData(firstAllowDate, minPlanPickTimeDate);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    private void backgroundAlpha(float bgAlpha) {
        // The cast requires an Activity context; show passes 0.3 to dim the whole activity window
        // and dismissal passes 1 to restore it.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * 返回输入日期的全天时间
     */
    private ArrayList<String> getAdayTimes(String date) {
        ArrayList<String> list = new ArrayList<>();
        // Produces a single "date-all day" entry, the same shape that resolveTimeList splits at
        // its last hyphen.
        list.add(date + "-" + mContext.getString(R.string.all_day2));
        return list;
    }

    /**
     * 获取安装服务可用的时间
     *
     * @param installServiceTimes
     * @return
     */
    private ArrayList<String> getInstallServiceTime(List<OrderResult.InstallServiceTime> installServiceTimes) {
        ArrayList<String> list = new ArrayList<>();
        // Empty input yields an empty list; each service day adds up to four dated slots from the
        // other getAdayTimes overload.
        if (CommUtil.isEmpty(installServiceTimes)) {
            return list;
        }
        for (int i = 0, size = installServiceTimes.size(); i < size; i++) {
            OrderResult.InstallServiceTime installServiceTime = installServiceTimes.get(i);
            list.addAll(getAdayTimes(installServiceTime));
        }
        return list;
    }

    /**
     * 从起始日期开始获取dateCount天内每天的全天时间
     */
    private ArrayList<String> getTimes(String startDate, int dateCount, boolean isNextWeek) {
        ArrayList<String> list = new ArrayList<>();
        // startDate must be numeric year, month and day joined by hyphens, or parsing throws; the
        // month is made zero-based for Calendar.
        String[] split = startDate.split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]) - 1;
        int day = Integer.parseInt(split[2]);
        int i = 0;
        // Offsets run from 0, or from 7 when isNextWeek, up to dateCount - 1, so 45 with
        // isNextWeek yields 38 days and a dateCount of 7 or less yields none.
        if (isNextWeek) {
            i = 7;//晚一周
        }
        while (i < dateCount) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            // Calendar normalises overflowing days: starting on day 30 of a 31-day month, offset 3
            // gives day 33, which becomes day 2 of the next month.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + i);
            int calendarYear = calendar.get(Calendar.YEAR);
            int calendarMonth = calendar.get(Calendar.MONTH) + 1;
            int calendarDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Month and day are zero-padded so every key has the same fixed-width year-month-day
            // shape.
            String date = calendarYear + "-" + (calendarMonth < 10 ? "0" + calendarMonth : calendarMonth) + '-' + (calendarDay < 10 ? "0" + calendarDay : calendarDay);
            ArrayList<String> allDayTimes = getAdayTimes(date);
            list.addAll(allDayTimes);
            i++;
        }
        return list;
    }

    private void initData(String firstAllowDate, Date minPlanPickTimeDate) {
        // Defaults to "Y", which also stands when deliverAging is empty; this loop runs in both
        // modes.
        deliveryAioFlag = "Y";
        //取第一个不为Y的全天配送标识，全部为Y时保持Y
        for (QryChgOrderInfoResult.DeliverAging aging : qryChgOrderInfoResult.data.deliverAging) {
            deliveryAioFlag = aging.deliveryAioFlag;
            if (!"Y".equals(deliveryAioFlag)) {
                break;
            }
        }

        // Mode 1 builds "date-slot" strings and groups them through resolveTimeList.
        if (mModifMode == 1) {
            OrderResult.InstallTime installService = qryChgOrderInfoResult.data.installService;
            List<String> times;
            if (installService != null) {
                List<OrderResult.InstallServiceTime> installServiceTimes = installService.installServiceTime;
                String startDate = installService.startDate;
                // A missing or non-numeric periodDays keeps the 45-day default.
                int peroid = 45;
                try {
                    peroid = Integer.parseInt(installService.periodDays);
                } catch (Exception e) {
                }
                // Generated whole days start one week after startDate. Because the service slots
                // are put first, resolveTimeList keeps service dates at the top, and a date
                // present in both lists gets the generated all-day slot appended after its service
                // slots.
                times = getTimes(startDate, peroid, true);
                times.addAll(0, getInstallServiceTime(installServiceTimes));//安装服务可用的时间排在前面
            } else {
                // Without installation service info, 45 consecutive whole days from firstAllowDate
                // are offered.
                times = getTimes(firstAllowDate, 45, false);
            }
            resolveTimeList(times);
        } else if (mModifMode == 0) {
            // Empty delivery data leaves the pickers empty.
            if (CommUtil.isEmpty(qryChgOrderInfoResult.data.deliverAging)) {
                return;
            }
            for (QryChgOrderInfoResult.DeliverAging deliverAging : qryChgOrderInfoResult.data.deliverAging) {
                if (minPlanPickTimeDate != null) {
                    //只保留晚于最早可选时间的配送日期
                    Date eachPickDate = DateUtil.getDateFromString3(deliverAging.deliveryDate);
                    // Dates that fail to parse, or that fall on or before the limit, are dropped.
                    if (eachPickDate == null || !eachPickDate.after(minPlanPickTimeDate)) {
                        continue;
                    }
                }
                // The reformatted delivery date is the key shared by dateList, zoneMap and
                // planPickDateMap; a repeated delivery date is added to dateList twice, while
                // zoneMap keeps only its last slot list.
                String fmtEachPickDate = DateUtil.getDateTime5(deliverAging.deliveryDate);
                ArrayList<String> zoneList = new ArrayList<>();
                // 根据时段标识生成可选时段：11 全天，12 两个时段，13 三个时段
                if ("11".equals(deliverAging.intervalFlag)) {
                    zoneList.add(mContext.getString(R.string.all_day2));
                } else if ("12".equals(deliverAging.intervalFlag)) {
                    // When ChineseChangeUtil.isHKStore is true, flag 12 offers all day and night
                    // in place of morning and afternoon.
                    if (ChineseChangeUtil.isHKStore(mContext)) {
                        zoneList.add(mContext.getString(R.string.all_day2));
                        zoneList.add(mContext.getString(R.string.night2));
                    } else {
                        zoneList.add(mContext.getString(R.string.morning2));
                        zoneList.add(mContext.getString(R.string.afternoon2));
                    }
                } else if ("13".equals(deliverAging.intervalFlag)) {
                    zoneList.add(mContext.getString(R.string.morning2));
                    zoneList.add(mContext.getString(R.string.afternoon2));
                    zoneList.add(mContext.getString(R.string.night2));
                }

                // Any intervalFlag other than 11, 12 or 13 stores an empty slot list for the date.
                zoneMap.put(fmtEachPickDate, zoneList);
                dateList.add(fmtEachPickDate);
                //修改预约时间时 返回提货时间 (planPickDateMap只在修改预约时间时使用)
                if (!TextUtils.isEmpty(deliverAging.pickDate)) {
                    // A pick-up date supplied in the data takes precedence over the computed one.
                    planPickDateMap.put(fmtEachPickDate, DateUtil.getDateTime5(deliverAging.pickDate));
                    continue;
                }
                //根据提货日期配置计算提货时间，未配置时默认提前一天
                int planDateAmount = OrderDetailUtil.getPlanDateAmount(qryChgOrderInfoResult, fmtEachPickDate);
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(DateUtil.getDateFromString4(fmtEachPickDate));
                // An amount of 0 becomes -1; any other amount is added as is, so -2 gives a
                // pick-up two days before delivery and a positive amount gives a later date.
                calendar.add(Calendar.DAY_OF_MONTH, planDateAmount == 0 ? -1 : planDateAmount);
                Date planPickDate = calendar.getTime();
                planPickDateMap.put(fmtEachPickDate, DateUtil.getStringFromDate(planPickDate));
            }
        }
        // Nothing to show, so the pickers and their listeners are left unset.
        if (CommUtil.isEmpty(dateList)) {
            return;
        }

        // Delivery mode pads the list with extra days after the last listed date until it holds 45
        // dates.
        if (mModifMode == 0) {
            Date lastAllowDate = null;
            // The latest allowed date is deadUpdateTime when present, otherwise the system date
            // plus 365 days; if deadUpdateTime does not parse, the padding has no upper bound.
            if (!TextUtils.isEmpty(checkChgOrderResult.data.deadUpdateTime)) {
                lastAllowDate = DateUtil.getDateFromString3(checkChgOrderResult.data.deadUpdateTime);
            } else {
                Date minNoticeDate = DateUtil.getDateFromString2(checkChgOrderResult.data.systemDate);
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(minNoticeDate);
                calendar.add(Calendar.DAY_OF_MONTH, 365);
                lastAllowDate = calendar.getTime();
            }
            String lastShowDateStr = dateList.get(dateList.size() - 1);
            Date lastShowDate = DateUtil.getDateFromString4(lastShowDateStr);
            // i only counts, starting at the current size: with 10 listed dates the loop adds at
            // most 35 days, and it stops early once the next day passes lastAllowDate.
            for (int i = dateList.size(); i < 45; i++) {
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(lastShowDate);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                lastShowDate = calendar.getTime();
                //不能超过最后的时限
                if (lastAllowDate != null && lastShowDate.after(lastAllowDate)) {
                    break;
                }
                String fmtShowDate = DateUtil.getStringFromDate(lastShowDate);

                // Padded days always offer morning, afternoon and all day, and their pick-up date
                // is computed the same way as for listed dates.
                ArrayList<String> zoneList = new ArrayList<>();
                zoneList.add(mContext.getString(R.string.morning2));
                zoneList.add(mContext.getString(R.string.afternoon2));
                zoneList.add(mContext.getString(R.string.all_day2));
                zoneMap.put(fmtShowDate, zoneList);
                dateList.add(fmtShowDate);

                if (mModifMode == 0) {
                    int planDateAmount = OrderDetailUtil.getPlanDateAmount(qryChgOrderInfoResult, fmtShowDate);
                    Calendar pickUpCalendar = new GregorianCalendar();
                    pickUpCalendar.setTime(lastShowDate);
                    pickUpCalendar.add(Calendar.DAY_OF_MONTH, planDateAmount == 0 ? -1 : planDateAmount);
                    Date planPickUpDate = pickUpCalendar.getTime();
                    planPickDateMap.put(fmtShowDate, DateUtil.getStringFromDate(planPickUpDate));
                }
            }
        }

        ArrayList<String> displayDateList = new ArrayList<>();
        for (String dateStr : dateList) {
            // Only the displayed text gets the weekday suffix; dateList keeps bare keys for
            // lookups.
            displayDateList.add(dateStr + String.format(mContext.getString(R.string.week_by_day), DateUtil.getWeek(dateStr)));
        }
        mViewDate.setData(displayDateList);
        mViewDate.setDefault(0);

        mViewZone.setData(zoneMap.get(dateList.get(0)));
        mViewZone.setDefault(0);

        mCurrentDate = dateList.get(0);
        // This requires the first date to have at least one slot.
        mCurrentZone = zoneMap.get(dateList.get(0)).get(0);

        mViewDate.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if (text == null || text.equals(""))
                    return;
                // The lookup goes by index so the weekday suffix in text never reaches the key;
                // switching the date resets the slot to that date's first entry.
                mCurrentDate = dateList.get(id);
                mViewZone.setData(zoneMap.get(mCurrentDate));
                mViewZone.setDefault(0);
                mCurrentZone = zoneMap.get(mCurrentDate).get(0);
            }

            @Override
            public void selecting(int id, String text) {
            }
        });

        mViewZone.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if (text == null || text.equals(""))
                    return;
                // The slot label is taken directly from the picker text.
                mCurrentZone = text;
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }

    private void resolveTimeList(List<String> times) {
        if (CommUtil.isEmpty(times)) {
            return;
        }
        // New collections replace the ones built earlier; an empty times list keeps the original
        // empty ones.
        dateList = new ArrayList<>();
        zoneMap = new HashMap<>();
        for (int i = 0, size = times.size(); i < size; i++) {
            String str = times.get(i);
            // Splitting at the last hyphen keeps the date's own hyphens, so
            // "year-month-day-morning" splits into the date and "morning"; this relies on slot
            // labels containing no hyphen.
            int lastHyphenIndex = str.lastIndexOf("-");
            String date = str.substring(0, lastHyphenIndex);
            String timeZong = str.substring(lastHyphenIndex + 1);
            // Dates keep their first-seen order in dateList, while later slots for the same date
            // are appended to its list.
            if (zoneMap.containsKey(date)) {
                zoneMap.get(date).add(timeZong);
            } else {
                ArrayList<String> zones = new ArrayList<>();
                zones.add(timeZong);
                zoneMap.put(date, zones);
                dateList.add(date);
            }
        }
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void show(View parent) {
        //设置背景颜色变暗
        backgroundAlpha(0.3f);

        //设置弹出窗体的显示位置
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 按安装服务可用时段生成"日期-时段"列表
     */
    private ArrayList<String> getAdayTimes(OrderResult.InstallServiceTime installServiceTime) {
        ArrayList<String> list = new ArrayList<>();
        List<String> availableServiceTime = installServiceTime.availableServiceTime.availableServiceTime;
        // Codes 1 to 4 map to morning, afternoon, all day and night; the output follows that fixed
        // order whatever the input order, and other codes are ignored.
        if (availableServiceTime.contains("1")) {
            list.add(installServiceTime.availableServiceDate + "-" + mContext.getString(R.string.morning2));
        }
        if (availableServiceTime.contains("2")) {
            list.add(installServiceTime.availableServiceDate + "-" + mContext.getString(R.string.afternoon2));
        }
        if (availableServiceTime.contains("3")) {
            list.add(installServiceTime.availableServiceDate + "-" + mContext.getString(R.string.all_day2));
        }
        if (availableServiceTime.contains("4")) {
            list.add(installServiceTime.availableServiceDate + "-" + mContext.getString(R.string.night2));
        }
        return list;
    }

    /**
     * onSelectTime receives the bare date key, the slot label, the delivery flag and a pick-up
     * time that is empty outside mode 0; onDismiss fires only on cancel or a backdrop tap.
     */
    public interface SelectTimeListener {
        void onSelectTime(String date, String zongTime, String deliveryAioFlag, String planPickTime);

        void onDismiss();
    }
}
