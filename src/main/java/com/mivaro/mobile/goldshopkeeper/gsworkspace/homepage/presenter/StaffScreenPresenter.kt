/*
 * Fetches the staff screen's filter options through StaffScreenRepository and passes the replies
 * to StaffScreenView. Each request carries a task id: 69 for the general query and 73 for the
 * category-scoped brand query. onNetResult uses that id to pick the view callback. merge flattens
 * a received QueryScreenBean.DataBean into one adapter list of header and option rows. It marks
 * the rows whose codes match the caller's current selections, and the SELECTION_* constants tag
 * each row with its section.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter

import android.text.TextUtils

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryScreenBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryScreenMergeBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.StaffScreenRepository
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.StaffScreenView
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter

/**
 * Section tags written into every merged row so rows from different sections can be told apart;
 * the values 1 to 7 follow the order in which merge appends the sections.
 */
const val SELECTION_RETURN = 1   //回访情况
const val SELECTION_MEMBER = 2   //会员类型
const val SELECTION_CATEGORY = 3  //品类
const val SELECTION_BRAND = 4  //品牌
const val SELECTION_ONLINE = 5  //线上活动
const val SELECTION_OFFLINE = 6  //线下活动
const val SELECTION_STAFF = 7  //所属员工
class StaffScreenPresenter : PSCBaseFragmentPresenter<StaffScreenView> {
    /**
     * Built in the constructor from this presenter and the fragment; every request in this class
     * goes through it.
     */
    val repository: StaffScreenRepository

    constructor(fragment: SuningLsyBaseFragment<StaffScreenPresenter, StaffScreenView>) {
        repository = StaffScreenRepository(this, fragment)
    }

    fun queryScreen(params: List<NameValuePair>) {
        // The id 69 is what onNetResult matches to route the reply to queryScreenSuccess, noData
        // or loadError; params are sent exactly as the caller built them.
        repository.queryScreen(params, 69)
    }

    /**
     *  查询品牌  带品类  员工列表
     */
    fun queryBrandOfCategory(categoryCode: String?) {
        // The request holds storeCode from the logged-in store, a fixed screenType of "1", and
        // categoryCode only when it is non-empty; with a null or empty category only the first two
        // pairs are sent.
        val params = mutableListOf<NameValuePair>()

        params.add(BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()))

        params.add(BasicNameValuePair("screenType", "1"))

        if (!TextUtils.isEmpty(categoryCode)) {
            params.add(BasicNameValuePair("categoryCode", categoryCode))
        }

        // Tagged 73 so onNetResult hands the reply to onNotifyBrandOfCategory instead of the
        // general screen callbacks.
        repository.queryScreen(params, 73)
    }

    override fun onNetResult(task: SuningJsonTask, result: SuningNetResult?) {
        // Base handling runs before dispatch by task id; ids other than 69 and 73 match no branch
        // and make no view call.
        super.onNetResult(task, result)
        when (task.id) {
            // 筛选条件查询
            69 -> {
                // Three outcomes: a null or unsuccessful result gives loadError; a successful
                // result whose bean reports failure or has null data gives noData; otherwise the
                // data goes to queryScreenSuccess.
                if (result != null && result.isSuccess) {
                    // Plain cast: a successful result whose data is not a QueryScreenBean throws
                    // ClassCastException here instead of reaching the view.
                    val queryScreenBean = result.data as QueryScreenBean
                    if (queryScreenBean.isSuccess && queryScreenBean.data != null)
                        mvpView.queryScreenSuccess(queryScreenBean.data)
                    else
                        mvpView.noData()
                } else {
                    mvpView.loadError()
                }
            }
            // 品类下的品牌查询
            73 -> {
                // Unlike the 69 branch, this does not check isSuccess: any non-null result is cast
                // and passed on. A null result, or data that is missing or of another type, reaches
                // the view as null.
                if (result != null) {
                    val queryScreenBean = result.data as? QueryScreenBean
                    mvpView.onNotifyBrandOfCategory(queryScreenBean)
                } else {
                    mvpView.onNotifyBrandOfCategory(null)
                }
            }
        }
    }

    /**
     * 把返回数据 添加入 适配器对象
     */
    fun merge(bean: QueryScreenBean.DataBean, source: String, returnVisitType: String, memberTypeCode: String, categoryCode: String, brandCode: String, onlineActivityCode: String, offlineActivityCode: String, belongToNum: String): MutableList<QueryScreenMergeBean.DataBean> {

        // Sections are appended in a fixed order: return visit, member type, category, brand,
        // online activity, offline activity, then staff; each present section is a type-0 header
        // row followed by its option rows.
        val list = mutableListOf<QueryScreenMergeBean.DataBean>()

        // A null or empty list adds nothing, not even the header. Example: return-visit options
        // "a" and "b" with returnVisitType "b" give three rows: header, "a" unselected, "b"
        // selected.
        if (bean.returnVisitList != null && !bean.returnVisitList.isEmpty()) {
            list.add(QueryScreenMergeBean.DataBean(0, SELECTION_RETURN, null, "回访情况", null))

            bean.returnVisitList.forEach {
                // The last argument marks the row selected when its code equals the caller's
                // current value for that section.
                list.add(QueryScreenMergeBean.DataBean(1, SELECTION_RETURN, it.code, it.name, null, returnVisitType == it.code))
            }
        }

        if (bean.memberTypeList != null && !bean.memberTypeList.isEmpty()) {
            list.add(QueryScreenMergeBean.DataBean(0, SELECTION_MEMBER, null, "会员类型", null))

            bean.memberTypeList.forEach {
                list.add(QueryScreenMergeBean.DataBean(1, SELECTION_MEMBER, it.code, it.name, null, it.code == memberTypeCode))
            }
        }

        if (bean.categoryList != null && !bean.categoryList.isEmpty()) {
            list.add(QueryScreenMergeBean.DataBean(0, SELECTION_CATEGORY, null, "品类", null))

            bean.categoryList.forEach {
                list.add(QueryScreenMergeBean.DataBean(1, SELECTION_CATEGORY, it.code, it.name, null, it.code == categoryCode))
            }
        }

        if (bean.brandList != null && !bean.brandList.isEmpty()) {
            list.add(QueryScreenMergeBean.DataBean(0, SELECTION_BRAND, null, "品牌", null))

            bean.brandList.forEach {
                list.add(QueryScreenMergeBean.DataBean(1, SELECTION_BRAND, it.code, it.name, null, it.code == brandCode))
            }
        }

        if (bean.onlineActivityList != null && !bean.onlineActivityList.isEmpty()) {
            list.add(QueryScreenMergeBean.DataBean(0, SELECTION_ONLINE, null, "线上活动", null))

            bean.onlineActivityList.forEach {
                list.add(QueryScreenMergeBean.DataBean(1, SELECTION_ONLINE, it.code, it.name, null, it.code == onlineActivityCode))
            }
        }

        if (bean.offlineActivityList != null && !bean.offlineActivityList.isEmpty()) {
            list.add(QueryScreenMergeBean.DataBean(0, SELECTION_OFFLINE, null, "线下活动", null))

            bean.offlineActivityList.forEach {
                list.add(QueryScreenMergeBean.DataBean(1, SELECTION_OFFLINE, it.code, it.name, null, it.code == offlineActivityCode))
            }
        }

        // Staff rows appear only when source is "0", isAdminRole is true and the employee list is
        // non-empty.
        if (source == "0" && isAdminRole() && bean.employeeList != null && !bean.employeeList.isEmpty()) {
            list.add(QueryScreenMergeBean.DataBean(0, SELECTION_STAFF, null, "所属员工", null))

            bean.employeeList.forEach {
                // Null employee entries are skipped, so the header can stand alone if every entry
                // is null.
                if (it != null)
                    // Staff rows use type 2, take custNum as their code and add the mobile number;
                    // a row is selected when custNum equals belongToNum.
                    list.add(QueryScreenMergeBean.DataBean(2, SELECTION_STAFF, it.custNum, it.name, it.mobileNum, it.custNum == belongToNum))
            }
        }

        return list
    }

    /**
     * 是不是管理员 店长
     */
    private fun isAdminRole(): Boolean {
        val roleCode = BaseLoginManager.getRoleCode()
        // True only for the role code text "null" or "1"; any other value keeps the staff section
        // out of merge.
        return roleCode.equals("null") || roleCode.equals("1")
    }

}
