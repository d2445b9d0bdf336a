/*
 * Shows a centered custom toast made of an icon and a message, with a warning or success icon and
 * a long or short duration. Each show method inflates the toast layout through getToastView, sets
 * the icon and text, then hard-wraps the message. It does this by measuring the message one
 * character at a time with the text view's paint and inserting a newline once a line reaches the
 * screen width less 100dp. The wrapped text replaces the plain text before the view is handed to
 * ToastUtils. No state is kept between calls, so the methods can be called in any order.
 */
package com.mivaro.mobile.lsy.base.util

import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ViewUtils
import com.mivaro.mobile.lsy.base.R

/**
 * 展示提示类Toast 的工具类
 */
class ToastIconUtils {

    companion object {
        /**
         * 获取最外层视图
         */
        fun getToastView(): View {
            // Inflates the layout again on every call, so the icon and text set for one toast do
            // not carry into the next.
            return ViewUtils.layoutId2View(R.layout.lsy_base_toas_view)
        }

        /**
         * 展示一个长时间展示的错误类Toast
         * 带有三角的惊叹号icon
         * @param errMsg 展示文案
         */
        @JvmStatic
        fun showErrorToast(errMsg: String) {
            // An empty message returns without inflating or showing anything.
            if (ObjectUtils.isNotEmpty(errMsg)) {
                val view: View = getToastView()
                // The layout must hold these ids with these view types, or the cast throws.
                val iv = view.findViewById<View>(R.id.toast_image_iv) as AppCompatImageView
                iv.setImageResource(R.drawable.lsy_base_toast_warning_icon)

                val toastTv: TextView = view.findViewById<View>(R.id.toast_txt_tv) as AppCompatTextView
                toastTv.text = errMsg
                // Measuring with the text view's own paint keeps the computed widths in the font
                // and size the toast draws.
                val paint: TextPaint = toastTv.paint
                val sb = StringBuffer(errMsg)
                // On a 1080px screen at density 3, this leaves 1080 - 300 = 780px per line.
                val width: Int = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(100f)
                var measureText = 0f
                var textWidth = 0f
                // 按可用宽度逐字测量，超出时插入换行
                for (i in errMsg.indices) {
                    // The running total is checked before character i is added, so a line breaks
                    // only after it has reached the limit. With a 300px limit and 40px characters,
                    // the sum hits 320 after eight characters, and the newline goes before the
                    // ninth.
                    if (measureText >= width) {
                        // Each earlier newline shifts later characters by one in sb, and sb.length
                        // - errMsg.length counts those newlines. After one break, character 20
                        // sits at index 21.
                        sb.insert(i + sb.length - errMsg.length, "\n")
                        // textWidth still holds the previous character's width here, so the
                        // running sum restarts at its negative before the current character is
                        // added.
                        measureText = -textWidth
                    }
                    textWidth = paint.measureText(errMsg, i, i + 1)
                    measureText += textWidth
                }
                toastTv.text = sb.toString()

                ToastUtils.make().run {
                    this.setGravity(Gravity.CENTER, 0, 0)
                    // The long duration is the only difference from showShortErrorToast.
                    this.setDurationIsLong(true)
                    // Keeps ToastUtils from using the system toast, so the custom view is shown.
                    this.setNotUseSystemToast()
                    this.show(view)
                }
            }
        }

        /**
         * 展示一个短时间的错误类Toast
         * 带有三角的惊叹号icon
         * @param errMsg 展示的文案
         */
        @JvmStatic
        fun showShortErrorToast(errMsg: String) {
            if (ObjectUtils.isNotEmpty(errMsg)) {
                val view: View = getToastView()
                val iv = view.findViewById<View>(R.id.toast_image_iv) as AppCompatImageView
                iv.setImageResource(R.drawable.lsy_base_toast_warning_icon)

                val toastTv: TextView = view.findViewById<View>(R.id.toast_txt_tv) as AppCompatTextView
                toastTv.text = errMsg
                val paint: TextPaint = toastTv.paint
                val sb = StringBuffer(errMsg)
                val sw: Int = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(100f)
                var measureText = 0f
                var textWidth = 0f
                // 按可用宽度逐字测量，超出时插入换行
                for (i in errMsg.indices) {
                    if (measureText >= sw) {
                        sb.insert(i + sb.length - errMsg.length, "\n")
                        measureText = -textWidth
                    }
                    textWidth = paint.measureText(errMsg, i, i + 1)
                    measureText += textWidth
                }
                toastTv.text = sb.toString()

                ToastUtils.make().run {
                    this.setGravity(Gravity.CENTER, 0, 0)
                    // Same layout and wrapping as showErrorToast, but with a short duration.
                    this.setDurationIsLong(false)
                    this.setNotUseSystemToast()
                    this.show(view)
                }
            }
        }

        /**
         * 展示一个短时间的展示对勾的Toast
         * @param errMsg 成功的文案
         */
        @JvmStatic
        fun showShortSuccessToast(errMsg: String) {
            if (ObjectUtils.isNotEmpty(errMsg)) {
                val view: View = getToastView()
                val iv = view.findViewById<View>(R.id.toast_image_iv) as AppCompatImageView
                // Only the success icon differs from showShortErrorToast.
                iv.setImageResource(R.drawable.lsy_base_toast_success_icon)

                val toastTv: TextView = view.findViewById<View>(R.id.toast_txt_tv) as AppCompatTextView
                toastTv.text = errMsg
                val paint: TextPaint = toastTv.paint
                val sb = StringBuffer(errMsg)
                val sw: Int = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(100f)
                var measureText = 0f
                var textWidth = 0f
                // 按可用宽度逐字测量，超出时插入换行
                for (i in errMsg.indices) {
                    if (measureText >= sw) {
                        sb.insert(i + sb.length - errMsg.length, "\n")
                        measureText = -textWidth
                    }
                    textWidth = paint.measureText(errMsg, i, i + 1)
                    measureText += textWidth
                }
                toastTv.text = sb.toString()

                ToastUtils.make().run {
                    this.setGravity(Gravity.CENTER, 0, 0)
                    this.setDurationIsLong(false)
                    this.setNotUseSystemToast()
                    this.show(view)
                }
            }
        }

        /**
         * 展示一个长时间的带有对勾的Toast
         * @param errMsg 成功的文案
         */
        @JvmStatic
        fun showSuccessToast(errMsg: String) {
            if (ObjectUtils.isNotEmpty(errMsg)) {
                val view: View = getToastView()
                val iv = view.findViewById<View>(R.id.toast_image_iv) as AppCompatImageView
                iv.setImageResource(R.drawable.lsy_base_toast_success_icon)

                val toastTv: TextView = view.findViewById<View>(R.id.toast_txt_tv) as AppCompatTextView
                toastTv.text = errMsg
                val paint: TextPaint = toastTv.paint
                val sb = StringBuffer(errMsg)
                val width: Int = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(100f)
                var measureText = 0F
                var textWidth = 0F
                // 按可用宽度逐字测量，超出时插入换行
                for (i in errMsg.indices) {
                    if (measureText >= width) {
                        sb.insert(i + sb.length - errMsg.length, "\n")
                        measureText = -textWidth
                    }
                    textWidth = paint.measureText(errMsg, i, i + 1)
                    measureText += textWidth
                }
                toastTv.text = sb.toString()

                ToastUtils.make().run {
                    this.setGravity(Gravity.CENTER, 0, 0)
                    this.setDurationIsLong(true)
                    this.setNotUseSystemToast()
                    this.show(view)
                }
            }
        }
    }

}
