/*
 * Shows a static help screen whose only behaviour is a top bar whose back action closes the
 * activity. Data loading, the loader callback and the presenter are all left empty.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.view.View;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.view.TopbarView;

public class ExceptionHelpActivity extends BaseActivity {
    private TopbarView mTopbarView;
    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_exception_help;
    }

    @Override
    protected void bindViews() {
        mTopbarView = (TopbarView) findViewById(R.id.view_topbar);
        // The title is passed as a literal string rather than a resource, and the click listener
        // simply finishes the activity.
        mTopbarView.setViewByData("帮助说明", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

}
