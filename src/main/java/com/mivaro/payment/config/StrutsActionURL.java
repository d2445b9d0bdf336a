/*
 * Keeps every relative request path as a string constant, grouped by first path segment such as
 * /pay/, /misPay/, /pospay/, /unionPay/, /ypos/ and /printPlatform/. Callers read a constant and
 * join it to a host to form a request; nothing here builds a URL or picks a host. Each value is a
 * public static final String literal, so Java inlines it into every class that reads it, and
 * changing a path means recompiling those classes as well.
 */
package com.mivaro.payment.config;

/**
 * No instance or method is needed; every member is a public static final String read as
 * StrutsActionURL.NAME. Not every path has the slash-prefixed .do form: BATCH_QRY_PIC_DH,
 * HTTP_ACTION_PASSPORT_LOGIN, GET_DY_LOGIN_SMS_CODE, QR_LOGIN_UUID_GENERATE, QR_LOGIN_STATE and
 * GET_QRCODE_FOR_PAY have no leading slash, some end in .htm or in no suffix at all, and
 * HTTP_ACTION_PASSPORT_LOGIN already carries a ?jsonViewType=true query, so extra parameters for
 * it must be joined with & rather than ?. Code that joins these paths must not assume one
 * separator or suffix.
 */
public class StrutsActionURL {

    /**
     * 报名确认
     */
    public static final String CONFIRM_DISCOUNT = "/schedule/confirmDiscount.do";

    /**
     * 抢红包资格查询
     */
    public static final String QRY_QUALIFICATION = "/redpacket/queryQualification.do";

    /**
     * 保修查询
     */
    public static final String QUERY_WARRANTY = "/defer/queryDeferWarList.do";

    /**
     * Shares the /schedule/ segment with CONFIRM_DISCOUNT and OBTAIN_STAFF_LIST; renaming that
     * segment means updating all three constants together.
     */
    public static final String PUSH_SCHEDULE = "/schedule/pushSchedule.do";

    /**
     * 获取出品排挡主图
     */
    public static final String BATCH_QRY_PIC = "/cmmdtypic/qryCmmdtyMainPicture.do";
    /**
     * 点航主图
     */
    public static final String BATCH_QRY_PIC_DH = "nsfbus/cmmdtyPicRsfService/getCmmdtyMainPictureByLocation";
    /**
     * 点航会员信息查询
     */
    public static final String HTTP_QRY_MEMBER_DH = "/storeMenber/qryMemberInfo";

    /**
     * One of five /printPlatform/ paths, alongside NET_PRINT, NET_PRINT_STATUS,
     * NET_PRINT_BIND_PRINTER_SN and GENERAL_NET_PRINT; they differ only in the last segment.
     */
    public static final String NET_PRINT_PLUS = "/printPlatform/printPlus.do";

    /**
     * Unlike the print paths around it, this one sits under /sendCard/, the only constant that
     * uses that segment.
     */
    public static final String PRINT_ENABLE = "/sendCard/querySwitch.do";
    /**
     * 会员查询
     */
    public static final String HTTP_QRY_MEMBER = "/storeMenber/qryInfo.do";
    /**
     * 公海会员查询
     */
    public static final String QUERY_PUBLIC_MEMBER = "/storeMenber/queryPublicMember.do";
    // 节能补贴查询
    public static final String QRY_SAVE_ENERGY = "/subsidy/qry.do";
    /**
     * Paired with QRY_SAVE_ENERGY under /subsidy/; the query path and this operate path differ
     * only in the final segment.
     */
    public static final String SAVE_ENERGY_OPERATE = "/subsidy/operate.do";
    /**
     * 获取会员支付方式
     */
    public static final String HTTP_GET_PAYTYPE = "/pay/getPayType.do";

    /**
     * 获取支付宝支付号
     */
    public static final String HTTP_GET_ALIPAY_SERIALNUM = "/pay/createSerialNumber.do";

    /**
     * 获取拉卡拉支付号
     */
    public static final String HTTP_GET_LAKALAPAY_SERIALNUM = "/lakalaPay/createSerialNumberForLakala.do";

    /**
     * 拉卡拉支付
     */
    public static final String HTTP_GO_LAKALA_PAY = "/lakalaPay/payBill.do";

    /**
     * 拉卡拉支付查询
     */
    public static final String HTTP_QUERY_LAKALA_PAY_RESULT = "/lakalaPay/queryPayInfo.do";
    /**
     * 购物车添加商品
     */
    public static final String HTTP_ADD_CART = "/cart1/addCmmdty.do";
    /**
     * 收银台订单提交
     */
    public static final String HTTP_CASHPAY_ORDER = "/commodity/postsOrderEffect.do";
    /**
     * 收银台创建订单
     */
    public static final String HTTP_CASHPAY_CREATE_ST_ORDER = "/commodity/createStOrder.do";
    /**
     * pos机创建订单
     */
    public static final String HTTP_CREATE_POSORDER = "/pay/createPosOrder.do";
    /**
     * pos机创建订单
     */
    public static final String HTTP_CREATE_ST_ORDER = "/pay/createStOrder.do";
    /**
     * 获取手机银联二维码
     */
    public static final String HTTP_GET_EPPPAY_URL = "/pay/getEppPayUrl.do";
    /**
     * 刷新二维码
     */
    public static final String REFRESH_EPP_URL = "/pay/getEppPayUrlRefresh.do";
    /**
     * 手机银联结果查询
     */
    public static final String HTTP_QUERY_EPPRESULT = "/pay/queryEppResult.do";
    /**
     * 检查订单是否支付完成
     */
    public static final String HTTP_CHECK_ORDERPAY_STATUS = "/pay/checkOrderPayStatus.do";
    /**
     * 检查银行撤销状态
     */
    public static final String HTTP_CHECK_BANKCANCEL_STATUS = "/pay/checkBankCancelStatus.do";
    /**
     * 点航水牌登陆
     */
    public static final String HTTP_ACTION_PASSPORT_LOGIN = "ids/login?jsonViewType=true";
    /**
     * 订单详情
     */
    public static final String HTTP_GET_ORDER_DETAIL = "/order/orderDetail.do";

    /**
     * 查询订单详情用于复制订单
     */
    public static final String COPY_ORDER = "/order/findOrderDetail.do";

    /**
     * 取消订单
     */
    public static final String HTTP_CANCEL_ORDER = "/order/cancelOrder.do";

    /**
     * 检查中台银联接口订单是否支付完成
     */
    public static final String CHECK_UNION_PAY = "/pospay/check/checkPay.do";

    /**
     * 生成分享码
     */
    public static final String COMMODITY_SHARE_SUNCODE = "/base/createSunCode.do";

    /**
     * 合并后，订单列表点击订单详情跳转
     */
    public static final String UNION_ORDER_DETAIL = "/order/unionOrderDetail.do";

    /**
     * 根据短链接查询对应的长链接
     */
    public static final String FIND_SHARECODE = "/base/querySunCode.do";

    /**
     * 申请手机银行手工退款
     */
    public static final String APPLY_MIS_MANUAL_REFUND = "/misPay/applyMisManualRefund.do";

    /**
     * 手机银行退款查询可退金额
     */
    public static final String CHECK_REFUND_AMOUNT = "/misPay/getCanRefundAmount.do";


    /**
     * 检查手机银行支付结果
     */
    public static final String ICBC_PAY_RESULT = "/misPay/noticeMisConsume.do";

    /**
     * 检查手机银行扣款结果
     */
    public static final String ICBC_PAY_RESULT_QUERY = "/payToOpp/queryStatus.do";

    /**
     * 检查手机银行退款结果
     */
    public static final String ICBC_BACK_RESULT = "/misPay/noticeMisCancel.do";

    /**
     * 取消手机银行退款
     */
    public static final String CANCEL_PAY = "/payToOpp/applyCancle.do";

    /**
     * 手机银行交易查询
     */
    public static final String QRY_PAY_INFO = "/pospay/qryMisTransaction.do";

    /**
     * 交易查询
     */
    public static final String ICBC_PAY_WATER = "/misPay/queryMisDetail.do";

    /**
     * 补记录
     */
    public static final String UNION_RECORD = "/pospay/makeAdditionalRecording.do";

    /**
     * 查询手机银行手工退款流水
     */
    public static final String QRY_MIS_MANUAL_REFUND = "/misPay/queryMisDetailManualRefund.do";


    /**
     * 查询小票信息
     */
    public static final String QUERY_RECEIPT_INFO = "/cct/invoicePrint/queryReceiptPrintInfo.do";


    /**
     * Sits under /order/ with HTTP_QUERY_ORDER_SHARE_SWITCH, HTTP_GET_ORDER_DETAIL, COPY_ORDER,
     * HTTP_CANCEL_ORDER and UNION_ORDER_DETAIL, so a change to that segment touches all six.
     */
    public static final String HTTP_QUERY_SHARE_DETAIL = "/order/queryShareDetail.do";

    /**
     * 查询订单分享开关
     */
    public static final String HTTP_QUERY_ORDER_SHARE_SWITCH = "/order/queryOrderShareSwitch.do";

    /**
     * 点航补充小票信息
     */
    public static final String ADD_TAX_NOTICE = "/cct/invoicePrint/queryNoticeTicketInfo.do";
    /**
     * 通用打印平台
     */
    public static final String GENERAL_NET_PRINT = "/printPlatform/generalPrint.do";

    /**
     * 合并支付申请
     */
    public static final String MERGE_PAY_REQUEST = "/unionPay/applyPay.do";

    /**
     * 合并支付撤销
     */
    public static final String MERGE_PAY_CANCEL = "/unionPay/applyCancel.do";

    /**
     * 合并支付轮询
     */
    public static final String MERGE_PAY_QUERY = "/unionPay/queryStatus.do";

    /**
     * 解除合并
     */
    public static final String ORDER_UNBIND = "/pospay/unBindMergedOrders.do";

    /**
     * Uses the /payToOpp/ segment, shared only with ICBC_PAY_RESULT_QUERY and CANCEL_PAY, not the
     * /misPay/ segment of the other ICBC_ constants.
     */
    public static final String ICBC_PAY_REQUEST = "/payToOpp/pay.do";

    /**
     * Ends in misTransParam.do under /misPay/; ICBC_BACK_CHECK below differs from it only by the
     * Un inside the last segment, so the two are easy to swap by mistake.
     */
    public static final String ICBC_PAY_CHECK = "/misPay/misTransParam.do";

    /**
     * Each ICBC_ constant points at either /misPay/ or /payToOpp/; this one and ICBC_PAY_CHECK are
     * the /misPay/ pair ending in TransParam.
     */
    public static final String ICBC_BACK_CHECK = "/misPay/misUnTransParam.do";



    /**
     * 网络打印
     */
    public static final String NEW_QUERY_RECEIPT = "/cct/invoicePrint/queryReceiptWithActivePrintInfo.do";

    /**
     * 网络打印
     */
    public static final String NET_PRINT = "/printPlatform/print.do";

    /**
     * 网络打印
     */
    public static final String NET_PRINT_STATUS = "/printPlatform/queryPrintStatus.do";

    /**
     * 网络打印绑定打印机
     */
    public static final String NET_PRINT_BIND_PRINTER_SN = "/printPlatform/updatePrinter.do";


    /**
     * 门店收款
     */
    public static final String GATHER_SHOP_CREATE_ORDER = "/gathershop/order/gatherShopCreateOrder.do";

    /**
     * 长链接转短链接
     */
    public static final String LONG_LINK_TO_SHORT = "/base/convertShortLink.do";

    /**
     * 合并预支付交易
     */
    public static final String HOT_SALE_PRE_PAY = "/pay/hotSalePrePay.do";

    /**
     * 银联商务支付请求
     */
    public static final String SUNDRY_PAY_APPLY = "/ypos/pay/umsAggregatePay.do";

    /**
     * 银联商务取消支付
     */
    public static final String SUNDRY_PAY_CANCEL = "/ypos/pay/deleteUmsAggregatePay.do";

    /**
     * 银联商务支付轮询
     */
    public static final String SUNDRY_PAY_POLY = "/ypos/pay/queryUmsOrderStatus.do";

    /**
     * 银联商务支付生效
     */
    public static final String SUNDRY_PAY_EFFECT = "/ypos/order/effectOrder.do";

    /**
     * 隐式登陆中台
     */
    public static final String PAYMENT_HTTP_LOGIN = "/login/login.do";

    /**
     * 银联商务通用打印插件
     */
    public static final String SUNDRY_QRY_RECEIPT_INFO = "/ypos/invoicePrint/queryReceiptPrintInfoPackage.do";

    /**
     * 银联商务通用打印插件
     */
    public static final String SUNDRY_RECORD_PRINT_INFO = "/ypos/invoicePrint/recordPrintInfo.do";

    /**
     * 打开分期支付的二维码连接
     */
    public static final String QRY_STAGE_PAY_QR_CODE_INFO = "/apStagePay/createQrCode.do";

    /**
     * 分期支付的轮询
     */
    public static final String STAGE_PAY_POLLING = "/apStagePay/queryStatus.do";

    /**
     * 分期支付的取消
     */
    public static final String STAGE_PAY_CANCEL = "/apStagePay/cancel.do";

    /**
     * 红娃订单详情查询
     */
    public static final String RED_BABY_ORDER_DETAIL = "/redChild/getRedBabyOrderDetails.do";


    /**
     * 校验上线人员与当前账号
     */
    public static final String CHECK_STAFF = "/riskControl/checkPermission.do";

    /**
     * 雇员预授权检验
     */
    public static final String OBTAIN_STAFF_LIST = "/schedule/obtainStaffWarrantList.do";

    /**
     * 申请动态登录验证码
     */
    public static final String GET_DY_LOGIN_SMS_CODE = "ids/sendImVerifyCode";

    /**
     * 二维码扫码登陆
     */
    public static final String QR_LOGIN_UUID_GENERATE = "ids/qrLoginUuidGenerate.htm";

    /**
     * 二维码扫码登录状态轮询
     */
    public static final String QR_LOGIN_STATE = "ids/qrLoginStateProbe";

    /**
     * 短信登陆的异常限制验证
     */
    public static final String PAY_CHECK_SAFE_VERIFICATE = "/pospay/check/checkSafeVerificate.do";

    /**
     * 申请图形验证码
     */
    public static final String PAY_GENERATE_VERIFYCODE = "/pospay/check/generateVerifyCode.do";

    /**
     * 图形验证码校验
     */
    public static final String PAY_VALIDATE_VERIFYCODE = "/pospay/check/validateVerifyCode.do";

    /**
     * 重打小票
     */
    public static final String REPRINT_RECEIPT = "/pospay/reprintReceipt.do";

    /**
     * 放弃支付接口
     */
    public static final String QUIT_PAY = "/pospay/giveUpPayment.do";

    /**
     * 统一支付-发送支付结果通知
     */
    public static final String SEND_UNION_NOTICE = "/pospay/sendPayResultNotice.do";

    /**
     * 补开验证券码校验
     */
    public static final String PAY_CHECK_COUPON_PD = "/pospay/check/checkCouponPassword.do";

    /**
     * ypos 预授权扫码支付请求
     */
    public static final String SNCARD_PAY_REQUEST = "/prepaidcard/queryCardUsage.do";

    /**
     * ypos 预授权扫码支付查询
     */
    public static final String SNCARD_PAY_QUERY = "/prepaidcard/queryCardSplit.do";

    /**
     * ypos 预授权扫码支付取消
     */
    public static final String SNCARD_PAY_CANCEL = "/prepaidcard/cancelCardPayemnt.do";

    /**
     * 删除红包卡预授权扫码支付金额
     */
    public static final String DELETE_SNCARD = "/prepaidcard/deletePayment.do";

    /**
     * 银联类统一平台获取二维码
     */
    public static final String GET_QRCODE_FOR_PAY = "snsmp/storePassengerFlowRsfService/getQrCodeForPay";

    /**
     * 银行扫码出租点
     */
    public static final String OUT_RENT_POINT = "/outRent";
}
