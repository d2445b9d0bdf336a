/*
 * Waiting screen shown while the bank app handles adding a card. Its continue button logs a click
 * event and notifies the abort listener set by setAppAddCardWaitingAbortListener. It then calls
 * the host activity's back handling to leave the screen. On success, the manager removes the
 * fragment by its tag instead. Page show and hide statistics are reported in onResume and onPause.
 */
package com.mivaro.mobile.paysdk.pay.qpayfirst.appaddcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * @description  APP等待银行APP回调页
 */
public class QPayQuickAppAddCardWaitingFragment extends BaseFragment {
    /**
     * Used as the fragment tag both when the manager adds this fragment and when it looks it up.
     */
    public static final String TAG = "QPayQuickAppAddCardWaitingFragment";
    private ImageView appAddCardMark;
    private TextView appAddCardTips;
    private Button appAddCardContinue;
    /**
     * Set only through the setter and not kept in saved state, so a recreated fragment has none
     * and its button only logs and goes back.
     */
    private AppAddCardWaitingAbortListener appAddCardWaitingAbortListener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paysdk_fragment_app_addcard_waiting, container, false);

        interceptViewClickListener(view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        appAddCardMark = (ImageView) view.findViewById(R.id.app_addcard_mark);
        appAddCardTips = (TextView) view.findViewById(R.id.app_addcard_tips);
        appAddCardContinue = (Button) view.findViewById(R.id.app_addcard_continue);
        appAddCardContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e(TAG, "appAddCardWaitingAbortListener:appAddCardContinue---appAddCardWaitingAbortListener:" + appAddCardWaitingAbortListener);
                // Reported as the non-success click element.
                SnStatisticUtils.setClickEvent(getFailClickMap(false));
                if(appAddCardWaitingAbortListener != null){
                    // The abort goes out before the back press, so the manager clears its listener
                    // before this screen closes.
                    appAddCardWaitingAbortListener.onAppAddCardWaitingAbort();
                }
                // getActivity() is used without a check, which relies on the click arriving while
                // the fragment is attached.
                getActivity().onBackPressed();
            }
        });
    }

    public void setAppAddCardWaitingAbortListener(AppAddCardWaitingAbortListener appAddCardWaitingAbortListener) {
        this.appAddCardWaitingAbortListener = appAddCardWaitingAbortListener;
    }

    public interface AppAddCardWaitingAbortListener{
        /**
         * APP中止添加银行卡
         */
        public void onAppAddCardWaitingAbort();
    }

    /**
     * 返回fragment中，埋点返回事件参数封装
     * @return
     */
    private Map<String, String> getFragmentShowStatisticsData() {
        Map<String, String> statisticAppFragmentData = new HashMap<>();
        statisticAppFragmentData.put("pageid", "JR010101004100090004");
        statisticAppFragmentData.put("pageName", "SDK收银台-添卡-等待页");
        return statisticAppFragmentData;
    }

    /**
     * The flag picks which element id is sent; this fragment only ever passes false.
     */
    private Map<String, String> getFailClickMap(boolean isSuccess) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageid", "JR010101003100090008");//Page ID
        map.put("modid", "div20200211175702353");//模块 ID
        if(isSuccess){
            map.put("eleid", "pit20200211175806249");//元素 ID
        }else{
            map.put("eleid", "pit20200211175835392");//元素 ID
        }
        return map;
    }
    @Override
    public void onResume() {
        super.onResume();
        SnStatisticUtils.onResume(this, getFragmentShowStatisticsData());
    }

    @Override
    public void onPause() {
        SnStatisticUtils.onPause(this, getFragmentShowStatisticsData());
        super.onPause();
    }
}
