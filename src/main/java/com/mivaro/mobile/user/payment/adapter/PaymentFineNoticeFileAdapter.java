/*
 * Lists fine-notice attachments as images. BaseQuickAdapter inflates the layout given in the
 * constructor and calls convert for each StorePunishAttachmentBean. convert loads the attachment
 * URL into the preview image with Glide, and shows the second image only for attachments whose
 * type is "2".
 */
package com.mivaro.mobile.user.payment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.payment.bean.PaymentFineNoticeResp;

import java.util.List;

/**
 *
 * @title PaymentFineNoticeFileAdapter
 * @descrption 罚款通知书附件
 *
 */

public class PaymentFineNoticeFileAdapter extends BaseQuickAdapter<PaymentFineNoticeResp.DataBean.StorePunishAttachmentBean, PaymentFineNoticeFileAdapter.ViewHolder> {
    private Context  context;

    public PaymentFineNoticeFileAdapter(Context context, List<PaymentFineNoticeResp.DataBean.StorePunishAttachmentBean> data) {
        super(R.layout.user_item_paymengt_fine_notice_file, data);
        this.context = context;
    }

    public static class ViewHolder extends BaseViewHolder {

        public ImageView ivFile;
        public ImageView  ivFileType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFile = itemView.findViewById(R.id.iv_file);
            ivFileType = itemView.findViewById(R.id.iv_file_type);
        }
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, PaymentFineNoticeResp.DataBean.StorePunishAttachmentBean item) {

        RequestOptions requestOptions =
                new RequestOptions()
                        .placeholder(R.drawable.icon_app_placeholder);
        // Glide ties the request to the given context's lifecycle and shows the placeholder until
        // the image loads; loading into a recycled holder's view replaces the request made earlier
        // for that view.
        Glide.with(this.context)
                .load(item.attachmentUrl)
                .apply(requestOptions)
                .into(holder.ivFile);
        // Both branches set visibility because holders are reused, and a null type hides the icon.
        if ("2".equals(item.attachmentType)) {
            holder.ivFileType.setVisibility(View.VISIBLE);
        } else {
            holder.ivFileType.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
