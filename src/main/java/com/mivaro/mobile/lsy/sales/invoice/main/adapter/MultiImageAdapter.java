/*
 * Shows goods thumbnails, one image per sale order bean. Each bean's goods URL is loaded with the
 * default goods image as the loader's fallback resource, and that image is set directly when the
 * URL is empty. There is no click handling or selection.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionBean;

public class MultiImageAdapter extends CommonListAdapter<PlatformMaintenanceCommissionBean.SaleOrderBean> {

    public MultiImageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemLayoutResID(int viewType, int position) {
        // Each item of this list uses one single-image layout.
        return R.layout.lsy_sales_item_multiple_image;
    }

    @Override
    protected void updateItemView(ViewHolder holder, int position, PlatformMaintenanceCommissionBean.SaleOrderBean saleOrderBean) {
        ImageView ivMultipleItemImage = (ImageView) holder.findViewById(R.id.iv_multiple_item_image);

        // The bean must not be null here. An empty URL sets the default goods image as the
        // image source.
        if (!TextUtils.isEmpty(saleOrderBean.getCmmdtyUrl())) {
            ImageLoaderUtil.getInstance().displayImage(appContext, saleOrderBean.getCmmdtyUrl(), ivMultipleItemImage, R.mipmap.lsy_sales_default_goods);
        } else {
            ivMultipleItemImage.setImageResource(R.mipmap.lsy_sales_default_goods);
        }
    }
}
