/*
 * Holds the view references for one commodity row in the online cart, including a nested
 * MeasuredListView of sub-items. It has no logic, and code in the same package fills and reads its
 * package-private fields.
 */
package com.mivaro.newpos.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.view.MeasuredListView;

/**
 * 购物车中单个商品组合UI
 */
public class OnLineShopCartCommdtyHolder {
    ImageView mAddProIv;
    ImageView mModifPriceIv;
    TextView mNumberTv;
    ImageView mSubProIv;
    TextView mProNameTv;
    TextView mPriceIv;
    ImageView mCheckBox;
    LinearLayout mDetailLl;
    ImageButton mDeleteBt;
    MeasuredListView mChildSubLv;
    ImageView mIconIv;
    RelativeLayout mMaskIcon;
    TextView saleTagTv;
    TextView unUseReasonTv;
    TextView cmmdtyCodeTV;
    View secondSpace;
    TextView baiyibutieTv;
    // 警示语
    TextView mWarmingTv;
}
