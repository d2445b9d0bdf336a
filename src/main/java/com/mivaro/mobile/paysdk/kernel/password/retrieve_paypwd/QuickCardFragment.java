/*
 * Asks for a bound bank card number so the user can recover the payment password, and lists the
 * cards passed in the arguments. onCreate reads the arguments and creates showChannelList before
 * onCreateView runs initView, which fills the list through bankInfoShow. initData then builds the
 * network helper the Next button uses, and wires QuickCardNoListener to it. The watcher enables
 * Next only for a plausible card length, and a click sends the card number and order id to be
 * checked. A "0000" reply moves on to RetrievePwdSMSFragment; any other reply shows the server
 * message as a toast.
 */
package com.mivaro.mobile.paysdk.kernel.password.retrieve_paypwd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.base.BaseActivity;
import com.mivaro.mobile.paysdk.kernel.base.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.password.manager.RetrievePayPwdNetDataHelper;
import com.mivaro.mobile.paysdk.kernel.password.model.CardBinItemInfo;
import com.mivaro.mobile.paysdk.kernel.password.model.FindPayPwdMethodBean;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.EditTextUtils;
import com.mivaro.mobile.paysdk.kernel.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.view.CommEdit;
import com.mivaro.mobile.paysdk.kernel.view.ProgressView;

import java.util.ArrayList;

// 快捷卡号
public class QuickCardFragment extends BaseFragment {
    private EditText mQuickCardEdit;
    private String mQuickCardNo;
    private Button mNextBtn;

    /**
     * Created in initData and cancelled in onDestroyView; Next clicks rely on it already existing.
     */
    private RetrievePayPwdNetDataHelper mdataHelper;
    protected Bundle mBundle;
    private String mFindType;
    private String mPayOrderId;

    protected BaseActivity mBaseActivity;
    private RetrieveBankAdapter bankAdapter;

    /**
     * Full card list from the "cardList" argument; the footer click reads it again to append
     * everything past the first three.
     */
    ArrayList<CardBinItemInfo> arrayList;
    /**
     * Only the cards currently handed to the adapter: the first three, or all of them after the
     * footer is tapped.
     */
    private ArrayList<CardBinItemInfo> showChannelList;
    private ListView bankListView;
    private String[] merchantOrderIds;

    /**
     * The order matters: initView needs mBundle and showChannelList from onCreate, and initData
     * must run before the user can press Next.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setView(inflater, getLayoutId());
        interceptViewClickListener(view);// 防止透明点击
        mBaseActivity = (BaseActivity) getActivity();
        initView(view);
        initListener();
        initData();
        return view;
    }

    /**
     * Clears and rebuilds the visible list with a fresh adapter each time the view is created, so
     * entries do not pile up.
     */
    private void bankInfoShow() {
        // showBankList用于显示的列表，先清空，获取指定数量的list传入adapter
        showChannelList.clear();
        bankAdapter = new RetrieveBankAdapter(getActivity());
        // 设置数据集
        initBankList();
        bankAdapter.addAll(showChannelList);
        // 设置适配器
        bankListView.setAdapter(bankAdapter);
    }

    /**
     * With more than three cards, only three are shown and a "more" footer is added; for example,
     * 5 cards show 3, and a tap on the footer appends cards 4 and 5 and removes the footer. If
     * "cardList" is missing, the list stays empty.
     */
    private void initBankList() {
        if (mBundle.getSerializable("cardList") != null) {
            arrayList = (ArrayList<CardBinItemInfo>) mBundle.getSerializable("cardList");

            // 底部的“更多”视图
            final View footView = getActivity().getLayoutInflater().inflate(R.layout.paysdk2_bank_bottom, null);
            if (arrayList.size() > 3) {
                showChannelList.addAll(arrayList.subList(0, 3));
                // Adds the footer only if the ListView has none yet, so it is never added twice.
                if (bankListView.getFooterViewsCount() == 0) {
                    bankAdapter.setFootViewTag(true);
                    bankListView.addFooterView(footView, null, true);
                    bankListView.setFooterDividersEnabled(false);
                }
            } else {
                showChannelList.addAll(arrayList);
            }
            // The listener is set even with three or fewer cards, but that footer is never
            // attached, so the subList(3, …) call cannot run on a short list.
            footView.setOnClickListener(new View.OnClickListener() {
                // 点击后将已查询列表中剩余的数据全部添加进入列表
                @Override
                public void onClick(View v) {
                    showChannelList.addAll(arrayList.subList(3, arrayList.size()));
                    bankAdapter.clearList();
                    bankAdapter.setFootViewTag(false);
                    bankAdapter.addAll(showChannelList);
                    bankAdapter.notifyDataSetChanged();
                    bankListView.setFooterDividersEnabled(false);
                    bankListView.removeFooterView(footView);
                }
            });
        }
    }

    private View setView(LayoutInflater inflater, int layout) {
        return inflater.inflate(layout, null, true);
    }

    protected int getLayoutId() {
        return R.layout.pay_kernel_logon_pwd_find_verify_id_num;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every argument read here and in initData comes from this bundle, which the activity
        // fills before adding the fragment.
        mBundle = getArguments();
        mPayOrderId = mBundle.getString("payOrderId");
        merchantOrderIds = mBundle.getStringArray("merchantOrderIds");

        showChannelList = new ArrayList<>();
    }

    protected void initData() {
        mFindType = mBundle.getString("findType");
        mdataHelper = new RetrievePayPwdNetDataHelper();
        mdataHelper.setQuickCardNoCheckListener(new QuickCardNoListener());
        mdataHelper.setMerchantOrderIds(merchantOrderIds);
    }

    protected void initListener() {
        // Groups the typed digits every 4 characters, so every later read of the text strips
        // spaces before use.
        EditTextUtils.setEditTextAddSpace(mQuickCardEdit, 4);
        mQuickCardEdit.addTextChangedListener(mTextWatcher);
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a loading indicator and hides the keyboard, then sends the check.
                // QuickCardNoListener.onUpdate dismisses the indicator.
                mQuickCardNo = mQuickCardEdit.getText().toString().trim().replaceAll(" ", "");
                ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
                FunctionUtils.hideSoftInputFromWindow(getActivity());
                mdataHelper.sendQuickCardNoCheck(mQuickCardNo, mPayOrderId);
            }
        });
    }

    protected void initView(View view) {
        TextView title = view.findViewById(R.id.paysdk_comm_subtitle_account_content);
        title.setText("请输入已绑定的银行卡号找回密码");

        CommEdit mSimpleInput = (CommEdit) view.findViewById(R.id.paysdk_find_IDCard_no);
        // Allows 23 characters in the field, matching the upper bound checked in afterTextChanged.
        mSimpleInput.setInputMaxlenth(23);
        mQuickCardEdit = mSimpleInput.getEditText();
        mQuickCardEdit.setHint("请输入银行卡号");

        mNextBtn = view.findViewById(R.id.paysdk_next_btn);
        // Stays disabled until the watcher sees a valid card length.
        mNextBtn.setEnabled(false);
        mNextBtn.setTextColor(ResUtil.getColor(R.color.paysdk_colorWhite));

        bankListView = view.findViewById(R.id.sdk2_bank_listView);
        bankInfoShow();
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enables Next for 14 to 23 digits once spaces are removed; for example, "6222 0212
            // 3456 7890" becomes 16 digits and enables it, while 13 digits do not.
            mQuickCardNo = mQuickCardEdit.getText().toString().trim().replaceAll(" ", "");
            if (mQuickCardNo != null && mQuickCardNo.length() > 13 && mQuickCardNo.length() < 24) {
                mNextBtn.setEnabled(true);
            } else {
                mNextBtn.setEnabled(false);
            }
        }
    };

    @Override
    public void onDestroyView() {
        if (mdataHelper != null) {
            // Drops in-flight checks so a late reply does not act on a view that is gone.
            mdataHelper.cancelPendingRequests();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Records the page-leave statistic under the same label that onResume uses.
        StatisticUtil.onPause(getActivity(), ResUtil.getString(R.string.sdk_static_pay_findpwd_card), "QuickCardFragment");
        super.onPause();
    }

    @Override
    public void onResume() {
        StatisticUtil.onResume(getActivity(), ResUtil.getString(R.string.sdk_static_pay_findpwd_card));
        super.onResume();
    }

    /**
     * Receives the card check result from the helper and either advances to the SMS step or
     * reports the error.
     */
    class QuickCardNoListener implements NetDataListener<FindPayPwdMethodBean> {
        @Override
        public void onUpdate(FindPayPwdMethodBean result) {
            // 关闭加载中的进度条
            ProgressView.getInstance().dismissProgress();
            if (ActivityUtil.isFragmentDestory(getActivity(), QuickCardFragment.this)) {
                return;
            }
            if ("0000".equals(result.getResponseCode())) {
                Bundle bundle = new Bundle();
                // Carries forward the card number, find type, order id and the server's SMS
                // details; "method" is "quickCard" here, unlike the activity's "direct" path.
                bundle.putString("quickCardNo", mQuickCardEdit.getText().toString().trim().replaceAll(" ", ""));
                bundle.putString("method", "quickCard");
                bundle.putString("findType", mFindType);
                bundle.putString("payOrderId", mPayOrderId);
                bundle.putBoolean("isSendSMS", result.getIsSendSMS());
                bundle.putString("hidePhone", result.getHidePhone());
                bundle.putString("smsValidateType", result.getSmsValidateType());
                RetrievePwdSMSFragment fragment = new RetrievePwdSMSFragment();
                fragment.setArguments(bundle);
                ((BaseActivity) getActivity()).addFragment(fragment, true);
            } else if(!TextUtils.isEmpty(result.getResponseMsg())){
                ToastUtil.showMessage(result.getResponseMsg());
            }
        }
    }
}
