/*
 * Bottom sheet dialog that loads bank names for a province and city code and reports the one the
 * user taps. onCreate inflates the layout, initViews wires the close icon and the window layout,
 * and setupAdapter installs the adapter and then starts loadBankList, whose network callback fills
 * the adapter in place. setCode has to be called before the dialog is first shown, because the
 * codes are only read during that load. Selection and close are both forwarded to the
 * OnSelectedListener, and the dialog does not call dismiss on those paths, so the listener's
 * onDismiss is expected to close it.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter.BankListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.BankListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task.QueryDistinctBankTask;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BankListDialog extends Dialog implements View.OnClickListener {
    private OnSelectedListener listener;
    private ListView listView;
    private ImageView closeButton;
    private BankListAdapter adapter;

    /**
     * Sent as provCode and cityCode; they stay empty strings if setCode is not called before
     * onCreate.
     */
    private String provinceCode = "";
    private String cityCode = "";
    /**
     * Copy of the most recently loaded names, replaced together with the adapter's list.
     */
    private List<String> bankNames = new ArrayList<>();

    public BankListDialog(@NonNull Context context) {
        super(context, R.style.customdialog);
    }


    /**
     * Runs QueryDistinctBankTask with the two codes. On success with a non-null bean and list, the
     * adapter's list is cleared and refilled, so a second load replaces the rows rather than
     * appending to them. Success without data, or a failure, shows the result's error message as a
     * toast.
     */
    private void loadBankList() {
        List<NameValuePair> parameter = new ArrayList<>();
        parameter.add(new BasicNameValuePair("provCode", provinceCode));
        parameter.add(new BasicNameValuePair("cityCode", cityCode));

        QueryDistinctBankTask queryDistinctBankTask = new QueryDistinctBankTask();
        queryDistinctBankTask.setParams(parameter);
        queryDistinctBankTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result.isSuccess()) {
                    BankListBean banklist = (BankListBean) result.getData();
                    if (banklist != null && banklist.getData() != null) {
                        if (adapter != null) {
                            adapter.getList().clear();
                            adapter.getList().addAll(banklist.getData());
                            bankNames.clear();
                            bankNames.addAll(banklist.getData());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                }
            }
        });
        queryDistinctBankTask.execute();
    }

    /**
     * A tap on a row passes the bank name to the listener and then asks it to dismiss; with no
     * listener set, the tap does nothing.
     */
    private void setupAdapter() {
        adapter = new BankListAdapter(new BankListAdapter.OnSelectedListener() {
            @Override
            public void onSelected(String bankName) {
                if (listener != null) {
                    listener.onSelected(bankName);
                    listener.onDismiss();
                }
            }
        });
        listView.setAdapter(adapter);

        // Loading starts only after the adapter exists, so the callback's adapter null check
        // passes.
        loadBankList();
    }

    private void initViews() {
        closeButton = (ImageView) findViewById(R.id.iv_bank_list_close);
        listView = (ListView) findViewById(R.id.lv);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        // Anchors the window to the bottom at full width; zeroing the decor view padding removes
        // the default inset so the dialog spans edge to edge.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (listener != null) {
                    listener.onDismiss();
                } else {
                    dismiss();
                }
                break;
        }
    }

    /**
     * setContentView must come before initViews, whose findViewById calls need the layout, and
     * initViews must come before setupAdapter, which sets the adapter on listView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_bank_list);
        initViews();
        setupAdapter();
    }

    public interface OnSelectedListener {
        void onSelected(String bank);

        void onDismiss();
    }

    public void setCode(String provinceCode, String cityCode) {
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }
}
