/*
 * Shows the red-packet approvers in a RecyclerView, each row giving the employee name with the id
 * in full-width brackets, and marks ticked approvers in blue with a check icon. setRedPacketData
 * swaps the list and redraws every row. A tap goes through the view holder to the
 * OnItemClickListener with the adapter position. The adapter never changes the ticked state
 * itself, so the caller updates the data and hands it back.
 */
package com.mivaro.payment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.RedPacketApproveInfo;
import com.mivaro.payment.utils.StringUtil;

import java.util.List;

/**
 * 功能描述:
 * 红包 adapter
 */
public class RedPacketAdapter extends RecyclerView.Adapter<RedPacketAdapter.RedPacketAdapterViewHolder> {
    /**
     * 审批人 data
     */
    private List<RedPacketApproveInfo> approveInfoList;
    private OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        return CommUtil.isEmpty(approveInfoList) ? 0 : approveInfoList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setRedPacketData(List<RedPacketApproveInfo> approveInfoList) {
        this.approveInfoList = approveInfoList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RedPacketAdapterViewHolder holder, int position) {
        // Label example: name "N" and id "7" give "N（7）", an id alone gives "（7）", and when both
        // are empty the row text is empty.
        RedPacketApproveInfo info = this.approveInfoList.get(position);
        String personName = StringUtil.nullToString(info.getEmployeeName());
        String personId = StringUtil.nullToString(info.getEmployeeId());
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(personName)){
            buffer.append(personName);
        }
        if (!TextUtils.isEmpty(personId)){
            buffer.append("（");
            buffer.append(personId);
            buffer.append("）");
        }
        boolean isCheck = info.isTicked();
        holder.approvePerson.setText(buffer);
        holder.approvePerson.setTextColor(Color.parseColor(isCheck ? "#3377FF" : "#FF333333"));
        holder.selectApprovePerson.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        // 最后一个元素隐藏分割线
        int holderOfItemPosition = this.approveInfoList.size() - 1;
        boolean isShowOut = holderOfItemPosition == position;
        // INVISIBLE keeps the divider's space, so the last row stays the same height as the
        // others.
        holder.approveLine.setVisibility(isShowOut ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public RedPacketAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_item_red_pakcet_approve, parent, false);
        return new RedPacketAdapterViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public class RedPacketAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * 红包审批人
         */
        private TextView approvePerson;
        /**
         * 红包审批线
         */
        private View approveLine;
        /**
         * 选中审批人
         */
        private ImageView selectApprovePerson;
        /**
         * Makes the holder the click handler of the whole item view, so a tap anywhere on the row
         * is reported.
         */
        private RedPacketAdapterViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            approvePerson = (TextView) itemView.findViewById(R.id.approve_person);
            selectApprovePerson = (ImageView) itemView.findViewById(R.id.select_approve_person);
            approveLine = itemView.findViewById(R.id.approve_line);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a change is
                // still pending in layout, so the listener should check it before indexing the
                // list.
                onItemClickListener.onItemClickListener(v, getAdapterPosition());
            }
        }
    }
}
