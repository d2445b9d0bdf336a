/*
 * Shows and processes one return-retrieval order in one of three modes chosen by launch extras:
 * factory, received, or not received. loadData sends the request for the current mode through
 * loadPagaData. dealData then fills the header, list, title and commit button, and starts a
 * one-second countdown on mHandler while the order is pending. The commit button builds a
 * ReturnWarnCommitParam from the loaded rows and either submits it or asks for confirmation first;
 * commitOrder's response picks a success dialog, a phone or status dialog that reloads, or an
 * error toast. Photos follow a fixed path: goToAblumRecent remembers the row, onActivityResult
 * uploads the first picked image, and the upload listener appends it to that row.
 */
package com.mivaro.newpos.activity.returnwarn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.params.AbsParams;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.AblumRecentActivity;
import com.mivaro.newpos.activity.NewLogisticsDetailActivity;
import com.mivaro.newpos.adapter.returnwarn.ReturnWarnListAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.control.ReturnWarnController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultTSNPG;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.RefreshEvent;
import com.mivaro.newpos.entity.returnwarn.RetrieveCommodity;
import com.mivaro.newpos.entity.returnwarn.ReturnGetUrlUtil;
import com.mivaro.newpos.entity.returnwarn.ReturnWarnBean;
import com.mivaro.newpos.entity.returnwarn.ReturnWarnCommitParam;
import com.mivaro.newpos.entity.returnwarn.ReturnWarnDetailParam;
import com.mivaro.newpos.entity.returnwarn.ReturnWarnDetailReceiveParam;
import com.mivaro.newpos.entity.returnwarn.ReturnWarnExpValueBean;
import com.mivaro.newpos.entity.returnwarn.ReturnWarnFactoryParam;
import com.mivaro.newpos.entity.returnwarn.ReturnWarnTelParam;
import com.mivaro.newpos.processor.OrderDetailRequest;
import com.mivaro.newpos.utils.AESUtils;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.KeyboardListener;
import com.mivaro.newpos.utils.LogisticsUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ReturnWarnUtils;
import com.mivaro.newpos.utils.StatusBarUtil;
import com.mivaro.newpos.view.OnReturnDetailListener;
import com.mivaro.newpos.view.ReturnWarnHeadView;
import com.mivaro.framework.ablum.ImageInfo;
import com.mivaro.newpos.view.dialog.FactoryCutTimeDialog;
import com.mivaro.newpos.view.dialog.RebuyNoticeDialog;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 退货捞损详情页
 */

public class ReturnWarnDetailActivity extends BaseActivity implements OnReturnDetailListener, OrderUtil.QryOrderDetailListener {
    /**
     * Intent extra keys shared by the static launchers and initData; a value arrives only when
     * both use the same key.
     */
    private static final String OMS_ORDER_ID = "omsOrderId";
    private static final String OMS_ORDER_ITEM_ID = "omsOrderItemId";
    private static final String IS_RECEIVED = "isReceived";
    private static final String IS_FACTORY = "isFactory";

    private RelativeLayout mRlTopBar;
    private ImageView mIvBack;
    private TextView mTvTitle;
    private RecyclerView mRvList;
    private TextView mTvCommit;
    private View mKeyboardFiller;
    private ReturnWarnListAdapter mAdapter;
    private ReturnWarnHeadView mHeadView;
    private ReturnGetUrlUtil getUrlUtil;
    private ReturnWarnBean mBean;
    private String mOrderId; //订单编号
    private String mOrderItemNo; //订单行项目
    private boolean isReceived;   //是否接收顾客
    private boolean isFactory;    //是否是厂家接单
    /**
     * The "what" value of the countdown message; mHandler ignores any other message.
     */
    private static final int COUNT_DOWN = 11; //倒计时
    /**
     * Remaining seconds, set by dealData from the bean's timeout and decremented once per
     * COUNT_DOWN tick; editChange treats zero or less as expired.
     */
    private long timeoutSecond = 0; //倒计时秒数
    /**
     * Set by the scroll listener once the header's blue area has scrolled out of view; while true,
     * each countdown tick also rewrites the title.
     */
    private boolean isScrollOverBlue = false;
    /**
     * Static, so one value is shared by every instance; the keyboard callbacks set it and
     * onDestroy resets it to false.
     */
    public static boolean isKeyboardShow; //键盘是否显示
    private KeyboardListener keyboardListener; //键盘监听
    /**
     * Request code for the album pick; onActivityResult handles a result only when its request
     * code matches this.
     */
    private static final int RESULT_CODE = 888;
    /**
     * The row whose photo is being picked. The upload listener reads this field when the upload
     * finishes, so the image goes to whichever row was stored last.
     */
    private RetrieveCommodity commodityBean; //每一行拍照的商品
    /**
     * Empty until dealData stores the order's status; the scroll listener and showPageInitDialog
     * read it.
     */
    private String orderStatus = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_return_warn_detail;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        // With a translucent status bar the layout extends under it, so initData pads the top bar
        // by the status bar height.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mRlTopBar = (RelativeLayout) findViewById(R.id.rl_top_bar);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRvList = (RecyclerView) findViewById(R.id.rv_list);
        mTvCommit = (TextView) findViewById(R.id.tv_commit);
        mKeyboardFiller = findViewById(R.id.view_keyboard_filler);
        // Created before initData runs, because initData attaches the header to the adapter and
        // the adapter to the list.
        mHeadView = new ReturnWarnHeadView(this);
        mAdapter = new ReturnWarnListAdapter(this);
        // The page id passed here is the same one sent with every click event on this page.
        setStatisticsTitle("退货捞损详情页", "A3DL4naaAA");
        initData();
    }

    @Override
    protected void setEventListener() {

    }

    private void initData() {
        mOrderId = getIntent().getStringExtra(OMS_ORDER_ID);
        mOrderItemNo = getIntent().getStringExtra(OMS_ORDER_ITEM_ID);
        // Missing boolean extras default to false. The not-received launcher sets neither flag,
        // and the factory launcher sets only IS_FACTORY.
        isReceived = getIntent().getBooleanExtra(IS_RECEIVED, false);
        isFactory = getIntent().getBooleanExtra(IS_FACTORY,false);
        // Factory mode forces isReceived to true, so the header, the adapter and the
        // countdown-dialog check treat factory like received. loadData, the commit button and the
        // phone request test isFactory first.
        if(isFactory){
            isReceived = isFactory;
        }
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setHeaderView(mHeadView);
        mRvList.setAdapter(mAdapter);
        // Top padding equals the status bar height, which keeps the title below the translucent
        // status bar.
        mRlTopBar.setPadding(0, ScreenUtil.getStatusBarHeight2(this), 0, 0);
        getUrlUtil = new ReturnGetUrlUtil(this);

        StatusBarUtil.setStatusBarDarkMode(getWindow());
        mRlTopBar.setBackgroundColor(getResources().getColor(R.color.pos_color_3377ff));
        mIvBack.setColorFilter(getResources().getColor(R.color.white));
        mTvTitle.setTextColor(getResources().getColor(R.color.white));

        initListener();
    }

    private void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Compares the estimated scroll offset with the bottom of the header's blue area
                // to decide whether the countdown moves into the title.
                int distance = getDistance();
                if (distance > mHeadView.getBlueBottom()) {
                    //倒计时飞到标题栏
                    isScrollOverBlue = true;
                    // The title changes on scroll only while the status counts as pending; in
                    // other states it keeps the text dealData set.
                    if(ReturnWarnUtils.isStatusWill(orderStatus)){
                        mTvTitle.setText(String.format("待处理：%s",mHeadView.getCutDownTime(timeoutSecond)));
                    }
                } else {
                    isScrollOverBlue = false;
                    if(ReturnWarnUtils.isStatusWill(orderStatus)){
                        mTvTitle.setText(ReturnWarnUtils.getTitleStatus(orderStatus));
                    }
                }
            }
        });

        mHeadView.setOnTelClickListener(new ReturnWarnHeadView.OnTelClickListener() {
            @Override
            public void click() {
                telPhone();
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"A3DL4naaAA", "0roj096", "1"});

            }
        });

        mTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factory and not-received modes always confirm through a dialog. Received mode
                // submits directly only when both the not-return count and the return-change count
                // are zero.
                if(isFactory){
                    //厂家接单
                    showCommitDialog();
                }else {
                    if (isReceived) {
                        ReturnWarnCommitParam param = new ReturnWarnCommitParam();
                        param.omsOrderId = mOrderId;
                        // isFactory is false in this branch, so receivedFlag is always true and
                        // the item type is always "ZOR" here.
                        param.receivedFlag = !isFactory;
                        // Builds the item list from mBean's rows, which dealData sets, and from
                        // getUrlUtil, which holds the uploaded images.
                        param.orderItemList = ReturnWarnUtils.getCommitList(mBean.getRetrieveCommodityList(), getUrlUtil);
                        param.orderItemType = isFactory?"Z01":"ZOR";
                        if (ReturnWarnUtils.getNotReturnCount(param.orderItemList) > 0 || ReturnWarnUtils.getReturnChangeCount(param.orderItemList) > 0) {
                            showCommitDialog();
                        } else {
                            commitOrder(param);
                        }
                    }else {
                        showCommitDialog();
                    }
                }
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"A3DL4naaAA", "16vbasg", "1"});
            }
        });

        //键盘监听
        keyboardListener = new KeyboardListener(this);
        // Resizes the filler view so the list can scroll above the soft keyboard, and records the
        // keyboard state in the static flag.
        keyboardListener.setOnKeyBoardChangeListener(new KeyboardListener.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                ViewGroup.LayoutParams params = mKeyboardFiller.getLayoutParams();
                params.height = 0;
                mKeyboardFiller.setLayoutParams(params);
                isKeyboardShow = false;
            }

            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams params = mKeyboardFiller.getLayoutParams();
                // The filler is the keyboard height minus ScreenUtil.dp2px(69f). For example, a
                // keyboard of 800 with a converted offset of 207 gives a filler of 593.
                params.height = height - ScreenUtil.dp2px(ReturnWarnDetailActivity.this, 69f);
                mKeyboardFiller.setLayoutParams(params);
                isKeyboardShow = true;
            }
        });


        getUrlUtil.setUpLoadSuccessListener(new ReturnGetUrlUtil.UpLoadSuccessListener() {
            @Override
            public void success(ImageInfo.SingleImageInfo singleImageInfo) {
                // If no pick was started, commodityBean is null and the uploaded image is dropped.
                if (commodityBean != null) {
                    if (commodityBean.getPicInfos() == null) {
                        ArrayList<ImageInfo.SingleImageInfo> picInfos = new ArrayList<>();
                        commodityBean.setPicInfos(picInfos);
                    }
                    commodityBean.getPicInfos().add(singleImageInfo);
                    // Only the adapter refresh is posted to the UI thread; the image is added to
                    // the list on the thread that delivered the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

    }

    /**
     * 提交订单
     */
    private void commitOrder(ReturnWarnCommitParam param) {
        // The loading indicator shown here is cancelled first in both callbacks, so it ends on
        // both error and success.
        displayLoading("");
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultTSNPG<ReturnWarnExpValueBean>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                cancelLoading();
                if (!TextUtils.isEmpty(errMsg)) {
                    displayErrorToast(errMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultTSNPG<ReturnWarnExpValueBean> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result == null) {
                    return;
                }
                // A successful result with data posts RefreshEvent for subscribers. An experience
                // value above zero then leads to a dialog; zero or less shows a toast and closes
                // the page.
                if (result.isSuccess() && null != result.getData()) {
                    EventBus.getDefault().post(new RefreshEvent());
                    if (result.getData().getExperienceValue() > 0) {
                        if(isFactory){
                            // tipCode is true only when retTipCode equals "1". It sets the
                            // dialog's constructor flag, shows the tip and uses START gravity; any
                            // other value hides the tip and centres the content.
                            boolean tipCode = TextUtils.equals("1",result.getData().getRetTipCode());

                            FactoryCutTimeDialog factoryCutTimeDialog = new FactoryCutTimeDialog(ReturnWarnDetailActivity.this, tipCode);
                            factoryCutTimeDialog.setContext(result.getData().getRetTip());
                            factoryCutTimeDialog.setOkListener(new FactoryCutTimeDialog.OnClickListener() {
                                @Override
                                public void click() {
                                    finish();
                                }
                            });
                            factoryCutTimeDialog.getContentTips().setVisibility(tipCode ? View.VISIBLE : View.GONE);
                            factoryCutTimeDialog.setContentGravity(tipCode ? Gravity.START : Gravity.CENTER);
                            factoryCutTimeDialog.show();
                        }else{
                            // A received order with a non-empty retTipCode shows the server's tip
                            // through showCutDownDialog; otherwise the generic success dialog
                            // appears. Both close the page on OK.
                            if (isReceived && !TextUtils.isEmpty(result.getData().getRetTipCode())) {
                                showCutDownDialog(result.getData());

                            } else {
                                showCommitSuccessDialog();
                            }
                        }
                    } else {
                        showSuccess(getString(R.string.commit_success));
                        finish();
                    }

                } else if (TextUtils.equals(result.getErrorCode(), "retrieve.error.004")) {
                    // Error code 004 opens the handled-by-others dialog with an empty message,
                    // while 006 passes the server's message. In both cases OK reloads the page.
                    showTelDialog(false, "");

                } else if (TextUtils.equals(result.getErrorCode(), "retrieve.error.006")) {
                    showTelDialog(false, result.getErrorMsg());

                } else if (TextUtils.equals(result.getErrorCode(), "retrieve.error.010")) {
                    // A logistics status change opens a dialog whose OK reloads the page.
                    showLogicalDialog();

                } else {
                    displayErrorToast(result.getErrorMsg());
                }
            }
        });

    }

    /**
     * 提交结果提示弹窗，确认后关闭页面
     */
    private void showCutDownDialog(ReturnWarnExpValueBean retTipCode) {
        // Always built with the flag true, and closes the page on OK.
        FactoryCutTimeDialog factoryCutTimeDialog = new FactoryCutTimeDialog(ReturnWarnDetailActivity.this, true);
        factoryCutTimeDialog.setContext(retTipCode.getRetTip());
        factoryCutTimeDialog.setOkListener(new FactoryCutTimeDialog.OnClickListener() {
            @Override
            public void click() {
                finish();
            }
        });
        factoryCutTimeDialog.show();
    }

    /**
     * 拨打电话
     */
    private void telPhone() {
        displayLoading("");
        ReturnWarnTelParam param = new ReturnWarnTelParam();
        param.omsOrderId = mOrderId;
        // Three combinations result. Factory sends the item id, receivedFlag false and type Z01;
        // received sends the item id, true and ZOR; not-received sends no item id, false and ZOR.
        param.orderItemType = isFactory?"Z01":"ZOR";
        if(isReceived || isFactory){
            param.omsOrderItemId = mOrderItemNo;
        }
        if(isFactory){
            param.receivedFlag = false;
        }else {
            param.receivedFlag = isReceived;
        }


        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultTSNPG<String>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                cancelLoading();
                if (!TextUtils.isEmpty(errMsg)) {
                    displayErrorToast(errMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultTSNPG<String> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result == null) {
                    return;
                }
                // The returned data is passed to AESUtils.Decrypt before dialling, so the response
                // carries the number in encrypted form.
                if (result.isSuccess() && !TextUtils.isEmpty(result.getData())) {
                    // A confirmation is asked only when the bean is loaded, the order is pending
                    // and it has more than one row. For example, two rows open the confirm dialog,
                    // while one row dials at once.
                    if (mBean != null && ReturnWarnUtils.isStatusWill(mBean.getOrderDealStatus()) && !CommonUtil.isEmpty(mBean.getRetrieveCommodityList()) && mBean.getRetrieveCommodityList().size() > 1) {
                        showTelDialog(true, result.getData());
                    } else {
                        LogisticsUtil.getInstance().callPhone(AESUtils.Decrypt(result.getData()), ReturnWarnDetailActivity.this);
                    }
                } else {
                    // A failed response without a message shows nothing.
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        showTelDialog(false, result.getErrorMsg());
                    }
                }
            }
        });

    }

    /**
     * 确认后拨打电话，否则提示已被他人处理并刷新数据
     */
    private void showTelDialog(boolean isConfirm, final String tel) {
        // tel has two meanings. When isConfirm is true it is the encrypted number, decrypted and
        // dialled on OK; when false it is the message for the handled-by-others dialog, whose OK
        // reloads the page.
        if (isConfirm) {
            ReturnWarnController.getInstance().showConfirmResultDialog(this, new ReturnWarnController.OkClickListener() {
                @Override
                public void click() {
                    LogisticsUtil.getInstance().callPhone(AESUtils.Decrypt(tel), ReturnWarnDetailActivity.this);
                }
            });
        } else {
            ReturnWarnController.getInstance().showHandledByOthersDialog(this, tel, new ReturnWarnController.OkClickListener() {
                @Override
                public void click() {
                    loadData();
                }
            });
        }
    }

    /**
     * 物流状态变更
     */
    private void showLogicalDialog() {
        ReturnWarnController.getInstance().showLogicalStatusChangeDialog(this, new ReturnWarnController.OkClickListener() {
            @Override
            public void click() {
                //重新刷新数据
                loadData();

            }
        });
    }

    /**
     * 提交成功弹窗
     */
    private void showCommitSuccessDialog() {
        ReturnWarnController.getInstance().showCommitSuccessDialog(this, null, new ReturnWarnController.OkClickListener() {
            @Override
            public void click() {
                finish();
            }
        });
    }

    /**
     * 确认退货信息后提交
     */
    private void showCommitDialog() {
        // The param is built now and captured by the listener, so the item list reflects the rows
        // as they were when the dialog opened, not when it is confirmed.
        ReturnWarnCommitParam param = new ReturnWarnCommitParam();
        param.omsOrderId = mOrderId;
        param.receivedFlag = isFactory?false:isReceived;
        param.orderItemList = ReturnWarnUtils.getCommitList(mBean.getRetrieveCommodityList(), getUrlUtil);
        param.orderItemType = isFactory?"Z01":"ZOR";
        // The dialog receives the return, not-return and return-change counts taken from the same
        // item list that will be submitted.
        ReturnWarnController.getInstance()
                .showCheckReturnInfoDialog(this, ReturnWarnUtils.getReturnCount(param.orderItemList),
                        ReturnWarnUtils.getNotReturnCount(param.orderItemList), ReturnWarnUtils.getReturnChangeCount(param.orderItemList), new ReturnWarnController.OkClickListener() {
                    @Override
                    public void click() {
                        commitOrder(param);
                    }

                });

    }

    /**
     * 根据订单状态弹出物流状态变更或退货取消提示
     */
    private void showPageInitDialog(ReturnWarnBean bean) {
        // The two checks are independent; if both hold, both dialogs are requested one after the
        // other.
        if (ReturnWarnUtils.isAllItemReturn(orderStatus, bean.getRetrieveCommodityList())) {
            showLogicalDialog();
        }
        if (ReturnWarnUtils.isCancelNotDeal(orderStatus, bean.getRetrieveCommodityList())) {
            showCancelReturnDialog();
        }
    }

    /**
     * 当前订单被取消是否重新刷新数据
     */
    private void showCancelReturnDialog() {
        ReturnWarnController.getInstance().showCancelReturnDialog(this, new ReturnWarnController.OkClickListener() {
            @Override
            public void click() {
                loadData();
            }
        });
    }

    private void dealData(ReturnWarnBean bean) {
         // Stored first, because the title, the commit button, the initial dialogs and later
         // scroll events all read orderStatus.
         orderStatus = bean.getOrderDealStatus();

        // In factory mode with status "0", a notice is shown; its OK stores false through
        // CacheData.setFactoryCutTime.
        if (isFactory && TextUtils.equals(orderStatus, "0")){

            FactoryCutTimeDialog factoryCutTimeDialog = new FactoryCutTimeDialog(ReturnWarnDetailActivity.this, true);
            factoryCutTimeDialog.setContext("若顾客坚持退货，将由厂家继续处理\n严禁承诺顾客是否可以退货");
            factoryCutTimeDialog.setContextColor(R.color.color_333333);
            factoryCutTimeDialog.getTitle().setVisibility(View.GONE);
            factoryCutTimeDialog.setOkListener(new FactoryCutTimeDialog.OnClickListener() {
                @Override
                public void click() {
                    CacheData.setFactoryCutTime(ReturnWarnDetailActivity.this,false);
                }
            });
            factoryCutTimeDialog.show();
        }
        // mBean is replaced on every load, so the commit, phone and logistics actions always use
        // the latest response.
        mBean = bean;
        if(ReturnWarnUtils.isStatusRepeatBuy(bean.getOrderDealStatus())){
            RebuyNoticeDialog rebuyNoticeDialog = new RebuyNoticeDialog(this);
            rebuyNoticeDialog.show();
        }
        mHeadView.setData(bean, isReceived);
        mTvTitle.setText(ReturnWarnUtils.getTitleStatus(orderStatus));
        // The countdown runs only while pending with a positive timeout. Removing pending ticks
        // first keeps a reload from starting a second chain that would decrement twice per second.
        if (ReturnWarnUtils.isStatusWill(bean.getOrderDealStatus()) && bean.getTimeoutNum() > 0) {
            //倒计时
            timeoutSecond = bean.getTimeoutNum();
            mHandler.removeMessages(COUNT_DOWN);
            mHandler.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
        } else {
            timeoutSecond = 0;
            mHandler.removeMessages(COUNT_DOWN);
        }
        // The adapter gets the rows, whether another employee handles the order, both mode flags,
        // and this activity as the callback for editChange and goLogistic.
        mAdapter.setData(bean.getRetrieveCommodityList(), ReturnWarnUtils.isOtherDeal(bean.getDealEmployeeNo(), this), isReceived,isFactory, this);

        // Commit is shown only for a pending order not handled by another employee.
        if (ReturnWarnUtils.isStatusWill(orderStatus) && !ReturnWarnUtils.isOtherDeal(bean.getDealEmployeeNo(), this)) {
            mTvCommit.setVisibility(View.VISIBLE);
        } else {
            mTvCommit.setVisibility(View.GONE);
        }

        //根据订单状态弹出物流状态变更或退货取消提示
        showPageInitDialog(bean);


    }

    /**
     * Estimates the scroll offset by treating every row as the height of the first visible child.
     * For example, position 2, height 300 and decorated bottom 120 give 2*300 + 300 - 120 = 780.
     */
    private int getDistance() {
        LinearLayoutManager manager = (LinearLayoutManager) mRvList.getLayoutManager();
        View item = mRvList.getChildAt(0);
        if (item == null) {
            return 0;
        } else {
            return manager.findFirstVisibleItemPosition() * item.getHeight() + item.getHeight() - manager.getDecoratedBottom(item);
        }
    }

    @Override
    protected void loadData() {
        // isFactory is tested first because initData also sets isReceived for factory orders,
        // which would otherwise select the received request.
        if(isFactory){
            loadPageFactory();
        }else if (isReceived) {
            loadPageReceivedData();
        } else {
            loadPageNotReceiveData();
        }
    }

    /**
     * 接收方的请求
     */
    private void loadPageReceivedData() {
        displayLoading("");
        ReturnWarnDetailReceiveParam param = new ReturnWarnDetailReceiveParam();
        param.omsOrderId = mOrderId;
        param.omsOrderItemId = mOrderItemNo;
        loadPagaData(param);
    }

    /**
     * 未接收方的请求
     */
    private void loadPageNotReceiveData() {
        displayLoading("");
        ReturnWarnDetailParam param = new ReturnWarnDetailParam();
        param.omsOrderId = mOrderId;
        loadPagaData(param);
    }

    /**
     * 厂家的请求
     */
    private void loadPageFactory() {
        displayLoading("");
        ReturnWarnFactoryParam param = new ReturnWarnFactoryParam();
        param.omsOrderId = mOrderId;
        param.omsOrderItemId = mOrderItemNo;
        loadPagaData(param);
    }


    /**
     * All three request types share this handler. Success with data goes to dealData; error code
     * 017 shows a completed-return dialog; any other failure shows the server message if there is
     * one.
     */
    private void loadPagaData(AbsParams param) {
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultTSNPG<ReturnWarnBean>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                cancelLoading();
                if (!TextUtils.isEmpty(errMsg)) {
                    displayErrorToast(errMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultTSNPG<ReturnWarnBean> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result == null) {
                    return;
                }
                if (result.isSuccess() && null != result.getData()) {
                    dealData(result.getData());
                } else if(TextUtils.equals(result.getErrorCode(), "retrieve.error.017")){
                    //退货已完成，无需捞损处理
                    FactoryCutTimeDialog factoryCutTimeDialog = new FactoryCutTimeDialog(ReturnWarnDetailActivity.this, false);
                    factoryCutTimeDialog.setContext("可联系顾客争取复购");
                    factoryCutTimeDialog.getTitle().setText("退货已完成，无需处理");
                    factoryCutTimeDialog.setOkListener(new FactoryCutTimeDialog.OnClickListener() {
                        @Override
                        public void click() {
                            loadPageFactory();
                        }
                    });
                    factoryCutTimeDialog.show();
                }  else {
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        displayErrorToast(result.getErrorMsg());
                    }
                }

            }
        });
    }


    @Override
    public void editChange() {
        // Called by the adapter when a row changes. An expired countdown always disables commit;
        // otherwise the button follows commitEnable on the rows, and nothing changes while mBean
        // is null.
        if (timeoutSecond <= 0) {
            mTvCommit.setEnabled(false);
        } else {
            if (mBean != null) {
                mTvCommit.setEnabled(ReturnWarnUtils.commitEnable(mBean.getRetrieveCommodityList()));
            }
        }
    }

    /**
     * Each tick decrements once and reschedules itself. Below zero it disables commit and stops;
     * for example, 2 ticks to 1 and 0 and keeps going, then -1 disables and ends the chain.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == COUNT_DOWN) {
                timeoutSecond --;
                if(timeoutSecond < 0){
                    mTvCommit.setEnabled(false);
                }else {
                    if(mHeadView != null){
                        mHeadView.refreshCountDown(timeoutSecond);

                        if (isScrollOverBlue) {
                            mTvTitle.setText(String.format("待处理：%s",mHeadView.getCutDownTime(timeoutSecond)));
                        }
                    }
                    mHandler.sendEmptyMessageDelayed(COUNT_DOWN,1000);
                }
            }
        }
    };

    /**
     * 跳转到物流页面
     */
    private void goToLogistics(OrderDetailResult.OrderDetail data) {
        // Opens logistics for the first body whose item id matches mOrderItemNo; with no match or
        // no bodies, nothing opens.
        if (!CommonUtil.isEmpty(data.omsOrderBody)) {
            for (OrderDetailResult.OMSOrderBody body : data.omsOrderBody) {
                if (TextUtils.equals(body.orderItemId, mOrderItemNo)) {
                    PluginIntent intent = new PluginIntent(this, NewLogisticsDetailActivity.class.getName());
                    if (mBean != null) {
                        intent.putExtra("memInCardNo", mBean.getCustNum());
                    }
                    intent.putExtra("orderId", mOrderId);
                    intent.putExtra("orderbody", body);
                    openActivity(intent);
                    return;
                }
            }
        }
    }

    @Override
    public void goLogistic(String orderItem) {
        // The new item id is kept in mOrderItemNo, so later phone and received-mode reload
        // requests also use it.
        mOrderItemNo = orderItem;
        queryOrderDetail();
    }

    public void goToAblumRecent(RetrieveCommodity bean) {
        commodityBean = bean;
        // Only the first image returned by the album is uploaded, in onActivityResult.
        Intent intent = new PluginIntent(this, AblumRecentActivity.class);
        intent.putExtra("single_tag", false);
        intent.putExtra("selectedNum", "1");
        startActivityForResult(intent, RESULT_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The picked images arrive under the "CheckedItems" extra; an empty or missing list
            // uploads nothing.
            List<ImageInfo.SingleImageInfo> photoPathList = data.getParcelableArrayListExtra("CheckedItems");
            if (!CommonUtil.isEmpty(photoPathList)) {
                getUrlUtil.sendInfo(photoPathList.get(0));
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"A3DL4naaAA", "16vbasg", "2"});
            }
        }
    }

    private void queryOrderDetail() {
        displayLoading("");
        OrderDetailRequest request = new OrderDetailRequest();
        // Reads the customer number from mBean, so this expects a page load to have gone through
        // dealData.
        request.setMemInCardNo(mBean.getCustNum());
        request.setOrderId(mOrderId);
        OrderUtil.getInstance().queryOrderDetail(this, this, request);
    }


    @Override
    public void qryOrderDetailSuccess(String json) {
        // Loading is cancelled before parsing, so it ends even if deserialisation throws.
        cancelLoading();
        try {
            OrderDetailResult result = JsonUtil.deserialize(json, OrderDetailResult.class);
            if (result != null) {
                if (result.isOK) {
                    if (!CommUtil.isEmpty(result.data)) {
                        // Only the first entry of the result data is used to find the logistics
                        // row.
                        goToLogistics(result.data.get(0));
                    }
                } else {
                    BaseResult.Error error = result.error;
                    if (error != null) {
                        displayErrorToast(error.message);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void qryOrderDetailError(String msg) {
        cancelLoading();
        displayErrorToast(msg);
    }

    @Override
    public void onDestroy() {
        // Resets the shared keyboard flag and drops every pending countdown message so no tick
        // runs after destruction.
        ReturnWarnDetailActivity.isKeyboardShow = false;
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        ReturnWarnController.getInstance().releaseDialog();
        LogisticsUtil.getInstance().onDestroyClipboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with addListener in onResume, so keyboard changes are handled only while the page
        // is in the foreground.
        keyboardListener.removeListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardListener.addListener();
    }

    /**
     * Factory launcher: only IS_FACTORY is set, and initData then sets isReceived from it.
     */
    public static void startActivity(Context context, String omsOrderId, String omsOrderItemId,boolean isFactory) {
        Intent intent = new PluginIntent(context, ReturnWarnDetailActivity.class);
        intent.putExtra(OMS_ORDER_ID, omsOrderId);
        intent.putExtra(OMS_ORDER_ITEM_ID, omsOrderItemId);
        intent.putExtra(IS_FACTORY,isFactory);
        context.startActivity(intent);
    }

    /**
     * 接收方进入请求
     */
    public static void startAcvitity(Context context, String omsOrderId, String omsOrderItemId) {
        // Received launcher: the item id plus IS_RECEIVED true select the
        // ReturnWarnDetailReceiveParam request.
        Intent intent = new PluginIntent(context, ReturnWarnDetailActivity.class);
        intent.putExtra(OMS_ORDER_ID, omsOrderId);
        intent.putExtra(OMS_ORDER_ITEM_ID, omsOrderItemId);
        intent.putExtra(IS_RECEIVED, true);
        context.startActivity(intent);
    }

    /**
     * 未接收方进入请求
     */
    public static void startAcvitity(Context context, String omsOrderId) {
        // Not-received launcher: only the order id is sent, both flags default to false, and
        // loadData sends ReturnWarnDetailParam.
        Intent intent = new PluginIntent(context, ReturnWarnDetailActivity.class);
        intent.putExtra(OMS_ORDER_ID, omsOrderId);
        context.startActivity(intent);
    }

}
