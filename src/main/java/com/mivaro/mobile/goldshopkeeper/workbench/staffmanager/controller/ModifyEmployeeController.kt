/*
 * Keeps the working state for editing one employee: the employee, a per-role table of permission
 * rows built from the server authority list, and the flat list of permissions to save.
 * onProcessPermissionData must run first, because it fills mPermissionMap from the roles in the
 * activity's role selector. The two role methods then add or narrow rows in mPermissionBeans
 * depending on each role's roleSelect value, and onPermissionClassSort deduplicates and orders
 * that list. Companion helpers map switch states between "1"/"0", 1/2 and true/false, and split a
 * scanned code into employee fields.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.controller

import android.text.TextUtils
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeAuthoritySimpleVOs
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeBean
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.ParsingScanCodeBean
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.UserRoleBean
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.helper.EmployeeUtils
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui.ModifyEmployeeActivity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 修改员工 数据控制器
 */
class ModifyEmployeeController(activity : ModifyEmployeeActivity) {

    /**
     * onProcessPermissionData reads the role list through this activity's binding, so the binding
     * must exist before that call.
     */
    var mActivity: ModifyEmployeeActivity = activity

    //员工信息缓存
    var mEmployeeBean : EmployeeBean? = null

    //编辑员工码值缓存
    val mFunctionCodeList : MutableMap<String,String> = mutableMapOf()

    //最终生成保存的列表数据
    val mPermissionBeans : CopyOnWriteArrayList<EmployeeAuthoritySimpleVOs> = CopyOnWriteArrayList()
    val mPermissionDuplicateRemovalBeans : CopyOnWriteArrayList<EmployeeAuthoritySimpleVOs> = CopyOnWriteArrayList()

    //每个角色权限集合
    val mPermissionMap : ConcurrentHashMap<String,CopyOnWriteArrayList<EmployeeAuthoritySimpleVOs>> = ConcurrentHashMap()


    //根据功能类型分组 集合 key = 功能类型
    val mPermissionGrouping : ConcurrentHashMap<String,CopyOnWriteArrayList<EmployeeAuthoritySimpleVOs>> = ConcurrentHashMap()


    //处理角色分配，剩余角色未处理个数
    var mRemainingRolesNum = 0

    //解析员工二维码信息缓存
    var mParsingScanCodeBean : ParsingScanCodeBean = ParsingScanCodeBean()


    /**
     * The Int forms of the switch state pair with onTransitionCheckStatus: "1" goes to 1 and then
     * true, while "0" goes to 2, then false, then "0" again through onSwitchStateStr.
     */
    companion object {
        /**
         * 比较两个对象的值是否一样
         */
        fun onObjectEquals(obj1: EmployeeAuthoritySimpleVOs, obj2: EmployeeAuthoritySimpleVOs): Boolean {
            // Only functionType and functionCode are compared, so rows that differ in name, role
            // or chosenState still count as equal; TextUtils.equals treats two nulls as equal.
            if (TextUtils.equals(obj1.functionType,obj2.functionType)) {
                if (TextUtils.equals(obj1.functionCode,obj2.functionCode)) {
                    return true
                }
            }
            return false
        }

        /**
         * 解析扫一扫 二维码结果
         */
        fun onParsingScanCode(addId : String): ParsingScanCodeBean {
            // split always returns at least one element, so split[0] never goes out of range.
            val parsingScanCodeBean = ParsingScanCodeBean()

            // Parts are taken by position, so "a_b_c" gives name a, mobile b and member number c.
            // Missing parts leave those fields unset, parts after the third are
            // ignored, and a name that itself contains "_" shifts every later field.
            val split = addId.split("_")

            //添加员工名字
            parsingScanCodeBean.employeeName = split[0]

            //添加员工手机号码
            split.getOrNull(1)?.let { parsingScanCodeBean.mobile = it }

            //添加员工会员号
            split.getOrNull(2)?.let { parsingScanCodeBean.snCustNum = it }


            return parsingScanCodeBean
        }

        /**
         * 去除字符串中的括号
         */
        fun onRemoveStringBracket(str: String?): String {
            // Removes every "[", "]" and double quote wherever they occur, so ["a","b"] becomes
            // a,b; null gives an empty result.
            val temp: String? = str
            return if (temp != null) {
                temp.replace("[", "")
                    .replace("]", "")
                    .replace("\"", "")
            } else ""
        }

        /**
         * 返回开关状态值
         */
        fun onSwitchStateBol(chosenState: String): Boolean {
            return TextUtils.equals(chosenState, "1")
        }

        /**
         * 转换开关状态值
         */
        fun onTransitionCheckStatus(chosenState: String): Int {
            // Anything other than exactly "1", including "0" or an unknown value, maps to 2.
            return if (TextUtils.equals(chosenState,"1")) 1 else 2
        }

        /**
         * 返回开关状态值
         */
        fun onSwitchStateBol(chosenState: Int): Boolean {
            return chosenState == 1
        }

        /**
         * 返回开关状态值
         */
        fun onSwitchStateStr(chosenState: Boolean): String {
            return if (chosenState) "1" else "0"
        }

    }



    /**
     * 处理权限
     * 数据源加工处理 为 UI层所需的数据集合
     * 1. 过滤 重复
     * 2. 排序 按功能类型升序
     */
    fun onPermissionClassSort() {
        // The copy-on-write set also drops elements that are equal under the bean's equals,
        // keeping first-occurrence order.
        val mutableList = EmployeeUtils.onListDeDuplication(mPermissionBeans)
        val permissionDeDuplication = CopyOnWriteArraySet(mutableList)
        // The list is refilled in place, so any holder of mPermissionBeans sees the result.
        this.mPermissionBeans.clear()
        this.mPermissionBeans.addAll(permissionDeDuplication)

        if (this.mPermissionBeans.size > 1) {
            // sortBy is stable, so rows with the same functionType keep their earlier order; a
            // null functionType sorts first.
            this.mPermissionBeans.sortBy {
                it.functionType
            }
        }
    }


    /**
     * 处理权限数据 分组保存处理
     * 1. 解析角色数据
     * 2. 解析权限数据
     * 3. 分别保存key=角色id 保存该角色的所有权限
     */
    fun onProcessPermissionData(employeeAuthorityList:List<EmployeeAuthoritySimpleVOs>) {
        val mStaffLists = mActivity.mBinding.roleSelectView.mStaffLists


        // Each role in the selector gets its own list, built only from authorities whose roleCode
        // equals that roleId.
        mStaffLists.forEach { items ->
            val arrayList = CopyOnWriteArrayList<EmployeeAuthoritySimpleVOs>()
            employeeAuthorityList.forEach { simple ->

                if (TextUtils.equals(simple.roleCode,items.roleId)) {
                    // A title row is inserted only the first time a functionType appears in the
                    // list. Grouping follows input order and is not sorted: types A, B, A give
                    // title A, A1, title B, B1, A2, with no second A title.
                    var reAdd = false
                    arrayList.forEach {
                        if (TextUtils.equals(it.functionType,simple.functionType)) {
                            reAdd = true
                        }
                    }

                    //重复不再添加Title
                    if (arrayList.size == 0 || !reAdd) {
                        // The title copies every field of its first row, but it is marked
                        // itemTypes 0 and shows functionTypeName as its title.
                        val typeTitle = EmployeeAuthoritySimpleVOs()
                        typeTitle.itemTypes = 0
                        typeTitle.permissionTitle = simple.functionTypeName
                        typeTitle.functionCode = simple.functionCode
                        typeTitle.functionName = simple.functionName
                        typeTitle.functionDesc = simple.functionDesc
                        typeTitle.functionType = simple.functionType
                        typeTitle.functionTypeName = simple.functionTypeName
                        typeTitle.functionOrder = simple.functionOrder
                        typeTitle.chosenState = simple.chosenState
                        typeTitle.roleCode = simple.roleCode
                        arrayList.add(typeTitle)
                    }


                    val simpleVO = EmployeeAuthoritySimpleVOs()
                    simpleVO.itemTypes = 1
                    simpleVO.permissionTitle = simple.permissionTitle
                    simpleVO.functionCode = simple.functionCode
                    simpleVO.functionName = simple.functionName
                    simpleVO.functionDesc = simple.functionDesc
                    simpleVO.functionType = simple.functionType
                    simpleVO.functionTypeName = simple.functionTypeName
                    simpleVO.functionOrder = simple.functionOrder
                    simpleVO.chosenState = simple.chosenState
                    simpleVO.roleCode = simple.roleCode

                    // Rows with an empty functionCode are dropped, while their title row has
                    // already been added.
                    if (GeneralUtils.isNotNullOrZeroLenght(simpleVO.functionCode)) {
                        arrayList.add(simpleVO)
                    }
                }
            }
            //保存员工所有权限
            items.roleId?.let {
                // A role with a null roleId is skipped. A role with no matching authorities still
                // gets an empty list, and each call replaces the role's earlier entry.
                mPermissionMap[it] = arrayList
            }

        }

    }

    /**
     * 根据角色 处理权限
     * 1. 角色选中状态 则 添加该角色的权限
     * 2. 其他状态 则 记录剩余角色未处理个数
     */
    fun onProcessingPermissionsBasedRolesOpen(userRoleBean: UserRoleBean, isCheckState: Boolean = false) {

        // A role with a null roleId is neither added nor counted.
        userRoleBean.roleId?.let { roleId ->
            when (userRoleBean.roleSelect) {
                0 -> {
                    //未选中 不操作
                }
                1 -> {
                    //权限集合添加 为 选中
                    mPermissionMap[roleId]?.let {
                        // All of the role's rows are appended, title rows included. Rows shared
                        // with other roles are repeated here until onPermissionClassSort removes
                        // the duplicates.
                        it.forEach { permission ->
                            mPermissionBeans.add(permission)
                        }
                    }
                }
                else -> {
                    //记录剩余角色未处理个数
                    mRemainingRolesNum++
                }
            }
        }

    }

    /**
     * 根据角色 处理权限
     * 1. 角色必须关闭状态 才进行权限集合处理
     * 2. 其他状态 则 不处理 该角色的权限
     */
    fun onProcessingPermissionsBasedRolesOff(userRoleBean: UserRoleBean, isCheckState: Boolean = false) {

        // Only roleSelect 2 changes anything; other values match no branch and leave the list as
        // it is.
        when (userRoleBean.roleSelect) {
            0,1 -> {
                //权限集合 不操作
            }
            2 -> {
                userRoleBean.roleId?.let {
                    val arrayList = mPermissionMap[it]
                    // retainAll keeps only the rows that equal an entry in this role's list. For
                    // example, a list of x, y, z and a role list of y leaves just y. If the role
                    // has no map entry, mPermissionBeans stays unchanged.
                    arrayList?.let {

                        //移除所有 非小集合的 都移除掉
                        mPermissionBeans.retainAll(it)

                    }

                }
            }
        }

    }
}
