/*
 * Shows the current store's coupons in a pull-to-refresh list and lets the user issue a coupon to
 * a customer, share it, open issue records or open a help dialog. requestCouponsList sends a page
 * request to the presenter. The presenter's queryStoreCouponsOk or queryStoreCouponsFail callback
 * then routes into handleCouponsList or onLoadFailed. The pull listeners set the shared pageNum
 * and refreshing state: a pull-down reloads page 1 and replaces the list, while a pull-up asks for
 * the next page and appends it. A QR overlay fades in when a code bitmap arrives and fades out on
 * cancel or back.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.QueryStoreCouponsResult;
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.AbstractAnimationListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.coupons.adapter.CouponsListAdapter;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTCouponsListContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.presenter.CouponsListPresenter;
import com.mivaro.mobile.lsy.pos_sales.coupons.utils.CouponsUtils;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui.MSTNewAddCustomerActivity;
import com.mivaro.mobile.lsy.pos_sales.share.CouponsShareUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponsListActivity extends SuningLsyBaseActivity<CouponsListPresenter, IMSTCouponsListContract.CouponsListView> implements IMSTCouponsListContract.CouponsListView {

    private PullToRefreshListView couponsListView;
    private List<CouponsItemBean> couponsList;
    private CouponsListAdapter couponsAdapter;

    private View footerView;
    private View emptyView;
    /**
     * Page to request next, starting at 1. It is moved back by one, never below 1, when a request
     * cannot be sent or a page load fails.
     */
    private int pageNum = 1;
    /**
     * True when the current request replaces the list (the first load and every pull-down), false
     * when it appends a page. It starts true so the first load in onCreate is handled as a
     * refresh.
     */
    private boolean refreshing = true;
    /**
     * Customer mobile read from the launching intent and forwarded when issuing a coupon; it is
     * null when the activity was started without one.
     */
    private String customerPhone;

    private View qrContainer;
    private TextView couponsNameView;
    private ImageView qrImageView;
    /**
     * Set only when the fade animation ends, so during the 400 ms fade it lags behind the
     * container's actual visibility.
     */
    private boolean qrVisible;


    /**
     * Inflates the footer once and reuses it. Removing it before adding keeps it attached to the
     * list at most once while only its text changes.
     */
    private void addFooterView(String html) {
        if (footerView == null) {
            footerView = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_coupons_load_footer_layout, null);
        }
        TextView noMoreView = (TextView) footerView.findViewById(R.id.tv_footer_no_more);
        noMoreView.setText(html);
        couponsListView.getRefreshableView().removeFooterView(footerView);
        couponsListView.getRefreshableView().addFooterView(footerView);
    }

    private void addLoadErrorFooterView() {
        addFooterView("加载失败，请稍后重试！");
    }

    private void addNoMoreDataFooterView() {
        addFooterView("没有更多啦~");
    }

    private void initView() {

        // 帮助
        findViewById(R.id.iv_coupons_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_2_QUAN_SHUOMING);
                showHelpDialog();
            }
        });

        // 返回按钮
        findViewById(R.id.icon_coupons_list_back).setOnClickListener(v -> {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_2_QUAN_RETURN);
            finish();
        });

        // 发放记录
        findViewById(R.id.tv_coupons_recorder).setOnClickListener(v -> {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_4_QUAN_QUANJILU);
            // The return keeps the default record screen from opening as well.
            if (CouponsUtils.isTK()) {
                CouponsRecord4TKActivity.start(this);
                return;
            }
            startActivity(new Intent(CouponsListActivity.this, MSTCouponRecordActivity.class));
        });


        // 优惠券列表控件
        couponsListView = (PullToRefreshListView) findViewById(R.id.rv_coupons_list);
        // Starts with pull-down only; handleCouponsList turns pull-up on once a page comes back
        // with items.
        couponsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // 空数据
        emptyView = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_coupons_list_empty_layout, null);
        couponsListView.setEmptyView(emptyView);
        // 下拉刷新、上拉加载监听
        couponsListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                SuningLog.i(TAG, "onPullDownToRefresh: ");
                pageNum = 1;
                refreshing = true;
                requestCouponsList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                SuningLog.i(TAG, "onPullUpToRefresh: ");
                // Example: after page 2 has loaded, a pull-up requests page 3. If that fails,
                // onLoadFailed moves pageNum back to 2, so the next pull-up retries page 3.
                pageNum++;
                refreshing = false;
                requestCouponsList();
            }
        });
        ListView realListView = couponsListView.getRefreshableView();


        // 优惠券列表适配器
        couponsAdapter = new CouponsListAdapter(couponsList);
        couponsAdapter.setListener(new CouponsListAdapter.Listener() {

            @Override
            public void onIssueClicked(CouponsItemBean couponsItemBean) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_6_QUAN_FAQUAN);
                gotoAddCustomer(couponsItemBean);
            }

            @Override
            public void onShareClicked(CouponsItemBean couponsItemBean) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_5_QUAN_DIANJIFENXIANG);
                CouponsShareUtils shareUtils = new CouponsShareUtils(CouponsListActivity.this,
                        couponsItemBean.getCouponsName(), couponsItemBean.getCouponTemplateId());
                shareUtils.toShareCoupons("3");
            }
        });
        realListView.setAdapter(couponsAdapter);

        qrContainer = findViewById(R.id.coupons_qr_view);
        couponsNameView = (TextView) qrContainer.findViewById(R.id.qr_layout_coupons_name);
        qrImageView = (ImageView) qrContainer.findViewById(R.id.qr_view);
        // An empty click listener makes the overlay clickable, so taps on it are consumed instead
        // of reaching the list beneath.
        qrContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        qrContainer.findViewById(R.id.iv_cancel_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideQrView();
            }
        });
    }

    private void hideQrView() {
        animateQrView(false);
    }

    @Override
    public void loadError() {
    }

    /**
     * A failed refresh shows the empty view and leaves the list contents untouched. A failed page
     * load undoes the pageNum increment and shows the error footer.
     */
    private void onLoadFailed() {
        couponsListView.onRefreshComplete();


        if (!refreshing) {
            pageNum--;
            if (pageNum < 1) {
                pageNum = 1;
            }
            addLoadErrorFooterView();
        } else {
            showEmptyView();
        }
    }

    private void removeFooterView() {
        if (footerView != null) {
            couponsListView.getRefreshableView().removeFooterView(footerView);
        }
    }

    @Override
    public void noData() {
    }

    /**
     * Requests page pageNum with a page size of 20; storeCode stays empty when no current store is
     * known. When offline, it only ends the refresh animation and rolls pageNum back. For example,
     * a pull-up from page 2 to 3 returns to 2, while a pull-down stays at 1 through the clamp.
     */
    private void requestCouponsList() {
        if (isNetworkAvailable()) {
            String storeCode = "";
            StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
            if (storeInfo != null) {
                storeCode = storeInfo.getStoreCode();
            }
            presenter.queryStoreCoupons(storeCode, "" + pageNum, "20");
        } else {
            couponsListView.onRefreshComplete();
            pageNum--;
            if (pageNum < 1) {
                pageNum = 1;
            }
        }
    }


    /**
     * The parameter shadows the field: the parameter is the newly loaded page, and
     * this.couponsList is the accumulated list the adapter was built with. On a refresh the
     * accumulated list is cleared first. An empty page shows the empty view on refresh or the
     * no-more footer when paging, and turns pull-up off. A non-empty page turns pull-up on, so
     * paging stops after the first empty page.
     */
    private void handleCouponsList(List<CouponsItemBean> couponsList) {
        couponsListView.onRefreshComplete();


        if (refreshing) {
            this.couponsList.clear();
            removeFooterView();
        }

        if (couponsList.size() == 0) {
            if (refreshing) {
                showEmptyView();
            } else {
                addNoMoreDataFooterView();
            }
            couponsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            removeFooterView();
            couponsListView.setMode(PullToRefreshBase.Mode.BOTH);
        }

        this.couponsList.addAll(couponsList);

        if (couponsAdapter != null) {
            couponsAdapter.notifyDataSetChanged();
        }
    }

    private void showEmptyView() {
        if (emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Launch helper; the mobile passed here becomes customerPhone through the KEY_PHONE extra.
     */
    public static void start(Context context, String customerMobile) {
        Intent intent = new Intent(context, CouponsListActivity.class);
        intent.putExtra("KEY_PHONE", customerMobile);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Records a statistics event whenever the activity is destroyed, whichever way it was
        // closed.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_1_YOUHUIQUAN_FANHUI);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_coupons_list_layout, false);
        initBar(false);
        setSatelliteMenuVisible(false);
        WxShare.getWxApi(this);


        // Must exist before initView, which constructs the adapter with this list.
        couponsList = new ArrayList<>();
        initView();
        customerPhone = getIntent().getStringExtra("KEY_PHONE");

        requestCouponsList();
    }

    private void showHelpDialog() {
        CouponsHelpDialog.Builder builder = new CouponsHelpDialog.Builder();
        builder.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_3_QUAN_WOZHIDAOLE);
            }
        });
        CouponsHelpDialog couponsHelpDialog = builder.create();
        couponsHelpDialog.show(getSupportFragmentManager(), couponsHelpDialog.getName());
    }

    @Override
    protected boolean onBackKeyPressed() {
        // While the overlay is recorded as visible, back only fades it out and returns true to
        // consume the key.
        if (qrVisible) {
            hideQrView();
            return true;
        }
        return super.onBackKeyPressed();
    }

    @Override
    public CouponsListPresenter createPresenter() {
        return new CouponsListPresenter(this);
    }

    @Override
    public void queryStoreCouponsOk(QueryStoreCouponsResult response, String pageNum, String thId) {
        SuningLog.e(TAG, "queryStoreCouponsOk: " + response.toString());
        // Makes sure the list is visible before a result, the empty view or a footer is shown in
        // it.
        if (couponsListView.getVisibility() != View.VISIBLE) {
            couponsListView.setVisibility(View.VISIBLE);
        }

        QueryStoreCouponsResult.DataBean data = response.getData();
        data.getTotalPageCount();

        List<QueryStoreCouponsResult.DataBean.DataListBean> dataList = data.getDataList();
        List<CouponsItemBean> couponsList;
        // A null dataList is handled as a failed load. getData() is dereferenced, so the response
        // must carry data.
        if (dataList != null) {
            // The server items are converted into CouponsItemBean entries before being merged into
            // the list.
            couponsList = new ArrayList<>();
            CouponsUtils.adaptCouponsList(dataList, couponsList);
            handleCouponsList(couponsList);
        } else {
            onLoadFailed();
        }
    }

    @Override
    public void queryStoreCouponsFail(int failCode, String failMsg, String pageNum, String thID) {
        SuningLog.e(TAG, "queryStoreCouponsFail: errorCode = " + failCode + ", errorMsg = " + failMsg + ", pageNum = " + pageNum);
        if (couponsListView.getVisibility() != View.VISIBLE) {
            couponsListView.setVisibility(View.VISIBLE);
        }
        onLoadFailed();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:bG3KUFaaAa_pgcate:10001_pgtitle:优惠券发放列表页_lsyshopid_roleid";
    }

    /**
     * 显示或隐藏二维码界面，带渐变动画
     */
    private void animateQrView(final boolean visible) {
        // Alpha runs from 0 to 1 when showing and from 1 to 0 when hiding, over 400 ms. fillAfter
        // holds the final alpha until onAnimationEnd clears the animation and records the new
        // state.
        AlphaAnimation animation = new AlphaAnimation(visible ? 0 : 1, visible ? 1 : 0);
        animation.setFillAfter(true);
        animation.setDuration(400);
        animation.setAnimationListener(new AbstractAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                qrContainer.clearAnimation();
                qrVisible = visible;
            }
        });
        // Visibility changes at once, before the fade runs.
        qrContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        qrContainer.setAnimation(animation);
        animation.start();
    }

    private void gotoAddCustomer(CouponsItemBean itemBean) {

        Intent intent = new Intent();
        intent.putExtra("TO_ADD_CUSTOMER_BEAN", itemBean);
        // The phone is added only when non-empty, so the customer screen receives it only if this
        // activity was started with a mobile number.
        if (!TextUtils.isEmpty(customerPhone)) {
            intent.putExtra("customer_info_details_mobile", customerPhone);
        }
        intent.setClass(CouponsListActivity.this, MSTNewAddCustomerActivity.class);
        startActivity(intent);
    }

    private void showQrView() {
        animateQrView(true);
    }

    @Override
    public void getWxacodeFail(int errorCode, String errorMsg) {
        ToastUtil.showMessage("服务器开小差了，请稍后再试");
    }

    @Override
    public void getWxacodeSuccess(WxacodeResp response) {
        // An empty code payload is reported with the same message as a request failure.
        if (TextUtils.isEmpty(response.getData())) {
            ToastUtil.showMessage("服务器开小差了，请稍后再试");
            return;
        }
        // The payload is passed to the image loader as the bitmap source. The overlay opens only
        // if a bitmap comes back; a null bitmap leaves it hidden and shows no message.
        ImageLoaderUtil.getInstance().getBitmapFromCache(this, response.getData(), new IGetBitmapListener() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                if (bitmap != null) {
                    showQrView();
                    qrImageView.setImageBitmap(bitmap);
                }
            }
        });
    }
}
