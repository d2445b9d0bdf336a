/*
 * RecyclerView adapter for the thumbnail strip, drawing each item of the list it shares with
 * PicFullAct. Selection and removal are read on each bind from the items' string flags isCheck and
 * isRemoved, so callers change the flags and then call notifyDataSetChanged. Taps are passed to
 * the OnItemClickListener as the bound position.
 */
package com.mivaro.newpos.view.ablumloader;

import com.mivaro.framework.ablum.ImageInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.GlideUtil;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.DateHolder> {
    private Context mContext;
    private List<ImageInfo.SingleImageInfo> mInfos;
    private OnItemClickListener listener;

    public PictureAdapter(Context context, List<ImageInfo.SingleImageInfo> infos) {
        mContext = context;
        mInfos = infos;
    }

    @Override
    public int getItemCount() {
        return mInfos.size();
    }

    /**
     * Callback for a thumbnail tap; PicFullAct implements it to move its pager.
     */
    @FunctionalInterface
    public interface OnItemClickListener {
        void onShareItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final DateHolder holder, final int position) {
        GlideUtil.load(mContext,mInfos.get(position).ablum,holder.iv_imag);
        // The highlight is set first and the removed check second. A removed item shows the
        // overlay and has its background cleared, so removal wins over selection.
        if ("1".equals(mInfos.get(position).isCheck)){
            holder.rl_view.setBackground(mContext.getResources().getDrawable(R.drawable.text_back_selected));
        }else{
            holder.rl_view.setBackground(null);
        }
        if ("1".equals(mInfos.get(position).isRemoved)){
            holder.rl_mengceng.setVisibility(View.VISIBLE);
            holder.rl_mengceng.setClickable(true);
            holder.rl_view.setBackground(null);
        } else{
            holder.rl_mengceng.setVisibility(View.GONE);
        }
        // The listener is read at click time, so one set after binding is still used; with a null
        // listener, taps do nothing.
        holder.rl_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareItemClick(position);
                }
            }
        });
    }

    @Override
    public DateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DateHolder(LayoutInflater.from(mContext).inflate(R.layout.pos_adapter_picture_item, parent, false));
    }


    /**
     * Caches the three views of the item layout so that each bind skips findViewById.
     */
    public class DateHolder extends RecyclerView.ViewHolder {
        ImageView iv_imag;
        private RelativeLayout rl_view;
        private RelativeLayout rl_mengceng;

        public DateHolder(View itemView) {
            super(itemView);
            iv_imag = itemView.findViewById(R.id.iv_imag);
            rl_view = itemView.findViewById(R.id.rl_view);
            rl_mengceng = itemView.findViewById(R.id.rl_mengceng);
        }
    }
}
