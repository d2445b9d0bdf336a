/*
 * Drives a date wheel and a duration wheel found inside a given view. setBookTimePicker fills the
 * date wheel with the names of the non-null PreTime entries and the duration wheel with the
 * durations of the chosen date. It preselects the entries that match the supplied selection. Item
 * listeners keep selectedTimeIndex and selectedDurationIndex in step with the wheels, and changing
 * the date rebuilds the duration list. getSelectTime reads both indices, writes the chosen
 * duration into that PreTime's selectDuration and returns the same object. setView runs in the
 * constructor and must find both wheels before any other method is used.
 */
package com.mivaro.mobile.lsy.order.custom.wheelview.view;

import android.view.View;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderRepayInfo;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.lsy.order.custom.wheelview.lib.WheelView;
import com.mivaro.mobile.lsy.order.custom.wheelview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NewWheelTime {
    private View view;
    private WheelView dateWheel;
    private WheelView timeWheel;
    /**
     * Index into preTimes for the chosen date; it is kept across setBookTimePicker calls unless it
     * falls out of range.
     */
    private int selectedTimeIndex = 0;
    /**
     * Index into the chosen date's getTime() list.
     */
    private int selectedDurationIndex = 0;

    public NewWheelTime(View view) {
        super();
        this.view = view;
        setView(view);
    }

    public OrderRepayInfo.PreTime getSelectTime() {
        // Returns null when no list was set or the date index is beyond it.
        if (preTimes == null || preTimes.size() <= selectedTimeIndex) {
            return null;
        }
        OrderRepayInfo.PreTime preTime = preTimes.get(selectedTimeIndex);
        if (preTime == null || preTime.getTime().size() <= selectedDurationIndex) {
            return null;
        }
        // This mutates the PreTime held in the caller's list. For example, with
        // selectedDurationIndex 1, selectDuration becomes getTime().get(1).
        preTime.selectDuration = preTime.getTime().get(selectedDurationIndex);
        return preTime;
    }

    public View getView() {
        return view;
    }

    private List<OrderRepayInfo.PreTime> preTimes;

    public void setBookTimePicker(List<OrderRepayInfo.PreTime> preTimes, OrderRepayInfo.PreTime selectTime) {
        // The list is stored even when null or empty, so getSelectTime then returns null, and the
        // wheels keep their old contents.
        this.preTimes = preTimes;
        if (preTimes == null || preTimes.size() == 0)
            return;
        ArrayList<String> lsdates = new ArrayList<>();
        final ArrayList<String> lstimes = new ArrayList<>();

        for (int i = 0; i < this.preTimes.size(); i++) {
            if (this.preTimes.get(i) != null) {
                lsdates.add(this.preTimes.get(i).getName());

                // Matched with equals, and the last match wins. With no match, the previous
                // selectedTimeIndex is kept while still in range, else the first date is used.
                if (selectTime != null && selectTime.equals(this.preTimes.get(i))) {
                    selectedTimeIndex = i;
                }
            }
        }
        // For example, an index of 4 left from an earlier five-item list, with a new three-item
        // list, resets to the first date.
        if (selectedTimeIndex >= this.preTimes.size()) {
            selectedTimeIndex = 0;
        }
        if (this.preTimes.get(selectedTimeIndex) != null) {
            for (OrderRepayInfo.PreTimeDuration preTimeDuration : this.preTimes.get(selectedTimeIndex).getTime()) {
                lstimes.add(preTimeDuration.getName());
            }
        }

        // Durations are matched by name; the last match wins, and the default is the first
        // duration.
        selectedDurationIndex = 0;
        for (int i = 0; i < lstimes.size(); i++) {
            if (selectTime != null && selectTime.selectDuration != null && selectTime.selectDuration.getName().equals(lstimes.get(i))) {
                selectedDurationIndex = i;
            }
        }

        dateWheel.setLabel("");
        dateWheel.setAdapter(new ArrayWheelAdapter<>(lsdates, lsdates.size()));
        dateWheel.setCurrentItem(selectedTimeIndex);
        dateWheel.setTextSize(15);

        timeWheel.setLabel("");
        timeWheel.setAdapter(new ArrayWheelAdapter<>(lstimes, lstimes.size()));
        timeWheel.setCurrentItem(selectedDurationIndex);
        timeWheel.setTextSize(15);
        // date change: reload the durations of the chosen date
        OnItemSelectedListener dateChangedListener = new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                selectedTimeIndex = index;
                // lstimes is reused and refilled for the new date, then wrapped in a fresh
                // adapter.
                lstimes.clear();
                if (NewWheelTime.this.preTimes.get(selectedTimeIndex) != null) {
                    for (OrderRepayInfo.PreTimeDuration preTimeDuration : NewWheelTime.this.preTimes.get(selectedTimeIndex).getTime()) {
                        lstimes.add(preTimeDuration.getName());
                    }
                }
                timeWheel.setAdapter(new ArrayWheelAdapter<>(lstimes, lstimes.size()));
                // The old duration index may not exist for the new date, so the selection returns
                // to the first entry.
                timeWheel.setCurrentItem(0);
                selectedDurationIndex = 0;
            }
        };
        // duration change
        OnItemSelectedListener timeChangedListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedDurationIndex = index;
            }
        };
        // New listeners are attached on each call, bound to this call's lstimes list.
        dateWheel.setOnItemSelectedListener(dateChangedListener);
        timeWheel.setOnItemSelectedListener(timeChangedListener);
    }

    public void setCyclic(boolean cyclic) {
        dateWheel.setCyclic(cyclic);
        timeWheel.setCyclic(cyclic);
    }

    public void setView(View view) {
        this.view = view;
        // The wheels come from the ids date and time within the given view.
        dateWheel = (WheelView) view.findViewById(R.id.date);
        timeWheel = (WheelView) view.findViewById(R.id.time);
    }
}
