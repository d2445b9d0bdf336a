/*
 * Looks up every view of the commodity-share screen from the given activity and exposes the views
 * as public fields for the activity to use. It also holds share-related state for the activity,
 * such as a cached bitmap, a default product URL, a sun-code result and the chosen commodity
 * parameters; none of these are filled in here. All lookups happen in the constructor, so the
 * activity's content view must already be set. unBind drops only the activity reference.
 */
package com.mivaro.newpos.bindings;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualCommodityShareActivity;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.CommodityShareSunCodeResult;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.CommodityShareBigPoster;
import com.mivaro.newpos.view.CommodityShareMainPicView;
import com.mivaro.newpos.view.CommodityShareTab;
import com.mivaro.newpos.view.SelectCommodityRecyclerView;

import java.util.ArrayList;

public class ActualCommodityShareBinding {

    /**
     * bindView uses this only during construction. unBind sets it to null afterwards.
     */
    public ActualCommodityShareActivity mActivity;

    public ImageView mIvBack;
    public RelativeLayout mRlNormalPoster;
    public LinearLayout mRlSavePic;
    public CommodityShareMainPicView mMainPicView;
    public TextView mTvProductName;
    public TextView mTvShareMoney;
    public TextView mTvOriginalMoney;
    public ImageView mIvSunCode;
    public TextView mTvWx;
    public TextView mTvLocal;
    public TextView mTvMoneyCharacter;
    public TextView mTvEffectiveTime;
    public TextView mTvLimitNum;
    public TextView mTvWxMini;
    public TextView mTvRing;
    public ImageView mIvPoster;
    public TextView mTvShareTittle;
    public CommodityShareTab mCommodityShareTab;

    /**
     * Starts null and the binding itself never assigns it. The activity owns its contents.
     */
    public Bitmap mBitmapCache = null;
    /**
     * Starts empty rather than null, so callers can use it without a null check.
     */
    public String mDefaultProductUrl = "";

    public ScrollView       mScrollView;
    public CommodityShareBigPoster mCommodityShareBigPoster;
    public CommodityShareSunCodeResult mSunCodeResult;

    public HorizontalScrollView mSvShareRoot;
    public TextView             mMoneyTagTextView;
    public TextView             mCouponValueTextView;//优惠券内容
    public ImageView            fromTagImageView;
    public View                 bottomShareView;//分享界面的底部

    /**
     * A public range of 1 to 5 exposed to callers. This class does not enforce it.
     */
    public static final int MIN_SHOWPIC_COUNT = 1;
    public static final int MAX_SHOWPIC_COUNT = 5;

    /**
     * Neither this nor params is assigned here; both stay null until the activity sets them.
     */
    public CommodityShareIntentParam firstCmmdty;

    //多张图片分享
    public LinearLayout mSelectPosterLayout; //最外层 layout
    public SelectCommodityRecyclerView mRvSelectCommodity;
    public ArrayList<CommodityShareIntentParam> params;
    public View                  mulPicTitleView;
    public TextView              selectedTag;//选中商品的标签

    /**
     * Binding runs straight away. If setContentView has not been called yet, the lookups return
     * null and the typeface call in bindView fails on a null view.
     */
    public ActualCommodityShareBinding(ActualCommodityShareActivity activity) {
        mActivity = activity;
        bindView();
    }

    public LinearLayout     layoutPrice;//普通分享价格布局
    public LinearLayout redPacketSharePoster;
    public TextView listPrice;
    public TextView mayGetRedPacket;
    public TextView getPriceUnit;
    public TextView getPrice;

    /**
     * Each lookup is cast to its expected type. A layout id that points at a different kind of
     * view throws ClassCastException here.
     */
    private void bindView(){
        mIvBack             = (ImageView) mActivity.findViewById(R.id.iv_back);
        mRlNormalPoster     = (RelativeLayout) mActivity.findViewById(R.id.rl_normal_poster);
        mRlSavePic          = (LinearLayout) mActivity.findViewById(R.id.rl_save_pic);
        mMainPicView        = (CommodityShareMainPicView) mActivity.findViewById(R.id.mainPicView);
        mTvProductName      = (TextView) mActivity.findViewById(R.id.tv_product_name);
        mTvShareMoney       = (TextView) mActivity.findViewById(R.id.tv_share_money);
        mIvSunCode          = (ImageView) mActivity.findViewById(R.id.iv_sun_code);
        mTvWx               = (TextView) mActivity.findViewById(R.id.tv_wx);
        mTvLocal            = (TextView) mActivity.findViewById(R.id.tv_local);
        mTvMoneyCharacter   = (TextView) mActivity.findViewById(R.id.tv_money_character);
        mTvEffectiveTime    = (TextView) mActivity.findViewById(R.id.tv_effective_time);
        mTvLimitNum         = (TextView) mActivity.findViewById(R.id.tv_limit_num);
        mTvOriginalMoney    = (TextView) mActivity.findViewById(R.id.tv_original_money);
        mTvWxMini           = (TextView) mActivity.findViewById(R.id.tv_wx_mini);
        mTvRing             = (TextView) mActivity.findViewById(R.id.tv_ring);
        mIvPoster           = (ImageView) mActivity.findViewById(R.id.iv_poster);
        mTvShareTittle      = (TextView) mActivity.findViewById(R.id.tv_share_tittle);
        mScrollView         = (ScrollView) mActivity.findViewById(R.id.scrollView);
        mCommodityShareTab  = (CommodityShareTab) mActivity.findViewById(R.id.commodityShareTab);
        mCommodityShareBigPoster = (CommodityShareBigPoster)mActivity.findViewById(R.id.commodityShareBigPoster);

        // Both price views get the DIN typeface. Setting the strike-through flag on the original
        // price keeps its existing paint flags by OR-ing them in.
        mTvOriginalMoney.setTypeface(FunctionUtils.getDinTypeFace(mActivity));
        mTvShareMoney.setTypeface(FunctionUtils.getDinTypeFace(mActivity));

        //价格加中划线
        mTvOriginalMoney.getPaint().setFlags(mTvOriginalMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mSvShareRoot    = (HorizontalScrollView) mActivity.findViewById(R.id.sv_share_root);
        mMoneyTagTextView   = (TextView) mActivity.findViewById(R.id.tv_money_tag);
        mCouponValueTextView= (TextView) mActivity.findViewById(R.id.textview_coupon_value);
        fromTagImageView    = (ImageView) mActivity.findViewById(R.id.imageview_from_tag);
        // Kept as a plain View because only its generic View behaviour is needed.
        bottomShareView     = mActivity.findViewById(R.id.layout_bottom_actualshare);

        mSelectPosterLayout = (LinearLayout) mActivity.findViewById(R.id.layout_select_poster);
        mRvSelectCommodity  = (SelectCommodityRecyclerView) mActivity.findViewById(R.id.rv_select_commodity);
        mulPicTitleView     = mActivity.findViewById(R.id.mul_layout_share_tittle);
        selectedTag         = (TextView) mActivity.findViewById(R.id.textview_selected_tag);

        layoutPrice             = (LinearLayout) mActivity.findViewById(R.id.layout_price);
        redPacketSharePoster    = (LinearLayout) mActivity.findViewById(R.id.red_packet_share_poster);
        listPrice       = (TextView)mActivity.findViewById(R.id.list_price);
        mayGetRedPacket = (TextView) mActivity.findViewById(R.id.may_get_red_packet);
        getPriceUnit    = (TextView) mActivity.findViewById(R.id.get_price_unit);
        getPrice        = (TextView) mActivity.findViewById(R.id.get_price);

        // Resets the horizontal share strip to its start. Any exception is swallowed, including a
        // null view when the layout lacks sv_share_root.
        try {
            mSvShareRoot.scrollTo(0,0);
        } catch (Exception e) {

        }
    }

    /**
     * Only the activity reference is cleared; the view fields still point at the views.
     */
    public void unBind(){
        mActivity = null;
    }
}
