package com.mivaro.mobile.ebuy.member.myebuy.setting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.setting.task.SaveMemberInfoTask;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.snbase.SNBaseActivity;

/**
 * Edits the member's nickname (passed in as "nickName") and saves it; the page closes once saved.
 */
public class ModifyNickNameActivity extends SNBaseActivity {
    private static final int TASK_SAVE_NICKNAME = 201;

    private EditText nickNameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_activity_modify_nickname, true);
        setHeaderTitle(R.string.myebuy_modify_nickname_title);
        nickNameEdit = (EditText) findViewById(R.id.et_nickname);
        String nickName = getIntent().getStringExtra("nickName");
        if (!TextUtils.isEmpty(nickName)) {
            nickNameEdit.setText(nickName);
            nickNameEdit.setSelection(nickName.length());
        }
        findViewById(R.id.tv_nickname_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNickName();
            }
        });
    }

    @Override
    public String getStatisticsTitle() {
        return getString(R.string.myebuy_modify_nickname_title);
    }

    private void saveNickName() {
        String nickName = nickNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            displayToast(getString(R.string.myebuy_nickname_empty));
            return;
        }
        SaveMemberInfoTask task = new SaveMemberInfoTask(1, nickName);
        StatisticsHelper.setTaskPageName(task, ModifyNickNameActivity.class.getName());
        task.setId(TASK_SAVE_NICKNAME);
        executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task == null || result == null || isFinishing() || task.getId() != TASK_SAVE_NICKNAME) {
            return;
        }
        if (result.isSuccess()) {
            finish();
        } else if (!TextUtils.isEmpty(result.getErrorMessage())) {
            displayToast(result.getErrorMessage());
        }
    }
}
