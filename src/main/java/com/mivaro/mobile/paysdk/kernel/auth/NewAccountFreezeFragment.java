/*
 * Renders the completion prompt as five string resources joined into one HTML-coloured text. A
 * button logs a click and asks SNNewAccountFreezeManager to start unfreezing. When the isPre
 * argument is false a cancel link also shows; it logs its own click, finishes the manager with
 * SUCCESS and closes the activity. Page-view statistics are reported on each resume and pause
 * using the same page data.
 */
package com.mivaro.mobile.paysdk.kernel.auth;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.SNNewAccountFreezeManager;
import com.mivaro.mobile.paysdk.kernel.base.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc: 反洗钱补全信息
 * NewAccountFreezeFragment
 */
public class NewAccountFreezeFragment extends BaseFragment {
    private ImageView mImageView;
    private TextView mTextView;
    private Button mButton;
    private TextView mTVCancel;
    private boolean isPre;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_kernel_fragment_new_account_freeze, null);
        Bundle bundle = getArguments();
        // NewAccountFreezeActivity sets these arguments from its extras or its saved state before
        // adding this fragment.
        isPre = bundle.getBoolean("isPre", false);
        initView(view);

        return view;
    }

    private void initView(View view) {
        mImageView = (ImageView) view.findViewById(R.id.paysdk_new_account_freeze_image);
        mTextView = (TextView) view.findViewById(R.id.paysdk_new_account_freeze_trips);

        String tips1 = ResUtil.getString(R.string.paysdk_kernel_new_account_freeze_trips1);

        String tips2 = ResUtil.getString(R.string.paysdk_kernel_new_account_freeze_trips2);

        String tips3 = ResUtil.getString(R.string.paysdk_kernel_new_account_freeze_trips3);

        String tips4 = ResUtil.getString(R.string.paysdk_kernel_new_account_freeze_trips4);

        String tips5 = ResUtil.getString(R.string.paysdk_kernel_new_account_freeze_trips5);

        // Html.fromHtml turns the font tags into colour spans, so the second part shows darker and
        // the fourth in a distinct colour. Any markup characters inside the resource strings are
        // parsed as HTML as well.
        mTextView.setText(Html.fromHtml("<font color=\"#666666\">" + tips1 + "</font>"
                + "<font color=\"#151515\">" + tips2 + "</font>"
                + "<font color=\"#666666\">" + tips3 + "</font>"
                + "<font color=\"#007BF8\">" + tips4 + "</font>"
                + "<font color=\"#666666\">" + tips5 + "</font>"));

        mButton = (Button) view.findViewById(R.id.paysdk_new_account_freeze_button);
        mButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //点击补全埋点
                SnStatisticUtils.setClickEvent(getInfoClickStatisticsData());
                toUnfreeze();
            }

        });
        // When isPre is true the cancel view stays as the layout declares it and gets no listener,
        // while the activity keeps its header back button.
        if (!isPre) {
            mTVCancel = (TextView) view.findViewById(R.id.paysdk_new_account_freeze_cancel);
            mTVCancel.setVisibility(View.VISIBLE);
            mTVCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击关闭埋点
                    SnStatisticUtils.setClickEvent(getCloseClickStatisticsData());
                    exit();
                }
            });
        }
    }



    @Override
    public void onPause() {
        // The statistics pause is reported before super.onPause and the resume after
        // super.onResume, bracketing the fragment's resumed period.
        SnStatisticUtils.onPause(this,getFragmentShowStatisticsData());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        SnStatisticUtils.onResume(this,getFragmentShowStatisticsData());
    }

    //fragment展示时埋点统计
    private Map<String, String> getFragmentShowStatisticsData() {
        Map<String, String> statisticsData = new HashMap<>();
        statisticsData.put("pageid", "JR01010100310009001F");
        statisticsData.put("pageName", "SDK收银台-反洗钱补全信息提示页面");
        return statisticsData;

    }

    //反洗钱补全信息导致账户冻结点击补全按钮时，点击事件统计
    private Map<String, String> getInfoClickStatisticsData() {
        // Each call builds a fresh map from getFragmentShowStatisticsData, so the module and
        // element keys added here never leak into the page-view data.
        Map<String, String> statisticsData = getFragmentShowStatisticsData();
        statisticsData.put("modid", "div20210107120251786");
        statisticsData.put("eleid", "pit20210107120922534");
        return statisticsData;

    }

    //反洗钱补全信息导致账户冻结点击关闭按钮时，点击事件统计
    private Map<String, String> getCloseClickStatisticsData() {
        Map<String, String> statisticsData = getFragmentShowStatisticsData();
        statisticsData.put("modid", "div20210107120251786");
        statisticsData.put("eleid", "pit20210107120940557");
        return statisticsData;

    }


    private void toUnfreeze() {
        SNNewAccountFreezeManager.getInstance().unFreeze(getActivity());
    }

    private void exit() {
        // This gives the same outcome as the activity's back press with an empty back stack:
        // SUCCESS is reported, not a cancel result.
        SNNewAccountFreezeManager.getInstance().finish(KernelConfig.SDKResult.SUCCESS);
        getActivity().finish();
    }
}
