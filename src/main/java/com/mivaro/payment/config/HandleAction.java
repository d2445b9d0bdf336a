/*
 * Declares int codes named after the outcome of each HTTP request or step in a cart, order and
 * payment flow, so a sender and a receiver can agree on what happened by comparing one number. The
 * class has only public static final fields, with no methods or state. Nearly every code is
 * HTTP_BASE_NUM plus an offset. From offset 10 on, most operations get a pair of codes, one for
 * success and one for failure, usually on adjacent offsets. Declaration order does not follow
 * numeric order, so each constant's value comes only from its own expression.
 */
package com.mivaro.payment.config;

public class HandleAction {
	/**
	 * 0x000100 is 256 in decimal. No request code in this class is offset from it: GAP just copies
	 * it and the 768 base below is a literal, so changing this value moves none of the request
	 * codes.
	 */
	public static final int BASE_INIT_NUM = 0x000100;
	/**
	 * GAP takes its value by referring to BASE_INIT_NUM, so the two always stay equal at 256.
	 */
	public static final int GAP = BASE_INIT_NUM;

	// 以768开头
	public static final int HTTP_BASE_NUM = 768;

	/**
	 * Each code is HTTP_BASE_NUM plus an offset, e.g. QRY_MEMBER_INFO is 768 + 1 = 769. All of
	 * these are compile-time constants, which Java copies into every class that reads them. After
	 * changing the base or an offset, the classes that use the codes must be recompiled, or they
	 * keep the old numbers.
	 */
	public static final int QRY_MEMBER_INFO = HTTP_BASE_NUM + 1;

	public static final int QRY_PRODUCT_SIZE = HTTP_BASE_NUM + 2;

	public static final int MODIFY_PRICE = HTTP_BASE_NUM + 3;

	// 更新购物车
	public static final int ADD_SHOP_CART = HTTP_BASE_NUM + 4;

	/**
	 * Offsets 1 to 9 each name one code with no separate failure code; the success and failure
	 * pairs start at offset 10.
	 */
	public static final int CHECK_EMPLOYEE = HTTP_BASE_NUM + 5;
	// 保存帐户钻石
	public static final int SAVE_CLOUND_DIAMOND = HTTP_BASE_NUM + 6;
	// 保存优惠券信息
	public static final int SAVE_COUPONS = HTTP_BASE_NUM + 7;

	// 更新所查询的优惠券
	public static final int ADD_COUPONS = HTTP_BASE_NUM + 8;

	public static final int QRY_COUPONS = HTTP_BASE_NUM + 9;
	/**
	 * From here most codes come in pairs with success one below failure. For example, login
	 * success is 768 + 10 = 778 and login failure is 779, so a receiver tells the outcome apart by
	 * the exact value.
	 */
	public static final int HTTP_MSG_LOGIN_SUCCESS = HTTP_BASE_NUM + 10;
	public static final int HTTP_MSG_LOGIN_FAIL = HTTP_BASE_NUM + 11;
	public static final int HTTP_MSG_UPLOAD_STORECODE_SUCCESS = HTTP_BASE_NUM + 12;
	public static final int HTTP_MSG_UPLOAD_STORECODE_FAIL = HTTP_BASE_NUM + 13;
	public static final int HTTP_MSG_QUERY_SHELF_SUCCESS = HTTP_BASE_NUM + 14;
	public static final int HTTP_MSG_QUERY_SHELF_FAIL = HTTP_BASE_NUM + 15;
	public static final int HTTP_MSG_MODIFY_SHELF_SUCCESS = HTTP_BASE_NUM + 16;
	public static final int HTTP_MSG_MODIFY_SHELF_FAIL = HTTP_BASE_NUM + 17;
	public static final int HTTP_MSG_MODIFY_COMMODITY_ALIAS_SUCCESS = HTTP_BASE_NUM + 18;
	public static final int HTTP_MSG_MODIFY_COMMODITY_ALIAS_FAIL = HTTP_BASE_NUM + 19;
	public static final int HTTP_MSG_FIND_DEFAULT_REGION_INFO_SUCCESS = HTTP_BASE_NUM + 20;
	public static final int HTTP_MSG_FIND_DEFAULT_REGION_INFO_FAIL = HTTP_BASE_NUM + 21;
	public static final int HTTP_MSG_FIND_COUNTIES_BY_CITYCODE_SUCCESS = HTTP_BASE_NUM + 22;;
	public static final int HTTP_MSG_FIND_COUNTIES_BY_CITYCODE_FAIL = HTTP_BASE_NUM + 23;;
	public static final int HTTP_MSG_FIND_TOWNS_BY_COUNTYCODE_SUCCESS = HTTP_BASE_NUM + 24;
	public static final int HTTP_MSG_FIND_TOWNS_BY_COUNTYCODE_FAIL = HTTP_BASE_NUM + 25;
	public static final int HTTP_MSG_CREATE_OR_UPDATE_DELIVERY_ADDRESS_SUCCESS = HTTP_BASE_NUM + 26;
	public static final int HTTP_MSG_CREATE_OR_UPDATE_DELIVERY_ADDRESS_FAIL = HTTP_BASE_NUM + 27;
	public static final int HTTP_MSG_SAVE_DELIVERY_INFO_SUCCESS = HTTP_BASE_NUM + 28;
	public static final int HTTP_MSG_SAVE_DELIVERY_INFO_FAIL = HTTP_BASE_NUM + 29;
	public static final int HTTP_MSG_EDIT_EXTEND_CMMDTY_SUCCESS = HTTP_BASE_NUM + 30;
	public static final int HTTP_MSG_EDIT_EXTEND_CMMDTY_FAIL = HTTP_BASE_NUM + 31;
	public static final int HTTP_MSG_EDIT_CART_SUCCESS = HTTP_BASE_NUM + 32;
	public static final int HTTP_MSG_EDIT_CART_FAIL = HTTP_BASE_NUM + 33;
	public static final int HTTP_MSG_EDIT_DELIVERY_INFO_SUCCESS = HTTP_BASE_NUM + 34;
	public static final int HTTP_MSG_EDIT_DELIVERY_INFO_FAIL = HTTP_BASE_NUM + 35;
	public static final int HTTP_MSG_EDIT_ARRIVAI_INSTALL_INFO_SUCCESS = HTTP_BASE_NUM + 36;
	public static final int HTTP_MSG_EDIT_ARRIVAI_INSTALL_INFO_FAIL = HTTP_BASE_NUM + 37;
	/**
	 * Cart submission uses offsets 38 and 39, that is 806 and 807; offsets 42 and 43 are taken
	 * lower down by logout and the second cart submission.
	 */
	public static final int	HTTP_MSG_SUBMIT_CART_SUCCESS = HTTP_BASE_NUM + 38;
	public static final int	HTTP_MSG_SUBMIT_CART_FAIL = HTTP_BASE_NUM + 39;
	/**
	 * Offline price is offset 41 (809), while online price on the next line is 40 (808), the
	 * reverse of their declaration order; each value comes only from its own expression.
	 */
	public static final int HTTP_MSG_QUERY_OFFLINE_PRICE = HTTP_BASE_NUM + 41;
	public static final int HTTP_MSG_QUERY_ONLINE_PRICE = HTTP_BASE_NUM + 40;
	/**
	 * Update check sits at 44 and 45 (812, 813). Before picking a new offset, scan the whole
	 * class, since neighbouring offsets such as 48 and 53 are declared far away.
	 */
	public static final int HTTP_MSG_CHECK_UPDATE_SUCESS= HTTP_BASE_NUM+44;
	public static final int HTTP_MSG_CHECK_UPDATE_FAIL= HTTP_BASE_NUM+45;
	// 查询购物车
	public static final int HTTP_MSG_QUERY_SHOPCART_SUCCESS = HTTP_BASE_NUM+46;
	public static final int HTTP_MSG_QUERY_SHOPCART_FAIL = HTTP_BASE_NUM+47;
	/**
	 * Because offset 48 goes to SAVE_INVOICE, this pair starts on an odd offset: success is 49
	 * (817) and failure is 50 (818). The parity of a code therefore does not tell success from
	 * failure.
	 */
	public static final int	HTTP_MSG_QUERY_SELF_PICKED_SUCCESS= HTTP_BASE_NUM+49;
	public static final int	HTTP_MSG_QUERY_SELF_PICKED_FAIL= HTTP_BASE_NUM+50;
	//搜索商品
	public static final int HTTP_MSG_SEARCH_PRODUCT_SUCCESS =HTTP_BASE_NUM+51;
	public static final int HTTP_MSG_SEARCH_PRODUCT_FAIL= HTTP_BASE_NUM+52;
	
	//查询购物车2
	public static final int HTTP_MSG_QRY_CART2 = HTTP_BASE_NUM+53;
	// 保存发票信息
	public static final int SAVE_INVOICE = HTTP_BASE_NUM + 48;
	//保存商品订单
	public final static int	HTTP_SUBMIT_CART2 = HTTP_BASE_NUM+43;
	//登出
	public static final int HTTP_MSG_LOGOUT = HTTP_BASE_NUM + 42;
	//select_payType
	public static final int ADD_SHOP_CART_OK = HTTP_BASE_NUM+199;
	/**
	 * The OK and ERROR names mark the same success and failure split, here at offsets 199 and 200,
	 * giving 967 and 968.
	 */
	public static final int ADD_SHOP_CART_ERROR = HTTP_BASE_NUM+200;
	//Complete_CartProducts
	public static final int DELETE_CMDTY_OK	= HTTP_BASE_NUM+183;
	public static final int DELETE_CMDTY_ERROR = HTTP_BASE_NUM+184;
	/**
	 * Quantity changes use 181 and 182 (949, 950), just below the delete codes on the lines above,
	 * which use 183 and 184.
	 */
	public static final int MODIFY_QTY_OK	= HTTP_BASE_NUM+181;
	public static final int MODIFY_QTY_ERROR = HTTP_BASE_NUM+182;
	public static final int TO_PAY_OK = HTTP_BASE_NUM+185;
	public static final int TO_PAY_ERROR = HTTP_BASE_NUM+186;
	public static final int QUERY_ACC_COUPON_OK = HTTP_BASE_NUM+187;
	public static final int QUERY_ACC_COUPON_ERROR = HTTP_BASE_NUM+188;
	//Cloud_dimonds
	public static final int SAVE_COUPON_OK = HTTP_BASE_NUM+189;
	public static final int SAVE_COUPON_ERROR = HTTP_BASE_NUM+190;
	
	/**
	 * Diamond query uses 191 and 192 (959, 960), right after the coupon save codes at 189 and 190.
	 */
	public static final int QUERY_DIAMOND_OK = HTTP_BASE_NUM+191;
	public static final int QUERY_DIAMOND_ERROR = HTTP_BASE_NUM+192;
	public static final int SAVE_DIAMOND_OK = HTTP_BASE_NUM+193;
	public static final int SAVE_DIAMOND_ERROR = HTTP_BASE_NUM+194;
	public static final int NON_ACC_COUPON_OK = HTTP_BASE_NUM+195;
	public static final int NON_ACC_COUPON_ERROR = HTTP_BASE_NUM+196;
	//finalize_order
	public static final int MODIFY_PRICE_OK	= HTTP_BASE_NUM+201;
	public static final int MODIFY_PRICE_ERROR = HTTP_BASE_NUM+202;
	public static final int MODIFY_NAME_OK = HTTP_BASE_NUM+203;
	public static final int MODIFY_NAME_ERROR = HTTP_BASE_NUM+204;
	/**
	 * Print enable uses 205 and 206, i.e. 973 and 974, the last pair in the OK and ERROR group.
	 */
	public static final int PRINT_ENABLE_OK = HTTP_BASE_NUM+205;
	public static final int PRINT_ENABLE_ERROR = HTTP_BASE_NUM+206;
	
	// 卡券密钥
	public static final int HTTP_CARD_SECRETKEY_SEND_SUCCESS = HTTP_BASE_NUM+146;
	public static final int HTTP_CARD_SECRETKEY_SEND_FAIL = HTTP_BASE_NUM+147;
	//提交标签
	public static final int HTTP_MSG_COMMIT_LABEL_INFO_SUCCESS = HTTP_BASE_NUM+148;
	public static final int HTTP_MSG_COMMIT_LABEL_INFO_FAIL = HTTP_BASE_NUM+149;
	
	//查询标签
	public static final int HTTP_MSG_QRY_LABEL_INFO_SUCCESS = HTTP_BASE_NUM+150;
	public static final int HTTP_MSG_QRY_LABEL_INFO_FAIL = HTTP_BASE_NUM+151;
	
	//查询小票信息
	public static final int QUERY_RECEIPT_INFO_OK = 197;
	/**
	 * This code and the OK code above are plain 197 and 198, not added to HTTP_BASE_NUM. That puts
	 * them below 768, making them the only codes besides the base constants that fall outside 769
	 * to 978. Offsets 197 and 198 themselves (965, 966) are assigned to no constant here.
	 */
	public static final int QUERY_RECEIPT_INFO_ERROR = 198;
	
	//查询订单分享开关
	public static final int HTTP_QUERY_ORDER_SHARE_SWITCH_SUCCESS = HTTP_BASE_NUM+152;
	public static final int HTTP_QUERY_ORDER_SHARE_SWITCH_FAIL = HTTP_BASE_NUM+153;
	
	// 查询拼团分享详情成功
	public static final int HTTP_QUERY_SHARE_DETAIL_SUCCESS = HTTP_BASE_NUM+154;
	public static final int HTTP_QUERY_SHARE_DETAIL_FAIL = HTTP_BASE_NUM+155;
	// 请求支付宝下单
	public static final int HTTP_MSG_QRY_ALIPAY_SUCCESS = HTTP_BASE_NUM+156;
	public static final int HTTP_MSG_QRY_ALIPAY_FAIL = HTTP_BASE_NUM+157;
	// 请求拉卡拉下单
	public static final int HTTP_MSG_SEND_LAKALAPAY_SUCCESS = HTTP_BASE_NUM+158;
	public static final int HTTP_MSG_SEND_LAKALAPAY_FAIL = HTTP_BASE_NUM+159;
	//不断查询支付能否成功
	public static final int HTTP_MSG_QRY_LAKALAPAY_RESULT_SUCCESS = HTTP_BASE_NUM+160;
	public static final int HTTP_MSG_QRY_LAKALAPAY_RESULT_FAIL = HTTP_BASE_NUM+161;
	// 查询o2o商品是否存在
	public static final int	HTTP_MSG_QUERY_O2OPRODUCT_SUCCESS = HTTP_BASE_NUM+163;
	public static final int HTTP_MSG_QUERY_O2OPRODUCT_FAIL = HTTP_BASE_NUM+164;
	public static final int HTTP_MSG_FIND_COMMODITYINFO_SUCCESS = HTTP_BASE_NUM+165;
	public static final int HTTP_MSG_FIND_COMMODITYINFO_FAIL = HTTP_BASE_NUM+166;
	public static final int HTTP_MSG_FIND_REVIEWLIST_SUCCESS = HTTP_BASE_NUM+167;
	public static final int HTTP_MSG_FIND_REVIEWLIST_FAIL = HTTP_BASE_NUM+168;
	public static final int HTTP_MSG_QUERY_GIFTDETAILLIST_SUCCESS = HTTP_BASE_NUM+169;
	public static final int HTTP_MSG_QUERY_GIFTDETAILLIST_FAIL = HTTP_BASE_NUM+170;
	public static final int HTTP_MSG_QUERY_DELIVERYLIMITATION_SUCCESS = HTTP_BASE_NUM+171;
	public static final int HTTP_MSG_QUERY_DELIVERYLIMITATION_FAIL = HTTP_BASE_NUM+172;
	public static final int HTTP_MSG_QUERY_PROMOTIONDESC_SUCCESS = HTTP_BASE_NUM+173;
	public static final int HTTP_MSG_QUERY_PROMOTIONDESC_FAIL = HTTP_BASE_NUM+174;
	public static final int HTTP_MSG_QUERY_COMMODITYDETAIL_SUCCESS = HTTP_BASE_NUM+175;
	public static final int HTTP_MSG_QUERY_COMMODITYDETAIL_FAIL = HTTP_BASE_NUM+176;
	
	//不断查询支付能否成功
	public static final int HTTP_MSG_GOON_QRY = HTTP_BASE_NUM+162;
	//查询交易状态失败
	public static final int HTTP_CHECK_ORDERPAY_STATUS_FAIL = HTTP_BASE_NUM+89;
	/**
	 * Success here is 88 (856) and the failure declared on the line above is 89 (857), so success
	 * stays one below failure even though the declarations are reversed.
	 */
	public static final int HTTP_CHECK_ORDERPAY_STATUS_SECCESS = HTTP_BASE_NUM+88;
	public static final int HTTP_QRY_CHG_ORDER_INFO_SUCCESS = HTTP_BASE_NUM+122;
	public static final int HTTP_QRY_CHG_ORDER_INFO_FAIL = HTTP_BASE_NUM+123;
	//查询银联支付结果
	public static final int HTTP_CHECK_UNION_PAY_SUCCESS = HTTP_BASE_NUM+116;
	public static final int HTTP_CHECK_UNION_PAY_FAIL = HTTP_BASE_NUM+117;
	public static final int HTTP_QRY_UNION_PAY_RESULT_SUCCESS = HTTP_BASE_NUM+118;
	public static final int HTTP_QRY_UNION_PAY_RESULT_FAIL = HTTP_BASE_NUM+119;
	
	/**
	 * Change order check uses 120 and 121 (888, 889), between the union pay result codes at 118
	 * and 119 and the change order info codes at 122 and 123.
	 */
	public static final int HTTP_CHECK_CHG_ORDER_SUCCESS = HTTP_BASE_NUM+120;
	public static final int HTTP_CHECK_CHG_ORDER_FAIL = HTTP_BASE_NUM+121;
	//支付前校验
	public static final int HTTP_PAY_CHECK_SAFE_VERIFICATE_SUCCESS = HTTP_BASE_NUM+110;
	public static final int HTTP_PAY_CHECK_SAFE_VERIFICATE_FAIL = HTTP_BASE_NUM+111;
	/**
	 * These two codes repeat offsets 110 and 111 from the pair above, so both requests report 878
	 * on success and 879 on failure, and a receiver cannot tell them apart by value. Java also
	 * rejects two case labels with the same constant value in one switch, so a switch can list
	 * only one name of each pair.
	 */
	public static final int HTTP_PAY_VERIFY_SAFE_SUCCESS = HTTP_BASE_NUM+110;
	public static final int HTTP_PAY_VERIFY_SAFE_FAIL = HTTP_BASE_NUM+111;
	//生成校验码
	public static final int HTTP_GENERATE_VERIFYCODE_SUCCESS = HTTP_BASE_NUM+112;
	public static final int HTTP_GENERATE_VERIFYCODE_FAIL = HTTP_BASE_NUM+113;
	//验证卡券
	public static final int HTTP_VERIFY_COUPON_SUCCESS = HTTP_BASE_NUM+114;
	public static final int HTTP_VERIFY_COUPON_FAIL = HTTP_BASE_NUM+115;
	//查询查看更多
	public static final int HTTP_QRY_SHELF_MAINPUSH_SUCCESS = HTTP_BASE_NUM+108;
	public static final int HTTP_QRY_SHELF_MAINPUSH_FAIL = HTTP_BASE_NUM+109;
	public static final int HTTP_EXE_RET_COUPON_SUCCESS = HTTP_BASE_NUM+106;
	public static final int HTTP_EXE_RET_COUPON_FAIL = HTTP_BASE_NUM+107;
	
	public static final int HTTP_QUERY_SERVICE_ORDER_SUCCESS = HTTP_BASE_NUM+104;
	public static final int HTTP_QUERY_SERVICE_ORDER_FAIL = HTTP_BASE_NUM+105;
	public static final int HTTP_CREATE_ST_ORDER_SUCCESS = HTTP_BASE_NUM+102;
	public static final int HTTP_CREATE_ST_ORDER_FAIL = HTTP_BASE_NUM+103;
	//创建pos机订单
	public static final int HTTP_CREATE_POSORDER_SUCCESS = HTTP_BASE_NUM+98;
	public static final int HTTP_CREATE_POSORDER_FAIL = HTTP_BASE_NUM+99;
	public static final int HTTP_GET_EPPPAY_URL_SUCCESS = HTTP_BASE_NUM+100;
	public static final int HTTP_GET_EPPPAY_URL_FAIL = HTTP_BASE_NUM+101;
	/**
	 * EPP result codes use 94 and 95 (862, 863), while the EPP URL codes above use 100 and 101
	 * (868, 869).
	 */
	public static final int HTTP_QUERY_EPPRESULT_SUCCESS = HTTP_BASE_NUM+94;
	public static final int HTTP_QUERY_EPPRESULT_FAIL = HTTP_BASE_NUM+95;
	public static final int HTTP_CHECK_BANKCANCEL_STATUS_SUCESS = HTTP_BASE_NUM+96;
	public static final int HTTP_CHECK_BANKCANCEL_STATUS_FAIL = HTTP_BASE_NUM+97;
	/**
	 * Cash payment creation uses 177 and 178 (945, 946), and going to cash payment uses 179 and
	 * 180 (947, 948).
	 */
	public static final int HTTP_MSG_CASHPAY_CREATE_SUCCESS = HTTP_BASE_NUM+177;
	public static final int HTTP_MSG_CASHPAY_CREATE_FAIL = HTTP_BASE_NUM+178;
	public static final int HTTP_GO_CASHPAY_SUCCESS = HTTP_BASE_NUM+179;
	public static final int HTTP_GO_CASHPAY_FAIL = HTTP_BASE_NUM+180;
	
	//预约查看码
		public static final int HTTP_MSG_CHECK_PREORDER_VERY_CODE_SUCCESS = HTTP_BASE_NUM+140;
		public static final int HTTP_MSG_CHECK_PREORDER_VERY_CODE_FAIL = HTTP_BASE_NUM+141;
		public static final int HTTP_MSG_SEND_PREORDER_VERY_CODE_SUCCESS = HTTP_BASE_NUM+138;
		public static final int HTTP_MSG_SEND_PREORDER_VERY_CODE_FAIL = HTTP_BASE_NUM+139;	
		
	//查询未支付订单
	public static final int HTTP_MSG_NOTPAYED_ORDER_LIST_SUCCESS = HTTP_BASE_NUM+67;
	public static final int HTTP_MSG_NOTPAYED_ORDER_LIST_FAIL = HTTP_BASE_NUM+68;	
	//Verify_Config
	public static final int HTTP_VERIFY_CONFIG	= HTTP_BASE_NUM+64;
	
	/**
	 * Sync codes are 90 and 91 (858, 859); the pay type codes below follow at 92 and 93.
	 */
	public static final int  HTTP_SYNC_MISINFO_SUCCESS=HTTP_BASE_NUM+90;
	public static final int  HTTP_SYNC_MISINFO_FAIL=HTTP_BASE_NUM+91;
	public static final int HTTP_GET_PAYTYPE_SUCCESS=HTTP_BASE_NUM+92;
	public static final int HTTP_GET_PAYTYPE_FAIL=HTTP_BASE_NUM+93;
	
	public static final int HTTP_QRY_SUBLIST_SUCCESS=HTTP_BASE_NUM+84;
	public static final int HTTP_QRY_SUBLIST_FAIL=HTTP_BASE_NUM+85;
	
	public static final int MSG_LOGISTICS_DETAIL_SUCCESS=HTTP_BASE_NUM+86;
	public static final int MSG_LOGISTICS_DETAIL_FAIL=HTTP_BASE_NUM+87;
	
	public static final int HTTP_TRY_PRICE_SUCCESS=HTTP_BASE_NUM+82;
	public static final int HTTP_TRY_PRICE_FAIL=HTTP_BASE_NUM+83;
	
	public static final int HTTP_MSG_QUERY_COMMISSION_SUCCESS=HTTP_BASE_NUM+80;
	public static final int HTTP_MSG_QUERY_COMMISSION_FAIL=HTTP_BASE_NUM+81;
	
	/**
	 * A single code at offset 77 (845), with no failure partner.
	 */
	public static final int MSG_HAS_NEW_VERSION=HTTP_BASE_NUM+77;
	
	public static final int HTTP_MSG_SEARCH_ORDER_SUCCESS=HTTP_BASE_NUM+78;
	public static final int HTTP_MSG_SEARCH_ORDER_FAIL=HTTP_BASE_NUM+79;
	
	public static final int HTTP_MSG_CANCEL_ORDER_SECCESS=HTTP_BASE_NUM+75;
	public static final int HTTP_MSG_CANCEL_ORDER_FAIL=HTTP_BASE_NUM+76;

	/**
	 * Unbind uses 126 and 127 (894, 895); 128 and 129 go to the pay info codes further down.
	 */
	public static final int HTTP_ORDER_UNBIND_SUCCESS=HTTP_BASE_NUM+126;
	public static final int HTTP_ORDER_UNBIND_FAIL=HTTP_BASE_NUM+127;
	
	//退出订单
	public static final int HTTP_QUIT_PAY_SUCCESS=HTTP_BASE_NUM+130;
	public static final int HTTP_QUIT_PAY_FAIL=HTTP_BASE_NUM+131;
	
	//通联重新打印
	public static final int HTTP_REPRINT_RECEIPT_SUCCESS=HTTP_BASE_NUM+132;
	public static final int HTTP_REPRINT_RECEIPT_FAIL=HTTP_BASE_NUM+133;
		
	//通联交易记录
	public static final int HTTP_UNION_RECORD_SUCCESS = HTTP_BASE_NUM+134;
	public static final int HTTP_UNION_RECORD_FAIL= HTTP_BASE_NUM+135;
	//通联预约
	public static final int HTTP_MSG_RESERVE_ORDER_LIST_SUCCESS= HTTP_BASE_NUM+136;
	public static final int HTTP_MSG_RESERVE_ORDER_LIST_FAIL = HTTP_BASE_NUM+137;
	
	public static final int HTTP_QRY_PAY_INFO_SUCCESS = HTTP_BASE_NUM+128;
	public static final int HTTP_QRY_PAY_INFO_FAIL= HTTP_BASE_NUM+129;
	
	public static final int HTTP_SUB_CHG_ORDER_SUCCESS = HTTP_BASE_NUM+124;
	public static final int HTTP_SUB_CHG_ORDER_FAIL= HTTP_BASE_NUM+125;
	
	//所有订单列表
	public static final int HTTP_MSG_ALL_ORDER_LIST_SUCCESS= HTTP_BASE_NUM+65;
	public static final int HTTP_MSG_ALL_ORDER_LIST_FAIL= HTTP_BASE_NUM+66;
	//已付款订单列表
	public static final int HTTP_MSG_PAYED_ORDER_LIST_SUCCESS= HTTP_BASE_NUM+69;
	public static final int HTTP_MSG_PAYED_ORDER_LIST_FAIL= HTTP_BASE_NUM+70;
	//已发货订单列表
	public static final int HTTP_MSG_TRANSPORTED_LIST_SUCCESS= HTTP_BASE_NUM+71;
	public static final int HTTP_MSG_TRANSPORTED_LIST_FAIL= HTTP_BASE_NUM+72;
	//异常订单列表
	public static final int HTTP_MSG_ABNORMAL_ORDER_LIST_SUCCESS= HTTP_BASE_NUM+73;
	public static final int HTTP_MSG_ABNORMAL_ORDER_LIST_FAIL= HTTP_BASE_NUM+74;
	
	//订单详情
	public static final int HTTP_MSG_GET_ALL_GIFT_INFO_SUCCESS=HTTP_BASE_NUM+56;
	public static final int HTTP_MSG_GET_ALL_GIFT_INFO_FAIL=HTTP_BASE_NUM+57;
	
	
	public static final int HTTP_MSG_SHOW_SELECTED_GIFT_SUCCESS=HTTP_BASE_NUM+54;
	public static final int HTTP_MSG_SHOW_SELECTED_GIFT_FAIL=HTTP_BASE_NUM+55;
	
	public static final int HTTP_MSG_UPDATE_GIFT_INFO_SUCCESS=HTTP_BASE_NUM+58;
	public static final int HTTP_MSG_UPDATE_GIFT_INFO_FAIL=HTTP_BASE_NUM+59;
	
	public static final int HTTP_MSG_GET_ORDER_DETAIL_SUCCESS=HTTP_BASE_NUM+60;
	public static final int HTTP_MSG_GET_ORDER_DETAIL_FAIL=HTTP_BASE_NUM+61;
	
	public static final int HTTP_MSG_EDIT_PRODUCT_REMARK_SUCCESS=HTTP_BASE_NUM+62;
	public static final int HTTP_MSG_EDIT_PRODUCT_REMARK_FAIL=HTTP_BASE_NUM+63;
	
	/**
	 * Offsets 207 to 210 (975 to 978) are single codes, each declared without a matching failure
	 * code.
	 */
	public static final int HTTP_MSG_GET_ORDER_DETAIL_RED_PACKET_STATUS=HTTP_BASE_NUM+207;
	
	public static final int HTTP_MSG_SUNDRY_PAY_SUCCESS=HTTP_BASE_NUM+208;
	
	
	public static final int HTTP_MSG_SUNDRY_PAY_EFFECT_SUCCESS=HTTP_BASE_NUM+209;
	
	
	/**
	 * This is the highest value in the class, 768 + 210 = 978. Offsets 142 to 145 and 197 to 198
	 * are not used by any constant here, so a new code can take one of those or start at 211
	 * (979).
	 */
	public static final int HTTP_MSG_SUNDRY_CANCEL_SUCCESS=HTTP_BASE_NUM+210;
	
}
