package com.mivaro.mobile.yunxin.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.ChatLabelEntity;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The labels under a picture label card; a tap opens the label's page.
 */
public class LabelImageTextAdapter extends RecyclerView.Adapter<LabelImageTextAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ChatLabelEntity.PicLabels.SonLabelsBean> mData = new ArrayList<>();

    public LabelImageTextAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ChatLabelEntity.PicLabels.SonLabelsBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.yx_item_label_image_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ChatLabelEntity.PicLabels.SonLabelsBean label = mData.get(position);
        holder.title.setText(label.getLabelTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(label.getLabelUrl())) {
                    ActivityJumpUtils.pageRouter(mContext, 0, "1002", label.getLabelUrl(), null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_label_title);
        }
    }
}
