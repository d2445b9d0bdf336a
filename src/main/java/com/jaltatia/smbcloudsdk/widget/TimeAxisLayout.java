/*
 * A timeline widget that holds a time of day in seconds and keeps a horizontal scroll view and a
 * scale view in step with it. When setCurrentTime scrolls, it raises seekPending, so the next
 * onScrollChanged reports the set time as a non-user move. When the scale view lays out again, it
 * scrolls back to scrolledTime with skipScrollCallback raised, so no callback fires. A user drag
 * reports each move at once and posts a delayed message, and LayoutHandler reports the end time
 * only if the offset has not moved since that message. The zooming flag stops scroll handling
 * during a pinch, and record, motion and human ranges survive state saving as flat int arrays.
 */
package com.jaltatia.smbcloudsdk.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltatia.smbcloudsdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both child views, so all scroll, zoom and layout events meet here and
 * share the flags below.
 */
public class TimeAxisLayout extends FrameLayout implements TimeAxisHorizontalScrollView.OnScrollViewListener,
        TimeAxisScaleView.OnScaleViewListener {

    /**
     * In updateStatus only INIT and DATA change anything; LOADING, TIPS and any other value fall
     * through to empty branches.
     */
    public static enum Status {
        INIT,
        LOADING,
        TIPS,
        DATA
    }

    /**
     * May hold a value outside 0..86400, because setCurrentTime stores the raw argument; only
     * scrolledTime is clamped.
     */
    private int currentTime;//当前时间，精确到秒
    private int scrolledTime;//滑动到的时间，精确到秒
    /**
     * Counted in minutes: alignToInterval multiplies it by 60, and setImageTimeInterval replaces
     * it from a resource array.
     */
    private int timeInterval = 10; //播放图片的时间间距，默认10
    private boolean zooming = false;//双指缩放
    private boolean userScrolling = false;//用户手滑中
    private boolean skipScrollCallback = false;//在scrollTo回来的时候不需要指定回调，本身直接scrollTo说明不是用户手滑
    private boolean seekPending = false;//setCurrentTime 触发的 scrollTo，回调时不视为用户滑动
    private Handler handler;
    /**
     * The unclamped time from the last setCurrentTime; it is reported once the resulting scroll
     * reaches onScrollChanged.
     */
    private int lastSetTime;

    private IOnTimeChangedListener timeChangedListener;
    private TimeAxisHorizontalScrollView scrollView;
    private TimeAxisScaleView scaleView;
    private ImageView cursorLineView;
    private ImageView loadingView;
    private TextView tipsView;

    public interface IOnTimeChangedListener {

        /**
         * 在用户手滑停下的时间，松手时间
         * @param time
         */
        void onScrollEndTime(int time);

        /**
         * 在用户手滑时每一次移动的时间,setCurrentTime 也在这个里面回调
         * @param time
         * @param isUserScroll 是否由用户手动滑动产生的移动
         */
        void onScrollOverTime(int time, boolean isUserScroll);

        void onScrollChangePlayingImage(int time);

        void onScale();

        void onScaleEnd();

        void onScaleChanged(int time);

        void onActionUp();

    }

    public TimeAxisLayout(Context context) {
        super(context);
        init(context);
    }

    public TimeAxisLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeAxisLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 将时间向下对齐到缩略图时间间隔（timeInterval 分钟）的整倍
     * @param sec 秒精确值
     * @return 对齐后的秒值
     */
    private int alignToInterval(int sec) {
        // Example: with timeInterval 10 the step is 600 s, so 3725 becomes 3725 - 125 = 3600; a
        // negative input such as -50 becomes 0, because Java's % keeps the sign.
        int widthInterval = timeInterval * 60;
        return sec - sec % widthInterval;
    }

    /**
     * Pairs consecutive elements into [start, end] arrays; with an odd length the last element is
     * dropped, so [10,20,30,40,50] gives [[10,20],[30,40]]. Null or empty input gives an empty
     * list.
     */
    private ArrayList<int[]> toTimeList(int[] origin) {
        if (origin == null || origin.length <= 0) {
            return new ArrayList<>();
        }
        ArrayList<int[]> result = new ArrayList<>(origin.length / 2 + 1);
        for (int i = 0; i < origin.length / 2; i++) {
            int[] time = new int[]{origin[i * 2], origin[i * 2 + 1]};
            result.add(time);
        }
        return result;
    }

    private void clearAllTimes() {
        if (scaleView != null) {
            scaleView.setRecordTimes(null);
            scaleView.setMotionDetectTimes(null);
            scaleView.setMultiRecordTimes(null);
            scaleView.setMultiMotionDetectTime(null);
            scaleView.setHumanDetectTimes(null);
        }
    }

    private void init(Context context) {
        // The handler must exist before updateStatus(INIT) below, which can reach setCurrentTime.
        handler = new LayoutHandler(this);
        View view = LayoutInflater.from(context).inflate(R.layout.view_time_axis, this, true);
        scrollView = (TimeAxisHorizontalScrollView) view.findViewById(R.id.time_axis_scrollview);
        scaleView = (TimeAxisScaleView) view.findViewById(R.id.time_axis_scaleview);
        cursorLineView = (ImageView) view.findViewById(R.id.time_axis_cursor_line_iv);
        loadingView = (ImageView) view.findViewById(R.id.time_axis_loading_iv);
        tipsView = (TextView) view.findViewById(R.id.time_axis_tv);
        // From here on, scroll and layout events from the children come back into this object's
        // callbacks.
        scrollView.setScrollViewListener(this);
        scaleView.setScaleViewListener(this);

        //启动加载动画
        if (loadingView != null) {
            // The cast requires the loading image's drawable to be an AnimationDrawable; any other
            // drawable type throws here.
            AnimationDrawable ad = (AnimationDrawable) loadingView.getDrawable();
            if (ad != null && !ad.isRunning()) {
                ad.start();
            }
        }
        // INIT clears all ranges and seeks to 43200 s, the midpoint of the 0..86400 range this
        // class clamps to.
        updateStatus(Status.INIT);
    }

    /**
     * Reverse of toTimeList: [[10,20],[30,40]] becomes [10,20,30,40]; null or empty gives a
     * zero-length array, never null. Each entry needs at least two elements.
     */
    private int[] toFlatArray(List<int[]> list) {
        if (list == null || list.isEmpty()) {
            return new int[0];
        }
        int[] result = new int[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            result[i * 2] = list.get(i)[0];
            result[i * 2 + 1] = list.get(i)[1];
        }
        return result;
    }

    /**
     * Clears only the multi-channel record and motion data; the single-channel lists stay.
     */
    public void clearMultiRecordTimes() {
        if (scaleView != null) {
            scaleView.setMultiRecordTimes(null);
            scaleView.setMultiMotionDetectTime(null);
        }
    }

    public void clearRecordTimes() {
        if (scaleView != null) {
            scaleView.setRecordTimes(null);
            scaleView.setMotionDetectTimes(null);
            scaleView.setHumanDetectTimes(null);
        }
    }

    /**
     * 获取当前播放时间
     *
     * @return 当前播放时间
     */
    public int getCurrentTime() {
        return currentTime;
    }

    public boolean getShowTimeAxis() {
        return scaleView.isShowTimeAxis();
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    /**
     * 获取时间轴刻度缩放比例
     * @return 刻度缩放比例
     */
    public float getZoomRatio() {
        return scaleView.getZoomRatio();
    }

    /**
     * 初始化多路播放时间轴样式
     * @param lineWidth 多路时间轴线的粗细
     * @param gairdNumber 设置时间轴最大可以显示的路数,大于该路数时，时间轴可以上下滑动
     */
    public void initMultiTimeStyle(int lineWidth, int gairdNumber) {
        if (scaleView == null) {
            return;
        }
        scaleView.setMultiRecordTimesStyle(lineWidth, gairdNumber);
    }

    @Override
    public void onActionUp() {
        if (null != timeChangedListener) {
            timeChangedListener.onActionUp();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending end-of-scroll message, so onScrollEndTime cannot fire after detach.
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Half the measured width goes to the scale view as blank width; this is skipped for
        // UNSPECIFIED, where the size sets no bound.
        if (scaleView != null && widthMode != MeasureSpec.UNSPECIFIED) {
            scaleView.setBlankWidth(widthSize / 2);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState; any other Parcelable fails this cast.
        SavedState savedState = (SavedState) state;
        // Seeks before restoring the zoom, so the scale view's later layout pass rescrolls to this
        // time at the restored zoom through onScaleViewLayout.
        setCurrentTime(savedState.savedTime);
        scaleView.setZoomRatio(savedState.zoomRatio);
        scaleView.setRecordTimes(toTimeList(savedState.recordTimes));
        scaleView.setMotionDetectTimes(toTimeList(savedState.motionDetectTimes));
        scaleView.setHumanDetectTimes(toTimeList(savedState.humanDetectTimes));
        super.onRestoreInstanceState(savedState.getSuperState());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        TimeAxisLayout.SavedState savedState = new TimeAxisLayout.SavedState(superState);
        savedState.savedTime = currentTime;
        savedState.zoomRatio = scaleView.getZoomRatio();
        // The range lists are flattened, because SavedState stores them with writeIntArray.
        savedState.recordTimes = toFlatArray(scaleView.getRecordTimes());
        savedState.motionDetectTimes = toFlatArray(scaleView.getMotionDetectTimes());
        savedState.humanDetectTimes = toFlatArray(scaleView.getHumanDetectTimes());
        return savedState;
    }

    @Override
    public void onScaleViewLayout() {
        // Clamps to 0..86400 so a layout pass can never scroll outside the day.
        scrolledTime = Math.max(0, scrolledTime);
        scrolledTime = Math.min(86400, scrolledTime);
        int x = scaleView.getXBySecond(scrolledTime);
        //scaleView监听到变化，scrollView也一起变化
        skipScrollCallback = x != scrollView.getScrollX();
        scrollView.scrollTo(x, 0);
    }

    @Override
    public void onScrollChanged(TimeAxisHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (scaleView == null) {
            return;
        }
        // During a pinch, scroll changes are ignored completely and scrolledTime is not updated.
        if (zooming) {
            return;
        }

        // Set before the source of the scroll is known; both flag branches below set it back to
        // false.
        userScrolling = true;
        // A negative offset, or a scale with no valid length, maps to second 0 instead of asking
        // the scale view.
        if (x < 0 || scaleView.getValidLength() == 0) {
            scrolledTime = 0;
        } else {
            scrolledTime = scaleView.getSecondByX(x);
        }

        // Checked before skipScrollCallback, so a seek is reported even if both flags are raised;
        // it reports lastSetTime, not the time derived from x.
        if (seekPending) {
            //由 setCurrentTime 的 scrollTo 触发，回调设置的时间
            seekPending = false;
            userScrolling = false;
            currentTime = lastSetTime;
            if (null != timeChangedListener) {
                timeChangedListener.onScrollOverTime(currentTime, false);
            }
            return;
        } else if (skipScrollCallback) {
            //由 onScaleViewLayout 的 scrollTo 触发，不需要回调
            skipScrollCallback = false;
            userScrolling = false;
            return;
        }

        //监听每一次时间移动
        currentTime = scrolledTime;
        if (null != timeChangedListener) {
            timeChangedListener.onScrollOverTime(currentTime, true);
            timeChangedListener.onScrollChangePlayingImage(alignToInterval(scrolledTime));
        }

        //由于监听的是结束的回调，所以这里用延迟的Handler
        Message message = handler.obtainMessage(0, x, scrolledTime);
        handler.sendMessageDelayed(message, 200);
    }

    @Override
    public void onScrollOverLeft() {

    }

    @Override
    public void onScrollOverRight() {

    }

    @Override
    public void onScrollZoom(float zoomRatio) {
        // If zooming is set, the setCurrentTime call below only stores the time without scrolling;
        // the scale view's later layout pass moves the scroll through onScaleViewLayout.
        scaleView.setZoomScale(zoomRatio);
        setCurrentTime(currentTime);
        if (null != timeChangedListener) {
            timeChangedListener.onScale();
        }
    }

    @Override
    public void onScrollZoomEnd() {

        if (zooming) {
            // zooming must be cleared before setCurrentTime below, or that call would skip the
            // scroll again.
            zooming = false;
            if (null != timeChangedListener) {
                timeChangedListener.onScaleEnd();
            }
        }
        setCurrentTime(currentTime);
        // The thumbnail interval is recomputed only when a pinch ends, from the final zoom ratio.
        setImageTimeInterval(scaleView.getZoomRatio());
    }

    @Override
    public void onScrollZoomStart() {
        if (!zooming) {
            zooming = true;
        }
    }

    /**
     * 设置当前进度条时间（点击进度条、主动拖动进度条、选择时间跳转）
     * @param time setCurrentTime 精确到秒，如时间00:00:48  设置为48
     */
    public void setCurrentTime(int time) {
        // currentTime and lastSetTime keep the raw value, and only scrolledTime is clamped: for
        // 90000, scrolledTime becomes 86400 but 90000 is reported.
        currentTime = time;
        scrolledTime = time;
        lastSetTime = scrolledTime;
        scrolledTime = Math.max(0, time);
        scrolledTime = Math.min(86400, scrolledTime);
        // While the user drags or pinches, the time is only stored; the running gesture keeps
        // control of the scroll.
        if (!userScrolling && !zooming) {
            int newX = scaleView.getXBySecond(scrolledTime);
            if (newX == scrollView.getScrollX()) {
                // ScrollX 未改变时不会回调 onScrollChanged()，这里直接回调
                if(null != timeChangedListener) {
                    timeChangedListener.onScrollOverTime(currentTime, false);
                }
                return;
            }
            // Raised before scrollTo, so the onScrollChanged it causes already sees the flag.
            seekPending = true;
            scrollView.scrollTo(newX, 0);
        }
    }

    public void setFirstIndex(boolean rockBegin) {
        if (scaleView != null) {
            scaleView.setFirstIndex(rockBegin);
        }
    }

    /**
     * 设置已经处理好的人体检测时间
     * @param times
     */
    public void setHumanDetectTimes(ArrayList<int[]> times) {
        // Null or empty input is ignored, so it never clears the data; clearRecordTimes does that.
        if (times == null || times.size() == 0) {
            return;
        }
        if (scaleView != null) {
            scaleView.setHumanDetectTimes(times);
        }
    }

    /**
     * 设置时间轴监听器
     * @param timeChangedListener
     */
    public void setIOnTimeChangedListener(IOnTimeChangedListener timeChangedListener) {
        this.timeChangedListener = timeChangedListener;
    }

    /**
     * 设置播放模式下，时间轴上的缩略图的时间间隔
     * @param ratio 时间轴缩放倍数
     */
    public void setImageTimeInterval(float ratio) {
        // The local array below shadows the field, hence this.timeInterval when writing.
        int temp = timeInterval;
        int[] timeRatio = getResources().getIntArray(R.array.time_axis_ratio);
        int[] timeInterval = getResources().getIntArray(R.array.playback_thumb_time_interval);
        int i = 1;
        // Finds the first index i from 1 whose ratio exceeds ratio and uses interval i-1, or the
        // last interval if none does. For a ratio array of 1, 2, 4 and ratio 3, i stops at 2 and
        // the second interval is used. Both arrays must line up by index.
        while ((i < timeRatio.length) && !(ratio < timeRatio[i])) {
            i++;
        }
        this.timeInterval = timeInterval[i - 1];
        // Listeners hear only a real change of the interval.
        if (this.timeInterval != temp && null != timeChangedListener) {
            timeChangedListener.onScaleChanged(this.timeInterval);
        }
    }

    /**
     * 设置已经处理好的移动侦测时间
     * @param times
     */
    public void setMotionDetectTimes(ArrayList<int[]> times) {
        if (times == null || times.size() == 0) {
            return;
        }
        if (scaleView != null) {
            scaleView.setMotionDetectTimes(times);
        }
    }

    /**
     * Unlike the single-channel setters, the multi-channel ones pass null and empty data straight
     * through.
     */
    public void setMultiHumanDetectTimes(SparseArray<ArrayList<int[]>> times) {
        if (scaleView != null) {
            scaleView.setMultiHumanDetectTime(times);
        }
    }

    /**
     * 设置多路播放中设备通道的移动侦测时间数据
     * @param times
     */
    public void setMultiMotionDetectTimes(SparseArray<ArrayList<int[]>> times) {
        if (scaleView != null) {
            scaleView.setMultiMotionDetectTime(times);
        }
    }


    /**
     * 设置多路播放中设备通道的录像时间数据
     * @param times
     */
    public void setMultiRecordTimes(SparseArray<ArrayList<int[]>> times) {
        if (scaleView != null) {
            scaleView.setMultiRecordTimes(times);
        }
    }

    /**
     * 设置已经处理好的录像时间
     * @param times
     */
    public void setRecordTimes(ArrayList<int[]> times) {
        if (times == null || times.size() == 0) {
            return;
        }
        if (scaleView != null) {
            scaleView.setRecordTimes(times);
        }
    }

    public void setTipsAndListener(String tips, View.OnClickListener listener) {
        if (tipsView != null) {
            tipsView.setText(tips);
            tipsView.setOnClickListener(listener);
        }
    }

    /**
     * 设置时间轴缩放比例
     * @param ratio 时间轴缩放倍数
     */
    public void setZoomRatio(float ratio) {
        scaleView.setZoomRatio(ratio);
    }

    /**
     * 更新时间轴状态
     * @param status 待更新的页面状态
     */
    public void updateStatus(Status status) {
        switch (status) {
            case INIT:
                cursorLineView.setVisibility(VISIBLE);
                tipsView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                // Clears the ranges before seeking, and with no listener set during init the seek
                // reports nothing.
                clearAllTimes();
                setCurrentTime(43200);
                break;
            case LOADING:
            default:
                break;
            case TIPS:
                break;
            case DATA:
                // Hides the loading and tips views and shows the cursor; the range data is left
                // unchanged.
                tipsView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                cursorLineView.setVisibility(VISIBLE);
                break;
        }
    }

    //延迟检测用户手滑停下的时间，松手时间
    private static class LayoutHandler extends Handler {

        /**
         * A weak reference, so a queued message does not keep the view from being collected after
         * it is released.
         */
        private WeakReference<TimeAxisLayout> layoutRef;

        LayoutHandler(TimeAxisLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TimeAxisLayout layout = layoutRef.get();
            //滑动位置与发送消息时相同，才视为已停下
            if (msg.what == 0 && null != layout) {
                // The offset still matches the one the message was posted with, so scrolling has
                // stopped; every queued message is then removed so older ones cannot report again.
                if (msg.arg1 == layout.scrollView.getScrollX()) {
                    removeCallbacksAndMessages(null);
                    layout.currentTime = msg.arg2;
                    if (null != layout.timeChangedListener) {
                        layout.timeChangedListener.onScrollEndTime(msg.arg2);
                    }
                    // Clearing this lets setCurrentTime scroll the view again.
                    layout.userScrolling = false;
                }
            }
        }
    }

    public static class SavedState extends BaseSavedState {
        int savedTime;
        float zoomRatio;
        int[] recordTimes;
        int[] motionDetectTimes;
        int[] humanDetectTimes;

        /**
         * Fields must be read in the same order writeToParcel writes them.
         */
        public SavedState(Parcel source) {
            super(source);
            savedTime = source.readInt();
            zoomRatio = source.readFloat();
            recordTimes = source.createIntArray();
            motionDetectTimes = source.createIntArray();
            humanDetectTimes = source.createIntArray();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(savedTime);
            dest.writeFloat(zoomRatio);
            dest.writeIntArray(recordTimes);
            dest.writeIntArray(motionDetectTimes);
            dest.writeIntArray(humanDetectTimes);
        }

        /**
         * Required by Parcelable so the framework can rebuild SavedState from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
