package com.mivaro.newpos.view.muticalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.newpos.OrderSession;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.MutiPickCalendarActivity;
import com.mivaro.newpos.activity.OrderManageActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** The custom date range of the order query, picked on the calendar the order list opens. */
@RunWith(RobolectricTestRunner.class)
public class DateRangeTest {

    private BackendStandIn backend;
    private Activity picker;
    private Calendar first;

    @Before
    public void openThePickerFromTheOrderList() throws Exception {
        backend = AppRun.backend("pos-order"); // before the app makes its HTTP clients
        AppRun.initialized();
        OrderSession.posHome().findViewById(R.id.rl_order).performClick();
        Activity list = AppRun.start(OrderSession.started(OrderManageActivity.class)).get();
        AppRun.settle(1000);
        list.findViewById(R.id.date_rb_custom).performClick();
        picker = AppRun.start(OrderSession.started(MutiPickCalendarActivity.class)).get();
        AppRun.settle(300);
        MutiDayPikerView calendar = picker.findViewById(R.id.dpv_calendar);
        SimpleMonthView top = (SimpleMonthView) calendar.getChildAt(0);
        first = Calendar.getInstance();
        first.clear();
        first.set(top.mYear, top.mMonth - calendar.getChildAdapterPosition(top), 1); // the first month the picker offers
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aRangeOfAYearAndADayIsSentWithTheOrderQuery() {
        tap(first);
        tap(daysAfterFirst(365));
        picker.findViewById(R.id.btnConfirm).performClick();
        AppRun.settle(1500);
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        String expected = "startDate=" + day.format(first.getTime()) + "&endDate=" + day.format(daysAfterFirst(365).getTime());
        String query = "";
        for (BackendStandIn.Request r : backend.requests()) {
            query = r.path.endsWith("/order/orderList.do") ? r.query : query;
        }
        assertTrue(query, query.contains(expected));
        assertTrue(query, ("&" + query + "&").contains("&range=&")); // the preset week is not sent beside it
    }

    @Test
    public void aRangeLongerThanAYearAndADayIsRefused() {
        tap(first);
        tap(daysAfterFirst(366));
        assertEquals("", ((TextView) picker.findViewById(R.id.tvEndDate)).getText().toString());
        assertFalse(picker.findViewById(R.id.btnConfirm).isEnabled());
    }

    @Test
    public void anEndBeforeTheStartStartsTheRangeAgain() {
        tap(daysAfterFirst(20));
        tap(daysAfterFirst(10));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(daysAfterFirst(10).getTime()),
                ((TextView) picker.findViewById(R.id.tvStartDate)).getText().toString());
        assertEquals("", ((TextView) picker.findViewById(R.id.tvEndDate)).getText().toString());
        assertFalse(picker.findViewById(R.id.btnConfirm).isEnabled());
    }

    private Calendar daysAfterFirst(int days) {
        Calendar day = (Calendar) first.clone();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    /** Scrolls the calendar to the day's month and taps the day's cell as a finger would. */
    private void tap(Calendar day) {
        MutiDayPikerView calendar = picker.findViewById(R.id.dpv_calendar);
        calendar.scrollToPosition((day.get(Calendar.YEAR) - first.get(Calendar.YEAR)) * 12
                + day.get(Calendar.MONTH) - first.get(Calendar.MONTH));
        AppRun.settle(100);
        for (int i = 0; i < calendar.getChildCount(); i++) {
            SimpleMonthView month = (SimpleMonthView) calendar.getChildAt(i);
            if (month.mYear != day.get(Calendar.YEAR) || month.mMonth != day.get(Calendar.MONTH)) {
                continue;
            }
            for (int y = 0; y < month.getHeight(); y += 4) {
                for (int x = 0; x < month.getWidth(); x += 4) {
                    SingleMonthAdapter.CalendarDay cell = month.getDayFromLocation(x, y);
                    if (cell != null && cell.getDay() == day.get(Calendar.DAY_OF_MONTH)) {
                        month.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
                        AppRun.settle(50);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no cell for " + day.getTime());
    }
}
