/*
 * Shows a scannable code built from a short URL, then polls for a member login linked to it and
 * passes the member number on to member input. loadData asks WXInputMemberController for the URL,
 * and onQuerySuccess draws it into ivScanCode and starts a repeating PosTimeTask that queries the
 * login. Polling stops when a member is found, when the code expires, or in onStop, and each of
 * these also shows the refresh area; tapping refresh requests a new code. An
 * InputMemberFinishEvent on the event bus closes the screen.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.WXInputMemberController;
import com.mivaro.newpos.entity.CreateWXSunCodeURLData;
import com.mivaro.newpos.entity.InputMemberFinishEvent;
import com.mivaro.newpos.entity.InputMemberIntentParam;
import com.mivaro.newpos.entity.QueryScanLoginMemberData;
import com.mivaro.newpos.processor.QueryScanLoginMemberRequest;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.utils.PosTimeTask;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.entity.CollectCode;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.QrUtils;

import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信扫码输入会员界面
 */
public class WXScanInputMemberActivity extends BaseActivity implements View.OnClickListener,
        WXInputMemberController.OnCreateSunCodeURLCallBack,
        WXInputMemberController.OnQueryScanLoginMemberCallBack {

    private TopbarView topbarView;
    private ImageView ivScanCode;
    private RelativeLayout rlRefresh;
    private ImageView icRefresh;
    private TextView codeHint;
    private RelativeLayout rlOtherInput;
    private InputMemberIntentParam param;
    private WXInputMemberController controller;
    /**
     * Non-null only while polling, and the task's run() checks it so that a tick arriving after a
     * cancel does nothing.
     */
    private PosTimeTask timeTask;
    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_wx_scan_input_member;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        setStatisticsTitle("会员录入页操作区","AIL8UpAaAA");
        // param stays null when the extra is absent, and toNextActivity then does nothing.
        if(getIntent().hasExtra("pos_input_member_intent_param")){
            param = getIntent().getParcelableExtra("pos_input_member_intent_param");
        }
        // firstEntrance chooses both the title and whether the "other input" entry is shown; a
        // missing extra counts as false and hides it.
        boolean inputFirst = getIntent().getBooleanExtra("firstEntrance",false);
        if(inputFirst){
            topbarView.setViewByData(getString(R.string.member_input),this);
            rlOtherInput.setVisibility(View.VISIBLE);
        }else{
            topbarView.setViewByData(getString(R.string.pos_get_member_code),this);
            rlOtherInput.setVisibility(View.GONE);
        }

        controller = new WXInputMemberController();
        // First code request; the result returns through onQuerySuccess, onQueryFail or
        // onQuerySunCodeExpired on this activity.
        controller.createSunCodeURL(this,this);
    }

    /**
     * Can be called when no poll is running. Setting the field to null also stops any tick that is
     * already queued.
     */
    private void cancelRefreshTask() {
        if (timeTask != null) {
            timeTask.stop();
            timeTask = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.top_bar_left_layout){
            finish();
        }else if(id == R.id.ic_refresh){
            controller.createSunCodeURL(this,this);
        }else if(id == R.id.rl_other_input){
            // Records the click statistics before branching.
            FunctionUtils.setComClickEvent(new String[] {"pageid",
                    "modid", "eleid"},
                    new String[] {"AIL8UpAaAA",
                            "2i2wcye",
                            "3"});
            // This switch is read from the newpos CacheData, not the imported payment CacheData.
            // When it is on, the flow goes through toNextActivity with request code 1; when off,
            // it opens member input directly with an empty member number.
            if(com.mivaro.newpos.config.CacheData.getScanMemberSwitch(this)){
                toNextActivity(1);
            }else{
                InputMemberUtil.ToInputMemberActivity(this,param,"");
            }
        }
    }


    /**
     * Static entry point. When the caller is SMPMidPageActivity, compared by simple class name,
     * the caller is finished after this screen opens.
     */
    public static void toWxScanInputMemberActivity(BaseActivity activity,InputMemberIntentParam param,boolean inputFirst) {
        PluginIntent intent = new PluginIntent(activity, WXScanInputMemberActivity.class.getName());
        intent.putExtra("pos_input_member_intent_param", param);
        intent.putExtra("firstEntrance",inputFirst);
        activity.openActivity(intent);
        if(activity.getClass().getSimpleName().equals(SMPMidPageActivity.class.getSimpleName())){
            activity.finish();
        }
    }

    /**
     * Picks the next screen from param's source. The sundry and rejects flags are checked first,
     * and only those two branches finish this screen; the other cases match getFromPage and leave
     * it open. An unmatched page or a null param does nothing.
     */
    private void toNextActivity(int requestCode){
        if (param != null) {
            if (param.isFromSundry()) {
                InputMemberUtil.sundryToInputMember(this, requestCode, false);
                finish();
            } else if(param.isFromRejects()){
                InputMemberUtil.rejectsToInputMember(this,param.getmProduct(),requestCode, false);
                finish();
            } else if (TextUtils.equals("from_shelf", param.getFromPage())) {
                InputMemberUtil.actualShelfInoutMember(this,requestCode,param.getActucalProduct(),false);
            } else if (TextUtils.equals("from_my_shelf", param.getFromPage())) {
                InputMemberUtil.electricToInputMember(this,param.getQrySizeResult(),param.getmProduct(),
                        param.getWarrantyInfoList(),param.getNum(),param.getSelectedTvServer(),requestCode,false);
            } else if(TextUtils.equals("from_pos_home",param.getFromPage())){
                InputMemberUtil.searchActualToInputMember(this,param.getActucalProduct(),requestCode,false);
            } else if(TextUtils.equals("from_sample",param.getFromPage())){
                InputMemberUtil.sampleToInputMember(this,param.getmProduct(),requestCode,false);
            } else if(TextUtils.equals("slide_from_pos_home",param.getFromPage())){
                PosHomeUtil.getInstance().enterActualSell(this,requestCode,param.getSnStoreActualMemberInput(),0,false);
            }else if(TextUtils.equals("red_baby_delivery_enter",param.getFromPage())){
                InputMemberUtil.redBabyDeliveryInputMember(this, requestCode, false);
            } else if (TextUtils.equals("from_phone",param.getFromPage())) {
                PosHomeUtil.getInstance().enterPhoneChargeMeal(this, requestCode, false);
            }
        }
    }

    @Override
    protected void bindViews() {
        topbarView = findViewById(R.id.top_bar_view);
        ivScanCode = findViewById(R.id.iv_scan_code);
        rlRefresh = findViewById(R.id.rl_refresh);
        icRefresh = findViewById(R.id.ic_refresh);
        codeHint = findViewById(R.id.code_hint);
        rlOtherInput = findViewById(R.id.rl_other_input);

        // The hint text follows the payment-side CacheData switch.
        if (CacheData.getYiGoScanSwitch(WXScanInputMemberActivity.this)) {
            codeHint.setText(R.string.pos_wx_scan_newcustom_coupon);
        } else {
            codeHint.setText(R.string.pos_wx_scan_input_hint);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeUI(InputMemberFinishEvent event){
        // Any non-null event closes the screen.
        if(event!=null){
            finish();
        }
    }

    @Override
    protected void setEventListener() {
        icRefresh.setOnClickListener(this);
        rlOtherInput.setOnClickListener(this);
    }


    private void startQueryMember(CreateWXSunCodeURLData data) {
        cancelRefreshTask();
        // Any earlier poll is cancelled first. The task is built with 3000 and 3000, and each tick
        // sends a request made from the code data of the latest successful creation.
        timeTask = new PosTimeTask(3000,3000, new TimerTask() {
            @Override
            public void run() {
                // A tick that arrives after cancelRefreshTask cleared the field returns without
                // querying.
                if (timeTask == null) {
                    return;
                }
                QueryScanLoginMemberRequest request = new QueryScanLoginMemberRequest();
                request.setStoreCode(data.getStoreCode());
                request.setDeviceToken(data.getDeviceToken());
                request.setTimeStamp(data.getTimeStamp());
                // The business type is fixed at "2", and the biz code is read from the controller
                // on each tick.
                request.setBusinessTpye("2");
                request.setBizCode(controller.getBizCode());
                controller.queryScanLoginMember(WXScanInputMemberActivity.this,WXScanInputMemberActivity.this,request);
            }
        });
        timeTask.start();
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onQuerySuccess(CreateWXSunCodeURLData data) {
        // Missing data or an empty short URL shows the refresh area instead of a code, and no
        // polling starts.
        if(data == null || TextUtils.isEmpty(data.getShortUrl())){
            updateUI(true);
            return;
        }
        // The QR image is sized to the image view's current width and height.
        Bitmap qrImage = QrUtils.createQRImage(data.getShortUrl(),
                ivScanCode.getWidth(), ivScanCode.getHeight(), 0);
        if(qrImage!=null){
            ivScanCode.setImageBitmap(qrImage);
            updateUI(false);
        }else{
            updateUI(true);
            return;
        }
        // Polling starts only after an image has been shown.
        startQueryMember(data);
    }

    private void updateUI(boolean show){
        // true shows the refresh area and false hides it.
        rlRefresh.setVisibility(show?View.VISIBLE:View.GONE);
    }

    @Override
    public void onQueryFail(String msg) {
        showError(msg);
        updateUI(true);
    }

    @Override
    public void onQuerySunCodeExpired() {
        // Expiry shows refresh and stops polling, so a new code comes only from tapping
        // ic_refresh.
        updateUI(true);
        cancelRefreshTask();
    }

    @Override
    protected void onStop() {
        // Leaving the screen stops polling and shows refresh, so a new code must be requested on
        // return.
        super.onStop();
        cancelRefreshTask();
        updateUI(true);
    }

    @Override
    public void onQueryScanLoginMemberSuccess(QueryScanLoginMemberData data) {
        // Only a non-empty member number ends the poll; any other result lets the next tick query
        // again.
        if (data != null && !TextUtils.isEmpty(data.getMemberNo())) {
            cancelRefreshTask();
            updateUI(true);
            CollectCode _collectCode = new CollectCode();
            _collectCode.setDjzsMemberCode(true);
            _collectCode.setLoginType(data.getLoginType());
            // Stores a CollectCode marked as a member code, with its login type, in the static
            // PayUtils.collectCode before member input opens with the number.
            PayUtils.collectCode = _collectCode;
            InputMemberUtil.ToInputMemberActivity(this,param,data.getMemberNo());
        }
    }

    @Override
    public void onQueryScanLoginMemberFail(String msg) {

    }
}
