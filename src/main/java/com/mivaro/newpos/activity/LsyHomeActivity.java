/*
 * Lists retail cloud products by category, and the same screen also serves as a search page.
 * onCreate reads the isSearch flag and an optional cached ConsValueResult before initView runs. If
 * that result is cached, the category view is shown at once; otherwise it stays hidden until
 * qryCates loads the categories. In search mode the navigation entries are hidden, the search box
 * gets focus and the soft keyboard opens. An IME search action sends the trimmed query to
 * LsyProductView.onSearch. An OK result for request codes 3 or 33 is passed to the previous page,
 * and this page then closes.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.control.RouteToPageUtil;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.ConsValueResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.fragment.LsyProductView;
import com.mivaro.newpos.processor.QueryWholeConstants;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.payment.PluginIntent;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 零售云商列表
 */
public class LsyHomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Fixed in onCreate before initView reads it. It decides the layout and whether qryCates loads
     * an initial list.
     */
    private boolean isSearch;
    private LsyProductView lsyProductView;
    /**
     * Category data from the intent or from qryCates. It is forwarded when opening the search
     * page, so that page skips the request.
     */
    private ConsValueResult mConsValueResult;

    private EditText mEditText;

    /**
     * The clear button is shown only when the trimmed text is non-empty, so input of only spaces
     * keeps it hidden.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                findViewById(R.id.input_right_clear).setVisibility(View.GONE);
            } else {
                findViewById(R.id.input_right_clear).setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * An empty query only shows a toast. Returning false in every case lets the editor's default
     * handling of the action still run.
     */
    private final TextView.OnEditorActionListener mActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String q = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(q)) {
                    showToast("请输入搜索内容");
                    return false;
                }
                lsyProductView.onSearch(q);
            }
            return false;
        }
    };

    private void initView() {

        findViewById(R.id.rl_back).setOnClickListener(this);

        findViewById(R.id.tvSearch).setOnClickListener(this);
        findViewById(R.id.rl_daimai).setOnClickListener(this);
        findViewById(R.id.rl_order).setOnClickListener(this);


        findViewById(R.id.rl_cancel).setOnClickListener(this);
        findViewById(R.id.input_right_clear).setOnClickListener(this);

        lsyProductView = (LsyProductView) findViewById(R.id.lsyProductView);
        lsyProductView.setActivity(this);
        // Without cached categories the view stays hidden until qryCates succeeds. On failure it
        // stays hidden.
        if (mConsValueResult == null) {
            lsyProductView.setVisibility(View.GONE);
            qryCates();
        } else {
            lsyProductView.dealCateGoryView(lsyProductView.getCategoryHashMap(mConsValueResult.consValueList));
            lsyProductView.setVisibility(View.VISIBLE);
        }

        mEditText = (EditText) findViewById(R.id.etSearch);
        mEditText.addTextChangedListener(mTextWatcher);
        mEditText.setOnEditorActionListener(mActionListener);

        // Hides the browse controls and shows the search box and the cancel button.
        if (isSearch) {
            findViewById(R.id.rl_back).setVisibility(View.GONE);
            findViewById(R.id.tvSearch).setVisibility(View.GONE);
            findViewById(R.id.rl_daimai).setVisibility(View.GONE);
            findViewById(R.id.rl_order).setVisibility(View.GONE);

            findViewById(R.id.etSearch).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_cancel).setVisibility(View.VISIBLE);
            findViewById(R.id.etSearch).requestFocus();
        }
        if (isSearch) {
            CommonUtil.showWindowSoftInput(this);
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSearch = getIntent().getBooleanExtra("isSearch", false);
        // The hasExtra check keeps mConsValueResult null when the extra is absent, which makes
        // initView start qryCates.
        if (getIntent().hasExtra(ConsValueResult.class.getSimpleName())) {
            mConsValueResult = (ConsValueResult) getIntent().getSerializableExtra(ConsValueResult.class.getSimpleName());
        }
        initView();
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lsy_product;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 下单成功后将订单结果回传给上一页
        if (resultCode == RESULT_OK && (requestCode == 3 || requestCode == 33)) {
            OrderResult orderResult = data.getParcelableExtra(OrderResult.class.getSimpleName());
            Intent resultIntent = new Intent();
            resultIntent.putExtra(OrderResult.class.getSimpleName(), orderResult);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        PluginIntent intent = null;
        switch (v.getId()) {
            case R.id.rl_back:
            case R.id.rl_cancel:
                finish();
                break;
            case R.id.tvSearch:
                // Opens a new instance of this activity in search mode, passing the categories
                // along when they have been loaded.
                intent = new PluginIntent(this, LsyHomeActivity.class.getName());
                intent.putExtra("isSearch", true);
                if (mConsValueResult != null)
                    intent.putExtra(ConsValueResult.class.getSimpleName(), mConsValueResult);
                openActivity(intent);
                break;
            case R.id.rl_daimai:
                intent = new PluginIntent(this, PosWebViewActivity.class.getName());
                // The query string is filled from the cached role info and the cashier id. The
                // page opens without its title bar.
                intent.putExtra("url", Configs.LSY_SHELF_URL + String.format("?storeCode=%s&storeCodeB=%s&staffId=%s&refereeUserId=%s&partnerTypeCode=%s",
                        CacheData.getRoleInfo(this).storeCode, CacheData.getRoleInfo(this).storeCodeB, ParamUtil.getCashierId(this),
                        CacheData.getRoleInfo(this).refereeUserId, CacheData.getRoleInfo(this).partnerTypeCode));
                intent.putExtra("show_titleBar", false);
                openActivity(intent);
                break;
            case R.id.rl_order:
                RouteToPageUtil.toRoutePage2(this, "", "", "13020", "", "");//订单列表
                break;
            case R.id.input_right_clear:
                mEditText.getText().clear();
                break;
        }
    }

    /**
     * Requests the constant group "CJMU" with an empty loading text. Success requires isOK and a
     * non-empty consValueList. The result is then stored, rendered and shown. A failed result
     * toasts its error message only when error is non-null.
     */
    public void qryCates() {
        QueryWholeConstants mRequest = new QueryWholeConstants("CJMU");

        displayLoading("");

        OkHttpManager.getInstance().httpCall(mRequest, new JsonCallBack<BaseResultT<ConsValueResult>>(this) {

            @Override
            public void onError(Call call, Response response, Exception exception, String message) {
                super.onError(call, response, exception, message);
                cancelLoading();
                displayErrorToast(message);
            }

            @Override
            public void onSuccess(BaseResultT<ConsValueResult> influence, Call call, Response response) {
                super.onSuccess(influence, call, response);
                cancelLoading();
                if (influence.isOK && !CommUtil.isEmpty(influence.data.consValueList)) {
                    mConsValueResult = influence.data;
                    lsyProductView.dealCateGoryView(lsyProductView.getCategoryHashMap(mConsValueResult.consValueList));
                    lsyProductView.setVisibility(View.VISIBLE);
                    // In browse mode an empty query loads the initial product list. In search mode
                    // the page waits for the user's query.
                    if (!isSearch)
                        lsyProductView.onSearch("");
                } else {
                    if (influence.error != null)
                        displayErrorToast(influence.error.message);
                }
            }
        });
    }

}
