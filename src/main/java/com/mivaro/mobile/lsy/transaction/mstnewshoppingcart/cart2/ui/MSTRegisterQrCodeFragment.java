/*
 * Fragment that shows a QR code image fetched from the server, together with a done button whose
 * click handler comes from the caller. newInstance stores the description in the arguments under
 * "forceRegisterFlag" and keeps the listener in a field. onViewCreated finds the views, shows and
 * wires the done button, then starts the request. onResult hides the loading view and loads the
 * returned image into the QR view.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDataStringBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.MSTScanToLoginTask;

import org.json.JSONObject;

public class MSTRegisterQrCodeFragment extends SuningLsyBaseFragment implements SuningNetTask.OnResultListener{
    private ImageView qrCodeView;
    /**
     * Set only through setClickListener, normally by newInstance; it is held in a field and not in
     * the arguments, so only instances made that way have it.
     */
    private View.OnClickListener clickListener;
    private AppCompatTextView registerDoneView;

    private void getData() {
        showLoadingView();
        SuningNetTask<JSONObject> task = new MSTScanToLoginTask();
        // Id 25 lets onResult tell this task's result apart; it must match the check there.
        task.setId(25);
        task.setOnResultListener(this);
        task.execute();
    }

    public static MSTRegisterQrCodeFragment newInstance(String desc, View.OnClickListener listener) {
        MSTRegisterQrCodeFragment fragment = new MSTRegisterQrCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("forceRegisterFlag", desc);
        fragment.setArguments(bundle);
        fragment.setClickListener(listener);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_transaction_register_qr_code, container, false);
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        hideLoadingView();
        // A null result leaves only the loading view hidden, with no message shown.
        if (result == null) {
            return;
        }
        if (task.getId() == 25 && result.getData() instanceof MSTDataStringBean) {
            MSTDataStringBean bean = (MSTDataStringBean)result.getData();

            // A failed reply or one with no data shows the reply's message instead of an image.
            if (!bean.isSuccess() || bean.getData() == null) {
                ToastUtil.showMessage(bean.getMsg());
                return;
            }
            // The image is loaded only while the fragment is attached to an activity.
            if (getActivity() != null) {
                ImageLoaderUtil.getInstance().displayImage(getActivity(), bean.getData(), qrCodeView);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        qrCodeView = view.findViewById(R.id.iv_qr_code);
        registerDoneView = view.findViewById(R.id.register_done);
        registerDoneView.setVisibility(View.VISIBLE);
        registerDoneView.setOnClickListener(clickListener);
        // The request starts last, after qrCodeView is assigned, because onResult writes the image
        // into it.
        getData();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
