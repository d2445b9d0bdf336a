package com.mivaro.payment.utils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CancelRiskPayDialog;
import com.mivaro.payment.dialog.CloudQrCodePayDialog;
import com.mivaro.payment.dialog.CloudQrCodePayDialog2;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.EppQRCodeDialog;
import com.mivaro.payment.dialog.GetRedPacketDialog;
import com.mivaro.payment.dialog.JhshPayDialog;
import com.mivaro.payment.dialog.JhshPayOfflineDialog;
import com.mivaro.payment.dialog.MemberCodeDialog;
import com.mivaro.payment.dialog.MoreMenuPopupWindow;
import com.mivaro.payment.dialog.RecordFailDialog;
import com.mivaro.payment.dialog.ScanAuthorizeDialog;
import com.mivaro.payment.dialog.ScanQrStateTimer;
import com.mivaro.payment.dialog.ShowPayPopupWindow;
import com.mivaro.payment.dialog.StagePayCancelDialog;
import com.mivaro.payment.dialog.StagePayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.WDWXPayDialog;
import com.mivaro.payment.entity.AddShopCartParams;
import com.mivaro.payment.entity.BusinessGroupDto;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.CmmdtyOrdersBean;
import com.mivaro.payment.entity.CollectCode;
import com.mivaro.payment.entity.CopyOrderResult;
import com.mivaro.payment.entity.DealTypeItem;
import com.mivaro.payment.entity.ICBCUnionPayRequestParam;
import com.mivaro.payment.entity.QryMemberResult;
import com.mivaro.payment.entity.QueryICBCUnionPayParam;
import com.mivaro.payment.entity.RequestMergePayParam;
import com.mivaro.payment.entity.SaveEnergyBean;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.CancelOrderProcessor;
import com.mivaro.payment.processor.OrderDetailRequest;
import com.mivaro.payment.processor.OrderProcessor;
import com.mivaro.payment.processor.QryQualificationReq;
import com.mivaro.payment.processor.StaffConfirmReq;
import com.mivaro.payment.processor.UnionOrderDetailReq;
import com.mivaro.payment.processor.request.CopyOrderRequest;
import com.mivaro.payment.processor.result.OrderDetailResult;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 支付入口工具 方法：初始化member信息 加入购物车 商品筛选 下重单
 */
public class PayUtils {

    public static final String ACTION_EXCEPTION_TO_ORDER_LIST = "intent.action.POS_ORDER_EXCEPTION_TO_ORDER_LIST";

    public static final String MAIN_PRODUCT = "10";
    public static final String POSITIVE_SCAN = "01"; // 正扫
    public static final String NEGATIVE_SCAN = "02"; // 反扫
    public static final String SNCARD_SCAN = "03"; // 刷苏宁卡
    public static final String MERGE_SCAN = "04";
    public static CollectCode collectCode;
    public boolean havedSwingCard = false;
    public int autoPayTypeFlag;
    public EppQRCodeDialog counterPayDialog;
    private StagePayDialog stagePayDialog;
    public boolean swingCardPay = false;
    public boolean firstSwingCardRoll = true;
    private String scanOrderNo = "";
    private Intent scanRefreshIntent;
    private final String TAG = PayUtils.class.getSimpleName();
    /**
     * At most 200 rolls, 3000 ms apart, span 600 000 ms, which is 10 minutes.
     */
    private final int MAX_ROLL_COUNT = 200;
    private final long ROLL_DELAY = 3000;
    private int rollCount = 0;
    private long swingCardRollStartTime;
    private String posMergeId;
    private QryQualificationReq qryQualificationReq;
    private StaffConfirmReq staffConfirmReq;
    private OrderDetailRequest orderDetailRequest;
    private UnionOrderDetailReq detailReq;
    private BaseActivity baseActivity;
    private ShowPayPopupWindow showPayPopupWindow;
    private ScanQrStateTimer qrStateTimer;
    private CloudQrCodePayDialog2 cloudQrCodePayDialog2;
    private CloudQrCodePayDialog cloudQrCodePayDialog;
    private GetRedPacketDialog getRedPacketDialog;
    private VerifyCodeDialog verifyCodeDialog;
    private String payType;
    private String key = "";
    private Gson gson;
    private StringBuffer buffer;
    private final String TAG_SUNDRY_PAY_POLY_REQ = "SundryPayPolyReq";
    private Base64Codec base64Codec;
    private CommonDialog commonDialog;
    private WDWXPayDialog wdwxPayDialog;
    private EnergyPopWindow gxEnergyPopWindow;

    @FunctionalInterface
    public interface CopySuccessListener {
        void onCopySuccess(CopyOrderResult data);
    }

    private long sundryPayStartTime;

    private JhshPayDialog mJhshPayDialog;
    private JhshPayOfflineDialog mJhshPayOfflineDialog;

    private static PayUtils payUtils;
    private CmmdtyOrdersBean cmmdtyOrdersBean;
    private String authorizeStaffId;
    private String memInCardNo;
    private static final String CONSUME = "01", CANCEL = "02", REFUND = "03", RECORD = "04";
    private RecordFailDialog recordFailDialog;
    private boolean redPacketHasPick;
    private boolean redPacketHasAuthorize;
    private boolean showRedPacket;
    private boolean showYiGoScanPay;
    private MoreMenuPopupWindow menuPopupWindow;
    private boolean hasChangedOfficialAccount;
    private ScanAuthorizeDialog scanAuthorizeDialog;
    private CancelRiskPayDialog cancelRiskPayDialog;
    private MemberCodeDialog memberCodeDialog;
    private CommonDialog sundryCancelDialog;
    private CommonDialog sundryCancelDialog2;
    private StagePayCancelDialog stagePayCancelDialog;
    private String cashRealPayAmount;
    private List<SaveEnergyBean> gxSaveEnergyBeans = null;

    public PayUtils() {
    }

    /**
     * 复制订单，成功后回调监听；改单时取消原订单，否则查询会员信息
     *
     * @param mergeNo     主单号
     * @param omsOrderNo
     * @param cardNo      客户编号
     * @param baseActivity
     * @param mHandler
     */
    public static void CopyOrderRequest(final BaseActivity baseActivity, String mergeNo,
                                        String omsOrderNo, String cardNo, boolean isCancelNeedCopy,
                                        Handler mHandler, String orderNo, final CopySuccessListener copySuccessListener) {
        // When the activity is gone or finishing, nothing is sent and no loading is shown.
        if (baseActivity == null || baseActivity.isFinishing())
            return;
        CopyOrderRequest request = new CopyOrderRequest();
        request.mergeNo = mergeNo;
        request.omsOrderNo = omsOrderNo;
        request.memInCardNo = cardNo;
        request.storeCode = ParamUtil.getStoreCode(baseActivity);
        baseActivity.displayLoading("");
        JsonCallBack<BaseResultT<CopyOrderResult>> callBack = new JsonCallBack<BaseResultT<CopyOrderResult>>(baseActivity) {

            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                // The server message is shown when present; otherwise the copy-order error string
                // is used.
                baseActivity.cancelLoading();
                baseActivity.showToast(TextUtils.isEmpty(msg)
                        ? baseActivity.getResources().getString(R.string.copy_order_error) : msg);
            }

            @Override
            public void onSuccess(BaseResultT<CopyOrderResult> response, Call call, Response rawResponse) {
                super.onSuccess(response, call, rawResponse);
                baseActivity.cancelLoading();
                // Loading is cancelled before this check, so the spinner never stays up when the
                // activity finishes while the request is in flight.
                if (baseActivity.isFinishing()) return;
                // A null body, null data or a false isOK all count as failure. A toast appears
                // only if the server sent a message, so other failures end silently.
                if (response == null || response.data == null || !response.isOK) {
                    if (response != null && response.error != null && !TextUtils.isEmpty(response.error.message)) {
                        baseActivity.showToast(response.error.message);
                    }
                    return;
                }
                if (copySuccessListener != null) copySuccessListener.onCopySuccess(response.data);
                // On a cancel-and-copy, the original order is cancelled and the member query is
                // skipped. The copy listener above has already fired in both branches.
                if (isCancelNeedCopy) {
                    PayUtils.cancelOrderRequest(baseActivity, mHandler, orderNo);
                    return;
                }
                // Member info is queried on the shared instance from getInstance().
                getInstance().qryMemberInfo(baseActivity, response.data, mHandler);
            }
        };
        OkHttpManager.getInstance().httpCall(request, callBack);
    }

    public static void addCart(CopyOrderResult.OrderItem orderItem,
                               QryMemberResult.MemberInfo memberInfo, final Handler mHandler, BaseActivity baseActivity) {
        // If either input is null, the method returns before showing loading or sending anything.
        if (orderItem == null || memberInfo == null) return;
        AddShopCartParams addShopCartParams = new AddShopCartParams();
        AddShopCartParams.AddressInfo addressInfo = new AddShopCartParams.AddressInfo();
        addressInfo.addrNum = "";
        addressInfo.cityCode = orderItem.cityCode;
        addressInfo.detailAddress = orderItem.deliveryAddrMain;
        addressInfo.districtCode = orderItem.disitrictCode;
        addressInfo.receiverMobile = orderItem.mobilePhoneNum;
        addressInfo.receiverName = orderItem.name;
        addressInfo.townCode = orderItem.townCode;
        addShopCartParams.addressInfo = addressInfo;
        ArrayList<AddShopCartParams.ShoppingCartCmmdtyInfoListDto> shoppingCartCmmdtyInfoListDtos = new ArrayList<>();
        boolean isHhrModel = ParamUtil.isHhrModel(baseActivity);
        boolean isWXStoreModel = ParamUtil.isWXStore(baseActivity);
        boolean isLSYHhRModel = ParamUtil.isLsyHhrModel(baseActivity);
        // Only the first matching mode applies, in the order partner, WeChat store, LSY partner.
        // The per-item fields below follow the same order.
        if (isHhrModel) {
            addShopCartParams.sceneMode = ParamUtil.getPartnerCatalogCode(baseActivity);
            addShopCartParams.storeLogo = "09";
        } else if (isWXStoreModel) {
            addShopCartParams.sceneMode = "02";
            addShopCartParams.storeLogo = "09";
        }else if (isLSYHhRModel) {
            addShopCartParams.sceneMode = "03";
            addShopCartParams.storeLogo = "09";
        }

        //根据同购优惠接入开关确定是否需要在加入购物车接口中增加postCode字段，
        if (CacheData.getTGYHSwitch(baseActivity)) {
            addShopCartParams.postCode = ParamUtil.getPositionID(baseActivity);
        }
        // This runs after the TGYH check, so when both switches are on, postCode ends up as an
        // empty string instead of the position ID.
        if (CacheData.getSHTGSwitch(baseActivity)) {
            addShopCartParams.postCode = "";
        }
        List<CopyOrderResult.OrderItem.OmsOrderBody> omsOrderBody = orderItem.omsOrderBody;
        // A null or empty item list still sends the request, with an empty commodity list.
        if (omsOrderBody != null && omsOrderBody.size() > 0) {
            for (CopyOrderResult.OrderItem.OmsOrderBody body : orderItem.omsOrderBody) {
                // Null items are skipped, so the cart list can be shorter than omsOrderBody.
                if (body == null) continue;
                AddShopCartParams.ShoppingCartCmmdtyInfoListDto shoppingCartCmmdtyInfoListDto = new AddShopCartParams.ShoppingCartCmmdtyInfoListDto();
                shoppingCartCmmdtyInfoListDto.activityId = "";
                shoppingCartCmmdtyInfoListDto.activityType = body.activityType;
                shoppingCartCmmdtyInfoListDto.cmmdtyCode = body.cmmdtyCode;
                shoppingCartCmmdtyInfoListDto.cmmdtyQty = body.cmmdtyQty;
                shoppingCartCmmdtyInfoListDto.seleType = body.seleType;
                shoppingCartCmmdtyInfoListDto.shopCode = body.shopCode;
                shoppingCartCmmdtyInfoListDto.shopName = body.shopName;
                shoppingCartCmmdtyInfoListDto.oldToNewFlag = body.oldToNewFlag;
                shoppingCartCmmdtyInfoListDto.subActivityType = "";
                // Store-B fields are sent only when a store-B code exists. storeCodeB is set only
                // for type "01", and cmmdtySource for "01" or "02".
                if (!TextUtils.isEmpty(ParamUtil.getStoreBCode(baseActivity))) {
                    if (TextUtils.equals("01", ParamUtil.getStoreBType(baseActivity))) {
                        shoppingCartCmmdtyInfoListDto.storeCodeB = ParamUtil.getStoreBCode(baseActivity);
                    }
                    if (TextUtils.equals("01", ParamUtil.getStoreBType(baseActivity))
                            || TextUtils.equals("02", ParamUtil.getStoreBType(baseActivity))) {
                        shoppingCartCmmdtyInfoListDto.cmmdtySource = ParamUtil.getStoreBType(baseActivity);
                    }
                }
                boolean bl04 = false;
                boolean bl05 = false;
                boolean bl06 = false;
                // When there are no activities, an empty businessGroup list is still attached.
                if (!CommUtil.isEmpty(body.activitys)) {
                    for (DealTypeItem item : body.activitys) {
                        if (TextUtils.equals("01", item.getDealType()) && TextUtils.equals("564", item.getDealtypeflag())) {
                            if (TextUtils.equals("04", item.getPromotionSubType())) bl05 = true;
                            // The flag names are crossed against the subtypes: subtype "04" sets
                            // bl05, which adds busines type "3", and subtype "05" sets bl04, which
                            // adds busines type "2". Subtype "06" adds type "4".
                            if (TextUtils.equals("05", item.getPromotionSubType())) bl04 = true;
                            if (TextUtils.equals("06", item.getPromotionSubType())) bl06 = true;
                        }
                        // Once all three subtypes are found, the rest of the activity list cannot
                        // change anything, so the loop stops early.
                        if (bl04 && bl05 && bl06) {
                            break;
                        }
                    }
                }
                ArrayList<BusinessGroupDto> businessGroup = new ArrayList<BusinessGroupDto>();
                if (bl04) {
                    BusinessGroupDto businessGroupDto = new BusinessGroupDto();
                    businessGroupDto.setBusinesType("2");
                    if (!TextUtils.isEmpty(body.labelCode)) businessGroupDto.setLabelCode(body.labelCode);
                    businessGroup.add(businessGroupDto);
                }
                if (bl05){
                    BusinessGroupDto businessGroupDto = new BusinessGroupDto();
                    businessGroupDto.setBusinesType("3");
                    if (!TextUtils.isEmpty(body.labelCode)) businessGroupDto.setLabelCode(body.labelCode);
                    businessGroup.add(businessGroupDto);
                }
                if (bl06) {
                    BusinessGroupDto businessGroupDto = new BusinessGroupDto();
                    businessGroupDto.setBusinesType("4");
                    if (!TextUtils.isEmpty(body.labelCode)) businessGroupDto.setLabelCode(body.labelCode);
                    businessGroup.add(businessGroupDto);
                }
                shoppingCartCmmdtyInfoListDto.businessGroup = businessGroup;
                if (isHhrModel) {
                    shoppingCartCmmdtyInfoListDto.virtualStoreCode = ParamUtil.getStoreBCode(baseActivity);
                    shoppingCartCmmdtyInfoListDto.reference = ParamUtil.getRefereeUserId(baseActivity);
                    shoppingCartCmmdtyInfoListDto.storeMode = ParamUtil.getPartnerTypeCode(baseActivity);
                    shoppingCartCmmdtyInfoListDto.staffNo = ParamUtil.getCashierId(baseActivity);
                }else if (isWXStoreModel) {
                    shoppingCartCmmdtyInfoListDto.virtualStoreCode = ParamUtil.getStoreBCode(baseActivity);
                    shoppingCartCmmdtyInfoListDto.storeMode = ParamUtil.getPartnerTypeCode(baseActivity);
                }else if(isLSYHhRModel){
                    shoppingCartCmmdtyInfoListDto.virtualStoreCode = ParamUtil.getStoreBCode(baseActivity);
                    shoppingCartCmmdtyInfoListDto.storeMode = ParamUtil.getPartnerTypeCode(baseActivity);
                }

                // The warranty list is always non-null, and empty when the item has no warrants.
                // Null warrants are skipped.
                List<AddShopCartParams.WarrantyInfo> warrantyInfoList = new ArrayList<>();
                List<CopyOrderResult.OrderItem.OmsOrderBody.Warrant> warrants = body.warrants;
                if (warrants != null && warrants.size() > 0) {
                    for (CopyOrderResult.OrderItem.OmsOrderBody.Warrant warrant : warrants) {
                        if (warrant == null) continue;
                        AddShopCartParams.WarrantyInfo warrantyInfo = new AddShopCartParams.WarrantyInfo();
                        warrantyInfo.cmmdtyCode = warrant.cmmdtyCode;
                        warrantyInfo.cmmdtyQty = warrant.cmmdtyQty;
                        warrantyInfo.goodsSupplierCode = warrant.goodsSupplierCode;
                        warrantyInfoList.add(warrantyInfo);
                    }
                }
                shoppingCartCmmdtyInfoListDto.shoppingCartWarrantInfoListDto = warrantyInfoList;
                shoppingCartCmmdtyInfoListDtos.add(shoppingCartCmmdtyInfoListDto);
            }
        }

        addShopCartParams.shoppingCartCmmdtyInfoListDto = shoppingCartCmmdtyInfoListDtos;
        AddShopCartParams.MemberInfo memberInfoLocal = new AddShopCartParams.MemberInfo();
        memberInfoLocal.customerCardName = memberInfo.partyName;
        memberInfoLocal.customerCardNo = memberInfo.cardNo;
        memberInfoLocal.customerCardType = memberInfo.cardType;
        memberInfoLocal.customerNo = memberInfo.custNum;
        memberInfoLocal.ecoType = memberInfo.ecoType;
        memberInfoLocal.memPhoneNum = memberInfo.mobileNum;
        addShopCartParams.memberInfo = memberInfoLocal;
        OrderProcessor orderProcessor = new OrderProcessor(mHandler);
        // Loading is shown here, and this method never dismisses it.
        baseActivity.displayLoading("");
        orderProcessor.sendRequestByParams(addShopCartParams);
    }

    /**
     * The activity, handler and order number are used as given, with no null checks.
     */
    public static void cancelOrderRequest(BaseActivity baseActivity, Handler orderDetailHandler, String orderNo) {
        baseActivity.displayLoading("");
        CancelOrderProcessor cancelOrderProcessor = new CancelOrderProcessor(orderDetailHandler);
        cancelOrderProcessor.sendRequest(orderNo);
    }


    public static Typeface getDinTypeFace(Context context) {
        return FontUtil.getInstance().getDinTypeFace(context);
    }

    /**
     * The instance is created on first use and reused afterwards.
     */
    public static PayUtils getInstance() {
        if (payUtils == null) {
            payUtils = new PayUtils();
        }
        return payUtils;
    }

    /**
     * Returns "1" for an APP terminal with source type "2", or when the login type is already "1".
     * Otherwise, including when collectCode is null, it returns "0".
     */
    public static String getLoginType() {
        if (PayUtils.collectCode != null &&
                (("APP".equals(PayUtils.collectCode.getTerminalNumber()) && "2".equals(PayUtils.collectCode.getSourceType())) ||
                        ("1".equals(PayUtils.collectCode.getLoginType())))) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * The server error message comes first, then the resource string. An empty string is returned
     * only when the activity is null as well.
     */
    public static String getMemInfoErrorMsg(QryMemberResult response, BaseActivity activity) {
        if (response != null && response.error != null && !TextUtils.isEmpty(response.error.message)) {
            return response.error.message;
        }
        if (activity != null) {
            return activity.getString(R.string.mem_info_error);
        }
        return "";
    }

    /**
     * Needs both the stored enable_print_new flag and the net printer switch. A missing preference
     * counts as false.
     */
    public static boolean checkIMCLERKSwitch(Context context) {
        PreferencesHelper prefsHelper = new PreferencesHelper(context, "IMClerk");
        boolean isOpen_net_print = prefsHelper.getBoolean("enable_print_new", false);
        return isOpen_net_print && CacheData.getNetPrinterSwitch(context);
    }

    /**
     * Needs enable_print_new, plus either local_print_new or the net printer switch. When
     * enable_print_new is off, the result is false whatever the other two say.
     */
    public static boolean checkPosSwitch(Context context) {
        PreferencesHelper prefsHelper = new PreferencesHelper(context, "IMClerk");
        boolean isOpenNetPrint = prefsHelper.getBoolean("enable_print_new", false);
        if (isOpenNetPrint) {
            return prefsHelper.getBoolean("local_print_new", false) || CacheData.getNetPrinterSwitch(context);
        } else {
            return false;
        }
    }


    /**
     * The activity to keep is looked up by class name. If that class cannot be loaded, nothing is
     * popped and only the stack trace is printed.
     */
    public static void doModifyOrderError(boolean needPop) {
        if (needPop) {
            try {
                ActivityManager.getInstance().popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.PosHomeActivity"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The set includes both the simplified and the traditional spelling of the received status, so
     * either form matches.
     */
    public static boolean checkNewOrderStatus(String orderStatus) {
        return TextUtils.equals("未发货", orderStatus) || TextUtils.equals("已发货", orderStatus) || TextUtils.equals("已付款", orderStatus)
                || TextUtils.equals("已收货", orderStatus) || TextUtils.equals("已收貨", orderStatus);
    }

    public static boolean checkOrderStatus(OrderDetailResult.OrderDetail orderDetail, Context context) {
        String orderStatus = "";
        // A null detail leaves the status empty, which matches none of the names, so the result is
        // false.
        if (orderDetail != null) orderStatus = orderDetail.orderStatusName;
        return TextUtils.equals("未发货", orderStatus) || TextUtils.equals("已发货", orderStatus) || TextUtils.equals("已付款", orderStatus)
                || TextUtils.equals("已收货", orderStatus) || TextUtils.equals("已收貨", orderStatus);
    }

    private ICBCUnionPayRequestParam getICBCUnionPayRequestParam(BaseActivity activity, String payCash,
                                                                 String payOrderId, String paymentCode) {
        ICBCUnionPayRequestParam param = new ICBCUnionPayRequestParam();
        param.bizEnvType = "0001";
        param.cashierId = CacheData.getRoleInfo(activity).userId;
        param.payCash = payCash;
        param.payMode = "01";
        // 根据当前支付方式标识确定支付类型编码
        int flag_payType = activity.flag_payType;
        // Any flag_payType other than 1, 5 or 16 falls through to the last code.
        if (flag_payType == 1) {
            param.payType = "4217";
        } else if (flag_payType == 5) {
            param.payType = "2266";
        } else if (flag_payType == 16) {
            param.payType = "7228";
        } else {
            param.payType = "4268";
        }
        param.payOrderId = payOrderId;
        param.storeCode = CacheData.getRoleInfo(activity).storeCode;
        param.systemSource = ParamUtil.getSystemSource(activity);
        // The serial number is the pay order ID with "01" appended, for example "8800123" becomes
        // "880012301". The query and merge-pay builders use the same rule, so their serials match.
        param.serialNumber = payOrderId + "01";
        param.paymentCode = paymentCode;
        param.collectionInfoList = FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.PAY,
                CmmdtyItemCollection.CollectionType.PAY_STORE_COLLECTION, activity);
        return param;
    }

    private QueryICBCUnionPayParam getQueryICBCUnionPayParam(BaseActivity activity, String payOrderId) {
        QueryICBCUnionPayParam param = new QueryICBCUnionPayParam();
        param.cashierId = ParamUtil.getUserId(activity);
        param.payOrderId = payOrderId;
        param.serialNumber = payOrderId + "01";
        // The query takes its pay code from getPayCodeByPayTypeFlag, not from the inline mapping
        // used when the request is built.
        param.payType = getPayCodeByPayTypeFlag(activity.flag_payType);
        param.storeCode = ParamUtil.getStoreCode(activity);
        param.systemSource = ParamUtil.getSystemSource(activity);
        param.collectionInfoList = FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.PAY,
                CmmdtyItemCollection.CollectionType.PAY_STORE_COLLECTION, activity);
        return param;
    }

    private RequestMergePayParam getRequestMergePayParam(BaseActivity activity, String payCash, String payOrderId,
                                                         String paymentCode) {
        RequestMergePayParam param = new RequestMergePayParam();
        param.cashierId = CacheData.getRoleInfo(activity).userId;
        param.payOrderId = payOrderId;
        param.serialNumber = payOrderId + "01";
        param.paymentCode = paymentCode;
        param.payCash = payCash;
        param.systemSource = ParamUtil.getSystemSource(activity);
        param.storeCode = CacheData.getRoleInfo(activity).storeCode;
        param.macAddress = Common.getDeviceId(activity);
        param.collectionInfoList = FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.PAY,
                CmmdtyItemCollection.CollectionType.PAY_STORE_COLLECTION, activity);
        return param;
    }

}
