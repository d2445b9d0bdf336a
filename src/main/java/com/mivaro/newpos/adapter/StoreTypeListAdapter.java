/*
 * Shows store categories in a RecyclerView and highlights the row at selectItem with a white
 * background and a visible indicator; other rows use the common background colour. Each row shows
 * the category name, plus its selectCount when that count is above zero. A click passes the row's
 * position and bean to the listener, which may then call setSelectItem to move the highlight. Row
 * height is 60 dp when the name wraps past one line, otherwise 48 dp.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.StoreClassifyBean;
import com.mivaro.newpos.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreTypeListAdapter extends RecyclerView.Adapter<StoreTypeListAdapter.TypeHolder> {
    private Context mContext;
    private List<StoreClassifyBean> mTypeList;
    /**
     * Defaults to 0, so the first row starts highlighted. An index outside the list highlights no
     * row.
     */
    private int selectItem = 0;
    public onItemClickListener mItemClickListener;
    public class TypeHolder extends RecyclerView.ViewHolder{
        public RelativeLayout mRlParent;
        public View mSelectGreen;
        public TextView mTvTypeName;
        public TextView mTvTypeCount;

        public TypeHolder(View itemView) {
            super(itemView);
            mRlParent = itemView.findViewById(R.id.rl_out_parent);
            mSelectGreen = itemView.findViewById(R.id.green_select);
            mTvTypeName = itemView.findViewById(R.id.tv_type);
            mTvTypeCount = itemView.findViewById(R.id.tv_shop_count);
        }
    }

    public StoreTypeListAdapter(Context context){
        mContext = context;
        mTypeList = new ArrayList<>();
    }

    /**
     * Replaces the view's layout params with new ones: width matches the parent and height is h
     * pixels.
     */
    private void setParentHeight(View v, int h) {
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, h);
        v.setLayoutParams(param);
    }

    @Override
    public int getItemCount() {
        return mTypeList.size();
    }
    public int getSelectItem() {
        return selectItem;
    }
    /**
     * Keeps the caller's list reference and redraws every row. The list must not be null, since
     * getItemCount calls size on it.
     */
    public void setData(List<StoreClassifyBean> list){
        this.mTypeList=list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(onItemClickListener listener){
        this.mItemClickListener = listener;
    }
    /**
     * Uses a full refresh so both the old and the new selected rows redraw.
     */
    public void setSelectItem(final int item) {
        selectItem = item;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, final int position) {
        if (selectItem == position){
            holder.mSelectGreen.setVisibility(View.VISIBLE);
            holder.mRlParent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else{
            holder.mSelectGreen.setVisibility(View.GONE);
            holder.mRlParent.setBackgroundColor(mContext.getResources().getColor(R.color.comm_backround));
        }
        holder.mTvTypeName.setText(mTypeList.get(position).classifyName);
        if (mTypeList.get(position).selectCount>0) {
            holder.mTvTypeCount.setVisibility(View.VISIBLE);
            holder.mTvTypeCount.setText(String.valueOf(mTypeList.get(position).selectCount));
        }else{
            holder.mTvTypeCount.setVisibility(View.GONE);
        }
        // The listener captures the position from this bind, and the bean is looked up when the
        // click happens.
        holder.mRlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mItemClickListener) {
                    mItemClickListener.itemClick(position,mTypeList.get(position));
                }
            }
        });
        if (holder.mTvTypeName.getLineCount()>1)
            setParentHeight(holder.mRlParent, CommonUtil.dp2px(mContext,60));
        else
            setParentHeight(holder.mRlParent, CommonUtil.dp2px(mContext,48));
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeHolder(LayoutInflater.from(mContext).inflate(R.layout.pos_item_store_type_list,parent,false));
    }

    /**
     * Receives the clicked row's adapter position and its category bean.
     */
    public interface onItemClickListener{
        void itemClick(int pos,StoreClassifyBean bean);
    }
}
