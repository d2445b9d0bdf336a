/*
 * An order-line preview that shows either one product (title, attributes and image) or a
 * horizontal strip of product images. The two initMultipleData overloads choose the mode. The list
 * form swaps in the strip with a new adapter, and the bean form swaps in the single layout and
 * fills it. Both modes load images at 400 by 400 through the shared image loader with a default
 * goods drawable as placeholder. The URL builder depends on whether Util.isKuaiXiuOrderImgUrl
 * accepts the URL.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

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
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.lsy.components.view.HorizontalListView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.Util;

import java.util.List;

/** 此view分单个商品明细或 凑单活动多个商品明细两种情况 */
public class SampleMultipleImageView extends LinearLayout {
    private TextView title;
    private ImageView image;
    private TextView productInfo;
    private RelativeLayout singleImageLayout;
    private HorizontalListView multipleImageList;

    public SampleMultipleImageView(Context context) {
        this(context, null);
    }

    public SampleMultipleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleMultipleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.pos_order_view_multiple_item_image, this);
        image = (ImageView) findViewById(R.id.mining_sales_list_item_image);
        title = (TextView) findViewById(R.id.mining_sales_list_item_text);
        productInfo = (TextView) findViewById(R.id.tv_order_list_product_info);
        singleImageLayout = (RelativeLayout) findViewById(R.id.singal_view_layout);
        multipleImageList = (HorizontalListView) findViewById(R.id.hlv_multiple_image);
    }

    public void initMultipleData(Context context, List<String> itemList, OnClickListener onClickListener) {
        // A null or empty list leaves the view in whatever mode and content it already had.
        if (GeneralUtils.isNotNullOrZeroSize(itemList)) {
            showMultipleImages(itemList, context, onClickListener);
        }
    }

    /**
     * 显示单个商品明细
     */
    public void initMultipleData(Context context, OrderItemBean itemBean, OnClickListener onClickListener) {
        // itemBean must not be null, because showSingleItem reads its name before any check.
        showSingleItem(itemBean);
    }

    /**
     * Adapter over the image URL strings; it keeps a reference to the caller's list, so later
     * changes to that list show up in the strip.
     */
    private class MultipleImageAdapter extends BaseAdapter {
        List<String> orderItemList;
        Context ctx;

        public MultipleImageAdapter(List<String> orderItemList, Context context) {
            this.orderItemList = orderItemList;
            this.ctx = context;
        }

        @Override
        public int getCount() {
            return orderItemList == null ? 0 : orderItemList.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions past the end return null instead of throwing.
            if (orderItemList == null || orderItemList.size() <= position) {
                return null;
            }
            return orderItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View converView, ViewGroup parent) {
            ViewHolder2 holder = null;
            // A cell is inflated only when no recycled view is offered, and its ImageView is
            // cached in the tag so reused cells skip the lookup.
            if (converView == null) {
                holder = new ViewHolder2();
                converView = LayoutInflater.from(ctx).inflate(R.layout.pos_order_item_multiple_image, parent, false);
                holder.imageView = (ImageView) converView.findViewById(R.id.iv_multiple_item_image);
                converView.setTag(holder);
            } else {
                holder = (ViewHolder2) converView.getTag();
            }

            // Null or empty URLs skip loading and show the default goods drawable.
            if (GeneralUtils.isNotNullOrZeroLenght(orderItemList.get(position))) {
                // URLs accepted by Util.isKuaiXiuOrderImgUrl get their size through Util's helper;
                // all others go through ImageURIBuilder, with width and height passed as strings.
                if (Util.isKuaiXiuOrderImgUrl(orderItemList.get(position))) {
                    ImageLoaderUtil.getInstance().displayImage(BridgeFactory.getInstance().getApplicationContext(),
                        Util.getKuaiXiuOrderImgUrlWithWH(orderItemList.get(position), 400), holder.imageView,
                        R.drawable.pos_order_default_goods);
                } else {
                    ImageLoaderUtil.getInstance().displayImage(BridgeFactory.getInstance().getApplicationContext(),
                        ImageURIBuilder.getSpellImageUrl(orderItemList.get(position), "400", "400"), holder.imageView,
                        R.drawable.pos_order_default_goods);
                }
            } else {
                holder.imageView.setImageResource(R.drawable.pos_order_default_goods);
            }
            return converView;
        }


        class ViewHolder2 {
            ImageView imageView;
        }

    }

    private void showMultipleImages(List<String> itemList, Context context, OnClickListener onClickListener) {
        // Both layouts are toggled on every call, so only one of them is ever visible.
        multipleImageList.setVisibility(VISIBLE);
        singleImageLayout.setVisibility(GONE);
        multipleImageList.setAdapter(new MultipleImageAdapter(itemList, context));
        // The listener is attached to the whole strip, not to the individual images.
        multipleImageList.setOnClickListener(onClickListener);
    }

    private void showSingleItem(OrderItemBean itemBean) {
        multipleImageList.setVisibility(GONE);
        singleImageLayout.setVisibility(VISIBLE);
        title.setText(itemBean.getCmmdtyName());
        // The attribute line is shown only when a property list exists; a null list hides it so
        // the empty row takes no space.
        if (itemBean.getProperty() != null) {
            productInfo.setVisibility(VISIBLE);
            productInfo.setText(Util.formatListToString(itemBean.getProperty()));
        } else {
            productInfo.setVisibility(GONE);
        }
        // With no image URL the ImageView is left untouched, so an earlier image can remain.
        if (itemBean != null && itemBean != null && GeneralUtils.isNotNull(itemBean.getImageUrl())) {
            if (Util.isKuaiXiuOrderImgUrl(itemBean.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(BridgeFactory.getInstance().getApplicationContext(),
                    Util.getKuaiXiuOrderImgUrlWithWH(itemBean.getImageUrl(), 400), image,
                    R.drawable.pos_order_default_goods);
            } else {
                ImageLoaderUtil.getInstance().displayImage(BridgeFactory.getInstance().getApplicationContext(),
                    ImageURIBuilder.getSpellImageUrl(itemBean.getImageUrl(), "400", "400"), image,
                    R.drawable.pos_order_default_goods);
            }
        }
    }
}
