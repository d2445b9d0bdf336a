/*
 * Shows a store's contract-breach notice in two stages. The title and text come from the launching
 * intent, and the breach time, description, attachments and appeal and pay buttons come from a
 * presenter request keyed by store code and punish id. onCreate builds the views and a four-column
 * attachment grid, and onResume calls initData so the detail is requested again each time the
 * screen returns to the foreground. Tapping a video attachment opens the video player, while other
 * attachments open a routed viewer page with all non-.mp4 URLs. The appeal and pay buttons each
 * need the PAYMENT_MANAGEMENT permission.
 */
package com.mivaro.mobile.user.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningVideoActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.config.UserSuningIntent;
import com.mivaro.mobile.user.payment.adapter.PaymentFineNoticeFileAdapter;
import com.mivaro.mobile.user.payment.bean.PaymentFineNoticeResp;
import com.mivaro.mobile.user.payment.presenter.PaymentFineNoticePresenter;
import com.mivaro.mobile.user.payment.view.IPaymentFineNoticeView;

import java.util.ArrayList;
import java.util.List;

public class PaymentFineNoticeActivity extends SuningLsyBaseActivity<PaymentFineNoticePresenter, IPaymentFineNoticeView> implements View.OnClickListener,IPaymentFineNoticeView{

    private TextView titleText;
    private TextView contentText;
    private TextView timeText;
    private TextView detailText;
    private TextView complaintText;
    private TextView payText;
    private LinearLayout fileLayout;
    private LinearLayout buttonLayout;
    private RecyclerView recyclerView;
    /**
     * Set from the intent in initData and passed on by onClick to the appeal and payment screens.
     */
    private String storeCode;
    private String punishId;

    PaymentFineNoticeFileAdapter fileAdapter;
    /**
     * Backing list shared with fileAdapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference and notifyDataSetChanged sees the new items.
     */
    List<PaymentFineNoticeResp.DataBean.StorePunishAttachmentBean> attachments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_fine_notice_detail,true);
        setHeaderTitle(R.string.user_info_app_rule);
        setSatelliteMenuVisible(false);
        initView();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public PaymentFineNoticePresenter createPresenter() {
        return new PaymentFineNoticePresenter(this);
    }

    private void initAdapter(){
        // Must run after initView, since recyclerView is looked up there.
        fileAdapter = new PaymentFineNoticeFileAdapter(this, attachments);
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        recyclerView.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read back from the adapter at the clicked position, so it comes from
                // the same attachments list the adapter was built on.
                PaymentFineNoticeResp.DataBean.StorePunishAttachmentBean item = (PaymentFineNoticeResp.DataBean.StorePunishAttachmentBean) adapter.getItem(position);
                if(item!=null){
                    if(item.attachmentType.equals("2")){//视频类型
                        Intent intent = new Intent(PaymentFineNoticeActivity.this, SuningVideoActivity.class);
                        // The player receives only the attachment URL, wrapped in a VideoInfo
                        // under the "video_info" extra.
                        intent.putExtra("video_info", new VideoInfo(item.attachmentUrl));
                        startActivity(intent);
                    }else{
                        // The viewer gets every attachment URL that does not end in ".mp4".
                        // selectedIndex is the position in that URL list of the last attachment
                        // whose URL the tapped URL ends with.
                        ArrayList<String> urlList = new ArrayList<>();
                        int currIndex = 0;
                        // Example: for attachments a.jpg, b.mp4, c.png with c.png tapped, a.jpg is
                        // added and b.mp4 skipped. At c.png, currIndex is set to 1 before c.png is
                        // added, giving urls [a.jpg, c.png] and index 1.
                        for(int i=0;i<attachments.size();i++){
                            if(item.attachmentUrl.endsWith(attachments.get(i).attachmentUrl)){
                                currIndex = urlList.size();
                            }
                            if(!attachments.get(i).attachmentUrl.endsWith(".mp4")){
                                urlList.add(attachments.get(i).attachmentUrl);
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectedIndex", currIndex);
                        bundle.putStringArrayList("urls", urlList);
                        bundle.putBoolean("needDownload", false);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(PaymentFineNoticeActivity.this, "3100", bundle);
                    }
                }
            }
        });
    }

    private void initData() {
        // Title and detail text come straight from the intent extras; the network request is sent
        // only when both the store code and punish id are present.
        if (getIntent() != null) {
            String title = getIntent().getStringExtra("title");
            String content = getIntent().getStringExtra("detail");
            if (titleText != null) {
                titleText.setText(title);
            }
            if (contentText != null) {
                contentText.setText(content);
            }
            storeCode = getIntent().getStringExtra("storeCode");
            punishId = getIntent().getStringExtra("punishid");
            // A punish id equal to the text "null" is treated like a missing one, so no request is
            // made.
            if (!TextUtils.isEmpty(storeCode) && !TextUtils.isEmpty(punishId) && !TextUtils.equals("null",punishId)) {
                if(presenter!=null){
                    presenter.getFineNoticeDetail(storeCode,punishId);
                }

            }
        }
    }

    private void initView() {
        titleText = findViewById(R.id.tv_fine_title);
        contentText = findViewById(R.id.tv_content);
        timeText = findViewById(R.id.tv_time);
        detailText = findViewById(R.id.tv_detail);
        complaintText = findViewById(R.id.tv_to_complaint);
        payText = findViewById(R.id.tv_to_pay);
        fileLayout = findViewById(R.id.ll_file);
        buttonLayout = findViewById(R.id.ll_btn);
        recyclerView = findViewById(R.id.recyclerView);
        complaintText.setOnClickListener(this);
        payText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both actions depend on the PAYMENT_MANAGEMENT permission; without it a toast is shown
        // and nothing opens.
        if (v == null) {
            return;
        }
        if(PSCPermissionUtils.hasPermission("PAYMENT_MANAGEMENT")){
            if (v.getId() == R.id.tv_to_complaint) {//申诉
                // storeCode and punishId are the values initData read from the intent on the last
                // onResume.
                new UserSuningIntent(this).toComplaintActivity(storeCode,punishId,1);
            } else if (v.getId() == R.id.tv_to_pay) {//立即支付
                new UserSuningIntent(this).toPaymentOrToPayActivity(0,punishId);
            }
        }else{
            ToastUtil.showMessage("您没有使用权限");
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void getFineNoticeDetailSuccess(PaymentFineNoticeResp.DataBean data) {
        // A null payload leaves all views as they were.
        if (data == null) {
            return;
        }
        data.getPunishType();
        // The button row is shown when either flag is "1", and each button then follows its own
        // flag. For example, appeal "1" and pay "0" shows the row with only the appeal button.
        if ("1".equals(data.getShowAppealFlag()) || "1".equals(data.getShowPayFlag())) {
            buttonLayout.setVisibility(View.VISIBLE);
        } else {
            buttonLayout.setVisibility(View.GONE);
        }

        if ("1".equals(data.getShowAppealFlag())) {//有申诉权限
            complaintText.setVisibility(View.VISIBLE);
        }else{
            complaintText.setVisibility(View.GONE);
        }

        if ("1".equals(data.getShowPayFlag())) {//有缴费权限
            payText.setVisibility(View.VISIBLE);
        }else{
            payText.setVisibility(View.GONE);
        }
        timeText.setText("违约时间："+data.getBreakContractTime());
        detailText.setText("违约详情："+data.getBreakContractDesc());
        List<PaymentFineNoticeResp.DataBean.StorePunishAttachmentBean> storePunishAttachmentVOS = data.getStorePunishAttachmentVOS();
        // Attachments are replaced only when the response has some; otherwise the section is
        // hidden and the previous items stay in the adapter, unseen.
        if (GeneralUtils.isNotNullOrZeroSize(storePunishAttachmentVOS)) {
            fileLayout.setVisibility(View.VISIBLE);
            attachments.clear();
            attachments.addAll(storePunishAttachmentVOS);
            fileAdapter.notifyDataSetChanged();
        }else{
            fileLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFineNoticeDetailFail(BaseRespBean baseRespBean) {
        // Failure display is handed to PSCNetBackUtils with the raw response bean.
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }
}
