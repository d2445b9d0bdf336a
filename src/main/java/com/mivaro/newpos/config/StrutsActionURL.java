/*
 * Holds the request paths used for the program's HTTP calls as public static final String
 * constants, grouped by comments into business areas such as login, carts, commodity detail,
 * returns, members, samples and printing. The class has no methods, state or host address; callers
 * read the fields directly. Each field is a compile-time constant set from a literal, so Java
 * copies its value into every class that references it, and an edited path takes effect in those
 * classes only after they are recompiled. Paths come in two shapes: with a leading slash, often
 * ending in .do, or with no slash and a service prefix such as sawp/, swop-web/, nsfcsf-web/ or
 * chime-web/.
 */
package com.mivaro.newpos.config;

/***
 * HTTP访问的URL
 * 
 */
public class StrutsActionURL {
	//登录地址分拆-----------------------start------------------------------
	/**
	 * 获取放单版本升级地址
	 */
	public static final String NEW_QRY_VERSION = "sawp/client/freeLoginUpgrade.htm";
	/**
	 * The two version-check paths differ in form. This one opens with a slash and a web-context
	 * segment and ends in .do. NEW_QRY_VERSION has no leading slash and ends in .htm. Code that
	 * switches between them cannot apply one joining rule to both.
	 */
	public static final String HTTP_UPDATE = "/suning-web-mobile/shopguide/storeman/getClientVersionV2.do";

	/**
	 * 新放单，获取验证码接口
	 */
	public static final String SEND_OPERATOR_DYCODE = "/operator/sendValidCode.do";

	/**
	 * 登录接口
	 */
	public static final String SWOP_HTTP_ACTION_LOGIN = "swop-web/storeManServiceAPI/getInfoV2";
	/**
	 * Like the other sawp/ paths that carry no .do suffix, this value has neither a leading slash
	 * nor an extension. The whole string is the path that gets sent, so its exact form must be
	 * kept when it is edited.
	 */
	public static final String REFRESH_AUTH_STATUS = "sawp/authStatus";
	/**
	 * Follows the three-segment form shared by the RsfService paths in this class: a web context,
	 * then a service name, then a method name. There is no slash in front and no .do suffix.
	 */
	public static final String PARTNER_CONSTANT = "snasoms-web/partnerMenuRsfService/queryPartnerStoreGlobalInfo";


	/**
	 * 销售顾问数据上传接口
	 */
	public static final String STAFF_IS_TUI_KE_URL = "/cshop/checkTuike.do";
	/**
	 * This sits in the login block, but its path is under /order/. Grouping in this class exists
	 * only in comments and has no effect on how a field is used.
	 */
	public static final String QUERY_OMSNO = "/order/queryOMSNo.do";
	//登录地址分拆-----------------------end------------------------------

	//掌汛代受理-----------------------start----------------------
	/**
	 * 短链短码
	 */
	public static final String GET_SHORT_QRCODE_URL="sawp/djDic/queryDjDictionaryItem";
	/**
	 * The two calls in this block use differently shaped paths. This one is a slash-led .do action
	 * under /base/, while GET_SHORT_QRCODE_URL above uses the sawp/ form with no slash and no
	 * suffix.
	 */
	public static final String PERIOD_FREE_LONG_TO_SHORT = "/base/convertShortLink.do";

	/**
	 * This path and the one below point at static .json resources rather than .do actions. The
	 * caller decides which of the two to use, because both are plain constants and nothing here
	 * selects between them.
	 */
	public static final String LIB_SHARE_PRE = "/api/json/mdhd.json";
	public static final String LIB_SHARE_PRD = "/api/json/fenxiang.json";
	//掌汛代受理-----------------------end----------------------

	/**
	 * 注销
	 */
	public static final String HTTP_ACTION_PASSPORT_LOGOUT="ids/logout?jsonViewType=true";
	/**
	 * The logout path just above ends in a fixed query string, jsonViewType=true, so any parameter
	 * appended to that string itself must begin with & rather than ?. Role switching then has
	 * three separate paths, one per backend form: a sawp/ .do action, an nsfuaa/ path and a
	 * swop-web RsfService method. Editing one leaves the others unchanged.
	 */
	public static final String HTTP_REPLACE_ROLE = "sawp/storeman/updatePositionV2.do";
	public static final String HTTP_REPLACE_ROLE_DH = "nsfuaa/storeLogin/updatePosition";
	public static final String SWOP_HTTP_REPLACE_ROLE = "swop-web/storeManServiceAPI/updatePositionInfo";
	/**
	 * This is a second logout path, under /login/. It is separate from the ids/logout path above
	 * and from HTTP_LOGOUT_DH further down, and each of the three is its own constant.
	 */
	public static final String HTTP_LOGOUT = "/login/loginout.do";
	public static final String OUT_RENT_POINT = "/outRent";

	//易订货
	/**
	 *1、门店所属教练查询接口（公用）
	 */
	public static final String QUERY_COMPANY = "/cmmdtydetail/queryBizList.do";
	/**
	 * The _DH suffix marks the companion of the unsuffixed field of the same name. Here the two
	 * paths differ in their folder and segments, not only in the .do suffix, and the same holds
	 * for many later pairs. A _DH path therefore cannot be produced from its plain partner by
	 * editing the string.
	 */
	public static final String QUERY_COMPANY_DH = "/biz/queryBizList";
	public static final String CHECK_SENDNEWTAKEOLD = "/cart2/checkSendNewTakeOld.do";
	/**
	 * The ONLINE_ form points at a method of the nsfcsf-web online settle-cart service instead of
	 * a /cart2/ .do action. The same pattern recurs for modifyOrderSNTO and for the block of
	 * online cart paths near the end of the class.
	 */
	public static final String ONLINE_CHECK_SENDNEWTAKEOLD = "nsfcsf-web/onlineSettleCartRsfService/checkSendNewTakeOld";
   //电商

   public static final String HTTP_LOGOUT_DH = "nsfuaa/postsLoginService/postsLogout";
	//扫码登录		start	--------------------
	/**
	 * 生成二维码
	 */
	public static final String SCAN_LOGIN_CREATEURL = "scanLogin/scanLoginRsfService/createURL";
	/**
	 * Both scan-login paths have no leading slash and no suffix. They share the
	 * scanLogin/scanLoginRsfService prefix and differ only in the final method segment, createURL
	 * or queryMember.
	 */
	public static final String QUERY_SCAN_LOGIN_MEMBER = "scanLogin/scanLoginRsfService/queryMember";
	//扫码登录		end	--------------------

	//电话支付	---------start----------------
	/**
	 * 获取验证码
	 */
	public static final String GET_VERIFY_CODE = "/pospay/check/messageAndVoice.do";
	/**
	 * 验证验证码
	 */
	public static final String VERIFY_CODE = "/pospay/check/validateCode.do";
	/**
	 * These _DH companions of the two /pospay/check/ paths above live under /storeMenber/. The
	 * phone-pay verification flow therefore reaches a different folder in its _DH form, and the
	 * values must be kept exactly as written because they are sent verbatim.
	 */
	public static final String GET_VERIFY_CODE_DH = "/storeMenber/sendMsgAndVoiceVerifyCode";
	public static final String VERIFY_CODE_DH = "/storeMenber/validateVerifyCode";
	/**
	 * A second generate-and-validate pair sits in the same /pospay/check/ folder as
	 * GET_VERIFY_CODE and VERIFY_CODE, differing from them only in the final segment. Picking the
	 * wrong constant would still reach an existing folder, so callers have to choose by name.
	 */
	public static final String PAY_GENERATE_VERIFYCODE = "/pospay/check/generateVerifyCode.do";
	public static final String PAY_VALIDATE_VERIFYCODE = "/pospay/check/validateVerifyCode.do";
	/**
	 * The last three entries of the phone-pay block leave /pospay/check/. Two sit directly under
	 * /pospay/, and the account upload path is under /misPay/.
	 */
	public static final String QRY_PAY_INFO = "/pospay/qryMisTransaction.do";
	public static final String UNION_SETTLEMENT_SIGNATURE = "/pospay/signatureMisTraceRequest.do";
	public static final String ACCOUNT_UPLOAD = "/misPay/accountUpload.do";
	//电话支付	---------end----------------

	/**********统计日志start *****************************************/
	//用户异常日志上传
	public static final String LOG_AUDITLOG= "/log/auditLog.do";
	/****************统计日志end*****************************************/

	/*********************积分start*************************************/
	//商品列表积分抵用信息查询
	public static final String QRY_LABEL_INFO = "/cart1/queryLableInfo.do";
	/*********************积分end*************************************/

	public static final String HTTP_ADD_CART = "/cart1/addCmmdty.do";
	/**
	 * Service items have their own /cart1/ add action, separate from HTTP_ADD_CART just above,
	 * although both write into the same cart1 folder.
	 */
	public static final String TV_SERVE_ADD_CART = "/cart1/addServiceCmmdty.do";
	public static final String SEARCH_CMMDTY = "/cart1/searchCmmdty.do";
	public static final String SEARCH_CMMDTY_FOR_JSV = "/cart1/searchCmmdtyForJsv.do";
	public static final String QRY_BY_CODE = "/cart1/queryByCmmdtyCode.do";
	public static final String HTTP_MODIFY_PRICE = "/cart1/editSalePrice.do";
	public static final String HTTP_QUERY_CART = "/cart1/query.do";
	public static final String HTTP_EDIT_CART = "/cart1/editCart.do";
	public static final String HTTP_SUBMIT_SHOPCAR = "/cart1/submit.do";
	public static final String QUERY_OPERATOR = "/cart1/queryOperator.do";
	public static final String QUERY_OPERATOR_PACKAGE = "/cart1/queryOperatorPackage.do";
	public static final String ADD_OPERATOR_PACKAGE = "/cart1/saveOperatorPackage.do";
	public static final String SUBMIT_OPERATOR_ORDER = "/cart1/submitOperatorPackage.do";
	public static final String CHANGE_OTHER_MODEL = "/cart1/changeOtherModel.do";
	public static final String SEND_CHAT_MESSAGE = "/cart1/sendChatMessage.do";
	/**
	 * This path leaves /cart1/ for /gathershop/shoppingcart/, and its _DH companion is under
	 * /searchApp/. So, despite its place among the cart1 paths, this search does not go through
	 * the cart1 action set.
	 */
	public static final String SEARCH_ACTUAL = "/gathershop/shoppingcart/queryCompCmmdtyInfo.do";
	public static final String SEARCH_ACTUAL_DH = "/searchApp/queryJointCmmdtyInfo";
	public static final String CHECK_LBS = "/cart1/checkLBS.do";
	public static final String HTTP_EDIT_EXTEND_CMMDTY= "/cart1/editExtendCmmdty.do";
	/**
	 * The _DH form ends in Commdty with no .do, while its partner above ends in Cmmdty.do. Both
	 * are sent verbatim, so neither may be rewritten to match the other.
	 */
	public static final String HTTP_EDIT_EXTEND_CMMDTY_DH = "/cart1/editExtendCommdty";
	/**
	 * This field is paired with HTTP_MODIFY_PRICE by name only. Its path ends in checkSalesPrice,
	 * while the plain path ends in editSalePrice.
	 */
	public static final String HTTP_MODIFY_PRICE_DH = "/cart1/checkSalesPrice";
	public static final String HTTP_QUERY_CART_DH = "/cart1/queryCart1";
	public static final String HTTP_SUBMIT_SHOPCAR_DH = "/cart1/submitCart1";
	public static final String HTTP_EDIT_DELIVERY_INFO = "/cart1/editDeliveryInfo.do";
	public static final String QUERY_COMMISSION = "/cart1/queryCommission.do";
	//商品详情
	public static final String HTTP_FIND_COMMODITYINFO = "/commodity/findCommodityInfo.do";
	/**
	 * The commodity-detail _DH companions fall under several folders, including /cmmdtydetail/,
	 * /searchApp/, /level4Page/, /commoditycard/, /sourceApp/ and /amtApp/. There is no single
	 * prefix swap that turns a plain path into its _DH form.
	 */
	public static final String HTTP_FIND_COMMODITYINFO_DH = "/cmmdtydetail/findCommodityInfo";
	public static final String HTTP_QRY_SIZE = "/commodity/checkCmmdty.do";
	public static final String HTTP_QRY_SUBLIST = "/commodity/querySubList.do";
	public static final String QUERY_SUBLISTANDPRICE = "/commodity/querySubListAndPrice.do";
	public static final String HTTP_QUERY_COMMODITYDETAIL = "/level4Page/qryDetailsInfo.do";
	public static final String HTTP_FIND_REVIEWLIST = "/level4Page/findReviewList.do";
	public static final String HTTP_QUERY_GIFTDETAILLIST = "/commodity/queryGiftDetailInfo.do";
	public static final String HTTP_QUERY_GIFTDETAILLIST_DH = "/cmmdtydetail/queryGiftDetailInfo";
	public static final String HTTP_QUERY_O2OPRODUCT = "/commoditycard/findcommodityinfolist.do";
	public static final String HTTP_QUERY_PRODUCT_BY_NUM = "/commodity/genSearchCmmdty.do";
	public static final String HTTP_QUERY_PRODUCT_BY_NUM_DH = "/searchApp/genSearchCmmdty";
	public static final String HTTP_QUERY_QRYDELIVERYAGING = "/level4Page/qryDeliveryAging.do";
	public static final String HTTP_QUERY_QRYDELIVERYAGING_DH = "/level4Page/deliveryAging";
	public static final String HTTP_QUERY_QUERYPROMOTIONDESC = "/commodity/queryPromotionDesc.do";
	public static final String HTTP_QUERY_QUERYPROMOTIONDESC_DH = "/cmmdtydetail/queryPromotionDesc";
	public static final String HTTP_SEND_PRODUCT_CARD = "/sendCard/sendGoodsCard.do";
	public static final String HTTP_SEND_PRODUCT_CARD_DH = "/commoditycard/sendGoodsCard";
	/**
	 * Each of the three source lookups (offline, online, and online for C) has a plain .do path
	 * under /cmmdtydetail/ and a _DH path under /sourceApp/. Within each pair the last-segment
	 * stem is the same; for example, offLineSource.do pairs with offLineSource.
	 */
	public static final String OFFLINE_SOURCE = "/cmmdtydetail/offLineSource.do";
	public static final String OFFLINE_SOURCE_DH = "/sourceApp/offLineSource";
	public static final String ONLINE_SOURCE = "/cmmdtydetail/onLineSource.do";
	public static final String ONLINE_SOURCE_DH = "/sourceApp/onLineSource";
	public static final String ONLINE_SOURCE_FOR_C = "/cmmdtydetail/onLineSourceForC.do";
	public static final String ONLINE_SOURCE_FOR_C_DH = "/sourceApp/onLineSourceForC";
	/**
	 * This pair shares the cmmdtyAmtForC stem. The plain path is under /cmmdtydetail/ with .do,
	 * and the _DH path is under /amtApp/ without it.
	 */
	public static final String QUERY_FOND = "/cmmdtydetail/cmmdtyAmtForC.do";
	public static final String QUERY_FOND_DH = "/amtApp/cmmdtyAmtForC";
	public static final String QUERY_CMM_VASS = "/cmmdtydetail/vass.do";
	public static final String QUERY_PACKAGE_CMMDTY = "/cmmdtydetail/queryKitContents.do";
	public static final String QUERY_PACKAGE_PARAMETER = "/cmmdtydetail/queryCmmdtyParameter.do";
	/**
	 * There are two delivery-aging lookups: this one, named for packages, and
	 * HTTP_QUERY_QRYDELIVERYAGING above. Both _DH forms are under /level4Page/, but they end in
	 * kitDeliveryAging and deliveryAging respectively.
	 */
	public static final String QUERY_PACKAGE_TIME = "/cmmdtydetail/queryDeliveryAging.do";
	public static final String QUERY_PACKAGE_TIME_DH = "/level4Page/kitDeliveryAging";
	public static final String QRY_CMMDTY_LEARN = "/cmmdtydetail/queryCmmdtyLearnUrl.do";
	public static final String QRY_HHR_GOODS_INFO = "/cmmdtydetail/queryPartnerGoodInfo.do";
	public static final String QRY_STORE_SUPPLIER_INFO = "/cmmdtydetail/queryO2oStoreAndSupplierInfoByOwnStoreCode.do";
	public static final String QRY_DETAILCMMDTY_PICTURE = "/cmmdtydetail/queryDetailCmmdtyPicture.do";
	/**
	 * The picture companions switch to the nsfbus/ RsfService form, which has no leading slash,
	 * while their plain partners start with one. Whatever joins paths to a base has to accept both
	 * shapes for the same feature.
	 */
	public static final String QRY_DETAILCMMDTY_PICTURE_DH = "nsfbus/cmmdtyPicRsfService/getCmmdtyPictures";
	public static final String BATCH_QRY_PIC = "/cmmdtypic/qryCmmdtyMainPicture.do";
	/**
	 * The batch main-picture _DH path uses the same nsfbus cmmdtyPicRsfService as the
	 * detail-picture path above, differing only in the method segment.
	 */
	public static final String BATCH_QRY_PIC_DH = "nsfbus/cmmdtyPicRsfService/getCmmdtyMainPictureByLocation";
	public static final String QRY_PIC_SWITCH = "/cmmdtypic/qryPicSwitch.do";
	public static final String QRY_INVENTORY = "/srv/checkAtp.do";
	/**
	 * The plain and _DH inventory paths differ only in the .do suffix and in the case of the last
	 * segment, checkAtp against checkATP. URL paths are case-sensitive, so that case must be kept
	 * as written.
	 */
	public static final String QRY_INVENTORY_DH = "/srv/checkATP";
	public static final String QRY_OFFLINE_INVENTORY = "/price/searchOfflineStoreHouseSource.do";
	public static final String QRY_CHILD_PRODUCT = "/commodity/queryCmmdtyBundlereRelation.do";
	public static final String QRY_CMMDTY_BY_ACT = "/act/queryPackageActDetail.do";
	public static final String QRY_CONTRACT = "/price/queryContract.do";
	public static final String QRY_PARTNER_PROMOTION = "/price/queryPartnerPromotion.do";
	public static final String QUERY_OFFLINE_REBATE = "/commodity/queryOfflineRebate.do";
	//商品列表修改商品别名
	public static final String HTTP_MODIFY_COMMODITY_ALIAS = "/shelf/shelfCommodityAlias.do";
	//商品列表上下架
	public static final String HTTP_MODIFY_SHELF = "/shelf/onOffShelf.do";
	/**
	 * The shelf _DH companions move from /shelf/ to /shelfApp/, and the online and offline price
	 * _DH companions below move from /price/ to /shelfPrice/. The final segment names stay the
	 * same.
	 */
	public static final String HTTP_MODIFY_SHELF_DH = "/shelfApp/onOffShelf";
	public static final String HTTP_QUERY_SHELF = "/shelf/myShelf.do";
	public static final String HTTP_QUERY_SHELF_DH = "/shelfApp/myShelf";
	//商品列表实时订货价格
	public static final String HTTP_QUERY_ONLINE_PRICE = "/price/queryOnlinePrice.do";
	public static final String HTTP_QUERY_ONLINE_PRICE_DH = "/shelfPrice/queryOnlinePrice";
	//商品列表线下库存与价格
	public static final String HTTP_QUERY_OFFLINE_PRICE = "/price/queryOfflinePrice.do";
	public static final String HTTP_QUERY_OFFLINE_PRICE_DH = "/shelfPrice/queryOfflinePrice";
	/**
	 * 查询库存
	 */
	public static final String CHECK_STOCK = "/stock/queryStock.do";
	/**
	 * The stock _DH path is under /cmmdty/ and names ATP stock, while its plain partner is
	 * /stock/queryStock.do. The pairing rests on the field name, not on the path.
	 */
	public static final String  CHECK_STOCK_DH = "/cmmdty/queryATPStock";
	/**
	 * Most paths from here to SAVE_DIAMOND make up a cart flow under /formats/cart/: pay, add,
	 * delete, quantity, name, price, coupon and diamond actions. This flow is separate from the
	 * /cart1/ and /cart2/ groups; the one /cart2/ entry in between belongs to the video-item
	 * switch.
	 */
	public static final String TO_PAY = "/formats/cart/toPay.do";
	public static final String ADD_CMMDTY = "/formats/cart/addCmmdty.do";
	public static final String DELETE_CMMDTY = "/formats/cart/deleteCmmdty.do";
	public static final String MODIFY_CMMDTY_QTY = "/formats/cart/modifyCmmdtyQty.do";
	public static final String MODIFY_NAME = "/formats/cart/modifyCmmdtyName.do";
	public static final String MODIFY_ORDERSNTO = "/cart2/modifyOrderSNTO.do";   //视频商品类型切换
	/**
	 * This path uses the same nsfcsf-web online settle-cart service as
	 * ONLINE_CHECK_SENDNEWTAKEOLD, with modifyOrderSNTO as the method in place of the cart2 .do
	 * action above.
	 */
	public static final String ONLINE_MODIFY_ORDERSNTO = "nsfcsf-web/onlineSettleCartRsfService/modifyOrderSNTO";
	public static final String MODIFY_PRICE = "/formats/cart/modifyPrice.do";
	public static final String QUERY_ACC_COUPON = "/formats/cart/queryAccCoupon.do";
	public static final String NONACC_COUPON = "/formats/cart/queryNonAccCoupon.do";
	public static final String QUERY_DIAMOND = "/formats/cart/queryDiamond.do";
	public static final String SAVE_COUPON = "/formats/cart/saveCoupon.do";
	public static final String SAVE_DIAMOND = "/formats/cart/saveDiamond.do";
	public static final String QUIT_PAY = "/pospay/giveUpPayment.do";//放弃支付
	public static final String CANCEL_UNUSUAL_ORDER = "/expOrder/cancelExpOrder.do";//金额异常取消后重新提单调用的接口
	/**
	 * The three entries ending this block sit in two folders. Giving up payment and unbinding
	 * merged orders are under /pospay/, while cancelling an abnormal order is under /expOrder/,
	 * next to the exception-order paths near the end of the class.
	 */
	public static final String ORDER_UNBIND = "/pospay/unBindMergedOrders.do";


	/**
	 * 重新获取验证码
	 */
	public static final String HTTP_SEND_SMS = "/cart2/resendSmsVerifyCode.do";
	/**
	 * 获取支付方式
	 */
	public static final String HTTP_GET_PAYTYPE = "/pay/getPayType.do";
	public static final String HTTP_ADD_COUPONS = "/cart2/addNonAccCoupon.do";
	public static final String HTTP_QRY_COUPONS ="/cart2/queryAvailableCoupon.do";
	public static final String HTTP_SYNC_MISINFO = "/pay/syncMisInfo.do";
	/**
	 * This field is distinct from HTTP_QRY_CART2_ further down. That name differs only by a
	 * trailing underscore and points at /cart2/queryCart2.do rather than /cart2/query.do, so the
	 * two are easy to confuse.
	 */
	public static final String HTTP_QRY_CART2 = "/cart2/query.do";
	public static final String HTTP_QRY_CART2_DH = "/cart2/queryCart2Info";
	/**
	 * The submit pair follows the _DH pattern within the same /cart2/ folder: submit.do in the
	 * plain form and cart2Submit in the _DH form.
	 */
	public static final String HTTP_SUBMIT_CART2 = "/cart2/submit.do";
	public static final String HTTP_SUBMIT_CART2_DH = "/cart2/cart2Submit";
	public static final String HTTP_SAVE_COUPONS = "/cart2/saveCoupons.do";
	public static final String HTTP_SAVE_CLOUD_DIAMOND = "/cart2/saveCloudDiamond.do";
	public static final String HTTP_VERIFY_CODE = "/cart2/verifySmsCode.do";
	public static final String HTTP_VERIFY_CONFIG = "/cart2/getVerifyConfig.do";
	public static final String HTTP_QRY_DY_ACTIVITY_INFO = "/cart2/queryDyActivityInfo.do";
	public static final String EXCHANGE_COUPON = "/cart2/exchangeCoupon.do";
	public static final String EXE_RET_COUPON = "/cart2/execRetCoupon.do";
	public static final String QRY_COUPON_RULE = "/cart2/querycouponRules.do";
	public static final String SAVE_COUPONAND_SUBMITORDER = "/cart2/saveCouponAndSubmitOrder.do";
	public static final String CREATE_PRESALE_ORDER = "/cart2/createPresaleOrder.do";
	public static final String QRY_APPROVAL_PAGE_LIST = "/cart2/queryApprovalPageList.do";

	/**
	 * The /redChild/ paths that start here form an order flow of their own. They cover temporary
	 * cart lookup; adding, deleting and re-counting items; member, address, delivery, invoice and
	 * install-date saves; a uuid lookup; order creation; and order detail.
	 */
	public static final String REFRESH_CART = "/redChild/findNsfTempCartInfo.do";
	public static final String RED_BABY_SUBMIT = "/redChild/createOrder.do";
	public static final String ADD_COMMDTY = "/redChild/addCommdty.do";
	public static final String DELETE_COMMDTY = "/redChild/deleteCommdty.do";
	public static final String RED_BABY_ORDER_DETAIL = "/redChild/getRedBabyOrderDetails.do";
	public static final String SAVE_DELIVERY = "/redChild/saveDelivery.do";
	public static final String SAVE_MEMBER_ADDRESS = "/redChild/saveMemberAndAddress.do";
	public static final String RED_BABY_SAVE_INVOICE = "/redChild/saveInvoice.do";
	public static final String SAVE_INSTALL = "/redChild/saveInstallDate.do";
	public static final String FIND_UUID = "/redChild/findUuid.do";
	public static final String EDIT_COMMDTY_NUM = "/redChild/editCommdtyNum.do";

	//新订货
	public static final String COMPLETE_SCHEDULE = "/schedule/completeSchedule.do";
	/**
	 * Both new-ordering paths share the /schedule/ folder and are separate actions: one completes
	 * a schedule and the other confirms a discount.
	 */
	public static final String CONFIRM_DISCOUNT = "/schedule/confirmDiscount.do";

	/**
	 * 部分拒收
	 */
	public static final String MULTI_RETURN = "/multiMaterial/invokeMultiRejected.do";//检查是否正在拒收
	/**
	 * Each partial-rejection path in this block has a whole-rejection counterpart under /material/
	 * below, whose last segment drops the Multi word. For example, invokeMultiRefund.do pairs with
	 * invokeRefund.do, and queryMultiRetrnInfo.do pairs with queryRetrnInfo.do.
	 */
	public static final String MULTI_RETURN_MONEY = "/multiMaterial/invokeMultiRefund.do";  //部分拒收退款
	public static final String Multi_RETURN_VERIFY_CODE = "/multiMaterial/sendMultiVerificationCode.do";
	public static final String MULTI_RETURN_COMMIT = "/multiMaterial/submitMultiRefundOrdInfo.do";  //部分拒收提交
	public static final String QUERY_MULTI_ACTUAL_RETURN = "/multiMaterial/queryMultiIsRetry.do";
	public static final String QUERY_MULTI_RETURN_INFO = "/multiMaterial/queryMultiRetrnInfo.do";

	/**
	 * 实物拒收
	 */
	public static final String ACTUAL_RETURN = "/material/invokeRejected.do";
	public static final String ACTUAL_RETURN_MONEY = "/material/invokeRefund.do";
	public static final String ACTUAL_RETURN_VERIFY_CODE = "/material/sendVerificationCode.do";
	public static final String ACTUAL_RETURN_COMMIT = "/material/submitRefundOrdInfo.do";
	public static final String QUERY_ACTUAL_RETURN = "/material/queryIsRetry.do";
	public static final String QUERY_ACTUAL_RETURN_INFO = "/material/queryRetrnInfo.do";
	/**
	 * These last four /material/ paths (confirm receipt, approval submit, cancel refund and remove
	 * refund order) have no counterpart among the /multiMaterial/ paths.
	 */
	public static final String STORE_OUT_RENT_CONFIRM = "/material/confirmReceipt.do";
	public static final String APPROVE_COMMIT = "/material/submitAprrove.do";
	public static final String CANCEL_RETURN = "/material/cancelRefund.do";
	public static final String DELETE_TO_DO = "/material/removeRefundOrder.do";

	/**
	 * 退款
	 */
	public static final String QUERY_CREATE_REFUND_ORDER = "/queryAndCreateRefundOrderInfo.do";
	/**
	 * The first two refund paths sit at the root with a single segment, while the whole-order
	 * refund paths are under /refund/. The special refund paths are under /specialRefundOrder/.
	 */
	public static final String REFUND_ORDER_EFFECT = "/retOrderEffect.do";
	public static final String REFUND_WHOLE_ORDER_EFFECT = "/refund/mergeOrderRetEffect.do";
	public static final String CREATE_WHOLE_REFUND_ORDER = "/refund/queryAndCreateWholeRefundOrder.do";
	public static final String CREATE_SPECIAL_REFUND_ORDER = "/specialRefundOrder/createSpecialRefundOrder.do";
	/**
	 * This is a separate action from createSpecialRefundOrder.do in the same folder. Both
	 * constants exist side by side, and each caller picks one of them.
	 */
	public static final String NEW_CREATE_SPECIAL_REFUND_ORDER = "/specialRefundOrder/newCreateSpecialRefundOrder.do";

	/**
	 * 个人锁定/开机密码锁定
	 */
	public static final String QUERY_APPLE_CARE = "/oldChangeNew/hk/queryAppleCare.do";
	/**
	 * The trade-in paths share /oldChangeNew/, and each trailing comment names the lookup or save
	 * it performs. The cart warranty _DH entry in their midst belongs to the warranty folder
	 * instead.
	 */
	public static final String QRY_OLD_MACHINE_BRANCH = "/oldChangeNew/queryOldQuestionsInfo.do"; 	//调取旧机鉴定品质信息接口
	public static final String QUERY_MACHINES = "/oldChangeNew/queryOldMachineList.do"; 				//旧机型号接口
	public static final String QUERY_MACHINE_CLASSIFY = "/oldChangeNew/queryOldMachineCatalog.do"; 		//旧机回收类别查询接口
	public static final String QUERY_MACHINE_SUBSIFY = "/oldChangeNew/queryHxSubsidy.do"; 				//旧机回收补贴查询接口
	public static final String QUERY_MACHINE_TIME = "/oldChangeNew/queryServiceTime.do"; 				//旧机回收维修时长查询接口
	/**
	 * This entry sits in the trade-in block, but its path is under /defer/. Its plain partner by
	 * name is QUERY_CART_WARRANTY at /defer/queryCartWarList.do.
	 */
	public static final String QUERY_CART_WARRANTY_DH = "/defer/queryCartWarrantyList";
	public static final String SAVE_OLD_MACHINE = "/oldChangeNew/saveOldChangeNewInfo.do";				//预约取机信息保存接口（易收）
	public static final String MODIFY_RECYCLING_INFO = "/oldChangeNew/modifyOldMachineDelivery.do";		//以旧换新信息修改接口
	public static final String SENIOR_STORE_CHECK = "/oldChangeNew/seniorStoreCheck.do";  //高级门店判断
	public static final String QRY_3C_SUBSIDY = "/oldChangeNew/query3CSubsidy.do";			//调取补贴价格接口
	public static final String QUERY_MACHINE_RECOVER_MODE = "/oldChangeNew/queryCollectOldMode.do";		//旧机回收方式
	public static final String QUERY_OLD_CHANGE_FLAG = "/oldChangeNew/queryOldChangeFlag.do";		//以旧换新开关

	/**
	 * 延保
	 */
	public static final String ADD_WARRANTY = "/defer/addDeferWarranty.do";
	public static final String QUERY_WARRANTY = "/defer/queryDeferWarList.do";
	public static final String QUERY_CART_WARRANTY = "/defer/queryCartWarList.do";
	public static final String QUERY_WARRANTY_CACHE = "/defer/queryWarrantyCache.do";
	public static final String QUERY_COUPON_OF_WARRANTY = "/defer/extQueryCoupon.do";
	public static final String SAVE_COUPON_FOR_WARRANTY = "/defer/saveExtCoupon.do";
	public static final String SAVE_WARRANTY_INVOICE = "/defer/saveInvoiceInfo.do";
	public static final String SUBMIT_WARRANTY = "/defer/submitWarrantyOrder.do";
	/**
	 * Only the warranty submit has a _DH form in this block. Its path is /defer/submitOrder,
	 * without the Warranty word or the .do suffix.
	 */
	public static final String SUBMIT_WARRANTY_DH = "/defer/submitOrder";

	/**
	 * 购买预约
	 */
	public static final String V_BUY_REQ = "/storeMenber/queryReserveGuide.do";
	public static final String QUERY_QUOTA ="/quota/queryQuota.do";//预约购买配售信息查询

	public static final String QUERY_VAT_INFO = "/storeMenber/queryMemberVatInvoiceInfo.do";//会员增票信息查询
	/**
	 * This variant carries an _NSF suffix instead of _DH. It points at the nsfcsf-web online
	 * settle-cart service rather than a /storeMenber/ .do action.
	 */
	public static final String QUERY_VAT_INFO_NSF = "nsfcsf-web/onlineSettleCartRsfService/queryMemberVatInvoiceInfo";

	/**
	 * 会员
	 */
	public static final String HTTP_QRY_MEMBER = "/storeMenber/qryInfo.do";
	/**
	 * The member _DH companions stay under /storeMenber/ but use different last segments. For
	 * example, queryMemberLabelByCustNo.do pairs with queryMemberTag, and commitMemberLabelInfo.do
	 * pairs with saveMemberTag.
	 */
	public static final String HTTP_QRY_MEMBER_DH = "/storeMenber/qryMemberInfo";
	public static final String HTTP_QRY_MEMBER_LABELINFO = "/storeMenber/queryMemberLabelByCustNo.do";
	public static final String HTTP_QRY_MEMBER_LABELINFO_DH = "/storeMenber/queryMemberTag";
	public static final String HTTP_COMMIT_MEMBER_LABELINFO = "/storeMenber/commitMemberLabelInfo.do";
	public static final String HTTP_COMMIT_MEMBER_LABELINFO_DH = "/storeMenber/saveMemberTag";
	public static final String HTTP_CREATE_OR_UPDATE_DELIVERY_ADDRESS = "/storeMenber/createOrUpdateDeliveryAddress.do";
	public static final String MEMBER_CERT = "/storeMenber/setMemberCertInfo.do";
	public static final String UPDATE_MEMBER_INFO = "/storeMenber/refreshMember.do";

	/**
	 * 查询智汛配置
	 */
	public static final String REFRESH_DZZY_REQ = "/voucher/queryApprovalStatus.do";//查询智汛请求数据
	/**
	 * The /voucher/ approval paths form two create-and-query pairs: createSupervisionApproval with
	 * querySupervisionApproval, and queryAndCreateApproval with queryApprovalStatus.
	 * DQYH_CREATE_QRY below adds a regional queryAndCreate path in the same folder.
	 */
	public static final String DDZY_CREATE_QUERY = "/voucher/createSupervisionApproval.do";
	public static final String REFRESH_DDZY_REQ = "/voucher/querySupervisionApproval.do";
	public static final String DZZY_CREATE_QUERY = "/voucher/queryAndCreateApproval.do";
	/**
	 * These arrival and installation edits are /cart1/ actions placed inside the approval block.
	 * The _DH form ends in editArrivalInstallDate.
	 */
	public static final String HTTP_EDIT_ARRIVAL_INSTA_INFO = "/cart1/editArrivalInstalInfo.do";
	public static final String HTTP_EDIT_ARRIVAL_INSTA_INFO_DH = "/cart1/editArrivalInstallDate";
	/**
	 * 配送信息
	 */
	public static final String SAVE_DELIVERY_INFO = "/order/saveDeliveryInfo.do";
	public static final String QRY_CHG_ORDER_INFO = "/order/qryDeliveryInstallInfo.do";
	public static final String SUB_CHG_ORDER_INFO = "/order/submitChangeOrder.do";
	public static final String OBTAIN_PICK_UP_CODE = "/order/obtainPickUpCode.do";
	/**
	 * By its folder, this path belongs with the /multiMaterial/ partial-rejection paths, though it
	 * is declared among the delivery paths.
	 */
	public static final String URL_PART_RETURN_NUM_EDIT = "/multiMaterial/editPartRefundNum.do";
	public static final  String DQYH_CREATE_QRY = "/voucher/queryAndCreateRegionalApproval.do";

	/**
	 * 订单
	 */
	public static final String HTTP_GET_ORDER_LIST = "/order/orderList.do";
	public static final String HTTP_GET_ORDER_DETAIL = "/order/orderDetail.do";
	public static final String HTTP_CANCEL_ORDER = "/order/cancelOrder.do";
	public static final String HTTP_CANCEL_PKG_ORDER = "/order/cancelPkgOrder.do";
	/**
	 * The name speaks of copying, but the path is /order/findOrderDetail.do. That is a different
	 * action from HTTP_GET_ORDER_DETAIL at /order/orderDetail.do.
	 */
	public static final String COPY_ORDER = "/order/findOrderDetail.do";
	public static final String CHECK_CHG_ORDER = "/order/checkChgOrderApplyAOrderId.do";
	public static final String CHECK_PREORDER_VERY_CODE = "/order/isEnableSendPreOrderVeryCode.do";
	public static final String SEND_PREORDER_VERY_CODE = "/order/sendPreOrderVeryCode.do";
	public static final String ORDER_VERIFY = "/order/unionOrderVerify.do";
	public static final String UNION_ORDER_DETAIL = "/order/unionOrderDetail.do";
	public static final String SUBMIT_PAGE = "/order/submitPage.do";
	public static final String QUERY_SERVICE_PROGRESS = "/order/queryServiceProgress.do";
	public static final String QRY_VIRTUAL_ORDER_DETAIL = "/order/queryVirtualOrderDetail.do";
	public static final String QRY_HOT_SALES_ORDER_LIST = "/order/queryHotSaleOrderList.do";
	public static final String HTTP_QUERY_ORDER_SHARE_SWITCH = "/order/queryOrderShareSwitch.do";
	public static final String HTTP_QUERY_SHARE_DETAIL = "/order/queryShareDetail.do";
	/**
	 * This entry, the next one and the logistics path below combine the sawp/ prefix without a
	 * leading slash with a .do suffix. That mix differs from the other sawp/ paths, which have no
	 * suffix.
	 */
	public static final String HTTP_QUERY_ORDER_COMMISSION = "sawp/report/queryOrderCommssion.do";
	public static final String HTTP_YXWT_LOGISTICS = "sawp/yxwt/queryLogisticsForYxwt.do";
	/**
	 * 精品商务接口和永乐易阅接口
	 */
	public static final String HTTP_LOGISTICS_DETAIL_MSG = "sawp/logistics/queryLogisticsNew.do";
	/**
	 * This coupon-binding action is declared outside the cart2 block but lives in the same /cart2/
	 * folder.
	 */
	public static final String MT_COUPON = "/cart2/bindMeituanCoupon.do";

	/**圣诞鹿客户二维码  */
	public static final String QRY_SUPPLIER_INFO = "/queryBusinessMsg.do";
	public static final String STORE_SHOP_HISTORY_SEARCH = "/order/orderListOfGeneralStore.do";
	/**
	 * Like QRY_SUPPLIER_INFO above, this is a single root-level segment with no folder.
	 */
	public static final String QUERY_SHOP_SORT = "/queryShopSort.do";

	/**保存验证码接口  */
	public static final String CARD_SECRETKEY_SEND = "/order/cardSecretKeySend.do";

	/** 保存已选中的赠品信息*/
	public static final String HTTP_SHOW_SELECTED_GIFT="/cart2/gifts/show.do";
	/**
	 * The gift-selection paths come in plain and _DH pairs. The _DH forms drop the /gifts/ folder
	 * and sit directly under /cart2/ as show, options and add.
	 */
	public static final String HTTP_SHOW_SELECTED_GIFT_DH="/cart2/show";
	/** 选赠品列表数据接口*/
	public static final String HTTP_GET_ALL_GIFT_INFO="/cart2/gifts/optionsNew.do";
	public static final String HTTP_GET_ALL_GIFT_INFO_DH="/cart2/options";
	/**加入选礼品购物车*/
	public static final String HTTP_UPDATE_GIFT_INFO="/cart2/gifts/update.do?opera=01";
	/**
	 * The plain update path above embeds opera=01 as a query string, so any parameter added to
	 * that string itself must start with &. Its _DH form carries no query string.
	 */
	public static final String HTTP_UPDATE_GIFT_INFO_DH="/cart2/add";
	public static final String ADD_PRODUCT_GIFT = "/offline/addGiftsCmmdty.do";
	public static final String QUERY_PRODUCT_GIFT = "/offline/queryOffiorderList.do";
	/**
	 * These four chime-web entries call methods of one retrieveOrderRsfService: order info,
	 * acknowledgement, customer phone and received-order info. They differ only in the final
	 * segment.
	 */
	public static final String RETURN_WARN_DETAIL = "chime-web/retrieveOrderRsfService/getRetrieveOrderInfo";
	public static final String RETURN_WARN_COMMIT = "chime-web/retrieveOrderRsfService/retrieveOrderAck";
	public static final String RETURN_WARN_TEL = "chime-web/retrieveOrderRsfService/getOrderCusPhone";
	public static final String RETURN_WARN_DETAIL_RECEIVE = "chime-web/retrieveOrderRsfService/getRetrieveReceivedOrderInfo";
	/**补贴资格查询*/
	public static final String QRY_SUBSIDY_QUALIFICATION = "/cart1/querySubsidyQualification.do";
	/**
	 *混合购模式判断字段标识查询
	 */
	public static final String QUERY_VBUY_FLAG = "/base/queryVBuyFlag.do";

	/**积分抵用信息查询*/
	public static final String QRY_DYNAMIC_INCOME = "/cart1/queryDynamicIncome.do";
	/**查询提车券*/
	public static final String QRY_BQESRA="/commodity/batchQueryEnergySubsidyRebateActivityInfos.do";
	/**查询用户信息*/
	public static final String QRY_STAFF = "/operator/queryStaff.do";
	public static final String CHECK_ACTIVITY = "/operator/checkActivity.do";
	public static final String QRY_COL = "/operator/queryCustomOrderList.do";
	/**楼库管理相关接口*/
	public static final String GO_SHOPDRAW = "/project/shopdraw/index";
	/**分期乐相关接口*/
	public static final String BJGL_URL = "/project/concessionalRate/index";
	/**
	 * 查询全量常量
	 */
	public static final String QUERY_WHOLE_CONSTANTS = "/base/queryWholeConstants.do";
	/**
	 * 查询全局变量（yx）
	 */
	public static final String QUERY_GLOBAL_CONSTANTS= "/switch/queryGlobalConstants.do";
	/**
	 * 查询用户信息
	 */
	public static final String QUERY_PUBLIC_MEMBER = "/storeMenber/queryPublicMember.do";
	public static final String QUERY_SELF_LOGISTICS_INFO = "/logistics/querySelfLogisticsInfo.do";
	public static final String QUERY_LOGISTICS_INFO_FORC = "/logistics/queryLogisticsInfoForC.do";
	public static final String SAVE_SAMPLE_COMMENT_DH = "/postSample/saveOrderMemo";
	public static final String SAVE_SAMPLE_ADDRESS_DH = "/postSample/saveDeliveryInfo";
	/**
	 * Both plain custom-service paths use one shopInfoRsfServiceApi and differ in the method: a
	 * search by commodity name, or a list query.
	 */
	public static final String QUERY_COMMODITYLIST_BYCOMMODITYNAME="plcustom-service/shopInfoRsfServiceApi/getCommodityListByCommodityName";//模糊查询商品
	public static final String QUERY_COMMODITYLIST="plcustom-service/shopInfoRsfServiceApi/getCommodityList";//查询商品列类别

	public static final String  IS_SHARE="snpgServiceWeb/shopCommodityRsfService/isShare";//是否含有分享
	public static final String  QUERY_SHOPLIST="snpgServiceWeb/shopInfoRsfService/queryShopList";//获取门店数据
	public static final String  DELAY_MYSAHRE="";//延时分享自己的商品
	public static final String  TWICE_CANCELSHARE="snpgServiceWeb/shopCommodityRsfService/cancelShare";//取消分享自己的商品
	/**
	 * These four chime-web paths share orderPerformRsfService and differ only in the method name:
	 * submitting trace info, or querying the list, the statistics or a single order's detail.
	 */
	public static final String  SUBMIT_TRACE_INFO="chime-web/orderPerformRsfService/submitTraceInfo";//客户信息维护接口
	public static final String  QUERY_EXCEORDERLIST="chime-web/orderPerformRsfService/queryExceOrderList";//客户信息维护查询列表
	public static final String  QUERY_EXCEORDER_STATISDATA="chime-web/orderPerformRsfService/queryExceOrderStatisData";//客户信息维护查询图片
	public static final String  EXCEPTION_ORDER_DETAIL="chime-web/orderPerformRsfService/queryExceOrderDetail";//客户信息维护查询单子详情

	/**
	 * 商品分享
	 */
	public static final String COMMODITY_PRICE_SHARE = "/commodity/commodityShare.do";
	public static final String COMMODITY_SHARE_SUNCODE = "/base/createSunCode.do";
	/**
	 * This is a separate action from createSunCode.do above, in the same /base/ folder.
	 * FIND_SHARECODE reads codes back through querySunCode.do.
	 */
	public static final String COMMODITY_SHARE_SUNCODE_NEW = "/base/createShareCode.do";
	public static final String FIND_SHARECODE = "/base/querySunCode.do";
	public static final String QUERY_MYSAHRE = "/commodity/myShare.do";
	public static final String CANCEL_MYSAHRE = "/commodity/cancelShare.do";
	/**
	 * The /cshop/ paths here share their folder with STAFF_IS_TUI_KE_URL in the login block.
	 */
	public static final String C_STORE_TK_SUNCODE = "/cshop/queryCShopSunCode.do";
	public static final String TUI_KE_PRODUCT_URL = "/cshop/queryCmmdtyInfo.do";

	public static final String QRY_SENIOR_PRICE= "/price/querySeniorStorePrice.do";//高级门店回收价格及办法接口
	public static final String QRY_USER_INFO_BY_CUST_NO = "/oldChangeNew/queryUserInfoByCustNo.do";
	/***********	融e租	 start	***********************/
	public static final String QRY_RECYCLING_INFO_DETAIL = "/oldChangeNew/queryOldMachineDetail.do";
	public static final String QUERY_STORE_INFO = "/baseInfo/storeInfo.do";
	public static final String QUERY_STORE_COL_INFO = "/baseInfo/getStoreColTypeByStoreCode.do";
	public static final String QUERY_STORE_MASTER = "/material/queryEmmpInfo.do";
	/**
	 * There are three price lookups here: a /srv/cmmdty/ path, its _DH form without the /srv/
	 * prefix and without .do, and an online variant in the same /srv/cmmdty/ folder.
	 */
	public static final String HTTP_TRY_PRICE = "/srv/cmmdty/queryCmmdtyPrice.do";
	public static final String HTTP_TRY_PRICE_DH = "/cmmdty/queryCmmdtyPrice";
	public static final String HTTP_TRY_PRICE_ONLINE = "/srv/cmmdty/queryOnlineCmmdtyPrice.do";
	public static final String HTTP_QUERY_SERVICE_ORDER_LIST = "/asom/queryServiceOrderList.do";
	/***********	融e租	 end	***********************/
	public static final String GET_MEMBER_NO ="/gathershop/member/getMemberNoAndTerminalNo.do";//获得用户号等信息
	public static final String GATHER_TO_PAY ="/gathershop/shoppingcart/toSettleCart.do";//跳转到结算页
	public static final String GATHER_ADD_CMMDTY = "/gathershop/shoppingcart/addCartCommodity.do";
	public static final String NEW_QUERY_CMMDTY_INFO = "/gathershop/shoppingcart/newQueryCmmdtyInfo.do";//商品搜索
	/**
	 * As with SEARCH_ACTUAL_DH, this _DH search path is under /searchApp/, while its plain partner
	 * is under /gathershop/shoppingcart/.
	 */
	public static final String NEW_QUERY_CMMDTY_INFO_DH = "/searchApp/newQueryCmmdtyInfo";
	public static final String GATHER_EDIT_SHOP_CART = "/gathershop/shoppingcart/editCartCommodity.do";
	public static final String QUERY_SELF_DELIVERY_STORE_INFO = "/frontWarehouse/queryStoreInfoList.do";
	public static final String QRY_HOT_SALES_PRICE = "/price/queryHotSalesPrice.do";//热销排行榜
	public static final String QRY_ONLINE_COMMISSION = "/commodity/queryOnlineCommission.do";//二次提成
	public static final String QRY_YUE_LIFE_COMMISSION = "/price/queryYueLifeCommission.do";//获取生活惠贷款保费

	/******************************微快购关联网点、配送地址、值班电话 start		**************************************/
	public static final String SAVE_VILLAGE_INFO = "/cart1/saveVillageAddress.do";
	public static final String QRY_VILLAGE_INFO = "/cart1/queryVillageInfo.do";
	/******************************微快购关联网点、配送地址、值班电话 end		**************************************/

	/* 适老版新版接口 */
	public static final String HTTP_EDIT_REMARK= "/cart1/editRemark.do";
	/**
	 * In this block the _DH field is mostly declared before its plain partner, and pairing is by
	 * name alone. The plain paths are under /base/region/ and the _DH paths under /baseRegion/,
	 * with different last segments. For example, findCountiesByCityCode.do pairs with
	 * queryDefaultRegionInfo.
	 */
	public static final String HTTP_FIND_DEFAULT_REGION_INFO_DH= "/baseRegion/findDefaultRegionInfo";//查询默认省市县
	public static final String HTTP_FIND_DEFAULT_REGION_INFO= "/base/region/findDefaultRegionInfo.do";//查询默认省市县
	public static final String HTTP_FIND_COUNTIES_BY_CITY_CODE_DH= "/baseRegion/queryDefaultRegionInfo";//区县信息
	public static final String HTTP_FIND_COUNTIES_BY_CITY_CODE= "/base/region/findCountiesByCityCode.do";//区县信息
	public static final String HTTP_FIND_TOWNS_BY_COUNTY_CODE_DH= "/baseRegion/queryPlacesByStoreCodeAndCode";//区县关联的城镇或乡政府
	public static final String HTTP_FIND_TOWNS_BY_COUNTY_CODE= "/base/region/findTownsByCountyCode.do";//区县关联的城镇或乡政府
	public static final String HTTP_QUERY_SELF_PICKED_BY_COUNTY_CODE = "/base/region/querySelfPickedUp.do";
	public static final String HTTP_QUERY_SELF_PICKED_BY_COUNTY_CODE_DH = "/baseRegion/querySelfPickedUp";
	public static final String HTTP_SAVE_DELIVERY_INFO= "/cart1/saveDeliveryInfo.do";//保存配送信息
	public static final String CREATE_APPROVAL = "/cart2/createApproval.do";  //代受理
	public static final String HTTP_SAVE_INVOICE = "/cart2/saveInvoice.do";
	public static final String QRY_SELECT_CMMDTY = "/cart1/querySelectCmmdty.do";
	public static final String QUERY_RETAIL_CMMDTY = "/cart1/queryRetailCmmdty.do";
	public static final String RECEIVE_COUPON = "/gathershop/usercoupon/receiveCoupon.do";
	/**
	 * The /gathershop/ coupon and diamond paths below mirror the /formats/cart/ coupon and diamond
	 * actions. They use their own usercoupon and userdiamond folders.
	 */
	public static final String QUERY_GATHER = "/gathershop/baseinfo/queryBaseSwitchList.do";
	public static final String GATHER_SAVE_COUPON = "/gathershop/usercoupon/saveUserCoupon.do";
	public static final String GATHER_SAVE_DIAMOND = "/gathershop/userdiamond/saveUserDiamond.do";
	public static final String GATHER_NONACC_COUPON = "/gathershop/usercoupon/gatherShopQueryNonAccCoupon.do";
	public static final String GATHER_QUERY_DIAMOND = "/gathershop/userdiamond/queryUserDiamond.do";
	public static final String GATHER_QUERY_ACC_COUPON = "/gathershop/usercoupon/gatherShopQueryAccCoupon.do";
	public static final String QUERY_OFFLINE_SALES_PROMOTION = "/gathershop/usercoupon/queryCoupon.do";
	public static final String ADD_SAMPLE_CART = "/sample/addCmmdty.do";
	/**
	 * Sample paths are under /sample/ with .do, and their _DH forms are under /postSample/, except
	 * the price lookup, which is under /searchApp/. The _DH comment and address paths are declared
	 * earlier, beside the logistics paths.
	 */
	public static final String ADD_SAMPLE_CART_DH = "/postSample/addCommodity";
	public static final String SAMPLE_EDIT = "/sample/editCmmdty.do";
	public static final String SAVE_SAMPLE_ADDRESS = "/sample/saveDelivery.do";
	public static final String QUERY_RECEIVECOUPON_STATUS = "/coupon/queryReceiveCouponStatus.do";
	public static final String PROVIDE_COUPON = "/coupon/sendCoupon.do";
	public static final String ELECTRONIC_MEMBER_VERIFY = "/gathershop/member/electronicMemberVerify.do";
	public static final String SAVE_SAMPLE_COMMENT = "/sample/saveOrderMemo.do";
	public static final String SAVE_SAMPLE_INVOICE = "/sample/submitInvoice.do";
	public static final String SAVE_SAMPLE_INVOICE_DH = "/postSample/submitInvoice";
	public static final String SAVE_SAMPLE_DIAMOND = "/sample/saveDiamond.do";
	public static final String SAVE_SAMPLE_DIAMOND_DH = "/postSample/saveDiamond";
	public static final String SAVE_INSTAL_TIME = "/sample/installDate.do";
	public static final String SAVE_INSTAL_TIME_DH = "/postSample/setInstallDate";
	public static final String SAVE_WARRANTY = "/sample/saveWarranty.do";
	public static final String SAVE_WARRANTY_DH = "/postSample/saveWarranty";
	public static final String SUBMIT_SAMPLE_ORDER = "/sample/submit.do";
	public static final String SUBMIT_SAMPLE_ORDER_DH = "/postSample/subSampleOrder";
	public static final String QUERY_SAMPLE_PRICE = "/sample/querySampleCmmdtyDetail.do";
	public static final String QUERY_SAMPLE_PRICE_DH = "/searchApp/querySampleCommdtyPrice";
	public static final String QUERY_JMS_SAMPLE_PRICE = "/sample/queryJmdSampleCmmdtyDetail.do";
	public static final String CAL_ACTUAL = "/cart2/calActual.do";
	/**
	 * The remaining nsfcsf-web paths split across three services: onlineCommonRsfService,
	 * onlineShoppingCartRsfService and onlineSettleCartRsfService. None of them has a leading
	 * slash.
	 */
	public static final String ONLINE_FINDPICKUPPLACEBYSTORECODE = "nsfcsf-web/onlineCommonRsfService/findPickupPlaceByStoreCode";
	public static final String ONLINE_CREATEORUPDATEDELIVERYADDRESS = "nsfcsf-web/onlineCommonRsfService/createOrUpdateDeliveryAddress";  //实时订货（易拉宝）-配送信息修改保存
	public static final String ONLINE_SAVE_NOTES = "nsfcsf-web/onlineSettleCartRsfService/saveNotes";//实时订货加订单备注
	public static final String ONLINE_ADDCMMDTY = "nsfcsf-web/onlineShoppingCartRsfService/addCmmdty";
	public static final String ONLINE_ADDEXTCOMMDTY = "nsfcsf-web/onlineShoppingCartRsfService/addExtCommdty";
	public static final String ONLINE_EDITCART = "nsfcsf-web/onlineShoppingCartRsfService/editCart";
	public static final String ONLINE_SHOWCART1 = "nsfcsf-web/onlineShoppingCartRsfService/showCart1";
	/**
	 * The segment tosettleCart uses a lower-case s, unlike showSettleCart below. Path segments are
	 * case-sensitive and must stay exactly as written.
	 */
	public static final String ONLINE_TOSETTLECART = "nsfcsf-web/onlineSettleCartRsfService/tosettleCart";
	public static final String ONLINE_SHOW_SETTLE_CART = "nsfcsf-web/onlineSettleCartRsfService/showSettleCart";
	public static final String ONLINE_QUERY_COUPON = "nsfcsf-web/onlineSettleCartRsfService/queryAvailableCoupon";
	public static final String ONLINE_SAVECOUPONINFO = "nsfcsf-web/onlineSettleCartRsfService/saveCouponInfo";
	public static final String ONLINE_SAVECLOUDDIAMONDS = "nsfcsf-web/onlineSettleCartRsfService/saveCloudDiamonds";
	public static final String ONLINE_SAVEINVOICEINFO = "nsfcsf-web/onlineSettleCartRsfService/saveInvoiceInfo";
	public static final String ONLINE_SAVE_DELIVERYINFO = "nsfcsf-web/onlineSettleCartRsfService/saveDeliveryInfo";
	public static final String ONLINE_SAVE_TIME_EFFECT = "nsfcsf-web/onlineSettleCartRsfService/saveSettleTimeEffect";
	public static final String ONLINE_SUBMIT_ORDER = "nsfcsf-web/onlineSettleCartRsfService/submitOrder";

	/**
	 * 残次品
	 */
	public static final String ADD_REJECTS_CART = "/blp/addBlpCart.do";
	/**
	 * Apart from the basic-info and list queries, the /blp/ paths cover one cart flow: add, edit
	 * and query the cart, save delivery, commit the order, and reject.
	 */
	public static final String EDIT_BLP_CART = "/blp/editBlpCart.do";
	public static final String QRY_BASIC_REJECTS = "/blp/queryBlpBasicInfo.do";
	public static final String QRY_REJECTS = "/blp/queryBlpList.do";
	public static final String QUERY_REJECTS_CART = "/blp/queryBlpCart.do";
	public static final String REJECTS_COMMIT = "/blp/commitOrder.do";
	public static final String REJECTS_SAVE_DELIVERY = "/blp/saveDelivery.do";
	public static final String REJECT_REJECTS = "/blp/rejectBlp.do";

  /*网络打印-------- start-------*/
	public static final String  NET_PRINT_BIND_PRINTER_SN = "/printPlatform/updatePrinter.do";//打印绑定
	/**
	 * The print paths share /printPlatform/, and each trailing comment names the action: binding,
	 * general printing, status, test printing or access application.
	 */
	public static final String  GENERAL_NET_PRINT = "/printPlatform/generalPrint.do";//总打印接口
	public static final String  NET_PRINT_STATUS = "/printPlatform/queryPrintStatus.do";//查询打印机是否下线
	public static final String  TEST_NET_PRINT = "/printPlatform/testPrint.do";//测试打印
	public static final String  APPLY_NET_PRINTER = "/printPlatform/applicationAccess.do";//申请网络打印
  /**网络打印-------end-------**/

	public static final String BUSINESS_KEY_QUERY = "/cct/invoicePrint/businessKeyQuery.do";
	/**
	 * Both invoice-print paths sit under /cct/invoicePrint/ and differ only in the final segment.
	 */
	public static final String QUERY_RECEIPT_INFO = "/cct/invoicePrint/queryReceiptPrintInfo.do";

	/**
	 * This is a third employee check, under /srv/cmmdty/. It is separate from HTTP_CHECK_EMPLOYEE
	 * below and from that field's _DH form, checkIsExist.
	 */
	public static final String SRV_CHECKEMPLOYEE = "/srv/cmmdty/checkEmployee.do";
	public static final String HTTP_CHECK_EMPLOYEE = "/cart2/checkEmployee.do";
	public static final String CHECK_PARTNER_INFO = "/cart2/checkPartnerInfo.do";//是否是充值合作商
	public static final String HTTP_QRY_CART2_ = "/cart2/queryCart2.do";
	public static final String HTTP_CHECK_EMPLOYEE_DH = "/cart2/checkIsExist";

	/**批量查询开关*/
	public static final String BATCH_QUERY_SWITCH= "/switch/batchQuerySwitch.do";

	/**查询商品毛利润服务跟进及反馈*/
	public static final String QRY_GROSS_PROFIT= "/commodity/queryGrossProfit.do";

	/******************************二次盈利接口 start******************************/
	public static final String QRY_ESTIMATED_INCOME = "/price/queryEstimatedIncome.do";    //门店抵扣金额估算
	/**
	 * The numbered income fields each reach a distinct path. The first is under /price/, and the
	 * second and third are under /cart2/. The digits in the names carry no order beyond naming.
	 */
	public static final String QRY_ESTIMATED_INCOME2 = "/cart2/queryCartEstimatedIncome.do"; //洗衣券及预估佣金
	public static final String QRY_ESTIMATED_INCOME3 = "/cart2/queryCartCommdtyResult.do";
	/**
	 * The two voucher paths share the sawp/ prefix with a .do suffix and differ only in the final
	 * action: changing a coupon, or querying one.
	 */
	public static final String CONVERSION_TMALL_COUPON = "sawp/tmallvoucher/changeTMallCoupon.do"; //T猫卡券激活
	public static final String QUERY_TMAL_COUPON = "sawp/tmallvoucher/queryTMallCoupon.do"; //T猫取票码
	/******************************二次盈利接口 end******************************/

	/*查询销售单及取消订单接口*/
	public static final String QRY_EXCEPTION_ORDER = "/ypos/order/queryExceptionOrder.do";  //查询销售单
	public static final String QRY_PRECHARGE_ORDER = "/ypos/order/queryPrechargeOrder.do";
	public static final String QRY_SUNDRY_FOR_PAY_ORDER = "/ypos/order/zxOrderList.do";
	public static final String QRY_SUNDRY_ORDER = "/ypos/order/zxOrderAdminList.do";
	public static final String QRY_SUNDRY_SUBJECT = "/ypos/order/querySundrySecondInfo.do";
	public static final String SUNDRY_ORDER_CANCEL = "/ypos/order/cancelOrder.do";
	/**
	 * The names mark these as steps one and two: createOrder.do, then settleOrders.do, in the same
	 * /ypos/order/ folder. This class holds only the paths; the order of calls is kept by the
	 * callers.
	 */
	public static final String SUNDRY_SUBMIT_ONE_STEP = "/ypos/order/createOrder.do";
	public static final String SUNDRY_SUBMIT_TWO_STEP = "/ypos/order/settleOrders.do";
	public static final String QUERY_EXCEPTION_ORDER_LIST = "/expOrder/queryExceptionOrderList.do";
	/**
	 * The exception-order list and handle paths share /expOrder/ with CANCEL_UNUSUAL_ORDER in the
	 * cart block.
	 */
	public static final String HANDLE_EXCEPTION_ORDER = "/expOrder/handleExceptionOrder.do";
	public static final String CREATE_TASK_ORDER = "snasoms-web/taskOrderRsfService/createTaskOrder";
	public static final String QUERY_TASK_ORDER_LIST = "snasoms-web/taskOrderRsfService/queryTaskOrder";
	/**
	 * The three snasoms-web entries are methods of one taskOrderRsfService, used to create tasks,
	 * query them and query service types.
	 */
	public static final String QUERY_TASK_ORDER_SERVICE_TYPE = "snasoms-web/taskOrderRsfService/queryTaskOrderServiceType";
	public static final String QRY_UNMASK_PHONE_INFO = "/order/queryUnMaskPhoneInfo.do";  //查询未脱敏的手机号
	public static final String QRY_SHELF_MAINPUSH = "/mainpush/query.do";//主推商品查询
	/**
	 * The main-push _DH path moves from /mainpush/ to /shelfMainpush/ and drops .do, keeping the
	 * query segment.
	 */
	public static final String QRY_SHELF_MAINPUSH_DH="/shelfMainpush/query";//主推商品查询

	public static final String DETAIL_ACCOUNT_CALCULATE = "/dailyAccount/calculate.do";
	/**
	 * This is a single root-level .do segment. The path after it, sntk-dj/..., has no leading
	 * slash, like the other service-prefixed paths.
	 */
	public static final String SEND_REDIS_CACHE = "/setRedisMsg.do";
	public static final String QUERY_ACCOUNTS= "sntk-dj/commMarketing/queryAccounts";
}
