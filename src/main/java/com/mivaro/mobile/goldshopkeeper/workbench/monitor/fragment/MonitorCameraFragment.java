/*
 * Shows the store's cameras in a vertical list and opens a live view for a tapped camera.
 * onCreateView builds the list with an empty adapter and reads the store code. Each time the
 * fragment becomes visible, setUserVisibleHint requests camera info for that store under
 * TASK_ID_CAMERA_INFO. onNetResult then leaves exactly one of three views showing: the refreshed
 * list, the no-camera layout, or the error view.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.adapter.CameraRecyclerAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.constant.MonitorContanst;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.view.ErrorView;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.GetCameraInfosResp;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task.GetCameraInfoTask;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.ui.CameraLiveActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

/**
 * @ClassName: MonitorCameraFragment
 * @Description: 摄像头视频
 */

public class MonitorCameraFragment extends SuningLsyBaseFragment {

    private RecyclerView cameraRecycler;
    private CameraRecyclerAdapter cameraAdapter;
    private String storeCode;
    private LinearLayout noCameraLayout;
    private ErrorView errorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_apptools_fragment_monitor_camera, container, false);
        noCameraLayout = (LinearLayout) view.findViewById(R.id.layout_no_camera);
        cameraRecycler = (RecyclerView) view.findViewById(R.id.cameraRV);
        errorView = (ErrorView) view.findViewById(R.id.error_view);

        // Starts with null data; items arrive only through updateData after a successful,
        // non-empty fetch.
        cameraAdapter = new CameraRecyclerAdapter(getActivity(), null);
        cameraAdapter.setCameraItemClick(itemClickListener);
        cameraRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        cameraRecycler.setAdapter(cameraAdapter);

        // Cached for the request; setUserVisibleHint reads it again if it is still empty.
        storeCode = BaseLoginManager.getStoreCode();
        return view;
    }

    /**
     * Tapping a row starts CameraLiveActivity with the camera's local id and name as extras under
     * the keys CAMERA_ID and CAMERA_NAME.
     */
    private CameraItemClick itemClickListener = new CameraItemClick() {
        @Override
        public void onItemClick(GetCameraInfosResp.CameraInfo cameraInfo) {
            Intent intent = new Intent(getActivity(), CameraLiveActivity.class);
            intent.putExtra("CAMERA_ID", cameraInfo.getCameraIdLocal());
            intent.putExtra("CAMERA_NAME", cameraInfo.getCameraName());
            startActivity(intent);
        }
    };

    /**
     * Swaps between the no-camera layout and the list, and hides the error view in both cases, so
     * a later result clears an earlier error.
     */
    private void showEmptyState(boolean show) {
        noCameraLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        cameraRecycler.setVisibility(show ? View.GONE : View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * Shows the error view alone, with a fixed network-error message and no button, so there is no
     * retry from here; the next visibility change sends the request again.
     */
    private void showErrorView() {
        errorView.setStatus(2);
        errorView.setErrorContent("网络连接异常");
        errorView.hideButton();
        errorView.setVisibility(View.VISIBLE);
        noCameraLayout.setVisibility(View.GONE);
        cameraRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The base class sees the result first; a null task or result is then ignored.
        if (task == null || result == null) {
            return;
        }
        // Only the camera-info task is handled; any other id falls to default and changes nothing.
        switch (task.getId()) {
            case MonitorContanst.TASK_ID_CAMERA_INFO:
                //获取摄像头以及通道信息
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GetCameraInfosResp) {
                    GetCameraInfosResp cameraInfosResp = (GetCameraInfosResp) result.getData();
                    SuningLog.d("==cameraInfosResp:" + cameraInfosResp.toString());
                    // A null or empty data list shows the empty layout and leaves the adapter's
                    // previous items in place.
                    if (cameraInfosResp == null || cameraInfosResp.getData() == null
                            || cameraInfosResp.getData().isEmpty()) {
                        showEmptyState(true);
                        return;
                    }
                    // Replaces the adapter's items with the new list and redraws all rows before
                    // the list is made visible.
                    cameraAdapter.updateData(cameraInfosResp.getData());
                    cameraAdapter.notifyDataSetChanged();
                    showEmptyState(false);
                } else {
                    showErrorView();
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
            if (TextUtils.isEmpty(storeCode)) {
                storeCode = BaseLoginManager.getStoreCode();
            }
            // Requests again every time the fragment becomes visible, not only the first time.
            getCameraInfos();
        }
    }

    /**
     * Sends the request with whatever storeCode holds at call time; the answer comes back through
     * onNetResult under TASK_ID_CAMERA_INFO.
     */
    public void getCameraInfos() {
        GetCameraInfoTask cameraInfoTask = new GetCameraInfoTask(storeCode);
        cameraInfoTask.setId(MonitorContanst.TASK_ID_CAMERA_INFO);
        cameraInfoTask.setLoadingType(1);
        executeNetTask(cameraInfoTask);
    }

    /**
     * Callback handed to the adapter through setCameraItemClick, receiving the tapped camera's
     * info.
     */
    public interface CameraItemClick {
        public void onItemClick(GetCameraInfosResp.CameraInfo cameraInfo);
    }
}
