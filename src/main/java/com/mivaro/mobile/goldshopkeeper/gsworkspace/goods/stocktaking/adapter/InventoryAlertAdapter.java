/*
 * Shows stock warning rows in a list view. setData replaces the rows and addData appends a batch;
 * both copy into the adapter's own list and redraw. For each product, getView writes the name and
 * code, the regular count and two warning counts for store and sample storage, and tints each
 * warning count that is above zero. Two buttons per row pass this row's codes to the
 * InventoryLister, for billing or for counting.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.QueryStorageWarnListBean;
import com.mivaro.mobile.lsy.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存预警适配器
 */
public class InventoryAlertAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Owned by the adapter and never reassigned; setData and addData copy elements in rather than
     * keeping the caller's list.
     */
    private List<QueryStorageWarnListBean.DataBean.CmmdtyListBean> dataBeanList = new ArrayList<>();
    private InventoryLister mInventoryLister;

    public InventoryAlertAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends for paging; a null batch still redraws.
     */
    public void addData(List<QueryStorageWarnListBean.DataBean.CmmdtyListBean> list){
        if(list != null){
            dataBeanList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the bean.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        InventoryAlertViewHolder viewHolder;
        // A new row looks up all ten views once into a holder kept in the tag; recycled rows reuse
        // it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_alert, null);
            viewHolder = new InventoryAlertViewHolder();
            viewHolder.storeRoutineNum = convertView.findViewById(R.id.tv_store_routine_num);
            viewHolder.storeStockAge150Num = convertView.findViewById(R.id.tv_store_stock_age_150_num);
            viewHolder.storeStockAge180Num = convertView.findViewById(R.id.tv_store_stock_age_180_num);
            viewHolder.ordinaryRoutineNum = convertView.findViewById(R.id.tv_ordinary_routine_num);
            viewHolder.ordinaryStockAge150Num = convertView.findViewById(R.id.tv_ordinary_stock_age_150_num);
            viewHolder.ordinaryStockAge180Num = convertView.findViewById(R.id.tv_ordinary_stock_age_180_num);
            viewHolder.goBilling = convertView.findViewById(R.id.tv_go_billing);
            viewHolder.goInventory = convertView.findViewById(R.id.tv_go_inventory);
            viewHolder.productCode = convertView.findViewById(R.id.tv_product_code);
            viewHolder.title = convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (InventoryAlertViewHolder) convertView.getTag();
        }

        final QueryStorageWarnListBean.DataBean.CmmdtyListBean bean = dataBeanList.get(position);
        if (GeneralUtils.isNotNull(bean)) {
            viewHolder.productCode.setText("商品编码：" + bean.getCmmdtyCode());
            // The code and name are hidden when empty so no blank label or line appears.
            viewHolder.productCode.setVisibility(TextUtils.isEmpty(bean.getCmmdtyCode()) ? View.GONE : View.VISIBLE);
            viewHolder.title.setText(bean.getCmmdtyName());
            viewHolder.title.setVisibility(TextUtils.isEmpty(bean.getCmmdtyName())  ? View.GONE : View.VISIBLE);
            // The six counts are written as the bean's raw strings; only the four warning counts
            // below are parsed, to pick a color.
            viewHolder.storeRoutineNum.setText(bean.getComStorageNum());
            viewHolder.storeStockAge150Num.setText(bean.getComStorageWarnOne());
            viewHolder.storeStockAge180Num.setText(bean.getComStorageWarnTwo());
            viewHolder.ordinaryRoutineNum.setText(bean.getSampleStorageNum());
            viewHolder.ordinaryStockAge150Num.setText(bean.getSampleStorageWarnOne());
            viewHolder.ordinaryStockAge180Num.setText(bean.getSampleStorageWarnTwo());
            // Each warning string is parsed by StringUtil.parseIntByString. A positive result
            // picks pub_color_FF3300 and anything else picks pub_color_333333. For example, "2" is
            // highlighted and "0" stays dark grey. Setting the color on every bind resets recycled
            // rows.
            viewHolder.storeStockAge150Num.setTextColor(ContextCompat.getColor(mContext, StringUtil.parseIntByString(bean.getComStorageWarnOne()) > 0 ? R.color.pub_color_FF3300 : R.color.pub_color_333333));
            viewHolder.storeStockAge180Num.setTextColor(ContextCompat.getColor(mContext, StringUtil.parseIntByString(bean.getComStorageWarnTwo()) > 0 ? R.color.pub_color_FF3300 : R.color.pub_color_333333));
            viewHolder.ordinaryStockAge150Num.setTextColor(ContextCompat.getColor(mContext, StringUtil.parseIntByString(bean.getSampleStorageWarnOne()) > 0 ? R.color.pub_color_FF3300 : R.color.pub_color_333333));
            viewHolder.ordinaryStockAge180Num.setTextColor(ContextCompat.getColor(mContext, StringUtil.parseIntByString(bean.getSampleStorageWarnTwo()) > 0 ? R.color.pub_color_FF3300 : R.color.pub_color_333333));
        }
        // Both buttons get new listeners on every bind, so a recycled row reports its current
        // bean. setmInventoryLister must be called before rows can be tapped, because the listener
        // is called without a null check.
        viewHolder.goBilling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the goods code as the first two arguments and the commodity code as the
                // third.
                mInventoryLister.goBilling(bean.getGoodsCode(), bean.getGoodsCode(), bean.getCmmdtyCode());
            }
        });
        viewHolder.goInventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the commodity code is needed to start counting this product.
                mInventoryLister.goInventory(bean.getCmmdtyCode());
            }
        });
        return convertView;
    }

    class InventoryAlertViewHolder{
        TextView storeRoutineNum;
        TextView storeStockAge150Num;
        TextView storeStockAge180Num;
        TextView ordinaryRoutineNum;
        TextView ordinaryStockAge150Num;
        TextView ordinaryStockAge180Num;
        TextView goBilling;
        TextView goInventory;
        TextView productCode;
        TextView title;
    }

    public void setData(List<QueryStorageWarnListBean.DataBean.CmmdtyListBean> list){
        dataBeanList.clear();
        if(list != null){
            dataBeanList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setmInventoryLister(InventoryLister mInventoryLister) {
        this.mInventoryLister = mInventoryLister;
    }

    /**
     * Receives the button taps of a row, carrying that row's codes.
     */
    public interface InventoryLister{
        void goBilling(String billCode, String saleItemId, String productCode);
        void goInventory(String productCode);
    }

}
