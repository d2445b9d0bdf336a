/*
 * Shows voucher records in swipeable status tabs and, in Douyin mode (douyinPlatform equal to
 * "1"), lets staff scan a customer's coupon and verify it. onCreate runs initView, which reads the
 * three intent extras and wires the tab indicator and pager. It then runs showView, which builds
 * the adapter from initTopTabs and highlights tab 0. A scan returns through onActivityResult, then
 * a phone prompt and a confirmation dialog lead to verifyCoupon. Its network task comes back
 * through onNetResult as id 37 and reaches notifyCouponVerifyResult, which on success jumps to the
 * first tab and refreshes the pages.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.DialogUtil;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task.DouyinVerifyCouponTask;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.adapter.VoucherManagerViewPagerAdapter;

import java.util.ArrayList;

public class VoucherRecordActivity extends SuningLsyBaseActivity implements View.OnClickListener, IndicatorViewPager.OnIndicatorPageChangeListener {

    private IndicatorViewPager indicatorViewPager;
    private VoucherManagerViewPagerAdapter viewPagerAdapter;

    private ScrollIndicatorView scrollIndicatorView;
    private String packageId;
    private String couponTemplateId;
    private String douyinPlatform;
    private ConstraintLayout scanForCoupon;
    /**
     * Request code given to the scan page; onActivityResult compares against it to pick out scan
     * results from other activity results.
     */
    private final int REQUEST_SCAN_COUPON = 4098;

    /**
     * Opens the common scan page for a result, flagged to return codes to this screen rather than
     * handle them itself and to scan only, with a prompt text; the view argument is unused.
     */
    private void startCouponScan(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("handle_by_self", true);
        bundle.putBoolean("onlyScan", true);
        bundle.putString("scan_tip", "请扫描顾客出示的券码");
        new SuningIntent(this).toNewCommonScanPage(REQUEST_SCAN_COUPON, bundle);
    }

    /**
     * Only the first scanned code is verified, cast to String; codelist must be non-empty, which
     * onActivityResult checks before any dialog appears.
     */
    private void verifyFirstCode(String phone, ArrayList codelist, View v) {
        verifyCoupon(phone, (String) codelist.get(0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is first forwarded to the fragment the adapter
        // currently shows; viewPagerAdapter must already exist, which showView ensures during
        // onCreate.
        viewPagerAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN_COUPON && data != null) {
            ArrayList codelist = data.getStringArrayListExtra("codelist");
            if (codelist != null && !codelist.isEmpty()) {
               // The phone number comes from DialogUtil.stuffTel's callback, and only then is the
               // confirmation dialog shown with that number and the scanned codes.
               DialogUtil.stuffTel(this, tel -> {
                   showVerifyPhoneDialog(codelist, tel);
               });
            }
        }
    }

    /**
     * Restyles one tab title: the selected tab gets the 30px bold size, any other tab the 26px
     * normal size, with the same colour in both; a missing item view is skipped.
     */
    private void changeTabTitleSize(int position, boolean bigger) {
        TextView textView = (TextView) scrollIndicatorView.getItemView(position);
        if (textView != null) {
            if (bigger) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.color_222222));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(getResources().getColor(R.color.color_222222));
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_voucher_record, R.color.white);
        initView();
        showView();
    }

    /**
     * Confirm-before-verify dialog showing the phone number; only the confirm button has a
     * listener, which verifies the first code, while cancel just closes.
     */
    private void showVerifyPhoneDialog(ArrayList codelist, String phone) {
        displayDialog("", "兑券手机号:" + phone, false, "取消", null, "#999999", "确定", v -> {
           verifyFirstCode(phone, codelist, v);
        }, "#3377FF");
    }

    private void initData() {
        changeTabTitleSize(0, true);
    }

    /**
     * Positions in this list become tab positions in the adapter built by showView. The fourth
     * label is added only outside Douyin mode, so Douyin mode has four tabs and any other mode
     * five.
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> categoryItems = new ArrayList<>();
        categoryItems.add("全部");
        categoryItems.add("未使用");
        categoryItems.add("已使用");
        if (!TextUtils.equals("1", douyinPlatform)) {
            categoryItems.add("已过期");
        }
        categoryItems.add("已失效");
        return categoryItems;
    }

    private void initView() {
        // Extras are read before anything else, because the search button, the scan visibility
        // check and the adapter built later in showView all use them.
        packageId = getIntent().getStringExtra("packageId");
        couponTemplateId = getIntent().getStringExtra("couponTemplateId");
        douyinPlatform = getIntent().getStringExtra("douyinPlatform");
        SViewPager viewPager = findViewById(R.id.coupon_list_viewpage);

        TextView tvCouponListTitle = findViewById(R.id.tv_coupon_list_title);

        findViewById(R.id.ll_head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_coupon_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_SEARCH);
                // The search screen receives the same three extras, so it searches within the same
                // package, template and platform mode.
                Intent searchIntent = new Intent(VoucherRecordActivity.this, VoucherSearchRecordActivity.class);
                searchIntent.putExtra("packageId", packageId);
                searchIntent.putExtra("couponTemplateId", couponTemplateId);
                searchIntent.putExtra("douyinPlatform", douyinPlatform);
                startActivity(searchIntent);
            }
        });
        scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.tab_main);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        //viewpager缓存页面个数,页数太多时可估算
        indicatorViewPager.setPageOffscreenLimit(3);
        scrollIndicatorView.setOnTransitionListener(new OnTransitionCategoryTabTextlistener().setColor(getResources()
                .getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        scrollIndicatorView.setSplitAuto(false);
        //设置ScrollBar
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.pub_color_3377FF), (int) (getResources()
                .getDimension(R.dimen.public_space_8px)));
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        // Registers this activity so onIndicatorPageChange restyles tab titles whenever the
        // selected page changes.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);

        scanForCoupon = findViewById(R.id.scan_for_coupon);
        // Only Douyin mode changes the title and makes the scan entry visible; the click listener
        // below is attached in either mode.
        if (TextUtils.equals("1", douyinPlatform)) {
            tvCouponListTitle.setText("兑券记录");
            scanForCoupon.setVisibility(View.VISIBLE);
        }
        scanForCoupon.setOnClickListener(v -> {
            startCouponScan(v);
        });
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Responses are dropped once the activity is finishing or when the task or result is null.
        if (!this.isFinishing() && !GeneralUtils.isNull(task) && !GeneralUtils.isNull(result)) {
            switch (task.getId()) {
                // 37 is the id verifyCoupon sets on its task; data that is missing or not a
                // BaseRespBean becomes null, which notifyCouponVerifyResult reports as a failure
                // toast.
                case 37: {
                    BaseRespBean couponVerifyResult = null;
                    if (result != null && result.getData() != null && result.getData() instanceof BaseRespBean) {
                        couponVerifyResult = (BaseRespBean) result.getData();
                    }
                    notifyCouponVerifyResult(couponVerifyResult);
                    break;
                }
            }
        }
    }

    /**
     * Three outcomes: success shows the server message if it has one, jumps to tab 0 without
     * animation and refreshes the indicator and adapter; a failed response shows a dialog with the
     * message and code on separate lines; null shows a plain failure toast.
     */
    private void notifyCouponVerifyResult(BaseRespBean resultData) {
        if (resultData != null) {
            if (resultData.isSuccess()) {
                if (!TextUtils.isEmpty(resultData.getMsg())) {
                    ToastUtil.showMessage(resultData.getMsg());
                }
                indicatorViewPager.setCurrentItem(0, false);
                indicatorViewPager.notifyDataSetChanged();
                viewPagerAdapter.notifyDataSetChanged();
            } else {
                displayDialog("兑券失败", (resultData.getMsg() + "\n" + resultData.getCode()), false, "", null, "#333333", "我知道了", null, "#3377FF", true);
            }
        } else {
            ToastUtil.showMessage("兑券失败");
        }
    }

    private void showView() {
        // Must run after initView, since the adapter reads the extras and is attached to the
        // indicatorViewPager created there.
        viewPagerAdapter = new VoucherManagerViewPagerAdapter(this.getApplicationContext(), getSupportFragmentManager(),
                initTopTabs(), packageId, couponTemplateId, douyinPlatform);
        indicatorViewPager.setAdapter(viewPagerAdapter);
        // Tab 0 is highlighted by hand because onIndicatorPageChange only fires when the selection
        // changes.
        initData();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        //改变字体大小
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
    }

    /**
     * Sends one code with the phone number; setting id 37 is what routes the response to the
     * verification branch of onNetResult.
     */
    public void verifyCoupon(String phone, String code) {
        DouyinVerifyCouponTask mVerifyCouponTask = new DouyinVerifyCouponTask(phone, code);
        mVerifyCouponTask.setLoadingType(1);
        mVerifyCouponTask.setId(37);
        executeNetTask(mVerifyCouponTask);
    }
}
