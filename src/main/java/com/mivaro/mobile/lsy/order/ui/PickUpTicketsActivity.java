/*
 * Shows the pickup tickets of one order as tabbed pages, where the order number comes from the
 * constant_omsOrderNo extra, and lets the user save the visible page as an image or open the
 * appointment change screen. onCreate wires the views and then asks the presenter for the list.
 * The presenter answers through the IPickUpTicketsView callbacks, and showTickets rebuilds the tab
 * titles, the pager adapter and the button set. The shared view model's UI state drives the
 * loading view and, once loading completes, triggers a reload of the list. selectedIndex and
 * pageNum, kept current by tab changes and page events, choose the ticket to modify and name the
 * saved image, while the downloading flag blocks leaving the screen during a save.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.PickUpTicketsViewPagerAdapter;
import com.mivaro.mobile.lsy.order.bean.PickUpTicketsRespBean;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.SalesOrderListTabTextWidthColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.order.event.PageNumEvent;
import com.mivaro.mobile.lsy.order.event.RefreshPickUpTicketsEvent;
import com.mivaro.mobile.lsy.order.presenter.PickUpTicketsPresenter;
import com.mivaro.mobile.lsy.order.utils.BitmapUtils;
import com.mivaro.mobile.lsy.order.utils.FileProviderUtil;
import com.mivaro.mobile.user.payment.util.GetPhotoUtils;
import com.mivaro.mobile.lsy.order.view.IPickUpTicketsView;
import com.mivaro.mobile.lsy.order.viewmodel.PickUpTicketGoodsViewModel;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 提货券
 */
public class PickUpTicketsActivity extends SuningLsyBaseActivity<PickUpTicketsPresenter, IPickUpTicketsView>
        implements IndicatorViewPager.OnIndicatorPageChangeListener, IPickUpTicketsView, EasyPermissions.PermissionCallbacks {

    /**
     * Order number sent to the presenter and used as the prefix of the saved image name; initView
     * replaces the empty default with the intent extra, which is null when that extra is absent.
     */
    private String omsOrderNo = "";

    private ScrollIndicatorView scrollIndicatorView;

    private SViewPager viewPager;

    /**
     * Binds the tab strip to the pager, so swipes move the indicator and report each change to
     * onIndicatorPageChange.
     */
    private IndicatorViewPager indicatorViewPager;

    /**
     * Recreated on every showTickets call from the same list that is copied into pickUpTickets.
     */
    private PickUpTicketsViewPagerAdapter pagerAdapter;

    /**
     * Tab strip container, shown only when showTickets built at least one title.
     */
    private LinearLayout indicatorLayout;

    /**
     * downloadView and modifyView appear together for a ticket whose canModify is "1"; otherwise
     * anotherDownloadView, a download-only button, takes their place.
     */
    private TextView downloadView, modifyView, anotherDownloadView;

    /**
     * Also handed to the pager adapter; initData observes its UI state.
     */
    private PickUpTicketGoodsViewModel viewModel;

    /**
     * 标识是否在下载
     */
    private boolean downloading = false;

    /**
     * 标识选中的Index
     */
    private int selectedIndex = 0;

    /**
     * 标识选中的提货卷PageNum
     */
    private int pageNum = 1;

    /**
     * 提货券列表
     */
    private List<PickUpTicketsRespBean.PickUpTicketsBean> pickUpTickets = new ArrayList<>();

    /**
     * Request code passed to EasyPermissions when asking for storage access.
     */
    public static final int PERMISSION_WRITE_EXTERNAL_STORAGE = 32;

    /**
     * The constructor builds a main-thread Handler whose handleMessage reacts only to what == 0,
     * ending the loading state and reporting a save result.
     */
    public PickUpTicketsActivity() {
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    hideLoadingView();
                    downloading = false;
                    String downloadPath = null;
                    // The saved path is read from the message bundle under
                    // constant_download_result.
                    if (msg.getData() != null) {
                        //图片下载成功判断
                        downloadPath = msg.getData().getString("constant_download_result");
                        // A non-empty path opens a dialog whose 查看 button views the image; an
                        // empty or missing path shows a 下载失败 toast instead.
                        if (!TextUtils.isEmpty(downloadPath)) {
                            // Effectively final copy so the anonymous listener can capture the
                            // path.
                            String finalDownloadPath = downloadPath;
                            displayDialog("", "下载成功文档保存位置：" + downloadPath, true, "关闭", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, "#999999", "查看", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //图片保存成功，则直接查看图片
                                    openImageFile(finalDownloadPath);
                                }
                            }, "#3377FF");
                        } else {
                            ToastUtil.showMessage("下载失败");
                        }
                    } else {
                        ToastUtil.showMessage("下载失败");
                    }
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_pickup_tickets, R.color.pub_color_FFFFFF);
        // Registers this activity so the bus can deliver the onSuningEvent handlers; onDestroy
        // unregisters it.
        EventBusProvider.register(this);
        // Must come before initData, which observes this view model's UI state.
        viewModel = new ViewModelProvider(this).get(PickUpTicketGoodsViewModel.class);
        // initView runs first because it reads omsOrderNo, which initData then sends to the
        // presenter.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusProvider.unregister(this);
    }

    @Override
    public PickUpTicketsPresenter createPresenter() {
        return new PickUpTicketsPresenter(this);
    }

    /**
     * 修改Tab Title的字体
     *
     * @param position Tab位置
     * @param bold     是否选中加粗
     */
    private void changeTabTitleSize(int position, boolean bold) {
        // getItemView can yield null for a position with no tab view, so the styling is skipped
        // for it.
        View view = scrollIndicatorView.getItemView(position);
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tv_title);
            if (textView != null) {
                if (bold) {
                    // The selected tab uses the 30px dimension in bold, and the others use 26px in
                    // normal weight.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //获取提货券数据
        presenter.getPickUpTicketsList(omsOrderNo);
        //监听界面状态
        viewModel.getUiState().observe(this, uiState -> {
            //显示界面状态，根据状态来控制进度条
            handleUiState(uiState);
        });
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // After this, omsOrderNo holds the extra as given, even if it is null.
        if (getIntent() != null) {
            omsOrderNo = getIntent().getStringExtra("constant_omsOrderNo");
        }
        //顶部返回
        findViewById(R.id.ll_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果在下载中，则不允许返回
                if (!downloading) {
                    // While a save is running, the back arrow does nothing; onKeyDown applies the
                    // same rule to the hardware back key.
                    finish();
                }
            }
        });
        //下载
        downloadView = findViewById(R.id.tv_download);
        // Both download buttons go through downloadTickets, which checks storage permissions
        // first.
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下载提货券信息
                downloadTickets();
            }
        });
        //改约
        modifyView = findViewById(R.id.tv_modify);
        modifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyAppointment();
            }
        });
        //只下载不能修改
        anotherDownloadView = findViewById(R.id.tv_another_download);
        anotherDownloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadTickets();
            }
        });
        viewPager = findViewById(R.id.view_pager);
        scrollIndicatorView = findViewById(R.id.indicator);
        indicatorLayout = findViewById(R.id.ll_indicator);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        // Keeps one page on each side of the current one alive in the pager.
        indicatorViewPager.setPageOffscreenLimit(1);
        // The same color is set for the selected and unselected states, so selection is shown only
        // by the size and weight from changeTabTitleSize.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        int width = getResources().getDimensionPixelSize(R.dimen.public_space_7px);
        // The underline bar is drawn with the 3377FF color, the 7px width dimension and a rounded
        // shape drawable.
        SalesOrderListTabTextWidthColorBar indicatorLine = new SalesOrderListTabTextWidthColorBar(this, scrollIndicatorView, getResources().getColor(R.color.pub_color_3377FF), width, R.drawable.lsy_order_shape_3377ff_r_6);
        indicatorViewPager.setIndicatorScrollBar(indicatorLine);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        // Only pull-to-refresh is enabled on this layout; the two lines below turn off loading
        // more.
        SmartRefreshLayout refreshLayout = findViewById(R.id.refresh_layout);
        //关闭自动加载更多
        refreshLayout.setEnableAutoLoadMore(false);
        //关闭加载更多
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::refreshTickets);
    }

    /**
     * 保存图片
     */
    private void saveTicketImage() {
        // The save runs synchronously between setting and clearing downloading, so the loading
        // view and back blocking last only for that call.
        showLoadingView(false);
        downloading = true;
        Message msg = Message.obtain();
        msg.what = 1;
        // Captures the pager view into an image named from the order, tab and page; for example,
        // order A1 on the first tab with pageNum 1 gives "A1-提货联1-分页1".
        BitmapUtils.viewSaveToImage(this, viewPager, omsOrderNo + "-提货联" + (selectedIndex + 1) + "-" + "分页" + pageNum);
        hideLoadingView();
        downloading = false;
    }

    /**
     * 下载提货券
     */
    private void downloadTickets() {
        // Saving requires both write and read storage access; otherwise the request is made with
        // code 32, and the result returns through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveTicketImage();
        } else {
            //没有获取到权限，则动态申请一下
            EasyPermissions.requestPermissions(this, "下载需要设备存储权限，请授权后继续", PERMISSION_WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void openImageFile(String filePath) {
        File file = new File(filePath);
        // A path whose file no longer exists is ignored silently, and no viewer is started.
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FileProviderUtil puts the file into the intent as data with an image MIME type before
        // the viewer activity is launched.
        FileProviderUtil.setIntentDataAndType(this, intent, "image/*", file);
        startActivity(intent);
    }

    /**
     * 展示提货券
     *
     * @param pickUpTicketsBeans 提货券列表
     */
    private void showTickets(List<PickUpTicketsRespBean.PickUpTicketsBean> pickUpTicketsBeans) {
        //为防止出现未知引用，这里新建一个列表保存，提货券数据
        this.pickUpTickets.clear();
        // The list is copied into the activity's own field, so later selection lookups use this
        // snapshot.
        this.pickUpTickets.addAll(pickUpTicketsBeans);
        List<String> titles = new ArrayList<>();
        for (int x = 0; x < pickUpTicketsBeans.size(); x++) {
            // Three tickets give titles 提货联1, 提货联2 and 提货联3, while a single ticket gets plain 提货联.
            if (pickUpTicketsBeans.size() > 1) {
                titles.add("提货联" + (x + 1));
            } else {
                titles.add("提货联");
            }
        }
        // Assumes a non-empty list, which getPickUpTicketsListSuccess checks; the first ticket
        // sets the initial buttons, and onIndicatorPageChange updates them on later tab changes.
        PickUpTicketsRespBean.PickUpTicketsBean ticketsBean = pickUpTicketsBeans.get(0);
        if (ticketsBean != null) {
            //判断是否可以预约修改
            if (TextUtils.equals(ticketsBean.getCanModify(), "1")) {
                downloadView.setVisibility(View.VISIBLE);
                modifyView.setVisibility(View.VISIBLE);
                //仅下载不能修改这个按钮隐藏
                anotherDownloadView.setVisibility(View.GONE);
            } else {
                downloadView.setVisibility(View.GONE);
                modifyView.setVisibility(View.GONE);
                anotherDownloadView.setVisibility(View.VISIBLE);
            }
        }
        // A fresh adapter is built on every load, so a reload replaces all pages rather than
        // updating them.
        pagerAdapter = new PickUpTicketsViewPagerAdapter(this.getApplicationContext(), getSupportFragmentManager(), titles, pickUpTicketsBeans, viewModel);
        indicatorViewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // titles has one entry per ticket, so the strip hides only when the list is empty.
        if (titles.size() > 0) {
            indicatorLayout.setVisibility(View.VISIBLE);
        } else {
            indicatorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loading shows the progress view; LoadComplete and LoadEnd hide it and fetch the ticket list
     * again so the pages reflect what the view model reported; LoadError only hides it.
     */
    private void handleUiState(UiState uiState) {
        switch (uiState) {
            case Loading:
                showLoadingView();
                break;
            case LoadComplete:
            case LoadEnd:
                hideLoadingView();
                presenter.getPickUpTicketsList(omsOrderNo);
                break;
            case LoadError:
                hideLoadingView();
                break;
            default:
                break;
        }
    }

    /**
     * Issues the list request and ends the refresh animation at once, without waiting for the
     * response.
     */
    private void refreshTickets(RefreshLayout refreshLayout) {
        //获取提货券数据
        presenter.getPickUpTicketsList(omsOrderNo);
        refreshLayout.finishRefresh(true);
    }

    /**
     * 预约修改
     */
    private void modifyAppointment() {
        // The bounds check keeps selectedIndex from reading past a list that shrank after a
        // reload.
        if (GeneralUtils.isNotNullOrZeroSize(pickUpTickets) && selectedIndex >= 0 && selectedIndex < pickUpTickets.size()) {
            PickUpTicketsRespBean.PickUpTicketsBean ticketsBean = pickUpTickets.get(selectedIndex);
            if (ticketsBean != null) {
                Intent intent = new Intent();
                intent.setClass(PickUpTicketsActivity.this, SubscribePickUpActivity.class);
                intent.putExtra("constant_is_modify_subscribe_pick_up", true);
                // Passes the ticket's bill number and shop code, the latter as storeId, to the
                // appointment screen in modify mode.
                intent.putExtra("constant_subscribe_pick_up_bol", ticketsBean.getBolNo());
                intent.putExtra("storeId", ticketsBean.getShopCode());
                startActivity(intent);
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void allowModifyAppointSuccess(BaseRespBean respBean) {
        // Opens the appointment screen in modify mode with the selected ticket's bill number;
        // unlike modifyAppointment, no storeId is passed.
        Intent intent = new Intent();
        intent.setClass(PickUpTicketsActivity.this, SubscribePickUpActivity.class);
        //是否修改预约
        intent.putExtra("constant_is_modify_subscribe_pick_up", true);
        // The loading view is hidden and the screen opened only when the selected index points to
        // a non-null ticket.
        if (GeneralUtils.isNotNullOrZeroSize(pickUpTickets) && selectedIndex >= 0 && selectedIndex < pickUpTickets.size()) {
            PickUpTicketsRespBean.PickUpTicketsBean ticketsBean = pickUpTickets.get(selectedIndex);
            if (ticketsBean != null) {
                //提货联单号
                hideLoadingView();
                intent.putExtra("constant_subscribe_pick_up_bol", ticketsBean.getBolNo());
                startActivity(intent);
            }
        }
    }

    @Override
    public void allowModifyAppointError(BaseRespBean errorBean) {
        // Ends the loading state and lets PSCNetBackUtils show the failure text from the error
        // response.
        hideLoadingView();
        PSCNetBackUtils.showFailedMessage(errorBean);
    }

    @Override
    public void getPickUpTicketsListSuccess(List<PickUpTicketsRespBean.PickUpTicketsBean> pickUpTicketsBeans) {
        // A null or empty result leaves the current pages and buttons as they were.
        if (GeneralUtils.isNotNullOrZeroSize(pickUpTicketsBeans)) {
            showTickets(pickUpTicketsBeans);
        }
    }

    @Override
    public void getPickUpTicketsListFailure(BaseRespBean errorBean) {
        PSCNetBackUtils.showFailedMessage(errorBean);
    }

    /**
     * Styles the old and new tabs, records the new index, and switches the button set according to
     * that ticket's canModify flag, using the same rule as showTickets.
     */
    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        //字体大小颜色处理
        changeTabTitleSize(preItemPosition, false);
        changeTabTitleSize(currentItemPosition, true);
        selectedIndex = currentItemPosition;
        if (GeneralUtils.isNotNullOrZeroSize(pickUpTickets) && selectedIndex >= 0 && selectedIndex < pickUpTickets.size()) {
            PickUpTicketsRespBean.PickUpTicketsBean ticketsBean = pickUpTickets.get(selectedIndex);
            if (ticketsBean != null) {
                if (TextUtils.equals("1", ticketsBean.getCanModify())) {
                    downloadView.setVisibility(View.VISIBLE);
                    modifyView.setVisibility(View.VISIBLE);
                    anotherDownloadView.setVisibility(View.GONE);
                } else {
                    downloadView.setVisibility(View.GONE);
                    modifyView.setVisibility(View.GONE);
                    anotherDownloadView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down whether or not the activity closes, so the system never
        // handles it here; other keys fall through to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                //如果处于下载过程中，则不允许手动关闭
                if (!downloading) {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Both permissions are checked again, because the granted callback can arrive when only
        // some were granted; if either is missing, a dialog offers a settings button routed
        // through GetPhotoUtils.toNotification.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveTicketImage();
        } else {
            //如果没有存储权限则提示用户前往授权
            displayDialog(null, getString(R.string.lsy_order_allow_storage), null, null, getString(R.string.lsy_order_go_to_setting), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetPhotoUtils.toNotification(PickUpTicketsActivity.this);
                }
            });
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Shows a toast and the same settings dialog only while either storage permission is still
        // missing.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ToastUtil.showMessage("存储权限被拒绝，下载失败，请授权后重试！");
            displayDialog(null, getString(R.string.lsy_order_allow_storage), null, null, getString(R.string.lsy_order_go_to_setting), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetPhotoUtils.toNotification(PickUpTicketsActivity.this);
                }
            });
        }
    }

    /**
     * 订阅提货券列表分页事件
     *
     * @param pageNumEvent 提货券事件
     */
    public void onSuningEvent(PageNumEvent pageNumEvent) {
        if (pageNumEvent != null) {
            // Stores the event's page plus one; for example, page 0 becomes pageNum 1, which goes
            // into the saved image name.
            pageNum = pageNumEvent.getPageNum() + 1;
        }
    }

    public void onSuningEvent(RefreshPickUpTicketsEvent refreshPickUpTicketsEvent) {
        // Asks the presenter for the list again and attaches another observer to the view model's
        // UI state.
        initData();
    }
}
