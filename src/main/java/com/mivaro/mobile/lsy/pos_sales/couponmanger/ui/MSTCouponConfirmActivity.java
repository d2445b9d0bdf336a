/*
 * Shows a final confirmation of a coupon assembled on earlier screens and submits it. onCreate
 * sets up in a fixed order: it registers with ActivityManagerUtil, initView looks up the views,
 * initData fills them from the Intent's coupon bean and extras, and initListener wires the
 * remaining clicks. The header button and the close link swap between the coupon summary and a
 * scrollable preview. The confirm button passes the bean and queryType to the presenter's
 * addCoupon. On success the screen shows a toast, opens the store list or the coupon list
 * depending on addType, and calls ActivityManagerUtil.finishAll.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.customview.CouponDetailView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter.CouponAddPresenter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestAddView;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.StoreListActivity;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.util.ActivityManagerUtil;

public class MSTCouponConfirmActivity extends SuningLsyBaseActivity<CouponAddPresenter,IRequestAddView> implements View.OnClickListener,IRequestAddView {

    private TextView couponPriceView;
    private TextView nameView;
    private TextView timeRangeView;
    private TextView storeNameView;
    private TextView rangeView;
    private TextView rangeGoodsView;
    private TextView confirmButton;
    private ImageView backButton;
    private TextView titleView;
    private CouponDetailView couponDetailView;
    /**
     * Read from the coupon_bean Intent extra. If that extra is absent, initData leaves every view
     * as laid out and submitCoupon passes null to addCoupon.
     */
    private CouponBean coupon;
    private String rangeType;
    private String goodsArr;
    /**
     * Only the value "1" sends a successful add to the store list. Null or any other value goes to
     * the coupon list.
     */
    private String addType;
    private String queryType;
    private RelativeLayout couponContainer;
    private ScrollView hoverView;
    private TextView closeHoverview;
    private TextView headerRightButton;

    private void initData() {
        coupon = getIntent().getParcelableExtra("coupon_bean");
        rangeType = getIntent().getStringExtra("RangeType");
        String rangeTypeName = getIntent().getStringExtra("RangeTypeName");
        addType = getIntent().getStringExtra("addType");
        queryType = getIntent().getStringExtra("queryType");
        goodsArr=getIntent().getStringExtra("GoodsArr");
        // The goods list and range type from the extras are written into the bean here, so the
        // object later sent by submitCoupon carries them along with its parceled fields.
        if (coupon != null) {
            coupon.setGoodsArr(goodsArr);
            coupon.setGoodsRangeType(rangeType);
            couponDetailView.setView(coupon.getCouponType());
            couponDetailView.setData(coupon);
            nameView.setText(coupon.getCouponTitle());

            // Picks the price text by coupon type. Value-confirm "0" with type "4" shows a range
            // from couponValue to couponValueMax at the smaller 40px size. Type "5" uses the
            // discount format, and every other type uses the plain price format, both at 60px.
            if ("0".equals(coupon.getValueConfirm()) && "4".equals(coupon.getCouponType())) {
                couponPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_40px));
                couponPriceView.setText(getString(R.string.lsy_pos_sales_coupon_preview_price_range, coupon.getCouponValue(), coupon.getCouponValueMax()));
            } else if ("5".equals(coupon.getCouponType())) {
                couponPriceView.setText(getString(R.string.lsy_pos_sales_cart_price_discount_flag, coupon.getCouponValue()));
                couponPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_60px));
            } else {
                couponPriceView.setText(getString(R.string.lsy_pos_sales_cart_price_flag, coupon.getCouponValue()));
                couponPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_60px));
            }
            storeNameView.setText(coupon.getStoreName());
            // Validate type "1" shows the start and end times joined by 至. Any other value shows
            // the day count from getValidateDays through a format string.
            if ("1".equals(coupon.getValidateType())) {
                timeRangeView.setText(getString(R.string.lsy_pos_sales_valid_time) + coupon.getUseStartTime() + "至" + coupon.getUseEndTime());

            } else {
                timeRangeView.setText(getString(R.string.lsy_pos_sales_coupon_preview_valid_time, coupon.getValidateDays()));
            }

            rangeView.setText(coupon.getCouponScope());

        }
    }

    private void initListener() {
        backButton.setOnClickListener(this);
        closeHoverview.setOnClickListener(this);
    }

    /**
     * Must run before initData, which writes into the fields assigned here. The confirm and header
     * buttons get their click listener here, while the back and close buttons get theirs in
     * initListener.
     */
    private void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        couponPriceView = (TextView) findViewById(R.id.tv_coupon_price);
        nameView = (TextView) findViewById(R.id.tv_name);
        timeRangeView = (TextView) findViewById(R.id.tv_time_range);
        storeNameView = (TextView) findViewById(R.id.tv_store_name);
        rangeView = (TextView) findViewById(R.id.tv_range);
        titleView.setText(R.string.lsy_pos_sales_coupon_confirm_title);
        couponDetailView = (CouponDetailView) findViewById(R.id.detail_view);
        hoverView = (ScrollView) findViewById(R.id.hoverview);
        couponContainer = (RelativeLayout) findViewById(R.id.rl_coupon_container);
        closeHoverview = (TextView) findViewById(R.id.tv_close_hoverview);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        headerRightButton = findViewById(R.id.tv_header_right_btn);
        LinearLayout  llRangeGoods = findViewById(R.id.ll_range_goods);
        rangeGoodsView = findViewById(R.id.tv_range_goods);
        // The header button is made visible and relabelled so it acts as the preview toggle
        // handled in onClick.
        headerRightButton.setVisibility(View.VISIBLE);
        headerRightButton.setText(getResources().getString(R.string.lsy_pos_sales_coupon_open_check_detail));
        headerRightButton.setOnClickListener(this);

    }

    private void submitCoupon(String queryType) {
        presenter.addCoupon(coupon, queryType);
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {

    }

    /**
     * The next screen is started before finishAll is called, and finishAll pairs with the
     * addActivity call made in onCreate.
     */
    @Override
    public void addCouponSuccess() {
        ToastUtil.showMessage(this, R.string.lsy_pos_sales_coupon_add_success);
        if (addType != null && "1".equals(addType)) {
            startActivity(new Intent(this, StoreListActivity.class));
        } else {
            Intent intent=new Intent(this,MSTCouponListActivity.class);
            startActivity(intent);
        }
        ActivityManagerUtil.finishAll();
    }

    @Override
    public void addCouponFailed(String msg) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_close_hoverview) {
            // Closing the preview restores the summary. Each branch sets one of the two views
            // visible and the other gone, so only one shows at a time.
            hoverView.setVisibility(View.GONE);
            couponContainer.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_confirm) {
            //点击提交优惠券
            submitCoupon(queryType);
            // The commit event is logged on every confirm click, independent of the add's outcome.
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_ADD_COMMIT_VALUE);
        } else if (v.getId() == R.id.tv_header_right_btn) {
            //预览券
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_ADD_PREVIEW_VALUE);
            hoverView.setVisibility(View.VISIBLE);
            couponContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_coupon_confirm, R.color.white);

        // Paired with removeActivity in onDestroy, so the helper holds this screen only between
        // creation and destruction.
        ActivityManagerUtil.addActivity(this);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManagerUtil.removeActivity(this);
    }

    @Override
    public CouponAddPresenter createPresenter() {
        return new CouponAddPresenter(this);
    }
}
