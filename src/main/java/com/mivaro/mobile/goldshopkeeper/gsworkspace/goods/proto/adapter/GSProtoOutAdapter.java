/*
 * Adapts Spu sales rows to a ListView in which each row can expand an inner detail list. Tapping a
 * collapsed row records its holder and position, then asks the activity to fetch details. The
 * activity is expected to answer through `notifyDetailChanged`, which fills the inner list only if
 * that holder still shows the same position. Whether a row draws expanded comes from the bean's
 * own detail list, so collapsing clears that list and a later rebind stays collapsed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui.GSProtoOutActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ListViewForScrollView;

import java.util.List;

public class GSProtoOutAdapter extends BaseAdapter {

    private GSProtoOutActivity activity;
    private List<ProtoUpgradeBean.DataBean> protoList;
    /**
     * Holder of the row whose expand was last tapped. It is null until the first tap, so
     * `notifyDetailChanged` must only be called after one.
     */
    private OutItemHolder extendViewHolder;
    /**
     * Position whose expand was last clicked.
     */
    private int extendPosition = -1;

    /**
     * Keeps the caller's list by reference; collapse writes back into its beans.
     */
    public GSProtoOutAdapter(GSProtoOutActivity activity, List<ProtoUpgradeBean.DataBean> list) {
        this.activity = activity;
        this.protoList = list;
    }

    @Override
    public int getCount() {
        return protoList == null ? 0 : protoList.size();
    }

    @Override
    public Object getItem(int position) {
        if (protoList != null && protoList.size() > position) {
            return protoList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final OutItemHolder itemHolder;
        if (null == convertView) {
            itemHolder = new OutItemHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.item_adapter_proto_out, parent , false);
            itemHolder.extendDetailLayout = (LinearLayout) view.findViewById(R.id.ll_extend_detail);
            itemHolder.detailListView = (ListViewForScrollView) view.findViewById(R.id.lv_out_proto_detail);
            itemHolder.extendArrowView = (ImageView) view.findViewById(R.id.iv_extend_detail);
            itemHolder.extendTextView = (TextView) view.findViewById(R.id.tv_extend_detail);
            itemHolder.spuNameView = (TextView) view.findViewById(R.id.tv_name);
            itemHolder.salesNumView = (TextView) view.findViewById(R.id.tv_num);
            itemHolder.salesMoneyView = (TextView) view.findViewById(R.id.tv_money);
            itemHolder.grossMarginView = (TextView) view.findViewById(R.id.tv_margin);
            itemHolder.bottomLineView = view.findViewById(R.id.view_bottom_line);
            itemHolder.footLineView = view.findViewById(R.id.foot_line);
            view.setTag(itemHolder);
        } else {
            view = convertView;
            itemHolder = (OutItemHolder) convertView.getTag();
        }
        // Resets the arrow first because a recycled row may carry the up arrow from its previous
        // position.
        itemHolder.extendArrowView.setImageResource(R.drawable.proto_arrow_down); //重置状态
        // Records which position this recycled view now shows. `notifyDetailChanged` compares it
        // with `extendPosition` to detect that the view has moved on.
        itemHolder.position = position;
        if (GeneralUtils.isNotNullOrZeroSize(protoList) && GeneralUtils.isNotNull(protoList.get(position))) {
            final ProtoUpgradeBean.DataBean itemBean = protoList.get(position);
            itemHolder.spuNameView.setText(itemBean.getSpuName());
            itemHolder.salesNumView.setText(itemBean.getSalesNum());
            itemHolder.salesMoneyView.setText(SuningTextUtil.getTwoDecimal(itemBean.getSalesMoney()));
            itemHolder.grossMarginView.setText(SuningTextUtil.getTwoDecimal(itemBean.getGrossMargin()) + "%");
            // A new detail adapter is created on every bind, so the inner list never shows another
            // row's details.
            final GSProtoOutDetailAdapter outDetailAdapter = new GSProtoOutDetailAdapter(activity);
            itemHolder.detailListView.setAdapter(outDetailAdapter);
            final String spuCode = itemBean.getSpuCode();
            itemHolder.extendDetailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A GONE inner list means the row is collapsed. Expanding is asynchronous: it
                    // only remembers the holder and position, and the activity later calls back
                    // with the data.
                    if (itemHolder.detailListView.getVisibility() == View.GONE) {
                        extendViewHolder = itemHolder;
                        extendPosition = position;
                        activity.getProtoDetail(spuCode, position);
                    } else {//已展开，收起
                        itemHolder.detailListView.setVisibility(View.GONE);
                        itemHolder.footLineView.setVisibility(View.GONE);
                        itemHolder.extendArrowView.setImageResource(R.drawable.proto_arrow_down);
                        itemHolder.extendTextView.setText("展开详情");
                        // Clearing the bean's detail list makes the next getView for this position
                        // draw it collapsed, even after the row is scrolled away and rebound.
                        protoList.get(position).setDetailList(null);
                    }
                }
            });
            // Only the last row draws the outer bottom line. With 5 items, position 4 shows it and
            // positions 0 to 3 hide it.
            if(position == protoList.size() - 1) { //最后一个加外层横线
                itemHolder.bottomLineView.setVisibility(View.VISIBLE);
            } else {
                itemHolder.bottomLineView.setVisibility(View.GONE);
            }
            // A non-empty detail list on the bean means the row was expanded, so it is redrawn
            // open with the up arrow, collapse text and foot line.
            if (GeneralUtils.isNotNullOrZeroSize(itemBean.getDetailList())) {
                itemHolder.detailListView.setVisibility(View.VISIBLE);
                itemHolder.extendArrowView.setImageResource(R.drawable.proto_arrow_up);
                itemHolder.extendTextView.setText("收起详情");
                itemHolder.footLineView.setVisibility(View.VISIBLE);
                outDetailAdapter.setListBean(itemBean.getDetailList());
            } else {
                itemHolder.detailListView.setVisibility(View.GONE);
                itemHolder.footLineView.setVisibility(View.GONE);
                itemHolder.extendArrowView.setImageResource(R.drawable.proto_arrow_down);
                itemHolder.extendTextView.setText("展开详情");
            }
        }
        return view;
    }

    /**
     * Delivers fetched details to the row whose expand was last tapped and switches that row to
     * its expanded look. The inner adapter receives the list, but this method does not store it on
     * the bean.
     */
    public void notifyDetailChanged(List<ProtoUpgradeDetailBean.DataBean> detailList){
        // Drops stale results. If row 3 was tapped and its view was recycled to show row 9 before
        // the data arrived, the holder's position is 9, not 3, so nothing is drawn.
        if (extendViewHolder.position != extendPosition) {
            return;
        }
        extendViewHolder.detailListView.setVisibility(View.VISIBLE);
        extendViewHolder.extendArrowView.setImageResource(R.drawable.proto_arrow_up);
        extendViewHolder.extendTextView.setText("收起详情");
        extendViewHolder.footLineView.setVisibility(View.VISIBLE);
        // The inner ListView's adapter is always the `GSProtoOutDetailAdapter` set in getView, so
        // the cast holds.
        GSProtoOutDetailAdapter adapter = (GSProtoOutDetailAdapter) this.extendViewHolder.detailListView.getAdapter();
        adapter.setListBean(detailList);
    }

    private class OutItemHolder {

        LinearLayout extendDetailLayout;
        ImageView extendArrowView;
        TextView extendTextView;
        ListViewForScrollView detailListView;
        TextView spuNameView;
        TextView salesNumView;
        TextView salesMoneyView;
        TextView grossMarginView;
        View bottomLineView;
        View footLineView;
        int position;

    }
}
