package com.mivaro.newpos.view.muticalendar;

/**
 * Callbacks of SingleDayPikerView.
 */
public interface SingleDatePickerController {

    void onDayOfMonthSelected(SingleMonthAdapter.CalendarDay day);

    void alertSelectedFail(DatePickerController.FailEven failEven);
}
