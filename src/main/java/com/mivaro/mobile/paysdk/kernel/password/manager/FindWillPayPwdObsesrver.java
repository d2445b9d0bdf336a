/*
 * Variant of FindPayPwdObsesrver that also closes the shared ProgressView once a response is
 * handled. On a "0000" code it opens RetrievePayPwdActivity with the order id, the card list, the
 * find type and the card and SMS flags; otherwise it toasts the server message. Unlike that class,
 * it carries no merchant order ids.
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
import com.mivaro.mobile.paysdk.kernel.view.ProgressView;

/**
 * 找回支付密码接口（处理完成后关闭加载框）
 */
public class FindWillPayPwdObsesrver implements NetDataListener<FindPayPwdMethodBean> {

    public static final int REQUEST_CPODE = 11;
    private FragmentActivity mContext = null;
    private boolean mFindFlag = false;
    private String payOrderId;

    /**
     * With this constructor the flag stays false and the order id null, so the launch gets
     * findType "PayPwd" and a null "payOrderId" extra.
     */
    public FindWillPayPwdObsesrver(FragmentActivity context) {
        this.mContext = context;
    }


    public FindWillPayPwdObsesrver(FragmentActivity context, String payOrderIdParams, boolean mobileFlag) {
        this.mContext = context;
        this.mFindFlag = mobileFlag;
        this.payOrderId = payOrderIdParams;

    }

    @Override
    public void onUpdate(FindPayPwdMethodBean bean) {

        // Returning here also skips the dismissProgress call at the end of the method.
        if (ActivityUtil.isActivityDestory(mContext)) {
            return;
        }

        if ("0000".equals(bean.getResponseCode())) {
            Intent intent = new Intent(mContext, RetrievePayPwdActivity.class);
            if (TextUtils.isEmpty(String.valueOf(bean.getIsQuickCard()))
                    || TextUtils.isEmpty(String.valueOf(bean.getIsSendSMS()))) {
                ToastUtil.showMessage("服务器忙，请稍后再试");
            }

            if (bean.getIsQuickCard() && bean.getCardBinItemList() != null) {
                intent.putExtra("cardList", bean.getCardBinItemList());
            }

            intent.putExtra("payOrderId", payOrderId);

            // toFindWillMobilePayPwd passes true for "MobilePayPwd"; toFindWillPayPwd passes false
            // for "PayPwd".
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
        // Runs after both the success launch and the error toast, so the loading dialog closes
        // whichever way the response went.
        ProgressView.getInstance().dismissProgress();
    }


}
