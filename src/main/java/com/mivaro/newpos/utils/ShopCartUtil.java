/*
 * Gathers shopping-cart screen logic behind a lazily created singleton. The top-right popup menu
 * built by showTopRightMenu routes each click by key. Adding a product goes straight to
 * PopMenuListener. Changing a model first passes changeModelJudge's single-item and exclusion
 * checks, then opens ChangeModelDialog. Cancelling sends a ChangeModelRequest and reports success
 * to the listener. Many other methods are predicates and formatters that read flags and codes on
 * OrderResult and its cart items, some filling in an item's shopType first. Reflection over the
 * framework's activity records lets callers test for PosHomeActivity or pop every activity outside
 * a kept set. The one piece of shared mutable state is the empty-warehouse dialog, which
 * showWareHouseEmpty creates once and onWareHouseDestroy releases.
 */
package com.mivaro.newpos.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ModifyPriceActivity;
import com.mivaro.newpos.activity.PosHomeActivity;
import com.mivaro.newpos.activity.SNStoreHomeActivity;
import com.mivaro.newpos.activity.ShopCarActivity;
import com.mivaro.newpos.adapter.ShopCarAdapter;
import com.mivaro.newpos.adapter.ShopCartCommdtySubHolder;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BusinessGroupDto;
import com.mivaro.newpos.entity.ChangeModelResult;
import com.mivaro.newpos.entity.DdzyCreateQueryResult;
import com.mivaro.newpos.entity.DqyhResult;
import com.mivaro.newpos.entity.DzzyCreateQueryResult;
import com.mivaro.newpos.entity.OrderExtendInfo;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.ShopCart;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.VBuyResult;
import com.mivaro.newpos.processor.POSTryPriceBean;
import com.mivaro.newpos.processor.VBuyReq;
import com.mivaro.newpos.processor.shopcar.ChangeModelRequest;
import com.mivaro.newpos.view.ChangeModelDialog;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.CommonPopupMenu;
import com.mivaro.newpos.view.CommonTipDialog;
import com.mivaro.newpos.view.dialog.TvServeDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class ShopCartUtil {

    /**
     * Callbacks through which the popup menu reports back to the cart screen. onAddProduct fires
     * directly from a menu click. onCancelModelSuccess fires only after a successful cancel
     * request. For the change path the listener is handed on to ChangeModelDialog, and this class
     * itself never calls onChangeModelSuccess.
     */
    public interface PopMenuListener {

        void onAddProduct();// 添加商品

        void onChangeModelSuccess();// 换型成功

        void onCancelModelSuccess();// 取消换型成功
    }

    /**
     * Receives the outcome of qryVBuyInfo. The error callback gets the framework's error text,
     * which may be empty. The success callback gets the parsed result without any check, so
     * implementations must test isOK and data themselves.
     */
    public interface QryVBuyInfoListener {
        void qryVBuyInfOnError(String msg);

        void qryVBuyInfOnSuccess(BaseResultT<VBuyResult> result);

    }

    /**
     * Marked volatile so that the double-checked locking in getInstance never hands a partly
     * constructed instance to another thread.
     */
    private volatile static ShopCartUtil shopCartUtil;

    /**
     * The only mutable state in the singleton. showWareHouseEmpty creates it lazily and reuses it
     * on later calls until onWareHouseDestroy dismisses and clears it. Until then the dialog stays
     * tied to the activity it was first built with.
     */
    private CommonDialog wareHouseDialog;

    /**
     * Delegates ordering to ExtCommdtyInfo.compareTo. isChoosedYanBao uses it to sort a cart
     * item's extension list in place.
     */
    private Comparator<OrderResult.ExtCommdtyInfo> COMPARATOR = new Comparator<OrderResult.ExtCommdtyInfo>() {
        @Override
        public int compare(OrderResult.ExtCommdtyInfo l, OrderResult.ExtCommdtyInfo r) {
            return l.compareTo(r);
        }
    };

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private ShopCartUtil() {
    }

    /**
     * getMenuData stores these keys on each popup entry, and the click switch in showTopRightMenu
     * matches on them. A label added without a matching case does nothing when clicked.
     */
    public static final String POP_KEY_ADD_PRODUCT = "add_product";
    public static final String POP_KEY_CHANGE_MODEL = "change_model";
    public static final String POP_KEY_CANCEL_CHANGE_MODEL = "cancel_change_model";

    /**
     * Sends a cancel request for the cart's changed-model item and reports success through
     * onCancelModelSuccess. Any null argument returns before anything is shown. The context must
     * be a BaseActivity, because it is cast unconditionally for the loading and toast calls.
     */
    private void cancelChangeModel(final Context mContext, QryMemberResult.MemberInfo mMemberInfo, OrderResult mResult,
                                   final PopMenuListener mListener) {
        if (mContext == null || mMemberInfo == null || mResult == null
                || mListener == null) {
            return;
        }
        final BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.displayLoading("");
        ChangeModelRequest req = new ChangeModelRequest();
        req.setCustomerNo(mMemberInfo.custNum);// 设置customerId
        // Cart number and item number fall back to "" when the cart header or a changed-model item
        // is missing, and the request is still sent with those empty fields.
        req.setCart1No(getCart1No(mResult));// 设置购物车1号
        req.setItemNo(getChangedModelItemNo(mResult));// 设置换型商品编号
        req.setOperateType("0");// 操作类型 0:取消换型
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<ChangeModelResult>>(mContext) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorStr) {
                super.onError(call, response, e, errorStr);
                // The loading indicator is cleared on both the error and success paths. An error
                // toast appears only when the framework supplied some text.
                baseActivity.cancelLoading();
                if (!TextUtils.isEmpty(errorStr)) {
                    baseActivity.displayErrorToast(errorStr);
                }
            }

            @Override
            public void onSuccess(BaseResultT<ChangeModelResult> parseResult, Call call, Response response) {
                baseActivity.cancelLoading();
                // Success requires both the envelope flag isOK and the payload's own isSuccess. A
                // response failing either check shows the server message if there is one;
                // otherwise it ends silently with only the loading dialog removed.
                if (parseResult != null && parseResult.isOK && parseResult.data != null
                        && parseResult.data.isSuccess()) {
                    mListener.onCancelModelSuccess();
                    baseActivity.displaySuccessToast(mContext.getResources().getString(
                            R.string.cancel_change_model_success));
                    return;
                }
                if (parseResult != null && parseResult.error != null
                        && !TextUtils.isEmpty(parseResult.error.message)) {
                    baseActivity.displayErrorToast(parseResult.error.message);
                }
            }
        });
    }

    /**
     * Gatekeeper for the change-model menu entry. The adapter must hold exactly one line item, and
     * that item and the cart must pass each exclusion below in order. The first failing check
     * shows its tip dialog and stops; only a cart passing every check opens ChangeModelDialog.
     * Example: two items produce the cart_can_only_one tip and nothing else is examined.
     */
    private void changeModelJudge(Context mContext, ShopCarAdapter mAdapter, QryMemberResult.MemberInfo mMemberInfo,
                                  OrderResult mResult, PopMenuListener mListener) {
        if (mContext == null || mAdapter == null || mMemberInfo == null || mResult == null
                || mListener == null) {
            return;
        }
        // The item count comes from the adapter's list, not from mResult, so the two must describe
        // the same cart when this runs.
        List<OrderResult.ShowCartCommdtyInfo> commdtyInfos = mAdapter.getCommdtyInfos();
        if (commdtyInfos == null || commdtyInfos.isEmpty()) {
            showTip(mContext, mContext.getResources().getString(R.string.cart_empty_cannot_change));
            return;
        }
        if (commdtyInfos.size() > 1) {
            showTip(mContext, mContext.getResources().getString(R.string.cart_can_only_one));
            return;
        }
        OrderResult.ShowCartCommdtyInfo commdtyInfo = commdtyInfos.get(0);
        if (isReturnProtection(commdtyInfo)) {
            showTip(mContext, mContext.getString(R.string.pos_return_protection_not));
            return;
        }
        if (isServerProduct(commdtyInfo)) {
            showTip(mContext, mContext.getResources().getString(R.string.serve_product_cannot));
            return;
        }
        if (isBookCmmdty(commdtyInfo)) {
            showTip(mContext, mContext.getResources().getString(R.string.book_product_cannot));
            return;
        }
        if (isZulinCmmdty(commdtyInfo)) {
            showTip(mContext, mContext.getResources().getString(R.string.zulin_product_cannot));
            return;
        }
        // isChoosedYanBao sorts the item's extension list in place, so this check reorders that
        // list as a side effect.
        if (isChoosedYanBao(commdtyInfo, mContext)) {
            showTip(mContext, mContext.getResources().getString(R.string.yanbao_product_cannot));
            return;
        }
        if (hasSelectedTvServe(commdtyInfo)) {
            showTip(mContext, mContext.getResources().getString(R.string.not_support_tv_serve));
            return;
        }
        // These two shop checks look at the whole cart. Each holds only when the cart has exactly
        // one shop of the given type.
        if (isCStore(mResult)) {
            showTip(mContext, mContext.getResources().getString(R.string.c_store_cannot));
            return;
        }
        if (isEBuy(mResult)) {
            showTip(mContext, mContext.getResources().getString(R.string.e_buy_cannot));
            return;
        }
        showChangeModelDialog(mContext, mMemberInfo, mResult, mListener);
    }

    /**
     * Reads isFastArrival, whereas showJMJSView reads fastArrival. Both are true only for "01" and
     * throw on a null argument.
     */
    public static boolean checkJMJSView(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        return TextUtils.equals("01", showCartCommdtyInfo.isFastArrival);
    }

    /**
     * Tests selectedFastType for "01" or "02"; showJSPView applies the same test to fastType.
     */
    public static boolean checkJSPView(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        return TextUtils.equals("01", showCartCommdtyInfo.selectedFastType)||TextUtils.equals("02", showCartCommdtyInfo.selectedFastType);
    }

    /**
     * Returns "" rather than null when any link in the chain is missing or the number is empty, so
     * request builders can pass the result straight through.
     */
    public static String getCart1No(OrderResult mResult) {
        if (mResult != null && mResult.data != null && mResult.data.cartHeaderInfo != null
                && !TextUtils.isEmpty(mResult.data.cartHeaderInfo.cart1No)) {
            return mResult.data.cartHeaderInfo.cart1No;
        }
        return "";
    }

    /**
     * Returns "" when no item in the cart has a changed-model amount above zero.
     */
    private String getChangedModelItemNo(OrderResult mResult) {
        OrderResult.ShowCartCommdtyInfo commdtyInfo = getChangedModelCommdty(mResult);
        if (commdtyInfo != null) {
            return commdtyInfo.itemNo;
        }
        return "";
    }

    /**
     * Unlike getCart1No, returns customerNo exactly as stored, which can be null or empty even
     * when the header exists.
     */
    public static String getCustomerNo(OrderResult mResult) {
        if (mResult != null && mResult.data != null && mResult.data.cartHeaderInfo != null) {
            return mResult.data.cartHeaderInfo.customerNo;
        }
        return "";
    }

    /**
     * Lazy double-checked singleton. The unsynchronized read serves the common case, and the
     * second check inside the lock stops two racing threads from each creating an instance.
     */
    public static ShopCartUtil getInstance() {
        if (shopCartUtil == null) {
            synchronized (ShopCartUtil.class) {
                if (shopCartUtil == null) {
                    shopCartUtil = new ShopCartUtil();
                }
            }
        }
        return shopCartUtil;
    }

    /**
     * Builds the popup entries. "Add product" comes first, only when isShowAddButton allows it,
     * followed by exactly one of "cancel change model" or "change model". Example: a prepaid item
     * in a cart with a changed model yields a single cancel entry. Returns null only for a null
     * context.
     */
    private ArrayList<CommonPopupMenu.PopBean> getMenuData(boolean isAccountPrepaidProduct,
                                                           boolean isHkOrder, boolean isCartHasChangedModel, Context mContext) {
        if (mContext == null) {
            return null;
        }
        ArrayList<CommonPopupMenu.PopBean> popBeanList = new ArrayList<CommonPopupMenu.PopBean>();

        if (isShowAddButton(isAccountPrepaidProduct, isHkOrder)) {
            popBeanList.add(new CommonPopupMenu.PopBean(mContext.getResources().getString(
                    R.string.add_product), POP_KEY_ADD_PRODUCT));
        }

        if (isCartHasChangedModel) {// 若购物车已经维护了换型商品,则显示"取消换型",否则显示"换型"
            popBeanList.add(new CommonPopupMenu.PopBean(mContext.getResources().getString(
                    R.string.cancel_change_model), POP_KEY_CANCEL_CHANGE_MODEL));
        } else {
            popBeanList.add(new CommonPopupMenu.PopBean(
                    mContext.getResources().getString(R.string.change_model), POP_KEY_CHANGE_MODEL));
        }
        return popBeanList;
    }

    /**
     * Price text for the first serve level with an itemNo, computed in BigDecimal as
     * (serveCodePrice + selected pylon group sum) × count. Example: serveCodePrice "100", pylon
     * prices "20" and "30", count "2": 0.00+100 = 100.00, +50.00 = 150.00, ×2 = "300.00". An
     * unparsable number lands in the catch and yields "". A list with no selected level also
     * yields "".
     */
    private String getSelectedPrice(List<TvServe> serverCodeItems, String count) {
        try {
            if (CommonUtil.isEmpty(serverCodeItems)) {
                return "";
            }
            BigDecimal serverCodePriceSum = new BigDecimal("0.00");
            for (TvServe serverCode : serverCodeItems) {
                if (serverCode != null && !TextUtils.isEmpty(serverCode.itemNo)) {
                    // 选中的护航级别
                    return serverCodePriceSum.add(new BigDecimal(serverCode.serveCodePrice)).add(
                            new BigDecimal(getSelectedPylonPrice(serverCode.fPylonsList)))
                            .multiply(new BigDecimal(count)).toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Finds the first pylon group in which at least one pylon has a node set. It then sums
     * pylonsPrice over every pylon in that group, node set or not. With no such group it returns
     * "0.00", so getSelectedPrice can still parse the result.
     */
    private String getSelectedPylonPrice(List<TvServe.FPylon> fPylonsList) {
        if (CommonUtil.isEmpty(fPylonsList)) {
            return "0.00";
        }
        for (TvServe.FPylon pylonsItem : fPylonsList) {
            if (pylonsItem != null && !CommonUtil.isEmpty(pylonsItem.pylonsList)
                    && isPylonSelected(pylonsItem.pylonsList)) {
                // 护航级别下选中的节点
                BigDecimal pylonSum = new BigDecimal("0.00");
                for (TvServe.Pylon pylon : pylonsItem.pylonsList) {
                    pylonSum = pylonSum.add(new BigDecimal(pylon.pylonsPrice));
                }
                return pylonSum.toString();
            }
        }
        return "0.00";
    }

    /**
     * Returns the name of the first serve level with an itemNo, the same level whose price
     * getSelectedPrice reports, so label and amount describe one choice.
     */
    private String getSelectedServeName(Context mContext, List<TvServe> serverCodeItems) {
        if (CommonUtil.isEmpty(serverCodeItems)) {
            return "";
        }
        for (TvServe serverCode : serverCodeItems) {
            if (serverCode != null && !TextUtils.isEmpty(serverCode.itemNo)) {
                // 选中的护航级别
                return TvServeUtil.getServeNameFromFlag(mContext, serverCode);
            }
        }
        return "";
    }

    /**
     * Reads the framework's internal activity records by reflection through the Application,
     * LoadedApk and ActivityThread fields. Returns true when any live record holds an activity
     * whose simple name matches PosHomeActivity. Any exception, including one caused by a record
     * with a null activity, is caught and the answer becomes false.
     */
    public static boolean hasPosHomeActivity(Application application) {
        try {
            // 通过反射拿到ActivityThread中的mActivities
            Field mLoadedApkField = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(application);

            Field mActivityThreadField = mLoadedApk.getClass().getDeclaredField(
                    "mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object mActivityThread = mActivityThreadField.get(mLoadedApk);

            Field mActivitiesField = mActivityThread.getClass().getDeclaredField(
                    "mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(mActivityThread);
            // If the internal field holds something other than a map, no record is examined and
            // the method returns false.
            if (mActivities instanceof Map<?, ?>) {
                Map<?, ?> tmpMap = (Map<?, ?>) mActivities;
                Set<?> activityRecords = tmpMap.entrySet();
                for (Object aActivityRecord : activityRecords) {
                    Object record = ((Map.Entry<?, ?>) aActivityRecord).getValue();
                    Field activityField = record.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity tempActivity = (Activity) activityField
                            .get(record);
                    if (tempActivity.getClass().getSimpleName()
                            .equals(PosHomeActivity.class.getSimpleName())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * True once any serve level has an itemNo. It is the same test as hasSelectedTvServe, applied
     * to a bare list.
     */
    private boolean hasSelected(List<TvServe> serverCodeItems) {
        if (CommonUtil.isEmpty(serverCodeItems)) {
            return false;
        }
        for (TvServe serverCode : serverCodeItems) {
            if (serverCode != null && !TextUtils.isEmpty(serverCode.itemNo)) {
                // 存在选中的护航级别
                return true;
            }
        }
        return false;
    }

    /**
     * A chosen serve level blocks a model change in changeModelJudge. A null item or an empty list
     * counts as nothing chosen.
     */
    private boolean hasSelectedTvServe(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        if (commdtyInfo == null || CommonUtil.isEmpty(commdtyInfo.serveCodeItems)) {
            return false;
        }
        for (TvServe serverCode : commdtyInfo.serveCodeItems) {
            if (serverCode != null && !TextUtils.isEmpty(serverCode.itemNo)) {
                // 存在选中的护航级别
                return true;
            }
        }
        return false;
    }

    /**
     * Matches activity type "22"; showTryPrice rejects the same activity type.
     */
    private boolean isBookCmmdty(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        return commdtyInfo != null && commdtyInfo.activityInfo != null
                && "22".equals(commdtyInfo.activityInfo.activityType);
    }

    /**
     * Only a single-shop cart whose shop has type "3" qualifies. A cart with two shops returns
     * false even if one of them is type "3"; isEBuy applies the same rule to "2".
     */
    private boolean isCStore(OrderResult mResult) {
        if (mResult != null && mResult.data != null && mResult.data.shopInfos != null
                && mResult.data.shopInfos.size() == 1 && mResult.data.shopInfos.get(0) != null
                && TextUtils.equals(mResult.data.shopInfos.get(0).shopType, "3")) {
            return true;
        }
        return false;
    }

    /**
     * True when at least one extension entry has an itemNo of 18 or more characters. The name text
     * built along the way serves only as that flag. An empty list, or an item that
     * ShopCart.isZulinCmmdty accepts, returns false first. The caller's extension list is left
     * sorted by COMPARATOR.
     */
    private boolean isChoosedYanBao(OrderResult.ShowCartCommdtyInfo commdtyInfo, Context mContext) {
        List<OrderResult.ExtCommdtyInfo> productDetails = commdtyInfo.extCommdtyInfos;

        if (CommUtil.isEmpty(productDetails)) {
            return false;
        } else if (ShopCart.isZulinCmmdty(commdtyInfo)) {
            return false;
        } else {
            double totalPrice = 0.00;
            int productNumber = productDetails.size();
            boolean hasFindYanBaoProduct = false;
            String yanbaoName = "";
            // Read before sorting, so the branch follows the list's original first entry rather
            // than the sorted one.
            String first = productDetails.get(0).goodsSupplierCode;
            Collections.sort(productDetails, COMPARATOR);
            if (TextUtils.isEmpty(first)) {
                for (int i = 0, pos = 0; i < productNumber; i++) {
                    OrderResult.ExtCommdtyInfo product = productDetails.get(i);
                    // Only entries whose itemNo has 18 or more characters add text; shorter ones
                    // are skipped in both branches.
                    if (product.itemNo.length() >= 18) {
                        if (pos != 0)
                            yanbaoName += "，";
                        yanbaoName += product.warrantyPeriod + "年" + "x" + product.cmmdtyQty;
                        pos++;
                    }
                }
            } else {
                for (int i = 0, pos = 0; i < productNumber; i++) {
                    OrderResult.ExtCommdtyInfo product = productDetails.get(i);
                    if (product.itemNo.length() >= 18) {
                        if (pos != 0)
                            yanbaoName += "，";
                        yanbaoName += product.cmmdtyName + product.warrantyPeriod + product.limitUnit;// 连接产品的名称、延保期以及延保单位
                        pos++;
                        totalPrice += product.warrantyTotalAmount;// 所有延保总价的和
                    }
                }
                // The wrapping happens only when text already exists, so whether any entry matched
                // remains the only thing that decides the result.
                if (!TextUtils.isEmpty(yanbaoName))
                    yanbaoName = "(" + yanbaoName + ")" + "，" + "共"
                            + StringUtil.getDecimalMoney(totalPrice, mContext);
            }
            if (!TextUtils.isEmpty(yanbaoName))
                hasFindYanBaoProduct = true;

            return hasFindYanBaoProduct;
        }
    }

    /**
     * Any non-empty extension list counts. There is no itemNo length test, unlike isChoosedYanBao.
     */
    private static boolean isContainYanBao(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        if (commdtyInfo != null && commdtyInfo.extCommdtyInfos != null
                && commdtyInfo.extCommdtyInfos.size() > 0) {
            return true;
        }
        return false;
    }

    private static boolean isEBuy(OrderResult mResult) {
        if (mResult != null && mResult.data != null && mResult.data.shopInfos != null
                && mResult.data.shopInfos.size() == 1 && mResult.data.shopInfos.get(0) != null
                && TextUtils.equals(mResult.data.shopInfos.get(0).shopType, "2")) {
            return true;
        }
        return false;
    }

    /**
     * A cart is online only when the flag is set and the online cart payload is present. If either
     * is missing, isFromShopCar treats the cart as offline.
     */
    private boolean isOnLineShopcar(OrderResult mResult) {
        if (mResult == null) {
            return false;
        }
        return mResult.isOnLineShopCar && null != mResult.shoppingCartShowResult;
    }

    /**
     * True once any pylon has a non-empty node. getSelectedPylonPrice uses this to pick the group
     * whose prices it sums.
     */
    private boolean isPylonSelected(List<TvServe.Pylon> pylonsList) {
        if (CommonUtil.isEmpty(pylonsList)) {
            return false;
        }
        for (TvServe.Pylon pylon : pylonsList) {
            if (pylon != null && !TextUtils.isEmpty(pylon.node)) {
                // 选中的护航级别下选中的节点
                return true;
            }
        }
        return false;
    }

    /**
     * True when any service attribute carries flag "81". A null item or an empty attribute list
     * gives false.
     */
    private boolean isReturnProtection(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        if (commdtyInfo == null || CommUtil.isEmpty(commdtyInfo.sercieAttributes)) {
            return false;
        }
        for (SubmitCarResult.SercieAttribute sercieAttribute : commdtyInfo.sercieAttributes) {
            if (TextUtils.equals("81", sercieAttribute.serviceFlag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches flags "19" or "20"; showTryPrice repeats this same test inline.
     */
    private boolean isServerProduct(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        if (commdtyInfo == null || CommUtil.isEmpty(commdtyInfo.sercieAttributes)) {
            return false;
        }
        for (SubmitCarResult.SercieAttribute sercieAttribute : commdtyInfo.sercieAttributes) {
            if ("19".equals(sercieAttribute.serviceFlag)
                    || "20".equals(sercieAttribute.serviceFlag)) {
                return true;
            }
        }
        return false;
    }

    private void showChangeModelDialog(final Context mContext, QryMemberResult.MemberInfo mMemberInfo,
                                       OrderResult mResult, final PopMenuListener mListener) {
        if (mContext == null || mMemberInfo == null || mResult == null || mListener == null) {
            return;
        }
        ChangeModelDialog dialog = new ChangeModelDialog(mContext, mMemberInfo,
                mResult);
        // The same listener the menu uses is passed to the dialog.
        dialog.setPopMenuListener(mListener);
        dialog.show();
    }

    public static boolean showJMJSView(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        return TextUtils.equals("01", showCartCommdtyInfo.fastArrival);
    }

    public static boolean showJSPView(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        return TextUtils.equals("01", showCartCommdtyInfo.fastType)||TextUtils.equals("02", showCartCommdtyInfo.fastType);
    }

    /**
     * Creates a new tip dialog on every call and keeps no reference to it.
     */
    private void showTip(Context mContext, String content) {
        CommonTipDialog tipDialog = new CommonTipDialog(mContext);
        tipDialog.setTipContent(content);
        tipDialog.show();
    }

    /**
     * Fills an item's empty shopType from the shop in orderResult that lists an item with the same
     * itemNo, stopping at the first match. The item is modified in place. Example: empty shopType
     * and a matching itemNo in a shop of type "2" sets shopType to "2". Returns true only when a
     * value was written, so an item that already had a shopType also returns false.
     */
    public boolean assignmentShopType(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo, OrderResult orderResult) {
        boolean isFindShopType = false;
        if (showCartCommdtyInfo != null && TextUtils.isEmpty(showCartCommdtyInfo.shopType) && orderResult != null && orderResult.data != null) {
            ArrayList<OrderResult.ShopInfo> shopInfoList = orderResult.data.shopInfos;
            if (!CommUtil.isEmpty(shopInfoList)) {
                for (OrderResult.ShopInfo shopInfo : shopInfoList) {
                    if (!CommUtil.isEmpty(shopInfo.showCartCommdtyInfos)) {
                        for (OrderResult.ShowCartCommdtyInfo info : shopInfo.showCartCommdtyInfos) {
                            if (TextUtils.equals(showCartCommdtyInfo.itemNo, info.itemNo)) {
                                showCartCommdtyInfo.shopType = shopInfo.shopType;
                                isFindShopType = true;
                                break;
                            }
                        }
                    }
                    // The inner break leaves only the item loop; this break stops the scan of
                    // further shops.
                    if (isFindShopType) {
                        break;
                    }
                }
            }
        }
        return isFindShopType;
    }

    /**
     * True when any voucher of type "XQYH" has a totalVoucherAmt above zero as read by
     * StringUtil.toFloat. Other voucher types and zero amounts are ignored.
     */
    public boolean containVillageDiscount(TryPriceBean bean) {
        if (bean == null || CommUtil.isEmpty(bean.getVoucherInfos())) {
            return false;
        }
        Iterator<POSTryPriceBean.VoucherInfos> iterator = bean.getVoucherInfos().iterator();
        while (iterator.hasNext()) {
            POSTryPriceBean.VoucherInfos voucherInfos = iterator.next();
            if ("XQYH".equals(voucherInfos.voucherType)) {
                if (StringUtil.toFloat(voucherInfos.totalVoucherAmt) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    //activity 堆栈内清除除购物车,首页,门店首页之外的页面
    public void dealShopCarActivityStacks(Application application) {
        if (application == null) {
            return;
        }
        // Walks the live activity records from getActivityInStacks. Every activity whose simple
        // name is not ShopCarActivity, PosHomeActivity or SNStoreHomeActivity is popped through
        // ActivityManager. Matching uses simple names only. An exception on any record ends the
        // walk and leaves later records as they were.
        try {
            // 通过反射拿到ActivityThread中的mActivities
            Object mActivities = getInstance().getActivityInStacks(application);
            if (mActivities instanceof Map<?, ?>) {
                Map<?, ?> tmpMap = (Map<?, ?>) mActivities;
                Set<?> activityRecords = tmpMap.entrySet();
                for (Object aActivityRecord : activityRecords) {
                    Object record = ((Map.Entry<?, ?>) aActivityRecord).getValue();
                    Field activityField = record.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Object tempActivity = activityField.get(record);
                    if (tempActivity instanceof Activity) {
                        String activityName = ((Activity) tempActivity).getClass().getSimpleName();
                        if (!ShopCarActivity.class.getSimpleName().equals(activityName) &&
                                !PosHomeActivity.class.getSimpleName().equals(activityName) &&
                                !SNStoreHomeActivity.class.getSimpleName().equals(activityName)) {
                            ActivityManager.getInstance().popActivity((Activity) tempActivity);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared reflection chain Application.mLoadedApk → mActivityThread → mActivities. Unlike
     * hasPosHomeActivity, it passes the reflection exceptions to its caller. The map is returned
     * as Object because its contents are framework internals.
     */
    public Object getActivityInStacks(Application application) throws NoSuchFieldException, IllegalAccessException {
        Object mActivities;// 通过反射拿到ActivityThread中的mActivities
        Field mLoadedApkField = Application.class.getDeclaredField("mLoadedApk");
        mLoadedApkField.setAccessible(true);
        Object mLoadedApk = mLoadedApkField.get(application);
        Field mActivityThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
        mActivityThreadField.setAccessible(true);
        Object mActivityThread = mActivityThreadField.get(mLoadedApk);

        Field mActivitiesField = mActivityThread.getClass().getDeclaredField("mActivities");
        mActivitiesField.setAccessible(true);
        mActivities = mActivitiesField.get(mActivityThread);
        return mActivities;
    }

    /**
     * For an online cart, returns the transformed shipping address only when the online head marks
     * IsShipAddress as "Y", and null otherwise. For an offline cart, returns data.addressInfo, or
     * null when there is no data.
     */
    public OrderResult.AddressInfo getAddressInfo(OrderResult o) {
        if (null == o) {
            return null;
        }

        if (o.isOnLineShopCar) {
            if (null != o.shoppingCartShowResult && null != o.shoppingCartShowResult.getShowCartHead() && null != o.shoppingCartShowResult.getShowCartHead().getAddressInfoVo() &&
                    "Y".equals(o.shoppingCartShowResult.getShowCartHead().getAddressInfoVo().getIsShipAddress())) {
                return OnLineShopCarUtil.transForm(o.shoppingCartShowResult.getShowCartHead().getAddressInfoVo());
            }
        }

        // An online cart never falls back to data.addressInfo, even when the online address is
        // absent.
        return o.isOnLineShopCar ? null : o.data == null ? null : o.data.addressInfo;
    }

    /**
     * Returns the first item, scanning shop by shop, for which isChangedModel holds. Null shops
     * and empty item lists are skipped.
     */
    public OrderResult.ShowCartCommdtyInfo getChangedModelCommdty(OrderResult mResult) {
        if (mResult == null || mResult.data == null || mResult.data.shopInfos == null
                || mResult.data.shopInfos.size() <= 0) {
            return null;
        }
        for (OrderResult.ShopInfo shopInfos : mResult.data.shopInfos) {
            if (shopInfos == null || shopInfos.showCartCommdtyInfos == null
                    || shopInfos.showCartCommdtyInfos.size() <= 0) {
                continue;
            }
            for (OrderResult.ShowCartCommdtyInfo commdtyInfo : shopInfos.showCartCommdtyInfos) {
                if (isChangedModel(commdtyInfo)) {
                    return commdtyInfo;
                }
            }
        }
        return null;
    }

    /**
     * Left-pads code with "0" until it reaches length. Example: "42" with length 5 becomes
     * "00042". Null or empty codes come back unchanged, as do codes already at or over length.
     */
    public String getFixedCode(String code, int length) {
        String seperator = "0";
        if (!TextUtils.isEmpty(code)) {
            for (int i = code.length(); i < length; i++) {
                code = seperator + code;
            }
        }
        return code;
    }

    /**
     * Returns ModifyPriceActivity's class name in every case.
     */
    public String getModifyPriceActivity(Context context) {
        ChineseChangeUtil.isHKStore(context);
        return ModifyPriceActivity.class.getName();
    }

    /**
     * Quantity to use for a price change. If none of the three discount rows is visible, it is the
     * cart quantity. Otherwise each approved result supplies a quantity: Dqyh when approval status
     * is "2", Dzzy and Ddzy when status is "1". The three layouts and the item's priceInfo must
     * not be null.
     */
    public int getModifyPriceCmmdtyQty(Context context, String pageName, LinearLayout mLlDiscount, DqyhResult dqyhResult,
                                       LinearLayout mLlDiscountDzzy, DzzyCreateQueryResult dzzyResult,
                                       LinearLayout mLlDiscountDdzy, DdzyCreateQueryResult ddzyResult,
                                       OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        if (mLlDiscount.getVisibility() != View.VISIBLE &&
                mLlDiscountDzzy.getVisibility() != View.VISIBLE &&
                mLlDiscountDdzy.getVisibility() != View.VISIBLE) {
            return showCartCommdtyInfo.priceInfo.cmmdtyQty;
        } else {
            int modifyPriceDqyhQty = 0;
            int modifyPriceDzzyQty = 0;
            int modifyPriceDdzyQty = 0;
            if (dqyhResult != null && "2".equals(dqyhResult.getApprovalstatus())) {
                modifyPriceDqyhQty = StringUtil.parseInt(dqyhResult.getApprovalQty());
                // On ShopCarActivity each approved quantity is capped at the cart quantity.
                // Example: 10 approved with 4 in the cart gives 4; on other pages it stays 10.
                if (ShopCarActivity.class.getSimpleName().equals(pageName))
                    modifyPriceDqyhQty = Math.min(modifyPriceDqyhQty, showCartCommdtyInfo.priceInfo.cmmdtyQty);
            }
            if (dzzyResult != null && "1".equals(dzzyResult.getStatus())) {
                modifyPriceDzzyQty = StringUtil.parseInt(dzzyResult.getApprovalQty());
                if (ShopCarActivity.class.getSimpleName().equals(pageName))
                    modifyPriceDzzyQty = Math.min(modifyPriceDzzyQty, showCartCommdtyInfo.priceInfo.cmmdtyQty);
            }
            if (ddzyResult != null && "1".equals(ddzyResult.getStatus())) {
                modifyPriceDdzyQty = StringUtil.parseInt(ddzyResult.getApprovalQty());
                if (ShopCarActivity.class.getSimpleName().equals(pageName))
                    modifyPriceDdzyQty = Math.min(modifyPriceDdzyQty, showCartCommdtyInfo.priceInfo.cmmdtyQty);
            }
            // With the DDYHSQ switch on, Ddzy takes Dqyh's place. If DDDZ is also on, Ddzy and
            // Dzzy are combined; if not, Ddzy is used alone. A combined pair yields the smaller
            // value when both are positive and the larger one otherwise. Example: Ddzy 3 with Dzzy
            // 5 gives 3; Ddzy 0 with Dzzy 5 gives 5.
            if (CacheData.getDDYHSQSwitch(context)) {
                if (CacheData.getDDDZSwitch(context)) {
                    if (modifyPriceDdzyQty > 0 && modifyPriceDzzyQty > 0) {// 两者都有审批数量时取较小值
                        return Math.min(modifyPriceDdzyQty, modifyPriceDzzyQty);
                    }
                    return Math.max(modifyPriceDdzyQty, modifyPriceDzzyQty);
                }
                return modifyPriceDdzyQty;
            } else if (modifyPriceDqyhQty > 0 && modifyPriceDzzyQty > 0) {// 两者都有审批数量时取较小值
                return Math.min(modifyPriceDqyhQty, modifyPriceDzzyQty);
            } else {
                return Math.max(modifyPriceDqyhQty, modifyPriceDzzyQty);
            }
        }
    }

    /**
     * True when province, city, town or district code, or the detail address, differs; they are
     * checked in that order. A null field on the new address counts as unchanged, so clearing a
     * field is not reported. Either address being null gives false.
     */
    public boolean hasChangeAddress(OrderResult.AddressInfo oldAddress, OrderResult.AddressInfo newAddress) {
        if (oldAddress != null && newAddress != null) {
            String newProvinceCode = newAddress.provinceCode;
            String oldProvinceCode = oldAddress.provinceCode;

            if (newProvinceCode != null && !newProvinceCode.equals(oldProvinceCode)) {
                return true;
            }

            String newCityCode = newAddress.cityCode;
            String oldCityCode = oldAddress.cityCode;
            if (newCityCode != null && !newCityCode.equals(oldCityCode)) {
                return true;
            }

            String newTownCode = newAddress.townCode;
            String oldTownCode = oldAddress.townCode;
            if (newTownCode != null && !newTownCode.equals(oldTownCode)) {
                return true;
            }

            String newDistrictCode = newAddress.districtCode;
            String oldDistrictCode = oldAddress.districtCode;
            if (newDistrictCode != null && !newDistrictCode.equals(oldDistrictCode)) {
                return true;
            }

            String newDetailAddress = newAddress.detailAddress;
            String oldDetailAddress = oldAddress.detailAddress;
            if (newDetailAddress != null && !newDetailAddress.equals(oldDetailAddress)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Scans every item without stopping at the first hit. It gives the same answer as
     * getChangedModelCommdty returning non-null, and getMenuData uses it to choose between the
     * change entry and the cancel entry.
     */
    public boolean isCartHasChangedModel(OrderResult mResult) {
        boolean cartHasChangedModel = false;
        if (mResult == null || mResult.data == null || mResult.data.shopInfos == null
                || mResult.data.shopInfos.size() <= 0) {
            return cartHasChangedModel;
        }
        for (OrderResult.ShopInfo shopInfos : mResult.data.shopInfos) {
            if (shopInfos == null || shopInfos.showCartCommdtyInfos == null
                    || shopInfos.showCartCommdtyInfos.size() <= 0) {
                continue;
            }
            for (OrderResult.ShowCartCommdtyInfo commdtyInfo : shopInfos.showCartCommdtyInfos) {
                if (isChangedModel(commdtyInfo)) {
                    cartHasChangedModel = true;
                }
            }
        }
        return cartHasChangedModel;
    }

    /**
     * An item counts as changed model when changeOtherModelInfo.payAmount parses to a number above
     * zero. Examples: "12.5" gives true, "0.00" gives false, and non-numeric text gives false
     * through the catch.
     */
    public boolean isChangedModel(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        if (commdtyInfo == null || commdtyInfo.changeOtherModelInfo == null
                || TextUtils.isEmpty(commdtyInfo.changeOtherModelInfo.payAmount)) {
            return false;
        }
        try {
            return Double.parseDouble(commdtyInfo.changeOtherModelInfo.payAmount) > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Stops at the first item for which isJMSYJ_TJJ holds. Shops with an empty item list are
     * skipped.
     */
    public boolean isContainJMSYJ_TJJ(ArrayList<OrderResult.ShopInfo> shopInfos) {
        if (CommUtil.isEmpty(shopInfos)) {
            return false;
        }
        boolean containJMSYJ_TJJ = false;
        for (OrderResult.ShopInfo shopInfo : shopInfos) {
            if (!CommUtil.isEmpty(shopInfo.showCartCommdtyInfos)) {
                for (OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo : shopInfo.showCartCommdtyInfos) {
                    // The flag is overwritten rather than accumulated, but the break right after a
                    // true value keeps it from being lost.
                    containJMSYJ_TJJ = isJMSYJ_TJJ(showCartCommdtyInfo);
                    if (containJMSYJ_TJJ) {
                        break;
                    }
                }
            }
            if (containJMSYJ_TJJ) {
                break;
            }
        }

        return containJMSYJ_TJJ;
    }

    /**
     * The caller's flag must be set. After that, the cart counts only when its online state
     * matches what OnLineUtil picks for the product. Online interface with an online cart gives
     * true, offline with offline gives true, and any mixed pair gives false.
     */
    public boolean isFromShopCar(BaseActivity currentActivity,
                                 boolean isFromShopcar, OrderResult orderResult, Product product) {
        if (!isFromShopcar) {
            return false;
        }
        boolean isOnLine = isOnLineShopcar(orderResult);
        boolean isFromShopCar = OnLineUtil.useOnLineInterface(currentActivity, product) ?
                isOnLine : !isOnLine;
        return isFromShopCar;
    }

    /**
     * Requires prototype type "2" or "3" together with a business group of type "4". showTryPrice
     * rejects exactly these items.
     */
    public boolean isJMSYJ_TJJ(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        if (showCartCommdtyInfo != null && showCartCommdtyInfo.orderExtendInfo != null
                && (TextUtils.equals("3", showCartCommdtyInfo.orderExtendInfo.getPrototypeType())
                || TextUtils.equals("2", showCartCommdtyInfo.orderExtendInfo.getPrototypeType()))
                && !CommUtil.isEmpty(showCartCommdtyInfo.businessGroup)) {
            for (BusinessGroupDto businessGroupDto : showCartCommdtyInfo.businessGroup) {
                if (TextUtils.equals("4", businessGroupDto.getBusinesType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies the isCartHasChangedModel rule to a single shop.
     */
    public boolean isShopHasChangedModel(OrderResult.ShopInfo shopInfo) {
        boolean shopHasChangedModel = false;
        if (shopInfo != null && shopInfo.showCartCommdtyInfos != null
                && shopInfo.showCartCommdtyInfos.size() > 0) {
            for (OrderResult.ShowCartCommdtyInfo commdtyInfo : shopInfo.showCartCommdtyInfos) {
                if (isChangedModel(commdtyInfo)) {
                    shopHasChangedModel = true;
                }
            }
        }
        return shopHasChangedModel;
    }

    /**
     * Requires the nested commdtyInfo to be present as well as rentIcon "01". isChoosedYanBao
     * calls ShopCart's static isZulinCmmdty instead of this one.
     */
    public boolean isZulinCmmdty(OrderResult.ShowCartCommdtyInfo commdtyInfo) {
        return commdtyInfo != null && commdtyInfo.commdtyInfo != null
                && "01".equals(commdtyInfo.rentIcon);
    }

    // activity 堆栈内清除除首页,门店首页之外的页面
    public void keepSnStorePosHomeMain(Application application) {
        if (application == null) {
            return;
        }
        // The same walk as dealShopCarActivityStacks, except that ShopCarActivity is popped too,
        // so only PosHomeActivity and SNStoreHomeActivity are kept.
        try {
            // 通过反射拿到ActivityThread中的mActivities
            Object mActivities = getInstance().getActivityInStacks(application);
            if (mActivities instanceof Map<?, ?>) {
                Map<?, ?> tmpMap = (Map<?, ?>) mActivities;
                Set<?> activityRecords = tmpMap.entrySet();
                for (Object aActivityRecord : activityRecords) {
                    Object record = ((Map.Entry<?, ?>) aActivityRecord).getValue();
                    Field activityField = record.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Object tempActivity = activityField.get(record);
                    if (tempActivity instanceof Activity) {
                        String activityName = ((Activity) tempActivity).getClass().getSimpleName();
                        if (!PosHomeActivity.class.getSimpleName().equals(activityName) &&
                                !SNStoreHomeActivity.class.getSimpleName().equals(activityName)) {
                            ActivityManager.getInstance().popActivity((Activity) tempActivity);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call this when the owning screen goes away. The next showWareHouseEmpty then builds a fresh
     * dialog for its own activity instead of reusing the old one.
     */
    public void onWareHouseDestroy() {
        if (wareHouseDialog != null) {
            wareHouseDialog.dismiss();
            wareHouseDialog = null;
        }
    }

    /**
     * Sends req and forwards each outcome to the listener after the base callback has run. A null
     * activity sends nothing; a null listener simply drops the result.
     */
    public void qryVBuyInfo(final BaseActivity activity, final VBuyReq req, final QryVBuyInfoListener qryVBuyInfoListener) {
        if (activity == null) {
            return;
        }

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<VBuyResult>>(activity) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (qryVBuyInfoListener != null) {
                    qryVBuyInfoListener.qryVBuyInfOnError(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<VBuyResult> t, Call call, Response response) {
                super.onSuccess(t, call, response);
                if (qryVBuyInfoListener != null) {
                    qryVBuyInfoListener.qryVBuyInfOnSuccess(t);
                }
            }
        });
    }

    /**
     * Requires the YSHT switch. It first fills shopType through assignmentShopType, then needs
     * shop type "1", "2" or "3", isYueLife "Y" and a non-empty minOrderQty.
     */
    public boolean showGroupRuleView(Context mContext, OrderResult shopInfos, OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        if (showCartCommdtyInfo == null || !CacheData.getYSHTSwitch(mContext)) {
            return false;
        }
        assignmentShopType(showCartCommdtyInfo, shopInfos);
        return ("1".equals(showCartCommdtyInfo.shopType) || "2".equals(showCartCommdtyInfo.shopType) ||
                "3".equals(showCartCommdtyInfo.shopType)) &&
                "Y".equals(showCartCommdtyInfo.isYueLife) && !TextUtils.isEmpty(showCartCommdtyInfo.minOrderQty);
    }

    /**
     * True for oldToNewFlag "11", "01" or "03". Throws on a null item.
     */
    public boolean showOldToNew(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        if ("11".equals(showCartCommdtyInfo.oldToNewFlag)) {
            return true;
        } else if ("01".equals(showCartCommdtyInfo.oldToNewFlag) || "03".equals(showCartCommdtyInfo.oldToNewFlag)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the popup or reuses the one passed in, wires the click keys, refills the entries from
     * the cart's current changed-model state, and shows the menu under the anchor view. Callers
     * should keep the returned menu and pass it back next time. Any null required argument returns
     * null and shows nothing.
     */
    public CommonPopupMenu showTopRightMenu(
            final boolean isAccountPrepaidProduct, final boolean isHkOrder,
            final Context mContext, final PopMenuListener mListener,
            View mPopMenuView, CommonPopupMenu mPopMenu,
            final ShopCarAdapter mAdapter, final QryMemberResult.MemberInfo mMemberInfo,
            final OrderResult mOrderResult) {
        if (mContext == null || mListener == null || mPopMenuView == null
                || mAdapter == null || mMemberInfo == null || mOrderResult == null) {
            return null;
        }
        if (mPopMenu == null) {
            mPopMenu = new CommonPopupMenu(mContext);
        }
        // The click listener is replaced on every call, so clicks always act on the arguments of
        // the latest call.
        mPopMenu.setItemClickListener(new CommonPopupMenu.OnPopupItemClickListener() {

            @Override
            public void onItemClick(CommonPopupMenu.PopBean item, int position) {
                if (item == null || TextUtils.isEmpty(item.getKey())) {
                    return;
                }
                switch (item.getKey()) {

                    case POP_KEY_CANCEL_CHANGE_MODEL:
                        cancelChangeModel(mContext, mMemberInfo, mOrderResult, mListener);
                        break;

                    case POP_KEY_ADD_PRODUCT:
                        mListener.onAddProduct();
                        break;

                    case POP_KEY_CHANGE_MODEL:
                        changeModelJudge(mContext, mAdapter, mMemberInfo, mOrderResult, mListener);
                        break;

                    default:
                        break;
                }
            }
        });

        // The entries are rebuilt on every show, so the change or cancel entry follows the cart's
        // latest state.
        mPopMenu.setData(getMenuData(isAccountPrepaidProduct, isHkOrder, isCartHasChangedModel(mOrderResult), mContext));

        mPopMenu.showAsDropDown(mPopMenuView);
        return mPopMenu;
    }

    /**
     * Decides whether the try-price entry applies. Rejections, checked in order: the Hhr model, a
     * null item, a shop type other than "1" or "2", rentIcon "01", activity types "22", "12" or
     * "30", service flags "19" or "20", and items that match the isJMSYJ_TJJ rule. Every other
     * item gives true.
     */
    public boolean showTryPrice(Context context, OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo, OrderResult shopInfos) {
        if (context != null && ParamUtil.isHhrModel(context)) {
            return false;
        }
        if (showCartCommdtyInfo == null) {
            return false;
        }
        // This may write shopType into the item before it is tested.
        assignmentShopType(showCartCommdtyInfo, shopInfos);
        if (!"1".equals(showCartCommdtyInfo.shopType) && !"2".equals(showCartCommdtyInfo.shopType)) {
            return false;
        }
        if ("01".equals(showCartCommdtyInfo.rentIcon)) {
            return false;
        }
        if (showCartCommdtyInfo.activityInfo != null && "22".equals(showCartCommdtyInfo.activityInfo.activityType)){
            return false;
        }
        if (showCartCommdtyInfo.activityInfo != null && ("12".equals(showCartCommdtyInfo.activityInfo.activityType)
                || "30".equals(showCartCommdtyInfo.activityInfo.activityType))){
            return false;
        }
        if (!CommUtil.isEmpty(showCartCommdtyInfo.sercieAttributes)) {
            for (SubmitCarResult.SercieAttribute sercieAttribute : showCartCommdtyInfo.sercieAttributes) {
                if ("19".equals(sercieAttribute.serviceFlag) || "20".equals(sercieAttribute.serviceFlag)) {
                    return false;
                }
            }
        }
        OrderExtendInfo orderExtendInfo = showCartCommdtyInfo.orderExtendInfo;
        if (orderExtendInfo != null && (TextUtils.equals("2", orderExtendInfo.getPrototypeType())
                || TextUtils.equals("3", orderExtendInfo.getPrototypeType()))) {
            List<BusinessGroupDto> businessGroup = showCartCommdtyInfo.businessGroup;
            if (!CommUtil.isEmpty(businessGroup)) {
                for (BusinessGroupDto businessGroupDto : businessGroup) {
                    if (TextUtils.equals("4", businessGroupDto.getBusinesType())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Shows the TvServe row only when the item has serve levels. With a level selected, the text
     * is the level name, then "¥", then getSelectedPrice for the current quantity, in dark text.
     * Without one, the unselected hint appears in grey. Tapping the row opens TvServeDialog with
     * the levels, cart and customer numbers, item number and handler.
     */
    public void showTvServe(final Context mContext, ShopCartCommdtySubHolder mHolder,
                            final OrderResult.ShowCartCommdtyInfo commdtyInfo, final OrderResult mResult,
                            final Handler handler) {
        if (commdtyInfo == null || CommonUtil.isEmpty(commdtyInfo.serveCodeItems)) {
            mHolder.mRlTvServe.setVisibility(View.GONE);
            return;
        }
        if (hasSelected(commdtyInfo.serveCodeItems)) {
            String count = "";
            // A missing priceInfo gives count "0", so the displayed amount becomes zero times the
            // unit sum.
            if(commdtyInfo.priceInfo!=null){
                count =  commdtyInfo.priceInfo.cmmdtyQty + "";
            }
            else{
                count = "0";
            }
            mHolder.mTvPylonPrice.setText(getSelectedServeName(mContext,
                    commdtyInfo.serveCodeItems)
                    + "¥"
                    + getSelectedPrice(commdtyInfo.serveCodeItems, count));
            mHolder.mTvPylonPrice.setTextColor(mContext.getResources().getColor(
                    R.color.color_333333));
        } else {
            mHolder.mTvPylonPrice.setText(mContext.getResources().getString(
                    R.string.order_yanbao_unselect));
            mHolder.mTvPylonPrice.setTextColor(mContext.getResources().getColor(
                    R.color.color_999999));
        }
        mHolder.mRlTvServe.setVisibility(View.VISIBLE);
        mHolder.mRlTvServe.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TvServeDialog tvServeDialog = new TvServeDialog(mContext);
                // The quantity is read again at tap time, so the dialog receives the item's
                // quantity at that moment rather than when the row was bound.
                String count = "";
                if(commdtyInfo.priceInfo!= null){
                    count = commdtyInfo.priceInfo.cmmdtyQty+"";
                }
                else
                    count = "0";
                tvServeDialog.setData(commdtyInfo.serveCodeItems, getCart1No(mResult),
                        getCustomerNo(mResult),
                        commdtyInfo.itemNo, handler,
                        count);
                tvServeDialog.show();
            }
        });
    }

    /**
     * Shows the shared empty-warehouse notice and creates it on first use. The positive button's
     * listener is replaced on every call. It dismisses the dialog and, when finish is true,
     * finishes the activity passed in this call.
     */
    public void showWareHouseEmpty(final BaseActivity baseActivity, final boolean finish) {
        if (baseActivity == null) {
            return;
        }
        if (wareHouseDialog == null) {
            wareHouseDialog = new CommonDialog(baseActivity,
                    baseActivity.getString(R.string.remind_me), baseActivity.getString(R.string.pos_ware_house_empty), baseActivity.getString(R.string.pos_i_know));
            wareHouseDialog.setCancelable(true);
            wareHouseDialog.setCanceledOnTouchOutside(true);
        }
        wareHouseDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wareHouseDialog != null) {
                    wareHouseDialog.dismiss();
                }
                if (finish) {
                    baseActivity.finish();
                }
            }
        });
        wareHouseDialog.show();
    }

    /**
     * The add entry appears only when the item is not an account prepaid product and isHkOrder is
     * false.
     */
    public static boolean isShowAddButton(boolean isAccountPrepaidProduct, boolean isHkOrder) {
        return !isAccountPrepaidProduct && !isHkOrder;
    }
}
