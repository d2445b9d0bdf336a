/*
 * Collects two free-text remarks, one for the order and one for installation, and saves them
 * against the shopping cart uuid taken from the launch intent. One shared TextWatcher works on
 * whichever field has focus: it strips disallowed characters and shows or hides that field's clear
 * button. On confirm, saveComment checks that at least one remark is present and that each is at
 * most 50 characters. It then posts the non-empty remarks with OkHttpManager, and setSuccess
 * finishes with RESULT_OK only if the server result is OK. A quick-input callback appends a chosen
 * phrase to the installation field when that field has focus.
 */
package com.mivaro.newpos.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.SaveSampleCommentParam;
import com.mivaro.newpos.view.SelectQuickInputWindow;
import com.mivaro.newpos.view.TopbarView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.Call;
import okhttp3.Response;

public class SampleRemarkActivity extends BaseActivity implements View.OnClickListener, SelectQuickInputWindow.OnSelectQuickInputListener {

    private TopbarView mTopbarView;
    private EditText orderET;
    private EditText installET;
    private Button confirmBtn;
    //完装选取常用语popWindow
    private SelectQuickInputWindow selectQuickInputWindow;
    private RelativeLayout mClearOrderRl;
    private RelativeLayout mClearAzRl;
    /**
     * Read once in initView from the "shoppingCartUuid" intent extra. It is sent as shoppingUuid
     * in the save request.
     */
    private String shoppingCartUuid;//商品购物车uuid

    /**
     * 键盘高度
     */
    private int keyBoradHeight;
    private int offsetHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sample_comment;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode makes the window shrink when the soft keyboard opens, so the fields and the
        // confirm button stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Views and listeners are set up here, after super.onCreate. The bindViews,
        // setEventListener and loadData overrides are left empty.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_bar_left_layout) {
            finish();
        } else if (v.getId() == R.id.confirmBtn) {
            saveComment();
        } else if (v.getId() == R.id.clear_order_layout) {//点击清空购物订单
            // Clearing the text fires the TextWatcher. checkInput then hides this clear button if
            // the field has focus.
            orderET.setText("");
        } else if (v.getId() == R.id.clear_install_layout) {//点击清空安装订单
            installET.setText("");
        }
    }

    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

        }
    };

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The same watcher is attached to both fields, so the field being edited is taken to
            // be the focused one. If neither has focus, the text is left unfiltered.
            EditText editText = null;
            if (orderET.isFocused()) {
                editText = orderET;
            } else if (installET.isFocused()) {
                editText = installET;
            }

            if (editText == null) {
                return;
            }

            String editable = editText.getText().toString();
            String str = stringFilter(editable.toString());
            // setText fires this watcher again, but the filtered text then equals itself. This
            // equality check is what stops the re-entry loop.
            if (!editable.equals(str)) {
                editText.setText(str);
                //设置新的光标所在位置
                editText.setSelection(str.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change. Only the focused field's clear button is updated.
            checkInput();
        }
    };


    /**
     * 检测完装和原单输入框
     */
    private void checkInput() {
        final String orderStr = orderET.getText().toString();
        final String azStr = installET.getText().toString();

        if (orderET.isFocused()) {
            if (TextUtils.isEmpty(orderStr)) {
                mClearOrderRl.setVisibility(View.INVISIBLE);
            } else {
                mClearOrderRl.setVisibility(View.VISIBLE);
            }
        }

        if (installET.isFocused()) {
            if (TextUtils.isEmpty(azStr)) {
                mClearAzRl.setVisibility(View.INVISIBLE);
            } else {
                mClearAzRl.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 过滤中文、数字、字母、英文标点符号、（）
     */
    private String stringFilter(String str) throws PatternSyntaxException {
        // Matches any character outside Latin letters, digits, common CJK ideographs and a few
        // listed punctuation marks. Each match is removed. Spaces are removed too, so "AB 12#"
        // becomes "AB12".
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5\\，\\。\\！\\；\\%\\@\\+\\-\\（\\）\\？\\.]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 初始化View
     */
    private void initView() {

        mTopbarView = (TopbarView) findViewById(R.id.activity_comment_topbar);
        mTopbarView.setViewByData(getString(R.string.title_order_remark), this);

        orderET = (EditText) findViewById(R.id.orderET);
        installET = (EditText) findViewById(R.id.installET);
        orderET.setOnFocusChangeListener(onFocusChangeListener);
        installET.setOnFocusChangeListener(onFocusChangeListener);
        orderET.addTextChangedListener(mTextWatcher);
        installET.addTextChangedListener(mTextWatcher);

        mClearOrderRl = (RelativeLayout) findViewById(R.id.clear_order_layout);
        mClearAzRl = (RelativeLayout) findViewById(R.id.clear_install_layout);
        mClearOrderRl.setOnClickListener(this);
        mClearAzRl.setOnClickListener(this);

        confirmBtn = (Button) findViewById(R.id.confirmBtn);
        confirmBtn.setOnClickListener(this);

        shoppingCartUuid = getIntent().getStringExtra("shoppingCartUuid");
        addVoiceInput();
    }

    private void addVoiceInput() {
        findViewById(R.id.rl_remark_parent);
    }

    /**
     * 保存备注
     */
    private void saveComment() {
        // Both remarks are trimmed before checking. Empty in both fields gives the "please input"
        // toast, and no request is made.
        String orderStr = orderET.getText().toString().trim();
        String azStr = installET.getText().toString().trim();

        if (TextUtils.isEmpty(orderStr) && TextUtils.isEmpty(azStr)) {
            displayErrorToast(getString(R.string.please_input_reamrk));
            return;
        }

        // The limit is 50 characters after trimming. A 51-character order remark stops the save
        // with its own toast, and the installation remark is checked only if this check passes.
        if (!TextUtils.isEmpty(orderStr) && orderET.getText().toString().trim().length() > 50) {
            displayErrorToast(getString(R.string.order_remark_max50));
            return;
        }

        if (!TextUtils.isEmpty(azStr) && installET.getText().toString().trim().length() > 50) {
            displayErrorToast(getString(R.string.install_remark_max50));
            return;
        }
        // Without a network, only an error toast is shown, and no loading indicator is started.
        if (NetUtils.isNetWorkAvailable(this)) {
            displayLoading("");
            SaveSampleCommentParam param = new SaveSampleCommentParam();
            param.shoppingUuid = shoppingCartUuid;
            // Only non-empty remarks are set. An empty field leaves that member of the request
            // unset.
            if (!TextUtils.isEmpty(orderET.getText().toString().trim())) {
                param.orderMemo = orderET.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(installET.getText().toString().trim())) {
                param.installMemo = installET.getText().toString().trim();
            }
            OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<Object>>(this) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    // On failure, loading is cancelled and the screen stays open so the user can
                    // retry.
                    cancelLoading();
                    displayErrorToast(errorMsg);
                }

                @Override
                public void onSuccess(BaseResultT<Object> objectBaseResultT, Call call, Response response) {
                    // The base callback runs first, then setSuccess cancels loading and checks the
                    // result flag.
                    super.onSuccess(objectBaseResultT, call, response);
                    setSuccess(objectBaseResultT);
                }
            });
        } else {
            displayErrorToast(getResources().getString(R.string.yunxin_check_net_fail));
        }
    }

    private void setSuccess(BaseResultT<Object> objectBaseResultT) {
        cancelLoading();
        // Only an OK result closes the screen. A failed result with no error object gives no
        // message.
        if (objectBaseResultT.isOK) {
            setResult(RESULT_OK);
            finish();
        } else {
            BaseResultT.Error error = objectBaseResultT.error;
            if (error != null) {
                displayErrorToast(error.message);
            }
        }
    }

    private void showInputKeyboard() {
        final View v = getCurrentFocus();
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (v != null) {
            // Showing the keyboard is delayed by 100 ms so that the focused view is ready to take
            // input.
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(v, 0);
                }
            }, 100);
        }
    }

    private void hideInputKeyboard() {
        final InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        final View v = getCurrentFocus();

        // Both the input manager and a focused view are needed, because the view's window token is
        // passed to the input manager.
        if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onSelectQuickInputListener(String content) {
        EditText editText = null;
        // Quick phrases are applied only when the installation field has focus. Otherwise the
        // phrase is dropped.
        if (installET.isFocused()) {
            editText = installET;
        }

        if (editText == null) {
            return;
        }

        String installStr = installET.getText().toString();
        StringBuilder builder = new StringBuilder(installStr);

        // Existing text and the new phrase are joined with a full-width semicolon. For example,
        // "A" followed by "B" gives "A；B". An empty field just takes the phrase.
        if (!TextUtils.isEmpty(installStr)) {
            builder.append("；").append(content);
        } else {
            builder.append(content);
        }
        installET.setText(builder.toString());
        // Moves the cursor to the end of the combined text. Because setText also fires the
        // TextWatcher, the result is filtered like typed input.
        installET.setSelection(installET.getText().length());
    }

    @Override
    public void onSwicthKeyBoardListener() {
        // Called when the quick-input window asks to switch back to the keyboard. The keyboard
        // opens for the focused view after the short delay.
        showInputKeyboard();
    }
}
