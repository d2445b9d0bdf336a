/*
 * Holds the view references for one shop header row of a shopping cart list; its package-private
 * fields start null and carry no logic.
 */
package com.mivaro.newpos.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ShopCartShopHolder {
    ImageView mCheckBox;
    TextView mNameTv;
    ImageView mIconIv;
    RelativeLayout rlGroupBuyDiscount;
    TextView tvPromotionDes;
    TextView mTvChangedModel;
    ImageView checkJtrj;
    LinearLayout llCheckJtrj;

    TextView tvJtrj;
    View firstSpace;
}
