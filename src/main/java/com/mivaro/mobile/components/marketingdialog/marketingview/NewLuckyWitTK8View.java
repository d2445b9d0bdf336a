/*
 * Builds a marketing dialog with a title and up to three product slots over a downloaded
 * background. The constructor runs initView, which inflates the TK8 layout and sizes each part in
 * 720-wide design units. It then runs initData, which reads the tracking identifiers, shows
 * group_bg and starts the background load. When that load reports true, showDialogAfterDownloadBg
 * fills the title, fills the slots from the first ResourceDetail and sets the go-use button image.
 * Clicks go to the NewLuckyListener plus a click tracking event, and each show records exposures
 * 03 and 02.
 */
package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.components.marketingdialog.NewPersonUtil;
import com.mivaro.mobile.components.marketingdialog.R;
import com.mivaro.mobile.components.marketingdialog.SnpmUtils;
import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;
import com.mivaro.mobile.components.marketingdialog.util.BizDialogUtil;

import java.util.List;

public class NewLuckyWitTK8View extends MarketingBaseView implements View.OnClickListener {
    private View mRlDialogContainer;

    private ImageView mIvToUseCoupon;
    private ImageView mIvToGetCoupon;

    private View dm_bg;
    private View group_bg;

    private View coupon_item1;
    private View coupon_item2;
    private View coupon_item3;
    private View title_container;

    private View container_diamond;

    private TextView tv_diamond;
    private TextView tv_title;

    /**
     * Number of product slots made visible. Slot n shows when couponSize >= n, so 3 shows all
     * three and 1 shows only the first.
     */
    private int couponSize = 3;
    /**
     * Design heights in 720-wide units: the container and the background are both 1219, each slot
     * is 152 and each product image is a 138 square.
     */
    private int containerHeight = 1219;
    private int couponHeight = 152;
    private int prodHeight = 138;
    private int bgSize = 1219;
    /**
     * Heights of the two spacer views. gap_top (38) goes to view_margin_bottom_coupon and
     * gap_bottom (1) goes to view_margin_bottom_size.
     */
    private int gap_top = 38;
    private int gap_bottom = 1;
    private boolean hasDmImg = false;
    private boolean mIsHaveGot = false;
    private WitCouponBean witCouponBean;

    private String mSceneId;
    private String mActivityId;
    private String mTaskId;

    private ImageView cancel_img;
    private String channelCode;
    private String sugType;
    private Context mContext;

    public NewLuckyWitTK8View(@NonNull Context context, NewLuckyListener newLuckyListener,
                              WitCouponBean witCouponBean) {
        super(context, witCouponBean);
        luckyListener = newLuckyListener;
        mContext = context;
        this.witCouponBean = witCouponBean;
        // initView must run before initData, because initData uses group_bg and
        // mRlDialogContainer, which initView looks up. mContext is assigned first because every
        // sizing call in initView reads it.
        initView(context);
        initData(witCouponBean);
    }

    /**
     * 商品
     */
    private void dealProd(WitCouponBean.ResourceDetail.Goods goods, int index, View container_prod,
                          ImageView iv_prod, TextView tv_prod_name, TextView tv_prod_price) {

        // Fills one product slot from a Goods entry. Each field is handled on its own, so a
        // missing picture, name or price affects only that part. An empty picture URL gives a
        // transparent background instead of loading the placeholder.
        if (!TextUtils.isEmpty(goods.getPictureUrl())) {
            loadImage(iv_prod, goods.getPictureUrl(), R.drawable.base_cpt_iv_place_holder);
        } else {
            iv_prod.setBackgroundColor(Color.TRANSPARENT);
        }

        // A missing name hides the text with INVISIBLE, keeping the slot's size; otherwise the
        // name is set at a 26-unit scaled size.
        if (!TextUtils.isEmpty(goods.getSugGoodsName())) {
            tv_prod_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 26f));
            tv_prod_name.setText(goods.getSugGoodsName());
        } else {
            tv_prod_name.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(goods.getPrice())) {
            // The yuan unit string from resources is stripped first, so a price written with that
            // unit reaches displayPrdPrice as the bare number.
            displayPrdPrice(tv_prod_price, goods.getPrice().replace(getContext().getString(R.string.marketing_dialog_person_yuan), ""));
        } else {
            tv_prod_price.setVisibility(View.INVISIBLE);
        }
    }

    private void displayPrdPrice(TextView tvGoodsPrice, String price) {
        // No span is attached to the SpannableString, so the whole formatted price uses the
        // 27-unit scaled size. Empty input hides the view with INVISIBLE.
        if (!TextUtils.isEmpty(price)) {
            tvGoodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizDialogUtil.genScaleXDimens(mContext, 27f));
            String tempStr = mContext.getString(R.string.marketing_dialog_new_lucky_price, NewPersonUtil.dealPrice(price));
            SpannableString span = new SpannableString(tempStr);
            tvGoodsPrice.setText(span);
            tvGoodsPrice.setVisibility(View.VISIBLE);
        } else {
            tvGoodsPrice.setVisibility(View.INVISIBLE);
        }
    }

    private void initData(WitCouponBean witCouponBean) {

        this.mActivityId = witCouponBean.getActCodeStrings();
        this.mTaskId = witCouponBean.getCouponCodeStrings();
        this.mSceneId = witCouponBean.getSceneId();
        channelCode = witCouponBean.getChannelCode();
        sugType = witCouponBean.getSugType();
        hasDmImg = false;
        // group_bg is made visible before the background load starts, whatever that load returns.
        group_bg.setVisibility(View.VISIBLE);
        // A false result goes no further; only true reaches showDialogAfterDownloadBg.
        loadImageOrClose(mRlDialogContainer, witCouponBean.getBgImg(), new ImgLoadListener() {
            @Override
            public void onLoadCompleted(boolean l) {
                if (l) {
                    showDialogAfterDownloadBg();
                }
            }
        });

    }

    public void initView(Context context) {
        inflate(context, R.layout.dialog_marketing_wit_tk8_layout, this);
        mRlDialogContainer = findViewById(R.id.bg);
        dm_bg = findViewById(R.id.dm_bg);
        group_bg = findViewById(R.id.group_bg);
        mIvToUseCoupon = findViewById(R.id.iv_to_use_coupon);
        mIvToGetCoupon = findViewById(R.id.iv_to_get_coupon);
        coupon_item1 = findViewById(R.id.coupon_item1);
        coupon_item2 = findViewById(R.id.coupon_item2);
        coupon_item3 = findViewById(R.id.coupon_item3);
        title_container = findViewById(R.id.title_container);
        container_diamond = findViewById(R.id.container_diamond);
        tv_diamond = findViewById(R.id.tv_diamond);
        tv_title = findViewById(R.id.tv_title);
        cancel_img = findViewById(R.id.cancel_img);

        // Each product image is looked up inside its own slot, because all three slots reuse the
        // child id iv_prod. Each is sized as a prodHeight square, 138 by 138.
        BizDialogUtil.init720pDimens(mContext, coupon_item1.findViewById(R.id.iv_prod), prodHeight, prodHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2.findViewById(R.id.iv_prod), prodHeight, prodHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3.findViewById(R.id.iv_prod), prodHeight, prodHeight);

        // The background is 720 by bgSize (1219), the dm_bg overlay uses fractional design sizes,
        // and both coupon buttons are 468 by 121.
        BizDialogUtil.init720pDimens(mContext, mRlDialogContainer, 720, bgSize);
        BizDialogUtil.init720pDimens(mContext, dm_bg, 680.64f, 675.83997f);
        BizDialogUtil.init720pDimens(mContext, mIvToGetCoupon, 468, 121);
        BizDialogUtil.init720pDimens(mContext, mIvToUseCoupon, 468, 121);

        // All three slots are 506 wide and couponHeight (152) high; the title bar is 506 by 140.
        BizDialogUtil.init720pDimens(mContext, coupon_item1, 506, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item2, 506, couponHeight);
        BizDialogUtil.init720pDimens(mContext, coupon_item3, 506, couponHeight);
        BizDialogUtil.init720pDimens(mContext, title_container, 506, 140);

        View viewMarginBottomSize = findViewById(R.id.view_margin_bottom_size);
        View viewMarginBottomCoupon = findViewById(R.id.view_margin_bottom_coupon);
        BizDialogUtil.init720pDimens(mContext, viewMarginBottomSize, 58, gap_bottom);
        BizDialogUtil.init720pDimens(mContext, viewMarginBottomCoupon, 58, gap_top);
        BizDialogUtil.init720pDimens(mContext, cancel_img, 46f, 46f);


        View container = findViewById(R.id.container);
        // The outer container is 720 by containerHeight (1219), the same size as the background.
        BizDialogUtil.init720pDimens(mContext, container, 720, containerHeight);

        mIvToUseCoupon.setOnClickListener(this);
        mIvToGetCoupon.setOnClickListener(this);
        cancel_img.setOnClickListener(this);
        // The get button starts INVISIBLE and the use button starts VISIBLE.
        // showDialogAfterDownloadBg may hide the use button again when no after-button image is
        // given.
        mIvToGetCoupon.setVisibility(View.INVISIBLE);
        mIvToUseCoupon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A null listener turns every click into a no-op with no tracking. Close sends 03, go-use
        // sends 04, and receive (get button or dm_bg) sends 02, each after the listener call.
        if (null != luckyListener) {
            if (id == R.id.cancel_img) {
                luckyListener.onClose(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "03", "", "", channelCode, sugType);
            } else if (id == R.id.iv_to_use_coupon) {
                luckyListener.onGoUseClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "04",  "", "", channelCode, sugType);
            } else if (id == R.id.iv_to_get_coupon || id == R.id.dm_bg) {
                luckyListener.onReceiveClick(witCouponBean);
                SnpmUtils.clickBuryPoint(mSceneId, mActivityId, mTaskId, "02", "", "", channelCode, sugType);
            }
        }
    }

    @Override
    public void onDialogShow() {
        super.onDialogShow();
        // Exposures 03 and 02 are sent on every show, while 04 is sent only from
        // refreshCouponListState.
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "03", "", "", channelCode, sugType);
        SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "02", "", "", channelCode, sugType);
    }

    @Override
    public void refreshCouponListState(boolean getSuccess) {
        // A false result sends nothing; true records the go-use exposure 04.
        if (getSuccess) {
            setCouponIsGet(true);
            SnpmUtils.exposure(mSceneId, mActivityId, mTaskId, "04", "", "", channelCode, sugType);
        }
    }

    @Override
    protected void showDialogAfterDownloadBg() {
        // Nothing below runs unless showDialogView returns true.
        if (!showDialogView()) {
            return;
        }
        tv_title.setText(witCouponBean.getTitle());
        container_diamond.setVisibility(View.GONE);
        "02".equals(witCouponBean.getMemberShip());
        // The title color is fully opaque ARGB, and the diamond container stays GONE whatever the
        // membership value is.
        tv_title.setTextColor(0xfffade4a);

        List<WitCouponBean.ResourceDetail> resourceDetail = witCouponBean.getResourceDetail();
        // Only the first ResourceDetail is used. A null or empty list, or a first entry with null
        // or empty goods, leaves every slot with its layout defaults.
        if (resourceDetail != null && resourceDetail.size() > 0) {

            List<WitCouponBean.ResourceDetail.Goods> goods = resourceDetail.get(0).getGoods();
            if (goods != null && goods.size() > 0) {
                // The goods index picks the slot: 0 goes to coupon_item1, 1 to coupon_item2 and 2
                // to coupon_item3. Later entries are looped over but not placed, so five goods
                // fill the three slots and the last two are dropped.
                for (int i = 0; i < goods.size(); i++) {
                    WitCouponBean.ResourceDetail.Goods goodsBean = goods.get(i);
                    if (0 == i) {
                        dealProd(goodsBean, i, coupon_item1, coupon_item1.findViewById(R.id.iv_prod),
                                coupon_item1.findViewById(R.id.tv_name),
                                coupon_item1.findViewById(R.id.tv_prod_price));
                    } else if (1 == i) {
                        dealProd(goodsBean, i, coupon_item2, coupon_item2.findViewById(R.id.iv_prod),
                                coupon_item2.findViewById(R.id.tv_name),
                                coupon_item2.findViewById(R.id.tv_prod_price));
                    } else if (2 == i) {
                        dealProd(goodsBean, i, coupon_item3, coupon_item3.findViewById(R.id.iv_prod),
                                coupon_item3.findViewById(R.id.tv_name),
                                coupon_item3.findViewById(R.id.tv_prod_price));
                    }
                }
            }

        }
        // Visibility follows couponSize alone, not the goods count. With couponSize 3 and a single
        // goods entry, slots two and three still show, unfilled.
        coupon_item1.setVisibility(couponSize >= 1 ? View.VISIBLE : View.GONE);
        coupon_item2.setVisibility(couponSize >= 2 ? View.VISIBLE : View.GONE);
        coupon_item3.setVisibility(couponSize >= 3 ? View.VISIBLE : View.GONE);

        // The after-button image goes into the use button. With no image the button is set
        // INVISIBLE and stops receiving clicks.
        if (!TextUtils.isEmpty(witCouponBean.getAfterButImg())) {
            loadImage(mIvToUseCoupon, witCouponBean.getAfterButImg());
        } else {
            mIvToUseCoupon.setVisibility(View.INVISIBLE);
        }

        setCouponIsGet(false);
    }

    private void setCouponIsGet(boolean getSuccess) {
    }
}
