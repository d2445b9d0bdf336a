/*
 * Shows a month-grid date picker in a dialog fragment and serves as the DatePickerController that
 * the picker view asks about selection, range, highlights, colors and week start. Settings come
 * from the nested builder or the setters. The min/max, disabled, selectable and year-range setters
 * write into a DefaultDateRangeLimiter and refresh the picker once it exists. onCreateView
 * restores saved state, moves the selected date into range and builds the picker inside an
 * animator. A tapped day goes through onDayOfMonthSelected, which asks the OnDateSetListener for
 * approval before it updates selectedDate and notifies the change listeners and then the set
 * listener. onSaveInstanceState writes the keys that onCreate and onCreateView read back.
 */
package com.jaltatia.smbcloudbizcommon.dialog.datepicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPDateUtils;
import com.jaltatia.smbcloudbizcommon.dialog.SafeStateDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

public class TPDatePickerDialog extends SafeStateDialogFragment implements DatePickerController {
    /**
     * The two ViewType values; the chosen one is held in viewType and handed to the picker through
     * getViewType.
     */
    public static final int DAY_VIEW = 0;
    public static final int WEEK_VIEW = 1;

    /**
     * isAllowDateSet is asked first when a day is tapped, and onDateSet fires only for approved
     * days. Month values go straight into Calendar.MONTH, so they are zero-based.
     */
    public interface OnDateSetListener {
        boolean isAllowDateSet(int year, int monthOfYear, int dayOfMonth);

        void onDateSet(TPDatePickerDialog dialog, int year, int month, int day);
    }

    /**
     * onScrolling fires on every scroll callback and onScrollStop fires once the list is idle,
     * each with the picker's current year and month.
     */
    public interface OnMonthRecycleViewScrollListener {
        void onScrollStop(int year, int month);

        void onScrolling(int year, int month);
    }

    /**
     * Called after a day selection, setCalendar, setTimeInMillis or setViewType.
     */
    protected interface OnDateChangedListener{
        void onDateChanged();
    }

    @IntDef({DAY_VIEW, WEEK_VIEW})
    public @interface ViewType{}

    /**
     * Receives the min/max, disabled, selectable and year-range setters; it is also the active
     * dateRangeLimiter unless setDateRangeLimiter installs another one.
     */
    private DefaultDateRangeLimiter defaultLimiter;
    private OnDateSetListener dateSetListener;
    private DialogInterface.OnDismissListener dismissListener;

    private DayPickerView dayPickerView;
    /**
     * Returned by shouldMonthWeekDecorationShow; it is set only by the builder or from saved
     * state.
     */
    private boolean rowDecorationShown;
    private AccessibleDateAnimator viewAnimator;

    private OnMonthRecycleViewScrollListener monthScrollListener;
    /**
     * A set, so registering the same listener twice notifies it once, and the notification order
     * is not defined.
     */
    private HashSet<OnDateChangedListener> dateChangedListeners;
    private boolean dismissOnPause;
    /**
     * Answers every range query (start, end, years, isOutOfRange) and clamps the selection in
     * onCreateView.
     */
    private DateRangeLimiter dateRangeLimiter;

    private TimeZone timeZone;

    /**
     * Static, so all dialogs share these formats, and setTimeZone on any one dialog changes their
     * zone.
     */
    private static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    private static SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
    private static SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
    /**
     * Holds a color resource id from the builder (default R.color.mdtp_day_choose_color), not a
     * resolved color value.
     */
    private int dayChooseColor;
    private AbstractDayMessageHandler dayMessageHandler;
    /**
     * Entries are trimmed to midnight, so isHighlighted can match them with Calendar equality,
     * which also compares time zone and week settings.
     */
    private HashSet<Calendar> highlightedDays;
    private Calendar selectedDate;
    private int firstDayOfWeek;
    private int viewType = DAY_VIEW;


    /**
     * timeZone is still null here, so the selection starts at today's midnight in the default
     * zone, and the week start comes from that calendar's locale.
     */
    public TPDatePickerDialog() {
        selectedDate = TPDateUtils.trimToMidnight(Calendar.getInstance(getTimeZone()));
        dateChangedListeners = new HashSet<>();
        firstDayOfWeek = selectedDate.getFirstDayOfWeek();
        highlightedDays = new HashSet<>();
        dismissOnPause = false;
        defaultLimiter = new DefaultDateRangeLimiter();
        dateRangeLimiter = defaultLimiter;
    }

    private void notifyDateChanged() {
        for (OnDateChangedListener listener : dateChangedListeners) {
            listener.onDateChanged();
        }
    }

    public void dismissOnPause(boolean dismissOnPause) {
        this.dismissOnPause = dismissOnPause;
    }

    @Override
    public int getDayChooseColor() {
        return dayChooseColor;
    }

    @Override
    public AbstractDayMessageHandler getDayMessageHandler() {
        return dayMessageHandler;
    }

    /**
     * Read from defaultLimiter even when a different dateRangeLimiter is active.
     */
    public Calendar[] getDisabledDays() {
        return defaultLimiter.getDisabledDays();
    }

    @Override
    public Calendar getEndDate() {
        return dateRangeLimiter.getEndDate();
    }

    @Override
    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    /**
     * Returns null rather than an empty array when nothing is highlighted; otherwise a new array
     * sorted by time.
     */
    public Calendar[] getHighlightedDays() {
        if(highlightedDays.isEmpty()){
            return null;
        }

        Calendar[] highlighted = highlightedDays.toArray(new Calendar[0]);
        Arrays.sort(highlighted);
        return highlighted;
    }

    public Calendar getMaxDate() {
        return defaultLimiter.getMaxDate();
    }

    @Override
    public int getMaxYear() {
        return dateRangeLimiter.getMaxYear();
    }

    public Calendar getMinDate() {
        return defaultLimiter.getMinDate();
    }

    @Override
    public int getMinYear() {
        return dateRangeLimiter.getMinYear();
    }

    public Calendar[] getSelectableDays() {
        return defaultLimiter.getSelectableDays();
    }

    @Override
    public MonthAdapter.CalendarDay getSelectedDay() {
        // A new CalendarDay is built on each call from the current selection and zone.
        return new MonthAdapter.CalendarDay(selectedDate, getTimeZone());
    }

    @Override
    public Calendar getStartDate() {
        return dateRangeLimiter.getStartDate();
    }

    @Override
    public TimeZone getTimeZone() {
        // A null zone falls back to the device default, looked up again on each call.
        return timeZone == null ? TimeZone.getDefault() : timeZone;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    /**
     * Sets only the date fields, so the time of day stays as before. Calendar is lenient by
     * default, so month 0 with day 32 resolves to February 1.
     */
    public void initialize(OnDateSetListener onDateSetListener, int year, int monthOfYear, int dayOfMonth, AbstractDayMessageHandler dayMessageHandler) {
        this.dayMessageHandler = dayMessageHandler;
        this.dateSetListener = onDateSetListener;
        selectedDate.set(Calendar.YEAR, year);
        selectedDate.set(Calendar.MONTH, monthOfYear);
        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    }

    @Override
    public boolean isHighlighted(int year, int month, int day) {
        // Builds the day in the current zone and trims it to midnight so it can equal a stored
        // entry; an entry trimmed in a different zone will not match.
        Calendar date = Calendar.getInstance(getTimeZone());
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DAY_OF_MONTH, day);
        TPDateUtils.trimToMidnight(date);
        return highlightedDays.contains(date);
    }

    @Override
    public boolean isOutOfRange(int year, int month, int day) {
        return dateRangeLimiter.isOutOfRange(year, month, day);
    }

    /**
     * Fires onDateSet directly, without asking isAllowDateSet.
     */
    public void notifyOnDateClickListener(int year, int month, int day) {
        if(dateSetListener != null){
            dateSetListener.onDateSet(this, year, month, day);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Replaces the root's children with a freshly built layout. Passing a null bundle skips
        // the restore branch, so the current fields are used and the background is picked again
        // for the new orientation; dayPickerView is replaced too.
        ViewGroup viewGroup = (ViewGroup) getView();
        if (viewGroup != null) {
            viewGroup.removeAllViewsInLayout();
            viewGroup.addView(onCreateView(getActivity().getLayoutInflater(), viewGroup, null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Keeps the soft keyboard hidden while the picker is shown.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Only the date is restored here; the other saved values are read back in onCreateView.
        if (savedInstanceState != null) {
            selectedDate.set(Calendar.YEAR, savedInstanceState.getInt("year"));
            selectedDate.set(Calendar.MONTH, savedInstanceState.getInt("month"));
            selectedDate.set(Calendar.DAY_OF_MONTH, savedInstanceState.getInt("day"));
        }

        String sss = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEMMMdd");
        SimpleDateFormat yearFormat = new SimpleDateFormat(sss, Locale.getDefault());
        yearFormat.setTimeZone(getTimeZone());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the dialog's title bar so only the inflated layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These keys match the ones written in onSaveInstanceState. A restored
        // DefaultDateRangeLimiter is reused as defaultLimiter so the setters keep acting on the
        // active limiter; any other limiter gets a new default one beside it.
        if (savedInstanceState != null) {
            firstDayOfWeek = savedInstanceState.getInt("week_start");
            highlightedDays = (HashSet<Calendar>) savedInstanceState.getSerializable("highlighted_days");
            dismissOnPause = savedInstanceState.getBoolean("dismiss");
            timeZone = (TimeZone) savedInstanceState.getSerializable("timezone");
            dateRangeLimiter = savedInstanceState.getParcelable("daterangelimiter");
            dayMessageHandler = savedInstanceState.getParcelable("daymessagehandle");
            viewType = savedInstanceState.getInt("view_type");
            rowDecorationShown = savedInstanceState.getBoolean("row_decoration");
            dayChooseColor = savedInstanceState.getInt("choose_color");
            defaultLimiter = dateRangeLimiter instanceof DefaultDateRangeLimiter ? (DefaultDateRangeLimiter) dateRangeLimiter : new DefaultDateRangeLimiter();
        }

        // Links the default limiter back to this controller before the layout is built and the
        // date is clamped.
        defaultLimiter.setController(this);
        View view =  inflater.inflate(R.layout.mdtp_date_picker_dialog, container, false);
        // The limiter returns the selection moved into the allowed range, and that result becomes
        // selectedDate.
        selectedDate = dateRangeLimiter.setToNearestDate(selectedDate);
        FragmentActivity activity = getActivity();
        dayPickerView = new SimpleDayPickerView(activity, this);


        // An offset of 0 adds no spacing, so items sit flush.
        ItemOffsetDecoration decoration = new ItemOffsetDecoration(0);
        dayPickerView.addItemDecoration(decoration);
        dayPickerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The stop callback fires only on the idle state, not while dragging or settling.
                if(monthScrollListener != null && newState == RecyclerView.SCROLL_STATE_IDLE){
                    monthScrollListener.onScrollStop(dayPickerView.getCurrentYear(), dayPickerView.getCurrentMonth());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(monthScrollListener != null){
                    monthScrollListener.onScrolling(dayPickerView.getCurrentYear(),dayPickerView.getCurrentMonth());
                }
            }
        });

        int bgColor;
        // Portrait and landscape use different background color resources.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            bgColor = R.color.mdtp_date_picker_view_animator;
        }else{
            bgColor = R.color.mdtp_date_picker_view_animator_dark_theme;
        }

        view.setBackgroundColor(ContextCompat.getColor(activity, bgColor));
        viewAnimator = (AccessibleDateAnimator) view.findViewById(R.id.mdtp_animator);
        viewAnimator.addView(dayPickerView);
        // Passes the selected instant to the animator.
        viewAnimator.setDateMillis(selectedDate.getTimeInMillis());
        // Switching views uses a 300 ms fade in and a 300 ms fade out.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(300L);
        viewAnimator.setInAnimation(fadeIn);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        fadeOut.setDuration(300L);
        viewAnimator.setOutAnimation(fadeOut);

        return view;
    }

    /**
     * Call this once day messages have loaded so the picker rebinds its cells; before the view
     * exists it does nothing.
     */
    public void onDataMessageReqComplete(){
        if(dayPickerView != null){
            dayPickerView.notifyDataSetChanged();
        }
    }

    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {
        // 有用户自己决定年月日选择是否合法
        if(dateSetListener == null || dateSetListener.isAllowDateSet(year, month, day)){
            // The selection is stored before either notification, so listeners see the new date.
            // Change listeners run first and onDateSet runs last.
            selectedDate.set(Calendar.YEAR, year);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.DAY_OF_MONTH, day);
            this.notifyDateChanged();
            this.notifyOnDateClickListener(year, month, day);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the flag is set, the dialog closes as soon as the fragment pauses.
        if (dismissOnPause) {
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null timeZone is saved as null and restored as null, which falls back to the default
        // zone.
        outState.putInt("year", selectedDate.get(Calendar.YEAR));
        outState.putInt("month", selectedDate.get(Calendar.MONTH));
        outState.putInt("day", selectedDate.get(Calendar.DAY_OF_MONTH));
        outState.putInt("week_start", firstDayOfWeek);
        outState.putSerializable("highlighted_days", highlightedDays);
        outState.putBoolean("dismiss", dismissOnPause);
        outState.putSerializable("timezone", timeZone);
        outState.putParcelable("daterangelimiter", dateRangeLimiter);
        outState.putParcelable("daymessagehandle", dayMessageHandler);
        outState.putInt("view_type", viewType);
        outState.putBoolean("row_decoration", rowDecorationShown);
        outState.putInt("choose_color", dayChooseColor);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }

        android.view.Window window;
        ColorDrawable dlr;
        // Portrait shows the picker as a full-width sheet along the bottom; landscape shows a
        // full-height panel on the right. Both make the window background transparent so only the
        // layout's own background shows.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            window = getDialog().getWindow();
            WindowManager.LayoutParams param = window.getAttributes();
            param.gravity = Gravity.BOTTOM;
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(param);
            dlr = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(dlr);
        }else{
            window = getDialog().getWindow();
            WindowManager.LayoutParams param = window.getAttributes();
            param.gravity = Gravity.RIGHT;
            param.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(param);
            dlr = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(dlr);
        }
    }

    @Override
    public void registerOnDateChangedListener(OnDateChangedListener listener) {
        // Adding a listener that is already registered has no effect.
        dateChangedListeners.add(listener);
    }

    public void setCalendar(Calendar calendar){
        // Copies only the instant; selectedDate keeps its own zone, so the shown day follows that
        // zone.
        selectedDate.setTimeInMillis(calendar.getTimeInMillis());
        notifyDateChanged();
    }

    public void setDateRangeLimiter(DateRangeLimiter limiter) {
        this.dateRangeLimiter = limiter;
    }

    public void setDayMessageHandler(AbstractDayMessageHandler handler){
        this.dayMessageHandler = handler;
    }

    public void setDisabledDays(Calendar[] disabledDays) {
        // Each range setter refreshes the picker through onChange once the view exists; before
        // that, the new values are used when the view is built.
        defaultLimiter.setDisabledDays(disabledDays);
        if (dayPickerView != null) {
            dayPickerView.onChange();
        }
    }

    public void setFirstDayOfWeek(int startOfWeek) {
        // Calendar.SUNDAY is 1 and SATURDAY is 7, so 0 or 8 throws.
        if (startOfWeek < Calendar.SUNDAY || startOfWeek > Calendar.SATURDAY) {
            throw new IllegalArgumentException("Value must be between Calendar.SUNDAY and Calendar.SATURDAY");
        }else{
            firstDayOfWeek = startOfWeek;
            if (dayPickerView != null) {
                dayPickerView.onChange();
            }
        }
    }

    public void setHighlightedDays(Calendar[] highlightedDays) {
        // Each day is trimmed to midnight so isHighlighted can match it.
        for (Calendar calendar : highlightedDays) {
            TPDateUtils.trimToMidnight(calendar);
        }
        // New days join the existing set, so repeated calls add to it; equal days are stored once.
        this.highlightedDays.addAll(Arrays.asList(highlightedDays));
        if (dayPickerView != null) {
            dayPickerView.onChange();
        }
    }

    public void setMaxDate(Calendar maxDate) {
        defaultLimiter.setMaxDate(maxDate);
        if (dayPickerView != null) {
            dayPickerView.onChange();
        }
    }

    public void setMinDate(Calendar minDate) {
        defaultLimiter.setMinDate(minDate);
        if (dayPickerView != null) {
            dayPickerView.onChange();
        }
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        dateSetListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnMonthViewScrollListener(OnMonthRecycleViewScrollListener listener){
        this.monthScrollListener = listener;
    }

    public void setSelectableDays(Calendar[] selectableDays) {
        defaultLimiter.setSelectableDays(selectableDays);
        if (dayPickerView != null) {
            dayPickerView.onChange();
        }
    }

    public void setTimeInMillis(long timeInMillis){
        selectedDate.setTimeInMillis(timeInMillis);
        notifyDateChanged();
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        // Calendar.setTimeZone keeps the instant, so the selected day can shift across a date
        // line. The static formats change for every dialog.
        selectedDate.setTimeZone(timeZone);
        yearFormat.setTimeZone(timeZone);
        monthFormat.setTimeZone(timeZone);
        dayFormat.setTimeZone(timeZone);
    }

    public void setViewType(@ViewType int type){
        viewType = type;
        // Notifies change listeners so the view can redraw in the new layout.
        notifyDateChanged();
    }

    public void setYearRange(int startYear, int endYear) {
        // Year bounds go to defaultLimiter and apply only while it is the active limiter.
        defaultLimiter.setYearRange(startYear, endYear);
        if (dayPickerView != null) {
            dayPickerView.onChange();
        }
    }

    @Override
    public boolean shouldMonthWeekDecorationShow(){
        return rowDecorationShown;
    }

    @Override
    public void unregisterOnDateChangedListener(OnDateChangedListener listener) {
        dateChangedListeners.remove(listener);
    }

    /**
     * The date defaults to today in the default zone, read when the builder is created; each field
     * reads its own Calendar instance.
     */
    public static class DatePickerAttrsBuilder{
        private OnDateSetListener onDateSetListener = null;
        private int year = Calendar.getInstance().get(Calendar.YEAR);
        private int month = Calendar.getInstance().get(Calendar.MONTH);
        private int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        private AbstractDayMessageHandler dayMessageHandler = null;
        private int viewType = DAY_VIEW;
        private boolean rowDecorationShown = true;
        private OnMonthRecycleViewScrollListener monthScrollListener;
        @ColorRes private int dayChooseColor = R.color.mdtp_day_choose_color;

        /**
         * initialize sets the listener, date and handler; the other fields are copied directly
         * into the dialog.
         */
        public TPDatePickerDialog build(){
            TPDatePickerDialog dialog = new TPDatePickerDialog();
            dialog.initialize(onDateSetListener, year, month, day, dayMessageHandler);
            dialog.viewType = viewType;
            dialog.rowDecorationShown = rowDecorationShown;
            dialog.monthScrollListener = monthScrollListener;
            dialog.dayChooseColor = dayChooseColor;
            return dialog;
        }

        /**
         * Year, month and day are passed to Calendar.set unchecked, so out-of-range values roll
         * over.
         */
        public DatePickerAttrsBuilder setChoosedDay(int day){
            this.day = day;
            return this;
        }

        public DatePickerAttrsBuilder setChoosedMonth(int month){
            this.month = month;
            return this;
        }

        public DatePickerAttrsBuilder setChoosedYear(int year){
            this.year = year;
            return this;
        }

        public DatePickerAttrsBuilder setDayChooseColor(@ColorRes int color){
            this.dayChooseColor = color;
            return this;
        }

        public DatePickerAttrsBuilder setDayMessageHandler(AbstractDayMessageHandler handler){
            this.dayMessageHandler = handler;
            return this;
        }

        public DatePickerAttrsBuilder setMonthRecycleViewScrollListener(OnMonthRecycleViewScrollListener listener){
            this.monthScrollListener = listener;
            return this;
        }

        public DatePickerAttrsBuilder setOnDateSetListener(OnDateSetListener listener){
            this.onDateSetListener = listener;
            return this;
        }

        public DatePickerAttrsBuilder setShouldItemRowDecorationShow(boolean shouldShow){
            this.rowDecorationShown = shouldShow;
            return this;
        }

        /**
         * Must be DAY_VIEW or WEEK_VIEW.
         */
        public DatePickerAttrsBuilder setViewType(@ViewType int viewType){
            this.viewType = viewType;
            return this;
        }



    }
}
