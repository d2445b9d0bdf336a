/*
 * A ViewPager whose height follows the page cached for the current position, with a flag that
 * turns off swiping. Callers register page views with setObjectForPosition and select the position
 * with resetHeight. onMeasure then measures that page with no height limit and forces the pager to
 * exactly that height. resetHeight runs a 300 ms animation and, when it ends, writes the last
 * measured height into the layout params.
 */
package com.mivaro.mobile.home.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ObjectUtils

class AutoHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):ViewPager(context, attrs) {
    // 缓存页面
    private val viewsByPosition = mutableMapOf<Int, View>()

    // 当前页面的位置
    private var currentPosition = 0

    // 当前页面的高度
    private var currentHeight = 0

    // 是否允许滑动，默认允许
    var scrollble = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 如果 viewsByPosition 不为空，并且当前位置的视图存在，则重新计算当前页面的高度
        if (viewsByPosition.size > currentPosition) {
            viewsByPosition[currentPosition]?.let { view ->
                view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                currentHeight = view.measuredHeight
            }
        }
        // 根据当前页面的高度设置 heightMeasureSpec
        val width = widthMeasureSpec
        // Until a page has been measured, currentHeight is 0 and the parent's height spec is
        // passed on unchanged.
        val height = if (currentHeight != 0) View.MeasureSpec.makeMeasureSpec(currentHeight, View.MeasureSpec.EXACTLY) else heightMeasureSpec
        super.onMeasure(width, height)
    }

    // 拦截滑动事件
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (!scrollble) {
            // With swiping off, touches are consumed without paging.
            return true
        }
        return super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!scrollble) {
            // With swiping off, the pager never intercepts, so child views still get their
            // touches.
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Uses currentHeight from the most recent onMeasure and does not re-measure the new page here.
     */
    fun resetHeight(current: Int) {
        currentPosition = current
        var params = layoutParams as ViewGroup.LayoutParams
        // 按缓存的高度更新布局参数
        if (viewsByPosition.size > current) {
            if (ObjectUtils.isEmpty(params)) {
                params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, currentHeight)
            } else {
                params.height = currentHeight
            }
        }
        // 动画结束后应用新的布局参数
        ObjectAnimator.ofInt(this, View.SCALE_Y.toString(), 0,currentHeight).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}
                // The new height only takes effect once the animation ends.
                override fun onAnimationEnd(animation: Animator?) {
                    layoutParams = params
                }
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
            })
            start()
        }
    }

    fun setObjectForPosition(view: View, position: Int) {
        // Replaces any view cached at that position. Entries are never removed.
        viewsByPosition[position] = view
    }
}
