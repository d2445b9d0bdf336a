package com.mivaro.mobile.pscassistant.order.storeorder.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.storagemanage.custom.SuningDialogFragment

/**
 * Tells that after-sales service of an offline order is handled outside the app; closed by its
 * confirm button only.
 */
class PosOfflineAfterServiceDialog : SuningDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.pos_order_alert_dialog_style)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.pos_order_offline_after_service_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.tv_confirm)
            .setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun getName(): String = "PosOfflineAfterServiceDialog"
}
