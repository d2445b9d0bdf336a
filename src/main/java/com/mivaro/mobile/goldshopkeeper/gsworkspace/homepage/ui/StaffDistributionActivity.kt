/*
 * Lists store members who still await an owner page by page, lets the user tick rows, pick a staff
 * member in a dialog and assign the ticked members to that person. Every page request carries the
 * current search text and the drawer filters, and the presenter answers through the
 * StaffDistributionView callbacks. Page state lives in pageNum, hasMore, isLoading and
 * pendingRefresh: refresh() resets it, getData() advances it, and the success and fail callbacks
 * settle it. Tick state is kept on the adapter's row beans, and refreshSelectAll() re-derives the
 * header checkbox and the counter from it after every change.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import androidx.activity.viewModels
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityStaffDistributionBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.StaffDistributionAdapter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.EmployeeBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.StaffScreenParams
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.WaitAllocatedMembersBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.StaffDistributionPresenter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.MemberCheckedListener
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.StaffScreenListener
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.StaffSelectListener
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.StaffDistributionDialog
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.StaffDistributionView
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.viewmodel.StaffDistributionViewModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil

/**
 * @description 员工分配
 */
class StaffDistributionActivity : SuningLsyBaseActivity<StaffDistributionPresenter, StaffDistributionView>(),
    StaffDistributionView {

    lateinit var binding: ActivityStaffDistributionBinding
    lateinit var adapter: StaffDistributionAdapter
    lateinit var fragment: StaffScreenFragment
    /**
     * Cached employee list, null until the first fetch succeeds; showEmployeeDialog() fetches when
     * it is still null instead of opening.
     */
    var employeeBean: EmployeeBean? = null
    /**
     * The staff member picked in the dialog; its custNum is sent as belongToNum when members are
     * allocated.
     */
    var selectedStaff: EmployeeBean.DataBean? = null

    /**
     * Number of the last page requested. It is 0 after refresh(), and getData() increments it
     * before sending, so the first request asks for page 1.
     */
    var pageNum = 0
    /**
     * Total member count from the last non-empty page, shown as the denominator of the allocation
     * label.
     */
    var totalNum = "0"
    /**
     * Cleared once the loaded page equals totalPageCount; getData() then does nothing until
     * refresh() sets it again.
     */
    var hasMore = true
    val pageSize = "10"
    /**
     * True while a member-page request is outstanding, so scroll loads and refreshes cannot send a
     * second one.
     */
    private var isLoading = false
    /**
     * Set when refresh() is called during a load; whichever callback ends that load clears it and
     * restarts from page 1.
     */
    private var pendingRefresh = false

    /**
     * Query values sent with every page request; searchText comes from the edit box and the rest
     * from the screen fragment's onScreen.
     */
    var searchText = ""
    var returnVisitType = ""
    var memberType = ""
    var categoryCode = ""
    var brandCode = ""
    var onlineActivityType = ""
    var offlineActivityType = ""
    var belongToCustNum = ""

    private val viewModel: StaffDistributionViewModel by viewModels()

    /**
     * initView() must run first because refresh() and the employee fetch use the binding, adapter
     * and presenter. The member list and the employee list are then requested one after the other
     * without waiting. When the employee list arrives, its success callback opens the staff
     * dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStaffDistributionBinding.inflate(layoutInflater)
        setContentView(getStatusBarView(binding.root, R.color.pub_color_transparent))
        initView()
        refresh()
        getEmployeeList()
    }

    fun initView() {
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this
        fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_staff_screen) as StaffScreenFragment
        // Hides the keyboard before the filter drawer slides in from the right.
        binding.tvScreen.setOnClickListener {
            hideKeyboard2()
            binding.drawer.openDrawer(Gravity.RIGHT)
        }
        fragment.listener = (object : StaffScreenListener {
            override fun onReset() {

            }

            // Copies all seven filter values, closes the drawer and reloads from page 1, so the
            // old filtered rows are replaced rather than appended.
            override fun onScreen(bean: StaffScreenParams) {
                returnVisitType = bean.returnVisitType
                memberType = bean.memberType
                categoryCode = bean.categoryCode
                brandCode = bean.brandCode
                onlineActivityType = bean.onlineActivityType
                offlineActivityType = bean.offlineActivityType
                belongToCustNum = bean.belongToCustNum
                binding.drawer.closeDrawer(Gravity.RIGHT)
                refresh()
            }

        })
        binding.tvChange.setOnClickListener {
            StatisticsToolsUtil.setClickEvent(GSCfg.CLICK_STAFF_DISTRIBUTION_CHANGE)
            showEmployeeDialog()
        }
        adapter = StaffDistributionAdapter()
        // Each tick on a row re-derives the header checkbox and the counter.
        adapter.listener = (object : MemberCheckedListener {
            override fun onChecked() {
                StatisticsToolsUtil.setClickEvent(GSCfg.CLICK_STAFF_DISTRIBUTION_SELECTED)
                refreshSelectAll()
            }

        })
        binding.lvList.refreshableView.adapter = adapter
        binding.lvList.setOnRefreshListener { refresh() }
        // load the next page once the list comes to rest on its last item
        binding.lvList.refreshableView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                if (binding.lvList.refreshableView.lastVisiblePosition ==
                    binding.lvList.refreshableView.adapter.count - 1 &&
                    scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                ) {
                    getData()
                }
            }

            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {

            }

        })
        // Passes the incoming intent back with RESULT_OK before closing.
        binding.ivBack.setOnClickListener {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The checkbox has already toggled when this runs, so its new state is applied to every
        // loaded row.
        binding.cb.setOnClickListener {
            setAllSelected(binding.cb.isChecked)
            StatisticsToolsUtil.setClickEvent(GSCfg.CLICK_STAFF_DISTRIBUTION_PART_SELECTED)
        }
        // Nothing happens with zero ticked rows. This guard also keeps joinSelectedCustNums() from
        // running on an empty selection.
        binding.tvAllocation.setOnClickListener {
            if (countSelected() == 0) return@setOnClickListener
            StatisticsToolsUtil.setClickEvent(GSCfg.CLICK_STAFF_DISTRIBUTION_DISTRIBUTE)
            submitAllocation()
        }
        // Any of Go, Search, Next or Done on the keyboard commits the typed text as the search and
        // reloads from page 1.
        binding.et.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_GO || i == EditorInfo.IME_ACTION_SEARCH ||
                i == EditorInfo.IME_ACTION_NEXT || i == EditorInfo.IME_ACTION_DONE
            ) {
                hideKeyboard2()
                searchText = binding.et.text.toString()
                StatisticsToolsUtil.setClickEvent(GSCfg.CLICK_STAFF_DISTRIBUTION_SEARCH)
                refresh()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return@setOnEditorActionListener false
        }
    }

    /**
     * With no staff name in the view model yet, the dialog opens instead of sending. Otherwise the
     * store code, the ticked customer numbers and the chosen staff's custNum go to the presenter,
     * and success reloads the list.
     */
    private fun submitAllocation() {
        if (TextUtils.isEmpty(viewModel.staff.value)) {
            showEmployeeDialog()
        } else {
            val list = ArrayList<BasicNameValuePair>()
            list.add(BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()))
            list.add(BasicNameValuePair("snCustNumList", joinSelectedCustNums()))
            list.add(BasicNameValuePair("belongToNum", selectedStaff?.custNum))
            presenter.saveAllocatedMembers(list)
        }
    }

    /**
     * Joins the snCustNum of every ticked row with commas, in adapter order. For example, ticked
     * rows A and C give "A,C,", and the trailing comma is then cut to "A,C".
     */
    private fun joinSelectedCustNums(): String {
        val builder = StringBuilder()
        adapter.list.forEach {
            if (it.isSelected) {
                builder.append(it.snCustNum)
                builder.append(",")
            }
        }
        // Needs at least one ticked row; with none, length - 1 would be -1.
        return builder.substring(0, builder.length - 1).toString()
    }

    private fun setAllSelected(isSelected: Boolean) {
        adapter.list.forEach {
            it.isSelected = isSelected
        }
        adapter.notifyDataSetChanged()
        refreshSelectAll()
    }

    private fun countSelected(): Int {
        var count = 0
        adapter.list.forEach {
            if (it.isSelected) {
                count++
            }
        }
        return count
    }

    /**
     * Resets paging so the next response replaces the list instead of appending to it.
     */
    fun refresh() {
        // A page request is still running; restart from page 1 once it returns.
        if (isLoading) {
            pendingRefresh = true
            return
        }
        pageNum = 0
        hasMore = true
        getData()
    }

    /**
     * Requests the next page with every filter.
     */
    fun getData() {
        // Offline, the pull indicator is stopped, and the empty view is shown only when nothing
        // has been requested since the last refresh. pageNum is left unchanged.
        if (!isNetworkAvailable()) {
            binding.lvList.onRefreshComplete()
            if (pageNum == 0) {
                showEmptyView()
            }
            return
        };
        // Blocks a second request while one is running and any request after the last page.
        if (isLoading || !hasMore) return
        isLoading = true
        pageNum++
        val list = ArrayList<BasicNameValuePair>()
        list.add(BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()))
        list.add(BasicNameValuePair("pageNum", pageNum.toString()))
        list.add(BasicNameValuePair("pageSize", pageSize))
        list.add(BasicNameValuePair("searchText", searchText))
        list.add(BasicNameValuePair("returnVisitType", returnVisitType))
        list.add(BasicNameValuePair("memberType", memberType))
        list.add(BasicNameValuePair("categoryCode", categoryCode))
        list.add(BasicNameValuePair("brandCode", brandCode))
        list.add(BasicNameValuePair("onlineActivityType", onlineActivityType))
        list.add(BasicNameValuePair("offlineActivityType", offlineActivityType))
        list.add(BasicNameValuePair("belongToCustNum", belongToCustNum))
        presenter.waitAllocatedMembers(list)
    }

    /**
     * Only the store code is sent; getEmployeeListSuccess() stores the result and opens the
     * dialog.
     */
    fun getEmployeeList() {
        val list = ArrayList<BasicNameValuePair>()
        list.add(BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()))
        presenter.getEmployeeList(list)
    }

    /**
     * If a refresh was queued, this page is dropped and loading restarts from page 1. Otherwise
     * page 1 replaces the rows and later pages append. An empty page 1 clears the list, resets the
     * total to "0" and shows the empty view. A null dataList changes nothing beyond hasMore.
     */
    @SuppressLint("SetTextI18n")
    override fun getWaitAllocatedMembersSuccess(bean: WaitAllocatedMembersBean.DataBean) {
        binding.lvList.onRefreshComplete()
        isLoading = false
        if (pendingRefresh) {
            pendingRefresh = false
            refresh()
            return
        }
        val totalCount = bean.totalPageCount
        // Compares the page just loaded with the total page count; for example, with
        // totalPageCount "3", loading page 3 ends paging.
        if (!TextUtils.isEmpty(totalCount) && pageNum == totalCount?.toInt()) {
            hasMore = false
        }
        if (bean.dataList != null) {
            // An empty page after page 1 falls into the else branch: nothing is appended, and the
            // list stays visible.
            if (bean.dataList.isEmpty() && pageNum == 1) {
                adapter.list.clear()
                adapter.notifyDataSetChanged()
                totalNum = "0"
                refreshSelectAll()
                showEmptyView()
            } else {
                binding.vError.visibility = View.GONE
                binding.lvList.visibility = View.VISIBLE
                if (pageNum == 1) {
                    adapter.list.clear()
                }
                adapter.list.addAll(bean.dataList)
                adapter.notifyDataSetChanged()
                if (bean.totalCount != null) {
                    totalNum = bean.totalCount
                }
                refreshSelectAll()
            }

        }
    }

    /**
     * The header box is checked only when at least one row exists and all are ticked; 0 of 0
     * leaves it unchecked. The label shows ticked over total, for example 3 of "25".
     */
    @SuppressLint("SetTextI18n")
    fun refreshSelectAll() {
        val selectCount = countSelected()
        binding.cb.isChecked = selectCount != 0 && selectCount == adapter.list.size
        binding.tvAllocation.text = "分配(" + selectCount + "/" + totalNum + ")"
    }


    /**
     * A queued refresh still runs after a failure; otherwise the user retries by scrolling or
     * pulling.
     */
    override fun getWaitAllocateMembersFail() {
        binding.lvList.onRefreshComplete()
        isLoading = false
        // the failed page is asked for again on the next load
        pageNum--
        if (pendingRefresh) {
            pendingRefresh = false
            refresh()
        }
    }

    /**
     * Reached from onCreate and from showEmployeeDialog() when no list was cached; both end with
     * the dialog open.
     */
    override fun getEmployeeListSuccess(bean: EmployeeBean) {
        employeeBean = bean
        showEmployeeDialog()
    }

    override fun getEmployeeListFail() {
    }

    /**
     * The dialog receives the cached employee list as a Parcelable argument. Both the pick and the
     * close dismiss it with state loss allowed, so a dismissal after the state is saved does not
     * throw.
     */
    private fun showEmployeeDialog() {
        hideKeyboard2()
        if (employeeBean == null) {
            getEmployeeList()
        } else {
            val dialog = StaffDistributionDialog()
            val bundle = Bundle()
            bundle.putParcelable("employeeBean", employeeBean)
            dialog.arguments = bundle
            dialog.listener = (object : StaffSelectListener {
                override fun onSelect(bean: EmployeeBean.DataBean) {
                    staffSelected(bean)
                    dialog.dismissAllowingStateLoss()
                }

                override fun onClose() {
                    dialog.dismissAllowingStateLoss()
                }

            })
            dialog.show(supportFragmentManager, StaffDistributionDialog::class.java.simpleName)
        }
    }

    /**
     * Shows the staff group and sends "name(mobile)", or just the name, to the view model, which
     * the binding displays. The matching entry in employeeBean is then flagged selected, and that
     * list is passed to later dialogs.
     */
    @SuppressLint("SetTextI18n")
    fun staffSelected(bean: EmployeeBean.DataBean) {
        selectedStaff = bean
        binding.groupState.visibility = View.VISIBLE
        val staffName = if (bean.mobileNum != null)
            bean.name + "(" + bean.mobileNum + ")"
        else
            bean.name.toString()
        viewModel.refreshStaff(staffName)
        // indexOf matches by equality, so the picked bean must be an entry of employeeBean.data.
        // Both !! assume the list was loaded.
        val index = employeeBean!!.data?.indexOf(bean)
        employeeBean!!.data!![index!!].selected = true
    }

    /**
     * Reloads from page 1 so assigned members drop out of the list.
     */
    override fun saveAllocatedMembersSuccess() {
        refresh()
    }

    fun handleNoData() {
        binding.lvList.onRefreshComplete()
        // roll back the page that was requested but brought nothing
        pageNum--
        if (pageNum == 0) {
            showEmptyView()
        }
    }

    /**
     * Hides the retry button and the error text, shows the completion message and image, and hides
     * the list.
     */
    fun showEmptyView() {
        binding.vError.retryButton.visibility = View.GONE
        binding.vError.tvError.visibility = View.GONE
        binding.vError.visibility = View.VISIBLE
        binding.lvList.visibility = View.GONE
        binding.vError.loadFailLayout.setBackgroundColor(resources.getColor(R.color.pub_color_transparent))
        binding.vError.errorContent.text = "会员分配已完成，请提醒员工及时回访哦"
        binding.vError.errorImage.setImageResource(R.drawable.gs_icon_purchase_no_result)

    }

    override fun loadError() {
    }

    override fun noData() {
    }

    override fun getStatisticsTitle(): String {
        return "pageid:BtygdgAaAa_pgcate:10009_pgtitle:分配会员_lsyshopid_roleid_companyid"
    }

    /**
     * Gives the presenter this activity as the StaffDistributionView it reports to.
     */
    override fun createPresenter(): StaffDistributionPresenter {
        return StaffDistributionPresenter(this)
    }
}
