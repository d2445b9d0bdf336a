/*
 * Presents a month-scrolling date picker as a dialog fragment that slides up from the bottom in
 * portrait and sits at the right edge in landscape. The fragment is the DatePickerController for
 * its SimpleMonitoringDayPickerView and answers range, highlight, week-start and selection queries
 * from its own fields and a DateRangeLimiter. A tapped day goes through onDayOfMonthSelected. That
 * method asks the OnDateSetListener for permission, updates the shared calendar, tells the
 * registered OnDateChangedListeners and then reports the date. State is saved in
 * onSaveInstanceState and restored in two steps: the date in onCreate and everything else in
 * onCreateView. DatePickerAttrsBuilder creates and preconfigures an instance.
 */
package com.mivaro.mobile.store.monitor.widget

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreDatePickerDialogBinding
import com.mivaro.mobile.store.monitor.bean.AbstractDayMessageMonitorHandler
import com.mivaro.mobile.store.monitor.bean.DefaultDateRangeLimiter
import com.jaltatia.smbcloudbizcommon.TPDateUtils
import com.jaltatia.smbcloudbizcommon.dialog.SafeStateDialogFragment
import com.jaltatia.smbcloudbizcommon.dialog.datepicker.AccessibleDateAnimator
import com.jaltatia.smbcloudbizcommon.dialog.datepicker.DateRangeLimiter
import com.jaltatia.smbcloudbizcommon.dialog.datepicker.MonthAdapter
import com.jaltatia.smbcloudbizcommon.dialog.datepicker.TPDatePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone

class MonitorDatePickerDialog : SafeStateDialogFragment(), DatePickerController {

    var DAY_VIEW = 0
        private set
    val WEEK_VIEW = 1

    private var dateSetListener: OnDateSetListener? = null
    private var pickerView: DayMonitotingPickerView? = null
    private var animator: AccessibleDateAnimator? = null
    private var dateTimeFormat: SimpleDateFormat? = null
    private var timeZone: TimeZone? = null
    /**
     * The year, month and day formats take the default locale at construction, and setTimeZone
     * keeps them in the picker's zone.
     */
    private val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    private val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
    private val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
    /**
     * Holds the selected date that the picker view reads through getSelectedDay. During
     * construction timeZone is still null, so getTimeZone falls back to the device default zone,
     * and the value then passes through TPDateUtils.trimToMidnight.
     */
    private var calendar: Calendar = TPDateUtils.trimToMidnight(
        Calendar.getInstance(
            getTimeZone()
        )
    )
    private var dismissOnPause = false
    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * This is a HashSet, so registering the same listener twice keeps one entry and each change
     * notifies it once.
     */
    private val dateListeners = HashSet<OnDateChangedListener>()
    /**
     * Starts as the calendar's locale-dependent first day of week until setFirstDayOfWeek or a
     * restored state replaces it.
     */
    private var weekStart = calendar.firstDayOfWeek
    /**
     * Days are normalized with TPDateUtils.trimToMidnight before they are stored, so that
     * isHighlighted can find them by Calendar equality.
     */
    private var highlightedDays = HashSet<Calendar>()
    /**
     * defaultLimiter backs the min/max, selectable, disabled-day and year-range setters, while
     * dateRangeLimiter answers the controller's range queries. Both refer to the same object until
     * setDateRangeLimiter installs a different one. After that, the setters on defaultLimiter no
     * longer change what isOutOfRange reports.
     */
    private var defaultLimiter = DefaultDateRangeLimiter()
    private var dateRangeLimiter: DateRangeLimiter = defaultLimiter
    private var viewType = 0
    private var dayMessageHandler: AbstractDayMessageMonitorHandler? = null
    var rowDecoration = false
    var chooseColor = 0
    private var monthScrollListener: OnMonthRecycleViewScrollListener? = null

    /**
     * Sets whether the dialog should be dismissed when it is paused.
     *
     * @param dismissOnPause True to dismiss the dialog when paused, false otherwise.
     */
    fun dismissOnPause(dismissOnPause: Boolean) {
        this.dismissOnPause = dismissOnPause
    }

    override fun getDayChooseColor() = chooseColor

    override fun getDayMessageHandler() = dayMessageHandler

    /**
     * Returns an array of disabled [Calendar] days
     * @return an array of {@link Calendar} objects containing a list of days to disable.
     */
    fun getDisabledDays(): Array<Calendar>? {
        return defaultLimiter.getDisabledDays()
    }

    override fun getEndDate(): Calendar? {
        return dateRangeLimiter.getEndDate()
    }

    override fun getFirstDayOfWeek(): Int {
        return weekStart
    }

    /**
     * Returns an array of [Calendar] days to highlight
     * @return An array of {@link Calendar} objects containing a list of days to highlight.
     */
    fun getHighlightedDays(): Array<Calendar>? {
        // Returns a sorted copy, ordered by Calendar's time comparison, or null rather than an
        // empty array when no day is highlighted.
        return if (highlightedDays.isEmpty()) null else highlightedDays.toTypedArray().apply {
            sort()
        }
    }

    /**
     * Returns the maximum date which is selectable
     * @return A {@link Calendar} object containing the maximum date.
     */
    fun getMaxDate(): Calendar? {
        return defaultLimiter.getMaxDate()
    }

    override fun getMaxYear(): Int {
        return dateRangeLimiter.getMaxYear()
    }

    /**
     * Returns the minimum date which is selectable
     * @return A {@link Calendar} object containing the minimum date.
     */
    fun getMinDate(): Calendar? {
        return defaultLimiter.getMinDate()
    }

    override fun getMinYear(): Int {
        return dateRangeLimiter.getMinYear()
    }

    /**
     * Returns an array of selectable days
     * @return An array of {@link Calendar} objects containing the list of days which are selectable.
     */
    fun getSelectableDays(): Array<Calendar>? {
        return defaultLimiter.getSelectableDays()
    }

    override fun getSelectedDay(): MonthAdapter.CalendarDay {
        // Wraps the shared calendar together with the stored zone, which is still null if
        // setTimeZone was never called and no state was restored.
        return MonthAdapter.CalendarDay(calendar, timeZone)
    }

    override fun getStartDate(): Calendar? {
        return dateRangeLimiter.getStartDate()
    }

    override fun getTimeZone(): TimeZone {
        // timeZone stays null until setTimeZone or a restored state supplies one, and the device
        // default zone is used until then.
        return timeZone ?: TimeZone.getDefault()
    }

    override fun getViewType(): Int {
        return viewType
    }

    /**
     * Initialize the dialog to a specific date.
     */
    fun initialize(
        callBack: OnDateSetListener?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        dayMessageHandler: AbstractDayMessageMonitorHandler?
    ) {
        dateSetListener = callBack
        this.dayMessageHandler = dayMessageHandler
        // The fields are set one at a time on the already-trimmed calendar. Month is zero-based as
        // in Calendar.MONTH, and a default Calendar is lenient, so month 1 with day 30 in a
        // non-leap year resolves to March 2.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }

    override fun isHighlighted(year: Int, month: Int, day: Int): Boolean {
        // Builds a fresh Calendar in the picker's zone and normalizes it with the same
        // trimToMidnight that setHighlightedDays applies. This matters because HashSet.contains
        // relies on Calendar.equals, which compares the instant and settings such as the zone.
        val middleDay = Calendar.getInstance(getTimeZone()).apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
            TPDateUtils.trimToMidnight(this)
        }
        return highlightedDays.contains(middleDay)
    }

    override fun isOutOfRange(year: Int, month: Int, day: Int): Boolean {
        return dateRangeLimiter.isOutOfRange(year, month, day)
    }

    private fun notifyDateChanged() {
        dateListeners.forEach {
            it.onDateChanged()
        }
    }

    fun notifyOnDateClickListener(year: Int, month: Int, day: Int) {
        // Only reports the date; the dialog stays open.
        dateSetListener?.onDateSet(this, year, month, day)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Discards the current content and inflates a new layout with a null state bundle. The
        // rebuilt view therefore reads the live fields instead of saved values and picks the
        // background for the new orientation.
        with(view as ViewGroup) {
            removeAllViewsInLayout()
            addView(
                onCreateView(
                    requireActivity().layoutInflater,
                    this,
                    null
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_float_up)
        // Sets the host activity's window so the soft keyboard stays hidden.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Only the date is restored here; onCreateView reads the remaining saved fields.
        if (savedInstanceState != null) {
            calendar.set(Calendar.YEAR, savedInstanceState.getInt("year"))
            calendar.set(Calendar.MONTH, savedInstanceState.getInt("month"))
            calendar.set(Calendar.DAY_OF_MONTH, savedInstanceState.getInt("day"))
        }
        // Uses a localized weekday-month-day pattern. Its zone is fixed here from getTimeZone, so
        // a zone set later through setTimeZone does not reach this format.
        dateTimeFormat = SimpleDateFormat(
            DateFormat.getBestDateTimePattern(
                Locale.getDefault(), "EEEMMMdd"
            ),
            Locale.getDefault()
        )
        dateTimeFormat?.timeZone = getTimeZone()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Restores everything onSaveInstanceState wrote except the date, which onCreate has
        // already applied. The key strings must match the ones written there.
        if (savedInstanceState != null) {
            weekStart = savedInstanceState.getInt("week_start")
            highlightedDays = savedInstanceState.getSerializable("highlighted_days") as HashSet<Calendar>
            dismissOnPause = savedInstanceState.getBoolean("dismiss")
            timeZone = savedInstanceState.getSerializable("timezone") as TimeZone?
            dateRangeLimiter = savedInstanceState.getParcelable<DateRangeLimiter>("daterangelimiter") ?: dateRangeLimiter
            dayMessageHandler = savedInstanceState.getParcelable<AbstractDayMessageMonitorHandler>("daymessagehandle")
            viewType = savedInstanceState.getInt("view_type")
            rowDecoration = savedInstanceState.getBoolean("row_decoration")
            chooseColor = savedInstanceState.getInt("choose_color")
            // If the restored limiter is a DefaultDateRangeLimiter, defaultLimiter is pointed at
            // it, so the min/max and day setters act on the limiter the picker queries. Any other
            // limiter type gets a fresh DefaultDateRangeLimiter.
            defaultLimiter = if (dateRangeLimiter is DefaultDateRangeLimiter) dateRangeLimiter as DefaultDateRangeLimiter else DefaultDateRangeLimiter()
        }

        // Runs on every view creation, so the limiter, including a freshly restored one, refers
        // back to this controller.
        defaultLimiter.setController(this)
        val binding = LsyStoreDatePickerDialogBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.btnDialogCancel.setOnClickListener {
            onCancelClick(this, it)
        }

        binding.btnDialogSure.setOnClickListener {
            onSureClick(this, it)
        }

        // Passes the date through the limiter's setToNearestDate before the picker and animator
        // read it, so the starting position comes from the limiter.
        calendar = dateRangeLimiter.setToNearestDate(calendar)
        pickerView = SimpleMonitoringDayPickerView(requireContext(), this).apply {
            addItemDecoration(
                OnCreateViewItemDecoration()
            )
            // The callbacks read the pickerView field, which is assigned as soon as apply returns.
            // onScrolled reports the visible year and month on every scroll step, while
            // onScrollStateChanged reports only once scrolling settles.
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        pickerView?.let { view -> monthScrollListener?.onScrollStop(view.getCurrentYear(), view.getCurrentMonth()) }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    pickerView?.let { view -> monthScrollListener?.onScrolling(view.getCurrentYear(), view.getCurrentMonth()) }
                }
            })
        }

        // Portrait uses a rounded white background to match the bottom placement set in onStart;
        // landscape uses a flat theme color.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.root.setBackgroundResource(R.drawable.lsy_store_bg_btn_radius_left_right_24px_ffffff)
        } else {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mdtp_date_picker_view_animator_dark_theme
                )
            )
        }
        // The animator hosts the picker view, starts at the selected date and cross-fades its
        // content with 300 ms fade-in and fade-out alpha animations.
        animator = binding.bottomAnimatorView.mdtpAnimator.apply {
            addView(pickerView)
            setDateMillis(calendar.timeInMillis)
            val alphaAnimation = AlphaAnimation(0f, 1f)
            alphaAnimation.duration = 300L
            setInAnimation(alphaAnimation)

            val alphaAnimation2 = AlphaAnimation(1f, 0f)
            alphaAnimation2.duration = 300L
            setOutAnimation(alphaAnimation2)
        }

        return binding.root
    }

    fun onDataMessageReqComplete() {
        // Redraws the picker's cells, for example after day messages for dayMessageHandler have
        // been loaded.
        pickerView?.notifyDataSetChanged()
    }

    override fun onDayOfMonthSelected(year: Int, month: Int, day: Int) {
        // The selection is ignored unless a listener is set and its isAllowDateSet returns true,
        // so a null listener blocks every selection.
        if (dateSetListener?.isAllowDateSet(year, month, day) != true) return
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        // The registered date-change listeners hear of the change before the OnDateSetListener is
        // called.
        notifyDateChanged()
        notifyOnDateClickListener(year, month, day)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwards the dismissal to the listener from setOnDismissListener, if one was set.
        if (dismissListener != null) {
            dismissListener?.onDismiss(dialog)
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag comes from dismissOnPause() or the restored state, and when it is set the
        // dialog closes whenever the fragment pauses.
        if (dismissOnPause) {
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Year, month and day are written separately and read back in onCreate, and the rest is
        // read in onCreateView. The limiter and the day-message handler are stored as Parcelables,
        // and the highlighted set and the zone as Serializables.
        outState.run {
            putInt("year", calendar.get(Calendar.YEAR))
            putInt("month", calendar.get(Calendar.MONTH))
            putInt("day", calendar.get(Calendar.DAY_OF_MONTH))
            putInt("week_start", weekStart)
            putSerializable("highlighted_days", highlightedDays)
            putBoolean("dismiss", dismissOnPause)
            putSerializable("timezone", timeZone)
            // Preserve the range limiter across Activity re-creation.
            putParcelable("daterangelimiter", dateRangeLimiter)
            putParcelable("daymessagehandle", dayMessageHandler)
            putInt("view_type", viewType)
            putBoolean("row_decoration", rowDecoration)
            putInt("choose_color", chooseColor)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                it.window?.run {
                    // In portrait the window is a full-width sheet at the bottom. Its height is
                    // 70% of the screen when BarUtils reports a navigation bar and 55% otherwise,
                    // so a 2000 px screen gives 1400 or 1100 px.
                    val height = if (BarUtils.isSupportNavBar()) resources.displayMetrics.heightPixels * 0.70 else resources.displayMetrics.heightPixels * 0.55
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
                    setGravity(Gravity.BOTTOM)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            } else {
                it.window?.run {
                    // Keep the dialog at the right edge with full height.
                    attributes = it.window?.attributes?.apply {
                        gravity = Gravity.RIGHT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun onCancelClick(dialog: MonitorDatePickerDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Confirming also only closes the dialog; the chosen date was already delivered when the day
     * was tapped.
     */
    private fun onSureClick(dialog: MonitorDatePickerDialog, view: View) {
        dialog.dismiss()
    }

    override fun registerOnDateChangedListener(listener: OnDateChangedListener?) {
        // Null listeners are ignored.
        if (listener != null)
            dateListeners.add(listener)
    }

    fun setCalendar(mCalendar: Calendar){
        // Copies the instant, time of day included, into the shared calendar and notifies the
        // date-change listeners. The limiter is not consulted.
        calendar.timeInMillis = mCalendar.timeInMillis
        notifyDateChanged()
    }

    fun setDateRangeLimiter(dateRangeLimiter: DateRangeLimiter) {
        this.dateRangeLimiter = dateRangeLimiter
    }

    fun setDayMessageHandler(dayMessageHandler: AbstractDayMessageMonitorHandler) {
        this.dayMessageHandler = dayMessageHandler
    }

    /**
     * Sets an array of disabled [Calendar] days.
     * @param disabledDays an array of {@link Calendar}'s, each representing a disabled day
     */
    fun setDisabledDays(disabledDays: Array<Calendar>) {
        defaultLimiter.setDisabledDays(disabledDays)
        // onChange runs only once the view exists. Before onCreateView, the setter just stores the
        // value, and the view reads it when it is built.
        pickerView?.onChange()
    }

    /**
     * Set which day the week should start on. [Calendar.SUNDAY] through
     * [Calendar.SATURDAY] are valid.
     */
    fun setFirstDayOfWeek(startOfWeek: Int) {
        // Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7, so a value such as 0 or 8 throws before
        // anything changes.
        if (startOfWeek < Calendar.SUNDAY || startOfWeek > Calendar.SATURDAY) {
            throw IllegalArgumentException("Value must be between Calendar.SUNDAY and " +
                    "Calendar.SATURDAY")
        }
        weekStart = startOfWeek
        pickerView?.onChange()
    }

    /**
     * Sets an array of [Calendar] days to highlight
     * @param highlightedDays an array of {@link Calendar} days to highlight
     */
    fun setHighlightedDays(highlightedDays: Array<Calendar>) {
        // The passed Calendars themselves are normalized and then added to the existing set, so
        // earlier highlights are kept and equal days count once.
        for (highlightedDay in highlightedDays) {
            TPDateUtils.trimToMidnight(highlightedDay)
        }
        this.highlightedDays.addAll(highlightedDays.asList())
        pickerView?.onChange()
    }

    /**
     * Sets the maximal date of the date picker.
     *
     * @param calendar the maximal date
     */
    fun setMaxDate(calendar: Calendar) {
        defaultLimiter.setMaxDate(calendar)
    }

    /**
     * Sets the minimal date of the date picker.
     *
     * @param calendar the minimal date
     */
    fun setMinDate(calendar: Calendar) {
        defaultLimiter.setMinDate(calendar)

        pickerView?.onChange()
    }

    /**
     * Sets the callback that will be called when the date is changed.
     *
     * @param listener The callback, triggered when the date is changed.
     */
    fun setOnDateSetListener(listener: OnDateSetListener?) {
        dateSetListener = listener
    }

    /**
     * Set a dialog to listen for it being dismissed.
     */
    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        dismissListener = onDismissListener
    }

    /**
     * Sets the listener for monitoring the scrolling of the monthly RecycleView.
     */
    fun setOnMonthViewScrollListener(listener: OnMonthRecycleViewScrollListener?) {
        monthScrollListener = listener
    }

    /**
     * Sets an array of selectable [Calendar] days.
     * @param selectableDays an Array of {@link Calendar} days of which are the only ones that can be
     * selected.
     */
    fun setSelectableDays(selectableDays: Array<Calendar>) {
        defaultLimiter.setSelectableDays(selectableDays)
        pickerView?.onChange()
    }

    fun setTimeInMillis(timeInMillis: Long) {
        // Works like setCalendar but takes raw milliseconds.
        calendar.timeInMillis = timeInMillis
        notifyDateChanged()
    }

    /**
     * Set the timezone for use by the picker and its date formats.
     * @param timeZone - Desired TimeZone
     */
    fun setTimeZone(timeZone: TimeZone) {
        this.timeZone = timeZone
        // Changing a Calendar's zone keeps its instant, and its fields are then read in the new
        // zone. The three field formats follow the new zone, while dateTimeFormat keeps the zone
        // it got in onCreate.
        calendar.timeZone = timeZone
        yearFormat.timeZone = timeZone
        monthFormat.timeZone = timeZone
        dayFormat.timeZone = timeZone
    }

    fun setViewType(@TPDatePickerDialog.ViewType mViewType: Int) {
        this.viewType = mViewType
        // Notifies the date-change listeners of the new view type. When build calls this, no
        // listener has registered yet.
        notifyDateChanged()
    }

    /**
     * Sets the start and end year of the fragment.
     *
     * @param startYear The year that the fragment should start at
     * @param endYear The year that the fragment should end at
     */
    fun setYearRange(startYear: Int, endYear: Int) {
        defaultLimiter.setYearRange(startYear, endYear)
        pickerView?.onChange()
    }

    override fun shouldMonthWeekDecorationShow() = rowDecoration

    override fun unregisterOnDateChangedListener(listener: OnDateChangedListener?) {
        if (listener != null)
            // Null is ignored, and removing a listener that was never registered changes nothing.
            dateListeners.remove(listener)
    }

    /**
     * Collects options and creates a configured dialog in build, and each setter returns the
     * builder so calls can be chained.
     */
    open class DatePickerAttrsBuilder {
        private var dateSetListener: OnDateSetListener? = null
        private var year = 0
        private var month = 0
        private var day = 0
        private var monthScrollListener: OnMonthRecycleViewScrollListener? = null

        private var viewType = 0

        private var dayMessageHandler: AbstractDayMessageMonitorHandler? = null
        private var showRowDecoration = true
        @ColorRes
        private var dayChooseColor = R.color.pub_color_3377FF
        init {
            // The default is today's date in the device default zone, with month zero-based as in
            // Calendar.MONTH.
            year = Calendar.getInstance().get(Calendar.YEAR)
            month = Calendar.getInstance().get(Calendar.MONTH)
            day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        }

        /**
         * initialize sets the listener, the date and the message handler first. The color and
         * decoration are plain property assignments and notify nobody.
         */
        fun build() = MonitorDatePickerDialog().apply {
                initialize(
                    this@DatePickerAttrsBuilder.dateSetListener,
                    year,
                    month,
                    day,
                    this@DatePickerAttrsBuilder.dayMessageHandler
                )

                setViewType(this@DatePickerAttrsBuilder.viewType)
                setOnMonthViewScrollListener(this@DatePickerAttrsBuilder.monthScrollListener)
                chooseColor = dayChooseColor
                rowDecoration = showRowDecoration
            }

        fun setChoosedDay(day: Int) =
            apply {
                this.day = day
            }

        fun setChoosedMonth(month: Int) =
            apply {
                this.month = month
            }

        fun setChoosedYear(year: Int) =
            apply {
                this.year = year
            }

        fun setDayChooseColor(@ColorRes dayChooseColor: Int) = apply {
            this.dayChooseColor = dayChooseColor
        }

        fun setDayMessageHandler(dayMessageHandler: AbstractDayMessageMonitorHandler) = apply {
            this.dayMessageHandler = dayMessageHandler
        }

        fun setMonthRecycleViewScrollListener(listener: OnMonthRecycleViewScrollListener) = apply {
            monthScrollListener = listener
        }

        fun setOnDateSetListener(dateSetListener: OnDateSetListener) = apply {
            this.dateSetListener = dateSetListener
        }

        fun setShouldItemRowDecorationShow(shouldShow: Boolean) = apply {
            showRowDecoration = shouldShow
        }

        fun setViewType(@TPDatePickerDialog.ViewType viewType: Int) = apply {
            this.viewType = viewType
        }
    }
}
