package com.mivaro.mobile.lsy.sales.pickup.controller

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.mobile.lsy.sales.pickup.widget.SelfPickupTimeView

/**
 * Helpers of the screening panel, which slides in from the right: a swipe to the right closes
 * it, the grid cells keep a gap, and the time view heads the list.
 */
class SelfPickupScreenController(private val activity: Activity) {

    private var downX = 0f
    private var downY = 0f

    /**
     * Tracks a touch; a release a quarter of the window width right of where it went down, more
     * horizontal than vertical, closes the panel like the back key and consumes the touch.
     */
    fun swipeBackAction(ev: MotionEvent?, window: Window): Boolean {
        if (ev == null) {
            return false
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
            }
            MotionEvent.ACTION_UP -> {
                val dx = ev.rawX - downX
                val dy = ev.rawY - downY
                if (dx > window.decorView.width / 4f && dx > Math.abs(dy)) {
                    activity.onBackPressed()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Puts space px between the cells of the grid and below each row.
     */
    fun onGridSpaceItemDecoration(space: Int): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = space / 2
                outRect.right = space / 2
                outRect.bottom = space
            }
        }
    }

    fun onSelfPickupTimeView(): View {
        return SelfPickupTimeView(activity)
    }
}
