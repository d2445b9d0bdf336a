/*
 * A filter panel with two grids of category items, in which each tap toggles that item's code in
 * or out of the grid's selected-code list. The host supplies the item lists through setDataList
 * and any preselected codes through setIds. Every change to a selection is pushed to that grid's
 * adapter so the chosen tiles can be redrawn. Reset clears both selections. Confirm joins each
 * selection into a comma-separated string and passes both strings to the OnConfirmClick listener.
 * When the first item list is empty, its heading and grid are hidden, while the second grid stays
 * visible.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter.GsProtoSelectItemAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoCategoryItemBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class GsProtoSelectLayout extends LinearLayout implements View.OnClickListener {

    private Context context;
    TextView resetText;
    TextView confirmText;
    TextView typeText;
    MyGridView groupGrid;
    MyGridView selectGrid;
    GsProtoSelectItemAdapter groupAdapter;
    GsProtoSelectItemAdapter selectAdapter;
    List<ProtoCategoryItemBean> groupList;
    List<ProtoCategoryItemBean> selectList;
    /**
     * Selected codes for the first grid, kept in tap order, which is also the order they take in
     * the confirm string.
     */
    List<String> selectedGroupIds = new ArrayList<>();
    List<String> selectedIds = new ArrayList<>();
    OnConfirmClick confirmClick;

    public GsProtoSelectLayout(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates the layout with this view as the parent, so the layout's children attach directly
     * to this LinearLayout. Every constructor calls this method, so the adapters and click
     * listeners always exist.
     */
    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_gs_proto_select, this);
        resetText = rootView.findViewById(R.id.tv_reset);
        confirmText = rootView.findViewById(R.id.tv_confirm);
        typeText = rootView.findViewById(R.id.tv_type);
        groupGrid = rootView.findViewById(R.id.gv_group_content);
        selectGrid = rootView.findViewById(R.id.gv_select_content);
        resetText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        // Both adapters start with no data, and setDataList fills them later.
        groupAdapter = new GsProtoSelectItemAdapter(this.context, null);
        groupGrid.setAdapter(groupAdapter);
        selectAdapter = new GsProtoSelectItemAdapter(this.context, null);
        selectGrid.setAdapter(selectAdapter);
        groupGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i indexes groupList directly, so the grid must be backed by the
                // same list that was passed to setDataList.
                if (GeneralUtils.isNotNullOrZeroSize(groupList)) {
                    String code = groupList.get(i).getCode();
                    // A null or empty selection is replaced by a new list holding only this code.
                    // Otherwise a repeated tap removes the code. For example, taps on A, B, A
                    // leave [B].
                    if (GeneralUtils.isNotNullOrZeroSize(selectedGroupIds)) {
                        if (selectedGroupIds.contains(code)) {
                            // Because code is a String, this calls remove(Object), so it matches
                            // by equals and not by index.
                            selectedGroupIds.remove(code);
                        } else {
                            selectedGroupIds.add(code);
                        }
                    } else {
                        selectedGroupIds = new ArrayList<>();
                        selectedGroupIds.add(code);
                    }
                    groupAdapter.setCatagroupId(selectedGroupIds);
                }
            }
        });
        selectGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Applies the same toggle rule as the first grid, using selectList and
                // selectedIds.
                if (GeneralUtils.isNotNullOrZeroSize(selectList)) {
                    String code = selectList.get(i).getCode();

                    if (GeneralUtils.isNotNullOrZeroSize(selectedIds)) {
                        if (selectedIds.contains(code)) {
                            selectedIds.remove(code);
                        } else {
                            selectedIds.add(code);
                        }

                    } else {
                        selectedIds = new ArrayList<>();
                        selectedIds.add(code);
                    }
                    selectAdapter.setCatagroupId(selectedIds);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                // The lists are cleared in place and then passed to both adapters again, so every
                // tile can redraw as unselected.
                selectedIds.clear();
                selectedGroupIds.clear();
                groupAdapter.setCatagroupId(selectedGroupIds);
                selectAdapter.setCatagroupId(selectedIds);
                break;
            case R.id.tv_confirm:
                String groupIds = "";
                String ids = "";
                // Each code is followed by a comma, and the final comma is then cut off, so [A, B]
                // becomes "A,B". An empty selection skips this step and leaves an empty string.
                if (GeneralUtils.isNotNullOrZeroSize(selectedGroupIds)) {
                    for (String id : selectedGroupIds) {
                        groupIds = groupIds + id + ",";
                    }
                    groupIds = groupIds.substring(0, groupIds.length() - 1);
                }
                if (GeneralUtils.isNotNullOrZeroSize(selectedIds)) {
                    for (String id : selectedIds) {
                        ids = ids + id + ",";
                    }
                    ids = ids.substring(0, ids.length() - 1);
                }
                // Both strings reach the listener even when one or both are empty.
                confirmClick.onConfirm(groupIds, ids);
                break;
        }
    }

    /**
     * The caller's lists are stored as given, not copied, because the click handlers read codes
     * from them by position.
     */
    public void setDataList(List<ProtoCategoryItemBean> groupList, List<ProtoCategoryItemBean> selectList) {
        this.groupList = groupList;
        this.selectList = selectList;
        if (GeneralUtils.isNotNullOrZeroSize(groupList)) {
            // The current selection is passed to the adapter before setData, so it is already in
            // place when the data arrives.
            groupAdapter.setCatagroupId(selectedGroupIds);
            groupAdapter.setData(groupList);
        } else {
            // With no first-grid items, the heading and its grid are set to GONE. Nothing in this
            // class makes them visible again.
            typeText.setVisibility(GONE);
            groupGrid.setVisibility(GONE);
        }
        if (GeneralUtils.isNotNullOrZeroSize(selectList)) {
            selectAdapter.setCatagroupId(selectedIds);
            selectAdapter.setData(selectList);
        }
    }

    /**
     * Replaces the earlier picks with the given codes. Both arguments must be non-null because
     * addAll is called on them. The adapters receive the caller's lists themselves.
     */
    public void setIds(List<String> groupIds, List<String> selectIds) {
        selectedGroupIds.clear();
        selectedGroupIds.addAll(groupIds);
        selectedIds.clear();
        selectedIds.addAll(selectIds);
        groupAdapter.setCatagroupId(groupIds);
        selectAdapter.setCatagroupId(selectIds);
    }

    public void setOnConfirmClick(OnConfirmClick confirmClick) {
        this.confirmClick = confirmClick;
    }

    public GsProtoSelectLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public GsProtoSelectLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Receives the two comma-separated code strings built on confirm, with the first grid's codes
     * first.
     */
    public interface OnConfirmClick {
        void onConfirm(String groupIds, String ids);
    }
}
