/*
 * Lists selected order goods in a collapsible ListView section: while collapsed at most the first
 * two rows are counted, and setExpand shows them all. setData replaces the adapter's own copy of
 * the rows and redraws. Each row shows the goods image, name, order line number and a coloured
 * HTML tips line built from overdue days and accrued charge, using a single layout and view type.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.QueryChargeComplainOrderDetailRespBean;

import java.util.ArrayList;
import java.util.List;

public class FeedBackGoodsListAdapter extends BaseListAdapter {

    /**
     * Owned list filled by setData; the caller's entries are copied in, so later changes to the
     * caller's list do not reach the adapter.
     */
    private List<QueryChargeComplainOrderDetailRespBean.SelectedOrderInfoDataBean> dataList = new ArrayList<>();

    public FeedBackGoodsListAdapter(Context context) {
        super(context);
    }

    private boolean expand = false;

    @Override
    public int getCount() {
        // Example: 5 rows give a count of 2 when collapsed and 5 when expanded; with 2 or fewer
        // rows the expand flag makes no difference.
        if (dataList.size() > 2 && !expand) {
            return 2;
        }
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as the item, not the bean.
        return position;
    }

    @Override
    protected int getItemViewTypeCount() {
        return 1;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemLayoutResID(int position, int type) {
        return R.layout.lsy_order_item_feed_back_goods;
    }

    public void setData(List<QueryChargeComplainOrderDetailRespBean.SelectedOrderInfoDataBean> list) {
        this.dataList.clear();
        // A null or empty list leaves the adapter empty.
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyDataSetChanged();
    }

    @Override
    protected void updateItemView(ViewHolder viewHolder, final int position, final int viewType) {
        final QueryChargeComplainOrderDetailRespBean.SelectedOrderInfoDataBean bean = dataList.get(position);
        // A null entry hides the row container; non-null entries make it visible again since rows
        // are recycled.
        if (bean == null) {
            viewHolder.setGone(R.id.ll_item_container);
            return;
        }
        viewHolder.setVisible(R.id.ll_item_container);

        ImageView imageView = (ImageView) viewHolder.findViewById(R.id.iv_goods);
        if (imageView != null) {
            if (!TextUtils.isEmpty(bean.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(appContext, bean.getImageUrl(), imageView, R.drawable.lsy_order_icon_goods);
            } else {
                imageView.setBackgroundResource(R.drawable.lsy_order_icon_goods);
            }
        }

        viewHolder.setText(R.id.tv_goods_name, bean.getCmmdtyName());
        String omsOrderItemNo = bean.getOmsOrderItemNo();
        viewHolder.setText(R.id.tv_order_line_no, "订单行号：" + omsOrderItemNo);

        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();

        // Overdue days are numeric here and shown only when above zero, so 0 days gives no
        // fragment. Example: 4 days with charge "10" give "逾期 4 天, 已产生 ¥10 费用".
        if (bean.getOverdueDays() > 0) {
            sb1.append("逾期 ").append("<font color='#2A2A2A'>").append(bean.getOverdueDays())
                    .append("</font>").append(" 天");
        }

        if (!TextUtils.isEmpty(bean.getCharge())) {
            sb2.append("已产生 ").append("<font color='#FF3300'>").append("¥").append(bean.getCharge()).append("</font>").append(" 费用");
        }

        String tips1 = sb1.toString();
        String tips2 = sb2.toString();
        StringBuilder sb3 = new StringBuilder();
        if (!TextUtils.isEmpty(tips1)) {
            sb3.append(tips1);
            if (!TextUtils.isEmpty(tips2)) {
                sb3.append(", ").append(tips2);
            }
        } else {
            if (!TextUtils.isEmpty(tips2)) {
                sb3.append(tips2);
            }
        }

        // Without either fragment the tips view is hidden.
        if (TextUtils.isEmpty(tips1) && TextUtils.isEmpty(tips2)) {
            viewHolder.setGone(R.id.tv_tips);
        } else {
            viewHolder.setVisible(R.id.tv_tips);
        }

        viewHolder.setText(R.id.tv_tips, Html.fromHtml(sb3.toString()));
    }
}
