package com.mivaro.mobile.goldshopkeeper.workbench.monitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.fragment.MonitorCameraFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.GetCameraInfosResp;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's cameras, one row each with its name; a tap hands the camera to the item click.
 */
public class CameraRecyclerAdapter extends RecyclerView.Adapter<CameraRecyclerAdapter.CameraHolder> {

    private Context context;
    private List<GetCameraInfosResp.CameraInfo> cameras = new ArrayList<>();
    private MonitorCameraFragment.CameraItemClick cameraItemClick;

    public CameraRecyclerAdapter(Context context, List<GetCameraInfosResp.CameraInfo> cameras) {
        this.context = context;
        updateData(cameras);
    }

    public void setCameraItemClick(MonitorCameraFragment.CameraItemClick cameraItemClick) {
        this.cameraItemClick = cameraItemClick;
    }

    /**
     * Replaces the cameras; the caller notifies the change.
     */
    public void updateData(List<GetCameraInfosResp.CameraInfo> cameras) {
        this.cameras.clear();
        if (cameras != null) {
            this.cameras.addAll(cameras);
        }
    }

    @NonNull
    @Override
    public CameraHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CameraHolder(LayoutInflater.from(context).inflate(R.layout.item_monitor_camera, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CameraHolder holder, int position) {
        final GetCameraInfosResp.CameraInfo camera = cameras.get(position);
        holder.nameText.setText(camera.getCameraName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameraItemClick != null) {
                    cameraItemClick.onItemClick(camera);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cameras.size();
    }

    static class CameraHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        CameraHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_camera_name);
        }
    }
}
