/*
 * Shows a read-only list of purchase in-stock failures through a BaseAdapter over a list that the
 * caller passes in and shares. getView reuses rows through a holder and showDataByBean fills
 * supplier, icon, purchase time and goods name. Rows have no click handling.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GsInStockFailListBean;

import java.util.List;

/**
 * 采购入库失败列表
 */
public class GSPurchasingFailListAdapter
        extends BaseAdapter {

    private Context context;
    /**
     * This is the caller's own list, not a copy, so changes made by either side show up in the
     * other after the next notify.
     */
    private List<GsInStockFailListBean.DataBean> gsOrderItemVoBeanList;

    public GSPurchasingFailListAdapter(Context context, List<GsInStockFailListBean.DataBean> gsOrderItemVoBeanList) {
        this.context = context;
        this.gsOrderItemVoBeanList = gsOrderItemVoBeanList;
    }

    /**
     * Clears the shared list, which empties the caller's list too; the view redraws only on a
     * later notify.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(gsOrderItemVoBeanList)) {
            gsOrderItemVoBeanList.clear();
        }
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
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        PurchasingFailHolder holder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.item_gs_storage_purchasing_fail_list, null);
            holder = new PurchasingFailHolder();
            holder.storeImage = (ImageView) view.findViewById(R.id.order_list_top_store_iv);
            holder.storeName = (TextView) view.findViewById(R.id.order_list_top_store_name_tv);
            holder.timeText = (TextView) view.findViewById(R.id.order_list_top_time_tv);
            holder.goodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            view.setTag(holder);
        } else {
            holder = (PurchasingFailHolder) view.getTag();
        }

        // A null bean leaves the row's previous contents in place.
        if (GeneralUtils.isNotNull(gsOrderItemVoBeanList.get(position))) {

            showDataByBean(holder,gsOrderItemVoBeanList.get(position));
        }
        return view;
    }

    /**
     * The supplier icon rule matches the purchasing list: the supplier is compared with
     * invoice_default_title to choose between the two icons.
     */
    private void showDataByBean(PurchasingFailHolder holder, GsInStockFailListBean.DataBean gsOrderItemVoBean) {
        holder.storeName.setText(GSCommonUtil.returnShowString(gsOrderItemVoBean.getSupplier()));
        if (context.getString(R.string.invoice_default_title).equals(GSCommonUtil.returnShowString(gsOrderItemVoBean.getSupplier()))) {
            holder.storeImage.setImageResource(R.mipmap.icon_self_support_suning_lion);
        } else {
            holder.storeImage.setImageResource(R.mipmap.order_cstore_new);
        }
        holder.timeText.setText(GSCommonUtil.returnShowString(gsOrderItemVoBean.getPurchaseTime()));
        holder.goodsName.setText(GSCommonUtil.returnShowString(gsOrderItemVoBean.getCmmdtyName()));
    }

    /**
     * Holds the four subviews looked up once when a row is inflated.
     */
    class PurchasingFailHolder {
        ImageView storeImage;
        TextView storeName;
        TextView timeText;
        TextView goodsName;
    }
}
