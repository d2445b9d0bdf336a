/*
 * Binds the views of a red-packet price-share screen and caches price strings taken from a
 * TryPriceBean. setTryPriceBean copies the allowance, lowest price and lan-A price into string
 * fields, so those getters return the values captured at the last set call.
 * commonRedPacketAvailable starts as "0" and showPrice stays null until their own setters run,
 * independent of the bean. unBind releases the activity and calls lifeCycle on both red-packet
 * inputs, so it relies on bindView having found them.
 */
package com.mivaro.newpos.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.RedPacketOfflinePriceShareActivity;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.view.CommodityShareNumView;
import com.mivaro.newpos.view.RedPacketEditText;

public class RedPacketOfflinePriceShareBinding {
    RedPacketOfflinePriceShareActivity mActivity;
    public ImageView mIvBack;
    public ImageView mIvProduct;
    public TextView mTvProductName;
    public TextView mTvTryPrice;
    public LinearLayout llLimitRedPacket;
    public LinearLayout mLlTip;
    public ImageView mIvCloseTip;
    public TextView mTvShare;
    public RelativeLayout mRlShareDescription;
    public TryPriceBean mTryPriceBean;
    /**
     * Starts false; this class only holds the flag for callers to set and read.
     */
    public boolean isManual = false;
    public RelativeLayout rlCmmdtyInfo;

    public CommodityShareNumView mCommodityShareNumView;
    public CommodityShareNum mCommodityShareNum;

    public TextView limitRedPacketUnit, transactionPriceUnit,comonRedPacketUnit;
    public TextView listPrice, transactionPrice;
    public TextView priceErrorTv;
    public RedPacketEditText limitRedPacket,comonRedPacket;

    /**
     * commonRedPacketAvailable begins as "0"; lowestPrice, lanAPrice and availableAllowance are
     * null until setTryPriceBean runs, and showPrice is null until setShowPrice.
     */
    private String commonRedPacketAvailable = "0", lowestPrice, lanAPrice,availableAllowance,showPrice;

    public RedPacketOfflinePriceShareBinding(RedPacketOfflinePriceShareActivity activity) {
        mActivity = activity;
        bindView();
    }

    private void bindView() {
        mIvBack = (ImageView) mActivity.findViewById(R.id.iv_back);
        mLlTip = (LinearLayout) mActivity.findViewById(R.id.ll_tip);
        mIvCloseTip = (ImageView) mActivity.findViewById(R.id.iv_close_tip);
        mRlShareDescription = (RelativeLayout) mActivity.findViewById(R.id.rl_share_description);

        rlCmmdtyInfo = (RelativeLayout) mActivity.findViewById(R.id.rl_cmmdty_info);
        mIvProduct = (ImageView) mActivity.findViewById(R.id.iv_product);
        mTvProductName = (TextView) mActivity.findViewById(R.id.tv_product_name);
        listPrice= (TextView) mActivity.findViewById(R.id.list_price);

        mCommodityShareNumView = (CommodityShareNumView) mActivity.findViewById(R.id.commodityShareNumView);
        mTvShare = (TextView) mActivity.findViewById(R.id.tv_share);
        comonRedPacketUnit= (TextView) mActivity.findViewById(R.id.comon_red_packet_unit);
        comonRedPacket = (RedPacketEditText) mActivity.findViewById(R.id.comon_red_packet);
        mTvTryPrice = (TextView) mActivity.findViewById(R.id.tv_try_price);
        llLimitRedPacket=  (LinearLayout) mActivity.findViewById(R.id.ll_limit_red_packet);
        limitRedPacketUnit= (TextView) mActivity.findViewById(R.id.limit_red_packet_unit);
        limitRedPacket = (RedPacketEditText) mActivity.findViewById(R.id.limit_red_packet);
        transactionPriceUnit= (TextView) mActivity.findViewById(R.id.transaction_price_unit);
        transactionPrice= (TextView) mActivity.findViewById(R.id.transaction_price);
        priceErrorTv= (TextView) mActivity.findViewById(R.id.tv_price_over);

    }

    /**
     * Both RedPacketEditText fields must be non-null here, otherwise lifeCycle throws
     * NullPointerException; they come from the layout ids looked up in bindView.
     */
    public void unBind() {
        mActivity = null;
        comonRedPacket.lifeCycle();
        limitRedPacket.lifeCycle();
    }

    public TryPriceBean getTryPriceBean() {
        return mTryPriceBean;
    }

    /**
     * For example, setTryPriceBean(null) sets all three cached strings to "" rather than null,
     * while a non-null bean replaces them with its getter values, which may themselves be null.
     * The strings are copied only here, so later changes to the bean's fields are not seen until
     * this is called again.
     */
    public void setTryPriceBean(TryPriceBean tryPriceBean) {
        mTryPriceBean = tryPriceBean;
        availableAllowance = mTryPriceBean == null ? "" : mTryPriceBean.getAvailableAllowance();
        lowestPrice=mTryPriceBean == null ? "" : mTryPriceBean.getLowestPrice();
        lanAPrice=mTryPriceBean == null ? "" : mTryPriceBean.getLanAPrice();
    }
    /**
     * Returns the value cached by the last setTryPriceBean; it is null if that was never called.
     */
    public String getAvailableAllowance() {
        return availableAllowance;
    }

    public String getCommonRedPacketAvailable() {
        return commonRedPacketAvailable;
    }

    /**
     * Not touched by setTryPriceBean, so a new bean keeps whatever value was set here.
     */
    public void setCommonRedPacketAvailable(String commonRedPacketAvailable) {
        this.commonRedPacketAvailable = commonRedPacketAvailable;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getLanAPrice() {
        return lanAPrice;
    }

}
