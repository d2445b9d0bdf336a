/*
 * Shows one page after another of a store's employees, filtered by the store, role and keyword
 * kept in the fragment arguments, and drives EmployeeListViewModel with them. Every load goes
 * through loadPage, which records the requested page before asking the view model. When the list
 * LiveData emits, onEmployeeListChanged uses that recorded page to choose between replacing the
 * adapter's rows (page 1) and appending to them. The scroll listener asks for the next page once
 * the list rests at its bottom and pageNum is below the totalPageCount of the last response. The
 * first view creation, a finished delete and a RefreshEmployeeListEvent all restart from page 1.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.FragmentEmployeeListBinding
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter.EmployeeListAdapter
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeInformationBean
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.event.RefreshEmployeeListEvent
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.viewmodel.EmployeeListViewModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil
import com.mivaro.mobile.lsy.base.util.ToastIconUtils

/**
 * 类名称：EmployeeListFragment.kt
 *
 */
const val ROLES_REFRESH = 1

/**
 * Bundle keys for the three arguments. loadPage reads them again on every request, so they must
 * match the keys that newInstance writes.
 */
private const val ARG_STORE_CODE = "store_Code"
private const val ARG_ROLE_CODE = "role_Code"
private const val ARG_KEY_WORD = "key_Word"

/**
 * 员工列表：the store's employees of one role (or those matching a keyword), ten a page, loaded
 * further when scrolled to the end. Rows open the employee for editing or delete him after a
 * confirmation; the list reloads when an employee was saved.
 */
class EmployeeListFragment : SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(storeCode: String?, roleCode: String?, keyWord: String? = ""): EmployeeListFragment {
            val fragment = EmployeeListFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_STORE_CODE, storeCode)
                putString(ARG_ROLE_CODE, roleCode)
                putString(ARG_KEY_WORD, keyWord)
            }
            return fragment
        }
    }

    private lateinit var binding: FragmentEmployeeListBinding
    private val viewModel by viewModels<EmployeeListViewModel>()
    private val employeeListAdapter by lazy { EmployeeListAdapter() }
    /**
     * Last page requested through loadPage, not the last one received. onEmployeeListChanged reads
     * it to choose between replacing and appending.
     */
    private var pageNum = 1
    /**
     * Page count from the latest response, or 1 when the response or its count is null. It caps
     * the paging that scrolling triggers.
     */
    private var totalPageCount = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmployeeListBinding.inflate(inflater, container, false)
        // The list is created in code and appended to the inflated root, so that root must be a
        // ViewGroup for the cast to succeed.
        val recyclerView = RecyclerView(requireContext())
        (binding.root as ViewGroup).addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = employeeListAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Example: with pageNum 2 and totalPageCount 3, resting at the bottom loads page
                // 3. At pageNum 3 the condition fails and nothing more is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && pageNum < totalPageCount) {
                    loadPage(pageNum + 1)
                }
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        employeeListAdapter.setOnEditorActionListener(this::onEditClick)
        employeeListAdapter.setOnDeleteActionListener(this::onDeleteClick)
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // even while the fragment instance lives on.
        viewModel.mEmployeeList.observe(viewLifecycleOwner, this::onEmployeeListChanged)
        // Any delete result reloads from page 1, which drops the pages already appended.
        viewModel.mDeleteResult.observe(viewLifecycleOwner) { loadPage(1) }
        loadPage(1)
    }

    /**
     * Resets paging so that the next response replaces the whole list.
     */
    fun onSuningEvent(event: RefreshEmployeeListEvent) {
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        // Set before the request so that the response is matched to this page. A second call made
        // before the first response arrives overwrites it.
        pageNum = page
        viewModel.getEmployeeList(arguments?.getString(ARG_STORE_CODE), arguments?.getString(ARG_ROLE_CODE), arguments?.getString(ARG_KEY_WORD), page)
    }

    private fun onEmployeeListChanged(employeeInfo: EmployeeInformationBean?) {
        // Example: a response with totalPageCount 4 and 10 rows replaces the list when pageNum is
        // 1 and appends the 10 rows when pageNum is 2. A null bean gives 1 page and an empty list.
        totalPageCount = employeeInfo?.totalPageCount ?: 1
        val list = employeeInfo?.dataList?.employeeList.orEmpty()
        if (pageNum == 1) {
            employeeListAdapter.replaceData(list)
        } else {
            employeeListAdapter.addData(list)
        }
    }

    private fun onEditClick(position: Int) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_REWRITE_VALUE)
        // When getItem yields null for the position, the click ends with no message.
        val item = employeeListAdapter.getItem(position) ?: return
        // startAct returns null when roleType is empty; nothing opens then, and an error toast
        // shows instead. The scanned-code argument is an empty string on this path.
        if (ModifyEmployeeActivity.startAct(requireContext(), EmployeeType.Modify, item.empCustNo, item.storeCodes,
                item.storeCode, item.storeName, "", item.snCustNo, item.roleType) == null) {
            ToastIconUtils.showErrorToast("暂无角色信息")
        }
    }

    private fun onDeleteClick(position: Int) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_DELETE_VALUE)
        // The item is looked up only when the confirm button is pressed. If no item is found, no
        // delete is sent.
        displayDialog(null, getString(R.string.staff_remove_query), "取消", null, "确定", View.OnClickListener {
            employeeListAdapter.getItem(position)?.let { item -> viewModel.deleteEmployee(item.empCustNo, item.storeCode) }
        })
    }
}
