/*
 * Shows a two-pane poster browser: a left list of categories passed in through the fragment
 * arguments, and a right two-column grid of posters for the selected category, loaded page by page
 * through the view model. newInstance stores the category list in the arguments. onViewCreated
 * then reads that list, wires the adapters and listeners, subscribes to the poster results and
 * sends the first request. The controller holds the shared state: the selected category code, the
 * current page and the total page count. The click, refresh and load-more handlers change that
 * state before calling onRefresh, and the observer reads it when a page arrives.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil
import com.mivaro.mobile.lsy.pos_sales.R
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesFragmentOneClickForwardBinding
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ThreeLevelVo
import com.mivaro.mobile.lsy.pos_sales.sharebill.controller.OneClickForwardController
import com.mivaro.mobile.lsy.pos_sales.sharebill.widget.OneClickSharingDialog
import com.mivaro.mobile.lsy.pos_sales.viewmodel.PosterSharingViewModel

/**
 * Argument key under which newInstance stores the category list and setupDate reads it back.
 */
private const val CATALOGUE_TYPE = "CATALOGUE_TYPE"

private const val ONE_LEVEL_CODE = "ONE_LEVEL_CODE"

private const val TWO_LEVEL_CODE = "TWO_LEVEL_CODE"

class OneClickForwardFragment :
    SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    companion object {

        @JvmStatic
        fun newInstance(threeLevelVo: ArrayList<ThreeLevelVo>?): OneClickForwardFragment {
            return OneClickForwardFragment().apply {
                arguments = Bundle().apply {
                    // A null list leaves the bundle empty, so no category is selected and the page
                    // shows its empty state.
                    if (null != threeLevelVo) {
                        putSerializable(CATALOGUE_TYPE, threeLevelVo)
                    }
                }
            }
        }
    }

    private var posterCatalog: ArrayList<ThreeLevelVo>? = null

    /**
     * Created on first access in onCreateView and reused afterwards, so every later access works
     * on the same views.
     */
    private val mBinding: LsyPosSalesFragmentOneClickForwardBinding by lazy {
        LsyPosSalesFragmentOneClickForwardBinding.inflate(layoutInflater)
    }

    private val mController: OneClickForwardController by lazy {
        // requireContext means the first access must happen while the fragment is attached;
        // onCreateView makes that first access.
        OneClickForwardController(requireContext())
    }

    private val mViewModel: PosterSharingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        /*根据uiState改变pageStatus*/
        refreshUiState(mViewModel.uiState)
        mBinding.lifecycleOwner = this
        // The controller gets the binding here, before setupCode hands the controller's adapters
        // to the recycler views.
        mController.mBinding = mBinding
        return mBinding.root
    }

    fun footerView(): View {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.lsy_pos_sales_new_purchase_footer_view, null)
    }

    /**
     * @param isLoading        1.第一次进来时，是false；2.下拉刷新、加载更多时，是false；3.点击分类时，是true
     */
    fun onRefresh(isLoading: Boolean = false) {
        /*有分类码时才请求接口*/
        val threeLevelCode = mController.threeLevelCode
        // With no selected category code, nothing is requested and the empty-state layout replaces
        // the list.
        if (null != threeLevelCode) {
            mBinding.showView.visibility = View.VISIBLE
            mBinding.loadErrLayout.visibility = View.GONE
            /*分类*/
            mViewModel.queryPlayBillByCategoryCode(
                threeLevelCode, mController.page, isLoading
            ) ?: run {
                /*未发起请求时显示空页面*/
                mBinding.showView.visibility = View.GONE
                mBinding.loadErrLayout.visibility = View.VISIBLE
                // A null return from the view model means no request was started, so the empty
                // state is shown; otherwise the result arrives later through the posterListData
                // observer.
                return
            }
            return
        }
        mBinding.showView.visibility = View.GONE
        mBinding.loadErrLayout.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupDate must run before onRefresh, because it picks the first category's code that the
        // initial request uses.
        setupDate()
        setupCode()
        setupObserve()
        onRefresh()
    }

    override fun setupCode() {
        mBinding.showView.visibility = View.VISIBLE
        // Sets the empty-state title text, shown whenever loadErrLayout becomes visible.
        mBinding.loadErrLayout.mBinding.loadErrTitle.text = "暂无数据"
        mBinding.loadErrLayout.visibility = View.GONE

        mBinding.leftRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mController.leftHandDirectoryAdapter
        }
        // Picking a category selects it, resets to page 1 and requests with isLoading true. An
        // item without a code leaves the code null, which makes onRefresh show the empty state.
        mController.leftHandDirectoryAdapter.setOnItemClickListener { _, _, position ->
            //左边分类点击
            mController.leftHandDirectoryAdapter.onSelectItem(position)
            //设置页码
            mController.page = 1
            //保存选中的分类码，用来请求接口
            mController.threeLevelCode = mController.leftHandDirectoryAdapter.getItem(position)?.code
            onRefresh(isLoading = true)
        }

        mController.leftHandDirectoryAdapter.setOnSelectTwoItemClick { currentPosition ->
            mController.onDirectoryEventHandling(currentPosition)
        }

        mBinding.rightRecyclerView.apply {
            // The posters are laid out two per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = mController.rightPlacardItemAdapter

            addItemDecoration(mController.onSpaceItemDeco())
        }

        mController.rightPlacardItemAdapter.setOnItemClickListener { _, _, position ->
            val item = mController.rightPlacardItemAdapter.getItem(position)
            // Records a click event with fixed identifiers before opening the sharing dialog for
            // the tapped poster.
            StatisticsToolsUtil.setClickEvent("pageid:b2ielgaaAa", "modid:072ylyu", "eleid:3", "lsyshopid:", "roleid:", "lsysitetp:dy")
            OneClickSharingDialog.onShow(childFragmentManager, item)
        }

        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            mController.page = 1
            onRefresh()
        }

        //加载更多
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page advances only while pages remain; on the last page the observer also turns
            // load-more off.
            if (mController.page < mController.totalPageCount) {
                mController.page += 1
                onRefresh()
            }
        }

    }

    override fun setupDate() {
        try {
            // 这里去拿前三级分类标签，然后直接赋值给左边的列表。有的话就刷新有没有就是空页面
            arguments?.let {
                // The safe cast gives null instead of throwing when the stored value is not an
                // ArrayList, and the first entry becomes the initial selection.
                posterCatalog = it.getSerializable(CATALOGUE_TYPE) as? ArrayList<ThreeLevelVo>
                posterCatalog?.firstOrNull()?.apply {
                    mController.threeLevelCode = code
                }
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        // Each catalog entry is added to the left list; with no catalog the list stays empty.
        posterCatalog?.forEach {
            mController.leftHandDirectoryAdapter.addData(it)
        }
    }

    override fun setupObserve() {
        // The branch is chosen from the page and the total page count. With a total of 3: page 1
        // takes the first branch, page 2 the second, and page 3 the third. With a total of 0, the
        // else branch runs.
        mViewModel.posterListData.observe(viewLifecycleOwner) { bean ->
            bean?.let {
                mController.totalPageCount = it.totalPageCount

                when {
                    // First page when more pages exist: the list is replaced, load-more is on only
                    // if the total is above 1, and the end footer appears only when the total is
                    // 1.
                    mController.page == 1 && mController.totalPageCount > 0 -> {
                        mController.rightPlacardItemAdapter.replaceData(bean.dataList) //第一页数据
                        mBinding.refreshLayout.apply {
                            setEnableLoadMore(mController.totalPageCount > 1)
                            finishRefresh()
                            if (mController.totalPageCount > 1) {
                                if (mController.rightPlacardItemAdapter.footerLayoutCount > 0) {
                                    mController.rightPlacardItemAdapter.removeAllFooterView()
                                }
                            } else {
                                if (mController.rightPlacardItemAdapter.footerLayoutCount == 0) {
                                    mController.rightPlacardItemAdapter.addFooterView(footerView())
                                }
                            }
                        }
                    }

                    // Middle page: the new items are appended and loading continues.
                    mController.page > 1 && mController.page < mController.totalPageCount -> {
                        mController.rightPlacardItemAdapter.addData(bean.dataList)
                        mBinding.refreshLayout.finishLoadMore()
                    }

                    // Last page: the end footer is added once and load-more is turned off.
                    mController.page == mController.totalPageCount -> {
                        if (mController.rightPlacardItemAdapter.footerLayoutCount == 0) {
                            mController.rightPlacardItemAdapter.addFooterView(footerView())
                        }
                        mBinding.refreshLayout.setEnableLoadMore(false)
                        if (mController.page == 1) {
                            mController.rightPlacardItemAdapter.replaceData(bean.dataList)
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mController.rightPlacardItemAdapter.addData(bean.dataList)
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                    else -> {
                        // Reached when the total page count is 0 or less, or the page is past the
                        // total: the list and footer are cleared, the empty state is shown, and
                        // both refresh indicators are stopped.
                        mController.rightPlacardItemAdapter.data.clear()
                        mController.rightPlacardItemAdapter.notifyDataSetChanged()
                        if (mController.rightPlacardItemAdapter.footerLayoutCount > 0) {
                            mController.rightPlacardItemAdapter.removeAllFooterView()
                        }
                        mBinding.loadErrLayout.visibility = View.VISIBLE
                        mBinding.refreshLayout.apply {
                            finishRefresh()
                            finishLoadMore()
                            setEnableLoadMore(false)
                        }
                    }
                }

            }
        }
    }
}
