/*
 * Search screen for return-warning records. A category label opens ReturnSearchTagPopupWindow, and
 * the chosen category sets the input hint and length limit. The keyboard's search action then
 * replaces the fragment_parent container with a list fragment filtered by the typed text. The
 * category is found by comparing the label's current text with the pos_pending, pos_timed_out and
 * pos_finished strings, so the popup labels and these comparisons must stay in step. Like the list
 * screen, it keeps a one-second ticker that startDowntime starts and that posts CountDownEvent
 * with this activity's simple name.
 */
package com.mivaro.newpos.activity.returnwarn;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.KeyboardUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CountDownEvent;
import com.mivaro.newpos.fragment.rerurnwarn.ReturnAfterDealFragment;
import com.mivaro.newpos.fragment.rerurnwarn.ReturnToDealFragment;

import org.greenrobot.eventbus.EventBus;

public class ReturnWarnSearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText inputET;
    private TextView searchTvTag;
    private ImageView searchArrowTag;
    private ImageView clearInputImg;
    private Button cancelTv;
    private LinearLayout top_layout;
    private ReturnSearchTagPopupWindow returnSearchTagPopupWindow;
    /**
     * Keeps the selection across popup shows, because the popup's own copy is overwritten with
     * this value in each showPopup.
     */
    private int currentSelectedPosition = 0;

    /**
     * 打开搜索页面
     */
    public static void startSearchPageActivity(BaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, ReturnWarnSearchActivity.class);
        baseActivity.startActivity(intent);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        top_layout = (LinearLayout) findViewById(R.id.top_layout);
        inputET = (EditText) findViewById(R.id.et_search);
        searchTvTag = (TextView) findViewById(R.id.tv_search_tag);
        searchArrowTag = (ImageView) findViewById(R.id.arrow_tag);
        clearInputImg = (ImageView) findViewById(R.id.iv_clear_img);
        cancelTv = (Button) findViewById(R.id.btn_cancel);
        // Opens the soft keyboard as soon as the views are bound, so typing can start at once.
        KeyboardUtil.openKeyboard(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_return_search;
    }

    @Override
    protected void loadData() {
        // Same endless one-second ticker as the list screen. It posts nothing until startDowntime
        // is called.
        downTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {
                time++;
                CountDownEvent event = new CountDownEvent();
                event.time = time;
                event.activityName = ReturnWarnSearchActivity.class.getSimpleName();
                EventBus.getDefault().post(event);
                String time = ReturnWarnSearchActivity.this.time + ":millisUntilFinished=" + l;
            }

            @Override
            public void onFinish() {

            }
        };
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_cancel) {
            finish();
        } else if (i == R.id.arrow_tag || i == R.id.tv_search_tag) {
            showPopup();
        } else if (i == R.id.iv_clear_img) {
            // Clearing the text also hides the clear button, through the text watcher.
            inputET.setText("");
        }
    }

    /**
     * The popup is built once and reused. The selection, callback and dismiss listener are set
     * again on every show, replacing the previous ones.
     */
    private void showPopup() {
        if (returnSearchTagPopupWindow == null) {
            returnSearchTagPopupWindow = new ReturnSearchTagPopupWindow(this);
        }
        // The position is pushed before onShow so that the redraw checks the right row.
        returnSearchTagPopupWindow.setCurrentSelectedPosition(currentSelectedPosition);
        returnSearchTagPopupWindow.showAsDropDown(top_layout);
        returnSearchTagPopupWindow.onShow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window while the popup is open; the dismiss listener restores full
        // opacity.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        searchArrowTag.setImageResource(R.drawable.common_arrow_pre);
        returnSearchTagPopupWindow.setOnOrderClickCallBack(new ReturnSearchTagPopupWindow.OnReturnSearchTagClickCallBack() {
            @Override
            public void onClickPos(int pos, String posInfo) {
                currentSelectedPosition = pos;
                searchTvTag.setText(posInfo);
                // The input is cleared so text typed for the previous category is not carried into
                // the new one.
                inputET.setText("");
                if (TextUtils.equals(posInfo, getResources().getString(R.string.pos_pending))) {
                    inputET.setHint(getString(R.string.pos_input_oms_phone));
                    // Every branch replaces all filters with the same 28-character limit. Only the
                    // hint differs: pos_pending gets pos_input_oms_phone, and the other two share
                    // pos_input_oms.
                    inputET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(28)});
                } else if (TextUtils.equals(posInfo, getResources().getString(R.string.pos_timed_out))) {
                    inputET.setHint(getString(R.string.pos_input_oms));
                    inputET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(28)});
                } else if (TextUtils.equals(posInfo, getResources().getString(R.string.pos_finished))) {
                    inputET.setHint(getString(R.string.pos_input_oms));
                    inputET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(28)});
                }
                returnSearchTagPopupWindow.dismiss();
            }
        });
        returnSearchTagPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes and resets the arrow, the label color and the
                // window alpha.
                searchArrowTag.setImageResource(R.drawable.common_arrow_nor);
                searchTvTag.setTextColor(getResources().getColor(R.color.color_333333));
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Highlights the label while the popup is open; the dismiss listener sets it back to the
        // dark color.
        searchTvTag.setTextColor(getResources().getColor(R.color.pos_blue));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        downTimer.cancel();
    }

    @Override
    protected void setEventListener() {
        searchArrowTag.setOnClickListener(this);
        searchTvTag.setOnClickListener(this);
        clearInputImg.setOnClickListener(this);
        cancelTv.setOnClickListener(this);

        inputET.addTextChangedListener(watcher);
        inputET.setOnEditorActionListener(actionListener);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the clear button only while there is text, so either clear path hides it
            // again.
            if (s.length() > 0) {
                clearInputImg.setVisibility(View.VISIBLE);
            } else {
                clearInputImg.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            //搜索，进行搜索操作
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only IME_ACTION_SEARCH triggers a search. The category comes from the label
                // text, and if it matches none of the three strings nothing happens.
                String searchText = inputET.getText().toString();
                if (getString(R.string.pos_pending).equals(searchTvTag.getText().toString())) {
                    //手机号搜索
                    ReturnToDealFragment returnToDealFragment = ReturnToDealFragment.newInstance(true, searchText);
                    // replace swaps out whichever result fragment is showing, so each search shows
                    // one fresh list. An empty search text is passed on unchanged.
                    getFragmentManager().beginTransaction().replace(R.id.fragment_parent, returnToDealFragment).commit();
                } else if (getString(R.string.pos_timed_out).equals(searchTvTag.getText().toString())) {
                    //oms单号搜索
                    ReturnAfterDealFragment returnAfterDealFragment = ReturnAfterDealFragment.newInstance("2", true, searchText);
                    // Uses the same "2" category as the second tab of the list screen, but with
                    // true and the typed text instead of false and "".
                    getFragmentManager().beginTransaction().replace(R.id.fragment_parent, returnAfterDealFragment).commit();
                } else if (getString(R.string.pos_finished).equals(searchTvTag.getText().toString())) {
                    // Finished records use category "1", the same as the third tab of the list
                    // screen.
                    ReturnAfterDealFragment returnAfterDealFragment = ReturnAfterDealFragment.newInstance("1", true, searchText);
                    getFragmentManager().beginTransaction().replace(R.id.fragment_parent, returnAfterDealFragment).commit();
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // it still runs.
            return false;
        }
    };

    /**
     * Created in loadData and cancelled in onDestroy, so loadData must have run before the
     * activity is destroyed.
     */
    private CountDownTimer downTimer;
    private boolean canStart = true;
    private long time;

    /**
     * Starts the ticker at most once per activity, since canStart is never reset. Each call
     * restarts the tick count at 0.
     */
    public void startDowntime() {
        time = 0;
        if (canStart) {
            canStart = false;
            downTimer.start();
        }

    }

}
