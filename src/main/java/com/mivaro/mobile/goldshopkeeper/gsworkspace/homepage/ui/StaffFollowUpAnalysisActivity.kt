/*
 * Shows a list of return-visit analysis rows for the store the user is logged into. onCreate
 * inflates the binding, wires the back arrow to close the screen and calls getData, which sends
 * the store code to the presenter. The presenter answers through returnVisitAnalysisSuccess, which
 * builds the adapter and attaches it, with a vertical layout manager, to the RecyclerView.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityStaffFollowUpAnalysisBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.StaffFollowUpAnalysisAdapter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.ReturnVisitAnalysisBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.StaffFollowUpAnalysisPresenter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.StaffFollowUpAnalysisView
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager

class StaffFollowUpAnalysisActivity : SuningLsyBaseActivity<StaffFollowUpAnalysisPresenter, StaffFollowUpAnalysisView>(), StaffFollowUpAnalysisView {
    /**
     * Assigned in onCreate before getData runs, so every later view access goes through an
     * initialized binding.
     */
    lateinit var binding: ActivityStaffFollowUpAnalysisBinding
    lateinit var adapter: StaffFollowUpAnalysisAdapter

    override fun createPresenter(): StaffFollowUpAnalysisPresenter {
        return StaffFollowUpAnalysisPresenter(this)
    }

    override fun loadError() {
    }

    override fun noData() {
    }

    override fun getStatisticsTitle(): String {
        //埋点页面名称：员工回访分析
        return "pageid:btyyDfAAAA_pgcate:10009_pgtitle:员工回访分析_lsyshopid_roleid_companyid"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStaffFollowUpAnalysisBinding.inflate(layoutInflater)
        // The inflated root is passed through getStatusBarView with a transparent color, and that
        // result, not the bare root, becomes the content view.
        setContentView(getStatusBarView(binding.root, R.color.pub_color_transparent))
        binding.ivBack.setOnClickListener { finish() }
        getData()
    }

    /**
     * The request carries a single parameter, the current store code.
     */
    fun getData() {
        val params = ArrayList<BasicNameValuePair>()
        params.add(
            BasicNameValuePair(
                "storeCode",
                BaseLoginManager.getStoreCode()
            )
        )
        presenter.getReturnVisitAnalysisTask(params)
    }

    override fun returnVisitAnalysisSuccess(bean: ReturnVisitAnalysisBean) {
        // On null or empty data nothing is attached, so the list stays blank and adapter stays
        // unassigned; reading adapter in that state throws, because it is lateinit.
        if (bean.data != null && bean.data.isNotEmpty()) {
            // toMutableList hands the adapter its own list, separate from the bean's data.
            adapter = StaffFollowUpAnalysisAdapter(bean.data.toMutableList())
            binding.rv.layoutManager = LinearLayoutManager(this)
            binding.rv.adapter = adapter
        }
    }
}
