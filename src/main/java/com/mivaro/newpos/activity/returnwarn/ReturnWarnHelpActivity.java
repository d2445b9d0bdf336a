/*
 * Help screen that startReturnWarnHelpPage opens from any BaseActivity; the layout supplies all
 * the content, and the top bar shows the help title with a back action that finishes the activity.
 * It loads no data and creates no presenter.
 */
package com.mivaro.newpos.activity.returnwarn;

import android.content.Intent;
import android.view.View;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.view.TopbarView;

public class ReturnWarnHelpActivity extends BaseActivity {
    private TopbarView topbarView;

    public static void startReturnWarnHelpPage(BaseActivity activity){
        Intent intent = new Intent(activity,ReturnWarnHelpActivity.class);
        activity. startActivity(intent);
    }

    @Override
    protected void bindViews() {
        topbarView = findViewById(R.id.top_bar_view);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_return_warn_help;
    }

    @Override
    protected void setEventListener() {
        // This relies on bindViews having already run, since topbarView is assigned only there.
        topbarView.setViewByData(getString(R.string.pos_returnwarn_help_title), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
