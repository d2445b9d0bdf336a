/*
 * Singleton helper for the point-of-sale screens. It sends cart, member, search, refund and
 * supplier requests through OkHttpManager and hands each response to a listener or shows an error
 * toast. It regroups a cart model's promotions so that package (taocan) items form their own
 * promotion, and it derives counts, price totals, the most recently changed item and the selected
 * store from those models. State shared across calls lives in the one instance: cached event
 * objects reused on every post, one StringBuffer used by both getOrderNum and getUserId, a lazily
 * created coupon popup released by onDestroy, and a one-shot keyword listener consumed by the next
 * search response.
 */
package com.mivaro.newpos.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.PosHomeActivity;
import com.mivaro.newpos.activity.StoreShopHomeActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.AddCmmdtyResult;
import com.mivaro.newpos.entity.AddShopCarParams;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CloseShopCartEvent;
import com.mivaro.newpos.entity.CreateSpecialRefundResult;
import com.mivaro.newpos.entity.EditShopCartParam;
import com.mivaro.newpos.entity.HistoryListRefreshEvent;
import com.mivaro.newpos.entity.HistoryOrderBean;
import com.mivaro.newpos.entity.ItemBean;
import com.mivaro.newpos.entity.Ord;
import com.mivaro.newpos.entity.PhyStoreInfo;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.RefreshCarrefourCartEvent;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.SearchResult;
import com.mivaro.newpos.entity.StoreInfo;
import com.mivaro.newpos.entity.StoreInfos;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdthyListModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.entity.pkg.PkgProductInfo;
import com.mivaro.newpos.entity.pkg.SubPkgProductInfo;
import com.mivaro.newpos.processor.CreateSpecialRefundReq;
import com.mivaro.newpos.processor.DataCallBack;
import com.mivaro.newpos.processor.QryHistoryOrderReq;
import com.mivaro.newpos.processor.QuerySupplierRequest;
import com.mivaro.newpos.processor.SearchMoreActualRequest;
import com.mivaro.newpos.processor.SendRedisRequest;
import com.mivaro.newpos.processor.UpdateMemberReq;
import com.mivaro.newpos.view.CouponDetailPopupWindow;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.PayUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ActualUtil {
    /**
     * Marker written into a bean's local type and a promotion's type by buildPromotionList;
     * isSatisfied and getTotalShareAmount read it back to treat package items apart from normal
     * promotions.
     */
    private static final String TAO_CAN = "taocan";
    /**
     * Compared with a promotion's original type in isSatisfied; for package items with this type
     * the result is forced to false.
     */
    private static final String TAO_CAN_WEI_MAN_TUAN = "4";

    /**
     * Created once and posted again by every sendCloseShopCart call, so subscribers always receive
     * the same object.
     */
    private CloseShopCartEvent shopCartEvent;
    /**
     * Shared scratch buffer for getOrderNum and getUserId; each of them clears it with
     * setLength(0) before appending, and a String is returned instead of the buffer.
     */
    private StringBuffer buffer;
    private RefreshCarrefourCartEvent refreshCarrefourCartEvent;
    /**
     * Single reusable refresh event whose fromTag is overwritten before each post in
     * notifyHistoryListRefresh.
     */
    private HistoryListRefreshEvent listRefreshEvenet;
    /**
     * Bound to the activity that first created it; it stays cached until onDestroy dismisses it
     * and clears the field.
     */
    private CouponDetailPopupWindow couponDetailPopupWindow;
    /**
     * One-shot hook: searchStoreShopProduct calls it on the next success response and then clears
     * it, so it must be set again before each search that should save its keyword.
     */
    private SaveKeywordListener saveKeywordListener;

    @FunctionalInterface
    public interface SaveKeywordListener {
        void saveHistoryKeyword();
    }

    /**
     * Replaces any hook still pending; only the next successful search response triggers it.
     */
    public void setSaveKeywordListener(SaveKeywordListener saveKeywordListener) {
        this.saveKeywordListener = saveKeywordListener;
    }

    /**
     * Reuses the cached popup if one exists, loads the coupon data into it, and shows it at the
     * bottom of the decor view, but only while the activity is not finishing, which avoids
     * attaching a window to a dying activity.
     */
    public void showCouponDetailPop(BaseActivity activity, AddCmmdtyResultModel modle) {
        if (activity == null) {
            return;
        }

        // Created lazily with the first activity passed in; later calls with another activity
        // reuse this instance until onDestroy resets the field.
        if (couponDetailPopupWindow == null) {
            couponDetailPopupWindow = new CouponDetailPopupWindow(activity);
        }

        couponDetailPopupWindow.setCouponData(activity, modle);
        if (!activity.isFinishing()) {
            couponDetailPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Call when the hosting activity is destroyed: it dismisses the popup and drops the reference,
     * so the next showCouponDetailPop builds a new popup for the new activity.
     */
    public void onDestroy() {
        if (couponDetailPopupWindow != null) {
            couponDetailPopupWindow.dismiss();
            couponDetailPopupWindow = null;
        }
    }

    /**
     * Result hooks for qryStoreShopHistoryOrder: a successful response delivers the parsed order
     * data, and every other outcome delivers an error message, which may be empty.
     */
    public interface QryStoreShopHistoryListener {
        void qryStoreShopHistoryBack(HistoryOrderBean bean);

        void qryStoreShopHistoryOnError(String error);
    }

    /**
     * Stamps the shared event with the caller's tag so subscribers can tell where the refresh came
     * from; because the same object is reused, a subscriber that keeps it will see the tag change
     * on the next post.
     */
    public void notifyHistoryListRefresh(String tag) {
        if (listRefreshEvenet == null) {
            listRefreshEvenet = new HistoryListRefreshEvent();
        }

        listRefreshEvenet.setFromTag(tag);
        EventBus.getDefault().post(listRefreshEvenet);
    }

    /**
     * Shows a loading indicator, sends the member change for the current pay order, and always
     * cancels the loading in both callbacks. A response that is OK goes to updateMemberBack. Error
     * code "sale-0006" goes to inputSupplierCode, and any other error is shown as a toast.
     */
    public void updateMemberInfo(final BaseActivity baseActivity, final UpdateMemberListner listner, QryMemberResult.MemberInfo rember, QryMemberResult.MemberInfo oldMember, AddCmmdtyResultModel modle) {
        if (baseActivity == null) {
            return;
        }

        baseActivity.displayLoading("");
        UpdateMemberReq req = new UpdateMemberReq();
        // The customer number comes from the rember argument and the new customer number from
        // oldMember, exactly as the parameters are wired; a null member sends an empty string.
        req.setCustomerNo(rember == null ? "" : rember.custNum);
        req.setNewCustomerNo(oldMember == null ? "" : oldMember.custNum);
        req.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        req.setCashierId(ParamUtil.getCashierId(baseActivity));
        req.setPayOrderId(modle == null ? "" : modle.getPayOrderId());
        req.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        req.setLoginType(PayUtils.getLoginType());
        OkHttpManager.getInstance().httpCall(req, new StringCallBack(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errMsg);
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();

                // Parses without throwing; a body that cannot be parsed yields null, and then
                // nothing else happens after the loading is cancelled.
                AddCmmdtyResult addCmmdtyRet = JsonUtil.deserializeWithOutExce(result, AddCmmdtyResult.class);
                if (addCmmdtyRet != null) {
                    // If the response is OK but no listener was given, control falls to the else
                    // branch; with no error object there, the result is silently dropped.
                    if (addCmmdtyRet.isOK && listner != null) {
                        listner.updateMemberBack(addCmmdtyRet.getData());
                    } else {
                        BaseResult.Error error = addCmmdtyRet.error;
                        // The "sale-0006" code is routed to the listener instead of a toast, so
                        // the screen can ask for a supplier code using the returned model.
                        if (error != null && listner != null && "sale-0006".equals(error.code)) {
                            listner.inputSupplierCode(addCmmdtyRet.getData());
                        } else if (error != null) {
                            baseActivity.displayErrorToast(error.message);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a cart edit request in which only the requested changes are filled in. Delete sets
     * the flag "Y". A quantity update writes newQty into both num and qty. A name or price is sent
     * only when non-empty; fields that are not requested stay unset. A response that is OK goes to
     * callback.editShopCart; otherwise the server's error message is shown.
     */
    public void editShopCart(final BaseActivity baseActivity, final GatherShopCartListener callback, QryMemberResult.MemberInfo member, CmmdtyListBean bean, AddCmmdtyResultModel modle,
                             boolean isDelete, boolean isUpdateQty, int newQty, String newName, String newPrice) {
        if (baseActivity == null) {
            return;
        }

        baseActivity.displayLoading("");
        EditShopCartParam param = new EditShopCartParam();
        // The member's customer number is written into both the customerNo and custNum fields, and
        // an empty string is used when no member is given.
        param.setCustomerNo(member == null ? "" : member.custNum);
        param.setCustNum(member == null ? "" : member.custNum);
        if (isDelete) {
            param.setDeleteFlag("Y");
        }
        if (isUpdateQty) {
            // Example: isUpdateQty with newQty 3 sends "3" for both num and qty; when isUpdateQty
            // is false, newQty is ignored.
            param.setNum(String.valueOf(newQty));
            param.setQty(String.valueOf(newQty));
        }

        if (!TextUtils.isEmpty(newName)) {
            param.setRequestName(newName);
        }
        if (!TextUtils.isEmpty(newPrice)) {
            param.setRequestPrice(newPrice);
        }

        param.setPayOrderId(modle == null ? "" : modle.getPayOrderId());
        param.setPosOrderId(bean == null ? "" : bean.getPosOrderId());
        param.setCashierId(ParamUtil.getCashierId(baseActivity));
        param.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        param.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        OkHttpManager.getInstance().httpCall(param, new StringCallBack(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errMsg);
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();

                AddCmmdtyResult addCmmdtyRet = JsonUtil.deserializeWithOutExce(result, AddCmmdtyResult.class);
                if (addCmmdtyRet != null) {
                    if (addCmmdtyRet.isOK && callback != null) {
                        callback.editShopCart(addCmmdtyRet.getData());
                    } else if (addCmmdtyRet.error != null) {
                        baseActivity.displayErrorToast(addCmmdtyRet.error.message);
                    }
                }
            }
        });
    }

    /**
     * Unlike the cart methods, it shows no loading indicator and no toast; every outcome is
     * reported through the listener, if one is given.
     */
    public void qryStoreShopHistoryOrder(BaseActivity baseActivity, QryHistoryOrderReq req, final QryStoreShopHistoryListener listener) {
        if (baseActivity == null) {
            return;
        }

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<HistoryOrderBean>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                if (listener != null) {
                    listener.qryStoreShopHistoryOnError(errMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<HistoryOrderBean> baseResult, Call call, Response response) {
                super.onSuccess(baseResult, call, response);
                // Stays null when the body is null, so the listener then receives an empty error
                // message.
                BaseResultT.Error error = null;
                if (baseResult != null) {
                    // When the response is OK but the listener is null, the code skips the return
                    // and reaches the final check, which also does nothing because the listener is
                    // null.
                    if (baseResult.isOK && listener != null) {
                        listener.qryStoreShopHistoryBack(baseResult.data);
                        return;
                    } else {
                        error = baseResult.error;
                    }
                }

                if (listener != null) {
                    listener.qryStoreShopHistoryOnError(error == null ? "" : error.message);
                }
            }
        });
    }

    /**
     * Private so that getInstance is the only way to obtain the shared helper.
     */
    private ActualUtil() {

    }

    /**
     * volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * instance.
     */
    private static volatile ActualUtil actualUtil = null;

    /**
     * Double-checked locking: the unlocked check avoids synchronizing once the instance exists,
     * and the check inside the lock stops two threads that both saw null from each creating one.
     */
    public static ActualUtil getInstance() {
        if (actualUtil == null) {
            synchronized (ActualUtil.class) {
                if (actualUtil == null) {
                    actualUtil = new ActualUtil();
                }
            }
        }
        return actualUtil;
    }

    /**
     * Posts the cached close event, creating it on first use.
     */
    public void sendCloseShopCart() {
        if (shopCartEvent == null) {
            shopCartEvent = new CloseShopCartEvent();
        }

        EventBus.getDefault().post(shopCartEvent);
    }

    /**
     * Posts the cached refresh event, creating it on first use; every subscriber receives the same
     * instance each time.
     */
    public void sendRefreshCarrefourCart() {
        if (refreshCarrefourCartEvent == null) {
            refreshCarrefourCartEvent = new RefreshCarrefourCartEvent();
        }

        EventBus.getDefault().post(refreshCarrefourCartEvent);
    }

    /**
     * 获取促销中不在itemNoList里的商品
     */
    private List<CmmdtyListBean> getCmmdtyList(Promotion promotion, List<String> itemNoList) {
        // The result is always a new list; a promotion with no commodities gives an empty list,
        // which buildPromotionList uses to drop that promotion. promotion and itemNoList must be
        // non-null.
        List<CmmdtyListBean> cmmdtyList = new ArrayList<>();
        if (!CommonUtil.isEmpty(promotion.getCmmdty())) {
            for (CmmdtyListBean bean : promotion.getCmmdty()) {
                if (!itemNoList.contains(bean.getItemNo())) {
                    cmmdtyList.add(bean);
                }
            }
        }
        return cmmdtyList;
    }

    /**
     * Splits package items out of the normal promotions. For each package product, its sub-items
     * are looked up across all promotions, marked with TAO_CAN, given the package list price, and
     * made non-modifiable; they are then collected into a new promotion of type TAO_CAN placed
     * first. Each original promotion keeps only its items that are not in any package and is
     * dropped if none remain.
     */
    public List<Promotion> buildPromotionList(AddCmmdtyResultModel modle) {
        List<Promotion> promotionList = new ArrayList<>();
        // With no model or no promotions the result is a new empty list; with promotions but no
        // package products the model's own list is returned as is, not a copy.
        if (modle == null || CommonUtil.isEmpty(modle.getPromotionList())) {
            return promotionList;
        } else if (!CommUtil.isEmpty(modle.getPromotionList()) && CommonUtil.isEmpty(modle.getPkgProductList())) {
            return modle.getPromotionList();
        }
        // Collects the item numbers of every package sub-item, including ones not found in any
        // promotion, so that such items are also removed from the normal promotions below.
        List<String> itemNoList = new ArrayList<>();
        List<Promotion> oldPromotionList = modle.getPromotionList();
        if (!CommUtil.isEmpty(modle.getPkgProductList())) {
            for (PkgProductInfo subPkgProducts : modle.getPkgProductList()) {
                List<CmmdtyListBean> cmmdtyList = new ArrayList<>();
                //先获取pkgProduct的套餐并封装到List集合中
                if (!CommonUtil.isEmpty(subPkgProducts.getSubPkgProductList())) {
                    for (SubPkgProductInfo sub : subPkgProducts.getSubPkgProductList()) {
                        itemNoList.add(sub.getItemNo());//将套餐商品的itemNO加到List集合中
                        //在Promotion中找到与subPrkProducts中相同的商品
                        CmmdtyListBean newInfo = getCmmdtyBean(oldPromotionList, sub.getItemNo());
                        if (newInfo != null) {
                            newInfo.setLoacalCmmdtyType(TAO_CAN);
                            newInfo.setProductListPrice(sub.getProductListPrice());
                            newInfo.setCanModify(false);
                            cmmdtyList.add(newInfo);
                        }
                    }
                }

                // A package none of whose sub-items appear in the promotions produces no
                // promotion.
                if (!CommonUtil.isEmpty(cmmdtyList)) {
                    //创建新的套餐Promotion
                    Promotion pkg = new Promotion();
                    pkg.setCmmdty(cmmdtyList);
                    pkg.setPromotionType(TAO_CAN);
                    pkg.setPkgProductInfo(subPkgProducts);
                    promotionList.add(pkg);
                }
            }
        }
        // Reached with an empty list only when no package product had sub-items; the original
        // promotions are then appended unchanged after any package promotions, which in that case
        // are none.
        if (CommonUtil.isEmpty(itemNoList)) {
            //modle中pkgProductInfoList是空的 直接返回promotionList
            promotionList.addAll(oldPromotionList);
        } else {
            //循环将promotionList中除去套餐商品的剩余商品封装到Promotion中
            for (Promotion promotion : oldPromotionList) {
                List<CmmdtyListBean> cmmdtyList = getCmmdtyList(promotion, itemNoList);
                if (!CommonUtil.isEmpty(cmmdtyList)) {
                    // Replaces the commodity list on the promotion objects taken from the model,
                    // rather than on new Promotion objects.
                    promotion.setCmmdty(cmmdtyList);
                    promotionList.add(promotion);
                }
            }
        }
        return promotionList;
    }

    /**
     * 在促销列表中查找itemNo对应的商品
     */
    private CmmdtyListBean getCmmdtyBean(List<Promotion> oldPromotionList, String itemNo) {
        // Returns the first bean whose itemNo matches, scanning promotions in list order; a null
        // or empty itemNo never matches.
        if (CommonUtil.isEmpty(oldPromotionList) || TextUtils.isEmpty(itemNo)) {
            return null;
        }
        for (Promotion promotion : oldPromotionList) {
            if (!CommonUtil.isEmpty(promotion.getCmmdty())) {
                for (CmmdtyListBean bean : promotion.getCmmdty()) {
                    if (itemNo.equals(bean.getItemNo())) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Sums reference price times quantity, with StringUtil converting the text values. Example:
     * items at 12.5 × 2 and 3 × 1 give 28.0. A null or empty list gives 0.
     */
    public double getTaoCanOriTotalPrice(List<CmmdtyListBean> packageCmmdtyList) {
        if (CommonUtil.isEmpty(packageCmmdtyList)) {
            return 0;
        }
        double totalPrice = 0;
        for (CmmdtyListBean bean : packageCmmdtyList) {
            totalPrice += StringUtil.toDouble(bean.getReferencePrice()) * StringUtil.parseInt(bean.getNum());
        }
        return totalPrice;
    }


    /**
     * Adds up the num field of every commodity in every non-null promotion. Example: promotions
     * holding quantities [2, 1] and [3] give 6. Each num is normalized by StringUtil.getInt before
     * Integer.parseInt.
     */
    public int getTotalSize(AddCmmdtyResultModel data) {
        int sum = 0;
        if (data != null) {
            List<Promotion> promotionList = data.getPromotionList();
            if (!CommUtil.isEmpty(promotionList)) {
                for (Promotion promotion : promotionList) {
                    if (promotion == null) {
                        continue;
                    }

                    if (!CommUtil.isEmpty(promotion.getCmmdty())) {
                        for (CmmdtyListBean bean : promotion.getCmmdty()) {
                            sum += Integer.parseInt(StringUtil.getInt(bean.getNum()));
                        }
                    }
                }
            }
        }

        return sum;
    }

    /**
     * Flattens the items of every order into one new list, skipping orders without items; a null
     * or empty order list returns null rather than an empty list.
     */
    public List<ItemBean> getItemBeanList(List<Ord> ordList) {
        if (!CommUtil.isEmpty(ordList)) {
            List<ItemBean> list = new ArrayList<>();
            for (Ord ord : ordList) {
                if (!CommUtil.isEmpty(ord.getItems())) {
                    list.addAll(ord.getItems());
                }
            }

            return list;
        }

        return null;
    }

    /**
     * Finds the largest opritionTime among all commodities by plain String comparison, so the time
     * strings must share one fixed-width format for the text order to match time order. Returns
     * null when there is no model, no promotion or no commodity.
     */
    public String getMaxDate(AddCmmdtyResultModel mModel) {
        if (mModel != null) {
            List<Promotion> promotionList = mModel.getPromotionList();
            if (!CommUtil.isEmpty(promotionList)) {
                List<CmmdtyListBean> beanList = new ArrayList<>();
                for (Promotion promotion : promotionList) {
                    if (promotion == null) {
                        continue;
                    }

                    if (!CommUtil.isEmpty(promotion.getCmmdty())) {
                        beanList.addAll(promotion.getCmmdty());
                    }
                }

                if (!CommUtil.isEmpty(beanList)) {
                    String max = beanList.get(0).getOpritionTime();
                    for (int i = 0; i < beanList.size(); i++) {
                        String newTime = beanList.get(i).getOpritionTime();
                        // Using <= lets a later equal value replace max, which leaves the returned
                        // string the same.
                        if (max.compareTo(newTime) <= 0) {
                            max = newTime;
                        }
                    }
                    return max;
                }
            }
        }

        return null;
    }

    /**
     * Concatenates invoice number, cashier number, outer store code and row number without
     * separators; a null order or item, or a null field, contributes an empty string. Example:
     * "123", "05", "S1", "2" give "12305S12".
     */
    public String getOrderNum(Ord ordBean, ItemBean itemBean) {
        if (buffer == null) {
            buffer = new StringBuffer();
        }
        buffer.setLength(0);
        buffer.append(ordBean == null ? "" : StringUtil.nullToString(ordBean.getInvNo()));
        buffer.append(ordBean == null ? "" : StringUtil.nullToString(ordBean.getCashierNum()));
        buffer.append(ordBean == null ? "" : StringUtil.nullToString(ordBean.getOuterStoreCode()));
        buffer.append(itemBean == null ? "" : StringUtil.nullToString(itemBean.getRowNo()));
        return buffer.toString();
    }

    /**
     * Returns the first commodity, in promotion order, whose opritionTime equals getMaxDate's
     * result, that is, the most recently changed item; when several share that time, the earliest
     * listed wins.
     */
    public CmmdtyListBean getLastCmmdtyBean(AddCmmdtyResultModel mModel) {
        if (mModel == null) {
            return null;
        }

        // Always true here because of the return above.
        if (mModel != null) {
            List<Promotion> promotionList = mModel.getPromotionList();
            if (!CommUtil.isEmpty(promotionList)) {
                for (Promotion promotion : promotionList) {
                    if (promotion == null) {
                        continue;
                    }

                    if (!CommUtil.isEmpty(promotion.getCmmdty())) {
                        for (CmmdtyListBean bean : promotion.getCmmdty()) {
                            // getMaxDate is evaluated again for each bean; it reads the same model
                            // each time, so the value compared does not change during the loop.
                            if (bean.getOpritionTime().equals(getMaxDate(mModel))) {
                                return bean;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * 是否为空的SelectPhyStore
     */
    public boolean emptySelect(StoreInfos data) {
        if (data != null) {
            List<StoreInfo> storeInfos = data.getStoreInfoList();
            if (!CommUtil.isEmpty(storeInfos)) {
                for (StoreInfo storeInfo : storeInfos) {
                    if (storeInfo == null) {
                        continue;
                    }

                    if (!CommUtil.isEmpty(storeInfo.getPhyStoreInfoList())) {
                        for (PhyStoreInfo phyStore : storeInfo.getPhyStoreInfoList()) {
                            if (phyStore.isSelected()) {
                                return false;
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * 是否为空的StoreInfo
     */
    public boolean emptyStoreInfo(StoreInfos storeGroupInfosData) {
        if (storeGroupInfosData != null) {
            List<StoreInfo> storeInfos = storeGroupInfosData.getStoreInfoList();
            if (!CommUtil.isEmpty(storeInfos)) {
                for (StoreInfo storeInfo : storeInfos) {
                    if (!CommUtil.isEmpty(storeInfo.getPhyStoreInfoList())) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Sums the share amounts of the per-item promotions that count for shareType. Items come from
     * buildPromotionList, which marks package items with TAO_CAN. A marked bean keeps TAO_CAN as
     * its type, and isSatisfied never returns true for TAO_CAN, so package items add nothing. For
     * other beans the promotion's own type is used. A null shareType gives 0.
     */
    public double getTotalShareAmount(String shareType, AddCmmdtyResultModel data) {
        if (shareType == null) {
            return 0;
        }

        double totalShareAmount = 0;
        if (data != null) {
            // Note that buildPromotionList marks package beans as TAO_CAN as a side effect, which
            // is what the type check below relies on.
            List<Promotion> promotions = getInstance().buildPromotionList(data);
            if (!CommonUtil.isEmpty(promotions)) {
                for (Promotion myPromotion : promotions) {
                    List<CmmdtyListBean> packageCmmdtyList = myPromotion.getCmmdty();
                    if (CommonUtil.isEmpty(packageCmmdtyList)) {
                        continue;
                    }

                    for (CmmdtyListBean bean : packageCmmdtyList) {
                        List<Promotion> promotionList = bean.getPromotionList();
                        if (CommonUtil.isEmpty(promotionList)) {
                            continue;
                        }

                        for (Promotion promotion : promotionList) {
                            String promotionType = bean.getLoacalCmmdtyType();
                            if (!TAO_CAN.equals(promotionType)) {
                                promotionType = promotion.getPromotionType();
                            }
                            // Example: shareType "1", a non-package bean, a promotion of type "1"
                            // with isSatisfied "1" and shareAmount "2.5" adds 2.5; if isSatisfied
                            // were "0", it would add nothing.
                            final boolean isSatisfied = getInstance().isSatisfied(shareType, promotionType, promotion.getPromotionType(), promotion.getIsSatisfied());
                            if (isSatisfied) {
                                totalShareAmount += StringUtil.toDouble(promotion.getShareAmount());

                            }
                        }
                    }
                }
            }
        }

        return totalShareAmount;
    }

    /**
     * The parameters are positional: getTotalShareAmount passes its shareType as promotionType and
     * the bean's resolved type as myCmmdtyLocalType. The result is true only when the two types
     * match, the flag is "1" and the type is not TAO_CAN. The second check can only turn the
     * result to false.
     */
    private boolean isSatisfied(String promotionType, String myCmmdtyLocalType, String cmmdtyOriginalType, String isSatisfied) {
        boolean isSatisfiedResult = false;
        //用传进来的类型比较判断是否满足促销
        if (promotionType.equals(myCmmdtyLocalType) && "1".equals(isSatisfied) && !TAO_CAN.equals(myCmmdtyLocalType)) {
            isSatisfiedResult = true;
        }
        //套餐商品且原促销类型为4时视为不满足
        if (TAO_CAN.equals(myCmmdtyLocalType) && TAO_CAN_WEI_MAN_TUAN.equals(cmmdtyOriginalType) && "1".equals(isSatisfied)) {
            isSatisfiedResult = false;
        }

        return isSatisfiedResult;
    }

    /**
     * Reaches the running activities by reflection: the Application's loaded APK, then its
     * activity thread, then the thread's map of activity records. It then compares each record's
     * activity class simple name with StoreShopHomeActivity. Any reflection failure, including a
     * missing field, is caught, and false is returned.
     */
    public boolean hasStoreShopHomeActivity(final Application application) {
        try {
            Field loadedApkField = Application.class.getDeclaredField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApkObj = loadedApkField.get(application);

            Field activityThreadField = loadedApkObj.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApkObj);

            Field activitiesField = activityThread.getClass().getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Object activitiesObj = activitiesField.get(activityThread);
            // The map's values are the activity records; the key is not used.
            if (activitiesObj instanceof Map) {
                Map<Object, Object> activities = (Map<Object, Object>) activitiesObj;
                for (Map.Entry<Object, Object> entry : activities.entrySet()) {
                    Object activityClientRecord = entry.getValue();
                    Field activityField = activityClientRecord.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityClientRecord);
                    String name = activity.getClass().getSimpleName();
                    if (name.equals(StoreShopHomeActivity.class.getSimpleName())) {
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
     * 获取商店货架中所有套餐和商品
     */
    public List<CmmdtyListBean> getStoreShopCmmdtyList(AddCmmdtyResultModel data) {
        if (data != null) {
            List<Promotion> promotionList = data.getPromotionList();
            List<CmmdtyListBean> list = new ArrayList<>();
            if (!CommUtil.isEmpty(promotionList)) {
                for (Promotion promotion : promotionList) {
                    list.addAll(promotion.getCmmdty());
                }
            }

            return list;
        }

        return null;
    }

    /**
     * Returns the first selected physical store, scanning groups and then their stores in list
     * order, or null when nothing is selected.
     */
    public PhyStoreInfo getSelectPhyStoreInfo(StoreInfos data) {
        if (data != null) {
            List<StoreInfo> storeInfos = data.getStoreInfoList();
            if (!CommUtil.isEmpty(storeInfos)) {
                for (StoreInfo storeInfo : storeInfos) {
                    if (storeInfo == null) {
                        continue;
                    }

                    if (!CommUtil.isEmpty(storeInfo.getPhyStoreInfoList())) {
                        for (PhyStoreInfo phyStore : storeInfo.getPhyStoreInfoList()) {
                            if (phyStore.isSelected()) {
                                return phyStore;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Same scan as getSelectPhyStoreInfo, but returns the group that contains the first selected
     * physical store.
     */
    public StoreInfo getSelectStoreInfo(StoreInfos data) {
        if (data != null) {
            List<StoreInfo> storeInfos = data.getStoreInfoList();
            if (!CommUtil.isEmpty(storeInfos)) {
                for (StoreInfo storeInfo : storeInfos) {
                    if (storeInfo == null) {
                        continue;
                    }

                    if (!CommUtil.isEmpty(storeInfo.getPhyStoreInfoList())) {
                        for (PhyStoreInfo phyStore : storeInfo.getPhyStoreInfoList()) {
                            if (phyStore.isSelected()) {
                                return storeInfo;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * 将商品加入聚合购物车
     */
    public void addGatherShopCart(final BaseActivity baseActivity, AddCmmdtyResultModel mModel, GatherShopCartListener listener, Product product, CmmdtyListBean bean, String supplierCode, QryMemberResult.MemberInfo memberInfo) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");

        List<CmmdthyListModel> cmmdthyList = new ArrayList<>();
        final CmmdthyListModel cmmdthyListModel = new CmmdthyListModel();
        // The commodity code comes from product when it is given, otherwise from bean, and
        // otherwise is empty.
        cmmdthyListModel.setCmmdtyCode(product == null ? (bean == null ? "" : bean.getCmmdtyCode()) : product.getCmmdtyCode());
        cmmdthyListModel.setCmmdtyQty(String.valueOf(1));
        cmmdthyListModel.setQty(1);
        // The supplier code comes from product when it is given; otherwise the caller's
        // supplierCode is used, which is how a code entered after a "sale-0006" reply is sent
        // back.
        cmmdthyListModel.setSupplierCode(product == null ? supplierCode : product.supplierCode);
        cmmdthyList.add(cmmdthyListModel);

        // 组装请求参数
        AddShopCarParams params = new AddShopCarParams();
        params.setSaleShopCode(ParamUtil.getSlectedShopCode(baseActivity));
        params.setLabelType(ParamUtil.getLabelType(memberInfo));
        params.setCmmdtyList(cmmdthyList);
        params.setCardType(memberInfo.cardType);
        params.setCustomerName(memberInfo.partyName);
        params.setCustName(memberInfo.partyName);
        params.setCustomerCardNo(memberInfo.cardNo);
        params.setCardNo(memberInfo.cardNo);
        params.setCustomerNo(memberInfo.custNum);
        params.setCustNum(memberInfo.custNum);
        //聚合标识
        params.setAgg(true);
        // A null partyName falls back to the default customer string for the invoice title; an
        // empty but non-null name is kept as is.
        if (memberInfo.partyName != null) {
            params.setInvoiceTitle(memberInfo.partyName);
        } else {
            //名称为空时传“客户”
            params.setInvoiceTitle(baseActivity.getString(R.string.cust));
        }
        params.setPayOrderId(mModel == null ? "" : mModel.getPayOrderId());
        params.setCashierId(ParamUtil.getCashierId(baseActivity));
        params.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        params.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        params.setLoginType(PayUtils.getLoginType());
        OkHttpManager.getInstance().httpCall(params, new StringCallBack(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errMsg);
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                super.onSuccess(result, call, response);
                baseActivity.cancelLoading();

                AddCmmdtyResult addCmmdtyRet = JsonUtil.deserializeWithOutExce(result, AddCmmdtyResult.class);
                if (addCmmdtyRet != null) {
                    if (addCmmdtyRet.isOK && listener != null) {
                        listener.gatherShopCartBack(addCmmdtyRet.getData());
                    } else {
                        BaseResult.Error error = addCmmdtyRet.error;
                        if (error != null && listener != null && "sale-0006".equals(error.code)) {
                            listener.inputSupplierCode(addCmmdtyRet.getData());
                        } else if (error != null) {
                            baseActivity.displayErrorToast(error.message);
                        }
                    }
                }
            }
        });
    }

    /**
     * Strips leading zeros only. Example: "000123" gives "123", and "000" gives "". A null or
     * empty code is returned unchanged.
     */
    public String getNormalCode(String code) {
        return TextUtils.isEmpty(code) ? code : code.replaceAll("^(0+)", "");
    }

    /**
     * Returns false only when role info exists, cashId and storeCode are non-empty, and storeCode
     * equals both the role's storeCode and its shopCode; any missing or mismatched value returns
     * true.
     */
    public static boolean needSendRedis(Context context, String cashId, String storeCode) {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        return roleInfo == null || TextUtils.isEmpty(cashId) || TextUtils.isEmpty(storeCode) || TextUtils.isEmpty(roleInfo.storeCode) || !storeCode.equals(roleInfo.storeCode) || !storeCode.equals(roleInfo.shopCode)
                || TextUtils.isEmpty(roleInfo.shopCode);
    }

    /**
     * Reads the "store_shop_cart_to_shelf" flag, treating a null intent or an absent extra as
     * false.
     */
    public boolean fromStoreShopCartAdd(Intent data) {
        if (data != null && data.hasExtra("store_shop_cart_to_shelf")) {
            return data.getBooleanExtra("store_shop_cart_to_shelf", false);
        }

        return false;
    }

    /**
     * 创建某些单据等相应的退货单
     */
    public void createSpecialRefund(BaseActivity activity, CreateSpecialRefundReq req, final CreateSpecialRefundListener refundListener) {
        if (activity != null) {
            OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<CreateSpecialRefundResult>>(activity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errMsg) {
                    super.onError(call, response, e, errMsg);
                    if (refundListener != null) {
                        refundListener.createSpecialRefundOnError(errMsg);
                    }
                }

                @Override
                public void onSuccess(BaseResultT<CreateSpecialRefundResult> baseResult, Call call, Response response) {
                    super.onSuccess(baseResult, call, response);
                    if (refundListener != null) {
                        refundListener.createSpecialRefundOnSuccess(baseResult);
                    }
                }
            });
        }
    }

    public interface CreateSpecialRefundListener {
        void createSpecialRefundOnError(String errMsg);

        void createSpecialRefundOnSuccess(BaseResultT<CreateSpecialRefundResult> baseResult);
    }

    /**
     * Opens the home activity with "version_check" set to true, then finishes the current
     * activity.
     */
    public void goPosHomeActivity(BaseActivity activity) {
        if (activity != null) {
            PluginIntent intent = new PluginIntent(activity, PosHomeActivity.class.getName());
            intent.putExtra("version_check", true);
            activity.openActivity(intent);
            activity.finish();
        }
    }

    /**
     * Resets the cached coupon, diamond, diamond amount and point money values, and turns the
     * diamond switch off only when a preferences helper is given.
     */
    public void clearCouPonDiamond(Context context, PreferencesHelper preferencesHelper) {
        CacheData.setSaveCouPon(context, "");
        CacheData.setSaveDiamond(context, "");
        CacheData.setMayDiamond(context, 0);
        CacheData.setPointMoney(context, "0");
        if (preferencesHelper != null) {
            preferencesHelper.setBoolean(Common.DIAMOND_SWITCH, false);
        }
    }

    /**
     * check输入的发票抬头是否合法
     */
    public boolean checkInvoiceTitle(BaseActivity activity, String invoiceTitle) {
        if (activity == null) {
            return false;
        }
        String string = invoiceTitle;
        if (!ActualUtil.getInstance().isName(string)) {
            if (string.length() > 32) {
                activity.displayErrorToast(activity.getString(R.string.resize_invoice_title));
            } else {
                activity.displayErrorToast(activity.getString(R.string.invoice_title_format));
            }
            return false;
        }

        return true;
    }

    /**
     * Maps the member's level description to an icon resource; -1 means no icon. The first two
     * cases share one icon. An unmatched level shows the temporary-member flag when isTempCust is
     * "Y".
     */
    public int getLevelResId(QryMemberResult.MemberInfo memberInfo) {
        if (memberInfo != null && !TextUtils.isEmpty(memberInfo.levelDesc)) {
            switch (memberInfo.levelDesc) {
                case "\u8d85\u7d1a\u7c89\u7d72":
                case "\u8d85\u7ea7\u7c89\u4e1d":
                    return R.drawable.ico_vsuper;
                case "\u65b0\u4eba":
                    return R.drawable.ico_vnew2;
                case "V1":
                    return R.drawable.ico_leve1hdpi;
                case "V2":
                    return R.drawable.ico_leve2hdpi;
                case "V3":
                    return R.drawable.ico_leve3hdpi;
                case "V4":
                    return R.drawable.ico_leve4hdpi;
                case "V5":
                    return R.drawable.ico_leve5hdpi;
                case "V0":
                    return R.drawable.ico_leve0hdpi;
                default:
                    //标记新增临时会员
                    if ("Y".equals(memberInfo.isTempCust)) {
                        return R.drawable.temp_member_flag;
                    }

                    return -1;
            }
        }

        return -1;
    }

    /**
     * For every regrouped promotion whose type equals promotionType, typically TAO_CAN, adds the
     * package's original total minus its package price, floored at 0. Example: original 28.0 and
     * package price 20 add 8.0, while a package price of 30 adds 0. A missing package info counts
     * as price 0.
     */
    public double getTotalSubPkgCouponAmount(String promotionType, AddCmmdtyResultModel data) {
        double couponAmount = 0;
        if (data == null) {
            return couponAmount;
        }

        List<Promotion> promotions = getInstance().buildPromotionList(data);
        if (!CommonUtil.isEmpty(promotions)) {
            for (Promotion myPromotion : promotions) {
                if (promotionType != null) {
                    if (promotionType.equals(myPromotion.getPromotionType())) {
                        double taocanStagePrice = getTaoCanOriTotalPrice(myPromotion.getCmmdty()) -
                                (myPromotion.getPkgProductInfo() != null ? StringUtil.toDouble(myPromotion.getPkgProductInfo().getPkgPrice()) : 0);
                        if (taocanStagePrice < 0) {
                            taocanStagePrice = 0;
                        }
                        couponAmount += taocanStagePrice;
                    }
                }
            }
        }

        return couponAmount;
    }

    /**
     * On a success callback it first fires the pending keyword hook, even when the response is not
     * OK, and then clears it. An OK result goes to searchStoreShopBack; anything else goes to
     * searchStoreShopOnError with the server message or an empty string.
     */
    public void searchStoreShopProduct(final BaseActivity activity, SearchMoreActualRequest req, final SearchStoreShopProductListener listener) {
        if (activity != null) {
            OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<SearchResult>>(activity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errMsg) {
                    super.onError(call, response, e, errMsg);
                    if (listener != null) {
                        listener.searchStoreShopOnError(errMsg);
                    }
                }

                @Override
                public void onSuccess(BaseResultT<SearchResult> baseResult, Call call, Response response) {
                    super.onSuccess(baseResult, call, response);
                    if (saveKeywordListener != null) {
                        saveKeywordListener.saveHistoryKeyword();
                        saveKeywordListener = null;
                    }

                    BaseResultT.Error error = null;
                    if (baseResult != null) {
                        if (baseResult.isOK && listener != null) {
                            listener.searchStoreShopBack(baseResult.data);
                            return;
                        }
                        error = baseResult.error;
                    }

                    if (listener != null) {
                        listener.searchStoreShopOnError(error == null ? "" : error.message);
                    }
                }
            });
        }
    }

    /**
     * Result hooks for searchStoreShopProduct; the error callback may receive an empty message.
     */
    public interface SearchStoreShopProductListener {
        void searchStoreShopBack(SearchResult searchResult);

        void searchStoreShopOnError(String error);
    }

    /**
     * 把实缴号更新
     */
    public void sendRedis(BaseActivity activity, SendRedisRequest sendRedisRequest, final SendRedisListener sendRedisListener) {
        if (activity != null) {
            OkHttpManager.getInstance().httpCall(sendRedisRequest, new DataCallBack<BaseResultT>(activity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errMsg) {
                    super.onError(call, response, e, errMsg);
                    if (sendRedisListener != null) {
                        sendRedisListener.sendRedisOnError(errMsg);
                    }
                }

                @Override
                public void onSuccess(BaseResultT baseResult, Call call, Response response) {
                    super.onSuccess(baseResult, call, response);
                    if (sendRedisListener != null) {
                        sendRedisListener.sendRedisOnSuccess(baseResult);
                    }
                }
            });
        }
    }


    public interface SendRedisListener {
        void sendRedisOnError(String errMsg);

        void sendRedisOnSuccess(BaseResultT baseResult);
    }

    /**
     * The special-character filter comes first in the array. Each filter returns "" to reject the
     * whole inserted chunk and null to accept it unchanged.
     */
    @NonNull
    public InputFilter[] getInputFilters() {
        //过滤表情
        InputFilter emojiFilter = new InputFilter() {
            Pattern emoji = Pattern.compile(
                    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Searches the whole source sequence, not only start to end, and one match
                // anywhere rejects the entire insertion.
                Matcher emojiMatcher = emoji.matcher(source);

                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };

        //过滤特殊字符
        InputFilter specialCharFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end,
                                       Spanned dest, int dstart, int dend) {

                // Any character that is not a letter or digit, other than '_' and '-', rejects the
                // whole chunk. Example: typing "ab c" is dropped because of the space.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))
                            && !Character.toString(source.charAt(i)).equals("_")
                            && !Character.toString(source.charAt(i)).equals("-")
                            ) {
                        return "";
                    }
                }
                return null;
            }
        };

        return new InputFilter[]{specialCharFilter, emojiFilter};
    }

    /**
     * 验证由中文或字母组成的字符串
     */
    public boolean isName(String string) {
        // Accepts 2 to 32 characters, each a letter from the Unicode range in the pattern or an
        // ASCII letter. Example: "Ab" passes, while "A" and "A1" fail; null or empty fails.
        if (TextUtils.isEmpty(string)) {
            return false;
        }

        String reg = "^[\\u4e00-\\u9fa5a-zA-Z]{2,32}$";
        return string.matches(reg);
    }


    /**
     * 获取小票的userID
     * 1. 当前登录用户手机号后四位
     * 2. 当前登录用户角色
     * 3. 账号可能含有@
     */
    public String getUserId(String account, String roleDesc) {
        String userId;
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        if (buffer == null) {
            buffer = new StringBuffer();
        }
        buffer.setLength(0);
        buffer.append("W");
        if (!TextUtils.isEmpty(roleDesc)) {
            buffer.append(roleDesc);
        }

        if (!account.contains("@") && account.length() > 4) {
            userId = buffer.append(account.substring(account.length() - 4)).toString();
        } else if (account.contains("@") && account.length() > 4) {
            userId = buffer.append(account, 0, 4).toString();
        } else {
            userId = buffer.append(account).toString();
        }

        return userId;
    }

    /**
     * Guards on the request instead of the activity and forwards the raw parsed result to the
     * listener without checking isOK.
     */
    public void qrySupplierInfo(BaseActivity baseActivity, QuerySupplierRequest request, final QuerySupplierListener supplierListener) {
        if (request != null) {
            OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<StoreInfos>>(baseActivity) {
                @Override
                public void onError(Call call, Response response, Exception e, String errMsg) {
                    super.onError(call, response, e, errMsg);
                    if (supplierListener != null) {
                        supplierListener.onQuerySupplierFailed(errMsg);
                    }
                }

                @Override
                public void onSuccess(BaseResultT<StoreInfos> baseResult, Call call, Response response) {
                    super.onSuccess(baseResult, call, response);
                    if (supplierListener != null) {
                        supplierListener.onQuerySupplierSuccess(baseResult);
                    }
                }
            });
        }
    }

    /**
     * Result hooks for qrySupplierInfo; success receives the unchecked response, including its
     * error fields.
     */
    public interface QuerySupplierListener {
        void onQuerySupplierFailed(String errMsg);

        void onQuerySupplierSuccess(BaseResultT<StoreInfos> baseResult);
    }

    /**
     * With no start date it restores the default label and normal text size, but only if the
     * button is not already showing the label. With a start date it shrinks the text the first
     * time it leaves the default label, then shows the formatted start and end dates on two lines.
     */
    public void refreshCustomRbtState(BaseActivity baseActivity, RadioButton rbtCustomDate, String startDate, String endDate) {
        if (baseActivity == null) {
            return;
        }

        if (TextUtils.isEmpty(startDate)) {
            if (!baseActivity.getString(R.string.date_custom).equals(rbtCustomDate.getText())) {
                //恢复text size
                int originWidth = baseActivity.getResources().getDimensionPixelSize(R.dimen.common_text_size);
                rbtCustomDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, originWidth);
                rbtCustomDate.setText(R.string.date_custom);
            }
        } else {
            if (baseActivity.getString(R.string.date_custom).equals(rbtCustomDate.getText())) {
                int originWidth = baseActivity.getResources().getDimensionPixelSize(R.dimen.text_size_11);
                rbtCustomDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, originWidth);

            }
            //使用revised start end date
            rbtCustomDate.setText(DateUtil.getDateTime5(startDate) + "\n" + DateUtil.getDateTime5(endDate));
        }
    }

    /**
     * Opens the login activity by its class name through PluginIntent, and finishes the caller
     * only when finishSelf is set.
     */
    public void goOutRentLoginActivity(BaseActivity activity, boolean finishSelf) {
        if (activity != null) {
            activity.openActivity(new PluginIntent(activity, "com.jalririo.pos.activity.OutRentLoginActivity"));
            if (finishSelf) {
                activity.finish();
            }
        }
    }

    /**
     * Callbacks used by addGatherShopCart (gatherShopCartBack, inputSupplierCode) and editShopCart
     * (editShopCart); inputSupplierCode fires on the "sale-0006" error code.
     */
    public interface GatherShopCartListener {
        void gatherShopCartBack(AddCmmdtyResultModel data);

        void editShopCart(AddCmmdtyResultModel data);

        void inputSupplierCode(AddCmmdtyResultModel data);
    }

    /**
     * Callbacks for updateMemberInfo: updateMemberBack on success, and inputSupplierCode when the
     * server replies with "sale-0006".
     */
    public interface UpdateMemberListner {
        void updateMemberBack(AddCmmdtyResultModel data);

        void inputSupplierCode(AddCmmdtyResultModel data);
    }
}
