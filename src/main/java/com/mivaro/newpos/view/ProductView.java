/*
 * A cart line view that shows one item from an OrderResult.ShowCartCommdtyInfo. init inflates the
 * layout, binds the text and image views and applies the DIN typeface to the price. setViewByData
 * then fills in the item's name and code, its delivery location, its location code and its
 * supplier code. It also shows one price, chosen by the item's mode and the shop's mode, and
 * formatted as money.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OrderExtendInfo;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;

public class ProductView extends LinearLayout{
    private Context mContext;
    private TextView mProductName;
    private TextView mProductLocation;
    private TextView mProductStdLocation;
    private TextView mProductSupply;
    private TextView listPrice;
    private ImageView mProductPic;
    private Typeface dinTypeFace;

    /**
     * Only this constructor stores mContext; setViewByData uses the context passed to it.
     */
    public ProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    public ProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProductView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.product_view, this, true);
        dinTypeFace = FunctionUtils.getDinTypeFace(context);
        mProductPic = (ImageView)findViewById(R.id.product_pic);
        mProductName = (TextView)findViewById(R.id.product_name);
        mProductLocation = (TextView)findViewById(R.id.product_location);
        mProductStdLocation = (TextView)findViewById(R.id.product_std_location);
        mProductSupply = (TextView)findViewById(R.id.product_supply);
        listPrice = findViewById(R.id.list_price);
        listPrice.setTypeface(dinTypeFace);
    }

    public void setViewByData(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo, Context context){
        // A null item or context leaves every field as it was.
        if (showCartCommdtyInfo == null || context == null) {
            return;
        }
        // Example: code "123" and name "TV" give "[123]TV". A missing code gives just the name,
        // and a missing commdtyInfo gives empty text.
        StringBuffer sb = new StringBuffer();
        OrderResult.CommdtyInfo commdtyInfo = showCartCommdtyInfo.commdtyInfo;
        if (commdtyInfo != null) {
            if (!TextUtils.isEmpty(commdtyInfo.cmmdtyCode)) {
                sb.append("[");
                sb.append(showCartCommdtyInfo.commdtyInfo.cmmdtyCode);
                sb.append("]");
            }
            if (!TextUtils.isEmpty(showCartCommdtyInfo.commdtyInfo.cmmdtyName)) {
                sb.append(showCartCommdtyInfo.commdtyInfo.cmmdtyName);
            }
        }
        mProductName.setText(sb.toString());
        OrderResult.StockInfo stockInfo = showCartCommdtyInfo.stockInfo;
        // Each line is a string-resource label followed by the stock value. Without stockInfo only
        // the label is shown.
        mProductLocation.setText(context.getString(R.string.pos_products_ads) + (stockInfo == null ? "" : stockInfo.deliveryLocation));
        mProductStdLocation.setText(context.getString(R.string.pos_products_kw) + (stockInfo == null ? "" : stockInfo.locatCode));
        mProductSupply.setText(context.getString(R.string.pos_products_supplier) + (stockInfo == null ? "" : stockInfo.supplierCode));
        OrderResult.PriceInfo priceInfo = showCartCommdtyInfo.priceInfo;
        // 默认显示listPrice，isJMSYJ_TJJ时显示样机价，合伙人模式显示限价
        double priceStr = priceInfo == null ? 0 : priceInfo.listPrice;
        // If the item passes isJMSYJ_TJJ but has no orderExtendInfo, the list price set above
        // stays in place.
        if (ShopCartUtil.getInstance().isJMSYJ_TJJ(showCartCommdtyInfo)){
            OrderExtendInfo orderExtendInfo = showCartCommdtyInfo.orderExtendInfo;
            if (orderExtendInfo != null){
                priceStr =  StringUtil.toDouble(orderExtendInfo.getPrototypePrice());
            }
        }else if (ParamUtil.isHhrModel(context)) {
            // The saleLimitedPrice branch runs only when the isJMSYJ_TJJ check fails; a missing
            // priceInfo shows 0.
            priceStr = priceInfo != null ? priceInfo.saleLimitedPrice : 0;
        }
        // Every branch ends here, so the price text is always replaced, even when it is 0.
        listPrice.setText(StringUtil.getDecimalMoney(priceStr, context));
    }
}
