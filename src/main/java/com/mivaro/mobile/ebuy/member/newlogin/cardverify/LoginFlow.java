/*
 * Drives the second card check during login. Each public entry stores the callback, records the
 * current step in LoginState.state and opens a dialog or fires a network task; a task's reply is
 * mapped by its response code to a dialog or a callback outcome. login starts step 1 with
 * CheckSecondCardTask and routes the reply through handleLoginResult. requestCode starts step 3
 * with SecondCardCheckTask and routes the reply through handleCodeResult. showPrompt marks step 2
 * and opens a dialog directly. Because callback and phone are single fields, a reply reports to
 * whichever callback was stored last.
 */
package com.mivaro.mobile.ebuy.member.newlogin.cardverify;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.snbase.SNBaseActivity;

import org.json.JSONObject;

public class LoginFlow {
    private SNBaseActivity activity;
    private LoginCallback2 callback;
    private String phone;

    public LoginFlow(SNBaseActivity activity) {
        this.activity = activity;
    }

    public void login(final String phone, final LoginCallback2 callback) {
        this.callback = callback;
        // Step 1 selects the statistics ids that SecondCardDialog reports for its buttons.
        LoginState.state = 1;
        requestLogin(phone);
    }

    /**
     * Runs the second card check for the given phone and reports the outcome to the callback.
     */
    public void requestCode(final String phone, final LoginCallback2 callback) {
        this.callback = callback;
        LoginState.state = 3;
        this.phone = phone;
        // The task runs asynchronously, and its result arrives through the listener, which hands
        // it to handleCodeResult.
        SuningNetTask<JSONObject> task = new SecondCardCheckTask(phone, 3);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                handleCodeResult(result);
            }
        });
        task.execute();
    }

    private void requestLogin(final String phone) {
        // The phone is kept in the field so the result handler can pass it to SecondCardDialog as
        // content, which that dialog hands on to the next step.
        this.phone = phone;
        SuningNetTask<JSONObject> task = new CheckSecondCardTask(phone);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                handleLoginResult(result);
            }
        });
        task.execute();
    }

    /**
     * Maps a code-request reply to an outcome. A missing or unsuccessful result, or empty data,
     * gives onFailure. SC0001 opens a dialog, SC0002 and SC9999 give onFailure, and SC0000 gives
     * onSuccess. Any other code, and SC0001 while the activity is null or finishing, ends without
     * calling the callback.
     */
    private void handleCodeResult(SuningNetResult result) {
        if (result != null && result.isSuccess()) {
            SmsSendResponse resp = (SmsSendResponse) result.getData();
            if (resp == null) {
                callback.onFailure();
                return;
            }
            String code = resp.getCode();
            String smsText = resp.getSmsText();

            if (TextUtils.equals("SC0001", code)) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // With no attempts left, only the result dialog with the server text appears.
                // Otherwise SecondCardDialog gets the stored phone as content and the text as its
                // ';;'-separated message.
                if (resp.hasNoRemainTimes()) {
                    SecondCardResultDialog resultDialog = new SecondCardResultDialog.SecondCardResultDialogBuilder().setContent(resp.getSmsText()).setActivity(activity).setListener(callback).build();
                    activity.showDialog(resultDialog);
                } else {
                    SecondCardDialog dialog = new SecondCardDialog.Builder().setActivity
                            (activity).setContent(phone).setMessage(smsText).setCallback
                            (callback).build();
                    activity.showDialog(dialog);
                }
            } else if (TextUtils.equals("SC0002", code)) {
                callback.onFailure();
            } else if (TextUtils.equals("SC9999", code)) {
                callback.onFailure();
            } else if (TextUtils.equals("SC0000", code)) {
                callback.onSuccess();
            }
        } else {
            callback.onFailure();
        }
    }

    /**
     * Works like handleCodeResult, but for the login check. SLR_ERR_0019 opens a dialog,
     * SLR_ERR_0001 and SLR_ERR_0023 give onCancel, SLR_ERR_0021 opens the result dialog without
     * content text, and COMPLETE gives onSuccess. Failed or empty replies give onFailure. Other
     * codes, or a dialog case while the activity is null or finishing, reach no callback.
     */
    private void handleLoginResult(SuningNetResult result) {

        if (result != null && result.isSuccess()) {
            CardCheckResponse resp = (CardCheckResponse) result.getData();
            if (resp == null) {
                callback.onFailure();
                return;
            }
            String code = resp.getCode();
            String smsText = resp.getSmsText();

            if (TextUtils.equals("SLR_ERR_0019", code)) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (resp.hasNoRemainTimes()) {
                    SecondCardResultDialog resultDialog = new SecondCardResultDialog.SecondCardResultDialogBuilder().setContent(resp.getSmsText()).setActivity(activity).setListener(callback).build();
                    activity.showDialog(resultDialog);
                } else {
                    SecondCardDialog dialog = new SecondCardDialog.Builder().setActivity
                            (activity).setContent(phone).setMessage(smsText).setCallback
                            (callback).build();
                    activity.showDialog(dialog);
                }
            } else if (TextUtils.equals("SLR_ERR_0001", code)) {
                callback.onCancel();
            } else if (TextUtils.equals("SLR_ERR_0023", code)) {
                callback.onCancel();
            } else if (TextUtils.equals("SLR_ERR_0021", code)) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                SecondCardResultDialog resultDialog = new SecondCardResultDialog
                        .SecondCardResultDialogBuilder()
                        .setActivity(activity).setListener(callback).build();
                activity.showDialog(resultDialog);
            } else if (TextUtils.equals("COMPLETE", code)) {
                callback.onSuccess();
            }
        } else {
            callback.onFailure();
        }
    }

    /**
     * The callback parameter, not the stored field, is the one handed to the dialogs. When the
     * activity is null or finishing nothing happens, not even the step change. Example:
     * remainTimes of 0 or -1 shows only the result dialog, while remainTimes of 2 shows
     * SecondCardDialog with code as content and msg as the message.
     */
    public void showPrompt(String code, String msg, int remainTimes, LoginCallback2 callback) {
        if (activity != null && !activity.isFinishing()) {
            LoginState.state = 2;
            if (remainTimes <= 0) {
                SecondCardResultDialog resultDialog = new SecondCardResultDialog
                        .SecondCardResultDialogBuilder()
                        .setActivity(activity).setListener(callback).build();
                activity.showDialog(resultDialog);
                return;
            }

            SecondCardDialog dialog = new SecondCardDialog.Builder().setActivity(activity)
                    .setContent(code).setMessage(msg).setCallback(callback).build();
            activity.showDialog(dialog);
        }
    }
}
