/*
 * Binds the product lines of one order detail into rows that hold both a normal purchase layout
 * and a sunshine purchase layout. Shared fields are filled in both layouts, and solveShineIssue
 * then picks the visible one from the item's target type. The order status code given at
 * construction chooses the price text and the label of the return button, whose clicks go to the
 * OrderListItemClick callback. The list is held by reference and swapped with setDateSource, which
 * also refreshes the view.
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
import com.mivaro.mobile.goldshopkeeper.common.adapter.ActivityTagAdapter;
import com.mivaro.mobile.goldshopkeeper.common.adapter.PurchaseCommonTagAdapter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.common.widget.AbFlowGroupAdapter;
import com.mivaro.mobile.goldshopkeeper.common.widget.FlowGroup;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.interfaces.OrderListItemClick;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailOrderitemAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; null is allowed and counts as zero rows.
     */
    private List<MiningSalesOrderDeatils.DataBean.OrderItemListBean> mDataList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * One status code for the whole order, shared by every row: it picks the price text and the
     * return label, and it is handed back on return clicks.
     */
    private String orderStatusCode;
    private String returnFlag;
    /**
     * Receives return button clicks; when null, those clicks do nothing.
     */
    private OrderListItemClick itemClick;
    private String mWholesalerCode;
    private List<String> listsss = new ArrayList<>();

    public OrderDetailOrderitemAdapter(List<MiningSalesOrderDeatils.DataBean.OrderItemListBean> dataList, Context context, LayoutInflater inflater,
                                       String orderStatusCode, String returnFlah, OrderListItemClick itemClick,String mWholesalerCode) {
        this.mDataList = dataList;
        this.mContext = context;
        this.mInflater = inflater;
        this.orderStatusCode = orderStatusCode;
        this.returnFlag = returnFlah;
        this.itemClick = itemClick;
        this.mWholesalerCode = mWholesalerCode;
        for (int i = 0; i < 6; i++) {
            listsss.add("明星单品" + i);
        }
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProductViewHolder holder;

        // The row view and its many child lookups are done once; recycled rows get the cached
        // holder back from the tag.
        if (convertView == null) {
            holder = new ProductViewHolder();
            convertView = mInflater.inflate(R.layout.item_gs_miningsales_detail_product, parent, false);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.goodsPrice = (TextView) convertView.findViewById(R.id.goods_price);
            holder.goodsNum = (TextView) convertView.findViewById(R.id.goods_num);
            holder.blueaUsedPrice = (TextView) convertView.findViewById(R.id.bluea_used_price_tv);
            holder.desc1Value = (TextView) convertView.findViewById(R.id.desc1_value);
            holder.desc2Value = (TextView) convertView.findViewById(R.id.desc2_value);
            holder.orderStatusDesc = (TextView) convertView.findViewById(R.id.order_statu_desc);
            holder.orderStatusStock = (TextView) convertView.findViewById(R.id.order_statu_stock_tv);
            holder.detailOrderReturn = (TextView) convertView.findViewById(R.id.tv_detail_order_return);
            holder.purDetailProCode = (TextView) convertView.findViewById(R.id.tv_pur_detail_pro_code);
            holder.commonTagGroup = (FlowGroup) convertView.findViewById(R.id.fl_common_tag);
            holder.activityTagGroup = (FlowGroup) convertView.findViewById(R.id.fl_activity_tag);
            holder.purchaseDetailLayout = (RelativeLayout)convertView.findViewById(R.id.rl_purchase_detail_layout);
            holder.sunshineDetailLayout = (RelativeLayout)convertView.findViewById(R.id.rl_purchase_detail_sunshine_layout);
            holder.sunIcon = (ImageView)convertView.findViewById(R.id.iv_sun_icon);
            holder.sunPurchaseName = (TextView)convertView.findViewById(R.id.tv_sun_purchase_detail_name);
            holder.sunPurchasePrice = (TextView)convertView.findViewById(R.id.tv_sun_purchase_detail_price);
            holder.sunPurchaseNumber = (TextView) convertView.findViewById(R.id.tv_sun_purchase_detail_number);
            holder.sunPurchaseCode = (TextView)convertView.findViewById(R.id.tv_pur_detail_sunshine_code);
            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }
        // If the position is past the end of the list, the view is returned without binding.
        if (mDataList != null && mDataList.size() > position) {
            final MiningSalesOrderDeatils.DataBean.OrderItemListBean item = mDataList.get(position);
            // The tag group is shown only when the item has tags. Its flow adapter is created on
            // the first bind and, on later binds of a recycled row, reused with the new tag list.
            if (GeneralUtils.isNotNullOrZeroSize(item.getGoodsTagList())) {
                holder.commonTagGroup.setVisibility(View.VISIBLE);
                if (holder.commonTagGroup.isExpanded()) {
                    holder.commonTagGroup.setDisplayModeExpand();
                }
                AbFlowGroupAdapter abFlowGroupAdapter = holder.commonTagGroup.getItemAdapter();
                if (abFlowGroupAdapter == null) {
                    PurchaseCommonTagAdapter adapter = new PurchaseCommonTagAdapter(item.getGoodsTagList());
                    holder.commonTagGroup.setItemAdapter(adapter);
                } else {
                    abFlowGroupAdapter.setData(item.getGoodsTagList());
                }
            } else {
                holder.commonTagGroup.setVisibility(View.GONE);
            }
            // Same scheme as the common tags above, using ActivityTagAdapter for the activity
            // tags.
            if (GeneralUtils.isNotNullOrZeroSize(item.getActivityTagList())) {
                holder.activityTagGroup.setVisibility(View.VISIBLE);
                if (holder.activityTagGroup.isExpanded()) {
                    holder.activityTagGroup.setDisplayModeExpand();
                }
                AbFlowGroupAdapter abFlowGroupAdapter = holder.activityTagGroup.getItemAdapter();
                if (abFlowGroupAdapter == null) {
                    ActivityTagAdapter adapter = new ActivityTagAdapter(item.getActivityTagList());
                    holder.activityTagGroup.setItemAdapter(adapter);
                } else {
                    abFlowGroupAdapter.setData(item.getActivityTagList());
                }
            } else {
                holder.activityTagGroup.setVisibility(View.GONE);
            }
            // The name goes into both layouts so that whichever one solveShineIssue shows already
            // has it.
            if (!StringUtil.isEmpty(item.getCommdtyName())) {
                holder.goodsName.setText(item.getCommdtyName());
                holder.sunPurchaseName.setText(item.getCommdtyName());
            }
            if (!StringUtil.isEmpty(item.getAmount())) {
                // The amount is cut at the first dot and the result is written back into the item,
                // e.g. "3.00" becomes "3". Because the item itself changes, later binds of the
                // same entry find no dot and skip this step.
                if (item.getAmount().contains(".")){
                    String orderNum=item.getAmount().substring(0, item.getAmount().indexOf("."));
                    item.setAmount(orderNum);
                }
                // Both layouts end up with the same text: the count label followed by the amount.
                // An empty amount clears both.
                holder.goodsNum.setText(mContext.getString(R.string.mining_sales_order_detai_cmmdty_num_x));
                holder.goodsNum.append(item.getAmount());
               holder.sunPurchaseNumber.setText(mContext.getString(R.string.mining_sales_order_detai_cmmdty_num_x)+item.getAmount());
            } else {
                holder.goodsNum.setText("");
                holder.sunPurchaseNumber.setText("");
            }
            // For order status "9" or "10", the normal price shows a fixed string instead of the
            // unit price, and the sunshine price is not written.
            if ("9".equals(orderStatusCode) || "10".equals(orderStatusCode)) {
                holder.goodsPrice.setText(mContext.getString(R.string.mining_sales_order_item_price_x));
            } else {
                if (!StringUtil.isEmpty(item.getUnitPrice())) {
                    holder.goodsPrice.setText(item.getUnitPrice());
                    holder.sunPurchasePrice.setText(item.getUnitPrice());
                }
            }
            // The suggested low and high prices each go through retained2SignificantFigures and
            // are then formatted with the same price string.
            String price1 = item.getSuggestLowPrice();
            if (!StringUtil.isEmpty(price1)) {
                String avgprice1 = GeneralUtils.retained2SignificantFigures(price1);
                holder.desc1Value.setText(mContext.getString(R.string.mining_sales_order_item_price,avgprice1));
            }
            String price2 = item.getSuggestHighPrice();
            if (!StringUtil.isEmpty(price2)) {
                String avgprice2 = GeneralUtils.retained2SignificantFigures(price2);
                holder.desc2Value.setText(mContext.getString(R.string.mining_sales_order_item_price,avgprice2));
            }
            // The stock count is written only when present, and only into the normal layout.
            if (!StringUtil.isEmpty(item.getInventoryCount())) {
                holder.orderStatusStock.setText(item.getInventoryCount());
            }
            // Only the first image URL is used, for both the normal image and the sunshine icon,
            // each with its own placeholder.
            if (GeneralUtils.isNotNullOrZeroSize(item.getImageUrlList())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(item.getImageUrlList().get(0), "400", "400"),
                        holder.goodsImage, R.mipmap.default_backgroud);
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(item.getImageUrlList().get(0), "400", "400"),
                        holder.sunIcon, R.mipmap.sunshine_icon);
            }

            // The voucher line appears only when the flag is "1", with the voucher money formatted
            // into gs_bluea_used_price; any other value hides it.
            if("1".equals(item.getBlueaVoucher())){
                holder.blueaUsedPrice.setVisibility(View.VISIBLE);
                holder.blueaUsedPrice.setText(mContext.getString(R.string.gs_bluea_used_price,item.getBlueaVoucherMoney()));
            }else{
                holder.blueaUsedPrice.setVisibility(View.GONE);
            }

            // The goods code passes through GSCommonUtil.trimStartZero and gets the goods_code
            // label in front, in both layouts.
            if (!StringUtil.isEmpty(item.getGoodsCode())) {
                holder.purDetailProCode.setText(mContext.getString(R.string.goods_code) + GSCommonUtil.trimStartZero(item.getGoodsCode()));
                holder.sunPurchaseCode.setText(mContext.getString(R.string.goods_code)+GSCommonUtil.trimStartZero(item.getGoodsCode()));
            }

            // With status "3", the label comes from the finished return flag. With status "2", the
            // return flag and then the return detail flag are checked, so when both are "0" the
            // return detail label is the one that stays.
            if (!StringUtil.isEmpty(orderStatusCode)) {
                if ("3".equals(orderStatusCode)) {
                    if (!StringUtil.isEmpty(item.getFinishedReturnFlag()) && "0".equals(item.getFinishedReturnFlag())) {
                        holder.detailOrderReturn.setText(R.string.mining_sales_finish_return_bottom);
                    }
                } else if ("2".equals(orderStatusCode)) {
                    if (!StringUtil.isEmpty(item.getReturnFlag()) && "0".equals(item.getReturnFlag())) {
                        holder.detailOrderReturn.setText(R.string.mining_sales_finish_return_bottom);
                    }
                    if (!StringUtil.isEmpty(item.getReturnDetailFlag()) && "0".equals(item.getReturnDetailFlag())) {
                        holder.detailOrderReturn.setText(R.string.mining_sales_send_return_detail);
                    }
                }
            }
            // The listener is set on every bind, whatever label the button shows, and it captures
            // this row's item. It reports the B2C and OMS item numbers, the return URL and the
            // status code; any exception thrown by the callback is caught and printed.
            holder.detailOrderReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (null != itemClick) {
                            itemClick.clicked(item.getB2cItemNo(), item.getOmsItemNo(),item.getReturnURL(),orderStatusCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // Runs after all fields are filled, so the layout choice applies to the finished row.
            solveShineIssue(holder,item);
            // The row gets a click listener whose body is empty, so a tap on the row itself runs
            // no code here.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
        return convertView;
    }

    /**
     * Swaps in the new list by reference and asks the list view to redraw; null leaves zero rows.
     */
    public void setDateSource(List<MiningSalesOrderDeatils.DataBean.OrderItemListBean> dataList) {
        mDataList = dataList;
        this.notifyDataSetChanged();
    }


    /**
     * Holds the views of one row; it is stored in the row's tag and handed back when the row is
     * recycled.
     */
    class ProductViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsNum;
        TextView desc1Value;
        TextView blueaUsedPrice;
        TextView desc2Value;
        TextView orderStatusDesc;
        TextView orderStatusStock;
        TextView detailOrderReturn;
        TextView purDetailProCode;
        FlowGroup commonTagGroup;
        FlowGroup activityTagGroup;
        private RelativeLayout purchaseDetailLayout;
        private RelativeLayout sunshineDetailLayout;
        private ImageView sunIcon;
        private TextView sunPurchaseName;
        private TextView sunPurchasePrice;
        private TextView sunPurchaseNumber;
        private TextView sunPurchaseCode;
    }


    /**
     * 根据商品类型切换普通/阳光采购布局
     */
    private void solveShineIssue(ProductViewHolder holder,MiningSalesOrderDeatils.DataBean.OrderItemListBean item){
        // A null item changes nothing.
        if(GeneralUtils.isNull(item)){
            return;
        }
        // Target type "1" shows the normal layout and "2" the sunshine layout; any other value
        // leaves both layouts as the recycled row had them.
        if("1".equals(item.getItemTargetType())){
            holder.purchaseDetailLayout.setVisibility(View.VISIBLE);
            holder.sunshineDetailLayout.setVisibility(View.GONE);
        }else if("2".equals(item.getItemTargetType())){
            holder.purchaseDetailLayout.setVisibility(View.GONE);
            holder.sunshineDetailLayout.setVisibility(View.VISIBLE);
        }
    }
}
