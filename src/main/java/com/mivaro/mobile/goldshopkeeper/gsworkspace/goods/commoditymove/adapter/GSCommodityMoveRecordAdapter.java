/*
 * Binds transfer records into a ListView, one row per GSCommodityMoveRecordBean. Each row shows
 * the creation time, the move code, the product image and name, a formatted transfer detail line
 * and the operator's name. Rows are replaced with setData, appended with addData and emptied with
 * clearData, which sends no change notification. Views are recycled through a holder stored as
 * each row's tag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveRecordBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.util.GSCommodityMoveUtil;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GSCommodityMoveRecordAdapter extends BaseAdapter {
    private Context context;
    /**
     * Created empty in the constructor and owned by the adapter; callers' lists are copied in,
     * never kept.
     */
    private List<GSCommodityMoveRecordBean> gsCommodityMoveRecordBeanList;


    public GSCommodityMoveRecordAdapter(Context context) {
        this.gsCommodityMoveRecordBeanList = new ArrayList<GSCommodityMoveRecordBean>();
        this.context = context;
    }

    /**
     * 更新数据
     */
    public void setData(List<GSCommodityMoveRecordBean> mList) {
        gsCommodityMoveRecordBeanList.clear();
        gsCommodityMoveRecordBeanList.addAll(mList);
        notifyDataSetChanged();
    }


    /**
     * 添加数据
     */
    public void addData(List<GSCommodityMoveRecordBean> mList) {
        gsCommodityMoveRecordBeanList.addAll(mList);
        notifyDataSetChanged();
    }


    /**
     * 清除数据
     */
    public void clearData() {
        // Empties the list without notifyDataSetChanged, so the shown rows update only on the next
        // notify.
        if (GeneralUtils.isNotNullOrZeroSize(gsCommodityMoveRecordBeanList)) {
            gsCommodityMoveRecordBeanList.clear();
        }
    }

    @Override
    public int getCount() {
        return gsCommodityMoveRecordBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return gsCommodityMoveRecordBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they change whenever the rows are replaced.
        return i;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        RecordViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_commodity_move_record, null);
            holder = new RecordViewHolder();
            holder.time = convertView.findViewById(R.id.tv_time);
            holder.transferStock = convertView.findViewById(R.id.tv_transfer_stock);
            holder.goodsImage = convertView.findViewById(R.id.im_goods);
            holder.goodsName = convertView.findViewById(R.id.tv_goods_name);
            holder.color = convertView.findViewById(R.id.tv_color);
            holder.stockDetails = convertView.findViewById(R.id.tv_stock_details);
            holder.warehouseItem = convertView.findViewById(R.id.odoii_storage_warehouse);
            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
        }
        // Null records are not bound.
        if (GeneralUtils.isNotNull(gsCommodityMoveRecordBeanList.get(position))) {
            showDataByBean(holder, gsCommodityMoveRecordBeanList.get(position));
        }
        return convertView;
    }

    /**
     * The detail line is built as HTML and turned into styled text by Html.fromHtml. It runs: the
     * moved count in #FF4400, then 件 and the outgoing repository name from returRepository in
     * #333333, then the move_to string, then the incoming repository name in #FF4400. For example,
     * moveNum 5 gives 5件 followed by the source name, the move_to text and the target name. The
     * operator name is then set as the right text of the custom info item.
     */
    private void showDataByBean(RecordViewHolder holder, final GSCommodityMoveRecordBean recordBean) {
        holder.time.setText(GSCommonUtil.returnShowString(recordBean.getCreateTime()));
        holder.transferStock.setText(GSCommonUtil.returnShowString(recordBean.getMoveCode()));
        // Images are requested at 400 by 400. With no URL the placeholder is set, replacing any
        // image from a recycled row.
        if (GeneralUtils.isNotNullOrZeroLenght(recordBean.getImgUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(recordBean.getImgUrl(), "400", "400"),
                    holder.goodsImage, R.mipmap.default_backgroud);
        } else {
            holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }
        holder.goodsName.setText(GSCommonUtil.returnShowString(recordBean.getCmmdtyName()));
        //调拨详情
        holder.stockDetails.setText(Html.fromHtml("<font color='#FF4400'>" + recordBean.getMoveNum() + "</font>"
                + "<font color='#333333'>件"
                + GSCommodityMoveUtil.returRepository(context, recordBean.getOutRepository()) + "</font> "
                + context.getString(R.string.move_to) + " "
                + "<font color='#FF4400'>" + GSCommodityMoveUtil.returRepository(context, recordBean.getInRepository())));
        //仓库出库人
        holder.warehouseItem.setRightText(recordBean.getOperateName());
    }

    /**
     * Holds the row's views, including the custom info item whose right text shows the operator.
     */
    class RecordViewHolder {
        TextView time;
        TextView transferStock;
        ImageView goodsImage;
        TextView goodsName;
        TextView color;
        TextView stockDetails;
        OrderDetailOrderInfoItem warehouseItem;
    }
}
