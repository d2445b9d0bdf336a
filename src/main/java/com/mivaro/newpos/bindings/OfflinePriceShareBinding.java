/*
 * Binds the offline price-share screen's product, price-input and red-packet tip views to public
 * fields. It also holds the screen's try-price state (result, error code and manual-entry flag),
 * which the activity reads and writes. During binding, three custom input fields get the activity
 * itself as their keyboard listener, so the activity must be of the type those setters accept.
 * unBind clears the activity reference and calls lifeCycle on two of the inputs.
 */
package com.mivaro.newpos.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.OfflinePriceShareActivity;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.view.CloseTipView;
import com.mivaro.newpos.view.CommodityShareNumView;
import com.mivaro.newpos.view.LanAEditText;
import com.mivaro.newpos.view.LimitEditText;

public class OfflinePriceShareBinding {
    public OfflinePriceShareActivity mActivity;

    /**
     * 控件
     */
    public ImageView mIvBack;//返回
    public LinearLayout llCmmdtyInfo;
    public ImageView mIvProduct;//商品图
    public TextView mTvProductName;//商品名称
    public TextView mTvPriceDesc;//价格描述标题
    /**
     * Bound to the same id as mCommodityShareNumView below, so both fields refer to one view
     * object.
     */
    public CommodityShareNumView commodityShareNumView;//分享数量选择区域
    public LimitEditText mEtSalePrice;//售卖价格输入框
    public TextView mTvShareFaceToFace;//v销售商品
    public TextView mTvShareOffline;//前半截
    public TextView mTvPriceCharacter;//人民币符号
    public TextView mTvPriceOver;//价格超出部分描述
    public TextView mTvTryPrice;//上限价格展示
    public LinearLayout mLlUseLowest;//使用最低价标签
    public TextView mTvLanACharacter;//lanA价格标签
    public LanAEditText mEtLanA;//lanA价格输入框
    public TextView mTvShareCharacter;//市场前半截
    public TextView mTvSharePrice;//市场价
    public LinearLayout mLlTip;//换行提示布局
    public RelativeLayout mRlShareDescription;//分享描述布局
    /**
     * A data holder, not a view, and never assigned by this class.
     */
    public CommodityShareNum mCommodityShareNum;//分享数量封装类
    public CommodityShareNumView mCommodityShareNumView;
    public TextView listPrice; //商品原价
    public TextView productLocation; //商品产地
    public TextView productStdLocation;
    public TextView productSupply;
    public LinearLayout llRedPacketTip; //红包信息栏提示
    public TextView redPacketTipAmount; //红包信息栏提示可获得金额
    public ImageView ivYgsy; //一个商品交易成功可全所红包提示
    public RelativeLayout rlYgsy; //一个商品交易成功可全所红包提示

    /**
     * 数据
     */
    public TryPriceBean mTryPriceBean;//返回试算结果后保存
    public String mTryPriceErrorCode;//异常code
    /**
     * Starts false, and the binding never changes it.
     */
    public boolean isManual = false;//是否手动输入售卖价格
    public ImageView iVWarn; //红包提醒
    public LinearLayout lanALayout;
    public LinearLayout hhyhPriceLayout;
    public TextView mTvhhyhCharacter;
    public LanAEditText mEtHHyh;
    public TextView lanASendCouponTv;
    /**
     * Not a view. It starts at zero and is never set here.
     */
    public int resId;
    public CloseTipView closeTipView;

    /**
     * Binding and listener registration both run before the constructor returns, so the activity's
     * content view must already be set.
     */
    public OfflinePriceShareBinding(OfflinePriceShareActivity mActivity) {
        this.mActivity = mActivity;
        bindView();
    }

    /**
     * A field whose declared type differs from the layout element throws ClassCastException on
     * assignment. A missing id leaves the field null, which then breaks the setKeyBoardLister
     * calls.
     */
    private void bindView() {
        mIvBack = mActivity.findViewById(R.id.iv_back);
        llCmmdtyInfo = mActivity.findViewById(R.id.ll_cmmdty_info);
        mIvProduct = mActivity.findViewById(R.id.iv_product);
        mTvProductName = mActivity.findViewById(R.id.tv_product_name);
        mTvPriceDesc = mActivity.findViewById(R.id.tv_price_desc);
        commodityShareNumView = mActivity.findViewById(R.id.commodityShareNumView);
        mEtSalePrice = mActivity.findViewById(R.id.et_sale_price);
        mTvShareFaceToFace = mActivity.findViewById(R.id.tv_share_face_to_face);
        mTvShareOffline = mActivity.findViewById(R.id.tv_share_offline);
        mTvPriceCharacter = mActivity.findViewById(R.id.tv_price_character);
        mTvPriceOver = mActivity.findViewById(R.id.tv_price_over);
        mTvTryPrice = mActivity.findViewById(R.id.tv_try_price);
        mLlUseLowest = mActivity.findViewById(R.id.ll_use_lowest);
        mTvLanACharacter = mActivity.findViewById(R.id.tv_LanA_character);
        mEtLanA = mActivity.findViewById(R.id.et_lanA);
        mTvShareCharacter = mActivity.findViewById(R.id.tv_share_character);
        mTvSharePrice = mActivity.findViewById(R.id.tv_share_price);
        mLlTip = mActivity.findViewById(R.id.ll_tip);
        mRlShareDescription = mActivity.findViewById(R.id.rl_share_description);
        mCommodityShareNumView = mActivity.findViewById(R.id.commodityShareNumView);
        // These calls need mEtLanA and mEtSalePrice to be bound, so they must stay after the
        // lookups of those fields. A null from a missing id would throw NullPointerException here.
        mEtLanA.setKeyBoardLister(mActivity);
        mEtSalePrice.setKeyBoardLister(mActivity);
        productLocation = mActivity.findViewById(R.id.product_location);
        productStdLocation = mActivity.findViewById(R.id.product_std_location);
        productSupply = mActivity.findViewById(R.id.product_supply);
        listPrice = mActivity.findViewById(R.id.list_price);
        llRedPacketTip = mActivity.findViewById(R.id.ll_red_packet_tip);
        redPacketTipAmount = mActivity.findViewById(R.id.red_packet_tip_amount);
        iVWarn = mActivity.findViewById(R.id.iv_warn);
        lanALayout = mActivity.findViewById(R.id.layout_lanA);
        hhyhPriceLayout = mActivity.findViewById(R.id.layout_hhyh_price);
        mTvhhyhCharacter = mActivity.findViewById(R.id.tv_hhyh_character);
        mEtHHyh = mActivity.findViewById(R.id.et_hhyh);
        lanASendCouponTv = mActivity.findViewById(R.id.tv_lana_send_coupon);
        // Same ordering rule as above: mEtHHyh is looked up just above and must be non-null here.
        mEtHHyh.setKeyBoardLister(mActivity);
        rlYgsy = mActivity.findViewById(R.id.rl_ygsy);
        ivYgsy = mActivity.findViewById(R.id.iv_ygsy);
        closeTipView = mActivity.findViewById(R.id.close_view);
    }

    /**
     * Clears the activity reference, then calls lifeCycle on mEtSalePrice and mEtLanA. The view
     * fields and the try-price state keep their values.
     */
    public void unBind() {
        mActivity = null;
        mEtSalePrice.lifeCycle();
        mEtLanA.lifeCycle();
    }

    /**
     * Returns whatever was last stored in mTryPriceBean, or null if it was never set.
     */
    public TryPriceBean getTryPriceBean() {
        return mTryPriceBean;
    }

    public void setTryPriceBean(TryPriceBean tryPriceBean) {
        mTryPriceBean = tryPriceBean;
    }

    /**
     * Overwrites the error code without any check, and a null is stored as given.
     */
    public void setTryPriceErrorCode(String tryPriceErrorCode) {
        mTryPriceErrorCode = tryPriceErrorCode;
    }
}
