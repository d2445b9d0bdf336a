package com.mivaro.mobile.paysdk.kernel.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

/**
 * 支付内核页面的Fragment基类
 */
public class BaseFragment extends Fragment {

    /**
     * 吃掉落在Fragment空白处的点击，避免点到下层页面
     */
    public void interceptViewClickListener(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("onClick intercepted");
            }
        });
    }

    public void setHeadTitle(String title) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setHeadTitle(title);
        }
    }
}
