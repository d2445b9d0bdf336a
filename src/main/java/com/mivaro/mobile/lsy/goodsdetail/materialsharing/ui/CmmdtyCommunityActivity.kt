/*
 * Shows a product community screen: tabs built from a content-label string, the product's image
 * and name, and an upload button that opens a creation web page. onCreate wires the binding into
 * the controller, sets the header, attaches the pager adapter and tabs, registers LiveData
 * observers, and only then asks the community view model for labels. Label results replace the
 * controller's title list, rebuild the tabs and refresh the adapter. Detail data from the share
 * view model fills the image and name. A redirect URL from the community view model either opens a
 * web view or shows an error toast.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.H5Helper
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityCmmdtyCommunityBinding
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.adapter.CmmdtyCommunityPagerAdapter
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.CmmdtyInfoVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.controller.CmmdtyCommunityController
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel.CmmdtyCommunityViewModel
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel.CmmdtyShareViewModel
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * 商品社区
 */
class CmmdtyCommunityActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    /**
     * Both view models are scoped to this activity through viewModels() and are created on first
     * access.
     */
    private val communityViewModel: CmmdtyCommunityViewModel by viewModels()
    private val shareViewModel: CmmdtyShareViewModel by viewModels()

    private val binding by lazy {
        PosdetailActivityCmmdtyCommunityBinding.inflate(layoutInflater)
    }

    private val controller by lazy {
        CmmdtyCommunityController(this)
    }

    /**
     * Created lazily on first use in setupCode, so it starts with whatever title list the
     * controller holds at that moment; later label results must be pushed in through mTitleList.
     */
    private val pagerAdapter by lazy {
        CmmdtyCommunityPagerAdapter(this, controller.mContentTitleList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // The controller gets the binding before setupCode calls controller.initTab.
        controller.mBinding = binding
        setContentView(binding.root, true)
        //是否显示错误的布局
        refreshUiState(communityViewModel.uiState)
        setupDate()
        setupCode()
        setupObserve()
        // Runs after setupObserve, so the label result reaches onContentLabelChanged through the
        // observer registered there.
        loadContentLabel()//加载tabs数据
    }


    /**
     * 加载内容标签
     */
    private fun loadContentLabel() {
        communityViewModel.queryContentLabel()
    }

    override fun setupDate() {
        /*界面ui初始化*/
        setHeaderTitle("商品社区")
        setHeaderActionTitle(R.layout.posdetail_commodity_community_my, null) {
            this@CmmdtyCommunityActivity.onMyClick(it)
        }
    }

    override fun setupCode() {
        //初始化内容viewpage
        binding.viewpager.adapter = pagerAdapter

        controller.initTab()

        //添加笔记
        binding.ivUpload.setOnClickListener {
            onUploadClick(it)
        }
    }

    override fun setupObserve() {
        //标签列表
        communityViewModel.mContentLabelData.observe(this) {
            onContentLabelChanged(it)
        }

        shareViewModel.mCmmdtyDetailData.observe(this) {
            onGoodsDetailChanged(it)
        }

        //跳转地址
        communityViewModel.mRedirectUrlData.observe(this) {
            onRedirectUrlChanged(it)
        }

    }

    /**
     * 添加笔记
     * @param view View
     */
    private fun onUploadClick(view: View) {
        // The URL is not opened here; it arrives later through mRedirectUrlData and is handled in
        // onRedirectUrlChanged.
        communityViewModel.queryRedirectUrl(controller.productCode)
    }

    /**
     * 我的页面跳转
     * @param view View
     */
    private fun onMyClick(view: View) {
        CmmdtyCommunityMyActivity.startAct(this)
    }

    /**
     * 标签列表变化
     * @param list String?
     */
    private fun onContentLabelChanged(list: String?) {
        list?.let {
            // GeneralUtils.splitCommaStrList turns the string into a list, which is stored on the
            // controller before onLoadTabs rebuilds the tabs.
            controller.mContentTitleList = GeneralUtils.splitCommaStrList(it)
            controller.onLoadTabs()//加载tab数据
            // The adapter keeps its own list reference, so it is handed the new list and notified;
            // a null label string leaves tabs and pages as they were.
            pagerAdapter.mTitleList = controller.mContentTitleList
            pagerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 商品详情更新
     * @param vo CmmdtyInfoVo?
     */
    private fun onGoodsDetailChanged(vo: CmmdtyInfoVo?) {
        vo?.let {
            // A null picture becomes an empty string. The value is URL-decoded first, then HTML
            // entities are unescaped, so "%26amp%3B" becomes "&amp;" and then "&".
            val decode = URLDecoder.decode(it.cmmdtyPic ?: "", StandardCharsets.UTF_8.toString())
            // From API 24 the flagged fromHtml overload is used; older versions fall back to the
            // deprecated single-argument form.
            val url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(decode, Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(decode).toString()
            }
            ImageLoaderUtil.getInstance().displayImage(
                this, url, binding.ivGoodsImg, R.mipmap.default_backgroud
            )
            binding.tvGoodsName.text = it.cmmdtyName
        }
    }

    /**
     * 跳转地址
     * @param url String?
     */
    private fun onRedirectUrlChanged(url: String?) {
        // A null URL is ignored, an empty one shows an error toast, and any other value opens in a
        // new web view.
        url?.let {
            if (ObjectUtils.isNotEmpty(it)) {
                H5Helper.loadNewTitleWebView(this, it)
            } else {
                ToastIconUtils.showShortErrorToast("暂无创作地址!")
            }
        }
    }

    companion object {
        @JvmStatic
        fun startAct(context: Context): Intent {
            val intent = Intent(context, CmmdtyCommunityActivity::class.java)
            context.startActivity(intent)
            return intent
        }
    }
}
