/*
 * Entry screen for rebates with three tabs, supplier rebate, cloud coupon and marketing coupon,
 * each of which replaces the fragment in fl_main_layout with a new instance built from the
 * storeCode field. onCreate requires a login; otherwise it starts the login flow and finishes.
 * After login it binds views, sets up the store popup helper and opens the supplier tab.
 * isFirstTag records whether the supplier tab is active, and the tab clicks, the store popup and
 * the store event handling read it to choose the title. A RebateStoreEvent with id
 * "event_store_id" updates storeCode and storeName and, when flagged as init, rebuilds the
 * supplier fragment with the new code.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.common.utils.PSCGetStoreUtil;
import com.mivaro.mobile.lsy.sales.coupon.ui.CouponUsageFragment;
import com.mivaro.mobile.lsy.sales.rebate.event.RebateStoreEvent;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.ui.SaleCloudCouponFragment;

/**
 * 返利入口页
 */
public class CashRrebateActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private LinearLayout backLayout;// 返回
    public LinearLayout llTitleStore;// 选择门店
    private TextView titleView;//标题
    private ImageView cutImageView;//切换门店箭头
    private PSCGetStoreUtil storeUtil;//店铺工具类
    /**
     * Passed to every fragment factory, so a fragment built before a store event arrives gets the
     * initial value; updateStore is the only writer of storeCode.
     */
    private String storeCode = "";//门店code
    private String storeName = "";//门店名称
    public RelativeLayout rlMenuSupplier;//供应商返利
    public RelativeLayout rlMenuCoupon;//云联返利
    public RelativeLayout rlSaleCoupon;//营销消费券
    public View mViewLineSupplier;//供应商返利底部线
    public View mViewLineCoupon;//云联返利底部线
    public View mViewSaleLineCoupon;//营销消费券底部线
    public TextView tvMenuSupplier;//供应商返利
    public TextView tvMenuCoupon;//云联返利
    public TextView tvSaleCoupon;//营销消费券
    /**
     * true only while the supplier tab is selected; both coupon tabs set it to false.
     */
    public boolean isFirstTag = true;//是否是供应商返利
    private LinearLayout titleRightLayout;
    private TextView titleRightView;
    private ImageView titleRightImage;

    @Override
    protected boolean onBackKeyPressed() {
        // Records the leave event before the default back handling.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_STORE_FINISH_STATS);
        return super.onBackKeyPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a login nothing is inflated and the views are never bound; the activity finishes
        // right after starting the login flow.
        if (isLogin()) {
            setContentView(R.layout.lsy_sales_activity_cash_rebate, R.color.pub_color_FFFFFF);
            initView();
            loadData();
            showView();
            // Opened first to match isFirstTag's initial true and the supplier styling set in
            // initView.
            creatSupplierFragment();
        } else {
            gotoLogin();
            finish();
        }
    }

    private void initView() {
        // 标题
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleView = (TextView) findViewById(R.id.mining_sales_result_tv_title);
        cutImageView = (ImageView) findViewById(R.id.mining_sales_tv_cut);
        llTitleStore = (LinearLayout) findViewById(R.id.mining_sales_ll_layout);
        // 底部边框
        mViewLineSupplier = findViewById(R.id.view_line_supplier);
        mViewLineCoupon = findViewById(R.id.view_line_coupon);
        mViewSaleLineCoupon = findViewById(R.id.view_line_sale_coupon);
        // 文本
        tvMenuSupplier = (TextView) findViewById(R.id.tv_menu_supplier);
        tvMenuCoupon = (TextView) findViewById(R.id.tv_menu_coupon);
        tvSaleCoupon = (TextView) findViewById(R.id.tv_sale_coupon);
        // 父局部
        rlMenuSupplier = (RelativeLayout) findViewById(R.id.rl_menu_supplier);
        rlMenuCoupon = (RelativeLayout) findViewById(R.id.rl_menu_coupon);
        rlSaleCoupon = (RelativeLayout) findViewById(R.id.rl_sale_coupon);
        //规则查看
        titleRightLayout = (LinearLayout) findViewById(R.id.ll_mining_sales_title_right);
        titleRightView = (TextView) findViewById(R.id.tv_mining_sales_title_right);
        titleRightImage = (ImageView) findViewById(R.id.iv_mining_sales_img_right);
        //设置事件
        titleRightImage.setVisibility(View.GONE);
        titleRightView.setText(getString(R.string.lsy_sales_supplier_rebate_rule));
        titleRightView.setVisibility(View.GONE);
        backLayout.setOnClickListener(this);
        rlMenuSupplier.setOnClickListener(this);
        rlMenuCoupon.setOnClickListener(this);
        rlSaleCoupon.setOnClickListener(this);
        llTitleStore.setOnClickListener(this);
        titleRightLayout.setOnClickListener(this);
        // Initial styling marks the supplier tab as selected with 30px bold text, while the other
        // two tabs keep the size from the layout.
        tvMenuSupplier.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_space_30px));
        tvMenuSupplier.getPaint().setFakeBoldText(true);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // This local storeCode shadows the field, so only storeName is copied to a field here; the
        // code goes to the PSCGetStoreUtil constructor.
        String storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        if (!TextUtils.isEmpty(storeCode)) {
            // A known store code is handed to the helper; with none, the constructor without a
            // code is used.
            storeUtil = new PSCGetStoreUtil(this, false, false, storeCode);
            String storeName = AddressUtil.getCurrentStoreInfo().getStoreName();
            if (!TextUtils.isEmpty(storeName)) {
                this.storeName = storeName;
            }
        } else {
            storeUtil = new PSCGetStoreUtil(this, false, false);
        }
    }

    /**
     * 切换门店
     */
    private void changeStore(View view) {
        // Both tabs open the store popup; on the supplier tab it also passes through
        // hasStoreSelection first.
        if (isFirstTag) {
            if (!hasStoreSelection()) {
                return;
            }
            showPop(view);
        } else {
            showPop(view);
        }
    }

    /**
     * 更新标题
     */
    private void updateTitle() {
        if (!hasStoreSelection()) {
            if (isFirstTag) {
                titleView.setText(R.string.lsy_sales_my_rebate_title);
            } else {
                titleView.setText(storeName);
            }
        }
    }

    /**
     * 进入返利规则
     */
    private void showRebateRuleDialog() {
        // Logs the rule click, then shows the shared dialog from RebateUtil.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_STORE_RULE_STATS);
        RebateUtil.showCommonDialog(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; the back layout finishes the activity directly, without the
        // statistics event that the back key records.
        if (view.getId() == R.id.ll_head_back) {
            finish();
        } else if (view.getId() == R.id.mining_sales_ll_layout) {
            changeStore(view);
        } else if (view.getId() == R.id.rl_menu_supplier) {
            // isFirstTag is set before updateTitle because the title choice reads it; the fragment
            // is swapped last, after the tab styling.
            isFirstTag = true;
            updateTitle();
            showSupplierView();
            creatSupplierFragment();
        } else if (view.getId() == R.id.rl_menu_coupon) {
            isFirstTag = false;
            updateTitle();
            showCloudView();
            creatCouponFragment();
        } else if (view.getId() == R.id.rl_sale_coupon) {
            isFirstTag = false;
            updateTitle();
            showSaleCouponView();
            createSaleCouponFragment();
        } else if (view.getId() == R.id.ll_mining_sales_title_right) {
            showRebateRuleDialog();
        }
    }

    /**
     * 是否有选择门店
     */
    private boolean hasStoreSelection() {
        return true;
    }

    /**
     * 改变供应商返利界面板块
     */
    private void showSupplierView() {
        // The selected tab gets a visible underline and 30px bold text, the other two get 26px
        // normal text and hidden underlines; showCloudView and showSaleCouponView repeat this
        // pattern for their own tab.
        mViewLineSupplier.setVisibility(View.VISIBLE);
        mViewSaleLineCoupon.setVisibility(View.GONE);
        mViewLineCoupon.setVisibility(View.GONE);
        tvMenuSupplier.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.public_space_30px));
        tvMenuSupplier.getPaint().setFakeBoldText(true);

        tvMenuCoupon.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.public_space_26px));
        tvMenuCoupon.getPaint().setFakeBoldText(false);

        tvSaleCoupon.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.public_space_26px));
        tvSaleCoupon.getPaint().setFakeBoldText(false);
    }

    /**
     * 改变云联返利界面板块
     */
    private void showCloudView() {
        mViewLineSupplier.setVisibility(View.GONE);
        mViewLineCoupon.setVisibility(View.VISIBLE);
        mViewSaleLineCoupon.setVisibility(View.GONE);
        tvMenuCoupon.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.public_space_30px));
        tvMenuCoupon.getPaint().setFakeBoldText(true);

        tvMenuSupplier.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.public_space_26px));
        tvMenuSupplier.getPaint().setFakeBoldText(false);

        tvSaleCoupon.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.public_space_26px));
        tvSaleCoupon.getPaint().setFakeBoldText(false);
    }

    /**
     * 改变营销消费券板块
     */
    private void showSaleCouponView() {
        mViewLineSupplier.setVisibility(View.GONE);
        mViewLineCoupon.setVisibility(View.GONE);
        mViewSaleLineCoupon.setVisibility(View.VISIBLE);
        tvSaleCoupon.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_space_30px));
        tvSaleCoupon.getPaint().setFakeBoldText(true);

        tvMenuSupplier.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_space_26px));
        tvMenuSupplier.getPaint().setFakeBoldText(false);

        tvMenuCoupon.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_space_26px));
        tvMenuCoupon.getPaint().setFakeBoldText(false);
    }

    /**
     * 弹出店铺列表
     */
    private void showPop(View view) {
        // Logs the store-change click, then opens the store list through storeUtil, which loadData
        // creates during onCreate.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_STORE_STORE_CHANGE_STATS);
        storeUtil.showShopPopWindowNew(view);
    }

    private void showView() {
        // Called after loadData in onCreate, so loadData runs twice and storeUtil ends up as the
        // second helper instance.
        loadData();
    }

    /**
     * 更新店铺
     */
    private void updateStore(StoreInfo storeInfo) {
        // Null store info or an empty store name leaves both fields unchanged; otherwise code and
        // name are replaced together.
        if (storeInfo != null) {
            if (!TextUtils.isEmpty(storeInfo.getStoreName())) {
                storeCode = storeInfo.getStoreCode();
                storeName = storeInfo.getStoreName();
            }
        }
    }

    /**
     * 云联消费券
     */
    public void creatCouponFragment() {
        // replace drops whatever fragment is in the container, and each call builds a new
        // instance, so a tab's earlier fragment is not reused when switching back.
        CouponUsageFragment couponUsageFragment = CouponUsageFragment.newInstance(storeCode);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_layout, couponUsageFragment).commit();
        titleRightLayout.setVisibility(View.GONE);
    }

    /**
     * 供应商返利
     */
    public void creatSupplierFragment() {
        // Called from onCreate, the supplier tab click and init store events, each time with the
        // storeCode held at that moment.
        SupplierRebateFragment supplierRebateFragment = SupplierRebateFragment.newInstance(storeCode);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_layout, supplierRebateFragment).commit();
        // The rule entry is visible only while the supplier fragment is in place; both coupon
        // factories hide it.
        titleRightLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 营销消费券
     */
    public void createSaleCouponFragment() {
        SaleCloudCouponFragment saleCouponFragment = SaleCloudCouponFragment.newInstance(storeCode);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_layout, saleCouponFragment).commit();
        titleRightLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onSuningEvent(RebateStoreEvent action) {
        // Forwards the event's id, store info and init flag to handleStoreEvent.
        handleStoreEvent(action.getId(), action.getStoreInfo(), action.isInit());
    }


    /**
     * 处理切换门店事件
     */
    private void handleStoreEvent(String id, StoreInfo storeInfo, Boolean isInit) {
        // Only the id "event_store_id" is handled and other ids are ignored; the store fields are
        // updated before the title so the title shows the new name.
        if (!TextUtils.isEmpty(id) && "event_store_id".equals(id)) {
            updateStore(storeInfo);
            if (isFirstTag) {
                if (hasStoreSelection()) {
                    titleView.setText(storeName);
                } else {
                    titleView.setText(R.string.lsy_sales_my_rebate_title);
                    cutImageView.setVisibility(View.GONE);
                }
                // An init event rebuilds the supplier fragment so it receives the new storeCode;
                // on the coupon tabs only the title changes, and their fragments keep the code
                // they were built with.
                if (isInit) {
                    creatSupplierFragment();
                }
            } else {
                titleView.setText(storeName);
            }
        }

    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page descriptor string returned for statistics reporting.
        return "pageid:lsysh0049_pgcate:10009_pgtitle:个人中心-返利_lsyshopid_roleid";
    }
}
