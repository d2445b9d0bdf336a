/*
 * Binds freight-invoice order rows into a list and tracks which rows the user has ticked for
 * invoicing. The selection lives in checkedMap, keyed by row position, so every checked entry is
 * an index into dataList. setDataList clears the selection, but addDataList keeps it, because
 * appended rows do not shift existing indices. Data and selection changes call the optional
 * UpdateInvoiceInfoListener so the host can refresh its totals. The selection getters read
 * dataList through the indices stored in the map.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CheckFreightInvoiceBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.FreightInvoiceListRespBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 运费提票列表-Adapter
 */
public class FreightInvoiceListAdapter extends CommonListAdapter<FreightInvoiceListRespBean.DataBean.OrderListForInvoiceDtosBean> {
    /**
     * Key and value hold the same position: row 3 is stored as "3" -> 3. The getters use the value
     * to index dataList, and hasChecked and isAllChecked use only the map size.
     */
    private HashMap<String, Integer> checkedMap = new HashMap<String, Integer>();//记录选中

    /**
     * Callback for the host screen to recompute selected totals. It fires after data replacement,
     * appends, checkbox clicks and select-all changes.
     */
    public interface UpdateInvoiceInfoListener {
        void updateInvoiceInfo();
    }

    private UpdateInvoiceInfoListener updateInvoiceInfoListener;

    public void setUpdateInvoiceInfoListener(UpdateInvoiceInfoListener updateInvoiceInfoListener) {
        this.updateInvoiceInfoListener = updateInvoiceInfoListener;
    }

    /**
     * The null check lets the adapter run with no listener registered.
     */
    private void updateInvoiceInfo() {
        if (updateInvoiceInfoListener != null) {
            updateInvoiceInfoListener.updateInvoiceInfo();
        }
    }

    @Override
    public void setDataList(List<FreightInvoiceListRespBean.DataBean.OrderListForInvoiceDtosBean> dataBeanList) {
        // The selection is cleared with the data because old positions would otherwise point at
        // unrelated rows of the new list.
        dataList.clear();
        checkedMap.clear();
        if (GeneralUtils.isNotNullOrZeroSize(dataBeanList)) {
            dataList.addAll(dataBeanList);
        }
        // The listener fires even when the new list is null or empty, so the host sees a zero
        // selection.
        notifyDataSetChanged();
        updateInvoiceInfo();
    }

    @Override
    public void addDataList(List<FreightInvoiceListRespBean.DataBean.OrderListForInvoiceDtosBean> dataBeanList) {
        // The selection map needs no change here because new rows go after existing ones. The list
        // is redrawn only when something was appended, but the listener is always told.
        if (GeneralUtils.isNotNullOrZeroSize(dataBeanList)) {
            dataList.addAll(dataBeanList);
            notifyDataSetChanged();
        }
        updateInvoiceInfo();
    }

    public FreightInvoiceListAdapter(Context context,
                                     List<FreightInvoiceListRespBean.DataBean.OrderListForInvoiceDtosBean> saleOrderBeanList) {
        super(context, saleOrderBeanList);
    }

    public FreightInvoiceListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int viewType, int position) {
        return R.layout.lsy_sales_item_freight_invoice;
    }

    @Override
    protected void updateItemView(ViewHolder holder, final int position, final FreightInvoiceListRespBean.DataBean.OrderListForInvoiceDtosBean dataBean) {
        // A null entry hides the whole row container instead of binding it.
        if (dataBean != null) {
            holder.setVisible(R.id.ll_freight_invoice_container);

            final CheckBox checkBox = (CheckBox) holder.findViewById(R.id.cb_invoice);
            // The checkbox state is restored from checkedMap on every bind because a recycled view
            // still carries the previous row's state.
            if (checkedMap.containsKey("" + position)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // An OnClickListener is used rather than a checked-change listener, so the
            // programmatic setChecked above never alters the selection. By the time onClick runs
            // the box has already toggled, so isChecked is the new state.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        checkedMap.put("" + position, position);
                    } else {
                        checkedMap.remove("" + position);
                    }
                    notifyDataSetChanged();
                    updateInvoiceInfo();
                }
            });

            // 订单编号
            String orderId = dataBean.getOmsOrderItemNo();
            holder.setText(R.id.tv_invoice_orderid, "订单编号：" + orderId);

            // 下单时间
            String createTime = dataBean.getCreateTime();
            holder.setText(R.id.tv_invoice_time, "下单时间：" + createTime);

            //商品信息
            ImageView goodsImgView = (ImageView) holder.findViewById(R.id.iv_goods);
            // Target type "2" (insurance) uses the insurance placeholder; every other type uses
            // the product icon. In both cases only the first URL of the list is loaded, and the
            // placeholder is set directly when the list is empty or that URL is empty.
            if ("2".equals(dataBean.getOrderItemTargetType())) {//保险
                if (GeneralUtils.isNotNullOrZeroSize(dataBean.getImageUrlList())) {
                    if (!TextUtils.isEmpty(dataBean.getImageUrlList().get(0))) {
                        ImageLoaderUtil.getInstance()
                                .displayImage(appContext, ImageURIBuilder.getSpellImageUrl(dataBean.getImageUrlList().get(0), "400", "400"),
                                        goodsImgView, R.mipmap.lsy_sales_insurance_new_img);
                    } else {
                        goodsImgView.setImageResource(R.mipmap.lsy_sales_insurance_new_img);
                    }
                } else {
                    goodsImgView.setImageResource(R.mipmap.lsy_sales_insurance_new_img);
                }
            } else {
                if (GeneralUtils.isNotNullOrZeroSize(dataBean.getImageUrlList())) {
                    if (!TextUtils.isEmpty(dataBean.getImageUrlList().get(0))) {
                        ImageLoaderUtil.getInstance()
                                .displayImage(appContext, ImageURIBuilder.getSpellImageUrl(dataBean.getImageUrlList().get(0), "400", "400"),
                                        goodsImgView, R.mipmap.lsy_sales_detail_product_icon);
                    } else {
                        goodsImgView.setImageResource(R.mipmap.lsy_sales_detail_product_icon);
                    }
                } else {
                    goodsImgView.setImageResource(R.mipmap.lsy_sales_detail_product_icon);
                }
            }
            if (!TextUtils.isEmpty(dataBean.getCmmdtyName())) {
                holder.setText(R.id.tv_goods_name, dataBean.getCmmdtyName());
            } else {
                holder.setText(R.id.tv_goods_name, "");
            }
            // The quantity is truncated to an int, e.g. 2.9 shows as "x2".
            holder.setText(R.id.tv_goods_num, "x" + new Double(dataBean.getQuantity()).intValue());
            StringBuilder descBuilder = new StringBuilder();
            // Example: desc1 "Red" and desc2 "L" give "Red L"; only desc2 gives "L"; only desc1
            // gives "Red " with a trailing space.
            if (!TextUtils.isEmpty(dataBean.getDesc1())) {
                descBuilder.append(dataBean.getDesc1());
            }
            if (descBuilder.length() > 0) {
                descBuilder.append(" ");
            }
            if (!TextUtils.isEmpty(dataBean.getDesc2())) {
                descBuilder.append(dataBean.getDesc2());
            }
            holder.setText(R.id.tv_goods_desc, descBuilder.toString());

            //运费
            TextView tvPrice = (TextView) holder.findViewById(R.id.tv_price);
            tvPrice.setText("¥" + GeneralUtils.showPriceFormat2(dataBean.getFreight()));
            WaterMarkUtils.setPriceCoverLayer(tvPrice);

            //去提票
            holder.setOnClickListener(R.id.tv_to_invoice, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listItemClickListener != null) {
                        listItemClickListener.onCommonListItemClick(R.id.tv_to_invoice, position, dataBean);
                    }
                }
            });
        } else {
            holder.setGone(R.id.ll_freight_invoice_container);
        }
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    /**
     * 是否已选中
     *
     * @return
     */
    public boolean hasChecked() {
        // True as soon as any row index is stored.
        if (checkedMap.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 是否全选中
     */
    public boolean isAllChecked() {
        // True only when the list is non-empty and the map holds as many indices as there are
        // rows. An empty list counts as not all checked.
        if (GeneralUtils.isNotNullOrZeroSize(dataList) && dataList.size() == checkedMap.size()) {
            return true;
        }
        return false;
    }

    /**
     * 设置全选-取消全选
     *
     * @param isAllCheck true:全选 false:取消全选
     */
    public void setAllChecked(boolean isAllCheck) {
        // Select-all stores every index from 0 to size-1, and deselect empties the map. Here the
        // listener runs before the redraw, the reverse of the checkbox handler.
        if (isAllCheck) {
            if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (!checkedMap.containsKey("" + i)) {
                        checkedMap.put("" + i, i);
                    }
                }
            }
        } else {
            checkedMap.clear();
        }
        updateInvoiceInfo();
        notifyDataSetChanged();
    }

    /**
     * 获取已选
     *
     * @return
     */
    public List<FreightInvoiceListRespBean.DataBean.OrderListForInvoiceDtosBean> getSeclect() {
        List<FreightInvoiceListRespBean.DataBean.OrderListForInvoiceDtosBean> select = new ArrayList<>();
        // Iterates in HashMap key order, so the result need not follow list order.
        for (String key : checkedMap.keySet()) {
            FreightInvoiceListRespBean.DataBean.OrderListForInvoiceDtosBean dataBean =
                    dataList.get(checkedMap.get(key));
            select.add(dataBean);
        }
        return select;
    }

    /**
     * 已选运费总额
     *
     * @return
     */
    public String getAllPrice() {
        double allprice = 0.0d;
        if (checkedMap.size() > 0) {
            for (String key : checkedMap.keySet()) {
                // A freight string that fails to parse, including null, is skipped. For example,
                // "10.5", "abc" and "2" sum to 12.5 before two-decimal formatting.
                String freightPrice = dataList.get(checkedMap.get(key)).getFreight();
                try {
                    allprice += Double.parseDouble(freightPrice);
                } catch (Exception e) {
                }
            }
        }
        return GeneralUtils.formatDoubleReservedTwo(String.valueOf(allprice));
    }

    /**
     * 已选提票数据
     *
     * @return
     */
    public ArrayList<CheckFreightInvoiceBean> getCheckFreightInvoiceList() {
        // Each entry pairs a checked row's order item number with its freight string, in map
        // order.
        ArrayList<CheckFreightInvoiceBean> list = new ArrayList<>();
        if (checkedMap.size() > 0) {
            for (String key : checkedMap.keySet()) {
                CheckFreightInvoiceBean checkBean =
                        new CheckFreightInvoiceBean(dataList.get(checkedMap.get(key)).getOmsOrderItemNo(), dataList.get(checkedMap.get(key)).getFreight());
                list.add(checkBean);
            }
        }
        return list;
    }

    /**
     * 提票订单列表
     *
     * @return
     */
    public ArrayList<String> getOpenInvoiceOrderList() {
        // Returns the order item numbers of checked rows only. The list is empty when nothing is
        // checked.
        ArrayList<String> list = new ArrayList<>();
        if (checkedMap.size() > 0) {
            for (String key : checkedMap.keySet()) {
                String orderId = dataList.get(checkedMap.get(key)).getOmsOrderItemNo();
                list.add(orderId);
            }
        }
        return list;
    }
}
