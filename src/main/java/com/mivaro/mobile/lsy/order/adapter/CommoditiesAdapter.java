/*
 * Binds the line items of one order into rows of a list, showing at most three rows until the
 * caller switches to expanded mode through setListExpandState. Each row is inflated once, its
 * child views are cached in a ReportHolder kept as the view tag, and getView rebinds image, name,
 * price, quantity, two description lines, status, tip, two tag groups and divider on every call.
 * The order-level values given to the constructor are not per item; they go unchanged to the click
 * callback whichever row is tapped.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.custom.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.ActivityTagAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.CmmdtyTagAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.order.custom.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommoditiesAdapter extends BaseAdapter {
    /**
     * The constructor replaces this default with the caller's list, so it may end up null;
     * getCount treats null as empty.
     */
    private List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> infos = new ArrayList<>();
    private Context mContext;
    private OrderListItemClick itemClick;
    private String orderNo;
    private String b2cOrderNo;
    /**
     * Status code checked in getView: "9" or "10" replaces every row's price with a fixed string.
     */
    private String orderStatu;
    private MiningSalesListBean.DataBean.OrderListBean listBean;
    /**
     * Starts from the constructor argument and changes only through setListExpandState; getCount
     * reads it to decide whether rows past the third are shown.
     */
    private boolean isExpanded = false;

    public CommoditiesAdapter(Context context, List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> infos, OrderListItemClick itemClick,String orderNo,String b2cOrderNo,String orderStatu,MiningSalesListBean.DataBean.OrderListBean listBean, boolean isExpanded) {
        this.mContext = context;
        this.infos = infos;
        this.itemClick = itemClick;
        this.orderNo = orderNo;
        this.b2cOrderNo = b2cOrderNo;
        this.orderStatu = orderStatu;
        this.listBean = listBean;
        this.isExpanded = isExpanded;
    }

    @Override
    public int getCount() {
        if (infos == null) {
            return 0;
        }
        if (infos.size() <= 3) {
            return infos.size();
        }
        if (isExpanded) {
            return infos.size();
        }
        return 3;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ReportHolder reportHolder = null;
        // A new row is inflated and its child views looked up once. Recycled rows reuse the holder
        // from the tag, so anything set here, such as the price cover layer, is applied per
        // inflation and not per bind.
        if (convertView == null) {
            reportHolder = new ReportHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_item_miningorder_list_middle_item, null);
            reportHolder.productImage = (ImageView) convertView.findViewById(R.id.order_list_middlle_img_fl);
            reportHolder.nameText = (TextView) convertView.findViewById(R.id.order_list_middle_name_tv);
            reportHolder.priceText = (TextView) convertView.findViewById(R.id.goods_price);
            WaterMarkUtils.setPriceCoverLayer(reportHolder.priceText);
            reportHolder.quantityText = (TextView) convertView.findViewById(R.id.goods_num);
            reportHolder.propertyText = (TextView) convertView.findViewById(R.id.order_list_middle_property_tv);
            reportHolder.returnText = (TextView) convertView.findViewById(R.id.order_list_middle_return_tv);
            reportHolder.colorText = (TextView) convertView.findViewById(R.id.order_list_middle_color_tv);
            reportHolder.tagFlowLayout = (FlowLayout) convertView.findViewById(R.id.item_tag_flowlayout);
            reportHolder.cmmdtyTagGroup = (FlowGroup) convertView.findViewById(R.id.fg_cmmdty_tag);
            reportHolder.activityTagGroup = (FlowGroup) convertView.findViewById(R.id.fg_activity_tag);
            reportHolder.dividerView = convertView.findViewById(R.id.view_divider_line);
            reportHolder.tipsLayout = (LinearLayout) convertView.findViewById(R.id.ll_tips);
            reportHolder.tipsText = (TextView) convertView.findViewById(R.id.tv_tips);
            convertView.setTag(reportHolder);
        } else {

            reportHolder = (ReportHolder) convertView.getTag();
        }
        // A null entry returns early, leaving whatever a recycled row showed before.
        final MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean itemListBean = infos.get(position);
        if (itemListBean == null) return convertView;
        // Any exception while binding is logged and leaves the row partly bound. The click
        // listener below is still set.
        try {
            List<String> contentsId = itemListBean.getImageUrlList();
            //非保险商品
            if (!"2".equals(itemListBean.getOrderItemTargetType())) {
                if (contentsId != null && !contentsId.isEmpty()) {
                    String imgurl = contentsId.get(0);
                    String tempSpec = ImageURIBuilder.getSpellImageUrl(imgurl, "400", "400");
                    ImageLoaderUtil.getInstance().displayImage(mContext, tempSpec, reportHolder.productImage, R.mipmap.lsy_order_order_detail_product_icon);
                } else {
                    reportHolder.productImage.setImageResource(R.mipmap.lsy_order_order_detail_product_icon);
                }
            } else {
                if (contentsId != null && !contentsId.isEmpty()) {
                    String imgurl = contentsId.get(0);
                    String tempSpec = ImageURIBuilder.getSpellImageUrl(imgurl, "400", "400");
                    ImageLoaderUtil.getInstance().displayImage(mContext, tempSpec, reportHolder.productImage, R.mipmap.lsy_order_insurance_new_img);
                } else {
                    reportHolder.productImage.setImageResource(R.mipmap.lsy_order_insurance_new_img);
                }
            }
            //商品名称
            reportHolder.nameText.setText(itemListBean.getCommdtyName());

            // Status "9" or "10" overrides the price for every row. Otherwise the original price
            // is formatted through GeneralUtils, and an empty price clears the text so a recycled
            // row does not keep the previous item's price.
            if (("9".equals(orderStatu) || "10".equals(orderStatu))) {
                reportHolder.priceText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price_x));
            } else {
                if (!TextUtils.isEmpty(itemListBean.getOriginalPrice())) {
                    String price = GeneralUtils.retained2SignificantFigures(itemListBean.getOriginalPrice());
                    reportHolder.priceText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_price, price));
                } else {
                    reportHolder.priceText.setText("");
                }
            }
            //商品购买数量
            reportHolder.quantityText.setText(mContext.getString(R.string.lsy_order_mining_sales_order_item_quantity, itemListBean.getQuantity()));

            //商品属性Desc1
            if (TextUtils.isEmpty(itemListBean.getDesc1())) {
                // Visibility is set in both branches because rows are recycled; only hiding would
                // leave a view shown from an earlier item.
                reportHolder.propertyText.setVisibility(View.GONE);
            } else {
                reportHolder.propertyText.setVisibility(View.VISIBLE);
                reportHolder.propertyText.setText(itemListBean.getDesc1());
            }
            //商品颜色desc2
            if (TextUtils.isEmpty(itemListBean.getDesc2())) {
                reportHolder.colorText.setVisibility(View.GONE);
            } else {
                reportHolder.colorText.setVisibility(View.VISIBLE);
                reportHolder.colorText.setText(itemListBean.getDesc2());
            }


            //订单状态
            reportHolder.returnText.setText(itemListBean.getOrderItemstatus());
            // The tip row is shown only when the tip text is non-empty.
            if (GeneralUtils.isNotNullOrZeroLenght(itemListBean.getOrderItemTip())) {
                reportHolder.tipsLayout.setVisibility(View.VISIBLE);
                reportHolder.tipsText.setText(itemListBean.getOrderItemTip());
            } else {
                reportHolder.tipsLayout.setVisibility(View.GONE);
            }

            // The tag adapter is created only once per inflated row, after null entries are
            // removed in place from the item's own list. Later binds of a recycled row hand the
            // new item's list to the existing adapter through setData.
            if (GeneralUtils.isNotNullOrZeroSize(itemListBean.getCmmdtyTagList())) {
                reportHolder.cmmdtyTagGroup.setVisibility(View.VISIBLE);
                // When the group already reports expanded, setDisplayModeExpand is applied again
                // before the data is bound.
                if (reportHolder.cmmdtyTagGroup.isExpanded()) {
                    reportHolder.cmmdtyTagGroup.setDisplayModeExpand();
                }
                AbFlowGroupAdapter adapter = reportHolder.cmmdtyTagGroup.getItemAdapter();
                if (adapter == null) {
                    List<String> datas = itemListBean.getCmmdtyTagList();
                    if (GeneralUtils.isNotNullOrZeroSize(datas)) {
                        datas.removeAll(Collections.singleton(null));
                        adapter = new CmmdtyTagAdapter(datas);
                        reportHolder.cmmdtyTagGroup.setItemAdapter(adapter);
                    }

                } else {
                    adapter.setData(itemListBean.getCmmdtyTagList());
                }
            } else {
                reportHolder.cmmdtyTagGroup.setVisibility(View.GONE);
            }
            // Activity tags follow the same path as the commodity tags above: create once, then
            // setData.
            if (GeneralUtils.isNotNullOrZeroSize(itemListBean.getActivityTagList())) {
                reportHolder.activityTagGroup.setVisibility(View.VISIBLE);
                if (reportHolder.activityTagGroup.isExpanded()) {
                    reportHolder.activityTagGroup.setDisplayModeExpand();
                }
                AbFlowGroupAdapter adapter = reportHolder.activityTagGroup.getItemAdapter();
                if (adapter == null) {
                    List<String> datas = itemListBean.getActivityTagList();
                    if (GeneralUtils.isNotNullOrZeroSize(datas)) {
                        datas.removeAll(Collections.singleton(null));
                        adapter = new ActivityTagAdapter(datas);
                        reportHolder.activityTagGroup.setItemAdapter(adapter);
                    }

                } else {
                    adapter.setData(itemListBean.getActivityTagList());
                }
            } else {
                reportHolder.activityTagGroup.setVisibility(View.GONE);
            }

            //最后一条不显示分割线
            if (position == getCount() - 1) {
                // Compares with getCount, not the list size, so the last visible row loses its
                // divider. With five items collapsed, row 2 hides it; after expanding, the refresh
                // shows it there and hides it on row 4.
                reportHolder.dividerView.setVisibility(View.GONE);
            } else {
                reportHolder.dividerView.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //商品列表项点击
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row reports the same order-level values, with empty strings in the three
                // middle slots, so the callback cannot tell which item was tapped. Exceptions from
                // the callback are printed and swallowed.
                try {
                    if (itemClick != null) {
                       itemClick.clicked(orderNo,b2cOrderNo,"","","",listBean);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        return convertView;
    }

    //设置列表的收起展开状态
    public void setListExpandState(boolean isExpanded) {
        // notifyDataSetChanged makes the list call getCount and getView again, so the row cap and
        // the last-row divider are recomputed.
        this.isExpanded = isExpanded;
        notifyDataSetChanged();
    }

    /**
     * Per-row cache of child views, created with each inflated row and kept in its tag so
     * rebinding skips findViewById.
     */
    public class ReportHolder {
        private ImageView productImage;
        private TextView nameText;
        private TextView priceText;
        private TextView quantityText;
        private TextView propertyText;
        private TextView returnText;
        private TextView colorText;
        private FlowLayout tagFlowLayout;
        private FlowGroup cmmdtyTagGroup;
        private FlowGroup activityTagGroup;
        private View dividerView;
        private LinearLayout tipsLayout;
        private TextView tipsText;
    }
}
