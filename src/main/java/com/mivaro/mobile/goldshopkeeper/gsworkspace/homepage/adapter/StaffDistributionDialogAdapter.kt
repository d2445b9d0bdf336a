/*
 * Shows employees in a dialog list and lets one be chosen by tapping. The choice is kept in each
 * bean's selected flag. Tapping an unselected row clears the flag on every bean in list, sets it
 * on the tapped one, redraws all rows and reports that bean through listener.onSelect. Tapping the
 * row that is already selected does nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.mobile.goldshopkeeper.databinding.ItemDialogStaffDistributionBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.EmployeeBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.StaffSelectListener

class StaffDistributionDialogAdapter(list: List<EmployeeBean.DataBean>) :
    RecyclerView.Adapter<StaffDistributionDialogAdapter.ViewHolder>() {
    /**
     * Read on every bind; row taps change the beans' selected flags in place.
     */
    var list: List<EmployeeBean.DataBean>
    /**
     * Must be set before any row is tapped, as it is lateinit.
     */
    lateinit var listener: StaffSelectListener

    init {
        this.list = list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.name.text = bean.name
        // A null mobile number shows as empty text instead of "(null)".
        val phone: String? = if (bean.mobileNum != null) {
            "(" + bean.mobileNum + ")"
        } else {
            ""
        }
        holder.phone.text = phone
        // Root, icon, name and phone get the same selected state so the row is drawn as one unit.
        // Both branches are needed because holders are reused.
        if (bean.selected) {
            holder.rv.isSelected = true
            holder.iv.isSelected = true
            holder.name.isSelected = true
            holder.phone.isSelected = true
        } else {
            holder.rv.isSelected = false
            holder.iv.isSelected = false
            holder.name.isSelected = false
            holder.phone.isSelected = false
        }
        holder.rv.setOnClickListener { view ->
            if (bean.selected) {
                //不变化
            } else {
                for (bean1 in list) {
                    bean1.selected = false
                }
                bean.selected = true
                // A full redraw is needed because the previously selected row, wherever it is,
                // must lose its highlight.
                notifyDataSetChanged()
                listener.onSelect(bean)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemDialogStaffDistributionBinding = ItemDialogStaffDistributionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemDialogStaffDistributionBinding) : RecyclerView.ViewHolder(binding.root) {
        val name: AppCompatTextView = binding.tvName
        val iv: AppCompatImageView = binding.ivSelected
        val rv: RelativeLayout = binding.rvRoot
        val phone: AppCompatTextView = binding.tvPhone

    }

}
