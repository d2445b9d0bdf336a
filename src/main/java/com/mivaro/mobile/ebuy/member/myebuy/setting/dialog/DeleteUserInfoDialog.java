/*
 * Bottom-anchored dialog where the user picks which personal information items to delete and
 * confirms. The adapter reports each selection change to onSelectionChanged, which joins the
 * selected values with hyphens into selection and enables the sure button only while that string
 * is not empty. Tapping sure records a click event and sends DeleteMemberInfoTask with the
 * customer number and that string; the result shows a success or failure toast and dismisses the
 * dialog either way. The close icon and the parent view both dismiss it.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.setting.listener.SelectionListener;
import com.mivaro.mobile.ebuy.member.myebuy.setting.adapter.UserInfoAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.setting.task.DeleteMemberInfoTask;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 删除个人信息选择弹窗
 */
public class DeleteUserInfoDialog extends Dialog implements View.OnClickListener, SelectionListener {

    private Context context;
    private Button sureButton;
    private String custNum;
    /**
     * The same list instance the adapter keeps editing, so it follows the latest check state.
     */
    private ArrayList<String> selectedItems;
    private UserInfoAdapter adapter;
    /**
     * Hyphen-joined selected values sent as modifyType; null until the first selection change.
     */
    private String selection;

    public DeleteUserInfoDialog(@NonNull Context context, String custNum) {
        super(context, R.style.dialog_float_up);
        this.context = context;
        this.custNum = custNum;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close || id == R.id.rl_dialog_parent) {
            dismiss();
        } else if (id == R.id.button_sure) {
            // Second guard behind the disabled button: nothing is sent while no value is selected.
            if (TextUtils.isEmpty(selection)) {
                return;
            }
            StatisticsTracker.trackClick("139", "7", "13907009");
            submitDelete();
        }
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent view, which is what the InflateParams suppression on this
        // method covers.
        View rootView = LayoutInflater.from(context).inflate(R.layout.myebuy_delete_userinfo_dialog, null);
        setContentView(rootView);
        initViews(rootView);

        Window window;
        if ((window = getWindow()) != null) {
            WindowManager.LayoutParams lp;
            if ((lp = window.getAttributes()) != null) {
                // Anchors the dialog to the bottom of the screen at the height of its content.
                lp.gravity = Gravity.BOTTOM;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }

        // A touch outside the dialog window also dismisses it.
        setCanceledOnTouchOutside(true);
    }

    private void initViews(View rootView){
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
        rootView.findViewById(R.id.rl_dialog_parent).setOnClickListener(this);
        sureButton = rootView.findViewById(R.id.button_sure);
        sureButton.setOnClickListener(this);
        // Starts disabled because nothing is checked yet; onSelectionChanged turns it on.
        sureButton.setEnabled(false);

        RecyclerView infoRecycle = rootView.findViewById(R.id.info_recycle);
        infoRecycle.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UserInfoAdapter(context);
        // The adapter calls back into this dialog, and onSelectionChanged relies on sureButton,
        // which is already assigned above.
        adapter.setListener(this);
        infoRecycle.setAdapter(adapter);

        StatisticsTracker.trackExposure("139", "7", "13907009");
    }

    private void submitDelete() {
        SuningNetTask<JSONObject> task = new DeleteMemberInfoTask(custNum, selection);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // Both outcomes close the dialog, so another attempt needs the dialog to be opened
                // again.
                if (result.isSuccess()) {
                    SuningToaster.showMessage(context, R.string.myebuy_delete_address_success);
                } else {
                    SuningToaster.showMessage(context, R.string.myebuy_delete_address_fail);
                }
                dismiss();
            }
        });
        task.execute();
    }

    @Override
    public void onSelectionChanged(ArrayList<String> selections) {
        this.selectedItems = selections;
        // Rebuilt from scratch on each change: ["10", "40"] gives "10-40", ["20"] gives "20", and
        // an empty list gives "" and disables the button.
        selection = "";
        int size;
        if ((size = selections.size()) > 0) {
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    selection += selections.get(i);
                } else {
                    selection += selections.get(i) + "-";
                }
            }
        }
        if (TextUtils.isEmpty(selection)) {
            sureButton.setEnabled(false);
        } else {
            sureButton.setEnabled(true);
        }
    }
}
