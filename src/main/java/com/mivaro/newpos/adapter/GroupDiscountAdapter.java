/*
 * RecyclerView adapter that lists cart goods as numbered rows with a name and a quantity, over a
 * list fixed at construction. onCreateViewHolder inflates a row, and the holder looks up its views
 * once. onBindViewHolder fills those views and hides the divider on the last row.
 */
package com.mivaro.newpos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class GroupDiscountAdapter extends RecyclerView.Adapter<GroupDiscountAdapter.GroupDiscountViewHolder> {
    /**
     * The list reference is fixed at construction, so changes the caller makes to that list appear
     * only after a notify call.
     */
    private final List<OrderResult.ShowCartCommdtyInfo> commdtyInfos;

    @Override
    public int getItemCount() {
        return commdtyInfos == null ? 0 : commdtyInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GroupDiscountViewHolder holder, int position) {
        OrderResult.ShowCartCommdtyInfo info = commdtyInfos.get(position);
        // Rows are numbered from 1, so position 0 shows "1".
        holder.tvNum.setText(position + 1 + "");
        // When the commodity info is missing the name falls back to empty. When the price info is
        // missing the quantity falls back to 0, shown as "x0".
        String commdtyName = info.commdtyInfo != null ? info.commdtyInfo.cmmdtyName : "";
        holder.tvCommdtyName.setText(StringUtil.nullToString(commdtyName));
        int qty = info.priceInfo != null ? info.priceInfo.cmmdtyQty : 0;
        holder.tvQty.setText("x" + qty);
        // With three items only position 2 hides the line, so the last row has no divider below
        // it.
        int visible = position == commdtyInfos.size() - 1 ? View.GONE : View.VISIBLE;
        holder.bottomViewLine.setVisibility(visible);
    }

    @NonNull
    @Override
    public GroupDiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_group_discount, parent, false);
        return new GroupDiscountViewHolder(view);
    }

    public GroupDiscountAdapter(List<OrderResult.ShowCartCommdtyInfo> commdtyInfos) {
        this.commdtyInfos = commdtyInfos;
    }

    public static class GroupDiscountViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvNum, tvCommdtyName, tvQty;
        private final View bottomViewLine;

        public GroupDiscountViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvCommdtyName = itemView.findViewById(R.id.tv_commdty_name);
            tvQty = itemView.findViewById(R.id.tv_qty);
            bottomViewLine = itemView.findViewById(R.id.bottom_view_line);
        }
    }
}
