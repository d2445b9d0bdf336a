/*
 * A floating countdown view that shows the remaining seconds as "Ns" and reports closing and
 * expiry to an ICountDownViewListener. A Handler posts MSG_UPDATE once per second, raising
 * mSecondsCount until it reaches mRemainderSeconds, and then reports MSG_END. Elapsed seconds are
 * saved to and restored from SuspendViewController.sington.count, so a countdown can be paused
 * with countSuspend or stopped, then resumed with countContinue or countStart. The close button
 * reports MSG_CLOSE to the listener, while countClose schedules MSG_END for the moment the
 * remaining time would run out.
 */
package com.mivaro.mobile.epa.kits.view.suspendview

import android.content.Context
import android.os.Handler
import android.os.Message
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.mivaro.mobile.epa.kits.R
import com.mivaro.mobile.epa.kits.utils.LogUtils

class CountDownSuspendView(context: Context, listener: ICountDownViewListener) : LinearLayout(context) {
    private val TAG = "CountDownSuspendView"
    /**
     * Seconds elapsed so far; the shown value is mRemainderSeconds minus this.
     */
    private var mSecondsCount = 0//秒数计数
    /**
     * Total seconds of the countdown, set by countStart.
     */
    private var mRemainderSeconds //结束时间
            = 0
    private var mCountDownViewListener: ICountDownViewListener? = null
    private val mHandler = MyHandler()
    private var isCountSuspend: Boolean? = false
    private var mContext: Context? = null

    interface ICountDownViewListener {
        /**
         * 1.MSG_CLOSE，该浮窗关闭
         * 2.MSG_END，时间到
         */
        fun onUpdate(code: Int)
    }

    fun countContinue() {
        isCountSuspend = false
        mHandler.sendEmptyMessage(MSG_UPDATE)
    }

    fun countStart(count: Int) {
        isCountSuspend = false
        mRemainderSeconds = count
        // Resumes from the elapsed seconds saved by countStop or countSuspend. For example, a
        // count of 10 with a saved 4 shows 6s first.
        mSecondsCount = SuspendViewController.sington.count
        LogUtils.d(TAG, "mRemainderSeconds: $mRemainderSeconds, mSecondsCount: $mSecondsCount")
        mHandler.sendEmptyMessage(MSG_UPDATE)
    }

    fun countStop() {
        isCountSuspend = false
        mHandler.removeMessages(MSG_UPDATE)
        mHandler.removeMessages(MSG_CLOSE)
        // Keeps the elapsed seconds for a later countStart unless isNativeShow is set, in which
        // case the next start begins from zero.
        if (!SuspendViewController.sington.isNativeShow) {
            SuspendViewController.sington.count = mSecondsCount
        } else {
            SuspendViewController.sington.count = 0
        }
    }

    fun getBackgroundId(): ImageView {
        return findViewById(R.id.iv_back_ground)
    }

    fun countSuspend() {
        isCountSuspend = true
        mHandler.removeMessages(MSG_UPDATE)
        SuspendViewController.sington.count = mSecondsCount
    }

    fun countClose() {
        mHandler.removeMessages(MSG_UPDATE)
        // The delay is the remaining time. For example, 10 total and 7 elapsed fires MSG_CLOSE
        // after 3000 ms, which the handler reports as MSG_END.
        mHandler.sendEmptyMessageDelayed(MSG_CLOSE, ((mRemainderSeconds - mSecondsCount) * 1000).toLong())
    }

    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_UPDATE -> {
                    // Ticks only while the controller reports the view as shown. When it does not,
                    // no further update is posted and the chain stops.
                    if (SuspendViewController.sington.showStatus) {
                        val countDownView = findViewById<TextView>(R.id.tv_count_down)
                        countDownView.text = (mRemainderSeconds - mSecondsCount).toString() + "s"
                        // The text is set before this check, so a suspended view still shows the
                        // current remainder without advancing.
                        if (mRemainderSeconds - mSecondsCount > 0) {
                            if (isCountSuspend ?: false) {
                                LogUtils.d(TAG, "MSG_UPDATE 111")
                                return
                            }
                            mSecondsCount++
                            mHandler.sendEmptyMessageDelayed(MSG_UPDATE, 1000)
                        } else {
                            if (isCountSuspend ?: false) {
                                LogUtils.d(TAG, "MSG_UPDATE 222")
                                return
                            }
                            mRemainderSeconds = 0
                            if (mCountDownViewListener != null) {
                                mCountDownViewListener!!.onUpdate(MSG_END)
                            }
                            mHandler.removeMessages(MSG_UPDATE)
                        }
                    }
                }
                MSG_CLOSE -> {
                    if (mCountDownViewListener != null) {
                        mCountDownViewListener!!.onUpdate(MSG_END)
                    }
                    mHandler.removeMessages(MSG_CLOSE)
                }
                else -> {
                }
            }
        }
    }

    companion object {
        const val MSG_START = 601
        const val MSG_END = 602
        const val MSG_UPDATE = 603
        const val MSG_STOP = 604
        const val MSG_CLOSE = 605
    }

    init {
        mContext = context
        mCountDownViewListener = listener
        isCountSuspend = false
        inflate(context, R.layout.kits_view_count_down, this)
        val closeView = findViewById<RelativeLayout>(R.id.rl_close_btn)
        closeView.setOnClickListener {
            isCountSuspend = false
            mCountDownViewListener?.onUpdate(MSG_CLOSE)
        }
    }
}
