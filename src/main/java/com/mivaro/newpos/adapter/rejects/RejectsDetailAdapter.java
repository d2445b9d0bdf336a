/*
 * Fills the returns-detail product list, where each row is a RejectsListBean for one serial
 * number, using the pos_item_rejects_detail layout and RejectsDetailViewHolder.
 * setRejectsDetailData swaps the list and refreshes it. getView takes the image and serial number
 * from the bean itself and the product name from the first RejectsDetail in its blpList. The
 * bean's return flag decides between showing a price and an error message. Because rows are
 * recycled, every styled property of the price text is set in both branches.
 */
package com.mivaro.newpos.adapter.rejects;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.rejects.RejectsDetail;
import com.mivaro.newpos.entity.rejects.RejectsListBean;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

/**
 * ================================================================================================
 * 退货订单详情 ======= 商品列表适配器
 * ================================================================================================
 */
public class RejectsDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored by reference from setRejectsDetailData. It is null until then, which getCount reports
     * as zero rows.
     */
    private List<RejectsListBean> serialList;

    public RejectsDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return serialList == null ? 0 : serialList.size();
    }

    @Override
    public Object getItem(int position) {
        return serialList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RejectsDetailViewHolder rejectsDetailViewHolder;
        if (convertView == null) {
            rejectsDetailViewHolder = new RejectsDetailViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_rejects_detail, parent,
                    false);
            rejectsDetailViewHolder.dividerLineOne = convertView.findViewById(R.id.divider_line_one);
            rejectsDetailViewHolder.ivProduct = (ImageView) convertView.findViewById(R.id.iv_product);
            rejectsDetailViewHolder.tvProductName = (TextView) convertView.findViewById(R.id.tv_product_name);
            rejectsDetailViewHolder.tvSerialNum = (TextView) convertView.findViewById(R.id.tv_serial_num);
            rejectsDetailViewHolder.tvProductPrice = (TextView) convertView.findViewById(R.id.tv_product_price);
            rejectsDetailViewHolder.tvQty = (TextView) convertView.findViewById(R.id.tv_qty);
            rejectsDetailViewHolder.dividerLineTwo = convertView.findViewById(R.id.divider_line_two);

            convertView.setTag(rejectsDetailViewHolder);
        } else {
            rejectsDetailViewHolder = (RejectsDetailViewHolder) convertView.getTag();
        }

        RejectsListBean rejectsListBean = serialList.get(position);
        // The divider above the first row is made invisible but keeps its space. Every other
        // position resets it to visible, since a recycled row may have been row 0.
        rejectsDetailViewHolder.dividerLineOne.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        GlideUtil.load(context, rejectsListBean.getProductImage(), rejectsDetailViewHolder.ivProduct);

        RejectsDetail rejectsDetail = null;
        // Only the first entry of blpList supplies the name. A null or empty list, as
        // CommUtil.isEmpty judges it, leaves rejectsDetail null and the name empty.
        if (!CommUtil.isEmpty(rejectsListBean.getBlpList())) {
            rejectsDetail = rejectsListBean.getBlpList().get(0);
        }
        String productName = rejectsDetail == null ? "" : rejectsDetail.getProductName();

        rejectsDetailViewHolder.tvProductName.setText(StringUtil.nullToString(productName));

        String serialNumNew = "";
        if (!TextUtils.isEmpty(rejectsListBean.getSerialNum())) {
            serialNumNew = rejectsListBean.getSerialNum();
        }

        rejectsDetailViewHolder.tvSerialNum.setText(String.format(context.getString(R.string.pos_serial_num), serialNumNew));
        // Y 退货过当前序列号，显示金额
        if (TextUtils.equals("Y", rejectsListBean.getReturnFlag())) {
            // Only the exact string Y takes this branch. TextUtils.equals accepts a null flag, so
            // null, N, a lowercase y or any other value falls to the error-message branch.
            String price = rejectsListBean.getSalePrice();
            // Size and colour are set in this branch and in the other alike. Otherwise a recycled
            // row could keep the 12sp red style of an error row while showing a price, or the 16sp
            // price style while showing an error.
            rejectsDetailViewHolder.tvProductPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            rejectsDetailViewHolder.tvProductPrice.setText(StringUtil.getDecimalMoney(price, context));
            rejectsDetailViewHolder.tvProductPrice.setTextColor(context.getResources().getColor(R.color.new_price_color));
        } else {
            // N 未退货，显示提示语
            rejectsDetailViewHolder.tvProductPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // The error text comes from the bean's getErrorMsg and passes through
            // StringUtil.nullToString, like the name.
            rejectsDetailViewHolder.tvProductPrice.setText(StringUtil.nullToString(rejectsListBean.getErrorMsg()));
            rejectsDetailViewHolder.tvProductPrice.setTextColor(context.getResources().getColor(R.color.color_F74C31));
        }
        // The quantity is the fixed text ×1 whichever branch ran.
        rejectsDetailViewHolder.tvQty.setText("×1");

        return convertView;
    }

    public void setRejectsDetailData(List<RejectsListBean> serialList) {
        this.serialList = serialList;
        notifyDataSetChanged();
    }
}
