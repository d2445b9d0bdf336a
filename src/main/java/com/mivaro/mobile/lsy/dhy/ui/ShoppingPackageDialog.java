/*
 * Bottom-sheet dialog that lists the items of one content id page by page and shows the
 * shopping-cart count. newInstance stores the id as an argument, and onViewCreated wires the views
 * and sends the first list request. onStart sizes the sheet to 70% of the display height, and
 * onResume refreshes the cart count on each resume. Paging state lives in lastSortNum: each
 * successful page records its last item's sort number, and the pull-to-load listener requests the
 * next page from that value. Both network callbacks return early once the fragment is detached.
 */
package com.mivaro.mobile.lsy.dhy.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumData;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.dhy.R;
import com.mivaro.mobile.lsy.dhy.adapter.CmmdtyItemAdapter;
import com.mivaro.mobile.lsy.dhy.bean.CmmdtyItemInfo;
import com.mivaro.mobile.lsy.dhy.bean.CmmdtyListData;
import com.mivaro.mobile.lsy.dhy.bean.CmmdtyListResp;
import com.mivaro.mobile.lsy.dhy.bean.ReqCmmdtyListTask;
import com.mivaro.mobile.lsy.dhy.utils.PSCStsCfg;
import com.mivaro.mobile.lsy.dhy.view.bottomsheet.BottomSheetDialogFragment;

public class ShoppingPackageDialog extends BottomSheetDialogFragment {
    /**
     * Argument keys shared by newInstance, which writes them, and initData, which reads them.
     */
    private static String goodNumKey = "GOOD_NUM";
    private static String contIdKey = "CONT_ID";
    private String contId;
    private PullToRefreshRecyclerView cmmdtyListView;
    private TextView totalCountView;
    private ImageView cartIcon;
    private TextView cartNumView;
    private CmmdtyItemAdapter cmmdtyAdapter;
    /**
     * Paging cursor: empty for the first request, then the sortnum of the last item of the latest
     * page; it is only reset by a new fragment instance.
     */
    private String lastSortNum = "";


    public static ShoppingPackageDialog newInstance(String goodNum, String contId) {
        Bundle args = new Bundle();
        args.putString(goodNumKey, goodNum);
        args.putString(contIdKey, contId);
        ShoppingPackageDialog fragment = new ShoppingPackageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.lsy_dhy_dialog_shopping_package, container, false);
    }


    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        // initView must run first, because the list result handled after initData writes into
        // views and the adapter that initView creates.
        initView(contentView);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the count is fetched again when the user returns from the page
        // opened by the cart icon.
        loadShopCartNum();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Takes 70% of the default display height in pixels, so a 2000 px tall display gives 1400
        // px.
        int bottomMargin = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        setDialogHeight(bottomMargin);
    }

    private void initView(View rootView) {
        // Returning false leaves touches on the root unconsumed, so they continue to normal
        // handling.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        totalCountView = rootView.findViewById(R.id.goods_num_tv);
        cartIcon = rootView.findViewById(R.id.shop_cart_iv);
        cartNumView = rootView.findViewById(R.id.shop_cart_num_tv);

        cmmdtyListView = rootView.findViewById(R.id.ptr_rv);
        cmmdtyListView = rootView.findViewById(R.id.ptr_rv);
        // Only manual pull-up loading is enabled, with no pull-to-refresh and no automatic loading
        // at the end of the list. Each pull calls loadCmmdtyList with the current cursor.
        cmmdtyListView.setPullLoadEnabled(true);
        cmmdtyListView.setPullAutoLoadEnabled(false);
        cmmdtyListView.setPullRefreshEnabled(false);
        cmmdtyListView.getContentView().setLayoutManager(new LinearLayoutManager(getActivity()));
        cmmdtyListView.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
            @Override
            public void onLoad(RecyclerView target) {
                loadCmmdtyList(lastSortNum);
            }
        });
        cmmdtyAdapter = new CmmdtyItemAdapter(getActivity());
        cmmdtyListView.getContentView().setAdapter(cmmdtyAdapter);

        cartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens route "1006" through the bridge module manager and then records a click
                // statistic.
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1006", null);
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.SHOP_PACKAGE_CLICK_CART);
            }
        });
    }

    private void initData() {
        // Without arguments or a non-empty content id no request can be built, so the dialog
        // closes itself before loading.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        contId = getArguments().getString(contIdKey);
        String goodsNum = getArguments().getString(goodNumKey);
        if (TextUtils.isEmpty(contId)) {
            dismiss();
            return;
        }
        loadCmmdtyList(lastSortNum);
    }

    private void loadCmmdtyList(String lastIdValue) {
        // The cursor and contId go into the request, and the result arrives on the listener. The
        // isDetached check stops result handling once the fragment has left its activity.
        ReqCmmdtyListTask reqTask = new ReqCmmdtyListTask(lastIdValue, contId);
        reqTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (isDetached()) {
                    return;
                }
                onCmmdtyListResult(task, result);
            }
        });
        reqTask.execute();
    }

    /**
     * Handles one page. A good page appends its items, moves the cursor and tells the list whether
     * more pages remain. Every other path ends the load indicator and shows a toast, using the
     * response message when present and a fixed fallback text otherwise.
     */
    private <T> void onCmmdtyListResult(SuningNetTask<T> task, SuningNetResult result) {
        String errorMsg = null;
        if (result.isSuccess()) {
            CmmdtyListResp resp = (CmmdtyListResp) result.getData();
            if (resp.isSuccess()) {
                CmmdtyListData listData = resp.getData();
                if (listData != null) {
                    // The server's total is shown as text before it is parsed; a non-numeric total
                    // throws and falls through to the error path below.
                    totalCountView.setText(listData.getTotalCount());
                    try {
                        int totalCount = Integer.parseInt(listData.getTotalCount());
                        // An empty page ends paging with completeLoad(false) and leaves the cursor
                        // unchanged.
                        if (GeneralUtils.isNullOrZeroSize(listData.getDataList())) {
                            cmmdtyListView.onPullLoadCompleted();
                            cmmdtyListView.completeLoad(false);
                        } else {
                            // The next request continues from the sortnum of the last item in this
                            // page.
                            lastSortNum = (listData.getDataList().get(listData.getDataList().size() - 1)).getSortnum();
                            cmmdtyAdapter.addCmmdtys(listData.getDataList());
                            cmmdtyListView.onPullLoadCompleted();
                            // More pages stay enabled while the adapter holds fewer items than the
                            // total. With a total of 25 and 20 items loaded this calls
                            // completeLoad(true); once 25 are loaded it calls completeLoad(false).
                            if (cmmdtyAdapter.getItemCount() < totalCount) {
                                cmmdtyListView.completeLoad(true);
                            } else {
                                cmmdtyListView.completeLoad(false);
                            }
                        }
                        // Leaves before the error toast; reached only after the page was handled
                        // without an exception.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached when the response reports failure, its data is null, or parsing the total
            // failed. When the network result itself failed, errorMsg stays null and the fallback
            // text is used.
            errorMsg = resp.getMsg();
        }
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "列表加载失败";
        }
        // Ends the loading indicator on every failure path, so the list can be pulled again to
        // retry the same cursor.
        cmmdtyListView.onPullLoadCompleted();
        ToastUtil.showMessage(errorMsg);
    }

    private void loadShopCartNum() {
        PSCGetShopCartNumTask reqTask = new PSCGetShopCartNumTask();
        reqTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (isDetached()) {
                    return;
                }
                onShopCartNumResult(task, result);
            }
        });
        reqTask.execute();
    }

    /**
     * The count counts as loaded only when the response code is "000000" and the count is
     * non-null, and then it is shown as text. Any other outcome shows a toast with the response
     * message or a fallback text.
     */
    private <T> void onShopCartNumResult(SuningNetTask<T> task, SuningNetResult result) {
        String errorMsg = null;
        if (result.isSuccess()) {
            PSCShopCartNumResp resp = (PSCShopCartNumResp) result.getData();
            if ("000000".equals(resp.getCode())) {
                PSCShopCartNumData cartNumData = resp.getData();
                if (cartNumData != null && cartNumData.getCartOneCount() != null) {
                    cartNumView.setText(cartNumData.getCartOneCount());
                    return;
                }
            }
            errorMsg = resp.getMsg();
        }
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "获取购物车数量失败";
        }
        ToastUtil.showMessage(errorMsg);
    }

    /**
     * Fixes the sheet container's height, then configures the BottomSheetBehavior after layout
     * through a posted runnable. Cancelling stays off until that runnable switches it back on.
     */
    private void setDialogHeight(int height) {
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = height;
            dialog.setCancelable(false);
        }

        final View contentView = getView();
        if (contentView != null) {
            // Deferred so that the content view's parent already has CoordinatorLayout params
            // carrying the bottom-sheet behavior.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    View view = (View) contentView.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    mBottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (mBottomSheetBehavior != null) {
                        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                        // The peek height equals the full height and the state is forced to
                        // expanded, so the sheet opens straight at 70% of the display.
                        mBottomSheetBehavior.setPeekHeight(height);
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        view.setBackgroundColor(Color.TRANSPARENT);
                    }

                    ShoppingPackageDialog.this.setCancelable(true);
                }
            });
        }
        // Adds the watermark to the dialog window on each call from onStart; the three null checks
        // skip it when the dialog, activity or window is not available.
        if (getDialog() != null && getActivity() != null && getDialog().getWindow() != null) {
            WaterMarkUtils.addBgWaterMarkInWindow(getDialog().getWindow(), getActivity());
        }
    }

}
