/*
 * Shows a vertically scrolling list of months in which one day can be picked, built on a
 * RecyclerView with a LinearLayoutManager. Callers pass a DataModel and a
 * SingleDatePickerController to setParameter, which creates a SingleMonthAdapter over that model
 * and then scrolls to the month holding the current selection. The adapter fills unset model
 * fields with defaults when it is created, so the scroll step reads values the adapter may have
 * written. setIsExceptionAgainTime only reaches the adapter if it is called before setParameter.
 */
package com.mivaro.newpos.view.muticalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;

import java.io.Serializable;

public class SingleDayPikerView extends RecyclerView {

    protected int mCurrentScrollState = 0;

    protected int mPreviousScrollState = 0;

    protected Context mContext;

    protected SingleMonthAdapter singleMonthAdapter;

    protected long mPreviousScrollPosition;

    private TypedArray typedArray;

    private SingleDatePickerController mController;

    private OnScrollListener onScrollListener;

    private DataModel dataModel;

    private int dayTag;

    private boolean isExceptionAgainTime = false;

    public SingleDayPikerView(Context context) {
        this(context, null);
    }

    public SingleDayPikerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleDayPikerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These style attributes are kept and handed to the adapter, which passes them to each
        // month view it creates.
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.POSMutiDayPikerView);
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.MATCH_PARENT));
        init(context);
    }

    private void init(Context context){
        setLayoutManager(new LinearLayoutManager(context));
        mContext = context;
        dayTag = 0;
        setUpListView();
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Returns early while no month is laid out; the cast expects every child to be a
                // SingleMonthView.
                SingleMonthView child = (SingleMonthView) view.getChildAt(0);
                if (child == null) {
                    return;
                }
                // Only the vertical delta of the latest scroll event is kept, not an absolute
                // offset.
                mPreviousScrollPosition = dy;
                mPreviousScrollState = mCurrentScrollState;
            }
        };
    }

    /**
     * 滚到选中位置
     * @param selectedDays
     * @param month
     * @param year
     */
    private void scrollToSelectedPosition(SingleMonthAdapter.SelectedDays<SingleMonthAdapter.CalendarDay> selectedDays,int month,int year){
        // Position is the number of months from the start month to the selected one, with months
        // counted from 0 as in Calendar.MONTH. Example: start month 10 of year Y and selection
        // month 2 of Y+1 gives (12 - 10) + 2 = 4, the same item the adapter maps to that month. A
        // selection in an earlier year, or in the start year but an earlier month, leaves the
        // position at 0.
        int position = 0;
        if(selectedDays == null || selectedDays.getSelect() == null){
            // With no selected day, the list jumps to its last month.
            position = getAdapter().getItemCount() - 1;
        } else {
            if(selectedDays.getSelect().getYear() == year && selectedDays.getSelect().getMonth() >= month){//在第一年
                position = selectedDays.getSelect().getMonth() -  month;
            } else if(selectedDays.getSelect().getYear() - year == 1){//第二年的情况
                position = (12- month) + selectedDays.getSelect().getMonth();
            } else if(selectedDays.getSelect().getYear() - year > 1){//大于 1年的情况
                // Each full year between adds 12: start month 10 of Y and selection month 2 of Y+2
                // gives 4 + 12 = 16.
                position = (12 - month + selectedDays.getSelect().getMonth()) +((selectedDays.getSelect().getYear() - year -1) * 12);
            }
        }

        scrollToPosition(position);
    }

    public void setIsExceptionAgainTime(){
        this.isExceptionAgainTime = true;
    }

    /**
     * A null model only logs and returns. The adapter must exist before scrolling, because
     * getAdapter() is read when nothing is selected and because creating the adapter fills
     * defaults into the model.
     */
    public void setParameter(DataModel dataModel, SingleDatePickerController mController){
        if(dataModel == null){
            Log.e("crash","请设置参数");
            return;
        }
        this.dataModel = dataModel;
        this.mController = mController;
        setUpAdapter();
        scrollToSelectedPosition(dataModel.selectedDays,dataModel.monthStart,dataModel.yearStart);
    }

    protected void setUpAdapter() {
        // The adapter is built once; later calls keep the model and controller it was built with
        // and only refresh it.
        if (singleMonthAdapter == null) {
            setAdapter(singleMonthAdapter = new SingleMonthAdapter(getContext(), typedArray, mController,dataModel,dayTag));
        }
        if(isExceptionAgainTime){
            singleMonthAdapter.setIsExceptionAgainTime();
        }
        singleMonthAdapter.notifyDataSetChanged();
    }

    protected void setUpListView() {
        setVerticalScrollBarEnabled(false);
        setOnScrollListener(onScrollListener);
        setFadingEdgeLength(0);
    }

    /**
     * Serializable settings shared by reference with the adapter: where the list starts (month
     * 0-based), how many months it shows, the selection holder, and counts passed to each month
     * view.
     */
    public static class DataModel implements Serializable {

        private static final long serialVersionUID = 1L;
        private int operatorCount;
        private SingleMonthAdapter.SelectedDays<SingleMonthAdapter.CalendarDay> selectedDays;// 选中的时间
        private int yearStart;
        private int monthStart;
        private int monthCount;// 总显示月份数
        private int dayCount;

        public int getDayCount() {
            return dayCount;
        }

        public int getMonthCount() {
            return monthCount;
        }

        public int getMonthStart() {
            return monthStart;
        }

        public int getOperatorCount() {
            return operatorCount;
        }

        public SingleMonthAdapter.SelectedDays<SingleMonthAdapter.CalendarDay> getSelectedDays() {
            return selectedDays;
        }

        public int getYearStart() {
            return yearStart;
        }

        public void setDayCount(int dayCount) {
            this.dayCount = dayCount;
        }

        public void setMonthCount(int monthCount) {
            this.monthCount = monthCount;
        }

        public void setMonthStart(int monthStart) {
            this.monthStart = monthStart;
        }

        public void setOperatorCount(int operatorCount) {
            this.operatorCount = operatorCount;
        }

        public void setSelectedDays(SingleMonthAdapter.SelectedDays<SingleMonthAdapter.CalendarDay> selectedDays) {
            this.selectedDays = selectedDays;
        }

        public void setYearStart(int yearStart) {
            this.yearStart = yearStart;
        }


    }

}
