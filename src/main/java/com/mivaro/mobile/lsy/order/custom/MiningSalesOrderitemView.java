/*
 * Shows the product items of one order in one of two layouts: a single-product row with name and
 * picture, or a strip of up to three thumbnails with a total count. upData is the entry point and
 * picks the layout from the list size. showSingleItem and showMultipleItems each show their own
 * container and hide the other, so only one is visible after a bind. Views are looked up once in
 * initViews, so upData can be called again on the same instance. Every picture is loaded through
 * ImageLoaderUtil, using the first URL of an item sized by ImageURIBuilder.getSpellImageUrl to 400
 * by 400.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;

import java.util.List;

public class MiningSalesOrderitemView extends LinearLayout {
    private ImageView itemImage;
    private ImageView productImage1;
    private ImageView productImage2;
    private ImageView productImage3;
    private ImageView moreImage;
    private TextView itemText;
    private TextView productNum;
    private RelativeLayout singleViewLayout;
    private RelativeLayout oneMoreProductLayout;

    public MiningSalesOrderitemView(Context context) {
        this(context, null);
    }

    public MiningSalesOrderitemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors funnel into this one, so initViews runs once per instance.
     */
    public MiningSalesOrderitemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.lsy_order_view_mining_sales_order_list_item, this);
        itemImage = findViewById(R.id.mining_sales_list_item_image);
        itemText = findViewById(R.id.mining_sales_list_item_text);
        productImage1 = findViewById(R.id.mining_sales_item_img1);
        productImage2 = findViewById(R.id.mining_sales_item_img2);
        productImage3 = findViewById(R.id.mining_sales_item_img3);
        moreImage = findViewById(R.id.more_image);
        productNum = findViewById(R.id.product_num);
        singleViewLayout = findViewById(R.id.singal_view_layout);
        oneMoreProductLayout = findViewById(R.id.mining_sales_one_more_product);
    }

    /**
     * A null or empty list returns before any view is touched, so whatever was shown before stays
     * on screen. A one-element list takes the single layout; for example, four items take the
     * multiple layout and show "共4件". type and orderListItemClick are passed only to the multiple
     * path.
     */
    public void upData(List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> orderItemList, int type, final OrderListItemClick orderListItemClick) {
        if (orderItemList == null || orderItemList.isEmpty()) {
            return;
        }
        if (orderItemList.size() == 1) {
            showSingleItem(orderItemList);
        } else {
            showMultipleItems(orderItemList, type, orderListItemClick);
        }
    }

    /**
     * 显示多条商品
     *
     * @param orderItemList
     * @param type
     * @param orderListItemClick
     */
    private void showMultipleItems(List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> orderItemList, int type, final OrderListItemClick orderListItemClick) {
        // Both containers are toggled on every call because the same view can switch between one
        // and many items across binds.
        oneMoreProductLayout.setVisibility(VISIBLE);
        singleViewLayout.setVisibility(GONE);
        // Only the first three items get a picture, each taking the first URL of its list; an item
        // without images leaves its slot empty.
        ImageLoaderUtil.getInstance().clear(getContext(), productImage1);
        ImageLoaderUtil.getInstance().clear(getContext(), productImage2);
        ImageLoaderUtil.getInstance().clear(getContext(), productImage3);
        // Clearing pending loads and drawables first means a slot whose item has no image shows
        // blank rather than a picture from an earlier bind.
        productImage1.setImageDrawable(null);
        productImage2.setImageDrawable(null);
        productImage3.setImageDrawable(null);
        // The more icon is hidden by default and turns visible only when the third item has an
        // image, so three items whose third lacks images show no icon.
        moreImage.setVisibility(GONE);
        // The size guards keep each get(index) in range; with two items the third slot stays
        // blank.
        if (orderItemList.size() > 0 && GeneralUtils.isNotNullOrZeroSize(orderItemList.get(0).getImageUrlList())) {
            ImageLoaderUtil.getInstance().displayImage(getContext(), ImageURIBuilder.getSpellImageUrl(orderItemList.get(0).getImageUrlList().get(0), "400", "400"), productImage1);
        }
        if (orderItemList.size() > 1 && GeneralUtils.isNotNullOrZeroSize(orderItemList.get(1).getImageUrlList())) {
            ImageLoaderUtil.getInstance().displayImage(getContext(), ImageURIBuilder.getSpellImageUrl(orderItemList.get(1).getImageUrlList().get(0), "400", "400"), productImage2);
        }
        if (orderItemList.size() > 2 && GeneralUtils.isNotNullOrZeroSize(orderItemList.get(2).getImageUrlList())) {
            ImageLoaderUtil.getInstance().displayImage(getContext(), ImageURIBuilder.getSpellImageUrl(orderItemList.get(2).getImageUrlList().get(0), "400", "400"), productImage3);
            moreImage.setVisibility(VISIBLE);
        }
        // The count uses the full list size rather than the three thumbnails; for example, five
        // items show "共5件".
        productNum.setText("共" + orderItemList.size() + "件");
        oneMoreProductLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 显示单条商品
     * @param orderItemList
     */
    private void showSingleItem(List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> orderItemList) {
        // The single layout always takes element 0 for both the name and the picture.
        oneMoreProductLayout.setVisibility(GONE);
        singleViewLayout.setVisibility(VISIBLE);
        itemText.setText(orderItemList.get(0).getCommdtyName());
        // The picture loads only when the first item has a non-empty URL list.
        if (orderItemList != null && orderItemList.get(0) != null && GeneralUtils.isNotNullOrZeroSize(orderItemList.get(0).getImageUrlList())) {
            ImageLoaderUtil.getInstance().displayImage(getContext(), ImageURIBuilder.getSpellImageUrl(orderItemList.get(0).getImageUrlList().get(0), "400", "400"), itemImage);
        }
    }
}
