/*
 * Shows stocktaking result rows in a list view. The caller supplies the rows through setListBeans,
 * or by changing the list that getListBeans returns. getView inflates item_check_detail only when
 * no recycled view is passed in, and keeps the row's views in a DetailViewHolder stored in the
 * view tag. It then writes the name, the code, the before and after counts, a signed quantity and
 * the result. A row whose take-item status is "1" is shown as abnormal, and its amount is replaced
 * by "--".
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点明细
 */
public class CheckDetailAdapter extends BaseAdapter {

    /**
     * Starts empty, so the count is 0 until data arrives. setListBeans stores the caller's list
     * reference and does not notify, so the caller must call notifyDataSetChanged to redraw.
     */
    private List<CheckDetailBean.DataBean.ItemInfoBean.DataListBean> listBeans = new ArrayList<>();

    @Override
    public int getCount() {
        // A null list passed to setListBeans counts as zero rows instead of failing.
        return listBeans == null ? 0 : listBeans.size();
    }

    public List<CheckDetailBean.DataBean.ItemInfoBean.DataListBean> getListBeans() {
        return listBeans;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row already carries its holder in the tag, so inflation and view lookups
        // happen only for new rows.
        DetailViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_check_detail, viewGroup, false);
            holder = new DetailViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (DetailViewHolder) view.getTag();
        }
        CheckDetailBean.DataBean.ItemInfoBean.DataListBean bean = listBeans.get(position);
        holder.title.setText(bean.getGoodsName());
        holder.code.setText("商品编码：" + bean.getSnCmmdtyCode());
        holder.numBefore.setText(bean.getBeforeTakeQuantiy());
        holder.checkNum.setText(bean.getAfterTakeQuantiy());

        // Empty before or after values count as 0, and these numbers are used only to choose the
        // sign. For example, before "10" and after "7" gives "-", and equal counts give no sign.
        int beforeNum = 0;
        int afterNum = 0;
        String type = "";

        if (!TextUtils.isEmpty(bean.getBeforeTakeQuantiy())) {
            beforeNum = Integer.parseInt(bean.getBeforeTakeQuantiy());
        }
        if (!TextUtils.isEmpty(bean.getAfterTakeQuantiy())) {
            afterNum = Integer.parseInt(bean.getAfterTakeQuantiy());
        }

        if (beforeNum < afterNum) {
            type = "+";
        } else if (beforeNum > afterNum) {
            type = "-";
        }

        // The sign goes in front of the take quantity string from the bean, so a take quantity of
        // "3" with before 10 and after 7 shows "-3".
        holder.quantity.setText(type + bean.getTakeQuantity());
        // Status "1" marks an abnormal item: the result text turns red-toned, wraps the message as
        // "异常(...)" and hides the amount. Every other status resets the color to dark grey, which
        // recycled rows need.
        if ("1".equals(bean.getTakeItemStatus())) {
            holder.result.setTextColor(viewGroup.getContext().getResources().getColor(R.color.pub_color_FF3300));
            holder.result.setText("异常(" + bean.getResultMsg() + ")");
            holder.amount.setText("--");
        } else {
            holder.result.setTextColor(viewGroup.getContext().getResources().getColor(R.color.pub_color_333333));
            holder.result.setText(bean.getResultMsg());
            String takeAmount = bean.getTakeAmount();
            // A missing amount is shown as zero, so before 5 and after 8 with no amount shows
            // "+￥0.00".
            if (TextUtils.isEmpty(takeAmount)) {
                takeAmount = "0.00";
            }
            holder.amount.setText(type + "￥" + takeAmount);
        }

        return view;
    }

    /**
     * Caches the seven row views found once per inflated row.
     */
    class DetailViewHolder{
        TextView title;
        TextView code;
        TextView numBefore;
        TextView checkNum;
        TextView quantity;
        TextView result;
        TextView amount;

        DetailViewHolder(View view) {
            title = view.findViewById(R.id.tv_item_check_detail_title);
            code = view.findViewById(R.id.tv_item_commodity_code);
            numBefore = view.findViewById(R.id.tv_item_check_detail_num_before);
            checkNum = view.findViewById(R.id.tv_item_check_detail_check_num);
            quantity = view.findViewById(R.id.tv_item_check_detail_quantity);
            result = view.findViewById(R.id.tv_item_check_detail_result);
            amount= view.findViewById(R.id.tv_item_check_detail_amount);
        }
    }

    public void setListBeans(List<CheckDetailBean.DataBean.ItemInfoBean.DataListBean> listBeans) {
        this.listBeans = listBeans;
    }
}
