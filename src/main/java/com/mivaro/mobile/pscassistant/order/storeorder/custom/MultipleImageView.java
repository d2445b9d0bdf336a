/*
 * Shows the items of an order either as a single product with its image, name and properties, or
 * as a horizontal strip of images when there are several. initMultipleData is the entry point:
 * after initViews has bound the child views in the constructor, it chooses a branch by list size
 * and toggles the two areas so that only one is visible. MultipleImageAdapter feeds the strip,
 * reusing row views through a holder and loading each image through ImageLoaderUtil with a default
 * placeholder.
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

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.lsy.components.view.HorizontalListView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.Util;

import java.util.List;

/*
 * 显示一张图片或多张图片视图
 * */
public class MultipleImageView extends LinearLayout {
    private ImageView itemImage ;
    private TextView titleText ;
    private TextView infoText ;
    private RelativeLayout singleLayout ;
    private HorizontalListView multipleList ;

    public MultipleImageView(Context context) {
        this(context,null);
    }

    public MultipleImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MultipleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews() ;
    }
    /**
     * 初始化控件
     */
    private void initViews(){
        View.inflate(getContext(), R.layout.pos_order_view_multiple_item_image,this);
        itemImage = (ImageView) findViewById(R.id.mining_sales_list_item_image);
        titleText = (TextView) findViewById(R.id.mining_sales_list_item_text);
        infoText = (TextView) findViewById(R.id.tv_order_list_product_info);
        singleLayout = (RelativeLayout) findViewById(R.id.singal_view_layout) ;
        multipleList = (HorizontalListView) findViewById(R.id.hlv_multiple_image) ;
    }

    /**
     * 以横向列表显示多个商品图片
     */
    private void showMultipleImages(List<OrderItemBean> orderItemList, Context context, OnClickListener listener){
        multipleList.setVisibility(VISIBLE);
        singleLayout.setVisibility(GONE);
        multipleList.setAdapter(new MultipleImageAdapter(orderItemList,context));
        // The click listener is set on the whole strip with setOnClickListener, not on each item,
        // and only in this branch.
        multipleList.setOnClickListener(listener);

    }

    /**
     * 显示单个商品的图片、名称及属性
     */
    private void showSingleItem(Context context,List<OrderItemBean> itemList){
        multipleList.setVisibility(GONE);
        singleLayout.setVisibility(VISIBLE);
        // Reads only the first element; initMultipleData calls this method only when the list
        // holds exactly one item.
        titleText.setText(itemList.get(0).getCmmdtyName());
        // When the property is null, infoText is not written and keeps its earlier text.
        if (itemList.get(0).getProperty() != null) {
            infoText.setText(Util.formatListToString(itemList.get(0).getProperty()));
        }
        if (itemList != null && itemList.get(0) != null && GeneralUtils.isNotNull(itemList.get(0).getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(itemList.get(0).getImageUrl(), "400", "400"), itemImage, R.mipmap.pos_order_default_backgroud);
        }
    }

    public void initMultipleData(Context context, List<OrderItemBean> itemList, OnClickListener listener){
        // A null or empty list leaves both areas as they were, and neither branch runs.
        if (GeneralUtils.isNotNullOrZeroSize(itemList)){
            if (itemList.size() == 1){
                showSingleItem(context,itemList);
            }else {
                showMultipleImages(itemList,context,listener);
            }
        }
    }

    private class MultipleImageAdapter extends BaseAdapter{
        List<OrderItemBean> orderItemList;
        Context ctx;
        public MultipleImageAdapter(List<OrderItemBean> orderItemList, Context ctx) {
            this.orderItemList = orderItemList;
            this.ctx = ctx;
        }

        @Override
        public int getCount() {
            return orderItemList == null ? 0 : orderItemList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null past the end instead of throwing, while getView indexes the list
            // directly.
            if (orderItemList != null && orderItemList.size() > position) {
                return orderItemList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids do not stay with their items when the list
            // changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            // A new row is inflated with the parent but with attachToRoot false, as adapters
            // require, and its holder is stored as the tag; a recycled row gets its holder back
            // from that tag.
            if (convertView == null) {
                holder = new ViewHolder2();
                convertView = LayoutInflater.from(ctx).inflate(R.layout.pos_order_item_multiple_image, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_multiple_item_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            // An empty or null URL skips the load, which leaves a recycled row's image view as it
            // was.
            if (GeneralUtils.isNotNullOrZeroLenght(orderItemList.get(position).getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(ctx, ImageURIBuilder.getSpellImageUrl(orderItemList.get(position).getImageUrl(), "400", "400"), holder.image, R.mipmap.pos_order_default_backgroud);
            }
            return convertView;
        }

        class ViewHolder2{
            ImageView image;
        }

    }
}
