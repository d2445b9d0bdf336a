/*
 * Runs a search screen that collects a keyword, which is typed, passed in through the "searchword"
 * extra, or picked from a list of up to five stored history words. It saves the keyword to history
 * and hands it back to the caller under "resultword" with RESULT_OK, then finishes. Each resume
 * reloads history on a background task that posts the result to mHandler, which shows the list for
 * message 1 or hides it for message 2. A footer row under the list opens a confirmation dialog,
 * and confirming hides the list and clears stored history in the background.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.adapter.HistoryWordsAdapter;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SearchHistoryBean;
import com.mivaro.mobile.home.view.ClearEditText;
import com.mivaro.mobile.lsy.pos_sales.common.view.Utils;
import com.mivaro.service.ebuy.utils.SuningEbuyAsyncTask;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * @类描述：分享订单商品搜索页
 */
public class ShareBillGoodsSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    private ListView mHistoryLV;
    private LinearLayout mBackIV;
    private TextView mGoSearchArea;
    private ClearEditText mSearchEditView;
    /**
     * Set only by mHandler's message 1, so it stays null until a load returns at least one entry;
     * the item click listener checks it before reading.
     */
    private ArrayList<SearchHistoryBean> mHistoryList;
    private LinearLayout mClearHistoryArea;
    private TextView mClearHistoryTV;
    private int sourceFrom = 0;

    /**
     * Replaced with a new adapter on every non-empty load; the clear dialog's confirm handler
     * reads its count.
     */
    private HistoryWordsAdapter mHisAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_share_bill_goods_search, R.color.pub_color_FFFFFF);
        // Resizes the window when the soft keyboard opens, so the history list shrinks above the
        // keyboard instead of being covered.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mContext = this;
        // Needed before initView, which inflates the list footer with it, and later reused for
        // each HistoryWordsAdapter.
        mInflater = LayoutInflater.from(mContext);
        // Must run before the intent is read, because it assigns mSearchEditView, which the
        // prefill below writes to.
        initView();
        Intent mIntent = getIntent();
        if(mIntent != null){
            String searchWord =  mIntent.getStringExtra("searchword");
            if(!TextUtils.isEmpty(searchWord)){
                // Prefills the field and puts the caret after the text, e.g. "shoe" gives
                // selection 4.
                mSearchEditView.setText(searchWord);
                mSearchEditView.setSelection(searchWord.length());
            }
        }
    }

    @Override
    protected void delayShowKeyboad(final EditText editText){
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.mobile.lsy.pos_sales.sharebill.ui.ShareBillGoodsSearchActivity");
        // The task fires once after 500 ms on the timer's own thread, toggles the keyboard, and
        // then cancels the timer so it is not reused.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toggleKeyboard();
                timer.cancel();
            }
        }, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list in step with words saved or cleared since the
        // screen was last shown.
        getHistoryWords();
    }

    /**
     * 基础关闭键盘动作
     * @param view
     */
    private void HideKeyboard(View view) {
        if (view == null)
            return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard only when the input method is active, using the token of the
            // window that holds the given view.
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        }
    }

    @Override
    public void finish(){
        // Every exit path, including the back button and a chosen keyword, passes through here, so
        // the keyboard is closed before the screen goes away.
        HideKeyboard(mSearchEditView);
        super.finish();
    }

    private void  initView(){
        mBackIV = (LinearLayout) findViewById(R.id.ll_back_view);
        mGoSearchArea = (TextView) findViewById(R.id.go_search);
        mSearchEditView = (ClearEditText) findViewById(R.id.search_view);
        mHistoryLV = (ListView) findViewById(R.id.lv_search_history);
        mBackIV.setOnClickListener(this);
        mGoSearchArea.setOnClickListener(this);
        mSearchEditView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after goSearch.
                return false;
            }
        });

        mSearchEditView.setTextWatcher(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The search icon on the left is always shown, and the clear icon on the right
                // appears only while the field holds text.
                if (!TextUtils.isEmpty(s)) {
                    mSearchEditView.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.lsy_pos_sales_icon_search_home, 0, R.mipmap.lsy_pos_sales_edit_clear, 0);
                } else {
                    mSearchEditView.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.lsy_pos_sales_icon_search_home, 0, 0, 0);
                }
            }
        });

        mHistoryLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The size check ignores any position past the loaded entries.
                if(mHistoryList != null && mHistoryList.size() > position){
                    String keyword = mHistoryList.get(position).getHistoryName();
                    addHistoryAndClose(keyword);
                }
            }
        });
        mSearchEditView.setFocusable(true);
        mSearchEditView.setFocusableInTouchMode(true);
        mSearchEditView.requestFocus();
        View footerView = mInflater.inflate(R.layout.lsy_pos_sales_view_orderlist_go_search_list_footer, null);
        mClearHistoryTV = (TextView) footerView.findViewById(R.id.clear_history_tv);
        mClearHistoryArea = (LinearLayout) footerView.findViewById(R.id.ll_clear_history);
        mClearHistoryArea.setOnClickListener(this);
        // Adding the footer as not selectable keeps it out of item clicks; taps on it go to the
        // ll_clear_history listener in onClick instead.
        mHistoryLV.addFooterView(footerView, null, false);
    }

    /**
     * 搜索动作
     */
    private void goSearch(){
        String keyword = "";
        Editable editable =  mSearchEditView.getText();
        // The text is not trimmed, so an empty field triggers the toast and stops here, while
        // whitespace-only text such as "  " is still accepted as a keyword.
        if(editable != null && !TextUtils.isEmpty(editable.toString())){
            keyword = editable.toString();
        }else{
            displayToast(getResources().getString(R.string.lsy_pos_sales_please_input_keyword));
            return;
        }
        if(!TextUtils.isEmpty(keyword)){
            addHistoryAndClose(keyword);
        }
    }

    private void addHistoryAndClose(String keyword){
        SearchHistoryBean bean=new SearchHistoryBean();
        bean.setHistoryName(keyword);
        // The keyword is stored before the result is set, so the next time this screen loads it
        // shows in history.
        Utils.putHistoryWantToRefundTicket(bean);
        Intent intent = new Intent();
        // The caller reads the chosen keyword back from the "resultword" extra.
        intent.putExtra("resultword",keyword);
        setResult(RESULT_OK,intent);
        ShareBillGoodsSearchActivity.this.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back_view) {
            ShareBillGoodsSearchActivity.this.finish();
        } else if (v.getId() == R.id.go_search) {
            goSearch();
        } else if (v.getId() == R.id.ll_clear_history) {
            // 清理历史记录
            showDialog();
        }
    }

    /**
     * 异步加载历史词
     */
    private void getHistoryWords() {
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<SearchHistoryBean>>() {

            @Override
            protected ArrayList<SearchHistoryBean> doInBackground(Integer... params) {
                ArrayList<SearchHistoryBean> list1 = Utils.getHistoryWantToRefundTicket();
                ArrayList<SearchHistoryBean> list2 = new ArrayList<SearchHistoryBean>();
                if (list1 != null && list1.size() > 0) {
                    // Caps the list at five, e.g. 8 stored words give the first 5 and 3 stored
                    // words give all 3.
                    int length = list1.size() > 5 ? 5 : list1.size();
                    for (int i = 0; i < length; i++) {
                        // Only the name is copied into each new bean, so the list returned holds
                        // fresh beans rather than the stored ones.
                        SearchHistoryBean bean = new SearchHistoryBean();
                        bean.setHistoryName(list1.get(i).getHistoryName());
                        list2.add(bean);
                    }
                }
                return list2;
            }

            @Override
            protected void onPostExecute(ArrayList<SearchHistoryBean> result) {
                super.onPostExecute(result);
                // A null or empty result sends message 2, which hides the list instead of showing
                // an empty one.
                if(result != null && result.size()>0){
                    Message msg = mHandler.obtainMessage();
                    msg.obj = result;
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }else{
                    mHandler.sendEmptyMessage(2);
                }
            }
        }.executeOnExecutor(SuningEbuyAsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Created with no looper argument during construction, so it binds to the thread that builds
     * the activity; messages 1 and 2 come from getHistoryWords, and any other code, including 3
     * from deleteHistoryWord, falls to default and does nothing.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 1:
                    // The cast holds because only getHistoryWords sends message 1, and it always
                    // attaches an ArrayList of SearchHistoryBean.
                    mHistoryList = (ArrayList<SearchHistoryBean>) msg.obj;
                    dealHistoryView(mHistoryList);
                    break;
                case 2:
                    hideHistoryView();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 刷新界面信息
     */
    private void dealHistoryView(ArrayList<SearchHistoryBean> list) {
        if (list == null || list.size() <= 0) {
            hideHistoryView();
            return;
        }
        mHistoryLV.setVisibility(View.VISIBLE);
        // A new adapter is built for each load rather than updating the old one, so mHisAdapter
        // always matches the latest list.
        mHisAdapter = new HistoryWordsAdapter((list), mInflater);
        mHistoryLV.setAdapter(mHisAdapter);
    }

    private void hideHistoryView() {
        mHistoryLV.setVisibility(View.GONE);
    }

    private void showDialog(){
        String buttonRight = mContext.getResources().getString(
                R.string.lsy_pos_sales_app_dialog_confirm);
        String buttonLeft = mContext.getResources().getString(
                R.string.lsy_pos_sales_app_dialog_cancel);
        displayDialog(
                null,
                mContext.getResources().getString(
                        R.string.lsy_pos_sales_clear_history_data_txt), buttonLeft,
                null, buttonRight, new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Hides the list only when the adapter has rows, and the delete runs in
                        // either case.
                        if (mHisAdapter.getCount() > 0) {
                            hideHistoryView();
                        }
                        // The list stays hidden after the delete, because message 3 triggers no
                        // refresh; the next resume's load shows it again only if stored words
                        // exist.
                        deleteHistoryWord(mHandler);
                    }
                });
    }

    /**
     * Static and given a Handler, so it can clear stored history without an activity instance and
     * report completion by sending message 3 to that handler.
     */
    public static void deleteHistoryWord(final Handler mHandler) {
        // clear history words
        new SuningEbuyAsyncTask<Integer, Integer, ArrayList<String>>() {

            @Override
            protected ArrayList<String> doInBackground(Integer... params) {
                    Utils.delHistoryWantToRefundTicket();
                return new ArrayList<String>();
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
                // Sent after the background delete finishes, on the thread that runs
                // onPostExecute.
                mHandler.sendEmptyMessage(3);
            }
        }.execute();
    }
}
