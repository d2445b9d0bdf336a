/*
 * Renders a compact product card from a JSON payload and then sizes it to a fixed box. initData
 * picks one of four sub-layouts by barcodeType: 2, 3, 5, or the normal layout for anything else.
 * It inflates that layout's ViewStub on first use and points the widget fields at views inside it.
 * Types 2, 3 and 5 show a formatted end time but never bind the struck-through price. Only the
 * normal layout strikes through barcodeSNPrice and shows no time. The card is then measured at
 * exactly 210 by 168 dp and laid out at the origin.
 */
package com.mivaro.mobile.share.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.util.DimenUtils;
import com.mivaro.mobile.share.util.FormatUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 小程序展示页
 */
public class MiniProgramView extends FrameLayout {
    /**
     * Each field stays null until its stub is first inflated. The field check stops a repeat call
     * from inflating a stub that is already gone.
     */
    private View ttdjLayout;
    private View qiangLayout;
    private View normalLayout;
    private View bybtLayout;
    /**
     * Reassigned on every initData call so they point into whichever sub-layout is active.
     */
    TextView productNameText;
    ImageView productImage;
    TextView priceText;
    TextView deletePriceText;
    TextView couponText;
    TextView timeText;

    public MiniProgramView(@NonNull Context context) {
        this(context, null);
    }

    public MiniProgramView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addView(LayoutInflater.from(context).inflate(R.layout.mini_program_layout, null));
    }

    public void initData(String data) {
        try {
            // Missing keys come back as 0 or "". A zero end time is still passed to the date
            // formatter.
            JSONObject jsonObject = new JSONObject(data);
            int barcodeType = jsonObject.optInt("barcodeType");
            String barcodeImageUrl = jsonObject.optString("barcodeImageUrl");
            long barcodeEndTime = jsonObject.optLong("barcodeEndTime");
            String barcodeProductName = jsonObject.optString("barcodeProductName");
            String barcodePrice = jsonObject.optString("barcodePrice");
            String barcodeSNPrice = jsonObject.optString("barcodeSNPrice");
            String couponMsg = jsonObject.optString("couponMsg");
            jsonObject.optString("couponType");

            if (barcodeType == 2) {
                if (ttdjLayout == null) {
                    ttdjLayout = ((ViewStub) findViewById(R.id.vs_ttdj)).inflate();
                }
                productNameText = ttdjLayout.findViewById(R.id.product_name);
                productImage = ttdjLayout.findViewById(R.id.iv_product);
                priceText = ttdjLayout.findViewById(R.id.tv_price);
                deletePriceText = ttdjLayout.findViewById(R.id.tv_price_delete);
                couponText = ttdjLayout.findViewById(R.id.tv_cx_info);
                timeText = ttdjLayout.findViewById(R.id.tv_time);

                // The coupon view is only ever made visible, never hidden, so an empty message
                // leaves the layout's default visibility.
                if(!TextUtils.isEmpty(couponMsg)) {
                    couponText.setText(couponMsg);
                    couponText.setVisibility(VISIBLE);
                }

                productNameText.setText(barcodeProductName);
                Meteor.with(getContext()).loadImage(barcodeImageUrl, productImage);
                // The sale_price format string is filled with the price as given, with no number
                // parsing.
                if (!TextUtils.isEmpty(barcodePrice)) {
                    priceText.setText(String.format(getContext().getString(R.string.sale_price), barcodePrice));
                }
                timeText.setText(FormatUtil.getDateToString4(barcodeEndTime));
            } else if (barcodeType == 3) {
                //抢购
                if (qiangLayout == null) {
                    qiangLayout = ((ViewStub) findViewById(R.id.vs_qiang)).inflate();
                }
                productNameText = qiangLayout.findViewById(R.id.product_name);
                productImage = qiangLayout.findViewById(R.id.iv_product);
                priceText = qiangLayout.findViewById(R.id.tv_price);
                deletePriceText = qiangLayout.findViewById(R.id.tv_price_delete);
                couponText = qiangLayout.findViewById(R.id.tv_cx_info);
                timeText = qiangLayout.findViewById(R.id.tv_time);

                if(!TextUtils.isEmpty(couponMsg)) {
                    couponText.setText(couponMsg);
                    couponText.setVisibility(VISIBLE);
                }
                productNameText.setText(barcodeProductName);
                Meteor.with(getContext()).loadImage(barcodeImageUrl, productImage);

                if (!TextUtils.isEmpty(barcodePrice)) {
                    priceText.setText(String.format(getContext().getString(R.string.sale_price), barcodePrice));
                }
                timeText.setText(FormatUtil.getDateToString4(barcodeEndTime));
            } else if (barcodeType == 5) {
                if (bybtLayout == null) {
                    bybtLayout = ((ViewStub) findViewById(R.id.vs_bybt)).inflate();
                }
                productNameText = bybtLayout.findViewById(R.id.product_name);
                productImage = bybtLayout.findViewById(R.id.iv_product);
                priceText = bybtLayout.findViewById(R.id.tv_price);
                deletePriceText = bybtLayout.findViewById(R.id.tv_price_delete);
                couponText = bybtLayout.findViewById(R.id.tv_cx_info);
                timeText = bybtLayout.findViewById(R.id.tv_time);

                if(!TextUtils.isEmpty(couponMsg)) {
                    couponText.setText(couponMsg);
                    couponText.setVisibility(VISIBLE);
                }

                productNameText.setText(barcodeProductName);
                Meteor.with(getContext()).loadImage(barcodeImageUrl, productImage);

                if (!TextUtils.isEmpty(barcodePrice)) {
                    priceText.setText(String.format(getContext().getString(R.string.sale_price), barcodePrice));
                }
                timeText.setText(FormatUtil.getDateToString4(barcodeEndTime));
            } else {
                if (normalLayout == null) {
                    normalLayout = ((ViewStub) findViewById(R.id.vs_normal)).inflate();
                }
                productNameText = normalLayout.findViewById(R.id.product_name);
                productImage = normalLayout.findViewById(R.id.iv_product);
                priceText = normalLayout.findViewById(R.id.tv_price);
                deletePriceText = normalLayout.findViewById(R.id.tv_price_delete);
                couponText = normalLayout.findViewById(R.id.tv_cx_info);

                productNameText.setText(barcodeProductName);
                Meteor.with(getContext()).loadImage(barcodeImageUrl, productImage);
                if(!TextUtils.isEmpty(couponMsg)) {
                    couponText.setText(couponMsg);
                    couponText.setVisibility(VISIBLE);
                }
                if (!TextUtils.isEmpty(barcodePrice)) {
                    priceText.setText(String.format(getContext().getString(R.string.sale_price), barcodePrice));
                }
                if (!TextUtils.isEmpty(barcodeSNPrice)) {
                    deletePriceText.setText(String.format(getContext().getString(R.string.sale_price), barcodeSNPrice));
                    deletePriceText.getPaint().setFlags(deletePriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }

            // The size does not depend on content: both axes are EXACTLY 210 by 168 dp, converted
            // to pixels with DimenUtils.dip2px.
            measure(View.MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(getContext(), 210.0F), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(getContext(), 168.0F), View.MeasureSpec.EXACTLY));
            // Lays the view out at the origin so it has bounds without a parent.
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
