/*
 * Shows purchase order items as list rows and opens a details screen when a row is tapped. The
 * host calls setData for a fresh page, addData to append, and setShopCode to set the store code.
 * getView inflates or reuses a row, caches its widgets in a ViewHolder, and fills them through
 * showDataByBean. The click handler passes the store code and the row's bean to
 * GSStoragePurchasingDetailsActivity, so setShopCode should be called before rows are tapped.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSOrderItemVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui.GSStoragePurchasingDetailsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.util.GSStorageUtil;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GSStoragePurchasingListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing list, created at construction and never replaced; setData and addData copy entries
     * into it, so later changes to the caller's list do not reach the adapter.
     */
    private List<GSOrderItemVoBean> gsOrderItemVoBeanList = new ArrayList<>();
    /**
     * Store code sent to the details screen as "storeCode"; it stays null until setShopCode is
     * called.
     */
    private String mCurStoreCode;

    public GSStoragePurchasingListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return gsOrderItemVoBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return gsOrderItemVoBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position itself, so ids are not stable across setData or addData.
        return i;
    }

    /**
     * Builds one row: a recycled convertView keeps its ViewHolder in its tag, so findViewById runs
     * only when a row is first inflated.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_storage_purchasing_list, null);
            holder = new ViewHolder();
            holder.shopIcon = (ImageView) convertView.findViewById(R.id.order_list_top_store_iv);
            holder.supplierText = (TextView) convertView.findViewById(R.id.order_list_top_store_name_tv);
            holder.channelText = (TextView) convertView.findViewById(R.id.iv_order_list_top_channel);
            holder.orderStatusText = (TextView) convertView.findViewById(R.id.order_list_top_state_tv);
            holder.orderNoText = (TextView) convertView.findViewById(R.id.order_list_top_order_tv);
            holder.createTimeText = (TextView) convertView.findViewById(R.id.order_list_top_time_tv);
            holder.storeNameText = (TextView) convertView.findViewById(R.id.order_list_top_name_tv);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            holder.goodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.specifyText = (TextView) convertView.findViewById(R.id.tv_stock_details);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_goods_price);
            holder.goodsNumText = (TextView) convertView.findViewById(R.id.tv_goods_num);
            holder.purchaseNumText = (TextView) convertView.findViewById(R.id.tv_purchase_num);
            holder.inStockNumText = (TextView) convertView.findViewById(R.id.tv_already_in_storage_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null bean leaves the row unfilled and sets no new click listener on it.
        if (GeneralUtils.isNotNull(gsOrderItemVoBeanList.get(position))) {
            showDataByBean(holder, gsOrderItemVoBeanList.get(position));
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logs the click statistic before starting the details screen.
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_LIST_DETAIL_CLICK);
                    //点击明细
                    Intent intent = new Intent(context, GSStoragePurchasingDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("storeCode", mCurStoreCode);
                    // The bean is read again from the list at click time using the captured
                    // position, so it reflects whatever data the adapter holds when the tap
                    // happens.
                    bundle.putParcelable("gs_order_item_vo_bean", gsOrderItemVoBeanList.get(position));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        private ImageView shopIcon;//门店icon
        private TextView supplierText;//销售主体
        private TextView channelText;//渠道
        private TextView orderStatusText;//商品状态
        private TextView orderNoText;//订单号/总订单号
        private TextView createTimeText;//下单时间
        private TextView storeNameText;//寄送门店
        private ImageView goodsImage;//商品图片
        private TextView goodsName;//商品名
        private TextView specifyText;//规格
        private TextView priceText;//商品价格
        private TextView goodsNumText;//商品数量
        private TextView purchaseNumText;//采购数量
        private TextView inStockNumText;//已入库数量
    }

    /**
     * Copies one bean into the row's widgets; most text goes through GSCommonUtil.returnShowString
     * before display.
     */
    private void showDataByBean(ViewHolder holder, GSOrderItemVoBean gsOrderItemVoBean) {
        holder.supplierText.setText(GSCommonUtil.returnShowString(gsOrderItemVoBean.getSupplier()));
        // The shop icon depends on the supplier text: if it equals the invoice_default_title
        // string, the self-support icon is shown, otherwise order_cstore.
        if (context.getString(R.string.invoice_default_title).equals(GSCommonUtil.returnShowString(gsOrderItemVoBean.getSupplier()))) {
            holder.shopIcon.setImageResource(R.mipmap.icon_self_support_suning_lion);
        } else {
            holder.shopIcon.setImageResource(R.mipmap.order_cstore);
        }
        // Channel label: codes "3", "4" and "5" select the order_channel_store,
        // order_channel_customer and order_channel_prototype strings; any other code or a null
        // channel hides the label.
        if (GeneralUtils.isNotNull(gsOrderItemVoBean.getOrderChannel())) {
            String orderChannel = gsOrderItemVoBean.getOrderChannel();
            holder.channelText.setVisibility(View.VISIBLE);
            if (orderChannel.equals("3")) {
                holder.channelText.setText(R.string.order_channel_store);
            } else if (orderChannel.equals("4")) {
                holder.channelText.setText(R.string.order_channel_customer);
            } else if (orderChannel.equals("5")) {
                holder.channelText.setText(R.string.order_channel_prototype);
            } else {
                holder.channelText.setVisibility(View.GONE);
            }
        } else {
            holder.channelText.setVisibility(View.GONE);
        }
        // GSStorageUtil.getOrderStatus also receives the status TextView, along with the status
        // code and its description.
        holder.orderStatusText.setText(GSStorageUtil.getOrderStatus(context, holder.orderStatusText,
                GSCommonUtil.returnShowString(gsOrderItemVoBean.getOrderItemStatus()),
                GSCommonUtil.returnShowString(gsOrderItemVoBean.getOrderItemStatusDesc())));
        // Both order numbers go to GSCommonUtil.showSecondString, the OMS number first and the
        // order number second.
        holder.orderNoText.setText(GSCommonUtil.showSecondString(
                GSCommonUtil.returnShowString(gsOrderItemVoBean.getOmsOrderNo()),
                GSCommonUtil.returnShowString(gsOrderItemVoBean.getOrderNo())));
        holder.createTimeText.setText(GSCommonUtil.returnShowString(gsOrderItemVoBean.getCreateTime()));
        holder.storeNameText.setText(GSCommonUtil.returnShowString(gsOrderItemVoBean.getStoreName()));
        // A non-empty image URL is loaded through ImageLoaderUtil with both size arguments set to
        // "400" and default_backgroud as placeholder; an empty or null URL shows the placeholder
        // directly.
        if (GeneralUtils.isNotNullOrZeroLenght(gsOrderItemVoBean.getImageUrl())) {
            //图片
            ImageLoaderUtil.getInstance().displayImage(context,
                    ImageURIBuilder.getSpellImageUrl(gsOrderItemVoBean.getImageUrl(), "400", "400"),
                    holder.goodsImage, R.mipmap.default_backgroud);
        } else {
            holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }
        holder.goodsName.setText(GSCommonUtil.returnShowString(gsOrderItemVoBean.getCmmdtyName()));
        // Unlike the other fields, the specification text is set as is, without returnShowString.
        holder.specifyText.setText(gsOrderItemVoBean.getSpecify());
        holder.priceText.setText(context.getString(R.string.gs_renmingbi) + GSCommonUtil.returnShowString(gsOrderItemVoBean.getUnitPrice()));
        // The purchase count appears twice: here with an "x" prefix, and below after the
        // total-count label.
        holder.goodsNumText.setText("x" + GSCommonUtil.returnShowString(gsOrderItemVoBean.getPurchaseNum()));
        holder.purchaseNumText.setText(context.getString(R.string.product_into_store_total_num) +
                GSCommonUtil.returnShowString(gsOrderItemVoBean.getPurchaseNum()));//采购数量
        holder.inStockNumText.setText(context.getString(R.string.product_into_store_into_num) +
                GSCommonUtil.returnShowString(gsOrderItemVoBean.getInStockNum()));//已入库数量
    }

    /**
     * Replaces all rows with the given list and refreshes the view.
     */
    public void setData(List<GSOrderItemVoBean> gsOrderItemVoBeanList) {
        this.gsOrderItemVoBeanList.clear();
        this.gsOrderItemVoBeanList.addAll(gsOrderItemVoBeanList);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page of rows and refreshes the view.
     */
    public void addData(List<GSOrderItemVoBean> gsOrderItemVoBeanList) {
        this.gsOrderItemVoBeanList.addAll(gsOrderItemVoBeanList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without calling notifyDataSetChanged, so the view keeps showing its rows
     * until the next refresh.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(gsOrderItemVoBeanList)) {
            gsOrderItemVoBeanList.clear();
        }
    }

    /**
     * The value is read only when a row is tapped, so it can be set before or after data is
     * loaded.
     */
    public void setShopCode(String mCurStoreCode) {
        this.mCurStoreCode = mCurStoreCode;
    }
}
