package com.mivaro.newpos.view.muticalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;

import java.io.Serializable;

/**
 * Vertical list of months on which a range of days is picked. Nothing is shown until setParameter
 * supplies a DataModel.
 */
public class MutiDayPikerView extends RecyclerView {

    private final TypedArray typedArray;

    public MutiDayPikerView(Context context) {
        this(context, null);
    }

    public MutiDayPikerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MutiDayPikerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.POSMutiDayPikerView);
        setLayoutManager(new LinearLayoutManager(context));
        setVerticalScrollBarEnabled(false);
        setFadingEdgeLength(0);
    }

    /**
     * isDayAfter enables today and later days; otherwise today and earlier days are enabled.
     */
    public void setParameter(DataModel dataModel, DatePickerController controller, boolean isDayAfter) {
        if (dataModel.selectedDays == null) {
            dataModel.selectedDays = new SimpleMonthAdapter.SelectedDays<>();
        }
        setAdapter(new SimpleMonthAdapter(getContext(), typedArray, controller, dataModel, isDayAfter));
        SimpleMonthAdapter.CalendarDay first = dataModel.selectedDays.getFirst();
        int position = isDayAfter ? 0 : dataModel.monthCount - 1;
        if (first != null) {
            // monthStart may be 12 (January of the next year), so both sides are counted in months.
            position = (first.year * 12 + first.month) - (dataModel.yearStart * 12 + dataModel.monthStart);
        }
        scrollToPosition(Math.max(0, Math.min(position, dataModel.monthCount - 1)));
    }

    /**
     * monthStart is a 0-based Calendar month counted from yearStart; 12 stands for January of the
     * next year. leastDaysNum and mostDaysNum bound the length of the range in days, both ends
     * included; a mostDaysNum of 0 or less sets no upper bound.
     */
    public static class DataModel implements Serializable {
        private static final long serialVersionUID = 1L;
        public int yearStart;
        public int monthStart;
        public int monthCount;
        public int leastDaysNum;
        public int mostDaysNum;
        public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays;
    }
}
