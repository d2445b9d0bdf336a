/*
 * Vertical RecyclerView that draws the approval timeline of a return from ReturnStatus entries,
 * through an inner adapter that reads the outer list and approval status. setData copies the
 * entries into mList and refreshes the rows. Each row shows the status, approver, date and an
 * optional reason. Its icon and text colours depend on whether the entry is current and whether
 * the approval status equals "C". Connector lines are hidden above the first row and below the
 * last so that the rows join into one line.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;

import java.util.ArrayList;
import java.util.List;

public class ReturnStatusRecyclerview extends RecyclerView {

    private Context mContext;
    /**
     * Created in initData and never replaced, so the adapter can read it directly in getItemCount
     * without a null check.
     */
    private List<ReturnStatus> mList;
    private ReturnStatusAdapter mAdapter;
    /**
     * 货品审批状态码
     */
    private String mApprovalStatus;

    public ReturnStatusRecyclerview(Context context) {
        this(context, null);
    }

    public ReturnStatusRecyclerview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReturnStatusRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        // The one- and two-argument constructors delegate here, so init runs exactly once.
        init();
    }

    private void init() {
        initData();
        setAdapter();
    }

    private void initData() {
        mList = new ArrayList<>();
    }

    /**
     * This no-argument private method is an overload. The call on its last line goes to the
     * inherited setAdapter(Adapter).
     */
    private void setAdapter() {
        LinearLayoutManager layoutManage = new LinearLayoutManager(mContext);
        layoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManage);
        mAdapter = new ReturnStatusAdapter();
        setAdapter(mAdapter);
    }

    public void setData(List<ReturnStatus> values,String approvalStatus) {
        // A null or empty list is ignored, and the earlier rows and approval status stay on
        // screen.
        if (values != null && values.size() > 0) {
           mApprovalStatus=approvalStatus;
            // Copying into mList means later structural changes to the caller's list don't affect
            // the rows until the next setData.
            mList.clear();
            mList.addAll(values);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A current entry gets the receive icon when the status is "C" and the current icon otherwise.
     * Entries that are not current always get the grey icon.
     */
    private int getIconRes(ReturnStatus statusChild) {
        return statusChild.isCurrent ? TextUtils.equals(mApprovalStatus, "C")
                ? R.drawable.ic_return_status_recieve : R.drawable.ic_return_status_current : R.drawable.ic_return_status_gray;
    }

    private int getStatusColor(ReturnStatus statusChild) {
        int statusColor;
        if (statusChild.isCurrent) {
            // Follows the same rule as getIconRes: a current entry is colour_switch_model for
            // status "C" and full_discount otherwise, and entries that are not current are 999999.
            statusColor = TextUtils.equals(mApprovalStatus, "C")?mContext.getResources().getColor(R.color.color_switch_model):mContext.getResources().getColor(R.color.full_discount);
        } else {
            statusColor = mContext.getResources().getColor(R.color.color_999999);
        }
        return statusColor;
    }

    /**
     * 获取员工信息,如果名字后面含有"\n"则截掉
     */
    private String getApproveInfo(ReturnStatus statusChild) {
        // Only one trailing newline is cut: "abc\n" becomes "abc", and "abc\n\n" becomes "abc\n".
        // Null or empty info gives "".
        if(null==statusChild||TextUtils.isEmpty(statusChild.approverInfo)){
            return  "";
        }else if(statusChild.approverInfo.endsWith("\n")){
            return  statusChild.approverInfo.substring(0, statusChild.approverInfo.length() - 1);
        }else{
            return  statusChild.approverInfo;
        }
    }

    class ReturnStatusAdapter extends RecyclerView.Adapter<ReturnStatusAdapter.ViewHolder> {


        @NonNull
        @Override
        public ReturnStatusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_return_status, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull ReturnStatusAdapter.ViewHolder holder, int position) {
            if (mList != null) {
                ReturnStatus statusChild = mList.get(position);
                // A null entry returns without binding any text, colour or line.
                if (statusChild == null) {
                    return;
                }
                holder.tvReturnStatusName.setText(statusChild.status);
                holder.tvName.setText(getApproveInfo(statusChild));
                holder.tvDate.setText(statusChild.date);
                holder.tvReturnReason.setVisibility(TextUtils.isEmpty(statusChild.returnReason) ? View.GONE : View.VISIBLE);
                holder.tvReturnReason.setText(TextUtils.isEmpty(statusChild.returnReason) ? "" : statusChild.returnReason);
                holder.tvReturnStatusName.setTextColor(getStatusColor(statusChild));
                holder.tvName.setTextColor(getStatusColor(statusChild));
                holder.tvDate.setTextColor(getStatusColor(statusChild));
                holder.ivReturnStatus.setImageResource(getIconRes(statusChild));
                // The upper line is INVISIBLE so that it still keeps its space and the icons stay
                // aligned. The lower line is GONE, so it takes no space under the last row.
                holder.upLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.downLine.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            View upLine;
            ImageView ivReturnStatus;
            View downLine;
            TextView tvReturnStatusName;
            TextView tvName;
            TextView tvDate;
            TextView tvReturnReason;

            public ViewHolder(View itemView) {
                super(itemView);
                upLine = itemView.findViewById(R.id.up_line);
                ivReturnStatus = itemView.findViewById(R.id.iv_return_status);
                downLine = itemView.findViewById(R.id.down_line);
                tvReturnStatusName = itemView.findViewById(R.id.tv_return_status_name);
                tvName = itemView.findViewById(R.id.tv_name);
                tvDate = itemView.findViewById(R.id.tv_date);
                tvReturnReason = itemView.findViewById(R.id.tv_return_reason);
            }
        }
    }

    /**
     * Plain holder that the caller fills in. isCurrent picks the highlighted icon and colours, and
     * a null or empty returnReason hides the reason line.
     */
    public static class ReturnStatus {
        public String status;
        public String date;
        public String approverInfo;
        public boolean isCurrent;
        public String returnReason;
        public String approvalSeq;
    }
}
