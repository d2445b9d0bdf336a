/*
 * Fills one order line of the newer invoice list: the product image, the name, two description
 * lines and the quantity. After inflation in initView, updateOrderView overwrites every field it
 * touches on each call. Empty values are replaced with "" or a placeholder image, so a reused view
 * never shows leftover data. The placeholder image depends on the order's item target type.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListRespNew;

/**
 * 发票订单信息View
 */

public class PSCInvoiceOrderContentViewNew extends LinearLayout {

    /**
     * The inflated layout, which here is this view itself, because inflate attaches it to this.
     */
    View rootView;

    private ImageView productImage;
    private TextView nameText;
    private TextView priceText;
    private TextView numText;
    private TextView propertyText;
    private TextView returnText;
    private TextView colorText;

    public PSCInvoiceOrderContentViewNew(Context context) {
        super(context);
        initView(context);
    }

    public PSCInvoiceOrderContentViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PSCInvoiceOrderContentViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Must run before updateOrderView; all child references used there are looked up here once.
     */
    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.lsy_sales_view_invoice_content_item_new, this);

        productImage = (ImageView) rootView.findViewById(R.id.order_list_middlle_img_fl);
        nameText = (TextView) rootView.findViewById(R.id.order_list_middle_name_tv);
        priceText = (TextView) rootView.findViewById(R.id.order_list_middle_price_tv);
        numText = (TextView) rootView.findViewById(R.id.order_list_middle_num_tv);
        propertyText = (TextView) rootView.findViewById(R.id.order_list_middle_property_tv);
        returnText = (TextView) rootView.findViewById(R.id.order_list_middle_return_tv);
        colorText = (TextView) rootView.findViewById(R.id.order_list_middle_color_tv);

    }

    /**
     * orderBean must not be null. The image comes from the first URL in getImageUrlList, built
     * with size arguments "400" by "400", with a placeholder as fallback. When
     * getOrderItemTargetType is exactly "2" the lsy_sales_insurance_new_img placeholder is used;
     * any other value, including null, uses lsy_sales_detail_product_icon.
     */
    public void updateOrderView(PSCInvoiceOrderMainListRespNew.DataBean.OrderListForInvoiceDtosBean orderBean, Context context){
        // The string comparison is written as "2".equals(...), so a null target type falls to the
        // else branch instead of throwing.
        if ("2".equals(orderBean.getOrderItemTargetType())) {
            if (GeneralUtils.isNotNullOrZeroSize(orderBean.getImageUrlList())) {
                // Three cases end with the placeholder: a missing or empty list, an empty first
                // URL, and a failed load (handled by the placeholder passed to displayImage).
                if(!TextUtils.isEmpty(orderBean.getImageUrlList().get(0))){
                    ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(orderBean.getImageUrlList().get(0),
                            "400", "400"), productImage, R.mipmap.lsy_sales_insurance_new_img);
                }else{
                    productImage.setImageResource(R.mipmap.lsy_sales_insurance_new_img);
                }
            } else {
                productImage.setImageResource(R.mipmap.lsy_sales_insurance_new_img);
            }
        } else {
            // Same steps as the branch above, with the generic product icon as the placeholder.
            if (GeneralUtils.isNotNullOrZeroSize(orderBean.getImageUrlList())) {
                if(!TextUtils.isEmpty(orderBean.getImageUrlList().get(0))){
                    ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(orderBean.getImageUrlList().get(0),
                            "400", "400"), productImage, R.mipmap.lsy_sales_detail_product_icon);
                }else{
                    productImage.setImageResource(R.mipmap.lsy_sales_detail_product_icon);
                }
            } else {
                productImage.setImageResource(R.mipmap.lsy_sales_detail_product_icon);
            }
        }

        // Empty or null text is replaced with "" so a rebound view does not keep the previous
        // order's name; desc1 and desc2 below follow the same rule.
        if(!TextUtils.isEmpty(orderBean.getCmmdtyName())){
            nameText.setText(orderBean.getCmmdtyName());
        }else{
            nameText.setText("");
        }

        if(!TextUtils.isEmpty(orderBean.getDesc1())){
            propertyText.setText(orderBean.getDesc1());
        }else{
            propertyText.setText("");
        }
        if(!TextUtils.isEmpty(orderBean.getDesc2())){
            colorText.setText(orderBean.getDesc2());
        }else{
            colorText.setText("");
        }

        // The quantity is wrapped in a Double and truncated by intValue. For example, 2.0 shows as
        // "x2" and 2.7 also shows as "x2". The value goes into returnText.
        returnText.setText("x" + (new Double(orderBean.getQuantity()).intValue()));

        // Registering even an empty listener makes the root clickable, so it takes taps itself and
        // does nothing with them.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
