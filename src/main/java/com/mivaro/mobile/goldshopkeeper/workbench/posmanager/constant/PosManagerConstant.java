/*
 * Shared POS manager constants: task ids, POS type strings, the success code and audit state
 * values.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.constant;

public interface PosManagerConstant {

    /**
     * Presenters switch on these ids in onNetResult, so each must differ from the others handled
     * by the same presenter or a response lands in the wrong branch.
     */
    public static final int REQUEST_STORE_LIST_TASK_ID = 4399;

    public static final int REQUEST_POS_APPLY_TASK_ID = 4397;

    public static final int REQUEST_POS_AUDITSTATE_TASK_ID = 4598;

    public static final int REQUEST_POS_LISTINFO_TASK_ID = 4396;

    public static final int REQUEST_POS_DEL_TASK_ID = 4699;

    public static final int REQUEST_POS_ADD_TASK_ID = 4599;

    public static final String WEB_POS = "2";
    public static final String ONE_POS = "1";

    public static final String INPUT_POS_NUM_0 = "0";
    public static final String INPUT_POS_NUM_00 = "00";

    /**
     * Tasks compare the reply's code to this with TextUtils.equals; any other value, even an
     * absent code, counts as failure.
     */
    public static final String TASK_RESULT_CODE = "000000";


    public static final int POS_AUDIT_STATES_YES = 1;
    public static final int POS_AUDIT_STATES_NO = -1;
    public static final int POS_AUDIT_STATES_ING = 0;
}
