/*
 * A dialog that shows an activity's join details through data binding. showDialog builds it with a
 * float-up style, stores the join bean and the activity status, and then shows it. The first show
 * runs onCreate, which inflates the binding, binds the dialog and the bean's data, sets the
 * visibility of one section from the status, and wires the acknowledge button to dismiss. onStart
 * then sizes the window to 72% of the screen width. Because onCreate reads the bean and the
 * status, both setters must be called before the dialog is first shown.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.base.IView;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.ActivityJoinInfoBean;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesParticipationDialogBinding;

import org.jetbrains.annotations.NotNull;

public class ParticipationDialog extends Dialog implements IView {


    private LsyPosSalesParticipationDialogBinding binding;
    private String activityStatus;

    private ActivityJoinInfoBean joinInfoBean;

    public ParticipationDialog(@NonNull @NotNull Context context) {
        this(context, -1);
    }

    public ParticipationDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 关闭按钮
     *
     * @param view 参数
     */
    private void dismissDialog(View view) {
        dismiss();
    }

    @NotNull
    public static ParticipationDialog showDialog(Context context, ActivityJoinInfoBean joinInfoBean, String activityStatus) {
        // The two fields are set before show, because show runs onCreate, which reads them.
        ParticipationDialog participationDialog = new ParticipationDialog(context, R.style.dialog_float_up);
        participationDialog.setJoinInfoBean(joinInfoBean);
        participationDialog.setActivityStatus(activityStatus);
        participationDialog.show();
        return participationDialog;
    }

    public ActivityJoinInfoBean getJoinInfoBean() {
        return joinInfoBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.lsy_pos_sales_participation_dialog, null, false);
        view = binding.getRoot();
        setContentView(view);
        binding.setDialog(this);
        // Needs a non-null bean from setJoinInfoBean; a null bean here throws a
        // NullPointerException on the first show.
        binding.setDetail(joinInfoBean.getData());
        // setUpInit reads the binding, so it can only run after the binding is inflated above.
        setUpInit();
        setUpCode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics defaultDisplay = GeneralUtils.getScreenDisplay(getContext());
        // Worked example: on a screen 1080 px wide, 1080 × 0.72 = 777.6, which the cast truncates
        // to 777 px; the height wraps the content, and this runs on every start.
        getWindow().setLayout((int) (defaultDisplay.widthPixels * 0.72), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setJoinInfoBean(ActivityJoinInfoBean joinInfoBean) {
        this.joinInfoBean = joinInfoBean;
    }

    @Override
    public void setUpInit() {
        // A null or empty status leaves the section with the visibility set in the layout; a
        // status of "2" hides it and any other value shows it.
        if (GeneralUtils.isNotNullOrZeroLenght(activityStatus)) {
            binding.participationItemHaveView.setVisibility(TextUtils.equals("2", activityStatus) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setUpCode() {
        // The click handler only forwards to dismissDialog, which closes the dialog; the view
        // argument is not used.
        binding.participationItemIKnowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog(view);
            }
        });
    }
}
