/*
 * Confirmation dialog for a red packet approval request that cannot be cancelled. setSubmitData
 * fills the content and approver text and keeps the approval info. The submit button hands that
 * stored object back through confirmSubmit. Cancel only calls closeDialog, and the dialog never
 * dismisses itself.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.payment.R;
import com.mivaro.payment.entity.RedPacketApproveInfo;
import com.mivaro.payment.utils.StringUtil;

public class RedPacketSubmitDialog extends Dialog implements View.OnClickListener{

    private TextView applyContent;
    private TextView applyPerson;
    private Button btnCancel;
    private Button btnSubmit;

    private RedPacketSubmitListener redPacketSubmitListener;
    /**
     * Holds the object from the last setSubmitData call; it is null until then, so confirmSubmit
     * gets null if submit is tapped first.
     */
    private RedPacketApproveInfo redPacketApproveInfo;

    public RedPacketSubmitDialog(@NonNull Context context) {
        super(context, R.style.Payment_Dialog);
        init(context);
    }

    private void init(Context context){
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.payment_dialog_red_packet_submit, null);
        setContentView(contentView);
        applyContent = contentView.findViewById(R.id.apply_content);
        applyPerson = contentView.findViewById(R.id.approve_person);
        btnCancel = contentView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        btnSubmit = contentView.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            if (redPacketSubmitListener!=null) {
                redPacketSubmitListener.closeDialog();
            }
        } else if (id == R.id.btn_submit) {
            if (redPacketSubmitListener!=null) {
                redPacketSubmitListener.confirmSubmit(redPacketApproveInfo);
            }
        }
    }

    public void setRedPacketSubmitListener(RedPacketSubmitListener redPacketSubmitListener) {
        this.redPacketSubmitListener = redPacketSubmitListener;
    }

    /**
     * Views are bound in the constructor, so this can be called any time after construction; it
     * overwrites the previously stored info.
     */
    public void setSubmitData(Context context,RedPacketApproveInfo redPacketApproveInfo){
        this.redPacketApproveInfo = redPacketApproveInfo;
        // The content format string always receives the same fixed label; nothing here depends on
        // the passed info.
        applyContent.setText(String.format(context.getString(R.string.payment_apply_content),"代客领取红包"));
        // A null info fills both slots with empty text. Otherwise the employee name and then the
        // employee id each go through nullToString, so a null field also shows as empty.
        applyPerson.setText(String.format(context.getString(R.string.payment_approve_person),redPacketApproveInfo==null?"":StringUtil.nullToString(redPacketApproveInfo.getEmployeeName()),redPacketApproveInfo==null?"":StringUtil.nullToString(redPacketApproveInfo.getEmployeeId())));

    }

    public interface RedPacketSubmitListener{
        void closeDialog();

        void confirmSubmit(RedPacketApproveInfo redPacketApproveInfo);

    }


}
