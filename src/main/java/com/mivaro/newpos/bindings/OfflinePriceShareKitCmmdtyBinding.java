/*
 * Holds the views of a kit-commodity price-share screen, looked up once from the activity's layout
 * when the binding is built. It also keeps a TryPriceBean that the activity stores and reads back
 * through the getter and setter. The constructor must run after the activity has set its content
 * view, because findViewById returns null for ids not yet in the hierarchy and the fields would
 * stay null.
 */
package com.mivaro.newpos.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.OfflinePriceShareKitCmmdtyActivity;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.view.SubProductsShareView;

public class OfflinePriceShareKitCmmdtyBinding {

    /**
     * Public and used as the lookup root by bindView; it is null after unBind.
     */
    public OfflinePriceShareKitCmmdtyActivity mActivity;
    public ImageView mIvBack;
    public ImageView mIvProduct;
    public TextView mTvProductName;

    public ImageView selAllImageView;
    public SubProductsShareView subProductListView;

    public LinearLayout mLlTip;
    public ImageView mIvCloseTip;
    public RelativeLayout mRlShareDescription;
    /**
     * Stored as a plain reference, so getTryPriceBean hands back the same object that was passed
     * to the setter.
     */
    public TryPriceBean mTryPriceBean;

    public OfflinePriceShareKitCmmdtyBinding(OfflinePriceShareKitCmmdtyActivity mActivity) {
        this.mActivity = mActivity;
        bindView();
    }

    public LinearLayout selAllLayout;
    public TextView goShareTextView;
    /**
     * Each cast assumes the layout declares that view type at the id; a different type throws
     * ClassCastException during construction, while a missing id leaves the field null.
     */
    private void bindView() {
        mIvBack = (ImageView) mActivity.findViewById(R.id.iv_back);
        mIvProduct = (ImageView) mActivity.findViewById(R.id.iv_product);
        mTvProductName = (TextView) mActivity.findViewById(R.id.tv_product_name);
        selAllImageView = (ImageView) mActivity.findViewById(R.id.img_selall_state);
        mLlTip = (LinearLayout) mActivity.findViewById(R.id.ll_tip);
        mIvCloseTip = (ImageView) mActivity.findViewById(R.id.iv_close_tip);
        mRlShareDescription = (RelativeLayout) mActivity.findViewById(R.id.rl_share_description);
        selAllLayout= (LinearLayout) mActivity.findViewById(R.id.layout_selall_state);
        selAllImageView= (ImageView) mActivity.findViewById(R.id.img_selall_state);
        goShareTextView = (TextView) mActivity.findViewById(R.id.textview_go_share);
        subProductListView = (SubProductsShareView) mActivity.findViewById(R.id.listview_kitcmmdtys);
    }

    /**
     * Only the activity reference is dropped; the view fields still point at the activity's views
     * until this binding is released.
     */
    public void unBind(){
        mActivity = null;
    }
    public CommodityShareNum mCommodityShareNum;

    public TryPriceBean getTryPriceBean() {
        return mTryPriceBean;
    }

    public void setTryPriceBean(TryPriceBean tryPriceBean) {
        mTryPriceBean = tryPriceBean;
    }


}
