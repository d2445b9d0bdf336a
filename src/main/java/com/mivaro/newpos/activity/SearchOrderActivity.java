/*
 * Searches orders by the criterion chosen in a tag popup: member phone, another phone tag, order
 * id or shop order number. The chosen tag sets the field's hint, length limit, scan icon and
 * guide. Pressing the keyboard's search action checks the text against that tag. It then either
 * shows the member tab view through OrderUtil or puts an OrderFragment into the fragment
 * container. A shop order number, typed or returned by the scan screen, first goes to a server
 * query, and the fragment searches for the first order id that comes back. The member fragments
 * held by OrderUtil are reloaded on restart and cleared on destroy.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import androidx.core.content.ContextCompat;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.OrderSearchTagPopupWindow;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.FragmentParam;
import com.mivaro.newpos.entity.QueryOMSNoData;
import com.mivaro.newpos.entity.ScanIntentParam;
import com.mivaro.newpos.fragment.OrderFragment;
import com.mivaro.newpos.processor.QueryOutOMSNoRequest;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.view.SpanClickable;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SearchOrderActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Request code given to startActivityForResult for the scan screen and checked again in
     * onActivityResult. The two uses must agree, or scan results are ignored.
     */
    public static int TO_SCAN_ACTIVITY = 101;
    private OrderSearchTagPopupWindow mOrderSearchTagPopupWindow;
    private EditText etSearch;
    private Button cancel;
    private TextView tv_search_tag;
    private ImageView ivClear;
    private LinearLayout top_layout;
    private ImageView arrow_tag;
    private RelativeLayout fragmentRl;
    private TextView enterSearchStoreShopHistoryOrder;
    private ImageView scanImageView;
    private View searchByShopOrderGuide;
    /**
     * Sent to the popup so it can mark the current tag. onRestart also checks it, and only
     * position 0 allows the member fragment reload.
     */
    private int currentSelectedPosition = 0;//当前选择的tag


    /**
     * Read from the launching intent in onCreate and forwarded into every FragmentParam and member
     * search update. It is null when the extra is absent.
     */
    private String hlWB;
    /**
     * Intent flag that defaults to false and is forwarded with hlWB to fragments and to member
     * search.
     */
    private boolean isYjCommonOrderSelected;
    private LinearLayout tabViewPager;
    /**
     * Read once in onCreate. When true, an 18-character order id is kept whole and the order id
     * field accepts 18 characters instead of 14.
     */
    private boolean carrefourOutRent;

    /**
     * Keeps the clear icon, the history-order link and the scan icon in step with whether the
     * field holds any text.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // The current length of the field decides the branch, so a deletion that leaves some
            // text keeps the clear icon.
            if(charSequence.length() > 0){
                ivClear.setVisibility(View.VISIBLE);
                dealStoreShopHistoryOrder(false);
                scanImageView.setVisibility(View.GONE);
            }else {
                ivClear.setVisibility(View.GONE);
                dealStoreShopHistoryOrder(true);
                // The scan icon only comes back on emptying while the shop order number tag is
                // active, since onClickPos hides it for the other tags.
                if (getString(R.string.pos_shop_order_no).equals(tv_search_tag.getText().toString())) {
                    scanImageView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
    /**
     * Acts only on the keyboard search action and dispatches on the tag text currently shown,
     * compared with string resources. The labels the popup sets must therefore match those
     * resources exactly.
     */
    private OnEditorActionListener actionListener = new OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String searchContent = etSearch.getText().toString();
                int searchContentLength = searchContent.length();
                if (getString(R.string.insurance_order_id).equals(tv_search_tag.getText().toString())) {
                    // Only lengths 12, 14 and 18 pass. For example, a 14-character id is cut to
                    // its first 12 characters by getSubString before the fragment gets it.
                    if (searchContentLength == 14 || searchContentLength == 12 || searchContentLength == 18) {
                        addFragment("", getSubString(searchContent), "");
                    } else {
                        showToast(getString(R.string.input_right_omsorderno));
                    }
                } else if (getString(R.string.pos_shop_order_no).equals(tv_search_tag.getText().toString())) {
                    // Shop order numbers go through the server lookup instead of straight to a
                    // fragment.
                    toSearchByShopOrderNo(searchContent);
                } else {
                    // Every remaining tag is a phone search, so the phone check runs before
                    // choosing between the member tab view and a plain fragment searched by mobile
                    // number.
                    if (!ChineseChangeUtil.isPhoneLegal(searchContent, true)) {
                        displayErrorToast(getString(R.string.phone_input_error));
                    } else if (getString(R.string.pop_member_phone).equals(tv_search_tag.getText().toString())) {
                        // Member search shows the tab view instead of the fragment container,
                        // passes the number and both flags to the member fragments, and then asks
                        // for page 1.
                        switchView(true);
                        OrderUtil.getInstance().updateMemberSearchFragment(SearchOrderActivity.this, searchContent, hlWB, isYjCommonOrderSelected);
                        OrderUtil.getInstance().refreshMemberSearchData(SearchOrderActivity.this, 1);
                    } else {
                        addFragment("", "", searchContent);
                    }

                }
            }
            // Returning false reports the action as not consumed, for the search action and all
            // other actions alike.
            return false;
        }
    };

    /**
     * Each caller passes empty strings, not null, for the keys it leaves out. Each call builds a
     * new OrderFragment that replaces whatever is in fragment_parent, so repeated searches do not
     * stack fragments.
     */
    private void addFragment(String memberNo, String orderId, String mobilePhoneNum) {
        switchView(false);
        FragmentParam fragmentParam = new FragmentParam();
        fragmentParam.setHighLevelWorkBench(hlWB);
        fragmentParam.setYjCommonOrderSelect(isYjCommonOrderSelected);
        OrderFragment orderFragment = OrderFragment.newInstance("", fragmentParam);
        orderFragment.setContext(SearchOrderActivity.this);
        Bundle bundle = new Bundle();
        bundle.putString("memberNo", memberNo);
        bundle.putString("orderId", orderId);
        bundle.putString("mobilePhoneNum", mobilePhoneNum);
        bundle.putString("type", "search");
        // The FragmentParam also goes into this bundle because setArguments on the next line
        // replaces any bundle the fragment held before.
        bundle.putParcelable("fragment_param",fragmentParam);
        orderFragment.setArguments(bundle);
        fragmentRl.setVisibility(View.VISIBLE);
        // commit schedules the transaction instead of running it at once, so the fragment attaches
        // after this method returns.
        getFragmentManager().beginTransaction().replace(R.id.fragment_parent, orderFragment).commit();
    }

    /**
     * Shows the history link only for a store shop and only when asked. The span is rebuilt on
     * every call with true, which includes each time the field is emptied.
     */
    private void dealStoreShopHistoryOrder(boolean visibility){
        this.enterSearchStoreShopHistoryOrder.setVisibility(ParamUtil.isStoreShop(this) && visibility ? View.VISIBLE : View.GONE);
        if (visibility){
            final boolean iStoreShopOutRent = ParamUtil.isStoreShopOutRent(this);
            // An out-rent store shop gets the return label and opens
            // HistoryReturnNoApproveActivity. Any other store shop opens
            // StoreShopHistorySearchActivity.
            String history_order = iStoreShopOutRent ? getString(R.string.enter_out_rent_return) : getString(R.string.enter_search_store_shop_history_order);
            SpannableString ss = new SpannableString(history_order);
            // Characters 1 to 5 (end index 6 is exclusive) become the clickable part. Both label
            // strings must be at least 6 characters long, or setSpan throws.
            ss.setSpan(new SpanClickable(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PluginIntent pluginIntent = new PluginIntent(SearchOrderActivity.this, StoreShopHistorySearchActivity.class.getName());
                    if (iStoreShopOutRent) {
                        pluginIntent = new PluginIntent(SearchOrderActivity.this, HistoryReturnNoApproveActivity.class.getName());
                    }
                    openActivity(pluginIntent);
                }
            }, false), 1, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            int color = ContextCompat.getColor(this,R.color.scan_disable);
            // The colour span covers the same range as the click span, so the clickable part
            // stands out from the rest of the label.
            ss.setSpan(new ForegroundColorSpan(color), 1, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            this.enterSearchStoreShopHistoryOrder.setText(ss);
            // Without a LinkMovementMethod the TextView does not pass taps on to clickable spans,
            // and the listener above would never run.
            this.enterSearchStoreShopHistoryOrder.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    /**
     * Returns the input unchanged when it is empty, when carrefourOutRent is set and it has 18
     * characters, or when it has at most 12 characters. Otherwise it keeps the first 12. For
     * example, 14 characters become 12, and 18 characters without carrefourOutRent also become 12.
     */
    private String getSubString(String searchContent){
        String result = searchContent;
        if (!TextUtils.isEmpty(result)){
            if (carrefourOutRent && searchContent.length() == 18){
                return searchContent;
            } else if (searchContent.length() > 12){
                result = searchContent.substring(0, 12);
            }
        }
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_order;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * No presenter is used; this screen runs its own request in querySerialNo.
     */
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are bound here, so bindViews, setEventListener and loadData stay empty.
        super.onCreate(savedInstanceState);
        // The page id given here is the same one sent with every click event in onClick.
        setStatisticsTitle("订单搜索页","aIl7UlaaAA");
        cancel = (Button)findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(this);
        tv_search_tag = (TextView) findViewById(R.id.tv_search_tag);
        top_layout = (LinearLayout) findViewById(R.id.top_layout);
        arrow_tag = (ImageView) findViewById(R.id.arrow_tag);
        etSearch = (EditText)findViewById(R.id.et_search);
        etSearch.addTextChangedListener(watcher);
        etSearch.setOnEditorActionListener(actionListener);
        ivClear = (ImageView)findViewById(R.id.iv_clear_text);
        ivClear.setOnClickListener(this);
        tv_search_tag.setOnClickListener(this);
        fragmentRl = (RelativeLayout) findViewById(R.id.fragment_parent);
        enterSearchStoreShopHistoryOrder = findViewById(R.id.enter_search_store_shop_history_order);
        scanImageView = findViewById(R.id.iv_scan);
        searchByShopOrderGuide = findViewById(R.id.layout_search_shop_order_no);
        // The intent extras are read here, before any search can run, because addFragment and
        // member search forward them.
        hlWB = getIntent().getStringExtra("highLevelWorkBench");
        isYjCommonOrderSelected = getIntent().getBooleanExtra("intentExtraYjTab", false);
        // The first call shows the history link for the empty field, since no text change has
        // fired the watcher yet.
        dealStoreShopHistoryOrder(true);
        // Hands this activity to OrderUtil for its member views. onRestart and onDestroy later
        // work on the member fragments that OrderUtil holds.
        OrderUtil.getInstance().bindMemberView(this);
        tabViewPager = (LinearLayout) findViewById(R.id.tab_view_pager);
        scanImageView.setOnClickListener(this);
        // It is read last, but only popup selections and searches use it, and both happen after
        // onCreate returns.
        carrefourOutRent = ParamUtil.isCarrefourOutRent(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("debug", "onActivityResult");
        // A cancelled scan can return no Intent, so null data ends the method before the request
        // code is checked.
        if (data == null) {
            return;
        }
        if (requestCode == TO_SCAN_ACTIVITY && resultCode == RESULT_OK) {
            String scancode = data.getStringExtra("code");
            if (!TextUtils.isEmpty(scancode)) {
                // Setting the text fires the watcher, which hides the scan icon. The same lookup
                // as for a typed shop order number then runs.
                etSearch.setText(scancode);
                toSearchByShopOrderNo(scancode);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Each click logs an analytics event with the page id and a module and element
                // pair before it acts.
                FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},new String[]{"aIl7UlaaAA","1gg8g6v","2"});
                finish();
                break;
            case R.id.iv_clear_text:
                FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},new String[]{"aIl7UlaaAA","0qh26fy","2"});
                etSearch.setText("");
                break;
             case R.id.tv_search_tag:
                 FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},new String[]{"aIl7UlaaAA","0qh26fy","1"});
                 // The popup is created on the first tap and reused, and showPopup attaches its
                 // callbacks again each time.
                 if (mOrderSearchTagPopupWindow ==  null) {
                    mOrderSearchTagPopupWindow = new OrderSearchTagPopupWindow(this);
                  }
                  showPopup();
                break;
            case R.id.iv_scan:
                // The ScanIntentParam flag marks the request as coming from this screen. The
                // result comes back through onActivityResult under TO_SCAN_ACTIVITY.
                Intent intent = new Intent(SearchOrderActivity.this, ScanActivity.class);
                ScanIntentParam scanIntentParam = new ScanIntentParam();
                scanIntentParam.setFromSearchOrder(true);
                intent.putExtra("pos_san_intent_param",scanIntentParam);
                startActivityForResult(intent,TO_SCAN_ACTIVITY);
                break;
            default:

                break;
        }
    }

    /**
     * 展示popwindow
     */
    private void showPopup() {
        // The stored position is passed in before showing, so the popup marks the last chosen tag.
        mOrderSearchTagPopupWindow.setCurrentSelectedPosition(currentSelectedPosition);
        mOrderSearchTagPopupWindow.showAsDropDown(top_layout);
        //加阴影
        mOrderSearchTagPopupWindow.onShow();
        // The window is dimmed to 0.7 alpha here, and the dismiss listener below sets it back to
        // 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        arrow_tag.setImageResource(R.drawable.common_arrow_pre);
        mOrderSearchTagPopupWindow.setOnOrderClickCallBack(new OrderSearchTagPopupWindow.OnOrderClickCallBack() {
            @Override
            public void onClickPos(int position,String nameTag) {
                // Changing the tag clears the field and hides both result areas, so results from
                // another tag never stay on screen.
                currentSelectedPosition = position;
                tv_search_tag.setText(nameTag);
                etSearch.setText("");
                tabViewPager.setVisibility(View.GONE);
                fragmentRl.setVisibility(View.GONE);
                if (TextUtils.equals(nameTag, getResources().getString(R.string.pop_member_phone))) {
                    searchByShopOrderGuide.setVisibility(View.GONE);
                    scanImageView.setVisibility(View.GONE);
                    etSearch.setHint(getString(R.string.input_member_phone));
                    // setFilters replaces any earlier filters, so each tag sets its own maximum:
                    // 11 for phones, 14 or 18 for order ids and 28 for shop order numbers.
                    etSearch.setFilters(new InputFilter[] {new InputFilter.LengthFilter(11)});
                } else if (TextUtils.equals(nameTag, getResources().getString(R.string.search_order_phone))) {
                    searchByShopOrderGuide.setVisibility(View.GONE);
                    scanImageView.setVisibility(View.GONE);
                    etSearch.setHint(getString(R.string.point_peo_phone));
                    etSearch.setFilters(new InputFilter[] {new InputFilter.LengthFilter(11)});
                } else if (TextUtils.equals(nameTag, getResources().getString(R.string.insurance_order_id))) {
                    searchByShopOrderGuide.setVisibility(View.GONE);
                    scanImageView.setVisibility(View.GONE);
                    etSearch.setHint(getString(R.string.input_order_id));
                    // The 18-character limit matches the length that getSubString keeps whole when
                    // carrefourOutRent is set.
                    int firstFilterLength = carrefourOutRent ? 18 : 14;
                    etSearch.setFilters(new InputFilter[] {new InputFilter.LengthFilter(firstFilterLength)});
                } else if (TextUtils.equals(nameTag, getResources().getString(R.string.pos_shop_order_no))) {
                    etSearch.setHint(getString(R.string.pos_input_shop_order_no));
                    // 28 is the longer of the two lengths toSearchByShopOrderNo accepts, 26 and
                    // 28.
                    etSearch.setFilters(new InputFilter[] {new InputFilter.LengthFilter(28)});
                    searchByShopOrderGuide.setVisibility(View.VISIBLE);
                    scanImageView.setVisibility(View.VISIBLE);
                }
                // Dismissing here fires the dismiss listener, which resets the arrow, the tag
                // colour and the window alpha.
                mOrderSearchTagPopupWindow.dismiss();
            }
        });
        mOrderSearchTagPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrow_tag.setImageResource(R.drawable.common_arrow_nor);
                tv_search_tag.setTextColor(Color.parseColor("#666666"));
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });
        // Highlight colour shown while the popup is open; onDismiss sets the tag text back to its
        // normal colour.
        tv_search_tag.setTextColor(Color.parseColor("#3377FF"));
    }

    /**
     * true shows the member tab view and false shows the fragment container; the other one is
     * always hidden.
     */
    private void switchView(boolean showFragment) {
        this.tabViewPager.setVisibility(showFragment ? View.VISIBLE : View.GONE);
        this.fragmentRl.setVisibility(showFragment ? View.GONE : View.VISIBLE);
    }

    private void toSearchByShopOrderNo(String searchContent){
        // A null input counts as length 0, so it gets the format toast instead of a request.
        int searchContentLength = searchContent != null ? searchContent.length() : 0;
        if (searchContentLength == 26 || searchContentLength == 28) {
            querySerialNo(searchContent);
        } else {
            showToast(getString(R.string.input_right_shoporderno));
        }
    }


    private void querySerialNo(String searchContent) {
        // The loading view shown here is cancelled on both the error path and the success path.
        displayLoading("");
        QueryOutOMSNoRequest queryOutOMSNoRequest = new QueryOutOMSNoRequest();
        queryOutOMSNoRequest.setPayOrderId(searchContent);
        // The lookup is limited to the store code that ParamUtil returns.
        queryOutOMSNoRequest.setStoreCode(ParamUtil.getStoreCode(this));

        OkHttpManager.getInstance().httpCall(queryOutOMSNoRequest, new JsonCallBack<BaseResultT<QueryOMSNoData>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String s) {
                super.onError(call, response, e, s);
                showToast(s);
                cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<QueryOMSNoData> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                // The guide is hidden as soon as any reply arrives, whether or not it holds order
                // ids.
                searchByShopOrderGuide.setVisibility(View.GONE);
                String errorMsg = "";
                // Only a reply that is non-null, OK and carries a non-empty id list opens a
                // fragment, and only its first id is searched.
                if (result != null && result.isOK && result.data != null && !CommUtil.isEmpty(result.data.getOmsOrderIds())) {
                    List<String> omsNos = result.data.getOmsOrderIds();
                    addFragment("", omsNos.get(0), "");
                } else {
                    if (result != null && result.error != null) {
                        errorMsg = result.error.message;
                    }
                    // Falls back to the generic system error text when the reply has no message,
                    // so the toast is never empty.
                    errorMsg = TextUtils.isEmpty(errorMsg) ? getString(R.string.system_error) : errorMsg;
                    showToast(errorMsg);
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back always finishes the screen directly and consumes the key.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads the member fragment being shown when the user returns to this screen, but only
        // while the tag at position 0 is selected and member fragments exist.
        if (currentSelectedPosition == 0 && !CommUtil.isEmpty(OrderUtil.getInstance().getMemberPhoneFragments())) {
            int size = OrderUtil.getInstance().getMemberPhoneFragments().size();
            int currentItem = OrderUtil.getInstance().currentItem;
            // The bounds check keeps an out-of-range currentItem, such as -1 or an index past the
            // end of the list, from reaching get.
            if(currentItem >= 0 && currentItem <= size - 1){
                BaseFragment baseFragment = OrderUtil.getInstance().getMemberPhoneFragments().get(currentItem);
                if(baseFragment != null){
                    OrderFragment tempfragment = (OrderFragment) baseFragment;
                    tempfragment.lazyLoadData();
                }
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if(outState != null){
            // The flag is written before super.onSaveInstanceState runs, so it goes into the same
            // saved bundle.
            outState.putBoolean("UnRestoreFragmentsState", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list lives in the OrderUtil singleton and outlives this activity, so it is emptied
        // here. Otherwise a later instance's onRestart could find fragments from this one.
        if (!CommUtil.isEmpty(OrderUtil.getInstance().getMemberPhoneFragments())) {
            OrderUtil.getInstance().getMemberPhoneFragments().clear();
        }
    }
}
