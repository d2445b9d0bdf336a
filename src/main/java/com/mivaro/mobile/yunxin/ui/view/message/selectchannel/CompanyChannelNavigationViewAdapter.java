/*
 * Binds a list of channel entries to RecyclerView rows that show each channel name, and reports a
 * tapped row's channel id and business type to one registered listener. The adapter keeps the
 * reference to the list it is given rather than a copy, so the caller's later changes to that list
 * appear once the adapter is notified. The divider view is hidden on the first row and shown on
 * every other row.
 */
package com.mivaro.mobile.yunxin.ui.view.message.selectchannel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.ChannelItemEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;

import java.util.List;

public class CompanyChannelNavigationViewAdapter extends RecyclerView.Adapter<CompanyChannelNavigationViewAdapter.CompanyChannelNavigationViewHolder> {

    private Context mContext;

    private List<ChannelItemEntity> mChannelItemEntityList;

    private OnNavClickListener mOnNavListener;

    /**
     * The context may be null here, because onCreateViewHolder falls back to the parent view's
     * context the first time it inflates a row.
     */
    public CompanyChannelNavigationViewAdapter(Context context, List<ChannelItemEntity> mCurCompanyVersionEntityList) {
        this.mChannelItemEntityList = mCurCompanyVersionEntityList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and onBindViewHolder
        // is never reached.
        return mChannelItemEntityList == null ? 0 : mChannelItemEntityList.size();
    }

    public void setOnSwitchClickListener(OnNavClickListener listener) {
        this.mOnNavListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyChannelNavigationViewHolder holder, int position) {
        final ChannelItemEntity channelItemEntity = mChannelItemEntityList.get(position);
        // A null entry is skipped before any view is touched.
        if (null == channelItemEntity) {
            return;
        }
        holder.navName.setText(channelItemEntity.getChannelName());
        // The listener field is read when the row is tapped, not when it is bound, so calling
        // setOnSwitchClickListener after binding still takes effect.
        holder.navView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnNavListener) {
                    mOnNavListener.onClick(channelItemEntity.getChannelId(), channelItemEntity.getBusinessType());
                }
            }
        });
        // Both branches set visibility explicitly because holders are recycled: a holder first
        // bound at position 0 can later be reused further down and must get its divider back.
        if (position == 0) {
            ViewUtils.setViewVisibility(holder.navLine, View.GONE);
        } else {
            ViewUtils.setViewVisibility(holder.navLine, View.VISIBLE);
        }
    }


    @NonNull
    @Override
    public CompanyChannelNavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        View holderView = LayoutInflater.from(mContext).inflate(R.layout.item_company_navigation, parent, false);
        return new CompanyChannelNavigationViewHolder(holderView);
    }


    static class CompanyChannelNavigationViewHolder extends RecyclerView.ViewHolder {

        View navView;
        TextView navName;
        View navLine;

        private CompanyChannelNavigationViewHolder(View itemView) {
            super(itemView);
            navView = itemView;

            navName = (TextView) itemView.findViewById(R.id.nav_name);
            navLine = itemView.findViewById(R.id.nav_line);
        }
    }

    public interface OnNavClickListener {

        /**
         * The second argument receives the entry's business type.
         */
        void onClick(String channelId, String type);
    }

}
