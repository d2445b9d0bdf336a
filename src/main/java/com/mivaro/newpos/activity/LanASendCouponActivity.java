/*
 * Shows the coupon-sending result for the model handed over by LanAModifyPriceActivity, as a share
 * fragment and a scan fragment that both receive the same model in their arguments. For a model
 * that came from a share, only the share fragment is added and its tab becomes a plain title.
 * Otherwise both fragments are added to the same container, and setSelectedTab hides the current
 * fragment and shows the chosen one. Tab clicks go through onClick, which ignores a click on the
 * tab that is already selected.
 */
package com.mivaro.newpos.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.AddShopCarModel;
import com.mivaro.newpos.fragment.ScanGetCouponFragment;
import com.mivaro.newpos.fragment.ShareSendCouponFragment;

public class LanASendCouponActivity extends BaseActivity implements View.OnClickListener {
    private BaseFragment curFragment;
    private ImageView backImageView;
    private TextView shareSendCouponTv;
    private TextView scanGetCouponTv;
    private ScanGetCouponFragment scanGetCouponFragment;
    private ShareSendCouponFragment shareSendCouponFragment;
    /**
     * Starts on the scan tab, which loadData applies in the non-share case.
     */
    private int selectedTab = TAB_SCAN_GET_COUPON;
    private static final int TAB_SHARE_SEND_COUPON = 0;
    private static final int TAB_SCAN_GET_COUPON = 1;
    private AddShopCarModel addShopCarModel;

    /**
     * Hides the previously shown fragment, shows the one for the given tab, and marks only that
     * tab's text view as selected; curFragment tracks the shown fragment for the next switch.
     */
    private void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (curFragment != null) {
            transaction.hide(curFragment);
        }
        if (selectedTab == TAB_SCAN_GET_COUPON) {
            scanGetCouponTv.setSelected(true);
            shareSendCouponTv.setSelected(false);
            transaction.show(scanGetCouponFragment);
            curFragment = scanGetCouponFragment;
        } else {
            scanGetCouponTv.setSelected(false);
            shareSendCouponTv.setSelected(true);
            transaction.show(shareSendCouponFragment);
            curFragment = shareSendCouponFragment;
        }
        // Committing with state loss allowed avoids an exception when the switch happens after the
        // activity state was saved.
        transaction.commitAllowingStateLoss();
    }

    public static void toLanASendCouponPage(BaseActivity context, AddShopCarModel addShopCarModel) {
        Intent intent = new Intent(context, LanASendCouponActivity.class);
        intent.putExtra(AddShopCarModel.class.getSimpleName(), addShopCarModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lana_send_coupon;
    }

    @Override
    protected void bindViews() {
        backImageView = (ImageView) findViewById(R.id.imageview_back);
        shareSendCouponTv = (TextView) findViewById(R.id.textview_share_send_coupon);
        scanGetCouponTv = (TextView) findViewById(R.id.textview_scan_get_coupon);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        addShopCarModel = intent.getParcelableExtra(AddShopCarModel.class.getSimpleName());
        if (addShopCarModel == null)
            return;
        // Both fragments receive the same bundle, keyed by the model class's simple name.
        Bundle bundle = new Bundle();
        bundle.putParcelable(AddShopCarModel.class.getSimpleName(), addShopCarModel);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        shareSendCouponFragment = new ShareSendCouponFragment();
        shareSendCouponFragment.setArguments(bundle);
        transaction.add(R.id.layout_content, shareSendCouponFragment);
        curFragment = shareSendCouponFragment;
        // In share mode only the share fragment exists, so the scan tab is hidden and the share
        // tab loses its click handler and background and becomes a title.
        if (addShopCarModel.isFromShare()) {
            scanGetCouponTv.setVisibility(View.GONE);
            shareSendCouponTv.setOnClickListener(null);
            shareSendCouponTv.setBackgroundResource(0);
            shareSendCouponTv.setText(getString(R.string.share_product));
            shareSendCouponTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            transaction.commitAllowingStateLoss();
        } else {
            scanGetCouponFragment = new ScanGetCouponFragment();
            scanGetCouponFragment.setArguments(bundle);
            transaction.add(R.id.layout_content, scanGetCouponFragment);
            // The add transaction is committed first; setSelectedTab then opens a second
            // transaction that hides the share fragment and shows the scan fragment.
            transaction.commitAllowingStateLoss();
            setSelectedTab(selectedTab);
        }
    }

    @Override
    protected void setEventListener() {
        backImageView.setOnClickListener(this);
        shareSendCouponTv.setOnClickListener(this);
        scanGetCouponTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageview_back) {
            finish();
        } else if (v.getId() == R.id.textview_share_send_coupon) {
            if (selectedTab == TAB_SHARE_SEND_COUPON)
                return;
            setSelectedTab(TAB_SHARE_SEND_COUPON);
        } else if (v.getId() == R.id.textview_scan_get_coupon) {
            if (selectedTab == TAB_SCAN_GET_COUPON)
                return;
            setSelectedTab(TAB_SCAN_GET_COUPON);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
