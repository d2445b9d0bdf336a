/*
 * Runs a self-pickup list screen: it tracks item selection, builds the delete and commit requests,
 * confirms them in dialogs and offers a seven-day date picker. The caller assigns mViewModel,
 * mBinding and mAdapter, which the methods share. Batch delete runs in order: deleteSelfPickupItem
 * gathers the selected items into JSON and records them in delectCmmdty, a confirmed dialog hands
 * the JSON to the view model, and refresh later matches the server's answer against delectCmmdty
 * to prune the list. The date picker must be built by initTimePicker before showTimePicker can
 * open it, and a chosen date goes to the view model's timeSelected.
 */
package com.mivaro.mobile.lsy.sales.pickup.controller

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.mivaro.mobile.lsy.base.customview.CommonDialog
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActSelfPickupInventoryBinding
import com.mivaro.mobile.lsy.sales.pickup.adapter.SelfPickupInventoryAdapter
import com.mivaro.mobile.lsy.sales.pickup.bean.CmmdtyVOListBean
import com.mivaro.mobile.lsy.sales.pickup.bean.CommitSelfPickupBean
import com.mivaro.mobile.lsy.sales.pickup.bean.DeleteListItem
import com.mivaro.mobile.lsy.sales.pickup.bean.DeleteSelfPickupItemBean
import com.mivaro.mobile.lsy.sales.pickup.bean.DeleteSelfPickupItemParams
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupInventoryBean
import com.mivaro.mobile.lsy.sales.pickup.bean.ValidCmmdtyVO
import com.mivaro.mobile.lsy.sales.pickup.ui.GoodsInsufficientDialogFragment
import com.mivaro.mobile.lsy.sales.pickup.viewmodel.SelfPickupInventoryViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class SelfPickupInventoryController(val context: Context) {

    /**
     * Methods reach these through safe calls and do nothing while they are unset, except
     * buildDeleteParams, which requires mAdapter to be set.
     */
    var mViewModel: SelfPickupInventoryViewModel? = null
    var mBinding: LsySalesActSelfPickupInventoryBinding? = null
    var mAdapter: SelfPickupInventoryAdapter? = null

    var inValidCmmdtyList: List<ValidCmmdtyVO>? = null

    // 时间选择器
    var timerPicker: OptionsPickerView<Any>? = null
    /**
     * Filled by initTimePicker, so a wheel index maps straight to a date string here.
     */
    val timeList = ArrayList<String>()

    // 已删除自提清单中的商品
    val delectCmmdty = mutableListOf<CmmdtyVOListBean>()

    /**
     * 返回准备删除的自提清单中的商品
     */
    private fun buildDeleteParams(): String {
        // Each selected commodity becomes one entry made of its group's allotNo, its own
        // allotItemNo and its allotNum.
        val deleteListItems = arrayListOf<DeleteListItem>()
        // Cleared first so delectCmmdty holds only the current selection, which refresh later
        // matches against.
        delectCmmdty.clear()
        mAdapter?.data!!.forEach {
            it.cmmdtyVOList.forEach { cmmdty ->
                if (cmmdty.selected) {
                    deleteListItems.add(DeleteListItem(it?.allotNo, cmmdty.allotItemNo, cmmdty.allotNum))
                    // 记录已删除商品
                    delectCmmdty.add(cmmdty)
                }
            }
        }
        // An empty string means nothing is selected, and deleteSelfPickupItem then skips the
        // confirm dialog.
        if (deleteListItems.isEmpty()) return ""
        return Gson().toJson(DeleteSelfPickupItemParams(AddressUtil.getCurrentStoreInfo().storeCode, deleteListItems))
    }

    /**
     * 提交自提
     */
    private fun commitSelfPickup(commitContent: String) {
        mViewModel?.commitSelfPickup(commitContent)
    }

    /**
     * Sets every commodity in every group to the same flag, then redraws the whole list.
     */
    fun selectAll(select: Boolean) {
        mAdapter?.data?.forEach {
            it.cmmdtyVOList.forEach { cmmdty ->
                cmmdty.selected = select
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * position indexes a group in adapter.data, so a value outside the list throws.
     */
    fun refreshDate(date: String, position: Int) {
        mAdapter?.let {
            it.data?.let { data -> data[position].pickUpDate = date }
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns true when the adapter is unset, has no groups, or every group's cmmdtyVOList is
     * empty.
     */
    private fun isListEmpty(): Boolean {
        mAdapter?.let {
            it.data?.forEach { item ->
                if (item.cmmdtyVOList.isNotEmpty()) return false
            }
        }
        return true
    }

    /**
     * Hides the commit, edit and batch-delete controls and clears the now-empty groups so only the
     * adapter's empty view remains.
     */
    fun showEmptyView() {
        if (isListEmpty()) {
            mBinding?.let {
                it.tvCommit.visibility = View.GONE
                it.tvEdit.visibility = View.GONE
                it.groupBatchDelete.visibility = View.GONE
                it.viewBgCommit.visibility = View.GONE
            }
            mAdapter?.emptyView?.visibility = View.VISIBLE
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
        }
    }

    fun queryCloudStorageSelfPickup() {
        mViewModel?.queryCloudStorageSelfPickup()
    }

    /**
     * 更新UI 和已删除的个商品和自提清单做对比
     */
    fun refresh(list: List<DeleteSelfPickupItemBean>, fragmentManager: FragmentManager, tag: String) {
        // A commodity is removed only when a result with the same allocateItemCode has modifyFlag
        // set and the commodity also appears in delectCmmdty. A match without the flag adds the
        // commodity's name to the shortage dialog.
        mAdapter?.let { adapter ->
            if (adapter.data.isEmpty()) return
            val insufficientList = arrayListOf<CommitSelfPickupBean>()
            // Set when any item has a modifyFlag match, so the list is redrawn after both loops.
            var refreshUI = false
            val iterator = adapter.data.iterator()
            while (iterator.hasNext()) {
                val cmmdtyVOList = iterator.next().cmmdtyVOList
                // The cast lets the iterator remove entries, so cmmdtyVOList must really be a
                // mutable list.
                val commodityIterator = (cmmdtyVOList as MutableList<CmmdtyVOListBean>).iterator()
                while (commodityIterator.hasNext()) {
                    val commodity = commodityIterator.next()
                    var matched = false
                    list.forEach { invalid ->
                        if (commodity.allotItemNo == invalid.allocateItemCode) {
                            // ①删除商品和自提清单相同的
                            if (invalid.modifyFlag) {
                                refreshUI = true
                                matched = true
                            } else {
                                // 提示弹窗商品
                                insufficientList.add(CommitSelfPickupBean(null, null, commodity.cmmdtyName, null, null))
                            }
                        }
                    }
                    // Example: a group holds A and B, both were deleted, and the server flags A as
                    // modified but not B. A is removed, the group stays with B, and B's name goes
                    // to the shortage dialog.
                    if (matched) {
                        // Needs allotItemNo, orderNo and orderItemNo to all be equal, so a deleted
                        // item matches only its own order line.
                        delectCmmdty.forEach { item ->
                            if (commodity.allotItemNo == item.allotItemNo && commodity.orderNo == item.orderNo && commodity.orderItemNo == item.orderItemNo) {
                                commodityIterator.remove()
                                // A group left with no commodities is dropped so no empty header
                                // is shown.
                                if (cmmdtyVOList.size == 0) {
                                    iterator.remove()
                                }
                            }
                        }
                    }
                }
            }
            // Redraws only when at least one item was removed.
            if (refreshUI) adapter.notifyDataSetChanged()
            if (insufficientList.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putParcelableArrayList("list", insufficientList)
                GoodsInsufficientDialogFragment.show(bundle, fragmentManager, tag)
            }
            // 清空已删除的
            delectCmmdty.clear()
            showEmptyView()
        }
    }

    /**
     * 校验商品是不是全选状态
     */
    fun checkIfSelectAll() {
        // Starts true, so an empty list counts as all selected.
        var selectAll = true
        mAdapter?.let {
            it.data?.forEach { item ->
                item.cmmdtyVOList.forEach { cmmdty ->
                    if (!cmmdty.selected) selectAll = false
                }
            }
        }
        // Null when mBinding is unset, so the comparison differs, but the safe-call assignment
        // then does nothing.
        val sellectAllStatus = mBinding?.let { mBinding?.tvSelectAll?.isSelected }
        if (selectAll != sellectAllStatus) mBinding?.tvSelectAll?.isSelected = selectAll
    }

    /**
     * 累计自提商品数量
     */
    fun getNum(): String {
        // Sums allotNum across all groups, skipping blank values. For example, "2" and "3" give
        // "5". A non-numeric value throws NumberFormatException.
        var num = 0
        mAdapter?.data?.let {
            it.forEach { item ->
                if (item == null) return@forEach
                item.cmmdtyVOList.forEach { cmmdty ->
                    if (cmmdty.allotNum.isNotEmpty()) {
                        num += cmmdty.allotNum.toInt()
                    }
                }
            }
        }
        return num.toString()
    }

    /**
     * The item count is read from getNum when the dialog opens, and the commit is sent only from
     * the confirm listener.
     */
    fun showCommitSuccessDialog(manager: FragmentManager, tag: String, commitContent: String) {
        val dialog = CommonDialog()
        val bundle = Bundle()
        bundle.putString("title", "确定要自提吗？")
        bundle.putString("content", "共自提" + getNum() + "件商品，点击确定后将跳转预约自提页面")
        bundle.putString("confirm", "确定")
        bundle.putString("cancel", "取消")
        dialog.setListener { commitSelfPickup(commitContent) }
        dialog.arguments = bundle
        dialog.show(manager, tag)
    }

    /**
     * The content argument is the delete JSON, forwarded to deleteItem only on confirm. The
     * dialog's own text is fixed.
     */
    fun showBatchDeleteConfirmDialog(content: String, manager: FragmentManager, tag: String) {
        val dialog = CommonDialog()
        val bundle = Bundle()
        bundle.putString("content", "确定要删除选中的商品吗？")
        bundle.putString("confirm", "确定")
        bundle.putString("cancel", "取消")
        dialog.setListener { deleteItem(content) }
        dialog.arguments = bundle
        dialog.show(manager, tag)
    }

    /**
     * delectCmmdty is filled even if the user then cancels the dialog. The next buildDeleteParams
     * call clears it again.
     */
    fun deleteSelfPickupItem(manager: FragmentManager, tag: String) {
        val content = buildDeleteParams()
        if (content.isNotEmpty()) showBatchDeleteConfirmDialog(content, manager, tag)
    }

    private fun deleteItem(deleteContent: String) {
        mViewModel?.deleteSelfPickupItem(deleteContent)
    }

    /**
     * The picker uses a custom layout whose finish and cancel buttons are wired in
     * bindPickerButtons, and it starts on the first date.
     */
    fun initTimePicker() {
        context?.let { context ->
            timerPicker = OptionsPickerView.Builder<Any>(context) { options1, option2, options3, v ->
                onTimeSelected(options1, option2, options3, v)
            }.setLayoutRes(R.layout.lsy_sales_item_wheel_date) { v -> bindPickerButtons(v) }.isDialog(false).build()

            timeList.addAll(buildDateList(7))

            timerPicker?.apply {
                setPicker(timeList as List<Any>)
                setSelectOptions(0)
            }
        }
    }

    fun showTimePicker() {
        // Does nothing when the picker is unset, because null == false is false.
        if (timerPicker?.isShowing == false) timerPicker?.show()
    }

    /**
     * Offsets run from 1 to days, so passing 7 lists tomorrow through one week ahead. Today is not
     * included.
     */
    private fun buildDateList(days: Int): List<String> {
        val temp = arrayListOf<String>()
        (1..days).forEach {
            temp.add(formatDate(it))
        }
        return temp
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatDate(days: Int): String {
        val calendar = Calendar.getInstance()
        // DAY_OF_YEAR arithmetic rolls over month and year ends, and the date is formatted as
        // yyyy-MM-dd.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        val timeFormat = SimpleDateFormat("yyyy-MM-dd")
        return timeFormat.format(calendar.time)
    }

    private fun onTimeSelected(options1: Int, option2: Int, options3: Int, v: View?) {
        // options1 indexes timeList. The other wheels and the view are ignored.
        mViewModel?.timeSelected?.value = timeList[options1]
    }

    private fun bindPickerButtons(view: View) {
        val btnCommit = view.findViewById<AppCompatTextView>(R.id.tv_finish)
        val btnCancel = view.findViewById<AppCompatTextView>(R.id.tv_cancel)

        btnCommit.setOnClickListener {
            onPickerConfirm(it)
        }

        btnCancel.setOnClickListener {
            onPickerCancel(it)
        }
    }

    private fun onPickerConfirm(view: View) {
        // returnData passes the current wheel position to the builder's callback, which reaches
        // onTimeSelected, before the picker closes. Cancel closes the picker without writing a
        // date.
        timerPicker?.returnData()
        timerPicker?.dismiss()
    }

    private fun onPickerCancel(view: View) {
        timerPicker?.dismiss()
    }
}
