/*
 * Fragment that shows one status's deposit-against-cash activities as a paged, pull-to-refresh
 * list and lets the user act on each entry. Requests go through DepositAgainstCashPresenter with
 * the current status and page number, and the results come back through the
 * IDepositAgainstCashView callbacks, which fill or clear couponBeanList, the same list the adapter
 * renders. Paging state lives in pageNum and totalPageCount: pull-down, becoming visible, stopping
 * an activity and a ListRefreshEvent each reset to page 1, while scrolling to the end asks for the
 * next page. Adapter item actions open coupons, confirm a stop, share, or fetch an activity code
 * image, which a dialog shows and can save to photos after a storage permission check.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.ui;

import android.Manifest;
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
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 储值返现 进行中
 */
public class DepositAgainstCashIngFragment extends SuningLsyBaseFragment<DepositAgainstCashPresenter, IDepositAgainstCashView> implements DepositAgainsCashListAdapter.ClickDepositAgainsCashItem, IDepositAgainstCashView {
    /**
     * Request code matched in onRequestPermissionsResult to pick out the storage permission
     * request made from the code dialog.
     */
    private static int REQUEST_CODE = 1;
    //需要申请的权限数组
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * What identifies the delayed message sent to handler; handler ignores the code and only ends
     * the refresh spinner.
     */
    private final int RESET_LISTVIEW = 1;
    /*储值返现适配器*/
    private DepositAgainsCashListAdapter depositAgainsCashListAdapter;
    /**
     * One-based page number sent to the presenter; reset to 1 by every full reload, raised by
     * scroll-to-end paging and lowered again when a later page fails or comes back empty.
     */
    private int pageNum = 1;
    private PSCCart1ErrorView mEmptyView;
    private LayoutInflater mInflater;
    /**
     * Kept as the server's string and replaced by every successful response; the scroll listener
     * parses it with Integer.valueOf to bound pageNum.
     */
    private String totalPageCount = "1";
    /**
     * Host activity as set in onAttach; used as the context for dialogs, image loading and saving.
     */
    private DepositAgainstCashActivity activity;
    /**
     * Status filter sent with each request, passed to the adapter and added to the coupon list
     * intent.
     */
    private String status;
    /* 返回数据集合*/
    List<DepositAgainstCashBean.DepositAgainstCashInfo> couponBeanList = new ArrayList<>();
    private PullToRefreshListView vPullToRefreshListView;
    private View mContentView;
    /**
     * Type codes passed to showRequestErrorLayout to choose between the failure message and the
     * empty message.
     */
    private int LOAD_ERROR = 0;
    private int NO_DATA = 1;
    /**
     * Code image URL from the last getActivityCode callback, kept so a save can run once the
     * permission result arrives.
     */
    private String url;

    public DepositAgainstCashIngFragment() {

    }
    /**
     * The status goes both into the field and into the arguments bundle; onAttach reads it back
     * from the bundle, which is the copy that survives the fragment being recreated.
     */
    public static DepositAgainstCashIngFragment newInstance(String status) {
        DepositAgainstCashIngFragment fragment = new DepositAgainstCashIngFragment();
        fragment.status = status;
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DepositAgainstCashPresenter createPresenter() {
        return new DepositAgainstCashPresenter(this);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host must be a DepositAgainstCashActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (DepositAgainstCashActivity) context;
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        // The inflated view is cached, so views, listeners, adapter and the first request are set
        // up only once; a later onCreateView returns the same view without a new request.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.lsy_pos_sales_fragment_deposit_agains_cash_list, container, false);
            // Order matters: initView finds vPullToRefreshListView, which initListener and
            // initData use, and initData sets the adapter before the first request can produce
            // results.
            initView();
            initListener();
            initData();
            requestDepositAgainsCashList();
        }
        // A view can have only one parent, so the cached view is removed from its previous
        // container before being returned for reattachment.
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }
        return mContentView;
    }

    private void initData() {
        // The adapter gets the shared couponBeanList and the status, and reports item actions back
        // to this fragment.
        depositAgainsCashListAdapter = new DepositAgainsCashListAdapter(getActivity(), couponBeanList, mInflater, status);
        depositAgainsCashListAdapter.setClickDepositAgainsCashItem(this);
        vPullToRefreshListView.getRefreshableView().setAdapter(depositAgainsCashListAdapter);
    }

    private void initListener() {
        // Pulling down restarts from page 1; the pull-up callback does nothing because the mode
        // only allows pulling from the start.
        vPullToRefreshListView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                requestDepositAgainsCashList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        vPullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Next-page loading fires when scrolling stops with the last adapter row visible,
                // e.g. 10 rows and last visible position 9.
                if (vPullToRefreshListView.getRefreshableView().getLastVisiblePosition() == (vPullToRefreshListView.getRefreshableView().getAdapter().getCount() - 1) &&
                        scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //加载更多
                    if (!isNetworkAvailable()) {
                        // Offline, this call only shows the no-network toast and returns, leaving
                        // pageNum unchanged.
                        requestDepositAgainsCashList();
                        return;
                    }
                    // The page is raised first and rolled back if it passes the total: with
                    // totalPageCount "3" and pageNum 3, it becomes 4, exceeds 3, returns to 3, and
                    // nothing is requested.
                    pageNum++;
                    if (pageNum > Integer.valueOf(totalPageCount)) {
                        pageNum--;
                        return;
                    }
                    requestDepositAgainsCashList();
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

    private void initView() {
        // Without an attached activity this returns early, leaving the view fields null for the
        // calls that follow.
        if (getActivity() == null) {
            return;
        }
        mEmptyView = mContentView.findViewById(R.id.error_view);
        vPullToRefreshListView = mContentView.findViewById(R.id.mining_sales_order_list);
        vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //加载失败初始化
        mEmptyView.setVisibility(View.GONE);
        // The error view starts hidden with no button; showRequestErrorLayout later only changes
        // its text and visibility.
        mEmptyView.hideButton();
        //无订单初始化
        mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
    }

    /**
     * 获取储值返现列表
     */
    private void requestDepositAgainsCashList() {
        // With no network a toast is shown, and if the spinner is already showing it is closed 100
        // ms later through handler, so the request never reaches the presenter.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(R.string.lsy_pos_sales_mining_sales_search_orderlist_no_network);
            if (vPullToRefreshListView.isRefreshing()) {
                handler.sendEmptyMessageDelayed(RESET_LISTVIEW, 100);
            }
            return;
        }

        if (presenter != null) {
            // The page number is sent as a decimal string together with the status.
            presenter.getDataList(status, pageNum + "");
        }
    }

    @Override
    public void getDataListSuccess(DepositAgainstCashBean bean) {
        vPullToRefreshListView.onRefreshComplete();
        List<DepositAgainstCashBean.DepositAgainstCashInfo> dataList = null;
        if (GeneralUtils.isNotNull(bean)) {
            dataList = bean.getDataList();
            // totalPageCount is replaced only when the bean is non-null, so a null bean keeps the
            // previous total.
            totalPageCount = bean.getTotalPageCount();
        }

        // A non-empty page 1 replaces the list contents, and a non-empty later page is appended; a
        // null or empty list goes to the no-data path.
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            if (pageNum == 1) {
                mEmptyView.setVisibility(View.GONE);
                couponBeanList.clear();
                couponBeanList.addAll(dataList);
                depositAgainsCashListAdapter.notifyDataSetChanged();
                vPullToRefreshListView.onRefreshComplete();
            } else {
                couponBeanList.addAll(dataList);
                depositAgainsCashListAdapter.notifyDataSetChanged();
            }
            // On the last page, e.g. pageNum 2 and total "2" parsed as 2.0, every item's last flag
            // is cleared and only the final item is flagged; the list cannot be empty here because
            // this page's items were just added.
            if (pageNum == com.mivaro.mobile.lsy.base.util.GeneralUtils.parseDouble(bean.getTotalPageCount())) {
                for (int i = 0; i < couponBeanList.size(); i++) {
                    couponBeanList.get(i).setLast(false);
                }
                couponBeanList.get(couponBeanList.size() - 1).setLast(true);
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }

        } else {
            showRequestErrorLayout(NO_DATA);
        }
    }

    @Override
    public void toCoupon(DepositAgainstCashBean.DepositAgainstCashInfo bean) {
        // Opens the coupon list for the chosen activity, passing the fragment's status and the
        // item's activity id as extras.
        Intent intent = new Intent(getActivity(), CouponsListNewActivity.class);
        intent.putExtra("COUPON_STATUS", status);
        intent.putExtra("activityId", bean.getActivityId());
        startActivity(intent);
    }

    @Override
    public void loadError() {
        showRequestErrorLayout(LOAD_ERROR);
    }

    @Override
    public void noData() {
        showRequestErrorLayout(NO_DATA);
    }

    /**
     * 获取时显示加载错误布局
     */
    private void showRequestErrorLayout(int type) {
        // On page 1 an error means nothing to show, so the message is set, the error view shown,
        // the spinner closed and the list emptied; a no-data result also makes the host switch to
        // tab 0 via preClickTab.
        if (pageNum == 1) {
            if (type == LOAD_ERROR) {
                mEmptyView.setErrorContent("获取预存抵现活动数据失败，稍后重试");
                mEmptyView.hideButton();
            } else {
                ((DepositAgainstCashActivity) getActivity()).preClickTab(0);
                mEmptyView.setErrorContent("暂无该状态的预存抵现活动");
                mEmptyView.hideButton();
            }
            mEmptyView.setVisibility(View.VISIBLE);
            vPullToRefreshListView.onRefreshComplete();
            couponBeanList.clear();
            depositAgainsCashListAdapter.notifyDataSetChanged();
        } else {
            // On later pages the list is kept and pageNum steps back, e.g. a failed page 3 leaves
            // pageNum at 2, so the next scroll-to-end asks for page 3 again.
            pageNum = pageNum - 1;
        }
    }

    /**
     * Handler built with the no-argument constructor, bound to the Looper of the thread that
     * constructs the fragment; every message it receives just ends the refresh.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            vPullToRefreshListView.onRefreshComplete();
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this tab becomes visible to the user the list reloads from page 1, once its
        // view exists.
        if (isVisibleToUser && vPullToRefreshListView != null) {
            pageNum = 1;
            requestDepositAgainsCashList();
        }
    }


    @Override
    public void stopDepositAgainsCash(DepositAgainstCashBean.DepositAgainstCashInfo listBean) {
        // The empty title makes the dialog hide its title view; the left button has no listener
        // and only dismisses, while the right button asks the presenter to stop this activity.
        showCustomizeDialog("", "活动终止后，用户无法继续领券。确定要终止活动？", null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.stopActivity(listBean.getActivityId());
            }
        });
    }

    @Override
    public void getActivityCode(String url) {
        // Storing the URL lets onRequestPermissionsResult save the same image after a permission
        // prompt, when the dialog's closure is no longer the caller.
        this.url = url;
        showActivityCodeImageDialog(url);
    }

    @Override
    public void showCode(DepositAgainstCashBean.DepositAgainstCashInfo bean) {
        // Only asks the presenter for the code URL; the dialog appears when the presenter calls
        // getActivityCode.
        presenter.getActivityCode(bean.activityId);
    }

    /**
     * 展示二维码图片弹窗
     */
    private void showActivityCodeImageDialog(String imageUrl) {
        // show() runs before setContentView so the dialog's window exists; the custom view then
        // replaces the default alert layout, and the window gets a transparent background and a
        // fixed width.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        final View view = LayoutInflater.from(activity).inflate(R.layout.lsy_pos_sales_stop_act_dialog, null);
        dialog.show();
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            dialogWindow.setAttributes(lp);
        }
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView saveView = view.findViewById(R.id.tv_save);
        ImageView codeImageView = view.findViewById(R.id.iv_act_code);
        // The QR image is loaded straight from the URL into the dialog's image view.
        ImageLoaderUtil.getInstance().displayImage(activity, imageUrl, codeImageView);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On SDK levels above 21 write-storage permission is checked first; if missing,
                // both storage permissions are requested and the dialog stays open, with saving
                // left to onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT > 21) {
                    // 检查该权限是否已经获取
                    int x = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (x != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(PERMISSIONS_STORAGE, REQUEST_CODE);
                    } else {
                        saveImage(imageUrl);
                        dialog.dismiss();
                    }
                } else {
                    saveImage(imageUrl);
                    dialog.dismiss();
                }
            }
        });
    }

    private void saveImage(String url) {
        // The bitmap is fetched through ImageLoaderUtil; nothing happens when loading fails,
        // because onLoadFailed is empty.
        ImageLoaderUtil.getInstance().getBitmap(activity, url, new IBitmapStatusListener() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                // subscribeOn(io) runs the drawing and saving on an IO thread; observeOn(main)
                // only delivers the emitted value to a consumer that ignores it.
                Observable.create(new ObservableOnSubscribe() {
                    @Override
                    public void subscribe(ObservableEmitter emitter) throws Exception {
                        saveBitmapToPhotos(bitmap, emitter);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });

            }

            private void saveBitmapToPhotos(Bitmap bitmap, ObservableEmitter emitter) throws Exception {
                // The image is redrawn onto a same-size ARGB_8888 bitmap filled with white, so
                // transparent pixels come out white in the saved PNG; the save utility shows the
                // success or failure text.
                if (bitmap != null) {
                    //新建一张与欲保存的图片一样大的底板
                    Bitmap canvasBp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(canvasBp);
                    //填充白色为底
                    canvas.drawColor(Color.WHITE);
                    //放置原图
                    canvas.drawBitmap(bitmap, 0, 0, new Paint());
                    DownloadSaveImgUtils.saveImagePNGToPhotos(activity, canvasBp, "保存成功", "保存失败");
                } else {
                    // A null bitmap is passed to the save utility unchanged.
                    DownloadSaveImgUtils.saveImagePNGToPhotos(activity, bitmap, "保存成功", "保存失败");
                }
                // TRUE is emitted and the stream completed whichever branch ran; nothing reads the
                // value.
                emitter.onNext(Boolean.TRUE);
                emitter.onComplete();
            }

            @Override
            public void onLoadFailed() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The first granted entry in the result triggers saveImage once, and every denied entry
        // before it shows a toast.
        if (requestCode == REQUEST_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                //判断请求是否通过
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // Saves the URL stored by the last getActivityCode call; this path does not
                    // dismiss the code dialog.
                    saveImage(url);
                    break;
                } else {
                    ToastUtil.showMessage("权限被拒绝");
                }
            }
        }
    }

    // 显示自定义弹框
    private void showCustomizeDialog(String title, String content, final View.OnClickListener onLeftClickListener,
                                     final View.OnClickListener onRightClickListener) {
        // Builds the confirm dialog in the same way as the code dialog; an empty title or content
        // hides that text view.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        final View view = LayoutInflater.from(activity).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
        dialog.show();
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            dialogWindow.setAttributes(lp);
        }

        TextView tvTitle = view.findViewById(R.id.tv_dialog_customize_title);
        TextView contentTv = view.findViewById(R.id.tv_dialog_customize_content);
        TextView leftTv = view.findViewById(R.id.tv_dialog_customize_left);
        TextView rightTv = view.findViewById(R.id.tv_dialog_customize_right);

        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(content);
        }

        // Each button runs its listener if one was given, then dismisses the dialog if it is still
        // showing.
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLeftClickListener != null) {
                    onLeftClickListener.onClick(view);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRightClickListener != null) {
                    onRightClickListener.onClick(view);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void stopActivitySuccess() {
        pageNum = 1;
        requestDepositAgainsCashList();
        // After a stop the list reloads from page 1, and a ListRefreshEvent is posted for other
        // subscribers.
        EventBusProvider.postEvent(new ListRefreshEvent(2));
    }

    /**
     * 分享
     */
    @Override
    public void shareDepositAgainsCash(DepositAgainstCashBean.DepositAgainstCashInfo bean) {
        // Opens the share dialog for this activity with the logged-in store code, an empty string
        // argument and the list share type.
        HelpShareDialog.showDialog(activity, bean.getActivityId(), BaseLoginManager.getStoreCode(), "", HelpShareDialog.HelpShareType.HelpShareList);
    }

    /**
     * When a ListRefreshEvent arrives, the list reloads from page 1 and the event's contents are
     * not read.
     */
    public void onSuningEvent(ListRefreshEvent event) {
        pageNum = 1;
        requestDepositAgainsCashList();
    }
}
