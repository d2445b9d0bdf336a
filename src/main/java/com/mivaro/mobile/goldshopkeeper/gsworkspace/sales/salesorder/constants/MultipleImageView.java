/*
 * Renders the products of one sales order line either as a single-product card or as a horizontal
 * strip of thumbnails. initMultipleData is the entry point: it picks the single card when the list
 * holds exactly one item and the strip otherwise, toggling the two containers so only one is
 * visible. The child views are looked up once at construction by inflating the layout into this
 * view, so the show methods can run any time after that. The static formatListToString joins
 * product property values into display text and does not touch the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.constants;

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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

/**
 * A LinearLayout that holds both display modes at once; the view fields are filled by initViews
 * and reused on every call to initMultipleData, so a reused instance switches mode through
 * visibility alone.
 */
public class MultipleImageView extends LinearLayout {

    private ImageView image;
    private TextView titleText;
    private TextView specifyText;
    private TextView lanATag;
    /**
     * singleLayout and multipleListView are the two mode containers; each show method sets one
     * VISIBLE and the other GONE.
     */
    private RelativeLayout singleLayout;
    private HorizontalListView multipleListView;


    public MultipleImageView(Context context) {
        this(context, null);
    }

    public MultipleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the child views are inflated and bound once, before
     * any caller can use the public methods.
     */
    public MultipleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Inflating with this as the root attaches the layout's children to this view, which is
        // what lets the findViewById calls below find them.
        inflate(getContext(), R.layout.view_multiple_image, this);
        image = (ImageView) findViewById(R.id.mining_sales_list_item_image);
        titleText = (TextView) findViewById(R.id.mining_sales_list_item_text);
        specifyText = (TextView) findViewById(R.id.tv_order_list_product_info);
        singleLayout = (RelativeLayout) findViewById(R.id.singal_view_layout);
        lanATag = (TextView) findViewById(R.id.tv_single_lan_a_tag);
        multipleListView = (HorizontalListView) findViewById(R.id.hlv_multiple_image);
    }

    /**
     * 显示多张图片的视图
     */
    private void showMultipleImages(List<GSSalesOrderListBean.DataBean.DataListBean.OrderItemBean> list, Context context, OnClickListener clickListener) {
        // Hides the single card so a view earlier used for a one-item order doesn't keep showing
        // it.
        multipleListView.setVisibility(VISIBLE);
        singleLayout.setVisibility(GONE);
        // A new adapter is built on each call and holds the caller's list reference, so later
        // changes to that list need a fresh call to appear.
        multipleListView.setAdapter(new MultipleImageAdapter(list, context));
        // The click listener is set on the strip as a whole, not on individual thumbnails.
        multipleListView.setOnClickListener(clickListener);
    }

    /**
     * 显示一张图片的视图
     */
    private void showSingleImage(Context context, List<GSSalesOrderListBean.DataBean.DataListBean.OrderItemBean> list) {
        // Reads only element 0; the list must not be empty, which initMultipleData ensures by
        // routing here only when the size is exactly 1.
        if (list != null && list.get(0) != null) {
            multipleListView.setVisibility(GONE);
            singleLayout.setVisibility(VISIBLE);
            titleText.setText(list.get(0).getCmmdtyName());
            specifyText.setText(list.get(0).getSpecify());
            // When the item has no image URL the loader isn't called, and the ImageView keeps
            // whatever it showed before.
            if (GeneralUtils.isNotNull(list.get(0).getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder
                                .getSpellImageUrl(list.get(0).getImageUrl(), "400", "400"),
                        image, R.mipmap.default_backgroud);
            }
            if (GeneralUtils.isNotNullOrZeroLenght(list.get(0).getBlueaVoucher()) && SalesConstant.USED_LAN_A.equals(list.get(0).getBlueaVoucher())) {
                lanATag.setVisibility(GONE);
            } else {
                lanATag.setVisibility(GONE);
            }
        }
    }

    /**
     * Builds a line of property values, each followed by two spaces, skipping any property whose
     * name or value GeneralUtils reports as null or zero length; the name is checked but never
     * printed. For example, properties (colour, red), (size, blank) and (weight, 5g) yield "red
     * 5g  " with a trailing separator. A null or empty list returns an empty string.
     */
    public static String formatListToString(List<GSSalesOrderListBean.DataBean.DataListBean.OrderItemBean.PropertyBean> list) {
        StringBuffer stringBuffer = new StringBuffer("");
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (GeneralUtils.isNotNullOrZeroLenght(list.get(i).getName()) && GeneralUtils.isNotNullOrZeroLenght(list.get(i).getValue())) {
                    stringBuffer.append(list.get(i).getValue() + "  ");
                }
            }
            return stringBuffer.toString();
        } else {
            return "";
        }
    }

    /**
     * 入口方法：一个商品显示单图，多个商品显示多图
     */
    public void initMultipleData(Context context, List<GSSalesOrderListBean.DataBean.DataListBean.OrderItemBean> list, OnClickListener clickListener) {
        // A null or empty list leaves the view untouched, so earlier content and visibility stay
        // as they were.
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            // Exactly one item shows the detailed card; two or more show the thumbnail strip.
            if (list.size() == 1) {
                showSingleImage(context, list);
            } else {
                showMultipleImages(list, context, clickListener);
            }
        }
    }


    /**
     * 多图展示Adapter
     */
    private class MultipleImageAdapter extends BaseAdapter {
        List<GSSalesOrderListBean.DataBean.DataListBean.OrderItemBean> orderItemList;
        Context ctx;

        public MultipleImageAdapter(List<GSSalesOrderListBean.DataBean.DataListBean.OrderItemBean> orderItemList, Context context) {
            this.orderItemList = orderItemList;
            this.ctx = context;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows so the strip renders empty instead of failing.
            return orderItemList == null ? 0 : orderItemList.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions past the end return null rather than throwing.
            if (orderItemList != null && orderItemList.size() > position) {
                return orderItemList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids shift whenever the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Only fresh rows inflate the item layout and store a ViewHolder in the tag; recycled
            // rows reuse it and skip the findViewById lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(ctx).inflate(R.layout.item_multiple_image, parent, false);
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_multiple_item_image);
                holder.tagText = (TextView) convertView.findViewById(R.id.tv_lan_a_tag);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every bind reloads the image into the holder's view, overwriting whatever a recycled
            // row showed.
            ImageLoaderUtil.getInstance().displayImage(ctx, ImageURIBuilder
                            .getSpellImageUrl(orderItemList.get(position).getImageUrl(), "400", "400"),
                    holder.imageView, R.mipmap.default_backgroud);
            if (GeneralUtils.isNotNullOrZeroLenght(orderItemList.get(position).getBlueaVoucher()) && SalesConstant.USED_LAN_A.equals(orderItemList.get(position).getBlueaVoucher())) {
                holder.tagText.setVisibility(GONE);
            } else {
                holder.tagText.setVisibility(GONE);
            }
            return convertView;
        }

        /**
         * Caches the two child views of one row; stored as the row view's tag.
         */
        class ViewHolder {
            ImageView imageView;
            TextView tagText;
        }
    }
}
