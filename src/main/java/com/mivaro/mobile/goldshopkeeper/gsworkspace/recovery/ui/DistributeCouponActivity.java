/*
 * Issues a coupon for an existing recovery serial number, reusing the confirm-recovery layout and
 * views. initData prefills the phone from the intent, and initListener locks that field, retitles
 * the screen and sends the request directly as a network task instead of going through the
 * presenter and the dialog. onNetResult handles the reply for task id 35, and success requires a
 * DataStringBean that reports success and carries non-empty data. On success, sendSuccess posts an
 * ImmediatelyRecycleEvent, sets RESULT_OK and finishes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.event.ImmediatelyRecycleEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.RecycleSendCouponTask;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 发放优惠券
 */
public class DistributeCouponActivity extends ConfirmRecoveryActivity {
    /**
     * The empty default holds only when the intent has no extras; when extras exist but the key is
     * missing, Bundle.getString yields null.
     */
    protected String serialNo = "";
    protected String phoneNo = "";

    /**
     * Replaces the parent's initData entirely, so goodsTypeId, priceId and source are not parsed
     * here. The phone text is set before initListener adds any watcher, so no watcher fires for
     * it.
     */
    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            serialNo = extras.getString("serialNo");
            phoneNo = extras.getString("phoneNo");
            if (phoneNo != null) {
                etCustomerPhone.setText(phoneNo);
            }
        }
    }

    /**
     * Does not call super, so the parent's confirm dialog and its phone watcher are never
     * attached. The phone field is disabled and needs neither.
     */
    @Override
    protected void initListener() {
        setHeaderTitle("发放优惠券");
        etCustomerPhone.setEnabled(false);
        tvRecycleAndSend.setText("确认发券");
        tvRecycleAndSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the parent's statistics event id for this button.
                StatisticsToolsUtil.setClickEvent(GSCfg.CONFIRM_RECOVERY_BTN);
                recycleAndSendCoupon();
            }
        });

        // The phone value is fixed, so these two watchers alone decide the button state: it
        // enables once both amounts are non-empty and a phone was prefilled.
        etCouponPresaveAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String couponPresaveAmount = s.toString();
                String couponUseCondition = etCouponUseCondition.getText().toString().trim();
                String customerPhone = etCustomerPhone.getText().toString().trim();
                if (GeneralUtils.isNotNullOrZeroLenght(couponPresaveAmount)
                        && GeneralUtils.isNotNullOrZeroLenght(customerPhone)
                        && GeneralUtils.isNotNullOrZeroLenght(couponUseCondition)) {
                    tvRecycleAndSend.setEnabled(true);
                    tvRecycleAndSend.setBackgroundResource(R.drawable.bg_btn_radius_36px_blue);
                } else {
                    tvRecycleAndSend.setEnabled(false);
                    tvRecycleAndSend.setBackgroundResource(R.drawable.bg_btn_radius_36px_dddddd);
                }
            }
        });


        etCouponUseCondition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String couponUseCondition = s.toString();
                String couponPresaveAmount = etCouponPresaveAmount.getText().toString().trim();
                String customerPhone = etCustomerPhone.getText().toString().trim();
                if (GeneralUtils.isNotNullOrZeroLenght(couponPresaveAmount)
                        && GeneralUtils.isNotNullOrZeroLenght(customerPhone)
                        && GeneralUtils.isNotNullOrZeroLenght(couponUseCondition)) {
                    tvRecycleAndSend.setEnabled(true);
                    tvRecycleAndSend.setBackgroundResource(R.drawable.bg_btn_radius_36px_blue);
                } else {
                    tvRecycleAndSend.setEnabled(false);
                    tvRecycleAndSend.setBackgroundResource(R.drawable.bg_btn_radius_36px_dddddd);
                }
            }
        });
    }


    /**
     * Sends the serial number, store code, amount and limit; the phone number is not part of the
     * request.
     */
    private void recycleAndSendCoupon() {
        amount = etCouponPresaveAmount.getText().toString().trim();
        condition = etCouponUseCondition.getText().toString().trim();

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("serialNo", serialNo));
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("storeAssessPrice", amount));
        params.add(new BasicNameValuePair("couponLimit", condition));

        RecycleSendCouponTask task = new RecycleSendCouponTask();
        task.setParams(params);
        // Id 35 links this request to the matching case in onNetResult.
        task.setId(35);
        executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result first; a null result is ignored without any message.
        super.onNetResult(task, result);
        if (result == null) {
            return;
        }
        switch (task.getId()) {
            case 35:
                // A reply whose data is missing or of another type counts as a failed issue.
                if (result.getData() == null || !(result.getData() instanceof DataStringBean)) {
                    ToastUtil.showMessage("发券失败");
                    return;
                }
                DataStringBean bean = (DataStringBean) result.getData();
                if (bean.isSuccess() && !TextUtils.isEmpty(bean.getData())) {
                    sendSuccess();
                } else {
                    ToastUtil.showMessage("发券失败");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the event with an empty string payload before finishing, so subscribers are notified
     * while the screen still exists.
     */
    protected void sendSuccess(){
        ToastUtil.showMessage("发券成功");
        setResult(RESULT_OK, new Intent());
        EventBusProvider.postEvent(new ImmediatelyRecycleEvent(""));
        finish();
    }
}
