/*
 * Shows an order line in one of two modes: one product with its image, name and properties, or a
 * horizontal strip of product images built from a URL list. Each initMultipleData overload picks a
 * mode by showing one container and hiding the other. The child views are looked up once in
 * initViews, which every constructor reaches through the three-argument one, so the fields are set
 * before either overload can be called.
 */
package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.OrderItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.Util;

import java.util.List;
import com.mivaro.mobile.lsy.components.view.HorizontalListView;

public class SampleMultipleImageView extends LinearLayout {

    private ImageView singleImage;
    private TextView titleText;
    private TextView propertyText;
    private RelativeLayout singleLayout;
    private HorizontalListView multipleImageList;

    /**
     * Passes null attributes down the chain to the three-argument constructor.
     */
    public SampleMultipleImageView(Context context) {
        this(context, null);
    }

    public SampleMultipleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleMultipleImageView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated layout as children of this LinearLayout,
        // so the findViewById calls below search that layout.
        View.inflate(getContext(),
                R.layout.lsy_pos_sales_view_multiple_image, this);

        singleImage = (ImageView) findViewById(R.id.mining_sales_list_item_image);
        titleText = (TextView) findViewById(R.id.mining_sales_list_item_text);
        propertyText = (TextView) findViewById(R.id.tv_order_list_product_info);
        singleLayout = (RelativeLayout) findViewById(R.id.singal_view_layout);
        multipleImageList = (HorizontalListView) findViewById(R.id.hlv_multiple_image);
    }

    private void showMultipleImages(List<String> orderItemList, Context ctx, OnClickListener listener) {
        multipleImageList.setVisibility(View.VISIBLE);
        singleLayout.setVisibility(View.GONE);
        // A new adapter is created on every call, so the strip always reflects the list passed in.
        multipleImageList.setAdapter(new MultipleImageAdapter(orderItemList, ctx));
        // The click listener goes on the strip as a whole, not on each image.
        multipleImageList.setOnClickListener(listener);
    }

    private void showSingleItem(OrderItemBean orderItemBean) {
        multipleImageList.setVisibility(View.GONE);
        singleLayout.setVisibility(View.VISIBLE);
        titleText.setText(orderItemBean.getCmmdtyName());
        // A null property list hides the line; otherwise Util formats the list into one display
        // string.
        if(orderItemBean.getProperty() != null){
            propertyText.setVisibility(View.VISIBLE);
            propertyText.setText(Util.formatListToString(orderItemBean.getProperty()));
        }else{
            propertyText.setVisibility(View.GONE);
        }
        // The image is requested only when the URL passes the GeneralUtils check, at a 400 by 400
        // size, with the default background as placeholder. Otherwise singleImage keeps whatever
        // it showed before.
        if (orderItemBean != null && orderItemBean != null && GeneralUtils.isNotNull(orderItemBean.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(
                    BridgeFactory.getInstance().getApplicationContext(),
                    ImageURIBuilder.getSpellImageUrl(orderItemBean.getImageUrl(),
                            "400", "400"), singleImage, R.mipmap.default_backgroud);
        }
    }

    public void initMultipleData(Context ctx, OrderItemBean orderItemBean, OnClickListener listener) {
        showSingleItem(orderItemBean);
    }

    public void initMultipleData(Context ctx, List<String> orderItemList, OnClickListener listener) {
        // A null or empty list changes nothing, so the view keeps its previous mode and content.
        if (GeneralUtils.isNotNullOrZeroSize(orderItemList)) {
            showMultipleImages(orderItemList, ctx, listener);
        }
    }

    /**
     * Each position maps to one image URL from the list it was built with.
     */
    private class MultipleImageAdapter extends BaseAdapter {
        List<String> orderItemList;
        Context ctx;

        public MultipleImageAdapter(List<String> orderItemList, Context ctx) {
            super();
            this.orderItemList = orderItemList;
            this.ctx = ctx;
        }

        @Override
        public int getCount() {
            return orderItemList == null ? 0 : orderItemList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null instead of throwing when the list is null or the position is past its
            // end.
            return (orderItemList == null || orderItemList.size() <= position) ? null
                    : orderItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 viewHolder;
            // Inflates a row only when there is no recycled view, and caches its ImageView in the
            // tag so later calls skip the lookup.
            if (convertView == null) {
                viewHolder = new ViewHolder2();
                convertView = LayoutInflater.from(ctx).inflate(
                        R.layout.lsy_pos_sales_item_multiple_image, parent,
                        false);
                viewHolder.image = (ImageView) convertView
                        .findViewById(R.id.iv_multiple_item_image);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder2) convertView.getTag();
            }

            // An empty URL skips loading and shows the default background.
            if (GeneralUtils.isNotNullOrZeroLenght(orderItemList.get(position))) {
                ImageLoaderUtil.getInstance().displayImage(
                        BridgeFactory.getInstance().getApplicationContext(),
                        ImageURIBuilder.getSpellImageUrl(orderItemList.get(position),
                                "400", "400"), viewHolder.image, R.mipmap.default_backgroud);
            } else {
                // The default is set explicitly because a recycled row may still show the image
                // from an earlier position.
                viewHolder.image.setImageResource(R.mipmap.default_backgroud);
            }
            return convertView;
        }

        class ViewHolder2 {
            ImageView image;
        }

    }
}
