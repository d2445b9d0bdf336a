/*
 * Shows the dialogs of the return-warning flow from one shared instance and keeps the latest
 * dialog of each kind, so that releaseDialog can dismiss whichever are still showing. Each show
 * method builds a new dialog and wires its confirming button to dismiss that dialog and then call
 * the given OkClickListener. It then shows the dialog; other buttons are left to the dialog
 * classes. Calling a show method again replaces the stored reference, so releaseDialog reaches
 * only the most recent dialog of each kind. Listeners are called without a null check, so they
 * must be non-null.
 */
package com.mivaro.newpos.control;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.newpos.R;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.CommonFourDialog;
import com.mivaro.newpos.view.CommonThreeDialog;

public class ReturnWarnController {

    /**
     * Runs after the confirming button has dismissed its dialog.
     */
    public interface OkClickListener{
        public void click();
    }

    private static ReturnWarnController instance = null;

    /**
     * One reference per dialog kind; each is set by the matching show method and cleared by
     * releaseDialog.
     */
    private CommonDialog logicalStatusChangeDialog;
    private CommonThreeDialog confirmResultDialog;
    private CommonFourDialog cancelReturnDialog;
    private CommonFourDialog handledByOthersDialog;
    private CommonDialog checkReturnInfoDialog;
    private CommonDialog commitSuccessDialog;


    /**
     * Creates the shared instance lazily; the method is synchronized so that concurrent first
     * calls all get the same instance.
     */
    public static synchronized ReturnWarnController getInstance() {
        if (instance == null) {
            instance = new ReturnWarnController();
        }
        return instance;
    }

    /**
     * Dismisses each stored dialog only if it is showing, then sets every reference to null.
     * Dialogs that were never created are skipped.
     */
    public void releaseDialog(){
        if(logicalStatusChangeDialog!=null && logicalStatusChangeDialog.isShowing()){
            logicalStatusChangeDialog.dismiss();
        }
        logicalStatusChangeDialog = null;

        if(confirmResultDialog!=null && confirmResultDialog.isShowing()){
            confirmResultDialog.dismiss();
        }
        confirmResultDialog = null;

        if(cancelReturnDialog!=null && cancelReturnDialog.isShowing()){
            cancelReturnDialog.dismiss();
        }
        cancelReturnDialog = null;

        if(handledByOthersDialog!=null && handledByOthersDialog.isShowing()){
            handledByOthersDialog.dismiss();
        }
        handledByOthersDialog = null;

        if(checkReturnInfoDialog!=null && checkReturnInfoDialog.isShowing()){
            checkReturnInfoDialog.dismiss();
        }
        checkReturnInfoDialog = null;

        if(commitSuccessDialog!=null && commitSuccessDialog.isShowing()){
            commitSuccessDialog.dismiss();
        }
        commitSuccessDialog = null;
    }

    public void showCancelReturnDialog(Context context,final OkClickListener listener){
        cancelReturnDialog = new CommonFourDialog(context);
        cancelReturnDialog.setTipContent(context.getString(R.string.pos_had_cancel_return));
        // The click handler captures this local variable rather than the field. It therefore
        // dismisses its own dialog even after the field has been replaced by a later call or set
        // to null by releaseDialog. The other show methods use the same pattern.
        final CommonFourDialog shownDialog = cancelReturnDialog;
        cancelReturnDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shownDialog.dismiss();
                listener.click();
            }
        });
        cancelReturnDialog.show();
    }

    /**
     * Builds a coloured HTML title from the three counts, listing only the positive ones in the
     * order return, exchange, no-return, joined by ", ". With returnNum 2, replacementNum 0 and
     * noReturnNum 1, the title shows two returned items followed by one item not returned, and the
     * message is the fixed no-return warning. With all three counts at zero, both the title and
     * the message are empty.
     */
    public void showCheckReturnInfoDialog(Context context,int returnNum,int noReturnNum,int replacementNum,final OkClickListener listener){
        String message = "";
        StringBuffer fullTitle = new StringBuffer();
        if (returnNum > 0) {
            message = context.getString(R.string.pos_check_return_info);
            fullTitle.append("<font color='").append(context.getResources().getColor(R.color.color_FF3300)).append("'>").append(returnNum).append(context.getString(R.string.goods_num_unit)).append("</font>").append("<font color='").append(context.getResources().getColor(R.color.color_333333)).append("'>").append(context.getString(R.string.return_product)).append("</font>");
        }
        if (replacementNum > 0) {
            // A separator is added only when an earlier part exists. If none exists, returnNum was
            // zero, so the check-return message is set here instead.
            if (fullTitle.length() > 0) {
                fullTitle.append(", ");
            } else {
                message = context.getString(R.string.pos_check_return_info);
            }
            fullTitle.append("<font color='").append(context.getResources().getColor(R.color.color_15B374)).append("'>").append(replacementNum).append(context.getString(R.string.goods_num_unit)).append("</font>").append("<font color='").append(context.getResources().getColor(R.color.color_333333)).append("'>").append("换货").append("</font>");
        }
        if (noReturnNum > 0) {
            if (fullTitle.length() > 0) {
                fullTitle.append(", ");
            }
            fullTitle.append("<font color='").append(context.getResources().getColor(R.color.color_15B374)).append("'>").append(noReturnNum).append(context.getString(R.string.goods_num_unit)).append("</font>").append("<font color='").append(context.getResources().getColor(R.color.color_333333)).append("'>").append(context.getString(R.string.pos_no_return)).append("</font>");
            // A positive noReturnNum replaces any message set above with this fixed warning.
            message = "不退货的商品提交后将自动取消退货\n请如实填写，否则会影响您的经验值";
        }
        // Html.fromHtml turns the font tags into styled spans. The title is set on the view
        // afterwards because the dialog was built with an empty title.
        Spanned spanned = Html.fromHtml(fullTitle.toString());
        checkReturnInfoDialog = new CommonDialog(context, "", message, context.getString(R.string.cancel), context.getString(R.string.pos_sure));
        checkReturnInfoDialog.getTitleView().setText(spanned);
        checkReturnInfoDialog.getNegativeButton().setTextColor(context.getResources().getColor(R.color.color_999999));
        final CommonDialog shownDialog = checkReturnInfoDialog;
        checkReturnInfoDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shownDialog.dismiss();
                listener.click();
            }
        });
        checkReturnInfoDialog.show();
    }

    public void showCommitSuccessDialog(Context context,String content,final OkClickListener listener){
        // A null or empty content falls back to the default commit-success text; the dialog is
        // built with only the pos_i_know button label.
        commitSuccessDialog = new CommonDialog(context, context.getString(R.string.commit_success),
                TextUtils.isEmpty(content) ? context.getString(R.string.pos_commit_success_content) : content, context.getString(R.string.pos_i_know));
        final CommonDialog shownDialog = commitSuccessDialog;
        commitSuccessDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog.dismiss();
                listener.click();
            }
        });
        commitSuccessDialog.show();
    }

    public void showConfirmResultDialog(Context context,final OkClickListener listener){
        confirmResultDialog = new CommonThreeDialog(context, context.getString(R.string.pos_confrim_result_content),
                context.getString(R.string.cancel), context.getString(R.string.pos_sure));
        final CommonThreeDialog shownDialog = confirmResultDialog;
        // For CommonThreeDialog, the positive button is wired directly rather than through
        // setOnOkClickListener.
        confirmResultDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog.dismiss();
                listener.click();
            }
        });
        confirmResultDialog.getNegativeButton().setTextColor(context.getResources().getColor(R.color.color_999999));
        confirmResultDialog.show();
    }

    public void showHandledByOthersDialog(Context context,String codeMsg,final OkClickListener listener){
        handledByOthersDialog = new CommonFourDialog(context);
        // A null or empty codeMsg falls back to the default handled-by-others text.
        if(TextUtils.isEmpty(codeMsg)){
            handledByOthersDialog.setTipContent(context.getString(R.string.pos_handled_by_others));
        }else{
            handledByOthersDialog.setTipContent(codeMsg);
        }
        final CommonFourDialog shownDialog = handledByOthersDialog;
        handledByOthersDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog.dismiss();
                listener.click();
            }
        });
        handledByOthersDialog.show();
    }

    /**
     * The title and content are fixed strings; only the listener changes from call to call.
     */
    public void showLogicalStatusChangeDialog(Context context,final OkClickListener listener){
        logicalStatusChangeDialog = new CommonDialog(context, context.getString(R.string.pos_logical_status_change_title),
                context.getString(R.string.pos_logical_status_change_content), context.getString(R.string.pos_i_know));
        final CommonDialog shownDialog = logicalStatusChangeDialog;
        logicalStatusChangeDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog.dismiss();
                listener.click();
            }
        });
        logicalStatusChangeDialog.show();
    }


}
