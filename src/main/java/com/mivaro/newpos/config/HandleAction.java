/*
 * Defines int codes that tell callers which request or user action a message reports and whether
 * it succeeded, usually as a success code and a failure code for each operation. Most HTTP codes
 * are HTTP_BASE_NUM (3 times 0x100, so 768) plus an offset. The rest are literals from 949 to
 * 1000, hex values 0x301 to 0x309, and 197 and 198. The blocks are laid out so that values do not
 * collide, except for two names that repeat the 878/879 pair. This matters wherever codes are
 * matched in one switch.
 */
package com.mivaro.newpos.config;

/**
 * Every field is a static final int set from constants, so each is a compile-time constant that
 * Java inlines into the classes using it; after changing a value, recompile those classes too.
 */
public class HandleAction {
	/**
	 * Base unit of 256. HTTP_BASE_NUM multiplies it by 3, so changing it shifts every code derived
	 * from HTTP_BASE_NUM at once.
	 */
	public static final int BASE_INIT_NUM = 0x100;
	public static final int GAP = 0x100;
	
	/**
	 * 3 * 0x100 = 768. Derived offsets run from +10 to +180 (778 to 948), plus +233 and +234 (1001
	 * and 1002), leaving +181 to +232 (949 to 1000) free for the literal block.
	 */
	public static final int HTTP_BASE_NUM = BASE_INIT_NUM*3;
	
	/**
	 * Literal block: from 949 to 996, each OK code is odd and its ERROR partner is the next even
	 * number, e.g. 953/954 here.
	 */
	public static final int TO_PAY_OK = 					953;//支付
	public static final int TO_PAY_ERROR = 					954;//支付

	//会员(会员号和手机号查询,确认会员号,积钻汇总)
	public static final int QUERY_ACC_COUPON_OK = 			955;
	public static final int QUERY_ACC_COUPON_ERROR = 		956;
	
	//积分
	public static final int SAVE_COUPON_OK = 				957;
	public static final int SAVE_COUPON_ERROR = 			958;
	
	//爱奇富专用
	public static final int QUERY_DIAMOND_OK = 				959;
	public static final int QUERY_DIAMOND_ERROR = 			960;	
	public static final int SAVE_DIAMOND_OK = 				961;
	public static final int SAVE_DIAMOND_ERROR = 			962;
	public static final int NON_ACC_COUPON_OK = 			963;//使用云钻不使用优惠券
	public static final int NON_ACC_COUPON_ERROR = 			964;

	//设置
	public static final int PRINT_ENABLE_OK = 				973;
	public static final int PRINT_ENABLE_ERROR = 			974;
	public static final int MODIFY_NAME_OK = 				971;
	public static final int MODIFY_NAME_ERROR = 			972;
	public static final int MODIFY_PRICE_OK = 				969;
	public static final int MODIFY_PRICE_ERROR = 			970;
	public static final int ADD_SHOP_CART_OK = 				967;
	public static final int ADD_SHOP_CART_ERROR = 			968;		
	public static final int EDIT_SHOP_CART_OK = 			975;
	public static final int EDIT_SHOP_CART_ERROR = 			976;	
	public static final int QUERY_MEMBER_NO_OK = 			977;
	public static final int QUERY_MEMBER_NO_ERROR = 		978;
	//会员(会员号和手机号查询,确认会员号,积钻汇总)

	//金行专用
	public static final int QUERY_GATHER_OK = 				979;//金行汇总
	public static final int QUERY_GATHER_ERROR = 			980;//金行汇总
	public static final int BATCH_SWITCH_OK = 				981;//批发转零售
	public static final int BATCH_SWITCH_ERROR = 			982;//批发转零售
	//金行专用

	public static final int QUERY_WARRANTY_OK = 			983;//售后
	public static final int QUERY_WARRANTY_ERROR = 			984;//售后

	public static final int ADD_WARRANTY_OK = 				985;//售后
	public static final int ADD_WARRANTY_ERROR = 			986;//售后

	/**
	 * 993 to 996 are declared before 987 to 992; the value, not the position, identifies each
	 * code.
	 */
	public static final int QUERY_PRODUCT_GIFT_OK = 		993;//查询商品礼品
	public static final int QUERY_PRODUCT_GIFT_ERROR = 		994;//查询商品礼品

	public static final int ADD_PRODUCT_GIFT_OK = 			995;//加赠品
	public static final int ADD_PRODUCT_GIFT_ERROR = 		996;//加赠品

	public static final int QUERY_CART_WARRANTY_OK = 		987;//查询购物车备品备件
	public static final int QUERY_CART_WARRANTY_ERROR = 	988;//查询购物车备品备件

	public static final int SAVE_WARRANTY_INVOICE_OK = 		989;//保存发票信息
	public static final int SAVE_WARRANTY_INVOICE_ERROR = 	990;//保存发票信息

	public static final int SUBMIT_WARRANTY_OK = 			991;//提交永银数据
	public static final int SUBMIT_WARRANTY_ERROR = 		992;//提交永银数据

	/**
	 * 949 is the lowest literal, equal to HTTP_BASE_NUM+181, one above HTTP_GO_CASHPAY_FAIL at
	 * +180 (948).
	 */
	public static final int DELETE_CMDTY_OK = 				951;//删除商品
	public static final int DELETE_CMDTY_ERROR = 			952;//删除商品

	public static final int MODIFY_QTY_OK = 				949;//修改数量
	public static final int MODIFY_QTY_ERROR = 				950;//修改数量

	/**
	 * 997 has no failure partner; it is the only single code between 949 and 999.
	 */
	public static final int CANCEL_ORDER_FOR_MODIFY_ORDER_SUCCESS = 997;//修改订单前取消订单

	/**
	 * 998 and 999 break the odd/even pattern: here the OK code is even and the ERROR code odd.
	 */
	public static final int TV_SERVE_OK = 					998;//电视服务
	public static final int TV_SERVE_ERROR = 				999;//电视服务

	/**
	 * 0x308 is 776, which sits between SAVE_COUPONS (0x307, 775) and QRY_COUPONS (0x309, 777).
	 */
	public static final int ADD_COUPONS = 					0x308;
	/**
	 * 197 and 198 are the only codes below BASE_INIT_NUM (256), outside every other block.
	 */
	public static final int QUERY_RECEIPT_INFO_OK = 				197;//金行售后查询农行小票信息
	public static final int QUERY_RECEIPT_INFO_ERROR = 				198;//红孩子金行售后查询农行小票信息

	/**
	 * 768 + 10 = 778 and 768 + 11 = 779; every HTTP_BASE_NUM+n code resolves the same way.
	 */
	public static final int HTTP_MSG_LOGIN_SUCCESS = HTTP_BASE_NUM+10;//登录
	public static final int HTTP_MSG_LOGIN_FAIL = HTTP_BASE_NUM+11;

	public static final int HTTP_MSG_UPLOAD_STORECODE_SUCCESS = HTTP_BASE_NUM+12;//单品货架
	public static final int HTTP_MSG_UPLOAD_STORECODE_FAIL = HTTP_BASE_NUM+13;//单品货架

	/**
	 * 0x301 is 769, i.e. HTTP_BASE_NUM+1. The hex codes 0x301 to 0x309 fill +1 to +9, which is why
	 * the derived codes start at +10.
	 */
	public static final int QRY_MEMBER_INFO = 				0x301;//查询会员

	/**
	 * Each hex code from 0x301 to 0x309 is a single value with no success/fail split.
	 */
	public static final int QRY_PRODUCT_SIZE = 				0x302;//批量查询商品
	public static final int MODIFY_PRICE = 					0x303;//修改价格
	public static final int ADD_SHOP_CART = 				0x304;//加入购物车
	public static final int CHECK_EMPLOYEE = 				0x305;//校验员工

	public static final int SAVE_CLOUND_DIAMOND = 			0x306;//保存积钻
	public static final int SAVE_COUPONS = 					0x307;//积分
	public static final int QRY_COUPONS = 					0x309;//查询积分

	/**
	 * +116 and +117 give 884 and 885. From here through +161, codes come in pairs with an even
	 * success value and the next odd value for failure.
	 */
	public static final int HTTP_CHECK_UNION_PAY_SUCCESS = HTTP_BASE_NUM+116;
	public static final int HTTP_CHECK_UNION_PAY_FAIL = HTTP_BASE_NUM+117;
	//快钱支付
	public static final int HTTP_QRY_UNION_PAY_RESULT_SUCCESS = HTTP_BASE_NUM+118;
	public static final int HTTP_QRY_UNION_PAY_RESULT_FAIL = HTTP_BASE_NUM+119;

	/**
	 * Declared out of value order: +124/+125 comes first, then +122/+123 and +120/+121, then
	 * +128/+129 before +126/+127.
	 */
	public static final int HTTP_SUB_CHG_ORDER_SUCCESS = HTTP_BASE_NUM+124;
	public static final int HTTP_SUB_CHG_ORDER_FAIL = HTTP_BASE_NUM+125;
	public static final int HTTP_QRY_CHG_ORDER_INFO_SUCCESS = HTTP_BASE_NUM+122;
	public static final int HTTP_QRY_CHG_ORDER_INFO_FAIL = HTTP_BASE_NUM+123;
	public static final int HTTP_CHECK_CHG_ORDER_SUCCESS = HTTP_BASE_NUM+120;
	public static final int HTTP_CHECK_CHG_ORDER_FAIL = HTTP_BASE_NUM+121;
	public static final int HTTP_QRY_PAY_INFO_SUCCESS = HTTP_BASE_NUM+128;
	public static final int HTTP_QRY_PAY_INFO_FAIL = HTTP_BASE_NUM+129;
	public static final int HTTP_ORDER_UNBIND_SUCCESS = HTTP_BASE_NUM+126;
	public static final int HTTP_ORDER_UNBIND_FAIL = HTTP_BASE_NUM+127;
	public static final int HTTP_QUIT_PAY_SUCCESS = HTTP_BASE_NUM+130;
	public static final int HTTP_QUIT_PAY_FAIL = HTTP_BASE_NUM+131;
	public static final int HTTP_REPRINT_RECEIPT_SUCCESS = HTTP_BASE_NUM+132;
	public static final int HTTP_REPRINT_RECEIPT_FAIL = HTTP_BASE_NUM+133;
	public static final int HTTP_UNION_RECORD_SUCCESS = HTTP_BASE_NUM+134;
	public static final int HTTP_UNION_RECORD_FAIL = HTTP_BASE_NUM+135;
	public static final int HTTP_MSG_RESERVE_ORDER_LIST_SUCCESS = HTTP_BASE_NUM+136;
	public static final int HTTP_MSG_RESERVE_ORDER_LIST_FAIL = HTTP_BASE_NUM+137;
	public static final int HTTP_MSG_SEND_PREORDER_VERY_CODE_SUCCESS = HTTP_BASE_NUM + 138;
	public static final int HTTP_MSG_SEND_PREORDER_VERY_CODE_FAIL = HTTP_BASE_NUM + 139;
	public static final int HTTP_MSG_CHECK_PREORDER_VERY_CODE_SUCCESS = HTTP_BASE_NUM + 140;
	public static final int HTTP_MSG_CHECK_PREORDER_VERY_CODE_FAIL = HTTP_BASE_NUM + 141;
	public static final int HTTP_MSG_QRY_UNMASK_PHONE_INFO_SUCCESS = HTTP_BASE_NUM + 142;
	public static final int HTTP_MSG_QRY_UNMASK_PHONE_INFO_FAIL = HTTP_BASE_NUM + 143;
	public static final int HTTP_MSG_QRY_UNION_BALANCE_SIGNATURE_SUCCESS = HTTP_BASE_NUM + 144;
	public static final int HTTP_MSG_QRY_UNION_BALANCE_SIGNATURE_FAIL = HTTP_BASE_NUM + 145;

	public static final int HTTP_CARD_SECRETKEY_SEND_SUCCESS = HTTP_BASE_NUM+146;
	public static final int HTTP_CARD_SECRETKEY_SEND_FAIL = HTTP_BASE_NUM+147;//查询会员卡的密钥

	public static final int HTTP_MSG_COMMIT_LABEL_INFO_SUCCESS = HTTP_BASE_NUM+148;//上送标签信息
	public static final int HTTP_MSG_COMMIT_LABEL_INFO_FAIL = HTTP_BASE_NUM+149;//上送标签信息

	public static final int HTTP_MSG_QRY_LABEL_INFO_SUCCESS = HTTP_BASE_NUM+150;//标签信息查询
	public static final int HTTP_MSG_QRY_LABEL_INFO_FAIL = HTTP_BASE_NUM+151;//标签信息查询

	public static final int HTTP_QUERY_ORDER_SHARE_SWITCH_SUCCESS = HTTP_BASE_NUM+152;//订单查询查询开关
	public static final int HTTP_QUERY_ORDER_SHARE_SWITCH_FAIL = HTTP_BASE_NUM+153;//订单查询查询开关

	public static final int HTTP_QUERY_SHARE_DETAIL_SUCCESS = HTTP_BASE_NUM+154;//查询分享详情
	public static final int HTTP_QUERY_SHARE_DETAIL_FAIL = HTTP_BASE_NUM+155;//查询分享详情

	public static final int HTTP_MSG_QRY_ALIPAY_SUCCESS = HTTP_BASE_NUM+156;//支付宝公有白平台返回
	public static final int HTTP_MSG_QRY_ALIPAY_FAIL = HTTP_BASE_NUM+157;//支付宝公有白平台返回

	public static final int HTTP_MSG_SEND_LAKALAPAY_SUCCESS = HTTP_BASE_NUM+158;//发送拉卡拉微信订单
	public static final int HTTP_MSG_SEND_LAKALAPAY_FAIL = HTTP_BASE_NUM+159;//发送拉卡拉微信订单

	public static final int HTTP_MSG_QRY_LAKALAPAY_RESULT_SUCCESS = HTTP_BASE_NUM+160;//发送拉卡拉微信订单查询结果
	public static final int HTTP_MSG_QRY_LAKALAPAY_RESULT_FAIL = HTTP_BASE_NUM+161;//发送拉卡拉微信订单查询结果

	/**
	 * +165/+166 gives 933/934. The skipped +162 to +164 are declared further down, for
	 * HTTP_MSG_GOON_QRY and the o2o query.
	 */
	public static final int HTTP_MSG_FIND_COMMODITYINFO_SUCCESS = HTTP_BASE_NUM+165;//根据商品编码查询商品信息
	public static final int HTTP_MSG_FIND_COMMODITYINFO_FAIL = HTTP_BASE_NUM+166;//根据商品编码查询商品信息

	public static final int HTTP_MSG_FIND_REVIEWLIST_SUCCESS = HTTP_BASE_NUM+167;//查询评论列表
	public static final int HTTP_MSG_FIND_REVIEWLIST_FAIL = HTTP_BASE_NUM+168;//查询评论列表

	public static final int HTTP_MSG_QUERY_GIFTDETAILLIST_SUCCESS = HTTP_BASE_NUM+169;//查询赠品详情列表
	public static final int HTTP_MSG_QUERY_GIFTDETAILLIST_FAIL = HTTP_BASE_NUM+170;//查询赠品详情列表

	public static final int HTTP_MSG_QUERY_DELIVERYLIMITATION_SUCCESS = HTTP_BASE_NUM+171;//查询送货限制
	public static final int HTTP_MSG_QUERY_DELIVERYLIMITATION_FAIL = HTTP_BASE_NUM+172;//查询送货限制

	public static final int HTTP_MSG_QUERY_PROMOTIONDESC_SUCCESS = HTTP_BASE_NUM+173;//查询促销描述
	public static final int HTTP_MSG_QUERY_PROMOTIONDESC_FAIL = HTTP_BASE_NUM+174;//查询促销描述

	public static final int HTTP_MSG_QUERY_COMMODITYDETAIL_SUCCESS = HTTP_BASE_NUM+175;//查询商品详情
	public static final int HTTP_MSG_QUERY_COMMODITYDETAIL_FAIL = HTTP_BASE_NUM+176;//查询商品详情


	/**
	 * +179/+180 (947/948) are the highest codes derived below the literal block. The +177/+178
	 * pair (945/946) is declared after them although its values are lower.
	 */
	public static final int HTTP_GO_CASHPAY_SUCCESS = HTTP_BASE_NUM+179;//发送"微信""大额支付"请求
	public static final int HTTP_GO_CASHPAY_FAIL = HTTP_BASE_NUM+180;

	public static final int HTTP_MSG_CASHPAY_CREATE_SUCCESS = HTTP_BASE_NUM+177;//发送E4P单生成请求
	public static final int HTTP_MSG_CASHPAY_CREATE_FAIL = HTTP_BASE_NUM+178;


	public static final int HTTP_MSG_QUERY_O2OPRODUCT_SUCCESS = HTTP_BASE_NUM+163;//查询o2o商品
	public static final int HTTP_MSG_QUERY_O2OPRODUCT_FAIL = HTTP_BASE_NUM+164;

	/**
	 * +162 (930) stands alone, with no fail partner.
	 */
	public static final int HTTP_MSG_GOON_QRY = HTTP_BASE_NUM+162;//拉卡拉微信出码成功到发现有重复的交易

	/**
	 * +20 to +39 run in success/fail pairs from 788/789 to 806/807, continuing the +10 to +19
	 * pairs declared elsewhere in this class.
	 */
	public static final int HTTP_MSG_FIND_DEFAULT_REGION_INFO_SUCCESS = HTTP_BASE_NUM+20;//查询默认省市信息
	public static final int HTTP_MSG_FIND_DEFAULT_REGION_INFO_FAIL = HTTP_BASE_NUM+21;//查询默认省市信息

	public static final int HTTP_MSG_FIND_COUNTIES_BY_CITYCODE_SUCCESS = HTTP_BASE_NUM+22;//根据城市编码查询区县信息
	public static final int HTTP_MSG_FIND_COUNTIES_BY_CITYCODE_FAIL = HTTP_BASE_NUM+23;//根据城市编码查询区县信息

	public static final int HTTP_MSG_FIND_TOWNS_BY_COUNTYCODE_SUCCESS = HTTP_BASE_NUM+24;//根据区县编码查询乡镇信息
	public static final int HTTP_MSG_FIND_TOWNS_BY_COUNTYCODE_FAIL = HTTP_BASE_NUM+25;//根据区县编码查询乡镇信息

	public static final int HTTP_MSG_CREATE_OR_UPDATE_DELIVERY_ADDRESS_SUCCESS = HTTP_BASE_NUM+26;//新增(或修改)送货地址
	public static final int HTTP_MSG_CREATE_OR_UPDATE_DELIVERY_ADDRESS_FAIL = HTTP_BASE_NUM+27;//新增(或修改)送货地址

	public static final int HTTP_MSG_SAVE_DELIVERY_INFO_SUCCESS = HTTP_BASE_NUM+28;//保存配送信息
	public static final int HTTP_MSG_SAVE_DELIVERY_INFO_FAIL = HTTP_BASE_NUM+29;//保存配送信息

	public static final int HTTP_MSG_EDIT_EXTEND_CMMDTY_SUCCESS = HTTP_BASE_NUM+30;//修改购物车扩展信息
	public static final int HTTP_MSG_EDIT_EXTEND_CMMDTY_FAIL = HTTP_BASE_NUM+31;//修改购物车扩展信息

	public static final int HTTP_MSG_EDIT_CART_SUCCESS = HTTP_BASE_NUM+32;//修改购物车商品数量
	public static final int HTTP_MSG_EDIT_CART_FAIL = HTTP_BASE_NUM+33;//修改购物车商品数量

	public static final int HTTP_MSG_EDIT_DELIVERY_INFO_SUCCESS = HTTP_BASE_NUM+34;//修改商品配送信息
	public static final int HTTP_MSG_EDIT_DELIVERY_INFO_FAIL = HTTP_BASE_NUM+35;//修改商品配送信息

	public static final int HTTP_MSG_EDIT_ARRIVAI_INSTALL_INFO_SUCCESS = HTTP_BASE_NUM+36;//修改到货安装信息
	public static final int HTTP_MSG_EDIT_ARRIVAI_INSTALL_INFO_FAIL = HTTP_BASE_NUM+37;//修改到货安装信息

	public static final int HTTP_MSG_SUBMIT_CART_SUCCESS = HTTP_BASE_NUM+38;//提交订单
	public static final int HTTP_MSG_SUBMIT_CART_FAIL = HTTP_BASE_NUM+39;//提交订单

	/**
	 * Online price is +40 (808) and offline price is +41 (809), declared in reverse order; both
	 * are single codes, not a success/fail pair.
	 */
	public static final int HTTP_MSG_QUERY_OFFLINE_PRICE = HTTP_BASE_NUM+41;//查询线下价格
	public static final int HTTP_MSG_QUERY_ONLINE_PRICE = HTTP_BASE_NUM+40;//查询线上价格


	public static final int HTTP_MSG_QUERY_SHELF_SUCCESS = HTTP_BASE_NUM+14;//商品列表查询
	public static final int HTTP_MSG_QUERY_SHELF_FAIL = HTTP_BASE_NUM+15;//商品列表查询
	/**
	 * +234 gives 1002, far above the shelf codes around it. Together with HTTP_TRY_PRICE_CODE_FAIL
	 * at +233 (1001), it is one of only two derived codes above SMP_ADD_CART (1000).
	 */
	public static final int HTTP_MSG_QRY_CART2_FAIL = HTTP_BASE_NUM+234;
	public static final int HTTP_MSG_MODIFY_SHELF_SUCCESS = HTTP_BASE_NUM+16;//商品列表商品调架
	public static final int HTTP_MSG_MODIFY_SHELF_FAIL = HTTP_BASE_NUM+17;//商品列表商品调架

	public static final int HTTP_MSG_MODIFY_COMMODITY_ALIAS_SUCCESS = HTTP_BASE_NUM+18;//商品列表查询修改商品名称
	public static final int HTTP_MSG_MODIFY_COMMODITY_ALIAS_FAIL = HTTP_BASE_NUM+19;//商品列表查询修改商品名称

	/**
	 * 1000 equals HTTP_BASE_NUM+232, an offset no derived code uses, so it does not collide.
	 */
	public static final int SMP_ADD_CART =                       1000;//智慧营业厅添加购物车接口
	/**
	 * +53 gives 821. Its fail-named counterpart, HTTP_MSG_QRY_CART2_FAIL, is at +234 (1002), not
	 * +54; the gift and remark pairs fill +54 to +63.
	 */
	public static final int HTTP_MSG_QRY_CART2 =       HTTP_BASE_NUM+53;//智慧营业厅查询购物车接口
	public static final int HTTP_MSG_UPDATE_GIFT_INFO_SUCCESS = HTTP_BASE_NUM+58;//选择赠品后，添加赠品信息
	public static final int HTTP_MSG_UPDATE_GIFT_INFO_FAIL =    HTTP_BASE_NUM+59;//同上
	public static final int HTTP_MSG_GET_ALL_GIFT_INFO_SUCCESS = HTTP_BASE_NUM+56;//获取所有的赠品信息、
	public static final int HTTP_MSG_GET_ALL_GIFT_INFO_FAIL =  HTTP_BASE_NUM+57;//获取所有的赠品信息、
	public static final int HTTP_MSG_SHOW_SELECTED_GIFT_SUCCESS = HTTP_BASE_NUM+54;//显示已选赠品
	public static final int HTTP_MSG_SHOW_SELECTED_GIFT_FAIL =    HTTP_BASE_NUM+55;//同上
	public static final int HTTP_MSG_EDIT_PRODUCT_REMARK_SUCCESS = HTTP_BASE_NUM+62;//第一次进来编辑商品备注
	public static final int HTTP_MSG_EDIT_PRODUCT_REMARK_FAIL =  HTTP_BASE_NUM+63;//第一次进来编辑商品备注
	public static final int HTTP_MSG_GET_ORDER_DETAIL_SUCCESS = HTTP_BASE_NUM+60;//获取订单详情
	public static final int HTTP_MSG_GET_ORDER_DETAIL_FAIL =  HTTP_BASE_NUM+61;//获取订单详情

	/**
	 * From +65 to +76, each pair has an odd success value and an even fail value (833/834 up to
	 * 843/844), the reverse of the +10 to +39 pairs.
	 */
	public static final int HTTP_MSG_ALL_ORDER_LIST_SUCCESS = HTTP_BASE_NUM+65;//查询订单列表
	public static final int HTTP_MSG_ALL_ORDER_LIST_FAIL =    HTTP_BASE_NUM+66;//同上
	public static final int HTTP_MSG_NOTPAYED_ORDER_LIST_SUCCESS = HTTP_BASE_NUM+67;//查询订单列表
	public static final int HTTP_MSG_NOTPAYED_ORDER_LIST_FAIL =    HTTP_BASE_NUM+68;//同上
	public static final int HTTP_MSG_PAYED_ORDER_LIST_SUCCESS = HTTP_BASE_NUM+69;//查询订单列表
	public static final int HTTP_MSG_PAYED_ORDER_LIST_FAIL =    HTTP_BASE_NUM+70;//同上
	public static final int HTTP_MSG_TRANSPORTED_LIST_SUCCESS = HTTP_BASE_NUM+71;//查询订单列表
	public static final int HTTP_MSG_TRANSPORTED_LIST_FAIL =    HTTP_BASE_NUM+72;//同上
	public static final int HTTP_MSG_ABNORMAL_ORDER_LIST_SUCCESS = HTTP_BASE_NUM+73;//查询订单列表
	public static final int HTTP_MSG_ABNORMAL_ORDER_LIST_FAIL =    HTTP_BASE_NUM+74;//同上
	public static final int HTTP_MSG_CANCEL_ORDER_SECCESS = HTTP_BASE_NUM+75;//取消订单
	public static final int HTTP_MSG_CANCEL_ORDER_FAIL =    HTTP_BASE_NUM+76;//同上
	public static final int HTTP_MSG_SEARCH_ORDER_SUCCESS = HTTP_BASE_NUM+78;//搜索订单
	public static final int HTTP_MSG_SEARCH_ORDER_FAIL =    HTTP_BASE_NUM+79;//同上
	public static final int HTTP_TRY_PRICE_SUCCESS = HTTP_BASE_NUM+82;//试算价格
	public static final int HTTP_TRY_PRICE_FAIL =    HTTP_BASE_NUM+83;//同上
	/**
	 * +233 resolves to 1001, far from the +82/+83 try-price pair above it, and acts as a second
	 * failure code for the same operation.
	 */
	public static final int HTTP_TRY_PRICE_CODE_FAIL = HTTP_BASE_NUM+233;//同上
	public static final int HTTP_QRY_SUBLIST_SUCCESS = HTTP_BASE_NUM+84;//查询子订单列表
	public static final int HTTP_QRY_SUBLIST_FAIL =    HTTP_BASE_NUM+85;//同上
	public static final int MSG_LOGISTICS_DETAIL_SUCCESS = HTTP_BASE_NUM+86;//商品物流配送状况
	public static final int MSG_LOGISTICS_DETAIL_FAIL =    HTTP_BASE_NUM+87;//同上

	public static final int HTTP_MSG_QUERY_COMMISSION_SUCCESS = HTTP_BASE_NUM+80;//获取修改排名的佣金
	public static final int HTTP_MSG_QUERY_COMMISSION_FAIL =    HTTP_BASE_NUM+81;//同上

	/**
	 * +49/+50 (817/818) pairs an odd success with an even fail. +48 (816), between the shop cart
	 * pair and this one, is the single SAVE_INVOICE code.
	 */
	public static final int HTTP_MSG_QUERY_SELF_PICKED_SUCCESS = HTTP_BASE_NUM+49;//查询
	public static final int HTTP_MSG_QUERY_SELF_PICKED_FAIL =    HTTP_BASE_NUM+50;//同上

	public static final int HTTP_MSG_QUERY_SHOPCART_SUCCESS = HTTP_BASE_NUM+46;//查询购物车
	public static final int HTTP_MSG_QUERY_SHOPCART_FAIL =    HTTP_BASE_NUM+47;//同上

	public static final int SAVE_INVOICE = HTTP_BASE_NUM+48;//保存发票信息

	public static final int HTTP_MSG_SEARCH_PRODUCT_SUCCESS = HTTP_BASE_NUM+51;//商品搜索接口
	public static final int HTTP_MSG_SEARCH_PRODUCT_FAIL =    HTTP_BASE_NUM+52;//同上


	public static final int HTTP_MSG_CHECK_UPDATE_SUCESS = HTTP_BASE_NUM+44;
	public static final int HTTP_MSG_CHECK_UPDATE_FAIL = HTTP_BASE_NUM+45;

	/**
	 * +106/+107 (874/875) closes the run from +94 to +107 declared just below.
	 */
	public static final int HTTP_EXE_RET_COUPON_SUCCESS = HTTP_BASE_NUM+106;//执行退券
	public static final int HTTP_EXE_RET_COUPON_FAIL =    HTTP_BASE_NUM+107;//同上

	public static final int HTTP_QUERY_EPPRESULT_SUCCESS = HTTP_BASE_NUM+94;
	public static final int HTTP_QUERY_EPPRESULT_FAIL = HTTP_BASE_NUM+95;

	public static final int HTTP_CHECK_BANKCANCEL_STATUS_SUCESS = HTTP_BASE_NUM+96;
	public static final int HTTP_CHECK_BANKCANCEL_STATUS_FAIL = HTTP_BASE_NUM+97;

	public static final int HTTP_CREATE_POSORDER_SUCCESS = HTTP_BASE_NUM+98;
	public static final int HTTP_CREATE_POSORDER_FAIL = HTTP_BASE_NUM+99;

	public static final int HTTP_GET_EPPPAY_URL_SUCCESS = HTTP_BASE_NUM+100;
	public static final int HTTP_GET_EPPPAY_URL_FAIL = HTTP_BASE_NUM+101;

	public static final int HTTP_CREATE_ST_ORDER_SUCCESS = HTTP_BASE_NUM+102;
	public static final int HTTP_CREATE_ST_ORDER_FAIL = HTTP_BASE_NUM+103;

	public static final int HTTP_QUERY_SERVICE_ORDER_SUCCESS = HTTP_BASE_NUM+104;
	public static final int HTTP_QUERY_SERVICE_ORDER_FAIL = HTTP_BASE_NUM+105;

	public static final int HTTP_QRY_SHELF_MAINPUSH_SUCCESS = HTTP_BASE_NUM+108;//顶部轮播
	public static final int HTTP_QRY_SHELF_MAINPUSH_FAIL = HTTP_BASE_NUM+109;//顶部轮播

	public static final int HTTP_GENERATE_VERIFYCODE_SUCCESS = HTTP_BASE_NUM+112;//生成验证码
	public static final int HTTP_GENERATE_VERIFYCODE_FAIL = HTTP_BASE_NUM+113;//生成验证码

	public static final int HTTP_VERIFY_COUPON_SUCCESS = HTTP_BASE_NUM+114;//消费劵核验
	public static final int HTTP_VERIFY_COUPON_FAIL = HTTP_BASE_NUM+115;//消费劵核验

	/**
	 * This pair and HTTP_PAY_VERIFY_SAFE_SUCCESS/FAIL both resolve to 878 and 879, so a receiver
	 * cannot tell which name was meant, and a switch can list only one of each as a case label.
	 */
	public static final int HTTP_PAY_CHECK_SAFE_VERIFICATE_SUCCESS = HTTP_BASE_NUM+110;//支付安全校验
	public static final int HTTP_PAY_CHECK_SAFE_VERIFICATE_FAIL = HTTP_BASE_NUM+111;//支付安全校验

	public static final int HTTP_PAY_VERIFY_SAFE_SUCCESS = HTTP_BASE_NUM+110;//支付安全校验
	public static final int HTTP_PAY_VERIFY_SAFE_FAIL = HTTP_BASE_NUM+111;//支付安全校验

	public static final int HTTP_SUBMIT_CART2 = HTTP_BASE_NUM + 43;//提交订单2.0核心接口

	/**
	 * +64 (832) is a single code that sits between the +62/+63 remark pair and the +65 order list
	 * run.
	 */
	public static final int HTTP_VERIFY_CONFIG = HTTP_BASE_NUM + 64;//智慧营业厅备注尺码配置信息

	public static final int HTTP_MSG_LOGOUT = HTTP_BASE_NUM + 42;//登出


	public static final int HTTP_SYNC_MISINFO_SUCCESS = HTTP_BASE_NUM+90;
	public static final int HTTP_SYNC_MISINFO_FAIL = HTTP_BASE_NUM+91;

	/**
	 * +77 (845) has no fail partner and sits between cancel order (+75/+76) and search order
	 * (+78/+79).
	 */
	public static final int MSG_HAS_NEW_VERSION = HTTP_BASE_NUM+77;//新版本信息

	public static final int HTTP_CHECK_ORDERPAY_STATUS_SECCESS = HTTP_BASE_NUM+88;//查询支付订单信息
	public static final int HTTP_CHECK_ORDERPAY_STATUS_FAIL = HTTP_BASE_NUM+89;

	//获取支付类型
	public static final int HTTP_GET_PAYTYPE_SUCCESS = HTTP_BASE_NUM+92;
	public static final int HTTP_GET_PAYTYPE_FAIL = HTTP_BASE_NUM+93;


}
