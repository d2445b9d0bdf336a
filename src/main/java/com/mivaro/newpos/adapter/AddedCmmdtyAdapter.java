/*
 * RecyclerView adapter showing posters of products already added for sharing, with a mask over the
 * selected one and a delete icon. Selection is an index in curSelPos set through setSelectPos.
 * Tapping another poster only reports onSwitchCmmdty with its position, so the caller must call
 * setSelectPos and refresh. setData and setSelectPos do not notify either.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.utils.GlideUtil;

import java.util.List;

public class AddedCmmdtyAdapter extends RecyclerView.Adapter<AddedCmmdtyAdapter.MyViewHolder> {
    private List<OfflinePriceShareIntentParam> paramList;
    private OnAddedCmmdtyAdapterCallBack onAddedCmmdtyAdapterCallBack;
    private Context context;
    /**
     * Index of the masked poster; starts at 0, the first item, and is not shifted when items are
     * removed.
     */
    private int curSelPos = 0;

    public AddedCmmdtyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return paramList != null ? paramList.size() : 0;
    }

    public interface OnAddedCmmdtyAdapterCallBack {
        void onSwitchCmmdty(OfflinePriceShareIntentParam param, int pos);

        void onClickDel(OfflinePriceShareIntentParam param);
    }

    public void setAddedCmmdtyAdapterCallBack(OnAddedCmmdtyAdapterCallBack onAddedCmmdtyAdapterCallBack) {
        this.onAddedCmmdtyAdapterCallBack = onAddedCmmdtyAdapterCallBack;
    }

    public void setData(List<OfflinePriceShareIntentParam> paramList) {
        this.paramList = paramList;
    }

    public void setSelectPos(int pos){
        this.curSelPos = pos;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // A null list or entry binds nothing, leaving whatever a recycled row showed before.
        if (paramList == null) {
            return;
        }
        final OfflinePriceShareIntentParam param = paramList.get(position);
        if (param == null) return;

        GlideUtil.load(context, param.getCommodityPicUrl(), holder.posterImg);
        holder.maskImg.setVisibility(curSelPos == position ? View.VISIBLE : View.INVISIBLE);
        // The delete icon shows only when more than one item exists, so the last item cannot be
        // deleted here; e.g. with 1 item it is GONE.
        holder.delImg.setVisibility(1 < getItemCount()?View.VISIBLE:View.GONE);
        holder.delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddedCmmdtyAdapterCallBack != null) {
                    onAddedCmmdtyAdapterCallBack.onClickDel(param);
                }
            }
        });

        holder.posterImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the poster that is already selected does nothing.
                if(curSelPos == position){
                    return;
                }
                if (onAddedCmmdtyAdapterCallBack != null) {
                    onAddedCmmdtyAdapterCallBack.onSwitchCmmdty(param, position);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_added_cmmdty, parent, false));
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView maskImg;
        public ImageView posterImg;
        public ImageView delImg;

        public MyViewHolder(View view) {
            super(view);
            maskImg = (ImageView) view.findViewById(R.id.imageview_added_mask);
            posterImg = (ImageView) view.findViewById(R.id.imageview_added_poster);
            delImg = (ImageView) view.findViewById(R.id.imageview_del);
        }
    }
}
