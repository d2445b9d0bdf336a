/*
 * Binds the views of a store price-share screen from the activity when the binding is constructed.
 * These are the back control, the share description, the added-commodity view, the edit layout,
 * the full-share and send-coupon option rows with their selection images, the separator line, the
 * coupon detail text, the full-share guide and the share button. It also carries two public data
 * slots, dynamicActivityDataList and mCommodityShareNum, that this class does not fill. unBind
 * clears the activity reference only.
 */
package com.mivaro.newpos.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.StoreOfflinePriceShareActivity;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.QueryOfflineSalesPromotionResult;
import com.mivaro.newpos.view.AddedCmmdtyView;
import com.mivaro.newpos.view.FullShareGuideView;

import java.util.ArrayList;

public class StoreOfflinePriceShareBinding {

    StoreOfflinePriceShareActivity mActivity;
    /**
     * Kept as a plain View with no cast, like otherSelParentView and selSpLine, so any view type
     * at that id is accepted.
     */
    public View backView;

    public AddedCmmdtyView addedCmmdtyView;
    public RelativeLayout mRlShareDescription;
    public LinearLayout sendCouponLayout, editLayout,fullShareLayout;
    public ImageView sendCouponSelImg, fullShareSelImg;
    public TextView couponDetailTv;
    public FullShareGuideView fullShareGuideView;
    public TextView shareTextView;
    public View otherSelParentView, selSpLine;
    /**
     * Null until a caller assigns a list; nothing here creates or copies it.
     */
    public ArrayList<QueryOfflineSalesPromotionResult.DynamicActivityData> dynamicActivityDataList;

    public CommodityShareNum mCommodityShareNum;

    public StoreOfflinePriceShareBinding(StoreOfflinePriceShareActivity activity) {
        mActivity = activity;
        bindView();
    }

    /**
     * The activity's content view must be set first; each typed lookup throws ClassCastException
     * if the layout declares a different view class at that id.
     */
    private void bindView() {
        backView = mActivity.findViewById(R.id.iv_back);

        mRlShareDescription = (RelativeLayout) mActivity.findViewById(R.id.rl_share_description);

        addedCmmdtyView = (AddedCmmdtyView) mActivity.findViewById(R.id.view_added_cmmdty);
        editLayout = (LinearLayout) mActivity.findViewById(R.id.layout_cmmdty_edit);

        otherSelParentView =  mActivity.findViewById(R.id.layout_other_sel);
        fullShareLayout = (LinearLayout) mActivity.findViewById(R.id.layout_fullshare);
        fullShareSelImg = (ImageView) mActivity.findViewById(R.id.imageview_fullshare_sel);

        sendCouponLayout = (LinearLayout) mActivity.findViewById(R.id.layout_send_coupon);
        selSpLine=mActivity.findViewById(R.id.sel_sp_line);
        sendCouponSelImg = (ImageView) mActivity.findViewById(R.id.imageview_sendcoupon_sel);

        shareTextView = (TextView) mActivity.findViewById(R.id.tv_share);
        couponDetailTv =  (TextView) mActivity.findViewById(R.id.textview_detail_coupon);
        fullShareGuideView = (FullShareGuideView) mActivity.findViewById(R.id.fullshare_guide);

    }

    /**
     * The view fields and data slots keep their values; only mActivity becomes null.
     */
    public void unBind() {
        mActivity = null;
    }
}
