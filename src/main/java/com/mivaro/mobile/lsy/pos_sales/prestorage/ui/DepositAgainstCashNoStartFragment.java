/*
 * Shows a paged, pull-to-refresh list of deposit-against-cash activities for one status and
 * handles the actions on each row. The view is built once in onCreateView: widgets, then
 * listeners, then an adapter bound to the shared couponBeanList, then the first request for page
 * 1. Requests go through the presenter, which answers through getDataListSuccess, noData,
 * loadError, getActivityCode and stopActivitySuccess. pageNum moves forward when the list is
 * scrolled to its end, and it moves back when a later page returns nothing, so the next scroll
 * retries that page. Row actions open the coupon list, share, stop an activity after confirmation,
 * or show a code image that can be saved to the photo gallery.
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the presenter's view callback and the adapter's row-click receiver, so a single
 * instance owns the list data, the paging state and the dialogs.
 */
public class DepositAgainstCashNoStartFragment extends SuningLsyBaseFragment<DepositAgainstCashPresenter, IDepositAgainstCashView> implements DepositAgainsCashListAdapter.ClickDepositAgainsCashItem, IDepositAgainstCashView {

    private PSCCart1ErrorView mEmptyView;

    private View mContentView;
    private LayoutInflater mInflater;

    /**
     * The only message the handler is sent; the handler ignores the value and ends the refresh
     * animation for any message.
     */
    private final int RESET_LISTVIEW = 1;
    private PullToRefreshListView vPullToRefreshListView;
    private DepositAgainsCashListAdapter depositAgainsCashListAdapter;
    private DepositAgainstCashActivity activity;
    /**
     * 1-based page to request next; it is reset to 1 by every full reload and decremented again
     * when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Kept as the raw string from the last response and parsed only when the scroll listener
     * compares the next page against it.
     */
    private String totalPageCount = "1";
    /**
     * The adapter holds this same list instance, so the code always changes it in place and then
     * calls notifyDataSetChanged instead of replacing it.
     */
    List<DepositAgainstCashBean.DepositAgainstCashInfo> couponBeanList = new ArrayList<>();

    /**
     * Set directly by newInstance and read again from the arguments in onAttach, so a fragment
     * recreated from its arguments still has it.
     */
    private String status;
    /**
     * Selector values for showRequestErrorLayout, which picks the error text from them.
     */
    private int LOAD_ERROR = 0;
    private int NO_DATA = 1;
    private static final int REQUEST_CODE = 1;
    /**
     * Remembered so that a save started after the permission prompt can still find the image once
     * the result arrives.
     */
    private String url;


    /**
     * Needs mInflater and status to be set first, which onCreateView and onAttach do before
     * calling it.
     */
    private void initData() {
        depositAgainsCashListAdapter = new DepositAgainsCashListAdapter(getActivity(), couponBeanList, mInflater,status);
        depositAgainsCashListAdapter.setClickDepositAgainsCashItem(this);
        vPullToRefreshListView.getRefreshableView().setAdapter(depositAgainsCashListAdapter);
    }

    private void initListener() {
        // Only pull-down is handled; the list mode is PULL_FROM_START, and further pages load
        // through the scroll listener below.
        vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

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
                // Fires when the last adapter row is visible, for example last visible position 9
                // with 10 rows.
                if (vPullToRefreshListView.getRefreshableView().getLastVisiblePosition() == vPullToRefreshListView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        // Offline, the request only shows the no-network toast and pageNum stays
                        // unchanged.
                        if (!isNetworkAvailable()) {
                            requestDepositAgainsCashList();
                            return;
                        }
                        // Example: pageNum 3 with totalPageCount "3" becomes 4, which exceeds 3,
                        // so it drops back to 3 and no request is sent.
                        pageNum++;
                        if (pageNum > Integer.valueOf(totalPageCount)) {
                            pageNum--;
                        } else {
                            requestDepositAgainsCashList();
                        }
                    }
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
     * Looks up the error view and the list, and hides the error view until a request reports no
     * data or a failure.
     */
    private void initView() {
        if (getActivity() == null) {
            return;
        }
        mEmptyView = mContentView.findViewById(R.id.error_view);
        vPullToRefreshListView = (PullToRefreshListView) mContentView.findViewById(R.id.mining_sales_order_list);
        vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mEmptyView.setVisibility(View.GONE);
        mEmptyView.hideButton();
        mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
    }

    /**
     * Status goes into the arguments bundle as well as the field, because only the bundle survives
     * when the system recreates the fragment.
     */
    public static DepositAgainstCashNoStartFragment newInstance(String status) {
        DepositAgainstCashNoStartFragment fragment = new DepositAgainstCashNoStartFragment();
        fragment.status = status;
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a DepositAgainstCashActivity, or this cast throws ClassCastException;
        // the field is later used as the dialog and share context.
        this.activity = (DepositAgainstCashActivity) activity;
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        // The inflated view is cached, so setup and the first request run only on the first call;
        // later calls reuse the same view and list state.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.lsy_pos_sales_fragment_deposit_agains_cash_list, container, false);
            initView();
            initListener();
            initData();
            requestDepositAgainsCashList();
        }
        // A view can have only one parent, so the cached view is detached from its old container
        // before it is returned again.
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }
        return mContentView;
    }

    @Override
    public DepositAgainstCashPresenter createPresenter() {
        return new DepositAgainstCashPresenter(this);
    }

    /**
     * When offline with a pull still running, the refresh is ended 100 ms later through the
     * handler. Online, the current page is sent as a string together with the status.
     */
    private void requestDepositAgainsCashList() {
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(R.string.lsy_pos_sales_mining_sales_search_orderlist_no_network);
            if (vPullToRefreshListView.isRefreshing()) {
                handler.sendEmptyMessageDelayed(RESET_LISTVIEW, 100);
            }
            return;
        } else {
            if (presenter != null) {
                presenter.getDataList(status, pageNum + "");
            }
        }
    }

    /**
     * Ends the pull-to-refresh animation for any message it receives.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            vPullToRefreshListView.onRefreshComplete();
        }
    };

    @Override
    public void noData() {
        showRequestErrorLayout(NO_DATA);
    }

    @Override
    public void getActivityCode(String url) {
        this.url = url;
        showActivityCodeImageDialog(url);
    }

    @Override
    public void getDataListSuccess(DepositAgainstCashBean depositAgainstCashBean) {
        vPullToRefreshListView.onRefreshComplete();
        List<DepositAgainstCashBean.DepositAgainstCashInfo> list = null;
        if (GeneralUtils.isNotNull(depositAgainstCashBean)) {
            list = depositAgainstCashBean.getDataList();
            totalPageCount = depositAgainstCashBean.getTotalPageCount();
        }
        // An empty or missing list goes to the no-data path, which shows the empty view on page 1
        // or steps pageNum back on later pages.
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            if (pageNum == 1) {
                mEmptyView.setVisibility(View.GONE);
                couponBeanList.clear();
                couponBeanList.addAll(list);
                depositAgainsCashListAdapter.notifyDataSetChanged();
                vPullToRefreshListView.onRefreshComplete();
            } else {
                couponBeanList.addAll(list);
                depositAgainsCashListAdapter.notifyDataSetChanged();
            }
            // On the final page every row's last flag is cleared and only the final row is marked.
            // Example: total "2", and page 2 appends 5 rows to 10, so row 14 is marked.
            if (pageNum == com.mivaro.mobile.lsy.base.util.GeneralUtils.parseInt(depositAgainstCashBean.getTotalPageCount())) {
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
    public void loadError() {
        showRequestErrorLayout(LOAD_ERROR);
    }

    /**
     * On page 1 the list is cleared and the empty view shows either the load-failure text or the
     * no-activity text. On later pages only pageNum is decremented, for example from 3 to 2, so
     * the next scroll to the end asks for page 3 again.
     */
    private void showRequestErrorLayout(int requestType) {
        if (pageNum == 1) {
            if (requestType == LOAD_ERROR) {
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
            pageNum -= 1;
        }
    }

    @Override
    public void stopActivitySuccess() {
        pageNum = 1;
        requestDepositAgainsCashList();
        EventBusProvider.postEvent(new ListRefreshEvent(2));
    }

    @Override
    public void toCoupon(DepositAgainstCashBean.DepositAgainstCashInfo couponBean) {
        Intent mCouponIntent = new Intent(getActivity(), CouponsListNewActivity.class);
        mCouponIntent.putExtra("COUPON_STATUS", status);
        mCouponIntent.putExtra("activityId", couponBean.getActivityId());
        startActivity(mCouponIntent);
    }

    @Override
    public void shareDepositAgainsCash(DepositAgainstCashBean.DepositAgainstCashInfo depositAgainsCashBean) {
        // Opens the share dialog for this row's activity with the logged-in store code and an
        // empty fourth argument.
        HelpShareDialog.showDialog(activity, depositAgainsCashBean.getActivityId(), BaseLoginManager.getStoreCode(),"", HelpShareDialog.HelpShareType.HelpShareList);
    }

    @Override
    public void stopDepositAgainsCash(DepositAgainstCashBean.DepositAgainstCashInfo listBean) {
        // Asks for confirmation before stopping. The title is empty, so it is hidden, and the left
        // button has no action beyond closing the dialog.
        showCustomizeDialog("",
                "活动终止后，用户无法继续领券。确定要终止活动？",
                null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.stopActivity(listBean.getActivityId());
                    }

                });
    }

    @Override
    public void showCode(DepositAgainstCashBean.DepositAgainstCashInfo couponBean) {
        presenter.getActivityCode(couponBean.activityId);
    }

    /**
     * The dialog is shown before setContentView so the custom layout replaces the default content.
     * The window is given a transparent background and a fixed width from a dimension resource.
     */
    private void showActivityCodeImageDialog(String url) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.lsy_pos_sales_stop_act_dialog, null);
        dialog.show();
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(attrs);
        }
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_save = dialogView.findViewById(R.id.tv_save);
        ImageView iv_act_code = dialogView.findViewById(R.id.iv_act_code);
        // Loads the code image from the url into the dialog's image view.
        ImageLoaderUtil.getInstance().displayImage(activity, url, iv_act_code);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Above Lollipop without write-storage permission, both storage permissions are
                // requested and the dialog stays open; onRequestPermissionsResult then saves from
                // the stored url.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(PERMISSIONS_STORAGE,REQUEST_CODE);
                }else{
                    saveImage(url);
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * The permissions requested together before saving the code image.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * An empty title or content hides its text view. Each button runs its optional listener and
     * then dismisses the dialog if it is still showing.
     */
    private void showCustomizeDialog(String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
        dialog.show();
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(attrs);
        }
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_customize_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_dialog_customize_content);
        TextView tvLeft = dialogView.findViewById(R.id.tv_dialog_customize_left);
        TextView tvRight = dialogView.findViewById(R.id.tv_dialog_customize_right);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    /**
     * The bitmap is fetched through the image loader, and saving runs on the io scheduler. The
     * emitted result is ignored, and a failed load does nothing.
     */
    private void saveImage(String url) {
        ImageLoaderUtil.getInstance().getBitmap(activity, url, new IBitmapStatusListener() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                Observable.create((ObservableEmitter<Object> emitter) ->
                        saveBitmapToPhotos(bitmap, emitter)
                ).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(result -> {
                        });
            }

            @Override
            public void onLoadFailed() {
            }

            private void saveBitmapToPhotos(final Bitmap bitmap, ObservableEmitter<Object> emitter) throws Exception {
                if (null != bitmap) {
                    // Drawing the image over a white ARGB_8888 canvas turns transparent pixels
                    // white before it is saved as PNG.
                    Bitmap outPut = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(outPut);
                    canvas.drawColor(Color.WHITE);
                    Paint paint = new Paint();
                    canvas.drawBitmap(bitmap, 0, 0, paint);
                    DownloadSaveImgUtils.saveImagePNGToPhotos(activity,  outPut,"保存成功", "保存失败");
                }else{
                    // A null bitmap is passed on unchanged to the save helper along with the same
                    // success and failure texts.
                    DownloadSaveImgUtils.saveImagePNGToPhotos(activity,  bitmap,"保存成功", "保存失败");
                }
                // One item and then completion are always emitted, whether or not a bitmap
                // arrived.
                emitter.onNext(Boolean.TRUE);
                emitter.onComplete();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for this fragment's storage request are handled.
        if(requestCode == REQUEST_CODE){
            // The first granted entry triggers a save using the stored url. Each denied entry
            // before it shows a toast.
            for(int i = 0;i < permissions.length;i++){
                if(grantResults[i] == PackageManager.PERMISSION_GRANTED){
                    saveImage(url);
                    break;
                }else{
                    ToastUtil.showMessage("权限被拒绝");
                }
            }
        }
    }

    /**
     * Any ListRefreshEvent received here reloads the list from page 1.
     */
    public void onSuningEvent(ListRefreshEvent msg) {
        pageNum = 1;
        requestDepositAgainsCashList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible to the user, the list reloads from page 1, once
        // its view exists.
        if (isVisibleToUser && vPullToRefreshListView != null) {
            pageNum = 1;
            requestDepositAgainsCashList();
        }
    }
}
