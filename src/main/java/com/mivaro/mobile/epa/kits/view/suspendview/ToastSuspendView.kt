/*
 * Inflates the countdown toast layout and shows the given message in its text view; a null message
 * leaves the text empty.
 */
package com.mivaro.mobile.epa.kits.view.suspendview

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.mivaro.mobile.epa.kits.R

class ToastSuspendView(context: Context, msg: String?) : LinearLayout(context) {

    init {
        inflate(context, R.layout.kits_view_count_down_toast, this)
        val textView = findViewById<TextView>(R.id.tv_toast_content)
        textView.text = msg
    }
}
