/*
 * Share screen for one commodity community item. The item arrives as an intent extra, and its
 * title, image and copywriting are shown while a request fetches the share data that supplies the
 * short link and the mini-program path. Two tabs choose between a mini-program card and copied
 * text, and exactly one tab is selected at a time. Sharing first reports the share to the server,
 * which on success raises the local share count and broadcasts it over EventBus. It then opens the
 * messaging screen with the chosen content serialized as JSON. The copy button puts the same text
 * on the clipboard.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.community.YMGResultUtil;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.CmmdtyCommunityResult;
import com.mivaro.newpos.entity.CmmdtyCommunityShareResult;
import com.mivaro.newpos.entity.UpdateCmmdtyShareEvent;
import com.mivaro.newpos.entity.WorkWxShareContent;
import com.mivaro.newpos.processor.cmmdtycommunity.QryShareContentParam;
import com.mivaro.newpos.processor.cmmdtycommunity.ReportShareParam;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.LogisticsUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品社区-分享
 */
public class CmmdtyCommunityShareActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvSmp;
    private TextView tvCopy;

    private LinearLayout llSmp;
    private EditText etCopyLink;
    private TextView tvFixed;
    private TextView tvCopyText;
    private LinearLayout llCopyLink;
    private TextView tv_commdty_name;
    private ImageView ivSmpPic;
    /**
     * Item being shared, read from the intent in loadData. Its shareCnt is incremented in place
     * after a successful report.
     */
    private CmmdtyCommunityResult.CmmdtyCommunityBean mBean;
    /**
     * Set only when qryShareContent succeeds, and it supplies the mini-program path used by
     * toWorkWxShare.
     */
    private CmmdtyCommunityShareResult mShareResult;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * Joins the user-editable copywriting with the fixed short link. For example, copy "Buy now "
     * and link text "abc" give "Buy now abc". Both the clipboard copy and the text share use this
     * result.
     */
    private String getShareText() {
        String et = etCopyLink.getText().toString();
        String tv = tvFixed.getText().toString();
        if (et == null) {
            et = "";
        }
        if (tv == null) {
            tv = "";
        }
        return et + tv;
    }

    /**
     * A failed request or an unsuccessful result shows the error and closes the screen, so the
     * share UI stays open only once the share data has loaded.
     */
    private void qryShareContent() {
        displayLoading("");
        QryShareContentParam param = new QryShareContentParam();
        param.contentId = mBean.contentId;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<CmmdtyCommunityShareResult>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                showError(errorMsg);
                finish();
            }

            @Override
            public void onSuccess(CommonResult<CmmdtyCommunityShareResult> result, Call call, Response response) {
                cancelLoading();
                if (YMGResultUtil.isSuccess(result)) {
                    mShareResult = result.data;
                    tvFixed.setText(mShareResult.appShortLink);
                } else {
                    showError(YMGResultUtil.getErrorMsg(CmmdtyCommunityShareActivity.this, result));
                    finish();
                }
            }
        }, true);
    }

    /**
     * This runs asynchronously and toWorkWxShare does not wait for it, so the next screen may
     * already be open when the result arrives. The count rises only when the call succeeds and the
     * server returns true, and subscribers to UpdateCmmdtyShareEvent get the same bean object with
     * its new count.
     */
    private void reportShare() {
        ReportShareParam param = new ReportShareParam();
        param.contentId = mBean.contentId;
        param.contentType = mBean.contentType;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<Boolean>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                showError(errorMsg);
            }

            @Override
            public void onSuccess(CommonResult<Boolean> result, Call call, Response response) {
                if (YMGResultUtil.isSuccess(result) && result.data) {
                    mBean.shareCnt++;
                    UpdateCmmdtyShareEvent event = new UpdateCmmdtyShareEvent();
                    event.mBean = mBean;
                    EventBus.getDefault().post(event);
                } else {
                    showError(YMGResultUtil.getErrorMsg(CmmdtyCommunityShareActivity.this, result));
                }
            }
        }, true);
    }

    private void toWorkWxShare() {
        reportShare();
        Intent intent = new Intent();
        intent.setClassName(this, "com.mivaro.mobile.im.clerk.ui.main.MainTempActivty");
        intent.putExtra("from", "routeJump");
        WorkWxShareContent content = new WorkWxShareContent();
        // The selected tab decides the payload. Share type 3 carries the mini-program fields and
        // the item image, and share type 1 carries the combined text.
        if (tvSmp.isSelected()) {
            content.shareType = 3;
            content.mpUserName = "YOUR_MINI_PROGRAM_USER_NAME";
            content.filePath = ProductController.getInstance().wrapImgUrl(mBean.imageUrl);
            content.mpPath = mShareResult.url;
        } else if (tvCopy.isSelected()) {
            content.shareType = 1;
            content.title = getShareText();
        }
        // The route extra is two fixed pipe-separated fields followed by the JSON form of the
        // content.
        intent.putExtra("routeUrl", "13221|T0286|" + JsonUtil.serialize(content));
        startActivity(intent);
    }

    @Override
    protected void bindViews() {
        tvSmp = (TextView) findViewById(R.id.tvSmp);
        tvCopy = (TextView) findViewById(R.id.tvCopy);
        // The screen starts in mini-program mode, and from here on the click handler keeps exactly
        // one of the two tabs selected.
        tvSmp.setSelected(true);
        llSmp = (LinearLayout) findViewById(R.id.llSmp);
        etCopyLink = (EditText) findViewById(R.id.etCopyLink);
        tvFixed = (TextView) findViewById(R.id.tvFixed);
        tvCopyText = (TextView) findViewById(R.id.tvCopyText);
        llCopyLink = (LinearLayout) findViewById(R.id.llCopyLink);
        tv_commdty_name = (TextView) findViewById(R.id.tv_commdty_name);
        ivSmpPic = (ImageView) findViewById(R.id.ivSmpPic);
    }

    @Override
    protected void setEventListener() {
        findViewById(R.id.rl_detail_back).setOnClickListener(this);
        tvSmp.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
        findViewById(R.id.tvToWorkWx).setOnClickListener(this);
        tvCopyText.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // The caller must put the bean under its class's simple name as the key. A missing extra
        // leaves mBean null, and the next line then throws a NullPointerException.
        mBean = (CmmdtyCommunityResult.CmmdtyCommunityBean) getIntent()
                .getSerializableExtra(CmmdtyCommunityResult.CmmdtyCommunityBean.class.getSimpleName());
        tv_commdty_name.setText(mBean.title);
        GlideUtil.load(this, ProductController.getInstance().wrapImgUrl(mBean.imageUrl), ivSmpPic);
        etCopyLink.setText(mBean.copywriting);
        // The link text stays empty until qryShareContent fills it with the short link.
        tvFixed.setText("");
        qryShareContent();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_detail_back) {
            finish();
        } else if (id == R.id.tvSmp) {
            // Tapping the tab that is already active returns early and leaves selection and panel
            // visibility as they are. Switching swaps both tab states and shows only the matching
            // panel.
            if (tvSmp.isSelected()) {
                return;
            }
            tvSmp.setSelected(true);
            tvCopy.setSelected(false);
            llSmp.setVisibility(View.VISIBLE);
            llCopyLink.setVisibility(View.GONE);
        } else if (id == R.id.tvCopy) {
            if (tvCopy.isSelected()) {
                return;
            }
            tvSmp.setSelected(false);
            tvCopy.setSelected(true);
            llSmp.setVisibility(View.GONE);
            llCopyLink.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvToWorkWx) {
            toWorkWxShare();
        } else if (id == R.id.tvCopyText) {
            // Copies the same combined text the text share would send, under the clipboard label
            // shareText.
            LogisticsUtil.getInstance().copyToClipboard(this, "shareText", getShareText());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cmmdty_community_share;
    }

}
