/*
 * Displays one coupon inside a check view: a price whose currency unit is drawn smaller than the
 * amount, a coupon count line, a validity-period line and the store name. Both constructors
 * inflate the layout and bind the four text views through initView. Only the constructor that
 * takes an attribute set then calls initData, which fills the store name from the cached role
 * info. Callers pass the coupon values through setData.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.StringUtil;

/**
 * 电子券放入到check view中显示
 */

public class ShowCouponInfoView extends LinearLayout {
    private Context  context;

    private TextView         priceTv;
    private TextView         couponNumTv;
    private TextView         storeNameTv;
    private TextView         periodTimeTv;
    
    public ShowCouponInfoView(Context context) {
        super(context);
        initView(context);
    }
    
    private void initData() {
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        // The store label keeps the layout's text when no role is cached or its store name is null
        // or empty.
        if (roleInfo != null && !TextUtils.isEmpty((roleInfo.storeName))) {
            storeNameTv.setText(context.getString(R.string.sale_mendian) + "：" + roleInfo.storeName);
        }
    }
    
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_show_coupon_info, this);
        priceTv = findViewById(R.id.textview_price);
        couponNumTv = findViewById(R.id.textview_coupon_num);
        storeNameTv = findViewById(R.id.textview_store);
        periodTimeTv = findViewById(R.id.textview_period_time);
        
        // Only the price label gets the typeface from getDinTypeFace; the other labels keep the
        // layout's font.
        Typeface typeface = FunctionUtils.getDinTypeFace(context);
        priceTv.setTypeface(typeface);
    }

    public void setData(String price, String couponNum, String periodTime) {
        // Sizes are 18 and 30 scaled by screen density and truncated, so a density of 2.0 gives 36
        // and 60, and 1.5 gives 27 and 45.
        int frontPriceSize = (int) (18 * getResources().getDisplayMetrics().density);
        int afterPriceSize = (int) (30 * getResources().getDisplayMetrics().density);
        Spanned buildMoney = StringUtil.buildTextDifferentSize(ChineseChangeUtil.priceUnit(context), frontPriceSize, StringUtil.getJustDecimalMoney(price), afterPriceSize);
        priceTv.setText(buildMoney);
        // couponNum and periodTime fill the placeholders of string resources; periodTime first
        // goes through DateUtil.transferMinutes.
        couponNumTv.setText(String.format((context.getString(R.string.pos_coupon_unit)), couponNum));
        periodTimeTv.setText(String.format(context.getString(R.string.pos_coupon_period_time), DateUtil.transferMinutes(periodTime, context)));
    }
    
    public ShowCouponInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initData();
    }
}
