/*
 * Binds a list of core parameters as key-value rows in a RecyclerView, where tapping any row logs
 * a click event and opens the full parameter list dialog. sourceType selects the event code and
 * dialogTitle is handed to the dialog unchanged.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CoreParam;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CoreParamInterface;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.DialogUtil;

import java.util.List;

/**
 * 核心参数列表适配器
 */
public class CoreParamsAdapter extends RecyclerView.Adapter<CoreParamsAdapter.ParamViewHolder> {
    private final List<CoreParam> params;

    //B2c或B2b，用于打点
    private final String sourceType;
    private final String dialogTitle;
    private Context context;

    public CoreParamsAdapter(Context context, List<CoreParam> params, String sourceType, String dialogTitle) {
        this.context = context;
        this.params = params;
        this.sourceType = sourceType;
        this.dialogTitle = dialogTitle;
    }

    /**
     * The event code depends on exact, case-sensitive matches: "B2c" gives 1390902, "B2b" gives
     * 1400902, and anything else, including null, gives an empty code. The dialog opens in every
     * case.
     */
    private void showMoreParamsDialog() {
        StatisticsToolsUtil.setClickEvent("点击点击更多参数（或 普通参数的三个点）", "B2c".equals(sourceType) ? "1390902" : "B2b".equals(sourceType) ? "1400902" : "");

        DialogUtil.show4PageParamsListDialog(context, dialogTitle);
    }

    @Override
    public int getItemCount() {
        return params.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ParamViewHolder holder, int position) {
        // Rows are read through CoreParamInterface, so only its key and value getters matter here.
        CoreParamInterface cpi = params.get(position);
        holder.keyTv.setText(cpi.getKey());
        holder.valueTv.setText(cpi.getValue());

        // The listener ignores position, so every row opens the same dialog with the same title.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreParamsDialog();
            }
        });
    }

    @NonNull
    @Override
    public ParamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return new ParamViewHolder(LayoutInflater.from(context).inflate(R.layout.posdetail_item_core_params, parent, false));
    }

    class ParamViewHolder extends RecyclerView.ViewHolder {
        private TextView keyTv, valueTv;

        public ParamViewHolder(@NonNull View itemView) {
            super(itemView);
            keyTv = itemView.findViewById(R.id.key_tv);
            valueTv = itemView.findViewById(R.id.value_tv);

        }
    }
}
