/*
 * Lists address items for one level of a province, city, district and street picker and marks the
 * chosen one with a check icon. setCommunityData sets the level, the already chosen item and the
 * list, flags the item whose code matches the chosen one, and redraws. A tap handled in the view
 * holder clears every flag, sets the tapped item's flag, reports the level and item to the click
 * listener, then redraws. Selection therefore lives in each item's isSelect field rather than in
 * an index.
 */
package com.mivaro.newpos.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.DefaultAddress;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class SelectCommunityAdapter extends RecyclerView.Adapter<SelectCommunityAdapter.SelectCommunityViewHolder> {

    private List<DefaultAddress.AddrItem> addrItems;
    private DefaultAddress.AddrItem mSelectedAddress;
    /**
     * The level label is supplied from outside and passed back unchanged with each click, so one
     * listener can tell the levels apart.
     */
    private String tabType;//省，市，区，街道类型，方便这个外面赋值
    private OnCommunityClickListener onCommunityClickListener;

    /**
     * Matches by code with TextUtils.equals, which treats two nulls as equal; only the first match
     * is flagged, and other items keep whatever isSelect they already had.
     */
    private void initSelectAddress() {
        if (mSelectedAddress != null && !CommUtil.isEmpty(addrItems)) {
            for (DefaultAddress.AddrItem mAddrItem : addrItems) {
                if (TextUtils.equals(mSelectedAddress.code, mAddrItem.code)) {
                    mAddrItem.isSelect = true;
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return null == addrItems ? 0 : addrItems.size();
    }

    /**
     * 赋值省市区街道的类型和数据
     *
     * @param tabType      分类
     * @param mAddrItem    已经选中的省，市，区,街道
     */
    public void setCommunityData(String tabType, DefaultAddress.AddrItem mAddrItem, List<DefaultAddress.AddrItem> mAddrItemsIn) {
        this.tabType = tabType;
        this.mSelectedAddress = mAddrItem;
        this.addrItems = mAddrItemsIn;
        // Flags are set before notifyDataSetChanged so the first bind already shows the check
        // icon.
        initSelectAddress();
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnCommunityClickListener listener) {
        this.onCommunityClickListener = listener;
    }

    @Override
    public void onBindViewHolder(SelectCommunityViewHolder holder, int position) {
        DefaultAddress.AddrItem adr = addrItems.get(position);
        holder.tvName.setText(StringUtil.nullToString(adr.name));
        // Both branches set visibility and background, because a recycled holder may still carry
        // the previous row's icon.
        if (adr.isSelect) {
            holder.ivCheckFlag.setVisibility(View.VISIBLE);
            holder.ivCheckFlag.setBackgroundResource(R.drawable.pos_kinds_selected);
        } else {
            holder.ivCheckFlag.setVisibility(View.GONE);
            holder.ivCheckFlag.setBackground(null);
        }
        // The divider is hidden only under the last row, and INVISIBLE keeps its space; for
        // example, with 5 items only position 4 hides it.
        holder.viewLine.setVisibility(addrItems.size() - 1 == position ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public SelectCommunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_select_community, parent, false);
        return new SelectCommunityViewHolder(view);
    }

    protected class SelectCommunityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView tvName;
        private final ImageView ivCheckFlag;
        private final View viewLine;

        public SelectCommunityViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivCheckFlag = (ImageView) itemView.findViewById(R.id.iv_check_flag);
            viewLine = itemView.findViewById(R.id.view_line);
            // Clicks are wired once per holder at creation, not on every bind, and the tapped item
            // is found through getAdapterPosition at tap time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener or an empty list, a tap changes nothing, not even the flags.
            if (onCommunityClickListener != null && !CommUtil.isEmpty(addrItems)) {
                //将所有的选中字段都设置成未选中
                for (DefaultAddress.AddrItem addrItem : addrItems) {
                    addrItem.isSelect = false;
                }
                DefaultAddress.AddrItem adr = addrItems.get(getAdapterPosition());
                adr.isSelect = true;
                // The listener is called before notifyDataSetChanged, with the flags already
                // updated to the new choice.
                onCommunityClickListener.onItemClick(view, tabType, adr);
                notifyDataSetChanged();
            }
        }
    }

    public interface OnCommunityClickListener {
        void onItemClick(View view, String tabType, DefaultAddress.AddrItem areas);

        void onDismiss();
    }
}
