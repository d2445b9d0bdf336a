/*
 * Non-cancelable AlertDialog that shows a message bean's content as its title and loads its image
 * URL into the rounded-corner image view. The bean and the close listener are read once in
 * onCreate through fillData, so setMsgSecretInfo and setCancelBtnListener must be called before
 * the dialog is first shown. The detail button reports a click event, routes to the page parsed
 * from the bean's routing string, and then dismisses the dialog.
 */
package com.mivaro.mobile.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.R;
import com.mivaro.mobile.bean.common.MsgSecretBean;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.net.URLDecoder;

/**
 * 消息弹窗，展示图片、标题和详情按钮
 */
public class MsgSecretDialog extends AlertDialog {
    private Context context;
    private TextView titleView;
    private ImageView closeImage;
    private MsgSecertImageView secretImage;
    private Button detailButton;
    private MsgSecretBean info;//信息
    private View.OnClickListener cancelListener;
    /**
     * The routing string is split on "&". The first piece is the page for Module.pageRouter. When
     * there are exactly two pieces, the second is URL-decoded into "adId". For example, "p1&a%20b"
     * routes to "p1" with adId "a b". With three pieces no adId is added. A decode failure is
     * logged, and the page is still routed with the bundle as it stands.
     */
    private View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != info) {
                //点击事件上报，取活动ID
                StatisticsTools.setClickEvent("2018841007_" + info.getActivityNo());
                String[] pageAndAdrs = null;
                if (!TextUtils.isEmpty(info.getPageRouting())) {
                    pageAndAdrs = info.getPageRouting().split("&");
                }

                if (pageAndAdrs != null) {
                    Bundle datas = new Bundle();
                    if (pageAndAdrs.length == 2) {
                        try {
                            //解码adId
                            String adId = URLDecoder.decode(pageAndAdrs[1], "UTF-8");
                            datas.putString("adId", adId);
                        } catch (Exception e) {
                            SuningLog.e("MsgSecretDialog", e);
                        }
                    }
                    Module.pageRouter(context, 0, pageAndAdrs[0], datas);
                }

            }
            // Runs even when info is null or no routing is given, so the button always closes the
            // dialog.
            MsgSecretDialog.this.dismiss();
        }
    };

    public MsgSecretDialog(Context context) {
        super(context);
        this.context = context;
    }

    public MsgSecretDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private void bindViews() {
        secretImage = findViewById(R.id.secret_img);
        titleView = findViewById(R.id.secret_title);
        detailButton = findViewById(R.id.secret_detail);
        closeImage = findViewById(R.id.close_img);
        // Only the detail button is wired here; fillData sets the close image's listener.
        detailButton.setOnClickListener(detailClickListener);
    }

    /**
     * Builds a dialog with the default theme; the caller still has to set the bean and listener
     * before show().
     */
    public static MsgSecretDialog createUpgradeDialog(Context context) {
        return new MsgSecretDialog(context);
    }

    /**
     * 填充数据
     */
    private void fillData() {
        if (null != info) {
            titleView.setText(info.getContent());
            // Clicking the close image does only what the caller's listener does; this class
            // attaches no dismiss there.
            closeImage.setOnClickListener(cancelListener);
            if (!TextUtils.isEmpty(info.getImpUrl())) {
                // The image is loaded only when impUrl is non-empty; otherwise the layout's
                // default content stays.
                Meteor.with(context).loadImage(info.getImpUrl(), secretImage);
            }
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_secret);
        bindViews();
        // Back presses and outside touches do not close it; only the detail button or the caller's
        // close listener can.
        setCancelable(false);
        fillData();
    }


    public void setCancelBtnListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setMsgSecretInfo(MsgSecretBean info) {
        this.info = info;
    }
}
