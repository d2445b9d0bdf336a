/*
 * Binds the commodity-share screen's views to public fields that the activity fills in: the poster
 * area, price and validity texts, mini-program and payment code images, the poster picker and the
 * red-packet poster. Besides views, it holds screen state the activity keeps here: the code
 * results, the selectable poster list, a default poster url and a cached bitmap, none of which
 * bindView sets. During binding it also applies the DIN typeface to the two price texts and
 * scrolls the horizontal share area back to its left edge. unBind then drops the activity
 * reference.
 */
package com.mivaro.newpos.bindings;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.CommodityShareActivity;
import com.mivaro.newpos.entity.CStoreTKSunCodeResult;
import com.mivaro.newpos.entity.CommodityShareSunCodeResult;
import com.mivaro.newpos.entity.PictureBean;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.CommodityShareBigPoster;
import com.mivaro.newpos.view.CommodityShareMainPicView;
import com.mivaro.newpos.view.CommodityShareTab;
import com.mivaro.newpos.view.SelectCommodityRecyclerView;
import com.mivaro.payment.view.PeriodFreeView;

import java.util.List;

public class CommodityShareBinding {
    /**
     * Public. Every lookup in bindView goes through it, and unBind sets it to null.
     */
    public CommodityShareActivity mActivity;
    public ImageView mIvBack;//返回
    public RelativeLayout mRlNormalPoster;//实际分享区域布局
    public LinearLayout mRlSavePic;
    public CommodityShareMainPicView mMainPicView;//商品主要图片
    public TextView mTvProductName;//商品名称
    public TextView mTvShareMoney;//售卖金额
    public TextView mTvMoneyCharacter;//人民币符号
    public TextView mTvRefPrice;//建议零售价
    public TextView mTvEffectiveTime;//有效期时间
    public TextView mTvLimitNum;//限购个数
    public ImageView mIvSunCode;//小程序码
    public TextView mTvCommunity;//收款信息描述
    public ImageView mIvQrCode;//二维码
    public TextView mTvWx;//微信支付
    public TextView mTvWxMini;//微信小程序支付
    public TextView mTvLocal;//本地
    public TextView mTvRing;//云闪付
    public HorizontalScrollView mSvShareRoot;
    public SelectCommodityRecyclerView mRvSelectCommodity;//下方图片列表
    /**
     * This is data, not a view, and it is never assigned anywhere in this class.
     */
    public CommodityShareSunCodeResult mSunCodeResult;//小程序码结果
    public ImageView mIvPoster;//添加自定义海报选项
    /**
     * Starts null, and the binding never creates or fills this list.
     */
    public List<PictureBean> mShowList;//可选海报列表
    /**
     * Initialised to a non-null value, so it can be read or compared without a null check before
     * the activity assigns it.
     */
    public String mDefaultProductUrl = "";//海报列表中的默认选项
    public TextView mTvShareTittle;//文案
    /**
     * Starts null, so a reader must treat null as meaning no bitmap has been cached yet.
     */
    public Bitmap mBitmapCache = null;//二维码缓存
    public ScrollView mScrollView;//把商品信息铺满全屏的ScrollView
    public CommodityShareTab mCommodityShareTab;//分享海报与当面付二维码按钮
    public CommodityShareBigPoster mCommodityShareBigPoster;//支付二维码区域
    public LinearLayout mSelectPosterLayout;//选择海报区域
    public TextView mTvVGouShare;//v够分销标题
    public TextView mTvShareCurrentOffline;//v够分销文案前半截
    public TextView mTvVGouTittle;//v够分享标题
    public View mBottomShareView;//海报底部标签
    public PeriodFreeView mPeriodFreeView;//分期标签
    public ImageView ivFromTag;//来源标签
    public TextView listPrice; //商品原价
    public TextView mayGetRedPacket; //预计获得红包
    public TextView getPrice;
    public TextView getPriceUnit;
    public ImageView redPacketIvSunCode;
    public TextView redPacketTvLimitNum;
    public TextView redPacketTvProductName;
    public TextView redPacketTvEffectiveTime;
    public LinearLayout redPacketSharePoster;//红包分享海报区域
    public LinearLayout llPriceInfo;
    public LinearLayout originalLl;
    /**
     * Like mSunCodeResult, it is kept here for the activity and is never assigned by the binding.
     */
    public CStoreTKSunCodeResult mCStoreTKSunCodeResult;//获取二维码失败缓存
    /**
     * Every view field is set before the constructor returns, so the activity must already have
     * set its content view.
     */
    public CommodityShareBinding(CommodityShareActivity mActivity) {
        this.mActivity = mActivity;
        bindView();
    }

    /**
     * Lookups use the generic findViewById, so a field whose type differs from the layout element
     * throws ClassCastException here. An id that is not in the layout yields null.
     */
    private void bindView() {
        mIvBack =  mActivity.findViewById(R.id.iv_back);//返回
        mRlNormalPoster =  mActivity.findViewById(R.id.rl_normal_poster);//实际分享区域布局
        mRlSavePic =  mActivity.findViewById(R.id.rl_save_pic);
        mMainPicView =  mActivity.findViewById(R.id.mainPicView);//商品主要图片
        mTvProductName =  mActivity.findViewById(R.id.tv_product_name);//商品名称
        mTvShareMoney =  mActivity.findViewById(R.id.tv_share_money);//售卖金额
        mIvSunCode =  mActivity.findViewById(R.id.iv_sun_code);//小程序码
        mIvQrCode =  mActivity.findViewById(R.id.iv_qr_code);//二维码
        mTvWx =  mActivity.findViewById(R.id.tv_wx);//微信支付
        mTvLocal =  mActivity.findViewById(R.id.tv_local);//本地
        mTvMoneyCharacter =  mActivity.findViewById(R.id.tv_money_character);//人民币符号
        mTvEffectiveTime =  mActivity.findViewById(R.id.tv_effective_time);//有效期时间
        mTvLimitNum =  mActivity.findViewById(R.id.tv_limit_num);//限购个数
        mTvRefPrice =  mActivity.findViewById(R.id.tv_ref_price);//建议零售价
        mTvWxMini =  mActivity.findViewById(R.id.tv_wx_mini);//微信小程序支付
        mTvRing =  mActivity.findViewById(R.id.tv_ring);//云闪付
        mSvShareRoot =  mActivity.findViewById(R.id.sv_share_root);
        mRvSelectCommodity =  mActivity.findViewById(R.id.rv_select_commodity);//下方图片列表
        mIvPoster =  mActivity.findViewById(R.id.iv_poster);//添加自定义海报选项
        mTvShareTittle =  mActivity.findViewById(R.id.tv_share_tittle);//文案
        mTvCommunity =  mActivity.findViewById(R.id.tv_community);//收款信息描述
        mScrollView =  mActivity.findViewById(R.id.scrollView);//把商品信息铺满全屏的ScrollView
        mCommodityShareTab =  mActivity.findViewById(R.id.commodityShareTab);//分享海报与当面付二维码按钮
        mCommodityShareBigPoster =  mActivity.findViewById(R.id.commodityShareBigPoster);//支付二维码区域
        mSelectPosterLayout =  mActivity.findViewById(R.id.layout_select_poster);//选择海报区域
        mTvVGouShare =  mActivity.findViewById(R.id.tv_v_gou_share);//v够分销标题
        mTvShareCurrentOffline =  mActivity.findViewById(R.id.tv_share_current_offline);//v够分销文案前半截
        mTvVGouTittle =  mActivity.findViewById(R.id.tv_v_gou_tittle);//v够分享标题
        mBottomShareView =  mActivity.findViewById(R.id.layout_bottom_share);//海报底部标签
        mPeriodFreeView =  mActivity.findViewById(R.id.periodFreeView);//分期标签
        ivFromTag =  mActivity.findViewById(R.id.imageview_from_tag);
        // These calls must stay after the lookups of mTvRefPrice and mTvShareMoney above; if moved
        // earlier, they would hit null fields and throw. Both price texts get the same typeface
        // from FunctionUtils, built with the activity as context.
        mTvRefPrice.setTypeface(FunctionUtils.getDinTypeFace(mActivity));
        mTvShareMoney.setTypeface(FunctionUtils.getDinTypeFace(mActivity));
        originalLl = mActivity.findViewById(R.id.original_ll);
        redPacketTvProductName = mActivity.findViewById(R.id.red_packet_tv_product_name);
        redPacketTvLimitNum = mActivity.findViewById(R.id.red_packet_tv_limit_num);
        redPacketTvEffectiveTime = mActivity.findViewById(R.id.red_packet_tv_effective_time);
        redPacketIvSunCode = mActivity.findViewById(R.id.red_packet_iv_sun_code);
        llPriceInfo = mActivity.findViewById(R.id.ll_price_info);
        redPacketSharePoster = mActivity.findViewById(R.id.red_packet_share_poster);
        listPrice = mActivity.findViewById(R.id.list_price);
        mayGetRedPacket = (TextView) mActivity.findViewById(R.id.may_get_red_packet);
        getPriceUnit = mActivity.findViewById(R.id.get_price_unit);
        getPrice = mActivity.findViewById(R.id.get_price);
        //进入界面时，把横向滚动视图的横向滚动位置变到最左边
        try {
            // Looks up sv_share_root again instead of using mSvShareRoot, which was bound from the
            // same id. Any exception, such as a null view when the id is missing, is swallowed so
            // the constructor still completes with the other fields bound.
            HorizontalScrollView svShareRoot= mActivity.findViewById(R.id.sv_share_root);
            svShareRoot.scrollTo(0, 0);
        } catch (Exception ignored) {

        }
    }

    /**
     * Drops only the activity reference. The view fields, the cached bitmap and the result objects
     * keep their values.
     */
    public void unBind() {
        mActivity = null;
    }

}
