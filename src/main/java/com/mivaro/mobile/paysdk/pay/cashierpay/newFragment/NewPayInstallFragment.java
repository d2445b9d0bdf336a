/*
 * Shows the installment plans for the chosen pay channel; when one is tapped, it writes that plan
 * into the channel and opens NewPayFragment. onCreate reads the order bean, the plan list, the
 * preselected index and the channel index from the arguments, then builds the adapter.
 * onCreateView sets up the title bar, the optional disclaimer footer and the list. A tap copies
 * the plan's fields into the channel object inside cashierResponseInfoBean, empties the back stack
 * and replaces this screen with NewPayFragment carrying that bean, and page statistics are
 * reported on each resume and pause.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.adapter.SdkInstallmentAdapter;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.PayChannelInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.creditpay.InstallmentItem;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewPayInstallFragment extends NewPayBaseFragment {

    private View rootView;

    private ListView installListView;
    private SdkInstallmentAdapter mInstallmentAdapter;
    private SheetPayTitleBar installTitleBar;

    /**
     * List position n maps to mInstallmentItems.get(n); a position equal to the list's size is the
     * disclaimer footer.
     */
    private ArrayList<InstallmentItem> mInstallmentItems;
    private ArrayList<String> instalmentPeriods;
    private CashierResponseInfoBean cashierResponseInfoBean;
    private int checkedModel;
    /**
     * Starts as the "index" argument and is overwritten with the tapped position.
     */
    private int index;
    /**
     * Stays false unless the "hasVerifyPwd" argument is present, and is passed unchanged to
     * NewPayFragment.
     */
    private boolean hasVerifyPwd;
    private PayChannelInfoBean mCurrentPayChannel;
    private String disclaimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read here, after onAttach has set baseSheetActivity, which the adapter
        // built by initInstallData needs.
        prepare(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sheet_pay_install, null);
        interceptViewClickListener(rootView);
        initView();
        return rootView;
    }

    private void initView() {
        installTitleBar = getView(rootView, R.id.sheet_pay_install_titlebar);
        installListView = getView(rootView, R.id.sheet_pay_install_listView);
         installListView = getView(rootView, R.id.sheet_pay_install_listView);

          installTitleBar.initTitleBar(R.string.paysdk2_installment_title, R.drawable.paysdk2_back, 1001);
          installTitleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {
              @Override
              public void onTitleBarClickListener(int flag) {
                  // Only flag 0 is handled, popping back to the previous screen; other flags are
                  // ignored.
                  switch (flag) {
                      case 0:
                          getFragmentManager().popBackStack();
                          break;

                  }
              }
          });
          showInstall();
    }


    /**
     * Builds a new map on each call from fixed page values and the localized page name, so
     * onResume and onPause send the same data.
     */
    private Map<String, String> getFragmentShowStatisticsData() {
        Map<String, String> channelNamePage = new HashMap<>();
        channelNamePage.put("pageid", "JR01010100310009001D");
        channelNamePage.put("pageName",ResUtil.getString(R.string.sdk_static_pay_rxf));
        channelNamePage.put("cashier","01");
        channelNamePage.put("orderType", "00");
        return channelNamePage;
    }

    private void prepare(Bundle bundle) {
        // Expects "cashierBean", "installment", "index" and "checkedModel", and the bean must hold
        // a channel at index checkedModel; "hasVerifyPwd" and "disclaimer" are optional.
        cashierResponseInfoBean = bundle.getParcelable("cashierBean");
        mInstallmentItems = bundle.getParcelableArrayList("installment");
        index = bundle.getInt("index");
        checkedModel = bundle.getInt("checkedModel");
        mCurrentPayChannel = cashierResponseInfoBean.getPayModeStamp().get(checkedModel);
        if(bundle.containsKey("hasVerifyPwd")){
            // getArguments() is the same bundle onCreate passed in as bundle.
            hasVerifyPwd = getArguments().getBoolean("hasVerifyPwd",false);
        }
        if(bundle.containsKey("disclaimer")) disclaimer = bundle.getString("disclaimer");
        initInstallData();

    }

    private void initInstallData() {
        // The adapter's boolean is true only for the "EPP_CREDITPAYMENT" channel; both branches
        // pass the same plans, index and installment name.
        if ("EPP_CREDITPAYMENT".equals(mCurrentPayChannel.getPayTypeCode())) {
            mInstallmentAdapter = new SdkInstallmentAdapter(baseSheetActivity, true, mInstallmentItems, index, mCurrentPayChannel.getInstallmentsName());
        } else {
            mInstallmentAdapter = new SdkInstallmentAdapter(baseSheetActivity, false, mInstallmentItems, index, mCurrentPayChannel.getInstallmentsName());
        }

    }

    private void showInstall() {
        // The footer is added before setAdapter, which older ListView versions require; with no
        // disclaimer, the list has no footer. Footer dividers are off, so the footer's own 0.5 dp
        // line is the separator.
        if (!TextUtils.isEmpty(disclaimer)) {
            installListView.setFooterDividersEnabled(false);
            addFooterView();
        }
        installListView.setAdapter(mInstallmentAdapter);
        installListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the footer arrives with position equal to the size (with 3 plans the
                // footer is position 3) and is ignored; without a footer this never matches.
                if (position == mInstallmentItems.size()) {
                    return;
                }
                index = position;
                // Highlights the tapped row, then passes the plan's rate to popInstallMentFragment
                // with an empty auth code.
                mInstallmentAdapter.updateSelectedItem(position);
                String rate = mInstallmentItems.get(index).getRate();
                popInstallMentFragment(index, "", rate);
            }
        });

    }


    private void addFooterView() {
        // The footer is a vertical container holding a full-width 0.5 dp gray line and the
        // disclaimer text at 12 sp, with margins of 14, 10, 20 and 14 dp on the left, top, right
        // and bottom.
        LinearLayout disClaimerLinearLayout = new LinearLayout(getContext());
        disClaimerLinearLayout.setOrientation(LinearLayout.VERTICAL);
        View view = new View(getContext());
        view.setBackgroundColor(getActivity().getResources().getColor(R.color.paysdk_color_DCDCDC));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtil.dip2px(getContext(), 0.5f)));
        disClaimerLinearLayout.addView(view);
        int startMargin = ResUtil.dip2px(getContext(), 14f);
        int topMargin = ResUtil.dip2px(getContext(), 10);
        int endMargin = ResUtil.dip2px(getContext(), 20f);
        int bottomMargin = ResUtil.dip2px(getContext(), 14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(startMargin, topMargin, endMargin, bottomMargin);
        TextView disClaimerTextView = new TextView(getContext());
        disClaimerTextView.setText(disclaimer);
        disClaimerTextView.setTextColor(ResUtil.getColor(R.color.paysdk_color_little_gray));
        disClaimerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        disClaimerTextView.setLayoutParams(lp);
        disClaimerLinearLayout.addView(disClaimerTextView);
        installListView.addFooterView(disClaimerLinearLayout);
    }

    private void popInstallMentFragment(int index, String authCode, String rate) {

        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack entry, at
        // once, before NewPayFragment replaces this screen.
        if (baseSheetActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            baseSheetActivity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        Bundle bundle = new Bundle();
        // The same index as the checkedModel field, read again from the arguments.
        int checkedModel = getArguments().getInt("checkedModel");
        PayChannelInfoBean currentChannel = cashierResponseInfoBean.getPayModeStamp().get(checkedModel);
        // Writes the plan into the channel object held in cashierResponseInfoBean's list, and that
        // bean is what the new bundle carries.
        currentChannel.setAuthCode(authCode);
        currentChannel.setRate(rate);
        currentChannel.setRxfTag("1");
        currentChannel.setRxfPayMoney(mInstallmentItems.get(index).getFinalPayAmount());
        currentChannel.setInstallments(mInstallmentItems.get(index).getInstalments());
        // The pay type, rcs and provider codes replace the channel's values only when the plan
        // gives a non-empty one; otherwise the channel keeps its own.
        if(!TextUtils.isEmpty(mInstallmentItems.get(index).getPayTypeCode())){
            currentChannel.setPayTypeCode(mInstallmentItems.get(index).getPayTypeCode());
        }
        if(!TextUtils.isEmpty(mInstallmentItems.get(index).getRcsCode())){
            currentChannel.setRcsCode(mInstallmentItems.get(index).getRcsCode());
        }
        if(!TextUtils.isEmpty(mInstallmentItems.get(index).getProviderCode())){
            currentChannel.setProviderCode(mInstallmentItems.get(index).getProviderCode());
        }
        // The sign type flag is copied only when the plan has one and the channel has a
        // getQpayStamp() object to hold it.
        if(!TextUtils.isEmpty(mInstallmentItems.get(index).getSignTypeFlag()) && currentChannel.getQpayStamp() != null){
            currentChannel.getQpayStamp().setSignTypeFlag(mInstallmentItems.get(index).getSignTypeFlag());
        }
        // Protocol info, promotion and the whole plan are set unconditionally, null included; the
        // promotion goes into both setRxfPromotion and setPromotion.
        currentChannel.setProtocolInfo(mInstallmentItems.get(index).getProtocolInfo());
        currentChannel.setSupportInstallments(true);
        currentChannel.setRxfPromotion(mInstallmentItems.get(index).getPromotion());
        currentChannel.setPromotion(mInstallmentItems.get(index).getPromotion());
        currentChannel.setInstallmentInfo(mInstallmentItems.get(index));
        bundle.putInt("checkedModel", checkedModel);
        bundle.putParcelable("cashierBean", cashierResponseInfoBean);
        bundle.putBoolean("hasVerifyPwd", hasVerifyPwd);

        NewPayFragment fragment = new NewPayFragment();
        fragment.setArguments(bundle);

        baseSheetActivity.replaceFragmentBackAnim(fragment, NewPayFragment.class.getSimpleName(),false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the same page data on pause as onResume does on resume.
        SnStatisticUtils.onPause(this,getFragmentShowStatisticsData());
    }

    @Override
    public void onResume() {
        super.onResume();
        SnStatisticUtils.onResume(this,getFragmentShowStatisticsData());
    }

}
