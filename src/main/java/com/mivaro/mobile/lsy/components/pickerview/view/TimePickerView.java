package com.mivaro.mobile.lsy.components.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView;
import com.mivaro.mobile.lsy.components.pickerview.listener.OnTimeSelectListener;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.lsy.components.view.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Time picker built by TimePickerBuilder: six wheels year, month, day, hour, minute, second, of
 * which setType shows some. The layout given to setLayoutRes is inflated and handed to its
 * CustomListener (which wires its buttons to returnData / dismiss); the wheels are the first six
 * WheelViews of that layout, or a row added below it. returnData reports the picked time.
 */
public class TimePickerView extends BasePickerView {

    private static final int WHEELS = 6;

    private final OnTimeSelectListener listener;
    private final boolean dialogMode;
    private final boolean[] type;
    private final int startYear;
    private final int endYear;
    private final List<WheelView> wheels = new ArrayList<>(WHEELS);

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, int layoutRes,
                          CustomListener customListener, boolean cyclic, boolean dialog, boolean outSideCancelable,
                          Calendar date, int startYear, int endYear, ViewGroup decorView) {
        super(context);
        this.listener = listener;
        this.dialogMode = dialog;
        this.type = type != null && type.length == WHEELS ? type : new boolean[]{true, true, true, false, false, false};
        this.startYear = startYear;
        this.endYear = Math.max(startYear, endYear);
        this.decorView = decorView;
        setDialogOutSideCancelable(outSideCancelable);
        initViews(0);
        init();
        initEvents();
        setOutSideCancelable(outSideCancelable);
        if (layoutRes != 0) {
            LayoutInflater.from(context).inflate(layoutRes, contentContainer);
        }
        if (customListener != null) {
            customListener.customLayout(contentContainer);
        }
        collect(contentContainer);
        if (wheels.size() < WHEELS) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setBackgroundColor(bgColor_default);
            while (wheels.size() < WHEELS) {
                WheelView wheel = new com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                wheels.add(wheel);
            }
            ViewGroup host = contentContainer;
            if (contentContainer.getChildCount() == 1 && contentContainer.getChildAt(0) instanceof LinearLayout) {
                host = (ViewGroup) contentContainer.getChildAt(0);
            }
            host.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        String[] labels = {"\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2"};
        for (int i = 0; i < WHEELS; i++) {
            WheelView w = wheels.get(i);
            w.setVisibility(this.type[i] ? View.VISIBLE : View.GONE);
            w.setLabel(labels[i]);
            w.setCyclic(cyclic && i > 0);
        }
        wheels.get(0).setAdapter(new ArrayWheelAdapter<>(range(this.startYear, this.endYear, false)));
        wheels.get(1).setAdapter(new ArrayWheelAdapter<>(range(1, 12, true)));
        wheels.get(3).setAdapter(new ArrayWheelAdapter<>(range(0, 23, true)));
        wheels.get(4).setAdapter(new ArrayWheelAdapter<>(range(0, 59, true)));
        wheels.get(5).setAdapter(new ArrayWheelAdapter<>(range(0, 59, true)));
        wheels.get(0).setOnItemSelectedListener(index -> refreshDays(wheels.get(2).getCurrentItem()));
        wheels.get(1).setOnItemSelectedListener(index -> refreshDays(wheels.get(2).getCurrentItem()));
        setDate(date == null ? Calendar.getInstance() : date);
    }

    private void collect(View view) {
        if (wheels.size() >= WHEELS) {
            return;
        }
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i));
            }
        }
    }

    private static List<String> range(int from, int to, boolean twoDigits) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(twoDigits && i < 10 ? "0" + i : String.valueOf(i));
        }
        return items;
    }

    private void refreshDays(int dayIndex) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels.get(2).setAdapter(new ArrayWheelAdapter<>(range(1, days, true)));
        wheels.get(2).setCurrentItem(Math.min(dayIndex, days - 1));
    }

    @Override
    public boolean isDialog() {
        return dialogMode;
    }

    /** Puts the wheels on date (a year outside the range is clamped). */
    public void setDate(Calendar date) {
        int year = Math.max(startYear, Math.min(endYear, date.get(Calendar.YEAR)));
        wheels.get(0).setCurrentItem(year - startYear);
        wheels.get(1).setCurrentItem(date.get(Calendar.MONTH));
        refreshDays(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels.get(3).setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels.get(4).setCurrentItem(date.get(Calendar.MINUTE));
        wheels.get(5).setCurrentItem(date.get(Calendar.SECOND));
    }

    /** The time on the wheels (hidden wheels keep the value they were set to). */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(), wheels.get(2).getCurrentItem() + 1,
                wheels.get(3).getCurrentItem(), wheels.get(4).getCurrentItem(), wheels.get(5).getCurrentItem());
        return c.getTime();
    }

    /** Reports the picked time to the OnTimeSelectListener. */
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(getTime(), clickView);
        }
    }

    /** Shows the picker for view v (handed back with the time). */
    public void show(View v) {
        this.clickView = v;
        show();
    }
}
