/*
 * Shows the result page after a coupon is issued. onCreate reads couponTemplateId, couponsType and
 * phone_number from the intent, asks the presenter for the mini-program code, and fills the phone
 * and store labels. The presenter answers through getWxacodeSuccess, which loads the returned
 * image address into iv_qr_view, or through getWxacodeFail, which shows a toast.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTCouponsListContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.presenter.CouponsListSuccessPresenter;

/**
 * @Description:发券成功页面
 */
public class IssueCouponsSuccessActivity extends SuningLsyBaseActivity<CouponsListSuccessPresenter, IMSTCouponsListContract.CouponsListSuccessView> implements IMSTCouponsListContract.CouponsListSuccessView {
    /**
     * Set in onCreate; their text depends on the current store's service type.
     */
    TextView descText;
    TextView storeTypeText;

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";
    }

    @Override
    public CouponsListSuccessPresenter createPresenter() {
        return new CouponsListSuccessPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getWxacodeSuccess(WxacodeResp wxacodeResp) {
        // A success response with an empty address is handled like a failure, and the image view
        // keeps its layout state.
        if(TextUtils.isEmpty(wxacodeResp.getData())){
            ToastUtil.showMessage("服务器开小差了，请稍后再试");
            return;
        }
        ImageView qrImageView = findViewById(R.id.iv_qr_view);
        ImageLoaderUtil.getInstance().displayImage(this, wxacodeResp.getData(), qrImageView);
    }

    @Override
    public void getWxacodeFail(int code, String message) {
        ToastUtil.showMessage("服务器开小差了，请稍后再试");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_issue_coupons_success_layout, true);
        setHeaderTitle("发放成功");
        setSatelliteMenuVisible(false);
        descText = findViewById(R.id.tv_desc);
        storeTypeText =findViewById(R.id.tv_store_type);
        if(getIntent()!=null){
            String couponTemplateId = getIntent().getStringExtra("couponTemplateId");
            String templateType = getIntent().getStringExtra("couponsType");
            if (TextUtils.isEmpty(couponTemplateId)) {
                ToastUtil.showMessage("小程序码获取失败，请稍后再试");
            } else {
                // Only a couponsType extra equal to "1" passes "M"; a missing or different value
                // passes "C".
                if("1".equals(templateType)){
                    presenter.getWxacode(2,couponTemplateId,"M");
                }else{
                    presenter.getWxacode(2,couponTemplateId,"C");
                }
            }
            String mobile = getIntent().getStringExtra("phone_number");
            // The phone line is filled only when the extra is present; otherwise the layout's text
            // stays.
            if (!TextUtils.isEmpty(mobile)) {
                TextView infoText = findViewById(R.id.issue_coupons_mobile);
                String info = getString(R.string.lsy_pos_sales_coupons_issue_success_phone, mobile);
                infoText.setText(info);
            }
            // Service type "ST1" selects the first pair of labels; every other value, null
            // included, selects the second.
            if("ST1".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreServiceType())){
                descText.setText("在“示例维修”小程序“我的优惠券”中查看使用");
                storeTypeText.setText("示例维修");
            }else{
                storeTypeText.setText("示例优选");
                descText.setText("在“示例优选”小程序“我的优惠券”中查看使用");
            }

        }
    }
    @Override
    protected void onDestroy() {
        // The back event is recorded on every destroy, before super.onDestroy, however the page
        // was closed.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.ISSUE_COUPONS_SUCCESS_BACK);
        super.onDestroy();
    }
}
