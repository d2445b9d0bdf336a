/*
 * Shows a popup at the bottom of the screen with two linked scroll pickers, one listing dates and
 * one listing the time periods of the chosen date, and reports the confirmed pair to a listener.
 * The constructor inflates the layout, wires the confirm, cancel and backdrop clicks, and calls
 * initData. initData fills both pickers and keeps mCurrentDate and mCurrentZone in step with what
 * is scrolled. show dims the host window to 0.3 alpha, and the dismiss listener restores it to 1,
 * so the context must be an Activity.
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

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.TimePeroid;
import com.mivaro.newpos.utils.FunctionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 时间选择器弹出框
 */
public class TimePickerPopupWindow extends PopupWindow {
    private Context mContext;
    private ScrollerNumberPicker mViewDate;
    private ScrollerNumberPicker mViewZone;
    private List<DateType> dateList;
    /**
     * Selected date and period. Both stay null when dateList is null or empty, and then confirm
     * only dismisses without calling the listener.
     */
    private DateType mCurrentDate;
    private TimePeroid mCurrentZone;
    private ArrivalInstalInfoListener mListener;

    /**
     * Called at most once per confirm tap, before the popup is dismissed.
     */
    @FunctionalInterface
    public interface ArrivalInstalInfoListener {
        void onTimeItemClick(Date date, TimePeroid timeZone);
    }

    /**
     * One date picker row: the text shown for the row and the periods offered when that row is
     * chosen.
     */
    public static class DateType {
        public Date date; // 日期
        public String showDate; // 展示用的日期
        public ArrayList<TimePeroid> showTimePeriod = new ArrayList<>(); // 此日期下支持的时段列表

        /**
         * Two entries are equal when they are the same object or both carry equal dates. An entry
         * whose date is null equals only itself.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DateType)) {
                return false;
            }
            if (date == null) {
                return false;
            }
            return date.equals(((DateType) other).date);
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }

    public TimePickerPopupWindow(Context context, List<DateType> dateList) {
        super(context);
        mContext = context;
        this.dateList = dateList;
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.pos_popu_delivery_time, null);

        mViewDate = (ScrollerNumberPicker) view.findViewById(R.id.date);
        mViewZone = (ScrollerNumberPicker) view.findViewById(R.id.zone);
        LinearLayout timeLl = (LinearLayout) view.findViewById(R.id.timeLl);
        // The picker container is forced to 240dp. The cast requires timeLl's parent in the layout
        // to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) timeLl.getLayoutParams();
        params.height = FunctionUtils.dp2px(context, 240);
        timeLl.setLayoutParams(params);

        // 设置各个属性
        setContentView(view);
        setAnimationStyle(R.style.PopupWindowAnimation);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.sureTv:
                        // Reports only when a date has been selected, which happens only when
                        // dateList had entries. The popup is dismissed in every case.
                        if (mListener != null && mCurrentDate != null) {
                            mListener.onTimeItemClick(mCurrentDate.date, mCurrentZone);
                        }
                        dismiss();
                        break;
                    case R.id.click_popup_window_bg:
                    case R.id.cancelTv:
                        dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        view.findViewById(R.id.click_popup_window_bg).setOnClickListener(clickListener);
        view.findViewById(R.id.cancelTv).setOnClickListener(clickListener);
        view.findViewById(R.id.sureTv).setOnClickListener(clickListener);
        // Runs after the findViewById calls above, because it fills mViewDate and mViewZone.
        initData();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole host window. mContext is cast to Activity, so a non-Activity
     * context fails with ClassCastException on show or dismiss.
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Does nothing for a null or empty dateList, which leaves both pickers empty. Otherwise the
     * first date and its first period start selected, so the first date must have at least one
     * period or get(0) throws.
     */
    private void initData() {
        if (dateList != null && !dateList.isEmpty()) {

            ArrayList<String> dateData = new ArrayList<>();
            for (DateType dateType : dateList) {
                dateData.add(dateType.showDate);
            }
            mViewDate.setData(dateData);
            mViewDate.setDefault(0);
            mCurrentDate = dateList.get(0);

            mViewZone.setData(mCurrentDate.showTimePeriod);
            mViewZone.setDefault(0);
            mCurrentZone = mCurrentDate.showTimePeriod.get(0);

            mViewDate.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {

                @Override
                public void endSelect(int id, String text) {
                    // An empty text is ignored, and the previous date and period stay selected.
                    if ("".equals(text)) {
                        return;
                    }

                    // Choosing another date reloads the period picker and resets it to its first
                    // period. For example, moving from row 0 to row 2 sets mCurrentDate to
                    // dateList.get(2) and mCurrentZone to that entry's first period. Every date
                    // therefore needs a non-empty period list.
                    mCurrentDate = dateList.get(id);
                    mViewZone.setData(mCurrentDate.showTimePeriod);
                    mViewZone.setDefault(0);
                    mCurrentZone = mCurrentDate.showTimePeriod.get(0);
                }

                @Override
                public void selecting(int id, String text) {

                }
            });

            mViewZone.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
                @Override
                public void endSelect(int id, String text) {
                    // Reads the period back from the picker's own data list, which holds the
                    // TimePeroid objects passed to setData for the current date.
                    mCurrentZone = (TimePeroid) mViewZone.getData().get(id);
                }

                @Override
                public void selecting(int id, String text) {

                }
            });
        }
    }

    public void setListener(ArrivalInstalInfoListener listener) {
        this.mListener = listener;
    }

    /**
     * Dims the host window before showing the popup at the bottom of the anchor's window.
     * onDismiss restores the window to full alpha.
     */
    public void show(View view) {
        backgroundAlpha(0.3f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
