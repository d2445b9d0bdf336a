/*
 * Lets the user type a keyword and lists the stored messages of one channel that match it, with
 * three other buttons that open sibling search screens for the same channel. init() binds the
 * views and listeners. The search button hands the keyword and the "channelId" extra to
 * channelSearch(), which queries the database, filters robot-template messages by their first
 * dialog text, then shows either the result list or the empty state. The screen switches between
 * an editing state (input field, icon, search button) and a result state (searchLL showing the
 * last keyword), and the listeners keep those views in step.
 */
package com.mivaro.mobile.yunxin.channelsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.service.ThreadHelper;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.plugin.EbuyResManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the view references bound in init(), which must run after setContentView, because every
 * listener below reads these fields.
 */
public class YXChannelSearchActivity extends SuningBaseActivity {

    private InputMethodManager mInputMethodManager;
    private EditText mKeyET;
    private TextView mSearchTV;
    private KeyChannelSearchAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * searchLL shows the submitted keyword in searchTV while the input field is hidden, and
     * searchImg and clearLL belong to the editing state.
     */
    private LinearLayout clearLL, searchImg, searchLL;
    private LinearLayout mDefaultLL;
    private ImageView mNoDataIV;
    private TextView mNoDataTV, searchTV;
    /**
     * Set to this activity in onCreate, so the tab listeners can check it for null and start
     * activities from it.
     */
    private SuningBaseActivity mActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_search_yx, false);
        mActivity = this;
        init();
    }

    /**
     * Must run after the layout is set; a missing view id here leaves a null field that the
     * listeners below would dereference.
     */
    private void init() {
        mInputMethodManager = (InputMethodManager) that.getSystemService(Context.INPUT_METHOD_SERVICE);
        mKeyET = (EditText)findViewById(R.id.search_ET);
        mSearchTV = (TextView)findViewById(R.id.search_button);
        mDefaultLL = (LinearLayout)findViewById(R.id.default_LL);
        mRecyclerView = (RecyclerView)findViewById(R.id.recycler_View);
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        clearLL = (LinearLayout) findViewById(R.id.clear_ll);
        searchLL = (LinearLayout) findViewById(R.id.ll_search);
        searchImg = (LinearLayout) findViewById(R.id.search_img);
        mNoDataIV = (ImageView) findViewById(R.id.no_data_IV);
        mNoDataTV = (TextView) findViewById(R.id.no_data_TV);
        searchTV = (TextView) findViewById(R.id.search_text);

        mKeyET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit, so the clear button, the default view and the search button's
            // colour and enabled state always follow whether the field is empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field, whether by typing or by clearEditText(), also hides any old
                // results by going back to the default view.
                if (TextUtils.isEmpty(s)) {
                    ViewUtils.setViewVisibility(clearLL, View.GONE);
                    showDefaultView();
                } else {
                    ViewUtils.setViewVisibility(clearLL, View.VISIBLE);
                }
                // Empty text gives the light colour and a disabled button, and any text gives the
                // dark colour and an enabled one, so an empty keyword cannot be submitted by
                // tapping.
                int grayColor = ContextCompat.getColor(that, R.color.yx_color_222222);
                int defaultButtonColor = TextUtils.isEmpty(s) ? ContextCompat.getColor(that, R.color.yx_color_AEAEAE) : grayColor;
                mSearchTV.setTextColor(defaultButtonColor);
                mSearchTV.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // clearEditText() already fires the watcher, which shows the default view on empty text;
        // the explicit call covers the case where the field was already empty.
        clearLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearEditText();
                showDefaultView();
            }
        });

        // Tapping the shown keyword clears it and goes back to the editing state.
        searchLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearEditText();
                mKeyET.setVisibility(View.VISIBLE);
                searchImg.setVisibility(View.VISIBLE);
                clearLL.setVisibility(View.GONE);
                mSearchTV.setVisibility(View.VISIBLE);
                searchLL.setVisibility(View.GONE);

            }
        });

        // Switches to the result state before the empty check, so searchTV shows the keyword, or
        // nothing if the field is empty.
        mSearchTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchLL.setVisibility(View.VISIBLE);
                mKeyET.setVisibility(View.GONE);
                searchImg.setVisibility(View.GONE);
                ViewUtils.setViewVisibility(clearLL, View.GONE);
                String key = mKeyET.getText().toString();
                searchTV.setText(key);
                // The search only runs for a non-empty keyword; the keyboard is hidden first so
                // the results are not covered.
                if (!TextUtils.isEmpty(key)) {
                    //隐藏输入键盘
                    hideKeyboard();
                    YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid","aokL7GaaaA$@$0j6f8kd$@$1");
                    channelSearch(key,getIntent().getStringExtra("channelId"));
                }
            }
        });

        // Each of the three buttons below differs only in its target activity and the event value
        // it logs.
        findViewById(R.id.media_TV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mActivity != null && mActivity.getIntent() != null) {
                    YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid","aokL7GaaaA$@$2dm6p79$@$1");
                    // setClass changes and returns this activity's own intent, so all of its
                    // extras go to the new screen, and "channelId" is put again from that same
                    // intent.
                    Intent intent = mActivity.getIntent().setClass(mActivity, ImgVideoChannelSearchActivity.class);
                    intent.putExtra("channelId",getIntent().getStringExtra("channelId"));
                    mActivity.startActivity(intent);
                }
            }
        });

        findViewById(R.id.product_TV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mActivity != null && mActivity.getIntent() != null) {
                    YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid","aokL7GaaaA$@$2dm6p79$@$2");
                    Intent intent = mActivity.getIntent().setClass(mActivity, ProductChannelSearchActivity.class);
                    intent.putExtra("channelId",getIntent().getStringExtra("channelId"));
                    mActivity.startActivity(intent);
                }
            }
        });

        findViewById(R.id.order_TV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mActivity != null && mActivity.getIntent() != null) {
                    YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid","aokL7GaaaA$@$2dm6p79$@$3");
                    Intent intent = mActivity.getIntent().setClass(mActivity, CardChannelSearchActivity.class);
                    intent.putExtra("channelId",getIntent().getStringExtra("channelId"));
                    mActivity.startActivity(intent);
                }
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mThat != null)
                    mThat.onBackPressed();
            }
        });
        LinearLayout search_empty= (LinearLayout) findViewById(R.id.search_empty);
        // Tapping the empty-result area goes back to editing with the last keyword restored from
        // searchTV, so the user can change it and search again.
        search_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mKeyET.setVisibility(View.VISIBLE);
                mKeyET.setFocusable(true);
                mKeyET.requestFocus();
                mKeyET.setText(searchTV.getText());
                if(mInputMethodManager != null)
                    mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Puts the cursor after the restored keyword. setText also fires the watcher,
                // which updates the button state for the new text.
                mKeyET.setSelection(mKeyET.getText().length());
                searchImg.setVisibility(View.VISIBLE);
                clearLL.setVisibility(View.GONE);
                mSearchTV.setVisibility(View.VISIBLE);
                searchLL.setVisibility(View.GONE);
                // The last visibility call wins, so the clear button ends up visible next to the
                // restored keyword.
                ViewUtils.setViewVisibility(clearLL, View.VISIBLE);
            }
        });
    }

    /**
     * Both null checks let this run even if init() has not yet bound the field.
     */
    private void clearEditText() {
        if(mKeyET != null && mKeyET.getText() != null) {
            mKeyET.getText().clear();
        }
    }

    /**
     * Shows only the default panel and hides the result list and both no-data views; this is the
     * state for an empty keyword.
     */
    private void showDefaultView() {
        ViewUtils.setViewVisibility(mDefaultLL, View.VISIBLE);
        ViewUtils.setViewVisibility(mRecyclerView, View.GONE);
        ViewUtils.setViewVisibility(mNoDataIV, View.GONE);
        ViewUtils.setViewVisibility(mNoDataTV, View.GONE);
    }

    /**
     * 渠道消息搜索
     * @param key
     * @param channelId
     */
    public void channelSearch(final String key, final String channelId) {
        // Filled by the work task and read by the Runnable, so the Runnable must run after start()
        // finishes; a new list on every search keeps results from earlier searches out.
        final List<MsgEntity> newListMsg = new ArrayList<MsgEntity>();
        ThreadHelper.syncTask(new ThreadHelper.ThreadTask() {
            @Override
            public void start() {
                // Robot messages store encoded templates in their content, so each row is checked
                // again below against its readable text.
                List<MsgEntity> listMsg = DataBaseManager.queryMsgByKeyword(YXChannelSearchActivity.this, key, channelId);
                if(!YXCollectionUtils.isEmpty(listMsg)) {
                    int size = listMsg.size();
                    MsgEntity temp;
                    for(int i = 0; i < size; i++) {
                        temp = listMsg.get(i);
                        try {
                            // A new robot message is kept only when its template code is not
                            // "1024", it is not rich text, and the first dialog text contains the
                            // key. For example, key "abc" with first text "xabcx" is kept with its
                            // content replaced by "xabcx"; first text "zzz" drops it.
                            if(temp.isNewRobotMsg()) {
                                RobotMsgTemplate robotMsgTemplate = MessageUtils.decodeRobotMsgTemplate(temp.getMsgContent());
                                if(!"1024".equals(robotMsgTemplate.getTemplateCode())) {
                                    if(!temp.isRichTextMsg()) {
                                        String contant = robotMsgTemplate.getDialog().getContent().get(0).getText();
                                        if(contant.contains(key)) {
                                            temp.setMsgContent(robotMsgTemplate.getDialog().getContent().get(0).getText());
                                            newListMsg.add(temp);
                                        }
                                    }

                                }
                            } else if(temp.isRobot2Msg()) {//云信2.0机器人
                                // Same rule for the second robot format, without the template-code
                                // or rich-text checks. A kept message's content becomes the plain
                                // first text, which the adapter then shows in place of the encoded
                                // template.
                                Template2MsgEntity template2MsgEntity = Template2MsgHelper.decodeTemplateFromJsonStr(temp.getMsgContent());
                                String contant = template2MsgEntity.getDialog().getContent().get(0).getText();
                                if (contant.contains(key)) {
                                    temp.setMsgContent(template2MsgEntity.getDialog().getContent().get(0).getText());
                                    newListMsg.add(temp);
                                }
                            }else {
                                // Every message that is not a robot template is kept as the query
                                // returned it.
                                newListMsg.add(temp);
                            }

                        } catch(Exception e) {
                            // a message that cannot be decoded is kept as it is
                            newListMsg.add(temp);
                        }
                    }
                }

            }
        },new Runnable() {
            @Override
            public void run() {
                // Copies the results into a fresh list before giving it to the adapter, so the
                // adapter never holds the list that the work task filled.
                if(!YXCollectionUtils.isEmpty(newListMsg)) {
                    ViewUtils.setViewVisibility(mDefaultLL, View.GONE);
                    ViewUtils.setViewVisibility(mRecyclerView, View.VISIBLE);
                    ViewUtils.setViewVisibility(mNoDataIV, View.GONE);
                    ViewUtils.setViewVisibility(mNoDataTV, View.GONE);
                    List<MsgEntity> listMsg = new ArrayList<>();
                    listMsg.addAll(newListMsg);
                    // The adapter is created once on the first non-empty result; later searches
                    // only swap the data and the key through setData.
                    if(mAdapter == null) {
                        mAdapter = new KeyChannelSearchAdapter(YXChannelSearchActivity.this, listMsg, key);
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.setData(listMsg, key);
                    }
                } else {
                    // No match hides both the default panel and the list, and shows the no-data
                    // image and text; the image is set here each time it is shown.
                    ViewUtils.setViewVisibility(mDefaultLL, View.GONE);
                    ViewUtils.setViewVisibility(mRecyclerView, View.GONE);
                    ViewUtils.setViewVisibility(mNoDataIV, View.VISIBLE);
                    mNoDataIV.setBackgroundResource(EbuyResManager.getResId(100008));
                    ViewUtils.setViewVisibility(mNoDataTV, View.VISIBLE);
                }
            }
        });
    }

    /**
     * 隐藏输入键盘
     */
    public void hideKeyboard() {
        // Uses the input field's window token, so it depends on init() having bound mKeyET.
        if(mInputMethodManager != null) {
            mInputMethodManager.hideSoftInputFromWindow(mKeyET.getWindowToken(), 0);
        }
    }

    /**
     * Returns the same constant title for every instance of this screen.
     */
    @Override
    public String getStatisticsTitle(){
        return "云信消息/消息搜索/初始搜索页";
    }
}
