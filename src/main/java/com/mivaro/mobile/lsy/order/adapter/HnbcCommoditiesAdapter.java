/*
 * Binds the commodity rows of a single order into a ListView, one row per order item, with a view
 * holder cached in each row's tag. The parent order's numbers, status code, prototype flag and
 * bean are fixed at construction and shared by every row. They decide the price text and whether
 * the return status is written, and they are what a tap reports. Each getView call inflates or
 * reuses a row, then fills the image, texts and two tag groups from the item. If any exception
 * occurs while filling, the whole row is blanked instead of being left half-filled.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.custom.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.ActivityTagAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.CmmdtyTagAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.order.custom.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.order.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HnbcCommoditiesAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Order items shown, one per row; a null list is treated as empty by getCount.
     */
    private List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> infos = new ArrayList<>();
    private OrderListItemClick itemClick;
    private String orderNo;
    private String b2cOrderNo;
    /**
     * Status code of the parent order. Codes 9 and 10 together with prototype flag "1" replace the
     * price, and codes 10 and 40 skip writing the return status.
     */
    private String orderStatu;
    private String protoTypeFlag;
    /**
     * Parent order bean, handed back unchanged to the click callback from every row.
     */
    private MiningSalesListBean.DataBean.OrderListBean listBean;

    public HnbcCommoditiesAdapter(Context mContext, List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> infos, OrderListItemClick itemClick, String orderNo, String b2cOrderNo,
                                  String orderStatu,String protoTypeFlag,MiningSalesListBean.DataBean.OrderListBean listBean) {
        this.mContext = mContext;
        this.infos = infos;
        this.itemClick = itemClick;
        this.orderNo = orderNo;
        this.b2cOrderNo = b2cOrderNo;
        this.orderStatu = orderStatu;
        this.protoTypeFlag = protoTypeFlag;
        this.listBean = listBean;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not asked for any position.
        return infos == null ? 0 : infos.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReportHolder viewHolder;
        // Views are looked up once per inflated row and cached in its tag; a recycled row goes
        // straight to the holder.
        if (convertView == null) {
            viewHolder = new ReportHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_hnbc_item_miningorder_list_middle_item, null);
            viewHolder.commodityImage = (ImageView) convertView.findViewById(R.id.order_list_middlle_img_fl);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.order_list_middle_name_tv);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.goods_price);
            viewHolder.quantityText = (TextView) convertView.findViewById(R.id.goods_num);
            viewHolder.propertyText = (TextView) convertView.findViewById(R.id.order_list_middle_property_tv);
            viewHolder.returnStatusText = (TextView) convertView.findViewById(R.id.order_list_middle_return_tv);
            viewHolder.colorText = (TextView) convertView.findViewById(R.id.order_list_middle_color_tv);

            //商品和活动标签的FlowLayout
            viewHolder.tagFlowLayout = (FlowLayout) convertView.findViewById(R.id.item_tag_flowlayout);
            viewHolder.cmmdtyTagGroup = (FlowGroup) convertView.findViewById(R.id.fg_cmmdty_tag);
            viewHolder.activityTagGroup = (FlowGroup) convertView.findViewById(R.id.fg_activity_tag);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ReportHolder) convertView.getTag();
        }

        final MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean info = infos.get(position);
        // A null item returns the row without binding or attaching a click listener.
        if (info == null){
            return convertView;
        }
        try {
            List<String> imageUrlList = info.getImageUrlList();
            // Target type "2" uses a separate placeholder. In both branches only the first URL is
            // loaded, with 400 and 400 passed to getSpellImageUrl. The placeholder is set directly
            // when the list is null or empty.
            if ("2".equals(info.getOrderItemTargetType())) {
                if (imageUrlList != null && !imageUrlList.isEmpty()) {
                    ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(imageUrlList.get(0), "400", "400"),
                            viewHolder.commodityImage, R.mipmap.lsy_order_insurance_new_img);
                } else {
                    viewHolder.commodityImage.setImageResource(R.mipmap.lsy_order_insurance_new_img);
                }
            } else {
                if (imageUrlList != null && !imageUrlList.isEmpty()) {
                    ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(imageUrlList.get(0), "400", "400"),
                            viewHolder.commodityImage, R.drawable.bg_default_goods_img_160);
                } else {
                    viewHolder.commodityImage.setImageResource(R.drawable.bg_default_goods_img_160);
                }
            }
            viewHolder.nameText.setText(info.getCommdtyName());
            // Example: flag "1" with status "9" shows the fixed price_x string. With status "5", a
            // non-empty original price goes through retained2SignificantFigures into the price
            // string. A null or empty price clears the text, so a recycled row does not keep the
            // previous price.
            if (!TextUtils.isEmpty(protoTypeFlag) && "1".equals(protoTypeFlag)
                    && ("9".equals(orderStatu) || "10".equals(orderStatu))) {
                viewHolder.priceText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price_x));
            } else {
                if(!StringUtil.isEmpty(info.getOriginalPrice())){
                    String originalPrice = GeneralUtils.retained2SignificantFigures(info.getOriginalPrice());
                    viewHolder.priceText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price, originalPrice));
                }else{
                    viewHolder.priceText.setText("");
                }
            }
            viewHolder.quantityText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_quantity,info.getQuantity()));
            viewHolder.propertyText.setText(info.getDesc1());
            viewHolder.colorText.setText(info.getDesc2());
            if (!"10".equals(orderStatu) && !"40".equals(orderStatu)) {
                viewHolder.returnStatusText.setText(info.getOrderItemstatus());
            }

            // Each tag group is shown only when its list has items and is hidden otherwise. The
            // group's adapter is created the first time that group is filled. Later binds on the
            // recycled row pass the new list through setData, so one adapter lives with each
            // group.
            if (GeneralUtils.isNotNullOrZeroSize(info.getCmmdtyTagList())) {
                viewHolder.cmmdtyTagGroup.setVisibility(View.VISIBLE);
                // A group that reports itself expanded is put back into expand mode before its
                // data is replaced.
                if (viewHolder.cmmdtyTagGroup.isExpanded()) {
                    viewHolder.cmmdtyTagGroup.setDisplayModeExpand();
                }

                AbFlowGroupAdapter adapter = viewHolder.cmmdtyTagGroup.getItemAdapter();
                if (adapter == null) {
                    CmmdtyTagAdapter tagAdapter = new CmmdtyTagAdapter(info.getCmmdtyTagList());
                    viewHolder.cmmdtyTagGroup.setItemAdapter(tagAdapter);
                } else {
                    adapter.setData(info.getCmmdtyTagList());
                }
            } else {
                viewHolder.cmmdtyTagGroup.setVisibility(View.GONE);
            }

            // Activity tags follow the same show, hide and adapter-reuse rules as the commodity
            // tags above.
            if (GeneralUtils.isNotNullOrZeroSize(info.getActivityTagList())) {
                viewHolder.activityTagGroup.setVisibility(View.VISIBLE);
                if (viewHolder.activityTagGroup.isExpanded()) {
                    viewHolder.activityTagGroup.setDisplayModeExpand();
                }

                AbFlowGroupAdapter adapter = viewHolder.activityTagGroup.getItemAdapter();
                if (adapter == null) {
                    ActivityTagAdapter tagAdapter = new ActivityTagAdapter(info.getActivityTagList());
                    viewHolder.activityTagGroup.setItemAdapter(tagAdapter);
                } else {
                    adapter.setData(info.getActivityTagList());
                }
            } else {
                viewHolder.activityTagGroup.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.commodityImage.setImageResource(R.drawable.bg_default_goods_img_160);
            viewHolder.nameText.setText("");
            viewHolder.priceText.setText("");
            viewHolder.quantityText.setText("");
            viewHolder.propertyText.setText("");
            viewHolder.colorText.setText("");
            viewHolder.returnStatusText.setText("");
            viewHolder.cmmdtyTagGroup.setVisibility(View.GONE);
            viewHolder.activityTagGroup.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind. A tap on any commodity row reports the parent
        // order's two numbers, three empty strings and the parent bean, not the tapped item.
        // Exceptions from the callback are caught and printed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (itemClick != null) {
                        itemClick.clicked(orderNo, b2cOrderNo, "","", "",  listBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return convertView;
    }

    /**
     * Holder stored in each row's tag; its fields are filled once at inflation and reused for
     * every item later bound to that row.
     */
    public class ReportHolder {
        private ImageView commodityImage;//商品图片
        private TextView nameText;//商品名称
        private TextView priceText;//商品原价
        private TextView quantityText;//商品数量
        private TextView propertyText;//商品属性
        private TextView returnStatusText;//商品退货状态
        private TextView colorText;//商品颜色

        private FlowLayout tagFlowLayout;
        private FlowGroup cmmdtyTagGroup, activityTagGroup;
    }
}
