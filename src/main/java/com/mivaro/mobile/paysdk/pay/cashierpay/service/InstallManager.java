package com.mivaro.mobile.paysdk.pay.cashierpay.service;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.PayBaseSheetActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.PayChannelInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.creditpay.InstallmentItem;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkChannelNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewPayInstallFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 分期详情：任性付（1004）或快捷分期/任性贷（1034）的分期列表查询，
 * 结果进入分期选择页，或只取当前分期数的那一项
 */
public class InstallManager {

    private PayBaseSheetActivity activity;
    private Fragment fragment;
    private CashierResponseInfoBean cashierBean;
    private int checkedModel;
    private String installments;
    private boolean hasVerifyPwd;

    public interface QueryInstallmentCallBack {
        /**
         * 当前分期数对应的分期项；查询失败或没有该分期数时为 null
         */
        void onQuery(InstallmentItem installmentItem);
    }

    private interface DetailCallBack {
        void onDetail(ArrayList<InstallmentItem> items, String disclaimer);
    }

    public void setParam(PayBaseSheetActivity activity, Fragment fragment, CashierResponseInfoBean cashierBean,
                         int checkedModel, String installments, boolean hasVerifyPwd) {
        this.activity = activity;
        this.fragment = fragment;
        this.cashierBean = cashierBean;
        this.checkedModel = checkedModel;
        this.installments = installments;
        this.hasVerifyPwd = hasVerifyPwd;
    }

    /**
     * 查询分期列表后打开分期选择页
     */
    public void sendInstallDetailRequest(boolean isCreditPay) {
        query(isCreditPay, new DetailCallBack() {
            @Override
            public void onDetail(ArrayList<InstallmentItem> items, String disclaimer) {
                if (items == null || items.isEmpty()) {
                    return;
                }
                int index = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (TextUtils.equals(installments, items.get(i).getInstalments())) {
                        index = i;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("cashierBean", cashierBean);
                bundle.putParcelableArrayList("installment", items);
                bundle.putInt("index", index);
                bundle.putInt("checkedModel", checkedModel);
                bundle.putBoolean("hasVerifyPwd", hasVerifyPwd);
                if (disclaimer != null) {
                    bundle.putString("disclaimer", disclaimer);
                }
                NewPayInstallFragment installFragment = new NewPayInstallFragment();
                installFragment.setArguments(bundle);
                activity.addFragmentWithAnim(installFragment, NewPayInstallFragment.class.getSimpleName(), true);
            }
        });
    }

    public void sendOnlyInstallDetailRequest(boolean isCreditPay, final QueryInstallmentCallBack callBack) {
        query(isCreditPay, new DetailCallBack() {
            @Override
            public void onDetail(ArrayList<InstallmentItem> items, String disclaimer) {
                InstallmentItem found = null;
                if (items != null) {
                    for (InstallmentItem item : items) {
                        if (TextUtils.equals(installments, item.getInstalments())) {
                            found = item;
                        }
                    }
                }
                callBack.onQuery(found);
            }
        });
    }

    private void query(boolean isCreditPay, final DetailCallBack callBack) {
        if (checkedModel < 0 || cashierBean == null || checkedModel >= cashierBean.getPayModeStamp().size()) {
            callBack.onDetail(null, null);
            return;
        }
        PayChannelInfoBean channel = cashierBean.getPayModeStamp().get(checkedModel);
        Bundle bundle = new Bundle();
        bundle.putString("payOrderId", cashierBean.getOrderInfo().getPayOrderId());
        bundle.putStringArray("merchantOrderIds", cashierBean.getOrderInfo().getMerchantOrderIds());
        bundle.putString("payTypeCode", channel.getPayTypeCode());
        bundle.putString("payChannelCode", channel.getPayChannelCode());
        bundle.putString("providerCode", channel.getProviderCode());
        if (channel.getQpayStamp() != null) {
            bundle.putString("quickAuthId", channel.getQpayStamp().getQuikAuthId());
            bundle.putString("quickAuthType", channel.getQpayStamp().getQuickAuthType());
        }
        ProgressView.getInstance().showSheetProgressView(activity, ResUtil.getString(R.string.paysdk_loading), false);
        new SdkChannelNetHelper<com.alibaba.fastjson.JSONObject>().sendNetRequest(bundle, isCreditPay ? 1004 : 1034,
                new NetDataListener<CashierBean>() {
                    @Override
                    public void onUpdate(CashierBean bean) {
                        ProgressView.getInstance().dismissProgress();
                        if (ActivityUtil.isFragmentDestory(activity, fragment)) {
                            return;
                        }
                        if (bean == null || bean.getError() != null) {
                            ToastUtil.showMessage(ResUtil.getString(R.string.paysdk2_server_wrong));
                            callBack.onDetail(null, null);
                            return;
                        }
                        if (!"0000".equals(bean.getResponseCode()) || bean.getJsonObject() == null) {
                            ToastUtil.showMessage(bean.getResponseMsg());
                            callBack.onDetail(null, null);
                            return;
                        }
                        JSONObject data = bean.getJsonObject();
                        JSONArray list = data.optJSONArray("installmentDetails");
                        ArrayList<InstallmentItem> items = new ArrayList<InstallmentItem>();
                        if (list != null) {
                            List<InstallmentItem> parsed = JSON.parseArray(list.toString(), InstallmentItem.class);
                            if (parsed != null) {
                                items.addAll(parsed);
                            }
                        }
                        callBack.onDetail(items, data.has("disclaimer") ? data.optString("disclaimer") : null);
                    }
                }, com.alibaba.fastjson.JSONObject.class);
    }
}
