/*
 * A compact order-item preview: one item shows its image, name and spec text, and several items
 * show a horizontal strip of thumbnails. Callers pass the list to initMultipleData, which picks a
 * mode by list size and toggles two sibling containers so only one is visible. In multi mode a new
 * adapter is built over the caller's list each time, and the click listener goes on the strip.
 * Both modes load images through the shared image loader with a 400 by 400 URL and a default
 * placeholder.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.constants;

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

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.components.view.HorizontalListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSOrderDetailBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

public class MultipleImageView extends LinearLayout {
    private TextView titleText;
    private ImageView productImage;
    private HorizontalListView multipleList;
    private RelativeLayout singleLayout;
    private TextView specifyText;

    public MultipleImageView(Context context) {
        this(context,null);
    }

    public MultipleImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors chain here, so every instance inflates its children before any
     * other method runs; the view fields are null until initViews completes.
     */
    public MultipleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the layout's children to this LinearLayout, which is
        // why the findViewById calls below are made on this view.
        View.inflate(getContext(), R.layout.view_multiple_image,this);
        productImage = (ImageView) findViewById(R.id.mining_sales_list_item_image);
        titleText = (TextView) findViewById(R.id.mining_sales_list_item_text);
        specifyText = (TextView) findViewById(R.id.tv_order_list_product_info);
        singleLayout = (RelativeLayout) findViewById(R.id.singal_view_layout);
        multipleList = (HorizontalListView) findViewById(R.id.hlv_multiple_image);
    }

    /**
     * 显示多个对象的图片列表
     */
    private void showMultipleImages(List<GSOrderDetailBean.DataBean.OrderItemBean> orderItemBeen, Context content, OnClickListener clickListener){
        // Each display mode sets both visibilities, so switching between single and multiple data
        // on a reused view leaves exactly one container shown.
        multipleList.setVisibility(View.VISIBLE);
        singleLayout.setVisibility(View.GONE);
        // The adapter holds the caller's list directly, so changes to that list appear only after
        // the list view redraws.
        MultipleImageAdapter mMultipleImageAdapter = new MultipleImageAdapter(orderItemBeen, content);
        multipleList.setAdapter(mMultipleImageAdapter);
        // The click listener is attached only in this mode; showSingleItem never receives it.
        multipleList.setOnClickListener(clickListener);
    }

    /**
     * 图片列表Adapter
     */
    private class MultipleImageAdapter extends BaseAdapter {
        List<GSOrderDetailBean.DataBean.OrderItemBean> orderItemList;
        Context ctx;
        public MultipleImageAdapter(List<GSOrderDetailBean.DataBean.OrderItemBean> orderItemBeen, Context content) {
            orderItemList = orderItemBeen;
            ctx = content;
        }

        @Override
        public int getCount() {
            // A null list gives zero rows, so the list view draws nothing.
            return orderItemList == null ? 0 :orderItemList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for a null list or a position past the end, rather than throwing.
            return (orderItemList != null &&orderItemList.size() > position) ? orderItemList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows carry their ViewHolder2 in the tag, so findViewById runs only when a
            // row is first inflated.
            ViewHolder2 holder = null;
            if(convertView == null) {
                holder = new ViewHolder2();
                convertView = LayoutInflater.from(ctx).inflate(R.layout.item_multiple_image, parent, false);
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_multiple_item_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            // The URL is read straight from the item at this position, with no null check on it
            // here, unlike the single-item path.
            ImageLoaderUtil.getInstance().displayImage(ctx, ImageURIBuilder.getSpellImageUrl(orderItemList.get(position).getImageUrl(), "400", "400"), holder.imageView, R.mipmap.default_backgroud);

            return convertView;
        }

        class ViewHolder2 {
            ImageView imageView;
        }
    }

    /**
     * 显示单个对象的信息即图片标题等
     * @param content
     * @param orderItemBeen
     */
    private void showSingleItem(Context content,List<GSOrderDetailBean.DataBean.OrderItemBean> orderItemBeen) {
        // Only element 0 is shown; callers reach this method only with a list of size one.
        multipleList.setVisibility(View.GONE);
        singleLayout.setVisibility(View.VISIBLE);
        titleText.setText(orderItemBeen.get(0).getCmmdtyName());
        specifyText.setText(orderItemBeen.get(0).getSpecify());
        // The image is requested only when the first item has a non-null URL; otherwise
        // productImage keeps whatever it showed before.
        if(orderItemBeen != null && orderItemBeen.get(0) != null && GeneralUtils.isNotNull(orderItemBeen.get(0).getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(content, ImageURIBuilder.getSpellImageUrl(orderItemBeen.get(0).getImageUrl(),"400","400"), productImage, R.mipmap.default_backgroud);
        }
    }

    public void initMultipleData(Context context, List<GSOrderDetailBean.DataBean.OrderItemBean> beans, OnClickListener clickListener) {
        // A null or empty list returns without changing visibility, so the view keeps its previous
        // content.
        if(!GeneralUtils.isNotNullOrZeroSize(beans)) {
            return;
        }
        // For example, one item shows the single layout with its name and spec, and three items
        // show three thumbnails in the strip.
        if(beans.size() == 1) {
            showSingleItem(context, beans);
        }else {
            showMultipleImages(beans, context, clickListener);
        }
    }
}
