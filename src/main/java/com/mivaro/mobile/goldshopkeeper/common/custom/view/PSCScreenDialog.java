/*
 * Shows a DialogFragment as a panel that starts at an anchor view's bottom edge and runs to the
 * bottom of the screen. In onStart the window's gravity, width, height and y offset are set from
 * that anchor's bottom plus a status bar height looked up by reflection. onCreateView stores the
 * host activity that onStart passes to that lookup, which works because the lifecycle calls
 * onCreateView first.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;

import java.lang.reflect.Field;

/**
 * A dialog pinned to the top of the window, just below an anchor view, filling the remaining
 * height. setView must be called before it starts, because onStart reads anchorView; without
 * one it closes.
 */
public class PSCScreenDialog extends DialogFragment {

    private View anchorView;
    private OnGridViewItemClickListener gridViewItemClickListener;
    private Context activity;

    /**
     * Reads the platform's internal status_bar_height dimension id by reflection and resolves it
     * to pixels; any exception along the way, such as a missing class or field, is printed and
     * yields 0, so the panel then starts at the anchor's bottom alone.
     */
    private int getStatusBarHeight(Context context) {
        Class<?> c;
        Object obj;
        Field field;
        int x;
        int sbar = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = GeneralUtils.getParseIntString(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
            return sbar;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }

    private void initView(View mView) {
        ListView topListView = (ListView) mView.findViewById(R.id.workbench_fast_category_list);
        ListView gridListView = (ListView) mView.findViewById(R.id.workbench_fast_list);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must run before super builds the dialog, or the no-title style and theme would
        // not reach it.
        setStyle(STYLE_NO_TITLE, R.style.screen_dialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View mView = inflater.inflate(R.layout.psc_category_workbench, container);
        initView(mView);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Made anew by the system (e.g. after a rotation), the dialog has no anchor and closes.
        if (anchorView == null) {
            dismiss();
            return;
        }
        getDialog().setCanceledOnTouchOutside(true);
        Window dialogWindow = getDialog().getWindow();
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.TOP;
        p.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // With heightPixels 1920, an anchor bottom of 200 and a 60 px status bar, y is 260 and
        // height 1660. getBottom is in the anchor parent's coordinates, so this matches the screen
        // only when that parent starts right below the status bar.
        p.height = d.heightPixels - (anchorView.getBottom() + getStatusBarHeight(activity));
        p.y = anchorView.getBottom() + getStatusBarHeight(activity);
        dialogWindow.setAttributes(p);
    }

    public interface OnGridViewItemClickListener {
        void onGridViewItemClickListener(String content);
    }

    public void setOnGridViewItemClickListener(OnGridViewItemClickListener onGridViewItemClickListener) {
        this.gridViewItemClickListener = onGridViewItemClickListener;
    }

    public void setView(View view) {
        anchorView = view;
    }
}
