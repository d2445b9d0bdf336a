/*
 * Lets the user browse every function tile by section, open one with a tap, and choose up to nine
 * favourites that appear first under a 我的应用 header. At startup the screen builds three local
 * header groups, reads the current favourites from the intent and asks the presenter for the full
 * list. getAllFunction then merges the server groups behind those headers, moves the favourites
 * into group 0 and fills the adapter. Entering edit mode snapshots the rows with buildEditEntities
 * so that cancel can restore them; tile taps then move modules between group 0 and their home
 * group, and finish sends the favourites in display order. A separate event path asks the user to
 * end an enterprise withholding service, but only while this screen is in the foreground.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.event.WithHoldOpenStatusEvent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeFunctionResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeModuleGroup;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.AllFunctionAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.FunctionParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.event.TodoOrderEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.FunctionManagerPresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.DeviceUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.AllFunctionView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.FunctionPopupWindow;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.GsHomeModule;
import com.mivaro.mobile.lsy.base.event.RefreshWithHoldOpenStatusEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.callback.ItemDragAndSwipeCallback;
import com.mivaro.mobile.lsy.components.adapter.entity.AbstractExpandableItem;
import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity;
import com.mivaro.mobile.lsy.components.adapter.listener.OnItemDragListener;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.highlight.position.OnBottomPosCallback;
import com.mivaro.mobile.lsy.pageguide.highlight.shape.RectLightShape;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own view for the presenter and as the listener for the back, cancel, search and
 * finish buttons, and for tile clicks, long clicks and drags inside the adapter.
 */
public class FunctionManagerActivity extends SuningLsyBaseActivity<FunctionManagerPresenter, AllFunctionView> implements OnItemDragListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, AllFunctionView, BaseQuickAdapter.OnItemChildLongClickListener {
    private RecyclerView recyclerView;
    private AllFunctionAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Backing model for the adapter: the three local groups at indices 0 to 2, followed by the
     * server groups that getAllFunction appends.
     */
    private List<GsHomeModuleGroup> groups;
    /**
     * Deep copy of the rows, taken when edit mode starts; exitEditMode puts it back into the
     * adapter, so cancel discards every add, remove and drag made since then.
     */
    private List<MultiItemEntity> editEntities;
    private ImageView backButton;
    private TextView cancelButton;
    private TextView searchButton;
    private TextView finishButton;
    private RelativeLayout searchLayout;
    private RelativeLayout editTitleLayout;
    /**
     * Time of the last accepted click, checked by isFastDoubleClick; it starts at 0, so the first
     * click always passes.
     */
    private long lastClickTime;
    /**
     * True from the tv_edit tap until cancel or a successful save; while true, tile taps add or
     * remove favourites instead of opening pages, and long clicks show no tip.
     */
    private boolean editing;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Favourites passed in by the caller, cut to at most nine; they are matched against server
     * modules by roleAuthorityCode.
     */
    private List<GsHomeModule> userFunctions;
    /**
     * Assigned only from a non-empty server value in getAllFunction.
     */
    private String authorityVersion;
    /**
     * Every module from the server groups, flattened in group order and passed to the search
     * screen.
     */
    private List<GsHomeModule> allModules;

    /**
     * Cleared by loadError and noData; while false the edit button does nothing, so the locally
     * known favourites are shown but cannot be changed.
     */
    private boolean dataLoaded = true;
    /**
     * Follows onResume and onPause so that the withholding dialog appears only while this screen
     * is in the foreground.
     */
    private boolean resumed = false;

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves userFunctions null, and every later use checks for that.
            userFunctions = (List<GsHomeModule>) intent.getSerializableExtra("functionBeans");
            if (userFunctions != null && userFunctions.size() > 0) {
                if (userFunctions.size() > 9) {
                    // subList is a view of the intent's list that keeps the first nine entries in
                    // their given order.
                    userFunctions = userFunctions.subList(0, 9);
                }
            }
        }
        groups = new ArrayList<>();
        allModules = new ArrayList<>();
        GsHomeModuleGroup moduleGroup2 = new GsHomeModuleGroup();
        moduleGroup2.setFunctionName("全部应用");
        moduleGroup2.setGroupId(2);
        groups.add(0, moduleGroup2);

        GsHomeModuleGroup moduleGroup0 = new GsHomeModuleGroup();
        moduleGroup0.setFunctionName("我的应用");
        moduleGroup0.setGroupId(0);
        GsHomeModuleGroup moduleGroup1 = new GsHomeModuleGroup();
        moduleGroup1.setGroupId(1);
        groups.add(0, moduleGroup1);
        // Each add at index 0 pushes earlier groups back, so after the three inserts the order is
        // group 0 (我的应用), group 1 (unnamed), then group 2 (全部应用), matching their ids.
        groups.add(0, moduleGroup0);
        // The result comes back through getAllFunction, loadError or noData, and all three rely on
        // the groups and the empty allModules list created above.
        requestAllFunctions();
    }

    private void initListener() {
        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        // Drag reordering is wired up here but stays inactive until tv_edit calls enableDragItem
        // with this helper.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.setOnItemDragListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // 功能条目占一格，其余条目占满一行
                int itemType = adapter.getItemViewType(i);
                // Returning 5, the full column count set in initView, forces every header or group
                // row onto its own line, while five type-2 tiles fill one row.
                if (itemType != 2) {
                    return 5;
                }
                return 1;
            }
        });
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_all_function);
        backButton = (ImageView) findViewById(R.id.iv_back);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        searchButton = (TextView) findViewById(R.id.tv_search);
        finishButton = (TextView) findViewById(R.id.tv_finish);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_search);
        editTitleLayout = (RelativeLayout) findViewById(R.id.rl_edit_title);
        adapter = new AllFunctionAdapter();
        // Five columns; the span lookup in initListener depends on this count.
        layoutManager = new GridLayoutManager(this, 5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // With zero add and remove durations, inserted or removed rows appear without animation.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
    }


    /**
     * The three drag callbacks are required by OnItemDragListener and do nothing extra; the row
     * move itself runs through the ItemTouchHelper callback built on the adapter.
     */
    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
        // Taps within 250 ms of the last accepted one are dropped, so a double tap cannot add or
        // remove the same tile twice.
        if (isFastDoubleClick()) {
            return;
        }
        // Row 0 is always the 我的应用 group, because every list given to the adapter starts with
        // groups.get(0) or its copy; its sub-items are the current favourites.
        AbstractExpandableItem item = (GsHomeModuleGroup) baseQuickAdapter.getItem(0);
        switch (view.getId()) {
            case R.id.ll_function:
                //全部应用的添加功能
                if (editing) {
                    int userFuncSize = item.getSubItems().size();
                    // The limit of nine matches the cut made in initData.
                    if (userFuncSize == 9) {
                        ToastUtil.showMessage("最多添加9个应用");
                        return;
                    } else if (userFuncSize == 0) {
                        //我的应用从无到有，重新设置标识
                        MultiItemEntity groupEntity = (MultiItemEntity) baseQuickAdapter.getItem(1);
                        if (groupEntity instanceof GsHomeModuleGroup) {
                            ((GsHomeModuleGroup) groupEntity).setUserFunction(true);
                        }
                    }
                    GsHomeModule moduleInRecyclerView = (GsHomeModule) baseQuickAdapter.getItem(position);
                    moduleInRecyclerView.setIsUser("Y");
                    if (item.getSubItems() != null && item.getSubItems().size() != 0) {
                        item.getSubItems().size();
                    }
                    item.addSubItem(moduleInRecyclerView);
                    // Example: with three favourites in rows 1 to 3, the size becomes 4 after
                    // addSubItem, so the tile moves to row 4, right after the last favourite and
                    // before the group-1 row.
                    int moveTo = item.getSubItems().size();
                    adapter.move(position, moveTo, 0);
                    SuningLog.d("8888", "ll_functionform:" + position + "to:" + moveTo);
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_ALL_APP_ADD);
                } else {
                    // Outside edit mode, a tap opens the tile's page from its roleAuthorityCode
                    // and menuUrl and records the click under the tile name.
                    GsHomeModule module = (GsHomeModule) baseQuickAdapter.getItem(position);
                    GSCommonUtil.jumpPage(this, module.getRoleAuthorityCode(), module.getMenuUrl());
                    com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil.setClickEvent(GSCfg.GS_ALL_APP_ITEM, module.getFunctionName());
                }
                break;
            case R.id.ll_function_user:
                // At least one favourite must stay; the refusal returns before anything is
                // changed.
                if (editing) {
                    //编辑状态下减少我的应用
                    if (item.getSubItems().size() <= 1) {
                        ToastUtil.showMessage("至少有保留一个应用");
                        return;
                    }
                    GsHomeModule moduleInRecyclerView = (GsHomeModule) baseQuickAdapter.getItem(position);
                    moduleInRecyclerView.setIsUser("N");
                    List<MultiItemEntity> entities = adapter.getData();
                    // The module goes back to the group whose groupId equals the one
                    // getAllFunction gave it; the loop stops at the first match.
                    for (MultiItemEntity entity : entities) {
                        if (entity instanceof GsHomeModuleGroup) {
                            /**放回原来所在的分组*/
                            GsHomeModuleGroup expandableItemTmp = (GsHomeModuleGroup) entity;
                            if (expandableItemTmp.getGroupId() == moduleInRecyclerView.getGroupId()) {
                                expandableItemTmp.addSubItem(moduleInRecyclerView);
                                break;
                            }
                        }
                    }
                    // The size is read before the removal. With n user items, rows 0..n+1 are
                    // the header, the n items and the group-1 row, so n+2 is the "全部应用" header.
                    int currentUserFunction = item.getSubItems().size();

                    int movePosition = adapter.findPosition(currentUserFunction + 2, adapter.getData(), moduleInRecyclerView.getFuncIndex());
                    // After a cancelled edit the rows and the group's sub-items are separate copies
                    // (buildEditEntities), so the tapped module is matched by funcIndex.
                    for (Object subItem : item.getSubItems()) {
                        if (((GsHomeModule) subItem).getFuncIndex() == moduleInRecyclerView.getFuncIndex()) {
                            item.getSubItems().remove(subItem);
                            break;
                        }
                    }
                    if (item.getSubItems().size() == 0) {
                        //我的应用已清空，重新设置标识
                        MultiItemEntity entityOutEdit = (MultiItemEntity) baseQuickAdapter.getItem(2);
                        if (entityOutEdit instanceof GsHomeModuleGroup) {
                            ((GsHomeModuleGroup) entityOutEdit).setUserFunction(false);
                        }
                    }
                    // The third argument is the favourite count before removal, the same value
                    // used to locate the 全部应用 header.
                    adapter.move(position, movePosition, currentUserFunction);
                    SuningLog.d("8888", "ll_function_userform:" + position + "to:" + movePosition);
                    //编辑模式下进入全部应用减少一个number
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_ALL_APP_REDUCE);
                    break;
                } else {
                    //点击效果
                    GsHomeModule module = (GsHomeModule) baseQuickAdapter.getItem(position);
                    GSCommonUtil.jumpPage(this, module.getRoleAuthorityCode(), module.getMenuUrl());
                }
                break;
            // The guard below blocks editing after noData or loadError, so edits are made only
            // over server data.
            case R.id.tv_edit:
                //配置数据好了，再进入编辑模式
                if (!dataLoaded) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ALL_APP_EDIT);
                //进入编辑模式
                searchLayout.setVisibility(View.GONE);
                editTitleLayout.setVisibility(View.VISIBLE);
                editing = true;
                // Dragging is tied to the ll_function_user child view, which favourite tiles use.
                adapter.enableDragItem(itemTouchHelper, R.id.ll_function_user, true);
                //进入编辑就能拖动
                adapter.setEdit(true);
                // The snapshot is taken before any change is made, so cancel returns exactly the
                // rows shown at this moment.
                buildEditEntities();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // In edit mode the long click is consumed and shows nothing.
        if (editing) {
            return true;
        }
        // The mask dims the screen around the pressed tile while the tip is up.
        final HighLight mHightLight = new HighLight(this).maskColor(getResources().getColor(R.color.fp_sdk_half_transparent01));
        View chatModuleView = layoutManager.findViewByPosition(position);
        mHightLight.addHighLight(chatModuleView, R.layout.rl_app_tips_transparent, new OnBottomPosCallback(55.0F) {
            @Override
            public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                // The tip layout is placed below the tile: at the tile's bottom edge plus the 55
                // offset passed to OnBottomPosCallback.
                marginInfo.topMargin = rectF.top + rectF.height() + this.offset;
            }
        }, (new RectLightShape(0.0F, 0.0F, 0.0F,
                getResources().getDimension(R.dimen.public_space_12px),
                getResources().getDimension(R.dimen.public_space_12px))));
        // Turning off autoRemove keeps the mask up until the popup's dismiss listener removes it.
        mHightLight.autoRemove(false);
        mHightLight.show();
        int[] chatModuleLocations = new int[2];
        chatModuleView.getLocationOnScreen(chatModuleLocations);
        final FunctionPopupWindow popupWindow = new FunctionPopupWindow(FunctionManagerActivity.this, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setTips(((GsHomeModule) baseQuickAdapter.getData().get(position)).getFunctionDesc());
        popupWindow.setOperateUrl(((GsHomeModule) baseQuickAdapter.getData().get(position)).getOperateUrl());
        RelativeLayout rlRoot = popupWindow.getRlRoot();
        // measure(0, 0) passes unspecified specs, which yields the popup's natural height before
        // it is shown so the code can choose above or below.
        rlRoot.measure(0, 0);
        int mPopupHeight = rlRoot.getMeasuredHeight();
        // 下方空间不足时弹窗显示在条目上方
        if (chatModuleLocations[1] + chatModuleView.getHeight() + getResources().getDimensionPixelOffset(R.dimen.public_space_12px) + mPopupHeight > DeviceUtils.getScreenHeight(this)) {
            // Example: screen height 1920, tile top 1700, tile height 150, spacing 12, popup 200
            // gives 1700+150+12+200=2062, which exceeds 1920, so y=1700-12-200=1488 and the popup
            // opens above the tile.
            int y = chatModuleLocations[1] - getResources().getDimensionPixelOffset(R.dimen.public_space_12px) - mPopupHeight;
            popupWindow.showAtLocation(chatModuleView, Gravity.NO_GRAVITY, chatModuleLocations[0], y);
        } else {
            popupWindow.showAtLocation(chatModuleView, Gravity.NO_GRAVITY, chatModuleLocations[0], chatModuleLocations[1] + chatModuleView.getHeight() + getResources().getDimensionPixelOffset(R.dimen.public_space_12px));
        }
        // Any scroll closes the popup, so it never stays at a position that no longer matches the
        // tile.
        final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Removing the scroll listener on dismiss means each long click leaves no listener behind;
        // the mask is removed at the same moment.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                recyclerView.removeOnScrollListener(scrollListener);
                if (mHightLight.isShowing())
                    mHightLight.remove();
            }
        });
        // Returning true consumes the long click.
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Cancel restores the snapshot taken when edit mode began.
                exitEditMode();
                //这里做恢复原状的操作
                break;
            case R.id.tv_search:
                //进入搜索页面
                Intent searchIntent = new Intent(this, GSHomeSearchActivity.class);
                // allModules holds only the modules collected in getAllFunction, so after a failed
                // load the search screen receives an empty list.
                searchIntent.putExtra("realAllModuleList", (Serializable) allModules);
                startActivity(searchIntent);
                StatisticsToolsUtil.setClickEvent(GSCfg.HOME_PAGE_CLICK_SEARCH);
                break;
            case R.id.tv_finish:
                // Edit mode ends only when the presenter reports success in saveFunctionSuccess.
                saveFunctionList();
                break;
            default:
                break;
        }
    }

    @Override
    public FunctionManagerPresenter createPresenter() {
        return new FunctionManagerPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run first, because the request in initData and the wiring in initListener
        // both use the adapter and RecyclerView it creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_manager);
        initView();
        initData();
        initListener();
    }

    /**
     * 构建编辑模式的数据
     */
    private void buildEditEntities() {
        // Every module row and every group's sub-item list is copied, so later edits to the shown
        // rows leave this snapshot untouched.
        editEntities = new ArrayList<>();
        List<MultiItemEntity> items = adapter.getData();
        GsHomeModuleGroup entity;
        for (MultiItemEntity item : items) {
            // A module row and the same tile inside its group's sub-items become two separate
            // copies.
            if (item instanceof GsHomeModule) {
                GsHomeModule module = (GsHomeModule) item;
                GsHomeModule copyModule = copyModule(module);
                editEntities.add(copyModule);
            } else {
                entity = (GsHomeModuleGroup) item;
                GsHomeModuleGroup newEntity = new GsHomeModuleGroup();
                List<GsHomeModule> moles = new ArrayList<>();
                if (entity.getSubItems() != null && entity.getSubItems().size() > 0) {
                    for (GsHomeModule module : entity.getSubItems()) {
                        GsHomeModule copy = copyModule(module);
                        moles.add(copy);
                    }
                }
                newEntity.setSubItems(moles);
                newEntity.setFuncIndex(entity.getFuncIndex());
                newEntity.setFunctionName(entity.getFunctionName());
                newEntity.setGroupId(entity.getGroupId());
                newEntity.setExpanded(entity.isExpanded());
                // The group-1 flag is recomputed from whether row 0 has favourites rather than
                // copied, which keeps it in step with 我的应用; every other group gets false.
                newEntity.setUserFunction(entity.getGroupId() == 1 && ((GsHomeModuleGroup) items.get(0)).getSubItems() != null
                        && ((GsHomeModuleGroup) items.get(0)).getSubItems().size() > 0);
                editEntities.add(newEntity);
            }
        }
    }

    /**
     * 复制模块
     */
    private GsHomeModule copyModule(GsHomeModule module) {
        // The copy carries exactly these nine fields, including funcIndex, which later identifies
        // the tile across copies.
        GsHomeModule copyModule = new GsHomeModule();
        copyModule.setFuncIndex(module.getFuncIndex());
        copyModule.setFunctionIcon(module.getFunctionIcon());
        copyModule.setFunctionName(module.getFunctionName());
        copyModule.setGroupId(module.getGroupId());
        copyModule.setIsUser(module.getIsUser());
        copyModule.setRoleAuthorityCode(module.getRoleAuthorityCode());
        copyModule.setMenuUrl(module.getMenuUrl());
        copyModule.setOperateUrl(module.getOperateUrl());
        copyModule.setFunctionDesc(module.getFunctionDesc());
        return copyModule;
    }

    /**
     * 退出编辑模式
     */
    private void exitEditMode() {
        // Reverses the UI changes made by tv_edit and hands the snapshot list itself to the
        // adapter; the next edit builds a fresh snapshot.
        searchLayout.setVisibility(View.VISIBLE);
        editTitleLayout.setVisibility(View.GONE);
        editing = false;
        adapter.setEdit(false);
        adapter.disableDragItem();
        adapter.setNewData(editEntities);
    }

    /**
     * 请求所有的功能
     */
    private void requestAllFunctions() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // authorityVersion is still unset when initData makes this call, because only
        // getAllFunction assigns it.
        nameValuePairs.add(new BasicNameValuePair("version", authorityVersion));
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        presenter.getAllFunction(nameValuePairs);
    }

    private void requestRescissionInfo() {
        // The answer arrives in getEnterpriseRescissionInfoSuccess or
        // getEnterpriseRescissionInfoFailure.
        presenter.getEnterpriseRescissionInfo();
    }

    private List<MultiItemEntity> toEntityList(List<GsHomeModuleGroup> groups) {
        List<MultiItemEntity> entities = new ArrayList<>();
        if (groups != null && groups.size() > 0) {
            GsHomeModuleGroup entity;
            for (GsHomeModuleGroup group : groups) {
                List<GsHomeModule> authorityList = group.getAuthorityList();
                // The group objects themselves are returned, not copies, so the adapter shares
                // them with groups; the sub-items set from authorityList are what expandAll later
                // lays out as tile rows.
                entity = group;
                entity.setSubItems(authorityList);
                entities.add(entity);
            }
        }
        return entities;
    }

    /**
     * 保存功能列表
     */
    private void saveFunctionList() {
        // Favourites are the module rows right after row 0. The loop numbers them from 0 in
        // display order, skips group rows and stops at the first non-favourite module. Example:
        // rows 我的应用, B(Y), A(Y), group 1, 全部应用, a server header, C(N) give B "0" and A "1" and
        // stop at C, so dragging A above B changes the saved order.
        List<FunctionParam> functionParams = new ArrayList<>();
        int seq = 0;
        for (MultiItemEntity singleItem : adapter.getData()) {
            if (singleItem instanceof GsHomeModule) {
                GsHomeModule gsHomeModule = (GsHomeModule) singleItem;
                if ("Y".equals(gsHomeModule.getIsUser())) {
                    functionParams.add(new FunctionParam(gsHomeModule.getRoleAuthorityCode(), String.valueOf(seq)));
                    seq++;
                } else {
                    break;
                }
            }
        }
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // The whole list is sent as a single JSON string under functionList.
        nameValuePairs.add(new BasicNameValuePair("functionList", GsonHelper.toJson(functionParams)));
        presenter.saveFunction(nameValuePairs);
    }

    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: a click accepted at 1000 ms and another at 1200 gives 200, under 250, so the
        // second is dropped and lastClickTime stays 1000; a click at 1300 gives 300 and is
        // accepted. A difference of 0 is not counted as a double click.
        if (0 < timeD && timeD < 250) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void getAllFunction(GsHomeFunctionResp.DataBean data) {
        if (GeneralUtils.isNotNullOrZeroLenght(data.getAuthorityVersion())) {
            authorityVersion = data.getAuthorityVersion();
        }
        // An empty server list returns before anything is shown and leaves dataLoaded true.
        if (data.getAuthorityList() == null || data.getAuthorityList().size() == 0) {
            return;
        }
        // Server groups go after the three local ones, so loop indices 3 and up are server groups.
        groups.addAll(data.getAuthorityList());
        GsHomeModuleGroup group;
        List<GsHomeModule> oldUserFunctions = new ArrayList<>();
        int functionIndex = 0;
        int superIndex = -1;
        for (int i = 0; i < groups.size(); i++) {
            // The group with code BB is left out of the numbering and removed after the loop;
            // groups after it keep ids taken from their index before the removal.
            if ("BB".equals(groups.get(i).getRoleAuthorityCode())) {
                superIndex = i;
                continue;
            }
            group = groups.get(i);
            group.setGroupId(i);
            // funcIndex counts group rows and the tiles before them. Groups 0 to 2 get 0, 1 and 2;
            // a group at index 3 with two modules gets 3, and its modules get 4 and 5; the next
            // group gets 6. This is each tile's row in a fully expanded list with 我的应用 empty and
            // no group skipped.
            group.setFuncIndex(i + functionIndex);
            List<GsHomeModule> modules = group.getAuthorityList();
            if (modules != null && modules.size() > 0) {
                for (GsHomeModule module : modules) {
                    module.setGroupId(group.getGroupId());
                    // Every module starts as a non-favourite; the matching pass below marks the
                    // favourites.
                    module.setIsUser("N");
                    functionIndex++;
                    module.setFuncIndex(i + functionIndex);
                    allModules.add(module);
                }
            }
        }
        if (superIndex > -1 && superIndex < groups.size()) {
            groups.remove(superIndex);
        }


        if (userFunctions != null && userFunctions.size() > 0) {
            // The outer loop follows userFunctions in order, so 我的应用 keeps the caller's order; a
            // code found in several groups adds every match.
            for (GsHomeModule oldFunction : userFunctions) {
                for (GsHomeModuleGroup gp : groups) {
                    List<GsHomeModule> modules = gp.getAuthorityList();
                    if (modules != null && modules.size() > 0) {
                        for (GsHomeModule module : modules) {
                            if (oldFunction.getRoleAuthorityCode().equals(module.getRoleAuthorityCode())) {
                                module.setIsUser("Y");
                                oldUserFunctions.add(module);
                            }
                        }
                        // Matched modules leave their home group, so a favourite appears only
                        // under 我的应用, while its groupId still points to the group it returns to
                        // when removed.
                        modules.removeAll(oldUserFunctions);
                    }
                }
            }
        }
        // groups.get(0) is 我的应用; group 1 is flagged only when favourites exist, the same rule
        // buildEditEntities applies.
        groups.get(0).setAuthorityList(oldUserFunctions);
        if (oldUserFunctions.size() > 0) {
            groups.get(1).setUserFunction(true);
        }
        // expandAll lays out each group's sub-items as tile rows under its header.
        adapter.setNewData(toEntityList(groups));
        adapter.expandAll();
    }

    @Override
    public void getEnterpriseRescissionInfoSuccess(BaseRespBean baseRespBean) {
        //解约后刷新状态
        ToastUtil.showMessage("企业易付宝代扣服务已关闭");
        // The posted event lets other screens refresh their withholding status.
        EventBusProvider.postEvent(new RefreshWithHoldOpenStatusEvent());
    }

    @Override
    public void getEnterpriseRescissionInfoFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void loadError() {
        // Both failure paths turn editing off and fall back to showLocalFunctions.
        dataLoaded = false;
        showLocalFunctions();
    }

    /**
     * 使用本地的数据
     */
    private void showLocalFunctions() {
        // Only the three local groups exist at this point, so the screen shows 我的应用 with the
        // caller's favourites, plus the group-1 and 全部应用 rows with no tiles; with no favourites
        // the adapter is left unchanged.
        if (userFunctions != null && userFunctions.size() > 0) {
            if (userFunctions.size() > 9) {
                groups.get(0).setAuthorityList(userFunctions.subList(0, 9));
            } else {
                groups.get(0).setAuthorityList(userFunctions);
            }
            adapter.setNewData(toEntityList(groups));
            adapter.expandAll();
        }
    }

    @Override
    public void noData() {
        // Same fallback as loadError.
        dataLoaded = false;
        showLocalFunctions();
    }

    @Override
    public void saveFunctionSuccess() {
        postEvent(true);
        searchLayout.setVisibility(View.VISIBLE);
        editTitleLayout.setVisibility(View.GONE);
        editing = false;
        adapter.setEdit(false);
        adapter.disableDragItem();
    }


    private void postEvent(boolean needRefresh) {
        EventBusProvider.postEvent(new TodoOrderEvent(needRefresh));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }


    /**
     * Events that arrive while the screen is not resumed are ignored.
     */
    public void onSuningEvent(WithHoldOpenStatusEvent event) {
        if (!resumed) {
            return;
        }
        // Confirming the dialog starts the rescission request through the presenter.
        displayDialog("", "先解约企业易付宝代扣功能后，才可开通个人易付宝代扣", "取消", null, "立即解约", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestRescissionInfo();
            }
        });
    }

}
