/*
 * Shows the recommended payment channels from the hosting activity's "recommendInfo" intent extra
 * as a list and lets the user pick one. Data is read in onCreate, views are found and the title
 * bar is set up in onCreateView, and the adapter and click listener are attached in
 * onActivityCreated. A tap marks that row as the only checked entry. Picking "EPP_CREDITPAYS"
 * opens an installment list fragment. Any other pick writes the selection back into the shared
 * bean and exits the chooser with SUCCESS.
 */
package com.mivaro.mobile.paysdk.pay.pdp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.SNPayChoose;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPDPSecResponseBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPayLabelDetail;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewPayBaseFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;
import com.mivaro.mobile.paysdk.pay.pdp.adapter.PayPdpChannelCheckedAdapter;

import java.util.ArrayList;

/**
 * 推荐渠道选择页面
 */
public class PayPDPSecChooseFragment extends NewPayBaseFragment {

    public static final String TAG = "PayPDPSecChooseFragment";
    private View rootView;
    /**
     * 标题栏
     */
    private SheetPayTitleBar titleBar;
    /**
     * 支付渠道列表
     */
    private ListView channelListView;
    /**
     * 推荐渠道信息
     */
    private PayModesPDPSecResponseBean recommendInfo;
    /**
     * 推荐渠道支付渠道列表适配器
     */
    private PayPdpChannelCheckedAdapter channelAdapter;
    /**
     * 支付渠道列表
     */
    private ArrayList<PayModesPayLabelDetail> payLabelDetails;

    /**
     * 列表点击监听事件
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tapped position indexes payLabelDetails directly, so the adapter's rows must
            // keep the same order as this list.
            LogUtils.d(TAG, "position:" + position + "---listsize:" + payLabelDetails.size());
            selectChannel(position);
            PayModesPayLabelDetail data = payLabelDetails.get(position);
            // Only the credit installment code is handled differently. Every other label code ends
            // the chooser at once.
            if(!"EPP_CREDITPAYS".equals(data.getPayLabelCode())) {
                submitSelection(data);
            } else {
                // 当推荐渠道选择信用卡分期
                Bundle bundle = new Bundle();
                // The installment details of the tapped item are handed to the next fragment as
                // arguments, and it is pushed with animation onto the sheet activity.
                bundle.putParcelableArrayList("installmentDetails", data.getInstallmentDetails());
                Fragment listFragment = new PayPDPRxfListFragment();
                listFragment.setArguments(bundle);
                baseSheetActivity.addFragmentWithAnim(listFragment, PayPDPRxfListFragment.class.getSimpleName() , true);
            }
        }
    };

    /**
     * 选取结果提交
     */
    private void submitSelection(PayModesPayLabelDetail submitData) {
        // The bean that came in is updated in place: it gets the chosen item's main label info and
        // the list with its updated DefaultChecked flags. It is then handed to the SNPayChoose
        // singleton before the chooser exits with SUCCESS.
        recommendInfo.setMainPayLabelInfo(submitData.getMainPayLabelInfo());
        recommendInfo.setPayLabelDetails(payLabelDetails);
        SNPayChoose.getInstance().setPayModesPDPSecResponseBean(recommendInfo);
        SDKUtils.exitChooseSDK(SNPay.SDKResult.SUCCESS);
    }

    /**
     * 选中渠道
     *
     * @param position 位置
     */
    private void selectChannel(int position) {
        //防止重复点击，每个use只有一个DefaultChecked为1
        if ("1".equals(payLabelDetails.get(position).getDefaultChecked())) {
            // Tapping the row that is already checked skips the list update, but onItemClick still
            // goes on to submit or open the installment list.
            return;
        }
        // For example, with three items where item 0 is "1", tapping item 2 sets item 0 to "0",
        // then item 2 to "1", then refreshes the rows.
        for(int index = 0; index < payLabelDetails.size(); index++) {
            if("1".equals(payLabelDetails.get(index).getDefaultChecked())){
                payLabelDetails.get(index).setDefaultChecked("0");
            }
        }
        payLabelDetails.get(position).setDefaultChecked("1");
        channelAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        titleBar.initTitleBar(R.string.paysdk_pay_select, 1, 1001);
        titleBar.initTitleRight(R.drawable.paysdk2_close);
        titleBar.setBackTransparent();
        titleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
            @Override
            public void onTitleBarClickListener(int action) {
                // Only action 1 from the title bar is handled here. It leaves the chooser with
                // ABORT.
                if (action == 1) {
                    SDKUtils.exitChooseSDK(SNPay.SDKResult.ABORT);
                }
            }
        });
    }

    /**
     * 初始化View
     */
    private void initView() {
        titleBar = (SheetPayTitleBar) getView(rootView, R.id.sheet_pay_channel_titlebar);
        channelListView = (ListView) getView(rootView, R.id.sheet_pay_recommend_channel_listView);
    }

    /**
     * 准备动作
     */
    private void prepare() {
        // When the extra is absent, payLabelDetails and channelAdapter stay null.
        recommendInfo = getActivity().getIntent().getParcelableExtra("recommendInfo");
        if (recommendInfo != null) {
            payLabelDetails = recommendInfo.getPayLabelDetails();
            channelAdapter = new PayPdpChannelCheckedAdapter(baseSheetActivity);
            channelAdapter.addAll(payLabelDetails);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This step relies on onCreate and onCreateView having already filled channelAdapter and
        // channelListView.
        channelListView.setAdapter(channelAdapter);
        channelListView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sheet_recommend_pay_channel, null);
        interceptViewClickListener(rootView);
        initView();
        initData();
        return rootView;
    }
}
