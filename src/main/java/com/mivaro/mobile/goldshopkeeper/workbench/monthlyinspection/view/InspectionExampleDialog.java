package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.SuningDialogFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter.InspectionExampleAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionExampleImagesBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.task.GetInspectionExampleImagesTask;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查范例：loads the example pictures of the inspection item given as "inspectionDetailId" and
 * shows them in a grid; a tap opens the picture browser (page 3100) at that picture.
 */
public class InspectionExampleDialog extends SuningDialogFragment {

    private InspectionExampleAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_inspection_example, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridView gridView = view.findViewById(R.id.gv_example_images);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        adapter = new InspectionExampleAdapter(getContext(), position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("selectedIndex", position);
            bundle.putStringArrayList("urls", new ArrayList<>(adapter.getModelList()));
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "3100", bundle);
        });
        gridView.setAdapter(adapter);
        loadImages(getArguments() == null ? "" : getArguments().getString("inspectionDetailId"));
    }

    private void loadImages(String inspectionDetailId) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("inspectionDetailId", inspectionDetailId));
        GetInspectionExampleImagesTask task = new GetInspectionExampleImagesTask();
        task.setParams(params);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (!isAdded()) {
                    return;
                }
                if (result.isSuccess() && result.getData() instanceof InspectionExampleImagesBean) {
                    InspectionExampleImagesBean bean = (InspectionExampleImagesBean) result.getData();
                    if (bean.getData() != null && !bean.getData().isEmpty()) {
                        adapter.getModelList().clear();
                        adapter.getModelList().addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    ToastUtil.showMessage(bean.getMsg());
                    return;
                }
                ToastUtil.showMessage(result.getErrorMessage());
            }
        });
        task.execute();
    }

    @Override
    public String getName() {
        return "InspectionExampleDialog";
    }
}
