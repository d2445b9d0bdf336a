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
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.entity.OrderResult;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.entity.SundryPayApplyPolyResult;
import com.mivaro.payment.processor.SundryPayApplyReq;
import com.mivaro.payment.processor.request.CancelPayRequest;
import com.mivaro.payment.processor.result.OrderListResult;
import java.util.Arrays;
import java.util.Date;
import android.widget.ImageView;
import android.widget.ScrollView;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.payment.activity.SwingCardRefundActivity;
import com.mivaro.payment.adapter.QueryMissAdapter;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.entity.CheckRefundResult;
import com.mivaro.payment.entity.GatherCreateOrderParam;
import com.mivaro.payment.entity.RoleInfo;
import com.mivaro.payment.entity.SundryCancelPayResult;
import com.mivaro.payment.entity.SwingCardRefundIntentParam;
import com.mivaro.payment.processor.BaseProcessor;
import com.mivaro.payment.processor.CheckRefundReq;
import com.mivaro.payment.processor.CheckSafeVerificateProcessor;
import com.mivaro.payment.processor.ConfirmDiscountReq;
import com.mivaro.payment.processor.ConvertShortRequest;
import com.mivaro.payment.processor.CreatCashPayStOrderProcessor;
import com.mivaro.payment.processor.CreateStOrderProcessor;
import com.mivaro.payment.processor.QrySaveEnergyReq;
import com.mivaro.payment.processor.SaveEnergyOperateReq;
import com.mivaro.payment.processor.SundryBaseReq;
import com.mivaro.payment.processor.SundryPayCancelReq;
import com.mivaro.payment.processor.result.QuerySunCodeResult;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;
import com.mivaro.payment.activity.RiskDesActivity;
import com.mivaro.payment.entity.DeleteSNCardPayLineParam;
import com.mivaro.payment.entity.EffectResult;
import com.mivaro.payment.entity.RiskStaffIdResult;
import com.mivaro.payment.processor.SundryPayEffectReq;
import com.mivaro.payment.processor.result.CancelPayResult;
import com.mivaro.payment.view.DotLoadingTextView;
import com.mivaro.payment.view.YiGoScanPayView;
import com.mivaro.payment.entity.BankPayDetailInfo;
import com.mivaro.payment.entity.GetAlipaySerialNumParam;
import com.mivaro.payment.entity.IntentPayParam;
import com.mivaro.payment.entity.PayAllInfo;
import com.mivaro.payment.entity.RefundBankPayInfo;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.GetAlipaySerialNumProcessor;
import com.mivaro.payment.processor.request.GetEppPayUrlParams;
import com.mivaro.payment.processor.result.SendUnionNoticeResult;
import java.math.BigDecimal;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import android.text.SpannableString;
import android.text.Spanned;
import com.mivaro.payment.processor.StagePayQrCodeInfoReq;
import com.mivaro.payment.view.CustomImageSpan;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.os.Environment;
import com.mivaro.payment.activity.RedPacketAuthorizeActivity;
import com.mivaro.payment.entity.GoCashPayParams;
import com.mivaro.payment.entity.OrderInfo;
import com.mivaro.payment.entity.PayOrderDetailVos;
import com.mivaro.payment.entity.ProductShareAssemblyDataBean;
import com.mivaro.payment.entity.PushScheduleParam;
import com.mivaro.payment.entity.SubmitMergeResult;
import com.mivaro.payment.entity.SwingCardCheck;
import com.mivaro.payment.entity.SwingCardCheckData;
import com.mivaro.payment.entity.WarrantySearchResult;
import com.mivaro.payment.entity.WrapCashPay;
import com.mivaro.payment.entity.WrapMoreMenu;
import com.mivaro.payment.processor.GoCashPayProcessor;
import com.mivaro.payment.processor.QryMemInfoProcessor;
import com.mivaro.payment.processor.WarrantyController;
import com.mivaro.payment.processor.WarrantyRequest;
import com.mivaro.payment.processor.share.ImageUploadController;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;
import android.annotation.SuppressLint;
import com.google.gson.reflect.TypeToken;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.printer.local.StartPrinterUtil;
import java.lang.reflect.Type;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.payment.activity.NewPayActivity;
import com.mivaro.payment.dialog.CommonTipDialog;
import com.mivaro.payment.entity.RedPacketStatus;
import com.mivaro.payment.printer.CommonPrinterUtil;
import com.mivaro.payment.printer.PrintReceiptType;
import com.mivaro.payment.processor.StagePayPollingReq;
import com.mivaro.payment.processor.SundryPayPolyReq;
import com.mivaro.payment.processor.request.CancelMergePayParam;
import java.util.Stack;
import com.mivaro.payment.entity.ICBCUnionPayRequestResult;
import com.mivaro.payment.entity.QrySunCodeParam;
import com.mivaro.payment.entity.QueryMergePayResultParam;
import com.mivaro.payment.entity.RedPacketBarCodeContentBean;
import com.mivaro.payment.entity.StagePayQrCodeInfo;
import com.mivaro.payment.processor.QryLoginStatusReq;
import com.mivaro.payment.processor.QryScanQrInfoReq;
import com.mivaro.payment.processor.request.QuerySunCodeParam;
import com.mivaro.payment.dialog.CancelFailDialog;
import com.mivaro.payment.entity.RedBabyOrderDetailResult;
import com.mivaro.payment.entity.RequestSNCardParam;
import com.mivaro.payment.entity.SNCardUsage;
import com.mivaro.payment.entity.SNStatus;
import com.mivaro.payment.processor.HotSalePayReq;
import com.mivaro.payment.processor.QueryOrderShareSwitchProcessor;
import com.mivaro.payment.processor.RedBabyOrderDetailRequest;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.mivaro.payment.dialog.WxShareDialog;
import com.mivaro.payment.entity.BaseResultT2;
import com.mivaro.payment.processor.SendDyVerifyCodeReq;
import com.mivaro.payment.processor.interf.SendDyVerifyListener;
import com.mivaro.payment.processor.result.QueryShareDetailResult;
import com.mivaro.payment.view.LastInputEditText;
import java.text.DecimalFormat;
import com.mivaro.payment.entity.QualificationResult;
import com.mivaro.newpos.utils.DateUtil;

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
    private Base64Codec base64Codec = null;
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

    /**
     * 从响应的 set-cookie 中取出 userName=sn 之后的工号
     *
     * @param response 网络响应
     * @return 工号，取不到时为空串
     */
    private String getStaffId(Response response) {
        if (response != null && response.headers() != null) {
            List<String> cookies = response.headers().values("set-cookie");
            if (!CommUtil.isEmpty(cookies)) {
                for (String cookie : cookies) {
                    if (!TextUtils.isEmpty(cookie)) {
                        String[] parts = cookie.split(";");
                        if (parts.length > 0) {
                            for (String part : parts) {
                                // "userName=sn" is 11 characters, so length > 10 means the prefix
                                // is complete and substring(11) keeps what follows it. For
                                // example, "userName=sn12345" gives "12345", and a bare
                                // "userName=sn" gives "". split does not trim, so a segment
                                // written as " userName=sn..." with a leading space does not
                                // match.
                                if (part.startsWith("userName=sn") && part.length() > 10) {
                                    return part.substring(11);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Also returned when the response, its headers or every cookie lack the prefix, so callers
        // must treat "" as "not found".
        return "";
    }

    /**
     * 读取异常订单可取消的类型列表（去掉 1001、6901、5011）
     */
    public static List<String> getUnusualOrderCancelList(Context context) {
        List<String> list = null;
        if (context == null) {
            return null;
        }
        String unusualSwitch = new PreferencesHelper(context.getApplicationContext(), "IMClerk")
                .getString("unusual_switch", "");
        if (!TextUtils.isEmpty(unusualSwitch)) {
            // Arrays.asList is fixed-size and its remove throws UnsupportedOperationException, so
            // the entries are copied into an ArrayList before removing.
            List<String> switchList = Arrays.asList(unusualSwitch.split(";"));
            list = new ArrayList<>(switchList);
            // remove(Object) drops only the first occurrence, so a code listed twice in the
            // preference keeps one copy.
            list.remove("1001");
            list.remove("6901");
            list.remove("5011");
        }
        // Null when context is null or the preference is empty; the list is non-null only when
        // there was something to split.
        return list;
    }

    /**
     * 加购成功时跳转购物车页面，失败时提示错误
     *
     * @param message     网络请求返回值
     * @param context     {@link BaseActivity}
     * @param hasConflict 失败时传给 doModifyOrderError 的标志
     */
    public static void goToShopCarActivity(Message message, BaseActivity context, QryMemberResult.MemberInfo memberInfo, boolean hasConflict, String invoiceCache) {
        // message.obj must be an OrderResult or null, or this cast throws.
        OrderResult result = message == null ? null : (OrderResult) message.obj;
        // A null memberInfo takes the failure path even when the result is OK.
        if (result != null && result.isOK && memberInfo != null) {
            PluginIntent pluginIntent = new PluginIntent(context, "com.mivaro.newpos.activity.ShopCarActivity");
            pluginIntent.putExtra("fromPay_orderResult", new Gson().toJson(result));
            pluginIntent.putExtra("fromPay_memberInfo", new Gson().toJson(memberInfo));
            pluginIntent.putExtra("fromPay_invoiceCache", invoiceCache);
            PluginManger.startActivity(context, pluginIntent);
        } else {
            String failCause = result != null && result.error != null && !TextUtils.isEmpty(result.error.message)
                    ? result.error.message : "";
            if (context != null) {
                context.showToast(TextUtils.isEmpty(failCause) ? context.getString(R.string.add_cart_error) : failCause);
            }
            // 加购失败 记录操作结果（改单异常）
            doModifyOrderError(hasConflict);
        }
    }

    public static boolean has241(String dealType, String dealTypeFlag) {
        return "01".equals(dealType) && "241".equals(dealTypeFlag);
    }

    public static boolean has91(String dealType, String dealTypeFlag) {
        return "01".equals(dealType) && "91".equals(dealTypeFlag);
    }

    /**
     * The list must not be null. The two codes may sit in different items, and both are checked
     * against dealTypeFlag2.
     */
    public static boolean hasOnlineCondition(List<OrderListResult.DealTypeItem> list) {
        boolean found91 = false;
        boolean found241 = false;
        for (OrderListResult.DealTypeItem item : list) {
            if (item != null && has91(item.dealType, item.dealTypeFlag2)) {
                found91 = true;
            }
            if (item != null && has241(item.dealType, item.dealTypeFlag2)) {
                found241 = true;
            }
        }
        return found91 && found241;
    }

    /**
     * Same rule as hasOnlineCondition, but it reads dealTypeFlag instead of dealTypeFlag2.
     */
    public static boolean hasOnlineConditionFromOrderList(List<OrderListResult.DealTypeItem> list) {
        boolean found91 = false;
        boolean found241 = false;
        for (OrderListResult.DealTypeItem item : list) {
            if (item != null && has91(item.dealType, item.dealTypeFlag)) {
                found91 = true;
            }
            if (item != null && has241(item.dealType, item.dealTypeFlag)) {
                found241 = true;
            }
        }
        return found91 && found241;
    }

    /**
     * True when any activity of any body is dealType "02" with flag2 "41". Null bodies are
     * skipped, but each activity entry must be non-null.
     */
    public static boolean isBook(List<OrderDetailResult.OMSOrderBody> list) {
        boolean book = false;
        if (list != null && list.size() > 0) {
            for (OrderDetailResult.OMSOrderBody body : list) {
                List<OrderListResult.DealTypeItem> activitys = body == null ? null : body.activitys;
                if (!CommUtil.isEmpty(activitys)) {
                    for (OrderListResult.DealTypeItem item : activitys) {
                        if ("02".equals(item.dealType) && "41".equals(item.dealTypeFlag2)) {
                            book = true;
                        }
                    }
                }
            }
        }
        return book;
    }

    private static boolean judgeImclerk(BaseActivity context) {
        // 根据设备类型判断是否可以显示小票
        if (Common.FROM(context) == 2) {
            return checkIMCLERKSwitch(context);
        } else {
            return checkPosSwitch(context);
        }
    }

    /**
     * Shown only when all hold: a non-null, non-booking detail, status not "80", showEdit and
     * showCancel set, and a non-null result that does not hide copy order.
     */
    private static boolean judgeShowView(OrderDetailResult.OrderDetail orderDetail, String orderstatus, OrderDetailResult result) {
        return orderDetail != null && !isBook(orderDetail.omsOrderBody)
                && !"80".equals(orderstatus) && orderDetail.showEdit
                && result != null && !result.hideCopyOrder && orderDetail.showCancel;
    }

    private static boolean isSubOnlinePayOrder(List<OrderDetailResult.SubOmsRspOrder> records) {
        if (records == null || records.isEmpty()) {
            return false;
        }
        for (OrderDetailResult.SubOmsRspOrder record : records) {
            if (record == null) {
                continue;
            }
            // Both a 91 entry and a 241 entry must be present, so a record needs at least two
            // activities; shorter lists are skipped without scanning.
            if (record.activitys == null || record.activitys.size() < 2) {
                continue;
            }
            if (hasOnlineCondition(record.activitys)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Some statuses are listed in both simplified and traditional spelling. A null or unlisted
     * status counts as cancellable.
     */
    public static boolean isSupportCancel(String status) {
        return !TextUtils.equals(status, "已预订") && !TextUtils.equals(status, "已預訂")
                && !TextUtils.equals(status, "已付款")
                && !TextUtils.equals(status, "未发货")
                && !TextUtils.equals(status, "已发货")
                && !TextUtils.equals(status, "已收货") && !TextUtils.equals(status, "已收貨");
    }

    public static int showNewReprint(BaseActivity context, String orderstatus, boolean returnFlag) {
        return checkNewOrderStatus(orderstatus) && !returnFlag && judgeImclerk(context) ? View.VISIBLE : View.GONE;
    }

    /**
     * This only ever sets mReprint to VISIBLE; in the GONE case the caller must apply the returned
     * value itself.
     */
    public static int showReprint(BaseActivity context, OrderDetailResult.OrderDetail orderDetail,
                                  TextView mReprint) {
        if (checkOrderStatus(orderDetail, context)
                && !isBook(orderDetail == null ? null : orderDetail.omsOrderBody)
                && judgeImclerk(context)) {
            mReprint.setVisibility(View.VISIBLE);
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * 修改订单按钮是否显示
     *
     * @param orderDetail  详情参数
     * @param orderstatus  订单状态
     * @param orderResult  真实订单数据结构
     * @return 修改按钮的可见性
     */
    public static int showModifyOrderButton(Context context, SubmitMergeData mergeResult, OrderDetailResult.OrderDetail orderDetail,
                                            String orderstatus, OrderDetailResult orderResult) {
        // Hidden in Hhr mode or under return protection on either the merge data or the detail,
        // checked before any status rule.
        if (context != null && ParamUtil.isHhrModel(context)) {
            return View.GONE;
        }
        if (getInstance().isReturnProtection(mergeResult)) {
            return View.GONE;
        }
        if (getInstance().isReturnProtection(orderDetail)) {
            return View.GONE;
        }
        return judgeShowView(orderDetail, orderstatus, orderResult) ? View.VISIBLE : View.GONE;
    }

    /**
     * 复制订单按钮是否显示
     *
     * @param orderDetail  详情参数
     * @param orderstatus  订单状态
     * @param isCopyButton 为 "true" 时允许复制订单
     * @param orderResult  真实订单数据结构
     * @return 复制按钮的可见性
     */
    public static int showCopyOrderButton(Context context, SubmitMergeData mergeResult, OrderDetailResult.OrderDetail orderDetail,
                                          String orderstatus, String isCopyButton, OrderDetailResult orderResult) {
        if (context != null && ParamUtil.isHhrModel(context)) {
            return View.GONE;
        }
        if (getInstance().isReturnProtection(mergeResult)) {
            return View.GONE;
        }
        if (getInstance().isReturnProtection(orderDetail)) {
            return View.GONE;
        }
        // A null orderResult does not hide the copy button here, while judgeShowView hides the
        // modify button when the result is null.
        if (orderResult != null && orderResult.hideCopyOrder) {
            return View.GONE;
        }
        boolean showCopyStatus = orderDetail != null && !isBook(orderDetail.omsOrderBody)
                && !"80".equals(orderstatus) && "true".equals(isCopyButton);
        return showCopyStatus ? View.VISIBLE : View.GONE;
    }

    /**
     * 底部按钮样式的调整
     *
     * @param mLookOrder    查看订单
     * @param mAddOrder     加购物车
     * @param mReprint      小票补打
     * @param bottomContain 底部按钮总的layout
     */
    public void ajustBottomButtonStyle(int mLookOrder, int mAddOrder, int mReprint,
                                       TextView lookOrder, TextView addOrder,
                                       TextView reprint, LinearLayout bottomContain) {
        // With two or more visible buttons, each gets the icon style and its own visibility. With
        // exactly one, only the visible button is restyled and the others are left as they were.
        // With none, the whole bar is hidden.
        int buttonSize = PayUtils.getVisibleCount(mLookOrder, mAddOrder, mReprint);
        if (buttonSize > 1) {
            bottomContain.setVisibility(View.VISIBLE);
            setTextNormalStyle(lookOrder, R.mipmap.ic_look_up_order);
            lookOrder.setVisibility(mLookOrder);
            setTextNormalStyle(addOrder, R.mipmap.ic_continue_order);
            addOrder.setVisibility(mAddOrder);
            setTextNormalStyle(reprint, R.mipmap.ic_reprint);
            reprint.setVisibility(mReprint);
        } else if (buttonSize == 1) {
            bottomContain.setVisibility(View.VISIBLE);
            if (mLookOrder == View.VISIBLE) {
                setTextSingleStyle(lookOrder);
                lookOrder.setVisibility(View.VISIBLE);
            }
            if (mAddOrder == View.VISIBLE) {
                setTextSingleStyle(addOrder);
                addOrder.setVisibility(View.VISIBLE);
            }
            if (mReprint == View.VISIBLE) {
                setTextSingleStyle(reprint);
                reprint.setVisibility(View.VISIBLE);
            }
        } else {
            bottomContain.setVisibility(View.GONE);
        }
    }

    /**
     * 设置底部按钮样式为多个按钮时的样式
     *
     * @param button 按钮
     */
    public static void setTextNormalStyle(TextView button, int iconId) {
        if (button == null) {
            return;
        }
        // setCompoundDrawables does not size the drawable, so the bounds are set from its minimum
        // size first; without them the icon would not draw. iconId must be a valid drawable
        // resource.
        Drawable drawable = button.getResources().getDrawable(iconId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        button.setCompoundDrawables(null, drawable, null, null);
        button.setTextColor(button.getResources().getColor(R.color.color_787878));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        button.setBackgroundColor(button.getResources().getColor(R.color.white));

        // The button's layout params must be LinearLayout.LayoutParams, or this cast throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        button.setLayoutParams(layoutParams);
    }

    /**
     * 设置底部按钮样式为一个按钮时的样式
     *
     * @param button 按钮
     */
    public static void setTextSingleStyle(TextView button) {
        if (button == null) {
            return;
        }
        button.setCompoundDrawables(null, null, null, null);
        button.setTextColor(button.getResources().getColor(R.color.white));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        button.setBackgroundColor(button.getResources().getColor(R.color.common_green));

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        button.setLayoutParams(layoutParams);
    }

    public void applySundryPay(BaseActivity baseActivity, Handler mHandler, String memberCustId, String mergeNo,
                               String payCode, String payMoney, PayItem item) {
        if (baseActivity != null && !baseActivity.isFinishing()) {
            String payId = "";
            baseActivity.displayLoading("");
            SundryPayApplyReq applyReq = new SundryPayApplyReq();
            applyReq.setMemberCustId(memberCustId);
            applyReq.setMergeNo(mergeNo);
            // The item number is the merge number plus "01", so "M100" becomes "M10001".
            applyReq.setMergeItemNo(mergeNo + "01");
            applyReq.setPayCode(payCode);
            // A null item counts as PayType.NONE. Types outside the four mapped ones leave payId
            // empty, and then setPayId is never called.
            PayType type = item == null ? PayType.NONE : item.getPayType();
            if (PayType.SN_PAY == type) {
                payId = "4217";
            } else if (PayType.UNION_MERGE == type) {
                payId = "2266";
            } else if (PayType.ICBC_MERGE == type) {
                payId = "4268";
            } else if (PayType.SCAN_MERGE_PAY == type) {
                payId = "0000";
            }
            if (!TextUtils.isEmpty(payId)) {
                applyReq.setPayId(payId);
            }
            // The sale date comes from the cached server time, not the device clock.
            applyReq.setSaleDate(DateUtil.getStringFromDate1(new Date(CacheData.getCurrServerTime())));
            // The cashier id is reused as pay person, sale person and cashier.
            String cashierId = ParamUtil.getCashierId(baseActivity);
            applyReq.setPayPerson(cashierId);
            applyReq.setSalePerson(cashierId);
            applyReq.setCashierId(cashierId);
            applyReq.setPayMoney(payMoney);
            applyReq.setMacAddress(Common.getDeviceId(baseActivity));
            applyReq.setStoreCode(ParamUtil.getStoreCode(baseActivity));
            applyReq.setSystemSource(ParamUtil.getSystemSource(baseActivity));
            OkHttpManager.getInstance()
                    .httpCall(applyReq, new JsonCallBack<BaseResultT<SundryPayApplyPolyResult>>(baseActivity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    super.onError(call, response, e, errorMsg);
                    baseActivity.cancelLoading();
                    baseActivity.displayErrorToast(errorMsg);
                }

                @Override
                public void onSuccess(BaseResultT<SundryPayApplyPolyResult> t, Call call, Response response) {
                    super.onSuccess(t, call, response);
                    // Handling of status 2 and status 7 keeps the loading view up and returns,
                    // passing control to the poll or cancel flow. Status 1 and status 5 close it
                    // themselves. Any other status, a flag other than "0", null data or an error
                    // all reach the cancelLoading call at the end.
                    if (t.isOK) {
                        SundryPayApplyPolyResult data = t.data;
                        if (data != null && "0".equals(data.getFlag())) {
                            String status = data.getStatus();
                            if ("5".equals(status)) {
                                baseActivity.cancelLoading();
                                if (mHandler != null) {
                                    // Status 5 is only reported to the handler as message 976, and
                                    // the handler may be null.
                                    mHandler.sendMessage(mHandler.obtainMessage(976));
                                }
                                return;
                            }
                            if ("1".equals(status)) {
                                baseActivity.cancelLoading();
                                // The pay_fail text is shown through displayErrorToast.
                                baseActivity.displayErrorToast(baseActivity.getString(R.string.pay_fail));
                                return;
                            }
                            if ("2".equals(status)) {
                                // Start time of the polling phase, stored on this instance just
                                // before polling begins.
                                sundryPayStartTime = System.currentTimeMillis();
                                PayUtils.getInstance().polySundryPay(baseActivity, false, mHandler, applyReq, data);
                                return;
                            }
                            if ("7".equals(status)) {
                                PayUtils.getInstance()
                                        .cancelSundryPayWithDialog(baseActivity, false, mHandler, applyReq, data);
                                return;
                            }
                        }
                    } else {
                        BaseResultT.Error error = t.error;
                        if (error != null) {
                            baseActivity.displayErrorToast(error.message);
                        }
                    }
                    baseActivity.cancelLoading();
                }
            });
        }
    }

    /**
     * 比较两个金额，第二个大于第一个时返回 true，解析失败时为 false
     */
    public boolean canBack(String firstAmount, String secondAmount) {
        // Empty amounts count as "0.00". The second amount must be strictly greater: ("10.00",
        // "10.01") gives true, equal amounts give false, and unparsable text gives false.
        if (TextUtils.isEmpty(firstAmount)) {
            firstAmount = "0.00";
        }
        if (TextUtils.isEmpty(secondAmount)) {
            secondAmount = "0.00";
        }
        boolean result = false;
        try {
            double first = Double.parseDouble(firstAmount);
            if (Double.parseDouble(secondAmount) > first) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public boolean canPay(OrderDetailResult.OrderDetail orderDetail) {
        boolean result = false;
        if (orderDetail != null) {
            String orderStatusName = orderDetail.orderStatusName;
            // "支付中*" with the asterisk is matched as its own literal. This set differs from the
            // one in canPayStatus.
            if ("待付款".equals(orderStatusName) || "支付中".equals(orderStatusName)
                    || "支付中*".equals(orderStatusName)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Accepts only OrderDetail or SubmitMergeData; any other object, including null, gives false.
     */
    public boolean canPayStatus(Object order) {
        if (order instanceof OrderDetailResult.OrderDetail) {
            OrderDetailResult.OrderDetail orderDetail = (OrderDetailResult.OrderDetail) order;
            return TextUtils.equals("待付款", orderDetail.orderStatusName)
                    || TextUtils.equals("尾款支付中", orderDetail.orderStatusName);
        }
        if (order instanceof SubmitMergeData) {
            SubmitMergeData mergeData = (SubmitMergeData) order;
            return TextUtils.equals("待付款", mergeData.getOrderstatusName())
                    || TextUtils.equals("尾款支付中", mergeData.getOrderstatusName());
        }
        return false;
    }

    public boolean canStagePay(boolean enabled, String payCode, boolean firstExclude, boolean secondExclude,
                               boolean allowed) {
        // True only when enabled and allowed, both exclusions are off, and the pay code is exactly
        // "3452".
        return enabled && !firstExclude && !secondExclude && "3452".equals(payCode) && allowed;
    }

    public void cancelPay(String mergeNo, Handler handler, Context context, String amount,
                          CancelPayDialog.CancelDialogListener listener) {
        // Nothing happens unless every argument is present and both strings are non-empty.
        if (!TextUtils.isEmpty(mergeNo) && handler != null && context != null && !TextUtils.isEmpty(amount)
                && listener != null) {
            // All pending HTTP calls and every queued message on the handler are cleared before
            // the dialog opens, so no late response or delayed message acts on the order while the
            // cancel dialog is up.
            OkHttpManager.getInstance().cancelAll();
            handler.removeCallbacksAndMessages(null);
            CancelPayDialog dialog = new CancelPayDialog(context);
            dialog.setData(amount, mergeNo);
            dialog.setCancelDialogListener(listener);
            dialog.show();
        }
    }

    public void cancelStagePay(Context context, CancelPayRequest request, JsonCallBack callBack) {
        if (context == null) {
            return;
        }
        OkHttpManager.getInstance().httpCall(request, callBack);
    }

    private void notifyScanRefresh(Context context) {
        if (context == null) {
            return;
        }
        // One intent is created lazily and reused, and its action is set again before every
        // broadcast.
        if (scanRefreshIntent == null) {
            scanRefreshIntent = new Intent();
        }
        scanRefreshIntent.setAction("BROADCAST_SCAN_REFRESH_ACTION");
        context.sendBroadcast(scanRefreshIntent);
    }

    private void setCounterPayDialog(OrderDetailResult.OrderDetail orderDetail, BaseActivity context) {
        if (context == null) {
            return;
        }
        // The dialog is built once. Later calls skip this block and show the existing dialog even
        // for a different order. orderDetail must not be null here.
        if (counterPayDialog == null) {
            String showMemberCardNo;
            // Member type "k" shows the outer card number, and every other type shows the inner
            // one. An empty number returns without showing anything.
            if ("k".equals(orderDetail.memType)) {
                showMemberCardNo = orderDetail.memOutCardNo;
                if (TextUtils.isEmpty(showMemberCardNo)) {
                    return;
                }
                counterPayDialog = new EppQRCodeDialog(context, showMemberCardNo, 1);
                counterPayDialog.refreshQrCode(showMemberCardNo);
            } else {
                showMemberCardNo = orderDetail.memInCardNo;
                if (TextUtils.isEmpty(showMemberCardNo)) {
                    return;
                }
                counterPayDialog = new EppQRCodeDialog(context, showMemberCardNo, 1);
                counterPayDialog.refreshQrCode(showMemberCardNo);
            }
        }
        showPayDialog(context);
    }

    private void showPayDialog(BaseActivity context) {
        try {
            // counterPayDialog must already be non-null. A BadTokenException from a window that is
            // no longer valid is swallowed.
            if (context != null && !context.isFinishing() && !counterPayDialog.isShowing()) {
                counterPayDialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            // safe protect
        }
    }

    public void cancelJhshDialog() {
        if (mJhshPayDialog != null && mJhshPayDialog.isShowing()) {
            mJhshPayDialog.dismiss();
        }
    }

    public void cancelJhshOfflineDialog() {
        if (mJhshPayOfflineDialog != null && mJhshPayOfflineDialog.isShowing()) {
            mJhshPayOfflineDialog.dismiss();
        }
    }

    private void showJhshDialog(BaseActivity context, String code, String realPayCash, String totalSubsidyAmount,
                                String posMergeId, String payType, boolean fromCar2) {
        // Each call replaces the stored reference without dismissing any earlier dialog. The last
        // argument is true when either amount is non-empty.
        mJhshPayDialog = new JhshPayDialog(context, code, new JhshPayDialog.JhshPayListener() {
            @Override
            public void refreshPayCallback() {
                // Passing a null offline list means a plain result refresh with no offline payment
                // entries.
                queryJhShPayResult(context, posMergeId, fromCar2, null);
            }

            @Override
            public void offlineCallback() {
                showJhshOfflineDialog(context, posMergeId, realPayCash, totalSubsidyAmount, payType, fromCar2);
            }

            @Override
            public void cancelPayCallback() {
                cancelJhshDialog();
                PayUtils.this.requestCancel(context, posMergeId, "02", false);
            }
        }, !TextUtils.isEmpty(realPayCash) || !TextUtils.isEmpty(totalSubsidyAmount));
        mJhshPayDialog.show();
    }


    private void showJhshOfflineDialog(BaseActivity context, String posMergeId, String payableAmount,
                                       String totalSubsidyAmount, String payType, boolean fromCar2) {
        mJhshPayOfflineDialog = new JhshPayOfflineDialog(context);
        mJhshPayOfflineDialog.setData(payableAmount, totalSubsidyAmount, new JhshPayOfflineDialog.JhshOfflinePayListener() {
            @Override
            public void submitPayOffline(List<QueryICBCUnionPayParam.OfflinePayList> offlinePayList) {
                queryJhShPayResult(context, posMergeId, fromCar2, offlinePayList);
            }

            @Override
            public void cancelPayOffline() {
                // Cancelling from the offline dialog closes both dialogs and sends a cancel
                // request, while closePayOffline only closes the offline dialog.
                cancelJhshOfflineDialog();
                cancelJhshDialog();
                PayUtils.this.requestCancel(context, posMergeId, "02", false);
            }

            @Override
            public void closePayOffline() {
                cancelJhshOfflineDialog();
            }
        });
        mJhshPayOfflineDialog.show();
    }


    /**
     * 取消订单
     * @param baseActivity
     * @param cancelDialog 是否显示加载框
     * @param mHandler
     * @param sundryBaseReq
     * @param result 订单状态查询返回对象
     */
    public void cancelSundryPay(final BaseActivity baseActivity, boolean cancelDialog, final Handler mHandler, SundryBaseReq sundryBaseReq, final SundryPayApplyPolyResult result) {
        // Returning here shows no loading and sends no request, so the handler never receives 978.
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }

        if (cancelDialog) {
            baseActivity.displayLoading("");
        }

        SundryPayCancelReq sundryPayCancelReq = new SundryPayCancelReq();
        //销售渠道
        sundryPayCancelReq.setSystemSource(sundryBaseReq == null ? "" : sundryBaseReq.getSystemSource());
        //会员号
        sundryPayCancelReq.setMemberCustId(sundryBaseReq == null ? "" : sundryBaseReq.getMemberCustId());
        //收银员
        sundryPayCancelReq.setCashierId(sundryBaseReq == null ? "" : sundryBaseReq.getCashierId());
        //门店号
        sundryPayCancelReq.setStoreCode(sundryBaseReq == null ? "" : sundryBaseReq.getStoreCode());
        //销售渠道
        sundryPayCancelReq.setSystemSource(sundryBaseReq == null ? "" : sundryBaseReq.getSystemSource());
        //销售日期
        sundryPayCancelReq.setSaleDate(DateUtil.getStringFromDate1(new Date(CacheData.getCurrServerTime())));
        //订单号
        sundryPayCancelReq.setMergeNo(sundryBaseReq == null ? "" : sundryBaseReq.getMergeNo());
        //子订单号
        sundryPayCancelReq.setMergeItemNo(sundryBaseReq == null ? "" : sundryBaseReq.getMergeItemNo());
        //支付方式
        sundryPayCancelReq.setPayCode(sundryBaseReq == null ? "" : sundryBaseReq.getPayCode());
        //支付流水号
        if (result != null) {
            // Pay id and middle-ground flag are set only when a query result is given; otherwise
            // the request keeps its own defaults for them.
            sundryPayCancelReq.setPayId(result.getPayId());
            sundryPayCancelReq.setIsMiddleGround(result.getIsMiddleGround());
        }

        OkHttpManager.getInstance().httpCall(sundryPayCancelReq, new JsonCallBack<BaseResultT<SundryCancelPayResult>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<SundryCancelPayResult> baseResultT, Call call, Response response) {
                super.onSuccess(baseResultT, call, response);
                // Loading is hidden even when this call did not show it, because cancelDialog only
                // controls showing.
                baseActivity.cancelLoading();
                // Both cancel dialogs are closed only on success. On a business error or a network
                // error they stay open, so the user can confirm again.
                if (baseResultT.isOK) {
                    if (sundryCancelDialog != null && sundryCancelDialog.isShowing()) {
                        sundryCancelDialog.dismiss();
                    }

                    if (sundryCancelDialog2 != null && sundryCancelDialog2.isShowing()) {
                        sundryCancelDialog2.dismiss();
                    }
                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.payment_return_success));
                    
                    if (mHandler != null) {
                        // Message 978 is sent only after a successful cancel. The caller's handler
                        // uses it to tell success apart from failure, which sends no message.
                        mHandler.sendMessage(mHandler.obtainMessage(978));
                    }
                } else if (baseResultT.error != null) {
                    baseActivity.displayErrorToast(baseResultT.error.message);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }
        });
    }

    /**
     * 取消支付确认弹框
     *
     * @param baseActivity
     */
    public void cancelSundryPayWithDialog(final BaseActivity baseActivity, final boolean cancelDialog, final Handler mHandler, final SundryBaseReq sundryBaseReq, final SundryPayApplyPolyResult result) {

        if (result != null && baseActivity != null) {
            String flag = result.getFlag();
            String status = result.getStatus();
            // Only the combination of flag "0", status "7" and error code "ZF01" diverts to a
            // confirmation dialog. Any other result, or a null result or activity, falls through
            // to an immediate cancel at the end of this method.
            if ("0".equals(flag) && "7".equals(status) && "ZF01".equals(result.getErrCode())) {
                final String errMsg = StringUtil.nullToString(result.getErrMsg());
                // The dialog is built once per PayUtils instance and then reused, so its text and
                // owning activity stay those of the first call that created it. Later calls only
                // rebind the positive button.
                if (sundryCancelDialog2 == null) {
                    sundryCancelDialog2 = new CommonDialog(baseActivity, baseActivity.getString(R.string.payment_hint), errMsg, baseActivity.getString(R.string.sure));
                    sundryCancelDialog2.setCancelable(false);
                }
                // The listener is rebound on every call so that confirming cancels with this
                // call's handler, request and result, not ones captured earlier. The cancel always
                // shows the loading indicator, whatever cancelDialog was.
                sundryCancelDialog2.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PayUtils.getInstance().cancelSundryPay(baseActivity, true, mHandler, sundryBaseReq, result);
                    }
                });
                if (sundryCancelDialog != null && sundryCancelDialog.isShowing()) {
                    sundryCancelDialog.dismiss();
                }
                sundryCancelDialog2.show();
                // No request is sent until the user confirms, so loading shown by the caller is
                // hidden here.
                baseActivity.cancelLoading();
                return;
            }
        }

        getInstance().cancelSundryPay(baseActivity, cancelDialog, mHandler, sundryBaseReq, result);
    }
    
    /**
     * 退货查询
     * @param baseActivity
     */
    public void checkRefund(final BaseActivity baseActivity, String mergeNo) {

        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        CheckRefundReq reqParams = new CheckRefundReq();
        reqParams.setCashierId(ParamUtil.getCashierId(baseActivity));
        reqParams.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        reqParams.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        reqParams.setOriginalMergeNo(mergeNo);
        OkHttpManager.getInstance().httpCall(reqParams, new JsonCallBack<BaseResultT<CheckRefundResult>>(baseActivity) {

            @Override
            public void onSuccess(BaseResultT<CheckRefundResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();
                if (result != null) {
                    if (result.isOK) {
                        // 跳转至刷卡退款界面
                        Intent intent = new Intent(baseActivity, SwingCardRefundActivity.class);
                        CheckRefundResult refundResult = result.data;
                        SwingCardRefundIntentParam param = new SwingCardRefundIntentParam();
                        // Null result data still opens the refund screen, with an empty merge
                        // number.
                        param.setMergeNo(refundResult == null ? "" : refundResult.getOriginalPayNo());
                        param.setMissFromType(QueryMissAdapter.MissFromType.FORM_REFUND);
                        // The key must match the one the refund screen uses to read this extra.
                        intent.putExtra("swing_card_refund_param", param);
                        // The caller's onActivityResult sees this screen's outcome under request
                        // code 4118.
                        baseActivity.startActivityForResult(intent, 4118);
                    } else {
                        if (result.error != null) {
                            baseActivity.displayErrorToast(result.error.message);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);

            }
        });
    }
    
    /**
     * 店员二次确认
     * @param baseActivity
     * @param reqParams
     * @param responseCallback
     */
    public void checkRiskStaffId(BaseActivity baseActivity, StaffConfirmReq reqParams, JsonCallBack responseCallback) {
        // A null argument makes the call a silent no-op, and the callback is never invoked.
        if (baseActivity == null || reqParams == null || responseCallback == null) {
            return;
        }

        // When offline only a toast is shown; the callback is not invoked in that case either.
        if (!NetUtils.isNetWorkAvailable(baseActivity)) {
            baseActivity.displayErrorToast(baseActivity.getResources().getString(R.string.please_check_net));
            return;
        }

        OkHttpManager.getInstance().httpCall(reqParams, responseCallback);
    }

    //根据支付类型进行安全校验
    public void checkSafeVerificate(BaseActivity activity, Handler mHandler, String summaryOrderNo){
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.displayLoading("");
        BaseProcessor verificateProcessor = new CheckSafeVerificateProcessor(mHandler);
        // flag_payType 0 maps to method "C" and every other value to "S". The scene number is
        // fixed at "03".
        String method = activity.flag_payType == 0 ? "C" : "S";
        String paySceneNo = "03";
        String uuId = CacheData.getFromScanUUID(activity);
        verificateProcessor.sendPostRequest("", summaryOrderNo, method, paySceneNo, uuId);
    }

    /**
     * 收银台展示数字码、二维码切换
     * @param activity
     * @param qrImageView 数字码和二维码存在一个view中
     * @param url 电子码url
     * @param paySubTipTv 支付提示文字
     * @param forSaoYiSaoVisible
     * @param payOffilineMerchantTv
     * @param store
     * @param addressTv
     * @param supplyCode
     * @param Tv2
     * @param errorTv2Str
     */
    public void cloudStoreCodeSwitch(BaseActivity activity, ImageView qrImageView, String url, TextView paySubTipTv,
                                     int forSaoYiSaoVisible, TextView payOffilineMerchantTv, String store,
                                     TextView addressTv, String supplyCode, TextView Tv2, String errorTv2Str) {
        if (activity == null) {
            return;
        }
        // 显示电子码
        GlideUtil.load(activity, url, R.mipmap.cloud_store_pay_code, qrImageView);
        // 显示扫一扫文字内容
        paySubTipTv.setVisibility(forSaoYiSaoVisible);
        // Second hint, merchant and address texts are written only when the red packet is not
        // shown; otherwise they keep whatever they held before.
        if (!getInstance().getShowRedPacket()){
            Tv2.setText(StringUtil.nullToString(errorTv2Str));
            payOffilineMerchantTv.setText(StringUtil.nullToString(store));
            addressTv.setText(StringUtil.nullToString(supplyCode));
        }
    }

    /**
     * 员工折扣二次确认
     * @param baseActivity
     * @param staffOrder
     * @param mergeNo
     * @param memberNo
     * @param confirmDiscountListener
     */
    public void confirmDiscount(final BaseActivity baseActivity, String staffOrder, String mergeNo, String memberNo, final ConfirmDiscountListener confirmDiscountListener) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        ConfirmDiscountReq reqParams = new ConfirmDiscountReq();
        reqParams.setCashierId(ParamUtil.getCashierId(baseActivity));
        reqParams.setOmsOrderId(staffOrder);
        reqParams.setMergeNo(mergeNo);
        reqParams.setMemberNo(memberNo);
        // The operate flag is always "2" for this confirmation.
        reqParams.setOperateFlag("2");
        reqParams.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        RoleInfo roleInfo = CacheData.getRoleInfo(baseActivity);
        // The supervisor id comes from cached role info and is empty when none is cached.
        reqParams.setSuperviseId(roleInfo != null ? roleInfo.userId : "");
        OkHttpManager.getInstance().httpCall(reqParams, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                baseActivity.cancelLoading();
                if (result != null) {
                    if (result.isOK) {
                        if (confirmDiscountListener != null) {
                            // The listener is told only about success. Errors are shown as toasts
                            // and are never passed to it.
                            confirmDiscountListener.confirmDiscountSuccess();
                        }
                    } else {
                        //弹出错误信息
                        if (result.error != null) {
                            baseActivity.displayErrorToast(result.error.message);
                        }
                    }
                }
            }
        });
    }

    



    /**
     * 创建现金支付单
     * @param activity
     * @param accessMerge
     * @param cloudStoreMemberCustId
     * @param result
     * @param mHandler
     */
    public void creatCashPayStOrder(BaseActivity activity, boolean accessMerge, String cloudStoreMemberCustId, OrderDetailResult.OrderDetail result, Handler mHandler) {
        // Any missing input returns before loading is shown, so the handler receives nothing.
        if (activity == null || activity.isFinishing() || result == null || mHandler == null) {
            return;
        }
        activity.displayLoading("");
        // The gathered-order path runs when accessMerge is set or the store is a store shop. It
        // sends exactly one order entry holding newMergeOrder. Both paths report through mHandler,
        // not a callback.
        if(accessMerge || ParamUtil.isStoreShop(activity)){
            GatherCreateOrderParam req = new GatherCreateOrderParam();
            req.setSystemSource(ParamUtil.getSystemSource(activity));
            req.setStoreCode(ParamUtil.getStoreCode(activity));
            req.setMemberCustId(cloudStoreMemberCustId);
            req.setCashierId(ParamUtil.getCashierId(activity));
            List<GatherCreateOrderParam.OrderNosBean> orderNosBeanList = new ArrayList<>();
            GatherCreateOrderParam.OrderNosBean orderNosBean = new GatherCreateOrderParam.OrderNosBean();
            orderNosBean.setMergeOrderNo(result.newMergeOrder);
            orderNosBeanList.add(orderNosBean);
            req.setOrderNos(orderNosBeanList);
            OrderPayController.getInstance().createGatherOrder(mHandler, req);
        }else{
            CreatCashPayStOrderProcessor mCreatCashPayStOrderProcessor = new CreatCashPayStOrderProcessor(mHandler);
            mCreatCashPayStOrderProcessor.sendRequest(result.newMergeOrder);
        }
    }

    /**
     * 支付
     * @param activity
     * @param mHandler
     * @param mergeNo
     */
    public void createStOrder(BaseActivity activity, Handler mHandler, String mergeNo) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Loading is not hidden in this method; the processor reports its outcome through
        // mHandler.
        activity.displayLoading("");
        CreateStOrderProcessor createStOrderProcessor = new CreateStOrderProcessor(mHandler);
        createStOrderProcessor.sendRequest(mergeNo);
    }

    //生成会员码
    public void dealCloudStore(BaseActivity activity, String cloudStoreMemberCustId, String mergeNo, QrySunCodeListener qrySunCodeListener) {
        if (activity == null) {
            return;
        }
        // Only store shops and the out-rent case look up a public member first. Every other store
        // requests the code at once with an empty member id.
        if (!ParamUtil.isStoreShop(activity) && !ParamUtil.isCarrefourOutRent(activity)) {
            requestCloudStore(activity, cloudStoreMemberCustId, mergeNo, qrySunCodeListener, "");
        } else {
            MemberUtil.getInstance().queryPublicMember(activity, new MemberUtil.PublicMemberListener() {
                @Override
                public void backPublicMember(String memberId) {
                    // This runs after the asynchronous member lookup, so the code request is sent
                    // only once a member id comes back.
                    requestCloudStore(activity, cloudStoreMemberCustId, mergeNo, qrySunCodeListener, memberId);
                }
            });
        }
    }

    //查询码结果回调
    public interface QrySunCodeListener {
        void qrySunCodeOnError(String errorMsg);

        void qrySunCodeOnSuccess(QuerySunCodeResult result);
    }

    /**
     * 节能补贴操作回调
     */
    public interface OperateSaveEnergyListener {
        void operateSaveEnergyOnError(String errorMsg);

        void operateSaveEnergySuccess(BaseResultT<String> result);
    }

    /**
     * 节能补贴查询回调
     */
    public interface QrySaveEnergyListener {
        void qrySaveEnergyOnError(String errorMsg);

        void qrySaveEnergySuccess(BaseResultT<List<SaveEnergyBean>> result, QrySaveEnergyReq req);
    }

    /**
     * csPaymentFlag 是否为1
     * @param result
     * @return true 是  false 否
     */
    public boolean csPayment(OrderDetailResult.OrderDetail result) {
        if(result!=null){
            // Only the exact string "1" counts; a null detail or null flag gives false.
            return "1".equals(result.csPaymentFlag);
        }
        return false;
    }

    /**
     * 查询节能补贴信息
     */
    public void dealGxEnergy(BaseActivity activity, String subFlag, OrderDetailResult.OrderDetail result, OperateSaveEnergyListener operateSaveEnergyListener){
        if(activity==null || activity.isFinishing()){
            return;
        }
        activity.displayLoading("");

        QrySaveEnergyReq qrySaveEnergyReq = new QrySaveEnergyReq();
        qrySaveEnergyReq.setMergeOrderNo(result!=null?result.newMergeOrder:"");
        // subFlag "39", "38" and any other value, null included, select the pay code. The same
        // three-way split recurs for the submit pay code, the popup scene number and the error
        // title, and all four must change together.
        if(TextUtils.equals("39",subFlag)){
            qrySaveEnergyReq.setPayCode("5117");
        }else if(TextUtils.equals("38",subFlag)){
            qrySaveEnergyReq.setPayCode("4487");
        }else{
            qrySaveEnergyReq.setPayCode("5119");
        }
        final EnergyPopWindow.SaveEnergyPopListener saveEnergyPopListener = new EnergyPopWindow.SaveEnergyPopListener() {
            @Override
            public void saveEnergyPopDismiss() {
                if(gxEnergyPopWindow!=null){
                    gxEnergyPopWindow.dismiss();
                }
            }

            @Override
            public void saveEnergyPopSure(List<SaveEnergyBean> tempBeanList) {
                // An exception from showing the loading indicator is ignored, so the submit
                // request is still sent.
                try {
                    activity.displayLoading("");
                } catch (Exception e) {
                }

                SaveEnergyOperateReq req = new SaveEnergyOperateReq();
                req.setOperation("S");
                if(TextUtils.equals("39",subFlag)){
                    req.setPayCode("5117");
                }else if(TextUtils.equals("38",subFlag)){
                    req.setPayCode("4487");
                }else{
                    req.setPayCode("5119");
                }
                // Only checked items are reported, each copied into a new bean holding just code,
                // name and POS order number. A null or empty list leaves the subsidy list unset,
                // and the request is still sent.
                if(!CommUtil.isEmpty(tempBeanList)){
                    List<SaveEnergyBean> reportBeanList = new ArrayList<>();
                    for(SaveEnergyBean item : tempBeanList){
                        if(item.isHasCheck()){
                            SaveEnergyBean saveEnergyBean = new SaveEnergyBean();
                            saveEnergyBean.setCommdtyCode(item.getCmmdtyCode());
                            saveEnergyBean.setCommdtyName(item.getCmmdtyName());
                            saveEnergyBean.setPosOrderNo(item.getPosOrderId());
                            reportBeanList.add(saveEnergyBean);
                        }
                    }
                    req.setSubsidyCmmodties(reportBeanList);
                }
                req.setMergeOrderNo(result!=null?result.newMergeOrder:"");
                PayUtils.getInstance().operateSaveEnergy(activity, req, operateSaveEnergyListener);
            }
        };

        QrySaveEnergyListener qrySaveEnergyListener = new QrySaveEnergyListener() {

            @Override
            public void qrySaveEnergyOnError(String errorMsg) {
                activity.cancelLoading();
                activity.displayErrorToast(errorMsg);
            }

            @Override
            public void qrySaveEnergySuccess(BaseResultT<List<SaveEnergyBean>> baseResultT, QrySaveEnergyReq req) {
                activity.cancelLoading();
                if(baseResultT.isOK){

                    gxSaveEnergyBeans = baseResultT.data;
                    // The previous popup is closed before the field is replaced, so at most one
                    // popup stays reachable for dismissal.
                    if (gxEnergyPopWindow != null && gxEnergyPopWindow.isShowing()) {
                        gxEnergyPopWindow.dismiss();
                    }
                    String sceneNo;
                    if(TextUtils.equals("39",subFlag)){
                        sceneNo = "04";
                    }else if(TextUtils.equals("38",subFlag)){
                        sceneNo = "03";
                    }else{
                        sceneNo = "02";
                    }
                    // The popup keeps the listener, which captured this call's subFlag, result and
                    // operate listener.
                    gxEnergyPopWindow = new EnergyPopWindow(activity, sceneNo, saveEnergyPopListener);
                    gxEnergyPopWindow.setSaveEnergyList(gxSaveEnergyBeans);

                    gxEnergyPopWindow.show(activity.getWindow().getDecorView());
                }else{
                    // When isOK is false and no error object comes back, loading is hidden but
                    // nothing else is shown.
                    if(baseResultT.error!=null){
                        String errorMsg = StringUtil.nullToString(baseResultT.error.message);
                        String title;
                        if(TextUtils.equals("39",subFlag)){
                            title = activity.getString(R.string.payment_not_use_energy4);
                        }else if(TextUtils.equals("38",subFlag)){
                            title = activity.getString(R.string.payment_not_use_energy3);
                        }else{
                            title = activity.getString(R.string.payment_not_use_energy2);
                        }
                        String sureButton = activity.getString(R.string.payment_i_know);
                        CommonDialog saveEnergyDialog = new CommonDialog(activity,title,errorMsg, sureButton);
                        saveEnergyDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveEnergyDialog.dismiss();
                            }
                        });
                        saveEnergyDialog.setDescribeScrolling();
                        // The message is capped at 95 dp, converted to pixels for this screen;
                        // longer text scrolls inside the dialog.
                        saveEnergyDialog.setDescribeMaxHeight(ScreenUtil.dp2px(activity, 95.0F));//最大高度用于滚动
                        saveEnergyDialog.show();
                    }
                }
            }
        };

        getInstance().qrySaveEnergy(activity, qrySaveEnergyListener, qrySaveEnergyReq);
    }

    /**
     * 生成FXYG二维码
     */

    public void dealFXYGQrCode(final BaseActivity mBaseActivity, ConvertShortRequest convertShortRequest, final FXYGQrCodeListener fxygQrCodeListener, final ScrollView scrollView) {

        // Loading is shown before the request. Both callbacks hide it, whatever the outcome.
        mBaseActivity.displayLoading("");

        OkHttpManager.getInstance().httpCall(convertShortRequest, new JsonCallBack<BaseResultT<String>>(mBaseActivity) {

            @Override
            public void onSuccess(BaseResultT<String> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                mBaseActivity.cancelLoading();
                if (result.isOK) {
                    if (fxygQrCodeListener != null) {
                        fxygQrCodeListener.onSuccessFXYGQrCode(result.data);
                    }
                } else if (result.error != null) {
                    mBaseActivity.displayErrorToast(result.error.message);
                }

                if (scrollView != null) {
                    // Posting defers the scroll until the view's queued work has run, so it
                    // reaches the bottom after any new content is laid out. This happens on both
                    // success and error.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (scrollView != null) {
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
                mBaseActivity.cancelLoading();
                mBaseActivity.displayErrorToast(errorMsg);
            }
        });
    }


    public interface FXYGQrCodeListener {

        void onSuccessFXYGQrCode(String qrCodeUrl);
    }

    /**
     * 员工折扣二次确认回调
     */
    public interface ConfirmDiscountListener {

        void confirmDiscountSuccess();
    }

    /**
     * dealPaySuccess is called both when a QR payment succeeds and after a cancel request
     * succeeds, so an implementation must handle either outcome.
     */
    public interface PayPollingListener {
        void dealPaySuccess();
    }

    //授权挂单
    public enum AuthorizeOperate {
        CASH_ORDER_EFFECT,//挂单生效
        SN_CARD_USAGE,//苏宁卡使用
        SWING_CARD_CHECK,//外接磁条卡验证
        SWING_CARD_NOTICE,//磁条卡使用告知
    }

    /**
     * authorizeDeal runs only after the server accepts the scanned staff id; dismissSwingCardRisk
     * runs when the level 3 risk dialog is dismissed.
     */
    public interface RiskCallBack {
        void authorizeDeal(AuthorizeOperate authorizeOperate, String staffId);

        void dismissSwingCardRisk();
    }

    public boolean fromDetailPay(Intent intent) {
        // False when the intent is null or the extra is absent.
        return intent != null && intent.hasExtra("order_detail_pay") && intent.getBooleanExtra("order_detail_pay", false);
    }


    /**
     * Clearing the field means a later null check treats the menu as gone.
     */
    public void dismissMenuPop() {
        if (this.menuPopupWindow != null) {
            this.menuPopupWindow.dismiss();
            this.menuPopupWindow = null;
        }
    }

    /**
     * 电子小票禁用现金支付
     *
     * @param realPayCash
     * @return
     */
    public boolean disEnableCashPay(String realPayCash) {
        boolean isDisEnable = false;
        // Null or a value with no decimal point leaves cash pay enabled.
        if (realPayCash != null && realPayCash.contains(".")) {
            // Only the digits after the first decimal digit are checked. For example, "12.30"
            // gives "0" and returns false, while "12.35" gives "5" and returns true.
            String split = realPayCash.split("\\.")[1];
            isDisEnable = !split.substring(1).equals("0");
        }
        return isDisEnable;
    }

    // 更多操作中，红包通用逻辑的处理（显示或者隐藏、对应状态显示文字，等分离出来的工具类）
    // 根据后台开关控制更多是否支持官方账号交易
    public void dealRedPacketMes(BaseActivity context, String status, TextView orderStatus, TextView orderStatusDes, String officialAccountId) {
        // The official account text needs the cached switch, the trading switch and a non-empty
        // officialAccountId together.
        boolean hasSetOfficialAccount = CacheData.getOfficialAccountSwitch(context) && !TextUtils.isEmpty(officialAccountId);
        boolean redPacketTradingSwitch = hasSetOfficialAccount && CacheData.getRedPacketTradingSwitch(context);
        // Bold is set before the early return below, so it follows the switch even when the red
        // packet texts are left unchanged.
        orderStatus.getPaint().setFakeBoldText(redPacketTradingSwitch);
        // Status "3" with the switch on shows the official pay text whether or not red packets are
        // shown.
        if (redPacketTradingSwitch && "3".equals(status)) {
            orderStatus.setText(context.getString(R.string.payment_official_pay));
            orderStatusDes.setText("");
        } else {
            // With red packets hidden, both text views keep whatever they showed before.
            if (!getInstance().getShowRedPacket()) {
                return;
            }
            if ("1".equals(status)) {
                orderStatus.setText(redPacketTradingSwitch ? context.getString(R.string.payment_focus_official_account) : context.getString(R.string.payment_red_packet_top_status_1));
                orderStatusDes.setText(context.getString(R.string.payment_red_packet_bottomstatus_1));
            } else if ("2".equals(status) || "4".equals(status)) {
                orderStatus.setText(context.getString(R.string.payment_red_packet_top_status_2_4));
                orderStatusDes.setText(context.getString(R.string.payment_red_packet_other_status_bottom));
                // The flag keeps this toast to a single showing per PayUtils instance while it
                // stays set, even though this method is called again on refresh.
                if (context != null && "2".equals(status) && !redPacketHasPick) {
                    redPacketHasPick = true;
                    context.displaySuccessToastBigger(context.getString(R.string.payment_red_packet_pick_2));
                }

                // This is the same one-time rule as above, with its own flag for status "4".
                if (context != null && "4".equals(status) && !redPacketHasAuthorize) {
                    redPacketHasAuthorize = true;
                    context.displaySuccessToastBigger(context.getString(R.string.payment_red_packet_authorize_4));
                }
            } else {
                orderStatus.setText(context.getString(R.string.payment_red_packet_other_status_top));
                orderStatusDes.setText(context.getString(R.string.payment_red_packet_other_status_bottom));
            }
        }
    }


    /**
     * 更多显示操作--红包通用逻辑
     *
     * @param redTradeStatus 红包状态：1未拆，2/4已拆
     * @param rewardAmount   红包金额
     */
    public void dealRedPacket(Context context, RelativeLayout redPacketRL, TextView redTradeAmount,
                              TextView redPacketStatus3, TextView redPacketStatus5, String redTradeStatus, String rewardAmount) {
        boolean showRedPacket = getInstance().getShowRedPacket();
        // The row visibility is set before the early return, so a hidden switch always hides the
        // row.
        redPacketRL.setVisibility(showRedPacket ? View.VISIBLE : View.GONE);

        if (!showRedPacket) {
            return;
        }
        //达成红包参与交易
        redTradeAmount.setText(StringUtil.getNoneSpaceDecimalMoney(rewardAmount, context));
        redTradeAmount.setTypeface(PayUtils.getDinTypeFace(context));

        // Status views are reset first because the views are reused. Statuses other than 1, 2 and
        // 4 then leave redPacketStatus3 hidden with the default label.
        redPacketStatus3.setText("");
        redPacketStatus3.setBackground(null);
        redPacketStatus3.setVisibility(View.GONE);
        redPacketStatus5.setText(context.getString(R.string.to_receive_amout));
        if ("1".equals(redTradeStatus)) {
            //红包未拆
            //待领取金额
            redPacketStatus3.setVisibility(View.VISIBLE);
            redPacketStatus3.setText(context.getString(R.string.payment_red_packet_not_pick));
            redPacketStatus3.setBackgroundResource(R.drawable.payment_bg_get_red_packet_yellow);
            redPacketStatus5.setText(context.getString(R.string.payment_red_packet_should_pay));
        } else if ("2".equals(redTradeStatus) || "4".equals(redTradeStatus)) {
            //红包已拆
            redPacketStatus3.setVisibility(View.VISIBLE);
            redPacketStatus3.setText(context.getString(R.string.payment_red_packet_pick));
            redPacketStatus3.setBackgroundResource(R.drawable.payment_bg_get_red_packet_green);
        }
    }

    public void dealRiskLevel(BaseActivity baseActivity,
                              RiskCallBack riskCallBack, AuthorizeOperate authorizeOperate,
                              String riskLevel, String riskDes) {
        // An empty level, a null activity or any level other than "2" or "3" does nothing.
        if (!TextUtils.isEmpty(riskLevel) && baseActivity != null) {
            switch (riskLevel) {
                case "2":
                    //授权登录按钮
                    if (scanAuthorizeDialog == null) {
                        scanAuthorizeDialog = new ScanAuthorizeDialog(baseActivity);
                    }
                    // The listener is replaced on every call, so the callbacks use this call's
                    // riskCallBack and authorizeOperate.
                    scanAuthorizeDialog.setScanAuthorizeListener(new ScanAuthorizeDialog.ScanAuthorizeListener() {
                        @Override
                        public void dismissScanAuthorizeDialog() {
                            scanAuthorizeDialog.dismiss();
                        }

                        @Override
                        public void scanAuthorizeOnSuccess(final String authorizeStaffId) {
                            //授权人信息
                            getInstance().setAuthorizeStaffId(authorizeStaffId);
                            baseActivity.displayLoading("");
                            /********************授权人信息核验********************/
                            if (staffConfirmReq == null) {
                                // One request object is reused, and only the staff id changes
                                // between checks.
                                staffConfirmReq = new StaffConfirmReq();
                            }
                            staffConfirmReq.setConfirmStaffId(authorizeStaffId);
                            getInstance().checkRiskStaffId(baseActivity, staffConfirmReq, new JsonCallBack<BaseResultT<RiskStaffIdResult>>(baseActivity) {
                                @Override
                                public void onError(Call call, Response response, Exception e, String errorMsg) {
                                    super.onError(call, response, e, errorMsg);
                                    baseActivity.cancelLoading();
                                    baseActivity.displayErrorToast(errorMsg);
                                    // The QR code is re-queried only while the dialog is still
                                    // open, so a new code is ready for another scan.
                                    if (scanAuthorizeDialog.isShowing()) {
                                        //刷新授权码
                                        scanAuthorizeDialog.qryScanQrInfo(baseActivity);
                                    }
                                }

                                @Override
                                public void onSuccess(BaseResultT<RiskStaffIdResult> result, Call call, Response response) {
                                    super.onSuccess(result, call, response);
                                    baseActivity.cancelLoading();
                                    if (result == null) {
                                        return;
                                    }
                                    // The dialog closes and the caller is notified only on an OK
                                    // result.
                                    if (result.isOK) {
                                        scanAuthorizeDialog.dismiss();
                                        if (riskCallBack != null) {
                                            riskCallBack.authorizeDeal(authorizeOperate, authorizeStaffId);
                                        }
                                    } else {
                                        String errorMsg = result.error == null ? "" : result.error.message;
                                        baseActivity.displayErrorToast(errorMsg);
                                        if (scanAuthorizeDialog.isShowing()) {
                                            //刷新授权码
                                            scanAuthorizeDialog.qryScanQrInfo(baseActivity);
                                        }
                                    }
                                }
                            });
                        }
                    });
                    // The content is set and a fresh QR code is requested before show, so a reused
                    // dialog does not display an old code.
                    scanAuthorizeDialog.setAuthorizeContent(false, riskDes);
                    scanAuthorizeDialog.qryScanQrInfo(baseActivity);
                    scanAuthorizeDialog.show();
                    break;
                case "3":
                    if (cancelRiskPayDialog == null) {
                        cancelRiskPayDialog = new CancelRiskPayDialog(baseActivity);
                        // This listener is attached only when the dialog is first created, so
                        // dismissRiskPay reports to the riskCallBack given on that first call.
                        cancelRiskPayDialog.setCancelRiskPayListener(new CancelRiskPayDialog.CancelRiskPayListener() {
                            @Override
                            public void dismissRiskPay() {
                                cancelRiskPayDialog.dismiss();
                                if (riskCallBack != null) {
                                    riskCallBack.dismissSwingCardRisk();
                                }
                            }

                            @Override
                            public void skipRiskDes() {
                                //跳转页面
                                PluginIntent intent = new PluginIntent(baseActivity, RiskDesActivity.class);
                                baseActivity.openActivity(intent);
                            }
                        });
                    }
                    // The description is updated on every call, including when the dialog is
                    // reused.
                    cancelRiskPayDialog.setRiskDes(riskDes);
                    cancelRiskPayDialog.show();

                    break;
            }
        }
    }

    /**
     * 分期支付二维码弹框，取消时弹出确认框并撤销支付
     *
     * @param qrContent       二维码内容
     * @param merchantOrderId 商户订单号
     */
    public void dealStagePay(BaseActivity baseActivity, String qrContent, String merchantOrderId,
                             PayPollingListener pollingListener) {
        if (baseActivity == null) {
            return;
        }
        if (stagePayDialog == null) {
            stagePayDialog = new StagePayDialog(baseActivity);
        }
        // The listener is replaced on each call so the callbacks capture this call's
        // merchantOrderId and pollingListener.
        stagePayDialog.setStagePayListener(new StagePayDialog.StagePayListener() {
            @Override
            public void dismissStagePay() {
                // Dismissing the QR dialog does not cancel right away. It first asks for
                // confirmation in a second dialog.
                if (stagePayCancelDialog == null) {
                    stagePayCancelDialog = new StagePayCancelDialog(baseActivity);
                }
                stagePayCancelDialog.setStagePayCancelListener(new StagePayCancelDialog.StagePayCancelListener() {
                    @Override
                    public void stagePayCancelDismiss() {
                        if (stagePayCancelDialog != null) {
                            stagePayCancelDialog.dismiss();
                        }
                    }

                    @Override
                    public void stagePaySureCancel() {
                        baseActivity.displayLoading("");
                        CancelPayRequest request = new CancelPayRequest();
                        request.storeCode = ParamUtil.getStoreCode(baseActivity);
                        request.systemSource = ParamUtil.getSystemSource(baseActivity);
                        request.cashierId = ParamUtil.getCashierId(baseActivity);
                        request.serialNumber = merchantOrderId;
                        // The pay order id comes from the posMergeId field, not from a parameter,
                        // so it must hold this order's value before the cancel is confirmed.
                        request.payOrderId = posMergeId;
                        request.cancleType = "02";
                        request.payType = "3452";
                        getInstance().cancelStagePay(baseActivity, request, new JsonCallBack<BaseResultT<CancelPayResult>>(baseActivity) {
                            @Override
                            public void onError(Call call, Response response, Exception e, String errorMsg) {
                                super.onError(call, response, e, errorMsg);
                                baseActivity.cancelLoading();
                                baseActivity.displayErrorToast(errorMsg);
                            }

                            @Override
                            public void onSuccess(BaseResultT<CancelPayResult> result, Call call, Response response) {
                                super.onSuccess(result, call, response);
                                baseActivity.cancelLoading();
                                if (result == null) {
                                    return;
                                }
                                // On a successful cancel both dialogs close, and the polling
                                // listener is notified just as it would be for a paid order.
                                if (result.isOK) {
                                    if (stagePayDialog != null) {
                                        stagePayDialog.dismiss();
                                    }
                                    if (stagePayCancelDialog != null) {
                                        stagePayCancelDialog.dismiss();
                                    }
                                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.cancel_pay_success));
                                    if (pollingListener != null) {
                                        pollingListener.dealPaySuccess();
                                    }
                                    return;
                                }
                                // A failed result with no error object shows nothing, and both
                                // dialogs stay open.
                                if (result.error != null) {
                                    baseActivity.displayErrorToast(result.error.message);
                                }
                            }
                        });
                    }
                });
                stagePayCancelDialog.show();
            }

            @Override
            public void stagePaySuccess() {
                // Both dialogs close on success because the confirmation dialog may still be
                // showing.
                if (stagePayDialog != null) {
                    stagePayDialog.dismiss();
                }
                if (stagePayCancelDialog != null) {
                    stagePayCancelDialog.dismiss();
                }
                if (pollingListener != null) {
                    pollingListener.dealPaySuccess();
                }
            }
        });
        DotLoadingTextView loadingText = stagePayDialog.getLoadingText();
        if (loadingText != null) {
            loadingText.start(1000L);
        }
        // The QR bitmap is 246 by 246.
        Bitmap bitmap = QrUtils.createQRImage(qrContent, 246, 246, 0);
        // memInCardNo and posMergeId are read from the instance fields.
        stagePayDialog.setStagePayData(baseActivity, bitmap, memInCardNo, posMergeId);
        stagePayDialog.show();
    }

    /**
     * 所有子订单的支付方式标识是否都为空
     */
    public boolean dealTypeItemListEmpty(List<OrderListResult.OrderBody> list) {
        // A null or empty list counts as all empty and returns true.
        if (list != null && list.size() > 0) {
            for (OrderListResult.OrderBody orderBody : list) {
                // The first order with a non-empty flag list ends the scan with false.
                if (!CommUtil.isEmpty(orderBody.dealTypeFlagList)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 微信支付二维码弹框，关闭时撤销支付
     *
     * @param qrContent       二维码内容
     * @param merchantOrderId 商户订单号
     * @param waitPayMoney    待支付金额
     */
    public void dealWDWXPay(BaseActivity baseActivity, String qrContent, String merchantOrderId, String waitPayMoney,
                            PayPollingListener pollingListener) {
        if (baseActivity == null) {
            return;
        }
        if (wdwxPayDialog == null) {
            wdwxPayDialog = new WDWXPayDialog(baseActivity);
        }
        // The listener is replaced on each call, so the cancel uses this call's order id.
        wdwxPayDialog.setWDWXPayListener(new WDWXPayDialog.WDWXPayListener() {
            @Override
            public void dismissPay() {
                // Unlike the stage pay flow, dismissing this dialog sends the cancel at once, with
                // no confirmation step.
                baseActivity.displayLoading("");
                CancelPayRequest request = new CancelPayRequest();
                request.storeCode = ParamUtil.getStoreCode(baseActivity);
                request.systemSource = ParamUtil.getSystemSource(baseActivity);
                request.cashierId = ParamUtil.getCashierId(baseActivity);
                request.serialNumber = merchantOrderId;
                request.payOrderId = posMergeId;
                request.cancleType = "02";
                request.payType = "4383";
                getInstance().cancelStagePay(baseActivity, request, new JsonCallBack<BaseResultT<CancelPayResult>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        super.onError(call, response, e, errorMsg);
                        baseActivity.cancelLoading();
                        baseActivity.displayErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResultT<CancelPayResult> result, Call call, Response response) {
                        super.onSuccess(result, call, response);
                        baseActivity.cancelLoading();
                        if (result == null) {
                            return;
                        }
                        // On a successful cancel the dialog closes and the polling listener is
                        // notified, the same as for a successful payment.
                        if (result.isOK) {
                            if (wdwxPayDialog != null) {
                                wdwxPayDialog.dismiss();
                            }
                            baseActivity.displaySuccessToast(baseActivity.getString(R.string.cancel_pay_success));
                            if (pollingListener != null) {
                                pollingListener.dealPaySuccess();
                            }
                            return;
                        }
                        if (result.error != null) {
                            baseActivity.displayErrorToast(result.error.message);
                        }
                    }
                });
            }

            @Override
            public void wdWXPaySuccess() {
                if (stagePayDialog != null) {
                    stagePayDialog.dismiss();
                }
                if (pollingListener != null) {
                    pollingListener.dealPaySuccess();
                }
            }
        });
        Bitmap bitmap = QrUtils.createQRImage(qrContent, 246, 246, 0);
        wdwxPayDialog.setWaitPayMoney(waitPayMoney, baseActivity);
        wdwxPayDialog.setWDWXPayData(baseActivity, bitmap, memInCardNo, posMergeId);
        wdwxPayDialog.show();
    }


    /**
     * 红包支付显示处理
     *
     * @param redTradeStatus 红包参与交易状态
     */
    public void dealRedPacketPay(String redTradeStatus, TextView payRedPacket, TextView payButton8) {
        boolean showRedPacket = getInstance().getShowRedPacket();
        boolean isDraw = "1".equals(redTradeStatus);
        // The label and the button are both shown only when red packets are on and the status is
        // "1".
        payRedPacket.setVisibility(showRedPacket && isDraw ? View.VISIBLE : View.GONE);
        payButton8.setVisibility(showRedPacket && isDraw ? View.VISIBLE : View.GONE);
    }

    /**
     * 易购
     *
     * @param redTradeStatasu 红包参与交易状态
     * @param rewardAmount    红包金额
     */
    public void dealYGDL(Context context, RelativeLayout layout, TextView discountPrice, TextView payText2,
                         TextView payText3, TextView totalProfit, YiGoScanPayView yigouRedPacket,
                         String redTradeStatasu, String rewardAmount) {
        if (context == null) {
            return;
        }
        //易购
        boolean showRedPacket = getInstance().getShowRedPacket();
        layout.setVisibility(showRedPacket ? View.VISIBLE : View.GONE);

        // The pay description is set before the early return, so it is set even when the layout is
        // hidden.
        yigouRedPacket.setYiGouPayDes(context.getString(R.string.payment_yigou_pay));
        if (!showRedPacket) {
            return;
        }
        // Any status other than "1" clears the red packet description.
        if ("1".equals(redTradeStatasu)) {
            String str = context.getString(R.string.payment_pay_red_packet_des);
            yigouRedPacket.setPayRedPacketDes(getInstance().getRedPacketStr(context, str));
        } else {
            yigouRedPacket.setPayRedPacketDes(null);
        }

        totalProfit.setText(context.getString(R.string.shop_amount));
        payText2.setText("");
        payText2.setBackground(null);
        layout.setVisibility(View.VISIBLE);

        payText3.setText(R.string.payment_discount_amount);
        discountPrice.setTypeface(getDinTypeFace(context));
        discountPrice.setText(StringUtil.getNoneSpaceDecimalMoney(rewardAmount, context));
    }

    public boolean fromElectric(Intent intent) {
        return intent != null && intent.hasExtra("from_electric") && intent.getBooleanExtra("from_electric", false);
    }


    /**
     * 删除苏宁卡支付行
     *
     * @param xmlMergeNo 合并号
     * @param couponType 优惠券类型
     * @param couponId   优惠券ID
     * @param payCode    支付方式编码，为空时默认6904
     */
    public void deleteSNCardPayLine(BaseActivity baseActivity, String xmlMergeNo, String couponType, String couponId, String payCode) {
        DeleteSNCardPayLineParam param = new DeleteSNCardPayLineParam();
        param.systemSource = ParamUtil.getSystemSource(baseActivity);
        param.storeCode = CacheData.getRoleInfo(baseActivity).storeCode;
        param.cashierId = CacheData.getRoleInfo(baseActivity).userId;
        param.mergeNo = xmlMergeNo;
        param.couponType = couponType;
        param.couponId = couponId;
        // A null or empty payCode falls back to "6904".
        param.payCode = TextUtils.isEmpty(payCode) ? "6904" : payCode;
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                baseActivity.cancelLoading();
                // A successful delete reloads the order detail, so the removed pay line disappears
                // from the screen.
                if (result != null && result.isOK) {
                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.payment_return_success));
                    // 成功后刷新订单详情
                    baseActivity.requestOrderDetail();
                } else {
                    // A null result or a missing error object shows the generic system exception
                    // text.
                    String errorMsg = result == null || result.error == null ? baseActivity.getString(R.string.system_exception) : result.error.message;
                    baseActivity.displayErrorToast(errorMsg);
                }
            }
        });
    }

    /**
     * 跳转至订单管理
     *
     * @param context
     * @param isCheckOut
     */
    public void findOrder(BaseActivity context, String isCheckOut) {
        if (context == null) return;
        PluginIntent intent = new PluginIntent(context, "com.mivaro.newpos.activity.OrderManageActivity");
        // isCheckOut is used as the extra key, with the value 1, not as a value.
        intent.putExtra(isCheckOut, 1);
        intent.putExtra("from", 2);
        context.openActivity(intent);
        // Android applies this override only right after an activity is started, so it must stay
        // after openActivity.
        context.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }

    /**
     * 杂项支付生效，成功后通过handler通知
     */
    public void effectSundryPay(BaseActivity context, final Handler handler, String businessType, String memInCardNo, String xmlMergeNo) {
        if (context == null) {
            return;
        }
        context.displayLoading("");
        SundryPayEffectReq request = new SundryPayEffectReq();
        request.setMergeNo(xmlMergeNo);
        // This uses the memInCardNo parameter, which hides the field of the same name.
        request.setMemInCardNo(memInCardNo);
        request.setBusinessType(businessType);
        request.setCashierId(ParamUtil.getCashierId(context));
        request.setStoreCode(ParamUtil.getStoreCode(context));
        request.setSystemSource(ParamUtil.getSystemSource(context));
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<EffectResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                context.cancelLoading();
                context.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<EffectResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                context.cancelLoading();
                if (result.isOK) {
                    // Success is reported only as a message with what 977 on the handler. With a
                    // null handler, nothing is reported beyond the loading closing.
                    if (handler != null) {
                        handler.sendMessage(handler.obtainMessage(977));
                    }
                } else {
                    // A failed result with no error object closes the loading without any message.
                    if (result.error != null) {
                        context.displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    /**
     * A missing extra reads as false, the same as an explicit false.
     */
    public boolean fromMergePay(Intent intent) {
        if (intent != null && intent.hasExtra("from_merge_pay") && intent.getBooleanExtra("from_merge_pay", false)) {
            return true;
        }
        return false;
    }

    /**
     * A union-pay origin returns true even when mIntentPayParam is null. Otherwise any one of the
     * listed order kinds is enough.
     */
    public boolean fromOnOrder(IntentPayParam mIntentPayParam, boolean fromOnUnionPay) {
        if (fromOnUnionPay) {
            return true;
        }
        return ((mIntentPayParam != null) && (mIntentPayParam.isElectricPay() || mIntentPayParam.isActualPay() ||
                mIntentPayParam.isWarrantyPay() || mIntentPayParam.isOperatorPackage() || mIntentPayParam.isScanStorePlusSwingQrCode() || mIntentPayParam.isCarrefourOutRent()
                || mIntentPayParam.isRejectsOnOrder() || mIntentPayParam.isSamplePay()));
    }

    public boolean fromRedBabyBalance(Intent intent) {
        if (intent != null && intent.hasExtra("red_baby_balance_to_detail") && intent.getBooleanExtra("red_baby_balance_to_detail", false)) {
            return true;
        }
        return false;
    }

    public boolean fromScanBalance(Intent intent) {
        if (intent != null && intent.hasExtra("from_scan_balance") && intent.getBooleanExtra("from_scan_balance", false)) {
            return true;
        }
        return false;
    }

    public boolean fromSwingQrcode(Intent intent) {
        if (intent != null && intent.hasExtra(Common.SWING_CARD_QRCODE) && intent.getBooleanExtra(Common.SWING_CARD_QRCODE, false)) {
            return true;
        }
        return false;
    }

    public boolean fromWarrantyBalance(Intent intent) {
        if (intent != null && intent.hasExtra(Common.WARRANTY_TO_PAY) && intent.getBooleanExtra(Common.WARRANTY_TO_PAY, false)) {
            return true;
        }
        return false;
    }

    public boolean fullCouponPay(OrderDetailResult.OrderDetail orderDetail) {
        if (null == orderDetail || CommUtil.isEmpty(orderDetail.omsOrderBody)) {
            return false;
        }
        BigDecimal cur = new BigDecimal("0.00");
        boolean isQrcodePay = "Y".equals(orderDetail.isQrcodePay);
        for (OrderDetailResult.OMSOrderBody body : orderDetail.omsOrderBody) {
            // The QR flag is order-wide, so a non-QR order skips every body and the sum stays 0.
            if (!isQrcodePay || null == body) {
                continue;
            }
            List<OrderDetailResult.PayType> payType = body.payType;
            if (null != payType && payType.size() > 0) {
                for (OrderDetailResult.PayType payType1 : body.payType) {
                    if (payType1.payCode.equals("5011")) {
                        cur = cur.add(new BigDecimal(payType1.payAmount));
                    }
                }
            }
        }
        // Only pay code 5011 amounts on QR-code orders are summed, so non-QR orders always give
        // false. BigDecimal.compareTo ignores scale: bodies paying "30.00" and "20.00" against
        // realPayAmount "50" gives true. A zero total is rejected even when it matches.
        return (cur.compareTo(new BigDecimal(orderDetail.realPayAmount)) == 0 && cur.doubleValue() > 0);
    }

    public void getAlipaySerialNum(BaseActivity mContext, String orderId, Handler handler) {
        // Returns silently for a missing or finishing activity, so no loading indicator is left
        // showing for a dead screen.
        if (null == mContext || mContext.isFinishing()) return;
        // The loading indicator is shown before the request, whose result reaches the given
        // handler.
        mContext.displayLoading("");
        GetAlipaySerialNumParam param = new GetAlipaySerialNumParam();
        param.digit = "2";
        param.orderNo = orderId;
        param.orderType = "01";
        new GetAlipaySerialNumProcessor(handler).sendRequest(param);
    }

    public String getAuthorizeStaffId() {
        return authorizeStaffId;
    }

    /**
     * Returns null, not an empty list, when there is no data. Pay code and name are set blank. The
     * refund list stays unset when the source has no refunds.
     */
    public List<BankPayDetailInfo> getBankPayDetailInfo(SendUnionNoticeResult notifyUnionResult) {
        if (null != notifyUnionResult && null != notifyUnionResult.data && !CommUtil.isEmpty(notifyUnionResult.data.bankPayDetailInfos)) {
            List<BankPayDetailInfo> result = new ArrayList<>();
            for (OrderDetailResult.BankPayDetailInfo unionBean : notifyUnionResult.data.bankPayDetailInfos) {
                BankPayDetailInfo detailInfo = new BankPayDetailInfo();
                detailInfo.setAuthNo(unionBean.authNo);
                detailInfo.setBankBatchNum(unionBean.bankBatchNum);
                detailInfo.setBankCardId(unionBean.bankCardId);
                detailInfo.setBankName(unionBean.bankName);
                detailInfo.setBankPostraceNum(unionBean.bankPostraceNum);
                detailInfo.setTransTime(unionBean.transTime);
                detailInfo.setBankSHNum(unionBean.bankSHNum);
                detailInfo.setBankName(unionBean.bankName);
                detailInfo.setBankCardId(unionBean.bankCardId);
                detailInfo.setBankPayAmount(unionBean.bankPayAmount);
                detailInfo.setExtOrderNo(unionBean.extOrderNo);
                detailInfo.setTransDate(unionBean.transDate);
                detailInfo.setBankBatchNum(unionBean.bankBatchNum);
                detailInfo.setBankZDNum(unionBean.bankZDNum);
                detailInfo.setPayCode("");
                detailInfo.setPayName("");
                if (!CommUtil.isEmpty(unionBean.refundBankPayInfos)) {
                    List<RefundBankPayInfo> refundList = new ArrayList<>();
                    for (OrderDetailResult.RefundBankPayInfo bankPayInfo : unionBean.refundBankPayInfos) {
                        RefundBankPayInfo refundInfo = new RefundBankPayInfo();
                        refundInfo.setBankBatchNum(bankPayInfo.bankBatchNum);
                        refundInfo.setBankPostraceNum(bankPayInfo.bankPostraceNum);
                        refundInfo.setOldOrderId(bankPayInfo.oldOrderId);
                        refundInfo.setRefundAmount(bankPayInfo.refundAmount);
                        refundInfo.setRefundOrderId(bankPayInfo.refundOrderId);
                        refundList.add(refundInfo);
                    }
                    detailInfo.setRefundBankPayInfos(refundList);
                }
                result.add(detailInfo);
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * @param payType          支付方式的编码集合
     * @return List<PayItem> 受理的交易方式
     */
    public List<PayItem> getCardOrderPayInfos(Context mContext, String orderId,
                                              boolean isMergeZhifubaoPay, boolean isSetEppUrl, boolean isMergePay,
                                              SubmitMergeData submitMergeData, OrderDetailResult.OrderDetail orderDetail,
                                              List<PayAllInfo> canPayTypes, List<OrderDetailResult.PayInfo> payType,
                                              List<String> listPayModle, Set<String> needSwingCardPayCode) {
        // Returns null, not an empty list, on any early exit. Callers must handle both null and
        // empty.
        if (mContext == null) return null;
        if (!getInstance().canPay(submitMergeData)) return null;
        if (isSetEppUrl) return null;
        boolean isOPSEppPay = false;
        boolean isSNCloud = false;
        if (!CommUtil.isEmpty(canPayTypes)) {
            for (PayAllInfo info : canPayTypes) {
                String code = info.getPayCode();
                if ("6904".equals(code)) {
                    isOPSEppPay = true;
                }

                if (getInstance().hasCardPay(code)) {
                    isSNCloud = true;
                }
            }
        }

        List<PayItem> listPayWay = new ArrayList<>();
        String isCounterPay = submitMergeData == null ? "" : submitMergeData.getIsCounterPay();
        boolean isCounterPayBoo = "Y".equals(isCounterPay);
        boolean isQRPay = "Y".equals(submitMergeData == null ? "" : submitMergeData.getIsQrcodePay());
        //1. 聚合支付（扫码,不一定聚合支付）
        if (getInstance().showScanMergePay(isQRPay, isMergePay, isSNCloud, listPayModle)) {
            PayItem payItem = new PayItem();
            payItem.setShowPayItem(true);
            payItem.setResId(R.mipmap.payment_card_saoma_ic);
            payItem.setPayType(PayType.SCAN_MERGE_PAY);
            payItem.setPayName(mContext.getString(R.string.payment_merge_pay));
            listPayWay.add(payItem);
        }

        //2. 收银台（待付款状态才有）
        boolean carreforOutRent = ParamUtil.isCarrefourOutRent(mContext);
        // orderDetail is dereferenced here without a null check, so callers must pass a non-null
        // detail.
        if ("待付款".equals(orderDetail.orderStatusName) && !carreforOutRent) {
            PayItem payItem = new PayItem();
            payItem.setResId(R.mipmap.payment_card_shouyintai_ic);
            payItem.setPayType(PayType.OFFLINE_PAY);
            payItem.setShowPayItem(true);
            payItem.setPayName(mContext.getString(R.string.syt_pay));
            listPayWay.add(payItem);
        }

        //4. 后端响应回来的其他支付方式
        if (CommUtil.isEmpty(payType)) return null;

        int from = Common.FROM(mContext);
        boolean isFromSwingcard = from == 1;

        //后端响应回来的支付类型
        for (OrderDetailResult.PayInfo info : payType) {
            String payCode = info.payCode;//后端支持受理的支付方式编码
            PayItem item = new PayItem();
            item.setShowPayItem(false);
            //银联刷卡
            if (getInstance().showSwingCard(isCounterPayBoo, orderId, payCode)) {
                item.setPayName(mContext.getString(R.string.union_pay));
                item.setResId(R.mipmap.payment_card_card_ic);
                item.setPayType(PayType.SWING_CARD);
                if (isFromSwingcard) {
                    // This adds to the caller's set, so the codes needing a card swipe are visible
                    // after the call.
                    if (needSwingCardPayCode != null && !needSwingCardPayCode.contains(payCode)) {
                        needSwingCardPayCode.add(payCode);
                    }
                    item.setShowPayItem(true);
                    // In the swing-card flow with merged Alipay, this returns at once. The current
                    // swing item and any later codes are not added.
                    if (isMergeZhifubaoPay) return listPayWay;
                } else {
                    // Outside the swing-card flow, the card option shows only when the store-level
                    // swing-card flag is cached as true.
                    if (CacheData.getStoreSwingCard(mContext)) {
                        item.setShowPayItem(true);
                    }
                }
            }
            //易付宝（扫码易付宝）
            else if (getInstance().showSNPay(listPayModle, payCode, isQRPay, isSNCloud)) {
                item.setShowPayItem(true);
                item.setPayType(PayType.SN_PAY);
                item.setResId(R.mipmap.payment_card_yifubao_ic);
                item.setPayName(mContext.getString(R.string.yifubao_pay));
            }

            //工行聚合支付
            else if (getInstance().showICBCMerge(listPayModle, orderId, payCode, isQRPay, isSNCloud)) {
                item.setShowPayItem(true);
                item.setPayType(PayType.ICBC_MERGE);
                item.setResId(R.mipmap.payment_card_gonghang_ic);
                item.setPayName(mContext.getString(R.string.icbc_pay));
            }

            //现金支付
            else if (getInstance().showCash(orderId, payCode, isQRPay, isSNCloud)) {
                item.setShowPayItem(true);
                item.setPayType(PayType.CASH);
                item.setResId(R.mipmap.payment_card_cash_ic);
                item.setPayName(mContext.getString(R.string.cash_pay));
            }
            //银联聚合支付
            else if (getInstance().showUnionMerge(listPayModle, orderId, payCode, isQRPay, isSNCloud)) {
                item.setShowPayItem(true);
                item.setPayType(PayType.UNION_MERGE);
                item.setResId(R.mipmap.payment_card_union_poly_ic);
                item.setPayName(mContext.getString(R.string.unionpoly_pay));
            }
            //苏宁购物卡
            else if (getInstance().showSNCard(listPayModle, orderId, payCode, isQRPay, isSNCloud, false, false)) {
                item.setShowPayItem(true);
                item.setPayType(PayType.SN_CARD);
                item.setResId(R.mipmap.payment_card_suningcard_ic);
                item.setPayName(mContext.getString(R.string.sncard_pay));
            }
            //分期购
            else if (getInstance().canStagePay(isQRPay, payCode, isSNCloud, isOPSEppPay, true)) {
                item.setShowPayItem(true);
                item.setResId(R.mipmap.payment_card_stage_pay);
                item.setPayType(PayType.STAGE_PAY);
                item.setPayName(mContext.getString(R.string.payment_stage_pay));
            }

            //如果item支持展示，再去判断是否已经添加到集合中，如添加则不重复添加
            if (item.isShowPayItem() && !listPayWay.contains(item)) {
                listPayWay.add(item);
            }
        }
        return listPayWay;
    }

    //泛刷码/刷卡（普通货品）
    public String getCardPurchaseJson(String extOrderNo, String amounts, ArrayList<String> listPayType) {
        JSONObject purchaseJson = new JSONObject();
        try {
            JSONObject ctrlDatajson = new JSONObject();
            ctrlDatajson.put("APP_NAME", "店+云POS");
            ctrlDatajson.put("AIDL_VER", "V1.0.2");
            ctrlDatajson.put("EXT_ORDER_NO", extOrderNo);
            purchaseJson.putOpt("ctrlData", ctrlDatajson);

            JSONObject transDatajson = new JSONObject();
            transDatajson.put("AMOUNT", amounts);
            // NEED_TO_PRINT is set only on these devices; elsewhere the key is absent.
            if (NetPrinterUtil.isP960orN700Device()) {
                transDatajson.put("NEED_TO_PRINT", false);
            }
            JSONArray listTypes = new JSONArray();
            if (!CommUtil.isEmpty(listPayType)) {
                for (String listPayModle : listPayType) {
                    listTypes.put(listPayModle);
                }
            }
            transDatajson.putOpt("TRANS_LIST", listTypes);
            JSONObject additionData = new JSONObject();
            additionData.put("bill_info", extOrderNo);
            transDatajson.putOpt("ADDITIONAL_INFO", additionData);
            purchaseJson.putOpt("transData", transDatajson);
            return purchaseJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Exception";
    }

    public String getCashRealPayAmount() {
        return cashRealPayAmount;
    }

    /**
     * The view is never attached to a layout; only its id carries meaning. A pay type with no
     * branch keeps the default View.NO_ID.
     */
    public View getClickView(Context mContext, PayItem payitem) {
        if (mContext == null || payitem == null || payitem.getPayType() == null) return null;
        View imageViewClick = new View(mContext);
        PayType payType = payitem.getPayType();
        if (PayType.SN_PAY == payType) {
            imageViewClick.setId(R.id.ll_yifubao_pay);
        } else if (PayType.ICBC_MERGE == (payType)) {
            imageViewClick.setId(R.id.ll_icbc_pay);
        } else if (PayType.UNION_MERGE == payType) {
            imageViewClick.setId(R.id.ll_unionplay_pay);
        } else if (PayType.ALI_PAY == payType) {
            imageViewClick.setId(R.id.ll_zhifubao_pay);
        } else if (PayType.SWING_CARD == payType) {
            imageViewClick.setId(R.id.ll_union_pay);
        } else if (PayType.CASH == (payType)) {
            imageViewClick.setId(R.id.ll_cash_pay);
        } else if (PayType.SN_CARD == (payType)) {
            imageViewClick.setId(R.id.ll_sncard_pay);
        } else if (PayType.SCAN_MERGE_PAY == (payType)) {
            imageViewClick.setId(R.id.ll_merge_pay);
        } else if (PayType.OFFLINE_PAY == (payType)) {
            imageViewClick.setId(R.id.ll_offline_pay);
        } else if (PayType.FULL_COUPON_PAY == (payType)) {
            imageViewClick.setId(R.id.confirm_full_payBtn);
        } else if (PayType.STAGE_PAY == (payType)) {
            imageViewClick.setId(R.id.stage_pay);
        } else if (PayType.SN_CLOUD_STORE == (payType) && !getInstance().getShowYiGoScanPay()) {
            imageViewClick.setId(R.id.click_refresh);
        } else if (PayType.WX_OFF_LINE_WD_STORE == (payType)) {
            imageViewClick.setId(R.id.wd_wx_pay);
        } else if (PayType.JHSH_PAY == (payType)) {
            imageViewClick.setId(R.id.ll_jhsh_pay);
        }
        return imageViewClick;
    }

    /**
     * 商品编码统一修改成18位，不够前面如果补0
     *
     * @param commodityCode 商品code
     * @return 18位的商品code
     */
    public String getCommodityCode(String commodityCode) {
        if (TextUtils.isEmpty(commodityCode)) {
            return "";
        }
        while (commodityCode.length() < 18) {
            commodityCode = new StringBuffer().append("0").append(commodityCode).toString();
        }
        return commodityCode;
    }

    public void getEPayUrl(BaseActivity mContext, String orderNumber, Handler handler, String serialNum) {
        // Without a network, it shows a toast and sends no request.
        if (!NetUtils.isNetWorkAvailable(mContext)) {
            mContext.showToast(R.string.yunxin_check_net_fail);
            return;
        }
        GetEppPayUrlParams params = new GetEppPayUrlParams();
        params.mergeOrderId = orderNumber;
        params.payType = "01";
        // When flag_payType is 2, the serial number is the order number followed by serialNum, for
        // example "1001" + "07" gives "100107". The pay type also switches from "01" to "05".
        if (mContext.flag_payType == 2) {
            params.serialNumber = params.mergeOrderId + serialNum;
            params.payType = "05";
        }
        OrderPayController.getInstance().getEppUrl(handler, params);
    }

    //获取主货品列表，主货品 orderItemType=10
    public List<OrderDetailResult.OMSOrderBody> getMainCommodityList(OrderDetailResult.OrderDetail orderDetail) {
        List<OrderDetailResult.OMSOrderBody> list = new ArrayList<>();
        if (orderDetail == null || CommUtil.isEmpty(orderDetail.omsOrderBody))
            return list;

        for (OrderDetailResult.OMSOrderBody orderBody : orderDetail.omsOrderBody) {
            if (orderBody == null) continue;
            if (TextUtils.equals(orderBody.orderItemType, "10")) {
                list.add(orderBody);
            }
        }
        return list;
    }

    /**
     * "" is returned only for a null intent. An intent without the extra gives null from
     * getStringExtra.
     */
    public String getMemInCardNo(Intent intent) {
        String memInCardNo = "";
        if (intent != null) {
            memInCardNo = intent.getStringExtra("memInCardNo");
        }
        return memInCardNo;
    }

    /**
     * 合单获取需要支付的订单号
     *
     * @param mContext     Context
     * @param showPayMods  总的合单订单列表
     * @return 选中需要支付的订单号
     */
    public String getMergePayRecord(BaseActivity mContext, List<OrderListResult.Order> showPayMods) {
        if (mContext == null) {
            return "";
        }
        if (CommUtil.isEmpty(showPayMods)) {
            return "";
        }
        // One buffer is reused per instance and cleared on each call. The returned String does not
        // change when the buffer is later reset.
        if (null == buffer) {
            buffer = new StringBuffer();
        } else {
            buffer.setLength(0);
        }

        buffer.append(mContext.getString(R.string.merge_pay_before));
        int position;
        int length = showPayMods.size();
        for (int i = 0; i < length; i++) {
            OrderListResult.Order order = showPayMods.get(i);
            position = i;
            if (order.isTicked && !TextUtils.isEmpty(order.orderItemId)) {
                if (length - 1 != position) {
                    buffer.append(order.orderItemId).append("、");
                } else {
                    buffer.append(order.orderItemId);
                }
            }
        }
        buffer.append(mContext.getString(R.string.merge_pay_after));
        return buffer.toString();
    }

    /**
     * 去掉商品编码前面的0
     *
     * @param commodityCode 商品codeStr
     * @return 去掉前面0之后的code
     */
    public String getNormalCode(String commodityCode) {
        if (!TextUtils.isEmpty(commodityCode)) {
            return commodityCode.replaceAll("^(0+)", "");
        }
        return commodityCode;
    }

    /**
     * The Gson instance is created on first use and shared by the three parse methods. Null or
     * empty input returns null. Malformed JSON makes Gson throw rather than return null.
     */
    public OrderListResult.Order getOrder(String orderJson) {
        if (!TextUtils.isEmpty(orderJson)) {
            if (null == gson) gson = new Gson();
            return gson.fromJson(orderJson, OrderListResult.Order.class);
        }
        return null;
    }

    public OrderDetailResult.OrderDetail getOrderDetail(String orderJson) {
        if (!TextUtils.isEmpty(orderJson)) {
            if (null == gson) gson = new Gson();
            return gson.fromJson(orderJson, OrderDetailResult.OrderDetail.class);
        }
        return null;
    }

    public OrderDetailResult getOrderDetailResult(String orderJson) {
        if (!TextUtils.isEmpty(orderJson)) {
            if (null == gson) gson = new Gson();
            return gson.fromJson(orderJson, OrderDetailResult.class);
        }
        return null;
    }

    /**
     * "" is returned only for a null intent. An intent without the "orderId" extra gives null.
     */
    public String getOrderId(Intent intent) {
        String orderId = "";
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
        }
        return orderId;
    }

	/**
	 * <code> 是否为分期支付</code>
	 *
	 * @param orderInfo
	 * @return boolean
	 */
	public boolean getStagePayType(OrderDetailResult.OrderDetail orderInfo){
		// Only an order with exactly one OMS body can be a stage-pay order. A null order or an
		// empty or null body list gives false.
		if(orderInfo == null || CommUtil.isEmpty(orderInfo.omsOrderBody)){
			return false;
		}
		if(orderInfo.omsOrderBody.size() != 1){
			return false;
		}
		OrderDetailResult.OMSOrderBody omsOrderBody = orderInfo.omsOrderBody.get(0);
		if(!CommUtil.isEmpty(omsOrderBody.activitys)){
			for(OrderListResult.DealTypeItem dealTypeItem : omsOrderBody.activitys){
				// The first activity matching both fixed codes returns true. Activity order does
				// not matter.
				if("01".equals(dealTypeItem.dealType) && "270".equals(dealTypeItem.dealTypeFlag2)){
					return true;
				}
			}
		}
		return false;
	}

	public boolean getShowYiGoScanPay(){
		return showYiGoScanPay;
	}

	/**
	 * <code> 订单支付</code>
	 *
	 * @param context
	 * @param debitPayCard
	 * @param isCounterPay
	 * @param isPstConsPay
	 * @param isPreOrder
	 * @param isMealOrder
	 * @param mSubmitMergeData
	 * @param orderInfo
	 * @param payAllInfos
	 * @param payInfos
	 * @param mergePayCodeList
	 * @param paySortSet
	 * @return java.util.List<com.mivaro.payment.entity.PayItem>
	 */
	public List<PayItem> getOrderPayInfos(Context context, String debitPayCard, boolean isCounterPay, boolean isPstConsPay,
										  boolean isPreOrder, boolean isMealOrder, SubmitMergeData mSubmitMergeData,
										  OrderDetailResult.OrderDetail orderInfo, List<PayAllInfo> payAllInfos,
										  List<OrderDetailResult.PayInfo> payInfos, List<String> mergePayCodeList,
										  Set<String> paySortSet){

		if(context == null){
			return null;
		}

		// The checks run in order: a failed canPay, then the isPstConsPay flag, each return null
		// before any item is built.
		if(!PayUtils.getInstance().canPay(mSubmitMergeData)){
			return null;
		}

		if(isPstConsPay){
			return null;
		}

		boolean hasCardPay = false;
		boolean pay6904 = false;
		// One pass over every pay code sets the two flags. The per-code checks below depend on
		// them, so this pass must finish before the loop.
		if(!CommUtil.isEmpty(payAllInfos)){
			for(PayAllInfo allInfo : payAllInfos){
				String payCode = allInfo.getPayCode();
				if("6904".equals(payCode)){
					pay6904 = true;
				}
				if(PayUtils.getInstance().hasCardPay(payCode)){
					hasCardPay = true;
				}
			}
		}

		List<PayItem> payItems = new ArrayList<>();

		// 易购支付
		boolean isValue = ParamUtil.isStoreShop(context);
		// The flag is read from the getInstance() object, not from this object's own field.
		boolean showYiGoScanPay = PayUtils.getInstance().getShowYiGoScanPay();
		boolean isAllowPayL = PayUtils.getInstance().isContainHxSibsidy(payAllInfos);
		boolean isAllowPayP = PayUtils.getInstance().isContainGxSibsidy(payAllInfos);
		// The cloud-store entry needs a pre-order, a non-store-shop setting and the cloud flag,
		// with both subsidy checks false.
		if(isPreOrder && !isValue && showYiGoScanPay && !isAllowPayL && !isAllowPayP){
			PayItem payItem = new PayItem();
			payItem.setResId(R.mipmap.payment_wx_small_app);
			payItem.setPayType(PayType.SN_CLOUD_STORE);
			payItem.setShowPayItem(true);
			payItem.setPayName(context.getString(R.string.payment_cloud_pay));
			payItems.add(payItem);
		}

		// 收银员支付
		boolean carrefourOutRent = ParamUtil.isCarrefourOutRent(context);
		// The cashier entry appears only when the order status name equals this fixed string and
		// the out-rent setting from ParamUtil is false.
		if("\u5f85\u4ed8\u6b3e".equals(orderInfo.orderStatusName) && !carrefourOutRent){
			PayItem payItem = new PayItem();
			payItem.setResId(R.drawable.pay_shouyintai_ico);
			payItem.setPayType(PayType.OFFLINE_PAY);
			payItem.setShowPayItem(true);
			payItem.setPayName(context.getString(R.string.syt_pay));
			payItems.add(payItem);
		}

		String payCode;
		// Null submit data compares as "", so both flags become false.
		boolean isPosMerge = "Y".equals(mSubmitMergeData == null ? "" : mSubmitMergeData.getIsCounterPay());
		boolean isPstCons = "Y".equals(mSubmitMergeData == null ? "" : mSubmitMergeData.getIsQrcodePay());

		// 扫码支付
		if(PayUtils.getInstance().showScanMergePay(isPstCons, isMealOrder, hasCardPay, mergePayCodeList)){
			PayItem payItem = new PayItem();
			payItem.setShowPayItem(true);
			payItem.setResId(R.mipmap.pay_saoma_ico);
			payItem.setPayType(PayType.SCAN_MERGE_PAY);
			payItem.setPayName(context.getString(R.string.payment_merge_pay));
			payItems.add(payItem);
		}

		if(!CommUtil.isEmpty(payInfos)){

			// A FROM value of 1 selects the store path. There the card entry is always shown and
			// its code is recorded in paySortSet. Otherwise it shows only when the cached store
			// setting is on.
			boolean isStorePay = Common.FROM(context) == 1;
			for(OrderDetailResult.PayInfo payInfo : payInfos){
				payCode = payInfo.payCode;
				PayItem payItem = new PayItem();
				payItem.setShowPayItem(false);
				// 苏宁刷卡
				if(PayUtils.getInstance().showSwingCard(isPosMerge, debitPayCard, payCode)){
					payItem.setPayName(context.getString(R.string.union_pay));
					payItem.setResId(R.mipmap.pay_ico_card_nor);
					payItem.setPayType(PayType.SWING_CARD);
					if(isStorePay){
						// paySortSet belongs to the caller and is changed here. A null set simply
						// skips the recording.
						if(paySortSet != null && !paySortSet.contains(payCode)){
							paySortSet.add(payCode);
						}
						payItem.setShowPayItem(true);
						if(isCounterPay){
							// Returning here ends the whole method. The list holds only the items
							// added before this loop, and this card item is not added. Later pay
							// codes are not examined.
							return payItems;
						}
					} else {
						// 刷卡支付逻辑
						if(CacheData.getStoreSwingCard(context)){
							payItem.setShowPayItem(true);
						}
					}
				} else if(isPstCons && "4383".equals(payCode)){
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.WX_OFF_LINE_WD_STORE);
					payItem.setResId(R.mipmap.payment_wanda_ic);
					payItem.setPayName(context.getString(R.string.payment_wd_wx_pay));
				} else if(PayUtils.getInstance().showSNPay(mergePayCodeList, payCode, isPstCons, hasCardPay)){
					// 易付宝支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.SN_PAY);
					payItem.setResId(R.mipmap.pay_yifubao_ico);
					payItem.setPayName(context.getString(R.string.yifubao_pay));
				} else if(PayUtils.getInstance().showAliPay(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 支付宝
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.ALI_PAY);
					payItem.setResId(R.mipmap.pay_zhifubao_ico);
					payItem.setPayName(context.getString(R.string.zhifubao_pay));
				} else if(PayUtils.getInstance().showCash(debitPayCard, payCode, isPstCons, hasCardPay)){
					// 现金
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.CASH);
					payItem.setResId(R.mipmap.pay_cash_ico);
					payItem.setPayName(context.getString(R.string.cash_pay));
				} else if(PayUtils.getInstance().showICBCMerge(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 工行支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.ICBC_MERGE);
					payItem.setResId(R.mipmap.ic_gonghang_nor);
					payItem.setPayName(context.getString(R.string.icbc_pay));
				} else if(PayUtils.getInstance().showUnionMerge(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 银联聚合
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.UNION_MERGE);
					payItem.setResId(R.mipmap.pay_union_poly_ico);
					payItem.setPayName(context.getString(R.string.unionpoly_pay));
				} else if(PayUtils.getInstance().showJhshPay(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 兼行
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.JHSH_PAY);
					payItem.setResId(R.mipmap.pay_jianhangshh_ico);
					payItem.setPayName(context.getString(R.string.jhsh_pay));
				} else if(PayUtils.getInstance().showSNCard(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay,
						false, false)){
					// 苏宁卡支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.SN_CARD);
					payItem.setResId(R.mipmap.pay_suningcard_ico);
					payItem.setPayName(context.getString(R.string.sncard_pay));
				} else if (PayUtils.getInstance().canStagePay(isPstCons, payCode, hasCardPay, pay6904, true)){
					// 分期支付
					payItem.setShowPayItem(true);
					payItem.setResId(R.mipmap.stage_pay);
					payItem.setPayType(PayType.STAGE_PAY);
					payItem.setPayName(context.getString(R.string.payment_stage_pay));
				}
				// An item stays hidden when its code matched no branch, or when it is a card item
				// with the cached store setting off. contains relies on PayItem.equals to skip
				// repeats from duplicate pay codes.
				if(payItem.isShowPayItem() && !payItems.contains(payItem)){
					payItems.add(payItem);
				}
			}
			// Once payInfos is non-empty the method always returns a list, which can be empty.
			// When payInfos is null or empty it returns null instead, and the cloud, cashier and
			// scan items built above are dropped.
			return payItems;
		}

		return null;
	}

	/**
	 * <code> 获取各类支付的入口的界面ID </code>
	 *
	 * @param context
	 * @param payItem
	 * @return android.view.View
	 */
	public View getPaySuccessClickView(Context context, PayItem payItem){
		if(context == null || payItem == null || payItem.getPayType() == null){
			return null;
		}

		// The view is never attached or shown. It only carries an id that callers can match
		// against their own entry views.
		View emptyView = new View(context);

		PayType payType = payItem.getPayType();
		if(PayType.SN_PAY == payType){
			// 易付宝
			emptyView.setId(R.id.suningPayRL);
		} else if(PayType.ALI_PAY == payType){
			// 支付宝
			emptyView.setId(R.id.aliPayRL);
		} else if(PayType.ICBC_MERGE == payType){
			// 工行支付
			emptyView.setId(R.id.unionPayRL);
		} else if(PayType.UNION_MERGE == payType){
			// 银联聚合
			emptyView.setId(R.id.unionPolyPayRL);
		} else if(PayType.CASH == payType){
			// 现金
			emptyView.setId(R.id.ll_cash_pay);
		} else if(PayType.SN_CARD == payType){
			// 苏宁卡
			emptyView.setId(R.id.ll_sncard_card);
		} else if(PayType.SCAN_MERGE_PAY == payType){
			// 聚合支付
			emptyView.setId(R.id.mergePayRL);
		} else if(PayType.OFFLINE_PAY == payType){
			// 收银员
			emptyView.setId(R.id.offlinePayRL);
		} else if(PayType.SWING_CARD == payType){
			// 苏宁刷卡
			emptyView.setId(R.id.ll_swing_card);
		} else if(PayType.FULL_COUPON_PAY == payType){
			// 全包支付
			emptyView.setId(R.id.confirm_full_payBtn);
		} else if(PayType.STAGE_PAY == payType){
			// 分期支付
			emptyView.setId(R.id.stage_pay);
		} else if(PayType.SN_CLOUD_STORE == payType){
			// 易购支付
			if (!PayUtils.getInstance().getShowYiGoScanPay()){
				// When the cloud flag is on no id is set, so the view keeps View.NO_ID. Pay types
				// not listed here keep it as well.
				emptyView.setId(R.id.click_refresh);
			}
		} else if(PayType.WX_OFF_LINE_WD_STORE == payType){
			// 微信支付（wd）
			emptyView.setId(R.id.wd_wx_pay);
		}

		return emptyView;
	}

	/**
	 * Splits the codes on ';' and maps each known code to pay types. Each type is kept once, in
	 * order of first appearance. Example: "4217;2266" gives SN_PAY, ALI_PAY, WX_SCAN_PAY,
	 * UNION_PAY_WALLET. "4355;4332" gives WX_SCAN_PAY, ALI_PAY, UNION_PAY_WALLET. Unknown or empty
	 * parts are ignored, and null or empty input gives an empty list.
	 */
	public List<PayType> getPayTypes(String supportPays){
		List<PayType> payTypes = new ArrayList<>();
		List<String> payParts = new ArrayList<>();
		if(!TextUtils.isEmpty(supportPays)){
			if(supportPays.contains(";")){
				payParts.addAll(Arrays.asList(supportPays.split(";")));
			} else {
				payParts.add(supportPays);
			}
		}

		if(!CommUtil.isEmpty(payParts)){
			for(String payPart : payParts){
				if("4217".equals(payPart)){
					PayType payType = PayType.SN_PAY;
					if(!payTypes.contains(payType)){
						payTypes.add(payType);
					}
				} else if("4355".equals(payPart)){
					PayType payType = PayType.WX_SCAN_PAY;
					if(!payTypes.contains(payType)){
						payTypes.add(payType);
					}
				} else if("4332".equals(payPart) || "4268".equals(payPart) || "4322".equals(payPart) ||
						"2266".equals(payPart)){
					PayType payType = PayType.ALI_PAY;
					if(!payTypes.contains(payType)){
						payTypes.add(payType);
					}
					payType = PayType.WX_SCAN_PAY;
					if(!payTypes.contains(payType)){
						payTypes.add(payType);
					}
					payType = PayType.UNION_PAY_WALLET;
					if(!payTypes.contains(payType)){
						payTypes.add(payType);
					}
				}
			}
		}
		return payTypes;
	}

	/**
	 * Unlisted codes, including null, give 0. The flag values do not follow the order of the
	 * codes.
	 */
	public int getPayTypeFlag(String payCode){
		if("3452".equals(payCode)){
			return 10;
		} else if("4383".equals(payCode)){
			// 微信（wd）
			return 12;
		} else if("4248".equals(payCode)){
			return 2;
		} else if("4217".equals(payCode)){
			// 苏宁易付宝
			return 1;
		} else if("2266".equals(payCode)){
			return 5;
		} else if("4268".equals(payCode)){
			return 4;
		} else if("4322".equals(payCode)){
			return 8;
		} else if("4332".equals(payCode)){
			return 9;
		} else if("4355".equals(payCode)){
			return 11;
		} else if("2943".equals(payCode)){
			return 13;
		} else if("2964".equals(payCode)){
			return 14;
		} else if("2966".equals(payCode)){
			return 15;
		} else if("7228".equals(payCode)){
			return 16;
		}
		return 0;
	}

	/**
	 * A null intent gives "". An intent without the extra gives null from getStringExtra.
	 */
	public String getPosMergeId(Intent intent){
		if(intent != null){
			return intent.getStringExtra("posMergeId");
		}
		return "";
	}

	/**
	 * <code> 构建：支付明细红包图标 </code>
	 *
	 * @param context
	 * @param strAmount
	 * @return android.text.SpannableString
	 */
	public SpannableString getRedPacketStr(Context context, String strAmount){
		String mText = strAmount + context.getString(R.string.payment_two_blank);
		SpannableString spannableString = new SpannableString(mText);
		// The drawable is sized to 12dp by 14.5dp before the span is built, so the span draws at
		// that size.
		Drawable drawable = context.getResources().getDrawable(R.mipmap.payment_red_packet_ic);
		drawable.setBounds(0, 0, ScreenUtil.dp2px(context, 12.0f), ScreenUtil.dp2px(context, 14.5f));
		CustomImageSpan imgSpan = new CustomImageSpan(drawable);
		// The image span covers only the last character of mText, which is the last character of
		// the appended resource string. The amount text stays visible.
		spannableString.setSpan(imgSpan, mText.length() - 1, mText.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
		return spannableString;
	}

	public boolean getShowRedPacket(){
		return showRedPacket;
	}

	/**
	 * Besides building the request, this stores the pay type, merge id and member number into this
	 * object's fields.
	 */
	public StagePayQrCodeInfoReq getStagePayQrCodeInfoReq(Context context, String posMergeId, String memInCardNo,
													 String userPayType, String payCash){
		StagePayQrCodeInfoReq stagePayQrCodeInfoReq = new StagePayQrCodeInfoReq();

		payType = userPayType;
		stagePayQrCodeInfoReq.setPayType(payType);
		stagePayQrCodeInfoReq.setPayCash(payCash);

		this.posMergeId = posMergeId;
		stagePayQrCodeInfoReq.setMergeOrderId(posMergeId);
		this.memInCardNo = memInCardNo;
		stagePayQrCodeInfoReq.setMemberCustId(memInCardNo);
		stagePayQrCodeInfoReq.setCashierId(ParamUtil.getCashierId(context));
		stagePayQrCodeInfoReq.setStoreCode(ParamUtil.getStoreCode(context));
		stagePayQrCodeInfoReq.setSystemSource(ParamUtil.getSystemSource(context));

		return stagePayQrCodeInfoReq;
	}

	/**
	 * <code> 非翼购支付方式 </code>
	 *
	 * @param context
	 * @param payInfoList
	 * @param mergePayCodeList
	 * @return java.util.List<com.mivaro.payment.entity.PayItem>
	 */
	public List<PayItem> getSundryPayInfos(Context context, List<OrderDetailResult.PayInfo> payInfoList,
										   List<String> mergePayCodeList){

		if(context == null){
			return null;
		}

		List<PayItem> payItems = new ArrayList<>();
		PayItem payItem;

		// 扫码支付
		if(PayUtils.getInstance().showScanMergePay(true, false, false, mergePayCodeList)){
			payItem = new PayItem();
			payItem.setShowPayItem(true);
			payItem.setResId(R.mipmap.payment_card_saoma_ic);
			payItem.setPayType(PayType.SCAN_MERGE_PAY);
			payItem.setPayName(context.getString(R.string.payment_merge_pay));
			payItems.add(payItem);
		}

		if(!CommUtil.isEmpty(payInfoList)){
			for(OrderDetailResult.PayInfo payInfo : payInfoList){
				String payCode = payInfo.payCode;
				payItem = new PayItem();
				payItem.setShowPayItem(false);

				if(PayUtils.getInstance().showSNPay(mergePayCodeList, payCode, true, false)){
					// 易付宝支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.SN_PAY);
					payItem.setResId(R.mipmap.payment_card_yifubao_ic);
					payItem.setPayName(context.getString(R.string.yifubao_pay));
				} else if(PayUtils.getInstance().showICBCMerge(mergePayCodeList, "", payCode, true, false)){
					// 工行
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.ICBC_MERGE);
					payItem.setResId(R.mipmap.payment_card_gonghang_ic);
					payItem.setPayName(context.getString(R.string.icbc_pay));
				} else if(PayUtils.getInstance().showUnionMerge(mergePayCodeList,  "", payCode, true, false)){
					// 银联
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.UNION_MERGE);
					payItem.setResId(R.mipmap.payment_card_union_poly_ic);
					payItem.setPayName(context.getString(R.string.unionpoly_pay));
				}

				if(payItem.isShowPayItem() && !payItems.contains(payItem)){
					payItems.add(payItem);
				}
			}
			// As in the other builders, an empty or null payInfoList returns null and drops the
			// scan item built above.
			return payItems;
		}

		return null;
	}

	/**
	 * <code> 获取所有可能利用到的支付方式及入口 </code>
	 *
	 * @param context
	 * @param debitPayCard
	 * @param isCounterPay
	 * @param refOrderDetail
	 * @param allPayList
	 * @param payInfoList
	 * @param mergePayCodeList
	 * @param payTypeSet
	 * @return java.util.List<com.mivaro.payment.entity.PayItem>
	 */
	public List<PayItem> getSupportPayInfos(Context context, String debitPayCard, boolean isCounterPay,
											OrderDetailResult.OrderDetail refOrderDetail,
											List<OrderDetailResult.PayInfo> allPayList,
											List<OrderDetailResult.PayInfo> payInfoList,
											List<String> mergePayCodeList,
											Set<String> payTypeSet){

		if(context == null){
			return null;
		}

		// The early exits run in order: online-pay order, cannot pay, full-coupon order. Each
		// returns null before any item is built.
		if(PayUtils.getInstance().isOnlinePayOrder(refOrderDetail)){
			return null;
		}

		if(!PayUtils.getInstance().canPay(refOrderDetail)){
			return null;
		}

		if(PayUtils.getInstance().fullCouponPay(refOrderDetail)){
			return null;
		}

		boolean hasCardPay = false;
		boolean pay6904 = false;

		// The two flags come from allPayList, the full set of codes. Entries are built only from
		// payInfoList.
		if(!CommUtil.isEmpty(allPayList)){
			for(OrderDetailResult.PayInfo allInfo : allPayList){
				String payCode = allInfo.payCode;
				if("6904".equals(payCode)){
					pay6904 = true;
				}
				if(PayUtils.getInstance().hasCardPay(payCode)){
					hasCardPay = true;
				}
			}
		}

		List<PayItem> payItems = new ArrayList<>();
		PayItem payItem;

		// 易购支付
		boolean isValue = ParamUtil.isStoreShop(context);
		// The cloud-store entry here depends on csPayment for the order rather than on the subsidy
		// checks used in getOrderPayInfos.
		boolean isAllowPayL = PayUtils.getInstance().csPayment(refOrderDetail);
		boolean showYiGoScanPay = PayUtils.getInstance().getShowYiGoScanPay();
		if(isAllowPayL && !isValue && showYiGoScanPay){
			payItem = new PayItem();
			payItem.setResId(R.mipmap.payment_wx_small_app);
			payItem.setPayType(PayType.SN_CLOUD_STORE);
			payItem.setShowPayItem(true);
			payItem.setPayName(context.getString(R.string.payment_cloud_pay));
			payItems.add(payItem);
		}

		// 收银员支付
		boolean carrefourOutRent = ParamUtil.isCarrefourOutRent(context);
		if("\u5f85\u4ed8\u6b3e".equals(refOrderDetail.orderStatusName) && !carrefourOutRent){
			payItem = new PayItem();
			payItem.setResId(R.drawable.pay_shouyintai_ico);
			payItem.setPayType(PayType.OFFLINE_PAY);
			payItem.setShowPayItem(true);
			payItem.setPayName(context.getString(R.string.syt_pay));
			payItems.add(payItem);
		}

		String payCode;
		boolean isPosMerge = "Y".equals(refOrderDetail == null ? "" : refOrderDetail.isCounterPay);
		// The phone-meal result fills the meal-order slot of showScanMergePay.
		boolean isPreOrder = PayUtils.getInstance().phoneMealOrder(refOrderDetail);
		// A null order compares as "", so both flags become false.
		boolean isPstCons = "Y".equals(refOrderDetail == null ? "" : refOrderDetail.isQrcodePay);

		// 扫码支付
		if(PayUtils.getInstance().showScanMergePay(isPstCons, isPreOrder, hasCardPay, mergePayCodeList)){
			payItem = new PayItem();
			payItem.setShowPayItem(true);
			payItem.setResId(R.mipmap.pay_saoma_ico);
			payItem.setPayType(PayType.SCAN_MERGE_PAY);
			payItem.setPayName(context.getString(R.string.payment_merge_pay));
			payItems.add(payItem);
		}

		if(!CommUtil.isEmpty(payInfoList)){

			boolean isShybOrder = PayUtils.getInstance().isShybOrder(refOrderDetail);
			PayUtils.getInstance().isReserveOrder(refOrderDetail);
			// The single-body activity rule from getStagePayType decides the stage flag passed to
			// canStagePay below.
			boolean isStagePay = PayUtils.getInstance().getStagePayType(refOrderDetail);

			boolean isStorePay = Common.FROM(context) == 1;
			for(OrderDetailResult.PayInfo payInfo : payInfoList){
				payCode = payInfo.payCode;
				payItem = new PayItem();
				payItem.setShowPayItem(false);
				// 苏宁刷卡
				if(PayUtils.getInstance().showSwingCard(isPosMerge, debitPayCard, payCode)){
					payItem.setPayName(context.getString(R.string.union_pay));
					payItem.setResId(R.mipmap.pay_ico_card_nor);
					payItem.setPayType(PayType.SWING_CARD);
					if(isStorePay){
						if(payTypeSet != null && !payTypeSet.contains(payCode)){
							payTypeSet.add(payCode);
						}
						payItem.setShowPayItem(true);
						if(isCounterPay){
							return payItems;
						}
					} else {
						// 刷卡支付逻辑
						if(CacheData.getStoreSwingCard(context)){
							payItem.setShowPayItem(true);
						}
					}
				} else if(isPstCons && "4383".equals(payCode)){
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.WX_OFF_LINE_WD_STORE);
					payItem.setResId(R.mipmap.payment_wanda_ic);
					payItem.setPayName(context.getString(R.string.payment_wd_wx_pay));
				} else if(PayUtils.getInstance().showSNPay(mergePayCodeList, payCode, isPstCons, hasCardPay)){
					// 易付宝支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.SN_PAY);
					payItem.setResId(R.mipmap.pay_yifubao_ico);
					payItem.setPayName(context.getString(R.string.yifubao_pay));
				} else if(PayUtils.getInstance().showAliPay(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 支付宝
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.ALI_PAY);
					payItem.setResId(R.mipmap.pay_zhifubao_ico);
					payItem.setPayName(context.getString(R.string.zhifubao_pay));
				} else if(PayUtils.getInstance().showCash(debitPayCard, payCode, isPstCons, hasCardPay)){
					// 现金
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.CASH);
					payItem.setResId(R.mipmap.pay_cash_ico);
					payItem.setPayName(context.getString(R.string.cash_pay));
				} else if(PayUtils.getInstance().showICBCMerge(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 工行支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.ICBC_MERGE);
					payItem.setResId(R.mipmap.ic_gonghang_nor);
					payItem.setPayName(context.getString(R.string.icbc_pay));
				} else if(PayUtils.getInstance().showUnionMerge(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay)){
					// 银联聚合
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.UNION_MERGE);
					payItem.setResId(R.mipmap.pay_union_poly_ico);
					payItem.setPayName(context.getString(R.string.unionpoly_pay));
				} else if(PayUtils.getInstance().showSNCard(mergePayCodeList, debitPayCard, payCode, isPstCons, hasCardPay,
						isShybOrder, false)){
					// 苏宁卡支付
					payItem.setShowPayItem(true);
					payItem.setPayType(PayType.SN_CARD);
					payItem.setResId(R.mipmap.pay_suningcard_ico);
					payItem.setPayName(context.getString(R.string.sncard_pay));
				} else if (PayUtils.getInstance().canStagePay(isPstCons, payCode, hasCardPay, pay6904, isStagePay)){
					// 分期付
					payItem.setShowPayItem(true);
					payItem.setResId(R.mipmap.stage_pay);
					payItem.setPayType(PayType.STAGE_PAY);
					payItem.setPayName(context.getString(R.string.payment_stage_pay));
				}

				if(payItem.isShowPayItem() && !payItems.contains(payItem)){
					payItems.add(payItem);
				}
			}
			return payItems;
		}

		return null;
	}

    public SwingCardCheckData getSwingCardCheckData(SwingCardCheck swingCardCheck){

        if (swingCardCheck != null && swingCardCheck.getData() != null) {
            String encryptData = swingCardCheck.getData();
            if (base64Codec == null) {
                base64Codec = new Base64Codec();
            }
            // The payload is Base64-decoded into UTF-8 text and parsed as JSON. Null comes back
            // when there is no data or the decoded text is empty. The codec is created on first
            // use and then reused.
            String decryptData = Base64Codec.newStringUtf8(base64Codec.decode(encryptData));
            if (!TextUtils.isEmpty(decryptData)) {
                return JsonUtil.deserialize(decryptData, SwingCardCheckData.class);
            }
        }
        return null;
    }

    /**
     * 售后查询
     *
     * @param mBaseActivity
     * @param customNum
     */
    public void getWarrantyList(final BaseActivity mBaseActivity, final Handler mHandler, String paramKey, final String customNum) {
        if (TextUtils.isEmpty(paramKey) || mBaseActivity.isFinishing()) {
            return;
        }
        mBaseActivity.displayLoading("");
        // The previous order is cleared before querying, so goWarrantCart never sends an order
        // from an earlier search. The search key, however, is replaced right away, even if this
        // query later fails.
        cmmdtyOrdersBean = null;
        WarrantyRequest mWarrantyRequest = new WarrantyRequest();
        mWarrantyRequest.setPageNo(1);
        mWarrantyRequest.setPageSize(10);
        mWarrantyRequest.setCustomerNo(customNum);
        mWarrantyRequest.setTimePeriod("1");
        mWarrantyRequest.setChannelFlag("10");
        mWarrantyRequest.setQueryNo(paramKey);
        key = paramKey;
        WarrantyController.getInstance().queryWarranty(mWarrantyRequest, new JsonCallBack<BaseResultT<WarrantySearchResult>>(mBaseActivity) {
            @Override
            public void onSuccess(BaseResultT<WarrantySearchResult> result, Call call, Response response) {
                if (result != null && result.isOK && result.data != null) {
                    List<CmmdtyOrdersBean> cmmdtyOrders = result.data.getCmmdtyOrders();
                    if (CommUtil.isEmpty(cmmdtyOrders)) {
                        mBaseActivity.cancelLoading();
                        mBaseActivity.displayErrorToast("没有服务条件的订单");
                        return;
                    }
                    // Only the first returned order is used.
                    cmmdtyOrdersBean = cmmdtyOrders.get(0);
                    // "000" lets the flow go on to the member query, and loading stays up while it
                    // runs. Any other value is shown to the user as the error text.
                    if ("000".equals(cmmdtyOrdersBean.getNotAvailReason())) {
                        new QryMemInfoProcessor(mHandler).sendRequest(Common.getEncryptStr(customNum), "", "");
                    } else {
                        mBaseActivity.cancelLoading();
                        String message = StringUtil.nullToString(cmmdtyOrdersBean.getNotAvailReason());
                        mBaseActivity.displayErrorToast(message);
                    }
                    return;
                }
                mBaseActivity.cancelLoading();
                if (result != null && result.error != null && !TextUtils.isEmpty(result.error.message)) {
                    mBaseActivity.displayErrorToast(result.error.message);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                mBaseActivity.cancelLoading();
                mBaseActivity.displayErrorToast(message);
            }
        });

    }
    /**
     * 跳转售后小车界面
     *
     * @param mBaseActivity
     * @param mMemberInfo
     * @param timePeriod
     * @param type
     */
    public void goWarrantCart(BaseActivity mBaseActivity, QryMemberResult.MemberInfo mMemberInfo, String timePeriod, String type) {
        PluginIntent intent = new PluginIntent(mBaseActivity, "com.mivaro.newpos.activity.WarrantyCartActivity");
        if (cmmdtyOrdersBean != null) {
            intent.putExtra("after_insurance_info_json", JsonUtil.serialize(cmmdtyOrdersBean));
        }
        if (mMemberInfo != null) {
            intent.putExtra("after_insurance_member_info_json", JsonUtil.serialize(mMemberInfo));
        }
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra("after_insurance_search_key", key);
        }
        if (!TextUtils.isEmpty(timePeriod)) {
            intent.putExtra("after_insurance_time", timePeriod);
        }
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("after_insurance_type", type);
        }
        // The order, member and key extras depend on state left by getWarrantyList. Each extra is
        // added only when it is present, so the cart page must handle any of them being absent.
        mBaseActivity.openActivityForResult(intent, 666);

    }


    /**
     * 跳转扫码界面（合并扫码）
     * @param mBaseActivity
     * @param initPrice
     * @param mergeScanRequestCode
     * @param payCode4841
     * @param payCode5136
     * @param payCode5137
     * @param payCode5159
     * @param payCode5159_new
     */
    public void goScanActivity(BaseActivity mBaseActivity, String initPrice, int mergeScanRequestCode, int payCode4841, int payCode5136, int payCode5137, int payCode5159, int payCode5159_new) {
        if (mBaseActivity != null) {
            // Reset so that the code read after this scan is not left over from an earlier one.
            mBaseActivity.authCode = "";
            PluginIntent intent = new PluginIntent(mBaseActivity, "com.mivaro.newpos.activity.ScanActivity");
            intent.putExtra("isfromPayActivity", true);
            // The first match wins. If payCode5159_new equals one of the three codes, only
            // icbcScan is set.
            if (payCode4841 == payCode5159 || payCode4841 == payCode5136 || payCode4841 == payCode5137) {
                intent.putExtra("icbcScan", true);

            } else if (payCode4841 == payCode5159_new) {
                intent.putExtra("mergeScan", true);

            }
            // Any exception here, including the class not being found, is only logged, and the
            // scanner opens anyway.
            try {
                PayUtils.getInstance().popActivity(mBaseActivity.getApplication(), Class.forName("com.mivaro.newpos.activity.ScanActivity"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBaseActivity.openActivityForResult(intent, mergeScanRequestCode);
        }
    }
    /**
     * 跳转扫码界面（聚合扫码）
     * @param mBaseActivity
     */
    public void goJhshScanActivity(BaseActivity mBaseActivity) {
        if (mBaseActivity != null) {
            mBaseActivity.authCode = "";
            PluginIntent intent = new PluginIntent(mBaseActivity, "com.mivaro.newpos.activity.ScanActivity");
            intent.putExtra("isfromPayActivity", true);
            intent.putExtra("jhsh", true);
            try {
                PayUtils.getInstance().popActivity(mBaseActivity.getApplication(), Class.forName("com.mivaro.newpos.activity.ScanActivity"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBaseActivity.openActivityForResult(intent, 153);
        }
    }
    /**
     * 跳转外租登录界面
     * @param mBaseActivity
     * @param isFinish
     */
    public void goOutRentLoginActivity(BaseActivity mBaseActivity, boolean isFinish) {
        if (mBaseActivity != null) {
            PluginIntent intent = new PluginIntent(mBaseActivity, "com.jalririo.pos.activity.OutRentLoginActivity");
            mBaseActivity.openActivity(intent);
            // Finishing after the new page opens leaves the login page in place of this one.
            if (isFinish) {
                mBaseActivity.finish();
            }
        }
    }

    /**
     * 能量高校弹窗消失
     */
    public void gxEnergyPopDismiss() {
        if (gxEnergyPopWindow != null) {
            gxEnergyPopWindow.dismiss();
            // Nulled so a second call does nothing.
            gxEnergyPopWindow = null;
        }
    }

    /**
     * 是否有商品当前处于尾款支付时间内
     * @param submitMergeResult
     * @return
     */
    public boolean hasDepositFinalEffectTime(SubmitMergeData submitMergeResult) {
        boolean hasIlle = false;
        String balanceStartTime, balanceEndTime;
        Date balanceStartDate, balanceEndDate;
        if (submitMergeResult == null || CommUtil.isEmpty(submitMergeResult.getOrderInfoList())) {
            return hasIlle;
        }

        // The labelled loop lets the first qualifying detail end all three loops at once, so a
        // later item outside its window can never reset the answer to false.
        loop:for (OrderInfo orderOrderInfoVo : submitMergeResult.getOrderInfoList()) {
            if (!CommUtil.isEmpty(orderOrderInfoVo.getPayOrderDetailVos())) {
                for (PayOrderDetailVos payOrderInfoItem : orderOrderInfoVo.getPayOrderDetailVos()) {
                    OrderListResult.ReserveInfo reserveInfo = payOrderInfoItem.getReserveOrderItemDetail();
                    //是否是有会员补贴
                    boolean hasMemberSubsidies = false;
                    //是否是有预约下单
                    boolean hasReservation = false;
                    if (CommUtil.isEmpty(payOrderInfoItem.getActivitys())) {
                        continue;
                    }
                    for (DealTypeItem dealTypeItem : payOrderInfoItem.getActivitys()) {
                        String dealtypeflag = dealTypeItem.getDealtypeflag();
                        String dealType = dealTypeItem.getDealType();
                        if ("01".equals(dealType) && "612".equals(dealtypeflag)) {
                            hasMemberSubsidies = true;
                        }
                        if ("02".equals(dealType) && "17".equals(dealtypeflag)) {
                            hasReservation = true;
                        }
                        // A detail qualifies by the single "02"/"124" pair alone, or once both
                        // flags above have been seen. After that, every later activity of the same
                        // detail checks the window again.
                        if (("02".equals(dealType) && "124".equals(dealtypeflag)) || (hasMemberSubsidies && hasReservation)) {
                            balanceStartTime = reserveInfo.balanceStartTime;
                            balanceEndTime = reserveInfo.balanceEndTime;
                            if (!TextUtils.isEmpty(balanceStartTime) && !TextUtils.isEmpty(balanceEndTime)) {
                                balanceStartDate = DateUtil.getDateFromString(balanceStartTime);
                                balanceEndDate = DateUtil.getDateFromString(balanceEndTime);
                                // The window is checked against cached server time, not the device
                                // clock. The bounds are inclusive: a "now" equal to the start or
                                // end time counts as inside.
                                Date now = new Date(CacheData.getCurrServerTime());
                                if (now.before(balanceStartDate) || now.after(balanceEndDate)) {
                                    hasIlle = false;
                                } else {
                                    hasIlle = true;
                                }
                                if (hasIlle) {
                                    break loop;
                                }
                            }
                        }
                    }
                }
            }
        }
        return hasIlle;
    }
    /**
     * 跳转易估红包扣减授权页面
     * @param bActivity
     */
    public void goRedPacketAuthorizeActivity(BaseActivity bActivity, String omsOrderId, String mergeNo, String memberNo, String estimatedRedPacketAmount) {
        if (bActivity == null) {
            return;
        }
        Intent mIntent = new Intent(bActivity,
                RedPacketAuthorizeActivity.class);
        PushScheduleParam mForgotScheduleinfo = new PushScheduleParam();
        mForgotScheduleinfo.setOmsOrderId(omsOrderId);
        mForgotScheduleinfo.setMergeNo(mergeNo);
        mForgotScheduleinfo.setMemberNo(memberNo);
        mForgotScheduleinfo.setOperateFlag("2");
        mForgotScheduleinfo.setDiscountAmount(estimatedRedPacketAmount);
        mIntent.putExtra("payment_red_packet_push", mForgotScheduleinfo);
        // Uses a plain Intent to a local class, unlike the PluginIntent pages. The result returns
        // to bActivity under request code 4116.
        bActivity.startActivityForResult(mIntent,
                4116);
    }

    /**
     * 门店现金去支付
     * @param mBaseActivity
     * @param mHandler
     * @param wrapCashPay
     */
    public void goCashPay(BaseActivity mBaseActivity, Handler mHandler, WrapCashPay wrapCashPay) {

        // Nothing is sent, and no loading is shown, unless the activity is alive and the handler
        // and wrapper are all present.
        if (mBaseActivity != null && !mBaseActivity.isFinishing() && mHandler != null && wrapCashPay != null) {
            mBaseActivity.displayLoading("");
            GoCashPayProcessor go4841Processor = new GoCashPayProcessor(mHandler);
            GoCashPayParams mGoCashPayParams = new GoCashPayParams();
            mGoCashPayParams.systemSource = "APOS";
            OrderDetailResult.OrderDetail orderDetail = wrapCashPay.getOrderDetail();
            mGoCashPayParams.mergeOrderId = orderDetail.newMergeOrder;
            // Exactly one payment line is sent, carrying the whole realPayAmount. Coupon is
            // checked before class cash, so coupon wins when both are set.
            mGoCashPayParams.payDetails = new ArrayList<>(1);
            String payMount = orderDetail.realPayAmount;
            if (wrapCashPay.isCoupon()) {
                mGoCashPayParams.payDetails.add(new GoCashPayParams.PayDetailsItem("5011", payMount));
            } else if (wrapCashPay.isPayByClassCash()) {
                mGoCashPayParams.payDetails.add(new GoCashPayParams.PayDetailsItem("4448", payMount));
            } else {
                mGoCashPayParams.payDetails.add(new GoCashPayParams.PayDetailsItem("1001", payMount));
            }
            // Read from the shared getInstance() object, not from this object's field. It is sent
            // only when non-empty.
            String authorizeId = getInstance().getAuthorizeStaffId();
            if (!TextUtils.isEmpty(authorizeId)) {
                mGoCashPayParams.confirmStaffId = authorizeId;
            }
            // 收款方式信息
            mGoCashPayParams.collectionInfoList = FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.PAY,
                    CmmdtyItemCollection.CollectionType.PAY_STORE_COLLECTION, mBaseActivity);
            go4841Processor.sendRequest(mGoCashPayParams);
        }
    }

    public boolean hasActivityStack(Application context, String target) {
        if (context == null || TextUtils.isEmpty(target)) {
            return false;
        }
        try {
            // Walks Application.mLoadedApk, then mActivityThread, then mActivities, then each
            // record's "activity" field. It reads the framework's private fields by name. If any
            // lookup or cast throws, the exception is logged and the method reports false.
            Field mLoadedApkField = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(context);

            Field mainThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
            mainThreadField.setAccessible(true);
            Object mainThread = mainThreadField.get(mLoadedApk);

            Field mActivitiesField = mainThread.getClass().getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);

            Object mActivities = mActivitiesField.get(mainThread);
            if (mActivities instanceof Map) {
                Iterator iterator = ((Map) mActivities).entrySet().iterator();
                while (iterator.hasNext()) {
                    Object record = ((Map.Entry) iterator.next()).getValue();
                    Field activityField = record.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity oldValue = (Activity) (activityField.get(record));
                    String name = oldValue.getClass().getName();
                    // The target must be the fully qualified class name. A simple name never
                    // matches.
                    if (name.equals(target)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }
    public boolean hasAddTax(SubmitMergeResult submitMergeResult) {
        boolean hasIlle = false;
        if (submitMergeResult == null || submitMergeResult.getData() == null || CommUtil.isEmpty(submitMergeResult.getData().getOrderInfoList())) {
            return hasIlle;
        }
        loop : for (OrderInfo orderOrderInfoVo : submitMergeResult.getData().getOrderInfoList()) {
            List<PayOrderDetailVos> payOrderInfo = orderOrderInfoVo.getPayOrderDetailVos();
            if (!CommUtil.isEmpty(payOrderInfo)) {
                for (PayOrderDetailVos payOrderInfoItem : payOrderInfo) {
                    if (payOrderInfoItem != null) {
                        // Returns true as soon as any non-null detail has invoice type "01". Null
                        // details are skipped.
                        if (TextUtils.equals(payOrderInfoItem.getInvoiceType(), "01")) {
                            hasIlle = true;
                        } else {
                            hasIlle = false;
                        }
                        if (hasIlle) {
                            break loop;
                        }
                    }
                }
            }
        }
        return hasIlle;
    }
    /**
     * 跳转海报界面
     * @param mBaseActivity
     * @param posterBmp
     */
    public void goPosterSharePageActivity(final BaseActivity mBaseActivity, Bitmap posterBmp, final Bitmap smpShareBmp, final SubmitMergeData payResultData) {
        // The steps run in order: save the big image, upload it, save the small image, upload it,
        // then open the share page. Any failure stops the chain, and loading is cancelled on every
        // exit.
        boolean isSuccess = PictureUtil.saveImageToGallery(mBaseActivity, posterBmp, "order_poster_bigger.jpg");
        if (!isSuccess) {
            mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.save_fail));
            return;
        }
        mBaseActivity.displayLoading("");
        // The path is rebuilt here rather than returned by the save call. It has to stay in step
        // with the file name passed to saveImageToGallery.
        final String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "suning" + File.separator + "order_poster_bigger.jpg";
        ImageUploadController.getInstance().uploadImage(mBaseActivity, storePath, "snsawp_common", "", new ImageUploadController.OnUploadResultListener() {
            @Override
            public void success(final String biggerImageUrl) {
                if (TextUtils.isEmpty(biggerImageUrl)) {
                    mBaseActivity.cancelLoading();
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.payment_upload_fail));
                    return;
                }
                boolean isSuccess = PictureUtil.saveImageToGallery(mBaseActivity, smpShareBmp, "order_poster_smaller.jpg");
                if (!isSuccess) {
                    mBaseActivity.cancelLoading();
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.save_fail));
                    return;
                }
                final String smallerStorePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "suning" + File.separator + "order_poster_smaller.jpg";

                ImageUploadController.getInstance().uploadImage(mBaseActivity, smallerStorePath, "snsawp_common", "", new ImageUploadController.OnUploadResultListener() {
                    @Override
                    public void success(String smpSharePicUrl) {
                        mBaseActivity.cancelLoading();
                        if (TextUtils.isEmpty(smpSharePicUrl)) {
                            mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.payment_upload_fail));
                            return;
                        }
                        try {
                            Intent intent = new Intent();
                            intent.setClassName(mBaseActivity, "com.mivaro.mobile.im.smart.ui.posterSharePage.PosterSharePageActivity");
                            ProductShareAssemblyDataBean m = new ProductShareAssemblyDataBean();
                            m.shareType = "1";
                            m.businessCode = "0000";
                            m.sharePicUrl = biggerImageUrl;
                            m.smpCardTitle = "您有一笔待支付订单";
                            m.smpSharePicUrl = smpSharePicUrl;
                            m.smpUserName = "YOUR_SMP_USER_NAME";
							StringBuilder smpLinkUrl=new StringBuilder();
                            smpLinkUrl.append("/packageA/pages/order/orderDetail/orderDetail?orderId=");
                            if(payResultData!=null && !CommUtil.isEmpty(payResultData.getOrderInfoList())){
                                // Builds a comma-separated list of old merge numbers, each
                                // followed by the store code when present. Example: orders "A" and
                                // "B" with store code "S" give "orderId=AS,BS".
                                int size = payResultData.getOrderInfoList().size();
                                String storeCode =ParamUtil.getStoreCode(mBaseActivity);
                                boolean hasMergeNo = false;
                                for(int i=0;i<size;i++) {
                                    String mergeNo = payResultData.getOrderInfoList().get(i).getOldMergeOrder();
                                    if (!TextUtils.isEmpty(mergeNo)) {
                                        if(hasMergeNo){
                                            smpLinkUrl.append(",");
                                        }
                                        hasMergeNo = true;
                                        smpLinkUrl.append(mergeNo);
                                        if(!TextUtils.isEmpty(storeCode)){
                                            smpLinkUrl.append(storeCode);
                                        }
                                    }
                                }
                            }
                            smpLinkUrl.append("&vendorCode=0000000000&sourceFrom=pos");
                            m.smpPath = smpLinkUrl.toString();
                            intent.putExtra("paramsJson", JsonUtil.serialize(m));
                            mBaseActivity.startActivity(intent);
                            // The small file is deleted only after the share page starts. When
                            // ActivityNotFoundException is caught, nothing is shown to the user.
                            PictureUtil.deletePic(smallerStorePath);
                        } catch (ActivityNotFoundException e) {

                        }
                    }

                    @Override
                    public void fail(String msg) {
                        mBaseActivity.cancelLoading();
                        mBaseActivity.displayErrorToast(TextUtils.isEmpty(msg) ? mBaseActivity.getString(R.string.payment_upload_fail) : msg);
                        PictureUtil.deletePic(smallerStorePath);
                    }
                });
            }

            @Override
            public void fail(String msg) {
                mBaseActivity.cancelLoading();
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(msg) ? mBaseActivity.getString(R.string.payment_upload_fail) : msg);
                // The big image is deleted here only when its upload fails.
                PictureUtil.deletePic(storePath);
            }
        });
    }
    /**
     *  是否显示更多菜单
     * @param mWrapMoreMenu
     * @return
     */
    public boolean hasMoreMenu(WrapMoreMenu mWrapMoreMenu) {
        if (mWrapMoreMenu == null) {
            return false;
        }
        // This flag hides the menu whatever the item visibilities are.
        if (Common.sopVillageBilling) {
            return false;
        }

        if (mWrapMoreMenu.getModifyOrderVisibility() == View.VISIBLE || mWrapMoreMenu.getCopyOrderVisibility() == View.VISIBLE) {
            return true;
        }
        // The share item alone opens the menu when return protection is set, or when csPaymentFlag
        // is false.
        if (mWrapMoreMenu.isReturnProtection() && mWrapMoreMenu.getShareOrderVisibility() == View.VISIBLE) {
            return true;
        }
        return mWrapMoreMenu.getGoOnOrderVisibility() == View.VISIBLE || mWrapMoreMenu.isFromPos() || (!mWrapMoreMenu.isCsPaymentFlag() && mWrapMoreMenu.getShareOrderVisibility() == View.VISIBLE);

    }

    /**
     * 是否能量支付
     */
    public boolean hasEnergy(List<OrderDetailResult.PayInfo> payInfos) {
        if (!CommUtil.isEmpty(payInfos)) {
            for (OrderDetailResult.PayInfo p : payInfos) {
                // Null entries are skipped. hasEnergyNew applies the same code check to PayAllInfo
                // lists.
                if (p != null && TextUtils.equals(p.payCode, "5109")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否能量支付(new)
     * @param payInfos
     * @return
     */
    public boolean hasEnergyNew(List<PayAllInfo> payInfos) {
        if (!CommUtil.isEmpty(payInfos)) {
            for (PayAllInfo p : payInfos) {
                if (p != null && TextUtils.equals(p.getPayCode(), "5109")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否卡类支付
     *
     * @param code
     * @return
     */
    public boolean hasCardPay(String code) {
        return "2056".equals(code)
                || "2133".equals(code)
                || "2035".equals(code)
                || "2136".equals(code);
    }

    public boolean hasRefunded(String totalSaleValue, String totalReturnValue) {
        boolean hardRefunded = false;
        // An empty value counts as zero. Example: "" and "" give 0 == 0, which is not positive, so
        // the result is false.
        if(TextUtils.isEmpty(totalSaleValue)){
            totalSaleValue="0.00";
        }
        if(TextUtils.isEmpty(totalReturnValue)){
            totalReturnValue="0.00";
        }
        try {
            double mTotalSaleValue=Double.parseDouble(totalSaleValue);
            double mTotalReturnValue=Double.parseDouble(totalReturnValue);
            // True only when the returned total equals the sale total exactly and is above zero.
            // Example: "100.00" and "100.00" give true, "100.00" and "50.00" give false. A value
            // that fails to parse gives false.
            if(mTotalReturnValue==mTotalSaleValue && mTotalReturnValue>0){
                hardRefunded=true;
            }
        }catch (Exception e){
        }
        return hardRefunded;

    }

    /**
     * 支付处理回调
     */
    public interface PayDealListener{
        /**
         * 去扫码
         */
        void goScan();

        /**
         * 打印分店小票
         */
        void printStoreTicket();
    }

    /**
     * 付款记录中是否包含支付方式 4448
     */
    public boolean hasStoreShopRecord(List<OrderDetailResult.PayInfo> payInfos){
        // Null or empty payment records give false.
        if(!CommUtil.isEmpty(payInfos)){
            for (OrderDetailResult.PayInfo payInfo : payInfos) {
                if("4448".equals(payInfo.payCode)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否包含 dealType 为 01、dealtypeflag 为 574 的活动
     */
    public boolean hasSCCGQKRecord(SubmitMergeResult submitMergeResult){
        // Each level is null-checked, so missing data at any depth gives false rather than
        // throwing.
        if(submitMergeResult!=null && submitMergeResult.getData()!=null && !CommUtil.isEmpty(submitMergeResult.getData().getOrderInfoList())){
            for(OrderInfo orderInfo:submitMergeResult.getData().getOrderInfoList()){
                List<PayOrderDetailVos> payOrderDetailVos = orderInfo.getPayOrderDetailVos();
                if(!CommUtil.isEmpty(payOrderDetailVos)){
                    for(PayOrderDetailVos bean:payOrderDetailVos){
                        List<DealTypeItem> dealTypeItems = bean.getActivitys();
                        if(!CommUtil.isEmpty(dealTypeItems)){
                            for(DealTypeItem body2:dealTypeItems){
                                if(TextUtils.equals("01",body2.getDealType()) && TextUtils.equals("574",body2.getDealtypeflag())){
                                    return true;
                                }
                            }

                        }
                    }
                }
            }
        }

        return false;
    }

    public void initOutRent(Context context) {
        // With a null context Common.outRent keeps whatever value it had before.
        if (context == null) {
            return;
        }
        Common.outRent = ParamUtil.isOutRent(context);
        // The server URLs are switched only when the flag is true; nothing here switches them back
        // when it is false.
        if (Common.outRent) {
            Configs.fitOutRentServerUrl();
        }
    }

    public boolean isNewOrderShare(Context context) {
        // The application context is used so the preferences helper does not hold the caller's
        // activity; context must not be null. The switch defaults to false when it has never been
        // stored.
        PreferencesHelper prefs = new PreferencesHelper(context.getApplicationContext(), "IMClerk");
        return prefs.getBoolean("wx_share_switch", false);
    }

    /**
     * 判断当前订单是不是C类订单
     */
    public boolean isCOrder(OrderListResult.Order order) {
        if (order != null && !CommUtil.isEmpty(order.orderbodyLists)) {
            for (OrderListResult.OrderBody body : order.orderbodyLists) {
                if ("ZC".equals(body.sapOrderType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否包含有金额的支付方式 6935、5119 或 5117
     */
    public boolean isContainGxSibsidy(List<PayAllInfo> payAllInfos) {
        if (!CommUtil.isEmpty(payAllInfos)) {
            for (PayAllInfo payAllInfo : payAllInfos) {
                String payCode = payAllInfo.getPayCode();
                // An amount counts if it is any non-empty string, so "0" still matches.
                if ((TextUtils.equals(payCode, "6935") || TextUtils.equals(payCode, "5119")
                        || TextUtils.equals(payCode, "5117")) && !TextUtils.isEmpty(payAllInfo.getPayAmount())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否包含有金额的支付方式 6934
     */
    public boolean isContainHxSibsidy(List<PayAllInfo> payAllInfos) {
        if (!CommUtil.isEmpty(payAllInfos)) {
            for (PayAllInfo payAllInfo : payAllInfos) {
                // As above, any non-empty amount string counts, including "0".
                if (TextUtils.equals(payAllInfo.getPayCode(), "6934") && !TextUtils.isEmpty(payAllInfo.getPayAmount())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isShybOrder(OrderListResult.Order order) {
        if (order != null && !CommUtil.isEmpty(order.orderbodyLists)) {
            for (OrderListResult.OrderBody body : order.orderbodyLists) {
                if ("ZWA".equals(body.sapOrderType) || "YDDS".equals(body.sapOrderType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取订单是否为预约单
     */
    public boolean isReserveOrder(OrderDetailResult.OrderDetail orderDetail) {
        if (orderDetail != null && !CommUtil.isEmpty(orderDetail.omsOrderBody)) {
            // Only the first order body is checked; activities on later bodies are not considered.
            OrderDetailResult.OMSOrderBody body = orderDetail.omsOrderBody.get(0);
            if (!CommUtil.isEmpty(body.activitys)) {
                for (OrderListResult.DealTypeItem dealType: body.activitys) {
                    if ("02".equals(dealType.dealType) && "41".equals(dealType.dealTypeFlag2)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断当前订单是不是为在线支付订单
     */
    public boolean isOnlinePayFromOrderList(OrderListResult.Order order) {
        if (order != null && order.orderbodyLists != null && !order.orderbodyLists.isEmpty()) {
            for (OrderListResult.OrderBody orderBody: order.orderbodyLists) {
                // Null entries in the list are skipped, not treated as a failed match.
                if (orderBody == null) {
                    continue;
                }
                // An order body counts only when dealTypeFlagList has at least two entries. Its
                // sub-orders are checked only inside this branch, so a body with fewer entries is
                // skipped even if a sub-order would qualify.
                if (orderBody.dealTypeFlagList != null && orderBody.dealTypeFlagList.size() >= 2) {
                    //判断订单 dealTypeFlagList 字段是否满足在线支付条件
                    boolean sHasOnlineCondition = hasOnlineConditionFromOrderList(orderBody.dealTypeFlagList);
                    if (sHasOnlineCondition) {
                        return true;
                    }
                    //判断子订单信息
                    if (isSubOnlinePayOrderFromOrderList(orderBody.subCmmdtyForListRespDtos)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean isSubOnlinePayOrderFromOrderList(List<OrderListResult.SubCmmdtyForListRespDto> subOrders) {
        if (subOrders != null && !subOrders.isEmpty()) {
            for (OrderListResult.SubCmmdtyForListRespDto order: subOrders) {
                // Null sub-orders are skipped; each remaining one needs at least two flags before
                // it is tested.
                if (order == null) {
                    continue;
                }
                if (order.dealTypeFlagList != null && order.dealTypeFlagList.size() >= 2) {
                    //判断子订单 dealTypeFlagList 字段是否满足在线支付条件
                    boolean sHasOnlineCondition = hasOnlineConditionFromOrderList(order.dealTypeFlagList);
                    if (sHasOnlineCondition) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断当前订单是不是为在线支付订单
     */
    public boolean isOnlinePayOrder(OrderDetailResult.OrderDetail orderDetail) {
        if (orderDetail != null && orderDetail.omsOrderBody != null && !orderDetail.omsOrderBody.isEmpty()) {
            for (OrderDetailResult.OMSOrderBody orderBody: orderDetail.omsOrderBody) {
                if (orderBody == null) {
                    continue;
                }
                // Same rule as the order-list check: at least two activities are needed, and
                // sub-orders are checked only when the parent body passes that size test.
                if (orderBody.activitys != null && orderBody.activitys.size() >= 2) {
                    //判断订单 activitys 字段是否满足在线支付条件
                    boolean sHasOnlineCondition = hasOnlineCondition(orderBody.activitys);
                    if (sHasOnlineCondition) {
                        return true;
                    }
                    //判断子订单信息
                    if (isSubOnlinePayOrder(orderBody.subOmsRspOrderDetail)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 合并单是否有包含在线支付的订单
     */
    public boolean isOnlinePayFromMergeOrder(List<OrderListResult.Order> orders) {
        // True as soon as any order in the merge qualifies; a null or empty list gives false.
        if (orders != null && !orders.isEmpty()) {
            for (OrderListResult.Order order: orders) {
                if (isOnlinePayFromOrderList(order)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 退货保护
     */
    public boolean isReturnProtection(Object orderInfoObj) {
        // Merge data carries its activities per payment detail, so this walks order info, then
        // payment detail, then activity.
        if(orderInfoObj instanceof SubmitMergeData){
            SubmitMergeData submitMergeData =(SubmitMergeData)orderInfoObj;
            if(!CommUtil.isEmpty(submitMergeData.getOrderInfoList())){
                for(OrderInfo orderInfo:submitMergeData.getOrderInfoList()){
                    List<PayOrderDetailVos> payOrderDetailVos = orderInfo.getPayOrderDetailVos();
                    if(!CommUtil.isEmpty(payOrderDetailVos)){
                        for(PayOrderDetailVos bean:payOrderDetailVos){
                            List<DealTypeItem> dealTypeItems = bean.getActivitys();
                            if(!CommUtil.isEmpty(dealTypeItems)){
                                for(DealTypeItem body2:dealTypeItems){
                                    if(TextUtils.equals("02",body2.getDealType()) && TextUtils.equals("128",body2.getDealtypeflag())){
                                        return true;
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }else if(orderInfoObj instanceof OrderDetailResult.OrderDetail){
            OrderDetailResult.OrderDetail orderDetail =(OrderDetailResult.OrderDetail)orderInfoObj;
            if(!CommUtil.isEmpty(orderDetail.omsOrderBody)){
                for(OrderDetailResult.OMSOrderBody body:orderDetail.omsOrderBody){
                    if(!CommUtil.isEmpty(body.activitys)){
                        for(OrderListResult.DealTypeItem body2:body.activitys){
                            if(TextUtils.equals("02",body2.dealType)&&TextUtils.equals("128",body2.dealTypeFlag2)){
                                return true;
                            }
                        }
                    }
                }
            }
        }


        return false;
    }

    public List<OrderListResult.Order> json2OrderList(String json) {
        // Null or empty input returns null, not an empty list, so callers must check for null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The Gson instance is created on first use and then shared by both parse methods.
        if (gson == null) {
            gson = new Gson();
        }
        // A TypeToken keeps the element type of the list at runtime; a plain List.class would give
        // maps instead of Order objects.
        Type type = new TypeToken<List<OrderListResult.Order>>() {}.getType();
        // Malformed JSON makes Gson throw JsonSyntaxException; only null or empty input returns
        // null.
        return gson.fromJson(json, type);
    }

    public SubmitMergeResult json2SubmitMergeResult(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(json, SubmitMergeResult.class);
    }

    public String moduleStart() {
        return CloudtytraceUtil.moduleStart("\u652f\u4ed8", Configs.mHostUrl + "/order/orderDetail.do");
    }

    public void onDestroy() {
        // The singleton resets run before the local fields are cleared. Each dialog is dismissed
        // before its reference is dropped, so no window is left attached to a finished activity.
        PayUtils.getInstance().resetRiskLevelDialog();
        StartPrinterUtil.getInstance().onDestroy();
        PayUtils.getInstance().onDestroyStagePay();
        PayUtils.getInstance().onDestroyPop();
        PayUtils.getInstance().stopPollyOrderDetail();
        MemberUtil.getInstance().ondestroy();
        PayUtils.getInstance().onDestroyCloudQrCodePay();
        redPacketHasAuthorize=false;
        redPacketHasPick = false;
        hasChangedOfficialAccount = false;
        setShowRedPacket(false);
        if(baseActivity!=null){
            baseActivity=null;
        }
        PayUtils.getInstance().onDestroyRecordFail();
        showYiGoScanPay = false;
        if (commonDialog != null){
            commonDialog.dismiss();
            commonDialog = null;
        }
        if (wdwxPayDialog != null){
            wdwxPayDialog.dismiss();
            wdwxPayDialog = null;
        }
        if (qryQualificationReq != null){
            qryQualificationReq = null;
        }
        if (getRedPacketDialog != null){
            getRedPacketDialog.dismiss();
            getRedPacketDialog = null;
        }
        if (sundryCancelDialog != null){
            sundryCancelDialog.dismiss();
            sundryCancelDialog = null;
        }
        if (sundryCancelDialog2 != null){
            sundryCancelDialog2.dismiss();
            sundryCancelDialog2 = null;
        }
        if (memberCodeDialog != null){
            memberCodeDialog.dismiss();
            memberCodeDialog = null;
        }
        // Reset to an empty string rather than null, matching the stage-pay fields.
        scanOrderNo = "";
        gxEnergyPopDismiss();
    }


    public boolean needPolyPay(String payCode){
        // A null code matches none of the constants and returns false.
        return "4217".equals(payCode) || "2266".equals(payCode)
                || "4268".equals(payCode) || "4322".equals(payCode) || "4332".equals(payCode) || "3452".equals(payCode)
                ||"4355".equals(payCode) || "2943".equals(payCode) || "7228".equals(payCode) || "2964".equals(payCode)
                ||"2966".equals(payCode);
    }

    public void onDestroyPop() {
        if (showPayPopupWindow != null) {
            showPayPopupWindow.dismiss();
            showPayPopupWindow = null;
        }
        // The menu popup is dismissed even when no pay popup exists.
        PayUtils.getInstance().dismissMenuPop();
    }

    public void onDestroyStagePay() {
        if (stagePayDialog != null) {
            stagePayDialog.dismiss();
            stagePayDialog = null;
        }
        if (stagePayCancelDialog != null) {
            stagePayCancelDialog.dismiss();
            stagePayCancelDialog = null;
        }
        // These fields go back to empty strings, not null, after the dialogs are dismissed.
        payType = "";
        posMergeId = "";
        memInCardNo = "";
    }

    public void onDestroyRecordFail() {
        if (recordFailDialog != null) {
            recordFailDialog.dismiss();
            recordFailDialog = null;
        }
    }

    public void onDestroyCloudQrCodePay() {
        if (cloudQrCodePayDialog != null) {
            cloudQrCodePayDialog.dismiss();
            cloudQrCodePayDialog = null;
        }
        if (cloudQrCodePayDialog2 != null) {
            cloudQrCodePayDialog2.dismiss();
            cloudQrCodePayDialog2 = null;
        }
    }

    public void operateSaveEnergy(BaseActivity activity, SaveEnergyOperateReq req,
            OperateSaveEnergyListener operateSaveEnergyListener) {
        // Without an activity no request is sent and the listener is never called.
        if (activity == null) {
            return;
        }
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<String>>(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                // The base callback runs before the listener, so its handling of the error comes
                // first.
                super.onError(call, response, e, message);
                if (operateSaveEnergyListener != null) {
                    operateSaveEnergyListener.operateSaveEnergyOnError(message);
                }
            }

            @Override
            public void onSuccess(BaseResultT<String> result, Call call, Response response) {
                // The base callback handles the result before the listener sees it.
                super.onSuccess(result, call, response);
                if (operateSaveEnergyListener != null) {
                    operateSaveEnergyListener.operateSaveEnergySuccess(result);
                }
            }
        });
    }

    /**
     * 现金付款
     *
     * @param needVerify 为 true 时先做安全校验
     */
    public void payByCash(BaseActivity activity, boolean needVerify, Handler mHandler, String verifyData, Intent intent,
            String orderData, OrderDetailResult.OrderDetail orderDetail) {
        if (activity == null) return;
        if (needVerify) {
            PayUtils.getInstance().checkSafeVerificate(activity, mHandler, verifyData);
        } else {
            // The result of fromScanBalance for this intent becomes the actualPay flag of the cash
            // order.
            PayUtils.getInstance().creatCashPayStOrder(activity, PayUtils.getInstance().fromScanBalance(intent),
                    orderData, orderDetail, mHandler);
        }
    }

    public void payByClassCash(BaseActivity baseActivity, Handler mHandler, IntentPayParam param, String data,
            OrderDetailResult.OrderDetail orderDetail) {
        // Nothing is shown or requested for an activity that is finishing.
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        baseActivity.displayLoading("");
        // Only codes 945 and 946 are handled; any other message is ignored and the loading
        // indicator shown above stays up. On 945 the loading is not cancelled here, so it stays up
        // while goCashPay runs.
        Handler stOrderHandler = new Handler() {
            @Override
            @SuppressLint("HandlerLeak")
            public void handleMessage(Message message) {
                if (message.what == 945) {
                    // With no order detail the stored cash amount becomes an empty string, not
                    // null.
                    String realPayAmount = orderDetail != null ? orderDetail.realPayAmount : "";
                    PayUtils.getInstance().setCashRealPayAmount(realPayAmount);
                    WrapCashPay pay = new WrapCashPay();
                    pay.setPayByClassCash(true);
                    pay.setOrderDetail(orderDetail);
                    PayUtils.getInstance().goCashPay(baseActivity, mHandler, pay);
                } else if (message.what == 946) {
                    baseActivity.cancelLoading();
                    // message.obj is cast to String, so whoever sends 946 must put the error text
                    // there; any other object type throws ClassCastException.
                    baseActivity.displayErrorToast((String) message.obj);
                }
            }
        };
        // A null param means actualPay is false.
        PayUtils.getInstance().creatCashPayStOrder(baseActivity, param != null && param.isActualPay(), data,
                orderDetail, stOrderHandler);
    }

    public void payByConfirmFullBtn(BaseActivity activity, VerifyCodeDialog.OnVerifySuccessListener listener,
            String data, String keyPrefix) {
        // Both the activity and the listener are required; without either no dialog is created.
        if (activity == null || listener == null) {
            return;
        }
        // The cache key is keyPrefix followed by the store code of the current role. Each call
        // replaces the kept dialog reference.
        verifyCodeDialog = VerifyCodeDialog.newInstance(data, keyPrefix + CacheData.getRoleInfo(activity).storeCode)
                .setOnVerifySuccess(listener);
        try {
            if (!activity.isFinishing()) {
                verifyCodeDialog.show(activity.getFragmentManager(), "VerifyCodeDialog");
            }
        } catch (WindowManager.BadTokenException e) {
            // 窗口已失效时不再显示
        }
    }

    /**
     * 合并单付款
     *
     * @param needVerify 为 true 时先做安全校验
     * @param forceScan  是否强制走扫码付款
     */
    public void payByMerge(BaseActivity activity, boolean needVerify, boolean forceScan, Handler mHandler, String data, String requestCode, OrderDetailResult.OrderDetail coerceOrder, PayDealListener payDealListener) {
        if (activity == null) return;
        // Verification takes priority: with needVerify set, forceScan and the order status are not
        // looked at on this call.
        if (needVerify) {
            PayUtils.getInstance().checkSafeVerificate(activity, mHandler, data);
        } else {
            // forceScan is checked first, so canPayStatus is not consulted when scanning is
            // forced. If no listener is given, neither scanning nor order creation happens.
            if (forceScan || !canPayStatus(coerceOrder)) {
                if(payDealListener!=null){
                    payDealListener.goScan();
                }
            } else {
                PayUtils.getInstance().createStOrder(activity, mHandler, data);
            }
        }
    }

    /**
     * 工行付款
     *
     * @param needVerify 为 true 时先做安全校验
     * @param forceScan  是否强制走扫码付款
     */
    public void payByICBC(BaseActivity activity, boolean needVerify, boolean forceScan, Handler mHandler, String data, String requestCode, OrderDetailResult.OrderDetail coerceOrder, PayDealListener payDealListener) {
        if (activity == null) return;
        if (needVerify) {
            PayUtils.getInstance().checkSafeVerificate(activity, mHandler, data);
        } else {
            // Same order as payByMerge: the verification flag first, then forced scan or a status
            // that cannot be paid, and only then creating the order.
            if (forceScan || !canPayStatus(coerceOrder)) {
                if(payDealListener!=null){
                    payDealListener.goScan();
                }
            } else {
                PayUtils.getInstance().createStOrder(activity, mHandler, data);
            }
        }
    }

    /**
     * 处理离线支付
     *
     * @param activity           Activity
     * @param orderDetail        返回的订单详情
     * @param mergeOrderNo       合并单号
     * @param submitMergeOrderResult  提交合并单的返回结果，NewPayActivity启动时需要传入此参数，其他不需要
     * @param listener           补打小票、替我扫码的监听
     */
    public void payByOffline(BaseActivity activity, OrderDetailResult.OrderDetail orderDetail, String mergeOrderNo,
                  SubmitMergeResult submitMergeOrderResult, PayUtils.PayDealListener listener) {
        if (activity == null) {
            return;
        }
        if (ParamUtil.isStoreShop(activity)) {
            // Only member type "h" reaches printing or the member-code dialog. Any other type in
            // store-shop mode gets the tip dialog.
            if ("h".equals(orderDetail.memType)) {
                if (ParamUtil.getSystemSource(activity).equals("SNSAWP")) {//收银台
                    // Any earlier dialog is closed, and a new one is built with this order's merge
                    // order number.
                    if (memberCodeDialog != null && memberCodeDialog.isShowing()) {
                        memberCodeDialog.dismiss();
                    }
                    memberCodeDialog = new MemberCodeDialog(activity, orderDetail.mergeOrderNo);
                    memberCodeDialog.show();
                } else {
                    if (orderDetail != null && NewPayActivity.class.getSimpleName().equals(orderDetail.uiClass)) {// 扫码支付界面，使用收银台小票打印模板补打小票
                        // With no submit result or no data, nothing is printed and the listener is
                        // not called.
                        if (submitMergeOrderResult != null && submitMergeOrderResult.getData() != null) {
                            SubmitMergeData submitMergeData = submitMergeOrderResult.getData();
                            OrderDetailResult.OrderDetail newOrderDetail = new OrderDetailResult.OrderDetail();
                            newOrderDetail.mergeOrderNo = mergeOrderNo;
                            newOrderDetail.cashierId = submitMergeData.getCashierNo();
                            newOrderDetail.orderTime = StringUtil.getDate1(submitMergeData.getOrderTime());
                            String orderSaleTotal = submitMergeData.getTotalAmount();
                            newOrderDetail.orderSaleTotal = StringUtil.getDecimalMoney(orderSaleTotal, activity);// 订单总金额
                            String realPayAmount = submitMergeData.getRemainPayAmount();
                            newOrderDetail.realPayAmount = StringUtil.getDecimalMoney(realPayAmount, activity);// 实付金额
                            try {
                                // 订单优惠金额
                                double couponTotalMoney = Double.parseDouble(orderSaleTotal) - Double.parseDouble(realPayAmount);
                                newOrderDetail.couponTotalMoney = StringUtil.getDecimalNum(couponTotalMoney < 0 ? 0 : couponTotalMoney);

                                List<OrderInfo> orderInfoList = submitMergeData.getOrderInfoList();
                                if (!CommUtil.isEmpty(orderInfoList)) {
                                    List<OrderDetailResult.OMSOrderBody> omsOrderBody = new ArrayList<>();
                                    for (OrderInfo orderInfo : orderInfoList) {
                                        List<PayOrderDetailVos> payOrderDetailVos = orderInfo.getPayOrderDetailVos();
                                        if (!CommUtil.isEmpty(payOrderDetailVos)) {
                                            for (PayOrderDetailVos detailVos : payOrderDetailVos) {//商品详细数组
                                                OrderDetailResult.OMSOrderBody orderBody = new OrderDetailResult.OMSOrderBody();
                                                orderBody.cmmdtyCode = detailVos.getGoodsCode();
                                                orderBody.cmmdtyName = detailVos.getGoodsName();
                                                orderBody.unitPrice = StringUtil.getDecimalNum(detailVos.getGoodsPrice());
                                                orderBody.saleAmount = detailVos.getGoodsQty();
                                                // Line total equals unit price times quantity. For
                                                // example, 12.50 × 3 gives 37.50, formatted by
                                                // getDecimalNum.
                                                orderBody.totalAmount = StringUtil.getDecimalNum(Double.parseDouble(orderBody.unitPrice) * Double.parseDouble(orderBody.saleAmount));
                                                omsOrderBody.add(orderBody);
                                            }
                                        }
                                    }
                                    newOrderDetail.omsOrderBody = omsOrderBody;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            CommonPrinterUtil.getInstance().printStoreTicket(activity, newOrderDetail, null, false, PrintReceiptType.STORE_TICKET);
                        }
                    } else {//非扫码支付界面，补打小票
                        if (listener != null) {
                            listener.printStoreTicket();
                        }
                    }
                }
            } else {
                CommonTipDialog commonTipDialog = new CommonTipDialog(activity);
                commonTipDialog.setTipContent(activity.getString(R.string.tip_store_dialog));
                commonTipDialog.show();
            }
        } else {
            // Outside store-shop mode, every offline payment goes to the counter-pay dialog.
            setCounterPayDialog(orderDetail, activity);
        }
    }

    /**
     * 处理苏宁卡支付
     *
     * @param activity       Activity
     * @param needSafeCheck  是否需要安全检查
     * @param handler        消息的处理Handler
     * @param orderId        orderId（零售）或mergeOrderNo（电器）
     * @param listener       替我扫码的监听
     */
    public void payBySnCard(BaseActivity activity, boolean needSafeCheck, Handler handler, String orderId,
                             PayUtils.PayDealListener listener) {
        if (activity == null) {
            return;
        }
        // The safety check takes priority. When it is needed, the scan listener is not called.
        if (needSafeCheck) {// 需要安检
            PayUtils.getInstance().checkSafeVerificate(activity, handler, orderId);
            return;
        }
        if (listener != null) {
            listener.goScan();
        }
    }

    /**
     * 处理银联闪付支付
     *
     * @param activity            Activity
     * @param needSafeCheck       需要安检
     * @param unionCardOrderFlag  银联闪付或替我收款开关处于关闭
     * @param handler             处理消息的Handler
     * @param orderId             订单号或电器mergeOrderNo
     * @param mergeOrderNo        电器mergeOrderNo字段
     * @param orderDetail         订单详情
     * @param listener            替我扫码的监听
     */
    public void payByUnionPlay(BaseActivity activity, boolean needSafeCheck, boolean unionCardOrderFlag,
                   Handler handler, String orderId, String mergeOrderNo, OrderDetailResult.OrderDetail orderDetail,
                                PayUtils.PayDealListener listener) {
        if (activity == null) {
            return;
        }
        if (needSafeCheck) {
            PayUtils.getInstance().checkSafeVerificate(activity, handler, orderId);
        } else {
            // Creating the order here needs the flag to be off and an order status that allows
            // payment. In every other case the scan listener is used.
            if (!unionCardOrderFlag && canPayStatus(orderDetail)) {
                PayUtils.getInstance().createStOrder(activity, handler, orderId);
                return;
            }
            if (listener != null) {
                listener.goScan();
            }
        }
    }

    /**
     * 处理翼付宝支付
     *
     * @param activity           Activity
     * @param handler            处理消息的Handler
     * @param needSafeCheck      需要安检
     * @param epayOrderFlag      翼付宝与云闪付同时开启、或替我收款开关处于关闭
     * @param orderId            订单号或电器mergeOrderNo
     * @param mergeOrderNo       电器mergeOrderNo字段
     * @param pageReferer        支付后最后跳转的页面
     * @param preferencesHelper  PreferencesHelper
     * @param orderDetail        订单详情
     * @param listener           替我扫码的监听
     */
    public void payByYifubao(BaseActivity activity, Handler handler, boolean needSafeCheck, boolean epayOrderFlag,
                             String orderId, String mergeOrderNo, String pageReferer,
                             PreferencesHelper preferencesHelper, OrderDetailResult.OrderDetail orderDetail,
                             PayUtils.PayDealListener listener) {
        if (activity == null) {
            return;
        }
        if (needSafeCheck) {
            PayUtils.getInstance().checkSafeVerificate(activity, handler, orderId);
        } else {
            // If the "yipay_switch" preference is missing, it reads as false and the e-pay URL
            // path is taken.
            if (preferencesHelper.getBoolean("yipay_switch", false)) {
                if (!epayOrderFlag && canPayStatus(orderDetail)) {
                    PayUtils.getInstance().createStOrder(activity, handler, orderId);
                    return;
                }
                if (listener != null) {
                    listener.goScan();
                }
            } else  {
                PayUtils.getInstance().getEPayUrl(activity, orderDetail.newMergeOrder, handler, pageReferer);
            }
        }
    }

    /**
     * 处理支付宝支付
     *
     * @param activity     Activity
     * @param handler      处理消息的Handler
     * @param needSafeCheck  需要安检
     * @param orderId        订单号
     * @param orderDetail    订单详情
     */
    public void payByZhifubao(BaseActivity activity, boolean needSafeCheck, Handler handler, String orderId,
                             OrderDetailResult.OrderDetail orderDetail) {
        if (activity == null) {
            return;
        }
        if (needSafeCheck) {
            PayUtils.getInstance().checkSafeVerificate(activity, handler, orderId);
        } else {
            // The serial number request uses orderDetail.newMergeOrder, not orderId.
            PayUtils.getInstance().getAlipaySerialNum(activity, orderDetail.newMergeOrder, handler);
        }
    }

    /**
     * 是否包含手机套餐订单
     *
     * @param orderDetail  订单详细
     */
    public boolean phoneMealOrder(OrderDetailResult.OrderDetail orderDetail) {
        // A null order or an empty item list gives false. The loop stops at the first phone-plan
        // item.
        boolean phoneMealFlag = false;
        if (orderDetail != null) {
            if (!CommUtil.isEmpty(orderDetail.omsOrderBody)) {
                for (OrderDetailResult.OMSOrderBody orderBody : orderDetail.omsOrderBody) {
                    if (Common.ORDER_ITEM_TYPE_PHONE_MEAL.equals(orderBody.orderItemType)) {
                        phoneMealFlag = true;
                        break;
                    }
                }
            }
        }
        return phoneMealFlag;
    }

    /**
     * 取消合并支付
     *
     * @param baseActivity 当前界面
     */
    public void pollyCancelMergePay(final BaseActivity baseActivity, String payOrderId, String paymentCode) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        CancelMergePayParam param = new CancelMergePayParam();
        param.systemSource = ParamUtil.getSystemSource(baseActivity);
        param.storeCode =  ParamUtil.getStoreCode(baseActivity);
        param.cashierId = ParamUtil.getUserId(baseActivity);
        param.payOrderId = payOrderId;
        // The serial number is the payOrderId with "01" appended. For example, "123" gives
        // "12301".
        param.serialNumber = payOrderId + "01";
        param.paymentCode = paymentCode;

        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                // The loading indicator is cleared on both the error and success paths.
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                baseActivity.cancelLoading();
                // A null result counts as failure. Only on success is the order detail requested
                // again, so the screen shows the cancelled state.
                if (result != null && result.isOK) {
                    String text = baseActivity.getString(R.string.payment_return_success);
                    baseActivity.displaySuccessToast(text);
                    baseActivity.requestOrderDetail();
                } else {
                    String text = baseActivity.getString(R.string.payment_cancel_pay_fail);
                    baseActivity.displayErrorToast(text);
                }
            }
        });
    } // 扫码后的支付状态轮询请求

    /**
     * 循环获取订单详情，订单已支付或红包状态变化时通知Handler
     */
    public void pollyOrderDetail(final BaseActivity baseActivity, final Handler mHandler, String memberCardNo,
                                 String orderId, String orderPosMergeId, boolean httpLog) {
        if (baseActivity == null) {
            return;
        }
        // A finishing activity starts no polling, so no callback reaches a closing screen.
        if (baseActivity.isFinishing()) {
            return;
        }
        if (qrStateTimer == null) {
            qrStateTimer = new ScanQrStateTimer(5);
        }
        if (orderDetailRequest == null) {
            orderDetailRequest = new OrderDetailRequest();
        }
        // The request object is shared across calls and updated in place. A timer that is already
        // running picks up these new ids on its next tick.
        orderDetailRequest.setOrderId(orderId);
        orderDetailRequest.setMemInCardNo(memberCardNo);
        orderDetailRequest.setPosMergeId(orderPosMergeId);
        // Each call replaces the listener, so ticks report to the latest activity and handler.
        qrStateTimer.setCountDownListener(new ScanQrStateTimer.CountDownListener() {
            @Override
            public void onFinish() {
                OkHttpManager.getInstance().httpCall(orderDetailRequest, new StringCallBack(baseActivity) {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        super.onSuccess(response, call, response1);
                        try {
                            OrderDetailResult orderDetailResult = JsonUtil.deserialize(response, OrderDetailResult.class);
                            if (orderDetailResult != null) {
                                if (orderDetailResult.isOK) {
                                    OrderDetailResult.OrderDetail orderDetail = null;
                                    if (!CommUtil.isEmpty(orderDetailResult.data)) {
                                        // Only the first entry of the returned list is checked.
                                        orderDetail = orderDetailResult.data.get(0);
                                    }
                                    if (orderDetail != null) {
                                        String posOrderStatus = orderDetail.posOrderStatus;
                                        if ("30".equals(posOrderStatus)) {// 已支付，停止订单详情的轮询请求
                                            if (qrStateTimer != null) {
                                                qrStateTimer.cancel();
                                            }
                                            mHandler.sendMessage(mHandler.obtainMessage(828, orderDetailResult));
                                            return;
                                        }
                                        String discountStatus = orderDetail.discountStatus;
                                        // Reset on every order-detail response. So true is sent
                                        // only on the request right after the first red-packet
                                        // response.
                                        orderDetailRequest.setWhetherCallQrCode(false);
                                        if ("2".equals(discountStatus) || "3".equals(discountStatus) || "4".equals(discountStatus)) {
                                            // 返回红包相关信息，切换公众号取号只允许一次
                                            if (!hasChangedOfficialAccount) {
                                                hasChangedOfficialAccount = true;
                                                orderDetailRequest.setWhetherCallQrCode(true);
                                            }
                                            RedPacketStatus redPacketStatus = new RedPacketStatus();
                                            redPacketStatus.setDiscountAmount(orderDetail.discountAmount);
                                            redPacketStatus.setDiscountStatus(orderDetail.discountStatus);
                                            redPacketStatus.setUrlInfo(orderDetail.urlInfo);
                                            mHandler.sendMessage(mHandler.obtainMessage(975, redPacketStatus));
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
                // The next tick is started as soon as the request is sent, without waiting for its
                // response. Polling goes on until a "30" status cancels the timer.
                if (!qrStateTimer.isRunning()) {
                    qrStateTimer.start();
                }
            }
        });
        if (!qrStateTimer.isRunning()) {
            qrStateTimer.start();
        }
    }

    /**
     * 分期支付轮询
     */
    public void pollyStagePay(Context context, StagePayPollingReq stagePayPollingReq, JsonCallBack callBack) {
        // Only a null context is checked. The context is not passed to the request.
        if (context == null) {
            return;
        }
        OkHttpManager.getInstance().httpCall(stagePayPollingReq, callBack);
    }

    /**
     * 电器轮询支付结果
     */
    public void polySundryPay(final BaseActivity baseActivity, boolean isReSend, final Handler mHandler, final SundryPayApplyReq payApplyReq, final SundryPayApplyPolyResult resp) {
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        // Elapsed time since sundryPayStartTime. The only shown place that sets it is the
        // "continue waiting" button, which sets it to now, so the user gets another full minute
        // before this prompt returns.
        long timeOffset = System.currentTimeMillis() - sundryPayStartTime;
        // 1 * 60 * 1000 = 60000 ms. Past this, no poll request is sent and the user must choose to
        // cancel or keep waiting.
        if (timeOffset > 1 * 60 * 1000) { // 轮询超过一分钟，弹窗询问是否取消支付
            OkHttpManager.getInstance().cancelTag("SundryPayPolyReq");
            if (sundryCancelDialog == null) {
                sundryCancelDialog = new CommonDialog(baseActivity, baseActivity.getString(R.string.payment_hint),
                        baseActivity.getString(R.string.confirm_cancel_pay),
                        baseActivity.getString(R.string.cancel_pay),
                        baseActivity.getString(R.string.continue_wait));
                sundryCancelDialog.setCancelable(false);
            }
            // The dialog is built once and reused, but both click listeners are set again on each
            // timeout. This way they use this call's activity, handler, request and latest
            // response.
            sundryCancelDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PayUtils.getInstance().cancelSundryPay(baseActivity, true, mHandler, payApplyReq, resp);
                }
            });
            sundryCancelDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sundryCancelDialog.dismiss();
                    sundryPayStartTime = System.currentTimeMillis(); //超时后继续轮询
                    PayUtils.getInstance().polySundryPay(baseActivity, true, mHandler, payApplyReq, resp);
                }
            });
            // Close the second cancel dialog first so that only one cancel prompt is on screen.
            if (sundryCancelDialog2 != null && sundryCancelDialog2.isShowing()) {
                sundryCancelDialog2.dismiss();
            }
            sundryCancelDialog.show();
            baseActivity.cancelPayLoading();
            return;
        }
        // Only calls resumed from the timeout dialog pass true. Automatic re-polls pass false and
        // leave the loading indicator as it is.
        if (isReSend) {
            baseActivity.displayLoading("");
        }
        SundryPayPolyReq req = new SundryPayPolyReq();
        // A null payApplyReq sends empty strings, not nulls, for every copied field.
        req.setSystemSource(payApplyReq == null ? "" : payApplyReq.getSystemSource());
        req.setMemberCustId(payApplyReq == null ? "" : payApplyReq.getMemberCustId());
        req.setCashierId(payApplyReq == null ? "" : payApplyReq.getCashierId());
        req.setStoreCode(payApplyReq == null ? "" : payApplyReq.getStoreCode());
        req.setSystemSource(payApplyReq == null ? "" : payApplyReq.getSystemSource());
        req.setSaleDate(DateUtil.getStringFromDate1(new Date(CacheData.getCurrServerTime())));
        req.setMergeNo(payApplyReq == null ? "" : payApplyReq.getMergeNo());
        req.setMergeItemNo(payApplyReq == null ? "" : payApplyReq.getMergeItemNo());
        req.setPayCode(payApplyReq == null ? "" : payApplyReq.getPayCode());
        req.setPayMoney(payApplyReq == null ? "" : payApplyReq.getPayMoney());
        // With no earlier response, payId and isMiddleGround stay unset on the first poll.
        if (resp != null) {
            req.setPayId(resp.getPayId());
            req.setIsMiddleGround(resp.getIsMiddleGround());
        }
        req.setTag(TAG_SUNDRY_PAY_POLY_REQ);
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<SundryPayApplyPolyResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.displayErrorToast(errorMsg); // 轮询失败后提示错误信息，不再重新轮询
                baseActivity.cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<SundryPayApplyPolyResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (result.isOK) {
                    SundryPayApplyPolyResult messageBean = result.data;
                    // Statuses other than "5", "1", "2" and "7", or a flag other than "0", fall
                    // through and only clear the loading indicator. Polling stops there.
                    if (messageBean != null && "0".equals(messageBean.getFlag())) {
                        String status = messageBean.getStatus();
                        if ("5".equals(status)) {
                            baseActivity.cancelLoading();
                            if (mHandler != null) {
                                mHandler.sendMessage(mHandler.obtainMessage(976));
                            }
                            return;
                        } else if ("1".equals(status)) {
                            baseActivity.cancelLoading();
                            baseActivity.displayErrorToast(baseActivity.getString(R.string.pay_fail));
                            return;
                        } else if ("2".equals(status)) {
                            // Status "2" polls again right away, with no delay. It passes the new
                            // response along so its payId is carried into the next request. Only
                            // the one-minute check above ends this loop if the status stays "2".
                            PayUtils.getInstance().polySundryPay(baseActivity, false, mHandler, payApplyReq, messageBean);
                            return;
                        } else if ("7".equals(status)) {
                            PayUtils.getInstance().cancelSundryPayWithDialog(baseActivity, false, mHandler, payApplyReq, messageBean);
                            return;
                        }
                    }
                } else {
                    BaseResultT.Error error = result.error;
                    if (error != null) {
                        baseActivity.displayErrorToast(error.message);
                    }
                }
                baseActivity.cancelLoading();
            }
        });
    }

    /**
     * 退出Activity
     */
    public void popActivity(android.app.Application application, Class activityClass) {
        if (application == null) {
            return;
        }
        try {
            // Walks Application.mLoadedApk, then mActivityThread, then mActivities by reflection
            // to reach every live activity record, including activities this app does not track
            // itself. If a field is missing on a platform version, the exception below is caught
            // and nothing is popped.
            Field mLoadedApk = android.app.Application.class.getDeclaredField("mLoadedApk");
            mLoadedApk.setAccessible(true);
            Object mLoadedApkValue = mLoadedApk.get(application);
            Field mActivityThread = mLoadedApkValue.getClass().getDeclaredField("mActivityThread");
            mActivityThread.setAccessible(true);
            Object mActivityThreadValue = mActivityThread.get(mLoadedApkValue);
            Field mActivities = mActivityThreadValue.getClass().getDeclaredField("mActivities");
            mActivities.setAccessible(true);
            Object mActivitiesValue = mActivities.get(mActivityThreadValue);
            if (mActivitiesValue instanceof Map) {
                Map arrayMap = (Map) mActivitiesValue;
                for (Object o : arrayMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    Object activityClientRecord = entry.getValue();
                    Class activityClientRecordClass = activityClientRecord.getClass();
                    Field activityField = activityClientRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Object activityValue = activityField.get(activityClientRecord);
                    // The class must match exactly: subclasses are not matched, and a null
                    // activityClass matches nothing.
                    if (activityValue instanceof Activity && null != activityClass && activityClass.equals(activityValue.getClass())) {
                        ActivityManager.getInstance().popActivity((Activity) activityValue);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除除首页外的所有Activity
     */
    public void popAllExceptHomeActivity(Context context) {
        TracerUtil.trace("PayUtils", "popAllToHomeActivity_context_" + (context == null ? "true" : "false"));
        if (context == null) {
            return;
        }
        try {
            String classPath = "com.mivaro.newpos.activity.PosHomeActivity";
            // The checks run in this order: SN store, then store shop, then the Carrefour rent
            // case. The first one that matches picks the home screen. PosHomeActivity is the
            // default.
            if(ParamUtil.isSNStore(context)) {
                classPath = "com.mivaro.newpos.activity.SNStoreHomeActivity";
            } else if(ParamUtil.isStoreShop(context)) {
                classPath = "com.mivaro.newpos.activity.StoreShopHomeActivity";
            } else if(ParamUtil.isCarrefourOutRent(context)) {
                classPath = "com.mivaro.newpos.activity.CarrefourStoreActivity";
                String collectState = CacheData.getCollectState(context);
                // When the collect state is "0", the Carrefour case keeps FastDealMoneyActivity
                // instead.
                if("0".equals(collectState)){
                    classPath = "com.mivaro.newpos.activity.FastDealMoneyActivity";
                }
            }
            // The class is looked up by name. If it cannot be loaded, only a trace is written and
            // no activity is popped.
            ActivityManager.getInstance().popAllActivityExceptOne(Class.forName(classPath));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            TracerUtil.trace("PayUtils", "popAllToHomeActivity_ClassNotFoundException");
        }
    }

    /***
     * 销毁保修单支付涉及到的界面
     **/
    public void popPayWarrantyActivity(BaseActivity activity) {
        try {
            // The balance screen is popped first, then the cart, then this activity is finished.
            // If either class cannot be loaded, a RuntimeException is thrown before this activity
            // finishes.
            Class<?> BalanceClass = Class.forName("com.mivaro.newpos.activity.ActualBalanceActivity");
            popActivity(activity.getApplication(), BalanceClass);
            Class<?> EntryClass = Class.forName("com.mivaro.newpos.activity.WarrantyCartActivity");
            popActivity(activity.getApplication(), EntryClass);
            activity.finish();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 关闭 newpos 与 payment 包下的所有界面
     */
    public void popPosAllActivity() {
        try {
            // Reads a private field by reflection. If its value is not a Stack, or reading it
            // fails, no activity is finished.
            Field stackField = ActivityManager.class.getDeclaredField("a");
            stackField.setAccessible(true);
            Object stackObject = stackField.get(ActivityManager.getInstance());
            if (stackObject instanceof Stack) {
                Stack<Activity> activityStack = (Stack<Activity>) stackObject;
                if (!CommUtil.isEmpty(activityStack)) {
                    for (Activity activity : activityStack) {
                        String mName = activity.getClass().getName();
                        // Matching is by substring of the full class name, so activities in
                        // sub-packages of either package are finished too.
                        if (mName.contains("com.mivaro.newpos") || mName.contains("com.mivaro.payment")) {
                            activity.finish();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void qryMemberInfo(BaseActivity activity, CopyOrderResult result, Handler mHandler) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.displayLoading("");
        // The result is delivered through mHandler, not through a callback here. Loading is shown
        // but is not dismissed in this method.
        QryMemInfoProcessor processor = new QryMemInfoProcessor(mHandler);
        // This local shadows the memInCardNo field, so this method never writes the field.
        String memInCardNo = "";
        String cardType = "";
        if (result != null && result.orderItem != null) {
            CopyOrderResult.OrderItem orderItem = result.orderItem;
            memInCardNo = orderItem.memInCardNo;
            cardType = orderItem.memCardType;
        }
        // The card number is encrypted before it is sent. With no order item, an empty string is
        // encrypted and cardType stays empty.
        String cardNo = Common.getEncryptStr(memInCardNo);
        processor.sendRequest(cardNo, cardType, "");

    }

    public void qryPayQrInfo(BaseActivity baseActivity, StagePayQrCodeInfoReq stagePayQrCodeInfoReq, PayPollingListener pollingListener) {
        if (baseActivity == null || stagePayQrCodeInfoReq == null) {
            return;
        }
        baseActivity.displayLoading("");
        String payType = stagePayQrCodeInfoReq.getPayType();
        OkHttpManager.getInstance().httpCall(stagePayQrCodeInfoReq, new JsonCallBack<BaseResultT<StagePayQrCodeInfo>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<StagePayQrCodeInfo> stagePayQrCodeInfoBaseResultT, Call call, Response response) {
                super.onSuccess(stagePayQrCodeInfoBaseResultT, call, response);
                // Loading is dismissed before any check, so every success path ends with the
                // loading view removed, even when the body is null.
                baseActivity.cancelLoading();
                if (stagePayQrCodeInfoBaseResultT == null) {
                    return;
                }
                if (stagePayQrCodeInfoBaseResultT.isOK) {
                    StagePayQrCodeInfo data = stagePayQrCodeInfoBaseResultT.data;
                    // A missing data object and an empty QR URL are handled the same way: a toast
                    // is shown and no payment flow starts.
                    if (data == null || TextUtils.isEmpty(data.getQrUrl())) {
                        baseActivity.showToast(baseActivity.getString(R.string.payment_stage_pay_qr_code_null));
                        return;
                    }
                    // Pay type "4383" goes to the flow that also needs the pay amount. All other
                    // types take the stage-pay flow.
                    if ("4383".equals(payType)) {
                        PayUtils.getInstance().dealWDWXPay(baseActivity, data.getQrUrl(), data.getPayOrderSeq(), stagePayQrCodeInfoReq.getPayCash(), pollingListener);
                        return;
                    }
                    PayUtils.getInstance().dealStagePay(baseActivity, data.getQrUrl(), data.getPayOrderSeq(), pollingListener);
                } else {
                    BaseResultT.Error error;
                    if ((error = stagePayQrCodeInfoBaseResultT.error) != null) {
                        baseActivity.displayErrorToast(error.message);
                    }

                }
            }
        });
    }

    public void qrySunCode(Activity activity, String memCardNo, String newMergeOrder, String payerCardNo, String orderType, QrySunCodeParam param, QrySunCodeListener qrySunCodeListener) {
        if (activity == null) {
            return;
        }
        QuerySunCodeParam.SceneParam sceneParam = new QuerySunCodeParam.SceneParam();
        sceneParam.setMemInCardNo(memCardNo);
        sceneParam.setNewMergeOrder(newMergeOrder);
        // memType is "0" when the payer card equals the member card and "1" otherwise. It stays
        // unset when payerCardNo is empty.
        if (!TextUtils.isEmpty(payerCardNo)) {
            sceneParam.setMemType(TextUtils.equals(payerCardNo, memCardNo) ? "0" : "1");
        }
        sceneParam.setStoreCode(ParamUtil.getStoreCode(activity));
        sceneParam.setSalerNo(ParamUtil.getCashierId(activity));
        sceneParam.setOrderType(orderType);
        String scene = JsonUtil.serialize(sceneParam);
        QuerySunCodeParam sunCodeParam = new QuerySunCodeParam();
        sunCodeParam.setWidth("450");
        sunCodeParam.setSceneType("2");
        sunCodeParam.setStoreCode(ParamUtil.getStoreCode(activity));
        sunCodeParam.setSalerNo(ParamUtil.getCashierId(activity));
        sunCodeParam.setScene(scene);
        // Scene code precedence, from lowest to highest: "D" by default, then "Y" when the switch
        // is on, then any non-empty code from param.
        sunCodeParam.setSceneCode("D");
        if (CacheData.getYGCXSwitch(activity)) {
            sunCodeParam.setSceneCode("Y");
        }
        if (param != null) {
            if (!TextUtils.isEmpty(param.getSceneCode())) {
                sunCodeParam.setSceneCode(param.getSceneCode());
            }
            if (!TextUtils.isEmpty(param.getPage())) {
                sunCodeParam.setPage(param.getPage());
            }
            RedPacketBarCodeContentBean packetBarCodeContentBean = param.getRedPacketBarCodeContentBean();
            // A red-packet bean replaces the whole scene JSON built above, including member, store
            // and order type.
            if (packetBarCodeContentBean != null) {
                sunCodeParam.setScene(JsonUtil.serialize(packetBarCodeContentBean));
            }
        }
        OkHttpManager.getInstance().httpCall(sunCodeParam, new StringCallBack(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (qrySunCodeListener != null) {
                    qrySunCodeListener.qrySunCodeOnError(errorMsg);
                }

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                QuerySunCodeResult result = null;
                try {
                    // A parse failure is only printed, and the listener still receives null.
                    // qrySunCodeOnSuccess must therefore accept a null result.
                    result = JsonUtil.deserialize(s, QuerySunCodeResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (qrySunCodeListener != null) {
                    qrySunCodeListener.qrySunCodeOnSuccess(result);
                }
            }
        });
    }

    public void qrySaveEnergy(BaseActivity baseActivity, QrySaveEnergyListener qrySaveEnergyListener, QrySaveEnergyReq QrySaveEnergyReq) {
        if (baseActivity == null) {
            return;
        }
        // With no shown null check on the request, the caller must supply one. The same request
        // object is echoed back to the listener on success.
        OkHttpManager.getInstance().httpCall(QrySaveEnergyReq, new JsonCallBack<BaseResultT<List<SaveEnergyBean>>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (qrySaveEnergyListener != null) {
                    qrySaveEnergyListener.qrySaveEnergyOnError(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<List<SaveEnergyBean>> baseResult, Call call, Response response) {
                super.onSuccess(baseResult, call, response);
                if (qrySaveEnergyListener != null) {
                    qrySaveEnergyListener.qrySaveEnergySuccess(baseResult, QrySaveEnergyReq);
                }

            }
        });
    }

    public void qryLoginStatus(BaseActivity baseActivity, ScanQrLoginListener scanQrLoginListener, QryLoginStatusReq qryLoginStatusReq) {
        if (baseActivity == null) {
            return;
        }
        // With no network, the method shows a toast and returns without calling the listener.
        if (!NetUtils.isNetWorkAvailable(baseActivity)) {
            baseActivity.displayErrorToast(baseActivity.getResources().getString(R.string.please_check_net));
            return;
        }
        OkHttpManager.getInstance().httpCall(qryLoginStatusReq, new StringCallBack(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (scanQrLoginListener != null) {
                    scanQrLoginListener.qryLoginStatusOnError(errorMsg);
                }
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                if (scanQrLoginListener != null) {
                    // The staff id is read from the response itself, not from the body string.
                    scanQrLoginListener.qryLoginStatusOnSuccess(s, PayUtils.getInstance().getStaffId(response));
                }
            }
        });
    }

    public void qryScanQrInfo(BaseActivity baseActivity, ScanQrLoginListener scanQrLoginListener, QryScanQrInfoReq qryScanQrInfoReq) {
        if (baseActivity == null) {
            return;
        }
        // With no network, the method shows a toast and also notifies the listener, so the caller
        // is not left waiting.
        if (!NetUtils.isNetWorkAvailable(baseActivity)) {
            baseActivity.displayErrorToast(baseActivity.getResources().getString(R.string.please_check_net));
            if (scanQrLoginListener != null) {
                scanQrLoginListener.qryScanQrInfoOnError("");
            }
            return;
        }
        OkHttpManager.getInstance().httpCall(qryScanQrInfoReq, new StringCallBack(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (scanQrLoginListener != null) {
                    scanQrLoginListener.qryScanQrInfoOnError(errorMsg);
                }
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                if (scanQrLoginListener != null) {
                    scanQrLoginListener.qryScanQrInfoOnSuccess(s);
                }

            }
        });
    }

    public void qryUnionOrderDetail(BaseActivity baseActivity, String memInCardNo, String orderId, String storeCode, String userId, UnionOrderDetailListener listener) {
        if (baseActivity == null || listener == null) {
            return;
        }
        // One request object is reused across calls. All four fields are overwritten on each call,
        // so no value carries over from an earlier query.
        if (detailReq == null) {
            detailReq = new UnionOrderDetailReq();
        }
        detailReq.setMemInCardNo(memInCardNo);
        detailReq.setOrderId(orderId);
        detailReq.setStoreCode(storeCode);
        detailReq.setUserId(userId);
        // The reused request is handed to the shared instance's overload, which runs the HTTP
        // call.
        PayUtils.getInstance().qryUnionOrderDetail(baseActivity, detailReq, listener);
    }

    /**
     * 支付结果查询
     */
    public void queryICBCUnionPayResult(BaseActivity baseActivity, Handler mHandler, String posMergeId, long startTime, CancelPayDialog.CancelDialogListener cancelDialogListener, boolean fromCar2) {
        // The 60 s limit (60 * 1000 ms) is checked only when a poll starts. At 3000 ms per retry,
        // polling ends after about 20 rounds, well before the 200-retry cap (600 s) is reached.
        // The actual stop can come up to one delay plus one request later than 60 s. On timeout
        // the payment is cancelled with code "02".
        if (System.currentTimeMillis() - startTime > 60 * 1000) {
            baseActivity.cancelPayLoading();
            cancelPay("02", mHandler, baseActivity, posMergeId, cancelDialogListener);
            return;
        }
        QueryICBCUnionPayParam queryICBCUnionPayParam = getQueryICBCUnionPayParam(baseActivity, posMergeId);
        OkHttpManager.getInstance().httpCall(queryICBCUnionPayParam, new JsonCallBack<BaseResultT<ICBCUnionPayRequestResult>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<ICBCUnionPayRequestResult> result, Call call, Response response) {
                // Unlike the other callbacks, onSuccess and onError here do not call super.
                // result.data is read directly whenever isOK is set.
                if (result.isOK) {
                    String status = result.data.status;
                    switch (status) {
                        case "01":
                            // Re-post only while under the shared retry cap and while a handler
                            // exists. Every retry re-runs the start-time check, and startTime is
                            // passed through unchanged so the 60 s window is never extended.
                            if (rollCount < 200 && mHandler != null) {
                                rollCount++;
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        queryICBCUnionPayResult(baseActivity, mHandler, posMergeId, startTime, cancelDialogListener, fromCar2);
                                    }
                                }, 3000);
                            }
                            break;
                        case "02":
                            //1 支付成功
                            baseActivity.cancelPayLoading();
                            baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                            baseActivity.requestOrderDetail();
                            break;
                        case "03":
                        case "10":
                        default:
                            //订单出现异常
                            baseActivity.cancelPayLoading();
                            getInstance().showOrderException(baseActivity, fromCar2);
                            break;
                    }
                } else {
                    if (rollCount < 200 && mHandler != null) {
                        rollCount++;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                queryICBCUnionPayResult(baseActivity, mHandler, posMergeId, startTime, cancelDialogListener, fromCar2);
                            }
                        }, 3000);
                    } else {
                        baseActivity.cancelPayLoading();
                        baseActivity.displayErrorToast(result.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                if (rollCount < 200 && mHandler != null) {
                    rollCount++;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queryICBCUnionPayResult(baseActivity, mHandler, posMergeId, startTime, cancelDialogListener, fromCar2);
                        }
                    }, 3000);
                } else {
                    baseActivity.cancelPayLoading();
                    baseActivity.displayErrorToast(errorMsg);
                }
            }
        });
    }

    /**
     * 缴会商惠结果查询
     */
    public void queryJhShPayResult(BaseActivity baseActivity, String posMergeId, boolean fromCar2, List<QueryICBCUnionPayParam.OfflinePayList> offlinePayList) {
        baseActivity.displayLoading("");
        QueryICBCUnionPayParam queryICBCUnionPayParam = getQueryICBCUnionPayParam(baseActivity, posMergeId);
        // The offline pay list is attached only when it has entries. With null or an empty list,
        // the request goes out as getQueryICBCUnionPayParam built it.
        if (!CommUtil.isEmpty(offlinePayList)) {
            queryICBCUnionPayParam.offlinePayList = offlinePayList;
        }
        OkHttpManager.getInstance().httpCall(queryICBCUnionPayParam, new JsonCallBack<BaseResultT<ICBCUnionPayRequestResult>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<ICBCUnionPayRequestResult> result, Call call, Response response) {
                baseActivity.cancelLoading();
                if (result.isOK) {
                    String status = result.data.status;
                    // This query runs once and is never re-polled. Status "01" leaves both dialogs
                    // open, so the caller must query again for a final answer.
                    switch (status) {
                        case "01":
                            break;
                        case "02":
                            //1 支付成功
                            cancelJhshOfflineDialog();
                            cancelJhshDialog();
                            baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                            baseActivity.requestOrderDetail();

                            break;
                        case "03":
                        case "10":
                        default:
                            cancelJhshDialog();
                            cancelJhshOfflineDialog();
                            getInstance().showOrderException(baseActivity, fromCar2);

                            break;
                    }
                } else {
                    baseActivity.displayErrorToast(result.error.message);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errorMsg);
            }
        });
    }

    /**
     * 缴会自动查询
     */
    public void queryJhShPayResultAuto(BaseActivity baseActivity, String posMergeId, boolean fromCar2) {
        // The dialog is shown before the first query, so a fast failure or exception result can
        // close it again. payType is the field value, which no shown code assigns.
        showJhshDialog(baseActivity, "", "", "", posMergeId, payType, fromCar2);
        queryJhShPayResult(baseActivity, posMergeId, fromCar2, null);
    }

    //查询合并支付结果
    public void queryMergePayResult(BaseActivity baseActivity, Handler mHandler, String posMergeId, String paymentCode, long startTime, CancelPayDialog.CancelDialogListener cancelDialogListener, boolean fromCar2) {
        // Same 60 s wall-clock limit as the ICBC poll, but the cancel code here is "04".
        if (System.currentTimeMillis() - startTime > 60 * 1000) {
            baseActivity.cancelPayLoading();
            cancelPay("04", mHandler, baseActivity, posMergeId, cancelDialogListener);
            return;
        }
        QueryMergePayResultParam param = new QueryMergePayResultParam();
        param.cashierId = CacheData.getRoleInfo(baseActivity).userId;
        param.payOrderId = posMergeId;
        // Serial number is the merge id with "01" appended, e.g. posMergeId "880012" gives
        // "88001201".
        param.serialNumber = posMergeId + "01";
        param.storeCode = CacheData.getRoleInfo(baseActivity).storeCode;
        param.systemSource = ParamUtil.getSystemSource(baseActivity);
        param.paymentCode = paymentCode;
        param.collectionInfoList = FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.PAY, CmmdtyItemCollection.CollectionType.PAY_STORE_COLLECTION, baseActivity);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<ICBCUnionPayRequestResult>>(baseActivity) {
            @Override
            public void onSuccess(BaseResultT<ICBCUnionPayRequestResult> result, Call call, Response response) {
                if (result.isOK) {
                    String status = result.data.status;
                    switch (status) {
                        case "01":
                            //待查询
                            if (rollCount < 200 && mHandler != null) {
                                rollCount++;
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        queryMergePayResult(baseActivity, mHandler, posMergeId, paymentCode, startTime, cancelDialogListener, fromCar2);
                                    }
                                }, 3000);
                            }
                            break;
                        case "02":
                            //支付成功
                            baseActivity.cancelPayLoading();
                            baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                            baseActivity.requestOrderDetail();
                            break;
                        // Status "91" does not poll again. It hands the payment to
                        // pollyCancelMergePay instead.
                        case "91":
                            getInstance().pollyCancelMergePay(baseActivity, posMergeId, paymentCode);
                            break;
                        case "03":
                        case "10":
                        default:
                            //订单出现异常
                            baseActivity.cancelPayLoading();
                            getInstance().showOrderException(baseActivity, fromCar2);
                            break;
                    }
                } else {
                    // Error code "E999999" stops polling at once, even if retries remain. Every
                    // other failure is retried until the cap is reached.
                    if (result.error != null && "E999999".equals(result.error.code)) {
                        baseActivity.cancelPayLoading();
                        baseActivity.displayErrorToast(result.error.message);
                    } else if (rollCount < 200 && mHandler != null) {
                        rollCount++;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                queryMergePayResult(baseActivity, mHandler, posMergeId, paymentCode, startTime, cancelDialogListener, fromCar2);

                            }
                        }, 3000);
                    } else {
                        baseActivity.cancelPayLoading();
                        baseActivity.displayErrorToast(result.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                if (rollCount < 200 && mHandler != null) {
                    rollCount++;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queryMergePayResult(baseActivity, mHandler, posMergeId, paymentCode, startTime, cancelDialogListener, fromCar2);
                        }
                    }, 3000);
                } else {
                    baseActivity.cancelPayLoading();
                    baseActivity.displayErrorToast(errorMsg);
                }
            }

        });
    }

    /**
     * Callback for the union order detail query: the raw result string on success, or an error
     * message.
     */
    public interface UnionOrderDetailListener {
        void qryUnionOrderDetailSuccess(String result);

        void qryUnionOrderDetailError(String msg);
    }

    /**
     * Callbacks for the login-status and scan-QR queries. A login success also carries the staff
     * id taken from the response.
     */
    public interface ScanQrLoginListener {
        void qryLoginStatusOnSuccess(String result, String staffId);

        void qryLoginStatusOnError(String msg);

        void qryScanQrInfoOnSuccess(String result);

        void qryScanQrInfoOnError(String msg);

    }

    public interface HotSalePayListener {
        void HotSalePaySuccess();
    }

    @FunctionalInterface
    public interface RedBabyPayInterface {
        void queryRedBabyOrderDetail(RedBabyOrderDetailResult redBabyOrderDetailResult);
    }

    public void queryRedBabyOrderDetail(final BaseActivity baseActivity, String mergeOrderNo, RedBabyPayInterface iFRB) {
        // A missing or finishing activity makes this a no-op, so no loading is shown and no
        // request is sent.
        if (baseActivity == null || baseActivity.isFinishing()) return;
        // The activity is kept on this instance before the request is sent.
        this.baseActivity = baseActivity;
        baseActivity.displayLoading("");
        RedBabyOrderDetailRequest request = new RedBabyOrderDetailRequest();
        request.setMergeOrderNo(mergeOrderNo);
        OkHttpManager.getInstance().httpCall(request,
                new JsonCallBack<BaseResultT<RedBabyOrderDetailResult>>(baseActivity) {

                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        super.onError(call, response, e, errorMsg);
                        baseActivity.cancelLoading();
                        baseActivity.displayErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResultT<RedBabyOrderDetailResult> resultT, Call call, Response response) {
                        super.onSuccess(resultT, call, response);
                        baseActivity.cancelLoading();
                        if (resultT != null) {
                            if (resultT.isOK) {
                                // A null callback drops the result, and the loading is still
                                // closed.
                                if (iFRB != null) {
                                    iFRB.queryRedBabyOrderDetail(resultT.data);
                                }
                            } else {
                                // If a failed result carries no error object, nothing is shown to
                                // the user.
                                if (resultT.error != null) {
                                    baseActivity.displayErrorToast(resultT.error.message);
                                }
                            }
                        }
                    }
                });

    }

    public void querySNCardPay(final BaseActivity baseActivity, Handler mHandler, final String posMergeNo, final String scanOrderNo, final long startTime, final CancelPayDialog.CancelDialogListener cancelDialogListener) {
        // The window is measured from the startTime passed in, which recursive polls pass along
        // unchanged, so the 60 seconds cover the whole polling run and not each poll. Once it has
        // passed, the sale is cancelled as type "03", the same type requestCancel uses for card
        // refunds.
        if (System.currentTimeMillis() - startTime > 60 * 1000) {// 1分钟内查询操作
            baseActivity.cancelPayLoading();
            cancelPay("03", mHandler, baseActivity, posMergeNo, cancelDialogListener);
            return;
        }

        RequestSNCardParam requestSNCardParam = new RequestSNCardParam();
        requestSNCardParam.systemSource = ParamUtil.getSystemSource(baseActivity);
        requestSNCardParam.storeCode = CacheData.getRoleInfo(baseActivity).storeCode;
        requestSNCardParam.cashierId = CacheData.getRoleInfo(baseActivity).userId;
        requestSNCardParam.mergeNo = posMergeNo;
        requestSNCardParam.scanOrderNo = scanOrderNo;
        requestSNCardParam.payCode = "6904";
        requestSNCardParam.isQuery = true;
        requestSNCardParam.collectionInfoList = FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.PAY, CmmdtyItemCollection.CollectionType.PAY_STORE_COLLECTION, baseActivity);
        OkHttpManager.getInstance().httpCall(requestSNCardParam,
                new JsonCallBack<BaseResultT<SNStatus>>(baseActivity) {
                    @Override
                    public void onSuccess(BaseResultT<SNStatus> resultT, Call call, Response response) {
                        // The callback relies on resultT being non-null. When the result is not OK
                        // it also relies on resultT.error being non-null. Status values with no
                        // case below leave the state unchanged.
                        if (resultT.isOK) {
                            switch (resultT.data.status) {
                                case "0": //处理中
                                    // The 200 cap and the 60-second window both limit polling.
                                    // With a 3-second delay the window is normally reached first:
                                    // 60 / 3 gives about 20 polls, and request time makes it
                                    // fewer. rollCount is an instance field shared with the other
                                    // pay flows, so each pay entry point must reset it to 0 before
                                    // polling starts.
                                    if (rollCount < 200) {//最多轮询200次
                                        if (mHandler != null) {
                                            rollCount++;
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    querySNCardPay(baseActivity, mHandler, posMergeNo, scanOrderNo, startTime, cancelDialogListener);
                                                }
                                            }, 3 * 1000);
                                        }
                                    }
                                    break;
                                case "1": //支付失败
                                    baseActivity.cancelPayLoading();
                                    baseActivity.displayErrorToast(resultT.data.errMsg);
                                    break;
                                case "5": //支付成功
                                    baseActivity.cancelPayLoading();
                                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                                    baseActivity.requestOrderDetail();
                                    break;
                            }
                        } else {
                            baseActivity.cancelPayLoading();
                            baseActivity.displayErrorToast(resultT.error.message);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        baseActivity.cancelPayLoading();
                        baseActivity.displayErrorToast(errorMsg);
                    }

                });
    }


    /**
     * Sends the hot-sale payment for a merged order. The loading shown here is closed in both
     * callbacks.
     */
    public void reqHotSalePay(final BaseActivity baseActivity, final String mergeOrderId, final String payAmount, final HotSalePayListener listener) {

        baseActivity.displayLoading("");
        HotSalePayReq req = new HotSalePayReq();
        req.mergeOrderId = mergeOrderId;
        req.payAmount = payAmount;
        req.cashierId = ParamUtil.getUserId(baseActivity);
        OkHttpManager.getInstance().httpCall(req,
                new JsonCallBack<BaseResultT<Object>>(baseActivity) {

                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        super.onError(call, response, e, errorMsg);
                        baseActivity.cancelLoading();
                        baseActivity.displayErrorToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResultT<Object> resultT, Call call, Response response) {
                        super.onSuccess(resultT, call, response);
                        baseActivity.cancelLoading();
                        if (resultT != null) {
                            if (resultT.isOK) {
                                // The listener must be non-null whenever the request succeeds.
                                listener.HotSalePaySuccess();
                            }
                            // The error check is not an else branch. If a result is OK and also
                            // carries an error, the listener is called and the error toast is
                            // shown as well.
                            if (resultT.error != null) {
                                baseActivity.displayErrorToast(resultT.error.message);
                            }
                        }
                    }
                });
    }

    /**
     * 退货退款
     */
    public void requestCancel(final BaseActivity baseActivity, String mergeNo, final String cancleType, final boolean isFromUnusual) {

        // A missing or finishing activity makes the whole cancel a no-op.
        if (baseActivity == null || baseActivity.isFinishing()) return;

        baseActivity.displayLoading("");

        final CancelPayRequest cancelPayRequest = new CancelPayRequest();
        cancelPayRequest.systemSource = ParamUtil.getSystemSource(baseActivity);
        cancelPayRequest.storeCode = ParamUtil.getStoreCode(baseActivity);
        cancelPayRequest.cashierId = ParamUtil.getUserId(baseActivity);
        if ("03".equals(cancleType)) { //苏宁卡退款
            cancelPayRequest.mergeNo = mergeNo;
            cancelPayRequest.payCode = "6904";
            // The card refund reads scanOrderNo from the PayUtils.getInstance() object, not from a
            // parameter. That value is written only by requestSNCardPay, so a card refund uses the
            // scan order of the last card payment sent through that instance.
            cancelPayRequest.scanOrderNo = PayUtils.getInstance().scanOrderNo;
            OkHttpManager.getInstance().httpCall(cancelPayRequest, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    super.onError(call, response, e, errorMsg);
                    baseActivity.cancelLoading();
                    baseActivity.displayErrorToast(errorMsg);
                }

                @Override
                public void onSuccess(BaseResultT<Object> cancelPayResultBaseResultT, Call call, Response response) {
                    baseActivity.cancelLoading();
                    if (cancelPayResultBaseResultT != null && cancelPayResultBaseResultT.isOK) {
                        baseActivity.displaySuccessToast(baseActivity.getString(R.string.cancel_success));
                        baseActivity.requestOrderDetail();
                    } else {
                        new CancelFailDialog(baseActivity).show();
                    }
                }
            });
        } else if ("04".equals(cancleType)) { // 混付单退款
            final CancelMergePayParam param = new CancelMergePayParam();
            param.systemSource = ParamUtil.getSystemSource(baseActivity);
            param.storeCode = ParamUtil.getStoreCode(baseActivity);
            param.cashierId = ParamUtil.getUserId(baseActivity);
            param.payOrderId = mergeNo;
            // The serial number is the order number with "01" appended. For example, "M123"
            // becomes "M12301". The generic cancel branch builds it the same way.
            param.serialNumber = mergeNo + "01";
            // A mixed-payment refund sends the activity's current authCode as the payment code, so
            // that field must still hold the code from the payment being refunded.
            param.paymentCode = baseActivity.authCode;
            OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(baseActivity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    super.onError(call, response, e, errorMsg);
                    baseActivity.cancelLoading();
                    baseActivity.displayErrorToast(errorMsg);
                }

                @Override
                public void onSuccess(BaseResultT<Object> cancelPayResultBaseResultT, Call call, Response response) {
                    baseActivity.cancelLoading();
                    if (cancelPayResultBaseResultT != null && cancelPayResultBaseResultT.isOK) {
                        baseActivity.displaySuccessToast(baseActivity.getString(R.string.cancel_success));
                        baseActivity.requestOrderDetail();
                    } else {
                        new CancelFailDialog(baseActivity).show();
                    }
                }
            });
        } else {
            cancelPayRequest.payOrderId = mergeNo;
            // Any cancel type other than "03" or "04" takes this path. The pay type is derived
            // from the activity's flag_payType at call time.
            cancelPayRequest.payType = getPayCodeByPayTypeFlag(baseActivity.flag_payType);
            cancelPayRequest.serialNumber = mergeNo + "01";
            cancelPayRequest.cancleType = cancleType;
            OkHttpManager.getInstance().httpCall(cancelPayRequest, new JsonCallBack<BaseResultT<CancelPayResult>>(baseActivity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    super.onError(call, response, e, errorMsg);
                    baseActivity.cancelLoading();
                    // When the call comes from the unusual-order path, failures show a toast.
                    // Otherwise they open CancelFailDialog. The success text differs in the same
                    // way.
                    if (isFromUnusual) {
                        baseActivity.displayErrorToast(baseActivity.getString(R.string.payment_cancel_pay_fail));
                    } else {
                        new CancelFailDialog(baseActivity).show();
                    }
                }

                @Override
                public void onSuccess(BaseResultT<CancelPayResult> cancelPayResultBaseResultT, Call call, Response response) {
                    super.onSuccess(cancelPayResultBaseResultT, call, response);
                    baseActivity.cancelLoading();
                    if (cancelPayResultBaseResultT != null && cancelPayResultBaseResultT.isOK) {
                        baseActivity.displaySuccessToast(baseActivity.getString(isFromUnusual ? R.string.cancel_pay_success : R.string.cancel_success));
                        baseActivity.requestOrderDetail();
                    } else {
                        if (isFromUnusual) {
                            baseActivity.displayErrorToast(baseActivity.getString(R.string.payment_cancel_pay_fail));
                        } else {
                            new CancelFailDialog(baseActivity).show();
                        }
                    }
                }
            });
        }

    }

    /**
     * Looks up the code through qrySunCode on the getInstance() object. Results and errors reach
     * the caller only through qrySunCodeListener.
     */
    public void requestCloudStore(final BaseActivity baseActivity, String mergeOrderId, String cashierId, final QrySunCodeListener qrySunCodeListener, String bizSourceType) {
        if (baseActivity == null) {
            return;
        }
        PayUtils.getInstance().qrySunCode(baseActivity, mergeOrderId, cashierId, bizSourceType, "1", null, qrySunCodeListener);
    }

    public void requestICBCUnionPay(final BaseActivity baseActivity, final Handler mHandler, final String payCash, final String posMergeId, final String paymentCode, final CancelPayDialog.CancelDialogListener cancelDialogListener, final boolean isFromCar2) {
        // Resets the shared poll counter so earlier flows do not reduce this flow's poll budget.
        rollCount = 0;
        ICBCUnionPayRequestParam requestParam = getICBCUnionPayRequestParam(baseActivity, payCash, posMergeId, paymentCode);
        OkHttpManager.getInstance().httpCall(requestParam,
                new JsonCallBack<BaseResultT<ICBCUnionPayRequestResult>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        // A network error here only closes the pay loading and shows no message.
                        baseActivity.cancelPayLoading();
                    }

                    @Override
                    public void onSuccess(BaseResultT<ICBCUnionPayRequestResult> resultT, Call call, Response response) {
                        if (resultT.isOK) {
                            switch (resultT.data.status) {
                                case "01": //处理中
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The start time is taken inside the delayed task, so
                                            // the query window begins 3 seconds after the "01"
                                            // response, not when the pay request was sent.
                                            long startTime = System.currentTimeMillis();
                                            queryICBCUnionPayResult(baseActivity, mHandler, posMergeId,
                                                    startTime, cancelDialogListener, isFromCar2);
                                        }
                                    }, 3 * 1000);
                                    break;
                                case "02": //支付成功
                                    baseActivity.cancelPayLoading();
                                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                                    baseActivity.requestOrderDetail();
                                    break;
                                case "03": //支付失败
                                // Status "03" and any status this switch does not recognise both
                                // end as an order exception.
                                default:
                                    baseActivity.cancelPayLoading();
                                    PayUtils.getInstance().showOrderException(baseActivity, isFromCar2);
                                    break;
                            }
                        } else {
                            baseActivity.cancelPayLoading();
                            baseActivity.displayErrorToast(resultT.error.message);
                        }
                    }
                });
    }

    public void requestJhshPay(final BaseActivity baseActivity, final Handler mHandler, final String payCash,
                               final String posMergeId, final String paymentCode, final CancelPayDialog.CancelDialogListener cancelDialogListener, final boolean isFromCar2) {
        baseActivity.displayLoading("");
        ICBCUnionPayRequestParam requestParam = getICBCUnionPayRequestParam(baseActivity, payCash, posMergeId,
                paymentCode);
        OkHttpManager.getInstance().httpCall(requestParam,
                new JsonCallBack<BaseResultT<ICBCUnionPayRequestResult>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        baseActivity.cancelLoading();
                    }

                    @Override
                    public void onSuccess(BaseResultT<ICBCUnionPayRequestResult> resultT, Call call, Response response) {
                        baseActivity.cancelLoading();
                        if (resultT.isOK) {
                            switch (resultT.data.status) {
                                // Unlike the ICBC and merge flows, "01" does not poll. It opens
                                // the Jhsh dialog with the amounts returned by the server. This
                                // flow uses displayLoading and cancelLoading instead of the pay
                                // loading.
                                case "01": //处理中
                                    showJhshDialog(baseActivity, resultT.data.mobileNum, resultT.data.realPayCash,
                                            resultT.data.totalSubsidyAmount, posMergeId, payType, isFromCar2);
                                    break;
                                case "02": //支付成功
                                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                                    baseActivity.requestOrderDetail();
                                    break;
                                case "03": //支付失败
                                default:
                                    PayUtils.getInstance().showOrderException(baseActivity, isFromCar2);
                                    break;
                            }
                        } else {
                            baseActivity.displayErrorToast(resultT.error.message);
                        }
                    }
                });
    }

    public void requestMergePay(final BaseActivity baseActivity, final Handler mHandler, final String payCash,
                                final String posMergeId, final String paymentCode, final CancelPayDialog.CancelDialogListener cancelDialogListener, final boolean isFromCar2) {
        rollCount = 0;
        RequestMergePayParam requestParam = getRequestMergePayParam(baseActivity, payCash, posMergeId,
                paymentCode);
        OkHttpManager.getInstance().httpCall(requestParam,
                new JsonCallBack<BaseResultT<ICBCUnionPayRequestResult>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        baseActivity.cancelPayLoading();
                    }

                    @Override
                    public void onSuccess(BaseResultT<ICBCUnionPayRequestResult> resultT, Call call, Response response) {
                        if (resultT.isOK) {
                            switch (resultT.data.status) {
                                case "01": //处理中
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // As in the ICBC flow, the query window starts when
                                            // this delayed task runs.
                                            long startTime = System.currentTimeMillis();
                                            queryMergePayResult(baseActivity, mHandler, posMergeId, paymentCode,
                                                    startTime, cancelDialogListener, isFromCar2);
                                        }
                                    }, 3 * 1000);
                                    break;
                                case "02": //支付成功
                                    baseActivity.cancelPayLoading();
                                    baseActivity.displaySuccessToast(baseActivity.getString(R.string.pay_success));
                                    baseActivity.requestOrderDetail();
                                    break;
                                // Status "10" does not poll for the result. The merge payment is
                                // cancelled through pollyCancelMergePay with the same order and
                                // payment code.
                                case "10": //条码未过期
                                    baseActivity.cancelPayLoading();
                                    PayUtils.getInstance().pollyCancelMergePay(baseActivity, posMergeId, paymentCode);
                                    break;
                                default:
                                    baseActivity.cancelPayLoading();
                                    PayUtils.getInstance().showOrderException(baseActivity, isFromCar2);
                                    break;
                            }
                        } else {
                            baseActivity.cancelPayLoading();
                            baseActivity.displayErrorToast(resultT.error.message);
                        }
                    }
                });
    }

    public void requestOrderShareSwitch(String orderNo, Handler mHandler) {
        // The result goes back through mHandler, not through a callback on this class.
        new QueryOrderShareSwitchProcessor(mHandler).sendRequest(orderNo);
    }

    public void requestSNCardPay(final BaseActivity baseActivity, final Handler mHandler, final String posMergeNo, final String cardPayAmount,
                                 final String scanOrderNo, final CancelPayDialog.CancelDialogListener cancelDialogListener,
                                 final RiskCallBack riskCallBack) {
        rollCount = 0;
        // The scan order is stored on the getInstance() object rather than on this, so
        // requestCancel with type "03" can find it later.
        PayUtils.getInstance().scanOrderNo = scanOrderNo;

        RequestSNCardParam requestSNCardParam = new RequestSNCardParam();
        requestSNCardParam.systemSource = ParamUtil.getSystemSource(baseActivity);
        requestSNCardParam.storeCode = CacheData.getRoleInfo(baseActivity).storeCode;
        requestSNCardParam.cashierId = CacheData.getRoleInfo(baseActivity).userId;
        requestSNCardParam.mergeNo = posMergeNo;
        requestSNCardParam.scanOrderNo = scanOrderNo;
        // The partner order number is the merge number followed by the store code. For example,
        // merge "100" and store "7010" give "1007010".
        requestSNCardParam.partnerOrderNo = posMergeNo + requestSNCardParam.storeCode;
        requestSNCardParam.payCode = "6904";
        requestSNCardParam.cardPayAmount = cardPayAmount;
        // The authorizing staff id is used for one request only. Both callbacks below clear it, so
        // a later card payment needs a new authorization.
        String authorizeStaffId = PayUtils.getInstance().getAuthorizeStaffId();
        if (!TextUtils.isEmpty(authorizeStaffId)) {
            requestSNCardParam.confirmStaffId = authorizeStaffId;
        }
        OkHttpManager.getInstance().httpCall(requestSNCardParam,
                new JsonCallBack<BaseResultT<SNCardUsage>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        baseActivity.cancelPayLoading();
                        baseActivity.displayErrorToast(errorMsg);
                        PayUtils.getInstance().setAuthorizeStaffId("");
                    }

                    @Override
                    public void onSuccess(BaseResultT<SNCardUsage> resultT, Call call, Response response) {
                        PayUtils.getInstance().setAuthorizeStaffId("");
                        if (resultT.isOK) {
                            SNCardUsage data = resultT.data;

                            if (data != null) {
                                String riskLevel = data.getRiskLevel();
                                // Risk level "2" stops the flow before polling starts. The pay
                                // loading is closed and the risk handling takes over with
                                // SN_CARD_USAGE. Any other level, or null data, goes straight on
                                // to polling.
                                if ("2".equals(riskLevel)) {
                                    baseActivity.cancelPayLoading();
                                    String riskDesc = data.getRiskDesc();
                                    PayUtils.getInstance().dealRiskLevel(baseActivity, riskCallBack, PayUtils.AuthorizeOperate.SN_CARD_USAGE, riskLevel, riskDesc);
                                    return;
                                }
                            }

                            // This start time anchors the 60-second query window in
                            // querySNCardPay. It is taken once, here, after the card request has
                            // been accepted.
                            long startTime = System.currentTimeMillis();
                            querySNCardPay(baseActivity, mHandler, posMergeNo, scanOrderNo,
                                    startTime, cancelDialogListener);
                        } else {
                            baseActivity.cancelPayLoading();
                            baseActivity.displayErrorToast(resultT.error.message);
                        }
                    }
                });
    }

    // 现金支付弹窗
    public Dialog showCashPayDialog(Dialog nowCashDialog, BaseActivity mBaseActivity, TextView payAmountTV, Handler mHandler, final OrderDetailResult.OrderDetail orderDetail, String payAmount) {

        // The dialog is 80% of the screen width, so a 1080 px wide screen gives an 864 px dialog.
        final Dialog cashDialog = new Dialog(mBaseActivity, R.style.Dialog2);
        cashDialog.setContentView(R.layout.dialog_cash_pay);

        Window window = cashDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (mBaseActivity.getResources().getDisplayMetrics().widthPixels * 0.8);
        cashDialog.getWindow().setAttributes(lp);

        // Back and outside taps do not close the dialog; only the cancel and confirm buttons
        // dismiss it.
        cashDialog.setCancelable(false);
        final TextView total_ammountTV = cashDialog.findViewById(R.id.total_ammountTV);
        total_ammountTV.setText(payAmountTV.getText());
        total_ammountTV.setTypeface(PayUtils.getDinTypeFace(mBaseActivity));

        final TextView returnCashTV = cashDialog.findViewById(R.id.returnCashTV);
        returnCashTV.setTypeface(PayUtils.getDinTypeFace(mBaseActivity));

        Button cancelBtn = cashDialog.findViewById(R.id.cancelBtn);
        Button okBtn = cashDialog.findViewById(R.id.okBtn);
        final LastInputEditText editText = cashDialog.findViewById(R.id.editText);
        editText.setText(payAmountTV.getText());
        editText.setTypeface(PayUtils.getDinTypeFace(mBaseActivity));
        editText.setHighlightColor(mBaseActivity.getResources().getColor(R.color.myColorAccent));

        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cashDialog.dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty field is rejected here, before any parsing of the amount.
                if (editText.getText().toString().equals("")) {
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.input_pay_money));
                    return;
                }
                // The field text carries a currency prefix: "¥ " (2 chars) outside the HK store
                // and "HK$ " (4 chars) in it, so "¥ 50.00" parses as 50.00. The tendered amount
                // must be at least payAmount.
                if (!ChineseChangeUtil.isHKStore(mBaseActivity) &&
                        Float.parseFloat(payAmount) > Float.parseFloat(editText.getText().toString().substring(2))) {
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.pay_money_bz));
                    return;
                }
                if (ChineseChangeUtil.isHKStore(mBaseActivity) &&
                        Float.parseFloat(payAmount) > Float.parseFloat(editText.getText().toString().substring(4))) {
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.pay_money_bz));
                    return;
                }
                // The order's real pay amount is set to payAmount, not to the tendered amount; the
                // change is only displayed.
                cashDialog.dismiss();
                PayUtils.getInstance().setCashRealPayAmount(payAmount);
                WrapCashPay cashPay = new WrapCashPay();
                cashPay.setCoupon(false);
                orderDetail.realPayAmount = payAmount;
                cashPay.setOrderDetail(orderDetail);

                PayUtils.getInstance().goCashPay(mBaseActivity, mHandler, cashPay);
            }
        });

        TextWatcher watcher = new TextWatcher() {

            private String mBeforeText;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A snapshot of the text before each edit, used to undo a keystroke that adds a
                // third decimal digit.
                mBeforeText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A 10-char value with no dot is cut to 9 chars, so "¥ 12345678" becomes "¥
                // 1234567" (at most 7 integer digits). setText runs this watcher again with the
                // new text.
                if (s != null && s.length() == 10
                        && !s.toString().contains(".")) {
                    editText.setText(s.toString().substring(0, 9));
                }
                // When only the prefix is left after deleting, the field is cleared and the change
                // shows 0.00.
                if (s.toString().equals("¥ ") || s.toString().equals("HK$ ")) {
                    editText.setText("");
                    returnCashTV.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + "0.00");
                    return;
                }

                // The first typed character gets the unit prefix put in front; a leading "."
                // becomes "0.".
                if (s.toString().length() == 1) {
                    if (s.toString().equals(".")) {
                        editText.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + "0.");
                    } else {
                        editText.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + s.toString());
                    }
                }
                String temp = s.toString();

                // 小数超过两位时恢复为修改前的文本
                if (s.toString().contains(".")
                        && temp.substring(temp.indexOf(".")).length() == 4) {

                    editText.setText(mBeforeText);
                }
                // A bare dot or a prefix followed by "0." counts as zero tendered.
                if (temp.equals(".") || temp.equals("¥ 0.") || temp.equals("HK$ 0.")) {
                    temp = "0";
                } else if (temp.contains("\u00a5")) {
                    String amount = temp.substring(2);
                    if (s.length() == 10
                            && !s.toString().contains(".")) {
                        amount = temp.substring(2, 9);
                    }
                    temp = amount;
                } else if (temp.contains("HK$")) {
                    temp = temp.substring(4);
                } else if (temp.equals("")) {
                    temp = "0";
                }
                // In this pass s may still hold a third decimal, so it is dropped for the
                // calculation, e.g. "12.345" becomes "12.34".
                if (temp.contains(".")
                        && temp.substring(temp.indexOf(".") + 1).length() == 3) {

                    temp = temp.substring(0, temp.length() - 1);
                }
                // If the tendered amount does not exceed the total, the change is 0.00. The total
                // text is parsed with the same prefix lengths as the field.
                if (!ChineseChangeUtil.isHKStore(mBaseActivity) &&
                        Double.parseDouble(total_ammountTV.getText().toString().substring(2)) >= Double.parseDouble(temp)) {
                    returnCashTV.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + "0.00");
                    return;
                }
                if (ChineseChangeUtil.isHKStore(mBaseActivity) &&
                        Double.parseDouble(total_ammountTV.getText().toString().substring(4)) >= Double.parseDouble(temp)) {
                    returnCashTV.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + "0.00");
                    return;
                }
                if (ChineseChangeUtil.isHKStore(mBaseActivity)) {
                    // Change is tendered minus total with two decimals: 100 tendered against 86.5
                    // gives "13.50".
                    DecimalFormat df = new DecimalFormat("#0.00");
                    returnCashTV.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + df.format(Double.parseDouble(temp) - Double.parseDouble(total_ammountTV.getText().toString().substring(4))));

                } else {
                    DecimalFormat df = new DecimalFormat("#0.00");
                    returnCashTV.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + df.format(Double.parseDouble(temp) - Double.parseDouble(total_ammountTV.getText().toString().substring(2))));

                }


            }
        };
        editText.addTextChangedListener(watcher);

        cashDialog.show();
        // Posted so the keyboard request runs after the dialog is shown and the field is attached.
        editText.post(new Runnable() {
            public void run() {
                ((InputMethodManager) mBaseActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
            }
        });

        PayUtils.getInstance().selectText(mBaseActivity, cancelBtn, editText);

        return cashDialog;
    }            // 刷码授权工号

    /**
     * The dialogs are dismissed and nulled, so the next show builds new ones. The amount and staff
     * id are reset to "".
     */
    public void resetRiskLevelDialog() {
        if (cancelRiskPayDialog != null) {
            cancelRiskPayDialog.dismiss();
            cancelRiskPayDialog = null;
        }
        if (scanAuthorizeDialog != null) {
            scanAuthorizeDialog.dismiss();
            scanAuthorizeDialog = null;
        }

        cashRealPayAmount = "";
        authorizeStaffId = "";
    }

    /**
     * Card-roll state goes back to its start: swingCardPay false, firstSwingCardRoll true, start
     * time 0.
     */
    public void resetSwingCardRoll() {
        PayUtils.getInstance().swingCardPay = false;
        PayUtils.getInstance().firstSwingCardRoll = true;
        PayUtils.getInstance().swingCardRollStartTime = 0;
    }

    /**
     * 全选eidttext文本
     *
     * @param context
     * @param nextButton
     * @param editText
     */
    public void selectText(BaseActivity context, Button nextButton, final EditText editText) {
        // Any null argument makes this a no-op.
        if (context == null) {
            return;
        }
        if (nextButton == null) {
            return;
        }
        if (editText == null) {
            return;
        }

        int[] locations = new int[2];
        nextButton.getLocationOnScreen(locations);

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // 如果Y点坐标小于屏幕高度一半，使用延迟选中（等待键盘弹出完成后输入框坐标上移）
        if (locations[1] < (dm.heightPixels / 2)) {
            nextButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 先选中文字，激活软键盘输入
                    editText.setText(editText.getText().toString());
                    //再将输入框文字全选
                    editText.selectAll();
                }
            }, 150);
        }
    }

    /**
     * 发送验证码
     *
     * @param mBaseActivity
     * @param loginId
     * @param listener
     */
    public void sendDyVerifyCode(final BaseActivity mBaseActivity, String loginId,
                                 final SendDyVerifyListener listener) {
        // Nothing is sent for a finishing activity, so no loading view is shown on it.
        if (mBaseActivity == null || mBaseActivity.isFinishing()) {
            return;
        }

        // Loading is cancelled in both callbacks. Each calls super first, then the listener if one
        // is given.
        mBaseActivity.displayLoading("");
        SendDyVerifyCodeReq req = new SendDyVerifyCodeReq();
        req.setUsername(loginId);
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT2<Object>>(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errCode) {
                super.onError(call, response, e, errCode);
                mBaseActivity.cancelLoading();
                if (listener != null) {
                    listener.sendDyVerifyError(errCode);
                }
            }

            @Override
            public void onSuccess(BaseResultT2<Object> t, Call call, Response response) {
                super.onSuccess(t, call, response);
                mBaseActivity.cancelLoading();
                if (listener != null) {
                    listener.sendDyVerifySuccess(t);
                }
            }
        });
    }

    public void setAuthorizeStaffId(String authorizeStaffId) {
        this.authorizeStaffId = authorizeStaffId;
    }

    public void setCashRealPayAmount(String cashRealPayAmount) {
        this.cashRealPayAmount = cashRealPayAmount;
    }

    /**
     * 设置线下支付弹窗的扫码结果
     *
     * @param scanCode
     */
    public void setJhshOfflineScanCode(String scanCode){
        // The scan code is dropped unless the offline dialog exists and is showing.
        if (mJhshPayOfflineDialog != null && mJhshPayOfflineDialog.isShowing()){
            mJhshPayOfflineDialog.setScanCode(scanCode);
        }
    }

    /**
     * 设置合并支付码缓存列表
     *
     * @param mMispreferencesHelper
     * @param isPartnerOrder
     * @param lstMergeCode
     */
    public void setMergePayList(PreferencesHelper mMispreferencesHelper, boolean isPartnerOrder, List<String> lstMergeCode) {
        // 合并支付

        if (mMispreferencesHelper == null || lstMergeCode == null) {
            // Partner orders get no merge codes. The list is appended to, not cleared, so repeated
            // calls add the codes again.
            return;
        }
        if (isPartnerOrder) {
            return;
        }
        String mergePayCode = mMispreferencesHelper
                .getString("merge_pay_code", "");
        // 多个合并支付码以分号分隔
        if (!TextUtils.isEmpty(mergePayCode)) {
            // Codes are ";"-separated. "A;B" adds A and B; split drops trailing empties ("A;B;"
            // gives two) but keeps a leading empty string (";A" gives "" and A).
            if (!mergePayCode.contains(";")) {
                lstMergeCode.add(mergePayCode);
            } else {
                String[] mergeCodeArray = mergePayCode.split(";");
                lstMergeCode.addAll(Arrays.asList(mergeCodeArray));
            }
        }
    }

    /**
     * 将可刷卡的支付编码加入支付分类集合
     *
     * @param infoList
     * @param payFlagKeys
     * @param scanPaySwitch
     * @param mergeOrderData
     * @param orderSource
     */
    public void setPayType(List<OrderDetailResult.PayInfo> infoList, Set<String> payFlagKeys, boolean scanPaySwitch,
                           SubmitMergeData mergeOrderData, String orderSource) {
        if (CommUtil.isEmpty(infoList) || payFlagKeys == null) {
            return;
        }

        // Without merge data, isCounterPay is false and no code is added.
        String counterPay = "";
        if (mergeOrderData != null) {
            counterPay = mergeOrderData.getIsCounterPay();
        }
        boolean isCounterPay = "Y".equals(counterPay);
        for (OrderDetailResult.PayInfo item : infoList) {
            String payCode = item.payCode;
            // A code is added only for counter pay "Y", a card-payable code, orderSource other
            // than "80" and scanPaySwitch on.
            if (isCounterPay && PayUtils.getInstance().hasCardPay(payCode) && !"80".equals(orderSource)) {
                if (scanPaySwitch && !payFlagKeys.contains(payCode)) {
                    payFlagKeys.add(payCode);
                }
            }
        }
    }

    /**
     * 是否显示红包
     *
     * @param context
     * @param orderRealPayAmount
     * @return
     */
    public boolean showRedPacket(Context context, String orderRealPayAmount, boolean isScanPay, boolean isMergePay) {
        // 红包交易开关
        boolean isCloseSwitch = false;
        // The red packet shows only when all five conditions below hold.
        if (CacheData.getRedPacketTradingSwitch(context)) {
            isCloseSwitch = true;
        }
        // 非港版版本
        boolean isNotHK = !ChineseChangeUtil.isHKStore(context);

        boolean isRealPay = false;
        // Null, empty or zero amounts give false; a non-numeric string throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(orderRealPayAmount) && Double.parseDouble(orderRealPayAmount) > 0) {
            isRealPay = true;
        }

        return isCloseSwitch && isRealPay && isNotHK && isScanPay && isMergePay;
    }

    /**
     * 是否显示7228支付
     *
     * @param cardPayList  卡支付
     * @param orderSource
     * @param payCode      支付id
     * @param isScanPay    是否扫码支付
     * @param isMergePay   是否合并支付
     * @return
     */
    public boolean showJhshPay(List<String> cardPayList, String orderSource, String payCode, boolean isScanPay, boolean isMergePay) {

        // 7228 is offered only for scan pay, non-merge, orderSource other than "80", and a
        // non-null card list that lacks 7228. A null list gives false.
        if (isScanPay && !isMergePay && !"80".equals(orderSource)
                && cardPayList != null && !cardPayList.contains("7228")) {
            return "7228".equals(payCode);
        } else {
            return false;
        }
    }

    /**
     * 是否显示支付宝支付
     *
     * @param cardPayList  卡支付
     * @param orderSource
     * @param payCode      支付id
     * @param isScanPay    是否扫码支付
     * @param isMergePay   是否合并支付
     * @return
     */
    public boolean showAliPay(List<String> cardPayList, String orderSource, String payCode, boolean isScanPay, boolean isMergePay) {

        // Same rule as showJhshPay, applied to 4248.
        if (isScanPay && !isMergePay && !"80".equals(orderSource)
                && cardPayList != null && !cardPayList.contains("4248")) {
            return "4248".equals(payCode);
        } else {
            return false;
        }
    }

    /**
     * 是否显示4268合并支付
     *
     * @param cardPayList  卡支付
     * @param orderSource
     * @param payCode      支付id
     * @param isScanPay    是否扫码支付
     * @param isMergePay   是否合并支付
     * @return
     */
    public boolean showICBCMerge(List<String> cardPayList, String orderSource, String payCode, boolean isScanPay, boolean isMergePay) {

        // Same rule as showJhshPay, applied to 4268.
        if (isScanPay && !isMergePay && !"80".equals(orderSource)
                && cardPayList != null && !cardPayList.contains("4268")) {
            return "4268".equals(payCode);
        } else {
            return false;
        }
    }

    /**
     * 是否显示现金支付
     *
     * @param orderSource
     * @return
     */
    public boolean showCash(String orderSource, String payCode, boolean isScanPay, boolean isPreOrder) {

        // 现金支付-1001

        if (isScanPay && !"80".equals(orderSource) && !isPreOrder) {

            // Cash is offered only for scan pay, orderSource other than "80" and non-pre-orders.
            return "1001".equals(payCode);

        } else {
            return false;
        }
    }

    /**
     * 按记录状态提示操作成功
     *
     * @param status
     * @param activity
     */
    public void showCancelRecordSuccess(String status, BaseActivity activity) {
        if (activity == null || TextUtils.isEmpty(status)) {
            return;
        }
        // Only 02, 04 and 03 show a toast; any other status shows nothing.
        if ("02".equals(status)) {
            activity.displaySuccessToast(activity.getString(R.string.cancel_pay_success));
        } else if ("04".equals(status)) {
            activity.displaySuccessToast(activity.getString(R.string.bu_success));
        } else if ("03".equals(status)) {
            activity.displaySuccessToast(activity.getString(R.string.payment_refund_success));
        }
    }

    /**
     * 显示更多菜单弹窗
     */
    public void showMoreMenuPop(BaseActivity activity, View moreView, WrapMoreMenu wrapMoreMenu,
                                MoreMenuPopupWindow.MoreMenuListener listener) {

        // One popup is created and reused. The listener is replaced on every call, and a null
        // wrapMoreMenu keeps the previous visibility.
        if (menuPopupWindow == null) {
            menuPopupWindow = new MoreMenuPopupWindow(activity);
        }

        menuPopupWindow.setMoreMenuListener(listener);

        if (wrapMoreMenu != null) {
            menuPopupWindow.setMoreMenuVisibility(wrapMoreMenu);
        }


        menuPopupWindow.showAsDropDown(moreView);
    }

    /**
     * 显示分享详情弹窗
     *
     * @param payType
     */
    public void showNewShareDialog(BaseActivity activity, final QueryShareDetailResult.QueryShareDetailData shareDetailData, String entityCode, String payType, SubmitMergeData mergeData, String title, String desc) {
        WxShareDialog wxShareDialog = new WxShareDialog(activity);
        wxShareDialog.setRedPacketInfo(title, desc);
        wxShareDialog.setData(shareDetailData, entityCode, payType, mergeData);

        // The dialog is built in every case but is not shown when all four conditions hold.
        if (activity instanceof NewPayActivity
                && CacheData.getSOTOSwitch(activity)
                && CacheData.getFXYGSwitch(activity)
                && Common.FROM(activity) == 2) {
            // 此场景下不显示分享弹窗
        } else {
            wxShareDialog.show();

        }
    }

    /**
     * 显示二维码支付弹窗
     *
     * @param activity
     * @param reload
     */
    public void showCloudQrCodePay(BaseActivity activity, OrderDetailResult.OrderDetail orderDetail,
                                   CloudQrCodePayDialog.CloudQrCodePayListener reload) {
        if (activity == null) {
            return;
        }

        // The dialog is created once. Only the first call's listener is kept; later reload
        // arguments are ignored.
        if (cloudQrCodePayDialog == null) {
            cloudQrCodePayDialog = new CloudQrCodePayDialog(activity);
            cloudQrCodePayDialog.setCloudQrCodePayListener(reload);

        }
        cloudQrCodePayDialog.dealCloudQrCode(activity, orderDetail);
        cloudQrCodePayDialog.show();
    }

    /**
     * 显示二维码支付弹窗
     *
     * @param activity
     * @param reload
     */
    public void showCloudQrCodePay2(BaseActivity activity, boolean isPreOrder, String orderSource, String ebsNo,
                                    boolean isMergeSubmit,
                                    CloudQrCodePayDialog2.CloudQrCodePayListener reload) {
        if (activity == null) {
            return;
        }

        // As in showCloudQrCodePay: created once, and the first listener is kept.
        if (cloudQrCodePayDialog2 == null) {
            cloudQrCodePayDialog2 = new CloudQrCodePayDialog2(activity);
            cloudQrCodePayDialog2.setCloudQrCodePayListener(reload);

        }
        cloudQrCodePayDialog2.dealCloudQrCode(activity, isPreOrder, orderSource, ebsNo, isMergeSubmit);
        cloudQrCodePayDialog2.show();


    }        // 展示红包


    public interface SelectShowPayListener {
        void selectShowPay(PayItem payment);
    }

    public void showPayPop(final BaseActivity mBaseActivity, final SelectShowPayListener selectShowPayListener,
                           PayItem defaultPayItem, List<PayItem> showPayInfos, String orderSource) {

        if (mBaseActivity == null) {
            return;
        }

        // An empty pay list shows a toast instead of the popup.
        if (CommUtil.isEmpty(showPayInfos)) {
            mBaseActivity.showToast(mBaseActivity.getString(R.string.payment_not_support_pay));
            return;
        }

        // The popup and its listener are created once, so selections go to the listener from the
        // first call.
        if (showPayPopupWindow == null) {
            showPayPopupWindow = new ShowPayPopupWindow(mBaseActivity);
            showPayPopupWindow.setShowPayListener(new ShowPayPopupWindow.ShowPayListener() {
                @Override
                public void selectShowPay(PayItem payItem) {
                    // With no listener, picking an item leaves the popup open.
                    if (selectShowPayListener != null) {
                        if (showPayPopupWindow != null) {
                            showPayPopupWindow.dismiss();
                        }
                        selectShowPayListener.selectShowPay(payItem);
                    }
                }

                @Override
                public void closeShowPay() {
                    if (showPayPopupWindow != null) {
                        showPayPopupWindow.dismiss();
                    }
                }
            });
        }

        showPayPopupWindow.setSupportPayInfos(defaultPayItem, showPayInfos, orderSource);
        showPayPopupWindow.show(mBaseActivity.getWindow().getDecorView());
    }

    /**
     * 显示记录失败弹窗
     *
     * @param context
     */
    public void showRecordFailDialog(final Context context) {
        if (context == null) {
            return;
        }
        // 收银机：判断后台开关是否打开,不打开只提示异常信息
        if (context instanceof BaseActivity && !CacheData.getMisDetailSwitch(context)) {
            ((BaseActivity) context).displayErrorToast(context.getString(R.string.cannot_record_tip_error));
            return;
        }

        // The dialog is reused, but its listener is rebound on every call so the current context
        // is used.
        if (recordFailDialog == null) {
            recordFailDialog = new RecordFailDialog(context);
        }
        recordFailDialog.setRecordFailListener(new RecordFailDialog.RecordFailListener() {
            @Override
            public void dismissDialog() {
                if (recordFailDialog != null) {
                    recordFailDialog.dismiss();
                }
            }

            @Override
            public void goRecord() {
                if (recordFailDialog != null) {
                    recordFailDialog.dismiss();
                }
                // Only an Activity context opens QueryMissActivity; other contexts just dismiss.
                if (context instanceof Activity) {
                    context.startActivity(new PluginIntent(context, "com.mivaro.newpos.activity.QueryMissActivity"));
                }
            }
        });
        recordFailDialog.show();
    }

    /**
     * 显示订单异常
     *
     * @param baseActivity
     * @param fromCar2
     */
    public void showOrderException(final BaseActivity baseActivity, final boolean fromCar2) {
        if (baseActivity == null) {
            return;
        }

        // The dialog and its texts are built with the first activity passed in. The click listener
        // is rebound each time so fromCar2 and baseActivity are current.
        if (commonDialog == null) {
            final String title = baseActivity.getString(R.string.payment_order_exception);
            String content = baseActivity.getString(R.string.payment_order_exception_content);
            String confirm = baseActivity.getString(R.string.payment_deal_order_exception);

            commonDialog = new CommonDialog(baseActivity, title, content, confirm);
            commonDialog.setCanceledOnTouchOutside(true);
        }
        commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fromCar2 clears the stack except home and opens order management at tab 5 with
                // from=2. Otherwise a local broadcast is sent and this activity finishes.
                if (fromCar2) {
                    PayUtils.getInstance().popAllExceptHomeActivity(baseActivity);
                    PluginIntent intent = new PluginIntent(baseActivity, "com.mivaro.newpos.activity.OrderManageActivity");
                    intent.putExtra("tab_index", 5);
                    intent.putExtra("from", 2);
                    baseActivity.openActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("intent.action.POS_ORDER_EXCEPTION_TO_ORDER_LIST");
                    LocalBroadcastManager.getInstance(baseActivity).sendBroadcast(intent);
                    baseActivity.finish();
                }
            }
        });

        commonDialog.show();
    }

    public void setShowRedPacket(boolean showRedPacket) {
        this.showRedPacket = showRedPacket;
    }

    public void setType(BaseActivity mBaseActivity, OrderDetailResult.PayInfo payInfo) {
        if (mBaseActivity == null) {
            return;
        }
        if (payInfo == null) {
            return;
        }
        mBaseActivity.flag_payType = getPayTypeFlag(payInfo.payCode);
    }

    /**
     * Runs the red packet flow only while qryQualificationReq is null. The request is kept after
     * the first call, so later calls on this instance return at once, even if the first call
     * failed.
     */
    public void showRedPacketDialog(final BaseActivity activity, String userCode, String totalAmount, String orderId) {
        if (activity == null) {
            return;
        }
        // The CGHB switch is read only on the first pass. If it is off, no request is built and a
        // later call checks again.
        if (qryQualificationReq == null) {
            if (!CacheData.getCGHBSwitch(activity)) {
                return;
            }
            // The loading indicator is dismissed by the error callback, by a null or non-OK
            // response, or by the sun code callbacks below.
            activity.displayLoading("");
            qryQualificationReq = new QryQualificationReq();
            qryQualificationReq.setCusNum(userCode);
            qryQualificationReq.setOrderFee(totalAmount);
            String storeCode = ParamUtil.getStoreCode(activity);
            // The ticket order id is the order id with the store code appended, e.g. "1001" +
            // "7010" gives "10017010". The plain orderId is still what goes to qrySunCode.
            String ticketOrderId = orderId + storeCode;
            qryQualificationReq.setOrderId(ticketOrderId);
            qryQualificationReq.setPayType("02");
            qryQualificationReq.setPayChannel("APP");
            qryQualificationReq.setTicketChannel("1312");
            qryQualificationReq.setShopCode(storeCode);

            OkHttpManager.getInstance().httpCall(qryQualificationReq, new JsonCallBack<BaseResultT<QualificationResult>>(activity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    super.onError(call, response, e, errorMsg);
                    activity.cancelLoading();
                }

                @Override
                public void onSuccess(BaseResultT<QualificationResult> data, Call call, Response response) {
                    super.onSuccess(data, call, response);
                    if (data == null){
                        activity.cancelLoading();
                        return;
                    }
                    if (data.isOK) {
                        final QualificationResult result = data.data;
                        // The dialog is offered only when both resultCode and flag are exactly
                        // "1".
                        if (result != null && TextUtils.equals(result.getResultCode(), "1") && TextUtils.equals(result.getFlag(), "1")) {
                            String pagePath = "";
                            String redId = "";
                            String activityCode = "";
                            String shopCode = "";
                            String ticketChannel = "";
                            String url = result.getUrl();
                            RedPacketBarCodeContentBean redPacketBarCodeBean = null;
                            // The URL is split at the first "?". Given
                            // "page/path?orderRedId=12&shopCode=7", pagePath becomes "page/path",
                            // redId "12" and shopCode "7". With no "?", pagePath stays "" and the
                            // bean stays null.
                            if (!TextUtils.isEmpty(url)){
                                int indexPath = url.indexOf("?");
                                if (indexPath != -1) {
                                    pagePath = url.substring(0, indexPath);
                                    String params = url.substring(indexPath + 1);
                                    String[] paramsArray = params.split("&");
                                    // split always returns at least one element, so the bean is
                                    // created whenever a "?" is present, even with nothing after
                                    // it.
                                    if (paramsArray != null && paramsArray.length > 0) {
                                        redPacketBarCodeBean = new RedPacketBarCodeContentBean();
                                        // Keys are matched with contains, in the order below, and
                                        // the first match wins. A pair whose text holds two key
                                        // names is taken by the earlier branch. replace drops
                                        // every occurrence of "key=", not only the leading one.
                                        for (String param : paramsArray) {
                                            if (param.contains("orderRedId")){
                                                redId = param.replace("orderRedId=", "");
                                                redPacketBarCodeBean.setOrderRedId(redId);
                                            }else if (param.contains("activityCode")){
                                                activityCode = param.replace("activityCode=", "");
                                                redPacketBarCodeBean.setActivityCode(activityCode);
                                            } else if (param.contains("ticketChannel")){
                                                ticketChannel = param.replace("ticketChannel=", "");
                                                redPacketBarCodeBean.setTicketChannel(ticketChannel);
                                            }else if (param.contains("shopCode")){
                                                shopCode = param.replace("shopCode=", "");
                                                redPacketBarCodeBean.setShopCode(shopCode);
                                            }
                                        }
                                    }
                                }
                            }
                            QrySunCodeParam qrySunCodeParam = new QrySunCodeParam();
                            // With no path parsed, the page is left as the param's default rather
                            // than set to "".
                            if (!TextUtils.isEmpty(pagePath)){
                                qrySunCodeParam.setPage(pagePath);
                            }
                            qrySunCodeParam.setSceneCode("C");
                            qrySunCodeParam.setRedPacketBarCodeContentBean(redPacketBarCodeBean);
                            PayUtils.getInstance().qrySunCode(activity, userCode, orderId, "", "2",
                                    qrySunCodeParam, new PayUtils.QrySunCodeListener() {
                                        @Override
                                        public void qrySunCodeOnSuccess(QuerySunCodeResult result) {
                                            activity.cancelLoading();
                                            if (result != null && result.isOK && result.getData() != null) {
                                                if (getRedPacketDialog == null) {
                                                    getRedPacketDialog = new GetRedPacketDialog(activity);
                                                }
                                                getRedPacketDialog.setRedPacketData(result.getData().getUrl());
                                                // The dialog is built and filled even for a
                                                // finishing activity. Only show() is skipped, so no
                                                // window is attached to an activity that is going
                                                // away.
                                                if (activity.isFinishing()){
                                                    return;
                                                }
                                                getRedPacketDialog.show();
                                            }
                                        }

                                        @Override
                                        public void qrySunCodeOnError(String message) {
                                            activity.cancelLoading();
                                        }
                                    });
                        }
                        return;
                    }
                    // Reached only when the response is not OK.
                    activity.cancelLoading();
                }
            });
        }
    }

    /**
     * 是否展示SN卡
     *
     * @param limitPayCodes    限制
     * @param currentPlatType  当前支付类型
     * @param needBatchReprint 是否需要重打凭条
     * @param isClosedOrderDetail        更多页面：订单联配送信息显示
     * @param isHideStorePhoneScan      是否隐藏店员扫码支付
     * @param payRemaining     是否尾款支付
     */
    public boolean showSNCard(List<String> limitPayCodes, String currentPlatType, String quickPayType, boolean isHideStorePhoneScan, boolean needBatchReprint,
                              boolean isClosedOrderDetail, boolean payRemaining) {
        // Every condition must hold. A null limitPayCodes gives false. "6904" must be the quick
        // pay type and must not be listed in limitPayCodes, and plat type "80" excludes the card.
        return isHideStorePhoneScan && !"80".equals(currentPlatType) && !needBatchReprint &&
                (limitPayCodes != null && !isClosedOrderDetail && !limitPayCodes.contains("6904") && "6904".equals(quickPayType)) && !payRemaining;
    }

    /**
     * 是否展示SN支付
     *
     * @param limitPayCodes             限制
     * @param currentPlatType           快捷支付类型
     * @param isHideStorePhoneScan      是否隐藏店员扫码支付
     * @param payRemaining              是否尾款支付
     */
    public boolean showSNPay(List<String> limitPayCodes, String currentPlatType, boolean isHideStorePhoneScan, boolean payRemaining) {
        // Same pattern as showSNCard with code "4217", but checked against currentPlatType. A null
        // limitPayCodes gives false.
        return isHideStorePhoneScan && !payRemaining && (limitPayCodes != null && !limitPayCodes.contains("4217")  && "4217".equals(currentPlatType));
    }

    /**
     * 是否展示扫码支付（合并支付）
     *
     * @param isHideStorePhoneScan 是否隐藏店员扫码支付
     * @param isClosedOrderDetail        更多页面：订单联配送信息显示
     * @param availablePayment     展示支付方式集合
     */
    public boolean showScanMergePay(boolean isHideStorePhoneScan, boolean hasDepositFinalEffectTime, boolean isClosedOrderDetail, List<String> availablePayment) {
        // A null or empty availablePayment list hides the option.
        return isHideStorePhoneScan && !hasDepositFinalEffectTime && !isClosedOrderDetail && !CommUtil.isEmpty(availablePayment);
    }

    /**
     * 是否展示银行卡支付
     *
     * @param isHideStorePhoneScan 是否隐藏店员扫码支付
     * @param currentPlatType      当前支付类型
     */
    public boolean showSwingCard(boolean isHideStorePhoneScan, String currentPlatType, String currentBusinessPaytp) {
        // Plat type "80" hides card payment whatever the business pay type.
        return isHideStorePhoneScan && !"80".equals(currentPlatType) && PayUtils.getInstance().hasCardPay(currentBusinessPaytp);
    }

    /**
     * 展示刷卡退款的显示状态
     */
    public void showSwingRefund(BaseActivity activity, TextView view, List<OrderDetailResult.PayInfo> payInfoList) {
        // Hidden first so every early return leaves the view hidden. The view is used before any
        // null check, so it must not be null.
        view.setVisibility(View.GONE);
        if (activity == null || CommUtil.isEmpty(payInfoList)) {
            return;
        }
        if (!ParamUtil.isCarrefourOutRent(activity)) { //仅此模式下才需要刷卡退款
            return;
        }

        boolean existThisDaySwingCardOrder = false;
        boolean isSwingCardPay = false;
        // Visibility is set on each pass of the outer loop. The flag is never cleared once set, so
        // after the first match the view stays visible. break leaves only the inner loop.
        for (OrderDetailResult.PayInfo info : payInfoList) {
            isSwingCardPay = PayUtils.getInstance().hasCardPay(info.payCode);
            List<OrderDetailResult.BankPayDetailInfo> bankPayDetailInfoList = info.bankPayDetailInfo;
            if (!CommUtil.isEmpty(bankPayDetailInfoList)) {
                for (OrderDetailResult.BankPayDetailInfo detailInfo : bankPayDetailInfoList) {
                    // The flag is set only for a card-paid detail whose transaction date is not
                    // today and which has no refund records.
                    if (!DateUtil.isToday(detailInfo.transDate) && isSwingCardPay) {
                        if (CommUtil.isEmpty(detailInfo.refundBankPayInfos)) {
                            existThisDaySwingCardOrder = true;
                            break;
                        }
                    }
                }
            }
            if (existThisDaySwingCardOrder) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 展示刷卡退款的显示状态
     */
    public void showSwingRefundNew(BaseActivity activity, TextView view, List<PayAllInfo> payInfoList) {
        view.setVisibility(View.GONE);
        if (activity == null || CommUtil.isEmpty(payInfoList)) {
            return;
        }
        if (!ParamUtil.isCarrefourOutRent(activity)) { //仅此模式下才需要刷卡退款
            return;
        }

        // Same rule as showSwingRefund, but visibility is set once after all pay infos are
        // scanned.
        boolean existThisDaySwingCardOrder = false;
        boolean isSwingCardPay = false;
        for (PayAllInfo info : payInfoList) {
            isSwingCardPay = PayUtils.getInstance().hasCardPay(info.getPayCode());
            List<BankPayDetailInfo> bankPayDetailInfoList = info.getBankPayDetailInfo();
            if (!CommUtil.isEmpty(bankPayDetailInfoList)) {
                for (BankPayDetailInfo detailInfo : bankPayDetailInfoList) {
                    if (!DateUtil.isToday(detailInfo.getTransDate()) && isSwingCardPay) {
                        if (CommUtil.isEmpty(detailInfo.getRefundBankPayInfos())) {
                            existThisDaySwingCardOrder = true;
                            break;
                        }
                    }
                }
            }
        }
        if (existThisDaySwingCardOrder) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 是否展示银联合并支付
     *
     * @param isHideStorePhoneScan 是否隐藏店员扫码支付
     * @param isClosedOrderDetail        更多页面：订单联配送信息显示
     */
    public boolean showUnionMerge(List<String> limitPayCodes, String currentPlatType, String currentBusinessPaytp, boolean isHideStorePhoneScan, boolean isClosedOrderDetail) {
        // Hidden when plat type is "80" or limitPayCodes is null. "2266" must be the business pay
        // type and must not be listed in limitPayCodes.
        return isHideStorePhoneScan && !isClosedOrderDetail && !"80".equals(currentPlatType)
                && limitPayCodes != null && !limitPayCodes.contains("2266") && "2266".equals(currentBusinessPaytp);
    }

    /**
     * 是否展示翼购码支付
     *
     * @param isClosedOrderDetail        更多页面：订单联配送信息显示
     * @param isConstruction             更多页面：安装信息显示
     * @param payRemaining               是否尾款支付
     */
    public boolean showYiGoScanPay(Context context, boolean isHideStorePhoneScan, List<String> availablePayment,
                                   boolean isClosedOrderDetail, boolean isConstruction, boolean payRemaining) {
        if (context == null || ParamUtil.isStoreShop(context)) { //线下店不展示翼购码支付
            return false;
        }
        if (ParamUtil.isHhrModel(context)) { //合伙人模式不展示翼购码支付
            return false;
        }
        // On true, the field showYiGoScanPay is also set. This method never resets it, so a later
        // false result leaves it true.
        if (CacheData.getYiGoScanSwitch(context) && isHideStorePhoneScan && !CommUtil.isEmpty(availablePayment) &&
                !isClosedOrderDetail && !isConstruction && !payRemaining) {
            showYiGoScanPay = true;
            return true;
        }
        return false;
    }

    /**
     * 停止轮询
     */
    public void stopPollyOrderDetail() {
        if (qrStateTimer != null) {
            qrStateTimer.cancel();
        }
    }

    /**
     * 刷卡轮询是否结束：超过1分钟或达到上限即结束
     */
    public boolean swingCardRollFinished(int currentTime, int orderStatus) {
        // The start time is taken only while firstSwingCardRoll is set, and the flag is cleared
        // here. The 60-second window therefore runs from the first call after the flag was last
        // set.
        if (PayUtils.getInstance().firstSwingCardRoll) {
            PayUtils.getInstance().firstSwingCardRoll = false;
            swingCardRollStartTime = System.currentTimeMillis();
        }
        long diffTime = System.currentTimeMillis() - swingCardRollStartTime;
        // A first call at time t and a call at t + 61000 ms returns true whatever the counts.
        // Before that, it is true once currentTime reaches orderStatus.
        if (diffTime > 60 * 1000) {
            return true;
        }
        return currentTime >= orderStatus;
    }

    public void toHome(Intent intent, BaseActivity mActivity, Application mApplication) {
        if (intent == null || mActivity == null || mApplication == null) {
            return;
        }
        // Red-baby-balance entries go back to the member pages. All others pop to home.
        if (PayUtils.getInstance().fromRedBabyBalance(intent)) {
            PayUtils.getInstance().toMemberInput(mActivity, mApplication);
        } else {
            PayUtils.getInstance().popAllExceptHomeActivity(mActivity);
        }
    }

    public String toJsonStr(Object src) {
        // A null source gives "" rather than Gson's "null". The Gson instance is made once, on
        // first use.
        if (src == null) {
            return "";
        }
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(src);
    }

    /**
     * 如果来自扫码会员或输入会员，返回到对应页面，否则返回首页
     */
    public void toMemberInput(Context context, Application mApplication) {
        if (context == null || mApplication == null) {
            return;
        }
        // Targets are tried in priority order: the scan page (only when its switch is on and it is
        // in the stack), then member input, then the SN store home, then the POS home. If the
        // class lookup fails, nothing is popped.
        try {
            if (CacheData.getScanMemberSwitch(context) && hasActivityStack(mApplication, "com.mivaro.newpos.activity.ScanActivity")) {
                notifyScanRefresh(context);
                ActivityManager.getInstance().popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.ScanActivity"));
            } else if (hasActivityStack(mApplication, "com.mivaro.newpos.activity.InputMemberActivity")) {
                ActivityManager.getInstance().popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.InputMemberActivity"));
            } else if (ParamUtil.isSNStore(context)){
                ActivityManager.getInstance().popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.SNStoreHomeActivity"));
            }else {
                ActivityManager.getInstance().popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.PosHomeActivity"));
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a detail holding only orderTime and, when orders exist, the lines with invoice type
     * "01". With no orders, omsOrderBody is left unset.
     */
    public OrderDetailResult.OrderDetail wrapInvoiceInfos(SubmitMergeResult srcResult) {
        if (srcResult == null || srcResult.getData() == null) {
            return null;
        }
        OrderDetailResult.OrderDetail orderDetail = new OrderDetailResult.OrderDetail();
        orderDetail.orderTime = srcResult.getData().getOrderTime();
        if (!CommUtil.isEmpty(srcResult.getData().getOrderInfoList())) {
            List<OrderDetailResult.OMSOrderBody> omsOrderBodyList = new ArrayList<>();
            for (OrderInfo orderInfo : srcResult.getData().getOrderInfoList()) {
                if(!CommUtil.isEmpty(orderInfo.getPayOrderDetailVos())) {
                    for (PayOrderDetailVos vos : orderInfo.getPayOrderDetailVos()) {
                        if (TextUtils.equals(vos.getInvoiceType(), "01")) {
                            OrderDetailResult.OMSOrderBody body = new OrderDetailResult.OMSOrderBody();
                            body.posOrderId = vos.getPosOrderId();
                            body.invoiceType = vos.getInvoiceType();
                            omsOrderBodyList.add(body);
                        }
                    }
                }
            }
            orderDetail.omsOrderBody = omsOrderBodyList;
        }
        return orderDetail;
    }

    public boolean csPayment(SubmitMergeResult result) {
        if (result == null || result.getData() == null) {
            return false;
        }
        // Only the flag value "1" counts. A null result or null data gives false.
        return "1".equals(result.getData().getCsPaymentFlag());
    }

    public boolean canPay(SubmitMergeData data) {
        if (data != null) {
            String orderstatusName = data.getOrderstatusName();
            // The first group of status names is payable as is. The second group is payable only
            // when the order has a deposit final effect time.
            if ("\u5f85\u4ed8\u6b3e".equals(orderstatusName) || "\u652f\u4ed8\u4e2d".equals(orderstatusName)
                    || "\u652f\u4ed8\u4e2d*".equals(orderstatusName)) {
                return true;
            }
            boolean hasDepositFinalEffectTime = PayUtils.getInstance().hasDepositFinalEffectTime(data);
            if (("\u5df2\u9884\u8ba2".equals(orderstatusName) || "\u5df2\u9810\u8a02".equals(orderstatusName) ||
                    "\u5c3e\u6b3e\u652f\u4ed8\u4e2d".equals(orderstatusName)) && hasDepositFinalEffectTime) {
                return true;
            }
        }
        return false;
    }

    public void payByCash(BaseActivity activity, boolean checkSafeVerificate, Handler mHandler, String sapOrderCode, IntentPayParam mPayAllParams, String orderStatusId, OrderDetailResult.OrderDetail data) {
        if (activity == null) {
            return;
        }
        if (checkSafeVerificate) {
            PayUtils.getInstance().checkSafeVerificate(activity, mHandler, sapOrderCode);
        } else {
            // A null pay param is treated as not an actual pay.
            PayUtils.getInstance().creatCashPayStOrder(activity, mPayAllParams != null && mPayAllParams.isActualPay(), orderStatusId, data, mHandler);
        }
    }

    /**
     * 判断当前是否是C单
     */
    public boolean isCOrder(OrderDetailResult.OrderDetail mOrderData) {
        if (mOrderData != null && !CommUtil.isEmpty(mOrderData.omsOrderBody)) {
            for (OrderDetailResult.OMSOrderBody body : mOrderData.omsOrderBody) { //C单
                // One "ZC" line is enough to make the order a C order.
                if ("ZC".equals(body.sapOrderType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否含ZWA或YDDS类型的行
     */
    public boolean isShybOrder(OrderDetailResult.OrderDetail mOrderData) {
        if (mOrderData != null && !CommUtil.isEmpty(mOrderData.omsOrderBody)) {
            for (OrderDetailResult.OMSOrderBody body : mOrderData.omsOrderBody) {
                if ("ZWA".equals(body.sapOrderType) || "YDDS".equals(body.sapOrderType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断当前订单集合是否包含话费订单
     */
    public boolean phoneMealOrder(List<OrderListResult.Order> mOrderDatas) {
        // True if any order in the list is a phone meal order. Null or empty gives false.
        if (!CommUtil.isEmpty(mOrderDatas)) {
            for (OrderListResult.Order order : mOrderDatas) {
                if (PayUtils.getInstance().phoneMealOrder(order)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * LsyHhr模式返回LsyHomeActivity，红孩子支付返回会员页面，其余返回首页
     */
    public void toHome(IntentPayParam mPayParams, BaseActivity mActivity, Application mApplication) {
        if (mActivity == null || mApplication == null) {
            return;
        }
        // The LsyHhr model is checked first and always returns, even if the lookup throws and
        // nothing is popped.
        if (ParamUtil.isLsyHhrModel(mActivity)) {
            try {
                ActivityManager.getInstance().popAllActivityExceptOne(Class.forName("com.mivaro.newpos.activity.LsyHomeActivity"));
            } catch (Exception e) {
            }
            return;
        }
        if (mPayParams != null && mPayParams.isRedBabyPay()) {
            PayUtils.getInstance().toMemberInput(mActivity, mApplication);
        } else {
            PayUtils.getInstance().popAllExceptHomeActivity(mActivity);
        }
    }

    /**
     * Returns a View visibility constant. The partner model and return protection always hide the
     * button. Otherwise edit and cancel must both be allowed and the deal type list check must
     * pass.
     */
    public int showModifyOrderButton(Context context, SubmitMergeData data, OrderListResult.Order mOrderData) {
        if (context != null && ParamUtil.isHhrModel(context)) { //合伙人模式
            return View.GONE;
        }
        if (PayUtils.getInstance().isReturnProtection(data)) { //退货保护
            return View.GONE;
        }
        if (mOrderData != null && mOrderData.isShowEdit &&
                PayUtils.getInstance().dealTypeItemListEmpty(mOrderData.orderbodyLists) && mOrderData.isShowCancel) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }

    }

    public boolean getStagePayType(List<OrderListResult.Order> mOrderDatas) {
        // Only a list with exactly one order, holding exactly one body line, is checked. The
        // line's flag list is iterated without a null check.
        if (!CommUtil.isEmpty(mOrderDatas)) { //仅单笔且单行的订单检查分期标识
            if (mOrderDatas.size() == 1) {
                OrderListResult.Order order = mOrderDatas.get(0);
                if (!CommUtil.isEmpty(order.orderbodyLists) && order.orderbodyLists.size() == 1) {
                    for (OrderListResult.DealTypeItem item : order.orderbodyLists.get(0).dealTypeFlagList) {
                        // The stage flag is dealType "01" with dealTypeFlag "270".
                        if ("01".equals(item.dealType) && "270".equals(item.dealTypeFlag)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 预定订单
     */
    public boolean isReserveOrder(OrderListResult.Order data) {
        if (data != null && !CommUtil.isEmpty(data.orderbodyLists)) {
            for (OrderListResult.OrderBody body : data.orderbodyLists) {
                if (body != null && !CommUtil.isEmpty(body.dealTypeFlagList)) {
                    for (OrderListResult.DealTypeItem dealTypeItem : body.dealTypeFlagList) {
                        // A reserve order has any line with dealType "02" and dealTypeFlag "41".
                        // Null bodies are skipped.
                        if ("02".equals(dealTypeItem.dealType) && "41".equals(dealTypeItem.dealTypeFlag)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public int showCopyOrderButton(Context context, SubmitMergeData data, boolean hasDepositFinalEffectTime, String currentBusinessPaytp, String orderstatusName) {
        if (context != null && ParamUtil.isHhrModel(context)) { //合伙人模式
            return View.GONE;
        }
        if (PayUtils.getInstance().isReturnProtection(data)) { //退货保护
            return View.GONE;
        }
        // Visible only with no deposit final effect time, a business pay type other than "80", and
        // orderstatusName equal to the string "true".
        if (!hasDepositFinalEffectTime && !"80".equals(currentBusinessPaytp) && "true".equals(orderstatusName)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public void checkSafeVerificate(final BaseActivity mActivity, Handler mHandler, String mOrderIds, String appPayWay) {
        // A finishing activity gets no loading indicator and no request.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mActivity.displayLoading("");
        BaseProcessor processor = new CheckSafeVerificateProcessor(mHandler);
        // A flag_payType of 0 sends "C", and any other value sends "S".
        processor.sendPostRequest("", mOrderIds, mActivity.flag_payType == 0 ? "C" : "S", "03", CacheData.getFromScanUUID(mActivity), appPayWay);
    }

    public String getCommodityCode(OrderDetailResult.OrderDetail mOrderDetailResult) {
        String commodityCode = "";
        List<OrderDetailResult.OMSOrderBody> mainCommodityList = getMainCommodityList(mOrderDetailResult);
        // A code is returned only when there is exactly one main commodity. Otherwise the result
        // is "".
        if (!CommUtil.isEmpty(mainCommodityList) && mainCommodityList.size() == 1) {
            OrderDetailResult.OMSOrderBody body = mainCommodityList.get(0);
            if (body != null) {
                commodityCode = body.cmmdtyCode;
            }
        }
        return commodityCode;
    }

    /**
     * 当前订单是否是话费订单
     */
    public boolean phoneMealOrder(OrderListResult.Order order) {
        if (order == null || CommUtil.isEmpty(order.orderbodyLists)) {
            return false;
        }
        for (OrderListResult.OrderBody orderBody : order.orderbodyLists) {
            if (Common.ORDER_ITEM_TYPE_PHONE_MEAL.equals(orderBody.orderItemType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 联通订单详情信息
     */
    public void qryUnionOrderDetail(final Activity activity, UnionOrderDetailReq req, final UnionOrderDetailListener listener) {
        // A null activity means no request is sent and the listener is never called. A null
        // listener is allowed and the result is then ignored.
        if (activity == null) {
            return;
        }
        OkHttpManager.getInstance().httpCall(req, new StringCallBack(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (listener != null) {
                    listener.qryUnionOrderDetailError(errorMsg);
                }
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (listener != null) {
                    listener.qryUnionOrderDetailSuccess(result);
                }
            }
        });
    }

    public void goScanActivity(BaseActivity activity, int requestCode, PayItem item) {
        if (activity == null) {
            return;
        }

        PluginIntent intent = new PluginIntent(activity, "com.mivaro.newpos.activity.ScanActivity");
        intent.putExtra("isfromPayActivity", true);

        PayType payType = item.getPayType();
        // These three types share the "icbcScan" extra. Every other type apart from SCAN_MERGE_PAY
        // gets neither extra.
        if (PayType.SN_PAY == payType
                || PayType.ICBC_MERGE == payType
                || PayType.UNION_MERGE == payType) {
            intent.putExtra("icbcScan", true);
        } else if (PayType.SCAN_MERGE_PAY == payType) {
            // 融合支付标志
            intent.putExtra("mergeScan", true);
        }

        // Any existing scan screen is closed first so that only one stays open. A failure here is
        // only logged, and the new screen still opens.
        try {
            // 先关闭已打开的扫码界面
            getInstance().popActivity(activity.getApplication(), Class.forName("com.mivaro.newpos.activity.ScanActivity"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.openActivityForResult(intent, requestCode);
    }

    public void showOrderException(BaseActivity activity, boolean showFlag, OrderDetailResult.OrderDetail detail) {
        if (activity == null || detail == null) {
            return;
        }
        // The prompt is limited to this store mode and to POS order status 21 or 22; any other
        // status does nothing.
        if (!ParamUtil.isCarrefourOutRent(activity)) {
            return;
        }
        String posOrderStatus = detail.posOrderStatus;
        if ("21".equals(posOrderStatus) || "22".equals(posOrderStatus)) {
            getInstance().showOrderException(activity, showFlag);
        }
    }

    public boolean fullCouponPay(SubmitMergeResult result) {
        // A missing result or data counts as not a full coupon payment.
        if (result == null || result.getData() == null) {
            return false;
        }

        // 1：全款红包支付
        return "1".equals(result.getData().getCouponFlag());
    }

    public boolean getStagePayType(OrderListResult.Order order) {
        if (order == null || CommUtil.isEmpty(order.orderbodyLists)) {
            return false;
        }
        // Orders with more than one body never qualify, even if one of them matches.
        if (order.orderbodyLists.size() != 1) {
            return false;
        }
        // The dealType and the flag must match on the same item; one item with "01" and another
        // with "270" does not count.
        for (OrderListResult.DealTypeItem child : order.orderbodyLists.get(0).dealTypeFlagList) {
            if ("01".equals(child.dealType) && "270".equals(child.dealTypeFlag)) {
                return true;
            }
        }
        return false;
    }

    public void pollyOrderDetail(final BaseActivity baseActivity, final Handler mHandler, final String memInCardNo, final String posMergeId, boolean usePolicy) {
        if (baseActivity == null) {
            return;
        }
        if (baseActivity.isFinishing()) {
            return;
        }
        // One timer per PayUtils instance is built lazily and reused, so repeated calls never
        // stack parallel countdowns.
        if (qrStateTimer == null) {
            qrStateTimer = new ScanQrStateTimer(5);
        }
        final String storeCode = ParamUtil.getStoreCode(baseActivity);
        final String userId = ParamUtil.getUserId(baseActivity);
        // The listener is replaced on every call, so the timer polls with the arguments from the
        // most recent call, not the first one.
        qrStateTimer.setCountDownListener(new ScanQrStateTimer.CountDownListener() {
            @Override
            public void onFinish() {
                PayUtils.getInstance().qryUnionOrderDetail(baseActivity, memInCardNo, posMergeId, storeCode, userId,
                        new PayUtils.UnionOrderDetailListener() {
                            @Override
                            public void qryUnionOrderDetailSuccess(String result) {
                                try {
                                    SubmitMergeResult payResult = JsonUtil.deserialize(result, SubmitMergeResult.class);
                                    //先不处理失败情况
                                    if (payResult == null || !payResult.isOK) {
                                        return;
                                    }
                                    SubmitMergeData data = payResult.getData();
                                    if (data == null) {
                                        return;
                                    }
                                    String orderStatus = data.getOrderStatus();
                                    if ("30".equals(orderStatus)) {
                                        // Cancel before notifying the handler so that no further
                                        // query follows a finished order.
                                        if (qrStateTimer != null) {
                                            qrStateTimer.cancel();
                                        }
                                        mHandler.sendMessage(mHandler.obtainMessage(828, payResult));
                                        return;
                                    }
                                    String discountStatus = data.getDiscountStatus();
                                    // This message goes out on every poll while the discount
                                    // status stays at 2, 3 or 4, so the handler may receive it
                                    // repeatedly.
                                    if ("2".equals(discountStatus) || "3".equals(discountStatus) || "4".equals(discountStatus)) {
                                        RedPacketStatus packetStatus = new RedPacketStatus();
                                        packetStatus.setDiscountAmount(data.getDiscountAmount());
                                        packetStatus.setDiscountStatus(data.getDiscountStatus());
                                        packetStatus.setUrlInfo(data.getUrlInfo());
                                        mHandler.sendMessage(mHandler.obtainMessage(975, packetStatus));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void qryUnionOrderDetailError(String result) {
                            }
                        });
                // Polling restarts as soon as the query has been issued, without waiting for its
                // result. A failed, null or error response therefore never stops the loop; only
                // status "30" cancels it.
                if (!qrStateTimer.isRunning()) {
                    qrStateTimer.start();
                }
            }
        });
        // The isRunning check keeps a call made while a countdown is still going from restarting
        // it.
        if (!qrStateTimer.isRunning()) {
            qrStateTimer.start();
        }
    }

    @FunctionalInterface
    public interface IcbcUnionPayClickListener {
        void onCLick();
    }

    /**
     * Shows the bottom bar with icons when two or more buttons are visible, text only when exactly
     * one is visible, and hides the bar when none are.
     */
    public static  void ajustBottomButtonStyle(LinearLayout ll, int modifyFlag, int copyFlag, int queryFlag,
                                               int closeFlag, int payFlag, int printFlag,
                                               TextView tvModifyOrder, TextView tvCopyOrder,
                                               TextView tvCloseOrder, TextView tvShareOrder,
                                               TextView tvRecoverOrder, TextView tvReprint) {
        // If any view is null, the method returns before touching visibility, leaving the bar in
        // its previous state.
        if (judgeEmpty(ll, tvModifyOrder, tvCopyOrder, tvCloseOrder, tvShareOrder, tvRecoverOrder, tvReprint)) {
            return;
        }
        // A flag of 0 means the button is shown. For example, flags 0,0,1,1,1,1 give a count of 2,
        // so the icon style is used.
        int visibleCount = getVisibleCount(modifyFlag, copyFlag, queryFlag, closeFlag, payFlag, printFlag);
        if (visibleCount > 1) {
            //显示2个以上才显示
            ll.setVisibility(View.VISIBLE);
            setTextNormalStyle(tvModifyOrder, R.mipmap.ic_modify_order);
            setTextNormalStyle(tvCopyOrder, R.mipmap.ic_copy_order);
            setTextNormalStyle(tvCloseOrder, R.mipmap.ic_share_order);
            setTextNormalStyle(tvShareOrder, R.mipmap.ic_look_up_order);
            setTextNormalStyle(tvRecoverOrder, R.mipmap.ic_continue_order);
            setTextNormalStyle(tvReprint, R.mipmap.ic_reprint);
        } else if (visibleCount == 1) {
            //只显示1个item只显示文字
            ll.setVisibility(View.VISIBLE);
            // Flags pair with views by position, so queryFlag drives tvCloseOrder, closeFlag
            // tvShareOrder and payFlag tvRecoverOrder. With exactly one zero flag, only that view
            // is restyled.
            if (modifyFlag == 0) setTextSingleStyle(tvModifyOrder);
            if (copyFlag == 0) setTextSingleStyle(tvCopyOrder);
            if (queryFlag == 0) setTextSingleStyle(tvCloseOrder);
            if (closeFlag == 0) setTextSingleStyle(tvShareOrder);
            if (payFlag == 0) setTextSingleStyle(tvRecoverOrder);
            if (printFlag == 0) setTextSingleStyle(tvReprint);
        } else {
            //全部隐藏的时候隐藏容器
            ll.setVisibility(View.GONE);
        }
    }

    /**
     * Counts how many of the three flags are 0, giving a result from 0 to 3.
     */
    public static int getVisibleCount(int modifyFlag, int copyFlag, int queryFlag) {

        int visibleCount = 0;
        if (modifyFlag == 0) visibleCount += 1;
        if (copyFlag == 0) visibleCount += 1;
        if (queryFlag == 0) visibleCount += 1;
        return visibleCount;
    }

    /**
     * Same as above over six flags, so the result ranges from 0 to 6.
     */
    public static int getVisibleCount(int modifyFlag, int copyFlag, int queryFlag,
                                      int closeFlag, int payFlag, int printFlag) {

        int visibleCount = 0;
        if (modifyFlag == 0) visibleCount += 1;
        if (copyFlag == 0) visibleCount += 1;
        if (queryFlag == 0) visibleCount += 1;
        if (closeFlag == 0) visibleCount += 1;
        if (payFlag == 0) visibleCount += 1;
        if (printFlag == 0) visibleCount += 1;
        return visibleCount;
    }

    /**
     * Returns true if the layout or any of the six views is null.
     */
    private static boolean judgeEmpty(LinearLayout ll, TextView tv1, TextView tv2, TextView tv5, TextView tv6, TextView tv7, TextView tv8) {
        return ll == null || tv1 == null || tv2 == null || tv5 == null || tv6 == null || tv7 == null || tv8 == null;
    }

    /**
     * 苏宁通码支付方式code
     *
     * @param payTypeFlag 支付方式标识
     * @return 苏宁支付码
     */
    public String getPayCodeByPayTypeFlag(int payTypeFlag) {
        if (payTypeFlag == 2) {
            return "4248";
        } else if (payTypeFlag == 1) {
            return "4217";
        } else if (payTypeFlag == 5) {
            return "2266";
        } else if (payTypeFlag == 8) {
            return "4322";
        } else if (payTypeFlag == 9) {
            return "4332";
        } else if (payTypeFlag == 11) {
            return "4355";
        } else if (payTypeFlag == 13) {
            return "2943";
        } else if (payTypeFlag == 16) {
            return "7228";
        } else if (payTypeFlag == 14) {
            return "2964";
        } else if (payTypeFlag == 15) {
            return "2966";
        } else {
            // Any flag not listed, including 0 and negative values, falls back to this code.
            return "4268";
        }
    }

}
