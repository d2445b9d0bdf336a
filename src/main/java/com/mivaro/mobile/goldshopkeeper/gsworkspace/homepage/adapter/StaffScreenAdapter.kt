/*
 * Drives a filter list whose rows are section titles (type 0), selectable items (type 1) and staff
 * entries (other types), all held in the caller's list and grouped by typeSelection. The
 * typeSelection 4 section is trimmed to ten entries at construction, with the overflow parked in
 * listExpand. That section's title toggle moves those entries back into list or out again, and
 * notifyBrandOfCategory swaps in new rows for the section and trims again. Tapping an entry
 * toggles it, clears other selections in the same type and section, logs a click event and redraws
 * the whole list; only item rows also report to listener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.mobile.goldshopkeeper.databinding.ItemStaffScreenBinding
import com.mivaro.mobile.goldshopkeeper.databinding.ItemStaffScreenEmployeeBinding
import com.mivaro.mobile.goldshopkeeper.databinding.ItemStaffScreenTitleBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemSelectListener
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryScreenMergeBean
import com.mivaro.mobile.lsy.base.util.watermark.EncryptionLineView
import com.mivaro.mobile.pscassistant.order.utils.StsUtils

class StaffScreenAdapter(val list: MutableList<QueryScreenMergeBean.DataBean>,
                         val source: String,
                         val listener: OnItemSelectListener<QueryScreenMergeBean.DataBean>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Expand toggle state for the typeSelection 4 section: true while the hidden entries are
     * shown.
     */
    var selected = false
    /**
     * Set when collapseItems hides anything and reset only by notifyBrandOfCategory, so the toggle
     * stays visible after expanding and can collapse again.
     */
    var hasExpand = false
    /**
     * Entries of the typeSelection 4 section currently taken out of list; it empties as
     * showExpandedItems puts them back.
     */
    val listExpand = ArrayList<QueryScreenMergeBean.DataBean>()

    init {
        collapseItems()
    }

    // Keeps the first ten items with typeSelection 4 in the list and moves the rest into listExpand.
    private fun collapseItems() {
        listExpand.clear()
        var count = 0
        list.iterator().run {
            while (hasNext()) {
                val dataBean = next()
                if (4 == dataBean.typeSelection) {
                    // The count includes a typeSelection 4 title row, so with a title and 12 items
                    // the title and the first nine items stay and three move out.
                    if (10 <= count) {
                        listExpand.add(dataBean)
                        remove()
                        hasExpand = true
                    } else ++count
                }
            }
        }
    }

    // Inserts the hidden items back right after the last item with typeSelection 4.
    private fun showExpandedItems() {
        var index = 0
        // Finds the last remaining typeSelection 4 row; index stays 0 if there is none.
        list.indices.forEach {
            val dataBean = list[it]
            if (4 == dataBean.typeSelection) index = it
        }
        listExpand.iterator().run {
            while (hasNext()) {
                val dataBean = next()
                // Pre-incrementing places the hidden entries after that row in their original
                // order; on an empty list the check fails and the method returns.
                if (++index <= list.size) list.add(index, dataBean)
                else return
                // Removal comes after insertion, so the early return leaves any entry not
                // reinserted in listExpand.
                remove()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The bean's type picks the holder: 0 title, 1 item, anything else staff.
        return list[position].type
    }

    fun notifyBrandOfCategory(data: MutableList<QueryScreenMergeBean.DataBean>?) {
        // A null result leaves the list and the selection state unchanged.
        if (null == data) return
        // Taken before removal. Every removed row sits at or after this position, so it stays the
        // place where the new rows go. Without brand rows they go after the brand title; without
        // that title either, the new title and rows go before the first later section.
        val title = list.indexOfFirst { 0 == it.type && 4 == it.typeSelection }
        val index = list.indexOfFirst { 1 == it.type && 4 == it.typeSelection }.let { first ->
            if (first >= 0) first
            else if (title >= 0) title + 1
            else list.indexOfFirst { it.typeSelection > 4 }.let { if (it < 0) list.size else it }
        }
        list.iterator().run {
            while (hasNext()) {
                val dataBean = next()
                if (1 == dataBean.type && 4 == dataBean.typeSelection) {
                    remove()
                }
            }
        }
        val listTmp = ArrayList<QueryScreenMergeBean.DataBean>()
        data.iterator().run {
            while (hasNext()) {
                val dataBean = next()
                // Takes the new item rows, plus a title row only when the list had none, so an
                // existing title is not repeated.
                if ((1 == dataBean.type || (0 == dataBean.type && title < 0)) && 4 == dataBean.typeSelection) {
                    listTmp.add(dataBean)
                }
            }
        }
        list.addAll(index, listTmp)

        // Every typeSelection 4 entry is now in list, so the toggle resets and collapseItems trims
        // the new rows to ten again; its clear drops the old hidden entries.
        selected = false
        hasExpand = false
        collapseItems()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemStaffScreenTitleBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                ViewHolderTitle(binding)
            }
            1 -> {
                val binding = ItemStaffScreenBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                ViewHolderContent(binding)
            }
            else -> {
                val binding = ItemStaffScreenEmployeeBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                ViewHolderStaff(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        val bean = list[position]
        if (0 == getItemViewType(position)) {
            holder as ViewHolderTitle
            holder.title.text = bean.name
            // The toggle appears only on the typeSelection 4 title and only while entries are
            // hidden; its selected state mirrors selected.
            if (4 == bean.typeSelection && hasExpand) {
                holder.tvExpand.visibility = View.VISIBLE
                holder.tvExpand.isSelected = selected
                holder.tvExpand.setOnClickListener {
                    // Flipping selected either moves the hidden entries into list or trims the
                    // section back to ten, and the full rebind then recomputes every position.
                    selected = !selected
                    if (selected) showExpandedItems()
                    else collapseItems()
                    notifyDataSetChanged()
                }
            } else {
                holder.tvExpand.visibility = View.GONE
            }
            // The divider line is hidden above the first row.
            holder.itemInfoLineMark.visibility = if (0 == position) View.GONE else View.VISIBLE
        } else if (2 == getItemViewType(position))  {
            holder as ViewHolderStaff
            // For typeSelection 7, a mobile that is present goes on a second line under the name.
            if (7 == bean.typeSelection) {
                if (null != bean.mobile) holder.title.text = bean.name + '\n' + bean.mobile
                else holder.title.text = bean.name
            } else holder.title.text = bean.name
            holder.title.isSelected = bean.isSelected
            // Tapping a selected entry only deselects it; staff rows never call listener.
            holder.title.setOnClickListener {
                if (bean.isSelected) {
                    bean.isSelected = false
                    holder.title.isSelected = false
                } else {
                    // Clearing first keeps at most one selected entry per type and typeSelection,
                    // hidden entries included.
                    clearOtherSelections(bean)
                    bean.isSelected = true
                    holder.title.isSelected = true
                    // The last element carries the entry's code and name joined by a hyphen.
                    val array = arrayOf<String?>("pageid:%1\$s", "modid:%2\$s", "eleid:%3\$s", "lsyshopid:",
                        "companyid:", "roleid:", "lsysitetp:dy", "text:" + bean.code + "-" + bean.name)
                    // A source of "0" picks one pair of fixed ids; any other value picks the other
                    // pair.
                    val sourceTmp = if (TextUtils.equals("0", source)) "bTyS9CaAAA" else "BtygdgAaAa"
                    val modeTmp = if (TextUtils.equals("0", source)) "3y7d08m" else "0u6zmme"
                    // typeSelection 1 to 7 becomes its decimal string; any other value becomes an
                    // empty string.
                    val screenType = when (bean.typeSelection) {
                        1 -> "1"
                        2 -> "2"
                        3 -> "3"
                        4 -> "4"
                        5 -> "5"
                        6 -> "6"
                        7 -> "7"
                        else -> ""
                    }
                    StsUtils.stsClickEvent(array, sourceTmp, modeTmp, screenType)
                }
                // clearOtherSelections changes only the beans, so this full rebind is what redraws
                // the cleared entries.
                notifyDataSetChanged()
            }
        } else {
            holder as ViewHolderContent
            if (7 == bean.typeSelection) {
                if (null != bean.mobile) holder.title.text = bean.name + '\n' + bean.mobile
                else holder.title.text = bean.name
            } else holder.title.text = bean.name
            holder.title.isSelected = bean.isSelected
            holder.title.setOnClickListener {
                if (bean.isSelected) {
                    bean.isSelected = false
                    holder.title.isSelected = false
                    // position is the one captured when this row was last bound, and it goes to
                    // listener for both unselect and select.
                    listener.onItemUnselect(holder.title, bean, position)
                } else {
                    clearOtherSelections(bean)
                    bean.isSelected = true
                    holder.title.isSelected = true
                    listener.onItemSelect(holder.title, bean, position)
                    val array = arrayOf<String?>("pageid:%1\$s", "modid:%2\$s", "eleid:%3\$s", "lsyshopid:",
                        "companyid:", "roleid:", "lsysitetp:dy", "text:" + bean.code + "-" + bean.name)
                    val sourceTmp = if (TextUtils.equals("0", source)) "bTyS9CaAAA" else "BtygdgAaAa"
                    val modeTmp = if (TextUtils.equals("0", source)) "3y7d08m" else "0u6zmme"
                    val screenType = when (bean.typeSelection) {
                        1 -> "1"
                        2 -> "2"
                        3 -> "3"
                        4 -> "4"
                        5 -> "5"
                        6 -> "6"
                        7 -> "7"
                        else -> ""
                    }
                    StsUtils.stsClickEvent(array, sourceTmp, modeTmp, screenType)
                }
                notifyDataSetChanged()
            }
        }
    }

    // Deselects every non-title item of the same type and typeSelection, including hidden ones.
    private fun clearOtherSelections(bean: QueryScreenMergeBean.DataBean) {
        list.iterator().run {
            while (hasNext()) {
                val dataBean = next()
                // Title rows carry no selection and are skipped.
                if (0 == dataBean.type) continue
                if (dataBean.type == bean.type && dataBean.typeSelection == bean.typeSelection) dataBean.isSelected = false
            }
        }
        // Hidden entries are cleared too, so one shown later by expanding is not left selected.
        listExpand.iterator().run {
            while (hasNext()) {
                val dataBean = next()
                if (0 == dataBean.type) continue
                if (dataBean.type == bean.type && dataBean.typeSelection == bean.typeSelection) dataBean.isSelected = false
            }
        }
    }

    class ViewHolderTitle(binding: ItemStaffScreenTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvExpand: AppCompatTextView = binding.tvExpand
        val title: AppCompatTextView = binding.tvTitle
        val itemInfoLineMark: EncryptionLineView = binding.itemInfoLineMark
    }

    class ViewHolderStaff(binding: ItemStaffScreenEmployeeBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: AppCompatTextView = binding.tvTitle
    }

    class ViewHolderContent(binding: ItemStaffScreenBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: AppCompatTextView = binding.tvTitle
    }
}
