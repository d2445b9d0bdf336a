package com.mivaro.mobile.ebuy.member.myebuy.membercode.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.membercode.bean.BankCardInfo;
import com.mivaro.mobile.ebuy.member.myebuy.membercode.bean.MemberInfo;
import com.mivaro.mobile.ebuy.member.myebuy.membercode.dialog.CodePayTypeDialog;
import com.mivaro.mobile.ebuy.member.myebuy.membercode.task.MemberCodeInfoTask;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.snbase.SNBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The member code page: the member, the code to show at the till (renewed on demand), points,
 * coupons, shop-card balance and the payment promotion; the pay way ("01" card, "02" Alipay) can
 * be switched.
 */
public class MembershipCodeAcitivty extends SNBaseActivity {
    private static final int TASK_CODE_INFO = 1;

    private String payPlatForm = "01";
    private TextView nameView;
    private TextView codeView;
    private TextView pointsView;
    private TextView couponsView;
    private TextView cardBalanceView;
    private TextView activityView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_activity_membership_code, true);
        setHeaderTitle(R.string.myebuy_membership_code_title);
        nameView = (TextView) findViewById(R.id.tv_member_code_name);
        codeView = (TextView) findViewById(R.id.tv_member_code_number);
        pointsView = (TextView) findViewById(R.id.tv_member_code_points);
        couponsView = (TextView) findViewById(R.id.tv_member_code_coupons);
        cardBalanceView = (TextView) findViewById(R.id.tv_member_code_card_balance);
        activityView = (TextView) findViewById(R.id.tv_member_code_activity);
        findViewById(R.id.tv_member_code_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCodeInfo();
            }
        });
        findViewById(R.id.ll_member_code_pay_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayTypes();
            }
        });
        loadCodeInfo();
    }

    @Override
    public String getStatisticsTitle() {
        return getString(R.string.myebuy_membership_code_title);
    }

    private void loadCodeInfo() {
        MemberCodeInfoTask task = new MemberCodeInfoTask(getUserService().getCustNum(), payPlatForm, "", "1");
        task.setId(TASK_CODE_INFO);
        executeNetTask(task);
    }

    private void showPayTypes() {
        CodePayTypeDialog dialog = new CodePayTypeDialog(this);
        dialog.setPayTypeListener(new CodePayTypeDialog.ZiPayTypeListener() {
            @Override
            public void changeZiPayType(String payType, BankCardInfo payTypeModel) {
                if (!"close".equals(payType) && !payType.equals(payPlatForm)) {
                    payPlatForm = payType;
                    loadCodeInfo();
                }
            }
        });
        dialog.show();
        dialog.showPayTypes(new ArrayList<BankCardInfo>(), false, payPlatForm);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task == null || result == null || isFinishing() || task.getId() != TASK_CODE_INFO) {
            return;
        }
        if (!result.isSuccess()) {
            displayToast(getString(R.string.myebuy_membership_code_fail));
            return;
        }
        HashMap<String, Object> data = (HashMap<String, Object>) result.getData();
        MemberInfo memberInfo = (MemberInfo) data.get("resMemberInfo");
        nameView.setText(memberInfo == null ? "" : memberInfo.getNickName());
        codeView.setText(text(data, "resGetCodeNumber"));
        pointsView.setText(text(data, "resGetPoints"));
        couponsView.setText(text(data, "resSearchCouponInfo"));
        cardBalanceView.setText(text(data, "resquerySNCardInfo"));
        activityView.setText(text(data, "resProAct"));
    }

    private static String text(HashMap<String, Object> data, String key) {
        Object value = data.get(key);
        return value instanceof String ? (String) value : "";
    }
}
