/*
 * Shared codes for the complaint screens: form-list tab codes, a duty status code, flags for where
 * the duty detail page was opened from, task completion codes, and the ids that repositories set
 * on their network tasks.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.constants;

public class CustomerComplaintConstants {
    /**
     * 表单类型
     * 01 待处理 | 02 已处理 | 03 已关闭
     */
    public static final String FORM_LIST_TAB_01 = "01";
    public static final String FORM_LIST_TAB_02 = "02";
    public static final String FORM_LIST_TAB_03 = "03";
    /**
     * 责任表单表单类型,待处理表单状态01-待责任定责，04-待责任申诉
     */
    public static final String DUTY_FORM_UNCERTAINTY="04";
    /**
     * 《任务列表》 to 《责任表单详情》 | 《责任列表》 to 《责任表单详情》
     */
    public static final int FROM_TASK_LIST_TO_DUTY_DETAIL = 1;
    public static final int FROM_DUTY_LIST_TO_DUTY_DETAIL = 2;
    /**
     * 任务表单完成状态
     * */
    public static final String TASK_FORM_UN_FINISH = "01";
    public static final String TASK_FORM_FINISHED = "02";

    /**
     * Set through setId by DutyFormListRepository (1) and TaskFormListRepository (2).
     */
    public static final int TASK_ID_GET_DUTY = 1;
    public static final int TASK_ID_GET_TASK = 2;
}
