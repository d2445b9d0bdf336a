/*
 * Shows one screen for adding a customer or editing an existing one, chosen by whether a mobile
 * number arrives in the intent. On creation the presenter is asked for the customer configuration.
 * Its success callback sets up NewAddCustomerHandle and, when editing, loads the existing record
 * for that number. Save requests arrive through clickCallback, which is handed to the handle. They
 * either save the customer info or, when a coupon bean was passed in, send a coupon built from the
 * same customer info. Back presses ask for confirmation until a save has succeeded.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.AfterServiceDetailBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustConfigVO;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerInfoResp;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ProductListBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SendCustCouponParams;
import com.mivaro.mobile.lsy.pos_sales.common.event.IntentionGoodsEvent;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.coupons.ui.IssueCouponsSuccessActivity;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.holder.NewAddCustomerViewHolder;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.interfaces.IClickCallback;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.presenter.NewAddCustomerPresenter;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.view.NewAddCustomerView;

import java.util.ArrayList;

/**
 * 新增客户信息
 * 编辑客户信息
 */
public class MSTNewAddCustomerActivity extends SuningLsyBaseActivity<NewAddCustomerPresenter, NewAddCustomerView> implements NewAddCustomerView {

    private NewAddCustomerViewHolder viewHolder;
    private NewAddCustomerHandle customerHandle;
    private boolean isEdit;//true 编辑页面  false 新增页面
    private String mobile;
    /**
     * Set only when the launching intent carries a coupon. When present, saving sends a coupon
     * instead, and initView switches the save text.
     */
    private CouponsItemBean couponsItemBean;
    /**
     * Set to true only in saveSuccess. The coupon path finishes the screen without setting it.
     */
    private boolean isSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_new_add_customer, true);
        if (getIntent() != null) {
            mobile = getIntent().getStringExtra("customer_info_details_mobile");
            couponsItemBean = getIntent().getParcelableExtra("TO_ADD_CUSTOMER_BEAN");
        }
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        if (TextUtils.isEmpty(mobile)) {//新增页面
            isEdit = false;
            setHeaderTitle("新增顾客信息");
        } else {//编辑页面
            isEdit = true;
            setHeaderTitle("编辑顾客信息");
        }
        viewHolder = new NewAddCustomerViewHolder(this);
        // clickCallback is a final field initialised when the activity is constructed, so it is
        // already non-null when it is passed here.
        customerHandle = new NewAddCustomerHandle(viewHolder, this, clickCallback);
        initView();
        initData();
    }

    private void initData() {
        presenter.queryCustomerConfig();
    }

    private void initView() {
     if (couponsItemBean != null) {
            viewHolder.initCouponSaveText();
        }
    }

    private final IClickCallback clickCallback = new IClickCallback() {

        @Override
        public void onCallBack(int event) {
            if (event == 1) {//查询会员信息
                // Looks up the customer by the phone field, with surrounding spaces trimmed.
                presenter.queryCustomerConfig(viewHolder.etPhone.getText().toString().trim());
            } else if (event == 2) {//保存，则判定是否是优惠券
                if (GeneralUtils.isNotNull(couponsItemBean)) {
                    // Coupon type "1" first shows a confirmation dialog that includes the coupon's
                    // pre amount, and only the confirm button sends it. Any other type is sent
                    // directly.
                    if ("1".equals(couponsItemBean.getCouponType())) {
                        String btnTo = getString(R.string.lsy_pos_sales_app_dialog_confirm);
                        String btnCancel = getString(R.string.lsy_pos_sales_app_dialog_cancel);
                        displayCancelableDialog(null, getString(R.string.lsy_pos_sales_send_coupon_hint, String.valueOf(couponsItemBean.getCouponPreAmount())), true, btnCancel, null, btnTo, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendCoupon();
                            }
                        });
                    } else {
                        sendCoupon();
                    }
                } else {//不是发券，只保存顾客信息
                    presenter.saveCustomerInfo(customerHandle.getCustomerInfo());
                }
            }
        }
    };

    /**
     * Combines the current form data with the coupon template id and type code. The type sent
     * comes from getCouponsTypeCode, not from the getCouponType value checked before the dialog.
     */
    private void sendCoupon() {
        if (GeneralUtils.isNotNull(couponsItemBean)) {
            SendCustCouponParams sendCustCouponParams = new SendCustCouponParams();
            sendCustCouponParams.setCustBaseStoreInfo(customerHandle.getCustomerInfo());
            sendCustCouponParams.setCouponTemplateId(couponsItemBean.getCouponTemplateId());
            sendCustCouponParams.setCouponType(String.valueOf(couponsItemBean.getCouponsTypeCode()));
            presenter.sendCustCoupon(sendCustCouponParams);
        }
    }

    @Override
    protected boolean onBackKeyPressed() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_BACK);
        // Until the form is saved, back shows a dialog and returns true to consume the key. Cancel
        // only records a click statistic, and confirm records one and then finishes.
        if (!isSaved) {
            String btnTo = getString(R.string.lsy_pos_sales_btn_ok);
            String btnCancel = getString(R.string.lsy_pos_sales_cancel);
            displayDialog("", "信息尚未保存，确认离开吗？", btnCancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_SEE_SEE);
                }
            }, btnTo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_OUT);
                    finish();
                }
            });
            return true;
        } else {
            return super.onBackKeyPressed();
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos01001_pgcate:10009_pgtitle:编辑用户信息_lsyshopid_roleid_companyid";
    }

    /**
     * Hands the chosen intention goods and their codes to the handle; a null event is ignored.
     */
    public void onSuningEvent(IntentionGoodsEvent event) {
        if (event != null) {
            ArrayList<ProductListBean> intentionGoodsList = event.getIntentionGoodsLists();
            ArrayList<String> intentionGoodsCodeList = event.getIntentionGoodsCodeList();
            customerHandle.handleIntentionGoodsData(intentionGoodsList, intentionGoodsCodeList);
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    public void queryCustomerConfigSuccess(CustConfigVO custConfigVO) {
        customerHandle.initData(custConfigVO);
        // In edit mode the existing record is loaded only after the configuration has reached the
        // handle.
        if (isEdit) {
            viewHolder.initModifyInfo(mobile);
        }
    }

    @Override
    public void queryCustomerConfigFail(AfterServiceDetailBean bean) {
        MSTNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void queryCustomerInfoSuccess(CustomerInfoResp.CustAndStoreInfoVO custAndStoreInfoVO) {
        customerHandle.bindData(custAndStoreInfoVO, isEdit);
    }

    @Override
    public void queryCustomerInfoFail(AfterServiceDetailBean bean) {
    }

    @Override
    public void saveSuccess() {
        // Set before finishing so the back-key check treats the page as saved.
        isSaved = true;
        ToastUtil.showMessage("保存成功");
        // The caller receives RESULT_OK after a successful save.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void saveFail(HandleAfterServiceResult bean) {
        // Keeps the back-key confirmation active after a failed save.
        isSaved = false;
        displayAlertMessag(MSTNetBackUtils.getFailedMessage(bean),"我知道了");
    }

    @Override
    public void saveCouponSuccess(String resData) {
        // Reads the phone from the form rather than the intent, so a number typed while adding is
        // what reaches the success page.
        mobile = viewHolder.etPhone.getText().toString().trim();
        Intent intent = new Intent(MSTNewAddCustomerActivity.this, IssueCouponsSuccessActivity.class);
        intent.putExtra("couponTemplateId", couponsItemBean.getCouponTemplateId());
        intent.putExtra("phone_number", mobile);
        intent.putExtra("couponsType", String.valueOf(couponsItemBean.getCouponsTypeCode()));
        startActivity(intent);
        // The success page is opened with the coupon template id, phone and type code, and this
        // screen then closes without a result being set.
        finish();
    }

    @Override
    public NewAddCustomerPresenter createPresenter() {
        return new NewAddCustomerPresenter(this);
    }
}
