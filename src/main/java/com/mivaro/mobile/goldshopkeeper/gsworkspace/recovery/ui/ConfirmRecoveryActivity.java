/*
 * Collects a coupon amount, a use condition and an 11-digit customer phone, then asks for
 * confirmation in a dialog before handing the values to the presenter. onCreate runs three
 * overridable hooks in order: initView binds the views, initData reads the goods type, price and
 * source from the launching intent, and initListener attaches the button and the text watchers.
 * The later hooks use the views that initView binds. Each text watcher re-checks all three fields,
 * so the button is enabled only while none is empty. When the presenter reports success, the
 * screen returns RESULT_OK, opens the result screen and closes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ezviz.stream.LogUtil;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils.DecimalDigitsInputFilter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter.ConfirmRecoveryPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ConfirmRecoveryView;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view.CommonDialog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

/**
 * 确认回收
 */
public class ConfirmRecoveryActivity extends SuningLsyBaseActivity<ConfirmRecoveryPresenter, ConfirmRecoveryView> implements ConfirmRecoveryView {
    /**
     * Protected so that DistributeCouponActivity can reuse these views and values.
     */
    protected EditText etCouponPresaveAmount;
    protected EditText etCouponUseCondition;
    protected EditText etCustomerPhone;
    protected TextView tvRecycleAndSend;
    /**
     * Snapshot taken at click time; the dialog's confirm callback sends these fields, not the live
     * text.
     */
    protected String amount;
    protected String condition;
    protected String phone;
    protected String goodsTypeId;
    protected String priceId;
    protected String addId;
    /**
     * Kept when addId has fewer than three segments.
     */
    protected String source="2" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_recycling, true);
        setHeaderTitle("确认回收");
        setHeaderActionVisible(false);
        // initView must come first, because initData and initListener (and the subclass's
        // overrides of them) touch the bound views.
        initView();
        initData();
        initListener();
    }

    @Override
    public ConfirmRecoveryPresenter createPresenter() {
        return new ConfirmRecoveryPresenter(this);
    }

    protected void initView() {
        etCouponPresaveAmount = (EditText) findViewById(R.id.et_coupon_presave_amount);
        etCouponUseCondition = (EditText) findViewById(R.id.et_coupon_use_condition);
        etCustomerPhone = (EditText) findViewById(R.id.et_customer_phone);
        tvRecycleAndSend = (TextView) findViewById(R.id.tv_recycle_and_send);
        // setFilters replaces any filters already on the field, so these decimal filters are the
        // only ones on the two amount fields.
        etCouponPresaveAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 1)});//小数位数限制为1位
        etCouponUseCondition.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 1)});//小数位数限制为1位
    }


    protected void initData() {
        // Only a fallback: a non-empty addId overwrites goodsTypeId with its first segment.
        goodsTypeId = getIntent().getStringExtra("goodsTypeId");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            addId = extras.getString("addId");
        }

        // addId is split on "_": "x_y_z" gives goodsTypeId x, priceId y and source z. "x_y" keeps
        // the default source "2", "x" leaves priceId null, and any segment after the third is
        // ignored.
        if (!TextUtils.isEmpty(addId)) {
            String[] substring = addId.split("_");
            try {
                for (int i = 0; i < substring.length; i++) {
                    if (i == 0) {
                        goodsTypeId = substring[i];
                    }
                    if (i == 1) {
                        priceId = substring[i];
                    }
                    if (i == 2) {
                        source = substring[i];
                    }
                }
            } catch (Exception e) {
                // A failure is only logged; the fields keep whatever was assigned before it.
                LogUtil.e("ConfirmRecoveryActivity", "回收二维码内容异常");
            }
        }
    }

    protected void initListener() {
        tvRecycleAndSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Logged before validation, so rejected taps are counted too.
                StatisticsToolsUtil.setClickEvent(GSCfg.CONFIRM_RECOVERY_BTN);
                amount = etCouponPresaveAmount.getText().toString().trim();
                condition = etCouponUseCondition.getText().toString().trim();
                phone = etCustomerPhone.getText().toString().trim();
                // Only the length is checked here; the phone watcher already strips a leading
                // digit other than 1.
                if (phone.length() != 11) {
                    ToastUtil.showMessage("请输入正确的手机号");
                    return;
                }
                CommonDialog commonDialog = new CommonDialog();
                Bundle arg = new Bundle();
                arg.putString("content","确定回收并给用户发放折旧券？");
                commonDialog.setArguments(arg);
                commonDialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());
                // On confirm, the presenter gets the current store code, the three captured
                // inputs, the logged-in customer number and the ids parsed in initData.
                commonDialog.setListener(new CommonDialog.OnConfirmedListener() {
                    @Override
                    public void onConfirmed() {
                        StatisticsToolsUtil.setClickEvent(GSCfg.CONFIRM_RECOVERY_DIALOG_OK);
                        presenter.confirmRecycleAndSend(AddressUtil.getCurrentStoreInfo().getStoreCode(), amount, condition,
                                phone, BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo(),
                                goodsTypeId,priceId,source);
                    }
                });
                // Records the dialog-cancel statistics event whenever the dialog reports a
                // dismissal.
                commonDialog.setDismissListener(new CommonDialog.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        StatisticsToolsUtil.setClickEvent(GSCfg.CONFIRM_RECOVERY_DIALOG_CANCLE);
                    }
                });
            }
        });

        // The same enable rule is repeated in all three watchers, so an edit to any field
        // re-evaluates the button from all three values.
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

        etCustomerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String customerPhone = s.toString();
                // Replacing the text inside afterTextChanged fires this watcher again on the
                // shortened text, and that nested call updates the button, hence the return.
                // Pasting "23" drops "2", the re-run drops "3", and the field ends empty with the
                // button disabled.
                if(customerPhone.length()>0&&!customerPhone.startsWith("1")){
                    s.replace(0,1,"");
                    return;
                }
                String couponUseCondition = etCouponUseCondition.getText().toString().trim();
                String couponPresaveAmount = etCouponPresaveAmount.getText().toString().trim();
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


    @Override
    public void confrimRecoverySuccess() {
        // The caller gets RESULT_OK before this screen opens RecyclingResultActivity and finishes
        // itself.
        setResult(RESULT_OK, new Intent());
        startActivity(new Intent(ConfirmRecoveryActivity.this, RecyclingResultActivity.class));
        finish();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void confrimRecoveryFail() {

    }

}
