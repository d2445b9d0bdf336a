/*
 * Lists order lines that can be invoiced, each with a checkbox, and tracks which ones are
 * selected. The screen uses this to total their prices and collect their order line numbers for a
 * batch invoice. Selection is held in checkedMap, keyed by row position. Every change to it (a
 * tap, setAllChecked, a new or extended data list) ends by calling updateInvoiceInfo, so the
 * registered UpdateInvoiceInfoListener can refresh its totals through getAllPrice,
 * getOmsOrderItemNos, hasChecked or isAllChecked. Taps on the per-row invoice button go to the
 * inherited listItemClickListener.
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
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CShopInvoiceListRespBean;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CShopInvoiceListAdapter extends CommonListAdapter<CShopInvoiceListRespBean.CShopInvoiceItemBean> {
    private UpdateInvoiceInfoListener updateInvoiceInfoListener;
    /**
     * Upper limit on rows that can be ticked one at a time by tapping a checkbox.
     */
    private static final int ORDER_ITEM_MAX = 20;
    /**
     * Selected rows, keyed by the position as a string with the same position as an Integer value,
     * e.g. "4" -> 4. It stores positions, not beans, so it must be cleared whenever the rows it
     * points to change place.
     */
    private HashMap<String, Integer> checkedMap = new HashMap<>();

    public void setUpdateInvoiceInfoListener(UpdateInvoiceInfoListener updateInvoiceInfoListener) {
        this.updateInvoiceInfoListener = updateInvoiceInfoListener;
    }

    public CShopInvoiceListAdapter(Context context) {
        super(context);
    }

    public CShopInvoiceListAdapter(Context context, List<CShopInvoiceListRespBean.CShopInvoiceItemBean> list) {
        super(context, list);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_sales_item_cshop_invoice;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected void updateItemView(ViewHolder holder, final int position, final CShopInvoiceListRespBean.CShopInvoiceItemBean bean) {
        if (bean != null) {
            holder.setVisible(R.id.ll_cshop_invoice_container);
            final CheckBox checkBox = (CheckBox) holder.findViewById(R.id.cb_invoice);
            // The checkbox state is restored from checkedMap on every bind, because rows are
            // recycled and would otherwise keep another row's tick.
            if (checkedMap.containsKey(position + "")) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Android toggles the box before calling onClick, so isChecked here is already
                    // the new state. When 20 rows are already selected, a new tick is undone and a
                    // toast says at most 20 order lines can be batch invoiced; a 21st tap leaves
                    // the map at 20.
                    if (checkBox.isChecked()) {
                        if (checkedMap.size() == ORDER_ITEM_MAX) {
                            ToastUtil.showMessage("最多可选择20个订单行批量开发票");
                            checkBox.setChecked(false);
                        } else {
                            checkedMap.put(position + "", position);
                        }

                    } else {
                        checkedMap.remove(position + "");
                    }
                    // Redraw first, then notify the listener so its totals reflect the new
                    // selection.
                    notifyDataSetChanged();
                    updateInvoiceInfo();
                }
            });
            String omsOrderItemNo = bean.getOmsOrderItemNo();
            holder.setText(R.id.tv_invoice_orderid, "订单编号：" + omsOrderItemNo);
            String createTime = bean.getCreateTime();
            holder.setText(R.id.tv_invoice_time, "下单时间：" + createTime);
            ImageView imageView = (ImageView) holder.findViewById(R.id.iv_goods);
            // Target type "2" uses the insurance image as placeholder and fallback, and every
            // other type uses the product icon. The first URL is loaded only when the list and
            // that URL are both non-empty.
            if ("2".equals(bean.getOrderItemTargetType())) {
                if (GeneralUtils.isNotNullOrZeroSize(bean.getImageUrlList())) {
                    if (!TextUtils.isEmpty(bean.getImageUrlList().get(0))) {
                        ImageLoaderUtil.getInstance().displayImage(appContext,
                                ImageURIBuilder.getSpellImageUrl(bean.getImageUrlList().get(0),
                                        "400", "400"), imageView,
                                R.mipmap.lsy_sales_insurance_new_img);
                    } else {
                        imageView.setImageResource(R.mipmap.lsy_sales_insurance_new_img);
                    }
                } else {
                    imageView.setImageResource(R.mipmap.lsy_sales_insurance_new_img);
                }
            } else {
                if (GeneralUtils.isNotNullOrZeroSize(bean.getImageUrlList())) {
                    if (!TextUtils.isEmpty(bean.getImageUrlList().get(0))) {
                        ImageLoaderUtil.getInstance().displayImage(appContext,
                                ImageURIBuilder.getSpellImageUrl(bean.getImageUrlList().get(0),
                                        "400", "400"), imageView, R.mipmap.lsy_sales_detail_product_icon);
                    } else {
                        imageView.setImageResource(R.mipmap.lsy_sales_detail_product_icon);
                    }
                } else {
                    imageView.setImageResource(R.mipmap.lsy_sales_detail_product_icon);
                }
            }
            if (!TextUtils.isEmpty(bean.getCmmdtyName())) {
                holder.setText(R.id.tv_goods_name, bean.getCmmdtyName());
            } else {
                holder.setText(R.id.tv_goods_name, "");
            }
            // The quantity is cut to a whole number, so 2.7 shows as x2 and 3.0 as x3.
            holder.setText(R.id.tv_goods_num, "x" + new Double(bean.getQuantity()).intValue());

            // The space is added only when desc1 is present. With only desc2 the text is desc2
            // alone; with neither it is empty.
            StringBuilder sbDesc = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getDesc1())) {
                sbDesc.append(bean.getDesc1());
            }
            if (sbDesc.length() > 0) {
                sbDesc.append(" ");
            }
            if (!TextUtils.isEmpty(bean.getDesc2())) {
                sbDesc.append(bean.getDesc2());
            }
            holder.setText(R.id.tv_goods_desc, sbDesc.toString());
            TextView totalPriceTv = (TextView) holder.findViewById(R.id.tv_price);
            totalPriceTv.setText("¥" + GeneralUtils.showPriceFormat2(bean.getTotalPrice()));
            WaterMarkUtils.setPriceCoverLayer(totalPriceTv);

            holder.setOnClickListener(R.id.tv_to_invoice, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listItemClickListener != null) {
                        listItemClickListener.onCommonListItemClick(R.id.tv_to_invoice, position, bean);
                    }
                }
            });
        } else {
            holder.setGone(R.id.ll_cshop_invoice_container);
        }
    }

    /**
     * Checking all adds every current position, and unchecking clears the map. The 20-row limit
     * used for single taps is not checked here.
     */
    public void setAllChecked(boolean b) {
        if (b) {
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

    /**
     * Sums the total price of each selected row, skipping any price that fails to parse, such as
     * null or non-numeric text. For example, selected prices "12.5" and "3" give 15.5, which is
     * passed to formatDoubleReservedTwo. With nothing selected, 0.0 is passed.
     */
    public String getAllPrice() {
        double allPrice = 0.00;
        if (checkedMap.size() > 0) {
            Set<String> allIndex = checkedMap.keySet();
            for (String index : allIndex) {
                String tempPrice = dataList.get(checkedMap.get(index)).getTotalPrice();
                try {
                    allPrice += Double.parseDouble(tempPrice);
                } catch (Exception e) {

                }
            }
        }
        return GeneralUtils.formatDoubleReservedTwo(String.valueOf(allPrice));
    }

    /**
     * Joins the order line numbers of selected rows, each followed by a comma, so "A1" and "B2"
     * give "A1,B2," or "B2,A1,". The order follows the HashMap keys, not the list. With nothing
     * selected the result is empty.
     */
    public String getOmsOrderItemNos() {
        StringBuilder stringBuilder = new StringBuilder();
        if (checkedMap.size() > 0) {
            Set<String> allIndex = checkedMap.keySet();
            for (String index : allIndex) {
                stringBuilder.append(dataList.get(checkedMap.get(index)).getOmsOrderItemNo() + ",");
            }
        }
        return stringBuilder.toString();
    }

    private void updateInvoiceInfo() {
        if (updateInvoiceInfoListener != null) {
            updateInvoiceInfoListener.updateInvoiceInfo();
        }
    }


    /**
     * Replacing the list clears the selection, because old positions would otherwise point at the
     * new rows. It also notifies the listener so totals drop to zero.
     */
    @Override
    public void setDataList(List<CShopInvoiceListRespBean.CShopInvoiceItemBean> dataList) {
        this.dataList.clear();
        checkedMap.clear();
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
        updateInvoiceInfo();
    }

    /**
     * Appended rows take positions after the existing ones, so the current selection still points
     * at the same beans and is kept.
     */
    @Override
    public void addDataList(List<CShopInvoiceListRespBean.CShopInvoiceItemBean> data) {
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            this.dataList.addAll(data);
            notifyDataSetChanged();
        }
        updateInvoiceInfo();
    }

    public boolean hasChecked() {
        return checkedMap.size() > 0;
    }

    public boolean isAllChecked() {
        // True only for a non-empty list whose every position is selected. Keys are unique
        // positions, so equal sizes mean every row is ticked.
        return GeneralUtils.isNotNullOrZeroSize(dataList) && dataList.size() == checkedMap.size();
    }

    public interface UpdateInvoiceInfoListener {
        void updateInvoiceInfo();
    }
}
