/*
 * Shows the detail screen of one coupon template. It reads the coupon bean, status and store name
 * from the launching Intent, asks the presenter for the template's detail and statistics, and
 * fills the statistic text views and the bottom detail view from the reply. The share button
 * appears only when the status is not "2" and the detail's receive type is "2"; tapping it hands
 * off to CouponsShareUtils. A second share path requests friends (task 16) or moments (task 17)
 * card data, inflates an off-screen layout from it, and posts that view to loadHandler, which
 * renders it to a bitmap and passes it to WxShare. onCreate runs initExtras before initView and
 * loadCouponDetail because both read couponStatus and couponBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDeleteParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.NewCouponShareImageResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.NewCouponShareMomentsReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.customview.GSCouponDetailView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter.GSCouponDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GetFriendsCouponImgTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GetMomentsCouponImgTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.utils.CouponUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.utils.MSTBitmapUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestCouponDetailView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.bean.ShareChannel;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.util.DialogUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.util.GSShareUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IImageLoaderListener;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.share.CouponsShareUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券详情页面
 *
 */
public class GSCouponDetailActivity extends SuningLsyBaseActivity<GSCouponDetailPresenter, IRequestCouponDetailView> implements
        View.OnClickListener, IRequestCouponDetailView {

    private LinearLayout backLayout;//返回
    private TextView cancelView;//取消活动
    private ImageView hintImageView;//提示按钮
    private LinearLayout shareLayout;//分享

    private RelativeLayout useDetailLayout;//使用情况详情
    private RelativeLayout orderDetailLayout;//用券订单详情

    private TextView useOrderNumView;//整单优惠笔数
    private TextView useOrderAmountView;//整单优惠金额
    private TextView useCouponAmountView;//使用券金额

    private TextView totalNumView;//券总张数
    private TextView getTotalView;//已领取
    private TextView useTotalView;//已使用
    private TextView useChangeView;//用券率
    private TextView usePercentView;//用券整单占比

    /**
     * Error overlay used by both error layouts; its retry listener, set in initView, reloads the
     * detail.
     */
    private CustomsEmptyView emptyView;

    private GSCouponDetailView bottomDetailView;
    /**
     * Looked up in initView by the same id as cancelView, so this field and cancelView refer to
     * one TextView.
     */
    private TextView cancelTipView;

    //从Intent传入的参数
    private String couponStatus;//优惠券状态
    /**
     * Used in the mini-program share title and passed as "sname" to both usage web pages.
     */
    private String storeName;//商户名称
    /**
     * Parcelable from the "coupon_bean" extra; it stays null when the Intent has no extras, and
     * then loadCouponDetail sends no request. updateStatistics writes detail values into this same
     * object.
     */
    private GSCouponBean couponBean;//优惠券信息

    /**
     * Replaced on every successful detail reply and may be null; the click handlers and the share
     * dialog check it before use.
     */
    private GSCouponDetailResp.DataBean.GSCouponDetailBean couponDetail;

    /**
     * Built lazily on the first share tap and reused afterwards, so later taps keep the title and
     * template id read on that first tap.
     */
    CouponsShareUtils shareUtils;

    /**
     * Set only from a task 9 reply with code "000000"; loadHandler's friends branch extends its
     * page with query values.
     */
    private PosShareParamsResp.DataBean shareParams;

    /**
     * Created with no explicit looper, so it binds to the looper of the thread that constructs the
     * activity. It receives finished share views: what 1 is the friends card, what 2 is the
     * moments poster; a message whose obj is not a View is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj instanceof View) {
                SuningLog.e(TAG, "receive load image end msg:" + msg);
                // The view is rendered to a bitmap before branching, so both share paths send the
                // image just produced; the friends branch skips the share when it is null.
                Bitmap image = MSTBitmapUtils.loadBitmapFromViewWithExtraSize((View) msg.obj);
                int what = msg.what;
                switch (what) {
                    case 1:
                        if (image != null) {
                            // The title joins a fixed prefix, the coupon title and the store name
                            // with "-"; title "A" and store "B" give the prefix followed by "A-B".
                            String title = "恭喜您获得一张优惠券 " + couponBean.getCouponTitle() + "-" + storeName;
                            StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
                            // Falls back to an empty store code when there is no current store, so
                            // the query still carries the storeCode key.
                            String storeCode = "";
                            if (currentStoreInfo != null) {
                                storeCode = currentStoreInfo.getStoreCode();
                            }
                            // Rewrites the page stored on shareParams itself; page "p", template
                            // "T", store "S" and customer "C" become
                            // "p?couponTemplateId=T&storeCode=S&sendCode=C".
                            shareParams.setPage(shareParams.getPage() + "?couponTemplateId=" + couponBean.getCouponTemplateId() +
                                    "&storeCode=" + storeCode +
                                    "&sendCode=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
                            WxShare.wxShareMiniProgram(shareParams, image, title);
                        }
                        break;
                    case 2:
                        // The moments share passes only the bitmap, with no title or page.
                        WxShare.wxShareImgToMoments(image);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Counts the loads a share view still waits for. countDown never goes below zero, and
     * isFinished is true once the count is zero or less, so a CountDown built with 0 is finished
     * from the start.
     */
    private static class CountDown {
        int count;

        CountDown(int count) {
            this.count = count;
        }

        void countDown() {
            if (count > 0) {
                count -= 1;
            }
        }

        boolean isFinished() {
            return count <= 0;
        }
    }

    /**
     * Decrements, then posts the view only once the count is finished. Every render here starts at
     * 1, so the first call posts. A call after the count has reached zero posts again, because the
     * count stays at zero and isFinished stays true.
     */
    private void sendLoadEndMessage(View view, CountDown countDown, int what) {
        countDown.countDown();
        if (countDown.isFinished()) {
            SuningLog.d(TAG, "countDown: send count end signal");
            // Message.obtain takes a message from the framework pool instead of allocating a new
            // one.
            Message msg = Message.obtain();
            msg.obj = view;
            msg.what = what;
            loadHandler.sendMessage(msg);
        }
    }

    /**
     * Binds the views and click listeners. It reads couponStatus, so initExtras must have run
     * first.
     */
    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        shareLayout = (LinearLayout) findViewById(R.id.ll_share_coupon);
        backLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        emptyView = (CustomsEmptyView) findViewById(R.id.coupon_detail_empty_view);
        hintImageView = (ImageView) findViewById(R.id.iv_hint);

        useOrderNumView = (TextView) findViewById(R.id.tv_use_order_num);
        useOrderAmountView = (TextView) findViewById(R.id.tv_coupon_order_amount_total);
        useCouponAmountView = (TextView) findViewById(R.id.tv_coupon_amount_total);
        useDetailLayout = (RelativeLayout) findViewById(R.id.rl_coupon_use_detail);
        orderDetailLayout = (RelativeLayout) findViewById(R.id.rl_coupon_order_detail);

        totalNumView = (TextView) findViewById(R.id.tv_total_num);
        getTotalView = (TextView) findViewById(R.id.tv_get_total);
        useTotalView = (TextView) findViewById(R.id.tv_use_total);
        useChangeView = (TextView) findViewById(R.id.tv_use_change);
        usePercentView = (TextView) findViewById(R.id.tv_use_percent);

        bottomDetailView = (GSCouponDetailView) findViewById(R.id.bottom_coupon_detail_view);

        hintImageView.setOnClickListener(this);
        useDetailLayout.setOnClickListener(this);
        orderDetailLayout.setOnClickListener(this);

        cancelView = (TextView) findViewById(R.id.tv_coupon_cancel);
        // An authority level above 2 hides the cancel action. updateStatistics applies the same
        // threshold before showing it again.
        if (GSFunctionAuthority.isSupportFunction(this, "SALES_COUPONS_OFFLINE") > 2) {
            cancelView.setVisibility(View.GONE);
        }
        cancelView.setOnClickListener(this);

        // A retry follows the same path as the first load, including the network check.
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                loadCouponDetail();
            }
        });
        cancelTipView = (TextView) findViewById(R.id.tv_coupon_cancel);
        // Status "2" hides this view. Because it is the cancel view, the cancel action is hidden
        // for that status.
        if ("2".equals(couponStatus)) {
            cancelTipView.setVisibility(View.GONE);
        }
    }


    /**
     * Without network it shows the network error overlay. With network and a coupon bean, it asks
     * the presenter by template id, and the reply arrives in getCouponDetailSuccess,
     * getCouponDetailFail or loadError. With a null bean nothing happens and the screen stays
     * unfilled.
     */
    private void loadCouponDetail() {
        if (!isNetworkAvailable()) {
            showNetworkErrorLayout();
        } else {
            if (GeneralUtils.isNotNull(couponBean)) {
                presenter.queryCouponDetail(couponBean.getCouponTemplateId());
            }
        }
    }

    /**
     * Fills the friends card layout from the share data and posts it at once, since nothing in it
     * loads asynchronously.
     */
    private void renderFriendsShareImage(NewCouponShareImageResp.DataBean data) {
        if (GeneralUtils.isNull(data)) {
            return;
        }
        // Inflated with no parent, so the view is never attached to the window; the explicit sizes
        // set below give it dimensions before it is rendered to a bitmap.
        final View shareView = LayoutInflater.from(this).inflate(R.layout.pos_coupon_share_friends, null);
        TextView store = (TextView) shareView.findViewById(R.id.tv_store_name);
        TextView unitAmount = (TextView) shareView.findViewById(R.id.tv_unit_amount);
        TextView unitDiscount = (TextView) shareView.findViewById(R.id.tv_unit_discount);
        TextView couponValue = (TextView) shareView.findViewById(R.id.tv_coupon_value);
        TextView couponType = (TextView) shareView.findViewById(R.id.tv_coupon_type);
        store.setText(data.getStoreName());
        // Type "5" shows the rebate ratio with the discount unit; every other type shows the
        // coupon value with the amount unit.
        if ("5".equals(data.getCouponType())) {
            unitAmount.setVisibility(View.GONE);
            unitDiscount.setVisibility(View.VISIBLE);
            couponValue.setText(data.getRebateRatio());
        } else {
            unitAmount.setVisibility(View.VISIBLE);
            unitDiscount.setVisibility(View.GONE);
            couponValue.setText(data.getCouponValue());
        }
        // Types other than "1", "2" and "5" fall through to the default label.
        switch (data.getCouponType()) {
            case "1":
                couponType.setText("[预存券]");
                break;
            case "2":
                couponType.setText("[满减券]");
                break;
            case "5":
                couponType.setText("[折扣券]");
                break;
            default:
                couponType.setText("[无敌券]");
        }
        // One pending load, so the single sendLoadEndMessage call at the end posts the view
        // straight away.
        final CountDown countDown = new CountDown(1);
        // LayoutParams sizes are in pixels: the card is 410 by 320, and the store name and left
        // block are widened to the same 410 so they span the card.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(410, 320);
        SuningLog.d("w = " + layoutParams.width + ", h = " + layoutParams.height);
        shareView.setLayoutParams(layoutParams);
        TextView temp = (TextView) shareView.findViewById(R.id.tv_store_name);
        ViewGroup.LayoutParams tempLayout = temp.getLayoutParams();
        tempLayout.width = 410;
        temp.setLayoutParams(tempLayout);

        ViewGroup tempGroup = (ViewGroup) shareView.findViewById(R.id.ll_coupon_left);
        ViewGroup.LayoutParams tempParam = tempGroup.getLayoutParams();
        tempParam.width = 410;
        tempGroup.setLayoutParams(tempParam);

        // what 1 sends the view to loadHandler's mini-program branch.
        sendLoadEndMessage(shareView, countDown, 1);
    }

    /**
     * Fills the moments poster from the share data and posts it to loadHandler only after its
     * optional image has finished loading.
     */
    private void renderMomentsShareImage(NewCouponShareImageResp.DataBean data) {
        if (GeneralUtils.isNull(data)) {
            return;
        }
        final View shareView = LayoutInflater.from(this).inflate(R.layout.pos_coupon_share_moment, null);
        ImageView img = (ImageView) shareView.findViewById(R.id.img);
        RelativeLayout rlBg = (RelativeLayout) shareView.findViewById(R.id.rl_bg);
        TextView couponName = (TextView) shareView.findViewById(R.id.tv_coupon_name);
        TextView unitAmount = (TextView) shareView.findViewById(R.id.tv_unit_amount);
        TextView unitDiscount = (TextView) shareView.findViewById(R.id.tv_unit_discount);
        TextView couponValue = (TextView) shareView.findViewById(R.id.tv_coupon_value);
        TextView couponStore = (TextView) shareView.findViewById(R.id.tv_coupon_store);
        TextView couponRule = (TextView) shareView.findViewById(R.id.tv_coupon_rule);
        TextView couponDate = (TextView) shareView.findViewById(R.id.tv_coupon_date);

        // Store service type "ST1" selects one background and any other type selects the other.
        if ("ST1".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo()
                .getStoreServiceType())) {
            rlBg.setBackgroundResource(R.drawable.pos_coupon_bg_quick_fix);
        } else {
            rlBg.setBackgroundResource(R.drawable.pos_coupon_bg_comment_share);
        }
        couponName.setText(data.getCouponTitle());
        String startTime = data.getUseStartTime();
        String endTime = data.getUseEndTime();
        // Validate type "1" builds the range from characters 0-4, 5-7 and 8-10 of each time, so
        // "YYYY-MM-DD hh:mm:ss" becomes "YYYY.MM.DD". A start time shorter than 10 leaves the date
        // blank. Other types show the validate text when it is not empty.
        if ("1".equals(data.getValidateType())) {
            if(startTime.length()>=10) {
                String start = startTime.substring(0, 4) + "." + startTime.substring(5, 7) + "." + startTime.substring(8, 10);
                String end = endTime.substring(0, 4) + "." + endTime.substring(5, 7) + "." + endTime.substring(8, 10);
                couponDate.setText(start + "-" + end);
            }
        } else if(!TextUtils.isEmpty(data.getValidateText())){
            couponDate.setText(data.getValidateText());
        }
        if ("5".equals(data.getCouponType())) {
            unitAmount.setVisibility(View.GONE);
            unitDiscount.setVisibility(View.VISIBLE);
            couponValue.setText(data.getRebateRatio());
        } else {
            unitAmount.setVisibility(View.VISIBLE);
            unitDiscount.setVisibility(View.GONE);
            couponValue.setText(data.getCouponValue());
        }
        couponStore.setText(data.getStoreName());
        couponRule.setText(data.getRangeView());
        TextView tempView = (TextView) shareView.findViewById(R.id.tv_coupon_type);

        switch (data.getCouponType()) {
            case "1":
                tempView.setText("[预存券]");
                break;
            case "2":
                tempView.setText("[满减券]");
                break;
            case "5":
                tempView.setText("[折扣券]");
                break;
            default:
                tempView.setText("[无敌券]");
        }
        // One pending load: the image request below, or the direct post when there is no URL.
        final CountDown countDown = new CountDown(1);
        // The poster is 600 by 973 pixels, and the content and bottom blocks are widened to the
        // same 600.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(600, 973);
        SuningLog.d("w = " + layoutParams.width + ", h = " + layoutParams.height);
        shareView.setLayoutParams(layoutParams);

        RelativeLayout temp = (RelativeLayout) shareView.findViewById(R.id.rl_content);
        RelativeLayout.LayoutParams tempLayout = (RelativeLayout.LayoutParams) temp.getLayoutParams();
        tempLayout.width = 600;
        temp.setLayoutParams(tempLayout);

        LinearLayout bottom = (LinearLayout) shareView.findViewById(R.id.ln_bottom);
        RelativeLayout.LayoutParams bottomLayout = (RelativeLayout.LayoutParams) bottom.getLayoutParams();
        bottomLayout.width = 600;
        bottom.setLayoutParams(bottomLayout);

        String wxImgUrl = data.getWxImgUrl();
        // Both the success and the failure callbacks post the poster, so the share goes ahead even
        // without the image. An empty URL posts at once. what 2 sends the view to the moments
        // branch.
        if (!TextUtils.isEmpty(wxImgUrl)) {
            ImageLoaderUtil.getInstance().displayImage(this, wxImgUrl, img, new IImageLoaderListener() {
                @Override
                public void onLoadingComplete(String uri, ImageView view) {
                    sendLoadEndMessage(shareView, countDown, 2);
                }

                @Override
                public void onLoadingFailed(String uri, ImageView view, Exception e) {
                    sendLoadEndMessage(shareView, countDown, 2);
                }
            });
        } else {
            sendLoadEndMessage(shareView, countDown, 2);
        }
    }

    /**
     * Acts only while the overlay is hidden, so repeated failures do not redraw it; it shows the
     * load-failure text, image and retry button.
     */
    private void showRequestErrorLayout() {
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(getString(R.string.act_cart1_load_fail));
            emptyView.setImage(R.drawable.gs_icon_purchase_load_error);
            emptyView.showRetryBetton();
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateStatistics(GSCouponDetailResp.DataBean.GSCouponStatisticsBean couponStatistics) {
        if (GeneralUtils.isNotNull(couponStatistics)) {
            useOrderNumView.setText(couponStatistics.getUseOrderNum());
            useOrderAmountView.setText(couponStatistics.getUseOrderAmount());
            useCouponAmountView.setText(couponStatistics.getUseCouponAmount());

            totalNumView.setText(couponStatistics.getTotalNum());
            getTotalView.setText(couponStatistics.getGetNum());
            useTotalView.setText(couponStatistics.getUseNum());
            useChangeView.setText(couponStatistics.getUsedRate());
            usePercentView.setText(couponStatistics.getCouponOrderPer());
        }
        if (GeneralUtils.isNotNull(couponBean)) {
            bottomDetailView.setView(couponBean.getCouponType());
            bottomDetailView.setData(couponBean);
            if (!TextUtils.isEmpty(couponBean.getGoodsRangeView())) {
                bottomDetailView.setVisibleRangeGood(true);
                bottomDetailView.setCouponGoodRange(couponBean.getGoodsRangeView());
            } else {
                bottomDetailView.setVisibleRangeGood(false);
            }
        }
        if (GeneralUtils.isNotNull(couponDetail)) {
            // Copies the limit number, pre value and superposition from the detail into the bean
            // before passing it to the bottom view again; the bean object from the Intent is
            // changed in place.
            couponBean.setLimitNum(couponDetail.getLimitNum());
            couponBean.setCouponPreValue(couponDetail.getCouponPreValue());
            couponBean.setCouponSuperPosition(couponDetail.getCouponSuperPosition());
            bottomDetailView.setData(couponBean);
            if (!TextUtils.isEmpty(couponDetail.getGoodsRangeView())) {
                bottomDetailView.setVisibleRangeGood(true);
                bottomDetailView.setCouponGoodRange(couponDetail.getGoodsRangeView());
            } else {
                bottomDetailView.setVisibleRangeGood(false);
            }
        }
        // Runs after the authority check in initView, so this block can re-show the cancel action
        // only under the same authority limit.
        if (couponDetail != null) {
            // Ascription "2" or status "2" hides the cancel action, and ascription "1" shows it
            // when the offline authority allows. Any other value leaves what initView set.
            if ("2".equals(couponDetail.getActivityAscription()) || "2".equals(couponStatus)) {
                cancelView.setVisibility(View.GONE);
            } else if ("1".equals(couponDetail.getActivityAscription())
                    && GSFunctionAuthority.isSupportFunction(this, "SALES_COUPONS_OFFLINE") <= 2) {
                cancelView.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Like showRequestErrorLayout, but with the no-network text and image; it also acts only while
     * the overlay is hidden.
     */
    private void showNetworkErrorLayout() {
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.gs_icon_purchase_net_error);
            emptyView.showRetryBetton();
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void offLineCouponSuccess() {
        Intent intent = new Intent(GSCouponDetailActivity.this, GSCouponListActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void offLineCouponFailed(String msg) {
    }

    @Override
    public void getCouponDetailSuccess(GSCouponDetailResp.DataBean dataBean) {
        if (GeneralUtils.isNotNull(dataBean)) {
            couponDetail = dataBean.getCouponDetail();
            updateStatistics(dataBean.getCouponStatistics());

            hideEmptyView();
            if (GeneralUtils.isNotNull(couponBean) && !"2".equals(couponStatus)) {
                if (GeneralUtils.isNotNull(couponDetail) && GeneralUtils.isNotNullOrZeroLenght(couponDetail.getReceiveType())) {
                    String receiveType = couponDetail.getReceiveType();
                    if ("2".equals(receiveType)) {
                        shareLayout.setVisibility(View.VISIBLE);
                    } else {
                        shareLayout.setVisibility(View.GONE);
                    }

                } else {
                    shareLayout.setVisibility(View.GONE);
                }

            } else {
                shareLayout.setVisibility(View.GONE);
            }

        } else {
            shareLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Called from onNetResult for task 16, which has already checked that the data is present.
     */
    public void getCouponShareFriendsImageSuccess(final NewCouponShareImageResp newCouponShareImageResp) {
        if (GeneralUtils.isNotNull(newCouponShareImageResp.getData())) {
            renderFriendsShareImage(newCouponShareImageResp.getData());
        }
    }

    /**
     * Called from onNetResult for task 17 after the same data check.
     */
    public void getCouponShareMomentsImageSuccess(final NewCouponShareImageResp newCouponShareImageResp) {
        if (GeneralUtils.isNotNull(newCouponShareImageResp.getData())) {
            renderMomentsShareImage(newCouponShareImageResp.getData());
        }
    }

    @Override
    public void getCouponDetailFail() {
        showRequestErrorLayout();
    }

    @Override
    public void loadError() {
        showRequestErrorLayout();
    }

    /**
     * 初始化入参
     */
    public void initExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            couponStatus = bundle.getString("couponStatus");
            storeName = bundle.getString("storeName");
            bundle.getString("storeCode");
            couponBean = bundle.getParcelable("coupon_bean");
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head_back://返回
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_DETAIL_BACK_VALUE);
                finish();
                break;

            case R.id.tv_coupon_cancel://取消营销活动
                // Confirming the dialog takes the activity offline by the detail's activity id;
                // the result comes back through offLineCouponSuccess or offLineCouponFailed.
                displayDialog(null, getResources().getString(R.string.gs_coupon_dialog_off_line_msg),
                        getResources().getString(R.string.gs_coupon_dialog_cancel), null,
                        getResources().getString(R.string.gs_coupon_dialog_off_line_txt), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (GeneralUtils.isNotNull(couponDetail)) {
                                    presenter.offLineCoupon(new GSCouponDeleteParam(couponDetail.getActivityId()));
                                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE);
                                }

                            }
                        });
                break;
            case R.id.iv_hint://提示
                CouponUtils.showCouponStatisticsDialog(this);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_STATISTICAL_DESCRIPTION_VALUE);
                break;
            // Both usage entries open a web page built from the same six parameters; only the page
            // key differs ("useCouponDel" here, "receiveCoupon" below). The end date is the
            // current time, so the range runs from the claim start to now.
            case R.id.rl_coupon_order_detail://用券订单详情
                if (GeneralUtils.isNotNull(couponDetail)) {
                    Map<String, String> param = new HashMap<>();
                    param.put("storecd", couponDetail.getStoreCode());// 门店码
                    param.put("vouchercd", couponDetail.getCouponTemplateId());// 优惠券模板码
                    param.put("startDate", couponDetail.getGetStartTime());// 活动开始时间
                    param.put("endDate", GSCommonUtil.getNowTime());// 查询结束时间
                    param.put("cname", couponDetail.getCouponTitle());// 优惠券名称
                    param.put("sname", storeName);// 门店名称

                    new SuningIntent(this).toWebview(GSCommonUtil.getHtmlUrl(
                            "useCouponDel", param), "no");
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE);
                } else {
                    com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage("数据异常，请重试");
                }

                break;
            case R.id.rl_coupon_use_detail://用券使用详情
                if (GeneralUtils.isNotNull(couponDetail)) {
                    Map<String, String> param = new HashMap<>();
                    param.put("storecd", couponDetail.getStoreCode());// 门店码
                    param.put("cname", couponDetail.getCouponTitle());// 优惠券名称
                    param.put("sname", storeName);// 门店名称
                    param.put("vouchercd", couponDetail.getCouponTemplateId());// 优惠券模板码
                    param.put("startDate", couponDetail.getGetStartTime());// 活动开始时间
                    param.put("endDate", GSCommonUtil.getNowTime());// 查询结束时间

                    new SuningIntent(this).toWebview(GSCommonUtil.getHtmlUrl(
                            "receiveCoupon", param), "no");
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_DETAIL_USED_COUPON_VALUE);
                } else {
                    com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage("数据异常，请重试");
                }

                break;
            case R.id.ll_share_coupon://分享
                com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_SHARE_VALUE);
                // Sharing needs a loaded detail with a non-empty template id; otherwise only a
                // toast is shown.
                if(com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils.isNull(couponDetail)
                        || com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils.isNullOrZeroLenght(couponDetail.getCouponTemplateId())){
                    ToastUtil.showMessage("优惠券数据有误");
                    return;
                }
                if (shareUtils == null) {
                    shareUtils = new CouponsShareUtils(this, couponDetail.getCouponTitle(),
                            couponDetail.getCouponTemplateId());
                }
                shareUtils.toShareCoupons("3");
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean onBackKeyPressed() {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_DETAIL_BACK_VALUE);
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail, R.color.white);
        WxShare.getWxApi(this);
        initExtras();
        initView();
        loadCouponDetail();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        hideLoadingView();
        if (result == null) {
            return;
        }

        int id = task.getId();
        switch (id){
            case 9:
                if (result.isSuccess() && result.getData() != null) {
                    PosShareParamsResp posShareParamsResp = (PosShareParamsResp) result.getData();
                    if (posShareParamsResp != null) {
                        // Code "000000" keeps the share parameters and opens the channel dialog;
                        // any other code shows the response's message.
                        if ("000000".equals(posShareParamsResp.getCode())) {
                            shareParams = posShareParamsResp.getData();
                            showShareDialog();
                        } else {
                            com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage(this, posShareParamsResp.getMsg());
                        }
                    }
                }
                break;

            case 17:
                if (result.isSuccess()) {
                    NewCouponShareImageResp newCouponShareImageResp = null;
                    // A reply of another type fails the cast, is logged, and is then treated like
                    // no reply, so nothing is shown.
                    try {
                        newCouponShareImageResp = (NewCouponShareImageResp) result.getData();
                    } catch (Exception e) {
                        SuningLog.e(TAG, "onNetResult: " + e);
                    }
                    if (newCouponShareImageResp != null && newCouponShareImageResp.getData() != null) {
                        getCouponShareMomentsImageSuccess(newCouponShareImageResp);
                    } else if (newCouponShareImageResp != null) {
                        com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage(this, newCouponShareImageResp.getMsg());
                    }
                }
                break;
            case 16:
                if (result.isSuccess()) {
                    NewCouponShareImageResp newCouponShareImageResp = null;
                    try {
                        newCouponShareImageResp = (NewCouponShareImageResp) result.getData();
                    } catch (Exception e) {
                        SuningLog.e(TAG, "onNetResult: " + e);
                    }
                    if (newCouponShareImageResp != null && newCouponShareImageResp.getData() != null) {
                        getCouponShareFriendsImageSuccess(newCouponShareImageResp);
                    } else if (newCouponShareImageResp != null) {
                        com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage(this, newCouponShareImageResp.getMsg());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Channel 0 requests the friends card (task 16) and channel 1 the moments poster (task 17);
     * nothing happens without a loaded detail. The template id comes from couponBean, not the
     * detail, and only the moments request carries the customer number as the send code.
     */
    public void showShareDialog(){
        DialogUtil.showChooseShareDialog(this, GSShareUtils.getShareChannels(this), new DialogUtil.IShareChannelListener() {
            @Override
            public void onShareChannelClicked(ShareChannel shareChannel) {
                if(GeneralUtils.isNotNull(shareChannel) && GeneralUtils.isNotNull(couponDetail)){
                    switch (shareChannel.getChannelId()) {
                        case 0://微信好友
                            NewCouponShareMomentsReq req1 = new NewCouponShareMomentsReq();
                            req1.setCouponTemplateId(couponBean.getCouponTemplateId());
                            req1.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
                            toFriend(req1);
                            break;
                        case 1://朋友圈
                            NewCouponShareMomentsReq req = new NewCouponShareMomentsReq();
                            req.setCouponTemplateId(couponBean.getCouponTemplateId());
                            req.setSendCode(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
                            req.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
                            toMoment(req);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onChooseShareDialogClosed() {

            }
        });
    }

    /**
     * Id 16 routes the reply to the friends branch of onNetResult.
     */
    public void toFriend(NewCouponShareMomentsReq req) {
        GetFriendsCouponImgTask friendsCouponImgTask = new GetFriendsCouponImgTask(req);
        friendsCouponImgTask.setId(16);
        executeNetTask(friendsCouponImgTask);
    }

    /**
     * Id 17 routes the reply to the moments branch of onNetResult.
     */
    public void toMoment(NewCouponShareMomentsReq req) {
        GetMomentsCouponImgTask momentsCouponImgTask = new GetMomentsCouponImgTask(req);
        momentsCouponImgTask.setId(17);
        executeNetTask(momentsCouponImgTask);

    }

    @Override
    public GSCouponDetailPresenter createPresenter() {
        return new GSCouponDetailPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj066_pgcate:10005_pgtitle:优惠券详情页_lsyshopid_roleid_companyid";
    }
}
