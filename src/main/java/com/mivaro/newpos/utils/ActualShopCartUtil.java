package com.mivaro.newpos.utils;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.entity.AddCmmdtyResult;
import com.mivaro.newpos.entity.EditShopCartParam;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SaveCouPonData;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Store shop cart: editing one line of the gather cart and taking over the amounts after coupons.
 */
public class ActualShopCartUtil {

    public interface RemarksListener {
        /**
         * The remark of the line was saved.
         */
        void submitBack();
    }

    /**
     * Edits one cart line like ActualUtil.editShopCart; with isRemarks the line's remark is sent
     * too and the listener's submitBack follows success.
     */
    public static void editGatherCart(final boolean isRemarks, final BaseActivity baseActivity, final RemarksListener listener,
                                      CmmdtyListBean bean, boolean isDelete, boolean isUpdateQty, QryMemberResult.MemberInfo member,
                                      String newName, String newPrice, int newQty, AddCmmdtyResultModel model) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        EditShopCartParam param = new EditShopCartParam();
        param.setCustomerNo(member == null ? "" : member.custNum);
        param.setCustNum(member == null ? "" : member.custNum);
        if (isDelete) {
            param.setDeleteFlag("Y");
        }
        if (isUpdateQty) {
            param.setNum(String.valueOf(newQty));
            param.setQty(String.valueOf(newQty));
        }
        if (!TextUtils.isEmpty(newName)) {
            param.setRequestName(newName);
        }
        if (!TextUtils.isEmpty(newPrice)) {
            param.setRequestPrice(newPrice);
        }
        if (isRemarks && bean != null) {
            param.setRemark(bean.getRemarks());
        }
        param.setPayOrderId(model == null ? "" : model.getPayOrderId());
        param.setPosOrderId(bean == null ? "" : bean.getPosOrderId());
        param.setCashierId(ParamUtil.getCashierId(baseActivity));
        param.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        param.setSystemSource(ParamUtil.getSystemSource(baseActivity));
        OkHttpManager.getInstance().httpCall(param, new StringCallBack(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(errMsg);
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                baseActivity.cancelLoading();
                AddCmmdtyResult addCmmdtyRet = JsonUtil.deserializeWithOutExce(result, AddCmmdtyResult.class);
                if (addCmmdtyRet == null) {
                    return;
                }
                if (addCmmdtyRet.isOK) {
                    if (isRemarks && listener != null) {
                        listener.submitBack();
                    }
                } else if (addCmmdtyRet.error != null) {
                    baseActivity.displayErrorToast(addCmmdtyRet.error.message);
                }
            }
        });
    }

    /**
     * Copies the cart amounts of the answer to a coupon save into the cart model.
     */
    public static void updateShopCarData(SaveCouPonData data, AddCmmdtyResultModel model) {
        if (data == null || model == null) {
            return;
        }
        model.setPayAmount(data.getPayAmount());
        model.setTotalAmount(data.getTotalAmount());
        model.setAvailableCoupon(data.getAvailableCoupon());
        model.setUsedCoupon(data.getUsedCoupon());
        model.setCouponVoucherTotalAmount(data.getCouponVoucherTotalAmount());
        model.setIntegralAmount(data.getIntegralAmount());
        model.setIntegralQuantity(data.getIntegralQuantity());
        model.setTotalValue(data.getTotalValue());
        model.setAvailValue(data.getAvailValue());
        model.setSumValue(data.getSumValue());
        model.setVoucherTotalAmount(data.getVoucherTotalAmount());
        model.setPointBalance(data.getPointBalance());
        model.setCurrPointRemain(data.getCurrPointRemain());
        model.setCurrPointUsed(data.getCurrPointUsed());
        model.setCurrPointLimit(data.getCurrPointLimit());
        if (data.getOrderItemList() != null) {
            model.setCmmdtyList(data.getOrderItemList());
        }
    }
}
