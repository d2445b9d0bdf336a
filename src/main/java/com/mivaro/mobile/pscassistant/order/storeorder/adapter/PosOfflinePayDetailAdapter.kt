/*
 * Lists offline payment entries, one row per MSTQueryOmsOrderPayBean, with a title and an amount
 * each built from a string resource filled with the entry's payName or payAmount. Each view holder
 * looks up its two text views once, when it is created.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTQueryOmsOrderPayListBean

class PosOfflinePayDetailAdapter :
    RecyclerView.Adapter<PosOfflinePayDetailAdapter.ViewHolder>() {

    /**
     * Callers replace or edit this list directly; the adapter never notifies itself, so a refresh
     * must be triggered after changing it.
     */
    var list: MutableList<MSTQueryOmsOrderPayListBean.MSTQueryOmsOrderPayBean> = ArrayList()

    /**
     * Assigned in onCreateViewHolder, which runs before any holder reaches onBindViewHolder, so
     * binding does not read it uninitialized.
     */
    lateinit var context: Context

    class ViewHolder(val itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var tvTitle: AppCompatTextView = itemView.findViewById(R.id.tv_title)

        var tvAmount: AppCompatTextView = itemView.findViewById(R.id.tv_amount)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            val dataBean = list[position]
            tvTitle.text =
                context.resources.getString(R.string.pos_order_offline_title, dataBean.payName)
            tvAmount.text =
                context.resources.getString(R.string.pos_order_offline_amount, dataBean.payAmount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.pos_order_item_offline_pay_datail, parent, false)
        return ViewHolder(v)
    }
}
