/*
 * Shows a paged list of allocation rules under a header, with a rule description text. setupCode
 * wires pull-to-refresh and load-more to getData, which asks the view model for the page held in
 * mController.pageNum. The observer then receives each page, replaces or appends rows, and sets
 * the list's completion flags from the total page count.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityAllocationRuleBinding
import com.mivaro.mobile.goldshopkeeper.databinding.ItemAllocationRuleHeadBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.AllocationRuleAdapter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.controller.AllocationRuleController
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.model.AllocationRuleModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

/**
 * @Desc: 派单规则页面
 */
class AllocationRuleActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    val mBinding by lazy {
        ActivityAllocationRuleBinding.inflate(layoutInflater)
    }

    val mAdapter by lazy {
        AllocationRuleAdapter()
    }

    val mHeadView by lazy {
        ItemAllocationRuleHeadBinding.inflate(layoutInflater)
    }

    /**
     * Holds pageNum, the state shared by both listeners and the observer. The observer reads it
     * when a response arrives, so it must still equal the page that was requested.
     */
    val mController: AllocationRuleController by lazy { AllocationRuleController() }

    private val mViewModel: AllocationRuleModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets binding expressions in the layout observe LiveData within this activity's
        // lifecycle.
        mBinding.lifecycleOwner = this
        setContentView(getStatusBarView(mBinding.root, R.color.pub_color_FFFFFF))
        // setupCode sends the first request before setupObserve attaches the observer. LiveData
        // still hands the latest value to an observer once it becomes active.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupDate() {}

    override fun setupCode() {
        mBinding.lv.contentView.layoutManager = LinearLayoutManager(this)
        mBinding.lv.contentView.adapter = mAdapter
        mBinding.lv.setPullAutoLoadEnabled(false)
        mAdapter.addHeaderView(mHeadView.root)
        // A refresh restarts at page 1 and turns pull-to-load back on.
        mBinding.lv.setOnRefreshListener {
            mController.pageNum = 1
            getData()
            mBinding.lv.setPullLoadEnabled(true)
        }
        mBinding.lv.setOnLoadListener {
            // Advances the page before requesting, so page 2 is followed by a request for 3.
            mController.pageNum++
            getData()
        }
        getData()

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun setupObserve() {
        mViewModel.listData.observe(this){
            //总页数
            val totalPageCount: Int = Integer.parseInt(it.totalPageCount)
            // With pageNum 3 and 3 total pages, both calls get false; with 5 total pages, they get
            // true.
            if (mController.pageNum >= totalPageCount) {
                mBinding.lv.completeRefresh(false)
                mBinding.lv.completeLoad(false)
            } else {
                mBinding.lv.completeRefresh(true)
                mBinding.lv.completeLoad(true)
            }
            // Clearing on page 1 makes a refresh replace the old rows instead of appending to
            // them.
            if ( mController.pageNum == 1){
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }

            if (it.dataList != null && it.dataList.isNotEmpty()) {
                //有数据
                mAdapter.addData(it.dataList)
            } else {
                if (mController.pageNum > 1) {
                }
            }
            // Overwritten by every response, including later pages.
            mBinding.tvRule.text = it.ruleDesc
        }
    }
    fun getData(){
        mViewModel.queryCloudStorageNewRule(mController.pageNum.toString())
    }
}
