/*
 * Groups shops under a first-letter key: each outer row shows the key and holds a nested
 * expandable list whose SelectionPoolShopAdapter is built fresh from that key's shop list on every
 * getView. Tapping a shop group expands or collapses it; a shop with no scenes is first loaded
 * through FullStaffShareController and expands when the reply arrives, but only if the nested list
 * still shows the same adapter. The first shop of the first row is expanded automatically once per
 * setData, tracked by isFirst. Cancel-share taps from a nested adapter are handed back to that
 * same adapter.
 */
package com.mivaro.newpos.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.FullStaffShareController;
import com.mivaro.newpos.entity.twiceshare.QueryShopListData;
import com.mivaro.newpos.entity.twiceshare.SceneModel;
import com.mivaro.newpos.entity.twiceshare.ShopModel;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.view.NestedExpandaleListView;

import java.util.List;

public class SelectionPoolFirstLetterAdapter extends BaseAdapter {
    private BaseActivity baseActivity;
    /**
     * True until the first shop under row 0 has been expanded; getView for row 0 can run many
     * times, so this limits the automatic expand to the first bind after setData.
     */
    private boolean isFirst = true;
    private List<QueryShopListData> selectionPoolModelList;
    private SelectionPoolShopAdapter.OnSelectionPoolShopAdapterBack onSelectionPoolShopAdapterBack;

    public SelectionPoolFirstLetterAdapter(BaseActivity baseActivity, SelectionPoolShopAdapter.OnSelectionPoolShopAdapterBack onSelectionPoolShopAdapterBack) {
        this.baseActivity = baseActivity;
        this.onSelectionPoolShopAdapterBack = onSelectionPoolShopAdapterBack;
    }

    @Override
    public int getCount() {
        if (selectionPoolModelList != null) {
            return selectionPoolModelList.size();
        }
        return 0;
    }

    @Override
    public QueryShopListData getItem(int position) {
        if (selectionPoolModelList != null) {
            return selectionPoolModelList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated without a parent, so the layout's root layout parameters are not applied.
            convertView = LayoutInflater.from(baseActivity).inflate(R.layout.item_startwith_shops, null);
            viewHolder = new ViewHolder();
            viewHolder.firstLetterTv = (TextView) convertView.findViewById(R.id.tv_first_letter);
            viewHolder.nestedExpandaleListView = (NestedExpandaleListView) convertView.findViewById(R.id.expandableListView_selpool);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        QueryShopListData selectionPoolModel = getItem(position);
        // A null item leaves the row with whatever a recycled view last showed.
        if (selectionPoolModel == null) {
            return convertView;
        }
        viewHolder.firstLetterTv.setText(selectionPoolModel.getKey());
        // A new nested adapter on every bind, so a recycled row always works on the shops of the
        // key now shown.
        final SelectionPoolShopAdapter selectionPoolShopAdapter = new SelectionPoolShopAdapter(baseActivity, onSelectionPoolShopAdapterBack);
        selectionPoolShopAdapter.setData(selectionPoolModel.getShopList());
        viewHolder.nestedExpandaleListView.setAdapter(selectionPoolShopAdapter);
        selectionPoolShopAdapter.setExpandableListView(viewHolder.nestedExpandaleListView);
        // The cancel callback is routed back to the adapter that raised it, which updates its own
        // data.
        selectionPoolShopAdapter.setCancelShareCallBack(new SelectionPoolShopAdapter.OnCancelShareCallBack() {
            @Override
            public void onClickCancelShare(SceneModel sceneModel, int groupPosition) {
                selectionPoolShopAdapter.cancelShare(sceneModel, groupPosition);
            }
        });
        if (isFirst && position == 0) {
            expandGroup(selectionPoolShopAdapter, 0, viewHolder);
            isFirst = false;
        }
        // Removes the default expand arrow of the nested list.
        viewHolder.nestedExpandaleListView.setGroupIndicator(null);
        final ViewHolder finalViewHolder1 = viewHolder;
        // Returning true skips the list's own expand, so every expansion goes through expandGroup
        // and loads missing scenes first.
        viewHolder.nestedExpandaleListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    expandGroup(selectionPoolShopAdapter, groupPosition, finalViewHolder1);
                }
                return true;
            }
        });
        return convertView;
    }

    /**
     * 展开组
     */
    private void expandGroup(final SelectionPoolShopAdapter selectionPoolShopAdapter, final int groupPosition, final ViewHolder viewHolder) {
        // A null group means nothing is fetched or expanded.
        final ShopModel shopModel = selectionPoolShopAdapter.getGroup(groupPosition);
        if (shopModel == null) {
            return;
        }
        // Scenes are loaded on demand only when the shop has none yet; otherwise the group opens
        // at once.
        if (CommonUtil.isEmpty(shopModel.getSceneList())) {
            FullStaffShareController.getInstance().queryCommodityList(baseActivity, shopModel.getShopCode(),
                    new FullStaffShareController.OnQueryCommodityListCallBack() {
                        @Override
                        public void onGetCommodityListFail(String msgDesc) {
                            baseActivity.showError(msgDesc);
                        }

                        @Override
                        public void onGetCommodityListSuccess(ShopModel mShopModel) {
                            // Stored on the captured shop object so later expands of this shop
                            // skip the request.
                            shopModel.setSceneList(mShopModel.getSceneList());
                            // While the request ran, the row may have been rebound to another
                            // key's adapter; expanding then would open a group of the wrong shop
                            // list.
                            if (viewHolder.nestedExpandaleListView.getExpandableListAdapter() == selectionPoolShopAdapter) {
                                viewHolder.nestedExpandaleListView.expandGroup(groupPosition);
                            }
                        }
                    });
        } else {
            viewHolder.nestedExpandaleListView.expandGroup(groupPosition);
        }
    }

    /**
     * Clears the very list given to setData, so the caller's list is emptied too; isFirst is left
     * unchanged.
     */
    public void clearData() {
        if (selectionPoolModelList != null) {
            selectionPoolModelList.clear();
        }
        notifyDataSetChanged();
    }

    public void setData(List<QueryShopListData> selectionPoolModelList) {
        // Reset so the first shop of the new data is expanded automatically on its first bind.
        isFirst = true;
        this.selectionPoolModelList = selectionPoolModelList;
        notifyDataSetChanged();
    }

    static class ViewHolder {

        TextView firstLetterTv;
        NestedExpandaleListView nestedExpandaleListView;

    }
}
