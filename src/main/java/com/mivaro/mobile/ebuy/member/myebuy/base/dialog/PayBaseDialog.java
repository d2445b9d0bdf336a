/*
 * Base for centered, frameless dialogs whose size and content come from subclasses. show() does
 * not display the dialog at once; it hands it to the shared DialogQueue, so it appears only after
 * earlier queued dialogs are dismissed. On dismissal, onDismiss advances that queue. If the
 * activity is gone, it instead just drops itself from the queue, so the queue is not left pointing
 * at a closed dialog.
 */
package com.mivaro.mobile.ebuy.member.myebuy.base.dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.mivaro.mobile.components.dialog.SuningDialogFragment;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.snbase.SNBaseActivity;

public abstract class PayBaseDialog extends SuningDialogFragment {
    /**
     * Applies getDialogWidth and getDialogHeight to the window attributes and centers the window;
     * if the dialog has no window, nothing is changed.
     */
    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager wm = window.getWindowManager();
            Display defaultDisplay = wm.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = getDialogWidth();
            attributes.height = getDialogHeight();
            window.setGravity(Gravity.CENTER);
        }
        super.onStart();
    }
    
    /**
     * Used by DialogQueue as the fragment tag, so every subclass shares this tag unless it
     * overrides it.
     */
    @Override
    public String getName() {
        return "MemberPayBaseDialog";
    }

    /**
     * Logs and returns without queuing when the activity is null or finishing, or has no fragment
     * manager.
     */
    public void show(SNBaseActivity activity) {
        if (activity == null || activity.isFinishing()) {
            SuningLog.e("MemberPayBaseDialog", "show error : activity is null or activity isFinishing.");
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if(fragmentManager == null) {
        	SuningLog.e("MemberPayBaseDialog", "show error : fragment manager is null ");
        	return;
        }
        SuningLog.d("MemberPayBaseDialog","show custom dialog.");
        DialogQueue.getInstance().enqueue(fragmentManager,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The customdialog style with no frame; it is set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(container);
    }

    /**
     * Without a live activity there is no fragment manager to show the next dialog, so this one is
     * only removed. Waiting dialogs then stay queued until a later enqueue.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            SuningLog.e("MemberPayBaseDialog", "show error : activity is null or activity isFinishing.");
            DialogQueue.getInstance().remove(this);
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if(fragmentManager == null) {
        	SuningLog.e("MemberPayBaseDialog", "show error : fragment manager is null ");
        	DialogQueue.getInstance().remove(this);
        	return;
        }
        DialogQueue.getInstance().showNext(fragmentManager);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    protected abstract int getDialogHeight();

    protected abstract View createContentView(ViewGroup container);

    protected abstract int getDialogWidth();
}
