/*
 * Shows the user's chosen tools and lets them edit that choice against a catalogue of tool groups.
 * loadData fires two queries: one returns the chosen trick points and the other returns the
 * catalogue. Either result may arrive first, so both handlers call rebuildSelectedElements, which
 * does nothing until both toolsList and selectedTrickPoints are set. The activity keeps
 * selectedElements, a list of catalogue clones. The catalogue adapter's add callback, the header
 * grid's remove and drag callbacks, the icon strip and the save request all read or change that
 * one list. The edit button switches between normal mode, which shows up to five icons, and edit
 * mode, which shows the draggable grid and add buttons; a save that succeeds returns to normal
 * mode.
 */
package com.mivaro.mobile.ebuy.member.myebuy.essentialtool.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.view.EmptyErrorView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.view.SingleFlowLayout;
import com.mivaro.mobile.ebuy.member.myebuy.essentialtool.adapter.ElementAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.essentialtool.adapter.EssentialToolsAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.essentialtool.model.EssentialTools;
import com.mivaro.mobile.ebuy.member.myebuy.essentialtool.model.EssentialToolsElement;
import com.mivaro.mobile.ebuy.member.myebuy.essentialtool.task.QueryChosenToolsTask;
import com.mivaro.mobile.ebuy.member.myebuy.essentialtool.task.QueryEssentialToolsTask;
import com.mivaro.mobile.ebuy.member.myebuy.essentialtool.task.SaveEssentialToolsTask;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.ScreenAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONObject;

public class EssentialToolsActivity extends SNBaseActivity implements View.OnClickListener,
        ElementAdapter.OnElementRemoveListener, EssentialToolsAdapter.OnElementAddListener,
        SuningNetTask.OnResultListener {
    /**
     * Task ids set in loadData and saveSelectedTools; onResult switches on them to tell the three
     * responses apart.
     */
    private static final int REQ_SET_TOOLS = 2;
    private static final int REQ_QUERY_TOOLS = 1;
    private static final int REQ_QUERY_TOOL_LIST = 3;
    /**
     * Click ids passed to trackEvent and trackExpose for the edit, done and back actions.
     */
    private static final String TRACK_EDIT = "13905062";
    private static final String TRACK_DONE = "13905063";
    private static final String TRACK_BACK = "13905064";

    private LinearLayout addToolsLayout;
    private SingleFlowLayout selectedToolsLayout;
    private TextView operateDesc;
    private TextView editButton;
    private TextView emptyToolsText;
    private EmptyErrorView emptyErrorView;
    private RecyclerView headerRecyclerView;
    private RecyclerView contentRecyclerView;

    private EssentialToolsAdapter toolsAdapter;
    private ElementAdapter elementAdapter;

    private List<EssentialTools> toolsList;
    /**
     * A LinkedHashSet keeps the order in which the trick points arrive, and
     * rebuildSelectedElements builds the selection in that same order.
     */
    private LinkedHashSet<String> selectedTrickPoints;
    /**
     * Holds the clones of catalogue elements, each with action type "delete". No code path lets it
     * grow past 19 entries. The save request sends entries in this list's order, which the drag
     * callback can change.
     */
    private List<EssentialToolsElement> selectedElements = new ArrayList<>();

    @Override
    public String getStatisticsTitle() {
        return getResources().getString(R.string.myebuy_essential_tools_statistic);
    }

    @Override
    public void onClick(View v) {
        // Only the edit button is handled; every other view is ignored.
        if (v.getId() != R.id.tv_right) {
            return;
        }

        // The button's selected state marks edit mode, so a tap while selected saves. The button
        // is unselected only in onResult, after the save succeeds, so a failed save leaves the
        // user in edit mode.
        if (v.isSelected()) {
            saveSelectedTools();
            trackEvent(TRACK_DONE);
        } else {
            showEditMode();
            v.setSelected(true);
            trackEvent(TRACK_EDIT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_activity_essential_tools, true);
        initViews();
        loadData();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Drops results from cancelled tasks and results that arrive while finishing, so the
        // handlers never touch views that are being torn down.
        if (task == null || task.isCanceled() || result == null || isFinishing()) {
            return;
        }

        switch (task.getId()) {
            case REQ_QUERY_TOOLS:
                if (result.isSuccess()) {
                    showToolsData(result);
                } else {
                    // The result's data type is used as the error code; showLoadError shows the
                    // error view only for 500.
                    showLoadError(result.getDataType());
                }
                break;
            case REQ_SET_TOOLS:
                if (result.isSuccess()) {
                    showNormalMode();
                    editButton.setSelected(false);
                    SuningToaster.showMessage(this, R.string.myebuy_essential_save_success);
                } else {
                    SuningToaster.showMessage(this, R.string.myebuy_essential_edit_fail);
                }
                break;
            case REQ_QUERY_TOOL_LIST:
                if (result.isSuccess()) {
                    // Unchecked cast. If the data is null, the rebuild below clears the selection
                    // and returns.
                    selectedTrickPoints = (LinkedHashSet<String>) result.getData();
                    // If the catalogue has not arrived yet, this rebuild only clears the list;
                    // showToolsData rebuilds again once the catalogue is in.
                    rebuildSelectedElements();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddElement(EssentialToolsElement element, int position) {
        // The click id is the element's trick point plus "0" for add ("1" for remove); it is
        // tracked even when the element cannot be added.
        trackEvent(element.getTrickPoint() + "0");

        // Only elements marked "plus" can be added. Added elements become "choose", so a second
        // tap on the same element adds nothing twice.
        if (!TextUtils.equals(element.getActionType(), "plus")) {
            return;
        }

        // at most 19 tools can be chosen
        if (selectedElements.size() < 19) {
            // The clone carries its own "delete" action for the header grid, while the catalogue
            // original is switched to "choose". Example: with 18 selected, a tap adds the 19th;
            // the next tap on a "plus" element only shows the limit toast.
            EssentialToolsElement addElement = element.cloneElement();
            addElement.setActionType("delete");
            selectedElements.add(addElement);
            refreshHeaderList();
            element.setActionType("choose");
            toolsAdapter.notifyDataSetChanged();
        } else {
            SuningToaster.showMessage(this, R.string.myebuy_essential_added_at_most);
        }
    }

    @Override
    public void onRemoveElement(EssentialToolsElement element, int position) {
        // Removes by the header adapter's position. This depends on selectedElements staying in
        // the grid's order, which the drag callback keeps by swapping this list.
        selectedElements.remove(position);
        refreshHeaderList();

        // 将删除的元素对应到列表中
        for (EssentialTools tools : toolsList) {
            // The original is found by group level id and then by element id, and set back to
            // "plus" so the catalogue offers it again.
            if (!TextUtils.equals(tools.getToolsLevelId(), element.getToolsLevelId())) {
                continue;
            }

            for (EssentialToolsElement element1 : tools.getElementList()) {
                if (TextUtils.equals(element1.getId(), element.getId())) {
                    element1.setActionType("plus");
                }
            }
        }
        toolsAdapter.notifyDataSetChanged();
        trackEvent(element.getTrickPoint() + "1");
    }

    private void initViews() {
        setHeaderTitle(R.string.myebuy_essential_tools_title);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(true);
        addToolsLayout = findViewById(R.id.ll_add_tools);
        selectedToolsLayout = findViewById(R.id.single_layout);
        operateDesc = findViewById(R.id.tv_operate_des);
        editButton = findViewById(R.id.tv_right);
        emptyToolsText = findViewById(R.id.tv_empty_tools);
        headerRecyclerView = findViewById(R.id.recycler_view_header);
        contentRecyclerView = findViewById(R.id.recycler_view_content);
        emptyErrorView = findViewById(R.id.layout_empty_error);

        editButton.setOnClickListener(this);

        // The selected tools are laid out as a four-column grid.
        headerRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        elementAdapter = new ElementAdapter(this);
        // The header grid only ever shows removable items, so it is put in edit mode once here.
        elementAdapter.setEditMode(true);
        headerRecyclerView.setAdapter(elementAdapter);
        elementAdapter.setOnElementRemoveListener(this);

        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        toolsAdapter = new EssentialToolsAdapter(this);
        contentRecyclerView.setAdapter(toolsAdapter);
        toolsAdapter.setOnElementAddListener(this);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Drag is allowed in all four directions to suit the grid. The swipe flags are 0,
                // so swiping is disabled and onSwiped is never needed.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // Moves the item with a chain of neighbour swaps rather than a single swap, so the
                // items in between shift by one. Example: moving from 1 to 4 swaps (1,2), (2,3),
                // (3,4); the old item 1 ends at 4 and items 2–4 move up one place, which matches
                // notifyItemMoved.
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectedElements, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectedElements, i, i - 1);
                    }
                }
                elementAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }
        });
        itemTouchHelper.attachToRecyclerView(headerRecyclerView);

        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the page without saving, then records the back click.
                finish();
                trackEvent(TRACK_BACK);
            }
        });

        // 埋点信息
        getPageStatisticsData().setPageName(getStatisticsTitle());
        // The page is attributed under the shared layer 1 and layer 3 strings, with this page's
        // title as layer 4.
        getPageStatisticsData().setLayer1(getString(R.string.myebuy_cuscard_page_layer1));
        getPageStatisticsData().setLayer3(getString(R.string.myebuy_cuscard_page_layer3));
        getPageStatisticsData().setLayer4(getString(R.string.myebuy_essential_tools_statistic));
    }

    private void loadData() {
        // Queries the customer's chosen trick points; its statistics page name is set to the
        // MyEbuyFragment class name.
        SuningNetTask<JSONObject> netTask = new QueryChosenToolsTask(this, getUserService().getCustNum());
        StatisticsHelper.setTaskPageName(netTask, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
        netTask.setId(REQ_QUERY_TOOL_LIST);
        netTask.setLoadingType(0);
        netTask.setOnResultListener(this);
        netTask.execute();

        // Queries the catalogue with loading type 1; the chosen-tools query used 0. The two tasks
        // run without waiting for each other.
        netTask = new QueryEssentialToolsTask();
        StatisticsHelper.setTaskPageName(netTask, "com.mivaro.mobile.ebuy.member.myebuy.essentialtool.ui.EssentialToolsActivity");
        netTask.setId(REQ_QUERY_TOOLS);
        netTask.setLoadingType(1);
        netTask.setOnResultListener(this);
        netTask.execute();
    }

    private void trackEvent(String clickId) {
        // Clicks and exposures share the same two fixed leading arguments and differ only in the
        // id passed in.
        StatisticsTracker.trackClick("139", "5",
                clickId);
    }

    private void trackExpose(String clickId) {
        StatisticsTracker.trackExpose("139", "5",
                clickId);
    }

    private void showToolsData(SuningNetResult result) {
        // The error view is hidden before the null check, so a null list hides it but leaves the
        // other views unchanged.
        emptyErrorView.setVisibility(View.GONE);
        List<EssentialTools> toolsList = (List<EssentialTools>) result.getData();
        if (toolsList == null) {
            return;
        }

        // 加工数据
        addToolsLayout.setVisibility(View.VISIBLE);
        contentRecyclerView.setVisibility(View.VISIBLE);
        this.toolsList = toolsList;
        // The selection is rebuilt before normal mode is entered, so the icon strip shows the
        // merged result.
        rebuildSelectedElements();
        showNormalMode();
        trackExpose(TRACK_EDIT);
        trackExpose(TRACK_DONE);
        trackExpose(TRACK_BACK);
    }

    private void showLoadError(int errorCode) {
        // Only 500 shows the error view. For any other code the content views are hidden too,
        // which leaves a blank page.
        if (errorCode == 500) {
            emptyErrorView.setVisibility(View.VISIBLE);
        } else {
            emptyErrorView.setVisibility(View.GONE);
        }
        addToolsLayout.setVisibility(View.GONE);
        emptyToolsText.setVisibility(View.GONE);
        headerRecyclerView.setVisibility(View.GONE);
        contentRecyclerView.setVisibility(View.GONE);
    }

    private void rebuildSelectedElements() {
        // Clearing first keeps the second rebuild (one per response) from adding duplicates.
        selectedElements.clear();

        if (toolsList == null || toolsList.isEmpty()
                || selectedTrickPoints == null || selectedTrickPoints.isEmpty()) {
            return;
        }

        boolean addedMax = false;
        // Each trick point is searched across every group, and every element matching it is added,
        // so one trick point can add several elements. The addedMax flag breaks all three loops
        // once 19 elements are in. Example: 25 matches stop after the 19th.
        for (String trick : selectedTrickPoints) {
            // Blank trick points in the saved set are skipped.
            if (TextUtils.isEmpty(trick)) {
                continue;
            }

            for (EssentialTools tools : toolsList) {
                for (EssentialToolsElement elem : tools.getElementList()) {
                    if (!TextUtils.equals(trick, elem.getTrickPoint())) {
                        continue;
                    }

                    // The catalogue original is marked "choose" so it no longer offers the add
                    // action.
                    elem.setActionType("choose");
                    EssentialToolsElement cloneElem = elem.cloneElement();
                    cloneElem.setActionType("delete");
                    selectedElements.add(cloneElem);

                    if (selectedElements.size() == 19) {
                        addedMax = true;
                        break;
                    }
                }
                if (addedMax) {
                    break;
                }
            }
            if (addedMax) {
                break;
            }
        }

        // Only the icon strip is refreshed here; the header grid is filled when edit mode is
        // entered.
        refreshSelectedIcons();
    }

    private void showNormalMode() {
        editButton.setText(R.string.myebuy_essential_added_tool_edit);
        operateDesc.setVisibility(View.GONE);
        emptyToolsText.setVisibility(View.GONE);
        headerRecyclerView.setVisibility(View.GONE);
        selectedToolsLayout.setVisibility(View.VISIBLE);
        refreshSelectedIcons();
        // The adapter gets the list again after the mode change so it redraws with the new mode.
        toolsAdapter.setEditMode(false);
        toolsAdapter.setToolsList(toolsList);
    }

    private void showEditMode() {
        editButton.setText(R.string.myebuy_essential_added_tool_finish);
        operateDesc.setVisibility(View.VISIBLE);
        selectedToolsLayout.setVisibility(View.GONE);
        // The header grid is filled from the current selection each time edit mode is entered.
        refreshHeaderList();
        toolsAdapter.setEditMode(true);
        toolsAdapter.setToolsList(toolsList);
    }

    private void refreshSelectedIcons() {
        // At most five icons are shown, then a "more" icon. Example: seven selected gives five
        // icons plus "more"; exactly five gives five icons and no "more".
        List<EssentialToolsElement> result = selectedElements;
        if (selectedElements.size() > 5) {
            result = selectedElements.subList(0, 5);
        }

        selectedToolsLayout.removeAllViews();
        // Each icon is 21×21 design units with a 6-unit left margin, converted to pixels; one
        // params object is shared by every child.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenAdapter.designToPx(21.0F), ScreenAdapter.designToPx(21.0F));
        params.setMargins(ScreenAdapter.designToPx(6.0F), 0, 0, 0);
        for (EssentialToolsElement element : result) {
            ImageView imageView = new ImageView(this);
            selectedToolsLayout.addView(imageView, params);
            // An element with an empty picture URL leaves its ImageView blank; otherwise the CMS
            // image prefix is prepended.
            if (!TextUtils.isEmpty(element.getPicUrl())) {
                Meteor.with(this).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + element.getPicUrl(),
                        imageView, R.drawable.myebuy_default_backgroud);
            }
        }

        if (selectedElements.size() > 5) {
            ImageView imageView = new ImageView(this);
            selectedToolsLayout.addView(imageView, params);
            imageView.setBackgroundResource(R.drawable.myebuy_essential_tools_more);
        }
    }

    private void refreshHeaderList() {
        // When the selection is empty, the placeholder text shows instead of the grid.
        if (selectedElements == null || selectedElements.isEmpty()) {
            emptyToolsText.setVisibility(View.VISIBLE);
            headerRecyclerView.setVisibility(View.GONE);
        } else {
            emptyToolsText.setVisibility(View.GONE);
            headerRecyclerView.setVisibility(View.VISIBLE);
            elementAdapter.setElements(selectedElements);
        }
    }

    private void saveSelectedTools() {
        StringBuilder nums = new StringBuilder();
        StringBuilder lacks = new StringBuilder();

        // Elements without a trick point cannot be saved. They are left out of the request, and
        // their names are reported instead.
        for (EssentialToolsElement elem : selectedElements) {
            if (TextUtils.isEmpty(elem.getTrickPoint())) {
                lacks.append(elem.getElementName());
                lacks.append("-");
            } else {
                nums.append(elem.getTrickPoint());
                nums.append("-");
            }
        }

        String numsStr = nums.toString();
        // Drops the trailing "-". Example: trick points "11" and "12" give "11-12"; an empty
        // selection gives "".
        if (numsStr.endsWith("-")) {
            numsStr = numsStr.substring(0, (numsStr.length() - 1));
        }

        String lacksStr = lacks.toString();
        if (lacksStr.endsWith("-")) {
            lacksStr = lacksStr.substring(0, (lacksStr.length() - 1));
        }

        // A failure report is sent only when at least one selected element lacked a trick point.
        if (!TextUtils.isEmpty(lacksStr)) {
            StatisticsHelper.startAndReportFail("查询必备工具埋点为空", "msi-bibeigongjv-20003",
                    lacksStr, null, getClass().getName());
        }

        // The request is sent even when numsStr is empty; onResult handles success and failure
        // under REQ_SET_TOOLS.
        SuningNetTask<JSONObject> netTask = new SaveEssentialToolsTask(numsStr, getUserService().getCustNum());
        StatisticsHelper.setTaskPageName(netTask, "com.mivaro.mobile.ebuy.member.myebuy.essentialtool.ui.EssentialToolsActivity");
        netTask.setId(REQ_SET_TOOLS);
        netTask.setLoadingType(1);
        netTask.setOnResultListener(this);
        netTask.execute();
    }
}
