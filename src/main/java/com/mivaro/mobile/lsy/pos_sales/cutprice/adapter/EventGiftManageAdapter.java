/*
 * Lists an event's gifts with name, first picture and delete and modify actions, and passes those
 * actions to an OnMyClickListener supplied by the host. The backing list is exposed through
 * getList, and the adapter has no setter, so the host fills and edits it directly and notifies the
 * adapter itself. Both actions are debounced with TimesUtils.isFastDoubleClick before they reach
 * the listener.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean;
import com.mivaro.mobile.pscassistant.order.utils.RoundGlide;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class EventGiftManageAdapter extends RecyclerView.Adapter<EventGiftManageAdapter.ViewHolder> {

    /**
     * Mutable list handed out by getList. The host owns its contents and the matching notify
     * calls.
     */
    private List<ActivityStoreGiftBean.DataBean.DataListBean> gifts = new ArrayList<>();
    private Context context;
    private OnMyClickListener listener;

    public EventGiftManageAdapter(Context context, OnMyClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return gifts == null ? 0 : gifts.size();
    }

    public List<ActivityStoreGiftBean.DataBean.DataListBean> getList() {
        return gifts;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActivityStoreGiftBean.DataBean.DataListBean bean = gifts.get(position);
        if (bean != null) {
            holder.name.setText(bean.getGiftName());

            //显示多张图，取第一张，以;分隔
            String url = bean.getPicAddress();
            // Only a value containing ';' is split. A single address or null is passed to
            // RoundGlide as it is.
            if (bean.getPicAddress() != null && bean.getPicAddress().contains(";")) {
                url = bean.getPicAddress().split(";")[0];
            }

            // Loads the picture with corners rounded by the 6px dimension and default_backgroud as
            // the placeholder.
            RoundGlide.displayRoundImage(context, url, holder.image, R.mipmap.default_backgroud, context.getResources().getDimensionPixelSize(R.dimen.public_space_6px));

            // 删除
            holder.deleteView.setOnClickListener(v -> onDeleteClicked(bean, holder, v));

            // 修改
            holder.modifyView.setOnClickListener(v -> onModifyClicked(bean, v));
        }
    }

    /**
     * Sends the gift id and the adapter position read at click time, so moves since binding are
     * reflected; this can be RecyclerView.NO_POSITION if the row is already gone. The row is not
     * removed here; the listener handles that.
     */
    private void onDeleteClicked(ActivityStoreGiftBean.DataBean.DataListBean bean, ViewHolder holder, View v) {
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        if (listener != null) {
            listener.onDelete(bean.getGiftId(), holder.getAdapterPosition());
        }
    }

    /**
     * Hands the whole bean to the listener for editing.
     */
    private void onModifyClicked(ActivityStoreGiftBean.DataBean.DataListBean bean, View v) {
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        if (listener != null) {
            listener.onModify(bean);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_pos_sales_item_event_gift_manage_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Caches the four views that the row layout finds by id, so binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView image;
        AppCompatTextView name;
        AppCompatTextView modifyView;
        AppCompatTextView deleteView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv);
            name = itemView.findViewById(R.id.tv_content);
            modifyView = itemView.findViewById(R.id.tv_modify);
            deleteView = itemView.findViewById(R.id.tv_delete);
        }
    }

    public interface OnMyClickListener {

        void onDelete(String id, int position);

        void onModify(ActivityStoreGiftBean.DataBean.DataListBean bean);

    }

}
