/*
 * Shows one coupon's details and usage statistics in one of two modes. In the first, the
 * parcelable coupon bean's template id is queried. In the second, a non-empty douyinCouponId is
 * queried instead. onCreate reads the extras, binds the views and asks CouponDetailPresenter for
 * the matching query. The presenter answers through getCouponDetailSuccess/getCouponDetailFail or
 * onNotifyDouyinCouponDetailResp, which fill the statistics rows and the bottom CouponDetailView
 * and toggle the share, cancel and empty views. The success callbacks store couponDetail or
 * detailVo, and the click handlers later read them to open H5 report pages built by getHtmlUrl, to
 * share, or to ask the presenter to terminate the activity.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponDeleteParam;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponDetailResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.customview.CouponDetailView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter.CouponDetailPresenter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.CouponUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestCouponDetailView;
import com.mivaro.mobile.lsy.pos_sales.share.CouponsShareUtils;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponDetailResp;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.CouponGoodsListActivity;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.StoreListActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券详情界面
 */

public class MSTCouponDetailActivity extends SuningLsyBaseActivity<CouponDetailPresenter, IRequestCouponDetailView>
    implements View.OnClickListener, IRequestCouponDetailView {
    /**
     * The value "2" hides the cancel button in initView and updateStatistics, and hides the share
     * button in getCouponDetailSuccess.
     */
    private String couponStatus;//优惠券状态
    private TextView titleView;
    private LinearLayout headBackLayout, shareLayout;
    private CustomsEmptyView emptyView;
    /**
     * Comes from the "coupon_bean" extra. Its template id drives the regular query, and
     * updateStatistics later copies server-side limit, superposition and scope values into it.
     */
    private CouponBean coupon;//优惠券详情
    private String storeName;//店铺名称
    private ImageView hintView;//提示信息按钮
    private TextView useOrderNum, couponOrderAmountTotal, couponAmountTotal, totalNum, getTotal;
    private TextView useTotal, useChange, useChangeHint, usePercent;
    private RelativeLayout useDetailLayout, orderDetailLayout, statistics1Layout;
    private LinearLayout statistics2Layout, statistics3Layout, statistics31Layout, statistics32Layout, statistics33Layout;
    private AppCompatTextView couponOrderDetail, toCouponGoods;
    private AppCompatImageView couponOrderDetailArrow;
    private TextView couponAmountTotalName;//券金额累计 累计优惠补贴(元)
    private TextView cancelView;//线下优惠券终止按钮
    private CouponDetailView bottomDetailView;
    /**
     * Set only by getCouponDetailSuccess and null until then, so the share, cancel and report
     * click paths check it before use.
     */
    private CouponDetailResp.DataBean.GSCouponDetailBean couponDetail;//优惠券详情中间变量一次处理数据
    /**
     * Hides the cancel button only when it equals the literal text "preType".
     */
    private String preType;//预览类型，预览不显示终止按钮

    /**
     * Created lazily on the first share click and reused afterwards, so later shares keep the
     * title and template id captured on that first click.
     */
    CouponsShareUtils shareUtils;

    /**
     * Chooses which list screen offLineCouponSuccess opens after termination.
     */
    private String detailsType;//券详情类型 1：门店投放券 其他：商家券

    /**
     * When non-empty, switches the title, background, query, hint dialog and order-detail page to
     * the alternate mode, and takes precedence over the coupon bean.
     */
    private String douyinCouponId;// 抖音券id

    /**
     * When "1", initView hides all three statistics blocks and onNotifyDouyinCouponDetailResp
     * skips filling them.
     */
    private String couponOnlyDetail; // 1 代表只展示券详情

    /**
     * Set by onNotifyDouyinCouponDetailResp, null when the response or its data is missing, and
     * read by the order-detail click.
     */
    private DouyinCouponDetailResp.DetailVO detailVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_coupon_detail, R.color.white);
        WxShare.getWxApi(this);
        // Extras must be read before initView, because initView branches on couponStatus,
        // douyinCouponId and couponOnlyDetail. loadCouponDetail runs last because its callbacks
        // write into the bound views.
        initExtras();
        initView();
        loadCouponDetail();
        getWindow().setBackgroundDrawable(null);
    }


    /**
     * 取Intent传过来的数据
     */
    public void initExtras() {
        // With no extras every field stays null, so loadCouponDetail sends no query and the screen
        // stays blank without showing the error view.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            couponStatus = bundle.getString("couponStatus");
            storeName = bundle.getString("storeName");
            bundle.getString("storeCode");
            coupon = bundle.getParcelable("coupon_bean");
            preType = bundle.getString("preType");
            detailsType = bundle.getString("detailsType");
            douyinCouponId = bundle.getString("douyin_coupon_id");
            couponOnlyDetail = bundle.getString("coupon_only_detail");
        }
    }

    private void initView() {
        titleView = findViewById(R.id.tv_coupon_list_title);
        headBackLayout = findViewById(R.id.ll_head_back);
        shareLayout = findViewById(R.id.ll_share_coupon);
        headBackLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        emptyView = findViewById(R.id.coupon_detail_empty_view);
        hintView = findViewById(R.id.iv_hint);
        useOrderNum = findViewById(R.id.tv_use_order_num);
        couponOrderAmountTotal = findViewById(R.id.tv_coupon_order_amount_total);
        couponAmountTotal = findViewById(R.id.tv_coupon_amount_total);
        useDetailLayout = findViewById(R.id.rl_coupon_use_detail);
        orderDetailLayout = findViewById(R.id.rl_coupon_order_detail);
        totalNum = findViewById(R.id.tv_total_num);
        getTotal = findViewById(R.id.tv_get_total);
        useTotal = findViewById(R.id.tv_use_total);
        useChange = findViewById(R.id.tv_use_change);
        usePercent = findViewById(R.id.tv_use_percent);
        bottomDetailView = findViewById(R.id.bottom_coupon_detail_view);

        statistics1Layout = findViewById(R.id.coupon_detail_statistics_1);
        statistics2Layout = findViewById(R.id.coupon_detail_statistics_2);
        statistics3Layout = findViewById(R.id.coupon_detail_statistics_3);
        statistics31Layout = findViewById(R.id.coupon_detail_statistics_3_1);
        statistics32Layout = findViewById(R.id.coupon_detail_statistics_3_2);
        statistics33Layout = findViewById(R.id.coupon_detail_statistics_3_3);
        toCouponGoods = findViewById(R.id.to_coupon_goods);
        couponOrderDetail = findViewById(R.id.coupon_order_detail);
        couponOrderDetailArrow = findViewById(R.id.coupon_order_detail_arrow);
        couponAmountTotalName = findViewById(R.id.coupon_amount_total_name);
        useChangeHint = findViewById(R.id.tv_use_change_hint);
        cancelView = findViewById(R.id.tv_coupon_cancel);
        hintView.setOnClickListener(this);
        useDetailLayout.setOnClickListener(this);
        orderDetailLayout.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        toCouponGoods.setOnClickListener(this);
        // Expired coupons can no longer be terminated, so the button is hidden before any data
        // arrives.
        if("2".equals(couponStatus)){//过期不显示
            cancelView.setVisibility(View.GONE);
        }

        // 如果是抖音券详情，需要修改 标题 和 布局的背景图片
        if (!TextUtils.isEmpty(douyinCouponId)) {
            statistics1Layout.setBackgroundResource(R.mipmap.lsy_pos_sales_douyin_coupon_detail_up_bg);

            // Detail-only mode is titled as an activity detail; otherwise the title names activity
            // statistics.
            titleView.setText(TextUtils.equals("1", couponOnlyDetail) ? "券活动详情" : "券活动统计");

            // 如果是抖音券详情，不需要显示 券统计和 使用情况
            if (TextUtils.equals("1", couponOnlyDetail)) {
                statistics1Layout.setVisibility(View.GONE);
                statistics2Layout.setVisibility(View.GONE);
                statistics3Layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载优惠券信息
     */
    private void loadCouponDetail() {
        // When offline, only the network error layout is shown; nothing here retries later.
        if (!isNetworkAvailable()) {//无网络
            showNetworkErrorLayout();
        } else {
            if (!TextUtils.isEmpty(douyinCouponId)) {
                presenter.queryDouyinCouponDetail(douyinCouponId);
            } else {
                // If neither an id nor a coupon bean was passed, no request is made and no error
                // layout appears.
                if (GeneralUtils.isNotNull(coupon)) {
                    presenter.queryCouponDetail(coupon.getCouponTemplateId());
                }
            }
        }
    }

    @Override
    public void noData() {
    }

    /**
     * 加载错误
     */
    @Override
    public void loadError() {
        showRequestErrorLayout();
    }

    @Override
    public void offLineCouponSuccess() {
        //终止接口成功
        if (detailsType != null && "1".equals(detailsType)) {//门店投放券详情
            Intent intent = new Intent(MSTCouponDetailActivity.this, StoreListActivity.class);
            startActivity(intent);
        } else {//商家券
            startActivity(new Intent(MSTCouponDetailActivity.this, MSTCouponListActivity.class));
        }
        ToastUtil.showMessage(MSTCouponDetailActivity.this, "活动已终止");
        // Finishing removes this detail screen, so Back from the opened list does not return to
        // the terminated coupon.
        finish();
    }

    /**
     * 优惠券终止失败
     */
    @Override
    public void offLineCouponFailed(String e) {

    }

    /**
     * 更新优惠券详情布局
     */
    private void updateStatistics(CouponDetailResp.DataBean.GSCouponStatisticsBean statBean) {
        // A null statistics bean leaves the previous texts in place instead of clearing them.
        if (GeneralUtils.isNotNull(statBean)) {
            useOrderNum.setText(statBean.getUseOrderNum());
            couponOrderAmountTotal.setText(statBean.getUseOrderAmount());
            couponAmountTotal.setText(statBean.getUseCouponAmount()); //累计优惠补贴
            totalNum.setText(statBean.getTotalNum());
            getTotal.setText(statBean.getGetNum());
            useTotal.setText(statBean.getUseNum());
            useChange.setText(statBean.getUsedRate());
            usePercent.setText(statBean.getCouponOrderPer());
        }
        // The bottom view is first filled from the list bean. The block below then overwrites the
        // goods range from the server detail, so server values win whenever couponDetail is
        // present.
        if (GeneralUtils.isNotNull(this.coupon)) {
            bottomDetailView.setView(coupon.getCouponType());
            bottomDetailView.setData(couponDetail);
            if (!TextUtils.isEmpty(coupon.getGoodsRangeView())) {//显示商品范围
                bottomDetailView.setVisibleRangeGood(true);
                bottomDetailView.setCouponGoodRange(coupon.getGoodsRangeView());
            } else{
                bottomDetailView.setVisibleRangeGood(false);
            }
        }
        if (GeneralUtils.isNotNull(this.couponDetail)) {
            // Copies server limits into the list bean so later reads of coupon see the same values
            // as the detail response.
            coupon.setLimitNum(couponDetail.getLimitNum());
            coupon.setCouponSuperPosition(couponDetail.getCouponSuperPosition());
            coupon.setCouponScope(couponDetail.getCouponScope());//适用范围
            bottomDetailView.setData(couponDetail);
            if (!TextUtils.isEmpty(couponDetail.getGoodsRangeView())) {//显示商品范围
                bottomDetailView.setVisibleRangeGood(true);
                bottomDetailView.setCouponGoodRange(couponDetail.getGoodsRangeView());
            }else{
                bottomDetailView.setVisibleRangeGood(false);
            }
        }

        // Cancel is hidden when ascription is "2", status is "2" or preType matches, and shown
        // only for ascription "1". Any other ascription leaves the visibility set earlier by the
        // layout or initView.
        if(couponDetail!=null) {
            if (("2").equals(couponDetail.getActivityAscription()) || "2".equals(couponStatus) || (preType != null && "preType".equals(preType))) {
                cancelView.setVisibility(View.GONE);//门店营销活动隐藏按钮 过期按钮隐藏 预览按钮隐藏
            }else{
                if ("1".equals(couponDetail.getActivityAscription())) {//"商家营销"活动展示
                    cancelView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_share_coupon) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_SHARE_VALUE);
            // The check is made on couponDetail, but the share helper is built from the list
            // bean's title and id. coupon is non-null here because getCouponDetailSuccess shows
            // the share layout only when coupon is present.
            if(GeneralUtils.isNull(couponDetail)|| GeneralUtils.isNullOrZeroLenght(couponDetail.getCouponTemplateId())){
                ToastUtil.showMessage("优惠券数据有误");
                return;
            }
            if (shareUtils == null) {
                shareUtils = new CouponsShareUtils(this, coupon.getCouponTitle(), coupon.getCouponTemplateId());
            }
            shareUtils.toShareCoupons("3");

        } else if (v.getId() == R.id.ll_head_back) { // 返回键点击
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_DETAIL_BACK_VALUE);
            finish();
        } else if (v.getId() == R.id.iv_hint) { //提示信息
            // 区分抖音券详情和普通券详情
            if (!TextUtils.isEmpty(douyinCouponId)) {
                // In the douyinCouponId mode an inline dialog explains the order-share ratio; the
                // regular mode delegates to CouponUtils.
                displayDialog("统计说明", "用券订单数占比=在一定时间内，用券产生订单数量、所有订单数量*100%", false, "",
                    null, "#333333", "我知道了", null, "#3377FF", true);
            } else {
                CouponUtils.showCouponStatisticsDialog(this);
            }
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_STATISTICAL_DESCRIPTION_VALUE);
        } else if (v.getId() == R.id.tv_coupon_cancel) {//终止按钮
            // Only the confirm button's listener sends the terminate request, keyed by
            // couponDetail's activity id; success comes back through offLineCouponSuccess.
            displayDialog(null,
                getResources().getString(R.string.lsy_pos_sales_coupon_dialog_off_line_msg),
                getResources().getString(R.string.lsy_pos_sales_coupon_dialog_cancel),
                null,
                getResources().getString(R.string.lsy_pos_sales_coupon_dialog_off_line_txt),
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (GeneralUtils.isNotNull(couponDetail)) {
                            presenter.offLineCoupon(new CouponDeleteParam(couponDetail.getActivityId()));
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE);
                        }
                    }
                });
        } else if (v.getId() == R.id.rl_coupon_use_detail) {//已领取明细   DPMS优惠券已领列表
            if (GeneralUtils.isNotNull(couponDetail)) {
                // Builds the received-coupon report query with a date range from the coupon's
                // get-start time to today, plus store, coupon and store names.
                Map<String, String> map = new HashMap<>();
                map.put("storecd", couponDetail.getStoreCode());
                map.put("cname", couponDetail.getCouponTitle());
                map.put("sname", storeName);
                map.put("vouchercd", couponDetail.getCouponTemplateId());
                map.put("startDate", couponDetail.getGetStartTime());
                map.put("endDate", getNowTime());
                new SuningIntent(this).toWebview(getHtmlUrl("receiveCoupon", map), false);
                StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_DETAIL_USED_COUPON_VALUE);
            } else {
                ToastUtil.showMessage("数据异常，请重试");
            }
        } else if (v.getId() == R.id.rl_coupon_order_detail) {//用券详情
            if (!TextUtils.isEmpty(douyinCouponId)) {
                // A null detailVo makes this click a silent no-op with no statistics event.
                if (detailVo != null) {
                    Map<String, String> map = new HashMap<>();
                    // Falls back to the logged-in store code when the detail carries no store
                    // code.
                    map.put("storecd", detailVo.getStoreCode() == null ? BaseLoginManager.getStoreCode() : detailVo.getStoreCode());
                    map.put("vouchercd", detailVo.getCouponTemplateId());
                    map.put("startDate", detailVo.getCouponBuyStartTime());
                    map.put("endDate", getNowTime());
                    map.put("cname", detailVo.getCouponName());
                    map.put("sname", detailVo.getStoreName());
                    new SuningIntent(this).toWebview(getHtmlUrl("useCouponDel", map), false);
                }
            } else {
                if (GeneralUtils.isNotNull(couponDetail)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("storecd", couponDetail.getStoreCode());
                    map.put("vouchercd", couponDetail.getCouponTemplateId());
                    map.put("startDate", couponDetail.getGetStartTime());
                    map.put("endDate", getNowTime());
                    map.put("cname", couponDetail.getCouponTitle());
                    map.put("sname", storeName);

                    new SuningIntent(this).toWebview(getHtmlUrl("useCouponDel", map), false);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE);
                } else {
                    ToastUtil.showMessage("数据异常，请重试");
                }
            }
        } else if (v.getId() == R.id.to_coupon_goods) { // 查看券商品
            Intent intent = new Intent(MSTCouponDetailActivity.this, CouponGoodsListActivity.class);
            // The extra comes from douyinCouponId, so it is null unless the screen was opened in
            // that mode; onNotifyDouyinCouponDetailResp makes the button visible only for scope
            // code "2".
            intent.putExtra("couponTemplateId", douyinCouponId);
            startActivity(intent);
        }
    }

    //h5 protocol into connection
    public static String getHtmlUrl(String msgType, Map<String, String> map) {

        // Joins the entries as a query string: the first entry gets "?" and the rest "&". For
        // example, msgType "useCouponDel" with {storecd=A, vouchercd=B} yields the base URL +
        // "dpms-web/jzg.htm#/useCouponDel?storecd=A&vouchercd=B". HashMap iteration decides the
        // parameter order, and an empty map adds no "?".
        StringBuffer sb = new StringBuffer();

        for (String key : map.keySet()) {
            if (sb.length() > 0) {
                // Values are concatenated as they are, so a null map value becomes the text "null"
                // in the URL.
                sb.append("&" + key + "=" + map.get(key));
            } else {
                sb.append("?" + key + "=" + map.get(key));
            }
        }
        String url = SuningUrl.PSC_STSTISTIC_URL
            + "dpms-web/jzg.htm#/"
            + msgType + sb.toString();
        return url;
    }

    public static String getNowTime() {
        // Formats the current instant as yyyy-MM-dd in the device's default time zone, using a new
        // formatter on each call. The result serves as the endDate of every report link.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String str = simpleDateFormat.format(date).toString();
        return str;
    }


    @Override
    protected boolean onBackKeyPressed() {
        // Only records the back-key click event; the returned false is handed to the base
        // activity's own back handling.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_DETAIL_BACK_VALUE);
        return false;
    }

    /**
     * 显示空白页
     */
    private void showRequestErrorLayout() {
        // Fills the empty view only when it is hidden, so a second error while it is visible keeps
        // the first message. For example, a network error followed by a request error keeps the
        // network text.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {//如果没有显示时才设置属性
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(getString(R.string.lsy_pos_sales_cart1_load_fail));
            emptyView.setImage(R.drawable.lsy_pos_sales_icon_purchase_load_error);
        }
    }

    /**
     * 显示网络错误布局
     */
    private void showNetworkErrorLayout() {
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {//如果没有显示时才设置属性
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(getString(R.string.lsy_pos_sales_mining_sales_search_orderlist_no_network));
            emptyView.setImage(R.drawable.icon_net_error);
        }
    }

    /**
     * 隐藏空白页
     */
    private void hideEmptyView() {
        // Called on success so that an earlier error layout no longer covers the loaded content.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public CouponDetailPresenter createPresenter() {
        // Binds the presenter to this activity, which receives all request callbacks through
        // IRequestCouponDetailView.
        return new CouponDetailPresenter(this);
    }

    @Override
    public void getCouponDetailFail() {
        showRequestErrorLayout();
    }

    @Override
    public void getCouponDetailSuccess(CouponDetailResp.DataBean dataBean) {
        // A null data bean hides share and leaves the empty view as it was.
        if (GeneralUtils.isNotNull(dataBean)) {
            couponDetail = dataBean.getCouponDetail();
            updateStatistics(dataBean.getCouponStatistics());
            hideEmptyView();
            // Share is shown only when the list bean exists, the status is not "2" and the receive
            // type is exactly "2"; every other combination hides it.
            if (GeneralUtils.isNotNull(coupon) && !"2".equals(couponStatus)) {   //列表传来的优惠券不为空、且列表传来的券状态不是过期
                if (GeneralUtils.isNotNull(couponDetail)
                    && GeneralUtils.isNotNullOrZeroLenght(couponDetail.getReceiveType())
                    && ("2").equals(couponDetail.getReceiveType())) {//发放方式为2时显示分享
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
    }


    @Override
    public void onNotifyDouyinCouponDetailResp(DouyinCouponDetailResp response) {
        // 请求失败时显示空白页
        DouyinCouponDetailResp.DouyinCouponDetailData data = response == null ? null : response.getData();
        // Each step is null-safe, so a null response or missing data yields null statistics and a
        // null detailVo instead of throwing.
        CouponDetailResp.DataBean.GSCouponStatisticsBean statisticsBean = data == null ? null : data.getStatisticsVO();
        detailVo = data == null ? null : data.getDetailVO();
        // Statistics are filled only outside detail-only mode and only when the statistics bean is
        // present.
        if (!TextUtils.equals("1", couponOnlyDetail) && GeneralUtils.isNotNull(statisticsBean)) {
            statistics1Layout.setVisibility(View.VISIBLE);
            statistics2Layout.setVisibility(View.VISIBLE);
            // This mode has no received-coupon report, so only the order-detail row stays
            // clickable.
            useDetailLayout.setVisibility(View.GONE);
            orderDetailLayout.setVisibility(View.VISIBLE);

            // Moves the order-detail label from centered to left-aligned and vertically centered
            // with a 24px margin, making room for the arrow shown next.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) couponOrderDetail.getLayoutParams();
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.public_space_24px);
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            couponOrderDetail.setLayoutParams(layoutParams);

            couponOrderDetailArrow.setVisibility(View.VISIBLE);
            statistics3Layout.setVisibility(View.VISIBLE);
            // Of the third block's three sub-rows only the last stays visible.
            statistics31Layout.setVisibility(View.GONE);
            statistics32Layout.setVisibility(View.GONE);
            statistics33Layout.setVisibility(View.VISIBLE);
            useOrderNum.setText(statisticsBean.getUseOrderNum());
            couponOrderAmountTotal.setText(statisticsBean.getUseOrderAmount());
            // Relabels the amount row as accumulated subsidy, and the change row below as a usage
            // count instead of a rate.
            couponAmountTotalName.setText("累计优惠补贴(元)");
            couponAmountTotal.setText(statisticsBean.getUseCouponAmount());
            useChangeHint.setText("券使用数量");
            useChange.setText(statisticsBean.getUseNum());
            usePercent.setText(statisticsBean.getCouponOrderPer());
        }

        if (GeneralUtils.isNotNull(detailVo)) {
            bottomDetailView.setVisibility(View.VISIBLE);
            bottomDetailView.notifyDouyinCoupon(detailVo);
            // The goods-list button appears only when the scope code is "2".
            toCouponGoods.setVisibility(TextUtils.equals("2", detailVo.getCouponScopeCode()) ? View.VISIBLE : View.GONE);
        } else {
            bottomDetailView.setVisibility(View.GONE);
            toCouponGoods.setVisibility(View.GONE);
        }

        // Share and terminate are hidden in this mode whatever the response holds.
        shareLayout.setVisibility(View.GONE);
        this.cancelView.setVisibility(View.GONE);

        // The error layout appears only when both statistics and detail are missing; either one
        // alone counts as a loaded page.
        if (statisticsBean == null && detailVo == null) {
            showRequestErrorLayout();
        } else {
            hideEmptyView();
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Page identifier string reported to the statistics tools for this screen.
        return "pageid:lsygj066_pgcate:10005_pgtitle:优惠券详情页_lsyshopid_roleid_companyid";
    }
}
