/*
 * An activity where the user picks a search term and hands it back to the caller. startAct opens
 * it with startActivityForResult under SELF_PICKUP_RECORD_SEARCH_RESULT_CODE. On a non-blank typed
 * query or a tapped result item, it sets RESULT_OK with the term under
 * SELF_PICKUP_RECORD_SEARCH_RESULT and closes itself. The history strings live in the controller's
 * mHistoryList, which this activity fills and clears, then pushes back through setHistoryData
 * after each change. onCreate must give the binding to the controller before setupDate and
 * setupCode run, since both call into the controller.
 */
package com.mivaro.mobile.lsy.sales.pickup.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivitySelfPickupRecordSearchBinding
import com.mivaro.mobile.lsy.sales.pickup.adapter.SelfPickupRecordSearchAdapter
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupRecordSearchBean
import com.mivaro.mobile.lsy.sales.pickup.controller.SelfPickupRecordSearchController

class SelfPickupRecordSearchActivity :
    SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    /*** framework ***/
    /** 操作类 */
    private val mController by lazy {
        // Built lazily on first use; onCreate touches it first through setBindingView, before any
        // history call.
        SelfPickupRecordSearchController(this)
    }

    /** 自提订单搜索view */
    private val mBinding by lazy {
        LsySalesActivitySelfPickupRecordSearchBinding.inflate(layoutInflater)
    }

    /** adapter */
    private val mAdapter by lazy {
        SelfPickupRecordSearchAdapter()
    }

    /*** 业务code ***/
    companion object {
        /**
         * 启动
         * @param mContext
         */
        @JvmStatic
        fun startAct(mContext: SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>):Intent {
            val intent = Intent(mContext, SelfPickupRecordSearchActivity::class.java)
            // The caller gets the chosen term in its activity result callback under this request
            // code; the returned Intent is the same one already used to start.
            mContext.startActivityForResult(intent, SELF_PICKUP_RECORD_SEARCH_RESULT_CODE)
            return intent
        }
    }

    /**
     * 结果列表item点击事件
     * @param position
     */
    private fun onResultItemClick(position: Int) {
        // getItem can yield null; in that case no extra is added, but RESULT_OK is still set, so
        // the caller must allow a missing term.
        val bean = mAdapter.getItem(position)
        val intent = Intent()
        bean?.apply {
            intent.putExtra(SELF_PICKUP_RECORD_SEARCH_RESULT, this.associationalWord)
        }
        setResult(RESULT_OK, intent)
        // The result set just above is delivered to the caller once this back press closes the
        // activity.
        onBackPressed()
    }

    /**
     * 返回按键点击事件
     * @param view
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * 清除搜索历史点击
     * @param view
     */
    private fun onClearHistoryClick(view: View) {
        // Clears the shared list in place, then passes that same now-empty list back so the
        // history view shows no entries.
        mController.mHistoryList.clear()
        mController.setHistoryData(mController.mHistoryList)
    }

    /**
     * 搜索点击事件
     * @param view
     */
    private fun onSearchClick(view: View) {
        // The text is returned exactly as typed, without trimming; for example, "  tv " comes back
        // with its spaces. A null field and a blank field both show the same error toast.
        val key = mBinding.searchEt.text
        key?.apply {
            if (key.isNotBlank()) {
                val intent = Intent()
                intent.putExtra(SELF_PICKUP_RECORD_SEARCH_RESULT, this.toString())
                setResult(RESULT_OK, intent)
                onBackPressed()
            } else {
                ToastIconUtils.showErrorToast("请输入商品名称或商品编码")
            }
        } ?: ToastIconUtils.showErrorToast("请输入商品名称或商品编码")
    }

    /*** life cycle ***/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dataBinding
        mBinding.lifecycleOwner = this
        // This has to happen before setupDate and setupCode, because both of them use the
        // controller right away.
        mController.setBindingView(mBinding)
        setContentView(mBinding.root, false)
        setupDate()
        setupCode()
        setupObserve()
    }

    /*** inherit ***/
    override fun setupCode() {
        // 返回按键点击事件
        mBinding.searchBackBtn.setOnClickListener {
            onBackClick(it)
        }
        // 清除搜索历史点击
        mBinding.searchHistoryView.searchDeleteBtn.setOnClickListener {
            onClearHistoryClick(it)
        }
        // 初始化历史搜索view
        mController.initVisitView()
        // 初始化搜索结果列表
        mBinding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SelfPickupRecordSearchActivity)
            adapter = mAdapter
            // item分隔符设置
            addItemDecoration(
                // 纵向分隔线，有drawable时使用该drawable
                DividerItemDecoration(
                    this@SelfPickupRecordSearchActivity,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    ContextCompat.getDrawable(
                        this@SelfPickupRecordSearchActivity,
                        R.drawable.lsy_sales_bg_btn_line_1px_eeeeee
                    )?.let {
                        setDrawable(it)
                    }
                }
            )
        }
        // Four fixed entries fill the result list, and tapping one returns that bean's
        // associationalWord.
        mAdapter.addData(SelfPickupRecordSearchBean("乐视手机"))
        mAdapter.addData(SelfPickupRecordSearchBean("乐视贴膜"))
        mAdapter.addData(SelfPickupRecordSearchBean("乐视电视"))
        mAdapter.addData(SelfPickupRecordSearchBean("乐视会员"))
        // 搜索结果list item点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onResultItemClick(position)
        }
        // 搜索点击事件
        mBinding.searchBtn.setOnClickListener {
            onSearchClick(it)
        }
    }

    override fun setupDate() {
        // addAll appends, so each call to setupDate adds these six strings again; onCreate calls
        // it only once per activity instance.
        mController.mHistoryList.addAll(
            arrayListOf(
                "对对对",
                "茅台",
                "理文 抽纸 萌物3层100抽 原…本色无漂白软抽*5包纸巾",
                "华为手机P40",
                "微波炉",
                "保鲜袋"
            )
        )
        mController.setHistoryData(mController.mHistoryList)
    }

    /**
     * Nothing is observed here, so all updates come from click handlers.
     */
    override fun setupObserve() {}
}
