/*
 * Binds warehouse fee invoice rows into a list the user can select from. Each row shows the order
 * number, the order time, its goods and the fee amount. Selection lives in checkedMap, keyed by
 * row index. Checkbox clicks, setAllChecked and setDataList change it, then call the listener so
 * the host screen can read back the total and the selected orders through getAllPrice,
 * getCheckFreightInvoiceList, getOpenInvoiceOrderList or getSeclect. Those getters resolve each
 * stored index against dataList, so the map must always match the current list contents.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CheckFreightInvoiceBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean;
import com.mivaro.mobile.lsy.sales.invoice.order.adapter.PSCOpenInvoiceGoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 开票-开票查询运保费
 */
public class PSCShopCloudLogisticsFragmentAdapter extends CommonListAdapter<QueryWarehouseFeeInvoiceBean.DataBean.DataListBean> {
    /**
     * Being in the map means the row is checked. The key is the row position as a decimal string
     * and the value is the same position as an Integer, so checking row 3 stores "3" -> 3.
     */
    private HashMap<String, Integer> checkedMap = new HashMap<>();
    /**
     * Cached by getAllPrice and returned by getTotalPrice; it stays 0 until getAllPrice has run at
     * least once.
     */
    private double totalPrice;
    private UpdateInvoiceInfoListener updateInvoiceInfoListener;

    public PSCShopCloudLogisticsFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public void addDataList(List<QueryWarehouseFeeInvoiceBean.DataBean.DataListBean> data) {
        // Appending leaves checkedMap untouched, so existing selections still point at the same
        // indices. The listener is notified even when nothing was added.
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            dataList.addAll(data);
            notifyDataSetChanged();
        }
        updateInvoiceInfo();
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_sales_item_freight_invoice_new;
    }

    @Override
    protected void updateItemView(ViewHolder holder, final int position, final QueryWarehouseFeeInvoiceBean.DataBean.DataListBean itemBean) {
        if (itemBean != null) {
            holder.setVisible(R.id.ll_freight_invoice_container);
            final CheckBox checkBox = (CheckBox) holder.findViewById(R.id.cb_invoice);
            // Views are reused, so the checkbox state is reset from the map on every bind instead
            // of being kept by the view.
            if (checkedMap.containsKey(position + "")) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A CheckBox toggles itself before its click listener runs, so isChecked
                    // already holds the new state here.
                    if (checkBox.isChecked()) {
                        checkedMap.put(position + "", position);
                    } else {
                        checkedMap.remove(position + "");
                    }
                    // Refreshes the rows and notifies the host so totals and any select-all state
                    // can be recomputed.
                    notifyDataSetChanged();
                    updateInvoiceInfo();
                }
            });
            String orderNo = itemBean.getSaleOrderNo();
            holder.setText(R.id.tv_invoice_orderid, "订单编号：" + orderNo);
            String time = itemBean.getOrderTime();
            holder.setText(R.id.tv_invoice_time, "下单时间：" + time);
            RecyclerView list = (RecyclerView) holder.findViewById(R.id.rv);
            RelativeLayout rlSingle = (RelativeLayout) holder.findViewById(R.id.rl_single);
            List<QueryWarehouseFeeInvoiceBean.DataBean.CmmdtyListBean> tempList = itemBean.getCmmdtyList();
            if (GeneralUtils.isNotNullOrZeroSize(tempList)) {
                // A single goods entry uses the static row. Two or more use a horizontal sub-list
                // with a fresh PSCOpenInvoiceGoodsAdapter on each bind. No goods hides both.
                if (tempList.size() == 1) {
                    list.setVisibility(View.GONE);
                    rlSingle.setVisibility(View.VISIBLE);
                    QueryWarehouseFeeInvoiceBean.DataBean.CmmdtyListBean bean = tempList.get(0);
                    ImageView ivGoods = (ImageView) holder.findViewById(R.id.iv_goods);
                    // With no image URL the placeholder is shown. Otherwise a 400x400 image URL is
                    // built and loaded with rounded corners.
                    if (!TextUtils.isEmpty(bean.getImageUrl())) {
                        ImageLoaderUtil.getInstance().displayRoundImage(appContext,
                                ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"), ivGoods, R.mipmap.default_backgroud,
                                appContext.getResources().getDimensionPixelSize(R.dimen.public_space_12px));
                    } else {
                        ivGoods.setImageResource(R.mipmap.default_backgroud);
                    }
                    if (!TextUtils.isEmpty(bean.getCmmdtyName())) {
                        holder.setText(R.id.tv_goods_name, bean.getCmmdtyName());
                    } else {
                        holder.setText(R.id.tv_goods_name, "");
                    }
                    holder.setText(R.id.tv_goods_num, "x" + bean.getCmmdtyNum());
                } else {
                    list.setVisibility(View.VISIBLE);
                    rlSingle.setVisibility(View.GONE);
                    list.setLayoutManager(new LinearLayoutManager(appContext, LinearLayout.HORIZONTAL, false));
                    PSCOpenInvoiceGoodsAdapter cmmdtyListAdapter = new PSCOpenInvoiceGoodsAdapter(appContext);
                    cmmdtyListAdapter.getList().clear();
                    cmmdtyListAdapter.getList().addAll(tempList);
                    list.setAdapter(cmmdtyListAdapter);
                }
            } else {
                list.setVisibility(View.GONE);
                rlSingle.setVisibility(View.GONE);
            }
            TextView tv_price = (TextView) holder.findViewById(R.id.tv_price);
            // The amount is formatted by showPriceFormat2, and the view then gets the watermark
            // cover layer.
            tv_price.setText("¥" + GeneralUtils.showPriceFormat2(itemBean.getWarehouseFeeAmount()));
            WaterMarkUtils.setPriceCoverLayer(tv_price);

            //点击开票
            holder.setOnClickListener(R.id.tv_to_invoice, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listItemClickListener != null) {
                        // Forwards the invoice action with the clicked view id, the row position
                        // and the row bean.
                        listItemClickListener.onCommonListItemClick(R.id.tv_to_invoice, position, itemBean);
                    }
                }
            });

        } else {
            // A null row hides its container instead of binding.
            holder.setGone(R.id.ll_freight_invoice_container);
        }
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    public void setDataList(List<QueryWarehouseFeeInvoiceBean.DataBean.DataListBean> dataList) {
        this.dataList.clear();
        // Selections are cleared because old indices would otherwise point into the new list.
        checkedMap.clear();
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
        updateInvoiceInfo();
    }

    /**
     * Passing true adds every index from 0 to size-1 that is not already present, so repeated
     * calls leave one entry per row. Passing false clears all selections.
     */
    public void setAllChecked(boolean isAllChecked) {
        if (isAllChecked) {
            if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (!checkedMap.containsKey(i + "")) {
                        checkedMap.put(i + "", i);
                    }
                }
            }
        } else {
            checkedMap.clear();
        }
        updateInvoiceInfo();
        notifyDataSetChanged();
    }

    public boolean isAllChecked() {
        // Compares counts only. An empty list never counts as all checked, even when the map is
        // also empty.
        return GeneralUtils.isNotNullOrZeroSize(dataList) && dataList.size() == checkedMap.size();
    }

    public boolean hasChecked() {
        return checkedMap.size() > 0;
    }

    public void setUpdateInvoiceInfoListener(UpdateInvoiceInfoListener updateInvoiceInfoListener) {
        this.updateInvoiceInfoListener = updateInvoiceInfoListener;
    }

    /**
     * 更新金额、价格等信息
     */
    private void updateInvoiceInfo() {
        if (updateInvoiceInfoListener != null) {
            updateInvoiceInfoListener.updateInvoiceInfo();
        }
    }

    /**
     * 获取所有已选择运保费的销售单号
     */
    public ArrayList<CheckFreightInvoiceBean> getCheckFreightInvoiceList() {
        ArrayList<CheckFreightInvoiceBean> checkFreightInvoiceList = new ArrayList<>();
        if (checkedMap.size() > 0) {
            // Entries come in HashMap key order, not in list order.
            Iterator<String> iter = checkedMap.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                checkFreightInvoiceList.add(new CheckFreightInvoiceBean(dataList.get(checkedMap.get(key)).getSaleOrderNo(), dataList.get(checkedMap.get(key)).getWarehouseFeeAmount()));
            }
        }
        return checkFreightInvoiceList;
    }

    /**
     * 获取所有选择运保费的订单号
     */
    public ArrayList<String> getOpenInvoiceOrderList() {
        ArrayList<String> openInvoiceOrderList = new ArrayList<>();
        if (checkedMap.size() > 0) {
            Iterator<String> iter = checkedMap.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                // Collects getOrderNo, while the other getters read getSaleOrderNo or the whole
                // bean.
                openInvoiceOrderList.add(dataList.get(checkedMap.get(key)).getOrderNo());
            }
        }
        return openInvoiceOrderList;
    }

    /**
     * 获取已选择开票运保费的销售单列表
     */
    public List<QueryWarehouseFeeInvoiceBean.DataBean.DataListBean> getSeclect() {
        List<QueryWarehouseFeeInvoiceBean.DataBean.DataListBean> checkedItemList = new ArrayList<>();
        // With nothing selected the iterator is empty and an empty list is returned.
        Iterator<String> iter = checkedMap.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            checkedItemList.add(dataList.get(checkedMap.get(key)));
        }
        return checkedItemList;
    }

    public String getAllPrice() {
        double price = 0;
        if (checkedMap.size() > 0) {
            Iterator<String> iter = checkedMap.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                String priceS = dataList.get(checkedMap.get(key)).getWarehouseFeeAmount();
                // Amounts that fail to parse are skipped, including null, which makes parseDouble
                // throw. For example, "10.5", "2" and "abc" add up to 12.5 before formatting.
                try {
                    double changePrice = Double.parseDouble(priceS);
                    price += changePrice;
                } catch (Exception e) {
                    // amounts that are not numbers are left out of the total
                }
            }
        }
        // Stores the raw sum for getTotalPrice, then returns it as text formatted by
        // formatDoubleReservedTwo.
        totalPrice = price;
        return GeneralUtils.formatDoubleReservedTwo(String.valueOf(price));
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public interface UpdateInvoiceInfoListener {
        void updateInvoiceInfo();
    }
}
