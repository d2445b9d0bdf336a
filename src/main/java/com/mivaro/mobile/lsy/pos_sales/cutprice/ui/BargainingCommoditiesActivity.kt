/*
 * Shows the goods of one bargain activity and wires up their share actions. onCreate reads the
 * intent extras and starts the share-param request. It then sets up the list, pull-to-refresh and
 * the share buttons, fires the first goods load, and finally observes the view model. Goods flow
 * from the view model's LiveData into the adapter, while the asynchronously filled share-param
 * bean supplies the poster background for each row's dialog.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.pagerouter.PageId
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.wxshare.PlatFormShareBean
import com.mivaro.mobile.lsy.base.util.wxshare.WechatPlatformHelper
import com.mivaro.mobile.lsy.pos_sales.R
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.BargainingCommoditiesAdapter
import com.mivaro.mobile.lsy.pos_sales.cutprice.viewmodel.BargainingCommoditiesViewModel
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.HaggleShareDialog
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityBargainingCommoditiesBinding

/**
 * These are the intent extra keys written by startAct and read back in setupDate.
 */
const val PARAM_ACTIVITY_ID: String = "PARAM_ACTIVITY_ID"
const val PARAM_DETAIL_TIME = "PARAM_DETAIL_TIME"
const val PARAM_DETAIL_NAME = "PARAM_DETAIL_NAME"

/**
 * Goods of one bargain activity. Each row's share button opens the poster dialog for that good;
 * the bottom button opens the share page of the whole activity.
 */
class BargainingCommoditiesActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    private val mBinding by lazy { LsyPosSalesActivityBargainingCommoditiesBinding.inflate(layoutInflater) }
    private val mAdapter by lazy { BargainingCommoditiesAdapter() }
    private val mViewModel: BargainingCommoditiesViewModel by viewModels()
    /**
     * This bean is filled by the share-param request started in setupDate; this screen only reads
     * its backgroundImg.
     */
    private val platFormShare = PlatFormShareBean()

    private var activityId: String? = null
    private var activityTime: String? = null
    private var activityName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root, true)
        // setupDate must run first, because setupCode uses activityName for the title and
        // activityId for the first load and the click handlers.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupDate() {
        activityId = intent.getStringExtra(PARAM_ACTIVITY_ID)
        activityTime = intent.getStringExtra(PARAM_DETAIL_TIME)
        activityName = intent.getStringExtra(PARAM_DETAIL_NAME)
        // The poster background of the bargain scene ("17") comes with the share params.
        WechatPlatformHelper.getInstance().onPlatFormShareParamOrWxCode(this, "17", WechatPlatformHelper.getBaseId(),
            "storeCode=${AddressUtil.getCurrentStoreInfo().storeCode}&activityId=${activityId}&promoterCustNo=&assistanceId=", platFormShare)
    }

    override fun setupCode() {
        setHeaderTitle(activityName)
        refreshUiState(mViewModel.uiState)
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.mRecyclerView.adapter = mAdapter
        // Row share clicks open the poster dialog; backgroundImg is read at click time, so the
        // dialog gets whatever the share-param request has filled in by then.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val goods = mAdapter.getItem(position)
            if (view.id == R.id.goods_share_btn && goods != null) {
                HaggleShareDialog.show(supportFragmentManager, activityId, platFormShare.backgroundImg,
                    goods.artificialPicUrl, goods.originalPrice, goods.floorPrice, goods.cmmdtyName)
            }
        }
        // Pull-to-refresh reloads the same activity; the spinner is stopped by the uiState
        // observer in setupObserve.
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.getBargainActivityDetail(activityId) }
        mBinding.shareActBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("ARGS_DETAIL_ID", activityId)
            bundle.putString("ARGS_DETAIL_TIME", activityTime)
            bundle.putString("ARGS_DETAIL_NAME", activityName)
            // Scene id 17 matches the one used for the share-param request in setupDate.
            bundle.putString("ARGS_SCENE_ID", "17")
            BridgeFactory.getInstance().moduleManager.pageRouter(this, PageId.PAGE_TO_CUT_PRICE_SHARE, bundle)
        }
        // This is the initial load; LiveData hands its latest value to the observers registered in
        // setupObserve even if the result arrives first.
        mViewModel.getBargainActivityDetail(activityId)
    }

    override fun setupObserve() {
        mViewModel.mCommoditiesData.observe(this) { mAdapter.setNewData(it) }
        mViewModel.uiState.observe(this) {
            // Both outcomes stop the refresh spinner, so a failed request does not leave it
            // spinning; Loading is ignored here.
            if (it == UiState.LoadComplete || it == UiState.LoadError) mBinding.refreshLayout.finishRefresh()
        }
    }

    companion object {
        @JvmStatic
        fun startAct(context: Context, activityId: String?, activityTime: String?, activityName: String?) {
            val intent = Intent(context, BargainingCommoditiesActivity::class.java)
            intent.putExtra(PARAM_ACTIVITY_ID, activityId)
            intent.putExtra(PARAM_DETAIL_TIME, activityTime)
            intent.putExtra(PARAM_DETAIL_NAME, activityName)
            context.startActivity(intent)
        }
    }
}
