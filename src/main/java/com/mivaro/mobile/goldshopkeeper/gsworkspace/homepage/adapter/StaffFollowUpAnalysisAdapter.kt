/*
 * Shows a staff follow-up table in a RecyclerView: a header row at position 0 followed by one row
 * per ReturnVisitAnalysisBean.DataBean. getItemViewType picks the row kind from the position
 * alone, and onCreateViewHolder inflates the matching binding. onBindViewHolder fills content rows
 * from list, offset by one row for the header. The adapter reads list directly, so changes to it
 * show only after the caller notifies the adapter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.mobile.goldshopkeeper.databinding.ItemStaffFollowUpAnalysisBinding
import com.mivaro.mobile.goldshopkeeper.databinding.ItemStaffFollowUpAnalysisTitleBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.ReturnVisitAnalysisBean

const val TYPE_TITLE = 0
const val TYPE_CONTENT = 1
const val TYPE_STAFF = 2

class StaffFollowUpAnalysisAdapter(val list: MutableList<ReturnVisitAnalysisBean.DataBean>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only position 0 is the header; every later position is content, whatever the data holds.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_TITLE else TYPE_CONTENT
    }

    // The first row is the title row, so there is one more item than data entries.
    override fun getItemCount(): Int {
        return list.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows take no data, so only content rows are bound.
        if (TYPE_CONTENT == getItemViewType(position)) {
            val contentHolder = holder as ViewHolderContent
            // Subtract one for the header: position 1 shows list[0] and position 3 shows list[2].
            val bean = list[position - 1]
            // With a mobile number the name gets a second line, e.g. name A and mobile 123 give
            // "A\n(123)"; without one the name stands alone.
            val name = if (bean.mobileNum != null) "${bean.name}\n(${bean.mobileNum})"
            else bean.name
            contentHolder.name.text = name
            contentHolder.numMember.text = bean.memberNum
            contentHolder.numYesterday.text = bean.yesterdayNum
            contentHolder.numThisMonth.text = bean.monthNum
            contentHolder.numLastMonth.text = bean.lastMonthNum
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType goes through getItemViewType as if it were a position, so 0 (TYPE_TITLE) yields
        // the header holder and any other value yields a content holder.
        return if (TYPE_CONTENT == getItemViewType(viewType)) {
            val binding = ItemStaffFollowUpAnalysisBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            ViewHolderContent(binding)
        } else {
            val binding = ItemStaffFollowUpAnalysisTitleBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            ViewHolderTitle(binding)
        }
    }

    class ViewHolderTitle(binding: ItemStaffFollowUpAnalysisTitleBinding)
        : RecyclerView.ViewHolder(binding.root)

    class ViewHolderContent(binding: ItemStaffFollowUpAnalysisBinding)
        : RecyclerView.ViewHolder(binding.root) {
        val name: AppCompatTextView = binding.tvName
        val numMember: AppCompatTextView = binding.tvNumMember
        val numYesterday: AppCompatTextView = binding.tvNumYesterday
        val numThisMonth: AppCompatTextView = binding.tvNumThisMonth
        val numLastMonth: AppCompatTextView = binding.tvNumLastMonth
    }
}
