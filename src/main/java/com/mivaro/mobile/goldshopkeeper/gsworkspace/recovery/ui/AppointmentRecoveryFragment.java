/*
 * Shows a paged, pull-to-refresh list of appointment recovery orders for one recovery type and
 * lets the user act on each order. The presenter fetches pages and reports back through
 * getAppointmentListSuccess or getAppointmentListFailure. curPage, totalPage and loadingMore are
 * shared by the scroll listener, the refresh callback and those results to decide when the next
 * page is asked for. A page is requested when the fragment becomes visible, on pull-to-refresh, on
 * reaching the last row, after a successful recycling submit and on an ImmediatelyRecycleEvent.
 * The confirm-recycling dialog collects two amounts into fields and hands them to the presenter's
 * submit call.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter.AppointRecoveryFragmentAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AppointmentRecoveryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SubmitAppointmentBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.event.ImmediatelyRecycleEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter.AppointmentRecoveryFragmentPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.AppointmentRecoveryFragmentView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.AppointmentRecoveryView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * @desc: 预约回收 
 */
public class AppointmentRecoveryFragment extends SuningLsyBaseFragment<AppointmentRecoveryFragmentPresenter, AppointmentRecoveryView>
        implements View.OnClickListener, IPullAction.OnLoadListener<RecyclerView>, IPullAction.OnRefreshListener<RecyclerView>,
        AppointRecoveryFragmentAdapter.OnRecyclerViewAdapterClickListener, AppointmentRecoveryFragmentView {

    /**
     * Pull-to-refresh wrapper whose inner RecyclerView, from getContentView, holds the rows; it
     * stays null until initView runs in onViewCreated.
     */
    private PullToRefreshRecyclerView recyclerView;
    private AppointRecoveryFragmentAdapter adapter;
    protected PSCCart1ErrorView viewDataEmpty;
    /**
     * Pages start at 1. curPage is raised before a load-more request and lowered again if that
     * page fails, so after a failure it names the last page that loaded.
     */
    private int curPage = 1;
    /**
     * Read from the server's total page count on each successful load; it falls back to 1 when
     * that value is not an integer.
     */
    private int totalPage = 1;
    /**
     * Keeps the scroll listener from sending a second next-page request while one is in flight;
     * hideLoadingAnimation clears it.
     */
    private boolean loadingMore = false;

    /**
     * Latest trimmed text from the dialog's two inputs, written by their TextWatchers and read
     * when confirm is pressed.
     */
    private String valuationAmount = "";
    private String couponThreshold = "";
    /**
     * Set only through newInstance and sent with every page request.
     */
    private String recoveryType;
    /**
     * Mirrors the user-visible hint; lazyLoad requests data only while it is true.
     */
    private boolean isUserVisible;
    private LinearLayout orderCustomersLayout;

    private void curPageMinusMinus() {
        curPage--;
    }

    private void curPagePlusPlus() {
        curPage++;
    }

    private void disableLoadMore() {
        recyclerView.setPullLoadEnabled(false);
    }

    private void enableLoadMore() {
        recyclerView.setPullLoadEnabled(true);
    }

    /**
     * Ends both the refresh and the load-more spinners and clears loadingMore, so both the success
     * and the failure result re-arm the scroll listener.
     */
    private void hideLoadingAnimation() {
        recyclerView.completeRefresh(true);
        recyclerView.completeLoad(true);
        loadingMore = false;
    }


    /**
     * Pull-to-load is switched off because paging is driven by the scroll listener below, while
     * pull-to-refresh stays on. The method ends with lazyLoad, so the first page is requested here
     * only if the fragment is already visible.
     */
    private void initData() {
        recyclerView.setPullLoadEnabled(false);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setPullAutoLoadEnabled(false);

        recyclerView.setOnLoadListener(this);
        recyclerView.setOnRefreshListener(this);
        orderCustomersLayout.setOnClickListener(this);
        adapter = new AppointRecoveryFragmentAdapter(getSuningActivity(), new ArrayList<AppointmentRecoveryBean.DataBean>());
        adapter.setClickListener(this);
        RecyclerView contentView = recyclerView.getContentView();
        contentView.setLayoutManager(new LinearLayoutManager(getSuningActivity(), RecyclerView.VERTICAL, false));
        // With no item animator, replacing or appending rows redraws without change animations.
        contentView.setItemAnimator(null);
        contentView.setAdapter(adapter);
        recyclerView.getContentView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // 获取最后一个可见的itemPosition
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = AppointmentRecoveryFragment.this.recyclerView.getContentView().getAdapter().getItemCount();

                // 判断是否滑动到了最后一个 item
                if (lastItemPosition == (itemCount - 1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // E.g. with totalPage 3 and curPage 1, page 2 is requested; once curPage
                    // reaches 3 no further request goes out.
                    if (totalPage > curPage && !loadingMore) {
                        // Offline no request goes out and no callback clears the flag, so it is
                        // raised only when a request is sent.
                        loadingMore = isNetworkAvailable();
                        // curPage is raised before request() so that request() takes its
                        // later-page branch.
                        curPagePlusPlus();
                        request();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        lazyLoad();
    }

    /**
     * Finds the views and sets the empty-state text and image; it must run before initData, which
     * attaches listeners and the adapter to these views.
     */
    private void initView(View rootView, Bundle savedInstanceState) {
        recyclerView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.rv_list);
        viewDataEmpty = (PSCCart1ErrorView) rootView.findViewById(R.id.view_data_empty);
        viewDataEmpty.setStatus(2);
        viewDataEmpty.setErrorContent("暂无回收预约订单");
        viewDataEmpty.setErrorImage(R.drawable.icon_net_error);
        orderCustomersLayout = rootView.findViewById(R.id.order_customers);
    }

    /**
     * Skips the call when no presenter is attached.
     */
    private void requestRecoveryPage() {
        if (presenter != null) {
            presenter.requestRecoveryList(recoveryType, curPage);
        }
    }

    /**
     * The type is kept in a plain field, not in the fragment arguments.
     */
    public static AppointmentRecoveryFragment newInstance(String recoveryType) {
        AppointmentRecoveryFragment fragment = new AppointmentRecoveryFragment();
        fragment.recoveryType = recoveryType;
        return fragment;
    }

    /**
     * Used by pull-to-refresh: goes back to page 1 and re-enables pull-to-load, which a success on
     * the last page may have disabled.
     */
    private void resetCurPage() {
        curPage = 1;
        enableLoadMore();
    }

    private void showDataEmpty() {
        recyclerView.setVisibility(View.GONE);
        viewDataEmpty.setVisibility(View.VISIBLE);
        viewDataEmpty.setErrorContent("暂无回收预约订单");
    }

    private void showDataList() {
        recyclerView.setVisibility(View.VISIBLE);
        viewDataEmpty.setVisibility(View.GONE);
    }

    /**
     * Opens the dialer with the order's phone number filled in; ACTION_DIAL does not place the
     * call, the user still has to press call.
     */
    public void callPhone(AppointmentRecoveryBean.DataBean dataBean){
        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+dataBean.getPhone()));
        if (getActivity()!= null){
            getActivity().startActivity(intent);
        }
    }

    /**
     * Shows a non-cancelable dialog where the user enters the approved old-device amount and the
     * coupon threshold for one order, then submits both with that order's recycle order number.
     */
    public void confirmRecycling(AppointmentRecoveryBean.DataBean dataBean){
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_confirm_recycling, null);
        dialog.setCancelable(false);
        // The content view is set after show(), once the dialog window exists; the window is then
        // given a transparent background and a fixed width.
        dialog.show();
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(layoutParams);
        }

        TextView cancelDialog = contentView.findViewById(R.id.tv_dialog_customize_left);
        TextView confirm = contentView.findViewById(R.id.tv_dialog_customize_right);
        TextView tipText = contentView.findViewById(R.id.tv_dialog_tips1);
        EditText valuation = contentView.findViewById(R.id.et_dialog_system_valuation);
        // This local EditText shadows the couponThreshold field, so the field is reached through
        // AppointmentRecoveryFragment.this below.
        EditText couponThreshold = contentView.findViewById(R.id.et_dialog_coupon_threshold);
        valuation.setHint("系统估值￥"+dataBean.getSysAssessPrice());

        valuation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear over this dialog;
                // the keyboard is then shown after a short delay.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                delayShowKeyboad(valuation);
            }
        });

        couponThreshold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                delayShowKeyboad(couponThreshold);
            }
        });

        valuation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                valuationAmount = s.toString().trim();
            }
        });

        couponThreshold.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
               AppointmentRecoveryFragment.this.couponThreshold = s.toString().trim();
            }
        });
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty amount, empty threshold, then both values above 0;
                // each failing check shows its own toast and returns.
                if (TextUtils.isEmpty(valuationAmount)){
                    ToastUtil.showMessage("必须填写核准的旧机金额");
                    return;
                }
                if (TextUtils.isEmpty(AppointmentRecoveryFragment.this.couponThreshold)){
                    ToastUtil.showMessage("必须填写优惠券使用门槛");
                    return;
                }
                // Both values must be numbers greater than 0. The dialog is dismissed only
                // when the submit is sent; otherwise it stays open with a toast.
                if (Double.valueOf(valuationAmount) > 0 && Double.valueOf(AppointmentRecoveryFragment.this.couponThreshold) > 0){
                    if (dialog.isShowing()){
                        dialog.dismiss();
                    }
                    // The list is reloaded in getSubmitSuccess, once the presenter reports the
                    // submit went through.
                    presenter.submitRecyclingAppointment(dataBean.getRecycleOrderNo(),valuationAmount,AppointmentRecoveryFragment.this.couponThreshold);
                }else {
                    ToastUtil.showMessage("旧机金额和优惠券使用门槛必须大于0");
                }

            }
        });
    }

    /**
     * Shows the keyboard for input 100 ms later on a one-shot timer that cancels itself after
     * running.
     */
    protected void delayShowKeyboad(final EditText input) {
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.mobile.goldshopkeeper.gsworkspace.recovery.ui.AppointmentRecoveryFragment");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showKeyboard(input);
                timer.cancel();
            }
        }, 100);
    }

    /**
     * On page 1 the error is shown together with the empty view. On a later page curPage is
     * stepped back so the next scroll to the end asks for the same page again; e.g. if page 3
     * fails, curPage returns to 2 and the rows already shown stay.
     */
    @Override
    public void getAppointmentListFailure(BaseRespBean t) {
        hideLoadingAnimation();
        if (curPage == 1) {
            PSCNetBackUtils.showFailedMessage(t);
            showDataEmpty();
        } else {
            curPageMinusMinus();
            PSCNetBackUtils.showFailedMessage(t);
        }
    }

    /**
     * Updates totalPage, then replaces the rows on page 1 or appends them on later pages, and
     * disables pull-to-load once curPage reaches totalPage. A null bean only stops the spinners.
     */
    @Override
    public void getAppointmentListSuccess(AppointmentRecoveryBean appointmentRecoveryBean) {
        hideLoadingAnimation();
        if (appointmentRecoveryBean != null) {
            try {
                // totalPageCount is parsed as an integer; e.g. "4" gives four pages.
                totalPage = Integer.valueOf(appointmentRecoveryBean.getData().getTotalPageCount());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                totalPage = 1;
            }

            // An empty first page switches to the empty view instead of showing an empty list.
            if (curPage == 1) {
                if (GeneralUtils.isNotNullOrZeroSize(appointmentRecoveryBean.getData().getDataList())) {
                    showDataList();
                    adapter.setData(appointmentRecoveryBean.getData().getDataList());
                } else {
                    showDataEmpty();
                }
            } else {
                adapter.addData(appointmentRecoveryBean.getData().getDataList());
            }

            // E.g. with totalPage 2, finishing page 2 disables pull-to-load.
            if (totalPage <= curPage) {
                disableLoadMore();
            }
        }
    }

    @Override
    public void getSubmitFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    /**
     * Shows a success toast and asks for the list again through request().
     */
    @Override
    public void getSubmitSuccess(SubmitAppointmentBean submitAppointmentBean) {
        SuningLog.i(TAG, "getSubmitSuccess");
        ToastUtil.showMessage("回收成功");
        request();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Requests data only while the fragment is visible to the user; initData calls it as its last
     * step.
     */
    public void lazyLoad() {
        if (!isUserVisible) return;

        request();
    }

    /**
     * The place-order layout logs a click statistic and opens the old-device model picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_customers:
                StatisticsToolsUtil.setClickEvent(GSCfg.PART_EXCHANGE_PLACE_PRDER);
                Intent intent = new Intent(getActivity(), ChooseOldModelActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    /**
     * Before inflating, the host window is set to fit system windows and to resize when the soft
     * keyboard opens.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatusBarCompat.setRootViewFitsSystemWindows(getActivity(), true);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return inflater.inflate(R.layout.fragment_appointment_recovery, container, false);
    }


    @Override
    public void onLoad(RecyclerView t) {

    }

    /**
     * clickType picks the action: 0 dials the customer, 1 opens the order info screen, 2 opens the
     * detail screen, 3 opens the coupon screen, and any other value does nothing. Types 1 and 2
     * ignore fast repeated taps; a null order is ignored.
     */
    @Override
    public void onRecyclerViewAdapterClick(int position, int clickType, AppointmentRecoveryBean.DataBean recycleOrder) {
        if (recycleOrder == null) return;

        switch (clickType) {
            case 0:
                callPhone(recycleOrder);
                break;
            case 1:
                if (TimesUtils.isFastDoubleClick()){
                    return;
                }
                Intent intent = new Intent(getActivity(), RecoveryInfoActivity.class);
                intent.putExtra("data",recycleOrder);
                startActivity(intent);
                break;
            case 2:
                if (TimesUtils.isFastDoubleClick()){
                    return;
                }
                // Service type "2" is passed to the detail screen as type 1, any other value as 0.
                boolean type = "2".equals(recycleOrder.getRecycleServerType());
                Intent recoveryDetailIntent = new Intent(getActivity(), RecoveryDetailActivity.class);
                recoveryDetailIntent.putExtra("type",type?1:0);
                recoveryDetailIntent.putExtra("serialNo",recycleOrder.getSerialNo());
                recoveryDetailIntent.putExtra("recyclable",recycleOrder.getRecyclable());
                startActivity(recoveryDetailIntent);
                break;
            case 3:
                Intent couponIntent = new Intent(getActivity(), DistributeCouponActivity.class);
                couponIntent.putExtra("serialNo",recycleOrder.getSerialNo());
                couponIntent.putExtra("phoneNo",recycleOrder.getPhone());
                startActivity(couponIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Reloads the list when an ImmediatelyRecycleEvent arrives; the event's service order is only
     * logged.
     */
    public void onSuningEvent(ImmediatelyRecycleEvent event){
        LogUtils.i("接收到立即回收的服务单号："+event.getServiceOrder());
        request();
    }

    /**
     * initView must run before initData, which uses the views it finds.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initData();
    }

    /**
     * Pull-to-refresh always starts again from page 1.
     */
    @Override
    public void onRefresh(RecyclerView t) {
        resetCurPage();
        request();
    }

    /**
     * Page 1 needs the network; when offline the spinners are stopped so the refresh does not keep
     * spinning. Later pages go straight to the presenter.
     */
    public void request() {
        if (curPage == 1) {
            if (isNetworkAvailable()) {
                requestRecoveryPage();
            } else if (recyclerView != null) {
                // setUserVisibleHint can call this before onViewCreated has set recyclerView.
                hideLoadingAnimation();
            }
        } else {
            requestRecoveryPage();
        }
    }

    /**
     * Each time the fragment becomes visible it requests curPage again; the flag also gates the
     * lazyLoad call at the end of initData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isUserVisible = true;
            request();
        } else {
            isUserVisible = false;
        }
    }

    @Override
    public AppointmentRecoveryFragmentPresenter createPresenter() {
        return new AppointmentRecoveryFragmentPresenter(this);
    }
    /**
     * Makes the field focusable, gives it focus and asks the input method to show the keyboard for
     * it; a null field is ignored.
     */
    public void showKeyboard(EditText et) {
        if (et != null) {
            // 设置可获得焦点
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            // 请求获得焦点
            et.requestFocus();
            // 调用系统输入法
            InputMethodManager imm = (InputMethodManager) et.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, 0);
        }
    }
}
