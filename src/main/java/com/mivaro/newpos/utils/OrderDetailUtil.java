/*
 * Static helpers shared by the order detail and order list screens. They send order-related
 * network requests: copying an order, adding items to the cart, a care-coverage lookup, fetching
 * pickup time slots and saving a recycling reservation. They also open the cart and print screens,
 * read flags from order bodies (dealType/dealTypeFlag2 pairs, sapOrderType, invoiceType), set the
 * visibility and style of the modify and copy buttons, and parse and format memo text. The class
 * holds no state of its own; store settings come from ParamUtil, CacheData and preferences on each
 * call. Every networked helper shows the activity's loading indicator before sending, and the
 * callbacks shown here cancel it when they run.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.OrderDetailsActivity;
import com.mivaro.newpos.adapter.OrderDetailGoodsAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.AppleCareResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BusinessGroupDto;
import com.mivaro.newpos.entity.CopyOrderResult;
import com.mivaro.newpos.entity.ModifyRecyclingInfoResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.OrderMomoDetail;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QryChgOrderInfoResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryMachineTimeParam;
import com.mivaro.newpos.entity.QueryMachineTimeResult;
import com.mivaro.newpos.entity.TimePeroid;
import com.mivaro.newpos.entity.TradeInRelevanceInfo;
import com.mivaro.newpos.entity.TradeInServiceInfo;
import com.mivaro.newpos.processor.CopyOrderRequest;
import com.mivaro.newpos.processor.ModifyRecyclingInfoReq;
import com.mivaro.newpos.processor.OrderProcessor;
import com.mivaro.newpos.processor.QryAppleCareReq;
import com.mivaro.newpos.view.CommonBottomShowDialog;
import com.mivaro.newpos.view.TimePickerPopupWindow;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 订单详情和订单列表公用方法类
 */

public class OrderDetailUtil {
    /**
     * Values for the "reprintType" extra sent to the print screen. reprintFunction picks one, and
     * goToPrintActivity passes it through unchanged.
     */
    public static final String REPRINT_TYPE_RECEIPT = "reprint_type_receipt";
    public static final String REPRINT_TYPE_ADD_TAX_NOTICE = "reprint_type_add_tax_notice";

    /**
     * 复制销售单处理方法
     */
    public static void CopyOrderRequest(final BaseActivity context, String mergeNo, String omsOrderNo, String memInCardNo, final CopyOrderSuccessListener copyOrderSuccessListener) {
        // Without an activity nothing is sent, because the loading indicator, toasts and
        // isFinishing checks all need it.
        if (context == null) {
            return;
        }
        // The request carries the three order keys given by the caller plus the current store code
        // from ParamUtil.
        CopyOrderRequest copyOrderRequest = new CopyOrderRequest();
        copyOrderRequest.mergeNo = mergeNo;
        copyOrderRequest.omsOrderNo = omsOrderNo;
        copyOrderRequest.memInCardNo = memInCardNo;
        copyOrderRequest.storeCode = ParamUtil.getStoreCode(context);//门店代码
        // Shown here and cancelled in both callbacks below, so any new exit path added to a
        // callback must also cancel it.
        context.displayLoading("");
        OkHttpManager.getInstance().httpCall(copyOrderRequest, new JsonCallBack<BaseResultT<CopyOrderResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                context.cancelLoading();
                // Uses the localized copy-failure text when the callback gives an empty error
                // message.
                context.showToast(TextUtils.isEmpty(errorMsg) ? context.getResources().getString(R.string.copy_order_error) : errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<CopyOrderResult> baseResultT, Call call, Response response) {
                super.onSuccess(baseResultT, call, response);
                context.cancelLoading();
                // Loading is cancelled first. If the activity is closing by then, the listener is
                // not called and no toast is shown.
                if (context.isFinishing()) {
                    return;
                }
                // The listener runs only for an OK result that carries data. An OK result without
                // data, or a failure with no error message, ends with no feedback to the user.
                if (baseResultT != null && baseResultT.data != null && baseResultT.isOK) {
                    if (copyOrderSuccessListener != null) {
                        copyOrderSuccessListener.onCopyOrderSuccess(baseResultT.data);
                    }
                } else if (baseResultT != null && baseResultT.error != null && !TextUtils.isEmpty(baseResultT.error.message)) {
                    context.showToast(baseResultT.error.message);
                }
            }
        });

    }

    /**
     * Has a single abstract method, so callers can pass a lambda. It receives only the data
     * payload of a successful copy.
     */
    @FunctionalInterface
    public interface CopyOrderSuccessListener {
        void onCopyOrderSuccess(CopyOrderResult result);
    }

    /**
     * 复制接口成功后调用接口 加入购物车
     */
    public static void addCart(BaseActivity context, CopyOrderResult.OrderItem orderItem, QryMemberResult.MemberInfo memberInfo, Handler mHandler) {
        // Nothing is built or sent when either the copied item or the member is missing.
        if (orderItem == null || memberInfo == null) {
            return;
        }
        AddShopCartParams addShopCartParams = new AddShopCartParams();
        //参数组装配
        AddShopCartParams.AddressInfo addressInfo = new AddShopCartParams.AddressInfo();
        // addrNum is always sent empty. The other address fields come straight from the copied
        // order item.
        addressInfo.addrNum = "";
        addressInfo.cityCode = orderItem.cityCode;
        addressInfo.detailAddress = orderItem.deliveryAddrMain;
        addressInfo.districtCode = orderItem.disitrictCode;
        addressInfo.receiverMobile = orderItem.mobilePhoneNum;
        addressInfo.receiverName = orderItem.name;
        addressInfo.townCode = orderItem.townCode;
        addShopCartParams.addressInfo = addressInfo;//地址信息

        ArrayList<AddShopCartParams.ShoppingCartCmmdtyInfoListDto> shoppingCartCmmdtyInfoListDtoArrayList = new ArrayList<>();
        // Each non-null order body becomes one cart line, so the cart list can be shorter than
        // omsOrderBody. An empty or null body list sends a request with an empty line list.
        if (orderItem.omsOrderBody != null && orderItem.omsOrderBody.size() > 0) {//商品信息
            for (CopyOrderResult.OrderItem.OmsOrderBody body : orderItem.omsOrderBody) {
                if (body == null) {
                    continue;
                }
                AddShopCartParams.ShoppingCartCmmdtyInfoListDto shoppingCartCmmdtyInfoListDto = new AddShopCartParams.ShoppingCartCmmdtyInfoListDto();
                // activityId and subActivityType are always sent blank. The other line fields are
                // copied from the body as they are.
                shoppingCartCmmdtyInfoListDto.activityId = "";
                shoppingCartCmmdtyInfoListDto.activityType = body.activityType;
                shoppingCartCmmdtyInfoListDto.cmmdtyCode = body.cmmdtyCode;
                shoppingCartCmmdtyInfoListDto.cmmdtyQty = body.cmmdtyQty;
                shoppingCartCmmdtyInfoListDto.seleType = body.seleType;
                shoppingCartCmmdtyInfoListDto.shopCode = body.shopCode;
                shoppingCartCmmdtyInfoListDto.shopName = body.shopName;
                shoppingCartCmmdtyInfoListDto.oldToNewFlag = body.oldToNewFlag;
                shoppingCartCmmdtyInfoListDto.subActivityType = "";
                // Only applies when a store B code is set. Type "01" sets both storeCodeB and
                // cmmdtySource. Type "02" sets only cmmdtySource. Any other type sets neither
                // field.
                if (!TextUtils.isEmpty(ParamUtil.getStoreBCode(context))) {//BC店信息
                    if (TextUtils.equals("01", ParamUtil.getStoreBType(context))) {
                        shoppingCartCmmdtyInfoListDto.storeCodeB = ParamUtil.getStoreBCode(context);
                    }
                    if (TextUtils.equals("01", ParamUtil.getStoreBType(context)) || TextUtils.equals("02", ParamUtil.getStoreBType(context))) {
                        shoppingCartCmmdtyInfoListDto.cmmdtySource = ParamUtil.getStoreBType(context);
                    }
                }
                // Records which promotionSubType values (04, 05, 06) appear on activities whose
                // dealType is "01" and dealTypeFlag2 is "564". Other activities are ignored.
                boolean has564_04 = false, has564_05 = false, has564_06 = false;
                if (!CommUtil.isEmpty(body.activitys)) {
                    for (OrderListResult.DealTypeItem item : body.activitys) {
                        if (TextUtils.equals("01", item.dealType) && TextUtils.equals("564", item.dealTypeFlag2)) {
                            if (TextUtils.equals("04", item.promotionSubType)) {
                                has564_04 = true;
                            }
                            if (TextUtils.equals("05", item.promotionSubType)) {
                                has564_05 = true;
                            }
                            if (TextUtils.equals("06", item.promotionSubType)) {
                                has564_06 = true;
                            }
                        }
                        // Stops scanning once all three subtypes have been seen. The check runs
                        // after each item is examined.
                        if (has564_04 && has564_05 && has564_06) {
                            break;
                        }
                    }
                }

                //商品组
                ArrayList<BusinessGroupDto> businessGroupDtoArrayList = new ArrayList<>();
                // Each subtype found adds one BusinessGroupDto, always in this order: 05 gives
                // type "2", 04 gives "3", 06 gives "4". For example, activities with 04 and 06
                // produce groups ["3", "4"]. The body's labelCode is attached only when it is
                // non-empty.
                if (has564_05) {
                    BusinessGroupDto listDto = new BusinessGroupDto();
                    listDto.setBusinesType("2");
                    if (!TextUtils.isEmpty(body.labelCode)) {
                        listDto.setLabelCode(body.labelCode);
                    }
                    businessGroupDtoArrayList.add(listDto);
                }
                if (has564_04) {
                    BusinessGroupDto listDto = new BusinessGroupDto();
                    listDto.setBusinesType("3");
                    if (!TextUtils.isEmpty(body.labelCode)) {
                        listDto.setLabelCode(body.labelCode);
                    }
                    businessGroupDtoArrayList.add(listDto);
                }
                if (has564_06) {
                    BusinessGroupDto listDto = new BusinessGroupDto();
                    listDto.setBusinesType("4");
                    if (!TextUtils.isEmpty(body.labelCode)) {
                        listDto.setLabelCode(body.labelCode);
                    }
                    businessGroupDtoArrayList.add(listDto);
                }
                // Always a list, never null; it is empty when no matching activity was found.
                shoppingCartCmmdtyInfoListDto.businessGroup = businessGroupDtoArrayList;

                //保修信息
                List<AddShopCartParams.WarrantyInfo> shoppingCartWarrantInfoListDto = new ArrayList<>();//购物车延保产品信息
                // Each non-null warrant becomes one warranty entry with its code, quantity and
                // supplier code. The list is empty, not null, when there are none.
                if (body.warrants != null && body.warrants.size() > 0) {
                    for (CopyOrderResult.OrderItem.OmsOrderBody.Warrant warrant : body.warrants) {
                        if (warrant == null) {
                            continue;
                        }
                        AddShopCartParams.WarrantyInfo warrantyInfo = new AddShopCartParams.WarrantyInfo();
                        warrantyInfo.cmmdtyCode = warrant.cmmdtyCode;
                        warrantyInfo.cmmdtyQty = warrant.cmmdtyQty;
                        warrantyInfo.goodsSupplierCode = warrant.goodsSupplierCode;
                        shoppingCartWarrantInfoListDto.add(warrantyInfo);
                    }
                }
                shoppingCartCmmdtyInfoListDto.shoppingCartWarrantInfoListDto = shoppingCartWarrantInfoListDto;
                shoppingCartCmmdtyInfoListDtoArrayList.add(shoppingCartCmmdtyInfoListDto);
            }
        }
        addShopCartParams.shoppingCartCmmdtyInfoListDto = shoppingCartCmmdtyInfoListDtoArrayList;
        // Built from memberInfo through the constructor. Card name, card number, card type,
        // customer number and ecoType are then assigned explicitly from the differently named
        // source fields.
        AddShopCartParams.MemberInfo _memberInfo = new AddShopCartParams.MemberInfo(memberInfo);
        _memberInfo.customerCardName = memberInfo.partyName;
        _memberInfo.customerCardNo = memberInfo.cardNo;
        _memberInfo.customerCardType = memberInfo.cardType;
        _memberInfo.customerNo = memberInfo.custNum;
        _memberInfo.ecoType = memberInfo.ecoType;
        addShopCartParams.memberInfo = _memberInfo;//会员信息
        // Nothing in this method cancels this loading. The request goes through an OrderProcessor
        // created with the caller's mHandler, and nothing is returned here.
        context.displayLoading("");
        new OrderProcessor(mHandler).sendRequestByParams(addShopCartParams);
    }

    /**
     * 以订单首个商品加入购物车（销售类型10）
     */
    public static void addCartByRxyd(BaseActivity context, OrderDetailResult.OrderDetail orderDetail, OrderListResult.Order order, QryMemberResult.MemberInfo memberInfo, Handler mHandler) {
        // && binds tighter than ||, so this returns when both orderDetail and order are null, or
        // when memberInfo is null. One order source plus a member is enough to continue.
        if (orderDetail == null && order == null || memberInfo == null) {
            return;
        }
        AddShopCartParams addShopCartParams = new AddShopCartParams();
        ArrayList<AddShopCartParams.ShoppingCartCmmdtyInfoListDto> shoppingCartCmmdtyInfoListDtoArrayList = new ArrayList<>();
        AddShopCartParams.ShoppingCartCmmdtyInfoListDto shoppingCartCmmdtyInfoListDto = new AddShopCartParams.ShoppingCartCmmdtyInfoListDto();
        // Always a single cart line with seleType "10", built from the first body of whichever
        // order is used.
        shoppingCartCmmdtyInfoListDto.seleType = "10";
        // When both orderDetail and order are given, orderDetail wins and order is ignored.
        if (orderDetail != null) {
            shoppingCartCmmdtyInfoListDto.cmmdtyCode = orderDetail.omsOrderBody.get(0).cmmdtyCode;
            shoppingCartCmmdtyInfoListDto.shopCode = orderDetail.omsOrderBody.get(0).shopCode;
            shoppingCartCmmdtyInfoListDto.virtualOrderNo = orderDetail.omsOrderBody.get(0).orderItemId;
        } else if (order != null) {
            shoppingCartCmmdtyInfoListDto.cmmdtyCode = order.orderbodyLists.get(0).cmmdtyCode;
            shoppingCartCmmdtyInfoListDto.shopCode = order.orderbodyLists.get(0).shopCode;
            shoppingCartCmmdtyInfoListDto.virtualOrderNo = order.orderbodyLists.get(0).orderItemId;
        }
        // Same store B rule as in addCart: "01" sets storeCodeB and cmmdtySource, "02" sets only
        // cmmdtySource.
        if (!TextUtils.isEmpty(ParamUtil.getStoreBCode(context))) {//BC店信息
            if (TextUtils.equals("01", ParamUtil.getStoreBType(context))) {
                shoppingCartCmmdtyInfoListDto.storeCodeB = ParamUtil.getStoreBCode(context);
            }
            if (TextUtils.equals("01", ParamUtil.getStoreBType(context)) || TextUtils.equals("02", ParamUtil.getStoreBType(context))) {
                shoppingCartCmmdtyInfoListDto.cmmdtySource = ParamUtil.getStoreBType(context);
            }
        }
        // Unlike addCart, no address, business groups or warranties are attached; only the line
        // and the member are sent.
        shoppingCartCmmdtyInfoListDtoArrayList.add(shoppingCartCmmdtyInfoListDto);
        addShopCartParams.shoppingCartCmmdtyInfoListDto = shoppingCartCmmdtyInfoListDtoArrayList;
        AddShopCartParams.MemberInfo _memberInfo = new AddShopCartParams.MemberInfo(memberInfo);
        _memberInfo.customerCardName = memberInfo.partyName;
        _memberInfo.customerCardNo = memberInfo.cardNo;
        _memberInfo.customerCardType = memberInfo.cardType;
        _memberInfo.customerNo = memberInfo.custNum;
        _memberInfo.ecoType = memberInfo.ecoType;
        addShopCartParams.memberInfo = _memberInfo;//会员信息
        context.displayLoading("");
        new OrderProcessor(mHandler).sendRequestByParams(addShopCartParams);
    }

    /**
     * 去购物车界面
     */
    public static void goToShopCarActivity(BaseActivity context, OrderResult result, QryMemberResult.MemberInfo memberInfo) {
        // Does nothing if the activity is missing or already closing.
        if (context == null || context.isFinishing()) {
            return;
        }
        // The current screen is finished before the cart screen starts. The order result and
        // member are passed as Gson JSON strings, so the receiver must parse them back into the
        // same types.
        context.finish();
        PluginIntent intent = new PluginIntent(context, "com.mivaro.newpos.activity.ShopCarActivity");
        intent.putExtra("fromPay_orderResult", new Gson().toJson(result));
        intent.putExtra("fromPay_memberInfo", new Gson().toJson(memberInfo));
        PluginManger.startActivity(context, intent);
    }

    /**
     * 重打后去打印页面
     *
     * @param context
     * @param orderDetail  订单信息
     * @param businessType 业务类型
     * @param pluginBean   插件信息json
     */
    public static void goToPrintActivity(OrderDetailsActivity context, OrderDetailResult.OrderDetail orderDetail, String businessType, String pluginBean, int requestCode, String reprintType) {
        if (context == null || orderDetail == null) {
            return;
        }
        // PayActivity is the default target. It becomes PaySuccessActivity only when
        // Common.FROM(context) returns 2.
        PluginIntent intent = new PluginIntent(context, "com.mivaro.payment.activity.PayActivity");
        if (Common.FROM(context) == 2) {
            intent = new PluginIntent(context, "com.mivaro.payment.activity.PaySuccessActivity");
        }
        intent.putExtra("orderId", orderDetail.orderId);//订单号
        intent.putExtra("memInCardNo", orderDetail.memInCardNo);//会员卡号
        intent.putExtra("oldOrderStatusName", orderDetail.orderStatusName);//原订单状态
        intent.putExtra("businessType", businessType);//业务类型
        // The plugin JSON is stored under the key "PluginBean", the simple name of that class.
        intent.putExtra(PluginBean.class.getSimpleName(), pluginBean);//插件json传入
        // Always true on this path, since every call here is a reprint.
        intent.putExtra("isReprint", true);
        intent.putExtra("reprintType", reprintType);//重打类型
        // Started for a result using the caller's request code, so the result returns to the
        // calling activity's result handling. The slide transition is applied right after.
        context.openActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }

    /**
     * 订单详情直接跳转支付
     *
     * @param orderDetail
     * @param showLoseEfficacyEntr
     * @return
     */
    public static boolean checkOrderStatus(OrderDetailResult.OrderDetail orderDetail, Context showLoseEfficacyEntr) {
        // A null detail is treated as an empty status and returns false. True only for these
        // status names: not shipped, shipped, paid and received, where received is matched in two
        // character forms.
        String status = orderDetail == null ? "" : orderDetail.orderStatusName;
        if (TextUtils.equals("未发货", status)) {
            return true;
        } else if (TextUtils.equals("已发货", status)) {
            return true;
        } else if (TextUtils.equals("已付款", status)) {
            return true;
        } else if (TextUtils.equals("已收货", status) || TextUtils.equals("已收貨", status)) {
            return true;
        }
        return false;
    }

    /**
     * 是否是虚拟订单
     *
     * @return
     */
    public static boolean isBook(List<OrderDetailResult.OMSOrderBody> omsOrderBodies) {
        // True when any activity on any non-null body has dealType "02" and dealTypeFlag2 "41".
        // The loops do not stop at the first match, but the result is the same.
        boolean isVirtualOrder = false;
        if (omsOrderBodies != null && omsOrderBodies.size() > 0) {
            for (OrderDetailResult.OMSOrderBody orderbody : omsOrderBodies) {
                List<OrderListResult.DealTypeItem> dealTypeItems = orderbody == null ? null : orderbody.activitys;
                if (!CommUtil.isEmpty(dealTypeItems)) {
                    for (OrderListResult.DealTypeItem item : dealTypeItems) {
                        if ("02".equals(item.dealType) && "41".equals(item.dealTypeFlag2)) {
                            isVirtualOrder = true;
                        }
                    }
                }
            }
        }
        return isVirtualOrder;
    }

    /**
     * 是否是租赁订单 标签为80
     *
     * @param omsOrderBodies
     * @return
     */
    public static boolean isZuLin(List<OrderDetailResult.OMSOrderBody> omsOrderBodies) {
        // Same scan as isBook, but matches dealType "01" with dealTypeFlag2 "80".
        boolean isZuLin = false;
        if (omsOrderBodies != null && omsOrderBodies.size() > 0) {
            for (OrderDetailResult.OMSOrderBody orderbody : omsOrderBodies) {
                List<OrderListResult.DealTypeItem> dealTypeItems = orderbody == null ? null : orderbody.activitys;
                if (!CommUtil.isEmpty(dealTypeItems)) {
                    for (OrderListResult.DealTypeItem item : dealTypeItems) {
                        if ("01".equals(item.dealType) && "80".equals(item.dealTypeFlag2)) {
                            isZuLin = true;
                        }
                    }
                }
            }
        }
        return isZuLin;
    }

    /**
     * 云闪付支付
     *
     * @param orderDetail
     * @return
     */
    public static boolean isSupportOnlinePayOrder(OrderDetailResult.OrderDetail orderDetail) {
        // A null detail or an empty body list gives false.
        if (orderDetail == null) {
            return false;
        }
        if (CommonUtil.isEmpty(orderDetail.omsOrderBody)) {
            return false;
        }

        for (OrderDetailResult.OMSOrderBody orderBody : orderDetail.omsOrderBody) {
            if (orderBody == null) {
                continue;
            }
            //处理营销优惠
            if (orderBody.activitys == null || orderBody.activitys.size() < 2) {
                // Bodies with fewer than two activities are skipped entirely, so their sub orders
                // are never checked either.
                continue;
            }
            // Returns true at the first body that qualifies. The body's own activities are checked
            // before its sub orders.
            if (hasOnlineCondition(orderBody.activitys)) {
                return true;
            }
            //副品线上活动
            if (isSubOnlinePayOrder(orderBody.subOmsRspOrderDetail)) {
                return true;
            }

        }
        return false;
    }

    /**
     * Applies the same per-entry rule to sub orders: entries with fewer than two activities are
     * skipped, and true is returned at the first match.
     */
    private static boolean isSubOnlinePayOrder(List<OrderDetailResult.SubOmsRspOrder> subOmsRspOrders) {
        if (CommonUtil.isEmpty(subOmsRspOrders)) {
            return false;
        }
        for (OrderDetailResult.SubOmsRspOrder subOmsRspOrder : subOmsRspOrders) {
            if (subOmsRspOrder == null) {
                continue;
            }
            if (subOmsRspOrder.activitys == null || subOmsRspOrder.activitys.size() < 2) {
                continue;
            }

            if (hasOnlineCondition(subOmsRspOrder.activitys)) {
                return true;
            }
        }
        return false;

    }

    /**
     * True only when the list holds both a 91 item and a 241 item, in any order and not
     * necessarily adjacent. For example, [01/91, 02/241] gives false because the second item needs
     * dealType "01". Null items are ignored. The list itself must not be null; callers in this
     * class check that first.
     */
    public static boolean hasOnlineCondition(List<OrderListResult.DealTypeItem> activitys) {
        boolean has91Tag = false, has241Tag = false;
        for (OrderListResult.DealTypeItem item : activitys) {
            if (item != null && has91(item.dealType, item.dealTypeFlag2)) {
                has91Tag = true;
            }
            if (item != null && has241(item.dealType, item.dealTypeFlag2)) {
                has241Tag = true;
            }
        }

        //需要取到91和241才能云闪付支付
        if (has91Tag && has241Tag) {
            return true;
        }

        return false;
    }

    /**
     * Both parts must match exactly; dealTypeFlag2 "91" with any dealType other than "01" does not
     * count.
     */
    public static boolean has91(String dealType, String dealTypeFlag2) {
        return "01".equals(dealType) && "91".equals(dealTypeFlag2);
    }

    /**
     * Same rule as has91, for dealTypeFlag2 "241".
     */
    public static boolean has241(String dealType, String dealTypeFlag2) {
        return "01".equals(dealType) && "241".equals(dealTypeFlag2);
    }

    /**
     * True as soon as any non-null body has invoiceType "01" or "10". This decides whether
     * reprintFunction offers the tax notice option.
     */
    public static boolean hasAddTax(OrderDetailResult.OrderDetail orderDetail) {
        if (orderDetail != null && orderDetail.omsOrderBody != null
                && orderDetail.omsOrderBody.size() > 0) {
            for (OrderDetailResult.OMSOrderBody orderBody : orderDetail.omsOrderBody) {
                if (orderBody != null && (TextUtils.equals(orderBody.invoiceType, "01") || TextUtils.equals(orderBody.invoiceType, "10"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires both the "enable_print_new" flag in the "IMClerk" preferences (false when absent)
     * and the network printer switch from CacheData.
     */
    public static boolean checkIMCLERKSwitch(Context context) {
        return new PreferencesHelper(context, "IMClerk").getBoolean("enable_print_new", false)
                && CacheData.getNetPrinterSwitch(context);
    }

    /**
     * "enable_print_new" is required, plus either "local_print_new" or the network printer switch.
     * For example, enabled with local off and network on gives true; disabled always gives false.
     */
    public static boolean checkPosSwitch(Context context) {
        PreferencesHelper preferencesHelper = new PreferencesHelper(context, "IMClerk");
        return preferencesHelper.getBoolean("enable_print_new", false)
                && (preferencesHelper.getBoolean("local_print_new", false) || CacheData.getNetPrinterSwitch(context));
    }

    /**
     * True if any non-null body has isHHX set. Once true, later bodies cannot reset it.
     */
    public static boolean isHHX(List<OrderDetailResult.OMSOrderBody> omsOrderBodies) {
        boolean isVirtualOrder = false;
        if (omsOrderBodies != null && omsOrderBodies.size() > 0) {
            for (OrderDetailResult.OMSOrderBody orderbody : omsOrderBodies) {
                if (orderbody != null){
                    isVirtualOrder = orderbody.isHHX ? true : isVirtualOrder;
                }
            }
        }
        return isVirtualOrder;
    }

    /**
     * True when any non-null body has sapOrderType "ZS02" or "ZS12".
     */
    public static boolean isServerProduct(List<OrderDetailResult.OMSOrderBody> omsOrderBodies) {
        boolean isServerProduct = false;
        if (omsOrderBodies != null && omsOrderBodies.size() > 0) {
            for (OrderDetailResult.OMSOrderBody orderbody : omsOrderBodies) {
                if (orderbody != null && ("ZS02".equals(orderbody.sapOrderType) || "ZS12".equals(orderbody.sapOrderType))) {//是否是服务商品
                    isServerProduct = true;
                }
            }
        }
        return isServerProduct;
    }

    /**
     * Driven by how many of the three visibility values are VISIBLE. With 0, the copy button is
     * shown filled with white text. With 1 or 2, it is shown outlined with dark text. With 3, the
     * modify button is shown and the copy button hidden. The modify button is hidden in the first
     * two cases.
     */
    public static void setModifyOrMoreStyle(TextView textview_modify_order, TextView textview_copy_order, int order403, int order105, int order211) {
        int visibleCount = getVisibleCount(order403, order105, order211);
        if (visibleCount == 0) {
            textview_modify_order.setVisibility(View.GONE);
            textview_copy_order.setVisibility(View.VISIBLE);
            textview_copy_order.setTextColor(textview_copy_order.getResources().getColor(R.color.white));
            textview_copy_order.setBackgroundResource(R.drawable.pay_button_selector);
        } else if (visibleCount == 1 || visibleCount == 2) {//白色背景，黑色字
            textview_modify_order.setVisibility(View.GONE);
            textview_copy_order.setVisibility(View.VISIBLE);
            textview_copy_order.setTextColor(textview_copy_order.getResources().getColor(R.color.color_333333));
            textview_copy_order.setBackgroundResource(R.drawable.btn_common_line_click);
        } else {//正常修改订单和更多
            textview_modify_order.setVisibility(View.VISIBLE);
            textview_copy_order.setVisibility(View.GONE);
        }
    }

    /**
     * Only View.VISIBLE counts; INVISIBLE and GONE are both treated as hidden. The result is 0 to
     * 3.
     */
    public static int getVisibleCount(int order403, int order105, int order211) {
        int visibleCount = 0;
        if (order403 == View.VISIBLE) {
            visibleCount++;
        }
        if (order105 == View.VISIBLE) {
            visibleCount++;
        }
        if (order211 == View.VISIBLE) {
            visibleCount++;
        }
        return visibleCount;
    }

    /**
     * 订单详情修改订单和更多
     *
     * @param orderDetail
     * @param textview_modify_order
     * @param textview_copy_order
     * @param orderDetailResult
     * @param order403
     * @param order105
     * @param order211
     */
    public static void showModifyOrderOrMore(OrderDetailResult.OrderDetail orderDetail, TextView textview_modify_order, TextView textview_copy_order, OrderDetailResult orderDetailResult, int order403, int order105, int order211, boolean isHHX) {
        // The context is taken from the copy button, so that view must be non-null. In this mode
        // both buttons are hidden and styling is skipped.
        if (ParamUtil.isHhrModel(textview_copy_order.getContext())) {//该模式下去掉修改订单和更多
            textview_modify_order.setVisibility(View.GONE);
            textview_copy_order.setVisibility(View.GONE);
            return;
        }
        // isHHX also hides both buttons, whatever the order flags say.
        if (isHHX) {
            textview_modify_order.setVisibility(View.GONE);
            textview_copy_order.setVisibility(View.GONE);
            return;
        }
        // Styles the buttons only when the order passes isModifyOrderMore; otherwise both stay
        // hidden.
        if (isModifyOrderMore(orderDetail, orderDetailResult)) {//修改订单和更多进行样式设置
            setModifyOrMoreStyle(textview_modify_order, textview_copy_order, order403, order105, order211);
        } else {
            textview_modify_order.setVisibility(View.GONE);
            textview_copy_order.setVisibility(View.GONE);
        }
    }

    /**
     * 是否满足修改订单和更多条件
     *
     * @param orderDetail
     * @param orderDetailResult
     * @return
     */
    private static boolean isModifyOrderMore(OrderDetailResult.OrderDetail orderDetail, OrderDetailResult orderDetailResult) {
        // Every condition must hold: the detail exists, no body is flagged by isBook or isZuLin,
        // showEdit and showCancel are set, the result exists, and hideCopyOrder is false.
        return orderDetail != null && !isBook(orderDetail.omsOrderBody) && !isZuLin(orderDetail.omsOrderBody)
                && orderDetail.showEdit && orderDetailResult != null && !orderDetailResult.hideCopyOrder && orderDetail.showCancel;
    }

    public static void queryAppleCare(final BaseActivity context, List<OrderDetailResult.OMSOrderBody> omsOrderBodies, OrderDetailResult.OMSOrderBody orderBody, OrderDetailGoodsAdapter adapter) {
        if (context == null) {
            return;
        }
        //查询apple care接口，展示是否享受原厂售后服务
        //orderbody找addCmmdtySequenceCode iteminfo内的oiid关联 query查询 orderbody
        context.displayLoading("");
        // The device id starts empty and stays empty if no related body matches; the request is
        // still sent.
        QryAppleCareReq req = new QryAppleCareReq();
        String deviceId = "";
        // For each relation of the given body, finds the body in the full list whose orderItemId
        // equals relationItem and takes its addCmmdtySequenceCode. For example, relation "R1"
        // matching a body with id "R1" and code "S1" gives "S1". An empty code lets the search go
        // on to the next relation.
        if (!CommonUtil.isEmpty(omsOrderBodies) && orderBody != null && !CommonUtil.isEmpty(orderBody.orderRelations)) {
            for (OrderDetailResult.OrderRelation itemInfo : orderBody.orderRelations) {
                String oiid = itemInfo.relationItem;
                for (OrderDetailResult.OMSOrderBody temp : omsOrderBodies) {
                    String orderItemID = temp.orderItemId;
                    if (oiid != null && oiid.equals(orderItemID)) {
                        deviceId = temp.addCmmdtySequenceCode;
                        // Exits only the inner loop; the outer loop stops only once the device id
                        // is non-empty.
                        break;
                    }
                }
                if (!TextUtils.isEmpty(deviceId)) {
                    break;
                }
            }
        }
        req.setDeviceId(deviceId);
        // The purchase order number is the given body's own orderItemId, or empty when there is no
        // body.
        req.setPurchaseOrderNumber(orderBody != null ? orderBody.orderItemId : "");
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<AppleCareResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                context.cancelLoading();
                context.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<AppleCareResult> baseResultT, Call call, Response response) {
                super.onSuccess(baseResultT, call, response);
                context.cancelLoading();
                // On success, the lookup result is written onto the passed body object itself. The
                // adapter is refreshed even when the data is null, so the list redraws from the
                // body fields.
                if (baseResultT.isOK) {
                    if (baseResultT.data != null) {
                        if (orderBody != null) {
                            orderBody.appleCareLookUpResq = baseResultT.data.getAppleCareLookUpResp();
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (baseResultT.error != null) {
                        context.displayErrorToast(baseResultT.error.message);
                    }
                }
            }
        });
    }

    /**
     * 获取送货时间显示文案
     *
     * @param context
     * @param isTradeIn
     * @param hasOldAndNew
     * @param hasOldAfterNew
     * @return
     */
    public static String getDeliveryDateStr(Context context, boolean isTradeIn, boolean hasOldAndNew, boolean hasOldAfterNew) {
        // Precedence is hasOldAndNew, then hasOldAfterNew, then a choice between the trade-in and
        // normal labels. A null context gives an empty string.
        if (context == null) {
            return "";
        }
        if (hasOldAndNew) {
            return context.getString(R.string.pos_old_and_new);
        }
        if (hasOldAfterNew) {
            return context.getString(R.string.pos_old_before_new);
        }
        return context.getString(isTradeIn ? R.string.order_delivery_date_yj : R.string.order_delivery_date);
    }

    /**
     * 获取当前某个日期订单延期天数
     *
     * @param qryChgOrderInfoResult
     * @param currentDate
     * @return
     */
    public static int getPlanDateAmount(QryChgOrderInfoResult qryChgOrderInfoResult, String currentDate) {
        // deliveryWeek is read as ";"-separated "week-offset" pairs. The pair whose week equals
        // the week number of currentDate returns its offset negated. For example, "1-2;3-1" with
        // week "3" gives -1. A value without ";", or no matching pair, gives 0.
        String deliveryWeek = qryChgOrderInfoResult != null && qryChgOrderInfoResult.data != null ? qryChgOrderInfoResult.data.deliveryWeek : "";
        if (deliveryWeek != null && deliveryWeek.contains(";")) {
            String week = DateUtil.getWeekNum(currentDate);
            String[] items = deliveryWeek.split(";");
            for (String item : items) {
                if (item != null && item.contains("-")) {
                    String[] results = item.split("-");
                    if (week != null && week.equals(results[0])) {
                        return -StringUtil.parseInt(results[1]);
                    }
                }
            }
        }
        return 0;
    }

    /**
     * The memo is decrypted with AESUtils first. The plaintext must contain ";" or null is
     * returned. Fields are read by position as name, phone, address and memo, and parts beyond
     * four are ignored. For example, "N;P;A" sets name, phone and address and leaves memo unset.
     * String.split drops trailing empty parts, so "N;P;;" yields only two values.
     */
    public static OrderMomoDetail getOrderMomoDetail(String memo) {
        if (!TextUtils.isEmpty(memo)) {
            memo = AESUtils.Decrypt(memo);
            if (!TextUtils.isEmpty(memo) && memo.contains(";")) {
                OrderMomoDetail detail = new OrderMomoDetail();
                String[] values = memo.split(";");
                detail.setName(values[0]);
                if (values.length > 1) {
                    detail.setPhone(values[1]);
                }
                if (values.length > 2) {
                    detail.setAddress(values[2]);
                }
                if (values.length > 3) {
                    detail.setMemo(values[3]);
                }
                return detail;
            }
        }
        return null;
    }

    /**
     * Rebuilds the text in the same field order, skipping empty fields and ending each with ";"
     * except the memo. For example, name N, empty phone and memo M give "N;M". With showResult
     * set, the phone passes through CommonUtil.subMobilePhone first.
     */
    public static String getShowOrderMemo(OrderMomoDetail detail, boolean showResult) {
        StringBuffer sb = new StringBuffer();
        if (detail != null) {
            if (!TextUtils.isEmpty(detail.getName())) {
                sb.append(detail.getName() + ";");
            }
            if (!TextUtils.isEmpty(detail.getPhone())) {
                sb.append((showResult ? CommonUtil.subMobilePhone(detail.getPhone()) : detail.getPhone()) + ";");
            }
            if (!TextUtils.isEmpty(detail.getAddress())) {
                sb.append(detail.getAddress() + ";");
            }
            if (!TextUtils.isEmpty(detail.getMemo())) {
                sb.append(detail.getMemo());
            }
        }
        return sb.toString();
    }


    /**
     * 订单详情中JX02类型订单的srvOrderId
     *
     * @return
     */
    public static String getSrvOrderId(OrderDetailResult.OrderDetail orderDetail) {
        // Only the first body is checked. Its first srvOrderId is returned when its sapOrderType
        // is "JX02"; in every other case the result is "".
        if (orderDetail != null && !CommUtil.isEmpty(orderDetail.omsOrderBody)) {
            OrderDetailResult.OMSOrderBody omsOrderBody = orderDetail.omsOrderBody.get(0);
            if ("JX02".equals(omsOrderBody.sapOrderType)) {
                List<String> srvOrderIds = omsOrderBody.srvOrderId;
                if (!CommUtil.isEmpty(srvOrderIds)) {
                    return srvOrderIds.get(0);
                }
            }
        }
        return "";
    }

    /**
     * 订单列表中JX02类型订单的srvOrderId
     *
     * @return
     */
    public static String getSrvOrderId(OrderListResult.Order order) {
        // Same rule as the detail version, applied to the first entry of orderbodyLists.
        if (order != null && !CommUtil.isEmpty(order.orderbodyLists)) {
            OrderListResult.OrderBody omsOrderBody = order.orderbodyLists.get(0);
            if ("JX02".equals(omsOrderBody.sapOrderType)) {
                List<String> srvOrderIds = omsOrderBody.srvOrderId;
                if (!CommUtil.isEmpty(srvOrderIds)) {
                    return srvOrderIds.get(0);
                }
            }
        }
        return "";
    }

    /**
     * 首个商品是否为JX02类型
     *
     * @return
     */
    public static boolean washService(OrderListResult.Order order) {
        // Looks only at the first body; later JX02 bodies do not count.
        if (order != null && !CommUtil.isEmpty(order.orderbodyLists)) {
            OrderListResult.OrderBody omsOrderBody = order.orderbodyLists.get(0);
            if ("JX02".equals(omsOrderBody.sapOrderType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 首个商品是否为JX02类型
     *
     * @return
     */
    public static boolean washService(OrderDetailResult.OrderDetail orderDetail) {
        // Same first-body rule for the detail model.
        if (orderDetail != null && !CommUtil.isEmpty(orderDetail.omsOrderBody)) {
            OrderDetailResult.OMSOrderBody omsOrderBody = orderDetail.omsOrderBody.get(0);
            if ("JX02".equals(omsOrderBody.sapOrderType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 重打
     *
     * @param orderDetailsActivity
     * @param orderDetail
     * @param businessType
     * @param pluginBean
     * @param REQUEST_CODE
     */
    public static void reprintFunction(final OrderDetailsActivity orderDetailsActivity, final OrderDetailResult.OrderDetail orderDetail, final String businessType, final String pluginBean, final int REQUEST_CODE) {
        // Does nothing without an activity. The choice dialog appears only when hasAddTax finds an
        // add-tax invoice; otherwise the flow goes straight to a receipt reprint.
        if (orderDetailsActivity == null) {
            return;
        }
        if (hasAddTax(orderDetail)) {
            // The receipt option is left out when the XPBD switch is on, so the dialog may offer
            // only the tax notice.
            final List<String> list = new ArrayList<>(2);
            if (!CacheData.getXPBDSwitch(orderDetailsActivity)) {
                list.add(orderDetailsActivity.getString(R.string.receipt));
            }
            list.add(orderDetailsActivity.getString(R.string.tax_notice));
            final CommonBottomShowDialog dialog = new CommonBottomShowDialog(orderDetailsActivity, list, 0);
            dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int itemPosition, long itemId) {
                    // The dialog is closed before navigating. The choice is mapped by comparing
                    // its text with the receipt label, and any other text means the tax notice.
                    // For example, with the switch on, the list is [tax notice] and position 0
                    // gives the add-tax type.
                    dialog.dismiss();
                    String reprintType = "";
                    if (!CommUtil.isEmpty(list)) {
                        String typeSelect = list.get(itemPosition);
                        if (orderDetailsActivity.getString(R.string.receipt).equals(typeSelect)) {
                            reprintType = REPRINT_TYPE_RECEIPT;
                        } else {
                            reprintType = REPRINT_TYPE_ADD_TAX_NOTICE;
                        }
                    }
                    goToPrintActivity(orderDetailsActivity, orderDetail, businessType, pluginBean, REQUEST_CODE, reprintType);
                }
            });
            dialog.show();
        } else {
            // Without an add-tax invoice, the receipt reprint type is always used.
            goToPrintActivity(orderDetailsActivity, orderDetail, businessType, pluginBean, REQUEST_CODE, REPRINT_TYPE_RECEIPT);
        }
    }

    /**
     * 获取老换新单未完成的可退款的金额
     *
     * @param orderDetail
     * @return
     */
    public static double getOldRefundAmount(OrderDetailResult.OrderDetail orderDetail) {
        double refundAmount = 0;
        if (orderDetail != null && !CommUtil.isEmpty(orderDetail.omsOrderBody)) {
            for (OrderDetailResult.OMSOrderBody orderBody : orderDetail.omsOrderBody) {
                TradeInServiceInfo tradeInServiceInfo = orderBody.tradeInServiceInfo;
                if (tradeInServiceInfo != null && tradeInServiceInfo.getTradeInRelevanceInfo() != null) {
                    refundAmount += StringUtil.toDouble(tradeInServiceInfo.getTradeInRelevanceInfo().getOverFlowAmount());
                }
            }
        }
        return refundAmount;
    }

    /**
     * A null context gives "". tradeInStatus must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    public static String getOldToNewStatus(Context context, String tradeInStatus) {
        if (context == null) {
            return "";
        }
        // Codes "1", "2" and "4" each have their own label, and "3", "7", "70" and "8" share one.
        // Any other code gives "".
        switch (tradeInStatus) {
            case "1":
                return context.getString(R.string.to_recycle);
            case "2":
                return context.getString(R.string.pos_recycling);
            case "4":
                return context.getString(R.string.recycle_cancel);
            case "3":
            case "7":
            case "70":
            case "8":
                return context.getString(R.string.install_wait_finish);
        }
        return "";
    }

    /**
     * 以旧换新单回收到门时间预约
     *
     * @param context
     * @param needShowError     是否比新单时间迟
     * @param orderBody         订单信息
     * @param recyclingSuccess
     */
    public static void dealOldForNew(final BaseActivity context, final boolean needShowError, final OrderDetailResult.OMSOrderBody orderBody, final ModifyRecyclingSuccess recyclingSuccess) {
        // Needs the activity, the body and its trade-in service info; otherwise nothing is shown
        // or sent.
        if (context == null || orderBody == null || orderBody.tradeInServiceInfo == null) {
            return;
        }
        context.displayLoading("");
        OrderResult.AddressInfo addressInfo = orderBody.tradeInServiceInfo.getTradeInCustInfo();
        final TradeInRelevanceInfo tradeInRelevanceInfo = orderBody.tradeInServiceInfo.getTradeInRelevanceInfo();
        QueryMachineTimeParam queryMachineTimeParam = new QueryMachineTimeParam();
        // Time slots are queried by the trade-in brand and the customer's city and district.
        // Missing info sends empty strings.
        queryMachineTimeParam.setProductClass(tradeInRelevanceInfo == null ? "" : tradeInRelevanceInfo.getBrand());
        queryMachineTimeParam.setCityCode(addressInfo == null ? "" : addressInfo.cityCode);
        queryMachineTimeParam.setAreaCode(addressInfo == null ? "" : addressInfo.districtCode);
        // The response type here is the payment module's BaseResultT, not the one used by the
        // other requests in this class.
        OkHttpManager.getInstance().httpCall(queryMachineTimeParam, new JsonCallBack<com.mivaro.payment.processor.BaseResultT<QueryMachineTimeResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                context.cancelLoading();
                context.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(com.mivaro.payment.processor.BaseResultT<QueryMachineTimeResult> baseResultT, Call call, Response response) {
                context.cancelLoading();
                if (baseResultT.isOK) {
                    if (baseResultT.data != null) {
                        List<TimePickerPopupWindow.DateType> dateTypes = baseResultT.data.formatTimeList(context);
                        final List<TimePickerPopupWindow.DateType> formatTypes = new ArrayList<>(dateTypes.size());
                        // Only slots whose date is strictly before the parsed hopeArrivalTime are
                        // offered. If that time does not parse, every slot is kept.
                        Date date = DateUtil.getDateFromString4(orderBody.hopeArrivalTime);
                        for (TimePickerPopupWindow.DateType tempType : dateTypes) {
                            if (date == null || tempType.date.before(date)){
                                formatTypes.add(tempType);
                            }
                        }
                        TimePickerPopupWindow timePickerPopupWindow = new TimePickerPopupWindow(context, formatTypes);
                        timePickerPopupWindow.setListener(new TimePickerPopupWindow.ArrivalInstalInfoListener() {
                            @Override
                            public void onTimeItemClick(Date selectDate, TimePeroid period) {
                                // When needShowError is set, a date on or after hopeArrivalTime
                                // (parsed here with getDateFromString1) shows a toast and nothing
                                // is sent.
                                if (needShowError && selectDate != null && !selectDate.before(DateUtil.getDateFromString1(orderBody.hopeArrivalTime))) {
                                    ToastUtils.showToast(context, context.getString(R.string.oldnew_new_cannot_before_old));
                                    return;
                                }
                                context.displayLoading("");
                                ModifyRecyclingInfoReq recyclingInfoReq = new ModifyRecyclingInfoReq();
                                recyclingInfoReq.setSystemRecsoure(ParamUtil.getSystemSource(context));
                                recyclingInfoReq.setAsomOrderId(tradeInRelevanceInfo == null ? "" : tradeInRelevanceInfo.getAsomOrderId());
                                recyclingInfoReq.setChangeId(ParamUtil.getCashierId(context));
                                // The operation type is always "01". Store source and cashier id
                                // come from ParamUtil, and the trade-in order id comes from the
                                // relevance info, or is empty.
                                recyclingInfoReq.setOperationType("01");
                                //根据时段拼接时间
                                String timeFix = "";
                                String timeId = period == null ? "" : period.getValue();
                                // Period value "2" appends 090000, "3" appends 150000 and "1"
                                // appends 180000. Any other value, or a null period, leaves only
                                // the date string.
                                if ("2".equals(timeId)) {
                                    timeFix = "090000";
                                } else if ("3".equals(timeId)) {
                                    timeFix = "150000";
                                } else if ("1".equals(timeId)) {
                                    timeFix = "180000";
                                }
                                recyclingInfoReq.setReserveTime(DateUtil.getStringFromDate1(selectDate) + timeFix);
                                OkHttpManager.getInstance().httpCall(recyclingInfoReq, new JsonCallBack<BaseResultT<ModifyRecyclingInfoResult>>(context) {

                                    @Override
                                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                                        super.onError(call, response, e, errorMsg);
                                        // A failed save only cancels loading here; no toast is
                                        // shown.
                                        context.cancelLoading();
                                    }

                                    @Override
                                    public void onSuccess(BaseResultT<ModifyRecyclingInfoResult> baseResultT, Call call, Response response) {
                                        super.onSuccess(baseResultT, call, response);
                                        context.cancelLoading();
                                        // The listener receives the whole result wrapper. A
                                        // failure with no error object ends with no feedback.
                                        if (baseResultT.isOK) {
                                            if (recyclingSuccess != null) {
                                                recyclingSuccess.modifyRecyclingSuccess(baseResultT);
                                            }
                                        } else {
                                            if (baseResultT.error != null) {
                                                context.displayErrorToast(baseResultT.error.message);
                                            }
                                        }
                                    }
                                });
                            }
                        });
                        // The picker is anchored to the activity window's decor view. It is shown
                        // only when the slot query returned data.
                        timePickerPopupWindow.show(context.getWindow().getDecorView());
                    }
                } else {
                    if (baseResultT.error != null) {
                        context.displayErrorToast(baseResultT.error.message);
                    }
                }

            }
        });
    }

    /**
     * Called with the full recycling-save result once dealOldForNew's save succeeds.
     */
    public interface ModifyRecyclingSuccess {
        void modifyRecyclingSuccess(BaseResultT<ModifyRecyclingInfoResult> modifyRecyclingInfoResultBaseResultT);
    }
}
