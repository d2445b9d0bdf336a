/*
 * Shows a paged, filterable list of items available for self-pickup, with a count button that
 * opens the pickup list screen. Listeners and activity results write the query state (search text,
 * category code) into the controller and call onRefresh or onLoad. Results come back as LiveData
 * from the shared view model, and the observers in setupObserve fill the adapter and adjust
 * paging. onCreate has to give the controller its binding, animator and view model before
 * setupDate, setupCode and setupObserve run in that order.
 */
package com.mivaro.mobile.lsy.sales.pickup.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActCloudWarehouseSelfPickupBinding
import com.mivaro.mobile.lsy.sales.databinding.LsySalesEmptyBinding
import com.mivaro.mobile.lsy.sales.pickup.adapter.CloudWarehouseSelfPickupAdapter
import com.mivaro.mobile.lsy.sales.pickup.bean.AddCloudStorageDetailParams
import com.mivaro.mobile.lsy.sales.pickup.bean.CloudStorageDetailBean
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupListBean
import com.mivaro.mobile.lsy.sales.pickup.controller.CloudWarehouseSelfPickupController
import com.mivaro.mobile.lsy.sales.pickup.utils.PopInOutAnim
import com.mivaro.mobile.lsy.sales.pickup.widget.CategorySelector
import com.mivaro.mobile.lsy.sales.viewmodel.SelfPickupListViewModel

class CloudWarehouseSelfPickupActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    /**
     * Request codes let onActivityResult tell results apart: 1 marks a return from the search page
     * and 2 a return from the scan page.
     */
    private val searchRequestCode = 1
    private val scanRequestCode = 2
    /**
     * Holds the last keyword from search or scan; the elvis fallback after each assignment keeps
     * it non-null.
     */
    private var searchKeyword: String? = ""
    private val categorySelector: CategorySelector by lazy { CategorySelector(this) }
    /**
     * Created on first access. It reads binding.tvCategory, so its first use also inflates the
     * binding. Its isTargetShown and isTargetAnimPlaying flags gate every category toggle below.
     */
    private val popInOutAnim: PopInOutAnim by lazy { PopInOutAnim(binding.tvCategory, categorySelector, this@CloudWarehouseSelfPickupActivity) }
    /**
     * Inflated once, on first access in onCreate, so every later use works on the same view tree.
     */
    private val binding by lazy {
        LsySalesActCloudWarehouseSelfPickupBinding.inflate(layoutInflater)
    }
    private val emptyBinding by lazy {
        // Inflated without a parent so that setupDate can hand its root to the adapter as the
        // empty view.
        LsySalesEmptyBinding.inflate(layoutInflater, null, false)
    }
    private val adapter by lazy { CloudWarehouseSelfPickupAdapter(viewModel, this@CloudWarehouseSelfPickupActivity) }
    /**
     * Scoped to this activity through viewModels, so it outlives configuration changes, while the
     * lazy adapter and controller are rebuilt with each new activity instance.
     */
    private val viewModel by viewModels<SelfPickupListViewModel>()
    /**
     * Public, and holds the paging, search and category state that both the listeners and the
     * observers read and write.
     */
    val controller by lazy { CloudWarehouseSelfPickupController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.also {
            it.lifecycleOwner = this
            setContentView(getStatusBarView(it.root, R.color.pub_color_FFFFFF))
        }
        // These must be set before setupDate, which wires listeners that call into the controller
        // and ends by calling controller.getAllCategoryList.
        controller.mBinding = binding
        controller.popInOutAnim = popInOutAnim
        controller.mViewModel = viewModel
        this.setupDate()
        this.setupCode()
        this.setupObserve()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the activity resumes, including right after onCreate and on return
        // from the search, scan, records or pickup list screens.
        controller.onRefresh()
    }

    override fun setupDate() {
        binding.lv.contentView.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // An open category panel is closed before search starts, so it is not still showing on
        // return.
        binding.tvSearchHint.setOnClickListener {
            if (popInOutAnim.isTargetShown) {
                controller.hideAllCategory()
            }
            val intent = Intent(this@CloudWarehouseSelfPickupActivity, GSgoSearchNewActivity::class.java).apply {
                putExtra("key_word", "")
                putExtra("page_key", this@CloudWarehouseSelfPickupActivity::class.java.name)
                putExtra("hint_content", "请输入商品名称或商品编码")
            }
            this@CloudWarehouseSelfPickupActivity.startActivityForResult(intent, searchRequestCode)
        }
        // Tapping the displayed keyword clears the text filter and reloads without it.
        binding.tvSearchText.setOnClickListener {
            controller.hideSearchText()
            controller.searchText = ""
            controller.onRefresh()
        }
        binding.tvGoSelfPickupRecord.setOnClickListener {
            if (popInOutAnim.isTargetShown) {
                controller.hideAllCategory()
            }
            SelfPickupRecordsActivity.startAct(this@CloudWarehouseSelfPickupActivity)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivScanCode.setOnClickListener {
            startScan()
        }
        // Choosing a category updates its label, closes the panel, stores the code as the filter
        // and reloads.
        categorySelector.setListener {
            controller.updateTvAllCategory(it, this@CloudWarehouseSelfPickupActivity)
            controller.hideAllCategory()
            controller.categoryCode = it.code
            controller.onRefresh()
        }
        binding.tvCategory.setOnClickListener {
            // Taps while the panel is animating are ignored, so its shown state cannot flip
            // partway through an animation.
            if (popInOutAnim.isTargetAnimPlaying) {
                return@setOnClickListener
            }
            if (popInOutAnim.isTargetShown) {
                controller.hideAllCategory()
            } else {
                controller.showAllCategory()
            }
        }
        binding.lv.also {
            // Automatic load on pull is off; paging beyond page 1 comes from the scroll listener
            // below.
            it.setPullAutoLoadEnabled(false)
            // A pull to refresh reloads the list and turns pull loading back on.
            it.setOnRefreshListener { lv ->
                controller.onRefresh()
                it.setPullLoadEnabled(true)
            }
            it.contentView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Load the next page only once scrolling has stopped with the last adapter row
                    // visible and controller.pageNum is still below totalPageCount.
                    var lastItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // For example, with 10 rows the last visible position must be 9. At pageNum 2
                    // of totalPageCount 3 onLoad runs; at pageNum 3 of 3 it does not.
                    if (lastItemPosition == it.contentView.adapter!!.itemCount - 1 && newState == RecyclerView.SCROLL_STATE_IDLE
                            && this@CloudWarehouseSelfPickupActivity.controller.pageNum < this@CloudWarehouseSelfPickupActivity.controller.totalPageCount) {
                        controller.onLoad()
                    }
                }
            })
        }
        emptyBinding.imageCard.setImageDrawable(ContextCompat.getDrawable(this@CloudWarehouseSelfPickupActivity, R.drawable.lsy_sales_icon_defult_bg_search))
        emptyBinding.productsText.also {
            it.text = "暂无可自提商品"
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.public_text_size_36px))
            it.setTextColor(ContextCompat.getColor(it.context, R.color.pub_color_000000))
        }
        // The empty view is attached but hidden; the list and error observers show it only when
        // page 1 brings back nothing.
        adapter.setEmptyView(emptyBinding.root)
        adapter.emptyView.visibility = View.GONE
        binding.btnCommit.setOnClickListener {
            startActivity(Intent(this@CloudWarehouseSelfPickupActivity, SelfPickupInventoryActivity::class.java))
        }
        // The category list comes back through categoryLiveData, which setupObserve feeds into the
        // selector.
        controller.getAllCategoryList()
    }

    override fun setupCode() {

    }

    /**
     * 启动扫码界面
     */
    private fun startScan() {
        val bundle = Bundle()
        bundle.putString("from_flag", "from_goods")
        bundle.putString("scan_tip", "请扫描正确的二维码")
        // Opens the scan page through the bridge router with scanRequestCode, so the scanned codes
        // return in onActivityResult.
        BridgeFactory.getInstance().moduleManager.pageRouter(this, "10001", bundle, scanRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that carry data are handled; a search that returns no intent leaves the
        // current filter as it is.
        if (requestCode == searchRequestCode && data != null) {
            searchKeyword = data.getStringExtra("key_word")
            searchKeyword = searchKeyword ?: ""
            binding.tvSearchText.text = searchKeyword
            controller.showSearchText()
            controller.searchText = searchKeyword
            controller.onRefresh()
        } else if (requestCode == scanRequestCode && data != null) {
            // Only the first scanned code becomes the keyword; a missing or empty list is ignored.
            val codeList: ArrayList<String>? = data.getStringArrayListExtra("codelist")
            if (codeList != null && codeList.size > 0) {
                searchKeyword = codeList[0]
                searchKeyword = searchKeyword ?: ""
                binding.tvSearchText.text = searchKeyword
                controller.showSearchText()
                controller.searchText = searchKeyword
                controller.onRefresh()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setupObserve() {
        viewModel.categoryLiveData.observe(this@CloudWarehouseSelfPickupActivity) { list ->
            categorySelector.setCategoryData(list)
        }
        viewModel.listData.observe(this@CloudWarehouseSelfPickupActivity) { bean: SelfPickupListBean ->
            controller.totalCount = bean.totalCount.toInt()
            controller.totalPageCount = bean.totalPageCount.toInt()
            // On the last page, refresh and load are completed with false, otherwise with true;
            // for example, pageNum 3 of 3 passes false.
            if (controller!!.pageNum >= controller.totalPageCount) {
                binding.lv.also {
                    it.completeRefresh(false)
                    it.completeLoad(false)
                }
            } else {
                binding.lv.also {
                    it.completeRefresh(true)
                    it.completeLoad(true)
                }
            }
            // The button shows zero items when allotDetailNum is null or empty.
            bean.allotDetailNum?.let{
                if (ObjectUtils.isNotEmpty(bean.allotDetailNum)) {
                    binding.btnCommit.text = "自提清单(${bean.allotDetailNum}件)"
                } else {
                    binding.btnCommit.text = "自提清单(0件)"
                }
            } ?: let {
                binding.btnCommit.text = "自提清单(0件)"
            }
            // Page 1 replaces the adapter contents; later pages are appended after them.
            if (controller.pageNum == 1) {
                adapter!!.data.clear()
                adapter!!.notifyDataSetChanged()
            }
            // An empty later page adds nothing, but an empty or null first page shows the empty
            // view.
            bean.dataList?.let{
                if (it.isNotEmpty()) {
                    adapter.addData(bean.dataList)
                } else {
                    if (controller.pageNum == 1) {
                        adapter.emptyView.visibility = View.VISIBLE
                    }
                }
            }
            if (bean.dataList == null && controller.pageNum == 1) {
                adapter.emptyView.visibility = View.VISIBLE
            }
            // The prompt line is hidden whenever promptDesc is null or empty.
            binding.promptWords.text = bean.promptDesc ?: ""
            binding.promptWords.visibility =
                if (TextUtils.isEmpty(bean.promptDesc)) View.GONE
                else View.VISIBLE
        }
        // A failure shows the empty view only on page 1; the flag value itself is not read.
        viewModel.errorData.observe(this@CloudWarehouseSelfPickupActivity) { flag: Boolean? ->
            if (controller.pageNum == 1) {
                adapter.emptyView.visibility = View.VISIBLE
            }
        }
        // Each pickupNum emission is sent on to the controller, and the addStorage result that
        // follows triggers a full reload, so rows and the item count update.
        viewModel.pickupNum.observe(this@CloudWarehouseSelfPickupActivity) { params: AddCloudStorageDetailParams ->
            controller.addCloudStorageDetail(params)
        }
        viewModel.addStorage.observe(this@CloudWarehouseSelfPickupActivity) { bean: CloudStorageDetailBean ->
            controller.onRefresh()
        }
    }

}
