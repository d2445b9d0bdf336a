/*
 * Shows stock-in records as list rows and opens a record details screen when a row is tapped. The
 * host fills the adapter with setData or addData and sets the store code with setStoreCode.
 * getView inflates or reuses a row, caches its widgets in a ViewHolder, and fills them through
 * showDataByBean. The click handler passes the record's related number, the store code and the
 * whole bean to GSStorageRecordDetailsActivity.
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
import com.mivaro.mobile.goldshopkeeper.common.custom.view.OrderDetailOrderInfoItem;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.util.GSCommodityMoveUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockListVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui.GSStorageRecordDetailsActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GSStorageRecordAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing list, never replaced; setData and addData copy entries into it.
     */
    private List<GSInStockListVoBean> gsInStockListVoBeanList = new ArrayList<>();
    /**
     * Sent to the details screen as "storeCode"; it stays null until setStoreCode is called.
     */
    private String storeCode;

    public GSStorageRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return gsInStockListVoBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return gsInStockListVoBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Builds one row, reusing the ViewHolder stored in a recycled view's tag so findViewById runs
     * only when a row is first inflated.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_storage_record, null);
            holder = new ViewHolder();
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            holder.goodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.standardText = (TextView) convertView.findViewById(R.id.tv_standard);
            holder.storageAmountText = (TextView) convertView.findViewById(R.id.tv_storage_amount_value);
            holder.storageNumItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.odoii_storage_num);
            holder.storageTimeItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.odoii_storage_time);
            holder.warehouseItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.odoii_storage_warehouse);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null bean leaves the row's widgets as they were, but a click listener is still
        // attached below.
        if (GeneralUtils.isNotNull(gsInStockListVoBeanList.get(position))) {
            showDataByBean(holder, gsInStockListVoBeanList.get(position));
        }
        // The listener reads the bean from the list at click time by the captured position, so it
        // uses the adapter's data as it stands when tapped.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent("15602001");
                //入库记录明细
                Intent intent = new Intent(context, GSStorageRecordDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The related number becomes "in_stock_id", passed through returnShowString like
                // the displayed fields.
                bundle.putString("in_stock_id", GSCommonUtil.returnShowString(gsInStockListVoBeanList.get(position).getRelatedNo()));
                bundle.putString("storeCode", storeCode);
                bundle.putParcelable("gs_storage_details", gsInStockListVoBeanList.get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's widgets; the three OrderDetailOrderInfoItem views show their values through
     * setRightText.
     */
    class ViewHolder {
        private ImageView goodsImage;
        private TextView goodsName;
        private TextView standardText;
        private TextView storageAmountText;
        private OrderDetailOrderInfoItem storageNumItem;
        private OrderDetailOrderInfoItem storageTimeItem;
        private OrderDetailOrderInfoItem warehouseItem;
    }

    /**
     * Copies one record into the row; the image uses ImageLoaderUtil with both size arguments set
     * to "400", or the default_backgroud placeholder when the URL is null or empty.
     */
    private void showDataByBean(ViewHolder holder, GSInStockListVoBean gsInStockListVoBean) {
        if (GeneralUtils.isNotNullOrZeroLenght(gsInStockListVoBean.getImageUrl())) {
            //图片
            ImageLoaderUtil.getInstance().displayImage(context,
                    ImageURIBuilder.getSpellImageUrl(gsInStockListVoBean.getImageUrl(), "400", "400"),
                    holder.goodsImage, R.mipmap.default_backgroud);
        } else {
            holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }
        holder.goodsName.setText(GSCommonUtil.returnShowString(gsInStockListVoBean.getCmmdtyName()));
        // The specification line is built from the property object by
        // GSCommodityMoveUtil.returnProperty.
        holder.standardText.setText(GSCommodityMoveUtil.returnProperty(gsInStockListVoBean.getCmmdtyPropertyVo()));
        holder.storageAmountText.setText(GSCommonUtil.returnShowString(gsInStockListVoBean.getInStockCount()));
        holder.storageNumItem.setRightText(GSCommonUtil.returnShowString(gsInStockListVoBean.getStockNo()));
        holder.storageTimeItem.setRightText(GSCommonUtil.returnShowString(gsInStockListVoBean.getCreateTime()));
        holder.warehouseItem.setRightText(GSCommonUtil.returnShowString(gsInStockListVoBean.getStoreName()));
    }

    /**
     * Replaces all rows with the given list and refreshes the view.
     */
    public void setData(List<GSInStockListVoBean> gsInStockListVoBeanList) {
        this.gsInStockListVoBeanList.clear();
        this.gsInStockListVoBeanList.addAll(gsInStockListVoBeanList);
        notifyDataSetChanged();
    }

    /**
     * Appends rows, such as a next page, and refreshes the view.
     */
    public void addData(List<GSInStockListVoBean> gsInStockListVoBeanList) {
        this.gsInStockListVoBeanList.addAll(gsInStockListVoBeanList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the view, so rows stay visible until the next refresh.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(gsInStockListVoBeanList)) {
            gsInStockListVoBeanList.clear();
        }
    }

    /**
     * Read only on click, so it may be set at any time before rows are tapped.
     */
    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
