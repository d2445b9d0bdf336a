/*
 * Shows one tab of a two-column product waterfall: either local picks (with a separate request for
 * visitors) or a frequently bought list, chosen by the SelectListTitleType in its arguments.
 * onViewCreated sizes the error layout, sets up the grid and exposure reporting, sends the
 * first-page request through HomeViewModel, then observes the view model's LiveData. The result
 * handlers replace or append pages in per-view lists and hand them to the adapter. Page counters
 * and has-more flags are shared by the request side (loadData, setNotificationLoading) and the
 * handlers, so a counter is always set before its request goes out. Load status is reported
 * through the global onLoadStatusNotificationListener, keyed by tab position.
 */
package com.mivaro.mobile.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.home.adapter.WaterfallAdapter
import com.mivaro.mobile.home.bean.SelectListTitleType
import com.mivaro.mobile.home.bean.WaterFallCmmdtyBean
import com.mivaro.mobile.home.bean.WaterFallCmmdtyParentBean
import com.mivaro.mobile.home.bean.onLoadStatusNotificationListener
import com.mivaro.mobile.home.statistics.IStsExposureEvent
import com.mivaro.mobile.home.databinding.LsyHomeFragmentWaterfallFlowBinding
import com.mivaro.mobile.home.model.PSCFloorModelNew
import com.mivaro.mobile.home.statistics.PSCStsCfg
import com.mivaro.mobile.home.statistics.StsUtils
import com.mivaro.mobile.home.ui.widget.AutoHeightViewPager
import com.mivaro.mobile.home.utils.Util
import com.mivaro.mobile.home.viewmodel.HomeViewModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils

class WaterfallFlowFragment :
    SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    /**
     * Floor data supplied by newInstance; its first tag gives trickPoint and elementName. When it
     * is null, loadData shows the error layout and reports (position, true, true) without
     * requesting anything.
     */
    var mDataBen: PSCFloorModelNew.DataBean? = null

    /**
     * 传入的 AutoHeightViewPager，用于选项卡布局的高度计算
     */
    var mViewPager: AutoHeightViewPager? = null
    /**
     * Prefix of every exposure position string built in reportExposure, copied from the first tag.
     */
    private var trickPoint: String? = null
    /**
     * Copied from the first tag and used as the request code for local picks; paging requests only
     * go out while it is non-null.
     */
    private var elementName: String? = null
    /**
     * Parent given to onCreateView; it must be saved before binding is first read, because the
     * lazy inflation passes it as the parent.
     */
    private var container: ViewGroup? = null

    /**
     * Read from the arguments in onCreate; null, whether missing or of another type, falls into
     * the else branches, so nothing is requested or paged.
     */
    private var selectListTitleType: SelectListTitleType? = null
    private var position: Int = 0

    //瀑布流是否已加载到最后一页
    private var localHasMore = false
    /**
     * Each result handler sets its flag to true when the returned pageCount equals the page just
     * requested; setToggle re-reports whichever flag matches the tab and visitor state.
     */
    private var touristHasMore = false
    private var frequentHasMore = false

    //懒加载 viewBinding
    private val binding by lazy {
        // Inflated once per fragment instance on first access, which happens in onCreateView after
        // container has been saved.
        LsyHomeFragmentWaterfallFlowBinding.inflate(layoutInflater, container, false)
    }

    private val adapter by lazy {
        WaterfallAdapter()
    }

    /**
     * Scoped to this fragment, so each tab instance gets its own view model and its own LiveData.
     */
    private val viewModel: HomeViewModel by viewModels()

    // 页码
    private var localPage = 1
    /**
     * Counters start at 1. loadData resets them to 1, and setNotificationLoading increments before
     * requesting, so the handlers compare pageCount with the page just asked for. Visitor and
     * signed-in local requests share localPage.
     */
    private var frequentPage = 1


    companion object {
        /**
         * 用于创建 Fragment 实例
         * @param dataBen 用户传入的楼层数据
         * @param viewPager 用于高度计算的 ViewPager
         * @param position 当前选项卡的位置
         * @param selectListTitleType 用于不同 title 类型的选项卡
         */
        @JvmStatic
        fun newInstance(
            dataBen: PSCFloorModelNew.DataBean?,
            viewPager: AutoHeightViewPager?,
            position: Int,
            selectListTitleType: SelectListTitleType = SelectListTitleType.LocalSelection,
        ): WaterfallFlowFragment {
            // Type and position go into the arguments bundle and survive recreation; mDataBen and
            // mViewPager are set directly on the instance, so only an instance built here has
            // them.
            return WaterfallFlowFragment().apply {
                this.mDataBen = dataBen
                this.mViewPager = viewPager
                arguments = Bundle().apply {
                    putSerializable("ARG_PARAM_SELECT_LIST_TITLE_TYPE", selectListTitleType)
                    putInt("ARG_PARAM_POSITION", position)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both keep their defaults: a null type and position 0.
        arguments?.let {
            selectListTitleType =
                it.getSerializable("ARG_PARAM_SELECT_LIST_TITLE_TYPE") as? SelectListTitleType
            position = it.getInt("ARG_PARAM_POSITION")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.container = container
        // Data-binding expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        val root: View = binding.root

        //设置 ViewPager 的对象和位置，用于页面切换时更新高度
        mViewPager?.setObjectForPosition(root, position)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the adapter and layout manager exist before any result arrives. The
        // request is sent before the observers attach, and LiveData still delivers its latest
        // value once an observer becomes active.
        setupDate()
        setupCode()
        loadData()
        setupObserve()
    }

    override fun setupDate() {
        binding.errorLayout.mBinding.loadErrTitle.text = "暂无商品数据"
        //重新设置 ErrorLayout实体的大小
        binding.errorLayout.run {
            // Reassigning layoutParams makes the view lay out again at the new size; on a
            // 1080x2000 screen the error layout becomes 1080 wide and 1400 high.
            layoutParams = layoutParams.also {
                //宽度铺满屏幕，高度为屏幕的 0.7
                it.width = this@WaterfallFlowFragment.resources.displayMetrics.widthPixels
                it.height = (this@WaterfallFlowFragment.resources.displayMetrics.heightPixels * 0.7).toInt()
            }
        }
    }

    override fun setupCode() {
        binding.mRecyclerView.apply {
            layoutManager =
                object : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            adapter = this@WaterfallFlowFragment.adapter
        }
        adapter.setViewBuyMoreBtn(true)

        //曝光事件
        adapter.exposureEvent = IStsExposureEvent { bean, index ->
            reportExposure(bean, index)
        }
    }

    override fun setupObserve() {
        // 本地精选、游客本地精选和常购清单的累计数据
        val localSelectionList = mutableListOf<WaterFallCmmdtyBean>()

        val touristLocalSelectionList = mutableListOf<WaterFallCmmdtyBean>()

        val frequentPurchaseList = mutableListOf<WaterFallCmmdtyBean>()


        //观察本地精选获取的数据
        viewModel.mWaterFallCmmdtyData.observe(viewLifecycleOwner) { bean ->
            handleLocalSelectionResult(localSelectionList, bean)
        }

        // 观察游客本地精选数据
        viewModel.mWaterFallCmmdtyData.observe(viewLifecycleOwner) { bean ->
            handleTouristResult(touristLocalSelectionList, bean)
        }

        // 观察常购清单数据
        viewModel.mRegularPurchaseListData.observe(viewLifecycleOwner) { bean ->
            handleFrequentPurchaseResult(frequentPurchaseList, bean)
        }

        // 观察UI状态
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            handleUiState(uiState)
        }

    }

    private fun loadData() {
        // Stays null when a branch that needs a request makes none: either elementName is null and
        // let is skipped, or the view-model call returns null. That case ends in the error layout
        // below, while Unit marks branches that have already dealt with their outcome.
        var result: Any? = null
        if (mDataBen == null) {
            binding.mRecyclerView.visibility = View.GONE
            binding.errorLayout.visibility = View.VISIBLE

            // The same (position, true, true) triple the handlers send for missing data.
            onLoadStatusNotificationListener?.invoke(position, true, true)

            return
        }

        binding.mRecyclerView.visibility = View.VISIBLE

        // Only the first tag is read; a null first element leaves trickPoint and elementName
        // unchanged.
        if (ObjectUtils.isNotEmpty(mDataBen!!.tag) && mDataBen!!.tag.size > 0) {
            val tagBean = mDataBen!!.tag[0]
            if (tagBean != null) {
                trickPoint = tagBean.trickPoint
                elementName = tagBean.elementName
            }
        }


        when (selectListTitleType) {
            SelectListTitleType.LocalSelection -> {

                if (ObjectUtils.isNotEmpty(mDataBen!!.tag) && mDataBen!!.tag.size > 0) {
                    //请求的页码数
                    localPage = 1;
                    elementName?.let {
                        // Visitor status selects the request. Both use localPage and pass true as
                        // the third argument, whereas paging calls pass false.
                        result = if (Util.isVisitor()) {
                            //请求游客本地精选的数据
                            viewModel.getTouristWaterFallCmmdty(it, localPage, true)
                        } else {
                            //请求本地精选的数据
                            viewModel.getWaterFallCmmdty(it, localPage, true)
                        }
                    }

                } else {
                    // An empty tag list only shows a toast; result becomes Unit, so the error
                    // layout is not shown here.
                    ToastIconUtils.showErrorToast("未配置瀑布流编码")
                    result = Unit
                }

            }

            SelectListTitleType.RegularPurchaseList -> {
                if (ObjectUtils.isNotEmpty(mDataBen!!.tag) && mDataBen!!.tag.size > 0) {
                    //请求的页码数
                    frequentPage = 1;
                    //请求常购清单的数据
                    elementName?.let { result = viewModel.getOftenBuyCmmdty(frequentPage, true) }
                } else {
                    ToastIconUtils.showErrorToast("未配置瀑布流编码")
                    result = Unit
                }

            }

            else -> {
                // A null or other type requests nothing and leaves the list visible but empty.
                result = Unit
            }
        }

        if (result == null) {
            binding.mRecyclerView.visibility = View.GONE
            binding.errorLayout.visibility = View.VISIBLE

            onLoadStatusNotificationListener?.invoke(position, true, true)
        }
    }

    /**
     * 加载更多
     *
     */
    fun setNotificationLoading() {
        // Called from outside to fetch the next page. With a null elementName nothing happens and
        // no counter moves. Otherwise the counter is incremented first, so the first call after
        // loadData asks for page 2.
        elementName?.let { name ->
            when (selectListTitleType) {
                SelectListTitleType.LocalSelection -> {
                    localPage++
                    LogUtils.i("客户端打印---$localPage")
                    if (Util.isVisitor()) {
                        //游客本地精选
                        viewModel.getTouristWaterFallCmmdty(name, localPage, false)
                    } else {
                        //本地精选
                        viewModel.getWaterFallCmmdty(name, localPage, false)
                    }
                }

                SelectListTitleType.RegularPurchaseList -> {
                    frequentPage++
                    LogUtils.i("客户端打印---$frequentPage")
                    viewModel.getOftenBuyCmmdty(frequentPage, false)
                }

                else ->{

                }
            }
        }


    }

    /**
     *
     * 通知当前选项卡的加载状态
     */
    fun setToggle(index: Int) {
        // Re-reports the stored has-more flag for this tab, with false as the third argument, and
        // requests nothing. The local branch reports under the given index, the frequently bought
        // branch under the fragment's own position.
        when (selectListTitleType) {
            SelectListTitleType.LocalSelection -> {
                if (Util.isVisitor()) {
                    onLoadStatusNotificationListener?.invoke(index, touristHasMore, false)
                } else {
                    onLoadStatusNotificationListener?.invoke(index, localHasMore, false)
                }

            }

            SelectListTitleType.RegularPurchaseList -> {
                onLoadStatusNotificationListener?.invoke(
                    position,
                    frequentHasMore,
                    false
                )
            }

            else ->{

            }
        }
    }

    /**
     * 曝光埋点上报
     *
     * @param bean 当前所见条数据
     * @param index 第？个位置曝光商品
     */
    private fun reportExposure(bean: WaterFallCmmdtyBean?, index: Int) {

        if (bean != null) {
            // Positions are 1-based and padded to two digits after trickPoint: index 0 gives
            // trickPoint + "01" and index 11 gives trickPoint + "12". From index 99 onward the
            // number has three digits.
            val contentPos = index + 1
            val posi = if (contentPos < 10) {
                trickPoint + "0" + contentPos
            } else {
                trickPoint + contentPos
            }

            /**
             * 曝光上报
             */
            StsUtils.stsExposureEvent(
                PSCStsCfg.HOME_APPEAR_RANK_GOODS, posi, trickPoint, bean.cmmdtyCode,
                bean.distributorCode, elementName
            )
        }
    }


    private fun handleLocalSelectionResult(
        localSelectionList: MutableList<WaterFallCmmdtyBean>,
        bean: WaterFallCmmdtyParentBean?,
    ) {
        // A null bean is ignored entirely, including the adapter's loadMoreComplete call.
        if (bean != null) {
            // Stays false when rankCmmdtyList is null, so a missing list always ends in the error
            // layout and a (position, true, true) report.
            var consumed = false
            adapter.loadMoreComplete()
            LogUtils.i("打印当前的页数--" + localPage + "--打印总页数--" + bean.pageCount)
            // Example: pageCount 3 with localPage 3 sets localHasMore to true, while localPage 2
            // sets it to false; a null pageCount also gives false. In every case the listener is
            // told, with true as the third argument.
            if (bean.pageCount != null && bean.pageCount == localPage) {
                this.localHasMore = true
                onLoadStatusNotificationListener?.invoke(
                    position,
                    localHasMore,
                    true
                )
            } else {
                this.localHasMore = false
                onLoadStatusNotificationListener?.invoke(
                    position,
                    localHasMore,
                    true
                )
            }

            val rankCmmdtyList = bean.rankCmmdtyList

            //空布局显示
            if (rankCmmdtyList != null) {
                // Page 1 replaces the gathered items and later pages append, so a reload through
                // loadData starts from an empty list.
                if (localPage == 1) {
                    localSelectionList.clear()
                    localSelectionList.addAll(rankCmmdtyList)
                } else {
                    localSelectionList.addAll(rankCmmdtyList)
                }

                // 仅在回调存在时视为已处理，否则继续显示空布局
                if (rankCmmdtyList.isEmpty()) {
                    // After the has-more report the listener gets a second one: (true, true) for
                    // an empty page, or (false, false) when items arrived. Items from earlier
                    // pages stay in the list either way.
                    binding.errorLayout.visibility = View.VISIBLE
                    consumed = onLoadStatusNotificationListener?.invoke(
                        position,
                        true,
                        true
                    ) != null
                } else {
                    binding.errorLayout.visibility = View.GONE
                    consumed = onLoadStatusNotificationListener?.invoke(
                        position,
                        false,
                        false
                    ) != null
                }
            }
            if (!consumed) {
                binding.errorLayout.visibility = View.VISIBLE
                onLoadStatusNotificationListener?.invoke(
                    position,
                    true,
                    true
                )
            }

            //设置数据
            adapter.replaceData(localSelectionList)
            LogUtils.e("客户端打印--本地精选数据-" + localSelectionList.size)
        }
    }

    private fun handleTouristResult(
        touristLocalSelectionList: MutableList<WaterFallCmmdtyBean>,
        bean: WaterFallCmmdtyParentBean?,
    ){
        // Uses the same paging rule as the local handler and compares against localPage, because
        // visitor requests share that counter.
        if (bean != null) {
            adapter.loadMoreComplete()
            if (bean.pageCount != null && bean.pageCount == localPage) {
                this.touristHasMore = true
                onLoadStatusNotificationListener?.invoke(
                    position,
                    this.touristHasMore,
                    true
                )
            } else {
                this.touristHasMore = false
                onLoadStatusNotificationListener?.invoke(
                    position,
                    this.touristHasMore,
                    true
                )
            }
            val rankCmmdtyList = bean.rankCmmdtyList

            //空布局显示
            if (rankCmmdtyList != null) {
                if (localPage == 1) {
                    touristLocalSelectionList.clear()
                    touristLocalSelectionList.addAll(rankCmmdtyList)
                } else {
                    touristLocalSelectionList.addAll(rankCmmdtyList)
                }

                if (rankCmmdtyList.isEmpty()) {
                    binding.errorLayout.visibility = View.VISIBLE
                    // An empty page marks the end without sending another report; a null list
                    // below instead shows the error layout and reports (position, true, true).
                    this.touristHasMore = true
                } else {
                    binding.errorLayout.visibility = View.GONE
                }
            } else {
                binding.errorLayout.visibility = View.VISIBLE
                onLoadStatusNotificationListener?.invoke(
                    position,
                    true,
                    true
                )
            }
            // The adapter always receives the whole gathered list, not only the new page.
            adapter.replaceData(touristLocalSelectionList)
        }
    }

    private fun handleFrequentPurchaseResult(
        frequentPurchaseList: MutableList<WaterFallCmmdtyBean>,
        bean: WaterFallCmmdtyParentBean?,
    ){
        if (bean != null) {
            adapter.loadMoreComplete()
            // Works like the visitor handler but uses frequentPage and frequentHasMore. For
            // example, pageCount 1 on the first request sets frequentHasMore to true at once.
            if (bean.pageCount != null && bean.pageCount == frequentPage) {
                this.frequentHasMore = true
                onLoadStatusNotificationListener?.invoke(
                    position,
                    this.frequentHasMore,
                    true
                )
            } else {
                this.frequentHasMore = false
                onLoadStatusNotificationListener?.invoke(
                    position,
                    this.frequentHasMore,
                    true
                )
            }
            val rankCmmdtyList = bean.rankCmmdtyList

            //空布局显示
            if (rankCmmdtyList != null) {
                // Page 1 clears earlier items; later pages append to them.
                if (frequentPage == 1) {
                    frequentPurchaseList.clear()
                    frequentPurchaseList.addAll(rankCmmdtyList)
                } else {
                    frequentPurchaseList.addAll(rankCmmdtyList)
                }

                if (rankCmmdtyList.isEmpty()) {
                    binding.errorLayout.visibility = View.VISIBLE
                    // An empty page marks the end without reporting again, as the visitor handler
                    // does.
                    this.frequentHasMore = true
                } else {
                    binding.errorLayout.visibility = View.GONE
                }
            } else {
                binding.errorLayout.visibility = View.VISIBLE
                onLoadStatusNotificationListener?.invoke(
                    position,
                    true,
                    true
                )
            }
            adapter.replaceData(frequentPurchaseList)
            LogUtils.e("客户端打印--常购清单数据-" + frequentPurchaseList.size)
        }
    }

    private fun handleUiState(uiState: UiState?){
        // Drives the host's loading overlay only when the host activity is the base activity type.
        // Other hosts, a null state and any other state are ignored.
        when (uiState) {
            UiState.Loading -> {
                if (activity is SuningLsyBaseActivity<*, *>) {
                    (activity as SuningLsyBaseActivity<*, *>).showLoadingView()
                }
            }
            UiState.LoadComplete, UiState.LoadError -> {
                if (activity is SuningLsyBaseActivity<*, *>) {
                    (activity as SuningLsyBaseActivity<*, *>).hideLoadingView()
                }
            }

            else ->{
            }

        }
    }

}
