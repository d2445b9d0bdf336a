/*
 * Keeps a playback time axis view in step with searched recordings. updatePlaybackList turns video
 * items into second-of-day ranges for event types 2 and 1, stores them, and pushes copies into the
 * TimeAxisLayout held through a weak reference. addViewSafely should run first: it builds the
 * layout, replaces any older one in the parent, and gives it the stored ranges, zoom and time. The
 * layout's scroll callbacks set seekFloorTime, which makes updateCurrentTime ignore earlier player
 * times until a forced update or resetStatus clears it to -1.
 */
package com.jaltatia.smbcloudsdk.manager

import android.view.ViewGroup
import androidx.core.view.iterator
import com.jaltatia.smbcloudsdk.bean.PlaybackSearchVideoItemInfo
import com.jaltatia.smbcloudsdk.widget.TimeAxisLayout
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.min

class TimeAxisLayoutManager {

    var onTimeAxisLayoutUpdateListener: OnTimeAxisLayoutUpdateListener? = null
    /**
     * Last second of day set by this manager; addViewSafely reapplies it only when above 0, so a
     * value of 0 is not pushed to a new layout.
     */
    private var currentTimeHolder: Int = 0
    /**
     * Mirrors the layout's zoom, refreshed by onScaleEnd and updateZoomRation, and handed to each
     * new layout in addViewSafely.
     */
    var zoomRatio = 4f
        private set
    /**
     * Once the view is collected or never created, most update methods return without doing
     * anything.
     */
    private var layoutRef: WeakReference<TimeAxisLayout>? = null

    private val timeChangedListener = object : TimeAxisLayout.IOnTimeChangedListener {
        override fun onActionUp() {}

        override fun onScale() {}

        override fun onScaleChanged(timeInterval: Int) {}

        override fun onScaleEnd() {
            // If the layout is gone, the previous ratio is kept.
            zoomRatio = layoutRef?.get()?.getZoomRatio() ?: zoomRatio
        }

        override fun onScrollChangePlayingImage(playingImage: Int) {}

        /**
         * 手指触摸动画停止后，播放时间更新事件
         * 此处的seekFloorTime是手指抬起时当前的时间，单位是秒数
         * */
        override fun onScrollEndTime(secondsInDay: Int) {
            // Raising the floor to the release point stops later player ticks that lag behind it
            // from jumping the axis back.
            seekFloorTime = secondsInDay
            onTimeAxisLayoutUpdateListener?.onPlayAtTime(secondsInDay)
        }

        /**
         * 回看滚动事件
         * */
        override fun onScrollOverTime(secondsInDay: Int, byUser: Boolean) {
            // Only user drags move the floor; scrolls not made by the user are just reported.
            if (byUser) {
                seekFloorTime = secondsInDay
            }
            onTimeAxisLayoutUpdateListener?.onUpdatePlayTime(secondsInDay, byUser)
        }
    }

    /**
     * 移动侦测事件的事件列表
     */
    private val motionDetectTimes = ArrayList<IntArray>()

    /**
     * 定时录像事件集合
     */
    private val recordTimes = ArrayList<IntArray>()

    /**
     * 手指松开放下后，播放的时间，用于校正播放时间跳变
     */
    private var seekFloorTime = -1

    fun getCurrentTime(): Int {
        return currentTimeHolder
    }

    private fun setCurrentTime(value: Int) {
        currentTimeHolder = value
    }

    /**
     * 根据传入时间和播放列表，更新时间轴视图的显示
     */
    fun updatePlaybackList(playbackList: List<PlaybackSearchVideoItemInfo>, eventTypes: IntArray) {
        // Returning here also skips storing the new ranges, so without a layout the old lists
        // stay.
        val currentRecord = layoutRef?.get() ?: return

        // 记录移动检测
        val motionEventList = buildEventRanges(playbackList, 2)
        motionDetectTimes.clear()
        motionDetectTimes.addAll(motionEventList)

        // 记录定时录像
        val timeEventList = buildEventRanges(playbackList, 1)
        recordTimes.clear()
        recordTimes.addAll(timeEventList)

        // Both lists are always stored, but only the types present in eventTypes are drawn; copies
        // are passed so the layout cannot alter the stored lists.
        currentRecord.updateStatus(TimeAxisLayout.Status.DATA)
        currentRecord.clearRecordTimes()
        if (containEvent(eventTypes, 2)) {
            currentRecord.setMotionDetectTimes(ArrayList(motionDetectTimes))
        }

        if (containEvent(eventTypes, 1)) {
            currentRecord.setRecordTimes(ArrayList(recordTimes))
        }

        // Uses the first range of each list, in playbackList order. Example: motion starts at 3600
        // and record at 7200, giving 3600; with both lists empty it falls back to 43200 (noon).
        val finalPlaybackTime = min(
            if (motionDetectTimes.size > 0) motionDetectTimes[0][0] else 12 * 60 * 60,
            if (recordTimes.size > 0) recordTimes[0][0] else 12 * 60 * 60
        )
        currentRecord.setCurrentTime(finalPlaybackTime)
        setCurrentTime(finalPlaybackTime)
    }

    /**
     * 更新事件类型后时间轴视图显示的变化
     */
    fun changeEventType(eventTypes: IntArray) {
        // Redraws from the stored ranges without rebuilding them from a playback list.
        val currentRecord = layoutRef?.get() ?: return

        currentRecord.updateStatus(TimeAxisLayout.Status.DATA)
        currentRecord.clearRecordTimes()
        if (containEvent(eventTypes, 2)) {
            currentRecord.setMotionDetectTimes(ArrayList(motionDetectTimes))
        }

        if (containEvent(eventTypes, 1)) {
            currentRecord.setRecordTimes(ArrayList(recordTimes))
        }
    }

    fun addViewSafely(parentGroup: ViewGroup) {
        val timeLayout = TimeAxisLayout(parentGroup.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // With no ranges stored the new layout shows its INIT state.
            if (motionDetectTimes.size + recordTimes.size == 0) {
                updateStatus(TimeAxisLayout.Status.INIT)
            } else {
                updateStatus(TimeAxisLayout.Status.DATA)
                // clear old data
                clearRecordTimes()
                setMotionDetectTimes(ArrayList(motionDetectTimes))
                setRecordTimes(ArrayList(recordTimes))

                // 设置当前时间
                if (this@TimeAxisLayoutManager.getCurrentTime() > 0) {
                    setCurrentTime(this@TimeAxisLayoutManager.getCurrentTime())
                }
            }

            setZoomRatio(this@TimeAxisLayoutManager.zoomRatio)
            setIOnTimeChangedListener(timeChangedListener)
        }
        // Only TimeAxisLayout children are removed from the parent; other views stay.
        layoutRef = WeakReference(timeLayout)
        // clear old view
        val iterator = parentGroup.iterator()
        // Removing through the iterator avoids skipping children as the list shrinks.
        while (iterator.hasNext()) {
            val cur = iterator.next()
            if (cur is TimeAxisLayout) {
                iterator.remove()
            }
        }

        parentGroup.addView(timeLayout);
    }

    fun updateZoomRation(zoomRatio: Float) {
        // The zoom is not stored when there is no layout.
        val timeLayout = layoutRef?.get() ?: return
        timeLayout.setZoomRatio(zoomRatio)
        this.zoomRatio = zoomRatio
    }

    /**
     * 设置当前时间(秒级)
     */
    @JvmOverloads
    fun updateCurrentTime(time: Int, force: Boolean = false) {
        val timeAxisLayout = layoutRef?.get() ?: return
        // Forcing clears the floor, so an earlier time is accepted. Example: floor 5000, time 4990
        // is ignored unless force is true.
        if (force) {
            seekFloorTime = -1
        }
        // 早于手指松开时的时间不更新
        if (time >= seekFloorTime) {
            timeAxisLayout.setCurrentTime(time)
            setCurrentTime(time)
        }
    }

    private fun buildEventRanges(
        playbackList: List<PlaybackSearchVideoItemInfo>,
        eventType: Int
    ): ArrayList<IntArray> {
        val eventRanges = ArrayList<IntArray>()
        // Second of day is computed in GMT+8 whatever the device zone; startTime is read as
        // seconds.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.getDefault())

        for (videoInfo in playbackList) {
            calendar.timeInMillis = videoInfo.startTime * 1000
            val startSecondOfDay =
                calendar[Calendar.HOUR_OF_DAY] * 60 * 60 + calendar[Calendar.MINUTE] * 60 + calendar[Calendar.SECOND]
            // End is start plus duration, so a clip crossing midnight ends past 86400, e.g. start
            // 86000 with 1000 seconds gives 87000.
            val endSecondOfDay = startSecondOfDay + (videoInfo.endTime - videoInfo.startTime).toInt()
            val infoType = videoInfo.type;

            // One item whose type array holds both values lands in both lists.
            if (containEvent(infoType, eventType)) {
                eventRanges.add(intArrayOf(startSecondOfDay, endSecondOfDay))
            }
        }
        return eventRanges
    }

    /**
     * 移动检测和定时录像判断
     */
    private fun containEvent(eventTypes: IntArray, type: Int): Boolean = eventTypes.indexOf(type) != -1

    fun hasMotionEvent() = motionDetectTimes.isNotEmpty()

    fun hasTimingEvent() = recordTimes.isNotEmpty()

    /**
     * 重置时间轴状态
     */
    fun resetStatus() {
        // Stored ranges and current time are kept, so a later addViewSafely still draws them.
        seekFloorTime = -1
        layoutRef?.get()?.updateStatus(TimeAxisLayout.Status.INIT)
    }

    /**
     * onUpdatePlayTime fires while the axis scrolls; onPlayAtTime fires once scrolling ends, with
     * the release second.
     */
    interface OnTimeAxisLayoutUpdateListener {
        /**
         * 时间轴拖动时，根据当前时间更新播放视图
         */
        fun onUpdatePlayTime(secondsInDay: Int, byUser: Boolean)

        /**
         * 根据时间轴手指抬起时的时间更新播放时间
         */
        fun onPlayAtTime(secondsInDay: Int)
    }
}
