/*
 * Shows the current store's self-pickup list in a RecyclerView and lets the user fill in pickup
 * details, select, delete and submit rows. Data flows one way: the controller and ViewModel load
 * or change data, and observers in setupObserve redraw the adapter, header and buttons from the
 * ViewModel's LiveData. The controller shares the ViewModel, binding and adapter with this
 * activity, and those are handed to it in onCreate before any controller call. User actions go to
 * the controller or the ViewModel, and a submit is first checked row by row and then sent as Gson
 * JSON.
 */
package com.mivaro.mobile.lsy.sales.pickup.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bean.CmsModel
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.CommonCmsTask
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActSelfPickupInventoryBinding
import com.mivaro.mobile.lsy.sales.databinding.LsySalesEmptyBinding
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfContainedFailedGoodsHeaderLayoutBinding
import com.mivaro.mobile.lsy.sales.pickup.adapter.SelfPickupInventoryAdapter
import com.mivaro.mobile.lsy.sales.pickup.bean.CmmdtyVOList
import com.mivaro.mobile.lsy.sales.pickup.bean.CmmdtyVOListBean
import com.mivaro.mobile.lsy.sales.pickup.bean.CommitSelfPickupParams
import com.mivaro.mobile.lsy.sales.pickup.bean.DeleteListItem
import com.mivaro.mobile.lsy.sales.pickup.bean.DeleteSelfPickupItemParams
import com.mivaro.mobile.lsy.sales.pickup.bean.ReqDTOList
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupInventoryBean
import com.mivaro.mobile.lsy.sales.pickup.controller.SelfPickupInventoryController
import com.mivaro.mobile.lsy.sales.pickup.viewmodel.SelfPickupInventoryViewModel
import org.apache.commons.lang3.ObjectUtils

class SelfPickupInventoryActivity :
    SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {
    /**
     * Inflated on first use in onCreate; every later access returns the same binding.
     */
    private val binding by lazy {
        LsySalesActSelfPickupInventoryBinding.inflate(layoutInflater)
    }
    /**
     * Inflated with no parent because the adapter, not a layout, owns this view as its empty view.
     */
    private val emptyBinding by lazy {
        LsySalesEmptyBinding.inflate(layoutInflater, null, false)
    }
    /**
     * Header for invalid goods; the adapter adds it and the inventory observer removes it.
     */
    private val failedGoodsBinding by lazy {
        LsySalesSelfContainedFailedGoodsHeaderLayoutBinding.inflate(layoutInflater, null, false)
    }

    /**
     * The callback reads viewModel, controller and pickDatePosition only when a row event fires,
     * so building the adapter early does not force them.
     */
    private val adapter: SelfPickupInventoryAdapter by lazy {
        SelfPickupInventoryAdapter(object : SelfPickupInventoryAdapter.SelfPickupInventoryCallback {
            override fun onClickPickupDate(pos: Int) {
                // Remembered so the timeSelected observer knows which row gets the picked date.
                pickDatePosition = pos
                controller.showTimePicker()
            }

            override fun onDeleteGoodsLine(
                data: SelfPickupInventoryBean?,
                bean: CmmdtyVOListBean?,
                position: Int,
                itemPosition: Int
            ) {
                // The controller's delete list is replaced by this one line; when bean is null its
                // earlier contents stay.
                if (bean != null) {
                    controller.delectCmmdty.clear()
                    controller.delectCmmdty.add(bean)
                }
                val deleteItemBean = DeleteListItem(
                    data?.allotNo,
                    bean?.allotItemNo,
                    bean?.allotNum
                )
                val list = ArrayList<DeleteListItem>().apply {
                    add(deleteItemBean)
                }
                // One delete item plus the current store code, serialized to JSON for the confirm
                // dialog, which carries out the delete.
                val deleteParam = DeleteSelfPickupItemParams(
                    AddressUtil.getCurrentStoreInfo().storeCode,
                    list
                )
                controller.showBatchDeleteConfirmDialog(
                    Gson().toJson(deleteParam),
                    supportFragmentManager,
                    SelfPickupInventoryActivity::class.java.simpleName
                )
            }
        }, viewModel, this)
    }
    /**
     * Activity-scoped, so the adapter and controller share this instance.
     */
    private val viewModel: SelfPickupInventoryViewModel by viewModels()
    private val controller by lazy {
        SelfPickupInventoryController(this)
    }

    //选中的时间Position
    private var pickDatePosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data-bound views observe LiveData on this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(getStatusBarView(binding.root, R.color.pub_color_FFFFFF))
        refreshUiState(viewModel.uiState)
        // Assigned before setupCode, which is the first place the controller is asked to do work.
        controller.mViewModel = viewModel
        controller.mBinding = binding
        controller.mAdapter = adapter
        // Order matters: setupDate attaches the adapter and header, setupCode sets the empty view
        // and starts the load, and setupObserve registers the observers that handle the result.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        adapter.setEmptyView(emptyBinding.root)
        // Hidden until the first result arrives, so no empty message flashes during loading.
        adapter.emptyView.visibility = View.GONE
        controller.initTimePicker()
        // The result comes back through viewModel.inventoryData.
        controller.queryCloudStorageSelfPickup()
    }

    override fun setupDate() {
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@SelfPickupInventoryActivity)
            adapter = this@SelfPickupInventoryActivity.adapter
        }
        failedGoodsBinding.lifecycleOwner = this
        // Added once here; the inventory observer later removes it when there are no invalid
        // goods.
        adapter.addHeaderView(failedGoodsBinding.root)

        failedGoodsBinding.clearObsoleteGoods.setOnClickListener {
            showClearInvalidDialog(it)
        }
        binding.ivBack.setOnClickListener {
            closePage(it)
        }
        binding.tvCommit.setOnClickListener {
            submitCommit(it)
        }
        binding.tvBatchDelete.setOnClickListener {
            deleteSelectedItems(it)
        }
        binding.tvSelectAll.setOnClickListener {
            toggleSelectAll(it)
        }
        binding.tvEdit.setOnClickListener {
            toggleEditMode(it)
        }
        // The empty view is reused with this page's own text, size and color.
        emptyBinding.productsText.run {
            text = "您还未添加商品到自提清单"
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this.resources.getDimension(R.dimen.public_text_size_36px)
            )
            setTextColor(ContextCompat.getColor(this.context, R.color.pub_color_000000))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setupObserve() {
        viewModel.inventoryData.observe(this) { it ->
            if (it == null) {
                adapter.emptyView.visibility = View.VISIBLE
                return@observe
            }
            val itemList = it.dataList
            var isItemDataEmpty = true
            // A null list clears all rows and leaves isItemDataEmpty true; a list that is present
            // but empty still sets it false.
            if (itemList == null) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
            } else {
                isItemDataEmpty = false
                // Submit and edit are enabled only when there is at least one row.
                if (itemList.isNotEmpty()) {
                    binding.tvCommit.isEnabled = true
                    binding.tvCommit.setBackgroundResource(R.drawable.lsy_sale_shape_30px_3377ff)
                    binding.tvEdit.isEnabled = true
                    binding.tvEdit.alpha = 1f
                } else {
                    binding.tvCommit.isEnabled = false
                    binding.tvCommit.setBackgroundResource(R.drawable.lsy_sale_shape_30px_cccccc)
                    binding.tvEdit.isEnabled = false
                    binding.tvEdit.alpha = 0.5f
                }
                adapter.replaceData(itemList)
            }
            // Runs after the row block, so invalid goods turn submit and edit off again even when
            // rows exist.
            val invalidList = it.inValidCmmdtyList
            if (invalidList == null) {
                adapter.removeHeaderView(failedGoodsBinding.root)
            } else {
                controller.inValidCmmdtyList = invalidList
                var isInvalidDataEmpty = true
                if (invalidList.isNotEmpty()) {
                    // The header shows only the first invalid item, however many there are.
                    val failedGoods = invalidList[0]
                    failedGoodsBinding.goodsNameTv.text = failedGoods.cmmdtyName
                    failedGoodsBinding.goodsCodeTv.text = "商品编码：${failedGoods.snCmmdtyCode}"
                    // Keeps the header visible together with the empty view.
                    adapter.setHeaderAndEmpty(true)
                    adapter.notifyDataSetChanged()
                    binding.tvCommit.isEnabled = false
                    binding.tvCommit.setBackgroundResource(R.drawable.lsy_sale_shape_30px_cccccc)
                    binding.tvEdit.isEnabled = false
                    binding.tvEdit.alpha = 0.5f
                    isInvalidDataEmpty = false
                } else {
                    adapter.removeHeaderView(failedGoodsBinding.root)
                }
                // Only updated when the invalid list is present; it is shown when the row list was
                // null or the invalid list is empty.
                adapter.emptyView.visibility =
                    if (isItemDataEmpty || isInvalidDataEmpty) View.VISIBLE else View.GONE
            }
        }
        viewModel.emptyLiveData.observe(this) {

        }
        // Each non-null delete result makes the controller redraw the list.
        viewModel.deleteItem.observe(this) {
            it?.run {
                controller.refresh(it, supportFragmentManager, this@SelfPickupInventoryActivity::class.java.simpleName)
            }
        }
        // A non-empty list opens a dialog that gets the items under the key "list"; a null or
        // empty list routes to page "2057" and closes this screen.
        viewModel.commitBean.observe(this) {
            if (!it.isNullOrEmpty()) {
                GoodsInsufficientDialogFragment.show(Bundle().apply {
                    putParcelableArrayList("list", ArrayList(it))
                }, supportFragmentManager, SelfPickupInventoryActivity::class.java.simpleName)
            } else {
                BridgeFactory.getInstance().moduleManager.pageRouter(this@SelfPickupInventoryActivity, "2057",null)
                finish()
            }
        }
        // Keeps the batch-delete bar in step with isEditable, however that value is changed.
        viewModel.isEditable.observe(this) { isEditable ->
            binding.groupBatchDelete.visibility = if (isEditable) View.VISIBLE else View.GONE
        }
        // Any change, true or false, makes the controller check the select-all state again.
        viewModel.isSelectAll.observe(this) {
            controller.checkIfSelectAll()
        }
        viewModel.timeSelected.observe(this) {
            // Applies the picked date to the row stored by onClickPickupDate.
            controller.refreshDate(it, pickDatePosition)
        }
        viewModel.mDeleteCloudStorageData.observe(this) {
            // After invalid goods are deleted, the whole list is loaded again.
            controller.queryCloudStorageSelfPickup()
        }
        loadPromptWords()
    }

    /**
     * Loads CMS content by code and shows the first tag's description of the matching model as the
     * prompt text.
     */
    private fun loadPromptWords() {
        val task = CommonCmsTask("ycfhppcgd")
        task.setLoadingType(0)
        task.setOnResultListener(object : SuningNetTask.OnResultListener {
            override fun <T : Any?> onResult(
                task: SuningNetTask<T>?,
                result: SuningNetResult?
            ) {
                // The result can arrive after the activity is finishing, so views are no longer
                // touched then.
                if (isFinishing) {
                    return
                }
                val data = result?.data ?: return
                if (data is List<*>) {
                    data.forEach {
                        if (it is CmsModel) {
                            // Only models with this full code are used, and each match overwrites
                            // the text set by the one before.
                            if (it.modelFullCode == "mdyczt") {
                                it.tag?.run {
                                    if (size > 0) {
                                        val content = this[0]
                                        val replayContent = content?.elementDesc
                                        if (ObjectUtils.isNotEmpty(replayContent)) {
                                            replayContent?.let {
                                                // Turns each literal backslash-n pair into a real
                                                // line break, e.g. "a\nb" as typed becomes two
                                                // lines.
                                                binding.promptWords.text = it.replace("\\n", "\n")
                                            }
                                        }
                                        // The prompt is hidden when the description is null or
                                        // empty.
                                        binding.promptWords.visibility =
                                            if (ObjectUtils.isNotEmpty(replayContent)) View.VISIBLE
                                            else View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        task.execute()
    }

    /**
     * 清除库存总计中失效商品
     */
    private fun showClearInvalidDialog(it: View?) {
        // Cancel has no action; confirming runs the delete.
        displayDialog(
            "提示",
            "确定要清空失效商品吗？",
            "取消",
            null,
            "确定"
        ) {
            deleteInvalidGoods(it)
        }
    }


    /**
     * 删除无效商品清单
     */
    private fun deleteInvalidGoods(it: View?) {
        // Joins every invalid item's allotItemNo with commas and takes allotNo from the first
        // item; e.g. items 11 and 12 give "11," and then "11,12" after the last comma is removed.
        val stringBuilder = StringBuilder()
        var allotNo: String? = null
        // Nothing is sent when the invalid list was never set.
        val invalidList = controller.inValidCmmdtyList ?: return
        invalidList.forEachIndexed { index, validCmmdtyVO ->
            if (index == 0) {
                // 取第一个商品的 allotNo
                allotNo = validCmmdtyVO.allotNo
            }
            stringBuilder.append(validCmmdtyVO.allotItemNo).append(",")
        }
        // 删除末尾的逗号
        stringBuilder.deleteCharAt(stringBuilder.length - 1)
        val allotItemNos = stringBuilder.toString()
        // 发请求
        viewModel.deleteCloudStorageDetail(allotItemNos, allotNo)
    }

    /**
     * 关闭页面
     */
    private fun closePage(view: View) {
        finish()
    }

    /**
     * 提交选订单
     */
    private fun submitCommit(it: View) {
        // The confirm dialog is shown only when every row passes validation, and the JSON is built
        // before it opens.
        if (validateItems()) {
            controller.showCommitSuccessDialog(
                supportFragmentManager,
                SelfPickupInventoryActivity::class.java.simpleName,
                buildCommitJson()
            )
        }
    }

    /**
     * 删除选中的商品
     */
    private fun deleteSelectedItems(it: View?) {
        // The controller decides which selected rows to delete.
        controller.deleteSelfPickupItem(supportFragmentManager, SelfPickupInventoryActivity::class.java.simpleName)
    }

    /**
     * 选择全选
     */
    private fun toggleSelectAll(it: View) {
        // The view's selected state is the select-all flag: each tap flips it and passes the new
        // value on.
        it.isSelected = !it.isSelected
        controller.selectAll(it.isSelected)
    }

    /**
     * 编辑
     */
    private fun toggleEditMode(view: View) {
        // Each tap flips edit mode, switching the label between done and edit and showing or
        // hiding the batch-delete bar.
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            binding.tvEdit.text = "完成"
            viewModel.isEditable.value = true
            binding.groupBatchDelete.visibility = View.VISIBLE
        } else {
            binding.tvEdit.text = "编辑"
            viewModel.isEditable.value = false
            binding.groupBatchDelete.visibility = View.GONE
        }
    }

    /**
     * Checks rows in order and stops at the first row with a missing field, showing only that
     * message; fields are checked as consignee, phone, then pickup date. An empty list passes.
     */
    private fun validateItems(): Boolean {
        for (item in adapter.data) {
            if (item.consignee.isEmpty()) {
                ToastUtil.showMessage("请填写提货人")
                return false
            }
            if (item.consigneeTel.isEmpty()) {
                ToastUtil.showMessage("请填写提货电话")
                return false
            }
            if (TextUtils.isEmpty(item.pickUpDate)) {
                ToastUtil.showMessage("请选择提货日期")
                return false
            }
        }
        return true
    }

    /**
     * The top-level allotNo is the first non-empty allotNo among the rows; e.g. rows with "", "A1"
     * and "A2" give "A1".
     */
    private fun buildCommitJson(): String {
        var allotNo: String? = null
        val reqDTOList = adapter.data.map { item ->
            if (allotNo.isNullOrEmpty()) {
                if (!item?.allotNo.isNullOrEmpty()) {
                    allotNo = item?.allotNo
                }
            }
            // This local shadows the outer var, so each row keeps its own allotNo even though the
            // request keeps only the first.
            val allotNo = item.allotNo
            // The row's wPoint is sent as that row's store code.
            val storeCode = item.wPoint
            val consignee = item.consignee
            val consigneeTel = item.consigneeTel
            val pickUpDate = item.pickUpDate
            val pickUpAddress = item.pickUpAddress
            val pickUpProvinceCode = item.pickUpProvinceCode
            val pickUpCityCode = item.pickUpCityCode
            val pickUpDistrictCode = item.pickUpDistrictCode
            val pickUpTownCode = item.pickUpTownCode
            // Copies each commodity into the request shape field by field.
            val cmmdtyVOList = item.cmmdtyVOList.map { cmmdty ->
                CmmdtyVOList(
                    cmmdty.orderNo,
                    cmmdty.orderItemNo,
                    cmmdty.omsOrderNo,
                    cmmdty.omsOrderItemNo,
                    cmmdty.supplierCode,
                    cmmdty.snCmmdtyCode,
                    cmmdty.cmmdtyName,
                    cmmdty.goodsCode,
                    cmmdty.allotNum,
                    cmmdty.allotItemNo,
                    cmmdty.allocateItemType,
                    cmmdty.wPoint,
                    cmmdty.distributorCode
                )
            }
            ReqDTOList(
                allotNo,
                storeCode,
                consignee,
                consigneeTel,
                pickUpDate,
                pickUpAddress,
                pickUpProvinceCode,
                pickUpCityCode,
                pickUpDistrictCode,
                pickUpTownCode,
                cmmdtyVOList
            )
        }
        // The request's store code comes from the current store, not from the rows.
        val commit = CommitSelfPickupParams(allotNo, AddressUtil.getCurrentStoreInfo().storeCode, reqDTOList)
        return Gson().toJson(commit)
    }
}
