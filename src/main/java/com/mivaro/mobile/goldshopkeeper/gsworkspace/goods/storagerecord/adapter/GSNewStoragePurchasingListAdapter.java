/*
 * Backs a scrolling list of purchase order items with a BaseAdapter that owns its own list, filled
 * by setData or extended by addData for paging. getView reuses row views through a holder and
 * binds each bean in showDataByBean: selection icon, supplier icon, channel label, pending count
 * and an optional order number. A tap on the top area passes the bean to the OnChooseBtnClick
 * callback, which toggles selection. Taps on the middle or bottom area open
 * GSStoragePurchasingDetailsActivity with the bean and the store code. setShopCode must be called
 * before those taps, or the extra "storeCode" is null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSOrderItemVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui.GSStoragePurchasingDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购入库列表
 */
public class GSNewStoragePurchasingListAdapter
        extends BaseAdapter {

    /**
     * Used both to inflate rows and to start the details activity, so it must be able to start an
     * activity.
     */
    private Context context;
    /**
     * Created once and never replaced, so the adapter's contents never alias a caller's list.
     */
    private List<GSOrderItemVoBean> gsOrderItemVoBeanList = new ArrayList<>();
    /**
     * Set only by setShopCode and copied into the details Intent on each middle or bottom tap.
     */
    private String mCurStoreCode;
    private OnChooseBtnClick onChooseBtnClick;

    /**
     * The callback is kept for the adapter's whole life and invoked for top-area taps.
     */
    public GSNewStoragePurchasingListAdapter(Context context, OnChooseBtnClick onChooseBtnClick) {
        this.context = context;
        this.onChooseBtnClick = onChooseBtnClick;
    }

    /**
     * Replaces all rows in place and redraws; beanList must be non-null, because addAll(null)
     * throws.
     */
    public void setData(List<GSOrderItemVoBean> beanList) {
        gsOrderItemVoBeanList.clear();
        gsOrderItemVoBeanList.addAll(beanList);
        notifyDataSetChanged();
    }

    /**
     * Appends a page below the existing rows, keeping their order; for example, 20 rows plus a
     * page of 10 makes getCount 30.
     */
    public void addData(List<GSOrderItemVoBean> beanList) {
        gsOrderItemVoBeanList.addAll(beanList);
        notifyDataSetChanged();
    }

    /**
     * Only empties the list; the rows redraw on the next notify, for example from setData or
     * addData.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(gsOrderItemVoBeanList)) {
            gsOrderItemVoBeanList.clear();
        }
    }

    /**
     * Stores the code for later detail navigation; already-bound rows need no rebind, since the
     * click handlers read this field when tapped.
     */
    public void setShopCode(String shopCode) {
        mCurStoreCode = shopCode;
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
        // The position doubles as the id, so ids are not stable across setData or addData.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        PurchasingItemHolder holder = null;
        // A null view means no row is available for reuse, so one is inflated and its subviews are
        // looked up once into the holder stored as its tag. Recycled rows reuse those lookups.
        if (view == null) {
            view = View.inflate(context, R.layout.item_gs_storage_purchasing_list_new, null);
            holder = new PurchasingItemHolder();
            holder.topLayout = (RelativeLayout) view.findViewById(R.id.rl_top);
            holder.midLayout = (RelativeLayout) view.findViewById(R.id.rl_mid);
            holder.bottomLayout = (LinearLayout) view.findViewById(R.id.ll_bottom);
            holder.storeImage = (ImageView) view.findViewById(R.id.order_list_top_store_iv);
            holder.chooseImage = (ImageView) view.findViewById(R.id.iv_choose);
            holder.storeName = (TextView) view.findViewById(R.id.order_list_top_store_name_tv);
            holder.channelText = (TextView) view.findViewById(R.id.iv_order_list_top_channel);
            holder.orderCodeText = (TextView) view.findViewById(R.id.order_list_top_order_tv);
            holder.procurementIdText = (TextView) view.findViewById(R.id.order_list_top_procurementid_tv);
            holder.procurementText = (TextView) view.findViewById(R.id.order_list_top_procurement_tv);
            holder.timeText = (TextView) view.findViewById(R.id.order_list_top_time_tv);
            holder.goodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            holder.purchaseNumText = (TextView) view.findViewById(R.id.tv_purchase_num);
            holder.inStockNumText = (TextView) view.findViewById(R.id.tv_already_in_storage_num);
            view.setTag(holder);
        } else {
            holder = (PurchasingItemHolder) view.getTag();
        }

        // Listeners and data are set only for a non-null bean at this position.
        if (GeneralUtils.isNotNull(gsOrderItemVoBeanList.get(position))) {
            // Each rebind replaces the previous listener, so a recycled row never fires for its
            // old position. The handler reads the list at tap time, not at bind time.
            holder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChooseBtnClick.onChooseItemClick(gsOrderItemVoBeanList.get(position));
                }
            });
            showDataByBean(holder, gsOrderItemVoBeanList.get(position));

            // Uses the same details navigation as the bottom area: both pass the store code and
            // the Parcelable bean under the keys the details screen reads.
            holder.midLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //采购列表详情点击
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_LIST_DETAIL_CLICK);
                    Intent intent = new Intent(context, GSStoragePurchasingDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("storeCode", mCurStoreCode);
                    bundle.putParcelable("gs_order_item_vo_bean", gsOrderItemVoBeanList.get(position));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            holder.bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //采购列表详情点击
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_LIST_DETAIL_CLICK);
                    Intent intent = new Intent(context, GSStoragePurchasingDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("storeCode", mCurStoreCode);
                    bundle.putParcelable("gs_order_item_vo_bean", gsOrderItemVoBeanList.get(position));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        return view;
    }

    /**
     * Sets every field on each call, including visibility in both branches, so nothing left over
     * from a recycled row stays visible.
     */
    private void showDataByBean(PurchasingItemHolder holder, GSOrderItemVoBean gsOrderItemVoBean) {

        // The icon reflects the bean's own select flag, which the choose callback is expected to
        // toggle before the list is redrawn.
        if (gsOrderItemVoBean.isSelect()) {
            holder.chooseImage.setImageResource(R.mipmap.selected);
        } else {
            holder.chooseImage.setImageResource(R.mipmap.non_selected);
        }

        holder.storeName.setText(GSCommonUtil.returnShowString(gsOrderItemVoBean.getSupplier()));
        // A supplier equal to the string resource invoice_default_title gets the self-run icon;
        // any other supplier, including an empty display string, gets the store icon.
        if (context.getString(R.string.invoice_default_title).equals(GSCommonUtil.returnShowString(gsOrderItemVoBean.getSupplier()))) {
            holder.storeImage.setImageResource(R.mipmap.icon_self_support_suning_lion);
        } else {
            holder.storeImage.setImageResource(R.mipmap.order_cstore_new);
        }

        // A null channel hides the label.
        if (GeneralUtils.isNotNull(gsOrderItemVoBean.getOrderChannel())) {
            String orderChannel = gsOrderItemVoBean.getOrderChannel();
            holder.channelText.setVisibility(View.VISIBLE);
            // Only codes "3", "4" and "5" map to labels; any other value hides the label, as a
            // null does.
            if (orderChannel.equals("3")) {
                //门店订单
                holder.channelText.setText(R.string.order_channel_store);
            } else if (orderChannel.equals("4")) {
                //C端订单
                holder.channelText.setText(R.string.order_channel_customer);
            } else if (orderChannel.equals("5")) {
                //原型机订单
                holder.channelText.setText(R.string.order_channel_prototype);
            } else {
                holder.channelText.setVisibility(View.GONE);
            }
        } else {
            holder.channelText.setVisibility(View.GONE);
        }
        // Leading zeros are stripped for display; for example, a commodity code "000000010123"
        // would show as "10123".
        holder.orderCodeText.setText(GSCommonUtil.trimStartZero(gsOrderItemVoBean.getCmmdtyCode()));
        holder.timeText.setText(GSCommonUtil.returnShowString(gsOrderItemVoBean.getCreateTime()));
        holder.goodsName.setText(GSCommonUtil.returnShowString(gsOrderItemVoBean.getCmmdtyName()));
        holder.purchaseNumText.setText("采购数：" + GSCommonUtil.returnShowString(gsOrderItemVoBean.getPurchaseNum()));

        // The pending count is derived, not stored: for example, a purchase count "10" and an
        // in-stock count "3" display "待入库：7".
        int purchaseNum = GeneralUtils.getParseIntString(gsOrderItemVoBean.getPurchaseNum());
        int inStockNum = GeneralUtils.getParseIntString(gsOrderItemVoBean.getInStockNum());
        holder.inStockNumText.setText("待入库：" + (purchaseNum - inStockNum));

        // TextUtils.isEmpty treats both null and "" as empty, so either hides both the label and
        // the number.
        if (!TextUtils.isEmpty(gsOrderItemVoBean.getOmsOrderNo())) {
            holder.procurementIdText.setVisibility(View.VISIBLE);
            holder.procurementText.setVisibility(View.VISIBLE);
            holder.procurementText.setText(gsOrderItemVoBean.getOmsOrderNo());
        } else {
            holder.procurementIdText.setVisibility(View.GONE);
            holder.procurementText.setVisibility(View.GONE);
        }
    }

    /**
     * Caches one row's subviews so findViewById runs only when a row is inflated.
     */
    class PurchasingItemHolder {
        RelativeLayout topLayout;
        RelativeLayout midLayout;
        LinearLayout bottomLayout;
        ImageView storeImage;
        ImageView chooseImage;
        TextView storeName;
        TextView channelText;
        TextView orderCodeText;
        TextView timeText;
        TextView goodsName;
        TextView purchaseNumText;
        TextView inStockNumText;
        TextView procurementText;
        TextView procurementIdText;
    }

    /**
     * Implemented by the host screen, which receives the tapped bean to update selection.
     */
    public interface OnChooseBtnClick {
        void onChooseItemClick(GSOrderItemVoBean bean);
    }
}
