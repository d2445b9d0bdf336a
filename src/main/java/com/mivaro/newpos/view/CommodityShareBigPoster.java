/*
 * Large share poster that inflates its layout into this LinearLayout and shows a product name,
 * share price, struck-through original price and a large code image. One setData overload fills
 * the text from a single share parameter, the other from the first item of a list. The
 * updateBigSunCode overloads fill the image, either loaded from a URL or set from a bitmap.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.utils.CommodityShareUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.utils.ChineseChangeUtil;

import java.util.List;

/**
 * <p>
 * 功能描述: 大图海报
 *
 */
public class CommodityShareBigPoster extends LinearLayout {

    private Context mContext;

    private ImageView mIvBigSunCode;

    private TextView mTvProductName;

    private TextView mTvSharePriceCharacter;

    private TextView mTvSharePrice;

    private TextView mTvOriginalPrice;

    public CommodityShareBigPoster(Context context) {
        this(context, null);
    }

    public CommodityShareBigPoster(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommodityShareBigPoster(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.pos_commodity_share_big_poster, this);
        mIvBigSunCode = (ImageView) view.findViewById(R.id.iv_big_sun_code);
        mTvProductName = (TextView) view.findViewById(R.id.tv_product_name);
        mTvSharePriceCharacter = (TextView) view.findViewById(R.id.tv_share_price_character);
        mTvSharePrice = (TextView) view.findViewById(R.id.tv_share_price);
        mTvOriginalPrice = (TextView) view.findViewById(R.id.tv_original_price);
        //设置字体
        mTvSharePrice.setTypeface(FunctionUtils.getDinTypeFace(mContext));
        mTvOriginalPrice.setTypeface(FunctionUtils.getDinTypeFace(mContext));
        // setFlags replaces every paint flag, so anti-aliasing is listed next to strike-through to
        // keep it on.
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Fills the poster from one commodity; a null argument leaves the views unchanged.
     */
    public void setData(CommodityShareIntentParam sharePosterData) {
        if (sharePosterData == null) {
            return;
        }

        Product product = sharePosterData.getProduct();
        // A product whose price source is BOOK_PRICE counts as a reserve item, and its name gets
        // the reserve-sale prefix; a null product gets no prefix.
        boolean isReserve = product != null && Product.PRICE_SOURCE.BOOK_PRICE == sharePosterData.getProduct().getPriceSource();
        StringBuilder productNameBuilder = new StringBuilder();
        //若为订金商品
        if (isReserve) {
            productNameBuilder.append(getContext().getString(R.string.goods_reserve_sale));
        }
        productNameBuilder.append(sharePosterData.getCommodityName());
        mTvProductName.setText(productNameBuilder.toString());

        mTvSharePrice.setText(StringUtil.getJustDecimalMoney(sharePosterData.getSharePrice()));

        String priceUnit = ChineseChangeUtil.priceUnit(mContext);

        mTvOriginalPrice.setText(priceUnit + StringUtil.getJustDecimalMoney(sharePosterData.getOriginalPrice()));

        //合伙人模式不显示原价销售价
        boolean isHhrModel = ParamUtil.isHhrModel(getContext());
        // The original price is hidden when it equals the share price or when ParamUtil.isHhrModel
        // is true.
        mTvOriginalPrice.setVisibility(CommodityShareUtil.isShareEqualsOriginalPrice(sharePosterData) || isHhrModel ? GONE : VISIBLE);
        // The currency unit plus a space goes in its own view beside the share price, which is set
        // without a unit.
        mTvSharePriceCharacter.setText(priceUnit + " ");

    }


    /**
     * Fills the poster from the first commodity of a list; an empty list leaves the views
     * unchanged. Unlike the single-item overload, it adds no reserve prefix and makes no
     * isHhrModel check.
     */
    public void setData(List<CommodityShareIntentParam> commodities) {
        if (CommonUtil.isEmpty(commodities)) {
            return;
        }
        CommodityShareIntentParam sharePosterData = commodities.get(0);

        // With several commodities the name gets a suffix formatted from pos_mul_cmmdty with the
        // list size, so three items pass 3 into the format.
        if(commodities.size()>1){
            mTvProductName.setText(sharePosterData.getCommodityName() + String.format(mContext.getString(R.string.pos_mul_cmmdty), commodities.size()));
        }else{
            mTvProductName.setText(sharePosterData.getCommodityName());
        }
        mTvSharePrice.setText(StringUtil.getJustDecimalMoney(sharePosterData.getSharePrice()));

        mTvOriginalPrice.setText(ChineseChangeUtil.priceUnit(mContext) + StringUtil.getJustDecimalMoney(sharePosterData.getOriginalPrice()));
        mTvOriginalPrice.setVisibility(CommodityShareUtil.isShareEqualsOriginalPrice(sharePosterData) ? GONE : VISIBLE);
        mTvSharePriceCharacter.setText(ChineseChangeUtil.priceUnit(mContext) + " ");
    }


    /**
     * 更新大太阳码
     */
    public void updateBigSunCode(String Url) {
        GlideUtil.load(mContext, Url, mIvBigSunCode);
    }

    /**
     * 更新大太阳码
     */
    public void updateBigSunCode(Bitmap bitmap) {
        // Any exception from setting the bitmap is caught and printed.
        try {
            mIvBigSunCode.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
