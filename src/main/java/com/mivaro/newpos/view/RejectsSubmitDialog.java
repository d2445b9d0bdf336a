package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class RejectsSubmitDialog extends Dialog implements View.OnClickListener {
    private TextView tvIKnow,tvRejectsSubmitTitle,tvRejectsSubmitDes1,tvRejectsSubmitDes2;
    private RejectsSubmitDialog.RejectsSubmitListener submitListener;

    public RejectsSubmitDialog(Context context) {
        super(context, R.style.Pos_Dialog);
        // initView must run before addListener, because tvIKnow is assigned there.
        initView(context);
        addListener();
        initSetting();
    }

    private void addListener() {
        tvIKnow.setOnClickListener(this);
    }

    private void initSetting() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setRejectsSubmitListener(RejectsSubmitDialog.RejectsSubmitListener submitListener) {
        this.submitListener = submitListener;
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_rejects_submit, null);
        setContentView(view);
        tvRejectsSubmitTitle = view.findViewById(R.id.tv_rejects_submit_title);
        tvRejectsSubmitDes1 = view.findViewById(R.id.tv_rejects_submit_des1);
        tvRejectsSubmitDes2 = view.findViewById(R.id.tv_rejects_submit_des2);
        tvIKnow = view.findViewById(R.id.tv_i_know);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_i_know) {
            if (submitListener != null) {
                submitListener.onKnow();
            }
        }
    }

    public interface RejectsSubmitListener {
        void onKnow();
    }
}
