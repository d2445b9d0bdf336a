/*
 * Shows a paged, pull-to-refresh list of community content items and lets the user open, like,
 * unlike and share each one. Arguments from newInstance set the title, sort-bar visibility and
 * content type on a CmmdtyCommunityController. The controller is given the view model and the
 * binding, and is asked to refresh or load the next page. Results arrive through the view model's
 * LiveData. Their observers fill the adapter, switch load-more and the end-of-list footer, and
 * patch the one row at controller.selectPosition after a like, unlike or share, and product info
 * from each page is pushed into an activity-scoped CmmdtyShareViewModel.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ObjectUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailFragmentCmmdtyCommunityBinding
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.adapter.CmmdtyCommunityContentAdapter
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListParent
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.controller.CmmdtyCommunityController
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.dialog.OneClickSharingDialog
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.dialog.VisibleEditingDialog
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.event.GiveALikeEvent
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel.CmmdtyCommunityViewModel
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel.CmmdtyShareViewModel

/**
 * 商品详情-物料分享-商品社区
 */
class CmmdtyCommunityFragment :
    SuningLsyBaseFragment<PSCBaseFragmentPresenter<PSCIMvpView<*>?>, PSCIMvpView<*>?>(), IObserveView {

    /**
     * Scoped to this fragment, so each fragment instance gets its own list, like, unlike and
     * share-report results.
     */
    private val viewModel by viewModels<CmmdtyCommunityViewModel>()
    /**
     * Scoped to the hosting activity, so the product info written at the end of handleContentList
     * is visible to anything else in the same activity that reads this view model.
     */
    private val shareViewModel by activityViewModels<CmmdtyShareViewModel>()

    private val adapter: CmmdtyCommunityContentAdapter by lazy { CmmdtyCommunityContentAdapter() }

    /**
     * Inflated once per fragment instance, not once per view, so a recreated view reuses the same
     * binding and the RecyclerView keeps whatever decorations were added before.
     */
    private val binding: PosdetailFragmentCmmdtyCommunityBinding by lazy {
        PosdetailFragmentCmmdtyCommunityBinding.inflate(layoutInflater)
    }

    /**
     * The cast requires the host activity to be a SuningLsyBaseActivity; any other host throws on
     * the first access to controller.
     */
    private val controller: CmmdtyCommunityController by lazy {
        CmmdtyCommunityController(requireActivity() as SuningLsyBaseActivity<*, *>)
    }

    /**
     * Runs after setupDate, which matters because the sort bar's visibility reads
     * controller.isHighScreen, and that value is only copied from the arguments in setupDate.
     */
    override fun setupCode() {
        binding.loadingLayout.mBinding.loadErrTitle.text = "暂无内容"
        // isHighScreen is compared with true, so the sort bar stays hidden when the value is false
        // or null.
        binding.rgSort.isVisible = controller.isHighScreen == true
        adapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(adapter, view, position)
        }
    }

    /**
     * Copies the arguments into the controller before anything reads them; with no arguments the
     * controller keeps its own defaults.
     */
    override fun setupDate() {
        arguments?.let {
            controller.titleFragment = it.getString(ARG_PARAM_TITLE)
            controller.isHighScreen = it.getBoolean(ARG_PARAM_IS_HIGH_SCREEN)
            // The stored value must be a ContentType, as newInstance writes it; any other type in
            // that key makes this cast throw.
            controller.contentType = it.getSerializable(ARG_PARAM_COMMODITY_TYPE) as ContentType
        }
        adapter.contentType = controller.contentType
        adapter.title = controller.titleFragment
        binding.orderListView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.orderListView.adapter = adapter
        //线条drawable
        val mDivider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        // The divider is a solid block as tall as public_space_16px, so rows are separated by a
        // gap of that height in the fill colour rather than by a thin line.
        val mProvider = GradientDrawable().apply {
            setSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                binding.orderListView.resources.getDimensionPixelSize(R.dimen.public_space_16px)
            )
            setColor(ContextCompat.getColor(requireContext(), R.color.pub_color_F4F5F6))
        }
        mDivider.setDrawable(mProvider)
        // Because the binding survives view recreation, this guard stops a second divider from
        // being stacked on the list each time setupDate runs again.
        if (binding.orderListView.itemDecorationCount == 0) {
            binding.orderListView.addItemDecoration(mDivider)
        }
        controller.setHighScreen()
        binding.refreshLayout.setOnRefreshListener {
            handleRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            handleLoadMore(it)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and added again with the next view.
     */
    override fun setupObserve() {
        viewModel.mContentListData.observe(viewLifecycleOwner) {
            handleContentList(it)
        }

        viewModel.mLikeData.observe(viewLifecycleOwner) {
            handleLikeSuccess(it)
        }

        viewModel.mUnLikeData.observe(viewLifecycleOwner) {
            handleUnlikeSuccess(it)
        }

        viewModel.mReportShareData.observe(viewLifecycleOwner) {
            handleShareReported(it)
        }
    }

    /**
     * Hands the view model and binding to the controller before onViewCreated triggers the first
     * load, so the controller has both when loadFirstPage calls it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        refreshUiState(this@CmmdtyCommunityFragment, viewModel.uiState)
        controller.mViewModel = viewModel
        controller.mBindingFragment = binding
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Order matters: arguments are read first, then listeners are set, then observers are
     * registered, and only then is the first page requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDate()
        setupCode()
        setupObserve()
        loadFirstPage()
    }

    /**
     * 根据事件更新点赞和分享数量
     */
    fun onSuningEvent(msgEvent: GiveALikeEvent) {
        when (msgEvent.code) {
            1 -> {
                val vo = adapter.data[controller.selectPosition] as ContentListVo
                vo.like = true
                // A null count becomes 1; otherwise it goes up by one, so 4 becomes 5.
                vo.likeCnt = if (vo.likeCnt == null) 1 else vo.likeCnt?.plus(1)
                adapter.notifyItemChanged(controller.selectPosition)
            }

            2 -> {
                val vo = adapter.data[controller.selectPosition] as ContentListVo
                vo.like = false
                vo.likeCnt = vo.likeCnt?.minus(1)
                adapter.notifyItemChanged(controller.selectPosition)
            }

            3 -> {
                val vo = adapter.data[controller.selectPosition] as ContentListVo
                vo.shareCnt = if (vo.shareCnt == null) 1 else vo.shareCnt?.plus(1)
                adapter.notifyItemChanged(controller.selectPosition)
            }
        }
    }

    /**
     * 加载列表数据
     */
    private fun handleContentList(parent: ContentListParent?) {
        // A null result changes nothing, and loading and refreshing indicators are left as they
        // are.
        parent?.let {
            it.cmmdtyInfo?.let { it1 -> controller.cmmdtyInfo = it1 }
            it.list?.let { list ->
                controller.mContentDatas = list.toMutableList()
                binding.loadingLayout.isVisible = false
                // controller.pageSize acts as the page index here. At 1 the list is replaced and
                // the refresh is finished; above 1 the page is appended and load-more is finished.
                // Any other value only closes both indicators.
                when {
                    controller.pageSize == 1L -> {
                        adapter.replaceData(controller.mContentDatas)
                        // A full page counts as possibly more. For example, with pageTotalCount
                        // 10, a first page of 10 items keeps load-more on, 7 items adds the end
                        // footer, and 0 items shows the empty layout instead.
                        if (controller.mContentDatas.size.toLong() == controller.pageTotalCount!!) {
                            //还有更多数据
                            binding.refreshLayout.setEnableLoadMore(true)
                            if (adapter.footerLayoutCount > 0) {
                                adapter.removeAllFooterView()
                            }
                        } else {
                            if (controller.mContentDatas.size > 0) {
                                //没有更多数据了
                                binding.refreshLayout.setEnableLoadMore(false)
                                if (adapter.footerLayoutCount == 0) {
                                    adapter.addFooterView(controller.onFootView(this@CmmdtyCommunityFragment))
                                }
                            } else {
                                if (adapter.footerLayoutCount > 0) {
                                    adapter.removeAllFooterView()
                                }
                                //显示暂无内容
                                binding.loadingLayout.isVisible = true
                            }
                        }
                        binding.refreshLayout.finishRefresh()
                    }

                    controller.pageSize!! > 1L -> {
                        if (controller.mContentDatas.size > 0) {
                            adapter.addData(controller.mContentDatas)
                        }
                        if (controller.mContentDatas.size.toLong() == controller.pageTotalCount!!) {
                            //还有更多数据
                            binding.refreshLayout.setEnableLoadMore(true)
                            if (adapter.footerLayoutCount > 0) {
                                adapter.removeAllFooterView()
                            }
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false)
                            //没有更多数据了
                            if (adapter.footerLayoutCount == 0) {
                                adapter.addFooterView(controller.onFootView(this@CmmdtyCommunityFragment))
                            }
                        }
                        binding.refreshLayout.finishLoadMore()
                    }

                    else -> {
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
            // A response with no list still has to close both indicators, or the pull spinner
            // would keep running.
            if (it.list == null) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
            it.cmmdtyInfo?.let { it1 -> shareViewModel.mCmmdtyDetailData.value = it1 }
        }
    }

    /**
     * 点赞操作
     */
    private fun handleLikeSuccess(it: String?) {
        // Marks the last selected row as liked and raises its count, so a null count becomes 1 and
        // 4 becomes 5.
        val vo = adapter.data[controller.selectPosition] as ContentListVo
        vo.like = true
        vo.likeCnt = if (vo.likeCnt == null) 1 else vo.likeCnt?.plus(1)
        adapter.notifyItemChanged(controller.selectPosition)
    }

    /**
     * 取消点赞操作
     */
    private fun handleUnlikeSuccess(it: String?) {
        // How an unlike is shown depends on the list: a community list updates the row, while a
        // Mine list whose title is "赞过" drops the row.
        when (controller.contentType) {
            ContentType.COMMODITY_COMMUNITY -> {
                //取消点赞后更新点赞状态和点赞数量
                val vo = adapter.data[controller.selectPosition] as ContentListVo
                vo.like = false
                // A null count stays null, and otherwise it drops by one, so 5 becomes 4.
                vo.likeCnt = vo.likeCnt?.minus(1)
                adapter.notifyItemChanged(controller.selectPosition)
            }

            ContentType.Mine -> {
                if (ObjectUtils.isNotEmpty(controller.titleFragment)
                    && ObjectUtils.equals("赞过", controller.titleFragment)
                ) {
                    //删除数据
                    adapter.data.removeAt(controller.selectPosition)
                    adapter.notifyItemRemoved(controller.selectPosition)
                    // Once the last row is removed, the footer is cleared and the empty layout is
                    // shown in place of the list.
                    if (adapter.data.size == 0) {
                        if (adapter.footerLayoutCount > 0) {
                            adapter.removeAllFooterView()
                        }
                        //显示暂无内容
                        binding.loadingLayout.isVisible = true
                    }
                } else {
                    //取消点赞后更新点赞状态和点赞数量
                    val vo = adapter.data[controller.selectPosition] as ContentListVo
                    vo.like = false
                    vo.likeCnt = vo.likeCnt?.minus(1)
                    adapter.notifyItemChanged(controller.selectPosition)
                }
            }

            else -> {}
        }
    }

    /**
     * 上报分享
     */
    private fun handleShareReported(it: String?) {
        // Counts a share on the selected row the same way likes are counted: a null count becomes
        // 1, otherwise it goes up by one.
        val vo = adapter.data[controller.selectPosition] as ContentListVo
        vo.shareCnt = if (vo.shareCnt == null) 1 else vo.shareCnt?.plus(1)
        adapter.notifyItemChanged(controller.selectPosition)
    }

    /**
     * 第一次进入加载数据
     */
    private fun loadFirstPage() {
        // Passes true to mark the first load, while a pull-to-refresh in handleRefresh passes
        // false.
        controller.onRefresh(true)
    }

    /**
     * 点击事件
     */
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position) as ContentListVo?
        controller.selectPosition = position
        when (controller.contentType) {
            ContentType.COMMODITY_COMMUNITY -> {
                // Community items open with the product info held by the controller, while Mine
                // items open with the product info carried by the item itself.
                CmmdtyCommunityDetailActivity.startAct(requireContext(), item, controller.cmmdtyInfo)
            }

            ContentType.Mine -> {
                CmmdtyCommunityDetailActivity.startAct(requireContext(), item, item?.cmmdtyInfo)
            }

            else -> {}
        }
    }

    /**
     * 子控件点击事件：分享、点赞、更多
     */
    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position) as ContentListVo?
        controller.selectPosition = position
        when {
            view.id == R.id.tvShare -> {
                OneClickSharingDialog.show(
                    requireActivity() as SuningLsyBaseActivity<*, *>,
                    item
                )
                // The share report is sent as soon as the dialog is shown, and the row's share
                // count rises only when mReportShareData delivers.
                viewModel.reportShare(item?.contentId, item?.contentType)
            }

            view.id == R.id.tvLike -> {
                // Only an explicit true counts as liked, so a null like state sends a like
                // request.
                if (item?.like == true) {
                    //取消点赞
                    viewModel.onUnlike(item.contentId, item.contentType)
                } else {
                    viewModel.onLike(item?.contentId, item?.contentType)
                }
            }

            view.id == R.id.ivMore -> {
                // Shown in the child fragment manager, so the dialog belongs to this fragment
                // rather than to the activity.
                VisibleEditingDialog.show(childFragmentManager)
            }
        }
    }

    /**
     * 刷新
     */
    private fun handleRefresh(it: RefreshLayout) {
        controller.onRefresh(false)
    }

    /**
     * 加载更多
     */
    private fun handleLoadMore(it: RefreshLayout) {
        if (controller.mContentDatas.size.toLong() == controller.pageTotalCount!!) {
            controller.onLoad()
        } else {
            ToastIconUtils.showErrorToast("没有更多数据了")
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(false)
        }
    }

    companion object {
        private const val ARG_PARAM_TITLE = "ARG_PARAM_TITLE"
        private const val ARG_PARAM_COMMODITY_TYPE = "ARG_PARAM_COMMODITY_TYPE"
        private const val ARG_PARAM_IS_HIGH_SCREEN = "ARG_PARAM_IS_HIGH_SCREEN"

        @JvmStatic
        fun newInstance(
            title: String,
            isHighScreen: Boolean = true, contentType: ContentType = ContentType.COMMODITY_COMMUNITY,
        ): CmmdtyCommunityFragment {
            return CmmdtyCommunityFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM_TITLE, title)
                    putBoolean(ARG_PARAM_IS_HIGH_SCREEN, isHighScreen)
                    putSerializable(ARG_PARAM_COMMODITY_TYPE, contentType)
                }
            }
        }
    }
}
