/*
 * Lets the user edit the remarks for one cart item in four text fields, saves them on the server,
 * then returns the texts to the calling screen as an OK result. onCreate builds the views in
 * initView, then initData fills the fields from Intent extras in one of two modes. When the extra
 * "to_edit_remark_info" holds that same string, the item comes from a settle-cart header and is
 * saved through OnLineBalanceController. Otherwise it comes from a shopping-cart item and is saved
 * through ShopCarController, whose answer arrives on mHandler. A shared TextWatcher filters
 * characters in whichever field has focus, and a layout listener shows a voice and quick-input bar
 * while the soft keyboard is open.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.OnLineBalanceController;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.ShopCarParam;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoHeaderVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoVo;
import com.mivaro.newpos.entity.online.settleCartVo.ShowSettleCartResult;
import com.mivaro.newpos.processor.online.ItemNoInfo;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.RemarkVoiceView;
import com.mivaro.newpos.view.SelectQuickInputWindow;
import com.mivaro.newpos.view.TopbarView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 修改单品备注信息 AIlaVEAaaA
 */
public class EditProductRemarkActivity extends BaseActivity implements View.OnClickListener, SelectQuickInputWindow.OnSelectQuickInputListener {
    private TopbarView mTopbarView;
    private EditText mFpEt;
    private EditText mFpEt2;
    private EditText mShEt, mAzEt;
    private RelativeLayout mClearFpRl, mClearShRl, mClearAzRl, mClearFpRl2;
    private RelativeLayout mFpRl, mFpRl2, mShRl, mAzRl;
    private Button mSureButton;
    /**
     * Cart passed in as a Parcelable extra; the offline save in editRemark reads its customerNo
     * and cart1No.
     */
    private OrderResult mResult;
    /**
     * The item being edited. It supplies the starting remarks, delivery type and install flags,
     * and its itemNo keys the offline request.
     */
    private OrderResult.ShowCartCommdtyInfo mCommdtyInfo;
    //手动输入键盘高度
    private int keyBoradHeight;
    //布局底部偏移高度
    private int offsetHeight;
    private RemarkVoiceView voiceView;
    private SelectQuickInputWindow selectQuickInputWindow;

    // 修改到结算单的单品备注信息的获得对象
    private SettleCartDisplayInfoVo settleCartDisplayInfoVo;
    // 结算单会员信息
    private QryMemberResult.MemberInfo memberInfo;

    // 结算单创建后的信息封装对象
    private ShowSettleCartResult showSettleCartResult;
    //待修改备注信息
    private String onLineRemarkInfo;

    /**
     * Built when the activity is constructed on the main thread, so this no-argument Handler runs
     * on the main Looper. It is passed to ShopCarController.EditRemark. Loading is cancelled for
     * any message; what 830 closes the screen with the edited texts, and what 831 carries an error
     * String in obj that is shown and reported.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cancelLoading();
            switch (msg.what) {
                case 830:
                    setResultData();
                    break;
                case 831:
                    String message = (String) msg.obj;
                    displayErrorToast(message);
                    // 埋点功能
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errMsg"}, new String[]{"AIlaVEAaaA", "0llbm7z", "2", message});
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_car_ramark;
    }

    /**
     * These base-class hooks are left empty; views and listeners are wired in initView, which
     * onCreate calls instead.
     */
    @Override
    protected void bindViews() {
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    public void onClick(View v) {
        // Each clear layout empties its own field. The TextWatcher then runs checkInput, which
        // hides that clear layout because the field is now empty.
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            // The keyboard is hidden while the focused view still exists, before the activity
            // finishes.
            hideInputKeyboard();
            finish();
        } else if (id == R.id.clear_fp_layout) {
            mFpEt.setText("");
        } else if (id == R.id.clear_fp_layout2) {
            mFpEt2.setText("");
        } else if (id == R.id.clear_sh_layout) {
            mShEt.setText("");
        } else if (id == R.id.clear_az_layout) {
            mAzEt.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE shrinks the layout when the keyboard opens, and the global layout listener
        // in addVoiceInput measures that shrink to detect the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // initView must run first because initData writes into the fields and layouts it looks up.
        initView();
        initData();
        setStatisticsTitle(getString(R.string.shopcar_remark), "AIlaVEAaaA");
    }

    /**
     * Shared by all four fields. It acts on the focused field rather than the one that changed, so
     * text set into an unfocused field, as in initData, is not filtered.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            EditText afterET = null;
            if (mFpEt.isFocused()) {
                afterET = mFpEt;
            } else if (mFpEt2.isFocused()) {
                afterET = mFpEt2;
            } else if (mShEt.isFocused()) {
                afterET = mShEt;
            } else if (mAzEt.isFocused()) {
                afterET = mAzEt;
            }
            if (afterET == null) {
                return;
            }
            // When filtering changes the text, setText re-enters this watcher. On the second pass
            // the filtered text filters to itself, so the recursion stops; typing "ab#c" leaves
            // "abc".
            String str = afterET.getText().toString();
            String newStr = stringFilter(str.toString());
            if (!str.equals(newStr)) {
                afterET.setText(newStr);
                //光标回到输入位置末尾位置
                afterET.setSelection(newStr.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change, the re-entrant ones included, to refresh the clear button
            // of the focused field.
            checkInput();
        }
    };

    // 监听点击输入框
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            // A clear layout shows only while its field has focus and is non-empty. The
            // quick-input label is hidden for the two fp fields and shown for the sh and az
            // fields, which are the only fields onSelectQuickInputListener fills.
            if (view == mFpEt) {
                mClearFpRl.setVisibility(TextUtils.isEmpty(mFpEt.getText().toString()) || !b ? View.INVISIBLE : View.VISIBLE);
                voiceView.findViewById(R.id.textview_quickinput).setVisibility(View.INVISIBLE);

            } else if (view == mFpEt2) {
                mClearFpRl2.setVisibility(TextUtils.isEmpty(mFpEt2.getText().toString()) || !b ? View.INVISIBLE : View.VISIBLE);
                voiceView.findViewById(R.id.textview_quickinput).setVisibility(View.INVISIBLE);

            } else if (view == mShEt) {
                mClearShRl.setVisibility(TextUtils.isEmpty(mShEt.getText().toString()) || !b ? View.INVISIBLE : View.VISIBLE);
                voiceView.findViewById(R.id.textview_quickinput).setVisibility(View.VISIBLE);

            } else if (view == mAzEt) {
                mClearAzRl.setVisibility(TextUtils.isEmpty(mAzEt.getText().toString()) || !b ? View.INVISIBLE : View.VISIBLE);
                voiceView.findViewById(R.id.textview_quickinput).setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Shared exit for both save paths. It returns the four current texts without trimming,
     * including the hidden second fp field in online mode.
     */
    private void setResultData() {
        Intent intent = new Intent();
        intent.putExtra("FPremark", mFpEt.getText().toString());
        intent.putExtra("FPremark2", mFpEt2.getText().toString());
        intent.putExtra("SHremark", mShEt.getText().toString());
        intent.putExtra("AZremark", mAzEt.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    //过滤特殊字符
    private String stringFilter(String str) throws PatternSyntaxException {
        // Removes every character outside this set: ASCII letters and digits, CJK ideographs
        // U+4E00 to U+9FA5, the full-width ，。！；（）？ and % @ + - . . Spaces are removed as well, so
        // "订单 A#1" becomes "订单A1".
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5\\，\\。\\！\\；\\%\\@\\+\\-\\（\\）\\？\\.]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    private void initData() {
        // Each Parcelable extra is keyed by the simple name of its class.
        mResult = getIntent().getParcelableExtra(OrderResult.class.getSimpleName());
        mCommdtyInfo = getIntent().getParcelableExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName());
        // Empty defaults, kept when the item or its baseInfo is missing.
        String fpRowInfos = "";
        String fpRowInfos2 = "";
        String shRowInfos = "";
        String azRowInfos = "";

        String deliveryTypeNo = "";
        String isInstall = "";
        OrderResult.InstallTime installTime = null;
        if (mCommdtyInfo != null && mCommdtyInfo.baseInfo != null) {
            fpRowInfos = StringUtil.nullToString(mCommdtyInfo.baseInfo.cmmdtyRemark);
            fpRowInfos2 = StringUtil.nullToString(mCommdtyInfo.baseInfo.invoiceMemo);
            shRowInfos = StringUtil.nullToString(mCommdtyInfo.baseInfo.deliverMemo);
            azRowInfos = StringUtil.nullToString(mCommdtyInfo.baseInfo.srvMemo);
            isInstall = mCommdtyInfo.baseInfo.needInstalled;
        }
        if (mCommdtyInfo != null)
            installTime = mCommdtyInfo.installTime;
        if (mCommdtyInfo != null && mCommdtyInfo.deliveryType != null)
            deliveryTypeNo = mCommdtyInfo.deliveryType.selectedDeliveryType;

        // Online settle-cart mode is chosen only when this extra equals its own key string. Any
        // other value, including an absent extra, keeps the shopping-cart mode.
        onLineRemarkInfo = getIntent().getStringExtra("to_edit_remark_info");
        if ("to_edit_remark_info".equals(onLineRemarkInfo)) {
            memberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
            showSettleCartResult = getIntent().getParcelableExtra(ShowSettleCartResult.class.getSimpleName());
            settleCartDisplayInfoVo = getIntent().getParcelableExtra(SettleCartDisplayInfoVo.class.getSimpleName());
            // In this mode the header overrides the delivery type, install flag and three remarks
            // read above. The header supplies no second fp value, so fpRowInfos2 keeps whatever
            // came from mCommdtyInfo.
            if (settleCartDisplayInfoVo != null && settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader() != null) {
                // 获得单品所有信息
                SettleCartDisplayInfoHeaderVo settleCartDisplayInfoHeaderVo = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader();
                deliveryTypeNo = settleCartDisplayInfoHeaderVo.getSelectedInstallStrategy();
                isInstall = settleCartDisplayInfoHeaderVo.getNeedInstall();
                String selectInstallTime = settleCartDisplayInfoHeaderVo.getSelectedInstallTime();
                // Below, only whether installTime is non-null matters, so an empty InstallTime
                // marks that a time was chosen. With no chosen time, any value taken from
                // mCommdtyInfo stays.
                if (!TextUtils.isEmpty(selectInstallTime)) {
                    installTime = new OrderResult.InstallTime();
                }
                // 获得商品备注
                fpRowInfos = StringUtil.nullToString(settleCartDisplayInfoHeaderVo.getCmmdtyNotes());
                shRowInfos = StringUtil.nullToString(settleCartDisplayInfoHeaderVo.getDeliverMemo());
                azRowInfos = StringUtil.nullToString(settleCartDisplayInfoHeaderVo.getSrvMemo());
            }
            // The second fp field is hidden in this mode and editRemark does not send it, though
            // setResultData still returns its text.
            mFpEt2.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.fpTitle)).setText(R.string.shopcar_remark_fp);
        }

        // Any other delivery type leaves the sh and az blocks as the layout file set them. For
        // type "01", installation shows when needInstalled is not "0", including null, and
        // installTime is non-null; so "1" with a time shows both blocks.
        if ("01".equals(deliveryTypeNo)) {
            // 配送商品
            mAzRl.setVisibility(!"0".equals(isInstall) && installTime != null ? View.VISIBLE : View.GONE);
            mShRl.setVisibility(View.VISIBLE);
        } else if ("02".equals(deliveryTypeNo)) {
            // 自提
            mAzRl.setVisibility(View.GONE);
            mShRl.setVisibility(View.GONE);
        } else if ("03".equals(deliveryTypeNo)) {
            // 无货
            mAzRl.setVisibility(View.GONE);
            mShRl.setVisibility(View.GONE);
        }
        // Setting text fires the TextWatcher, but it filters only a focused field; checkInput then
        // refreshes the focused field's clear button.
        mFpEt.setText(fpRowInfos);
        mFpEt2.setText(fpRowInfos2);
        mShEt.setText(shRowInfos);
        mAzEt.setText(azRowInfos);
        checkInput();
    }

    private void initView() {
        mTopbarView = (TopbarView) findViewById(R.id.topBar);
        mTopbarView.setViewByData(getString(R.string
                .shopcar_remark), this);
        mFpEt = (EditText) findViewById(R.id.fpEt);
        mFpEt2 = (EditText) findViewById(R.id.fpEt2);
        mShEt = (EditText) findViewById(R.id.shEt);
        mAzEt = (EditText) findViewById(R.id.azEt);
        // One watcher and one focus listener serve all four fields, and both tell the fields apart
        // by focus or by view identity.
        mFpEt.addTextChangedListener(mTextWatcher);
        mFpEt2.addTextChangedListener(mTextWatcher);
        mShEt.addTextChangedListener(mTextWatcher);
        mAzEt.addTextChangedListener(mTextWatcher);

        mFpEt.setOnFocusChangeListener(onFocusChangeListener);
        mFpEt2.setOnFocusChangeListener(onFocusChangeListener);
        mShEt.setOnFocusChangeListener(onFocusChangeListener);
        mAzEt.setOnFocusChangeListener(onFocusChangeListener);

        mClearFpRl = (RelativeLayout) findViewById(R.id.clear_fp_layout);
        mClearFpRl2 = (RelativeLayout) findViewById(R.id.clear_fp_layout2);
        mClearShRl = (RelativeLayout) findViewById(R.id.clear_sh_layout);
        mClearAzRl = (RelativeLayout) findViewById(R.id.clear_az_layout);
        mClearFpRl.setOnClickListener(this);
        mClearFpRl2.setOnClickListener(this);
        mClearShRl.setOnClickListener(this);
        mClearAzRl.setOnClickListener(this);

        mFpRl = (RelativeLayout) findViewById(R.id.fpRl);
        mFpRl2 = (RelativeLayout) findViewById(R.id.fpRl2);
        mShRl = (RelativeLayout) findViewById(R.id.shRl);
        mAzRl = (RelativeLayout) findViewById(R.id.azRl);

        // The click is reported and editRemark sends the request; the screen closes only after the
        // save succeeds.
        mSureButton = (Button) findViewById(R.id.sureBt);
        mSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //统计点击
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                        new String[]{"AIlaVEAaaA", "0llbm7z", "2"});
                editRemark();
            }
        });
        addVoiceInput();
    }

    /**
     * 语音输入及快捷输入
     */
    private void addVoiceInput() {
        final View mParentView = findViewById(R.id.rl_remark_parent);
        // Runs on every layout pass. A height gap above 220 pixels is treated as an open keyboard,
        // recorded as keyBoradHeight, and the voice bar is shown. Otherwise the parent's bottom
        // gap to the root goes into offsetHeight and the bar is hidden.
        mParentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: a root height of 1920 and a parent height of 1100 give 820, which is
                // above 220, so keyBoradHeight becomes 820.
                int mHeight = mParentView.getRootView().getHeight() - mParentView.getHeight();
                if (mHeight > 220) {
                    keyBoradHeight = mHeight;
                    voiceView.setVisibility(View.VISIBLE);
                } else {
                    offsetHeight = mParentView.getRootView().getBottom() - mParentView.getBottom();
                    voiceView.setVisibility(View.GONE);
                }
            }
        });
        // voiceView is assigned before any layout pass can run the listener above, since layout
        // happens after onCreate returns.
        voiceView = (RemarkVoiceView) findViewById(R.id.search_voiceview);
        voiceView.setOnVoiceResultListener(new RemarkVoiceView.OnVoiceResultListener() {
            @Override
            public void setOnVoiceResultListener(String str) {
                setResultListener(str);
            }
        });
        voiceView.setOnQuickInputClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInputKeyboard();
                // The window is built once, so its height uses the keyboard height and offset
                // measured before the first click. For example, keyboard 820, margin_44 resolving
                // to 132 and offset 0 give 952.
                if (selectQuickInputWindow == null) {
                    int selectHeight = keyBoradHeight + getResources().getDimensionPixelOffset(R.dimen.margin_44) - offsetHeight;
                    selectQuickInputWindow = new SelectQuickInputWindow(EditProductRemarkActivity.this, EditProductRemarkActivity.this, selectHeight);
                }
                // The phrase list depends on the focused field. With neither sh nor az focused,
                // the window shows the list it last had.
                if (mShEt.isFocused()) {
                    selectQuickInputWindow.setShowData(getResources().getStringArray(R.array.delivery_remarks));
                } else if (mAzEt.isFocused()) {
                    selectQuickInputWindow.setShowData(getResources().getStringArray(R.array.installation_remarks));
                }
                selectQuickInputWindow.showAtLocation(EditProductRemarkActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    /**
     * Voice text replaces the focused field's content rather than appending, and the TextWatcher
     * then filters it. Empty results are ignored.
     */
    private void setResultListener(String str) {
        if (TextUtils.isEmpty(str)) return;
        EditText afterET = null;
        if (mFpEt.isFocused()) {
            afterET = mFpEt;
        } else if (mFpEt2.isFocused()) {
            afterET = mFpEt2;
        } else if (mShEt.isFocused()) {
            afterET = mShEt;
        } else if (mAzEt.isFocused()) {
            afterET = mAzEt;
        }
        if (afterET == null) {
            return;
        }
        afterET.setText(str);
    }

    /** 隐藏软键盘 */
    private void hideInputKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (imm != null&&focusView != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** 显示软键盘 */
    private void showInputKeyboard() {
        final View view = getCurrentFocus();
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null) {
            // Showing is posted to the focused view with a 100 ms delay; with no focused view the
            // keyboard is not requested.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(view, 0);
                }
            }, 100);
        }
    }

    @Override
    public void onSelectQuickInputListener(String str) {
        // Only the sh and az fields take quick-input phrases. A pick is appended after a
        // full-width semicolon, which stringFilter keeps, so "A" plus pick "B" gives "A；B".
        EditText afterET = null;
        if (mShEt.isFocused()) {
            afterET = mShEt;
        } else if (mAzEt.isFocused()) {
            afterET = mAzEt;
        }
        if (afterET == null) {
            return;
        }
        String beforeStr = afterET.getText().toString();
        StringBuilder newStr = new StringBuilder(beforeStr);
        if (!TextUtils.isEmpty(beforeStr)) {
            newStr.append("；");
            newStr.append(str);
        } else {
            newStr.append(str);
        }
        afterET.setText(newStr.toString());
        //光标回到输入位置末尾位置
        afterET.setSelection(afterET.getText().length());
    }

    @Override
    public void onSwicthKeyBoardListener() {
        // Part of SelectQuickInputWindow's listener; it brings the soft keyboard back for the
        // focused field.
        showInputKeyboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
    }

    /**
     * 根据当前获得焦点的输入框是否有内容，显示或隐藏对应的清除按钮
     */
    private void checkInput() {
        // Clear buttons of unfocused fields keep their state; the focus listener hides a button
        // when its field loses focus.
        String fpText = mFpEt.getText().toString();
        String fpText2 = mFpEt2.getText().toString();
        String shText = mShEt.getText().toString();
        String azText = mAzEt.getText().toString();
        if (mFpEt.isFocused()) {
            if (TextUtils.isEmpty(fpText)) {
                mClearFpRl.setVisibility(View.INVISIBLE);
            } else {
                mClearFpRl.setVisibility(View.VISIBLE);
            }
        }
        if (mFpEt2.isFocused()) {
            if (TextUtils.isEmpty(fpText2)) {
                mClearFpRl2.setVisibility(View.INVISIBLE);
            } else {
                mClearFpRl2.setVisibility(View.VISIBLE);
            }
        }
        if (mShEt.isFocused()) {
            if (TextUtils.isEmpty(shText)) {
                mClearShRl.setVisibility(View.INVISIBLE);
            } else {
                mClearShRl.setVisibility(View.VISIBLE);
            }
        }
        if (mAzEt.isFocused()) {
            if (TextUtils.isEmpty(azText)) {
                mClearAzRl.setVisibility(View.INVISIBLE);
            } else {
                mClearAzRl.setVisibility(View.VISIBLE);
            }
        }
    }

    private void editRemark() {
        // Online mode sends the fp, az and sh texts trimmed, with no network check or loading
        // indicator here. Its callback closes the screen on success.
        if ("to_edit_remark_info".equals(onLineRemarkInfo)) {
            ItemNoInfo itemNoInfo = new ItemNoInfo();
            itemNoInfo.setCmmdtyNotes(mFpEt.getText().toString().trim());
            itemNoInfo.setSrvMemo(mAzEt.getText().toString().trim());
            itemNoInfo.setDeliverMemo(mShEt.getText().toString().trim());
            OnLineBalanceController.getInstance().editSettleCartRemarkReq(EditProductRemarkActivity.this, memberInfo, showSettleCartResult, itemNoInfo, settleCartDisplayInfoVo, onEditSettleCarCallBack);
        } else {
            // Offline mode needs a network; without one only a toast is shown and the screen stays
            // open.
            if (NetUtils.isNetWorkAvailable(this)) {
                List<ShopCarParam.ParamCommdtyRemarkInfo> commdtyRemarks = new ArrayList<ShopCarParam.ParamCommdtyRemarkInfo>();
                ArrayList<ShopCarParam.ParamShopRemarkInfo> shopRemark = new ArrayList<ShopCarParam.ParamShopRemarkInfo>();
                String azVale = mAzEt.getText().toString().trim();
                String shValue = mShEt.getText().toString().trim();
                String fpValue = mFpEt.getText().toString().trim();
                String fpValue2 = mFpEt2.getText().toString().trim();
                // One remark entry for this item goes out with an empty shop-remark list. The
                // reply comes back through mHandler, which also cancels the loading shown next.
                commdtyRemarks.add(new ShopCarParam.ParamCommdtyRemarkInfo(fpValue, fpValue2, shValue, azVale, mCommdtyInfo.itemNo));
                ShopCarController.getInstance().EditRemark(mHandler, commdtyRemarks,
                        mResult.data.cartHeaderInfo.customerNo, shopRemark, mResult.data.cartHeaderInfo.cart1No);
                displayLoading(getString(R.string.loading_ing));
            } else {
                displayErrorToast(getResources().getString(R.string.please_check_net));
            }
        }
    }

    /**
     * 修改单品备注信息回调
     */
    private OnLineBalanceController.OnEditSettleCarCallBack onEditSettleCarCallBack = new OnLineBalanceController.OnEditSettleCarCallBack() {
        // Success closes the screen with the current texts, and failure only shows the
        // description, so the user can try again.
        @Override
        public void onEditSettleCarSuccess(ShowSettleCartResult showSettleCartResult) {
            setResultData();
        }

        @Override
        public void onEditSettleCarFail(String resultDesc) {
            displayErrorToast(resultDesc);
        }
    };
}
