/*
 * Embeds a news-list activity inside a tab fragment by running it under a LocalActivityManager and
 * placing that activity's window decor view into the layout's container. onCreateView builds a
 * fresh manager and starts the activity. The fragment's lifecycle and tab callbacks then forward
 * to the manager: onShow and onResume resume it, onPause and onHide pause it, onStop stops it and
 * onDestroy destroys it. onShow, onResume, onStop and onDestroy call the manager field without a
 * null check, so they rely on onCreateView having run first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.purchase.ui;

import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.SuningTabFrament;
import com.mivaro.mobile.yunxin.activity.NewsListActivity;

public class GSNewsFragment extends SuningTabFrament implements View.OnClickListener {

    private Context context;
    private View rootView;
    /**
     * Created in onCreateView, and holds the embedded news activity that every lifecycle callback
     * here forwards to.
     */
    private LocalActivityManager localActivityManager;
    private LinearLayout container;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 类似于onResume()
     */
    @Override
    public void onShow() {
        super.onShow();
        localActivityManager.dispatchResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Pauses with finishing set to false and then resumes, so the embedded activity ends this
        // call in the resumed state.
        localActivityManager.dispatchPause(false);
        localActivityManager.dispatchResume();
    }

    @Override
    public String getPagerStatistics() {
        // Joins only literal segments, so every call returns the same string.
        return "pageid:" + "lsygj141" + "_pgcate:" + "10001" + "_pgtitle:" + "新版采购" + "_" + "lsyshopid"
                + "_" + "roleid_" + "companyid";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_news, container, false);
        context = getActivity();
        initView(rootView);
        this.container = (LinearLayout) rootView.findViewById(R.id.container);
        // A recreated view replaces the manager, so the old one and its embedded activity are
        // destroyed first.
        if (localActivityManager != null) {
            localActivityManager.dispatchDestroy(true);
        }
        localActivityManager = new LocalActivityManager(getActivity(), false);
        localActivityManager.dispatchCreate(savedInstanceState);
        Intent intent = new Intent();
        // The id under which the manager tracks the embedded activity.
        String viewName = "gsnews";
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, NewsListActivity.class);
        // The container and the new manager start empty; the old manager and its news activity
        // were destroyed above, so a recreated view does not stack a second copy.
        this.container.removeAllViews();
        localActivityManager.removeAllActivities();
        // startActivity returns the started activity's Window, and the decor view of that window
        // is the view shown inside this fragment.
        Window w = localActivityManager.startActivity(viewName, intent);
        View wd = w.getDecorView();
        // A height of 0 with a weight of 1 gives the decor view all the leftover height of a
        // vertical LinearLayout container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
        if (wd != null) {
            this.container.addView(wd, params);
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true finishes the embedded activity as well as destroying it.
        localActivityManager.dispatchDestroy(true);
    }

    @Override
    public void onStop() {
        // Stops the embedded activity before the fragment itself stops.
        localActivityManager.dispatchStop();
        super.onStop();
    }

    @Override
    public void onPause() {
        if (localActivityManager != null && getActivity() != null) {
            // Passes on whether the host activity is finishing, so the manager can finish the
            // embedded activity together with it.
            localActivityManager.dispatchPause(getActivity().isFinishing());
        }
        super.onPause();
    }


    /**
     * 类似于onPause()
     */
    @Override
    public void onHide() {
        if (localActivityManager != null && getActivity() != null) {
            localActivityManager.dispatchPause(getActivity().isFinishing());
        }
        super.onHide();
    }


    private void initView(View view) {
    }

}
