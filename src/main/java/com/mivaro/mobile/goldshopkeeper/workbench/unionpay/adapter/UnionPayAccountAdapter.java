/*
 * Renders a list of account applications as ListView rows and turns row buttons into numbered
 * callbacks. Callers fill the list returned by getList. getView inflates or reuses a row and
 * caches its child views in an ItemViewHolder stored as the view tag. It then picks labels,
 * background, visible controls and click handlers from the apply status. Clicks reach the
 * OnMyClickListener given to the constructor as a type code plus the apply id, and the host screen
 * decides what each code does.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.PaymentListBean;

import java.util.ArrayList;
import java.util.List;

public class UnionPayAccountAdapter extends BaseAdapter {

    /**
     * Row data, created empty and never replaced here. getList hands out this same instance, so
     * callers add or clear rows in place and then call notifyDataSetChanged so the ListView asks
     * again for the count and the rows.
     */
    private List<PaymentListBean.DataBean.DataListBean> list = new ArrayList<>();
    /**
     * May be null; every click handler below checks it and then does nothing.
     */
    private OnMyClickListener listener;

    public UnionPayAccountAdapter(OnMyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Codes sent from getView are 2 and 1 from the action button of an approved row (unbound or
     * bound account), 4 with an empty id from the question mark icon or text, 5 from the action
     * button of a failed row, and 3 from its reapply button.
     */
    public interface OnMyClickListener {
        void onClick(int type, String id);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public List<PaymentListBean.DataBean.DataListBean> getList() {
        return list;
    }

    /**
     * Always returns null, and getItemId always returns 0, so row data is reached only through
     * getList.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView still carries the previous row's visibility, texts and listeners,
        // which is why each status branch below sets the visibility of the controls it uses.
        ItemViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_union_pay_account_adapter, parent, false);
            viewHolder = new ItemViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }
        // position must be below the list size, or list.get throws.
        PaymentListBean.DataBean.DataListBean item = list.get(position);
        if (item != null) {
            viewHolder.accountName.setText(item.getAcctName());
            viewHolder.accountTimeText.setText(item.getApplyTime());
            String status = "";
            // The apply status must not be null, because switching on a null String throws
            // NullPointerException. An unknown code changes nothing and leaves the status label
            // empty.
            switch (item.getApplyStatus()) {
                case "00":
                    //审核中
                    status = "审核中";
                    viewHolder.questionMaskIcon.setVisibility(View.GONE);
                    viewHolder.questionMaskText.setVisibility(View.GONE);
                    viewHolder.actionButton.setVisibility(View.GONE);
                    viewHolder.failLayout.setVisibility(View.GONE);
                    viewHolder.itemLayout.setBackgroundResource(R.drawable.icon_item_union_pay_grey);
                    break;
                case "02":
                    //审核通过
                    status = "审核通过";
                    viewHolder.actionButton.setVisibility(View.VISIBLE);
                    viewHolder.failLayout.setVisibility(View.GONE);
                    // Final so the anonymous click listener can capture it. For example,
                    // bindStatus "0" gives type 2, a blue background and the text for setting the
                    // receiving account, while any other value, including null, gives type 1 and
                    // an orange background.
                    final int type;
                    if ("0".equals(item.getBindStatus())) {
                        type = 2;
                        viewHolder.itemLayout.setBackgroundResource(R.drawable.icon_item_union_pay_blue);
                        //设为收款账户
                        viewHolder.actionButton.setText("设为收款账户");
                    } else {
                        type = 1;
                        viewHolder.itemLayout.setBackgroundResource(R.drawable.icon_item_union_pay_orange);
                        //取消收款账户
                        viewHolder.actionButton.setText("取消收款账户");
                    }
                    viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(type, item.getApplyId());
                            }
                        }
                    });
                    // Both the question mark icon and its text send type 4 with an empty id, so
                    // this callback names no row.
                    viewHolder.questionMaskIcon.setVisibility(View.VISIBLE);
                    viewHolder.questionMaskIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(4, "");
                            }
                        }
                    });
                    viewHolder.questionMaskText.setVisibility(View.VISIBLE);
                    viewHolder.questionMaskText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(4, "");
                            }
                        }
                    });
                    break;
                case "03":
                    //审核失败
                    status = "审核失败";
                    viewHolder.itemLayout.setBackgroundResource(R.drawable.icon_item_union_pay_grey);
                    // The reason is concatenated as is, so a null reason shows as the word null
                    // after the prefix.
                    viewHolder.failReasonText.setText("失败原因：" + item.getFailReason());
                    viewHolder.actionButton.setVisibility(View.VISIBLE);
                    viewHolder.actionButton.setText("删除");
                    viewHolder.failLayout.setVisibility(View.VISIBLE);
                    viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(5, item.getApplyId());
                            }
                        }
                    });
                    viewHolder.reapplyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(3, item.getApplyId());
                            }
                        }
                    });
                    viewHolder.questionMaskIcon.setVisibility(View.GONE);
                    viewHolder.questionMaskText.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            viewHolder.statusText.setText(status);

            // Shows only the last four characters: "6222020012345678" gives "5678", while a number
            // of four characters or fewer, such as "123", is shown whole. A null number throws on
            // length().
            String acctNo = item.getAcctNo();
            int length = acctNo.length();
            String last4Number = acctNo;
            if (length > 4) {
                last4Number = acctNo.substring(length - 4, length);
            }
            viewHolder.accountNoText.setText(last4Number);
        }
        return convertView;
    }

    /**
     * Looks up each child view once per inflated row, so recycled rows skip findViewById. The
     * casts require the layout's views to have these types.
     */
    class ItemViewHolder {
        RelativeLayout itemLayout;
        TextView accountName;
        TextView statusText;
        TextView authStatusText;
        TextView accountNoText;
        TextView actionButton;
        TextView failReasonText;
        ImageView questionMaskIcon;
        TextView questionMaskText;
        TextView accountTimeText;
        RelativeLayout failLayout;
        TextView reapplyButton;

        ItemViewHolder(View itemView) {
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            accountName = (TextView) itemView.findViewById(R.id.tv_account_name);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
            authStatusText = (TextView) itemView.findViewById(R.id.tv_status_auth);
            accountNoText = (TextView) itemView.findViewById(R.id.tv_collection_account_show);
            actionButton = (TextView) itemView.findViewById(R.id.tv_action);
            failReasonText = (TextView) itemView.findViewById(R.id.tv_fail_reason);
            questionMaskIcon = (ImageView) itemView.findViewById(R.id.iv_question_mask);
            questionMaskText = (TextView) itemView.findViewById(R.id.tv_question_mask);
            accountTimeText = (TextView) itemView.findViewById(R.id.tv_collection_account_time);
            failLayout = (RelativeLayout) itemView.findViewById(R.id.rl_fail);
            reapplyButton = (TextView) itemView.findViewById(R.id.tv_reapply);
        }
    }
}
