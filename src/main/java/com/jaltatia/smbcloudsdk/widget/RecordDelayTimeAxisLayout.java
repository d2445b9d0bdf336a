/*
 * Builds a time axis for picking a clip: a horizontally scrolling scale, a selection rectangle
 * with left and right draggers plus a play cursor, and pull-to-load panels at both ends. Scroll
 * offsets become seconds through timeAxisScaleView and are kept in dayStartTime. currentTime is
 * the value reported to IOnTimeChangedListener. The flags isZooming, isScrollPending,
 * skipNextScroll and isSeekScrolling let onScrollChanged tell a user drag from a scroll the code
 * started itself. A drag counts as finished when a message posted 200 ms later by ScrollEndHandler
 * finds the scroll x unchanged. Boundary drags and edge pulls are forwarded to OnLoadingListener.
 * Zoom, current time and the three range lists survive recreation through SavedState.
 */
package com.jaltatia.smbcloudsdk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jaltatia.smbcloudsdk.R;
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils;
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RecordDelayTimeAxisLayout extends FrameLayout implements TimeAxisHorizontalScrollView.OnScrollViewListener,
        TimeAxisHorizontalScrollView.OnLoadingMoreListener, TimeAxisScaleView.OnScaleViewListener,
        SelectionRect.onTouchActionListener {
    private static final String TAG = RecordDelayTimeAxisLayout.class.getSimpleName();

    public static final int SECONDS_OF_TWO_MINUTES = 120; //2个分钟的秒数
    public static final int SECONDS_OF_HALF_HOUR = 30 * 60; //半小时的秒数

    /**
     * Seconds at the left edge of the scrolled axis. It is added to pixel offsets to get absolute
     * boundary and cursor times, and is clamped to 0..recordDays*86400 before any programmatic
     * scroll.
     */
    private int dayStartTime;
    /**
     * Copied into currentTime when the scroll started by setCurrentTime arrives, so the requested
     * value is reported rather than one rounded back from pixels.
     */
    private int pendingTime; //需要设置给组件的新时间
    /**
     * Set by setCurrentTime, by each user scroll step, and by ScrollEndHandler once scrolling
     * settles.
     */
    private int currentTime;
    /**
     * Width in seconds of the initial selection rectangle. It is turned into pixels at the current
     * zoom by getXBySecond.
     */
    private int defaultSelectTimeInterval = SECONDS_OF_TWO_MINUTES;

    private boolean isZooming = false; //正在缩放
    /**
     * While set, setCurrentTime updates its fields but does not scroll. It is cleared by the seek
     * and skip branches of onScrollChanged or by ScrollEndHandler.
     */
    private boolean isScrollPending = false; //是否正在滑动
    /**
     * Set by onScaleViewLayout only when its scrollTo will really move the view.
     */
    private boolean skipNextScroll = false; //是否跳过下一次滑动（避免重复触发滑动事件）
    /**
     * Set just before setCurrentTime calls scrollTo, and consumed by the next onScrollChanged.
     */
    private boolean isSeekScrolling = false; //是否正在响应设置时间引起的滑动

    private TimeAxisHorizontalScrollView timeAxisScrollView;
    private TimeAxisScaleView timeAxisScaleView;
    private SelectionRect selectionRect;
    private RelativeLayout leftLoadingLayout;
    private RelativeLayout rightLoadingLayout;
    private TextView leftLoadingText;
    private TextView rightLoadingText;
    private RoundProgressBar leftLoadingProgressBar;
    private RoundProgressBar rightLoadingProgressBar;
    /**
     * Debounces user scrolling to detect when it ends; its pending messages are dropped on detach.
     */
    private Handler scrollEndHandler;

    private IOnTimeChangedListener timeChangedListener;
    @Nullable
    private OnLoadingListener loadingListener;

    /**
     * Computed once at class load from the screen width at that moment. For example, a 1080 px
     * screen where 48 dp is 144 px gives 936.
     */
    protected static final int maxValidWidth = SMBCloudSDKCommonUtils.getScreenSize()[0] -
            SMBCloudSDKCommonUtils.dp2px(48);

    /**
     * Serves both as the pull distance that triggers loading and as the negative margin that parks
     * a hidden loading panel.
     */
    protected static final int loadingViewWidth = SMBCloudSDKCommonUtils.dp2px(48);

    /**
     * 左边界（拖动左滑块） 的时间值
     */
    private long leftBoundaryTime;
    /**
     * 右边界（拖动右滑块） 的时间值
     */
    private long rightBoundaryTime;

    /**
     * Each constructor runs initView, so child views and listeners exist before any public call.
     */
    public RecordDelayTimeAxisLayout(Context context) {
        super(context);
        initView(context);
    }

    public RecordDelayTimeAxisLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecordDelayTimeAxisLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Whole hours are wrapped with % 24 and seconds are dropped. For example, 90061 gives hour 25
     * and minute 1, shown as "01:01".
     */
    private String formatTime(long second) {
        int hour = (int) (second / 3600);
        int timeMinute = (int) ((second % 3600) / 60);
        return String.format("%02d:%02d",
                hour % 24, timeMinute);
    }

    /**
     * Pairs consecutive values into [start, end] arrays. A null or empty input gives an empty
     * list, and an odd trailing value is dropped: a length of 5 yields 2 pairs.
     */
    private ArrayList<int[]> toTimeRangeList(int[] times) {
        if (times == null || times.length <= 0) {
            return new ArrayList<>();
        }

        ArrayList<int[]> timesList = new ArrayList<>(times.length / 2 + 1);
        for (int i = 0; i < times.length / 2; i++) {
            int[] time = new int[2];
            time[0] = times[i * 2];
            time[1] = times[i * 2 + 1];
            timesList.add(time);
        }

        return timesList;
    }

    /**
     * Used only on the INIT status. It clears the recorded, motion and human ranges.
     */
    private void resetTimeAxisData() {
        if (timeAxisScaleView != null) {
            timeAxisScaleView.setRecordTimes(null);
            timeAxisScaleView.setMotionDetectTimes(null);
            timeAxisScaleView.setHumanDetectTimes(null);
        }
    }

    /**
     * The offset is in pixels from the minimum valid left boundary. For example, with dayStartTime
     * 43200 and an offset worth 90 s, the boundary becomes 43290 and is shown as "12:01".
     */
    private void updateLeftBoundary(int leftSelectionOffsetX) {
        final int timeInSeconds = timeAxisScaleView.getSecondByX(leftSelectionOffsetX);
        this.leftBoundaryTime = dayStartTime + timeInSeconds;

        selectionRect.setLeftBoundaryValue(formatTime(leftBoundaryTime));
    }

    /**
     * The handler is created first and updateStatus runs last, because setCurrentTime needs the
     * scale and scroll views already found.
     */
    private void initView(Context context) {
        scrollEndHandler = new ScrollEndHandler(this);
        LayoutInflater.from(context).inflate(R.layout.view_record_delay_axis_xml, this, true);
        timeAxisScrollView = findViewById(R.id.record_delay_time_axis_scrollview);
        timeAxisScaleView = findViewById(R.id.record_delay_time_axis_scaleview);
        selectionRect = findViewById(R.id.selection_rect_view);
        leftLoadingLayout = findViewById(R.id.left_loading_layout);
        rightLoadingLayout = findViewById(R.id.right_loading_layout);
        leftLoadingText = findViewById(R.id.left_loading_tv);
        rightLoadingText = findViewById(R.id.right_loading_tv);
        leftLoadingProgressBar = findViewById(R.id.left_loading_progress_bar);
        rightLoadingProgressBar = findViewById(R.id.right_loading_progress_bar);
        LinearLayout loadContainerLayout = findViewById(R.id.loading_view_container);

        timeAxisScrollView.setScrollViewListener(this);
        timeAxisScrollView.setOnLoadingMoreListener(this);
        selectionRect.setOnTouchActionListener(this);

        timeAxisScaleView.setScaleViewListener(this);
        // Caps how far the scale can be zoomed.
        timeAxisScaleView.setMaxZoomRatio(288.0F);

        updateStatus(Status.INIT);
    }

    /**
     * Flattens the pairs back for Parcel storage, the inverse of toTimeRangeList. It returns an
     * empty array rather than null, and reads only the first two values of each entry.
     */
    private int[] toIntArray(List<int[]> times) {
        if (times == null || times.isEmpty()) {
            return new int[0];
        }

        int[] timesArray = new int[times.size() * 2];
        for (int i = 0; i < times.size(); i++) {
            timesArray[i * 2] = times.get(i)[0];
            timesArray[i * 2 + 1] = times.get(i)[1];
        }

        return timesArray;
    }

    /**
     * Mirrors updateLeftBoundary for the right dragger and its label.
     */
    private void updateRightBoundary(int rightSelectionOffsetX) {
        final int timeInSeconds = timeAxisScaleView.getSecondByX(rightSelectionOffsetX);
        this.rightBoundaryTime = dayStartTime + timeInSeconds;

        selectionRect.setRightBoundaryValue(formatTime(rightBoundaryTime));
    }

    public void clearRecordTimes() {
        if (timeAxisScaleView != null) {
            //清除掉无效的录像时间轴数据
            timeAxisScaleView.setRecordTimes(null);
            timeAxisScaleView.setMotionDetectTimes(null);
            timeAxisScaleView.setHumanDetectTimes(null);
        }
    }

    /**
     * 获取当前拖动滑块的方向（即当前拖动哪个滑块）。
     */
    public int getCurrentDragerDirection() {
        return selectionRect.getCurrentDragerDirection();
    }

    public int getCurrentTime() {
        return currentTime;
    }

    /**
     * 获取当前时间光标对应的时间
     *
     * @return 当前时间光标对应的时间
     */
    public long getCursorTime() {
        // The cursor x is relative to the selection rectangle's minimum left boundary, so an x
        // equal to that boundary maps to dayStartTime.
        int cursorX = selectionRect.getCursorPosition();
        int timeInSeconds = timeAxisScaleView.getSecondByX(cursorX -
                selectionRect.getMinimumValidLeftBoundaryX());
        return dayStartTime + timeInSeconds;
    }

    public int getDefaultSelectTimeInterval() {
        return defaultSelectTimeInterval;
    }

    public long getLeftBoundaryTime() {
        return leftBoundaryTime;
    }

    public long getReferenceDayInSeconds() {
        return timeAxisScaleView.getReferenceDayInSeconds();
    }

    public long getRightBoundaryTime() {
        return rightBoundaryTime;
    }

    /**
     * Seconds covered between the minimum left boundary and the screen centre at the current zoom.
     */
    public int getSecondsOfHalfScreenWidth() {
        return timeAxisScaleView.getSecondByX(SMBCloudSDKCommonUtils.getScreenSize()[0] / 2 -
                selectionRect.getMinimumValidLeftBoundaryX());
    }

    public int getXBySeconds(int seconds) {
        return timeAxisScaleView.getXBySecond(seconds);
    }

    @Override
    public void onActionUp() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops queued scroll-end messages so none are handled after the view leaves the window.
        scrollEndHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLeftBoundaryChanging(int leftSelectionOffsetX) {
        // Refreshes the boundary time and its label on every move so the label follows the finger.
        updateLeftBoundary(leftSelectionOffsetX);
        if (loadingListener != null) {
            loadingListener.onLeftBoundaryChanging();
        }
    }

    @Override
    public void onLeftDragerRelease(int leftSelectionOffsetX) {
        // Stores the final time without changing the label, then asks the host to load the left
        // frame.
        final int timeInSeconds = timeAxisScaleView.getSecondByX(leftSelectionOffsetX);
        this.leftBoundaryTime = dayStartTime + timeInSeconds;
        if (loadingListener != null) {
            loadingListener.onLoadingLeftFrame();
        }
    }

    /**
     * Three bands, with 144 px as the threshold for example. At overScrollX 60 the panel slides in
     * to margin -84 with the pull hint. At 144 or more it sits at margin 0 with the release hint.
     * A negative value hides and parks it. The early return keeps a running load from being
     * disturbed.
     */
    @Override
    public void onLeftLoading(float overScrollX) {
        if (leftLoadingProgressBar.getVisibility() == VISIBLE) {
            return;
        }

        leftLoadingText.setVisibility(VISIBLE);
        if (overScrollX >= 0 && overScrollX < loadingViewWidth) {
            leftLoadingText.setText(getContext().getString(R.string.record_download_pull_right_loading));
            setLoadingLayoutMargin(leftLoadingLayout, (int) (-loadingViewWidth + overScrollX), 0);
            leftLoadingLayout.setVisibility(VISIBLE);
        } else if (overScrollX >= loadingViewWidth) {
            leftLoadingText.setText(getContext().getString(R.string.record_download_release_loading));
            leftLoadingLayout.setVisibility(VISIBLE);
            setLoadingLayoutMargin(leftLoadingLayout, 0, 0);
        } else {
            leftLoadingLayout.setVisibility(INVISIBLE);
            leftLoadingProgressBar.setVisibility(GONE);
            setLoadingLayoutMargin(leftLoadingLayout, -loadingViewWidth, 0);
        }
    }

    /**
     * Called by the host when a left load ends, to hide the spinner and park the panel again.
     */
    public void onLeftLoadingMoreRecordsSuccessful() {
        leftLoadingProgressBar.setVisibility(GONE);
        leftLoadingLayout.setVisibility(INVISIBLE);
        setLoadingLayoutMargin(leftLoadingLayout, -loadingViewWidth, 0);
    }

    @Override
    public void onLeftLoadingRelease(float overScrollX) {
        // Past the threshold the spinner replaces the text and the load is requested. The panel
        // stays visible until onLeftLoadingMoreRecordsSuccessful.
        if (overScrollX >= loadingViewWidth) {
            leftLoadingProgressBar.setVisibility(VISIBLE);
            leftLoadingText.setVisibility(GONE);
            if (loadingListener != null) {
                loadingListener.onLeftLoadingMoreRecords();
            }
        } else {
            leftLoadingProgressBar.setVisibility(GONE);
            leftLoadingLayout.setVisibility(INVISIBLE);
            setLoadingLayoutMargin(leftLoadingLayout, -loadingViewWidth, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getSize(widthMeasureSpec);

        // Runs before super.onMeasure so the blank width is in place when children are measured.
        if (timeAxisScaleView != null && widthMode != MeasureSpec.UNSPECIFIED) {
            timeAxisScaleView.setBlankWidth(SMBCloudSDKCommonUtils.dp2px(24));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState. The flat arrays are paired again before
        // being handed to the scale view.
        SavedState savedState = (SavedState) state;

        //恢复当前时间光标到横轴对应的位置
        setCurrentTime(savedState.currentTime);
        //恢复缩放比例
        timeAxisScaleView.setZoomRatio(savedState.zoomRatio);
        //恢复时间轴数据
        timeAxisScaleView.setRecordTimes(toTimeRangeList(savedState.recordTimes));
        timeAxisScaleView.setMotionDetectTimes(toTimeRangeList(savedState.motionDetectTimes));
        timeAxisScaleView.setHumanDetectTimes(toTimeRangeList(savedState.humanDetectTimes));

        // The parent's share of the state is passed on unwrapped.
        super.onRestoreInstanceState(savedState.getSuperState());
    }

    @Override
    public void onRightBoundaryChanging(int rightSelectionOffsetX) {
        // Right-side counterpart of onLeftBoundaryChanging.
        updateRightBoundary(rightSelectionOffsetX);
        if (loadingListener != null) {
            loadingListener.onRightBoundaryChanging();
        }
    }

    @Override
    public void onRightDragerRelease(int rightSelectionOffsetX) {
        // Stores the final right time without updating the label, then requests the right frame.
        final int timeInSeconds = timeAxisScaleView.getSecondByX(rightSelectionOffsetX);
        this.rightBoundaryTime = dayStartTime + timeInSeconds;
        if (loadingListener != null) {
            loadingListener.onLoadingRightFrame();
        }
    }

    @Override
    public void onRightLoading(float overScrollX) {
        if (rightLoadingProgressBar.getVisibility() == VISIBLE) {
            return;
        }

        rightLoadingText.setVisibility(VISIBLE);
        // overScrollX is negative when pulling past the right end, so it is negated. For example,
        // -60 gives a right margin of -84 when the threshold is 144. Unlike the left side, zero
        // falls to the hiding branch.
        if (-overScrollX > 0 && -overScrollX < loadingViewWidth) {
            rightLoadingText.setText(getContext().getString(R.string.record_download_pull_left_loading));
            setLoadingLayoutMargin(rightLoadingLayout, 0, (int) (-loadingViewWidth + (-overScrollX)));
            rightLoadingLayout.setVisibility(VISIBLE);
        } else if (-overScrollX >= loadingViewWidth) {
            rightLoadingText.setText(getContext().getString(R.string.record_download_release_loading));
            rightLoadingLayout.setVisibility(VISIBLE);
            setLoadingLayoutMargin(rightLoadingLayout, 0, 0);
        } else {
            rightLoadingLayout.setVisibility(INVISIBLE);
            rightLoadingProgressBar.setVisibility(GONE);
            setLoadingLayoutMargin(rightLoadingLayout, 0, -loadingViewWidth);
        }
    }

    public void onRightLoadingMoreRecordsSuccessful() {
        rightLoadingProgressBar.setVisibility(GONE);
        rightLoadingLayout.setVisibility(INVISIBLE);
        setLoadingLayoutMargin(rightLoadingLayout, 0, -loadingViewWidth);
    }

    @Override
    public void onRightLoadingRelease(float overScrollX) {
        // Same threshold rule as the left release, with the pull distance negated.
        if (-overScrollX >= loadingViewWidth) {
            rightLoadingProgressBar.setVisibility(VISIBLE);
            rightLoadingText.setVisibility(GONE);
            if (loadingListener != null) {
                loadingListener.onRightLoadingMoreRecords();
            }
        } else {
            rightLoadingProgressBar.setVisibility(GONE);
            rightLoadingLayout.setVisibility(INVISIBLE);
            setLoadingLayoutMargin(rightLoadingLayout, 0, -loadingViewWidth);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only currentTime, zoom and the three range sets are kept. dayStartTime and the boundary
        // times are rebuilt after restore.
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);

        //保存当前时间光标的时间
        savedState.currentTime = this.currentTime;
        //保存缩放比例
        savedState.zoomRatio = timeAxisScaleView.getZoomRatio();
        //保存录像时间段
        savedState.recordTimes = toIntArray(timeAxisScaleView.getRecordTimes());
        savedState.motionDetectTimes = toIntArray(timeAxisScaleView.getMotionDetectTimes());
        savedState.humanDetectTimes = toIntArray(timeAxisScaleView.getHumanDetectTimes());

        return savedState;
    }

    /**
     * Re-aligns the scroll after the scale lays out, for example after a zoom changes its width.
     * With 7 record days the clamp upper bound is 604800.
     */
    @Override
    public void onScaleViewLayout() {
        //校准时间到合理范围
        dayStartTime = Math.max(0, dayStartTime);
        dayStartTime = Math.min(timeAxisScaleView.getRecordDays() * 24 * 60 * 60, dayStartTime);
        int scrollX = timeAxisScaleView.getXBySecond(dayStartTime);

        // The flag is set only when scrollTo will move the view. When x is unchanged no scroll
        // event follows, and the flag must stay clear so the next real user scroll is not
        // swallowed.
        skipNextScroll = scrollX != timeAxisScrollView.getScrollX();
        timeAxisScrollView.scrollTo(scrollX, 0);
    }

    @Override
    public void onScrollChanged(TimeAxisHorizontalScrollView timeAxisHorizontalScrollView, int x, int y,
                                int oldX, int oldY) {
        // Scroll events during a zoom are ignored. onScrollZoomEnd re-aligns the view afterwards.
        if (timeAxisScaleView == null || isZooming) {
            return;
        }

        isScrollPending = true;
        // Overscroll past the left end, or an axis with no valid length, pins the time to 0.
        if (x < 0 || timeAxisScaleView.getValidLength() == 0) {
            dayStartTime = 0;
        } else {
            //根据滑动刻度计算时间
            dayStartTime = timeAxisScaleView.getSecondByX(x);
        }

        // A scroll caused by setCurrentTime reports the requested time with the flag false.
        if (isSeekScrolling) {
            isSeekScrolling = false;
            isScrollPending = false;
            currentTime = pendingTime;
            if (timeChangedListener != null) {
                timeChangedListener.onScrollOverTime(currentTime, false);
            }
        } else if (skipNextScroll) {
            skipNextScroll = false;
            isScrollPending = false;
        } else {
            //响应用户主动滑动
            currentTime = dayStartTime;
            if (timeChangedListener != null) {
                timeChangedListener.onScrollOverTime(currentTime, true);
            }
            // Every step queues a message carrying x in arg1 and the seconds in arg2. Only a
            // message whose x still matches the scroll position 200 ms later ends the scroll.
            scrollEndHandler.sendMessageDelayed(
                    scrollEndHandler.obtainMessage(0, x, dayStartTime), 200);
        }
    }

    @Override
    public void onScrollOverLeft() {
    }

    @Override
    public void onScrollOverRight() {
    }

    /**
     * While isZooming is set, setCurrentTime only resets currentTime, pendingTime and
     * dayStartTime. The matching scroll happens in onScrollZoomEnd.
     */
    @Override
    public void onScrollZoom(float distance) {
        //根据滑动距离进行缩放，并且更新刻度
        timeAxisScaleView.setZoomScale(distance);
        //更新当前时间
        setCurrentTime(currentTime);
        if (timeChangedListener != null) {
            timeChangedListener.onScale();
        }
    }

    @Override
    public void onScrollZoomEnd() {
        // The flag is cleared before setCurrentTime so that call can scroll to the same time at
        // the new scale. The boundary times are then recomputed for that scale.
        if (isZooming) {
            isZooming = false;
        }
        //更新当前选择区域时间
        setCurrentTime(currentTime);
        updateSelectionRectValidRegion();
    }

    @Override
    public void onScrollZoomStart() {
        if (!isZooming) {
            isZooming = true;
        }
    }

    public void setCanLoadLeftMore(boolean canLoadLeftMore) {
        timeAxisScrollView.setCanLoadLeftMore(canLoadLeftMore);
    }

    public void setCanLoadRightMore(boolean canLoadRightMore) {
        timeAxisScrollView.setCanLoadRightMore(canLoadRightMore);
    }

    /**
     * Only dayStartTime is clamped, while currentTime keeps the raw value: -5 becomes 0, and
     * 700000 with 7 days becomes 604800. When the view is already at the target x, scrollTo would
     * raise no event, so the listener is called directly. Otherwise isSeekScrolling marks the
     * coming scroll.
     */
    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
        pendingTime = currentTime;
        dayStartTime = currentTime;
        //校准时间到合理范围
        dayStartTime = Math.max(0, dayStartTime);
        dayStartTime = Math.min(timeAxisScaleView.getRecordDays() * 24 * 60 * 60, dayStartTime);
        if (!isScrollPending && !isZooming) {
            int scrollX = timeAxisScaleView.getXBySecond(dayStartTime);
            if (scrollX == timeAxisScrollView.getScrollX()) {
                //增加一个对 scrollView 归位的回调
                if (timeChangedListener != null) {
                    timeChangedListener.onScrollOverTime(this.currentTime, false);
                }
            } else {
                isSeekScrolling = true;
                timeAxisScrollView.scrollTo(scrollX, 0);
            }
        }
    }

    /**
     * @param playTime     当前播放的秒数
     * @param animationEff 是否需要动画效果
     */
    public void setCursorTime(int playTime, boolean animationEff) {
        SMBCloudSDKLog.d(TAG, "playTime:" + playTime + ", mCursorTime:" + dayStartTime);
        // Times before the left edge are ignored. For example, with dayStartTime 43200 a playTime
        // of 43260 places the cursor getXBySecond(60) px right of the minimum left boundary.
        if (playTime >= dayStartTime) {
            int secondsLength = playTime - dayStartTime;
            final int timeSecond = timeAxisScaleView.getXBySecond(secondsLength);
            int offsetStartX = timeSecond + selectionRect.getMinimumValidLeftBoundaryX();
            selectionRect.setCursorPosition(offsetStartX, animationEff);
        }
    }

    public void setCursorToLeft(boolean animationEff) {
        // Moves the cursor to the left dragger's current x.
        selectionRect.setCursorPosition(selectionRect.getValidLeftBoundaryX(), animationEff);
    }

    public void setCursorToRight(boolean animationEff) {
        selectionRect.setCursorPosition(selectionRect.getValidRightBoundaryX(), animationEff);
    }

    /**
     * A null or empty list is ignored and does not clear earlier data; clearRecordTimes does that.
     * The motion and record setters below follow the same rule.
     */
    public void setHumanDetectTimes(ArrayList<int[]> times) {
        if (times == null || times.size() == 0) {
            return;
        }

        if (timeAxisScaleView != null) {
            timeAxisScaleView.setHumanDetectTimes(times);
        }
    }

    public void setIOnTimeChangedListener(IOnTimeChangedListener onTimeChangedListener) {
        this.timeChangedListener = onTimeChangedListener;
    }

    public void setMotionDetectTimes(ArrayList<int[]> times) {
        if (times == null || times.size() == 0) {
            return;
        }

        if (timeAxisScaleView != null) {
            timeAxisScaleView.setMotionDetectTimes(times);
        }
    }

    public void setOnLoadingListener(@Nullable OnLoadingListener l) {
        loadingListener = l;
    }

    public void setRecordDays(int recordDays) {
        timeAxisScaleView.setRecordDays(recordDays);
    }

    public void setRecordTimes(ArrayList<int[]> times) {
        if (times == null || times.size() == 0) {
            return;
        }

        if (timeAxisScaleView != null) {
            timeAxisScaleView.setRecordTimes(times);
        }
    }

    public void setReferenceDayInSeconds(long referenceDayInSeconds) {
        timeAxisScaleView.setReferenceDayInSeconds(referenceDayInSeconds);
    }

    public void setSelectionRectAlignScreenRight() {
        // Posted so it runs after the scale view has laid out. For example, on a 1080 px screen
        // with maxValidWidth 936 the right edge is 1008 and the left edge lies the pixel width of
        // 120 s before it.
        timeAxisScaleView.post(new Runnable() {
            @Override
            public void run() {
                int screenWidth = SMBCloudSDKCommonUtils.getScreenSize()[0];
                int startX = screenWidth / 2 + maxValidWidth / 2 -
                        timeAxisScaleView.getXBySecond(defaultSelectTimeInterval);

                selectionRect.setValidHorizontalPosition(startX, screenWidth / 2 + maxValidWidth / 2);
            }
        });
    }

    public void setSelectionRectHorizontalPositionInSpecialSituation(final long start, final long end) {
        timeAxisScaleView.post(new Runnable() {
            @Override
            public void run() {
                // The direction is split from the size so getXBySecond always gets a non-negative
                // span. For example, start 100 and end 40 give diff 60 and scene -1, so startX is
                // the screen centre minus the width of 60 s.
                int diff = (int) (end - start);
                int scene = 1;
                if (end < start) {
                    diff = -diff;
                    scene = -1;
                }

                int startX = SMBCloudSDKCommonUtils.getScreenSize()[0] / 2 +
                        timeAxisScaleView.getXBySecond(diff) * scene;
                // The rectangle always spans defaultSelectTimeInterval, whatever the start and end
                // were.
                int endX = startX + timeAxisScaleView.getXBySecond(defaultSelectTimeInterval);

                selectionRect.setValidHorizontalPosition(startX, endX);
            }
        });
    }

    /**
     * 设置游标区域在X轴上的位置
     */
    public void setSelectionRectValidHorizontalPosition() {
        timeAxisScaleView.post(new Runnable() {
            @Override
            public void run() {
                int screenWidth = SMBCloudSDKCommonUtils.getScreenSize()[0];
                // Centres the rectangle with half the interval on each side: 60 s either way for
                // the default 120 s.
                int startX = screenWidth / 2 -
                        timeAxisScaleView.getXBySecond(defaultSelectTimeInterval / 2);
                int endX = screenWidth / 2 +
                        timeAxisScaleView.getXBySecond(defaultSelectTimeInterval / 2);

                selectionRect.setValidHorizontalPosition(startX, endX);
            }
        });
    }

    /**
     * 设置游标区域在Y轴上的位置
     */
    public void setSelectionRectValidVerticalPosition() {
        selectionRect.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the scale's record area bounds are known. It also parks both loading
                // panels at -48 dp, the same as loadingViewWidth.
                if (selectionRect != null) {
                    selectionRect.setValidVerticalPosition(timeAxisScaleView.getRecordAreaTop(),
                            timeAxisScaleView.getRecordAreaBottom());

                    int loadingViewMarginLeft = (int) -SMBCloudSDKCommonUtils.dp2px(48);
                    setLoadingLayoutMargin(leftLoadingLayout, loadingViewMarginLeft, 0);
                    setLoadingLayoutMargin(rightLoadingLayout, 0, loadingViewMarginLeft);
                }
            }
        });
    }

    public void setZoomRatio(float zoomRatio) {
        timeAxisScaleView.setZoomRatio(zoomRatio);
    }

    /**
     * 更新左右滑块之间区域的有效时间范围
     */
    public void updateSelectionRectValidRegion() {
        //更新左滑块的时间
        updateLeftBoundary(
                selectionRect.getValidLeftBoundaryX() -
                        selectionRect.getMinimumValidLeftBoundaryX());
        //更新右滑块的时间
        updateRightBoundary(
                selectionRect.getValidRightBoundaryX() -
                        selectionRect.getMinimumValidLeftBoundaryX());
        if (timeChangedListener != null) {
            timeChangedListener.onUpdateSelectionRectArea();
        }
    }

    public void updateStatus(Status status) {
        // Only INIT has an effect; the other statuses fall through. The default 43200 s shows as
        // "12:00".
        switch (status) {
            case INIT:
                resetTimeAxisData();
                //设置时间光标和滑块到默认位置
                setCurrentTime(60 * 60 * 12);
                break;
        }
    }

    private void setLoadingLayoutMargin(RelativeLayout loadingLayout, int leftMargin, int rightMargin) {
        // The cast requires the panel's parent to be a LinearLayout. Top and bottom margins follow
        // the record area so the panel lines up with it vertically.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) loadingLayout.getLayoutParams();

        layoutParams.topMargin = timeAxisScaleView.getRecordAreaTop();
        layoutParams.bottomMargin = timeAxisScaleView.getRecordAreaBottom();
        layoutParams.leftMargin = leftMargin;
        layoutParams.rightMargin = rightMargin;

        loadingLayout.setLayoutParams(layoutParams);
    }

    /**
     * updateStatus acts only on INIT.
     */
    public enum Status {
        INIT, //下载界面初始状态
        LOADING, //加载刻度时的状态
        TIPS, //进度条左右两侧的提示状态
        DATA; //进度条显示刻度时的状态
    }

    /**
     * Boundary callbacks fire while dragging, frame callbacks on dragger release, and the load
     * callbacks on an edge pull past the threshold. After a load, the host calls
     * onLeftLoadingMoreRecordsSuccessful or onRightLoadingMoreRecordsSuccessful.
     */
    public interface OnLoadingListener {
        void onLeftBoundaryChanging();

        void onRightBoundaryChanging();

        void onLoadingLeftFrame();

        void onLoadingRightFrame();

        void onLeftLoadingMoreRecords();

        void onRightLoadingMoreRecords();
    }

    public interface IOnTimeChangedListener {
        /**
         * 刻度缩放时的回调
         */
        void onScale();

        /**
         * 刻度尺停止滑动时调用
         *
         * @param position 刻度尺停止时对应的时间
         */
        void onScrollEndTime(int position);

        /**
         * 刻度尺滑动过程中调用
         *
         * @param position             滑动过程中，刻度尺的滑动位置
         * @param showPreviewthumbnail 是否为用户主动滑动
         */
        void onScrollOverTime(int position, boolean showPreviewthumbnail);

        /**
         * 当选择区域发生变动时，用此回调函数触发UI显示的更新。
         */
        void onUpdateSelectionRectArea();
    }

    /**
     * Holds the layout weakly so queued messages do not keep it alive, and handles only what 0.
     */
    private static class ScrollEndHandler extends Handler {
        private WeakReference<RecordDelayTimeAxisLayout> layoutRef;

        ScrollEndHandler(RecordDelayTimeAxisLayout l) {
            layoutRef = new WeakReference<>(l);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RecordDelayTimeAxisLayout temp = layoutRef.get();

            if (msg.what == 0) {
                if (temp != null) {
                    // A matching x means no scroll happened since this message was queued. All
                    // remaining messages are then dropped, and isScrollPending is cleared before
                    // the region is recomputed.
                    if (msg.arg1 == temp.timeAxisScrollView.getScrollX()) {
                        removeCallbacksAndMessages(null);
                        temp.currentTime = msg.arg2;
                        if (temp.timeChangedListener != null) {
                            temp.timeChangedListener.onScrollEndTime(msg.arg2);
                        }
                        temp.isScrollPending = false;
                        temp.updateSelectionRectValidRegion();
                    }
                }
            }
        }
    }

    /**
     * writeToParcel must write fields in the same order the Parcel constructor reads them. The
     * arrays come from toIntArray, so they are empty rather than null.
     */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        int currentTime;
        float zoomRatio;
        int[] recordTimes;
        int[] motionDetectTimes;
        int[] humanDetectTimes;

        public SavedState(Parcel in) {
            super(in);
            currentTime = in.readInt();
            zoomRatio = in.readFloat();
            recordTimes = in.createIntArray();
            motionDetectTimes = in.createIntArray();
            humanDetectTimes = in.createIntArray();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(currentTime);
            out.writeFloat(zoomRatio);
            out.writeIntArray(recordTimes);
            out.writeIntArray(motionDetectTimes);
            out.writeIntArray(humanDetectTimes);
        }
    }
}
