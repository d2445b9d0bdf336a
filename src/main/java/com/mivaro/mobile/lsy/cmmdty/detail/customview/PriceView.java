/*
 * Shows a price as a currency symbol, a value and a remark, laid out in a row along the bottom
 * edge. The constructor inflates the three text views, reads the optional price_text_Size
 * attribute for the value, and recycles the attributes right away. Callers then set the value with
 * or without the symbol, the remark, and optionally a style, which applies matching text
 * appearances to the symbol and the value. The setters return this for chaining.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class PriceView extends LinearLayout {

    //竞采商品
    public static final int STYLE_CAIGOU = 1;
    //挂牌商品
    public static final int STYLE_GUAPAI = 2;

    private AppCompatTextView valueView;
    private AppCompatTextView priceInfoView;
    private AppCompatTextView symbolView;
    /**
     * Valid only inside the constructor; it is recycled there and must not be read afterwards.
     */
    private TypedArray attributes;


    public PriceView(Context context) {
        this(context, null);
    }

    public PriceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributes = context.obtainStyledAttributes(attrs, R.styleable.PriceView);
        initView(context);
        setGravity(Gravity.BOTTOM);
        setOrientation(HORIZONTAL);
        // Falls back to the public 40px dimension when the attribute is absent, and is applied in
        // pixels.
        float textSize = attributes.getDimension(R.styleable.PriceView_price_text_Size,
                getResources().getDimension(R.dimen.public_text_size_40px));
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        attributes.recycle();
    }

    private void initView(Context context) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.cydl_price_item, this, true);
        priceInfoView = view.findViewById(R.id.tv_price_remark);
        valueView = view.findViewById(R.id.tv_price);
        symbolView = view.findViewById(R.id.tv_price_symbol);
    }

    private PriceView applyCaigouValueStyle() {
        setValueAppearance(R.style.cydl_price_view_caigou_value);
        return this;
    }

    private PriceView applyCaigouSymbolStyle() {
        setSymbolAppearance(R.style.cydl_price_view_caigou_symbol);
        return this;
    }

    private PriceView applyGuapaiValueStyle() {
        setValueAppearance(R.style.cydl_price_view_guapai_value);
        return this;
    }

    private PriceView applyGuapaiSymbolStyle() {
        setSymbolAppearance(R.style.cydl_price_view_guapai_symbol);
        return this;
    }

    /**
     * TextViewCompat.setTextAppearance applies the style's text attributes, so anything the style
     * defines replaces values set earlier, such as the constructor's size.
     */
    private PriceView setSymbolAppearance(@StyleRes int resId) {
        if (symbolView != null) {
            TextViewCompat.setTextAppearance(symbolView, resId);
        }
        return this;
    }

    private PriceView setValueAppearance(@StyleRes int resId) {
        if (valueView != null) {
            TextViewCompat.setTextAppearance(valueView, resId);
        }
        return this;
    }

    public TextView getPriceValue(){
        return valueView;
    }

    public TextView getmPriceInfo() {
        return priceInfoView;
    }

    /**
     * Gives the symbol and the value one colour, whereas setStyle gives each of them its own
     * appearance.
     */
    @Deprecated
    public PriceView setPriceColor(@ColorInt int color) {
        if (symbolView != null) {
            symbolView.setTextColor(color);
        }
        if (valueView != null) {
            valueView.setTextColor(color);
        }
        return this;
    }

    public PriceView setPriceInfo(@NonNull String text) {
        if (priceInfoView != null) {
            priceInfoView.setText(text);
        }
        return this;
    }

    /**
     * setTextSize with a plain number uses scaled pixel units, unlike the pixel size the
     * constructor applies.
     */
    @Deprecated
    public PriceView setPriceTextSize(int size) {
        if (valueView != null) {
            valueView.setTextSize(size);
        }
        return this;
    }

    public PriceView setPriceValue(@NonNull String text) {
        // Shows the symbol on every call, undoing an earlier setPriceValueNoSymbol.
        symbolView.setVisibility(VISIBLE);
        if (valueView != null) {
            valueView.setText(text);
        }
        return this;
    }

    /**
     * 竞采商品Value前没有符号
     */
    public PriceView setPriceValueNoSymbol(@NonNull String text) {
        symbolView.setVisibility(GONE);
        if (valueView != null) {
            valueView.setText(text);
        }
        return this;
    }

    /**
     * Only STYLE_CAIGOU and STYLE_GUAPAI change anything; any other number keeps the current
     * appearance.
     */
    public PriceView setStyle(int style) {
        if (style == STYLE_CAIGOU) {
            applyCaigouValueStyle();
            applyCaigouSymbolStyle();
        } else if (style == STYLE_GUAPAI) {
            applyGuapaiValueStyle();
            applyGuapaiSymbolStyle();
        }
        return this;
    }

}
