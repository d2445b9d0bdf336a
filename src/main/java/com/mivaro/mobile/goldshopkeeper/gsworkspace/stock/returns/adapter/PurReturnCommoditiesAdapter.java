/*
 * Binds the goods rows of one purchase-return order into a list. getView inflates a row once,
 * keeps its views in a ReportHolder and fills both an ordinary-purchase block and a
 * sunshine-purchase block with the same name, price, quantity and status text. setOrderStatuColor
 * then colours both status views, and solveShineIssue shows one block and hides the other by the
 * item's target type. The order number and B2C order number given to the constructor are shared by
 * every row, and a tap reports them through OrderListItemClick.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.EmPurchaseReturnItemStatus;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.bean.PurReturnListBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：采购退货订单中间陈列的商品adapter
 */
public class PurReturnCommoditiesAdapter extends BaseAdapter {
    /**
     * Row data; the constructor replaces this with the caller's list, so it may be null, which
     * getCount reports as zero rows.
     */
    private List<PurReturnListBean.DataBean.OrderListBean.OrderItemListBean> infos = new ArrayList<>();
    private Context mContext;
    private OrderListItemClick itemClick;
    /**
     * Order-level identifiers, the same for every row; the click listener passes these, not any
     * per-item value.
     */
    private String orderNo;
    private String b2cOrderNo;
    private String orderStatu;

    public PurReturnCommoditiesAdapter(Context context, List<PurReturnListBean.DataBean.OrderListBean.OrderItemListBean> lists, OrderListItemClick itemClick, String orderNo, String b2cOrderNo, String orderStatu) {
        mContext = context;
        infos = lists;
        this.itemClick = itemClick;
        this.orderNo = orderNo;
        this.b2cOrderNo = b2cOrderNo;
        this.orderStatu = orderStatu;
    }

    @Override
    public int getCount() {
        if (infos == null) {
            return 0;
        }
        return infos.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReportHolder holder;
        View layoutView = convertView;
        // Only a missing convertView is inflated, with a null root. A recycled view brings its
        // holder back through its tag, so the view lookups run once per inflated row.
        if (null == convertView) {
            holder = new ReportHolder();
            layoutView = LayoutInflater.from(mContext).inflate(R.layout.item_gs_miningorder_list_middle_item, null);
            holder.productImage = (ImageView) layoutView.findViewById(R.id.order_list_middlle_img_fl);
            holder.nameTv = (TextView) layoutView.findViewById(R.id.order_list_middle_name_tv);
            holder.priceTv = (TextView) layoutView.findViewById(R.id.order_list_middle_price_tv);
            holder.quantityTv = (TextView) layoutView.findViewById(R.id.order_list_middle_num_tv);
            holder.propertyTv = (TextView) layoutView.findViewById(R.id.order_list_middle_property_tv);
            holder.returnStatusTv = (TextView) layoutView.findViewById(R.id.order_list_middle_return_tv);
            holder.colorTv = (TextView) layoutView.findViewById(R.id.order_list_middle_color_tv);
            holder.productCodeTv = (TextView) layoutView.findViewById(R.id.order_product_code);

            holder.purchaseLayout = (RelativeLayout) layoutView.findViewById(R.id.rl_purchase_pro_layout);
            holder.sunshineLayout = (RelativeLayout) layoutView.findViewById(R.id.rl_sunshine_layout);
            holder.sunshineNameTv = (TextView) layoutView.findViewById(R.id.tv_sunshine_purchase_name);
            holder.sunshinePriceTv = (TextView) layoutView.findViewById(R.id.tv_sunshine_purchase_price);
            holder.sunshineNumberTv = (TextView) layoutView.findViewById(R.id.tv_sunshine_purchase_number);
            holder.sunshineStatusTv = (TextView) layoutView.findViewById(R.id.tv_sunshine_purchase_status);
            layoutView.setTag(holder);
        } else {
            holder = (ReportHolder) convertView.getTag();
        }
        PurReturnListBean.DataBean.OrderListBean.OrderItemListBean info = infos.get(position);

        // A null bean skips all binding and the row is returned as it is.
        if (GeneralUtils.isNotNull(info)) {
            // Only the first image URL is shown, requested through
            // ImageURIBuilder.getSpellImageUrl with "400" and "400". With no URLs the drawable is
            // cleared so a recycled row does not keep another item's picture.
            if (GeneralUtils.isNotNullOrZeroSize(info.getImageUrlList())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(info.getImageUrlList().get(0), "400", "400"),
                        holder.productImage);
            } else {
                holder.productImage.setImageDrawable(null);
            }
            if (!StringUtil.isEmpty(info.getCmmdtyName())) {
                holder.nameTv.setText(info.getCmmdtyName());
                holder.sunshineNameTv.setText(info.getCmmdtyName());
            }
            if (!StringUtil.isEmpty(info.getUnitPrice())) {
                // The unit price goes through GeneralUtils.retained2SignificantFigures once, and
                // the same formatted text is put into both blocks.
                String price = GeneralUtils.retained2SignificantFigures(info.getUnitPrice());
                holder.priceTv.setText(mContext.getString(R.string.mining_sales_order_item_price, price));
                holder.sunshinePriceTv.setText(mContext.getString(R.string.mining_sales_order_item_price, price));
            }
            if (!StringUtil.isEmpty(info.getQuantity())) {
                holder.quantityTv.setText(mContext.getString(R.string.mining_sales_order_item_quantity, info.getQuantity()));
                holder.sunshineNumberTv.setText(mContext.getString(R.string.mining_sales_order_item_quantity, info.getQuantity()));
            }
            //规格
            if (!StringUtil.isEmpty(info.getSpecify())) {
                holder.propertyTv.setText(info.getSpecify());
            }
            if (!StringUtil.isEmpty(info.getStatusDesc())) {
                holder.returnStatusTv.setText(info.getStatusDesc());
                holder.sunshineStatusTv.setText(info.getStatusDesc());
            }
            if (!StringUtil.isEmpty(info.getGoodsCode())) {
                // The goods code is passed through GSCommonUtil.trimStartZero and appended to the
                // goods_code label string.
                holder.productCodeTv.setText(mContext.getString(R.string.goods_code) + GSCommonUtil.trimStartZero(info.getGoodsCode()));
            }
            // Colouring runs on every bind, after the status text is set; each branch of
            // setOrderStatuColor sets a colour, so a recycled row gets the colour for its own
            // status.
            setOrderStatuColor(holder.sunshineStatusTv, holder.returnStatusTv, info.getStatus());
            solveShineIssue(holder, info);
            // Each bind replaces the previous listener. Every row of the order reports the same
            // orderNo and b2cOrderNo, with empty strings for the last two arguments. An exception
            // thrown by the callback is caught and printed so a tap cannot crash the list.
            layoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (null != itemClick) {
                            itemClick.clicked(orderNo, b2cOrderNo, "", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return layoutView;
    }

    /**
     * Views looked up once per inflated row and reused through the row's tag; the first group
     * belongs to the ordinary purchase block, the sunshine group to the other block filled with
     * the same data.
     */
    public class ReportHolder {
        private ImageView productImage;
        private TextView nameTv;
        private TextView priceTv;
        private TextView quantityTv;
        private TextView propertyTv;
        private TextView returnStatusTv;
        private TextView colorTv;
        private TextView productCodeTv;

        private RelativeLayout purchaseLayout;
        private RelativeLayout sunshineLayout;
        private TextView sunshineNameTv;
        private TextView sunshinePriceTv;
        private TextView sunshineNumberTv;
        private TextView sunshineStatusTv;
    }

    /**
     * Only WAITFORRECEIVING gives the dark 333333 colour; REFUNDCOMPLETE and every other status,
     * null included, give FF4400. Both status views always get the same colour, and calling equals
     * on the constant means a null status cannot throw.
     */
    private void setOrderStatuColor(TextView sunshineStatusTv, TextView returnStatusTv, String status) {
        if (EmPurchaseReturnItemStatus.REFUNDCOMPLETE.val.equals(status)) {
            returnStatusTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
            sunshineStatusTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
        } else if (EmPurchaseReturnItemStatus.WAITFORRECEIVING.val.equals(status)) {
            returnStatusTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
            sunshineStatusTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
        } else {
            returnStatusTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
            sunshineStatusTv.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
        }
    }

    /**
     * 根据商品类型切换普通采购布局与阳光采购布局
     *
     * @param holder
     * @param info
     */
    private void solveShineIssue(ReportHolder holder, PurReturnListBean.DataBean.OrderListBean.OrderItemListBean info) {
        if (GeneralUtils.isNull(info)) {
            return;
        }
        // Type "1" shows the ordinary block and "2" the sunshine block; any other value, null
        // included, leaves both visibilities as the view last had them.
        if ("1".equals(info.getItemTargetType())) {
            holder.purchaseLayout.setVisibility(View.VISIBLE);
            holder.sunshineLayout.setVisibility(View.GONE);
        } else if ("2".equals(info.getItemTargetType())) {
            holder.purchaseLayout.setVisibility(View.GONE);
            holder.sunshineLayout.setVisibility(View.VISIBLE);
        }
    }
}
