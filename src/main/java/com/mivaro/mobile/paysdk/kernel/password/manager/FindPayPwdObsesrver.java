/*
 * Handles the server's answer to the query for available recovery methods. When the response code
 * is "0000" it opens RetrievePayPwdActivity for a result; any other code shows the server's
 * message as a toast. The order id, the optional merchant order ids and the mobile flag come in
 * through the constructor and are copied into the intent extras, with the flag choosing the
 * "findType" value.
 */
package com.mivaro.mobile.paysdk.kernel.password.manager;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.password.model.FindPayPwdMethodBean;
import com.mivaro.mobile.paysdk.kernel.password.retrieve_paypwd.RetrievePayPwdActivity;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;

/**
 * 找回支付密码接口
 */
public class FindPayPwdObsesrver implements NetDataListener<FindPayPwdMethodBean> {

    /**
     * Request code passed to startActivityForResult, so the host's onActivityResult must match 11.
     * FindWillPayPwdObsesrver uses the same value, so that code alone does not tell the two
     * launches apart.
     */
    public static final int REQUEST_CPODE = 11;
    private FragmentActivity mContext = null;
    private boolean mFindFlag = false;
    private String payOrderId;

    private String[] merchantOrderIds;

    /**
     * This constructor leaves the flag false and the order id and merchant ids null, so the launch
     * gets findType "PayPwd", a null "payOrderId" extra and no "merchantOrderIds" extra.
     */
    public FindPayPwdObsesrver(FragmentActivity context) {
        this.mContext = context;
    }

    public FindPayPwdObsesrver(FragmentActivity context, boolean mobileFlag, String payOrderIdParams, String[] merchantIds) {
        this.mContext = context;
        this.mFindFlag = mobileFlag;
        this.payOrderId = payOrderIdParams;
        this.merchantOrderIds = merchantIds;

    }

    @Override
    public void onUpdate(FindPayPwdMethodBean bean) {

        // Skips all work once the host activity is destroyed, since it can no longer start the
        // recovery screen.
        if (ActivityUtil.isActivityDestory(mContext)) {
            return;
        }

        if ("0000".equals(bean.getResponseCode())) {
            Intent intent = new Intent(mContext, RetrievePayPwdActivity.class);
            if (TextUtils.isEmpty(String.valueOf(bean.getIsQuickCard()))
                    || TextUtils.isEmpty(String.valueOf(bean.getIsSendSMS()))) {
                ToastUtil.showMessage("服务器忙，请稍后再试");
            }

            intent.putExtra("payOrderId", payOrderId);

            // The card list is attached only when the bean marks the quick-card path and actually
            // carries a list, so the receiving screen must cope with a missing "cardList" extra.
            if (bean.getIsQuickCard() && (bean.getCardBinItemList() != null)) {// 是否快钱需要传递银行卡信息
                intent.putExtra("cardList", bean.getCardBinItemList());
            }

            if (merchantOrderIds != null) {
                intent.putExtra("merchantOrderIds", merchantOrderIds);
            }
            // toFindMobilePayPwd passes true, giving "MobilePayPwd"; toFindPayPwd passes false,
            // giving "PayPwd".
            if (mFindFlag) {
                intent.putExtra("findType", "MobilePayPwd");
            } else {
                intent.putExtra("findType", "PayPwd");
            }
            intent.putExtra("isQuickCard", bean.getIsQuickCard());
            intent.putExtra("isSendSMS", bean.getIsSendSMS());
            mContext.startActivityForResult(intent, REQUEST_CPODE);
        } else {
            ToastUtil.showMessage(bean.getResponseMsg());
        }
    }


}
