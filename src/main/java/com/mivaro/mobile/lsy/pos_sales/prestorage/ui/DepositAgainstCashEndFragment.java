/*
 * Shows one status tab of a paged list of deposit-against-cash activities, loaded through a
 * presenter into a pull-to-refresh list. The fragment asks the presenter for a page by status and
 * page number. The presenter answers through getDataListSuccess, loadError, noData,
 * getActivityCode and stopActivitySuccess, which update the shared item list, the page counters
 * and the empty view. A pull-down, the tab becoming visible, a type-2 refresh event and a stopped
 * activity all reset pageNum to 1 and reload, while an idle scroll at the last row loads the next
 * page. Adapter item actions open a share dialog, a stop confirmation, a coupon list screen, or an
 * activity code image that can be saved to photos after a storage permission check.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IBitmapStatusListener;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.DownloadSaveImgUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.prestorage.adapter.DepositAgainsCashListAdapter;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.DepositAgainstCashBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.event.ListRefreshEvent;
import com.mivaro.mobile.lsy.pos_sales.prestorage.presenter.DepositAgainstCashPresenter;
import com.mivaro.mobile.lsy.pos_sales.prestorage.view.IDepositAgainstCashView;
import com.mivaro.mobile.lsy.pos_sales.prestorage.widget.HelpShareDialog;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.ui.CouponsListNewActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the presenter's view and the adapter's item-click callback, so list rows and
 * network results both come back into this class.
 */
public class DepositAgainstCashEndFragment extends SuningLsyBaseFragment<DepositAgainstCashPresenter, IDepositAgainstCashView> implements DepositAgainsCashListAdapter.ClickDepositAgainsCashItem, IDepositAgainstCashView {

    private PullToRefreshListView vPullToRefreshListView;

    /**
     * Message code sent to the handler below, whose handleMessage ignores msg.what and always ends
     * the pull refresh.
     */
    private final int RESET_LISTVIEW = 1;

    private PSCCart1ErrorView mEmptyView;

    private View mContentView;

    private LayoutInflater mInflater;

    /**
     * Read back from the arguments in onAttach, so a fragment the system recreates without
     * newInstance still gets its status.
     */
    private String status;
    /**
     * One-based page currently requested; the error path lowers it again when a later page fails
     * or comes back empty.
     */
    private int pageNum = 1;
    /**
     * Kept as the server's string and replaced on every response that has a body; the scroll
     * listener parses it with Integer.valueOf.
     */
    private String totalPageCount = "1";
    private DepositAgainstCashActivity activity;
    private DepositAgainsCashListAdapter depositAgainsCashListAdapter;

    /**
     * The same list instance is handed to the adapter, so updates go through clear and addAll plus
     * notifyDataSetChanged rather than reassigning the field.
     */
    List<DepositAgainstCashBean.DepositAgainstCashInfo> couponBeanList = new ArrayList<>();

    /**
     * Error kinds passed to showRequestErrorLayout; only LOAD_ERROR gets the failure text, any
     * other value gets the no-data text.
     */
    private int LOAD_ERROR = 0;

    private int NO_DATA = 1;
    /**
     * Last activity code image URL, kept so a save can resume after the permission result arrives.
     */
    private String url;
    /**
     * Matched in onRequestPermissionsResult to pick out the storage request made from the code
     * dialog.
     */
    private static int REQUEST_CODE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Needs mInflater, status and the list view already set, so onCreateView calls it after
     * initView.
     */
    private void initData() {
        depositAgainsCashListAdapter = new DepositAgainsCashListAdapter(getActivity(), couponBeanList, mInflater, status);
        depositAgainsCashListAdapter.setClickDepositAgainsCashItem(this);
        vPullToRefreshListView.getRefreshableView().setAdapter(depositAgainsCashListAdapter);
    }


    private void initListener() {
        vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> vpullToRefreshView) {
                // A pull-down always restarts from the first page, and getDataListSuccess then
                // replaces the list instead of appending.
                pageNum = 1;
                requestDepositAgainsCashList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshView) {
            }
        });
        vPullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Acts only when the last row is on screen, e.g. with 20 rows the last visible
                // position must be 19.
                if (vPullToRefreshListView.getRefreshableView().getLastVisiblePosition() == vPullToRefreshListView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // Stops at the last page: with pageNum 3 and totalPageCount "3", 4 > 3
                        // returns without a request.
                        if ((pageNum + 1) > Integer.valueOf(totalPageCount)) {
                            return;
                        }
                        // Offline, the request is made without advancing the page, so it only
                        // shows the no-network toast and pageNum stays put.
                        if (!isNetworkAvailable()) {
                            requestDepositAgainsCashList();
                            return;
                        }
                        // Advanced before the request; if that page fails or is empty,
                        // showRequestErrorLayout lowers it back so the next idle scroll asks for
                        // the same page.
                        pageNum++;
                        requestDepositAgainsCashList();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
            }
        });
        vPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }

    private void initView() {
        if (getActivity() == null) {
            return;
        }
        mEmptyView = (PSCCart1ErrorView) mContentView.findViewById(R.id.error_view);
        vPullToRefreshListView = (PullToRefreshListView) mContentView.findViewById(R.id.mining_sales_order_list);
        // Only the pull-down gesture is enabled; later pages come from the scroll listener, not
        // from pull-up.
        vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mEmptyView.setVisibility(View.GONE);
        mEmptyView.hideButton();
        mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
    }

    /**
     * Sets the status both on the field and in the arguments; the field serves this instance at
     * once and the arguments survive recreation.
     */
    public static DepositAgainstCashEndFragment newInstance(String status) {
        DepositAgainstCashEndFragment fragment = new DepositAgainstCashEndFragment();
        fragment.status = status;
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Offline, it shows a toast and, if a pull refresh is in progress, ends it 100 ms later
     * through the handler; online, it asks the presenter for the page as a string.
     */
    private void requestDepositAgainsCashList() {
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(R.string.lsy_pos_sales_mining_sales_search_orderlist_no_network);
            if (vPullToRefreshListView.isRefreshing()) {
                handler.sendEmptyMessageDelayed(RESET_LISTVIEW, 100);
            }
            return;
        }
        if (presenter != null) {
            presenter.getDataList(status, pageNum + "");
        }
    }


    @Override
    public void getDataListSuccess(DepositAgainstCashBean depositAgainstCashBean) {
        vPullToRefreshListView.onRefreshComplete();
        // This local shadows the field, so the field is reached through
        // DepositAgainstCashEndFragment.this below.
        List<DepositAgainstCashBean.DepositAgainstCashInfo> couponBeanList = null;
        if (GeneralUtils.isNotNull(depositAgainstCashBean)) {

            couponBeanList = depositAgainstCashBean.getDataList();
            totalPageCount = depositAgainstCashBean.getTotalPageCount();
        }
        if (GeneralUtils.isNotNullOrZeroSize(couponBeanList)) {
            // Page 1 replaces the list and hides the empty view; any later page is appended to the
            // rows already shown.
            if (pageNum == 1) {
                mEmptyView.setVisibility(View.GONE);
                DepositAgainstCashEndFragment.this.couponBeanList.clear();
                DepositAgainstCashEndFragment.this.couponBeanList.addAll(couponBeanList);
                depositAgainsCashListAdapter.notifyDataSetChanged();
                vPullToRefreshListView.onRefreshComplete();

            } else {
                DepositAgainstCashEndFragment.this.couponBeanList.addAll(couponBeanList);
                depositAgainsCashListAdapter.notifyDataSetChanged();
            }
            // On the final page every item loses its last flag and only the final one gets it,
            // e.g. two pages of 10 leave item 19 marked last; this check parses with the base
            // GeneralUtils.
            if (pageNum == com.mivaro.mobile.lsy.base.util.GeneralUtils.parseInt(depositAgainstCashBean.getTotalPageCount())) {
                for (int i = 0; i < DepositAgainstCashEndFragment.this.couponBeanList.size(); i++) {
                    DepositAgainstCashEndFragment.this.couponBeanList.get(i).setLast(false);
                }
                DepositAgainstCashEndFragment.this.couponBeanList.get(DepositAgainstCashEndFragment.this.couponBeanList.size() - 1).setLast(true);
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            // A null body or an empty data list is treated as having no data.
            showRequestErrorLayout(NO_DATA);
        }
    }


    /**
     * On page 1 it shows the empty view with the matching message and clears the list; on a later
     * page it only lowers pageNum, e.g. a failed page 3 leaves pageNum at 2 and keeps the rows
     * already loaded.
     */
    private void showRequestErrorLayout(int errorType) {
        if (pageNum == 1) {
            if (errorType == LOAD_ERROR) {
                mEmptyView.setErrorContent("获取预存抵现活动数据失败，稍后重试");
                mEmptyView.hideButton();
            } else {
                mEmptyView.setErrorContent("暂无该状态的预存抵现活动");
                mEmptyView.hideButton();
            }
            mEmptyView.setVisibility(View.VISIBLE);
            vPullToRefreshListView.onRefreshComplete();
            couponBeanList.clear();
            depositAgainsCashListAdapter.notifyDataSetChanged();
        } else {
            pageNum--;
        }

    }

    /**
     * Presenter callback for a failed request, shown as the load-failure message on page 1.
     */
    @Override
    public void loadError() {
        showRequestErrorLayout(LOAD_ERROR);
    }

    /**
     * Presenter callback for an empty result, handled the same way as an empty list in
     * getDataListSuccess.
     */
    @Override
    public void noData() {
        showRequestErrorLayout(NO_DATA);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a DepositAgainstCashActivity; another host throws
        // ClassCastException here.
        this.activity = (DepositAgainstCashActivity) activity;
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        // The inflated view is cached, so setup and the first request run only once per fragment
        // instance, even when the view is recreated.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.lsy_pos_sales_fragment_deposit_agains_cash_list, container, false);
            initView();
            initListener();
            initData();
            requestDepositAgainsCashList();


        }
        // The cached view may still be attached to a previous container; Android refuses to add a
        // view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }
        return mContentView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The first granted entry in the result starts a single save of the stored url, and each
        // denied entry before it shows a toast.
        if (requestCode == REQUEST_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    saveImage(url);
                    break;
                } else {
                    ToastUtil.showMessage("权限被拒绝");
                }
            }
        }
    }

    /**
     * Only events of type 2 reload the list, from page 1; other types are ignored.
     */
    public void onSuningEvent(ListRefreshEvent e) {
        if (e.getType() == 2) {
            pageNum = 1;
            requestDepositAgainsCashList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list reloads from page 1 each time this tab becomes visible to the user once its
        // view exists.
        if (isVisibleToUser && vPullToRefreshListView != null) {

            // Before onCreateView the list view is null and this is skipped; the first load then
            // comes from onCreateView.
            pageNum = 1;
            requestDepositAgainsCashList();
        }
    }

    @Override
    public DepositAgainstCashPresenter createPresenter() {
        // The fragment passes itself as the view, so presenter results arrive in the callbacks of
        // this class.
        return new DepositAgainstCashPresenter(this);
    }

    @Override
    public void shareDepositAgainsCash(DepositAgainstCashBean.DepositAgainstCashInfo activityItem) {
        // Opens the share dialog for the row's activity id and the logged-in store code, with an
        // empty string as the third argument.
        HelpShareDialog.showDialog(activity, activityItem.getActivityId(), BaseLoginManager.getStoreCode(), "", HelpShareDialog.HelpShareType.HelpShareList);
    }

    @Override
    public void stopDepositAgainsCash(DepositAgainstCashBean.DepositAgainstCashInfo listBean) {
        // The left button has no listener and only closes the dialog; the right one asks the
        // presenter to stop the activity, whose success arrives in stopActivitySuccess.
        showCustomizeDialog("", "活动终止后，用户无法继续领券。确定要终止活动？", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.stopActivity(listBean.getActivityId());

            }
        });
    }

    @Override
    public void showCode(DepositAgainstCashBean.DepositAgainstCashInfo listBean) {
        // Reads the activityId field directly; the image URL comes back through getActivityCode.
        presenter.getActivityCode(listBean.activityId);
    }

    @Override
    public void toCoupon(DepositAgainstCashBean.DepositAgainstCashInfo listBean) {
        // The coupon screen receives this tab's status and the row's activity id as extras.
        Intent intent = new Intent(getActivity(), CouponsListNewActivity.class);
        intent.putExtra("COUPON_STATUS", status);
        intent.putExtra("activityId", listBean.getActivityId());
        startActivity(intent);
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            vPullToRefreshListView.onRefreshComplete();
        }
    };


    @Override
    public void getActivityCode(String url) {
        // Stored before the dialog opens so a save that has to wait for the permission grant can
        // still find the URL.
        this.url = url;
        showActivityCodeImageDialog(url);
    }

    private void showActivityCodeImageDialog(String url) {
        AlertDialog mDialog = new AlertDialog.Builder(activity).create();
        final View dialogView = LayoutInflater.from(activity).inflate(R.layout.lsy_pos_sales_stop_act_dialog, null);
        // The dialog is shown before setContentView and before its window is styled.
        mDialog.show();
        mDialog.setContentView(dialogView);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
            // background is visible, at a fixed width.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(attr);
        }
        TextView cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView save = dialogView.findViewById(R.id.tv_save);
        ImageView imageView = dialogView.findViewById(R.id.iv_act_code);
        ImageLoaderUtil.getInstance().displayImage(activity, url, imageView);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Above SDK 21, a missing write permission triggers a request and returns with the
                // dialog still open; the save then happens in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT > 21) {
                    if (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // 申请存储权限
                        requestPermissions(PERMISSIONS_STORAGE,
                                REQUEST_CODE);
                        return;
                    }
                }
                // With the permission present or on older versions it saves at once and closes the
                // dialog.
                saveImage(url);
                mDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the bitmap through the image loader, then writes it to photos on an io thread; a
     * failed load does nothing.
     */
    private void saveImage(String url) {
        ImageLoaderUtil.getInstance().getBitmap(activity, url, new IBitmapStatusListener() {
            @Override
            public void onBitmap(Bitmap bmp) {
                // The observable does the save on Schedulers.io and emits one empty string that
                // the subscriber ignores; subscribe is what starts the work.
                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    saveBitmapToPhotos(bmp, emitter);
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(result -> {
                        });
            }

            @Override
            public void onLoadFailed() {

            }

            // Draws the image onto a white ARGB_8888 bitmap of the same size, so transparent
            // pixels come out white in the saved PNG; a null bitmap is passed to the saver as it
            // is.
            private void saveBitmapToPhotos(Bitmap bitmap, ObservableEmitter<String> emitter) throws Exception {
                if (bitmap != null) {
                    Bitmap extraBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(extraBitmap);
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(bitmap, 0, 0, new Paint());
                    DownloadSaveImgUtils.saveImagePNGToPhotos(activity, extraBitmap, "保存成功", "保存失败");

                } else {
                    DownloadSaveImgUtils.saveImagePNGToPhotos(activity, bitmap, "保存成功", "保存失败");
                }
                // Emits the single value and completes, ending the one-shot observable.
                emitter.onNext("");
                emitter.onComplete();
            }
        });
    }

    @Override
    public void stopActivitySuccess() {
        // The list is requested again from page 1 once an activity has been stopped.
        pageNum = 1;
        requestDepositAgainsCashList();
    }

    /**
     * An empty title or content hides its view; each button runs its listener if one is given and
     * then closes the dialog if it is still showing.
     */
    private void showCustomizeDialog(String title, String content, final View.OnClickListener leftListener,
                                     final View.OnClickListener rightListener) {
        final AlertDialog mDialog = new AlertDialog.Builder(activity).create();
        final View dialogView = LayoutInflater.from(activity).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
        mDialog.show();
        mDialog.setContentView(dialogView);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(attr);
        }
        TextView dialogTitle = dialogView.findViewById(R.id.tv_dialog_customize_title);
        TextView dialogContent = dialogView.findViewById(R.id.tv_dialog_customize_content);
        TextView dialogLeftButton = dialogView.findViewById(R.id.tv_dialog_customize_left);
        TextView dialogRightButton = dialogView.findViewById(R.id.tv_dialog_customize_right);

        if (TextUtils.isEmpty(title)) {
            dialogTitle.setVisibility(View.GONE);
        } else {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            dialogContent.setVisibility(View.GONE);
        } else {
            dialogContent.setVisibility(View.VISIBLE);
            dialogContent.setText(content);
        }
        dialogLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
                // The listener may already have closed the dialog, so it is dismissed only while
                // it is still showing.
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        dialogRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }


}
