/*
 * Screen for editing a detailed address line, with place suggestions as the user types. onCreate
 * reads the starting text and an optional CntctPoint from the intent, then init wires every view
 * itself instead of bindViews. Each edit goes through afterTextChanged. That method keeps the text
 * within three lines, asks for location permission, and searches places through BaiduPoiUtil in
 * the contact point's city. The results fill the suggestion list, and tapping one puts its name
 * into the field. The finish button, the IME Done action and the Enter key all call doBack. doBack
 * validates the trimmed text and returns it as a RESULT_OK extra keyed by this class's simple
 * name.
 */
package com.mivaro.newpos.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.permission.PermissionsController;
import com.mivaro.mobilepos.libsmartpos.utils.BaiduPoiUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CntctPoint;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener, TextWatcher {

    private EditText mEditText;
    private TopbarView mTopbarView;
    private ListView mListView;
    private AddressDetailAdapter mAdapter;
    /**
     * Holds the suggestions on screen; setData stores this same list object in the adapter, so
     * clearing it also empties the adapter's data.
     */
    private List<PoiInfo> poiItems = new ArrayList<PoiInfo>();
    private LinearLayout mLContent;
    private CntctPoint mCntctPoint;
    private ImageButton delImageView;
    /**
     * Last text that fit in three lines; it is restored whenever an edit pushes the field past
     * that.
     */
    private String currentText = "";
    private String mAddress;

    @Override
    protected void setEventListener() {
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
        return R.layout.activity_address_detail;
    }

    @Override
    protected void bindViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the window when the keyboard opens, so the suggestion list stays above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setStatisticsTitle(getResources().getString(R.string.ads_edit_tl));
        // Null when the extra is missing; setSelection's empty check then skips moving the cursor.
        mAddress = getIntent().getStringExtra(CreateOrUpdateAddressActivity.class.getSimpleName());
        if (getIntent().hasExtra(CntctPoint.class.getSimpleName())) {
            // Without this extra mCntctPoint stays null, and searches run with an empty city name.
            mCntctPoint = (CntctPoint) getIntent().getParcelableExtra(CntctPoint.class.getSimpleName());
        }
        init();
    }

    private void init() {
        mTopbarView = (TopbarView) findViewById(R.id.address_detail_topbar);
        mTopbarView.setTopRightText(getResources().getString(R.string.dialog_shopcart_finish));
        // The left action hides the keyboard and finishes without setResult, so the caller gets
        // RESULT_CANCELED.
        mTopbarView.setViewByData(getResources().getString(R.string.detail_address), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtil.hideSoftInput(AddressDetailActivity.this, mEditText);
                finish();
            }
        });
        mTopbarView.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doBack();
            }
        });
        mTopbarView.setTopRightLayoutVisiable(View.VISIBLE);
        mEditText = (EditText) findViewById(R.id.address_detail_et);
        setSelection(mAddress);
        mListView = (ListView) findViewById(R.id.address_detail_listview);
        delImageView = findViewById(R.id.imageview_del);
        // Enables the delete button only for prefilled text; afterTextChanged keeps it in step
        // afterwards.
        if (!TextUtils.isEmpty(mEditText.getText().toString())){
            delImageView.setEnabled(true);
        } else {
            delImageView.setEnabled(false);
        }
        // Added after setSelection, so the prefilled address does not start a search or a
        // permission request.
        mEditText.addTextChangedListener(this);
        mAdapter = new AddressDetailAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mLContent = (LinearLayout) findViewById(R.id.address_detail_content_layout);
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    doBack();
                    return true;
                }
                return false;
            }
        });
        mEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Handles only the key-down half and consumes it, so Enter submits instead of
                // adding a line.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    //监听到回车事件
                    doBack();
                    return true;
                }
                return false;
            }
        });
        mListView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(mEditText!=null){
                    CommUtil.hideSoftInput(AddressDetailActivity.this, mEditText);
                }
                // Returning false lets the list still scroll and receive item clicks after the
                // keyboard is hidden.
                return false;
            }
        });
        findViewById(R.id.rl_address_detail_parent);
        delImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text runs afterTextChanged, which hides the list and empties the
                // suggestions.
                mEditText.setText("");
            }
        });
    }

    private void doBack() {
        CommUtil.hideSoftInput(this, mEditText);
        // Validation and the returned value both use the trimmed text.
        String storedAddr = mEditText.getText().toString().trim();
        if (FunctionUtils.isRightAddress(storedAddr)) {
            Intent intent = new Intent();
            intent.putExtra(AddressDetailActivity.class.getSimpleName(), storedAddr);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else {
            displayErrorToast(getResources().getString(R.string.ads_input_error));
        }
    }
    private void setSelection(String addr) {
        // Sets the text and moves the cursor to the end; any exception is ignored, so the field
        // may keep its old state.
        try {
            mEditText.setText(addr);
            if (!TextUtils.isEmpty(addr)) {
                mEditText.setSelection(addr.length());
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        String content = s.toString();
        if (!TextUtils.isEmpty(content)) {
            delImageView.setEnabled(true);
        } else {
            delImageView.setEnabled(false);
        }
        // Example: typing that wraps to a fourth line resets the field to currentText. That
        // setText re-enters this method with the old text of at most three lines, which keeps
        // currentText and starts a search for it, and then this call returns.
        if (mEditText.getLineCount() > 3) {
            //超过3行时恢复上一次的文字
            mEditText.setText(currentText);
            mEditText.setSelection(currentText.length());
            return;
        } else if (mEditText.getLineCount() <= 3) {
            //不超过3行时保存当前的文字
            currentText = s != null ? s.toString() : "";
        }
        // Asks for permission on every non-empty edit; content equals currentText at this point,
        // so the search uses the text just accepted.
        if(!TextUtils.isEmpty(currentText)){
            new PermissionsController(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, true, new PermissionsController.RequestPermissionCallback() {
                @Override
                public void onPermission(boolean authorized) {
                    if (authorized){
                        getAliMapAddressDetail(content);
                    } else {
                        ToastUtils.showToast(AddressDetailActivity.this,getString(R.string.allow_permission));
                    }
                }
            }).startApplyPermissions();
        } else {
            // Empty text hides the suggestions and clears both poiItems and the adapter.
            mLContent.setVisibility(View.GONE);
            poiItems.clear();
            mAdapter.setData(poiItems);
        }
    }

    private void getAliMapAddressDetail(String text){
        if (TextUtils.isEmpty(text)){
            mLContent.setVisibility(View.GONE);
            return;
        }
        // Falls back to an empty city when no contact point was passed in.
        String cityName = "";
        if (mCntctPoint != null) {
            cityName = mCntctPoint.cityName;
        }

        // Sets a new listener on the shared BaiduPoiUtil instance before each search, so only the
        // latest listener receives results.
        BaiduPoiUtil.getInstance().setListener(new BaiduPoiUtil.BaiduPoiListener(){

            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // An empty or missing result changes nothing, so earlier suggestions stay visible.
                if (poiResult != null && !CommUtil.isEmpty(poiResult.getAllPoi())) {
                    poiItems = poiResult.getAllPoi();
                    if (!CommUtil.isEmpty(poiItems)) {
                        mLContent.setVisibility(View.VISIBLE);
                        mAdapter.setData(poiItems);
                    }
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
        BaiduPoiUtil.getInstance().startSearch(cityName, text);

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes poiItems, which is the same list the adapter shows.
        if (!CommUtil.isEmpty(poiItems)) {
            CommUtil.hideSoftInput(AddressDetailActivity.this, mEditText);
            PoiInfo poiInfo = poiItems.get(position);
            poiItems.clear();
            // Setting the text fires afterTextChanged again, which starts a search for the chosen
            // name.
            setSelection(poiInfo.getName());
            mLContent.setVisibility(View.GONE);
            // Passes the now-empty shared list, which clears the rows.
            mAdapter.setData(poiItems);
        }
    }

    /**
     * Feeds PoiInfo rows to the list, with the name on the first line and city plus area on the
     * second.
     */
    private class AddressDetailAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;
        private List<PoiInfo> mPoiItems = new ArrayList<PoiInfo>();

        public AddressDetailAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
            mPoiItems = new ArrayList<PoiInfo>();
        }

        @Override
        public int getCount() {
            return mPoiItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mPoiItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder = null;

            // Inflates a row and its ViewHolder only when no recycled view is given; otherwise it
            // reuses the holder stored in the view's tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.address_detail_item_view, null);
                mViewHolder = new ViewHolder();
                mViewHolder.mAddressTv = (TextView) convertView.findViewById(R.id.address_detail_item_tv);
                mViewHolder.mAddressTv2 = (TextView) convertView.findViewById(R.id.address_detail_item_tv2);

                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }

            PoiInfo info = mPoiItems.get(position);
            mViewHolder.mAddressTv.setText(info.getName());
            // Joins city and area with no separator; for example, city "X" and area "Y" show as
            // "XY".
            mViewHolder.mAddressTv2.setText(info.getCity() + info.getArea());

            return convertView;
        }

        public void setData(List<PoiInfo> poiInfoList) {
            // Keeps the caller's list itself, not a copy, then redraws the rows.
            mPoiItems = poiInfoList;
            notifyDataSetChanged();
        }

        class ViewHolder {
            TextView mAddressTv;
            TextView mAddressTv2;
        }
    }
}
