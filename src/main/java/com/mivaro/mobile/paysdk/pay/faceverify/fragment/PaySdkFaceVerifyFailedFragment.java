package com.mivaro.mobile.paysdk.pay.faceverify.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.ValidateFaceElement;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.pay.common.faceverify.PaySdkFaceVerifyManager;

/**
 * 人脸核验未通过：可重新刷脸（用参数里的validateFaceElement重试），或放弃人脸改用其他付款方式
 */
public class PaySdkFaceVerifyFailedFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.paysdk_face_verify_failed_fragment, container, false);
        interceptViewClickListener(root);
        root.findViewById(R.id.paysdk_face_verify_failed_retry).setOnClickListener(this);
        root.findViewById(R.id.paysdk_face_verify_failed_other_way).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        Bundle args = getArguments();
        if (getActivity() == null || args == null) {
            return;
        }
        if (v.getId() == R.id.paysdk_face_verify_failed_retry) {
            ValidateFaceElement element = args.getParcelable("validateFaceElement");
            new PaySdkFaceVerifyManager().retryCallBack(getActivity(), args, element);
        } else if (v.getId() == R.id.paysdk_face_verify_failed_other_way) {
            new PaySdkFaceVerifyManager().failToChangePayAays(getActivity(), args);
        }
    }
}
