/*
 * Shows the result screen after coupons are issued. It displays the phone number passed in the
 * intent and picks one of two description texts from the current store's service type. It then
 * asks WechatPlatformHelper for a mini-program code, which fills platFormShareBean. A
 * property-change callback on that bean loads the code image into the QR view. The presenter
 * callbacks only show a toast on failure, and leaving the screen records a statistics event.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.wxshare.PlatFormShareBean;
import com.mivaro.mobile.lsy.base.util.wxshare.WechatPlatformHelper;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.presenter.VoucherSuccessPresenter;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view.IVoucherSuccessView;

public class VoucherSuccessActivity extends SuningLsyBaseActivity<VoucherSuccessPresenter, IVoucherSuccessView> implements IVoucherSuccessView {
    TextView tvDesc;
    TextView tvStoreType;
    /**
     * Observable bean filled by WechatPlatformHelper. Every property change on it reloads the QR
     * image.
     */
    private PlatFormShareBean platFormShareBean = new PlatFormShareBean();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_issue_coupons_success_new_layout, R.color.white);
        tvDesc = findViewById(R.id.tv_desc);
        tvStoreType = findViewById(R.id.tv_store_type);
        ImageView qrResourceView = findViewById(R.id.iv_qr_view);
        if (getIntent() != null) {
            String mobilePhone = getIntent().getStringExtra("phone_number");
            if (!TextUtils.isEmpty(mobilePhone)) {
                TextView mobileView = findViewById(R.id.issue_coupons_mobile);
                mobileView.setText(getString(R.string.lsy_pos_sales_coupons_issue_success_phone, mobilePhone));
            }
            // Store service type "ST1" selects the first pair of texts; any other type gets the
            // second pair.
            if ("ST1".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreServiceType())) {
                tvDesc.setText("在“苏宁快修”小程序“我的优惠券”中查看使用");
                tvStoreType.setText("苏宁快修");
            } else {
                tvStoreType.setText("苏宁易购精选");
                tvDesc.setText("在“苏宁易购精选”小程序“我的优惠券”中查看使用");
            }
        }
        findViewById(R.id.tv_voucher_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // The request scene is "storeCode=" plus the current store's code. "8" and the base id are
        // passed through unchanged.
        WechatPlatformHelper.getInstance().onPlatFormShareParamOrWxCode(this, "8", WechatPlatformHelper.getBaseId(), "storeCode=" + currentStoreInfo.getStoreCode(), platFormShareBean);
        // The callback is registered after the request is sent and reacts to every property
        // change, not one particular property.
        platFormShareBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ImageLoaderUtil.getInstance().displayImage(VoucherSuccessActivity.this, platFormShareBean.getWxCodeImg(), qrResourceView);
            }
        });
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    protected void onDestroy() {
        // Logged when the activity is destroyed, so it counts the on-screen back button and the
        // system back key alike.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.ISSUE_COUPONS_SUCCESS_BACK);
        super.onDestroy();
    }

    @Override
    public void getWxacodeSuccess(WxacodeResp wxacodeResp) {
        // Only an empty data field shows an error. A filled result needs nothing here, because the
        // image arrives through platFormShareBean.
        if (TextUtils.isEmpty(wxacodeResp.getData())) {
            ToastUtil.showMessage("服务器开小差了，请稍后再试");
        }
    }

    @Override
    public void getWxacodeFail(int errorCode, String errorDesc) {
        ToastUtil.showMessage("服务器开小差了，请稍后再试");
    }

    @Override
    public VoucherSuccessPresenter createPresenter() {
        return new VoucherSuccessPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        // Page identifier string used by the base activity's statistics.
        return "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";
    }
}
