/*
 * Search screen for the commodity community. The user types into a search box, a clear icon shows
 * only while the box holds text, and the search button shows a community fragment in the
 * fl_content container. Views are looked up in bindViews and then wired in setEventListener, which
 * needs those fields to be set already.
 */
package com.mivaro.newpos.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.fragment.CmmdtyCommunityFragment;

/**
 * 商品社区搜索页
 */
public class CmmdtyCommunitySearchActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_search;
    private ImageView iv_clear_text;

    /**
     * An empty box gets a toast and leaves the current content alone. Otherwise each call builds a
     * new fragment and replaces whatever fl_content holds. commitAllowingStateLoss lets the
     * transaction run even after the activity state was saved, so the change can be lost if the
     * activity is later restored.
     */
    private void search() {
        if (TextUtils.isEmpty(et_search.getText().toString())) {
            showToast("请输入搜索内容");
            return;
        }

        CmmdtyCommunityFragment fragment = CmmdtyCommunityFragment.newInstance(this, "", "", "", "");
        getFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        et_search = (EditText) findViewById(R.id.et_search);
        iv_clear_text = (ImageView) findViewById(R.id.iv_clear_text);
    }

    @Override
    protected void setEventListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        iv_clear_text.setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        // Listeners here use iv_clear_text and et_search, so this must run after bindViews has
        // assigned them.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = et_search.getText().toString();
                // This runs after every edit, including the clear in onClick, so emptying the box
                // also hides this icon.
                iv_clear_text.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.iv_clear_text) {
            et_search.setText("");
        } else if (id == R.id.btn_search) {
            search();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cmmdty_community_search;
    }

}
