/*
 * Drives two wheel views found inside the given view, one for dates and one for time slots, and
 * keeps the current choices in selectDate and selectTime, which the item-selected listeners
 * update. setPicker builds seven consecutive days from a yyyy-MM-dd start date and sets up only
 * the date wheel. setTimeListPicker builds both wheels from ServiceTimeInfo entries, and picking a
 * date reloads the slot wheel with that date's slots. The wheel fields stay null until one of
 * these set-up methods assigns them, so setCyclic depends on that order.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.custom;

import android.view.View;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeInfo;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.wheelview.lib.WheelView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.wheelview.listener.OnItemSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 时间选择器.
 */
public class AfterServiceWheelTime {
    private View view;
    private WheelView date;
    private WheelView time;
    private String selectDate;
    private String selectTime;

    public AfterServiceWheelTime(View view) {
        super();
        this.view = view;
        setView(view);
    }

    public String getSelectDate() {
        return selectDate;
    }

    public String getSelectTime() {
        return selectTime;
    }

    public View getView() {
        return view;
    }

    public void setCyclic(boolean cyclic) {
        date.setCyclic(cyclic);
        time.setCyclic(cyclic);
    }

    /**
     * Example: for start day D and selectServerDate equal to D+3, the list is D through D+6 and
     * index 3 is preselected. A match on D itself, or no match at all, leaves index 0.
     */
    public void setPicker(String serverDate, String selectServerDate) {
        final List<String> DateList = new ArrayList<>();
        final List<String> TimeList = new ArrayList<>();
        String currentData = serverDate;
        Date installDate = null;
        int selectDateId = 0;

        try {
            // On a ParseException the stack trace is printed and the date list stays empty.
            installDate = new SimpleDateFormat("yyyy-MM-dd").parse(currentData);
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(installDate);
            DateList.add(serverDate);
            // Six more days are added after the start day; Calendar.add carries over month and
            // year ends.
            for (int i = 1; i < 7; i++) {
                calendar.add(Calendar.DATE, 1);
                String tempTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                DateList.add(tempTime);
                if (GeneralUtils.isNotNullOrZeroLenght(selectServerDate) && selectServerDate.equals(tempTime)) {
                    selectDateId = i;
                }

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -----------日期
        date = (WheelView) view.findViewById(R.id.date);
        date.setLabel("");
        date.setAdapter(new ArrayWheelAdapter<>(DateList, DateList.size()));
        date.setCurrentItem(selectDateId);
        // Setting this here lets getSelectDate return a value even if the user never scrolls.
        this.selectDate = DateList.get(selectDateId);
        date.setTextSize(15);

        OnItemSelectedListener listener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectDate = DateList.get(index);
            }
        };
        date.setOnItemSelectedListener(listener);
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    //安装多时间
    public void setTimeListPicker(List<ServiceTimeInfo> serviceTimes, String selectServerDate, String selectSectionDate) {
        final List<String> dateList = new ArrayList<>();
        final List<String> timeList = new ArrayList<>();
        final List<ServiceTimeInfo> allTimeList = new ArrayList<>();
        int selectDateId = 0;
        int selectTimeId = 0;

        // Null entries are dropped first, so positions in dateList line up with allTimeList, and
        // the date listener can use the wheel index for both lists.
        for (ServiceTimeInfo info : serviceTimes) {
            if (info != null) {
                allTimeList.add(info);
            }
        }
        // If dates repeat, the last matching entry wins; with no match, index 0 stays selected.
        for (int i = 0; i < allTimeList.size(); i++) {
            if (allTimeList.get(i) != null) {
                dateList.add(allTimeList.get(i).getServiceDate());
                //判断默认日期是否匹配
                if (GeneralUtils.isNotNullOrZeroLenght(selectServerDate) && selectServerDate.equals(allTimeList.get(i).getServiceDate())) {
                    selectDateId = i;
                }
            }
        }

        // The slots shown at first come from the preselected date's entry.
        if (allTimeList.get(selectDateId) != null && allTimeList.get(selectDateId).getServiceTimeList() != null) {
            timeList.addAll(allTimeList.get(selectDateId).getServiceTimeList());
        }
        //判断默认时间段是否匹配
        for (int i = 0; i < timeList.size(); i++) {
            if (GeneralUtils.isNotNullOrZeroLenght(selectSectionDate) && selectSectionDate.equals(timeList.get(i))) {
                selectTimeId = i;
            }
        }

        // -----------日期
        date = (WheelView) view.findViewById(R.id.date);
        date.setLabel("");
        date.setAdapter(new ArrayWheelAdapter<>(dateList, dateList.size()));
        date.setCurrentItem(selectDateId);
        this.selectDate = dateList.get(selectDateId);
        date.setTextSize(15);
        // ----------时间段
        time = (WheelView) view.findViewById(R.id.time);
        time.setLabel("");
        // A preselected date without slots leaves no slot selected.
        this.selectTime = timeList.isEmpty() ? null : timeList.get(selectTimeId);
        time.setAdapter(new ArrayWheelAdapter<>(timeList, timeList.size()));
        time.setCurrentItem(selectTimeId);

        OnItemSelectedListener dateListenerList = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectDate = dateList.get(index);
                // timeList is cleared and refilled in place because timeListenerList captures the
                // same list, so slot lookups always follow the currently chosen date.
                timeList.clear();
                if (allTimeList.get(index) != null && allTimeList.get(index).getServiceTimeList() != null) {
                    timeList.addAll(allTimeList.get(index).getServiceTimeList());
                }
                //默认选择第一条
                if (timeList.size() > 0) {
                    selectTime = timeList.get(0);
                } else {
                    selectTime = null;
                }
                // A fresh adapter is set and the wheel is reset to item 0, which keeps it in step
                // with selectTime.
                time.setAdapter(new ArrayWheelAdapter<>(timeList, timeList.size()));
                time.setCurrentItem(0);
            }
        };
        OnItemSelectedListener timeListenerList = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectTime = timeList.get(index);
            }
        };
        date.setOnItemSelectedListener(dateListenerList);
        time.setOnItemSelectedListener(timeListenerList);
    }

    /**
     * Only the reference is replaced; wheels already looked up are kept until a set-up method runs
     * again.
     */
    public void setView(View view) {
        this.view = view;
    }
}
