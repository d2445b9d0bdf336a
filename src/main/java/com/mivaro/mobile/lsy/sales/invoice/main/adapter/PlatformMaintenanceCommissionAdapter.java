/*
 * Backs a list of commission rows, each either a repair order or a sales order. The user can open
 * an invoice for one row, or check up to twenty rows for a batch invoice. Checked rows live in
 * checkedMap, keyed by row position. Every change to that map or to the data list calls the
 * registered UpdateInvoiceInfoListener, so the host can re-read getAllPrice, getOmsOrderItemNos,
 * getTransNos and the checked state. updateItemView rebuilds each row from its entity and from
 * checkedMap, so checks survive view recycling. Loading data with setDataList drops all checks,
 * while appending with addDataList keeps them.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.components.view.HorizontalListView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionBean;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCOpenInvoiceNewActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlatformMaintenanceCommissionAdapter extends CommonListAdapter<PlatformMaintenanceCommissionBean.PlatformMaintenanceEntity>{

    /**
     * Keys are positions in dataList written as strings, such as "3", and each value is the same
     * position as an int; the key set is the selection, so its size is the number of checked rows.
     */
    private HashMap<String, Integer> checkedMap = new HashMap<>();
    private Context context;
    //是否显示勾选框和开发票按钮
    private boolean isVisiableCheck = true;
    /**
     * Cap on how many rows the checkbox listener lets the user check at once.
     */
    private static final int ORDER_ITEM_MAX = 20;
    //选中项变化时通知刷新开票信息
    private UpdateInvoiceInfoListener updateInvoiceInfoListener;

    public PlatformMaintenanceCommissionAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Called after every data or selection change; it does nothing until
     * setUpdateInvoiceInfoListener has been called.
     */
    private void updateInvoiceInfo(){
        if(null!= updateInvoiceInfoListener){
            updateInvoiceInfoListener.updateInvoiceInfo();
        }
    }

    public void setVisiableCheck(boolean visiableCheck) {
        isVisiableCheck = visiableCheck;
    }

    @Override
    public void setDataList(List<PlatformMaintenanceCommissionBean.PlatformMaintenanceEntity> data) {
        dataList.clear();
        // Checks are stored by position, so they must be dropped when the whole list is replaced,
        // or they would point at the new rows.
        checkedMap.clear();
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
        // The listener runs even for a null or empty list, so the host sees the cleared selection
        // and a zero total.
        updateInvoiceInfo();
    }

    @Override
    public void addDataList(List<PlatformMaintenanceCommissionBean.PlatformMaintenanceEntity> moreData) {
        // Appended rows go after the existing ones, so stored positions stay valid and existing
        // checks are kept.
        if (GeneralUtils.isNotNullOrZeroSize(moreData)) {
            dataList.addAll(moreData);
            notifyDataSetChanged();
        }
        // The listener runs even when nothing was appended.
        updateInvoiceInfo();
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemLayoutResID(int type, int position) {
        return R.layout.lsy_sales_item_platform_maintenance_commission_open_invoice;
    }

    @Override
    protected void updateItemView(ViewHolder holder, final int position, final PlatformMaintenanceCommissionBean.PlatformMaintenanceEntity object) {
        // Business type "02" selects the repair layout; every other type, null included, uses the
        // order layout, whose product area depends on how many sales orders the entity holds.
        if(object!=null){

            //显示不同的样式
            if(TextUtils.equals("02",object.getBusinessType())){
                //维修单样式
                holder.setVisible(R.id.rl_repair_detail);
                // Both product areas are hidden so that a view recycled from an order row shows no
                // stale products.
                holder.setGone(R.id.rl_order_single);
                holder.setGone(R.id.ll_order_multi);
                //维修单号
                holder.setText(R.id.tv_platform_maintenance_commission_orderid,"维修单号："+ object.getOrderNo());
                //商品型号 + 颜色
                holder.setText(R.id.tv_platform_maintenance_commission_type,
                        object.getModelName()+" "+(
                        GeneralUtils.isNotNullOrZeroLenght(object.getColor())?object.getColor():"")
                );
                //存在故障
                holder.setText(R.id.tv_platform_maintenance_commission_desc_content,object.getFaults());
                //创建时间
                holder.setText(R.id.tv_create_time,object.getCreateTime());
            }else {
                //默认样式
                holder.setGone(R.id.rl_repair_detail);
                //订单编号
                holder.setText(R.id.tv_platform_maintenance_commission_orderid,"订单编号："+ object.getOrderNo());
                // A null list hides both product areas, and exactly one entry shows the
                // single-product layout. Any other count, an empty list included, falls to the
                // multi-product strip.
                List<PlatformMaintenanceCommissionBean.SaleOrderBean> saleOrders = object.getSalesOrders();
                //空订单
                if(saleOrders == null){
                    holder.setGone(R.id.rl_order_single);
                    holder.setGone(R.id.ll_order_multi);
                    //只有一个商品
                }else if(saleOrders != null && saleOrders.size() == 1){
                    holder.setVisible(R.id.rl_order_single);
                    holder.setGone(R.id.ll_order_multi);
                    PlatformMaintenanceCommissionBean.SaleOrderBean saleOrderBean = saleOrders.get(0);
                    if(saleOrderBean != null){
                        //商品图片
                        ImageView imgSingle = (ImageView) holder.findViewById(R.id.iv_order_single);
                        if(!TextUtils.isEmpty(saleOrderBean.getCmmdtyUrl())) {
                            // Without a URL the default goods image is set directly, so a recycled
                            // view does not keep an earlier row's picture.
                            ImageLoaderUtil.getInstance().displayImage(context, saleOrderBean.getCmmdtyUrl(), imgSingle, R.mipmap.lsy_sales_default_goods);
                        }else{
                            imgSingle.setImageResource(R.mipmap.lsy_sales_default_goods);
                        }
                        //商品名称
                        holder.setText(R.id.tv_goods_name,saleOrderBean.getCmmdtyName());
                    }
                    //下单时间
                    holder.setText(R.id.tv_goods_single_time, "下单时间：" + object.getCreateTime());
                    //有多个商品
                }else{
                    holder.setGone(R.id.rl_order_single);
                    holder.setVisible(R.id.ll_order_multi);
                    HorizontalListView listView =(HorizontalListView) holder.findViewById(R.id.lv_multi);
                    // The horizontal list inside a recycled row keeps its adapter, so one
                    // MultiImageAdapter is created per row view and afterwards only its data is
                    // swapped.
                    MultiImageAdapter adapter = (MultiImageAdapter) listView.getAdapter();
                    if (adapter == null) {
                        adapter = new MultiImageAdapter(context);
                        listView.setAdapter(adapter);
                    }
                    adapter.setDataList(saleOrders);
                    //下单时间
                    holder.setText(R.id.tv_goods_multi_time, "下单时间：" + object.getCreateTime());
                }
            }

            //金额
            holder.setText(R.id.tv_amount, context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.retained2SignificantFigures(object.getRepairCommissionAmount()));
            final TextView tvAmount = (TextView) holder.findViewById(R.id.tv_amount);
            final TextView tvToInvoice = (TextView) holder.findViewById(R.id.tv_to_invoice);
            final CheckBox checkBox = (CheckBox) holder.findViewById(R.id.cb_platform_maintenance_commission);
            WaterMarkUtils.setPriceCoverLayer(tvAmount);



            //控制勾选框与开发票按钮的显示
            if (isVisiableCheck) {
                checkBox.setVisibility(View.VISIBLE);
                tvToInvoice.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
                tvToInvoice.setVisibility(View.GONE);
            }

            // Opens the invoice screen for this one row, apart from the checked selection, sending
            // its order and trans numbers as one-element lists with a selectCount of 1.
            tvToInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //总金额超出限制
                    BigDecimal price;
                    try {
                        price = new BigDecimal(object.getRepairCommissionAmount());
                    } catch (NumberFormatException | NullPointerException e) {
                        // Like getAllPrice, an amount that fails to parse counts as 0.
                        price = BigDecimal.ZERO;
                    }
                    BigDecimal priceMax = new BigDecimal("100000");
                    // BigDecimal.compareTo returns -1 only when 100000 is smaller than the amount.
                    // So exactly "100000" is allowed, while "100000.01" shows the toast and stops.
                    if(priceMax.compareTo(price) == -1){
                        ToastUtil.showMessage(context, "单次开票总额超出上限");
                        return;
                    }

                    ArrayList<String> orderNolist = new ArrayList<String>();
                    ArrayList<String> transNoList = new ArrayList<String>();
                    orderNolist.add(object.getOrderNo());
                    transNoList.add(object.getTransNo());

                    // The application context only names the target class; the launch itself goes
                    // through the adapter's own context.
                    Intent intent = new Intent(context.getApplicationContext(), PSCOpenInvoiceNewActivity.class);
                    intent.putExtra("isLogisticsInvoice", 3);
                    intent.putExtra("allPrice", object.getRepairCommissionAmount());
                    intent.putExtra("selectCount", 1);
                    intent.putStringArrayListExtra("orderList", orderNolist);
                    intent.putStringArrayListExtra("transNoList", transNoList);
                    context.startActivity(intent);
                }
            });

            //回填选项
            if (checkedMap.containsKey("" + position)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            //checkbox 点击事件监听
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The CheckBox has already toggled when onClick runs, so isChecked() gives the
                    // new state. With 20 rows already stored, the new check is undone and nothing
                    // is added.
                    if (checkBox.isChecked()) {
                        if(checkedMap.size() == ORDER_ITEM_MAX){
                            ToastUtil.showMessage("最多可选择" + ORDER_ITEM_MAX + "个订单行批量开发票");
                            checkBox.setChecked(false);
                        } else {
                            // position is the final parameter captured at bind time, so this
                            // listener records the row it was attached to; each rebind installs a
                            // fresh listener.
                            checkedMap.put("" + position, position);
                        }
                    } else {
                        checkedMap.remove("" + position);
                    }
                    // Redrawing every row and then notifying the host keeps the checkboxes,
                    // select-all state and totals in step.
                    notifyDataSetChanged();
                    updateInvoiceInfo();
                }
            });
        }
    }



    /**
     * Selecting all adds each position in dataList that is not yet stored; deselecting clears the
     * map. The listener is notified before the rows redraw.
     */
    public void setAllChecked(boolean isSelected) {
        if (isSelected) {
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

    public interface UpdateInvoiceInfoListener {
        void updateInvoiceInfo();
    }

    /**
     * 获取被选择的项目总价
     */
    public String getAllPrice() {
        // Sums the checked amounts as doubles. For example, rows holding "12.5" and "7.5" give
        // 20.0, passed on as the string "20.0"; an amount that fails to parse, null included, adds
        // nothing.
        int size = checkedMap.size();
        Double totalPrice = 0.0;
        if (size > 0) {
            for (String key : checkedMap.keySet()) {
                // The stored Integer is unboxed to index dataList, so every stored position must
                // lie inside the current list.
                String price = dataList.get(checkedMap.get(key)).getRepairCommissionAmount();
                try {
                    totalPrice += Double.parseDouble(price);
                } catch (Exception e) {
                }
            }
        }
        return GeneralUtils.formatDoubleReservedTwo(String.valueOf(totalPrice));
    }

    /**
     * 获取orderNo
     */
    public  String getOmsOrderItemNos() {
        // Each checked row's order number is followed by a comma, as in "A1,B2,", in the map's
        // iteration order rather than list order; an empty selection gives "".
        StringBuilder itemNos = new StringBuilder();
        if (checkedMap.size() > 0) {
            for (String key : checkedMap.keySet()) {
                itemNos.append(dataList.get(checkedMap.get(key)).getOrderNo() + ",");
            }
        }
        return itemNos.toString();
    }

    /**
     * 获取transNoList
     */
    public String getTransNos() {
        // Walks the same key set as getOmsOrderItemNos, so while checkedMap is unchanged the two
        // strings list the same rows in the same order.
        StringBuilder transNos = new StringBuilder();
        if (checkedMap.size() > 0) {
            for (String key : checkedMap.keySet()) {
                transNos.append(dataList.get(checkedMap.get(key)).getTransNo() + ",");
            }
        }
        return transNos.toString();
    }

    /**
     * 判断是否存在已check item
     */
    public boolean hasChecked(){
        return checkedMap.size() > 0;
    }


    /**
     * 是否已全选
     */
    public boolean isAllChecked() {
        // An empty list never counts as all checked, even though zero of zero rows are checked.
        if(GeneralUtils.isNotNullOrZeroSize(dataList) && dataList.size() == checkedMap.size()){
            return true;
        }
        return false;
    }

    /**
     * Returns the live map, so changes made by the caller alter the selection without redrawing
     * rows or notifying the listener.
     */
    public HashMap<String, Integer> getCheckedMap() {
        return checkedMap;
    }

    public void setUpdateInvoiceInfoListener(UpdateInvoiceInfoListener updateInvoiceInfoListener) {
        this.updateInvoiceInfoListener = updateInvoiceInfoListener;
    }


}
