/*
 * Lists the pre-stored coupons bound to a searched phone number and lets the user pick some and
 * refund them. The user submits an 11-digit number by search or pull-down, and requestData asks
 * the presenter for one page at a time. The presenter's callbacks fill couponBeanList, which the
 * adapter shares, and scrolling to the end loads further pages up to totalPageCount. Confirm turns
 * the selected coupons into JSON and asks the presenter to check them. checkRefundSuccess then
 * shows a dialog whose confirm button sends the same stored payload to refundTicket. The scan
 * icon, once camera permission is granted, opens a scan page, and a scanned code opens
 * RefundCouponActivity.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CheckRefundCouponResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponListResp;
import com.mivaro.mobile.lsy.pos_sales.prestorage.adapter.WantToRefundTicketAdapter;
import com.mivaro.mobile.lsy.pos_sales.prestorage.presenter.WantToRefundTicketPresenter;
import com.mivaro.mobile.lsy.pos_sales.prestorage.view.IWantToRefundTicketView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预存券退券
 */
public class WantToRefundTicketActivity extends SuningLsyBaseActivity<WantToRefundTicketPresenter, IWantToRefundTicketView> implements View.OnClickListener, IWantToRefundTicketView {

    /**
     * Shown in place of the list whenever the first page has no records.
     */
    PSCCart1ErrorView mEmptyView;
    /**
     * 预存券列表
     */
    private PullToRefreshListView vPullToRefreshListView;
    /**
     * Passed to the scan page and matched in onActivityResult to pick out its result.
     */
    private int REQUEST_CODE_DEPOSITAGANINSTCASH = 0x0;
    public static final int REQUESTCODE = 1;
    /**
     * 拿相机的权限
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.CAMERA
    };
    /**
     * 申请相机权限的requestCode
     */
    private int PERMISSION_REQUEST_CODE = 500;
    public static final String SEARCHWORD = "searchword";
    public static final String RESULTWORD = "resultword";
    EditText tvSearch;
    TextView tvDes;
    LinearLayout llConfirm;
    ImageView ivClearSearch;
    TextView tvConfirm;
    /**
     * One-based page last requested. A new search or pull-down resets it to 1, idle scrolling
     * raises it, and showRequestErrorLayout rolls it back when a later page brings nothing.
     */
    private int pageNum = 1;
    /**
     * The same list instance is handed to the adapter in initData, so it is filled by clear/addAll
     * plus notifyDataSetChanged and must not be reassigned.
     */
    private List<CouponBean> couponBeanList = new ArrayList<>();
    WantToRefundTicketAdapter wantToRefundTicketAdapter;
    /**
     * Taken from the latest non-empty response and used to stop paging past the last page.
     */
    private int totalPageCount = 1;
    /**
     * Set only when search is pressed, so pull-down and paging keep using the searched number even
     * if the text box changes later.
     */
    String phoneNum;
    /**
     * memberCode and content are saved when confirm is tapped, so the dialog's refund sends
     * exactly what was checked.
     */
    String memberCode;
    String content;

    /**
     * Order matters: views must be bound before initData sets the adapter on the list and
     * initListener attaches listeners to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_want_to_refund_ticket, R.color.white);
        initView();
        initData();
        initListener();
    }

    /**
     * Starts with the list hidden and the empty view visible until a search returns data. Only
     * pull-down is enabled because later pages load through the scroll listener.
     */
    private void initView() {
        vPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.mining_sales_order_list);
        mEmptyView = findViewById(R.id.error_view);
        tvSearch = findViewById(R.id.tv_search);
        tvDes = findViewById(R.id.tv_des);
        llConfirm = findViewById(R.id.ll_confirm);
        ivClearSearch = findViewById(R.id.iv_clear_search);
        tvConfirm = findViewById(R.id.tv_confirm);
        findViewById(R.id.iv_coupon_help).setOnClickListener(this);
        findViewById(R.id.ll_head_back).setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        ivClearSearch.setOnClickListener(this);
        vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mEmptyView.setErrorContent("暂无预存券记录");
        mEmptyView.hideButton();
        mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
        vPullToRefreshListView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter reports the current selection on each change, and confirm is enabled only while
     * at least one coupon is selected.
     */
    private void initData() {
        wantToRefundTicketAdapter = new WantToRefundTicketAdapter(this, couponBeanList);
        vPullToRefreshListView.getRefreshableView().setAdapter(wantToRefundTicketAdapter);
        wantToRefundTicketAdapter.setListener(new WantToRefundTicketAdapter.Listener() {
            @Override
            public void onSelect(List<CouponBean> couponBeanList) {
                if (couponBeanList != null && couponBeanList.size() > 0) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }
            }
        });
    }

    private void initListener() {
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search action, resets to page 1 and clears the adapter's
                // selection before requesting. Returning false leaves the action to the default
                // handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//设置输入框中的字符在搜索按钮按下后要执行的操作
                    phoneNum = tvSearch.getText().toString().trim();
                    if (GeneralUtils.isNotNullOrZeroLenght(phoneNum)) {
                        pageNum = 1;
                        wantToRefundTicketAdapter.clearMap();
                        requestData();
                    } else {
                        ToastUtil.showMessage("请输入券绑定的手机号码");
                    }
                }
                return false;
            }
        });
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text shows the clear icon. Emptied text clears the results instead.
                if (GeneralUtils.isNotNullOrZeroLenght(s.toString())) {
                    ivClearSearch.setVisibility(View.VISIBLE);
                } else {
                    // pageNum must be 1 before showRequestErrorLayout, or it would only decrement
                    // the page instead of showing the empty state.
                    pageNum = 1;
                    couponBeanList.clear();
                    vPullToRefreshListView.setVisibility(View.GONE);
                    showRequestErrorLayout();
                    ivClearSearch.setVisibility(View.GONE);
                }
            }
        });
        vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down repeats the search reset with the last searched phoneNum.
                pageNum = 1;
                wantToRefundTicketAdapter.clearMap();
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        vPullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page once the list stops scrolling with its last item visible.
                // With totalPageCount 3 and pageNum 3, pageNum becomes 4, exceeds 3, is put back
                // to 3, and nothing is requested.
                if (vPullToRefreshListView.getRefreshableView().getLastVisiblePosition() == vPullToRefreshListView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    pageNum++;
                    if (pageNum > totalPageCount) {
                        pageNum--;
                        return;
                    }
                    requestData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        vPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * The scan page returns its codes under "codelist". Only the first code is used, passed as
     * "couponCode" to RefundCouponActivity. Missing data, missing extras or an empty list do
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DEPOSITAGANINSTCASH) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    ArrayList<String> stringsList = extras.getStringArrayList("codelist");
                    if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroSize(stringsList)) {
                        Intent intent = new Intent(this, RefundCouponActivity.class);
                        intent.putExtra("couponCode", stringsList.get(0));
                        startActivity(intent);
                    }

                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Above API 21 the camera permission is checked first. If it is missing, it is requested
        // and the scan page is opened from onRequestPermissionsResult instead of here. The click
        // statistic is recorded only on the two direct paths.
        if(v.getId() == R.id.iv_coupon_help){
            //高于API 21时先检查相机权限
            if (Build.VERSION.SDK_INT > 21) {
                //判断是否有相机的权限
                int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // 没有相机权限，去申请，会弹出对话框
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, PERMISSION_REQUEST_CODE);
                } else {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_CODE_SCANNING_REFUND);
                    new SuningIntent(this).toNewCommonScanPage(REQUEST_CODE_DEPOSITAGANINSTCASH, true);
                }
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_CODE_SCANNING_REFUND);
                new SuningIntent(this).toNewCommonScanPage(REQUEST_CODE_DEPOSITAGANINSTCASH, true);
            }
        }else if(v.getId() == R.id.iv_clear_search){
            // The clear icon does nothing when the box is already empty.
            if (tvSearch == null || TextUtils.isEmpty(tvSearch.getText().toString().trim())) {
                return;
            }
            // Setting empty text also fires afterTextChanged, which resets the page and shows the
            // empty state; the lines below repeat part of that.
            tvSearch.setText("");
            ivClearSearch.setVisibility(View.GONE);
            couponBeanList.clear();
            wantToRefundTicketAdapter.notifyDataSetChanged();
            vPullToRefreshListView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }else if(v.getId() == R.id.ll_head_back){
            finish();
        }else if(v.getId() == R.id.tv_confirm){
            // Builds one JSON object per selected coupon with couponNo, couponPackageSn and
            // packageCouponFlag, and takes memberCode from the first selected coupon. With two
            // coupons selected, the payload is an array of two objects. A failed put is only
            // logged, and the object is still added.
            if (GeneralUtils.isNotNullOrZeroSize(wantToRefundTicketAdapter.getmSelectCouponList())) {
                memberCode = wantToRefundTicketAdapter.getmSelectCouponList().get(0).getMemberCode();
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < wantToRefundTicketAdapter.getmSelectCouponList().size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("couponNo", wantToRefundTicketAdapter.getmSelectCouponList().get(i).getCouponNo());
                        jsonObject.put("couponPackageSn", wantToRefundTicketAdapter.getmSelectCouponList().get(i).getCouponPackageSn());
                        jsonObject.put("packageCouponFlag", wantToRefundTicketAdapter.getmSelectCouponList().get(i).getPackageCouponFlag());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObject);
                }
                content = jsonArray.toString();
                presenter.checkRefundTicket(jsonArray.toString(),memberCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only CAMERA is requested, so this loop handles that one entry: a grant opens the scan
        // page, and a denial shows a toast.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    new SuningIntent(this).toNewCommonScanPage(REQUEST_CODE_DEPOSITAGANINSTCASH, true);
                } else {
                    ToastUtil.showMessage("权限被拒绝,连接USB设备终止");
                }
            }
        }
    }

    private void requestData() {
        // Only a number exactly 11 characters long is sent. Otherwise a toast is shown and the
        // pull-down spinner is stopped so it does not keep spinning. The page goes to the
        // presenter as a string.
        if (GeneralUtils.isNullOrZeroLenght(phoneNum) || phoneNum.length() != 11) {
            ToastUtil.showMessage("请输入正确的手机号码");
            vPullToRefreshListView.onRefreshComplete();
        } else {
            presenter.getWantToRefundTicketList(phoneNum, "" + pageNum);
        }
    }

    private void showCustomizeDialog(String title, String message, View.OnClickListener leftOnclickListener, View.OnClickListener rightOnclickListener) {
        // Builds a confirm dialog from a custom layout with a fixed right-button label. An empty
        // title or message hides its view. Each button runs its optional listener and then
        // dismisses the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);

        // show() comes first because AlertDialog installs its own layout when first shown, which
        // would replace a view set before it.
        dialog.show();
        dialog.setContentView(dialogView);

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout draw its own shape, and the width is
            // taken from a dimension resource.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(params);
        }

        TextView tv_dialog_customize_title = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_title);
        TextView tv_dialog_customize_content = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_content);
        TextView tv_dialog_customize_left = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_left);
        TextView tv_dialog_customize_right = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_right);
        tv_dialog_customize_right.setText("确认退券");

        if (TextUtils.isEmpty(title)) {
            tv_dialog_customize_title.setVisibility(View.GONE);
        } else {
            tv_dialog_customize_title.setVisibility(View.VISIBLE);
            tv_dialog_customize_title.setText(title);
        }
        if (TextUtils.isEmpty(message)) {
            tv_dialog_customize_content.setVisibility(View.GONE);
        } else {
            tv_dialog_customize_content.setVisibility(View.VISIBLE);
            tv_dialog_customize_content.setText(message);
        }

        tv_dialog_customize_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftOnclickListener != null) {
                    leftOnclickListener.onClick(v);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        tv_dialog_customize_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightOnclickListener != null) {
                    rightOnclickListener.onClick(v);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
    /**
     * Closes the activity after a refund; the refund is reached only through the dialog's confirm
     * button.
     */
    @Override
    public void refundSuccess() {
        ToastUtil.showMessage("退券成功");
        finish();
    }

    @Override
    public void refundFail(String errorMsg) {
        ToastUtil.showMessage(errorMsg);
    }

    @Override
    public void checkRefundSuccess(List<CheckRefundCouponResp.RefundBean> refundBeanList) {
        // A non-empty list holds the coupons tied to a selected package, each shown as
        // "满{level}元抵扣{value}元" and joined by ";". Items (100, 10) and (200, 30) give
        // "满100元抵扣10元;满200元抵扣30元". An empty list gives the plain warning.
        String msg = "";
        if (GeneralUtils.isNotNullOrZeroSize(refundBeanList)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < refundBeanList.size(); i++) {
                stringBuilder.append("满" + refundBeanList.get(i).couponLevel + "元抵扣" + refundBeanList.get(i).couponValue + "元");
                if (i != refundBeanList.size() - 1) {
                    stringBuilder.append(";");
                }
            }
            msg = "退券操作不可撤销，需线下退还顾客预存款。您的选项包含套券，将关联以下优惠券一起退券：" + stringBuilder;
        } else {
            msg = "退券操作不可撤销，需线下退还顾客预存款？";

        }
        // No left listener, so cancel only dismisses. Confirm sends the content and memberCode
        // stored when confirm was tapped.
        showCustomizeDialog("", msg, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refundTicket(content,memberCode);
            }
        });
    }

    @Override
    public void checkRefundFail() {

    }

    @Override
    public void getWantToRefundTicketListSuccess(CouponListResp couponListResp) {
        // A non-empty page shows the list and the confirm bar and ends the refresh. Page 1
        // replaces the list, and later pages are appended to it. totalPageCount is refreshed from
        // every such response.
        if (GeneralUtils.isNotNullOrZeroSize(couponListResp.getDataList())) {
            tvDes.setVisibility(View.VISIBLE);
            totalPageCount = couponListResp.getTotalPageCount();
            vPullToRefreshListView.setVisibility(View.VISIBLE);
            llConfirm.setVisibility(View.VISIBLE);
            vPullToRefreshListView.onRefreshComplete();
            mEmptyView.setVisibility(View.GONE);
            if (pageNum == 1) {
                couponBeanList.clear();
                couponBeanList.addAll(couponListResp.getDataList());
                wantToRefundTicketAdapter.notifyDataSetChanged();
            } else {
                couponBeanList.addAll(couponListResp.getDataList());
                wantToRefundTicketAdapter.notifyDataSetChanged();
            }
            if (pageNum == totalPageCount) {
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            // An empty page goes to showRequestErrorLayout: page 1 shows the empty state, and a
            // later page only rolls pageNum back.
            showRequestErrorLayout();
        }
    }

    @Override
    public void getWantToRefundTicketListFail() {
        showRequestErrorLayout();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {
        showRequestErrorLayout();
    }

    /**
     * 没有数据 显示空布局
     */
    private void showRequestErrorLayout() {
        // If page 2 comes back empty or fails, pageNum returns to 1, the loaded rows stay, and the
        // next idle scroll at the end asks for page 2 again. Only page 1 clears the list and shows
        // the empty view.
        if (pageNum == 1) {
            mEmptyView.setErrorContent("暂无预存券记录");
            mEmptyView.hideButton();
            tvDes.setVisibility(View.GONE);
            llConfirm.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            vPullToRefreshListView.onRefreshComplete();
            couponBeanList.clear();
            wantToRefundTicketAdapter.notifyDataSetChanged();
        } else {
            pageNum--;
        }
    }

    /**
     * Builds the presenter with this activity as its view, so list, check and refund results come
     * back through the callbacks above.
     */
    @Override
    public WantToRefundTicketPresenter createPresenter() {
        return new WantToRefundTicketPresenter(this);
    }

}
