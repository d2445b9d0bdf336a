/*
 * Shared constants for the shipping address screens. The repository stamps the task ids on
 * requests, and the presenters switch on them, so each id must stay distinct from any other id
 * routed to the same presenter. The edit presenter also handles 10002 from another repository. The
 * list task compares the reply code with the success string.
 */
package com.mivaro.mobile.user.shippingaddress.constants;

/**
 * description: 收货人地址常量值
 */

public class ShippingAddressConstants {


    /****************************任务id*****************************/
    /**
     * 任务id:收货地址列表
     */
    public static final int TASK_ID_GET_SHIPPING_ADDRESS_LIST = 1;

    /**
     * 任务id:门店收货地址详情
     */
    public static final int TASK_ID_GET_SHIPPING_ADDRESS_DETAIL = 2;

    /**
     * 任务id:编辑修改收货地址
     */
    public static final int TASK_ID_GET_SHIPPING_ADDRESS_MODIFY = 3;

    /**************************业务值*******************************/
    /**
     * 000000:请求业务逻辑
     */
    public static final String RESULT_SUCCESS = "000000";


    /***************************other******************************/

    /**
     * 选择门店层传参key
     */
    public static final String EXTRA_SHOP_CODE = "EXTRA_SHOP_CODE";

    /**
     * Extra keys are plain strings; sender and receiver must use the same constant, or the value
     * arrives missing.
     */
    public static final String EXTRA_SHOP_NAME = "EXTRA_SHOP_NAME";

    public static final String EXTRA_SHOP_ADDRESS_ID = "EXTRA_SHOP_ADDRESS_ID";
}
