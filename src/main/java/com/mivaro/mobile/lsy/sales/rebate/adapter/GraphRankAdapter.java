/*
 * Shows a ranking list in a RecyclerView, with one row per ranking bean showing a label and an
 * amount. The list given to the constructor or to setData is kept as the same reference, not
 * copied, and setData rebinds every row.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.rebate.bean.GraphResp;

import java.util.ArrayList;
import java.util.List;

public class GraphRankAdapter extends RecyclerView.Adapter<GraphRankAdapter.RankViewHolder> {

    private List<GraphResp.DataBean.StatementRankingVOSBean> rankList = new ArrayList<>();
    private Context context;

    public GraphRankAdapter(Context context, List<GraphResp.DataBean.StatementRankingVOSBean> rankList) {
        this.context = context;
        this.rankList = rankList;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so rankList may be null until setData.
        return GeneralUtils.isNotNullOrZeroSize(rankList) ? rankList.size() : 0;
    }

    public void setData(List<GraphResp.DataBean.StatementRankingVOSBean> rankList) {
        this.rankList = rankList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        GraphResp.DataBean.StatementRankingVOSBean bean = rankList.get(position);
        String name = "";
        String action = bean.getActionType();
        // Action type codes "1" to "7" map to fixed label texts, and any other code leaves the
        // name empty. A null code throws NullPointerException from the String switch.
        switch (action) {
            case "1":
                name = "采购使用返利";
                break;
            case "2":
                name = "返利发放退款追回";
                break;
            case "3":
                name = "不规则返利";
                break;
            case "4":
                name = "规则返利";
                break;
            case "5":
                name = "混合返利";
                break;
            case "6":
                name = "物流返利";
                break;
            case "7":
                name = "退货和取消加回";
                break;
        }
        holder.nameView.setText(name);
        // The amount is appended unformatted after the currency string resource.
        holder.moneyView.setText(context.getString(R.string.lsy_sales_renmingbi) + bean.getTotalAmount());
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout attributes on the row's root element are not applied.
        View view = View.inflate(context, R.layout.lsy_sales_item_graph_rank, null);
        return new RankViewHolder(view);
    }

    class RankViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, moneyView;

        public RankViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            moneyView = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
