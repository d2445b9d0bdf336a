/*
 * Draws one bar per rebate statement in a RecyclerView, labels each bar with its month or year,
 * and highlights the bar whose period matches the selected one. The constructor fixes dateType,
 * which picks both the row layout in onCreateViewHolder and the label format in onBindViewHolder.
 * setData then supplies the rows, the maximum shared by all bars and the selected period, and
 * redraws the list. In month mode a row may also show a year label, whose alignment and divider
 * come from that bean's yearGravity.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.rebate.bean.GraphResp;
import com.mivaro.mobile.lsy.sales.rebate.view.Histogram;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘制表格图形适配器
 */
public class BarGraphAdapter extends RecyclerView.Adapter<BarGraphAdapter.BarGraphViewHolder> {

    private Context context;

    private List<GraphResp.DataBean.StatementAnalysisVOSBean> statements = new ArrayList<>();

    /**
     * Passed unchanged to every bar's setData as the common maximum, so all bars are scaled
     * against the same value.
     */
    private double maxAmount;
    private String selectedPeriod;  //当前被选择的期间
    private String dateType;   //"1"为年月，其他为年

    public BarGraphAdapter(Context context, List<GraphResp.DataBean.StatementAnalysisVOSBean> statements, String dateType) {
        this.context = context;
        this.statements = statements;
        this.dateType = dateType;
    }

    @Override
    public int getItemCount() {
        return GeneralUtils.isNotNullOrZeroSize(statements) ? statements.size() : 0;
    }

    /**
     * 配置数据
     */
    public void setData(List<GraphResp.DataBean.StatementAnalysisVOSBean> statements, double maxAmount, String selectedPeriod) {
        // Keeps the given list reference rather than copying it; notifyDataSetChanged then rebinds
        // every row.
        this.statements = statements;
        this.maxAmount = maxAmount;
        this.selectedPeriod = selectedPeriod;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BarGraphViewHolder holder, int position) {
        // With no statements the bar gets an empty value and a maximum of 1.0, and the label is
        // cleared.
        if (null == statements || statements.size() == 0) {
            holder.histogram.setData(0, "", 1.0);
            holder.timeText.setText("");
            return;
        }
        // The label built here must equal selectedPeriod for the row to count as selected: a bean
        // with year Y and month M gives "Y年M月" in month mode and "Y年" otherwise.
        String currentYearMonth;
        GraphResp.DataBean.StatementAnalysisVOSBean bean = statements.get(position);
        if ("1".equals(dateType)) {
            holder.timeText.setText(bean.getRebateMonth() + "月");
            currentYearMonth = bean.getRebateYear() + "年" + bean.getRebateMonth() + "月";
        } else {
            holder.timeText.setText(bean.getRebateYear() + "年 ");
            currentYearMonth = bean.getRebateYear() + "年";
        }
        // selectedPeriod must be set through setData before rows with data bind, because equals is
        // called on it. Selected rows get the dark label color and 1 as the bar's first argument;
        // other rows get the light color and 0.
        if (selectedPeriod.equals(currentYearMonth)) {
            holder.timeText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            holder.histogram.setData(1, GeneralUtils.formatDoubleReservedTwo(bean.getTotalAmount()), maxAmount);
        } else {
            holder.timeText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.histogram.setData(0, GeneralUtils.formatDoubleReservedTwo(bean.getTotalAmount()), maxAmount);
        }
        // Year labels exist only in month mode. An empty yearGravity hides the label and divider
        // but keeps their space (INVISIBLE); "left" aligns the label left with no divider; any
        // other value aligns it right and shows the divider.
        if ("1".equals(dateType)) {
            String yearGravity = bean.getYearGravity();
            if (TextUtils.isEmpty(yearGravity)) {
                holder.yearText.setVisibility(View.INVISIBLE);
                holder.dividerView.setVisibility(View.INVISIBLE);
            } else {
                holder.yearText.setVisibility(View.VISIBLE);
                holder.yearText.setText(bean.getRebateYear() + "年");
                if ("left".equals(yearGravity)) {
                    holder.yearText.setGravity(Gravity.LEFT);
                    holder.dividerView.setVisibility(View.INVISIBLE);
                } else {
                    holder.dividerView.setVisibility(View.VISIBLE);
                    holder.yearText.setGravity(Gravity.RIGHT);
                }
                // Uses contains rather than equals: the label reads "Y年", so it is highlighted
                // whenever the selected period falls in that year, since "Y年M月" contains "Y年".
                if (selectedPeriod.contains(holder.yearText.getText().toString())) {
                    holder.yearText.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                } else {
                    holder.yearText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                }
            }
        }
    }

    @Override
    public BarGraphViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Month mode uses the layout that has a year label and divider. Binding in any other mode
        // never touches those views.
        if ("1".equals(dateType)) {
             view = View.inflate(context, R.layout.lsy_sales_item_graph, null);
        }else {
            view = View.inflate(context, R.layout.lsy_sales_item_graph_year, null);
        }
        return new BarGraphViewHolder(view);
    }

    class BarGraphViewHolder extends RecyclerView.ViewHolder {
        Histogram histogram;
        TextView timeText;
        TextView yearText;
        View dividerView;

        public BarGraphViewHolder(View view) {
            super(view);
            histogram = (Histogram) view.findViewById(R.id.bgi_bar_graph);
            timeText = (TextView) view.findViewById(R.id.tv_time_bar_graph);
            yearText = (TextView) view.findViewById(R.id.tv_year);
            dividerView = view.findViewById(R.id.view);
        }
    }

}
