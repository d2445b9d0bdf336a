/*
 * Renders the goods of one invoice order either as a single-item block (image, name, quantity) or
 * as a multi-item strip of up to three thumbnails with a total piece count. The constructors
 * inflate the layout and cache the child views. updateOrderView then picks a layout from the item
 * count, fills it in, and sets a click on the multi-item strip that opens PSCGoodsListActivity
 * with the order. Every image load goes through loadImage, which records the URL in the
 * ImageView's tag so an unchanged image is not reloaded when the view is bound again.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.custom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListResp;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCGoodsListActivity;

import java.util.List;

/**
 * 发票订单信息View
 */

public class PSCInvoiceOrderContentView extends LinearLayout {

    /**
     * Block for exactly one item; only one of this and moreCommodityLayout is visible at a time.
     */
    private LinearLayout oneCommodityLayout;

    private ImageView commodityImage;

    private TextView commodityName;

    private TextView commodityNum;

    /**
     * Multi-item strip; it is also the only view given a click listener in updateOrderView.
     */
    private RelativeLayout moreCommodityLayout;

    private TextView detailText;

    /**
     * Shown only when there are more items than the three thumbnail slots can hold.
     */
    private View detailMoreIcon;

    /**
     * Thumbnail slots for the first, second and third items of a multi-item order, in list order.
     */
    ImageView productImage1;
    ImageView productImage2;
    ImageView productImage3;

    /**
     * Values accepted by switchProductLayout; any other value falls back to the single-item
     * layout.
     */
    public static final int STATUS_ONE_PRODUCT = 1;
    public static final int STATUS_MORE_PRODUCT = 2;

    public PSCInvoiceOrderContentView(Context context) {
        super(context);
        initView(context);
    }

    public PSCInvoiceOrderContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PSCInvoiceOrderContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Loads url into imageView only if it differs from the URL saved in the view's tag. A new
     * ImageView has a null tag, so its first call always loads. A null url is treated as "", so
     * calling this with null or "" twice in a row triggers only one load.
     */
    private void loadImage(Context context, ImageView imageView, String url) {
        if (url == null) {
            url = "";
        }
        // Comparing against the tag stops the same image being fetched and redrawn each time the
        // view is rebound with the same order.
        if (!url.equals(imageView.getTag())) {
            imageView.setTag(url);
            ImageLoaderUtil.getInstance().displayImage(context, url, imageView);
        }
    }

    /**
     * Must run before updateOrderView, because that method uses every field assigned here.
     */
    private void initView(Context context) {
        // Passing this as the root attaches the inflated layout directly to this LinearLayout, so
        // view is the container itself.
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_sales_view_invoice_content_item, this);

        //单商品视图
        oneCommodityLayout = (LinearLayout) view.findViewById(R.id.invoice_one_commodity);
        commodityImage = (ImageView) view.findViewById(R.id.invoice_commodity_image);
        commodityName = (TextView) view.findViewById(R.id.invoice_commodity_name);
        commodityNum = (TextView) view.findViewById(R.id.invoice_commodity_num);

        //更多商品
        moreCommodityLayout = (RelativeLayout) view.findViewById(R.id.invoice_more2_commodity);
        detailText = (TextView) view.findViewById(R.id.invoice_detail);
        detailMoreIcon = view.findViewById(R.id.invoice_detail_more_icon);
        productImage1 = (ImageView) view.findViewById(R.id.invoice_mainlist_img1);
        productImage2 = (ImageView) view.findViewById(R.id.invoice_mainlist_img2);
        productImage3 = (ImageView) view.findViewById(R.id.invoice_mainlist_img3);
    }

    /**
     * Checks the current visibility first, through showView and hideView, so no redundant
     * setVisibility calls are made.
     */
    private void switchProductLayout(int status) {
        if (status == STATUS_ONE_PRODUCT) {
            showView(oneCommodityLayout);
            hideView(moreCommodityLayout);
        } else if (status == STATUS_MORE_PRODUCT) {
            showView(moreCommodityLayout);
            hideView(oneCommodityLayout);
        } else {
            // Unknown status values land here and behave like STATUS_ONE_PRODUCT.
            showView(oneCommodityLayout);
            hideView(moreCommodityLayout);
        }
    }

    /**
     * Returns the view to an empty single-item state when there is nothing to show. This clears
     * the name, hides the count, and loads "" so the tag no longer matches a previous order's
     * image.
     */
    private void resetView(Context context) {
        moreCommodityLayout.setVisibility(GONE);
        oneCommodityLayout.setVisibility(VISIBLE);
        commodityNum.setVisibility(GONE);
        commodityName.setText("");

        // Going through loadImage also stores "" in the tag, so a later real URL is seen as
        // changed and loads.
        loadImage(context, commodityImage, "");
    }

    /**
     * Skips the call when the view is already GONE.
     */
    private void hideView(View v) {
        if (v.getVisibility() != View.GONE) {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Skips the call when the view is already VISIBLE.
     */
    private void showView(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the layout from the size of orderBean's item list. One item gives the single block.
     * Two or more give the thumbnail strip with a total count. A null or empty list gives
     * resetView. The click listener is set again on each call, so a tap always opens the order
     * bound most recently. orderBean must not be null, because getOrderItemList is called on it
     * straight away.
     */
    public void updateOrderView(PSCInvoiceOrderMainListResp.DataBean.OrderListForInvoiceDtosBean orderBean, Context context) {
        List<PSCInvoiceOrderMainListResp.DataBean.OrderListForInvoiceDtosBean.OrderItemListBean> itemList =
                orderBean.getOrderItemList();
        // A null or empty item list skips both layouts and resets the view.
        if (GeneralUtils.isNotNullOrZeroSize(itemList)) {
            if (itemList.size() == 1) {
                switchProductLayout(STATUS_ONE_PRODUCT);
                PSCInvoiceOrderMainListResp.DataBean.OrderListForInvoiceDtosBean.OrderItemListBean item = itemList.get(0);
                // The image is loaded only when the item has at least one URL; the first URL is
                // used, built with size arguments "400" by "400".
                if (GeneralUtils.isNotNullOrZeroSize(item.getImageUrlList())) {
                    loadImage(context, commodityImage, ImageURIBuilder.getSpellImageUrl(item.getImageUrlList().get(0), "400", "400"));
                }
                commodityName.setText(item.getCmmdtyName());
                // The count label is hidden unless the quantity passes
                // GeneralUtils.isNotNullOrZero. For example, a quantity of 3 shows "x3".
                if (!GeneralUtils.isNotNullOrZero(item.getQuantity())) {
                    commodityNum.setVisibility(GONE);
                } else {
                    commodityNum.setVisibility(VISIBLE);
                    commodityNum.setText("x" + item.getQuantity());
                }
            } else if (itemList.size() > 1) {
                switchProductLayout(STATUS_MORE_PRODUCT);
                //图片  总件数

                if (itemList.size() > 0 && GeneralUtils.isNotNullOrZeroSize(itemList.get(0).getImageUrlList())) {
                    // Each thumbnail shows the first image URL of its item, built with size
                    // arguments "400" by "400".
                    loadImage(context, productImage1, ImageURIBuilder.getSpellImageUrl(itemList.get(0).getImageUrlList().get(0), "400", "400"));
                }
                if (itemList.size() > 1 && GeneralUtils.isNotNullOrZeroSize(itemList.get(1).getImageUrlList())) {
                    loadImage(context, productImage2, ImageURIBuilder.getSpellImageUrl(itemList.get(1).getImageUrlList().get(0), "400", "400"));
                }

                // The third slot is hidden unless a third item exists and has an image, so a
                // two-item order shows two thumbnails.
                if (itemList.size() > 2 && GeneralUtils.isNotNullOrZeroSize(itemList.get(2).getImageUrlList())) {
                    productImage3.setVisibility(VISIBLE);
                    loadImage(context, productImage3, ImageURIBuilder.getSpellImageUrl(itemList.get(2).getImageUrlList().get(0), "400", "400"));
                } else {
                    productImage3.setVisibility(GONE);
                }
                // Example: five items fill three thumbnails and show the more icon; three items
                // fill three thumbnails and hide it.
                if (itemList.size() > 3) {
                    detailMoreIcon.setVisibility(VISIBLE);
                } else {
                    detailMoreIcon.setVisibility(GONE);
                }
                //计算商品总件数
                int count = 0;
                // Sums quantities across all items, not just the three shown. For example,
                // quantities 2, 1 and 3 produce "共6件".
                for (int i = 0; i < itemList.size(); i++) {
                    count += itemList.get(i).getQuantity();
                }
                detailText.setText("共" + count + "件");
            } else {
                resetView(context);
            }
        } else {
            resetView(context);
        }

        // Set even while the strip is hidden. Intent.putExtra accepts orderBean only as a
        // Serializable or Parcelable value.
        moreCommodityLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PSCGoodsListActivity.class);
                intent.putExtra("data", orderBean);
                context.startActivity(intent);
            }
        });
    }

}
