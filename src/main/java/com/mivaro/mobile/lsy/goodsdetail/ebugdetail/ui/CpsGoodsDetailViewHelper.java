/*
 * Holds public references to the goods detail screen's views, so other classes read them as plain
 * fields. The constructor calls findViews, which fills the activity-level fields from the
 * activity's layout; the activity must already have its content view set. initDetailChildView
 * fills the remaining fields from a separately supplied basic-info view, and sets up its scroll
 * views. Those fields, including sclGoodsDetailView, which CpsGoodsDetailMoreInfoView uses, stay
 * null until it is called.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.customview.CustomViewPager;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.customview.GoodsDetailScrollView;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.customview.ScrollViewContainer;

/**
 * 商品详情页--- 布局类
 * <p>
 */
public class CpsGoodsDetailViewHelper {

    /**
     * Every lookup in findViews goes through this activity, so it must have its layout inflated
     * before the helper is built.
     */
    public CpsGoodsDetailActivity mActivity;

    /**
     * Holds the application context, not the activity itself.
     */
    public Context mContext;

    public View mRootViewGroup;

    /**
     * The QR image and close view are looked up inside this group, not in the whole activity.
     */
    public LinearLayout mQrViewGroup; // 二维码
    public ImageView mQrImageView; // 二维码图片
    public View mQrCloseView;


    public View mCustomLoading;

    public RelativeLayout mServiceHeaderArea; // 标题区
    public LinearLayout mBackArea; // 返回区
    public ImageView mShareIV; // 分享区
    public TextView mGoodsTitleTV; // 商品标题
    public TextView mDetailsTitleTV; // 图文详情标题
    public TextView mEvelTitleTV; // 商品评价标题

    public RelativeLayout mTabThreeArea; // 标题区
    public TextView mNameTitleTV;
    public View mViewLineTab;
    /**
     * Declared with the title fields but found in the basic-info view by initDetailChildView.
     */
    public TextView mAfterSalesView; // 售后服务
    public TextView mSupplyNameView; // 供应商

    //item 头部以下的东西
    public CustomViewPager mMainViewPager; // 横向主题页面
    /**
     * Found in the activity layout by id and kept as a plain View.
     */
    public View mMoreInfoView; // 更多
    /**
     * Root for every lookup in initDetailChildView; null until that method runs.
     */
    public View mGoodsBasicView; // 商品基本信息

    public Button mGoodsDetailPayEnter;//商品详情页  去支付
    public Button mGoodsDetailShare;//商品详情页 分享

    /**
     * 商品基本信息中的
     */
    public LinearLayout llGuessLike; // 猜你喜欢
    public TextView tvGuessLikeTips;
    public ImageView guessLikeup, mGoToTopIV; // 隐藏图标
    public RelativeLayout rlMoreInfo; // 更多信息
    public LinearLayout llMoreinfoView; //更多推荐
    public LinearLayout mPointArea; // 点的区域
    public ViewPager mImageViewPager; // 商品图片轮播
    public GoodsDetailScrollView mSlvScroll; // 滚动效果
    public View mSalesServiceView; // 售卖服务
    /**
     * Receives the selected tab's WebView through setbottomWebView from
     * CpsGoodsDetailMoreInfoView.
     */
    public ScrollViewContainer sclGoodsDetailView;
    public LinearLayout mCenterInfoArea;
    public TextView mCenterPriceTV;
    public TextView mGoodsName;
    public TextView mGoodsShareEnter;
    public TextView mTvHighCommissionTag;//高佣
    public TextView mGoodsCodeView; // 商品编号
    public RelativeLayout rlStandardView; // 规格详情区
    public TextView mGoodsStandardView; // 商品规格TV
    public TextView cpsCopyCode;//复制编号
    public TextView mDistributionPositionView; // 配送省份及区域
    public TextView mDistributionTip; // 配送提示

    /**
     * 商品大促
     */
    public View mPromotionTimeView; // 限时抢购倒计时的View
    public ImageView mPromotionTitleIV; // 限时抢购/促销/积分兑换Icon
    public TextView mRemainSecondTV1; // 剩余秒数(1)
    public TextView mRemainSecondTV2; // 剩余秒数(2)
    public TextView mRemainMinTV1; // 剩余分钟(1)
    public TextView mRemainMinTV2; // 剩余分钟(2)
    public TextView mRemainHourTV1; // 剩余小时(1)
    public TextView mRemainHourTV2; // 剩余小时(2)
    public TextView mRemainDayTV1; // 剩余天数(1)
    public TextView mRemainDayTV2; // 剩余天数(2)
    public TextView mRemarkTV; // 促销备注

    public CpsGoodsDetailViewHelper(CpsGoodsDetailActivity activity) {
        mActivity = activity;
        // getApplicationContext is called on the activity passed in, so mContext refers to the
        // application context, not the activity.
        mContext = mActivity.getApplicationContext();
        findViews();
    }

    /**
     * Fills only the activity-level fields; fields from the basic-info view are left null here.
     */
    private void findViews() {
        mRootViewGroup = mActivity.findViewById(R.id.goods_detail_root_group);
        mCustomLoading = mActivity.findViewById(R.id.rl_loading);  // 自定义加载

        //二维码
        mQrViewGroup = (LinearLayout) mActivity.findViewById(R.id.qr_dialog);
        // If qr_dialog is missing from the layout, mQrViewGroup is null and this lookup throws.
        mQrImageView = (ImageView) mQrViewGroup.findViewById(R.id.qr_view);
        mQrCloseView = mQrViewGroup.findViewById(R.id.close_view);

        //标题部分
        mServiceHeaderArea = (RelativeLayout) mActivity.findViewById(R.id.rl_commodity_header);
        // The title-bar lookups cast each result directly; a view of a different type under the
        // same id would throw ClassCastException.
        mBackArea = (LinearLayout) mActivity.findViewById(R.id.ll_commodity_main_back);
        mShareIV = (ImageView) mActivity.findViewById(R.id.iv_share_goods);
        mGoodsTitleTV = (TextView) mActivity.findViewById(R.id.tv_goods_title);
        mDetailsTitleTV = (TextView) mActivity.findViewById(R.id.tv_detail_title);
        mEvelTitleTV = (TextView) mActivity.findViewById(R.id.tv_evel_title);

        mTabThreeArea = (RelativeLayout) mActivity.findViewById(R.id.rl_commodity_tab_three);//三个
        mViewLineTab = mActivity.findViewById(R.id.view_line_tab);
        mNameTitleTV = (TextView) mActivity.findViewById(R.id.tv_name_title);


        //VP下标
        mMainViewPager = (CustomViewPager) mActivity.findViewById(R.id.vp_commodity_main);
        mMoreInfoView = mActivity.findViewById(R.id.goods_detail_more_info);

        mGoodsDetailPayEnter = (Button) mActivity.findViewById(R.id.cps_goods_detail_bottom_pay_enter);//确认支付
        mGoodsDetailShare = (Button) mActivity.findViewById(R.id.cps_goods_detail_bottom_share);//分享
    }

    /**
     * The parameter has the same name as the field and is stored into it first. Every lookup below
     * is scoped to that view, not to the activity.
     */
    public void initDetailChildView(View mGoodsBasicView) {
        this.mGoodsBasicView = mGoodsBasicView;


        sclGoodsDetailView = (ScrollViewContainer) (mGoodsBasicView.findViewById(R.id.scl_goods_detail_view));
        mSlvScroll = (GoodsDetailScrollView) (mGoodsBasicView.findViewById(R.id.sv_gooddetail));
        llGuessLike = (LinearLayout) (mGoodsBasicView.findViewById(R.id.ll_goodsdetail_guess_like_bottom));
        tvGuessLikeTips = (TextView) (mGoodsBasicView.findViewById(R.id.tv_goodsdetail_guess_like_up));
        guessLikeup = (ImageView) mGoodsBasicView.findViewById(R.id.iv_goodsdetail_guess_like_up);
        rlMoreInfo = (RelativeLayout) (mGoodsBasicView.findViewById(R.id.rl_goodsdetail_more_info));
        llMoreinfoView = (LinearLayout) (mGoodsBasicView.findViewById(R.id.ll_moreinfoview));
        mGoToTopIV = (ImageView) (mGoodsBasicView.findViewById(R.id.iv_goodsdetail_go_to_top));
        mImageViewPager = (ViewPager) mGoodsBasicView.findViewById(R.id.viewPager_image_show);
        mPointArea = (LinearLayout) mGoodsBasicView.findViewById(R.id.point_area);


        // Scroll setup runs before the remaining lookups and needs mSlvScroll and
        // sclGoodsDetailView to exist in the supplied view.
        mSlvScroll.setOnScrollChangedListener(null);

        this.sclGoodsDetailView.setReserveHeight(0);


        // Supplier and after-sales views are found here even though they are declared among the
        // title-area fields.
        mSupplyNameView = (TextView) mGoodsBasicView.findViewById(R.id.cmmdty_supply_name);
        mAfterSalesView = (TextView) mGoodsBasicView.findViewById(R.id.tv_cmmdty_after_sales);
        mCenterInfoArea = (LinearLayout) mGoodsBasicView.findViewById(R.id.ll_center_base_info);
        mTvHighCommissionTag = (TextView) mGoodsBasicView.findViewById(R.id.tv_high_commision_tag);
        mCenterPriceTV = (TextView) mGoodsBasicView.findViewById(R.id.cmmdty_price);
        mGoodsName = (TextView) mGoodsBasicView.findViewById(R.id.tv_center_commdty_name);
        mGoodsShareEnter = (TextView) mGoodsBasicView.findViewById(R.id.tv_center_commdty_share);

        mGoodsCodeView = (TextView) mGoodsBasicView.findViewById(R.id.tv_cmmdty_goods_code);
        rlStandardView = (RelativeLayout) mGoodsBasicView.findViewById(R.id.rl_cmmdty_type);
        cpsCopyCode = (TextView) mGoodsBasicView.findViewById(R.id.cps_copy_code);
        mGoodsStandardView = (TextView) mGoodsBasicView.findViewById(R.id.cmmdty_type_value);
        mDistributionPositionView = (TextView) mGoodsBasicView.findViewById(R.id.cmmdty_distribution_position);
        mDistributionTip = (TextView) mGoodsBasicView.findViewById(R.id.cmmdty_distribution_tip);
        mSalesServiceView = mGoodsBasicView.findViewById(R.id.ll_goodsdetail_sales_service);

        // Promotion countdown views; each TextView pair matches the paired fields declared above.
        mPromotionTimeView = mGoodsBasicView.findViewById(R.id.promotion_time_layout);
        mPromotionTitleIV = (ImageView) mGoodsBasicView.findViewById(R.id.iv_promotion_title);
        mRemainSecondTV1 = (TextView) mGoodsBasicView.findViewById(R.id.tv_remain_second1);
        mRemainSecondTV2 = (TextView) mGoodsBasicView.findViewById(R.id.tv_remain_second2);
        mRemainMinTV1 = (TextView) mGoodsBasicView.findViewById(R.id.tv_remain_min1);
        mRemainMinTV2 = (TextView) mGoodsBasicView.findViewById(R.id.tv_remain_min2);
        mRemainHourTV1 = (TextView) mGoodsBasicView.findViewById(R.id.tv_remain_hour1);
        mRemainHourTV2 = (TextView) mGoodsBasicView.findViewById(R.id.tv_remain_hour2);
        mRemainDayTV1 = (TextView) mGoodsBasicView.findViewById(R.id.tv_remain_day1);
        mRemainDayTV2 = (TextView) mGoodsBasicView.findViewById(R.id.tv_remain_day2);
        mRemarkTV = (TextView) mGoodsBasicView.findViewById(R.id.tv_promotion_remark);

    }
}
