/*
 * Lists trade-in orders from HxSubsidyBean items as rows with an order-number label, an item name
 * and a check icon. The label text comes from a format string read once from resources, filled
 * with each order id. A row's icon is selected when its bean is marked selected or when its order
 * id equals the old order id held in the optional NsfOldForNewServiceInfo. Clicks on the icon go
 * to one listener passed in by the caller, which identifies the row from the position stored as
 * the icon's tag.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.HxSubsidyBean;
import com.mivaro.newpos.entity.NsfOldForNewServiceInfo;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class OldForNewAdapter2 extends RecyclerView.Adapter<OldForNewAdapter2.OldForNewAdapter2ViewHolder> {

    /**
     * Format string with one argument, the order id; a null id is passed through
     * StringUtil.nullToString first.
     */
    private final String oldNumberF;
    private       View.OnClickListener onClickListener;
    private List<HxSubsidyBean> mHxSubsidyBeans;
    /**
     * Optional; when null, selection depends only on each bean's own select flag.
     */
    private NsfOldForNewServiceInfo oldForNewServiceInfo;

    public OldForNewAdapter2(Context context, View.OnClickListener onClickListener) {
        oldNumberF = context.getString(R.string.pos_old_number_f);
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mHxSubsidyBeans == null ? 0 : mHxSubsidyBeans.size();
    }

    /**
     * A null list shows no rows, since getItemCount returns 0 for it.
     */
    public void setHxSubsidyData(List<HxSubsidyBean> hxSubsidyBeans) {
        mHxSubsidyBeans = hxSubsidyBeans;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; call before setHxSubsidyData or refresh the adapter afterwards so the check
     * icons reflect it.
     */
    public void setNsfOldForNewServiceInfo(NsfOldForNewServiceInfo oldForNewServiceInfo) {
        this.oldForNewServiceInfo = oldForNewServiceInfo;
    }

    @Override
    public void onBindViewHolder(final OldForNewAdapter2ViewHolder holder, int position) {
        final HxSubsidyBean hxSubsidyBean = mHxSubsidyBeans.get(position);
        final String asomOrderId = StringUtil.nullToString(hxSubsidyBean.getAsomOrderId());
        holder.tvOldOrderNumber.setText(String.format(oldNumberF, asomOrderId));
        holder.tvOldMachineName.setText(StringUtil.nullToString(hxSubsidyBean.getItemName()));
        // The shared click listener receives only the view, so the row index is stored as its tag
        // and must be rebound on every bind to stay correct for recycled rows.
        holder.checkOldOrderNumber.setTag(position);
        // The && binds tighter than ||, so a bean marked selected shows as selected even when no
        // service info is set.
        holder.checkOldOrderNumber.setSelected(hxSubsidyBean.isSelect() ||
                oldForNewServiceInfo != null && TextUtils.equals(oldForNewServiceInfo.getDjdOldOrderId(), asomOrderId));
        holder.checkOldOrderNumber.setOnClickListener(onClickListener);
    }


    @Override
    public OldForNewAdapter2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_old_for_new2, parent, false);
        return new OldForNewAdapter2ViewHolder(inflate);
    }


    public static class OldForNewAdapter2ViewHolder extends RecyclerView.ViewHolder {
        private final TextView  tvOldOrderNumber;
        private final ImageView checkOldOrderNumber;
        private final TextView  tvOldMachineName;
        private final TextView  tvRecycleAmount;

        public OldForNewAdapter2ViewHolder(View itemView) {
            super(itemView);
            tvOldOrderNumber = itemView.findViewById(R.id.tv_old_order_number);
            checkOldOrderNumber = itemView.findViewById(R.id.cb_old_order_number);
            tvOldMachineName = itemView.findViewById(R.id.tv_old_machine_name);
            tvRecycleAmount = itemView.findViewById(R.id.tv_recycle_amount);
        }
    }
}
