/*
 * Builds the form for appealing a responsibility ticket and submits it. onCreate builds the views
 * first and then reads the intent extras and asks the presenter for the appeal types, which arrive
 * in getComplainTypeResult. The user picks a type from a dialog, types a reason of up to 150
 * characters, and adds pictures through camera or picker results. picList is shared with the grid
 * adapter, and each change to it is pushed back with setPathList. Submit packs the inputs into a
 * JSON content bean for the presenter. Success posts a refresh event and closes the screen.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.bean.GsUploadPicBean;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.adapter.GsComplainPictureAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplainTypeBean;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsSubmitRequestContentBean;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.event.GsComplaintEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.presenter.GsHandleComplainPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.util.PicUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.view.IHandleComplainView;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.widget.GsComplaintCommonSelectDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.RemarksInputFilter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 申诉定责单页面
 */

public class GsHandleDutyTicketActivity extends SuningLsyBaseActivity<GsHandleComplainPresenter,IHandleComplainView> implements View.OnClickListener,IHandleComplainView, GsComplainPictureAdapter.OnPicOperateListener {

    private TextView commitView;                    //提交
    private EditText reasonEdit;                    //申述原因
    private TextView inputCountView;                //输入字数显示
    private TextView dutySysView;                   //定责系统
    private RelativeLayout chooseReasonLayout;      //选择申述原因
    private TextView complainTypeView;              //申述原因

    private GridView pictureGrid;
    private GsComplainPictureAdapter pictureAdapter;
    /**
     * Nothing in this class assigns it, so it keeps the default false, and updateSubmitState then
     * always enables submit.
     */
    private boolean typeRequired;                   //是否必选申述类型


    private boolean typeSelected;                   //是否选择了申诉类型
    /**
     * This is the same list object the adapter is given, so removal by the adapter position in
     * onDeletePic indexes it directly.
     */
    private ArrayList<GsUploadPicBean> picList;//图片urls
    private List<GsComplainTypeBean.TypeData> typeDataList;

    private String rsId;
    private GsComplainTypeBean.TypeData selectedType;
    private String storeCode;

    /**
     * The limit of 150 matches the "/150" denominator shown by the counter in initView.
     */
    private InputFilter[] inputFilters = {new RemarksInputFilter(150, true)};

    private void initData(){
        if(getIntent() != null){
            rsId = getIntent().getStringExtra("duty_rsid_data");
            // dutySysView must already be bound here, which is why onCreate calls initView before
            // initData.
            dutySysView.setText(getIntent().getStringExtra("duty_sys_data"));
            storeCode = getIntent().getStringExtra("duty_store_code");
            getIntent().getStringExtra("duty_appeal_flag");
        }
        loadComplainType();
    }

    private void initView(){
        commitView = (TextView) findViewById(R.id.tv_commit_apply);
        reasonEdit = (EditText) findViewById(R.id.et_apply_reason);
        inputCountView = (TextView) findViewById(R.id.tv_input_count);
        dutySysView = (TextView) findViewById(R.id.tv_duty_sys);
        LinearLayout applyComplaintBtn = (LinearLayout) findViewById(R.id.ll_apply_complain);

        chooseReasonLayout = (RelativeLayout) findViewById(R.id.rl_choose_complain_reason);
        complainTypeView = (TextView) findViewById(R.id.tv_complain_type_content);
        pictureGrid = (GridView) findViewById(R.id.gdv_choose_picture);

        chooseReasonLayout.setOnClickListener(this);
        commitView.setOnClickListener(this);

        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_HANDLE_DUTY_BACK_CLICK);
                handleBack();
            }
        });

        picList = new ArrayList<>();
        pictureAdapter = new GsComplainPictureAdapter(this, this);
        pictureAdapter.setPathList(picList);
        pictureGrid.setAdapter(pictureAdapter);


        reasonEdit.setFilters(inputFilters);
        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shows "0/150". Otherwise only the count is wrapped in a #333333 font
                // tag, so typing "abc" shows "3/150" with the 3 in dark grey.
                if (TextUtils.isEmpty(s.toString())) {
                    inputCountView.setText("0/150");
                } else {
                    inputCountView.setText(Html.fromHtml("<font color='#333333'>" + s.toString().length() + "</font>/150"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void showComplainTypeDialog(){
        // The dialog is not shown while no types are loaded, which covers a request that has not
        // returned, has failed, or returned no data.
        if(GeneralUtils.isNullOrZeroSize(typeDataList)){
            return;
        }
        GsComplaintCommonSelectDialog.Builder<GsComplainTypeBean.TypeData> builder = new GsComplaintCommonSelectDialog.Builder<>();
        // Pre-marks the current choice by business name, or passes an empty string when nothing
        // has been chosen yet.
        String chooseItem = "";
        if(selectedType != null){
            chooseItem = selectedType.getBusinessName();
        }
        builder.setDataList(typeDataList).setChooseItem(chooseItem).setTitle(getString(R.string.gs_complain_type)).setSelectedListener(new GsComplaintCommonSelectDialog.OnFinallySelectedListener() {
            @Override
            public void onFinallySelected(String selectValue, String selectBusinessCode,int selectId) {
                // The dialog's selectId is used as an index into typeDataList, so it relies on the
                // dialog keeping the list order it was given.
                selectedType = typeDataList.get(selectId);
                complainTypeView.setText(selectValue);
                complainTypeView.setTextColor(getResources().getColor(R.color.pub_color_333333));

                typeSelected = true;
                updateSubmitState();
            }
        }).show(getSupportFragmentManager());
    }

    private void loadComplainType(){
        presenter.getComplainType();
    }

    private void handleBack(){


        // Closes straight away only when all three inputs are empty: no reason text, no pictures
        // and no chosen type. Any one of them triggers the discard dialog.
        if (!isReasonEdited() && !GeneralUtils.isNotNullOrZeroSize(picList) && selectedType == null) {
            finish();
        } else {
            displayDialog("", "返回后已填写内容不会保留，确定要返回吗？", "取消", null, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    private void updateSubmitState(){
        if (typeRequired && !typeSelected ) {
            commitView.setEnabled(false);
        } else {
            commitView.setEnabled(true);
        }
    }

    private void addPicture(GsUploadPicBean picBean){
        if(picBean == null){
            return;
        }
        // A bean without a local path is dropped, but the submit state is still recalculated
        // afterwards.
        if(GeneralUtils.isNotNullOrZeroLenght(picBean.getPicLocalPath())){
            picList.add(picBean);
            pictureAdapter.setPathList(picList);
        }
        updateSubmitState();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getComplainTypeResult(GsComplainTypeBean bean) {
        if(bean == null){
            return;
        }
        // Replaces the whole list. A null bean leaves any earlier list in place.
        typeDataList = bean.getData();
    }

    //申诉原因是否编辑
    public boolean isReasonEdited(){
        return GeneralUtils.isNotNullOrZeroLenght(reasonEdit.getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SuningLog.d(TAG, "onActivityResult requestCode=" + requestCode + " , resultCode= " + resultCode);
        if (requestCode == 10002) {//拍照
            // PicUtil reports the camera result through this main-looper Handler, so the views
            // below are updated on the UI thread. The loading view is hidden before either outcome
            // is handled.
            PicUtil.getInstance().onResultFromCamera(new Handler(Looper.getMainLooper()) {//处理完成后回调
                @Override
                public void handleMessage(Message msg) {
                    hideLoadingView();
                    switch (msg.what) {
                        // 1101 carries an optional error text to show as a toast, and 1102 carries
                        // the resulting picture bean.
                        case 1101:
                            Object errObj = msg.obj;
                            if (errObj != null) {
                                String errorMsg = (String) errObj;
                                displayToast(errorMsg);
                            }
                            break;
                        case 1102:
                            Object obj = msg.obj;
                            GsUploadPicBean uploadPicBean = null;
                            if (obj instanceof GsUploadPicBean){
                                uploadPicBean=(GsUploadPicBean) msg.obj;
                            }else if(obj instanceof com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.GsUploadPicBean){
                                com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.GsUploadPicBean uploadPicBean1 = null;
                                uploadPicBean1 = (com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.GsUploadPicBean) msg.obj;
                                uploadPicBean = new GsUploadPicBean();
                                uploadPicBean.setUploadCount(uploadPicBean1.getUploadCount());;
                                uploadPicBean.setPicLocalPath(uploadPicBean1.getPicLocalPath());
                                uploadPicBean.setPicServerUrl(uploadPicBean1.getPicServerUrl());
                            }
                            addPicture(uploadPicBean);
                            break;
                    }
                }
            });
        } else if(requestCode == 10003){
            if(data == null){
                return;
            }
            // A result without the "uploaded_pic_bean" extra yields null, which addPicture
            // ignores.
            GsUploadPicBean uploadPicBean = (GsUploadPicBean) data.getSerializableExtra("uploaded_pic_bean");
            addPicture(uploadPicBean);
        }
    }


    @Override
    protected boolean onBackKeyPressed() {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_HANDLE_DUTY_BACK_CLICK);
        handleBack();
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_choose_complain_reason:
                //选择申诉原因
                showComplainTypeDialog();
                break;
            case R.id.tv_commit_apply:
                //提交定责单
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_HANDLE_DUTY_SUBMIT_CLICK);

                GsSubmitRequestContentBean commitContentBean = new GsSubmitRequestContentBean();
                commitContentBean.setRsId(rsId);
                // Every submission from this screen sends the fixed appeal status "01".
                commitContentBean.setAppealStatus("01");
                // reasonType is left unset when no type was chosen.
                if(selectedType != null){
                    commitContentBean.setReasonType(selectedType.getBusinessCode());
                }
                if (GeneralUtils.isNotNullOrZeroSize(picList)) {
                    StringBuffer strBuffer = new StringBuffer();
                    // Joins the server URLs with commas and no trailing comma, so the URLs a, b
                    // and c become "a,b,c". The images field is left unset when there are no
                    // pictures.
                    for (int i =0; i < picList.size(); i++){
                        if(i == picList.size() -1){
                            //最后一个不需要逗号
                            strBuffer.append(picList.get(i).getPicServerUrl());
                        }else{
                            strBuffer.append(picList.get(i).getPicServerUrl());
                            strBuffer.append(",");
                        }
                    }
                    commitContentBean.setImages(strBuffer.toString());
                }

                commitContentBean.setRemark(reasonEdit.getText().toString());

                List<NameValuePair> nameValuePairs = new ArrayList<>();
                //向服务器提交申诉单
                nameValuePairs.add(new BasicNameValuePair("storeCode", storeCode == null ? BaseLoginManager.getStoreCode() : storeCode));
                nameValuePairs.add(new BasicNameValuePair("content", GsonHelper.toJson(commitContentBean)));


                presenter.submitComplainApply(nameValuePairs);
                break;
        }
    }

    @Override
    public void onCommitApplySuccess(BaseRespBean result) {
        //通知申诉任务列表刷新数据
        EventBusProvider.postEvent(new GsComplaintEvent(GsComplaintEvent.TYPE_HANDLE_DUTY_ORDER));
        ToastUtil.showMessage("提交成功");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handle_responsibility_ticket, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.gs_handle_complain_title);
        initView();
        initData();
    }

    @Override
    public void onDeletePic(int position) {
        // Removes the picture from the list the adapter shows, then resets the list so the grid
        // redraws, and then rechecks the submit state.
        picList.remove(position);
        pictureAdapter.setPathList(picList);
        updateSubmitState();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the image loader resources tied to this activity once the base teardown has
        // run.
        ImageLoaderUtil.getInstance().destroy(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //存储权限
        if (32 == requestCode) {
            // An empty result array counts as a denial, as does a refused first permission. The
            // dialog offers to open the settings screen.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                displayDialog(null, "请打开存储权限", "退出", null, "去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GSCommonUtil.toNotification(GsHandleDutyTicketActivity.this);
                    }
                });
            }
        } else if (1383 == requestCode) {
            //相机和存储权限
            if (grantResults.length <= 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                displayDialog(null, "请打开相机和存储权限", "退出", null, "去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GSCommonUtil.toNotification(GsHandleDutyTicketActivity.this);
                    }
                });
            }
        }
    }

    @Override
    public GsHandleComplainPresenter createPresenter() {
        // The presenter gets this activity as its view, so results such as getComplainTypeResult
        // and onCommitApplySuccess come back here.
        return new GsHandleComplainPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:aG22UFAAAa_pgcate:10006_pgtitle:定责单处理页_lsyshopid_roleid_companyid";
    }


}
