/*
 * Screen for editing the home menu: a drag-and-drop grid holds the chosen entries, and a list
 * below offers the tools the user's role may add. onCreate binds the views before building the
 * adapters, because building them ends in setEditing, which needs the finish button and the grid
 * adapter. Tapping a tool appends it to the grid and removes it from the list, and deleting a grid
 * entry moves it back. The finish button posts the grid's current data as a GSHomeMenuListEvent
 * and closes, while the back button and back key close without posting.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter.AbsTipAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter.DragTipAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter.GSCommonAddListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSTipBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.presenter.HomeDataPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.event.GSHomeMenuListEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util.MenuEntryHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.menu.HomeMenuBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.DragDropGridView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.DragGridProvider;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.TipItemView;

import java.util.ArrayList;
import java.util.List;

public class GSMenuEditorActivity extends SuningActivity implements View.OnClickListener, AbsTipAdapter.DragDropListener, GSCommonAddListAdapter.OnItemModuleClick, TipItemView.TipItemListener, DragGridProvider {
    private ImageView backButton;
    private TextView finishButton;
    private DragDropGridView dragGridView;
    private ListView commonListView;
    private DragTipAdapter dragAdapter;
    private GSCommonAddListAdapter commonAdapter;
    private EntryListListener entryListListener;
    /**
     * Starts empty but is replaced in loadEntries before the grid adapter receives it.
     */
    private ArrayList<GSPageEntryBean> entryBeans = new ArrayList<>();
    private ArrayList<GSPageEntryBean> tipEntries = new ArrayList<>();
    private List<GSTipBean> tipList = new ArrayList<>();
    /**
     * Stays false until initAdapters calls setEditing(false), which turns editing on;
     * onItemModuleClick refuses additions while it is false.
     */
    private boolean editing = false;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public interface EntryListListener {
        void onEntriesChanged(ArrayList<GSPageEntryBean> beans);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_menu_editor, false);
        bindViews();
        initAdapters();
    }

    private void initAdapters() {
        // Must run first, since both adapters are given the lists it produces.
        loadEntries();

        // 设置主菜单列表
        dragAdapter = new DragTipAdapter(GSMenuEditorActivity.this, GSMenuEditorActivity.this, GSMenuEditorActivity.this);
        // The adapter listens to the grid's drag helper directly, so this activity's own drag
        // callbacks can stay empty.
        dragGridView.getHelper().addOnDragDropListener(dragAdapter);
        dragGridView.setDragImage((ImageView)this.findViewById(R.id.tile_drag_shadow_overlay));
        dragAdapter.setData(entryBeans);
        dragGridView.setAdapter(dragAdapter);

        // 设置常用应用列表
        commonAdapter = new GSCommonAddListAdapter(GSMenuEditorActivity.this, tipList, GSMenuEditorActivity.this);
        commonListView.setAdapter(commonAdapter);

        // With editing still false, this switches the screen into editing mode, so the button
        // shows the finished label from the start.
        setEditing(editing);
    }

    public HomeDataPresenter newPresenter() {
        return new HomeDataPresenter(this);
    }

    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.img_common_applications_backs);
        backButton.setOnClickListener(this);
        finishButton = (TextView) findViewById(R.id.tv_common_applications_finished);
        finishButton.setOnClickListener(this);
        dragGridView = (DragDropGridView) findViewById(R.id.tagdrag_view);
        commonListView = (ListView) findViewById(R.id.lv_common_applications);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_common_applications_backs:
                finish();
                break;
            case R.id.tv_common_applications_finished:
                submitMenu();
                break;
        }
    }

    @Override
    public void onDragStarted() {}

    @Override
    public void onDragFinished() {}

    @Override
    public void onDropCompleted() {}

    @Override
    public void onDragCancelled() {}

    @Override
    public DragDropGridView getDragDropGirdView() {
        return dragGridView;
    }

    @Override
    public void onDataSetChangedForResult(ArrayList<GSPageEntryBean> tipEntries) {
        this.tipEntries = tipEntries;
        if (entryListListener == null) {
            entryListListener = new EntryListListener() {
                @Override
                public void onEntriesChanged(ArrayList<GSPageEntryBean> beans) {
                    SuningLog.e("MenuEditor", beans.toString());
                }
            };
        }
        entryListListener.onEntriesChanged(this.tipEntries);
    }

    @Override
    public void onDeleteClick(GSPageEntryBean gsPageEntryBean, int position, View deleteView) {
        commonAdapter.addRefreshData(gsPageEntryBean);
        dragAdapter.getData().remove(position);
        dragAdapter.refreshData();
    }

    @Override
    public void onItemModuleClick(GSPageEntryBean entryBean) {
        // The grid holds at most 11 entries: with 11 present a tap only shows a toast, and outside
        // editing mode taps are refused as well.
        if (11 == dragAdapter.getData().size())
            ToastUtil.showMessage(getString(R.string.gs_home_more_eleven));
        else if (!editing)
            ToastUtil.showMessage(getString(R.string.gs_please_click_edit));
        else {
            // The id is the grid size before adding; for example, with 4 entries the new one gets
            // id 4, the index it lands at.
            entryBean.setId(dragAdapter.getData().size());
            dragAdapter.getData().add(entryBean);
            dragAdapter.refreshData();
            commonAdapter.deleteData(entryBean);
        }
    }

    /**
     * The argument names the state being left: true ends editing (edit label, adapter cancels
     * editing), and false starts it (finished label, adapter starts editing).
     */
    public void setEditing(boolean editing) {
        if (editing) {// 取消编辑
            finishButton.setText(getString(R.string.edit));
            this.editing = false;
            dragAdapter.cancelEditingStatus(); // 通知Adapter
        } else {      // 开启编辑
            finishButton.setText(getString(R.string.finished));
            this.editing = true;
            dragAdapter.startEdittingStatus(); // 通知Adapter
        }
    }

    /**
     * Sets the flag and label for editing mode without notifying the adapter, unlike
     * setEditing(false).
     */
    public void restoreEditingState() {
        finishButton.setText(getString(R.string.finished));
        editing = true;
    }

    private void loadEntries() {
        if (getIntent() != null) {
            // Entries passed by the caller under "EntryBeanList" lose their last element, while
            // the fallback builder's list is used as returned.
            entryBeans = getIntent().getParcelableArrayListExtra("EntryBeanList");
            if (entryBeans != null && entryBeans.size() > 0)
                entryBeans.remove(entryBeans.get(entryBeans.size() - 1));
        } else {
            entryBeans = HomeMenuBuilder.buildEntryListWithoutAdd(UserPrefs.getRoleCode());
        }
        // 通过用户角色码，构造常用工具
        tipList = HomeMenuBuilder.filterTipsByPermission(GSMenuEditorActivity.this, UserPrefs.getRoleCode());
        // Flags each tool whose name matches a grid entry, so the common list can tell which are
        // already chosen.
        MenuEntryHelper.markSelectedEntries(entryBeans, tipList);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes without posting the edited menu, and the key is still passed on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void submitMenu() {
        GSHomeMenuListEvent event = new GSHomeMenuListEvent();
        // Carries the list the grid adapter holds at this moment, including any order changed by
        // dragging.
        event.setGsPageEntryBeanArrayList(dragAdapter.getData());
        SuningApplication.getInstance().postEvent(event);
        finish();
    }
}
