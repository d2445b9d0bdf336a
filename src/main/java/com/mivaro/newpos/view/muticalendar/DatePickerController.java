package com.mivaro.newpos.view.muticalendar;

/**
 * Callbacks of MutiDayPikerView. lastDay is null while only the start of the range is picked.
 */
public interface DatePickerController {

    enum FailEven {
        NO_REACH_LEAST_DAYS, NO_REACH_MOST_DAYS
    }

    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay firstDay, SimpleMonthAdapter.CalendarDay lastDay);

    void alertSelectedFail(FailEven failEven);
}
