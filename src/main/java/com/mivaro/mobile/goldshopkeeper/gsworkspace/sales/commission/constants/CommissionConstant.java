/*
 * Groups the int task ids that the repositories pass to setId on each request, the string keys
 * used for request parameters and for passing values between screens, and the string or int flag
 * values that go with those keys. Everything is a public static final compile-time constant, so
 * Java inlines the values into callers, and a changed value reaches a call site only after that
 * site is recompiled. The task ids are all different, but they are listed out of numeric order (18
 * comes before 16) and skip 10 to 15 and 17, so they cannot be looped over as a range.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.constants;

/**
 * Title: CommissionConstant
 * <p/>
 * Description: 任务id，请求参数key等常量类
 */

public class CommissionConstant {

    //任务id

    /**
     * 获取返利详情任务id
     */
    public static final int TASK_ID_GET_COMMISSION_DETAIL = 1;

    /**
     * 获取返利列表任务id
     */
    public static final int TASK_ID_GET_COMMISSION_LIST = 2;

    /**
     * 获取拓客商品列表id
     */
    public static final int TASK_ID_GET_TUO_KE_GOODS_LIST = 3;

    /**
     * 新增线下拓客商品任务id
     */
    public static final int TASK_ID_ADD_TUO_KE_STORE_GOODS = 4;

    /**
     * 新增线上拓客商品任务id
     */
    public static final int TASK_ID_ADD_TUO_KE_PLATFORM_GOODS = 5;

    /**
     * 修改拓客返利任务id
     */
    public static final int TASK_ID_MODIFY_TUO_KE_COMMISSION = 6;

    /**
     * 查询拓客返利任务id
     */
    public static final int TASK_ID_GET_TUO_KE_COMMISSION_LIST = 7;

    /**
     * 查询拓客返利详情任务id
     */
    public static final int TASK_ID_GET_TUO_KE_COMMISSION_DETAIL = 8;

    /**
     * 批量发放拓客返利任务id
     */
    public static final int TASK_ID_GRANT_COMMISSION = 9;

    /**
     * 返利 - 已撤销标识
     */
    public static final String COMMISSION_DETAIL_RETURN = "-1";

    /**
     * 返利详情 - 提成标识
     */
    public static final String COMMISSION_DETAIL_TICHENG = "1";

    /**
     * 查询拓客开关任务id
     */
    public static final int TASK_ID_TUO_KE_QUERY_SWITCH = 18;

    /**
     * 筛选商品
     */
    public static final int TASK_ID_GET_TUO_KE_SEARCH = 16;


    //Request 参数key

    /**
     * 员工编号
     */
    public static final String EMP_CUST_NO = "empCustNo";

    /**
     * 门店编码
     */
    public static final String STORE_CODE = "storeCode";

    /**
     * 员工名字
     */
    public static final String EMPLOYEE_NAME = "employeeName";

    /**
     * 提成比例
     */
    public static final String PERCENTAGE_TYPE = "percentageType";

    /**
     * 第一页页码
     */
    public static final int PAGE_NUM_FIRST = 1;

    /**
     * 年月
     */
    public static final String YEAR_MONTH = "yearMonth";

    /**
     * constant_tuo_ke_code
     */
    public static final String CONSTANT_TUO_KE_CODE = "constant_tuo_ke_code";

    /**
     * constant_tuo_ke_goods_type
     */
    public static final String CONSTANT_TUO_KE_GOODS_TYPE = "constant_tuo_ke_goods_type";

    /**
     * constant_tuo_ke_goods_type_platform
     */
    public static final String CONSTANT_TUO_KE_GOODS_TYPE_PLATFORM = "1";

    /**
     * constant_tuo_ke_goods_type_store
     */
    public static final String CONSTANT_TUO_KE_GOODS_TYPE_STORE = "0";

    /**
     * constant_tuo_ke_detail_time
     */
    public static final String CONSTANT_TUO_KE_DETAIL_TIME = "constant_tuo_ke_detail_time";

    /**
     * 新增返利
     */
    public static final String CONSTANT_TUO_KE_COMMISSION_OPERATE_ADD = "1";

    /**
     * 修改返利
     */
    public static final String CONSTANT_TUO_KE_COMMISSION_OPERATE_MODIFY = "2";

    /**
     * Declared right after the add ("1") and modify ("2") operate flags; its string text contains
     * "goods" although the constant name does not, so refer to the constant rather than retyping
     * the text.
     */
    public static final String CONSTANT_TUO_KE_COMMISSION_OPERATE = "constant_tuo_ke_goods_commission_operate";

    /**
     * 线上商品编码
     */
    public static final String CONSTANT_TUO_KE_GOODS_CODE = "constant_tuo_ke_goods_code";

    /**
     * 线上佣金
     */
    public static final String CONSTANT_TUO_KE_GOODS_COMMISSION = "constant_tuo_ke_goods_commission";

    /**
     * 线上佣金比例
     */
    public static final String CONSTANT_TUO_KE_GOODS_COMMISSION_RATIO = "constant_tuo_ke_goods_commission_ratio";

    /**
     * Key string only, with no paired value constant in this class.
     */
    public static final String CONSTANT_TUO_KE_GOODS_DETAIL = "constant_tuo_ke_goods_detail";

    /**
     * 进入拓客详情来源的标识
     */
    public static final String CONSTANT_TUO_KE_DETAIL_FROM_FLAG = "constant_tuo_ke_detail_from_flag";

    /**
     * 从首页进入拓客详情的标识
     */
    public static final String CONSTANT_TUO_KE_DETAIL_FROM_HOME = "constant_tuo_ke_detail_from_home";

    /**
     * 从列表进入拓客详情的标识
     */
    public static final String CONSTANT_TUO_KE_DETAIL_FROM_LIST = "constant_tuo_ke_detail_from_list";

    /**
     * constant_tuo_ke_switch
     */
    public static final String CONSTANT_TUO_KE_SWITCH = "constant_tuo_ke_switch";

    /**
     * 返利列表里面item
     */
    public static final String GS_COMMISSION_LIST_ITEM_BEAN = "gs_commission_list_item_bean";

    /**
     * Order-status values are ints, unlike the string flags above; the set is 0, 2, 3 and 9 with
     * gaps, so using them as array indexes or positions needs an explicit mapping.
     */
    public static final int ORDER_STATUS_ALL = 0;
    public static final int ORDER_STATUS_RECEIVED = 2;
    public static final int ORDER_STATUS_UNRECEIVED = 3;

    /**
     * Value 9 sits apart from the other status codes; as an int it is compared with == against a
     * status int, not with equals against the string flags.
     */
    public static final int ORDER_STATUS_NO_COMMISSION = 9;


}
