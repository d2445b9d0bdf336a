/*
 * Collects the details of a new sundry charge and hands them on for settlement. Tapping the
 * subject row asks the server for subjects for this device's position ID; a non-empty list opens
 * SundrySubjectSelectActivity with request code SELECT_SUBJECT. onActivityResult then stores the
 * pick in sundryItem and shows or hides a not-supported notice. toSettle checks that a subject is
 * chosen and the amount is nonzero, then bundles subject, amount, company name, remark and the
 * member from the launching intent into a SundryInfo for SundrySettleActivity.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QuerySundrySubjectParams;
import com.mivaro.newpos.entity.QuerySundrySubjectResult;
import com.mivaro.newpos.entity.SundryInfo;
import com.mivaro.newpos.entity.SundrySubject;
import com.mivaro.newpos.utils.AmountFilter;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.payment.PluginIntent;

import okhttp3.Call;
import okhttp3.Response;

public class SundryCreateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code shared by querySubject, which starts the subject picker with it, and
     * onActivityResult, which ignores any result not tagged with it.
     */
    public static final int SELECT_SUBJECT = 999;

    private TextView tvSundrySubject;

    private EditText tvSundryCompanyName;

    private EditText tvSundryPayAmount;

    private EditText tvSundryRemark;

    private TextView btnSettle;

    private TextView tvStatus;

    /**
     * Read from the launching intent in loadData and copied unchanged into SundryInfo, so it is
     * null if the caller put no member extra.
     */
    private QryMemberResult.MemberInfo memberInfo;

    /**
     * 存储选中的杂项科目
     */
    private SundrySubject sundryItem;

    @Override
    protected void bindViews() {
        TopbarViewTwo topBar = findViewById(R.id.topBar);
        topBar.setViewByData(getString(R.string.sundry_title), this);

        tvSundrySubject = findViewById(R.id.tv_sundry_subject);
        tvSundryCompanyName = findViewById(R.id.tv_sundry_company_name);
        tvSundryPayAmount = findViewById(R.id.tv_sundry_pay_amount);
        tvSundryRemark = findViewById(R.id.tv_sundry_remark);
        btnSettle = findViewById(R.id.btn_settle);
        tvStatus = findViewById(R.id.tv_status);

        // The whole subject row is the tap target, and the click is routed through onClick to
        // querySubject.
        findViewById(R.id.subject_layout).setOnClickListener(this);

        tvSundryPayAmount.setFilters(new InputFilter[]{
                new AmountFilter(),
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sundry_create;
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        // The extra key is the class's simple name, the same key startActivity writes, so the two
        // must stay in step.
        memberInfo = intent.getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
    }

    @Override
    protected void setEventListener() {
        btnSettle.setOnClickListener(this);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    private void querySubject() {
        QuerySundrySubjectParams params = new QuerySundrySubjectParams(this);
        // The subject list is narrowed by this device's position ID from ParamUtil.
        params.postCode = ParamUtil.getPositionID(this);

        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<QuerySundrySubjectResult>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<QuerySundrySubjectResult> result, Call call,
                                  Response response) {
                cancelLoading();
                QuerySundrySubjectResult data;
                // Only an OK result with a non-empty secondMiscellanyInfos opens the picker. An OK
                // result with an empty list falls to the else branch, where the error is usually
                // absent, so nothing is shown.
                if (result.isOK && null != (data = result.data)
                        && null != data.secondMiscellanyInfos
                        && !data.secondMiscellanyInfos.isEmpty()) {
                    SundrySubjectSelectActivity.startActivity(SundryCreateActivity.this,
                            result.data.secondMiscellanyInfos, SELECT_SUBJECT);
                } else {
                    BaseResultT.Error error = result.error;
                    if (null != error) {
                        displayErrorToast(error.message);
                    }
                }
            }
        });
    }

    /**
     * Callers pass the member here, and loadData reads it back under the same key.
     */
    public static void startActivity(BaseActivity activity, QryMemberResult.MemberInfo memberInfo) {
        PluginIntent intent = new PluginIntent(activity, SundryCreateActivity.class);
        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
        activity.openActivity(intent);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == SELECT_SUBJECT && resultCode == Activity.RESULT_OK) {
            SundrySubject item =
                    intent.getParcelableExtra(SundrySubject.class.getSimpleName());
            // Assigned before the null check, so a result that lacks the extra clears an earlier
            // pick, and toSettle will then refuse to settle.
            sundryItem = item;
            if (null != item) {
                tvSundrySubject.setText(item.getSecondName());
                // The notice is hidden only when both flags hold. For example, a subject that
                // prints an invoice but disallows returns shows the text from showNotSupportText.
                if (sundryItem.isPrintInvoice() && sundryItem.isAllowReturn()) {
                    tvStatus.setVisibility(View.GONE);
                } else {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(sundryItem.showNotSupportText(this));
                }
            }
        }
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();

        if (R.id.subject_layout == id) {
            querySubject();
        } else if (R.id.btn_settle == id) {
            toSettle();
        } else if (R.id.top_bar_left_layout == id) {
            // The top bar was given this activity as its listener in bindViews, which is why its
            // back button arrives here.
            finish();
        }
    }

    private void toSettle() {
        String amount = tvSundryPayAmount.getText().toString().trim();
        String remark = tvSundryRemark.getText().toString().trim();
        // Checks run subject first, then amount, and each error message reuses the field's hint
        // text.
        if (null == sundryItem) {
            displayErrorToast(tvSundrySubject.getHint().toString());
        } else if (0 == StringUtil.toDouble(amount)) {
            displayErrorToast(tvSundryPayAmount.getHint().toString());
        } else {
            SundryInfo sundryInfo = new SundryInfo();
            sundryInfo.memberInfo = memberInfo;
            sundryInfo.sundrySubject = sundryItem;
            // The amount is handed on as the trimmed text the user typed, not as the parsed
            // number.
            sundryInfo.amount = amount;
            sundryInfo.companyName = tvSundryCompanyName.getText().toString().trim();
            sundryInfo.remark = remark;
            SundrySettleActivity.startActivity(this, sundryInfo);
        }
    }
}
