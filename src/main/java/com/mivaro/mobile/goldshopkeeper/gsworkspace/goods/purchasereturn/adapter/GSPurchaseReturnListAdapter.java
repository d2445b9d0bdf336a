/*
 * Feeds purchase-return rows to a ListView from an internal list of DataListBean items. setData
 * replaces the list, addData appends to it and clearData empties it, and each calls
 * notifyDataSetChanged so the list redraws. getView reuses row views through a view holder stored
 * as the row's tag. It binds the item's store, channel, refund, order and goods fields in
 * showDataByBean and hooks the confirm button to the OnBottomBtnClick callback given to the
 * constructor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.bean.GsPurchaseReturnListBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GSPurchaseReturnListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Owned by the adapter; callers' lists are copied into it with addAll, never kept by
     * reference.
     */
    private List<GsPurchaseReturnListBean.DataBean.DataListBean> gsOrderItemVoBeanList = new ArrayList<>();
    private OnBottomBtnClick onBottomBtnClick;
    private String mCurStoreCode;

    public GSPurchaseReturnListAdapter(Context context, OnBottomBtnClick onBottomBtnClick) {
        this.context = context;
        this.onBottomBtnClick = onBottomBtnClick;
    }

    @Override
    public int getCount() {
        return gsOrderItemVoBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return gsOrderItemVoBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PurchaseReturnViewHolder viewHolder;
        // A new row is inflated and its children looked up once; a recycled row gets its holder
        // back from the tag, so the lookups are not repeated while scrolling.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_purchase_return_list, null);
            viewHolder = new PurchaseReturnViewHolder();
            viewHolder.storeImage = (ImageView) convertView.findViewById(R.id.order_list_top_store_iv);
            viewHolder.storeName = (TextView) convertView.findViewById(R.id.order_list_top_store_name_tv);
            viewHolder.channelName = (TextView) convertView.findViewById(R.id.iv_order_list_top_channel);
            viewHolder.refundStateText = (TextView) convertView.findViewById(R.id.order_list_top_state_tv);
            viewHolder.orderNoText = (TextView) convertView.findViewById(R.id.order_list_top_order_tv);
            viewHolder.refundTimeText = (TextView) convertView.findViewById(R.id.order_list_top_time_tv);
            viewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            viewHolder.goodsNameText = (TextView) convertView.findViewById(R.id.tv_goods_name);
            viewHolder.goodsPriceText = (TextView) convertView.findViewById(R.id.tv_goods_price);
            viewHolder.purchaseNumText = (TextView) convertView.findViewById(R.id.tv_purchase_num);
            viewHolder.confirmButton = (TextView) convertView.findViewById(R.id.tv_purchase_confirm);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PurchaseReturnViewHolder) convertView.getTag();
        }
        // A null item is skipped, and the row is returned without binding.
        if (GeneralUtils.isNotNull(gsOrderItemVoBeanList.get(position))) {
            showDataByBean(viewHolder, gsOrderItemVoBeanList.get(position));
            // A new listener is set on every bind because a recycled row may now show another
            // position; it reads the item at that position when tapped and passes it to the
            // callback.
            viewHolder.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBottomBtnClick.onBottomConfirmClick(gsOrderItemVoBeanList.get(position));
                }
            });
        }
        return convertView;
    }

    private void showDataByBean(PurchaseReturnViewHolder viewHolder, GsPurchaseReturnListBean.DataBean.DataListBean dataListBean) {
        viewHolder.storeName.setText(GSCommonUtil.returnShowString(dataListBean.getDistributorName()));
        // The distributor name, after returnShowString, is compared with the invoice default title
        // string; a match gets the self-support icon and any other name gets the store icon.
        if (context.getString(R.string.invoice_default_title).equals(GSCommonUtil.returnShowString(dataListBean.getDistributorName()))) {
            viewHolder.storeImage.setImageResource(R.mipmap.icon_self_support_suning_lion);
        } else {
            viewHolder.storeImage.setImageResource(R.mipmap.order_cstore);
        }
        // The channel label is hidden when the channel name fails the not-null-or-empty check, so
        // a recycled row does not keep an earlier row's channel.
        if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getOrderChannelName())) {
            viewHolder.channelName.setVisibility(View.VISIBLE);
            viewHolder.channelName.setText(dataListBean.getOrderChannelName());
        } else {
            viewHolder.channelName.setVisibility(View.GONE);
        }
        viewHolder.refundStateText.setText(GSCommonUtil.returnShowString(dataListBean.getRefundStateName()));
        viewHolder.orderNoText.setText(GSCommonUtil.returnShowString(dataListBean.getOmsOrderItemNo()));
        viewHolder.refundTimeText.setText(GSCommonUtil.returnShowString(dataListBean.getRefundTime()));
        if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getGoodsImageUrl())) {
            // The URL is built by getSpellImageUrl with "400" and "400", and the loader uses the
            // default background as placeholder; when there is no URL, that background is set
            // directly so a reused row drops its earlier picture.
            ImageLoaderUtil.getInstance().displayImage(context,
                    ImageURIBuilder.getSpellImageUrl(dataListBean.getGoodsImageUrl(), "400", "400"), viewHolder.goodsImage, R.mipmap.default_backgroud);
        } else {
            viewHolder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }
        viewHolder.goodsNameText.setText(GSCommonUtil.returnShowString(dataListBean.getGoodsName()));
        // Price and refund count are each shown as a string-resource prefix followed by the value
        // from returnShowString.
        viewHolder.goodsPriceText.setText(context.getString(R.string.gs_renmingbi) + GSCommonUtil.returnShowString(dataListBean.getGoodsPrice()));
        viewHolder.purchaseNumText.setText(context.getString(R.string.gs_goods_purchase_return_total_num) + GSCommonUtil.returnShowString(dataListBean.getRefundNum()));
    }

    class PurchaseReturnViewHolder {
        ImageView storeImage;
        TextView storeName;
        TextView channelName;
        TextView refundStateText;
        TextView orderNoText;
        TextView refundTimeText;
        ImageView goodsImage;
        TextView goodsNameText;
        TextView goodsPriceText;
        TextView purchaseNumText;
        TextView confirmButton;
    }

    public interface OnBottomBtnClick {
        void onBottomConfirmClick(GsPurchaseReturnListBean.DataBean.DataListBean data);
    }

    /**
     * Appends the next page after the current rows, so positions already shown keep their items.
     */
    public void addData(List<GsPurchaseReturnListBean.DataBean.DataListBean> dataListBeanList) {
        gsOrderItemVoBeanList.addAll(dataListBeanList);
        notifyDataSetChanged();
    }

    public void setData(List<GsPurchaseReturnListBean.DataBean.DataListBean> dataListBeanList) {
        gsOrderItemVoBeanList.clear();
        gsOrderItemVoBeanList.addAll(dataListBeanList);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Clears and notifies only when there is something to remove.
        if (GeneralUtils.isNotNullOrZeroSize(gsOrderItemVoBeanList)) {
            gsOrderItemVoBeanList.clear();
            notifyDataSetChanged();
        }
    }

    public void setShopCode(String storeCode) {
        mCurStoreCode = storeCode;
    }

}
