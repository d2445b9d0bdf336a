/*
 * Renders the item rows of one mining-sales order in a list, using the order number, platform
 * order number and order status fixed at construction. Each row inflates one layout that contains
 * two alternative blocks, a purchase-product block and a sunshine block. getView fills both blocks
 * with the same item data, and solveShineIssue then shows one and hides the other according to the
 * item's target type. The order status decides whether unit prices are shown or masked, and it
 * sets the colour of the return-status text. Tapping any row sends the same order numbers to the
 * OrderListItemClick callback, whichever item was tapped.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class CommoditiesAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the caller's list, which may be null; getCount
     * then reports 0.
     */
    private List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> infos = new ArrayList<>();
    private Context mContext;
    private OrderListItemClick itemClick;
    private String orderNo;
    private String b2cOrderNo;
    private String orderStatu;

    /**
     * Keeps a reference to the caller's list rather than a copy, so the caller must call
     * notifyDataSetChanged after changing it.
     */
    public CommoditiesAdapter(Context context, List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> list, OrderListItemClick mItemClick, String myOrderSn, String platformorderno, String orderStatus) {
        mContext = context;
        infos = list;
        itemClick = mItemClick;
        orderNo = myOrderSn;
        b2cOrderNo = platformorderno;
        orderStatu = orderStatus;
    }

    /**
     * 根据订单状态改退货字段颜色
     */
    private void setOrderStatuColor(TextView returnText, TextView sunshinePurchaseStatus, String orderStatus) {
        // Status "16" colours the return text with pub_color_3377FF; any other status, including
        // null, uses pub_color_FF4400. The sunshine status text always gets pub_color_FF4400.
        if ("16".equals(orderStatus)) {
            returnText.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
        } else {
            returnText.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
        }
        sunshinePurchaseStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
    }

    /**
     * View holder stored in each row's tag, so the findViewById lookups run only when a row is
     * first inflated.
     */
    public class ReportHolder {
        private ImageView goodsImage;          //商品图片
        private TextView nameText;             //商品名称
        private TextView priceText;            //商品价格
        private TextView numText;              //商品数量
        private TextView propertyText;         //商品属性
        private TextView returnText;           //退货
        private TextView colorText;               //颜色
        private TextView blueaUsedText;
        private RelativeLayout purchaseProLayout;        //采购商品
        private RelativeLayout sunshineLayout;        //阳光普照
        private ImageView sunshineIcon;
        private TextView sunshinePurchaseName;
        private TextView sunshinePurchasePrice;
        private TextView sunshinePurchaseNumber;
        private TextView sunshinePurchaseStatus;
    }

    /**
     * Type "1" shows the purchase block and "2" shows the sunshine block; any other value leaves
     * both visibilities as the recycled row last had them.
     */
    private void solveShineIssue(ReportHolder reportHolder, MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean itemListBean) {
        if (GeneralUtils.isNull(itemListBean)) {
            return;
        }
        if ("1".equals(itemListBean.getItemTargetType())) {
            reportHolder.purchaseProLayout.setVisibility(View.VISIBLE);
            reportHolder.sunshineLayout.setVisibility(View.GONE);
        } else if ("2".equals(itemListBean.getItemTargetType())) {
            reportHolder.purchaseProLayout.setVisibility(View.GONE);
            reportHolder.sunshineLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getCount() {
        if (infos == null) {
            return 0;
        } else {
            return infos.size();
        }
    }

    /**
     * Returns the position itself, not the item bean, so callers of getItem cannot read item data
     * through it.
     */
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
        ReportHolder holder;

        // A new row and holder are built only when the list has no recycled view to reuse;
        // otherwise the cached holder is read from the tag.
        if (convertView == null) {
            holder = new ReportHolder();
            // Inflated with a null parent, so layout params on the item's root element are not
            // applied from a parent.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gs_miningorder_list_middle_item, null);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.order_list_middlle_img_fl);
            holder.nameText = (TextView) convertView.findViewById(R.id.order_list_middle_name_tv);
            holder.priceText = (TextView) convertView.findViewById(R.id.order_list_middle_price_tv);
            holder.numText = (TextView) convertView.findViewById(R.id.order_list_middle_num_tv);
            holder.propertyText = (TextView) convertView.findViewById(R.id.order_list_middle_property_tv);
            holder.returnText = (TextView) convertView.findViewById(R.id.order_list_middle_return_tv);
            holder.colorText = (TextView) convertView.findViewById(R.id.order_list_middle_color_tv);
            holder.blueaUsedText = (TextView) convertView.findViewById(R.id.bluea_used_tv);
            holder.purchaseProLayout = (RelativeLayout) convertView.findViewById(R.id.rl_purchase_pro_layout);
            holder.sunshineLayout = (RelativeLayout) convertView.findViewById(R.id.rl_sunshine_layout);
            holder.sunshineIcon = (ImageView) convertView.findViewById(R.id.iv_sunshine_icon);
            holder.sunshinePurchaseName = (TextView) convertView.findViewById(R.id.tv_sunshine_purchase_name);
            holder.sunshinePurchasePrice = (TextView) convertView.findViewById(R.id.tv_sunshine_purchase_price);
            holder.sunshinePurchaseNumber = (TextView) convertView.findViewById(R.id.tv_sunshine_purchase_number);
            holder.sunshinePurchaseStatus = (TextView) convertView.findViewById(R.id.tv_sunshine_purchase_status);

            convertView.setTag(holder);
        } else {
            holder = (ReportHolder) convertView.getTag();
        }

        // This runs outside the try block, so a null list here throws instead of being swallowed;
        // getCount returning 0 in that case means the list asks for no rows.
        final MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean info = infos.get(position);

        // Any exception while binding is swallowed and stops the remaining binding steps for that
        // row. The visibility switch and click listener below still run.
        try {

            List<String> imageUrlList = info.getImageUrlList();
            // Only the first image URL is used, requested at 400 by 400, for both the purchase and
            // sunshine images, each with its own placeholder.
            if (imageUrlList != null && !imageUrlList.isEmpty()) {
                //设置图片
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(imageUrlList.get(0), "400", "400"), holder.goodsImage, R.mipmap.default_backgroud_cloud);
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(imageUrlList.get(0), "400", "400"), holder.sunshineIcon,R.mipmap.sunshine_icon);
            }
            //设置商品名称
            if (!StringUtil.isEmpty(info.getCmmdtyName())) {
                holder.nameText.setText(info.getCmmdtyName());
                holder.sunshinePurchaseName.setText(info.getCmmdtyName());
            }
            //设置商品单价
            if ("9".equals(orderStatu) || "10".equals(orderStatu)) {
                holder.priceText.setText(mContext.getString(R.string.mining_sales_order_item_price_x));
                holder.sunshinePurchasePrice.setText(mContext.getString(R.string.mining_sales_order_item_price_x));
            } else {
                if (!StringUtil.isEmpty(info.getUnitPrice())) {
                    holder.priceText.setText(info.getUnitPrice());
                    holder.sunshinePurchasePrice.setText(info.getUnitPrice());
                }
            }
            //设置商品数量
            if (!StringUtil.isEmpty(info.getQuantity())) {
                // The quantity is formatted into a string resource and written to both the
                // purchase and sunshine blocks.
                holder.numText.setText(mContext.getString(R.string.mining_sales_order_item_quantity, info.getQuantity()));
                holder.sunshinePurchaseNumber.setText(mContext.getString(R.string.mining_sales_order_item_quantity, info.getQuantity()));
            }
            //设置商品属性
            if (!StringUtil.isEmpty(info.getSpecify())) {
                holder.propertyText.setText(info.getSpecify());
            }
            //设置商品退货属性
            if (!StringUtil.isEmpty(info.getOrderItemstatus())) {
                    holder.returnText.setText(info.getOrderItemstatus());
                    holder.sunshinePurchaseStatus.setText(info.getOrderItemstatus());
            }

            // Runs on every bind, even when no status text was set, so a recycled row always gets
            // the colour for this adapter's order status.
            setOrderStatuColor(holder.returnText, holder.sunshinePurchaseStatus, orderStatu);
            // The voucher marker is shown only when the flag is exactly "1"; any other value,
            // including null, hides it.
            if ("1".equals(info.getBlueaVoucher()))
                holder.blueaUsedText.setVisibility(View.VISIBLE);
            else
                holder.blueaUsedText.setVisibility(View.GONE);
        } catch (Exception e) {
        }

        //处理阳光普照信息
        solveShineIssue(holder, info);

        //商品item点击事件
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh listener is attached on each bind; it sends the adapter-wide order
                // numbers and two empty strings, so every row reports the same values.
                try {
                    if (itemClick != null) {
                        itemClick.clicked(orderNo, b2cOrderNo, "", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return convertView;
    }
}
