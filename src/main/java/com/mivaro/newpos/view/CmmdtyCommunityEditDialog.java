/*
 * Shows a full-width dialog pinned to the bottom of the screen, with edit, visibility and delete
 * rows for one community post, plus a cancel row that closes it. The caller's listener receives
 * the clicks on the three action rows, so the caller decides what each does and whether the dialog
 * is dismissed. The dialog itself only sets the visibility row's label, based on the post's
 * auditStatus.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CmmdtyCommunityResult;

public class CmmdtyCommunityEditDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private TextView tvEdit;
    private TextView tvOpen;
    private TextView tvDelete;
    private TextView tv_cancel;

    public CmmdtyCommunityEditDialog(Context context, CmmdtyCommunityResult.CmmdtyCommunityBean cmmdtyCommunityBean, View.OnClickListener onClickListener) {
        super(context, R.style.Dialog2);
        this.mContext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_cmmdty_community_edit, null);
        setContentView(rootView);
        // A tap outside the dialog does not close it; the cancel row closes it.
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        // A MATCH_PARENT width together with bottom gravity makes the window span the screen width
        // along the bottom edge.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        tvEdit = rootView.findViewById(R.id.tvEdit);
        tvOpen = rootView.findViewById(R.id.tvOpen);
        tvDelete = rootView.findViewById(R.id.tvDelete);
        tv_cancel = rootView.findViewById(R.id.tv_cancel);

        // The three action rows share the caller's listener, which tells them apart by view id.
        tvEdit.setOnClickListener(onClickListener);
        tvOpen.setOnClickListener(onClickListener);
        tvDelete.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The label reads 仅自己可见 (visible only to me) when auditStatus is true and 公开可见 (publicly
        // visible) otherwise.
        if(cmmdtyCommunityBean.auditStatus){
            tvOpen.setText("仅自己可见");
        }else{
            tvOpen.setText("公开可见");
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
