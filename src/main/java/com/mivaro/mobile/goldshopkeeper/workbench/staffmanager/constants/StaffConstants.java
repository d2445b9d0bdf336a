/*
 * String constants for staff management: the relative path of the check for whether a staff
 * account already exists, a key for the employee customer number, and the result-code key, success
 * value "0" and result-data key.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.constants;

/**
 * 描述： 员工管理中用到的宏定义
 */
public interface StaffConstants {

    /**
     * 判断员工账号是否重复
     */
    String CHECK_STAFF_UNIQUE_URL = "employee/checkAcctIsExists.do";
    String EMPCUSTNO = "empCustNo";
    String RESULT_CODE = "resultCode";
    String RESULT_SUCCESS = "0";
    String RESULT_DATA = "resultData";
}
