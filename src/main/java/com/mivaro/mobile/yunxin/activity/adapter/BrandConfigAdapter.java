package com.mivaro.mobile.yunxin.activity.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.FeedEachPageInfoEntity;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;

import java.util.List;

/**
 * The custom menu rows of a feed account's settings page. A row opens its action, or routes by
 * its action type and parameter when it has no action.
 */
public class BrandConfigAdapter extends RecyclerView.Adapter<BrandConfigAdapter.ViewHolder> {

    private final List<FeedEachPageInfoEntity.CustomArea> mList;
    private final SuningBaseActivity mActivity;

    public BrandConfigAdapter(List<FeedEachPageInfoEntity.CustomArea> list, SuningBaseActivity activity) {
        mList = list;
        mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.yx_item_brand_config, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FeedEachPageInfoEntity.CustomArea item = mList.get(position);
        holder.name.setText(item.getItemName());
        holder.desc.setText(item.getItemDesc());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getAction())) {
                    ActivityJumpUtils.jumpPageRouter(mActivity, item.getAction());
                } else if (!TextUtils.isEmpty(item.getActionParam()) || !TextUtils.isEmpty(item.getActionType())) {
                    ActivityJumpUtils.pageRouter(mActivity, 0, item.getActionParam(), item.getActionType(), null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView desc;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.brand_config_name);
            desc = itemView.findViewById(R.id.brand_config_desc);
        }
    }
}
