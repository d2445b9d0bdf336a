/*
 * Shows picture tiles for a list of image beans, optionally preceded by an add tile at adapter
 * position 0. While the add tile shows, adapter position p maps to list index p - 1; after
 * hideAddBtn the mapping is one to one. Taps on the add tile go to the listener's onAdd unless
 * maxSize has been reached. Delete icons remove a bean and animate its row out, and image taps
 * reach onImgClicked only after hideAddBtn. Images load through Glide with rounded corners.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.GlideRoundTransform;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ListImgItemBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

import java.util.ArrayList;
import java.util.List;

public class ListImgGroupAdapter extends RecyclerView.Adapter<ListImgGroupAdapter.ViewHolder> {
    private Context context;
    private OnAddListener listener;
    /**
     * Whether position 0 is the add tile. Every index mapping below depends on it, and hideAddBtn
     * does not notify, so the caller must redraw after changing it.
     */
    private boolean showAddBtn = true;
    private boolean showDeleteBtn = true;
    /**
     * Set only by hideAddBtn, which also clears both show flags. It is what enables image taps.
     */
    private boolean addBtnHidden = false;
    private List<ListImgItemBean> list = new ArrayList<>();
    /**
     * Integer.MIN_VALUE means no limit, so adding has no limit until setMaxSize is called.
     */
    private int maxSize = Integer.MIN_VALUE;

    /**
     * With the add tile and 3 beans this returns 4. With a null list only the add tile counts.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (showAddBtn) {
            count += 1;
        }
        if (list == null) {
            return count;
        }
        return count + list.size();
    }

    /**
     * Returns the live list, so beans removed by delete taps are also gone from what callers hold.
     */
    public List<ListImgItemBean> getList() {
        return list;
    }

    public void hideAddBtn() {
        showAddBtn = false;
        addBtnHidden = true;
        hideDeleteImg();
    }

    public void hideDeleteImg() {
        showDeleteBtn = false;
    }

    public void setListener(OnAddListener listener) {
        this.listener = listener;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    private boolean isAddPosition(int position) {
        return showAddBtn && position == 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored here because loadImage needs it for the corner radius. A holder is always created
        // before it is bound.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_img_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (isAddPosition(position)) {//是第一个item，展示添加按钮
            holder.image.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.layout.setVisibility(View.VISIBLE);
            holder.layout.setOnClickListener(view -> onAddClicked(view));
        } else {
            // Example: with the add tile shown, a holder at adapter position 2 shows list index 1.
            int p = showAddBtn ? holder.getBindingAdapterPosition() - 1 : holder.getBindingAdapterPosition();
            ListImgItemBean bean = list.get(p);
            loadImage(holder.image, bean.getUrl());
            holder.layout.setVisibility(View.GONE);
            if (showDeleteBtn) {
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setOnClickListener(view -> onDeleteClicked(holder, view));
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }
            if (addBtnHidden) {
                // With the add tile hidden, the bound position equals the list index, so the
                // listener gets the bean's index as of this bind.
                holder.image.setOnClickListener(view -> onImageClicked(position, view));
            } else {
                holder.image.setOnClickListener(null);
            }

        }
    }

    private void onAddClicked(View view) {
        // This blocks once the size reaches or passes maxSize.
        if (maxSize != Integer.MIN_VALUE && list.size() >= maxSize) {
            return;
        }
        if (listener != null) {
            listener.onAdd();
        }
    }

    /**
     * Removes the bean at the row's current index and notifies only that row's removal. A negative
     * or out-of-range index, as from a holder no longer bound, is ignored.
     */
    private void onDeleteClicked(ViewHolder holder, View view) {
        // 绑定时的下标在之前的删除后会失效，点击时按当前位置计算
        int adapterPosition = holder.getBindingAdapterPosition();
        int p = showAddBtn ? adapterPosition - 1 : adapterPosition;
        if (null != list && p >= 0 && p < list.size()) {
            list.remove(p);
            notifyItemRemoved(adapterPosition);
        }
    }

    private void onImageClicked(int p, View view) {
        if (listener != null) {
            listener.onImgClicked(p);
        }
    }

    /**
     * Rounds the corners with a radius taken from the public_space_18px dimension of the stored
     * context. Glide itself is given the application context from BridgeFactory.
     */
    private void loadImage(AppCompatImageView image, String url) {
        image.setVisibility(View.VISIBLE);
        image.setScaleType(ImageView.ScaleType.CENTER);
        Context applicationContext = BridgeFactory.getInstance().getApplicationContext();
        RequestOptions options = new RequestOptions().transform(
                new GlideRoundTransform(context, context.getResources().getDimensionPixelSize(R.dimen.public_space_18px)));
        Glide.with(applicationContext).load(url).apply(options).into(image);
    }

    public interface OnAddListener {
        void onAdd();

        void onImgClicked(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        AppCompatImageView image;
        AppCompatImageView deleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll);
            image = itemView.findViewById(R.id.iv_img);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }
}
