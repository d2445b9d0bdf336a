/*
 * Shows one distributed coupon record, passed in through the launching intent, and lets the clerk
 * return it. initData copies the record's fields into member strings and renders them. A tap on
 * confirm checks the network, checks the coupon number and shows a confirmation dialog; only the
 * dialog's confirm button asks the presenter to return the coupon. The presenter answers through
 * returnCouponSuccess or returnCouponError. The scan button opens the shared scan page, and
 * onActivityResult writes its first result into the coupon input, so the clerk still has to press
 * confirm.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetDistributeCouponRecordListResp;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.MSTReturnCouponView;
import com.mivaro.mobile.lsy.pos_sales.coupons.presenter.MSTReturnCouponPresenter;
import com.mivaro.mobile.lsy.pos_sales.coupons.utils.AlignedTextUtils;

import java.util.ArrayList;

public class MSTCouponReturnActivity extends SuningLsyBaseActivity<MSTReturnCouponPresenter, MSTReturnCouponView> implements View.OnClickListener, MSTReturnCouponView {

    private EditText couponInput;
    private TextView couponName;
    private TextView couponAmount;
    private TextView couponDate;
    private TextView couponDesc;
    private TextView clientId;
    private ImageView scanButton;
    private TextView confirmReturnButton;

    /**
     * Record read from the "dataListBean" parcelable extra; when the extra is absent it is null
     * and every string field below stays null.
     */
    private GetDistributeCouponRecordListResp.DataBean.DataListBean dataListBean;
    private String memberCode;
    private String guestName;
    private String telephone;
    private String couponTitle;
    private String couponTypeName;
    private String couponValue;
    private String issueDate;
    private String userIntent;
    private String couponNo;
    private RelativeLayout couponIdLayout;

    /**
     * True only when the record's operator equals the logged-in customer number. In that case the
     * coupon number row is hidden and checkAndReturn uses the record's own coupon number without
     * asking for input.
     */
    private boolean isSelfOperated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_coupon_return, true);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.lsy_pos_sales_coupon_return);
        // initView must run before initData, because initData writes to the views and may hide
        // couponIdLayout.
        initView();
        initListener();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (GeneralUtils.isNotNull(intent)) {
            dataListBean = intent.getParcelableExtra("dataListBean");
            if (dataListBean != null) {
                guestName = dataListBean.getGuestName();
                telephone = dataListBean.getTelephoneNum();
                couponTitle = dataListBean.getCouponTitle();
                couponValue = dataListBean.getCouponPreValue();
                issueDate = dataListBean.getGetCouponDate();
                userIntent = dataListBean.getUserIntent();
                couponNo = dataListBean.getCouponNo();
                memberCode = dataListBean.getMemberCode();

                couponTypeName = dataListBean.getCouponTypeName();
                String operateUser = dataListBean.getOperateUser();
                // The assignment inside the condition runs only when operateUser is non-empty,
                // because && short-circuits; otherwise isSelfOperated keeps its default false.
                if (!GeneralUtils.isNullOrZeroLenght(operateUser) && (isSelfOperated = operateUser.equals(MSTLoginManager.getCustNo()))) {
                    couponIdLayout.setVisibility(View.GONE);
                }
            }

            clientId.setText(guestName + "  " + telephone);
            // The type name is shown in brackets before the title only when it is present; for
            // example type "A" and title "B" render the bracketed "[A]" followed by "B".
            if (TextUtils.isEmpty(couponTypeName)) {
                couponName.setText("\uff1a" + couponTitle);
            } else {
                couponName.setText("\uff1a[" + couponTypeName + "]" + couponTitle);
            }
            // The raw value goes through GeneralUtils formatting before the unit character is
            // appended.
            couponAmount.setText(GeneralUtils.retained2SignificantFigures(couponValue) + "\u5143");
            couponDate.setText(issueDate);
            couponDesc.setText(userIntent);
        }
    }

    private void initListener() {
        scanButton.setOnClickListener(this);
        confirmReturnButton.setOnClickListener(this);
    }

    private void initView() {
        couponInput = findViewById(R.id.et_return_coupon);
        scanButton = findViewById(R.id.iv_scan);
        couponDesc = findViewById(R.id.tv_coupon_desc);
        couponDate = findViewById(R.id.tv_coupon_date);
        couponAmount = findViewById(R.id.tv_coupon_amount);
        couponName = findViewById(R.id.tv_coupon_name);
        clientId = findViewById(R.id.tv_client_id);
        confirmReturnButton = findViewById(R.id.tv_confirm_return_coupon);

        couponIdLayout = findViewById(R.id.rl_coupon_id);

        TextView tvNewCouponName = findViewById(R.id.tv_coupon_name_key);
        tvNewCouponName.setText(AlignedTextUtils.formatText(getString(R.string.lsy_pos_sales_coupon_name)));
    }

    @Override
    public MSTReturnCouponPresenter createPresenter() {
        return new MSTReturnCouponPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_scan) {
            SuningIntent suningIntent = new SuningIntent(this);
            // The request code 6 passed here is the one onActivityResult matches.
            suningIntent.toCommonScanPage(6, true);
        } else if (id == R.id.tv_confirm_return_coupon) {
            if (!isNetworkAvailable()) {
                ToastUtil.showMessage(R.string.lsy_pos_sales_eva_net_error);
            } else {
                checkAndReturn();
            }
        }
    }

    /**
     * For records not operated by the current user, the typed or scanned number must equal
     * couponNo exactly. An empty input and a mismatch each show their own message and send
     * nothing.
     */
    private void checkAndReturn() {
        if (isSelfOperated) {
            confirmReturn(couponNo);
            return;
        }

        String inputCouponNo = couponInput.getText().toString();
        if (TextUtils.isEmpty(inputCouponNo)) {
            ToastUtil.showMessage(R.string.lsy_pos_sales_coupon_return_hint);
        } else if (inputCouponNo.equals(couponNo)) {
            confirmReturn(inputCouponNo);
        } else {
            ToastUtil.showMessage(R.string.lsy_pos_sales_coupon_no_error);
        }
    }

    private void confirmReturn(String returnedCouponNo) {
        String confirmText = getString(R.string.lsy_pos_sales_app_dialog_confirm);
        String cancelText = getString(R.string.lsy_pos_sales_app_dialog_cancel);
        // The message is formatted with the raw couponValue. presenter.returnCoupon is called only
        // from the confirm button, so cancelling sends nothing.
        displayCancelableDialog(null, getString(R.string.lsy_pos_sales_return_coupon_hint, couponValue), true
                , cancelText, null, confirmText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.returnCoupon(memberCode, returnedCouponNo);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6 is the request code passed to the scan page
        if (6 == requestCode && 200 == resultCode) {
            ArrayList<String> list = data.getStringArrayListExtra("codelist");
            // Only the first scanned code is used; an empty or missing list leaves the input
            // untouched.
            if (list != null && list.size() > 0) {
                couponInput.setText(list.get(0));
            }
        }
    }

    @Override
    public void returnCouponSuccess() {
        ToastUtil.showMessage(R.string.lsy_pos_sales_return_coupon_success);
        finish();
    }

    @Override
    public void returnCouponError(int code, String errorMsg) {
        // Code 1 shows the presenter's message as is; any other code shows the generic server
        // error string.
        if (1 == code) {
            ToastUtil.showMessage(errorMsg);
        } else {
            ToastUtil.showMessage(R.string.lsy_pos_sales_server_error);
        }
    }
}
