/*
 * Renders bank account signing and verification applications as ListView rows, and maps row
 * buttons to numbered callbacks that carry the apply id and trade code. Callers fill the list
 * returned by getList. getView inflates or reuses a row and keeps its child views in a
 * YLItemViewHolder set as the tag. It branches first on the verify status and, while signing is in
 * progress, also on the apply status. Each click handler calls the listener passed to the
 * constructor, and card numbers are shown in groups of four.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.PaymentListYLBean;

import java.util.ArrayList;
import java.util.List;

public class UnionPayAccountYLAdapter extends BaseAdapter {

    /**
     * Row data, created empty and never replaced here. getList returns this same instance, so
     * callers change rows in place and then call notifyDataSetChanged so the ListView rebinds.
     */
    private List<PaymentListYLBean.DataBean.DataListBean> list = new ArrayList<>();
    /**
     * May be null; every click handler checks it before calling.
     */
    private OnMyClickListener listener;

    public UnionPayAccountYLAdapter(OnMyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Row buttons pass item.getTradeCode() as the third argument, and the question mark passes
     * empty strings. Type 5 here comes from the reapply button of a failed row, whereas in
     * UnionPayAccountAdapter 5 comes from delete and 3 from reapply, so a host cannot share one
     * handler between them unchanged.
     */
    public interface OnMyClickListener {
        void onClick(int type, String id, String status);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public List<PaymentListYLBean.DataBean.DataListBean> getList() {
        return list;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused convertView keeps the previous row's visibility, texts and listeners, so each
        // branch below sets the visibility of the views it shows or hides.
        YLItemViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_union_pay_account_yin_lian_adapter, parent, false);
            viewHolder = new YLItemViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (YLItemViewHolder) convertView.getTag();
        }
        PaymentListYLBean.DataBean.DataListBean item = list.get(position);
        if (item != null) {
            // Only "0" is labelled as the legal representative's personal bank card. Any other
            // account type, including null, is labelled as a corporate bank account.
            if ("0".equals(item.getBankAcctType())) {
                viewHolder.accountName.setText("法人个人银行卡");
            } else {
                viewHolder.accountName.setText("对公银行账户");
            }

            // The create time is concatenated as is, so a null value shows as the word null after
            // the prefix.
            viewHolder.accountTimeText.setText("申请时间:" + item.getCreateTime());
            String status = "";
            // The label stays empty for an unknown verify status. A null verify status throws
            // NullPointerException, as does a null apply status in the nested switch.
            switch (item.getVerifyStatus()) {
                // The signing label set next is kept only for apply status "00": "05" replaces it
                // with the pending corporate verification label, and "02", "03" or any other code
                // replaces it with under review. For example, verify "0" with apply "03" shows
                // under review and hides both the go and delete buttons.
                case "0":
                    //签约中
                    status = "签约中";
                    // Shown again here because the approved branch hides the status label, and a
                    // recycled row may come from an approved row.
                    viewHolder.statusText.setVisibility(View.VISIBLE);
                    viewHolder.actionText.setVisibility(View.GONE);
                    viewHolder.failReasonText.setVisibility(View.GONE);
                    viewHolder.questionMaskText.setVisibility(View.GONE);
                    viewHolder.questionMaskIcon.setVisibility(View.GONE);
                    viewHolder.currentAcceptAccountText.setVisibility(View.GONE);
                    viewHolder.itemLayout.setBackgroundResource(R.drawable.icon_item_union_pay_grey);
                    switch (item.getApplyStatus()) {
                        case "00":
                            viewHolder.actionGoButton.setText("继续签约");
                            viewHolder.actionGoButton.setVisibility(View.VISIBLE);
                            viewHolder.actionGoButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onClick(7, item.getApplyId(), item.getTradeCode());
                                    }
                                }
                            });
                            // Delete sends type 8 from both the "00" and "05" branches, with the
                            // same id and trade code arguments as the go button.
                            viewHolder.deleteButton.setVisibility(View.VISIBLE);
                            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onClick(8, item.getApplyId(), item.getTradeCode());
                                    }
                                }
                            });
                            break;
                        case "05":
                            viewHolder.actionGoButton.setText("继续验证");
                            viewHolder.actionGoButton.setVisibility(View.VISIBLE);
                            //对公账户待验证
                            status = "对公账户待验证";
                            viewHolder.actionGoButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onClick(6, item.getApplyId(), item.getTradeCode());
                                    }
                                }
                            });
                            viewHolder.deleteButton.setVisibility(View.VISIBLE);
                            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onClick(8, item.getApplyId(), item.getTradeCode());
                                    }
                                }
                            });
                            break;
                        // "02" and "03" give the same result as the default branch.
                        case "02":
                        case "03":
                            status = "审核中";
                            viewHolder.actionGoButton.setVisibility(View.GONE);
                            viewHolder.deleteButton.setVisibility(View.GONE);
                            break;
                        default:
                            status = "审核中";
                            viewHolder.actionGoButton.setVisibility(View.GONE);
                            viewHolder.deleteButton.setVisibility(View.GONE);
                            break;
                    }
                    break;
                case "1":
                    status = "审核通过";
                    // The status label is hidden in this branch, so the approved text set above is
                    // not visible. The row instead shows either the action text or the current
                    // receiving account label.
                    viewHolder.statusText.setVisibility(View.GONE);
                    viewHolder.failReasonText.setVisibility(View.GONE);
                    viewHolder.actionText.setVisibility(View.VISIBLE);
                    viewHolder.actionText.setText("重新申请");
                    // Hiding the go and delete buttons keeps buttons from a reused signing or
                    // failed row from showing on an approved row.
                    viewHolder.actionGoButton.setVisibility(View.GONE);
                    viewHolder.deleteButton.setVisibility(View.GONE);
                    // Final so the click listener can capture it. bindStatus "0" gives type 2, a
                    // blue background and a visible set-as-receiving-account action. Any other
                    // value, including null, gives type 1, an orange background, a hidden action
                    // text and the current receiving account label.
                    final int type;
                    if ("0".equals(item.getBindStatus())) {
                        type = 2;
                        viewHolder.itemLayout.setBackgroundResource(R.drawable.icon_item_union_pay_blue);
                        viewHolder.actionText.setVisibility(View.VISIBLE);
                        viewHolder.currentAcceptAccountText.setVisibility(View.GONE);
                        //设为收款账户
                        viewHolder.actionText.setText("设为收款账户");
                    } else {
                        type = 1;
                        viewHolder.itemLayout.setBackgroundResource(R.drawable.icon_item_union_pay_orange);
                        viewHolder.actionText.setVisibility(View.GONE);
                        viewHolder.currentAcceptAccountText.setVisibility(View.VISIBLE);
                        //取消收款账户
                        viewHolder.actionText.setText("取消收款账户");
                    }
                    viewHolder.actionText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(type, item.getApplyId(), item.getTradeCode());
                            }
                        }
                    });
                    // The question mark icon and text both send type 4 with two empty strings, so
                    // the callback carries no row data.
                    viewHolder.questionMaskIcon.setVisibility(View.VISIBLE);
                    viewHolder.questionMaskIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(4, "", "");
                            }
                        }
                    });
                    viewHolder.questionMaskText.setVisibility(View.VISIBLE);
                    viewHolder.questionMaskText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(4, "", "");
                            }
                        }
                    });
                    break;
                case "2":
                    status = "审核失败";
                    // Made visible again because the approved branch hides it on rows that may be
                    // reused here.
                    viewHolder.statusText.setVisibility(View.VISIBLE);
                    viewHolder.itemLayout.setBackgroundResource(R.drawable.icon_item_union_pay_grey);
                    // The failure reason comes from getVerifyOpinion, and a null opinion shows as
                    // the word null after the prefix.
                    viewHolder.failReasonText.setText("失败原因：" + item.getVerifyOpinion());
                    viewHolder.failReasonText.setVisibility(View.VISIBLE);
                    viewHolder.actionText.setVisibility(View.GONE);
                    viewHolder.actionText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(3, item.getApplyId(), item.getTradeCode());
                            }
                        }
                    });
                    viewHolder.currentAcceptAccountText.setVisibility(View.GONE);
                    viewHolder.questionMaskIcon.setVisibility(View.GONE);
                    viewHolder.questionMaskText.setVisibility(View.GONE);
                    // In a failed row the go button reads reapply and sends type 5, and the delete
                    // button sends type 8.
                    viewHolder.actionGoButton.setVisibility(View.VISIBLE);
                    viewHolder.actionGoButton.setText("重新申请");
                    viewHolder.actionGoButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(5, item.getApplyId(), item.getTradeCode());
                            }
                        }
                    });

                    viewHolder.deleteButton.setVisibility(View.VISIBLE);
                    viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(8, item.getApplyId(), item.getTradeCode());
                            }
                        }
                    });
                    break;
                default:
                    break;
            }

            viewHolder.statusText.setText(status);
            //按每4位分组显示卡号
            String number = item.getBankAcctNo();
            StringBuilder numbers = new StringBuilder();
            if (!TextUtils.isEmpty(number)) {
                // The bound is the char count of the number.
                for (int i = 1; i <= number.length(); i++) {
                    numbers.append(number.charAt(i - 1));
                    // i counts characters from 1, so i % 4 is 0 right after each fourth character.
                    // The length check stops a space after the last character when the length is a
                    // multiple of four.
                    if (i % 4 == 0 && i != number.length()) {
                        //每4位之间加空格
                        numbers.append(" ");
                    }
                }
            }

            // Always set, even to empty text, so a recycled row never keeps the previous row's
            // card number.
            viewHolder.accountNoText.setText(numbers.toString());
        }
        return convertView;
    }

    /**
     * Caches each child view once per inflated row so rebinding skips findViewById. The casts
     * require the layout's views to have these types, and the go and delete buttons must be
     * AppCompatTextView.
     */
    class YLItemViewHolder {
        RelativeLayout itemLayout;
        TextView accountName;
        TextView statusText;
        TextView accountNoText;
        TextView actionText;
        TextView failReasonText;
        ImageView questionMaskIcon;
        TextView questionMaskText;
        TextView accountTimeText;
        TextView currentAcceptAccountText;
        AppCompatTextView actionGoButton;
        AppCompatTextView deleteButton;

        YLItemViewHolder(View itemView) {
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            accountName = (TextView) itemView.findViewById(R.id.tv_account_name);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
            accountNoText = (TextView) itemView.findViewById(R.id.tv_collection_account_show);
            actionText = (TextView) itemView.findViewById(R.id.tv_action);
            failReasonText = (TextView) itemView.findViewById(R.id.tv_fail_reason);
            questionMaskIcon = (ImageView) itemView.findViewById(R.id.iv_question_mask);
            questionMaskText = (TextView) itemView.findViewById(R.id.tv_question_mask);
            accountTimeText = (TextView) itemView.findViewById(R.id.tv_collection_account_time);
            currentAcceptAccountText = (TextView) itemView.findViewById(R.id.tv_current_accept_account);
            actionGoButton = (AppCompatTextView) itemView.findViewById(R.id.tv_action_go);
            deleteButton = (AppCompatTextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
