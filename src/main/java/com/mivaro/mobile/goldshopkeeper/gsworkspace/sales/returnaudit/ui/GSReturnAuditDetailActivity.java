/*
 * Shows one return order's audit details and lets the user pass or fail it. onResume asks the
 * presenter for the detail. getAuditDetailSuccess then hands the same DataBean to five section
 * views, while loadError shows a retry view. Fail commits at once, and pass first asks for
 * confirmation in a dialog; both send the order id, the remark text and a result code to the
 * presenter. The presenter's commit callbacks post messages to AuditResultHandler with a 1000 ms
 * delay. That handler hides the loading view and, on success, posts a list refresh event and opens
 * the confirm screen. onDestroy drops any message still pending.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.custom.GSReturnAuditAuditView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.custom.GSReturnAuditItemView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.custom.GSReturnAuditOrderView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.custom.GSReturnAuditReturnDetailView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.custom.GSReturnAuditReturnView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.event.AuditListRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.presenter.GSReturnAuditDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view.GSReturnAuditDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

public class GSReturnAuditDetailActivity extends SuningLsyBaseActivity<GSReturnAuditDetailPresenter, GSReturnAuditDetailView> implements GSReturnAuditDetailView {

    /**
     * Set to this in onCreate and used to build the Intent in gotoConfirm.
     */
    private Context context;
    private ScrollView contentView;
    private PSCCart1ErrorView errorView;

    private GSReturnAuditAuditView auditView;
    private GSReturnAuditOrderView orderView;
    private GSReturnAuditReturnView returnView;
    private GSReturnAuditItemView itemView;
    private GSReturnAuditReturnDetailView returnDetailView;

    private LinearLayout commitArea;
    private EditText markEdit;
    private TextView failButton;
    private TextView passButton;

    /**
     * Last loaded detail; it stays null until the first successful load, or if the load returned
     * null.
     */
    private GSReturnAuditDetailResp.DataBean auditDetail;
    /**
     * Created in onCreate, so it is bound to the main thread's looper and runs its callbacks
     * there.
     */
    private AuditResultHandler messageHandler;
    private String orderId;
    /**
     * Set just before each commit so that gotoConfirm, run after the response, can choose the
     * confirm state and the refresh event code.
     */
    private String auditResult; // 审核结果 1: 通过  -1: 不通过

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_returnaudit_detail, true);
        setHeaderTitle(R.string.audit_detail_title);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        context = this;
        orderId = getIntent().getStringExtra("orderId");
        if (TextUtils.isEmpty(orderId)) {
            finish();
        }

        // Views must be found before listeners attach to them. The detail request itself starts in
        // onResume, which runs after onCreate.
        initViews();
        initListener();
        initData();
    }

    private void initData() {
        messageHandler = new AuditResultHandler();
    }

    private void initListener() {
        orderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until the detail has loaded. Otherwise it routes through the module
                // bridge under page id 17004, passing the record's B2B order code as "order_id".
                if(auditDetail != null && auditDetail.getReturnRecord() != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", auditDetail.getReturnRecord().getB2bOrderCode());
                    BridgeFactory.getInstance().getModuleManager().pageRouter(GSReturnAuditDetailActivity.this, "17004", bundle);
                }

            }
        });

        failButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALE_AUDIT_NO_PASS_NAME);
                // Failing needs no confirmation. auditResult is set before the commit because
                // gotoConfirm reads it later.
                auditResult = "-1";
                commitAudit("-1");
            }
        });

        passButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALE_AUDIT_PASS_NAME);
                // Passing only commits from the dialog's confirm button; cancel does nothing.
                showPassDialog();
            }
        });
    }

    private void initViews() {
        contentView = (ScrollView) findViewById(R.id.returnaudit_content);
        auditView = (GSReturnAuditAuditView) findViewById(R.id.view_audit_audit_area);
        orderView = (GSReturnAuditOrderView) findViewById(R.id.view_audit_order_area);
        returnView = (GSReturnAuditReturnView) findViewById(R.id.view_audit_return_area);
        itemView = (GSReturnAuditItemView) findViewById(R.id.view_audit_item_area);
        returnDetailView = (GSReturnAuditReturnDetailView) findViewById(R.id.view_audit_returndetail_area);

        commitArea = (LinearLayout) findViewById(R.id.li_audit_commit_area);
        markEdit = (EditText) findViewById(R.id.et_audit_mark);
        failButton = (TextView) findViewById(R.id.tv_audit_fail);
        passButton = (TextView) findViewById(R.id.tv_audit_pass);

        errorView = (PSCCart1ErrorView) findViewById(R.id.invoice_error);
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getAuditDetail(orderId);
            }
        });
    }

    private void showPassDialog() {
        View.OnClickListener dialogListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                auditResult = "1";
                commitAudit("1");
            }
        };
        // When the audit view shows return tips, the suggestion string becomes the dialog title
        // and the tips become its message. Otherwise the suggestion is the message and there is no
        // title.
        if (auditView.isReturnTipsVisiable()) {
            displayDialog(getResources().getString(R.string.audit_pass_suggest), auditView.getReturnTips(), getResources().getString(R.string.app_dialog_cancel), null, getResources().getString(R.string.app_dialog_confirm), dialogListener);
        } else {
            displayDialog(null, getResources().getString(R.string.audit_pass_suggest), getResources().getString(R.string.app_dialog_cancel), null, getResources().getString(R.string.app_dialog_confirm), dialogListener);
        }
    }

    private void commitAudit(String result) {
        // The remark is optional; an empty field is sent as an empty string.
        String mark = markEdit.getText().toString();
        presenter.commitAuditRequest(orderId, mark, result);
    }

    private void fillViews(GSReturnAuditDetailResp.DataBean auditDetail) {

        // Hiding the error view here lets a successful retry restore the page.
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        auditView.setData(auditDetail);
        orderView.setData(auditDetail, orderView);
        returnView.setData(auditDetail);
        itemView.setData(auditDetail);
        returnDetailView.setData(auditDetail);
        updateCommitVisibility(auditDetail);
    }

    private void updateCommitVisibility(GSReturnAuditDetailResp.DataBean auditDetail) {
        // Buttons appear only while the review state is "0" and the order state is not "-1". For
        // example, review "0" with order "-1" hides them, as does review "1". A null state fails
        // the literal equals test and hides the area.
        if ("0".equals(auditDetail.getReviewState()) && !"-1".equals(auditDetail.getOrderState())) {
            commitArea.setVisibility(View.VISIBLE);
        } else {
            commitArea.setVisibility(View.GONE);
        }
    }

    private void gotoConfirm(String message) {
        Intent intent = new Intent(context, GSReturnAuditConfirmActivity.class);
        // A fail result posts refresh code 2 and confirm state 2 without a message. Any other
        // value, such as "1", posts code 1 and confirm state 1, carrying the server message.
        if ("-1".equals(auditResult)) {
            SuningApplication.getInstance().postEvent(new AuditListRefreshEvent(2));
            intent.putExtra("confirm", 2);
            startActivity(intent);
        } else {
            SuningApplication.getInstance().postEvent(new AuditListRefreshEvent(1));
            intent.putExtra("confirm", 1);
            intent.putExtra("message", message);
            startActivity(intent);
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void commitAuditRequestFail(String string) {
        // The failure text is not shown here. After the delay the handler only hides the loading
        // view, so the user stays on this page.
        Message message = Message.obtain();
        message.what = 2;
        messageHandler.sendMessageDelayed(message, 1000L);
    }

    @Override
    public void commitAuditRequestSuccess(String string) {
        // The server's success text travels in the message bundle under "constant_message" and
        // reaches gotoConfirm after 1000 ms.
        Message message = Message.obtain();
        message.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("constant_message", string);
        message.setData(bundle);
        messageHandler.sendMessageDelayed(message, 1000L);
    }

    @Override
    public void getAuditDetailSuccess(GSReturnAuditDetailResp.DataBean auditDetail) {
        this.auditDetail = auditDetail;
        if (auditDetail == null) {
            return;
        }
        fillViews(auditDetail);
    }

    /**
     * As an inner class it holds the activity. Clearing its queue in onDestroy keeps a delayed
     * success from opening the confirm screen after this activity is gone.
     */
    class AuditResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    hideLoadingView();
                    if (msg.getData() != null) {
                        // Falls back to an empty string, which makes the confirm screen hide its
                        // tip line.
                        String message = msg.getData().getString("constant_message", "");
                        gotoConfirm(message);
                    }
                    break;
                case 2:
                    hideLoadingView();
                    break;
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj047_pgcate:10005_pgtitle:\u9000\u8d27\u5ba1\u6838\u8be6\u60c5_lsyshopid_roleid_companyid";
    }

    @Override
    public GSReturnAuditDetailPresenter createPresenter() {
        return new GSReturnAuditDetailPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate never reached initData.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the data after returning from the routed order page,
        // and it also performs the first load.
        presenter.getAuditDetail(orderId);
    }
}
