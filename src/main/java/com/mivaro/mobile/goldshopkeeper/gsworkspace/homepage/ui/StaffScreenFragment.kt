/*
 * A filter panel for staff lists. onViewCreated reads the source, the top padding and any
 * preselected codes from the arguments, then requests the store's filter options.
 * queryScreenSuccess has the presenter merge those options with the preselected codes and shows
 * them in a six-column grid; if a category was preselected, it also asks for that category's
 * brands. Selecting or unselecting a category item asks for brands again, and
 * onNotifyBrandOfCategory passes the merged brands to the adapter. The reset button clears every
 * selection, and the confirm button gathers the selections into StaffScreenParams; both actions go
 * to listener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.FragmentStaffScreenBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemSelectListener
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.StaffScreenAdapter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryScreenBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryScreenMergeBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.StaffScreenParams
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.StaffScreenPresenter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.StaffScreenListener
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.StaffScreenView
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager

class StaffScreenFragment : SuningLsyBaseFragment<StaffScreenPresenter, StaffScreenView>(),
    StaffScreenView, OnItemSelectListener<QueryScreenMergeBean.DataBean> {
    lateinit var binding: FragmentStaffScreenBinding
    /**
     * Passed both to presenter.merge and to the adapter.
     */
    var source: String = ""
    /**
     * Applied as the root view's top padding.
     */
    var paddingTop: Int = 0
    var returnVisitType: String = ""
    var memberType: String = ""
    var categoryCode: String = ""//商品品类
    var brandCode: String = "" //品牌
    var onlineActivityCode: String = "" //线上活动
    var offlineActivityCode: String = "" //线下活动
    var belongToNum: String = "" //所属导购号
    /**
     * Receives onReset and onScreen; while it is null, both buttons still update the grid but
     * report nothing.
     */
    var listener: StaffScreenListener? = null
    var adapter: StaffScreenAdapter? = null
    /**
     * True only while the brand query started by a preselected category is pending, so that only
     * that reply reapplies the preselected brandCode.
     */
    var initQuery: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_staff_screen, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, source falls back to "" and paddingTop to 0.
        source = arguments?.getString("source","")?:""
        paddingTop = arguments?.getInt("paddingTop",0)?:0
        binding.root.setPadding(0,paddingTop,0,0)
        binding.tvReset.setOnClickListener { reset() }
        binding.tvSure.setOnClickListener { sure() }
        initData()
        getData()
    }

    private fun initData() {
        if (arguments != null) {
            // Each missing key defaults to "", which merge and the isEmpty check below treat as
            // "nothing preselected".
            returnVisitType = requireArguments().getString("returnVisitType", "")
            memberType = requireArguments().getString("memberType", "")
            categoryCode = requireArguments().getString("categoryCode", "")
            brandCode = requireArguments().getString("brandCode", "")
            onlineActivityCode = requireArguments().getString("onlineActivityCode", "")
            offlineActivityCode = requireArguments().getString("offlineActivityCode", "")
            belongToNum = requireArguments().getString("belongToNum", "")
        }
    }

    fun getData() {
        val params = ArrayList<BasicNameValuePair>()
        params.add(
            BasicNameValuePair(
                "storeCode",
                BaseLoginManager.getStoreCode()
            )
        )
        presenter.queryScreen(params)
    }

    override fun queryScreenSuccess(bean: QueryScreenBean.DataBean) {
        // Every preselected code is handed to merge along with the fetched options, and the merged
        // list is what the adapter shows.
        val query = presenter.merge(
            bean,
            source,
            returnVisitType,
            memberType,
            categoryCode,
            brandCode,
            onlineActivityCode,
            offlineActivityCode,
            belongToNum
        )
        adapter = StaffScreenAdapter(query, source, this)
        val gridLayoutManager = GridLayoutManager(activity, 6)
        // Six spans per row: type 0 takes 6 (a full-width row), type 1 takes 2 (three per row),
        // and anything else, including the -1 fallback, takes 3 (two per row).
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemViewType =
                    if ((adapter != null) && (adapter!!.list != null)) adapter!!.list[position].type else -1
                return when (itemViewType) {
                    0 -> 6
                    1 -> 2
                    else -> 3
                }
            }
        }
        binding.rv.layoutManager = gridLayoutManager
        binding.rv.adapter = adapter
        // Only a preselected category triggers a brand query here; setting initQuery first lets
        // the reply restore brandCode.
        if (!TextUtils.isEmpty(categoryCode)) {
            initQuery = true
            presenter.queryBrandOfCategory(categoryCode)
        }
    }

    override fun onNotifyBrandOfCategory(resp: QueryScreenBean?) {
        if (resp != null && resp.data != null) {
            // Only the brand slot can carry a code. After the user changes the category, initQuery
            // is false, so the new brand list arrives with nothing selected.
            val brand = presenter.merge(
                resp.data,
                source,
                "",
                "",
                "",
                if (initQuery) brandCode else "",
                "",
                "",
                ""
            )
            adapter?.notifyBrandOfCategory(brand)
        } else {
            // A missing response or missing data still reaches the adapter, as null.
            adapter?.notifyBrandOfCategory(null)
        }
    }

    /**
     * Clears the flags in both the main and the expanded list and redraws, then tells the
     * listener. No brand query is sent, so the shown brand list stays as it is.
     */
    fun reset() {
        adapter?.let {
            for (bean in it.list) {
                bean.isSelected = false
            }
            for (bean in it.listExpand) {
                bean.isSelected = false
            }
            it.notifyDataSetChanged()
        }
        listener?.onReset()
    }

    fun sure() {
        val screenParams = StaffScreenParams()
        adapter?.let {
            // Items from list come before items from listExpand. If two selected items share a
            // typeSelection, the later one wins: selected categories A in list and B in listExpand
            // give categoryCode = B.
            val selectList: MutableList<QueryScreenMergeBean.DataBean> = ArrayList()
            selectList.addAll(it.list)
            selectList.addAll(it.listExpand)
            for (bean in selectList) {
                if (bean.isSelected) {
                    // Types 1 to 7 each fill one field, and each of them needs a non-null code on
                    // the selected item; other types are ignored.
                    when (bean.typeSelection) {
                        1 -> screenParams.returnVisitType = bean.code!!
                        2 -> screenParams.memberType = bean.code!!
                        3 -> screenParams.categoryCode = bean.code!!
                        4 -> screenParams.brandCode = bean.code!!
                        5 -> screenParams.onlineActivityType = bean.code!!
                        6 -> screenParams.offlineActivityType = bean.code!!
                        7 -> screenParams.belongToCustNum = bean.code!!
                        else -> {}
                    }
                }
            }
        }
        // Called even when adapter is null, in which case the listener gets a StaffScreenParams
        // with nothing set from a selection.
        listener?.onScreen(screenParams)
    }

    override fun onItemSelect(v: View?, data: QueryScreenMergeBean.DataBean, index: Int) {
        // Type 3 is a category. Clearing initQuery keeps the brand reply from reapplying the
        // preselected brandCode.
        if (3 == data.typeSelection) {//品类
            //查询品牌
            initQuery = false
            presenter.queryBrandOfCategory(data.code)
        }
    }

    override fun onItemUnselect(v: View?, data: QueryScreenMergeBean.DataBean, index: Int) {
        if (3 == data.typeSelection) {//品类
            //查询品牌
            initQuery = false
            // Unselecting a category asks for brands with an empty category code; the reply
            // arrives in onNotifyBrandOfCategory like any other.
            presenter.queryBrandOfCategory("")
        }
    }

    override fun loadError() {
    }

    override fun noData() {
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun createPresenter(): StaffScreenPresenter {
        return StaffScreenPresenter(this)
    }

}
