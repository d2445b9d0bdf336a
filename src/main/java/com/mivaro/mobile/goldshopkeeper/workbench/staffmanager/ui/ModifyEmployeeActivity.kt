/*
 * Add and edit share one screen. setupData reads the Intent extras and asks EmployeeListViewModel
 * for the employee with an "A" or "M" flag; onEmployeeLoaded then feeds the result into the
 * header, the role selector and ModifyEmployeeController. The permission rows live in the
 * controller's mPermissionBeans, which PermissionSwitchAdapter shows directly. The controller's
 * mFunctionCodeList keeps each switch the user flipped, keyed by function code. refreshPermissions
 * rebuilds the rows from the selected roles whenever roles arrive or change, then reapplies those
 * remembered switches. onSaveClick checks the name and roles, then calls either addEmployee or
 * modifyEmployee.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityModifyEmployeeBinding
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View.IView
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter.PermissionSwitchAdapter
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeAuthoritySimpleVOs
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeBean
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.UserRoleBean
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.controller.ModifyEmployeeController
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.viewmodel.EmployeeListViewModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.ToastIconUtils

/**
 * 类名称：ModifyEmployeeActivity.kt
 */
const val EMP_CUST_NO = "Emp_Cust_No"
/**
 * Extra keys written by startAct and read back in setupData.
 */
const val SN_CUST_NUM = "sn_cust_num"
const val STORE_CODE = "store_Code"
const val STORE_NAME = "store_Name"
const val STORE_CODES = "store_Codes"
const val ROLE_TYPE = "role_Type"

/**
 * Extra carrying the raw scanned code. The employee list's edit path passes an empty string here.
 */
const val DATA_FROM_FIRST_PAGE_SCAN = "data_from_first_page_scan"

/**
 * Extra that tells whether an employee is added or modified (EmployeeType name).
 */
private const val EMPLOYEE_TYPE = "employee_Type"

/**
 * 新增/编辑员工：name and account in the header, the role (which brings its permissions), the
 * store, and a switch per permission. Saving sends roles, switched-on permissions and store.
 */
class ModifyEmployeeActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IView {

    companion object {
        /**
         * Opens the screen and returns its Intent; null (nothing opened) when the employee has no
         * role type.
         */
        @JvmStatic
        fun startAct(context: Context, type: EmployeeType, empCustNo: String?, storeCodes: String?, storeCode: String?,
                     storeName: String?, addId: String?, snCustNum: String?, roleType: String?): Intent? {
            // An empty or null roleType returns before any Intent is built, so callers tell that
            // nothing opened by the null result.
            if (TextUtils.isEmpty(roleType)) {
                return null
            }
            val intent = Intent(context, ModifyEmployeeActivity::class.java)
            intent.putExtra(EMPLOYEE_TYPE, type.name)
            intent.putExtra(EMP_CUST_NO, empCustNo)
            intent.putExtra(STORE_CODES, storeCodes)
            intent.putExtra(STORE_CODE, storeCode)
            intent.putExtra(STORE_NAME, storeName)
            intent.putExtra(DATA_FROM_FIRST_PAGE_SCAN, addId)
            intent.putExtra(SN_CUST_NUM, snCustNum)
            intent.putExtra(ROLE_TYPE, roleType)
            context.startActivity(intent)
            return intent
        }
    }

    /**
     * Lazily inflated. onCreate touches it first, so the binding exists before the content view is
     * set.
     */
    val mBinding: ActivityModifyEmployeeBinding by lazy { ActivityModifyEmployeeBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<EmployeeListViewModel>()
    private val controller by lazy { ModifyEmployeeController(this) }
    /**
     * The adapter holds the controller's own list, so rows are refreshed by clearing and refilling
     * mPermissionBeans and then calling notifyDataSetChanged.
     */
    private val permissionAdapter by lazy { PermissionSwitchAdapter(controller.mPermissionBeans) }

    private var employeeType = EmployeeType.Add
    private var empCustNo = ""
    private var storeCodes: String? = null
    private var storeCode = ""
    private var snCustNum: String? = null
    private var roleType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner and the view model are set before the view is attached, so
        // data-bound views can observe the view model.
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)
        setContentView(mBinding.root, true)
        // setupData registers the employee observer and starts the load; setupCode then wires the
        // adapter and the listeners.
        setupData()
        setupCode()
    }

    override fun onResume() {
        super.onResume()
        // A name saved on the name screen replaces the one shown.
        ModifyEmployeeNameActivity.mEditEmployeeNameObj.get()?.let {
            mBinding.employeeHeaderView.employEditUserNameTv.text = it
            // Clearing the shared field applies the name only once, so a later resume keeps
            // whatever is shown.
            ModifyEmployeeNameActivity.mEditEmployeeNameObj.set(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.unbind()
    }

    override fun setupData() {
        // Add unless the extra names Modify exactly, so a missing or unknown value also means Add.
        employeeType = if (EmployeeType.Modify.name == intent.getStringExtra(EMPLOYEE_TYPE)) EmployeeType.Modify else EmployeeType.Add
        empCustNo = intent.getStringExtra(EMP_CUST_NO) ?: ""
        storeCodes = intent.getStringExtra(STORE_CODES)
        // An empty or missing store code falls back to storeCodes, then to an empty string.
        // Example: STORE_CODE "" with STORE_CODES "A01" gives "A01".
        storeCode = intent.getStringExtra(STORE_CODE).takeUnless { TextUtils.isEmpty(it) } ?: storeCodes ?: ""
        snCustNum = intent.getStringExtra(SN_CUST_NUM)
        roleType = intent.getStringExtra(ROLE_TYPE)
        setHeaderTitle(if (employeeType == EmployeeType.Add) "新增员工" else "编辑员工")
        mBinding.roleSelectView.setStore(storeCode, intent.getStringExtra(STORE_NAME))

        // A scanned code "name_mobile_memberNo" fills the new employee's header.
        val addId = intent.getStringExtra(DATA_FROM_FIRST_PAGE_SCAN)
        if (!TextUtils.isEmpty(addId)) {
            // The !! holds because isEmpty has already ruled out null. The parsed snCustNum then
            // replaces the SN_CUST_NUM extra for saving.
            controller.mParsingScanCodeBean = ModifyEmployeeController.onParsingScanCode(addId!!)
            mBinding.employeeHeaderView.employEditUserNameTv.text = controller.mParsingScanCodeBean.employeeName
            mBinding.employeeHeaderView.employEditAccountTv.text = controller.mParsingScanCodeBean.mobile
            snCustNum = controller.mParsingScanCodeBean.snCustNum
        }

        viewModel.mEmployeeBean.observe(this, this::onEmployeeLoaded)
        // When adding with no EMP_CUST_NO extra, an empty empCustNo is sent.
        viewModel.getEmployeeByEmpCustNo(empCustNo, storeCode, roleType, if (employeeType == EmployeeType.Add) "A" else "M")
    }

    override fun setupCode() {
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.mRecyclerView.adapter = permissionAdapter
        // Each flip records the row's state under its function code, so refreshPermissions can
        // restore it after the roles change.
        permissionAdapter.onSwitchListener = { position, list ->
            list[position].let { controller.mFunctionCodeList[it.functionCode] = it.chosenState }
        }
        mBinding.roleSelectView.onRoleSelectListener = { refreshPermissions() }
        mBinding.employeeHeaderView.employEditUserNameTv.setOnClickListener {
            ModifyEmployeeNameActivity.startAct(this, mBinding.employeeHeaderView.employEditUserNameTv.text.toString())
        }
        mBinding.employSaveBtn.setOnClickListener(this::onSaveClick)
    }

    private fun onEmployeeLoaded(employee: EmployeeBean?) {
        // A null result is ignored, and the screen stays as it was.
        if (employee == null) {
            return
        }
        controller.mEmployeeBean = employee
        // In add mode the header keeps what the scan filled in. Only edit mode takes the name,
        // mobile and photo from the loaded employee.
        if (employeeType == EmployeeType.Modify) {
            mBinding.employeeHeaderView.employEditUserNameTv.text = employee.employeeName
            mBinding.employeeHeaderView.employEditAccountTv.text = employee.mobile
            ImageLoaderUtil.getInstance().displayImage(this, employee.headUrl, mBinding.employeeHeaderView.employEditImg, R.drawable.icon_head_default)
        }
        mBinding.roleSelectView.setRoles(employee.roleSimpleVOs.orEmpty().map {
            // A role whose chosenState onSwitchStateBol reports as on maps to 1, and any other to
            // 2. onSaveClick treats only 1 as selected.
            UserRoleBean(it.roleCode, it.roleName, if (ModifyEmployeeController.onSwitchStateBol(it.chosenState)) 1 else 2)
        })
        // The controller first receives all authorities; refreshPermissions then narrows them to
        // the selected roles.
        controller.onProcessPermissionData(employee.authoritySimpleVOs.orEmpty())
        refreshPermissions()
    }

    /**
     * Lists the permissions of the chosen roles, each once, grouped by function type; switches
     * already flipped on this screen keep their state.
     */
    private fun refreshPermissions() {
        // mRemainingRolesNum is reset together with the list, so each rebuild starts from zero.
        controller.mPermissionBeans.clear()
        controller.mRemainingRolesNum = 0
        mBinding.roleSelectView.mStaffLists.forEach { controller.onProcessingPermissionsBasedRolesOpen(it) }
        controller.onPermissionClassSort()
        controller.mPermissionBeans.forEach { permission ->
            controller.mFunctionCodeList[permission.functionCode]?.let { permission.chosenState = it }
        }
        permissionAdapter.notifyDataSetChanged()
    }

    private fun onSaveClick(view: View) {
        val employeeName = mBinding.employeeHeaderView.employEditUserNameTv.text.toString()
        // Example: roles with roleSelect 1, 2, 1 and ids "R1", "R2", "R3" give "R1,R3". Null ids
        // are dropped.
        val roleCodes = mBinding.roleSelectView.mStaffLists.filter { it.roleSelect == 1 }.mapNotNull { it.roleId }.joinToString(",")
        if (TextUtils.isEmpty(employeeName)) {
            ToastIconUtils.showErrorToast("请输入员工姓名")
            return
        }
        if (TextUtils.isEmpty(roleCodes)) {
            ToastIconUtils.showErrorToast("请选择员工角色")
            return
        }
        // Only PERMISSION_CONTENT rows that are switched on count, and rows of any other item type
        // are skipped. Their codes are joined with commas in list order.
        val functionCodes = controller.mPermissionBeans
            .filter { it.itemTypes == EmployeeAuthoritySimpleVOs.PERMISSION_CONTENT && ModifyEmployeeController.onSwitchStateBol(it.chosenState) }
            .joinToString(",") { it.functionCode }
        val mobile = mBinding.employeeHeaderView.employEditAccountTv.text.toString()
        // The store chosen in the selector is sent. If none is chosen, the storeCodes extra is
        // sent instead.
        val stores = mBinding.roleSelectView.mStoreCode ?: storeCodes
        if (employeeType == EmployeeType.Add) {
            viewModel.addEmployee(this, mobile, roleCodes, functionCodes, employeeName, stores, snCustNum)
        } else {
            viewModel.modifyEmployee(this, mobile, roleCodes, employeeName, stores, empCustNo, functionCodes, snCustNum)
        }
    }
}
