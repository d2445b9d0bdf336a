/*
 * Shows the store's photo album as a 4-column grid of groups keyed by dateTime, pages through it
 * with pull gestures and deletes selected items. Pulling down fetches the next page and puts it in
 * front of what is loaded, joining a shared date group; pushing up reloads from page 1, as does
 * each time the fragment becomes visible. onNetResult handles both the album query and the delete
 * result, keeping page, albumList, the empty layout and the hosting MonitorActivity's right action
 * in step. Edit mode, switched by editingPhoto, blocks paging while the adapter tracks selections
 * that feed the count bar and the delete dialog.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.adapter.SectionedSpanSizeLookup;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.swipeview.SuperSwipeRefreshLayout;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.adapter.MonitorPhotoAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.constant.MonitorContanst;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.ui.MonitorActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.QueryAlbumListResp;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task.DeleteMediaTask;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task.QueryAlbumListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MonitorPhotoFragment extends SuningLsyBaseFragment {

    private RecyclerView photoRecycler;
    private MonitorPhotoAdapter photoAdapter;
    private SuperSwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar headProgress;
    private TextView headText;
    private ProgressBar footerProgress;
    private TextView footerText;
    private String storeCode;
    private LinearLayout emptyLayout;
    private RelativeLayout editLayout;
    private TextView selectedNumText;
    private TextView deleteButton;
    /**
     * Given to the adapter in onCreateView; onNetResult only changes this list in place with
     * clear, addAll and remove and never reassigns it, then calls notifyDataSetChanged.
     */
    private List<QueryAlbumListResp.AlbumList> albumList = new ArrayList<>();
    /**
     * One-based number of the page last requested; raised before a pull-down request and stepped
     * back when that page comes back empty or fails.
     */
    private int page = 1;
    /**
     * True while in edit mode; both pull listeners check it and send no request while it is set.
     */
    private boolean editing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_photo, container, false);
        photoRecycler = (RecyclerView) view.findViewById(R.id.photoRV);
        emptyLayout = (LinearLayout) view.findViewById(R.id.layout_no_camera);
        swipeRefreshLayout = (SuperSwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        storeCode = BaseLoginManager.getStoreCode();

        photoAdapter = new MonitorPhotoAdapter(getActivity(), albumList);
        photoAdapter.setOnSelectNumListener(selectNumListener);
        photoRecycler.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);//设置分成4列
        // Must follow the adapter's creation, since the lookup is built over that adapter and this
        // grid manager.
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(photoAdapter, gridLayoutManager));
        photoRecycler.setLayoutManager(gridLayoutManager);
        photoRecycler.setAdapter(photoAdapter);

        editLayout = (RelativeLayout) view.findViewById(R.id.editLayout);
        selectedNumText = (TextView) view.findViewById(R.id.selectedNum);
        deleteButton = (TextView) view.findViewById(R.id.deletePhotoBtn);
        deleteButton.setOnClickListener(deleteClickListener);

        swipeRefreshLayout.setHeaderViewBackgroundColor(Color.parseColor("#F5F7FA"));
        // Header and footer must be built here, before any gesture, because the listeners below
        // and onNetResult write to headText, headProgress, footerText and footerProgress.
        swipeRefreshLayout.setHeaderView(createHeaderView());
        swipeRefreshLayout.setFooterView(createFooterView());
        swipeRefreshLayout.setTargetScrollWithLayout(true);
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullEnable(boolean enable) {
                // The hint depends on whether anything is loaded: with an empty list a pull asks
                // for the same page again, otherwise it fetches the next one (see onRefresh).
                if (albumList.isEmpty()) {
                    headText.setText(enable ? "松开刷新" : "下拉刷新");
                } else {
                    headText.setText(enable ? "松开加载" : "下拉加载");
                }
            }

            @Override
            public void onRefresh() {
                // While editing, no request is sent; both indicators are stopped and hidden so the
                // gesture ends, and the list and any selection stay as they are.
                if (editing) {
                    footerProgress.setVisibility(View.GONE);
                    swipeRefreshLayout.setLoadMore(false);
                    swipeRefreshLayout.setRefreshing(false);
                    headProgress.setVisibility(View.GONE);
                    return;
                }
                footerText.setText("正在加载...");
                footerProgress.setVisibility(View.VISIBLE);
                // The page rises only when something is loaded. Example: page 2 is loaded, a pull
                // asks for page 3, and if page 3 comes back empty onNetResult steps back to 2.
                if (!albumList.isEmpty()) {
                    page++;
                }
                queryAlbumList();
            }

            @Override
            public void onPullDistance(int distance) {

            }
        });
        swipeRefreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Same editing guard as onRefresh: stop the indicators and send nothing.
                if (editing) {
                    footerProgress.setVisibility(View.GONE);
                    swipeRefreshLayout.setLoadMore(false);
                    swipeRefreshLayout.setRefreshing(false);
                    headProgress.setVisibility(View.GONE);
                    return;
                }
                headText.setText("正在刷新");
                headProgress.setVisibility(View.VISIBLE);
                // Pushing up always restarts at page 1, so a success replaces the whole list
                // rather than appending.
                page = 1;
                queryAlbumList();
            }

            @Override
            public void onPushEnable(boolean enable) {
                footerText.setText(enable ? "松开刷新" : "上拉刷新");
            }

            @Override
            public void onPushDistance(int distance) {

            }
        });

        return view;
    }

    //上拉刷新底部视图
    private View createFooterView() {
        // Inflates with swipeRefreshLayout's context, so it must run after that view is found; the
        // progress bar and text are kept in fields for later updates.
        View footerView = LayoutInflater.from(swipeRefreshLayout.getContext())
                .inflate(R.layout.layout_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.footer_pb_view);
        footerText = (TextView) footerView.findViewById(R.id.footer_text_view);
        footerProgress.setVisibility(View.GONE);
        footerText.setText("上拉刷新...");
        return footerView;
    }

    //下拉获取更多
    private View createHeaderView() {
        // Same ordering need as createFooterView; the header starts with its progress bar hidden.
        View headerView = LayoutInflater.from(swipeRefreshLayout.getContext())
                .inflate(R.layout.layout_head, null);
        headProgress = (ProgressBar) headerView.findViewById(R.id.pb_view);
        headText = (TextView) headerView.findViewById(R.id.text_view);
        headText.setText("下拉加载更多...");
        headProgress.setVisibility(View.GONE);
        return headerView;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The base class sees the result first; a null task or result is ignored.
        if (task == null || result == null) {
            return;
        }

        switch (task.getId()) {
            case MonitorContanst.TASK_ID_QUERY_ALBUMLIST:
                //查询相册列表
                footerProgress.setVisibility(View.GONE);
                // Every album response, success or failure, first stops both indicators so the
                // pull or push gesture ends.
                swipeRefreshLayout.setLoadMore(false);
                swipeRefreshLayout.setRefreshing(false);
                headProgress.setVisibility(View.GONE);
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof QueryAlbumListResp) {
                    QueryAlbumListResp albumListResp = (QueryAlbumListResp) result.getData();
                    SuningLog.d("==queryAlbumList:" + albumListResp.toString());
                    // An empty page on page 1 shows the empty layout and leaves albumList as it
                    // was; on a later page the counter steps back, so the next pull asks for that
                    // same page again.
                    if (albumListResp.getData() == null || albumListResp.getData().isEmpty()) {
                        if (page == 1) {
                            showEmptyState(true);
                        } else {
                            page--;
                        }
                        // The activity's right action is enabled from the adapter's own photo
                        // check, not from this response.
                        if (getActivity() instanceof MonitorActivity) {
                            ((MonitorActivity) getActivity()).setRightEnable(photoAdapter.isHavePhoto());
                        }
                        return;
                    }
                    showEmptyState(false);

                    // mediaList is the response's own list; the merge below adds into it and then
                    // copies it into albumList.
                    List<QueryAlbumListResp.AlbumList> mediaList = albumListResp.getData();
                    int size = 0;
                    for (int i = 0; i < mediaList.size(); i++) {
                        size += albumListResp.getData().size();
                    }

                    // Page 1 replaces everything; in edit mode the count bar is also reset to
                    // zero.
                    if (page == 1) {//第一页
                        albumList.clear();
                        albumList.addAll(mediaList);
                        if (editing) updateSelectedNum(0);
                    } else {//下一页
                        // A later page goes in front of what is loaded, and albumList is non-empty
                        // here because page only rises above 1 after it was non-empty. When the
                        // loaded first group and the new page's last group share a dateTime, the
                        // two become one group. Example: loaded [D3(a), D2] and new [D5, D3(b)]
                        // give [D5, D3(b, a), D2].
                        if (albumList.get(0).getDateTime().equals(mediaList.get(mediaList.size() - 1).getDateTime())) {
                            mediaList.get(mediaList.size() - 1).getAlbumList().addAll(albumList.get(0).getAlbumList());
                            // The old first group is dropped because its items now sit in the
                            // joined group.
                            albumList.remove(0);
                            mediaList.addAll(albumList);
                            albumList.clear();
                            albumList.addAll(mediaList);
                        } else {
                            mediaList.addAll(albumList);
                            albumList.clear();
                            albumList.addAll(mediaList);
                        }
                    }

                    photoAdapter.notifyDataSetChanged();
                    if (getActivity() instanceof MonitorActivity) {
                        ((MonitorActivity) getActivity()).setRightEnable(photoAdapter.isHavePhoto());
                    }
                } else {
                    // A failed request undoes the page rise so the next pull tries the same page
                    // again; page 1 stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    if (getActivity() instanceof MonitorActivity) {
                        ((MonitorActivity) getActivity()).setRightEnable(photoAdapter.isHavePhoto());
                    }
                }
                break;
            case MonitorContanst.TASK_ID_DELETE_ALBUMLIST:
                // The loading view is hidden first, whichever way the delete went.
                hideLoadingView();
                SuningLog.d("==encoderRegistration result:" + result.getErrorCode());
                if (result.isSuccess()) {//删除成功
                    // On success the adapter removes the deleted items, the count resets, and
                    // editingPhoto flips edit mode, which leaves it when the delete came from edit
                    // mode; the activity's right text goes back to the edit label.
                    photoAdapter.deleteMediaSuccess();
                    updateSelectedNum(0);
                    editingPhoto();
                    if (getActivity() instanceof MonitorActivity) {
                        ((MonitorActivity) getActivity()).setRightText("编辑");
                        ((MonitorActivity) getActivity()).setRightEnable(photoAdapter.isHavePhoto());
                    }
                } else {
                    ToastUtil.showMessage("删除失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reloads from page 1.
            page = 1;
            queryAlbumList();
        }
    }

    //edit
    public boolean editingPhoto() {
        // Flips edit mode and returns the new value; the adapter calls are skipped while no
        // adapter exists.
        editing = !editing;
        if (photoAdapter != null) photoAdapter.setEditing(editing);
        // Leaving edit mode clears the adapter's selection and resets the count bar; entering it
        // only shows editLayout.
        if (!editing) {
            if (photoAdapter != null) photoAdapter.clearSelectedIds();
            updateSelectedNum(0);
        }
        editLayout.setVisibility(editing ? View.VISIBLE : View.GONE);
        return editing;
    }

    private void queryAlbumList() {
        // Asks for the current page with 20 entries per page; the answer comes back through
        // onNetResult under TASK_ID_QUERY_ALBUMLIST.
        QueryAlbumListTask cameraInfoTask = new QueryAlbumListTask(storeCode, page, 20);
        cameraInfoTask.setId(MonitorContanst.TASK_ID_QUERY_ALBUMLIST);
        cameraInfoTask.setLoadingType(1);
        executeNetTask(cameraInfoTask);
    }

    /**
     * There is no error view here; only the empty layout and the grid swap.
     */
    private void showEmptyState(boolean show) {
        emptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        photoRecycler.setVisibility(show ? View.GONE : View.VISIBLE);
    }


    private MonitorPhotoAdapter.OnSelectNumListener selectNumListener = new MonitorPhotoAdapter.OnSelectNumListener() {
        @Override
        public void onSelectNum(int selectedNum) {
            // The adapter reports each selection change here, keeping the count bar and delete
            // button in step.
            updateSelectedNum(selectedNum);
        }
    };

    private void updateSelectedNum(int selectedNum) {
        // The delete button is enabled only with at least one selection; zero shows the
        // not-selected text and a grey button.
        deleteButton.setEnabled(selectedNum > 0);
        if (selectedNum > 0) {
            String selectedNumStr = "已选择" + selectedNum + "项";
            SpannableString spannableString = new SpannableString(selectedNumStr);
            // The span covers every digit after the three-character prefix. For "已选择12项" the
            // "12" is coloured.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#002A00")), 3, 3 + String.valueOf(selectedNum).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            selectedNumText.setText(spannableString);
            deleteButton.setBackgroundColor(Color.parseColor("#FF6600"));//已选择
        } else {
            selectedNumText.setText("未选择");
            deleteButton.setBackgroundColor(Color.parseColor("#cccccc"));//未选择
        }
    }

    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Asks for confirmation showing the adapter's selected count; only the confirm button
            // sends the delete, passing the adapter's selected ids.
            displayDialog(null, "确定要删除这" + photoAdapter.getSelectCount() + "项内容吗？", true,
                    "取消", null, "#444444",
                    "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteMedia(photoAdapter.getSelectedIds());
                        }
                    }, "#3377FF");
        }
    };

    private void deleteMedia(String contentId) {
        // contentId is the single string of selected ids from the adapter; the result comes back
        // under TASK_ID_DELETE_ALBUMLIST.
        DeleteMediaTask deleteMediaTask = new DeleteMediaTask(storeCode, contentId);
        deleteMediaTask.setId(MonitorContanst.TASK_ID_DELETE_ALBUMLIST);
        deleteMediaTask.setLoadingType(1);
        executeNetTask(deleteMediaTask);
    }
}
