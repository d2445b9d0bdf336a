/*
 * A horizontal RecyclerView of commodity pictures in which a tap toggles a picture's selected
 * flag, within optional upper and lower limits on how many are selected. The view owns one list,
 * mList, which setData refills in place and the inner adapter renders. The getters derive the
 * first selected picture's URL, the selected beans, and their comma-joined locations from the
 * flags in that list. After each accepted toggle, the listener receives the URL of the
 * lowest-index selected picture, or null when none is selected.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.CommodityShareUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多商品RecyclerView
 */

public class SelectCommodityRecyclerView extends RecyclerView {

    private Context mContext;

    public static final int NO_SELECTED = -1;
    /**
     * NO_SELECTED (-1) means "no limit" for both bounds and "no selected index" as the result of
     * getMiniPosFromSelected.
     */
    private int maxSelectedCount = NO_SELECTED;
    private int minSelectedCount = NO_SELECTED;

    public void setListener(OnItemPicClickListener listener) {
        mListener = listener;
    }


    private OnItemPicClickListener mListener;

    public SelectCommodityRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * maxCount blocks a new selection once that many are selected, and minCount blocks a
     * deselection once the count equals it. For example, with max 3 and min 1, tapping the only
     * selected picture does nothing, and with three selected, tapping an unselected one does
     * nothing. Pass NO_SELECTED to turn either limit off.
     */
    public void setSelectedCount(int maxCount, int minCount) {
        this.maxSelectedCount = maxCount;
        this.minSelectedCount = minCount;
    }

    public SelectCommodityRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectCommodityRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private SelectCommodityAdapter mSelectAdapter;

    private List<PicBean> mList;


    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.setLayoutManager(linearLayoutManager);
        initAdapter();
    }


    private void initAdapter() {
        mList = new ArrayList<>();
        // The adapter holds the same list object as mList, so the in-place clear and addAll in
        // setData are what the adapter renders. Assigning a new list to mList would break that
        // link.
        mSelectAdapter = new SelectCommodityAdapter(mList);
        this.setAdapter(mSelectAdapter);
    }

    /**
     * 获取最小pos的selected图片url
     */
    public String getMiniPosSelectedUrl() {
        int minPosFromSelected = getMiniPosFromSelected();
        if (minPosFromSelected == NO_SELECTED) {
            return null;
        } else {
            return mList.get(minPosFromSelected).pictureUrl;
        }
    }

    /**
     * Returns the first index in list order whose flag is set. For example, flags [false, true,
     * true] give 1, and no flags set give NO_SELECTED.
     */
    private int getMiniPosFromSelected() {
        if (mList.isEmpty()) {
            return NO_SELECTED;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected) {
                return i;
            }
        }
        return NO_SELECTED;
    }

    /**
     * Each call returns a new list, but its elements are the same bean objects. Changing their
     * flags changes this view's selection.
     */
    public List<PicBean> getSelectedList() {
        if (mList.isEmpty()) {
            return new ArrayList<>();
        }
        List<PicBean> selectList = new ArrayList<>();
        for (PicBean bean : mList) {
            if (bean.isSelected) {
                selectList.add(bean);
            }
        }
        return selectList;
    }

    /**
     * Joins the pictureLocation values of the selected beans with commas and no trailing comma,
     * for example "a,b". No selection gives "". A null location is appended as "null".
     */
    public String getSelectedLocation(){
        List<PicBean> selectedList = getSelectedList();
        if(CommonUtil.isEmpty(selectedList)){
            return "";
        }else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selectedList.size(); i++) {
                builder.append(selectedList.get(i).pictureLocation);
                if(i!=selectedList.size()-1){
                    builder.append(",");
                }
            }
            return builder.toString();
        }
    }


    /**
     * Counts every picture, not just the selected ones.
     */
    public int getTotalCount() {
        if (mSelectAdapter != null) {
            return mSelectAdapter.getItemCount();
        }
        return 0;
    }

    public void setData(List<PicBean> list) {
        // An input that CommonUtil.isEmpty reports as empty is ignored, so the current pictures
        // stay and setData cannot clear the view. Otherwise the elements are copied into mList.
        if (CommonUtil.isEmpty(list)) {
            return;
        }
        mList.clear();
        mList.addAll(list);
        mSelectAdapter.notifyDataSetChanged();
    }


    public class SelectCommodityAdapter extends RecyclerView.Adapter<SelectCommodityAdapter.SelectCommodityViewHolder> {

        List<PicBean> list;

        public SelectCommodityAdapter(List<PicBean> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public void onBindViewHolder(SelectCommodityViewHolder holder, final int position) {


            // Reads mList rather than the adapter's own list field. Both refer to the same object
            // here.
            if (mList.isEmpty()) {
                return;
            }

            final PicBean bean = mList.get(position);

            if (bean == null) {
                return;
            }

            // The picture URL gets a prefix from CommodityShareUtil.getImageUrlPre before Glide
            // loads it.
            GlideUtil.load(mContext, CommodityShareUtil.getImageUrlPre(bean.pictureUrl), holder.mIvCommodity);
            holder.mIvSelect.setImageResource(bean.isSelected ? R.drawable.pos_ic_commodity_selected : R.drawable.pos_ic_commodity_unselect);

            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The selected count is recomputed on each tap by scanning mList. Both limit
                    // checks use equality, so they block only when the count is exactly the limit.
                    if ((maxSelectedCount!=NO_SELECTED)&&getSelectedList().size() == maxSelectedCount && !bean.isSelected) {
                        return;
                    }

                    if((minSelectedCount!=NO_SELECTED)&&getSelectedList().size() == minSelectedCount && bean.isSelected){
                        return;
                    }

                    // Flips the flag on the shared bean, then redraws every item so the selection
                    // icons and margins are rebound.
                    bean.isSelected = !bean.isSelected;
                    mSelectAdapter.notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onItemPicClick(getMiniPosSelectedUrl());
                    }
                }
            });

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mRlRoot.getLayoutParams();
            // The last item gets a 15dp right margin and all others get 0. Setting the margin on
            // every bind matters because holders are reused at other positions.
            layoutParams.rightMargin = CommonUtil.dp2px(mContext, position == mList.size() - 1 ? 15 : 0);
            holder.mRlRoot.setLayoutParams(layoutParams);

        }


        @Override
        public SelectCommodityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.pos_item_select_commodity, parent, false);
            SelectCommodityViewHolder holder = new SelectCommodityViewHolder(view);
            return holder;
        }

        public class SelectCommodityViewHolder extends RecyclerView.ViewHolder {

            private ImageView mIvCommodity, mIvSelect;
            private RelativeLayout mRlRoot;

            public SelectCommodityViewHolder(View itemView) {
                super(itemView);
                mIvCommodity = (ImageView) itemView.findViewById(R.id.iv_commodity);
                mIvSelect = (ImageView) itemView.findViewById(R.id.iv_select);
                mRlRoot = (RelativeLayout)itemView.findViewById(R.id.rl_root);
            }
        }
    }


    public interface OnItemPicClickListener {
        void onItemPicClick(String selctedUrl);
    }

    /**
     * The fields are public and mutable. Item clicks toggle isSelected directly on these objects.
     */
    public static class PicBean {


        public PicBean(String pictureLocation, String pictureUrl, boolean isSelected) {
            this.pictureLocation = pictureLocation;
            this.pictureUrl = pictureUrl;
            this.isSelected = isSelected;
        }

        public String pictureLocation;


        public String pictureUrl;
        public boolean isSelected;
    }

}
