/*
 * Helpers for a delivery cart flow. They walk the promotion and commodity tree of an
 * AddCmmdtyResultModel to flag commodities that still need a machine serial number, or to fill one
 * in. They turn cart, invoice, delivery-time and diamond values into display text, and send
 * add-to-cart and save-address requests through OkHttpManager. Callers share the one object from
 * getInstance(). Network results come back through the ShopCartInterface set with
 * setShopCartInterface, or through per-call ModifyAddressInterface and RefreshGatherShopCart
 * callbacks. Many methods store the activity or context they receive in instance fields, and
 * onDestroy nulls those fields, so the host screen should call it when it ends.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CartCommdtyInfos;
import com.mivaro.newpos.entity.CartHeaderInfo;
import com.mivaro.newpos.entity.CartShopInfo;
import com.mivaro.newpos.entity.Invoice;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.RedBayShopCartResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.TempAddressInfo;
import com.mivaro.newpos.entity.TempCartMemberInfo;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.processor.AddShopCartRequest;
import com.mivaro.newpos.processor.SaveMemberAddressRequest;
import com.mivaro.newpos.view.ModifyDiamondDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RedBabyDeliveryUtil {
    /**
     * Last activity passed to modifyDiamond, redBabyAddShopCart or saveMemberAddress; kept until
     * onDestroy clears it.
     */
    private BaseActivity baseActivity;

    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static volatile RedBabyDeliveryUtil redBabyDeliveryUtil = null;
    /**
     * Last context handed to any of the formatting or view helpers; each such call overwrites it
     * and onDestroy nulls it.
     */
    private Context context;
    /**
     * Receiver for add-to-cart results and UI cues; it may be null, and every use below checks for
     * that first.
     */
    private ShopCartInterface cartInterface;

    private RedBabyDeliveryUtil() {

     }

    /**
     * Callbacks the cart screen registers through setShopCartInterface: backReScan runs after
     * every add-to-cart response, error or success; addShopCartBack runs only for an OK response;
     * startAnimation runs when refreshRedBabyShopCart shows a total above zero.
     */
    public interface ShopCartInterface {
        void addShopCartBack(RedBayShopCartResult cartResult);
        void backReScan();
        void startAnimation();
    }

    @FunctionalInterface
    public interface ModifyAddressInterface {
        void modifyAddressBack(TempAddressInfo addressInfo);
    }

    @FunctionalInterface
    public interface RefreshGatherShopCart {
        void refreshGatherShopCart();
    }


    /**
     * Creates the instance on the first call; later calls return the same object, so field state
     * such as cartInterface, baseActivity and context is shared by every caller.
     */
    public static RedBabyDeliveryUtil getInstance() {
        if (redBabyDeliveryUtil == null) {
            redBabyDeliveryUtil = new RedBabyDeliveryUtil();
        }
        return redBabyDeliveryUtil;
    }

    /**
     * With isClear true, clears the balance-check flag on every commodity of every promotion.
     * Otherwise it sets the flag only on commodities whose isNeedCellPhoneCode is "1" and whose
     * cellPhoneCode is empty, and leaves the rest untouched. For example, a bean with need flag
     * "1" and code "" becomes flagged, while one with code "123" keeps whatever flag it had.
     * Returns the same model it was given, or null for null input.
     */
    public AddCmmdtyResultModel checkMachineNumber(AddCmmdtyResultModel mData, boolean isClear) {
        if (mData != null) {
            List<Promotion> promotionList = mData.getPromotionList();
            if (!CommUtil.isEmpty(promotionList)) {
                for (Promotion repeatRst : promotionList) {
                    List<CmmdtyListBean> cmmdtyBeanList = repeatRst.getCmmdty();
                    if (!CommUtil.isEmpty(cmmdtyBeanList)) {
                        for (CmmdtyListBean cmmdtyListBean : cmmdtyBeanList) {
                            if (isClear) {
                                cmmdtyListBean.setBalanceCheck(false);
                            } else {
                                if (TextUtils.isEmpty(cmmdtyListBean.getCellPhoneCode()) && "1".equals(cmmdtyListBean.getIsNeedCellPhoneCode())) {
                                    cmmdtyListBean.setBalanceCheck(true);
                                }
                            }
                        }
                    }
                }
            }
        }
        return mData;
    }

    /**
     * Copies the serial number from resultBean into each commodity whose posOrderId equals
     * resultBean's, then fires the refresh callback. The break only leaves the current promotion's
     * commodity list, so a matching bean in a later promotion is also updated and the callback can
     * run once per promotion holding a match. Nothing changes when resultBean or its posOrderId is
     * null.
     */
    public void findModifyMachineNumberBean(AddCmmdtyResultModel mData, CmmdtyListBean resultBean, RefreshGatherShopCart refreshGatherShopCartInterface) {
        if (mData != null) {
            List<Promotion> promotionList = mData.getPromotionList();
            if (!CommUtil.isEmpty(promotionList)) {
                for (Promotion repeatRst : promotionList) {
                    List<CmmdtyListBean> cmmdtyBeanList = repeatRst.getCmmdty();
                    if (!CommUtil.isEmpty(cmmdtyBeanList)) {
                        for (CmmdtyListBean cmmdtyBean : cmmdtyBeanList) {
                            if (resultBean != null) {
                                if (resultBean.getPosOrderId() != null && resultBean.getPosOrderId().equals(cmmdtyBean.getPosOrderId())) {
                                    //更新机器序列号 - 更新bean
                                    cmmdtyBean.setCellPhoneCode(resultBean.getCellPhoneCode());
                                    if (refreshGatherShopCartInterface != null) {
                                        refreshGatherShopCartInterface.refreshGatherShopCart();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when the intent carries the FROM_SCAN_MACHINE_NUMBER extra set to true; a null
     * intent or a missing extra gives false.
     */
    public boolean fromScanMachineNumber(Intent intent) {
        if (intent != null && intent.hasExtra(Common.FROM_SCAN_MACHINE_NUMBER)) {
            return intent.getBooleanExtra(Common.FROM_SCAN_MACHINE_NUMBER, false);
        } else {
            return false;
        }
    }

    /**
     * Expects a dash-separated value with at least four parts whose last character is a period
     * flag. That character is replaced by a space and the localized period name. For example,
     * "a-b-c-2" becomes "a-b-c- " followed by the morning text, and the trailing dash stays. With
     * fewer than four parts, an empty value or a null context, the input comes back unchanged; a
     * last character other than 1 to 4 also leaves it unchanged.
     */
    public String getDateTimeByFlag(String date, Context context) {
        this.context = context;
        if (!TextUtils.isEmpty(date) && context != null) {
            String[] arr = date.split("-");
            if (arr.length < 4) {
                return date;
            }
            // Here flag 1 maps to day_white, 2 to morning, 3 to afternoon and 4 to night; the
            // three-argument overload maps 2 to afternoon and 3 to all day instead.
            if (date.endsWith("1")) {
                date = date.substring(0, date.length() - 1)
                        + " "+context.getString(R.string.day_white);
            } else if (date.endsWith("2")) {
                // 上午
                date = date.substring(0, date.length() - 1)
                        + " "+context.getString(R.string.morning2);
            } else if (date.endsWith("3")) {
                // 下午
                date = date.substring(0, date.length() - 1)
                        + " "+context.getString(R.string.afternoon2);
            } else if (date.endsWith("4")) {
                // 晚上
                date = date.substring(0, date.length() - 1)
                        + " "+context.getString(R.string.night2);
            }
        }
        return date;
    }

    /**
     * Turns a raw diamond count into a display value. Positive counts are divided by 150 when
     * ChineseChangeUtil.isHKStore is true and by 100 otherwise, using double division, so 300
     * gives "2.0" or "3.0". Zero returns "0", and negative counts are returned as whole numbers
     * without division.
     */
    public String getDiamondSumValue(int diamondNumberSum, Context context) {
        this.context = context;
        if (diamondNumberSum == 0) {
            return "0";
        }
        String diamondTotal;
        if (ChineseChangeUtil.isHKStore(context)) {
            if (diamondNumberSum > 0) {
                diamondTotal = diamondNumberSum / 150.0 + "";
            } else {
                diamondTotal = diamondNumberSum + "";
            }
        } else {
            if (diamondNumberSum > 0) {
                diamondTotal = diamondNumberSum / 100.0 + "";
            } else {
                diamondTotal = diamondNumberSum + "";
            }
        }
        return diamondTotal;
    }

    /**
     * Maps an invoice type code to its localized name; a null type, a null context, or a code not
     * listed here gives an empty string.
     */
    public String getInvoiceName(String invoiceType, Context context) {
        this.context = context;
        String invoiceTypeName = "";
        if (invoiceType == null || context == null) {
            return invoiceTypeName;
        }

        if ("01".equals(invoiceType)) {
            invoiceTypeName = context.getString(R.string.value_added_invoice);
        } else if ("02".equals(invoiceType)) {
            invoiceTypeName = context.getString(R.string.general_invoice);
        } else if ("04".equals(invoiceType)) {
            invoiceTypeName = context.getString(R.string.electroinc_invoice);
        } else if ("05".equals(invoiceType)) {
            invoiceTypeName = context.getString(R.string.no_invoice);
        } else if ("10".equals(invoiceType)) {
            invoiceTypeName = context.getString(R.string.pos_machine_added_invoice);
        } else if ("11".equals(invoiceType)) {
            invoiceTypeName = context.getString(R.string.pos_machine_invoice);
        }
        return invoiceTypeName;
    }

    /**
     * Falls back to the price unit followed by "0.00" when the result, its header, or the header's
     * pay amount is missing or empty; otherwise it formats the amount through
     * StringUtil.getDecimalMoney.
     */
    public String getPayAmount(RedBayShopCartResult result, Context context) {
        this.context = context;
        String payAmount = ChineseChangeUtil.priceUnit(context) + "0.00";
        if (result != null && result.getCartHeaderInfo() != null) {
            String amount = result.getCartHeaderInfo().getPayAmount();
            if (!TextUtils.isEmpty(amount)) {
                payAmount = StringUtil.getDecimalMoney(amount, context);
            }
        }
        return payAmount;
    }

    /**
     * Sums cmmdtyQty over the commodities of the first shop only; other shops are not counted. For
     * example, quantities 2 and 3 give 5. Null or empty input gives 0.
     */
    public int getShopCartTotal(RedBayShopCartResult result) {
        int shopCartTotal = 0;
        if (result != null) {
            List<CartShopInfo> shopInfos = result.getCartShopInfos();
            if (!CommUtil.isEmpty(shopInfos)) {
                CartShopInfo info = shopInfos.get(0);
                if (info != null && !CommUtil.isEmpty(info.getCartCommdtyInfos())) {
                    List<CartCommdtyInfos> list = info.getCartCommdtyInfos();
                    for (CartCommdtyInfos cartCommdtyInfos : list) {
                        shopCartTotal += cartCommdtyInfos.getCmmdtyQty();
                    }
                }
            }
        }
        return shopCartTotal;
    }


    /**
     * Returns null, not an empty list, when the result or its shop list is null or empty;
     * otherwise it returns the commodity list of the first shop.
     */
    public List<CartCommdtyInfos> getShopInfos(RedBayShopCartResult shopPageResult) {
        if (shopPageResult == null || CommUtil.isEmpty(shopPageResult.getCartShopInfos())) {
            return null;
        }
        CartShopInfo info = shopPageResult.getCartShopInfos().get(0);
        return info.getCartCommdtyInfos();
    }

    /**
     * Maps an interval code to a dash plus the localized period name, so the result can be
     * appended straight onto a date; "2" gives "-" and the afternoon text. Unknown codes or a null
     * context give an empty string.
     */
    public String getTimeByInterval(String interval, Context context) {
        this.context = context;
        if (context != null) {
            if ("1".equals(interval)) {
                return  "-" + context.getString(R.string.day_white);
            } else if ("2".equals(interval)) {
                return "-" + context.getString(R.string.afternoon2);
            } else if ("3".equals(interval)) {
                return  "-" + context.getString(R.string.all_day2);
            } else if ("4".equals(interval)) { // 晚上
                return  "-" + context.getString(R.string.night2);
            }
        }
        return "";
    }

    /**
     * True as soon as any commodity in any promotion has isNeedCellPhoneCode "1" and an empty
     * cellPhoneCode. This is the same test checkMachineNumber uses to set the balance-check flag.
     */
    public boolean hasNotInputMachineNumber(AddCmmdtyResultModel mData) {
        if (mData != null) {
            List<Promotion> list = mData.getPromotionList();
            if (!CommUtil.isEmpty(list)) {
                for (Promotion bean : list) {
                    List<CmmdtyListBean> cmmdtyBeanList = bean.getCmmdty();
                    if (!CommUtil.isEmpty(cmmdtyBeanList)) {
                        for (CmmdtyListBean cmmdtyBean : cmmdtyBeanList) {
                            if (TextUtils.isEmpty(cmmdtyBean.getCellPhoneCode()) && "1".equals(cmmdtyBean.getIsNeedCellPhoneCode())) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shows a ModifyDiamondDialog capped at returnDiamond, with a hint formatted from that
     * maximum; the caller's listener receives the input. It returns early when the activity is
     * null or finishing, so no dialog is attached to a closing screen.
     */
    public void modifyDiamond(BaseActivity mActivity, int returnDiamond, ModifyDiamondDialog.InputListener listener) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        this.baseActivity = mActivity;

        ModifyDiamondDialog modifyDiamondDialog = new ModifyDiamondDialog(mActivity);
        modifyDiamondDialog.setInputListener(listener);
        modifyDiamondDialog.setMaxDiamond(returnDiamond);
        modifyDiamondDialog.setTitle(mActivity.getString(R.string.modify_diamond_qty));
        modifyDiamondDialog.setInputHint(String.format(mActivity.getString(R.string.modify_max_diamond_hint), returnDiamond + ""));
        modifyDiamondDialog.show();
    }

    /**
     * Drops the stored activity and context so the shared instance no longer holds them after the
     * host screen ends; cartInterface is left as it is.
     */
    public void onDestroy() {
        if (baseActivity != null) {
            baseActivity = null;
        }
        if (context != null) {
            context = null;
        }
    }

    /**
     * Sends an add-to-cart request for the commodity code under the fixed RED_BABY_CART_UUID cart,
     * with a label type derived from the member. A loading indicator is shown before the call and
     * cancelled in both callbacks.
     */
    public void redBabyAddShopCart(String commodityCode, QryMemberResult.MemberInfo memberInfo, BaseActivity mActivity) {
        if (mActivity == null) {
            return;
        }
        this.baseActivity = mActivity;

        mActivity.displayLoading("");
        AddShopCartRequest addShopCartRequest = new AddShopCartRequest();
        addShopCartRequest.setCommdtyCode(commodityCode);
        addShopCartRequest.setLabelType(ParamUtil.getLabelType(memberInfo));
        addShopCartRequest.setUuid(Common.RED_BABY_CART_UUID);
        OkHttpManager.getInstance().httpCall(addShopCartRequest, new JsonCallBack<BaseResultT<RedBayShopCartResult>>(mActivity) {

            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                mActivity.cancelLoading();
                // backReScan runs on error as well as on success, so the caller always learns that
                // the request has finished.
                if (cartInterface != null) {
                    cartInterface.backReScan();
                }
                mActivity.displayErrorToast(message);
            }

            @Override
            public void onSuccess(BaseResultT<RedBayShopCartResult> shopCartResult, Call call, Response response) {
                super.onSuccess(shopCartResult, call, response);
                mActivity.cancelLoading();
                if (cartInterface != null) {
                    cartInterface.backReScan();
                }
                // A null body is dropped after loading is cancelled. A non-OK result shows the
                // server message only when an error object is present.
                if (shopCartResult == null) {
                    return;
                }
                if (shopCartResult.isOK) {
                    if (cartInterface != null) {
                        cartInterface.addShopCartBack(shopCartResult.data);
                    }
                } else {
                    if (shopCartResult.error != null) {
                        mActivity.displayErrorToast(shopCartResult.error.message);
                    }
                }
            }
        });
    }

    /**
     * Shows the last entry of the first shop in the commodity banner: image, name, price and
     * quantity. The total badge, the pay amount and the animation are updated only when the summed
     * quantity is above zero; otherwise the badge is hidden and the pay text is left as it was.
     * When there is no current commodity, none of the views change.
     */
    public void refreshRedBabyShopCart(RedBayShopCartResult result, Context context, RelativeLayout llAdCommodity, TextView tvCommodityName, TextView tvCommodityPrice, TextView shopCartTotal, TextView tvPay, TextView tvCommodityNumber, ImageView iv) {
        this.context = context;
        CartCommdtyInfos info = getInstance().getCurrentCartShopInfo(result);
        if (info != null) {
            llAdCommodity.setVisibility(View.VISIBLE);
            ProductController.getInstance().batchQryImage(context, info.getCmmdtyCode(), "", "1", iv);
            tvCommodityName.setText(StringUtil.nullToString(info.getCmmdtyName()));
            tvCommodityPrice.setText(StringUtil.nullToString(info.getSalesPric()));
            tvCommodityNumber.setText(String.valueOf(info.getCmmdtyQty()));
            int cartTotal = getInstance().getShopCartTotal(result);
            if (cartTotal > 0) {
                shopCartTotal.setVisibility(View.VISIBLE);
                shopCartTotal.setText(String.valueOf(cartTotal));
                tvPay.setText(getInstance().getPayAmount(result, context));
                if (cartInterface != null) {
                    cartInterface.startAnimation();
                }
            } else {
                shopCartTotal.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Saves the delivery address for the member identified by phoneNumber under the fixed cart
     * UUID. The card fields fall back to empty strings when memberInfo is null. The callback gets
     * the address echoed back in the cart's member info; if the response has no address, the
     * address_null message is shown instead.
     */
    public void saveMemberAddress(BaseActivity mActivity, ModifyAddressInterface mInterface, String phoneNumber, QryMemberResult.MemberInfo memberInfo, TempAddressInfo addressInfo) {
        if (mActivity == null) {
            return;
        }
        this.baseActivity = mActivity;

        mActivity.displayLoading("");
        SaveMemberAddressRequest request = new SaveMemberAddressRequest();
        request.setInputMemberNo(phoneNumber);
        request.setInputMemberType("C");
        request.setUuid(Common.RED_BABY_CART_UUID);

        TempCartMemberInfo cartMemberInfo = new TempCartMemberInfo();
        cartMemberInfo.setEcoType("140000000050");
        cartMemberInfo.setCardNo(memberInfo == null ? "" : memberInfo.cardNo);
        cartMemberInfo.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
        cartMemberInfo.setCardType(memberInfo == null ? "" : memberInfo.cardType);
        cartMemberInfo.setMemoberName(memberInfo == null ? "" : memberInfo.partyName);
        cartMemberInfo.setAddressInfo(addressInfo);
        request.setTempCartMemberInfo(cartMemberInfo);

        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<RedBayShopCartResult>>(mActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                mActivity.cancelLoading();
                mActivity.displayErrorToast(message);
            }

            @Override
            public void onSuccess(BaseResultT<RedBayShopCartResult> addressResult, Call call, Response response) {
                super.onSuccess(addressResult, call, response);
                mActivity.cancelLoading();
                if (addressResult == null) {
                    return;
                }
                if (addressResult.isOK) {
                    RedBayShopCartResult saveResult = addressResult.data;
                    if (saveResult != null && saveResult.getCartmemberInfo() != null && saveResult.getCartmemberInfo().getAddressInfo() != null) {
                        if (mInterface != null) {
                            mInterface.modifyAddressBack(saveResult.getCartmemberInfo().getAddressInfo());
                        }
                    } else {
                        mActivity.displayErrorToast(mActivity.getString(R.string.address_null));
                    }
                } else {
                    if (addressResult.error != null) {
                        mActivity.displayErrorToast(addressResult.error.message);
                    }
                }
            }
        });
    }

    // 1，2  售罄
    public boolean sellOut(CartCommdtyInfos item) {
        // A null item, or any other flag including null, counts as not sold out.
        if (item != null) {
            String flag = item.getStatusFlag();
            if ("1".equals(flag) || "2".equals(flag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the last commodity of the first shop, the entry refreshRedBabyShopCart displays. It
     * returns null when the result, the shop list, the first shop or its commodity list is missing
     * or empty.
     */
    public CartCommdtyInfos getCurrentCartShopInfo(RedBayShopCartResult result) {
        if (result != null) {
            List<CartShopInfo> shopInfos = result.getCartShopInfos();
            if (!CommUtil.isEmpty(shopInfos)) {
                CartShopInfo info = shopInfos.get(0);
                if (info != null && !CommUtil.isEmpty(info.getCartCommdtyInfos())) {
                    List<CartCommdtyInfos> list = info.getCartCommdtyInfos();
                    return list.get(list.size() - 1);
                }
            }
        }
        return null;
    }

    /**
     * Replaces any earlier receiver. Because the instance is shared, the last screen to call this
     * gets all later cart callbacks; passing null stops them.
     */
    public void setShopCartInterface(ShopCartInterface cartInterface) {
        this.cartInterface = cartInterface;
    }

    /**
     * Builds selectable invoice entries from the header's available invoices, naming each through
     * getInvoiceName. The entry whose type equals the header's current invoiceType is marked
     * selected, and if several share that type, all of them are marked. Returns null, not an empty
     * list, when the result, the header or the invoice list is missing or empty.
     */
    public ArrayList<SubmitCarResult.AvailableInvoices> getAvailableInvoices(RedBayShopCartResult shopCartResult, Context mContext) {
        this.context = mContext;
        if (shopCartResult == null) {
            return null;
        }
        CartHeaderInfo headerInfo = shopCartResult.getCartHeaderInfo();
        if (headerInfo == null || CommUtil.isEmpty(headerInfo.getAvailableInvoices())) {
            return null;
        }

        String invoiceType = headerInfo.getInvoiceType();
        ArrayList<SubmitCarResult.AvailableInvoices> availableInvoices = new ArrayList<>();
        for (Invoice invoice : headerInfo.getAvailableInvoices()) {
            SubmitCarResult.AvailableInvoices availableInvoiceItem = new SubmitCarResult.AvailableInvoices();
            String type = invoice.getInvoiceType();
            availableInvoiceItem.invoiceType = type;
            availableInvoiceItem.invoiceName = getInvoiceName(type, mContext);
            if (invoiceType != null && invoiceType.equals(type)) {
                availableInvoiceItem.isSelect = true;
            }
            availableInvoices.add(availableInvoiceItem);
        }

        return availableInvoices;
    }

    /**
     * Shows the summed quantity and the header's pay amount when the first shop holds items.
     * Otherwise it hides the badge and sets the pay text to the zero_rmb string, or to an empty
     * string when the context is null. Unlike getPayAmount, it passes the header amount to
     * getDecimalMoney without checking for empty.
     */
    public void showShopCart(RedBayShopCartResult shopCartResult, TextView shopCartTotal, TextView tvPay, Context mContext) {
        this.context = mContext;
        int total = getInstance().getShopCartTotal(shopCartResult);
        if (total > 0) {
            shopCartTotal.setVisibility(View.VISIBLE);
            shopCartTotal.setText(String.valueOf(total));
            if (shopCartResult != null && shopCartResult.getCartHeaderInfo() != null) {
                tvPay.setText(StringUtil.getDecimalMoney(shopCartResult.getCartHeaderInfo().getPayAmount(), mContext));
            }
        } else {
            tvPay.setText(mContext == null ? "" : mContext.getString(R.string.zero_rmb));
            shopCartTotal.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same parsing as the two-argument getDateTimeByFlag, with two differences. A value with fewer
     * than four dash parts gets the suffix from getTimeByInterval appended, so "a-b" with interval
     * "4" becomes "a-b-" plus the night text. Flags 2 and 3 map to afternoon and all day.
     */
    public String getDateTimeByFlag(String deliveryTime, String timeInterval, Context context) {
        this.context = context;
        if (!TextUtils.isEmpty(deliveryTime) && context != null) {
            String[] arr = deliveryTime.split("-");
            if (arr.length < 4) {
                return deliveryTime + getTimeByInterval(timeInterval, context);
            }
            if (deliveryTime.endsWith("1")) {
                deliveryTime = deliveryTime.substring(0, deliveryTime.length() - 1)
                        + " "+context.getString(R.string.day_white);
            } else if (deliveryTime.endsWith("2")) {
                deliveryTime = deliveryTime.substring(0, deliveryTime.length() - 1)
                        + " "+context.getString(R.string.afternoon2);
            } else if (deliveryTime.endsWith("3")) {
                deliveryTime = deliveryTime.substring(0, deliveryTime.length() - 1)
                        + " "+context.getString(R.string.all_day2);
            } else if (deliveryTime.endsWith("4")) {
                // 晚上
                deliveryTime = deliveryTime.substring(0, deliveryTime.length() - 1)
                        + " "+context.getString(R.string.night2);
            }
        }
        return deliveryTime;
    }
}
