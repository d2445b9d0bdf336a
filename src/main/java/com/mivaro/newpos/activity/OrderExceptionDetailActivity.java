/*
 * Shows the detail of one exceptional order and lets staff record a handling note, a new
 * fulfilment time and, for some exception types, a reason, then submit it. The order item number
 * and type come in as Intent extras; onCreate fetches the detail once, and setPageData fans the
 * response out to setters that fill each block and store the order id, member code and phone
 * values that later clicks use. Clicks open the calendar, reason popup, order detail, logistics or
 * dial the stored phones, and every input change re-runs setmTvSubmitEnabled. While the order is
 * open, a global-layout listener added in onResume and removed in onPause detects the soft
 * keyboard and switches between the inline shortcut bar and the submit button. Submitting sends
 * the collected fields and finishes the screen on success.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultTSNPG;
import com.mivaro.newpos.entity.ExceptionOrderDetailBean;
import com.mivaro.newpos.entity.ExceptionOrderDetailParam;
import com.mivaro.newpos.entity.ExceptionOrderTraceBean;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.SubmitTraceInfoParam;
import com.mivaro.newpos.processor.OrderDetailRequest;
import com.mivaro.newpos.utils.AESUtils;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.LogisticsUtil;
import com.mivaro.newpos.utils.NavigationBarUtils;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ServiceOrderExceptionUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.CustomScrollView;
import com.mivaro.newpos.view.EmptyView;
import com.mivaro.newpos.view.ExceptionStepPopWindow;
import com.mivaro.newpos.view.OnClickWithExtraListener;
import com.mivaro.newpos.view.SelectQuickInputWindow;
import com.mivaro.newpos.view.SelectReasonPopupWindow;
import com.mivaro.newpos.view.ShortcutInputView;
import com.mivaro.newpos.view.ShortcutInputWindow;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

public class OrderExceptionDetailActivity extends BaseActivity implements ShortcutInputView.ShortcutClickListener, View.OnTouchListener, SelectQuickInputWindow.OnSelectQuickInputListener, View.OnClickListener {

    public static final String OMS_CODE = "oms_code";
    public static final String OMS_TYPE = "oms_type";
    public static final String ORDER_PERFORMANCE_EXCEPTION = "order_performance_exception";
    /**
     * Cap on the solution text length, enforced by the InputFilter installed in initData.
     */
    private final int MAX_INPUT_LENGTH = 100;
    /**
     * Request code for results from SingleCalendarActivity; onActivityResult copies its "result"
     * extra into the time label unchanged.
     */
    private final int DATE_REQUEST_CODE = 270;
    /**
     * Request code for results from OrderDetailsActivity; its "selectTime" extra is turned into a
     * date and time-slot label by TimeZoneTotext.
     */
    private final int ORDER_DETAIL_DATE_REQUEST_CODE = 271;
    private RelativeLayout mParentView;
    private ImageView mIvBack;
    private ImageView mIvQuestion;
    private CustomScrollView mScrollView;
    private LinearLayout mLLScrollChild;
    private TextView mTvTopTitle;
    private ImageView mIvTopExceTag;
    private LinearLayout mLLTopRemind;
    private TextView mTvTopRemind;
    private TextView mTvScrollTitle;
    private ImageView mIvScrollExceTag;
    private RelativeLayout mRlScrollTitleParent;

    private TextView mTvOMSCode;
    private TextView mTvOMSCodeCopy;

    private RelativeLayout mRlStepParent;
    private View mStepLine;
    private TextView mTvDate;
    private TextView mTvTime;
    private TextView mTvStepTitle, mTvStepRemark, mTvExpandStep;
    /**
     * Every trace after the first, copied in setStepView for the expand popup; stays null when
     * there are one or no traces, and showStepWindow then returns early.
     */
    private List<ExceptionOrderTraceBean> mWindowStepList;

    private TextView mTvCustomerName, mTvCustomerPhone;
    private ImageView mIvCallToCustomer;

    private TextView mTvExpandVip;
    private TextView mTvVipName, mTvVipPhone;
    private ImageView mIvCallToVip;
    private RelativeLayout mRlVipParent;

    private ImageView mIvShopPic;
    private TextView mTvShopName, mTvShopCount;
    private TextView mTvGoToLogistics;

    private TextView mTvServiceName, mTvServicePhone;
    private ImageView mIvCallToService;
    private RelativeLayout mRlServiceParent;

    private RelativeLayout mRlSolutionParent;
    private RelativeLayout rlReson;
    private TextView tvResonTitle;
    private TextView tvReson;
    private EditText mEditSolution;
    private LinearLayout mlLTimeParent;
    private TextView mTvAgainTime;
    private TextView mTvSubmit;

    private ShortcutInputView mShortcutInputView;
    private View mBottomView;

    /**
     * Phone values taken from the *RealPhoneNo fields, passed through AESUtils.Decrypt only at
     * dial time; they stay null until the matching block has a phone, and onClick then returns
     * without dialing.
     */
    private String mCustomerPhone;
    private String mServicePhone;
    private String mVipPhone;

    /**
     * Last measured keyboard height in pixels, set by the layout listener while the keyboard is
     * open and used by moreClick to size the shortcut window.
     */
    private int keyBoradHeight;
    /**
     * Gap between the root bottom and the parent view bottom, measured while the keyboard is
     * hidden; subtracted from the keyboard height in moreClick and in expandParams.
     */
    private int statusBarHeight;
    /**
     * Spacer size built while the keyboard is open, applied to mBottomView once the keyboard
     * closes with the shortcut window still showing, so the form stays scrolled above that window.
     */
    private LinearLayout.LayoutParams expandParams;
    private ShortcutInputWindow mShortcutInputWindow;
    /**
     * A new listener is created on each onResume; it is kept so onPause and setPageData can remove
     * that same instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    private String mOrderItemNo;
    private String mOrderType;
    private String mOrderId;
    private CommonDialog dialogInfo;
    private EmptyView mEmptyView;
    private RelativeLayout mRlNoneException;
    private TextView mTvNoneExceReason;
    private TextView mTvNoneExceAdvise;
    private TextView mStatus;
    /**
     * Detail from the last successful load, set in setStepView; stays null before that, and the
     * time, reason and order-detail clicks read exceType and other fields from it.
     */
    private ExceptionOrderDetailBean mDetailBean;
    private String mMemberCode;
    private TextView tvArrivalDate;
    private TextView tv_order_detail;

    /**
     * Opens this screen with the two extras that initData reads to build the detail request.
     */
    public static void startAcvitity(Context context, String mOrderItemNo, String mOrderType) {
        Intent intent = new PluginIntent(context, OrderExceptionDetailActivity.class);
        intent.putExtra(OMS_CODE, mOrderItemNo);
        intent.putExtra(OMS_TYPE, mOrderType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_order_exception_detail;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        mParentView = (RelativeLayout) findViewById(R.id.rl_parent);
        mIvBack = (ImageView) findViewById(R.id.iv_left);
        mIvQuestion = (ImageView) findViewById(R.id.iv_right);
        mScrollView = (CustomScrollView) findViewById(R.id.scroll_view);
        mLLScrollChild = (LinearLayout) findViewById(R.id.ll_scroll_child);
        mTvTopTitle = (TextView) findViewById(R.id.tv_top_title);
        mIvTopExceTag = (ImageView) findViewById(R.id.iv_top_exception_tag);
        mLLTopRemind = (LinearLayout) findViewById(R.id.ll_top_remind);
        mTvTopRemind = (TextView) findViewById(R.id.tv_top_remind);
        mTvScrollTitle = (TextView) findViewById(R.id.tv_scroll_title);
        mIvScrollExceTag = (ImageView) findViewById(R.id.iv_scroll_exception_tag);
        mRlScrollTitleParent = (RelativeLayout) findViewById(R.id.rl_hint_parent);
        mTvOMSCode = (TextView) findViewById(R.id.tv_oms_code);
        mTvOMSCodeCopy = (TextView) findViewById(R.id.tv_oms_copy);
        mRlStepParent = (RelativeLayout) findViewById(R.id.rl_step_parent);
        mStepLine = findViewById(R.id.step_line);
        mTvDate = (TextView) findViewById(R.id.tv_day);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvStepTitle = (TextView) findViewById(R.id.tv_step_title);
        mTvStepRemark = (TextView) findViewById(R.id.tv_reason);
        mTvExpandStep = (TextView) findViewById(R.id.tv_step_expand);
        mTvCustomerName = (TextView) findViewById(R.id.tv_customer_name);
        mTvCustomerPhone = (TextView) findViewById(R.id.tv_customer_phone);
        mIvCallToCustomer = (ImageView) findViewById(R.id.iv_customer_phone);
        mTvExpandVip = (TextView) findViewById(R.id.tv_vip_expand);
        mTvVipName = (TextView) findViewById(R.id.tv_order_vip_name);
        mTvVipPhone = (TextView) findViewById(R.id.tv_order_vip_phone);
        mIvCallToVip = (ImageView) findViewById(R.id.iv_order_vip_phone);
        mRlVipParent = (RelativeLayout) findViewById(R.id.rl_vip_parent);
        mIvShopPic = (ImageView) findViewById(R.id.iv_product_pic);
        mTvShopName = (TextView) findViewById(R.id.tv_product_name);
        mTvShopCount = (TextView) findViewById(R.id.tv_shop_count);
        tvArrivalDate = findViewById(R.id.tvArrivalDate);
        mTvGoToLogistics = (TextView) findViewById(R.id.tv_logistics);
        mTvServiceName = (TextView) findViewById(R.id.tv_service_name);
        mTvServicePhone = (TextView) findViewById(R.id.tv_service_phone);
        mIvCallToService = (ImageView) findViewById(R.id.iv_service_phone);
        mRlServiceParent = (RelativeLayout) findViewById(R.id.rl_service_parent);
        mRlSolutionParent = (RelativeLayout) findViewById(R.id.rl_solution_parent);
        rlReson = (RelativeLayout) findViewById(R.id.rlReson);
        tvResonTitle = (TextView) findViewById(R.id.tvResonTitle);
        tvReson = (TextView) findViewById(R.id.tvReson);
        mEditSolution = (EditText) findViewById(R.id.edit_solution);
        mlLTimeParent = (LinearLayout) findViewById(R.id.ll_time_parent);
        mTvAgainTime = (TextView) findViewById(R.id.tv_service_again_time);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mShortcutInputView = (ShortcutInputView) findViewById(R.id.view_shortcut);
        mBottomView = findViewById(R.id.bottom_view);
        mEmptyView = (EmptyView) findViewById(R.id.empty_view);
        mRlNoneException = (RelativeLayout) findViewById(R.id.rl_none_exception);
        mTvNoneExceReason = (TextView) findViewById(R.id.tv_none_reason);
        mTvNoneExceAdvise = (TextView) findViewById(R.id.tv_none_advise);
        mStatus = (TextView) findViewById(R.id.tv_status);
        tv_order_detail = findViewById(R.id.tv_order_detail);


    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Hides the content until the detail arrives, wires the empty view's retry to the same load,
     * starts the first request, and installs the solution text filter and the inline shortcut
     * data.
     */
    private void initData() {
        // The scroll content stays hidden until a successful response with data; onSuccess makes
        // it visible again.
        mScrollView.setVisibility(View.GONE);
        mTvTopTitle.setText(getString(R.string.pos_service_exception));

        mEmptyView.setRequestAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadExceptionDetail();
            }
        });

        mOrderItemNo = getIntent().getStringExtra(OMS_CODE);
        mOrderType = getIntent().getStringExtra(OMS_TYPE);
        loadExceptionDetail();

        // The filter drops disallowed characters and trims input so the field never passes
        // MAX_INPUT_LENGTH characters.
        mEditSolution.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int srart, int end, Spanned dest, int dstart, int dend) {
                // Pattern.matches must match the whole source, so this one-character class rejects
                // an insertion only when it is exactly one character outside letters, digits, the
                // CJK ideograph range and the listed punctuation.
                String speChat = "[^a-zA-Z0-9\u4E00-\u9fa5\\，\\。\\！\\；\\%\\@\\+\\-\\（\\）\\？\\.]";
                if (Pattern.matches(speChat, source)) {
                    return "";
                }
                // Length is judged on the whole current text, not on the replaced range.
                String newText = dest.toString();
                // Example: current text is 97 characters and "abcdef" is typed; 97 + 6 >= 100, so
                // the first 100 - 97 = 3 characters are kept and the field ends at 100.
                if (newText.length() >= MAX_INPUT_LENGTH) {
                    // 输入文字长度不能超过
                    return "";
                } else if (newText.length() + source.length() >= MAX_INPUT_LENGTH) {
                    // 输入文字长度不能超过
                    return source.subSequence(srart, srart + MAX_INPUT_LENGTH - newText.length());
                } else {
                    // Returning null keeps the source unchanged.
                    return null;
                }
            }
        }});

        // Only the first entry of the shortcut array goes to the inline bar; moreClick shows the
        // whole array in a window.
        String[] shortcut_inputs = getResources().getStringArray(R.array.shortcut_input);
        mShortcutInputView.setData(shortcut_inputs[0], this);
    }

    /**
     * Registers this activity as click handler for all tappable views, the scroll fade, and
     * watchers that re-evaluate the submit button whenever the reason or the solution text
     * changes.
     */
    private void initListener() {
        mLLScrollChild.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mIvQuestion.setOnClickListener(this);
        mTvOMSCodeCopy.setOnClickListener(this);
        mTvExpandStep.setOnClickListener(this);
        mIvCallToCustomer.setOnClickListener(this);
        mTvExpandVip.setOnClickListener(this);
        mIvCallToVip.setOnClickListener(this);
        mTvGoToLogistics.setOnClickListener(this);
        mIvCallToService.setOnClickListener(this);
        mlLTimeParent.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        tv_order_detail.setOnClickListener(this);
        mScrollView.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(CustomScrollView scrollView, int l, int t, int oldl, int oldt) {
                //当滑动到Title下面是进行渐变
                int value = t * 255 / mRlScrollTitleParent.getMeasuredHeight();
                // Values of 255 and above are clamped, since argb and setImageAlpha expect 0..255.
                if (value < 255) {
                    mTvTopTitle.setTextColor(Color.argb(value, 0, 0, 0));
                    mIvTopExceTag.setImageAlpha(value);
                } else {
                    mTvTopTitle.setTextColor(Color.argb(255, 0, 0, 0));
                    mIvTopExceTag.setImageAlpha(255);
                }
            }
        });
        rlReson.setOnClickListener(this);
        tvReson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setmTvSubmitEnabled();
            }
        });

        // The touch listener stops the scroll view from taking the gesture while the user scrolls
        // inside the multi-line field.
        mEditSolution.setOnTouchListener(this);
        mEditSolution.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setmTvSubmitEnabled();
            }
        });
    }

    /**
     * Shows loading, then requests the detail for the stored item number and type; on failure or
     * an unsuccessful result the empty view with its retry is shown, on success the page is
     * filled.
     */
    private void loadExceptionDetail() {
        displayLoading("");
        ExceptionOrderDetailParam req = new ExceptionOrderDetailParam();
        req.orderItemNo = mOrderItemNo;
        req.orderType = mOrderType;
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultTSNPG<ExceptionOrderDetailBean>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                mEmptyView.setVisibility(View.VISIBLE);
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultTSNPG<ExceptionOrderDetailBean> response, Call call, Response httpResponse) {
                super.onSuccess(response, call, httpResponse);
                cancelLoading();
                if (response.isSuccess()) {
                    ExceptionOrderDetailBean data = response.getData();
                    // A successful response without data only hides the loading indicator; content
                    // and empty view keep their previous visibility.
                    if (data == null) {
                        return;
                    }
                    mScrollView.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);
                    // Top title and tag start fully transparent to match scroll position zero; the
                    // scroll listener fades them in.
                    mIvTopExceTag.setImageAlpha(0);
                    mTvTopTitle.setTextColor(Color.argb(0, 0, 0, 0));
                    setPageData(data);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    displayErrorToast(response.getErrorMsg());
                }
            }

        });
    }

    /**
     * Needs mMemberCode and mOrderId, which are only set once setPageData has run, so the
     * logistics link only works after a successful load.
     */
    private void queryOrderDetail() {
        displayLoading("");
        OrderDetailRequest req = new OrderDetailRequest();
        req.setMemInCardNo(mMemberCode);
        req.setOrderId(mOrderId);
        OrderUtil.getInstance().queryOrderDetail(this, qryOrderDetailListener, req);
    }

    /**
     * Parses the order detail JSON and opens logistics for the first returned order; parse errors
     * show the generic server error toast, and a null result shows nothing.
     */
    private final OrderUtil.QryOrderDetailListener qryOrderDetailListener = new OrderUtil.QryOrderDetailListener() {
        @Override
        public void qryOrderDetailSuccess(String responseJson) {
            cancelLoading();
            try {
                OrderDetailResult result = JsonUtil.deserialize(responseJson, OrderDetailResult.class);
                if (result != null) {
                    if (result.isOK) {
                        if (!CommUtil.isEmpty(result.data)) {
                            OrderDetailResult.OrderDetail orderDetail = result.data.get(0);
                            // 前往物流详情

                            goToLogistics(orderDetail);
                        }
                    } else {
                        BaseResult.Error error = result.error;
                        if (error != null) {
                            displayErrorToast(error.message);
                        }
                    }
                }
            } catch (Exception e) {
                displayErrorToast(getString(R.string.serve_error));
            }
        }

        @Override
        public void qryOrderDetailError(String errorMsg) {
            cancelLoading();
            displayErrorToast(errorMsg);
        }
    };

    /**
     * Only the order body whose orderItemId equals this screen's item number is passed on; the
     * loop stops at the first match, and no match opens nothing.
     */
    private void goToLogistics(OrderDetailResult.OrderDetail orderDetail) {
        if (!CommonUtil.isEmpty(orderDetail.omsOrderBody)) {
            for (OrderDetailResult.OMSOrderBody orderbody : orderDetail.omsOrderBody) {
                if (TextUtils.equals(orderbody.orderItemId, mOrderItemNo)) {
                    PluginIntent intent = new PluginIntent(this, NewLogisticsDetailActivity.class.getName());
                    intent.putExtra("memInCardNo", mMemberCode);
                    intent.putExtra("orderId", mOrderId);
                    intent.putExtra("orderbody", orderbody);
                    openActivity(intent);
                    break;
                }
            }
        }
    }


    /**
     * Order matters: setStepView stores mDetailBean, which later clicks and onResume rely on, and
     * the order id and member code are saved here for the logistics request.
     */
    private void setPageData(ExceptionOrderDetailBean data) {
        setTopRemindView(data);
        setNoneExceMsg(data);
        mTvOMSCode.setText(data.orderItemNo);
        mOrderId = data.orderNo;
        mMemberCode = data.memberCode;
        setStepView(data, data.traceList);
        setCustomerData(data);
        setVipData(data);
        setShopData(data);
        // Type "03" shows the service contact block instead of the logistics link; every other
        // type hides the service block.
        if (TextUtils.equals("03", data.exceType)) {
            mTvGoToLogistics.setVisibility(View.GONE);
            mRlServiceParent.setVisibility(View.VISIBLE);
            setServiceData(data);
        } else {
            mTvGoToLogistics.setVisibility(View.VISIBLE);
            mRlServiceParent.setVisibility(View.GONE);
        }
        setTitle(data);
        // For a closed order the keyboard listener is removed here because onResume may already
        // have registered it before the data arrived, while mDetailBean was still null.
        if (ServiceOrderExceptionUtil.isOrderClosed(data.orderStatus)) { // 已关闭：隐藏处理区域，标题垂直居中
            if (mOnGlobalLayoutListener != null) {
                mParentView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            }
            mRlSolutionParent.setVisibility(View.GONE);
            mTvSubmit.setVisibility(View.GONE);
            findViewById(R.id.tv_hint).setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTvScrollTitle.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mTvScrollTitle.setLayoutParams(layoutParams);
        } else {
            // Types "04" and "01" show the reason row and the order-detail link, with a
            // type-specific label; setmTvSubmitEnabled then requires a reason instead of solution
            // text.
            if (TextUtils.equals(data.exceType, "04")) {
                rlReson.setVisibility(View.VISIBLE);
                tv_order_detail.setVisibility(View.VISIBLE);
                mEditSolution.setHint(R.string.pos_order_exception_edit_hint2);
                tvResonTitle.setText("不提货原因：");
            } else if (TextUtils.equals(data.exceType, "01")) {
                rlReson.setVisibility(View.VISIBLE);
                tv_order_detail.setVisibility(View.VISIBLE);
                mEditSolution.setHint(R.string.pos_order_exception_edit_hint2);
                tvResonTitle.setText("顾客回访结果：");
            } else {
                rlReson.setVisibility(View.GONE);
                mEditSolution.setHint(R.string.pos_order_exception_edit_hint);
            }
        }

        // A server-supplied dialog is shown after the page is filled, every time the detail loads.
        if (data.getDialogInfo() != null) {
            showDialogInfo(data.getDialogInfo());
        }
    }

    /**
     * An all-empty contact shows a "- -" placeholder; otherwise name and phone are shown or hidden
     * separately, and the dial icon appears only when a display phone exists.
     */
    private void setServiceData(ExceptionOrderDetailBean data) {
        boolean isServiceEmpty = (TextUtils.isEmpty(data.servName) && TextUtils.isEmpty(data.servPhoneNo));
        if (isServiceEmpty) {
            mTvServiceName.setText("- -");
            mTvServicePhone.setText("");
            mIvCallToService.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(data.servName)) {
                mTvServiceName.setVisibility(View.GONE);
            } else {
                mTvServiceName.setVisibility(View.VISIBLE);
                mTvServiceName.setText(data.servName);
            }
            if (TextUtils.isEmpty(data.servPhoneNo)) {
                mTvServicePhone.setText("");
                mIvCallToService.setVisibility(View.GONE);
            } else {
                mTvServicePhone.setText(data.servPhoneNo);
                mIvCallToService.setVisibility(View.VISIBLE);
                // The number dialed is servRealPhoneNo, not the displayed servPhoneNo.
                mServicePhone = data.servRealPhoneNo;
            }
        }
    }

    /**
     * field	description
     * cmmdtyPicture	商品图片
     * cmmdtyCode	商品代码
     * cmmdtyName	商品名称
     * cmmdtyQty	商品数量
     */
    private void setShopData(ExceptionOrderDetailBean data) {
        // The whole product block is hidden only when picture, code, name and quantity are all
        // empty; otherwise each is shown even if some are empty.
        if (TextUtils.isEmpty(data.cmmdtyPicture) && TextUtils.isEmpty(data.cmmdtyCode) && TextUtils.isEmpty(data.cmmdtyName) && TextUtils.isEmpty(data.cmmdtyQty)) {
            findViewById(R.id.rl_shop_parent).setVisibility(View.GONE);
        } else {
            //商品图片
            GlideUtil.load(this, data.cmmdtyPicture, R.drawable.pos_error_shop_icon, mIvShopPic);
            //商品名称
            mTvShopName.setText("[" + data.cmmdtyCode + "]" + data.cmmdtyName);
            //商品数量
            mTvShopCount.setText(getString(R.string.pos_num_label, data.cmmdtyQty));
            // The deliverable flag "1" and "0" each get their own label and colours; any other
            // value, including null, hides the status tag.
            if (TextUtils.equals("1", data.getDeliverable())) {//可发货
                mStatus.setVisibility(View.VISIBLE);
                mStatus.setText("可发货");
                mStatus.setBackground(getResources().getDrawable(R.drawable.bg_3377ff_r12_stroke));
                mStatus.setTextColor(getResources().getColor(R.color.pos_color_3377ff));
            } else if (TextUtils.equals("0", data.getDeliverable())) {//无现货
                mStatus.setVisibility(View.VISIBLE);
                mStatus.setText("无现货");
                mStatus.setBackground(getResources().getDrawable(R.drawable.bg_ff6600_r12_stroke));
                mStatus.setTextColor(getResources().getColor(R.color.color_FF6010));
            } else {//其它状态不显示
                mStatus.setVisibility(View.GONE);
            }
            // The expected arrival date is only shown for type "01" with a non-empty date.
            if (TextUtils.equals(data.exceType, "01") && !TextUtils.isEmpty(data.arrivalDate)) {
                tvArrivalDate.setVisibility(View.VISIBLE);
                tvArrivalDate.setText(String.format("预计到货日期：%s", data.arrivalDate));
            } else {
                tvArrivalDate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same show or hide rules as setServiceData; the value kept for dialing is custRealPhoneNo.
     */
    private void setCustomerData(ExceptionOrderDetailBean data) {
        boolean isCustEmpty = (TextUtils.isEmpty(data.custName) && TextUtils.isEmpty(data.custPhoneNo));
        if (isCustEmpty) {
            mTvCustomerName.setText("- -");
            mTvCustomerPhone.setText("");
            mIvCallToCustomer.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(data.custName)) {
                mTvCustomerName.setVisibility(View.GONE);
            } else {
                mTvCustomerName.setVisibility(View.VISIBLE);
                mTvCustomerName.setText(data.custName);
            }
            if (TextUtils.isEmpty(data.custPhoneNo)) {
                mTvCustomerPhone.setText("");
                mIvCallToCustomer.setVisibility(View.GONE);
            } else {
                mTvCustomerPhone.setText(data.custPhoneNo);
                mIvCallToCustomer.setVisibility(View.VISIBLE);
                mCustomerPhone = data.custRealPhoneNo;
            }
        }
    }

    /**
     * Expects at least 14 characters: the first 8 go to DateUtil.getDateTime5, and a suffix of
     * "090000", "150000", "180000" or "200000" picks the slot string. Any other suffix still
     * returns the date with a trailing space, and shorter input returns an empty string.
     */
    private String TimeZoneTotext(String time) {
        String timeZone = "";
        if (time.length() >= 14) {
            String dateTime = DateUtil.getDateTime5(time.substring(0, 8));
            if (time.endsWith("090000")) {
                timeZone = getString(R.string.morning);
            } else if (time.endsWith("150000")) {
                timeZone = getString(R.string.afternoon);
            } else if (time.endsWith("180000")) {
                timeZone = getString(R.string.all_day);
            } else if (time.endsWith("200000")) {
                timeZone = getString(R.string.night);
            }
            return dateTime + " " + timeZone;
        }
        return "";
    }

    /**
     * Both titles show the same type-plus-state text; the repeat-exception tag is shown only when
     * failFlag says so and the order is still open.
     */
    private void setTitle(ExceptionOrderDetailBean data) {
        mTvScrollTitle.setText(ServiceOrderExceptionUtil.getExceptionShowType(this, data.exceType) + ServiceOrderExceptionUtil.getExceptionShowState(this, data.orderStatus));
        mTvTopTitle.setText(ServiceOrderExceptionUtil.getExceptionShowType(this, data.exceType) + ServiceOrderExceptionUtil.getExceptionShowState(this, data.orderStatus));

        if (ServiceOrderExceptionUtil.isExceptionAgain(data.failFlag) && !ServiceOrderExceptionUtil.isOrderClosed(data.orderStatus)) {
            mIvScrollExceTag.setVisibility(View.VISIBLE);
            mIvTopExceTag.setVisibility(View.VISIBLE);
        } else {
            mIvScrollExceTag.setVisibility(View.GONE);
            mIvTopExceTag.setVisibility(View.GONE);
        }
    }

    /**
     * 不提货类型且订单未关闭时展示此模块
     * -autoRefundDate  退款日期
     */
    private void setTopRemindView(ExceptionOrderDetailBean data) {
        // Each check returns early, so the reminder stays hidden unless type is "04", the order is
        // open and a refund date exists.
        if (!TextUtils.equals(data.exceType, "04")) {
            return;
        }
        if (ServiceOrderExceptionUtil.isOrderClosed(data.orderStatus)) {// 订单关闭
            return;
        }
        if (TextUtils.isEmpty(data.autoRefundDate)) {
            return;
        }

        mLLTopRemind.setVisibility(View.VISIBLE);
        mTvTopRemind.setText(getString(R.string.pos_exce_top_remind, data.autoRefundDate));
    }

    /**
     * Reasons "01", "02" and "03" each show the no-stock block with their own reason and advice;
     * any other value leaves the block as it is.
     */
    private void setNoneExceMsg(ExceptionOrderDetailBean data) {
        if (TextUtils.equals(data.noStockReason, "01")) {
            // 无货
            mRlNoneException.setVisibility(View.VISIBLE);
            mTvNoneExceReason.setText(getString(R.string.pos_none_shop_reason));
            // For reason "01" the advice includes the arrival date when one is given.
            if (TextUtils.isEmpty(data.arrivalDate)) {
                mTvNoneExceAdvise.setText(getString(R.string.pos_none_shop_advise_no_date));
            } else {
                mTvNoneExceAdvise.setText(getString(R.string.pos_none_shop_advise_with_date, data.arrivalDate));
            }

        } else if (TextUtils.equals(data.noStockReason, "02")) {
            // 调票
            mRlNoneException.setVisibility(View.VISIBLE);
            mTvNoneExceReason.setText(getString(R.string.pos_none_reason_change_ticket));
            mTvNoneExceAdvise.setText(getString(R.string.pos_none_advise_change_ticket));
        } else if (TextUtils.equals(data.noStockReason, "03")) {
            // 商品停售
            mRlNoneException.setVisibility(View.VISIBLE);
            mTvNoneExceReason.setText(getString(R.string.pos_none_reason_stop));
            mTvNoneExceAdvise.setText(getString(R.string.pos_none_advise_stop));
        }
    }

    private void setVipData(ExceptionOrderDetailBean data) {
        boolean isVipEmpty = (TextUtils.isEmpty(data.memberPhoneNo) && TextUtils.isEmpty(data.memberName));
        // The member block is hidden when member name and phone are both empty, or when the
        // decrypted member phone equals the decrypted customer phone, so the same person is not
        // listed twice.
        if (isVipEmpty || TextUtils.equals(AESUtils.Decrypt(data.memberRealPhoneNo), AESUtils.Decrypt(data.custRealPhoneNo))) {
            mTvExpandVip.setVisibility(View.GONE);
        } else {
            mTvExpandVip.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.memberName)) {
                mTvVipName.setVisibility(View.GONE);
            } else {
                mTvVipName.setVisibility(View.VISIBLE);
                mTvVipName.setText(data.memberName);
            }
            if (TextUtils.isEmpty(data.memberPhoneNo)) {
                mTvVipPhone.setText("");
                mIvCallToVip.setVisibility(View.GONE);
            } else {
                mTvVipPhone.setText(data.memberPhoneNo);
                mIvCallToVip.setVisibility(View.VISIBLE);
                mVipPhone = data.memberRealPhoneNo;
            }
        }
    }

    /**
     * Shows only the newest trace (index 0) inline; the expand control appears only with two or
     * more traces, which are kept minus the first for the popup.
     */
    private void setStepView(ExceptionOrderDetailBean mDetailBean, List<ExceptionOrderTraceBean> traceList) {
        this.mDetailBean = mDetailBean;
        if (CommonUtil.isEmpty(traceList)) {
            mTvExpandStep.setVisibility(View.GONE);
            return;
        }
        ExceptionOrderTraceBean orderTraceBean = traceList.get(0);
        if (orderTraceBean == null) return;
        // A trace reason is prefixed with a type-specific label and put on its own line above the
        // remark for types "04" and "01"; without a reason, or for other types, only the remark is
        // shown.
        String traceRemark = TextUtils.isEmpty(orderTraceBean.traceReason) ? orderTraceBean.traceRemark :
                TextUtils.equals(mDetailBean.exceType, "04") ? String.format("不提货原因：%s", orderTraceBean.traceReason) + "\n" + orderTraceBean.traceRemark :
                        TextUtils.equals(mDetailBean.exceType, "01") ? String.format("顾客回访结果：%s", orderTraceBean.traceReason) + "\n" + orderTraceBean.traceRemark : orderTraceBean.traceRemark;
        mTvDate.setText(orderTraceBean.processDate);
        mTvTime.setText(orderTraceBean.processTime);
        mTvStepTitle.setText(orderTraceBean.traceTitle);
        mTvStepRemark.setText(traceRemark);
        if (traceList.size() <= 1) {
            mTvExpandStep.setVisibility(View.GONE);
        } else {
            mTvExpandStep.setVisibility(View.VISIBLE);
            mWindowStepList = new ArrayList<>();
            mWindowStepList.addAll(traceList);
            mWindowStepList.remove(0);
        }
        // Measures the block with unspecified size (0, 0) so its text height is known before
        // layout, then makes the timeline line dp_33 shorter than the block.
        mRlStepParent.measure(0, 0);
        int height = mRlStepParent.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = mStepLine.getLayoutParams();
        int i = getResources().getDimensionPixelOffset(R.dimen.dp_33);
        layoutParams.height = height - i;
        mStepLine.setLayoutParams(layoutParams);
    }

    /**
     * Hides the keyboard and shows the full shortcut list at the bottom; the window is built once,
     * so its height comes from the keyboard height measured at the first call.
     */
    @Override
    public void moreClick() {
        hideInputKeyboard();
        int height = keyBoradHeight + getResources().getDimensionPixelOffset(R.dimen.margin_42) - statusBarHeight;
        if (mShortcutInputWindow == null) {
            mShortcutInputWindow = new ShortcutInputWindow(this, this, height);
        }
        String[] shortcut_input = getResources().getStringArray(R.array.shortcut_input);
        mShortcutInputWindow.setShowData(shortcut_input);
        mShortcutInputWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mTvAgainTime.setTextColor(getResources().getColor(R.color.color_333333));
            // A missing result Intent yields an empty label, which counts as a chosen time for the
            // submit check since it differs from the hint.
            String result = data == null ? "" : data.getStringExtra("result");
            mTvAgainTime.setText(result);
        }
        if (requestCode == ORDER_DETAIL_DATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String selectTime = data == null ? "" : data.getStringExtra("selectTime");
            // An empty selectTime leaves the label unchanged.
            if (!TextUtils.isEmpty(selectTime)) {
                mTvAgainTime.setTextColor(getResources().getColor(R.color.color_333333));
                mTvAgainTime.setText(TimeZoneTotext(selectTime));
            }
        }
        setmTvSubmitEnabled();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_scroll_child) {
            hideInputKeyboard();
        } else if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.iv_right) {
            // 跳转帮助
            openActivity(new PluginIntent(this, ExceptionHelpActivity.class));

        } else if (id == R.id.tv_oms_copy) { // 复制
            // Copies the displayed item number, or an empty string when none is shown.
            LogisticsUtil.getInstance().copyToClipboard(this, "copy_oms_code", TextUtils.isEmpty(mTvOMSCode.getText()) ? "" : mTvOMSCode.getText().toString());
        } else if (id == R.id.tv_step_expand) {
            showStepWindow(mWindowStepList);
        } else if (id == R.id.iv_customer_phone) { // 顾客电话
            if (TextUtils.isEmpty(mCustomerPhone)) {
                return;
            }
            LogisticsUtil.getInstance().callPhone(AESUtils.Decrypt(mCustomerPhone), this);
        } else if (id == R.id.tv_vip_expand) {
            clickVipExpand();
        } else if (id == R.id.iv_order_vip_phone) { // 会员电话
            if (TextUtils.isEmpty(mVipPhone)) {
                return;
            }
            LogisticsUtil.getInstance().callPhone(AESUtils.Decrypt(mVipPhone), this);
        } else if (id == R.id.tv_logistics) { // 查看物流
            queryOrderDetail();
        } else if (id == R.id.iv_service_phone) {
            if (TextUtils.isEmpty(mServicePhone)) {
                return;
            }
            LogisticsUtil.getInstance().callPhone(AESUtils.Decrypt(mServicePhone), this);
        } else if (id == R.id.ll_time_parent) { // 选择时间
            // Both branches open the same calendar with the current label as start date, or the
            // current date while the hint is still showing; types "04" and "01" also pass
            // operatorCount 60.
            if (TextUtils.equals(mDetailBean.exceType, "04") || TextUtils.equals(mDetailBean.exceType, "01")) {
                PluginIntent pluginIntent = new PluginIntent(this, SingleCalendarActivity.class);
                pluginIntent.putExtra("date", TextUtils.equals(mTvAgainTime.getText().toString(), getString(R.string.pos_date_hint)) ? new Date().toString() : mTvAgainTime.getText().toString());
                pluginIntent.putExtra("exceptionAgain", true);
                pluginIntent.putExtra("operatorCount", 60);
                openActivityForResult(pluginIntent, DATE_REQUEST_CODE);
            } else {
                PluginIntent pluginIntent = new PluginIntent(this, SingleCalendarActivity.class);
                pluginIntent.putExtra("date", TextUtils.equals(mTvAgainTime.getText().toString(), getString(R.string.pos_date_hint)) ? new Date().toString() : mTvAgainTime.getText().toString());
                pluginIntent.putExtra("exceptionAgain", true);
                openActivityForResult(pluginIntent, DATE_REQUEST_CODE);
            }
        } else if (id == R.id.tv_submit) { // 提交
            // Submitting is confirmed in a dialog; submitExcpMsg runs only when OK is tapped.
            CommonDialog dialog = new CommonDialog(this, getString(R.string.pos_hint), getString(R.string.pos_submit_dialog_hint), getString(R.string.cancel), getString(R.string.sure));
            dialog.setOnOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    submitExcpMsg();
                }
            });
            dialog.show();
        } else if (id == R.id.rlReson) {
            // The popup receives the server's reason list and the current selection, in mode 1 for
            // type "04" and 2 otherwise; the chosen text is written back and the button
            // re-checked.
            SelectReasonPopupWindow selectReasonPopupWindow = new SelectReasonPopupWindow(this, mDetailBean.delayReason, tvReson.getText(),
                    TextUtils.equals(mDetailBean.exceType, "04") ? 1 : 2);
            selectReasonPopupWindow.setOnClickWithExtraListener(new OnClickWithExtraListener() {
                @Override
                public void onClickWithExtra(Object... extras) {
                    tvReson.setText((String) extras[0]);
                    setmTvSubmitEnabled();
                }
            });
            selectReasonPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.tv_order_detail) {
            // Opens the order detail for result; a chosen time comes back through
            // ORDER_DETAIL_DATE_REQUEST_CODE.
            PluginIntent intent = new PluginIntent(this, OrderDetailsActivity.class.getName());
            intent.putExtra("memInCardNo", mDetailBean.memberCode);
            intent.putExtra("orderId", mDetailBean.orderNo);
            intent.putExtra("orderType", "unusual");
            intent.putExtra("orderItemNo", mDetailBean.orderItemNo);
            intent.putExtra("from", "MODIF_TRANS_TIME");
            PluginManger.startActivityForResult(this,ORDER_DETAIL_DATE_REQUEST_CODE ,intent);
        }
    }


    /**
     * With the reason row shown, submit needs a reason and a chosen time; otherwise it needs
     * solution text and a chosen time. The time counts as chosen once the label text differs from
     * the date hint string.
     */
    private void setmTvSubmitEnabled() {
        if (rlReson.getVisibility() == View.VISIBLE) {
            mTvSubmit.setEnabled(!(TextUtils.isEmpty(tvReson.getText()) || TextUtils.equals(mTvAgainTime.getText().toString(), getString(R.string.pos_date_hint))));
        } else {
            mTvSubmit.setEnabled(!(TextUtils.isEmpty(mEditSolution.getText()) || TextUtils.equals(mTvAgainTime.getText().toString(), getString(R.string.pos_date_hint))));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initListener so the shortcut bar and filter are set before
        // listeners touch the views.
        initData();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogisticsUtil.getInstance().onDestroyClipboard();
        try {
            if (dialogInfo != null && dialogInfo.isShowing()) {
                dialogInfo.dismiss();
                dialogInfo = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the listener created in onResume so layout changes while paused are ignored.
        if (mOnGlobalLayoutListener != null) {
            mParentView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The root height minus the parent height minus the navigation bar gives the space
                // the keyboard takes.
                int heightDiff = mParentView.getRootView().getHeight() - mParentView.getHeight() - NavigationBarUtils.getNavigationBarHeightIfRoom(OrderExceptionDetailActivity.this);
                // A difference above 220 px counts as the keyboard being open; the inline bar
                // appears, submit is hidden and the form scrolls to its end.
                if (heightDiff > 220) { //说明键盘是弹出状态
                    keyBoradHeight = heightDiff;
                    mShortcutInputView.setVisibility(View.VISIBLE); // 选择软键盘时再显示这里
                    // 10000 is only a large scroll distance; smoothScrollBy stops at the end of
                    // the content.
                    mScrollView.smoothScrollBy(0, 10000);
                    mTvSubmit.setVisibility(View.GONE);
                    expandParams = new LinearLayout.LayoutParams(10, keyBoradHeight - statusBarHeight);

                } else {//说明键盘是隐藏状态
                    // With the keyboard closed, the remaining gap is stored as statusBarHeight for
                    // the next height calculations.
                    statusBarHeight = mParentView.getRootView().getBottom() - mParentView.getBottom();
                    mShortcutInputView.setVisibility(View.GONE);
                    // If the shortcut window is still open, the spacer keeps the form above it;
                    // otherwise the spacer collapses to zero and submit comes back.
                    if (mShortcutInputWindow != null && mShortcutInputWindow.isShowing()) {
                        if (expandParams != null) {
                            mBottomView.setLayoutParams(expandParams);
                        }
                        mScrollView.smoothScrollBy(0, 10000);
                    } else {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
                        mBottomView.setLayoutParams(params);
                        mTvSubmit.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        if (mDetailBean == null || !ServiceOrderExceptionUtil.isOrderClosed(mDetailBean.orderStatus)) {
            mParentView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
    }

    @Override
    public void shortcutClick(String text) {
        shortCutInput(text);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.edit_solution) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    /**
     * Toggles the member block and flips the arrow icon; a visibility of INVISIBLE is left
     * untouched.
     */
    private void clickVipExpand() {
        if (mRlVipParent.getVisibility() == View.VISIBLE) {
            mRlVipParent.setVisibility(View.GONE);
            mTvExpandVip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow_ico, 0);
        } else if (mRlVipParent.getVisibility() == View.GONE) {
            mRlVipParent.setVisibility(View.VISIBLE);
            mTvExpandVip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_arrow_ico, 0);
        }
    }


    /**
     * 提交处理内容、再次履约时间及原因
     */
    private void submitExcpMsg() {
        // Sends the solution text, item number and type, the time label text as performDate, and
        // the reason only when the reason row is shown; on success it shows a toast and closes the
        // screen.
        displayLoading("");
        SubmitTraceInfoParam req = new SubmitTraceInfoParam();
        req.content = mEditSolution.getText().toString();
        req.orderItemNo = mOrderItemNo;
        req.orderType = mOrderType;
        if (rlReson.getVisibility() == View.VISIBLE) {
            req.performDate = mTvAgainTime.getText().toString();
            req.delayReason = tvReson.getText().toString();
        } else {
            req.performDate = mTvAgainTime.getText().toString();
        }
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultTSNPG<Object>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultTSNPG<Object> response, Call call, Response httpResponse) {
                super.onSuccess(response, call, httpResponse);
                cancelLoading();
                if (response.isSuccess()) {
                    displaySuccessToast(getString(R.string.commit_success));
                    finish();
                } else {
                    displayErrorToast(response.getErrorMsg());
                }
            }

        });
    }

    /**
     * The 100 ms delay gives the shortcut window time to go away before the keyboard is requested;
     * nothing happens when no view has focus.
     */
    private void showInputKeyboard() {
        final View view = getCurrentFocus();
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (view != null) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.showSoftInput(view, 0);
                }
            }, 100);
        }

    }

    /**
     * 隐藏软键盘
     */
    private void hideInputKeyboard() {
        // Both the service and a focused view are required, since the window token comes from the
        // focused view.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Appends the shortcut to the current solution text, joined with a full-width semicolon when
     * text already exists, and puts the cursor at the end.
     */
    private void shortCutInput(String quickInputText) {
        String text = mEditSolution.getText().toString();
        StringBuilder stringBuilder = new StringBuilder(text);
        if (!TextUtils.isEmpty(text)) {
            stringBuilder.append("；");
            stringBuilder.append(quickInputText);
        } else {
            stringBuilder.append(quickInputText);
        }
        mEditSolution.setText(stringBuilder.toString());
        mEditSolution.setSelection(mEditSolution.getText().length());
    }

    @Override
    public void onSelectQuickInputListener(String quickInputText) {
        shortCutInput(quickInputText);
    }

    @Override
    public void onSwicthKeyBoardListener() {
        showInputKeyboard();
    }

    /**
     * The dialog is kept in dialogInfo so onDestroy can dismiss it if it is still open.
     */
    private void showDialogInfo(ExceptionOrderDetailBean.DialogInfoData dialogInfoData) {
        dialogInfo = new CommonDialog(this, dialogInfoData.getDialogTitle(),
                dialogInfoData.getDialogContent(), getString(R.string.pos_i_know));
        dialogInfo.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInfo.dismiss();
            }
        });
        dialogInfo.show();
    }

    /**
     * The overridden dismiss and show keep the expand label and arrow in step with the popup.
     */
    private void showStepWindow(List<ExceptionOrderTraceBean> traceList) {
        if (CommonUtil.isEmpty(traceList)) {
            return;
        }
        PopupWindow popupWindow = new ExceptionStepPopWindow(this, mDetailBean, traceList) {
            @Override
            public void dismiss() {
                super.dismiss();
                mTvExpandStep.setText(getString(R.string.expand));
                mTvExpandStep.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow_ico, 0);
            }

            @Override
            public void showAtLocation(View parent, int gravity, int x, int y) {
                super.showAtLocation(parent, gravity, x, y);
                mTvExpandStep.setText(getString(R.string.print_item_hide));
                mTvExpandStep.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_arrow_ico, 0);
            }
        };
        int[] loc = new int[2];
        mRlStepParent.getLocationOnScreen(loc);
        // The height is the space from the bottom of the step block down to the screen bottom,
        // less the navigation bar, so the popup fills exactly the area below the block.
        int height = mParentView.getRootView().getHeight() - loc[1] - mRlStepParent.getMeasuredHeight() - NavigationBarUtils.getNavigationBarHeightIfRoom(this);
        popupWindow.setHeight(height);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
