/*
 * Fills an expandable list for a sales order detail page. Each group is one multi-level order
 * block, and its children are the block's order items. The base CommonExpandableListAdapter
 * supplies the layouts, view holders, dataList and appContext. This class picks the two row
 * layouts and binds the group header and each item row. The group header shows a name and a
 * channel icon chosen by type code. Each item row shows the name, price, quantity, image and
 * joined properties, plus a return-detail button. That button opens the return page for the item's
 * B2B order item code.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.SalesDetailsInfo;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.util.TimesUtils;

/**
 * 商品详情多级订单
 */
public class SalesDetailProductInfoAdapter extends CommonExpandableListAdapter<SalesDetailsInfo.SaleOrderMultiLevelVo> {

    /**
     * Context used for image loading and page navigation. Price and quantity text come from the
     * base class's appContext instead.
     */
    private Context pageContext;

    public SalesDetailProductInfoAdapter(Context context, Context pageContext) {
        super(context);
        this.pageContext = pageContext;
    }

    @Override
    protected int getGroupLayoutResID(int groupPosition) {
        return R.layout.lsy_order_item_sales_product_title;
    }

    @Override
    protected int getChildLayoutResID(int groupPosition, int childPosition) {
        return R.layout.lsy_order_item_sales_product_detail;
    }

    @Override
    protected void updateGroupUI(int groupPosition, SalesDetailsInfo.SaleOrderMultiLevelVo obj, ViewHolder holder) {
        TextView storeName = (TextView) holder.findViewById(R.id.order_list_top_store_name_tv);
        ImageView imChannel = (ImageView) holder.findViewById(R.id.order_list_top_store_iv);
        TextView storeTag = (TextView) holder.findViewById(R.id.iv_order_list_top_channel);
        // The tag is hidden first and shown again only for channel types "1" and "2". This keeps a
        // recycled header from showing a stale tag.
        storeTag.setVisibility(View.GONE);

        String channelType = obj.getMultiLevelType();
        String name = obj.getMultiLevelName();

        if (!TextUtils.isEmpty(name)) {
            storeName.setText(name);
        } else {
            // An explicit empty string clears the name left by a recycled header.
            storeName.setText("");
        }

        // Type "1" and type "2" show an icon and the tag. Type "3" shows the store icon without
        // the tag. Any other value, or no value, hides the icon.
        if (!TextUtils.isEmpty(channelType)) {
            imChannel.setVisibility(View.VISIBLE);
            if ("1".equals(channelType)) {//平台自营
                imChannel.setImageResource(R.mipmap.lsy_order_icon_suning_lion);
                storeTag.setVisibility(View.VISIBLE);
            } else if ("2".equals(channelType)) {//公司自营
                imChannel.setImageResource(R.mipmap.lsy_order_cstore);
                storeTag.setVisibility(View.VISIBLE);
            } else if ("3".equals(channelType)) {//门店自营
                imChannel.setImageResource(R.drawable.lsy_order_sales_details_mendian);
            } else {
                imChannel.setVisibility(View.GONE);
            }
        } else {
            imChannel.setVisibility(View.GONE);
        }

        //首个分组不显示分隔线
        if (groupPosition == 0) {
            holder.setGone(R.id.view_divider);
        } else {
            holder.setVisible(R.id.view_divider);
        }
    }

    @Override

    protected void updateChildUI(int groupPosition, int childPosition, SalesDetailsInfo.SaleOrderMultiLevelVo obj, ViewHolder holder) {

        // The first item in each group has no divider line above it, and later items show one.
        if (childPosition == 0) {
            holder.setGone(R.id.view_divider_line);
        } else {
            holder.setVisible(R.id.view_divider_line);
        }

        // childPosition indexes the group's item list directly, so it must be less than that
        // list's size. getChildrenCount reports that same size.
        SalesDetailsInfo.DataBean.OrderItemBean orderItemBean = obj.getSaleOrderItemVoList().get(childPosition);
        holder.setText(R.id.goods_name, orderItemBean.getCmmdtyName());
        holder.setText(R.id.goods_price, Utils.formatPrice(appContext, orderItemBean.getSellPrice()));
        TextView cmmdtyNumTv = (TextView) holder.findViewById(R.id.goods_num);
        if (cmmdtyNumTv != null) {
            if (!TextUtils.isEmpty(orderItemBean.getQuantity())) {
                // The quantity text is the fixed prefix string followed by the raw quantity. An
                // empty quantity clears the field.
                cmmdtyNumTv.setText(appContext.getString(R.string.lsy_order_mining_sales_order_detai_cmmdty_num_x));
                cmmdtyNumTv.append(orderItemBean.getQuantity());
            } else {
                cmmdtyNumTv.setText("");
            }
        }
        ImageView imageView = (ImageView) holder.findViewById(R.id.im_goods);
        if (imageView != null) {
            // Items with target type "2" use the insurance image as both placeholder and fallback.
            // All other items use the product icon.
            if ("2".equals(orderItemBean.getItemTargetType())) {
                if (!TextUtils.isEmpty(orderItemBean.getImageUrl())) {
                    ImageLoaderUtil.getInstance().displayImage(pageContext, orderItemBean.getImageUrl(),
                            imageView, R.mipmap.lsy_order_insurance_new_img);
                } else {
                    imageView.setImageResource(R.mipmap.lsy_order_insurance_new_img);
                }
            } else {
                if (!TextUtils.isEmpty(orderItemBean.getImageUrl())) {
                    ImageLoaderUtil.getInstance().displayImage(
                            pageContext,
                            orderItemBean.getImageUrl(),
                            imageView
                            , R.mipmap.lsy_order_detail_product_icon);
                } else {
                    imageView.setImageResource(R.mipmap.lsy_order_detail_product_icon);
                }
            }
        }
        // Property values are joined with a tab-pipe-tab separator, and each value is followed by
        // a tab. For example, ["Red","XL"] becomes "Red\t|\tXL\t".
        if (GeneralUtils.isNotNullOrZeroSize(orderItemBean.getProperty())) {
            StringBuilder property = new StringBuilder();
            int i = 0;
            for (SalesDetailsInfo.DataBean.OrderItemBean.OrderItemPropertyBean orderItemProperty
                    : orderItemBean.getProperty()) {
                if (i > 0) {
                    property.append("|");
                    property.append("\t");
                }
                i++;
                property.append(orderItemProperty.getValue());
                property.append("\t");
            }
            holder.setText(R.id.tv_desc, property.toString());
        } else {
            holder.setText(R.id.tv_desc, "");
        }
        // The return button appears only when the item's flag is exactly "0".
        if ("0".equals(orderItemBean.getReturnDetailButton())) {
            holder.setVisible(R.id.tv_detail_order_return);
        } else {
            holder.setGone(R.id.tv_detail_order_return);
        }
        int viewRes = R.id.tv_detail_order_return;
        holder.findViewById(viewRes);
        // The listener is set again on every bind. It captures this item's order item code, so a
        // recycled row opens the correct return page.
        holder.setOnClickListener(viewRes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (TimesUtils.isFastDoubleClick()) {
                        return;
                    }
                    LsyOrderSuningIntent intent = new LsyOrderSuningIntent(pageContext);
                    intent.toSalesReturnDetail(orderItemBean.getB2bOrderItemCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the item bean for the child position, matching the item that updateChildUI
        // binds.
        return dataList.get(groupPosition).getSaleOrderItemVoList().get(childPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return dataList.get(groupPosition).getSaleOrderItemVoList().size();
    }
}
