/*
 * Holds the view references for one product row of a shopping cart list and has no behaviour of
 * its own. Its fields are package-private and start null, so code in this package must assign them
 * from the row's inflated views before use. Several fields are custom view types from the view
 * package, such as GiftView, ShopCartDepositView, GroupBuyDiscountView and MoreEnergyView, while
 * the rest are standard text, image, edit and layout views.
 */
package com.mivaro.newpos.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.view.AfterReturnView;
import com.mivaro.newpos.view.CloseTipView;
import com.mivaro.newpos.view.DrawableTextView;
import com.mivaro.newpos.view.GiftView;
import com.mivaro.newpos.view.GroupBuyDiscountView;
import com.mivaro.newpos.view.MeasuredListView;
import com.mivaro.newpos.view.MoreEnergyView;
import com.mivaro.newpos.view.ShopCartDepositView;

public class ShopCartCommdtyHolder {

    /**
     * An ImageView rather than a CheckBox, so it keeps no checked state of its own.
     */
    ImageView mCheckBox;
    TextView mNumberTv;
    ImageView mSubProIv;
    TextView mbtbhTv;
    ImageView mAddProIv;
    TextView mzulinTotalPriceIv;
    /**
     * Typed as DrawableTextView, so only that custom view can be assigned here.
     */
    DrawableTextView mProNameTv;
    TextView mPriceIv;
    ImageButton mDeleteBt;
    ImageView mIconIv;
    TextView mWarmingTv;// 限购提示
    LinearLayout mDetailLl;
    MeasuredListView mChildSubLv;
    TextView mhhxTv;
    CloseTipView closeTipView;
    ImageView ivYgsy;
    ImageView ddrIvArrow;
    TextView tvQtyDes;  //剩余数量
    GroupBuyDiscountView groupBuyDiscountView;
    //returnProtection
    RelativeLayout rlReturnProtection;
    TextView tvReturnProtectionDes;
    //gift
    GiftView giftView;
    ImageView superTagImageView;
    RelativeLayout rlDdr;
    ShopCartDepositView shopCartDepositView;

    TextView groupBuyingRb;// 拼团特价；
    EditText etAdrInfo;//填写邮寄adr信息

    /**
     * Typed as a plain View, so any view kind can fill this slot.
     */
    View secondSpace;

    TextView retailRb;

    /** 合护协补贴* */
    RelativeLayout mHhxRl;

    RelativeLayout rlLanAAfterCouponPrice;
    /** 乐换A优惠后换新价格* */
    TextView lanAAfterCouponPrice;

    RelativeLayout rlOldToNew;
    RelativeLayout rlOldToNew2;
    TextView tvOldToNewTitle;
    TextView tvOldToNewHint;
    ImageView ivOldToNewHint;
    TextView tvOldToNewHintMoney;
    TextView tvOldToNewDiscount;
    TextView tvHxSubsidy;

    // 置灰区域
    RelativeLayout mMaskIcon;

    //storeInfo
    RelativeLayout rlCurrentStoreAndChange;
    TextView currentStore;
    AfterReturnView afterReturnView;

    //购物车编码
    TextView cmmdtyCodeTV;

    // 更多属性
    MoreEnergyView moreEnergyView;

    TextView tvHasOld;
    TextView tvNoOld;
    LinearLayout llSelectOld;

    /**
     * 0元尝鲜 小图标
     */
    ImageView mModifPriceIv;

}
