/*
 * Shows the offline payment records of one order item in a dialog that cannot be cancelled.
 * onViewCreated attaches the adapter to the RecyclerView and reads "orderItemId" from the
 * arguments. It then calls getData, which sends that id through MSTQueryOmsOrderPayTask. The
 * result listener either replaces the adapter's rows or shows the failure message. Only the
 * confirm button closes the dialog.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask
import com.mivaro.mobile.lsy.base.bean.BaseRespBean
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.storagemanage.custom.SuningDialogFragment
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.PosOfflinePayDetailAdapter
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTQueryOmsOrderPayListBean
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTQueryOmsOrderPayTask
import org.json.JSONObject

class PosOfflinePayDetailDialog : SuningDialogFragment() {
    lateinit var rv: RecyclerView
    val adapter = PosOfflinePayDetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.pos_order_alert_dialog_style)
        // With this off, neither the back key nor a touch outside the dialog closes it, so
        // tv_confirm is the only way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.pos_order_offline_pay_detail_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rv = view.findViewById(R.id.rv)

        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter

        view.findViewById<AppCompatTextView>(R.id.tv_confirm)
            .setOnClickListener { onConfirmClick(this, it) }

        // If there are no arguments or no orderItemId, no request is sent and the list stays
        // empty.
        if (arguments != null) {
            val orderItemId = arguments?.getString("orderItemId")
            if (orderItemId != null) getData(orderItemId)
        }
    }

    private fun onConfirmClick(dialog: PosOfflinePayDetailDialog, view: View) {
        // The AllowingStateLoss variant keeps a click that arrives after the host has saved its
        // state from throwing IllegalStateException.
        dialog.dismissAllowingStateLoss()
    }

    fun getData(orderItemId: String) {
        val params = mutableListOf<NameValuePair>(BasicNameValuePair("orderItemId", orderItemId))
        val task = MSTQueryOmsOrderPayTask(params)
        task.setOnResultListener(object : SuningNetTask.OnResultListener {
            // A null result falls through the when without showing any message.
            override fun <T> onResult(netTask: SuningNetTask<T>?, result: SuningNetResult?) {
                when {
                    result != null -> {
                        if (result.isSuccess) {
                            // The task is expected to put an MSTQueryOmsOrderPayListBean in data;
                            // any other type would throw ClassCastException here.
                            val it = result.data as MSTQueryOmsOrderPayListBean
                            if (it.isSuccess) {
                                // Clearing before addAll replaces the rows instead of appending
                                // them, so a second getData call does not duplicate entries;
                                // notifyDataSetChanged then redraws the whole list.
                                adapter.list.clear()
                                adapter.list.addAll(it.data)
                                adapter.notifyDataSetChanged()
                            } else {
                                PSCNetBackUtils.showFailedMessage(it)
                            }
                        } else {
                            // When the network result itself failed, its data is read as a
                            // BaseRespBean so that the shared helper can show the server message.
                            PSCNetBackUtils.showFailedMessage(result.data as BaseRespBean)
                        }
                    }
                }
            }
        })
        task.execute()
    }

    override fun getName(): String = "PosOfflinePayDetailDialog"
}
