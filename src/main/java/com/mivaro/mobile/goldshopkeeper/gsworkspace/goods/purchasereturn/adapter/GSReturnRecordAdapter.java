/*
 * Feeds return-record rows to a ListView from an internal list of DataListBean items. setData
 * replaces the list, addData extends it and clearData empties it, and each calls
 * notifyDataSetChanged. getView recycles rows through a RecordViewHolder kept as the row's tag and
 * passes non-null items to showDataByBean. That method shows the goods image, name and order type,
 * and writes the out-warehouse quantity, id, time and repository name into the storage-named
 * views, the last three through the right-hand text of OrderDetailOrderInfoItem rows.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.OrderDetailOrderInfoItem;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.bean.GsReturnRecordListBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GSReturnRecordAdapter extends BaseAdapter {
    private Context context;
    /**
     * Owned by the adapter; callers' lists are copied into it with addAll, never kept by
     * reference.
     */
    private List<GsReturnRecordListBean.DataBean.DataListBean> gsInStockListVoBeanList = new ArrayList<>();

    public GSReturnRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return gsInStockListVoBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return gsInStockListVoBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RecordViewHolder viewHolder;
        // A new row is inflated and its children looked up once; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_purchase_record, null);
            viewHolder = new RecordViewHolder();
            viewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            viewHolder.goodsNameText = (TextView) convertView.findViewById(R.id.tv_goods_name);
            viewHolder.standardText = (TextView) convertView.findViewById(R.id.tv_standard);
            viewHolder.storageAmountText = (TextView) convertView.findViewById(R.id.tv_storage_amount_value);
            viewHolder.storageNumItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.odoii_storage_num);
            viewHolder.storageTimeItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.odoii_storage_time);
            viewHolder.storageWarehouseItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.odoii_storage_warehouse);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RecordViewHolder) convertView.getTag();
        }
        // A null item is skipped, and the row is returned without binding.
        if (GeneralUtils.isNotNull(gsInStockListVoBeanList.get(position))) {
            showDataByBean(viewHolder, gsInStockListVoBeanList.get(position));
        }
        return convertView;
    }


    private void showDataByBean(RecordViewHolder viewHolder, GsReturnRecordListBean.DataBean.DataListBean dataListBean) {
        // The URL is built by getSpellImageUrl with "400" and "400", with the default background
        // as placeholder; when there is no URL, that background is set directly so a reused row
        // drops its earlier picture.
        if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getGoodsImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context,
                    ImageURIBuilder.getSpellImageUrl(dataListBean.getGoodsImageUrl(), "400", "400"), viewHolder.goodsImage, R.mipmap.default_backgroud);
        } else {
            viewHolder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }

        // The order type name fills standardText and is hidden when empty, so a recycled row does
        // not keep an earlier value.
        if (GeneralUtils.isNotNullOrZeroLenght(dataListBean.getOrderTypeName())) {
            viewHolder.standardText.setVisibility(View.VISIBLE);
            viewHolder.standardText.setText(dataListBean.getOrderTypeName());
        } else {
            viewHolder.standardText.setVisibility(View.GONE);
        }
        viewHolder.goodsNameText.setText(GSCommonUtil.returnShowString(dataListBean.getGoodsName()));
        viewHolder.storageAmountText.setText(GSCommonUtil.returnShowString(dataListBean.getOutWarehouseNum()));
        // On the three OrderDetailOrderInfoItem rows, only the right-hand text is set here:
        // out-warehouse id, time and repository name in that order.
        viewHolder.storageNumItem.setRightText(GSCommonUtil.returnShowString(dataListBean.getOutWarehouseId()));
        viewHolder.storageTimeItem.setRightText(GSCommonUtil.returnShowString(dataListBean.getOutWarehouseTime()));
        viewHolder.storageWarehouseItem.setRightText(GSCommonUtil.returnShowString(dataListBean.getRepositoryName()));
    }

    class RecordViewHolder {
        ImageView goodsImage;
        TextView goodsNameText;
        TextView standardText;
        TextView storageAmountText;
        OrderDetailOrderInfoItem storageNumItem;
        OrderDetailOrderInfoItem storageTimeItem;
        OrderDetailOrderInfoItem storageWarehouseItem;
    }

    /**
     * Appends the next page after the current rows, so positions already shown keep their items.
     */
    public void addData(List<GsReturnRecordListBean.DataBean.DataListBean> dataListBeanList) {
        gsInStockListVoBeanList.addAll(dataListBeanList);
        notifyDataSetChanged();
    }

    /**
     * Clears first, so the given list fully replaces what was shown.
     */
    public void setData(List<GsReturnRecordListBean.DataBean.DataListBean> dataListBeanList) {
        gsInStockListVoBeanList.clear();
        gsInStockListVoBeanList.addAll(dataListBeanList);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Clears and notifies only when there is something to remove.
        if (GeneralUtils.isNotNullOrZeroSize(gsInStockListVoBeanList)) {
            gsInStockListVoBeanList.clear();
            notifyDataSetChanged();
        }
    }

}
