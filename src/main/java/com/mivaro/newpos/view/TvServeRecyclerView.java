/*
 * Shows a vertical list of TvServe groups, and each row holds a nested TvPylonRecyclerView of that
 * group's FPylon items. setData keeps the caller's list as serverList and refills mDisplayList
 * from TvServeUtil.getDisplayList(list), and the rows are drawn from mDisplayList. A tap in a
 * nested list reports the row index and the item index to selectSingle. selectSingle clears the
 * display list before it selects one item, then copies the choice onto serverList items whose
 * group serveCode and listNode match. getClickServe and getClickFPylon read the selection back
 * from serverList, not from the display list.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.TvServeUtil;

import java.util.ArrayList;
import java.util.List;

public class TvServeRecyclerView extends RecyclerView {

    private Context mContext;
    private TvServeAdapter mTvServeAdapter;
    /**
     * Rows the adapter shows. It is created once in setAdapter and later only cleared and
     * refilled, so the adapter never sees a new list object.
     */
    private List<TvServe> mDisplayList;
    /**
     * The caller's list, held by reference. It stays null until setData gets a non-empty list, so
     * until then the selection copy does nothing and both getters return null.
     */
    private List<TvServe> serverList;

    public TvServeRecyclerView(Context context) {
        this(context, null);
    }

    public TvServeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TvServeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        setAdapter();
    }

    /**
     * 单选 一次回调绑定一个类型所有的展示
     *
     * @param serveIndex 外部循环的索引 某个类型的产品
     * @param pylonIndex 内部循环的索引 某个类型的某项产品
     */
    private void selectSingle(int serveIndex, int pylonIndex) {
        // The two indices come from the nested list's callback and are not range-checked, so they
        // must refer to the current mDisplayList.
        if (CommUtil.isEmpty(mDisplayList)) {
            return;
        }

        // 某个类型的某项产品
        TvServe tvServe = mDisplayList.get(serveIndex);
        TvServe.FPylon fPylon = tvServe.fPylonsList.get(pylonIndex);

        // Tapping a selected item clears it and clears every serverList item. Tapping an
        // unselected item clears the whole display list first, so only one item shows as selected.
        // Example: (0,1) is selected and (1,2) is tapped. The display list is cleared, (1,2) is
        // set, serverList is cleared, and then serverList entries matching (1,2)'s serveCode and
        // listNode are set.
        if (fPylon.isSelected) {
            // 点击取消的 在serverList 同类型同产品都要取消选中
            fPylon.isSelected = false;
            setServerAllNotSelected();
        } else {
            // 点击选中的 先把mDisplayList全部取消选中 再选中当前项
            setDisplayAllNotSelected();
            fPylon.isSelected = true;
            // 在serverList 同类型同产品都要选中
            setServerAllNotSelected();
            setServerSelected(fPylon);
        }
        // A full refresh is needed because clearing the selection can change any row, not only the
        // tapped one.
        mTvServeAdapter.notifyDataSetChanged();
    }

    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);
        // The list is created before the adapter is attached, so getItemCount normally sees a list
        // rather than null.
        mDisplayList = new ArrayList<>();
        mTvServeAdapter = new TvServeAdapter();
        setAdapter(mTvServeAdapter);
    }

    /**
     * 把所有内容都设置成非选择
     */
    private void setDisplayAllNotSelected() {
        if (CommonUtil.isEmpty(mDisplayList)) {
            return;
        }

        // 所有都是非选中状态
        for (TvServe tvServe : mDisplayList) {
            if (tvServe == null || CommonUtil.isEmpty(tvServe.fPylonsList)) {
                continue;
            }

            for (TvServe.FPylon fPylon : tvServe.fPylonsList) {
                if (fPylon == null) {
                    continue;
                }

                fPylon.isSelected = false;
            }

        }
    }

    /**
     * 把 serverList 里面所有内容都设置成非选中
     */
    private void setServerAllNotSelected() {
        if (CommonUtil.isEmpty(serverList)) {
            return;
        }

        for (TvServe tvServe : serverList) {
            if (tvServe == null || CommonUtil.isEmpty(tvServe.fPylonsList)) {
                continue;
            }

            for (TvServe.FPylon fPylon : tvServe.fPylonsList) {
                if (fPylon == null) {
                    continue;
                }

                fPylon.isSelected = false;
            }

        }
    }

    /**
     * serverList 所有  有相同serveCode listNode确保都设置成选中状态
     *
     * @param fPylon 需要设置选中的
     */
    private void setServerSelected(TvServe.FPylon fPylon) {
        if (CommonUtil.isEmpty(serverList)) {
            return;
        }

        if (fPylon == null) {
            return;
        }

        for (TvServe tvServe : serverList) {
            if (tvServe == null || CommonUtil.isEmpty(tvServe.fPylonsList)) {
                continue;
            }

            for (TvServe.FPylon inFPylon : tvServe.fPylonsList) {
                if (inFPylon == null) {
                    continue;
                }

                // The group's serveCode is compared with the item's serveCode, and the item
                // listNode with the clicked listNode. TextUtils.equals treats two nulls as equal.
                // Entries in several groups can become selected when they share both codes.
                if (TextUtils.equals(tvServe.serveCode, fPylon.serveCode)
                        && TextUtils.equals(inFPylon.listNode, fPylon.listNode)) {
                    inFPylon.isSelected = true;
                }
            }
        }
    }

    /**
     * 获取选中的产品
     *
     * @return 选中的产品
     */
    public TvServe.FPylon getClickFPylon() {
        TvServe clickTvServe = getClickServe();
        if (clickTvServe == null) {
            return null;
        }

        if (CommonUtil.isEmpty(clickTvServe.fPylonsList)) {
            return null;
        }

        // Returns the first selected item inside the group that getClickServe found, or null when
        // that group has none.
        for (TvServe.FPylon fPylon : clickTvServe.fPylonsList) {
            if (fPylon == null) {
                continue;
            }

            if (fPylon.isSelected) {
                return fPylon;
            }
        }

        return null;
    }

    /**
     * 获取选中的某一类产品
     *
     * @return 选中的某一类产品
     */
    public TvServe getClickServe() {
        if (CommonUtil.isEmpty(serverList)) {
            return null;
        }

        // Scans serverList in order and returns the first group that holds any selected item.
        for (TvServe tvServe : serverList) {
            if (tvServe == null) {
                continue;
            }

            if (CommonUtil.isEmpty(tvServe.fPylonsList)) {
                continue;
            }

            for (TvServe.FPylon fPylon : tvServe.fPylonsList) {
                if (fPylon == null) {
                    continue;
                }

                if (fPylon.isSelected) {
                    return tvServe;
                }
            }

        }

        return null;
    }

    public void setData(List<TvServe> list) {
        // A null or empty list is ignored, so the previous rows and selection stay on screen.
        if (list == null || list.isEmpty()) {
            return;
        }

        // The isSelected flags already on the new list's items are kept as they are and are not
        // reset here.
        serverList = list;
        mDisplayList.clear();
        mDisplayList.addAll(TvServeUtil.getDisplayList(list));
        mTvServeAdapter.notifyDataSetChanged();
    }

    class TvServeAdapter extends RecyclerView.Adapter<TvServeAdapter.ActualReturnViewHolder> {

        @Override
        public int getItemCount() {
            return mDisplayList == null ? 0 : mDisplayList.size();
        }

        @Override
        public void onBindViewHolder(ActualReturnViewHolder holder, final int position) {
            if (mDisplayList == null) {
                return;
            }
            TvServe tvServe = mDisplayList.get(position);

            if (tvServe == null) {
                return;
            }

            // The name label is hidden when the name is empty, so the row shows only its products.
            String serveNameFromFlag = TvServeUtil.getServeNameFromFlag(mContext, tvServe);
            holder.tvServeName.setText(serveNameFromFlag);
            holder.tvServeName.setVisibility(TextUtils.isEmpty(serveNameFromFlag) ? View.GONE : View.VISIBLE);
            // The adapter position is passed as the outer index. The nested list hands it back in
            // onPylonClick, and it becomes serveIndex in selectSingle.
            holder.rvServeProduct.setData(tvServe.fPylonsList, position);
            // The listener is set again on every bind because holders are recycled between
            // positions.
            holder.rvServeProduct.setListener(new TvPylonRecyclerView.OnPylonClickListener() {
                @Override
                public void onPylonClick(int outerIndex, int innerIndex) {
                    selectSingle(outerIndex, innerIndex);
                }
            });
        }

        @Override
        public ActualReturnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tv_serve, parent, false);
            return new ActualReturnViewHolder(view);
        }

        class ActualReturnViewHolder extends RecyclerView.ViewHolder {

            private final TextView tvServeName;
            private final TvPylonRecyclerView rvServeProduct;

            public ActualReturnViewHolder(View view) {
                super(view);
                tvServeName = (TextView) view.findViewById(R.id.tv_serve_name);
                rvServeProduct = (TvPylonRecyclerView) view.findViewById(R.id.rv_serve_product);
            }
        }
    }

}
