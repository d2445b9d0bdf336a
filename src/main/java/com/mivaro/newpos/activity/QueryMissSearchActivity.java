/*
 * Hosts QueryMissFragment in "search" mode and passes it the text typed into et_search when the
 * keyboard's search action fires. A text watcher shows the clear icon only while the field has
 * text. The keyboard is raised once the listeners are set, and activity results are forwarded to
 * the fragment.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.R;
import com.mivaro.newpos.fragment.QueryMissFragment;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.utils.FunctionUtils;

/**
 * 描述:
 * <p>挂失查询搜索页
 */
public class QueryMissSearchActivity extends BaseActivity implements View.OnClickListener {

    private QueryMissFragment mMissFragment;
    private Button mBtnCancel;
    private EditText mInput;
    private ImageView mClear;

    @Override
    protected void bindViews() {
        mInput = (EditText) findViewById(R.id.et_search);
        mClear = (ImageView) findViewById(R.id.iv_clear_text);
        mBtnCancel = (Button) findViewById(R.id.btn_cancel);
    }

    @Override
    protected void loadData() {
        addFragment();
    }

    /**
     * Keeps one fragment instance and replaces it into fl_content; the commit is allowed even
     * after the activity state has been saved.
     */
    private void addFragment() {
        if (mMissFragment == null) {
            mMissFragment = QueryMissFragment.getNewInstance("search");
        }
        mMissFragment.setContext(QueryMissSearchActivity.this);
        getFragmentManager().beginTransaction().replace(R.id.fl_content, mMissFragment).commitAllowingStateLoss();
    }

    @Override
    protected void setEventListener() {
        mBtnCancel.setOnClickListener(this);
        mClear.setOnClickListener(this);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Example: typing "a" shows the clear icon and deleting it hides the icon again; the
            // clear button does the same, because setText("") triggers this watcher.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    mClear.setVisibility(View.VISIBLE);
                } else {
                    mClear.setVisibility(View.GONE);
                }
            }
        });

        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action submits, and empty text is still passed to
                // setRequestData. Returning false leaves the event unconsumed, so the editor's
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchData = mInput.getText().toString();
                    mMissFragment.setRequestData(searchData);
                }
                return false;
            }
        });
        FunctionUtils.showSoftInput(mInput, QueryMissSearchActivity.this);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_search_layout;
    }

    /**
     * Results are forwarded unfiltered to the fragment once it exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mMissFragment != null) {
            mMissFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_clear_text) {
            mInput.setText("");
        } else if (id == R.id.btn_cancel) {
            finish();
            FunctionUtils.hideSoftInput(mInput, QueryMissSearchActivity.this);
        }
    }
}
