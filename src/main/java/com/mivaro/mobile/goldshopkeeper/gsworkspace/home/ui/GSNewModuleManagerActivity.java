/*
 * Shows the user's most-used function modules above a grid of every module grouped by category,
 * with a normal mode and an edit mode chosen by the toolbar status: 2 while editing, 1 after
 * completing. getData builds the lists from PermissionManagerService, then initView wires the
 * toolbar, two tab rows, the most-used views and two module grids. Entering edit mode copies
 * mostUsedModules and allModules into separate edit lists; only completing with at least one
 * module saves the ids and copies the edit lists back. A global layout listener appends a trailing
 * spacer item to the grid list, sized from the last group's height. The spacer is rebuilt whenever
 * footerNeedsUpdate is set or the root height changes. The activity also handles two network task
 * results and shows a dialog on a withholding event while resumed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.WithHoldOpenStatusBean;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.WithHoldOpenStatusRespBean;
import com.mivaro.mobile.goldshopkeeper.base.entrance.event.WithHoldOpenStatusEvent;
import com.mivaro.mobile.goldshopkeeper.base.entrance.task.GetEnterpriseRescissionInfoTask;
import com.mivaro.mobile.goldshopkeeper.base.entrance.task.GetWithHoldOpenStatusTask;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ItemDragHelperCallback;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.OnItemDragListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter.GSNewAllModuleAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter.GSNewMostModuleAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSNewModuleGroup;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSNewModuleSpace;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util.SplitLineDecoration;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.GSManagerToolBar;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.GSHomeSearchActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.dao.LoginHistoryDao;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.manager.GsLoginManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.GSNewLoginOutTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.FunModule;
import com.mivaro.mobile.lsy.base.authority.FunModuleGroup;
import com.mivaro.mobile.lsy.base.authority.PermissionManagerService;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.user.UserService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GSNewModuleManagerActivity extends SuningLsyBaseActivity {

    /**
     * Log tag used by every debug line in this class.
     */
    private static final String TAG = "GS_MODULE_MANAGER";
    /**
     * Database helper from the application, used only by performLogout to write the login history.
     */
    private SuningDBHelper dbHelper;

    /** 普通模式 */
    private View normalView;
    /**
     * Row of plain icons for the most-used modules in normal mode, rebuilt by fillMostUsedNormal;
     * a tap anywhere on it enters edit mode.
     */
    private LinearLayout mostUsedNormalContainer;
    private RecyclerView allModuleList;
    private TabLayout categoryTabs;

    /** 编辑模式 */
    private View editView;
    private GSManagerToolBar toolBar;
    /**
     * Four-column grid bound to mostUsedEditModules in edit mode; items can be dragged to reorder
     * or removed through the adapter's delete callback.
     */
    private RecyclerView mostUsedEditList;
    private RecyclerView allEditModuleList;
    private TabLayout editCategoryTabs;
    private View editArea;
    private View editTitle;

    private FrameLayout contentView;
    /**
     * Set by the first post on the content view; until then the global layout listener returns
     * without doing anything.
     */
    private boolean layoutReady;

    /** 初始化 */
    private boolean initialized = true;

    /**
     * Fade-in and fade-out shared by the toolbar and switchContentView; initAnimations gives both
     * a 300 ms duration before they are first used.
     */
    private final AlphaAnimation showAnimation = new AlphaAnimation(0F, 1F);

    private final AlphaAnimation hideAnimation = new AlphaAnimation(1F, 0F);

    /**
     * Committed most-used list as returned by PermissionManagerService; shown in normal mode and
     * refilled from mostUsedEditModules by commitEditLists.
     */
    private List<FunModule> mostUsedModules;

    /**
     * Working copy changed in edit mode; copyModuleList fills it with new FunModule objects, so
     * changes here do not reach mostUsedModules until commitEditLists.
     */
    private List<FunModule> mostUsedEditModules;

    /**
     * Groups that have at least one module, in the order of getAllFunModuleGroup;
     * setupCategoryTabs makes one tab per entry.
     */
    private List<GSNewModuleGroup> moduleGroups;

    /**
     * Group ids kept parallel to moduleGroups, so indexOf(groupId) gives the tab position used to
     * sync tabs and grid scrolling both ways.
     */
    private List<Integer> groupIds;

    /**
     * Flat grid list: each group header followed by its modules sorted by getModuleIdInGroup, plus
     * a trailing GSNewModuleSpace once addFooterSpace has run.
     */
    private List<FunModule> allModules;

    /**
     * Edit-mode copy of allModules, refilled from it on every entry to edit mode and copied back
     * on commit.
     */
    private List<FunModule> allEditModules;

    private GSNewMostModuleAdapter mostModuleAdapter;

    private GSNewAllModuleAdapter allModuleAdapter;

    /**
     * Ids set on the two network tasks so onNetResult can tell their results apart.
     */
    public static final int TASK_ID_GET_WITH_HOLD_OPEN_STATUS = 1;
    public static final int TASK_ID_GET_ENTERPRISERESCISSION_INFO = 2;

    /**
     * True between onResume and onPause; onSuningEvent only shows its dialog while this is set.
     */
    private boolean resumed = false;

    /** 是否需要重新更新footer */
    private boolean footerNeedsUpdate = true;

    /** activity的高度，初次使用获取的数值 */
    private int activityRootHeight;
    
    /**
     * 用于监听 activity 的布局变化
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        // Runs on every layout pass of the content view. A pending footerNeedsUpdate wins and
        // rebuilds the footer without comparing heights; otherwise the footer is rebuilt only when
        // the root layout height differs from the cached activityRootHeight. The flag is cleared
        // before addFooterSpace because that method requests a new layout, which calls back here;
        // left set, each pass would trigger another.
        @Override
        public void onGlobalLayout() {
            SuningLog.d(TAG, "onGlobalLayout");
            if (!layoutReady) {
                return;
            }
            if (footerNeedsUpdate) {
                SuningLog.d(TAG, "layout changed, we need to update footer");
                footerNeedsUpdate = false;
                addFooterSpace();
                return;
            }
            // 布局的高度发生变化时，需要同步更新 footer 的高度
            int rootHeight = getActivityRootHeight(GSNewModuleManagerActivity.this);
            SuningLog.d(TAG, "onGlobalLayout, activityRootHeight = " + rootHeight);
            // 当布局的高度发生变化时，更新 footer
            if (rootHeight != activityRootHeight) {
                // Caching the new height means the pass caused by addFooterSpace's requestLayout
                // sees no change and stops.
                activityRootHeight = rootHeight;
                SuningLog.d(TAG, "onGlobalLayout, activityRootHeight changed!");
                addFooterSpace();
            }
        }
    };

    /**
     * Works out the height of the trailing spacer as the visible grid height left over after the
     * last group. With four columns, a last group of 6 modules gives rowCount 1 and remainder 2,
     * so its height is title + split + 2 × (grid + split). The spacer is then grid height minus
     * that, minus the public_space_15px offset and one split, plus public_space_2px.
     */
    private void addFooterSpace() {
        int measuredGridHeight = allModuleAdapter.getMeasuredGridHeight();
        int measuredTitleHeight = allModuleAdapter.getMeasuredTitleHeight();
        float bottomSplitHeight = getResources().getDimension(R.dimen.public_space_10px);
        SuningLog.d(TAG, "addFooterSpace,bottomSplitHeight = " + bottomSplitHeight);
        int itemCount = 0;
        float lastModuleGroupHeight;
        List<FunModule> list = allModuleAdapter.getModuleList();

        // Removing an existing spacer first makes repeated calls replace the footer instead of
        // stacking several.
        if (list.get(list.size() - 1) instanceof GSNewModuleSpace) {
            list.remove(list.size() - 1);
        }

        // The last remaining item fixes the group; the loop scans the whole list and counts every
        // item in that group whose module id is non-zero.
        FunModule last = list.get(list.size() - 1);
        for (int i = list.size() - 1; i >= 0 ; i--) {
            FunModule item = list.get(i);
            if (item.getModuleGroupId() == last.getModuleGroupId() && 0 != item.getModuleId()) {
                itemCount++;    // 最后一组模块的总数量
            }
        }
        // Matches the span count of 4 given to the grids' GridLayoutManager in setupAllModuleList.
        int columnCount = 4;
        int remainder = itemCount % columnCount;
        int rowCount = itemCount / columnCount;
        // 最后一组标题的高度 + 上、下分割行 + 最后一组应用图标的高度
        lastModuleGroupHeight = measuredTitleHeight + bottomSplitHeight + rowCount * (measuredGridHeight + bottomSplitHeight);
        // A partly filled last row still takes a full row height: 6 items count as one full row
        // plus one more.
        if (remainder != 0) {
            lastModuleGroupHeight += (measuredGridHeight + bottomSplitHeight);
        }
        SuningLog.d(TAG, "measuredHeight, lastModuleGroupHeight = " + lastModuleGroupHeight);
        int height = allModuleList.getHeight();
        int editHeight = allEditModuleList.getHeight();
        SuningLog.d(TAG, "height = " + height + ", editHeight = " + editHeight);
        // Status 2 is edit mode, where allEditModuleList is the visible grid, so its height is the
        // one used.
        int allModuleHeight = toolBar.getStatus() == 2 ? editHeight : height;
        SuningLog.d(TAG, "measuredHeight, new allModuleHeight = " + allModuleHeight);
        int space = (int) getResources().getDimension(R.dimen.public_space_2px);
        int offsetHeight = (int) getResources().getDimension(R.dimen.public_space_15px);
        // Worked example with sample values: grid height 1000, last group 400, offset 15, split 10
        // and space 2 give 1000 − 400 − 15 − 10 + 2 = 577.
        int spaceHeight = (int) (allModuleHeight - lastModuleGroupHeight - offsetHeight - bottomSplitHeight + space);
        GSNewModuleSpace moduleSpace = new GSNewModuleSpace(spaceHeight);
        SuningLog.d(TAG, "list size1 = " + list.size());
        // The spacer is appended to whichever list allModuleAdapter holds at the moment
        // (allModules or allEditModules, per applyModuleList); both grids are then redrawn and a
        // layout is requested, which calls onGlobalLayout again.
        list.add(moduleSpace);
        SuningLog.d(TAG, "list size2 = " + list.size());
        allModuleList.getAdapter().notifyDataSetChanged();
        allEditModuleList.getAdapter().notifyDataSetChanged();
        allModuleList.requestLayout();
    }

    /**
     * Rebuilds the normal-mode row from mostUsedModules as fixed-size ImageViews that share one
     * LayoutParams with a right margin. Clearing first keeps repeated calls, one per return to
     * normal mode, from adding duplicate icons; a null or empty list leaves the row empty.
     */
    private void fillMostUsedNormal() {
        mostUsedNormalContainer.removeAllViews();
        if (GeneralUtils.isNullOrZeroSize(mostUsedModules)) {
            return;
        }
        int iconWidth = (int) getResources().getDimension(R.dimen.public_space_68px);
        int iconSpace = (int) getResources().getDimension(R.dimen.public_space_20px);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(iconWidth, iconWidth);
        lp.rightMargin = iconSpace;
        for (int i = 0; i < mostUsedModules.size(); i++) {
            FunModule item = mostUsedModules.get(i);
            ImageView iconView = new ImageView(this);
            iconView.setImageResource(item.getModuleIconRes());
            iconView.setLayoutParams(lp);
            mostUsedNormalContainer.addView(iconView);
            mostUsedNormalContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterEditMode();
                }
            });
        }
    }

    /**
     * Logs out through YunXinUtils with the customer number, stores the menu_editor_list
     * preference in the login history for the current account, opens login, clears login state,
     * posts two logout events and closes this screen. The history is written before
     * GsLoginManager.GSClearLogin runs.
     */
    private void performLogout() {
        YunXinUtils.logout(this, BaseLoginManager.getCustNo());
        // 存储登录历史
        new LoginHistoryDao(dbHelper).updateMenuJson(BaseLoginManager.getAccount(),
                SuningSP.getInstance().getPreferencesVal("menu_editor_list", ""));
        SuningIntent intent = new SuningIntent(this);
        intent.toLogin();
        GsLoginManager.GSClearLogin();
        SuningApplication.getInstance().postEvent(new UserEvent(UserEvent.TYPE_LOGOUT));
        SuningApplication.getInstance().postEvent(new SrcUserEvent(1));
        finish();
    }

    /**
     * Group header rows do not open a page, so a tap on one does nothing; any other module opens
     * by name through GSCommonUtil.jumpPage.
     */
    private void openModule(FunModule module) {
        if (module instanceof GSNewModuleGroup) {
            return;
        }
        GSCommonUtil.jumpPage(this, module.getModuleName());
    }

    /**
     * Reads the current height of ll_activity_root; when the activity or that view is absent it
     * returns the cached activityRootHeight, which the layout listener then treats as no change.
     */
    private int getActivityRootHeight(Activity mainActivity) {
        if (null != mainActivity) {
            LinearLayout llRoot = (LinearLayout) mainActivity.findViewById(R.id.ll_activity_root);
            if (llRoot != null) {
                return llRoot.getHeight();
            }
        }
        return activityRootHeight;
    }

    /**
     * Starts the rescission request without a loading view type other than 0; its result arrives
     * in onNetResult under TASK_ID_GET_ENTERPRISERESCISSION_INFO.
     */
    private void requestRescissionInfo() {
        GetEnterpriseRescissionInfoTask channelTask = new GetEnterpriseRescissionInfoTask();
        channelTask.setId(TASK_ID_GET_ENTERPRISERESCISSION_INFO);
        channelTask.setLoadingType(0);
        executeNetTask(channelTask);
    }

    /**
     * Called after a successful rescission; onNetResult stores the returned withholding status in
     * preferences.
     */
    private void requestWithHoldStatus() {
        GetWithHoldOpenStatusTask holdOpenStatusTask = new GetWithHoldOpenStatusTask();
        holdOpenStatusTask.setId(TASK_ID_GET_WITH_HOLD_OPEN_STATUS);
        holdOpenStatusTask.setLoadingType(0);
        executeNetTask(holdOpenStatusTask);
    }

    private void initAnimations() {
        int duration = 300;
        showAnimation.setDuration(duration);
        hideAnimation.setDuration(duration);
    }

    /**
     * 判断在加入到已常用的模块是否换行
     * @param oldCount 原已常用的模块数量
     * @param newCount 新已常用的模块数量
     * @return true:换行， false:没换行
     */
    private boolean isRowStart(int oldCount, int newCount) {
        // Emptying the most-used list is always reported as a row change, so the footer is
        // rebuilt.
        if (newCount == 0) {
            return true;
        }
        int spanCount = 4;
        // Rows of four hold counts 1–4, 5–8 and so on, so count n sits in row (n − 1) / 4. From 4
        // to 5 gives rows 0 and 1, true; from 5 to 6 both are row 1, false. Callers use the result
        // to decide whether the footer must be rebuilt.
        return (newCount - 1) / spanCount != (oldCount - 1) / spanCount;
    }

    /**
     * Clears dst and refills it with copies of src: group headers and ordinary modules go through
     * their copy constructors, while GSNewModuleSpace spacers are added by reference. dst keeps
     * its identity, so an adapter bound to it stays bound.
     */
    private void copyModuleList(@NonNull List<FunModule> src, @NonNull List<FunModule> dst) {
        dst.clear();
        for (int i = 0; i < src.size(); i++) {
            FunModule item = src.get(i);
            if (item instanceof GSNewModuleGroup) {
                GSNewModuleGroup group = (GSNewModuleGroup) item;
                dst.add(new GSNewModuleGroup(group));
            } else if (item instanceof GSNewModuleSpace) {
                dst.add(item);
            } else {
                dst.add(new FunModule(item));
            }
        }
    }

    /**
     * 移动列表项
     * @param list 列表
     * @param fromPosition 移动的开始位置
     * @param toPosition 希望移动到的位置
     */
    private void moveModuleItem(List<FunModule> list, int fromPosition, int toPosition) {
        if (null == list || list.size() == 0) {
            return;
        }
        // The move only happens when both positions are below the list size; otherwise the list is
        // left as it is.
        int originalSize = list.size();
        // 检查两个位置是否越界
        if (originalSize >= fromPosition + 1 && originalSize >= toPosition + 1) {
            // Remove-then-insert shifts the items in between by one, the same effect
            // notifyItemMoved reports: moving 0 to 2 in [A, B, C] gives [B, C, A].
            FunModule leave = list.remove(fromPosition); // 思路：把要移动的数据先从列表中移除
            list.add(toPosition, leave);                 // 然后把移除的数据添加到目的位置
        }
    }

    /**
     * 删除已常用某个模块的标识
     * @param module 某个模块
     * @param footerNeedsUpdate 是否需要重新更新底部空白
     */
    private void clearMostUsedFlag(FunModule module, boolean footerNeedsUpdate) {
        // 已常用列表已经删除了当前选项，这里同步清除所有模块列表中该模块的 MostUsed 状态
        List<FunModule> moduleList = allModuleAdapter.getModuleList();
        // Finds the first item in the adapter's current list equal to the removed module, by
        // FunModule.equals, clears its most-used mark and redraws that position.
        for (int i = 0; i < moduleList.size(); i++) {
            FunModule item = moduleList.get(i);
            if (item.equals(module)) {
                item.setMostUsed(false);
                allModuleAdapter.notifyItemChanged(i);
                break;
            }
        }
        // The parameter can only raise the field; a false argument leaves a rebuild that is
        // already pending in place.
        if (footerNeedsUpdate) {
            this.footerNeedsUpdate = true;
        }
    }

    /**
     * The first call builds the edit grid with its layout manager, adapter, divider and drag
     * helper, then clears initialized; later calls only refresh the adapter. Running the setup
     * again would add another decoration and another ItemTouchHelper to the same RecyclerView.
     */
    private void setupMostUsedList() {
        if (!initialized) {
            mostModuleAdapter.notifyDataSetChanged();
            return;
        }

        final int columnCount = 4;
        GridLayoutManager layoutManager = new GridLayoutManager(this, columnCount, GridLayoutManager.VERTICAL, false);
        mostUsedEditList.setLayoutManager(layoutManager);

        // Every item takes one of the four spans, so the grid lays out as plain rows of four.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        
        // The adapter is handed mostUsedEditModules itself; since copyModuleList refills that same
        // list object, the adapter keeps showing it after every entry to edit mode.
        mostModuleAdapter = new GSNewMostModuleAdapter(mostUsedEditModules, GSNewModuleManagerActivity.this);
        mostModuleAdapter.setCallback(new GSNewMostModuleAdapter.Callback() {
            @Override
            public void onDeleteIconClick(int position) {
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_EDIT_DELETE);
                int oldCount = mostUsedEditModules.size();
                // The item is removed before notifyItemRemoved so the adapter count already
                // matches; the counts before and after feed isRowStart.
                FunModule toBeDeleted = mostUsedEditModules.remove(position);
                mostModuleAdapter.notifyItemRemoved(position);
                int newCount = mostUsedEditModules.size();
                boolean footerNeedsUpdate = isRowStart(oldCount, newCount);
                clearMostUsedFlag(toBeDeleted, footerNeedsUpdate);
            }
        });
        mostUsedEditList.setAdapter(mostModuleAdapter);

        SplitLineDecoration.Builder builder = new SplitLineDecoration.Builder();
        int dividerSize = (int) getResources().getDimension(R.dimen.public_space_10px);
        builder.setDividerSize(dividerSize)
                .setGridCount(columnCount)
                .setOrientation(GridLayoutManager.VERTICAL);
        mostUsedEditList.addItemDecoration(builder.create());

        // Dragging reorders mostUsedEditModules in place with the same move the adapter is told
        // about, keeping list and grid in step.
        ItemTouchHelper.Callback callback = new ItemDragHelperCallback(new OnItemDragListener() {

            @Override
            public void onItemMove(int fromPosition, int toPosition) {
                moveModuleItem(mostUsedEditModules, fromPosition, toPosition);
                mostModuleAdapter.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            }
        });
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mostUsedEditList);

        initialized = false;
    }

    /**
     * 提交编辑后的已常用模块列表及所有模块列表
     */
    private void commitEditLists() {
        // Copies into the committed lists rather than swapping references, so adapters built on
        // allModules and mostUsedModules keep showing them.
        copyModuleList(mostUsedEditModules, mostUsedModules);
        copyModuleList(allEditModules, allModules);
    }

    /**
     * 保存已常用模块列表
     */
    private void saveMostUsedModules() {
        // Sends the module ids of mostUsedEditModules in their edited order; onCompletedClick
        // calls this only when the list is non-empty.
        int [] moduleIdList = new int[mostUsedEditModules.size()];
        for (int i = 0; i < mostUsedEditModules.size(); i++) {
            FunModule item = mostUsedEditModules.get(i);
            moduleIdList[i] = item.getModuleId();
        }
        PermissionManagerService.getInstance().updateUserMostUsedModuleList(moduleIdList);
    }

    /**
     * Configures one module grid: divider, a new adapter over allModules, a four-span layout whose
     * span sizes come from the adapter, and a scroll listener that keeps the tabs in step. Each
     * call replaces the allModuleAdapter field, and the callbacks, span lookup and scroll listener
     * read the field, so after initView both grids consult the adapter made for allEditModuleList.
     */
    private void setupAllModuleList(RecyclerView allModuleList) {
        SplitLineDecoration.Builder builder = new SplitLineDecoration.Builder();
        int dividerSize = (int) getResources().getDimension(R.dimen.public_space_10px);
        builder.setDividerSize(dividerSize)
                .setGridCount(4)
                .setOrientation(GridLayoutManager.VERTICAL);
        allModuleList.addItemDecoration(builder.create());

        allModuleAdapter = new GSNewAllModuleAdapter(allModules, this);
        allModuleAdapter.setCallback(new GSNewAllModuleAdapter.Callback() {
            @Override
            public void onAddIconClick(FunModule module, int position) {
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_EDIT_ADD);
                int oldMostUsedModuleCount = mostUsedEditModules.size();
                // The most-used list is capped at 11 entries; at the cap a toast is shown and
                // nothing changes.
                if (oldMostUsedModuleCount >= 11) {
                    ToastUtil.showMessage("首页最多添加11个应用");
                    return;
                }
                // Marks the module, appends it to the edit list and redraws both the new most-used
                // cell and the module's cell in the grid.
                module.setMostUsed(true);
                mostUsedEditModules.add(module);
                mostModuleAdapter.notifyItemInserted(mostUsedEditModules.size() - 1);
                allModuleAdapter.notifyItemChanged(position);
                // Going from 4 to 5 modules starts a second row, so the most-used grid grows and
                // the footer is rebuilt on the next layout pass.
                if (isRowStart(oldMostUsedModuleCount, mostUsedEditModules.size())) {
                    footerNeedsUpdate = true;
                }
            }

            @Override
            public void onModuleItemClick(FunModule module) {
                openModule(module);
            }
        });
        allModuleList.setAdapter(allModuleAdapter);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return allModuleAdapter.getSpanSize(position);
            }
        });
        allModuleList.setLayoutManager(layoutManager);

        allModuleList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = manager.findFirstVisibleItemPosition();
                int lastVisiblePosition = manager.findLastVisibleItemPosition();

                List<FunModule> list = allModuleAdapter.getModuleList();
                // When the spacer is the first visible item there is no group to select, so the
                // tabs are left alone.
                FunModule module = list.get(firstVisiblePosition);
                if (module instanceof GSNewModuleSpace) {
                    return;
                }

                // Before any spacer exists, reaching half the list requests one footer rebuild;
                // loadedNextHalf makes this happen at most once per activity.
                if (!(list.get(list.size() - 1) instanceof GSNewModuleSpace)) {
                    if (lastVisiblePosition >= list.size() / 2) {
                        if (loadedNextHalf) {
                            loadedNextHalf = false;
                            footerNeedsUpdate = true;
                        }
                    }
                }

                int groupId = module.getModuleGroupId();
                int tabIndex = groupIds.indexOf(groupId);
                // tabSyncing is raised around the programmatic select so onTabSelected restyles
                // the tab without scrolling the grid; lastTabIndex stops the same tab from being
                // selected on every scroll event. A group id missing from groupIds gives -1 and is
                // ignored.
                if (tabIndex > -1 && lastTabIndex != tabIndex) {
                    tabSyncing = true;
                    // The tab row to update follows the status, since only the row of the current
                    // mode is visible.
                    if (2 == toolBar.getStatus()) {
                        TabLayout.Tab tabAt = editCategoryTabs.getTabAt(tabIndex);
                        tabAt.select();
                    } else {
                        TabLayout.Tab tabAt = categoryTabs.getTabAt(tabIndex);
                        tabAt.select();
                    }
                    tabSyncing = false;
                    lastTabIndex = tabIndex;
                }
            }
        });
    }

    /**
     * Starts true and is cleared by the first scroll past half the list; nothing sets it back.
     */
    boolean loadedNextHalf = true;

    private boolean tabSyncing = false;
    /**
     * Starts at -1 so the first group seen on scroll always selects its tab.
     */
    private int lastTabIndex = -1;
    /**
     * Adds one custom TextView tab per group, styles tab 0 as selected, and installs a listener
     * that restyles tabs and, for user selections, scrolls the grid to the first item whose group
     * index equals the tab position, normally the group's header.
     */
    private void setupCategoryTabs(TabLayout tabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabTextColors(Color.parseColor("#666666"), Color.parseColor("#529EEE"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#529EEE"));
        tabLayout.setSelectedTabIndicatorHeight((int) getResources().getDimension(R.dimen.public_space_4px));
        for (int i = 0; i < moduleGroups.size(); i++) {
            GSNewModuleGroup group = moduleGroups.get(i);
            TextView tab = new TextView(this);
            tab.setText(group.getModuleGroupName());
            tab.setTextColor(Color.parseColor("#666666"));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_28px));
            tabLayout.addTab(tabLayout.newTab().setCustomView(tab));
        }
        int index = 0;
        // Needs at least one group. TabLayout selects the first tab added, but the listener is
        // attached afterwards and does not see that selection, so tab 0 is styled here by hand.
        TextView currentTab = (TextView) tabLayout.getTabAt(index).getCustomView();
        styleTabText(currentTab, true);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView txtTab = (TextView) tab.getCustomView();
                styleTabText(txtTab, true);
                if (tabSyncing) {
                    return;
                }
                int index = tab.getPosition();
                List<FunModule> list = allModuleAdapter.getModuleList();
                for (int i = 0; i < list.size(); i++) {
                    FunModule item = list.get(i);
                    int groupIndex = groupIds.indexOf(item.getModuleGroupId());
                    if (groupIndex == index) {
                        // The grid is chosen at selection time by status, since the same listener
                        // code serves both tab rows.
                        final RecyclerView targetList = toolBar.getStatus() == 2 ? allEditModuleList : allModuleList;
                        GridLayoutManager layoutManager = (GridLayoutManager) targetList.getLayoutManager();
                        // Offset 0 places the group's first item at the top of the grid.
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView();
                styleTabText(tv, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Shows the container for the current status, swaps the most-used view, points the adapter at
     * the matching list and edit state, and marks the footer for a rebuild on the next layout
     * pass.
     */
    private void refreshViewState() {
        if (toolBar.getStatus() == 2) {
            editView.setVisibility(View.VISIBLE);
            normalView.setVisibility(View.GONE);
        } else {
            editView.setVisibility(View.GONE);
            normalView.setVisibility(View.VISIBLE);
        }
        switchContentView();
        applyModuleList(toolBar.getStatus());
        footerNeedsUpdate = true;
    }

    /**
     * Fresh copies are taken on every entry, so edits left uncommitted at the last exit are
     * discarded; the copies are made before refreshViewState binds allEditModules.
     */
    private void enterEditMode() {
        copyModuleList(mostUsedModules, mostUsedEditModules);
        copyModuleList(allModules, allEditModules);
        toolBar.setStatus(2);
        refreshViewState();
    }

    /**
     * Status 2 binds the edit copy and any other status binds the committed list; setEditStatus
     * receives the raw status.
     */
    private void applyModuleList(int status) {
        if (status == 2) {
            allModuleAdapter.setModuleList(allEditModules);
        } else {
            allModuleAdapter.setModuleList(allModules);
        }
        allModuleAdapter.setEditStatus(status);
    }

    /**
     * Status 1 fades in and rebuilds the icon row; any other status fades in the editable grid and
     * sets it up or refreshes it. In initView this runs with whatever status GSManagerToolBar
     * starts with.
     */
    private void switchContentView() {
        if (toolBar.getStatus() == 1) {
            mostUsedEditList.startAnimation(hideAnimation);
            mostUsedEditList.setVisibility(View.GONE);
            mostUsedNormalContainer.startAnimation(showAnimation);
            mostUsedNormalContainer.setVisibility(View.VISIBLE);
            fillMostUsedNormal();
        } else {
            mostUsedEditList.startAnimation(showAnimation);
            mostUsedEditList.setVisibility(View.VISIBLE);
            mostUsedNormalContainer.startAnimation(hideAnimation);
            mostUsedNormalContainer.setVisibility(View.GONE);
            setupMostUsedList();
        }
    }

    /**
     * Selected tabs get the 32px text size and #529EEE; others the 28px size and #666666, the same
     * pair given to the TabLayout's own colours.
     */
    private void styleTabText(TextView txtTab, boolean selected) {
        if (selected) {
            txtTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_32px));
            txtTab.setTextColor(Color.parseColor("#529EEE"));
        } else {
            txtTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_28px));
            txtTab.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Builds every list in turn: most-used ids, the groups that have modules, then the flat grid
     * list and its edit copy. It must run before initView, which reads moduleGroups and
     * allModules.
     */
    private void getData() {
        mostUsedModules = PermissionManagerService.getInstance().getMostUsedModuleList();
        mostUsedEditModules = new ArrayList<>();
        copyModuleList(mostUsedModules, mostUsedEditModules);

        moduleGroups = new ArrayList<>();
        Set<Integer> groupIdSet = new HashSet<>();
        List<Integer> mostUsedIdList = new ArrayList<>();
        for (int i = 0; i < mostUsedModules.size(); i++) {
            FunModule item = mostUsedModules.get(i);
            mostUsedIdList.add(item.getModuleId());
        }
        groupIds = new ArrayList<>();
        List<FunModule> funModuleList = PermissionManagerService.getInstance().getAllFunModuleList();
        for (int i = 0; i < funModuleList.size(); i++) {
            FunModule module = funModuleList.get(i);
            groupIdSet.add(module.getModuleGroupId());
        }
        // The outer loop over the service's groups fixes tab order; the inner scan over the id set
        // only drops groups that have no module.
        List<FunModuleGroup> list = PermissionManagerService.getInstance().getAllFunModuleGroup();
        for (int i = 0; i < list.size(); i++) {
            for (int groupId : groupIdSet) {
                if (groupId == list.get(i).getModuleGroupId()) {
                    GSNewModuleGroup module = new GSNewModuleGroup();
                    module.setModuleGroupId(list.get(i).getModuleGroupId());
                    module.setModuleGroupName(list.get(i).getModuleGroupName());
                    moduleGroups.add(module);
                    groupIds.add(groupId);
                }
            }
        }

        allModules = new ArrayList<>();
        for (int i = 0; i < moduleGroups.size(); i++) {
            GSNewModuleGroup group = moduleGroups.get(i);
            allModules.add(group);
            List<FunModule> temp = new ArrayList<>();
            for (int j = 0; j < funModuleList.size(); j++) {
                FunModule module = funModuleList.get(j);
                // The most-used flag is written on the service's module objects, which go into
                // allModules directly, while allEditModules later gets copies.
                module.setMostUsed(mostUsedIdList.contains(module.getModuleId()));
                if (group.getModuleGroupId() == module.getModuleGroupId()) {
                    temp.add(module);
                }
            }

            // Sorts each group's modules by getModuleIdInGroup ascending; values 3, 1, 2 come out
            // 1, 2, 3.
            Collections.sort(temp, new Comparator<FunModule>() {
                @Override
                public int compare(FunModule o1, FunModule o2) {
                    return o1.getModuleIdInGroup() - o2.getModuleIdInGroup();
                }
            });
            allModules.addAll(temp);
        }

        allEditModules = new ArrayList<>();
        copyModuleList(allModules, allEditModules);
    }

    /**
     * Tabs are built before the grids, and the two most-used views are looked up before
     * switchContentView uses them. The edit grid is set up last, so its adapter is the one left in
     * allModuleAdapter.
     */
    private void initView() {
        toolBar = (GSManagerToolBar) findViewById(R.id.mtb);
        toolBar.setShowAnim(showAnimation).setHiddenAnim(hideAnimation);
        toolBar.setCallback(new GSManagerToolBar.Callback() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onCompletedClick() {
                StatisticsToolsUtil.setClickEvent(GSCfg.FUNCTION_LIST_PAGE_CLICK_COMPLE_BTN);
                // With an empty edit list nothing is saved or committed, yet the screen still
                // returns to normal mode, so those edits are dropped.
                if (mostUsedEditModules.size() == 0) {
                    ToastUtil.showMessage("至少选择一个功能");
                } else {
                    saveMostUsedModules();
                    commitEditLists();
                }
                toolBar.setStatus(1);
                refreshViewState();
            }

            @Override
            public void onEditClick() {
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_EDIT);
                enterEditMode();
            }

            @Override
            public void onSearchBarClick() {
                StatisticsToolsUtil.setClickEvent(GSCfg.FUNCTION_LIST_PAGE_CLICK_FUNCTION_SEARCH);
                Intent intent = new Intent(GSNewModuleManagerActivity.this, GSHomeSearchActivity.class);
                // On Lollipop and later the search bar view is shared under the transition name
                // "search_bar", which the search screen has to use for the animation to match.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // 5.0以上使用共享元素动画跳转
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                            GSNewModuleManagerActivity.this, findViewById(R.id.tv_search_bar), "search_bar");
                    GSNewModuleManagerActivity.this.startActivity(intent, options.toBundle());
                } else {
                    GSNewModuleManagerActivity.this.startActivity(intent);
                }
            }
        });

        editTitle = findViewById(R.id.rl_edit_title);
        editArea = findViewById(R.id.rl_edit_area);
        editArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_EDIT);
                enterEditMode();
            }
        });
        editView = findViewById(R.id.ll_edit_vp);
        normalView = findViewById(R.id.cl_normal_vp);

        editCategoryTabs = findViewById(R.id.tl_edit_category);
        setupCategoryTabs(editCategoryTabs);

        categoryTabs = findViewById(R.id.tl_category);
        setupCategoryTabs(categoryTabs);

        mostUsedNormalContainer = findViewById(R.id.ll_most_use_list_normal);
        mostUsedEditList = findViewById(R.id.rv_most_use_list_edit);
        switchContentView();

        allModuleList = findViewById(R.id.rv_all_module);
        allEditModuleList = findViewById(R.id.rv_edit_all_module);
        setupAllModuleList(allModuleList);
        setupAllModuleList(allEditModuleList);
    }

    private void onMostUsedModuleClick(FunModule module) {
        openModule(module);
    }

    /**
     * Logs out through UserService; whatever the success flag, the callback hides the loading
     * view, runs GSNewLoginOutTask, calls performLogout and removes every cookie.
     */
    public void logoutAfterQuitStore() {
        UserService userService = getUserService();
        userService.logout(new UserService.LogoutCallback() {
            @Override
            public void onLogoutResult(boolean success) {
                hideLoadingView();
                GSNewLoginOutTask loginOutTask = new GSNewLoginOutTask();
                executeNetTask(loginOutTask);
                performLogout();
                SuningCaller.getInstance().removeAllCookies();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_mamager, false);
        dbHelper = SuningApplication.getInstance().getDataBaseHelper();
        StatusBarCompat.setRootViewFitsSystemWindows(this, true);
        setHeaderBackVisible(false);
        setSatelliteMenuVisible(false);
        initAnimations();
        getData();
        initView();

        contentView = (FrameLayout) findViewById(android.R.id.content);
        // Runs after the first layout: it unlocks the footer logic and may open the guide screen
        // when the channel code is not "1", the role code is the literal text "null", and the
        // is_need_show_gsmodule_manager_guide preference is true, its default.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                layoutReady = true;

                SuningLog.d(TAG, "activity first layout completed!");
                if (!"1".equals(GsLoginManager.getChannelManageCode()) && GeneralUtils.isNotNullOrZeroLenght(BaseLoginManager.getRoleCode()) && BaseLoginManager.getRoleCode().equals("null")) {
                    boolean isNeedShow = SuningSP.getInstance().getPreferencesVal("is_need_show_gsmodule_manager_guide", true);
                    if (isNeedShow) {
                        Intent intent = new Intent();
                        intent.setClass(GSNewModuleManagerActivity.this, GSModuleManagerGuideActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        // Registered after the post is queued; it returns early until layoutReady is set, and
        // onDestroy removes it.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (contentView != null) {
            // Removing the listener stops the view tree from calling back into this destroyed
            // activity.
            contentView.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
        }
    }

    /**
     * A successful withholding-status result stores its data under with_hold_open_status, with the
     * write inside a lock on WithHoldOpenStatusBean.class. A successful rescission shows a toast
     * and re-queries the withholding status; a failed response, or a result that is missing,
     * unsuccessful or of another type, shows a failure message through PSCNetBackUtils.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (null == result && null != task) {
            return;
        }
        switch (task.getId()) {
            case TASK_ID_GET_WITH_HOLD_OPEN_STATUS:
                if (null != result && result.isSuccess()) {
                    if (null != result.getData() && result.getData() instanceof WithHoldOpenStatusRespBean) {
                        WithHoldOpenStatusRespBean bean = (WithHoldOpenStatusRespBean) result.getData();
                        if (bean != null && bean.isSuccess() && bean.getData() != null) {
                            synchronized (WithHoldOpenStatusBean.class) {
                                SuningSP.getInstance().putPreferencesObj("with_hold_open_status", bean.getData());
                            }
                        }
                    }
                }
                break;
            case TASK_ID_GET_ENTERPRISERESCISSION_INFO:
                if (null != result && result.isSuccess() && result.getData()!=null
                        && result.getData() instanceof BaseRespBean) {
                    BaseRespBean enterpriseRescissionInfoRespBean = (BaseRespBean) result.getData();
                    if (enterpriseRescissionInfoRespBean.isSuccess()) {
                        ToastUtil.showMessage("企业易付宝代扣服务已关闭");
                        //解除代扣成功后更新个人易付宝代扣状态
                        requestWithHoldStatus();
                    } else {
                        PSCNetBackUtils.showFailedMessage(enterpriseRescissionInfoRespBean);
                    }
                }else{
                    PSCNetBackUtils.showFailedMessage(null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * The dialog is shown only while resumed; its confirm button starts the rescission request,
     * whose result onNetResult handles.
     */
    public void onSuningEvent(WithHoldOpenStatusEvent event) {
        if (resumed) {
            displayDialog("", "先解约企业易付宝代扣功能后，才可开通个人易付宝代扣", "取消", null, "立即解约", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestRescissionInfo();
                }
            });
        }
    }

    /**
     * Returns a fixed page identifier string for statistics.
     */
    @Override
    public String getStatisticsTitle() {
        return "pageid:aLdg5BAaAa_pgcate:10001_pgtitle:三合一常用应用_lsyshopid_roleid_companyid";
    }
}
