/*
 * Binds a list of RejectsDetail items into rows of the pos_item_rejects_detail layout for a
 * ListView. setRejectsDetailData hands in the list and triggers a redraw. getCount, getItem and
 * getView all read that one field. getView fills a RejectsDetailViewHolder cached in each row's
 * tag, so recycled rows skip the findViewById lookups.
 */
package com.mivaro.newpos.adapter.rejects;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.rejects.RejectsDetail;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

/**
 * ================================================================================================
 * 退货订单详情 ======= 客户订单列表详情 商品列表适配器
 * ================================================================================================
 */
public class RejectsCustListDetailAdapter extends BaseAdapter {

    /**
     * Held as passed in by setRejectsDetailData, not copied, and null until the first call.
     */
    private List<RejectsDetail> rejectsDetails;
    private Context context;

    public RejectsCustListDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView does not ask for getView or getItem
        // before data has been set.
        return rejectsDetails == null ? 0 : rejectsDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return rejectsDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RejectsDetailViewHolder viewHolder;
        // A new row is inflated and its views are looked up once. A recycled row already carries
        // its holder in the tag.
        if (convertView == null) {
            viewHolder = new RejectsDetailViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_rejects_detail, parent, false);
            viewHolder.dividerLineOne = convertView.findViewById(R.id.divider_line_one);
            viewHolder.ivProduct = (ImageView) convertView.findViewById(R.id.iv_product);
            viewHolder.tvProductName = (TextView) convertView.findViewById(R.id.tv_product_name);
            viewHolder.tvSerialNum = (TextView) convertView.findViewById(R.id.tv_serial_num);
            viewHolder.tvProductPrice = (TextView) convertView.findViewById(R.id.tv_product_price);
            viewHolder.tvQty = (TextView) convertView.findViewById(R.id.tv_qty);
            viewHolder.dividerLineTwo = convertView.findViewById(R.id.divider_line_two);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RejectsDetailViewHolder) convertView.getTag();
        }

        RejectsDetail rejectsDetail = rejectsDetails.get(position);
        // The divider is invisible rather than gone at position 0, so the first row keeps its
        // spacing. It is set on every bind because a recycled row may previously have been the
        // first.
        viewHolder.dividerLineOne.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        GlideUtil.load(context, rejectsDetail.getProductImage(), viewHolder.ivProduct);
        String productName = rejectsDetail.getProductName();
        viewHolder.tvProductName.setText(StringUtil.nullToString(productName));

        // A null or empty serial number becomes an empty string, so the format argument is never
        // null.
        String serialNumNew = "";
        if (!TextUtils.isEmpty(rejectsDetail.getSerialNum())) {
            serialNumNew = rejectsDetail.getSerialNum();
        }
        viewHolder.tvSerialNum.setText(String.format(context.getString(R.string.pos_serial_num), serialNumNew));
        String price = rejectsDetail.getPrice();
        viewHolder.tvProductPrice.setText(StringUtil.getDecimalMoney(price, context));
        // The quantity is the fixed text ×1 for every row.
        viewHolder.tvQty.setText("×1");
        return convertView;
    }

    public void setRejectsDetailData(List<RejectsDetail> rejectsDetails) {
        this.rejectsDetails = rejectsDetails;
        notifyDataSetChanged();
    }


}
