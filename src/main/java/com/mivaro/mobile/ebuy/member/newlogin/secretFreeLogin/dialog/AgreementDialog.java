/*
 * Shows the agreement dialog for password-free or one-tap login: a message built from an intro
 * string, five clickable agreement segments and a grey closing string, plus cancel and confirm
 * buttons wired to the listeners the caller passes in. The view is inflated and wired in the
 * constructor, and onCreate only sets it as content and sizes the window. operatorType chooses
 * which operator agreement text is shown and which statistics code a link click reports. Clicking
 * a segment records a click event, then either opens the matching page through BaseModule or, for
 * the telecom agreement, opens a TelecomAgreementDialog.
 */
package com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.custom.view.TelecomAgreementDialog;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

/**
 * 免密/一键登录协议弹框
 */
public class AgreementDialog extends Dialog {
    private View rootView;
    private SNBaseActivity activity;
    /**
     * "1" selects the login_move_agreement2 text and click code 3poi2ry; any other value, null
     * included, selects the telecom agreement and 219jsz6.
     */
    private String operatorType;

    public AgreementDialog(@NonNull SNBaseActivity activity,View.OnClickListener closeListener,View.OnClickListener confirmListener,String operatorType) {
        super(activity, R.style.dialog_scale_in);
        this.activity = activity;
        this.operatorType = operatorType;
        // Building the view here, before the dialog is shown, means rootView is already set when
        // onCreate passes it to setContentView.
        bindButtons(closeListener, confirmListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
        // 宽度设置
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Width is the screen width less 105 dp, and the centred gravity splits that margin
            // across both sides.
            lp.width = (int) (activity.getScreenWidth()-EBuyViManager.getManager(activity).dp2px(105));
        }
        // Touching outside closes the dialog without calling either button listener.
        setCanceledOnTouchOutside(true);
    }

    /**
     * 绑定确认、取消事件
     * @param closeListener
     * @param confirmListener
     */
    private void bindButtons(View.OnClickListener closeListener, View.OnClickListener confirmListener) {
        rootView = LayoutInflater.from(activity).inflate(R.layout.login_secret_agreement_dialog, null);
        TextView msg = rootView.findViewById(R.id.tv_edit_msg);
        TextView cancelButton = rootView.findViewById(R.id.tv_edit_cancel);
        TextView confirmButton = rootView.findViewById(R.id.tv_edit_confirm);
        // Returning true consumes long presses on the message so no other long-press handling runs
        // on it.
        msg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        cancelButton.setOnClickListener(closeListener);
        confirmButton.setOnClickListener(confirmListener);
        buildAgreementText(msg);
    }

    /**
     * 打开链接
     *
     * @param ruleText
     * @param url
     */
    private void openUrl(String ruleText, String url) {
        // Null or empty URLs are ignored; ruleText is not used here.
        if(!TextUtils.isEmpty(url)){
            BaseModule.homeBtnForward(activity, url);
        }
    }

    /**
     * 处理协议的链接文本
     * @param msg
     */
    private void buildAgreementText(TextView msg) {
        // Each agreement segment gets three spans over its text: an AgreementSpan that makes it
        // clickable, a dark foreground colour and an underline; the closing text only gets a grey
        // colour and stays unclickable.
        String operateText = "";
        if ("1".equals(operatorType)){
            operateText = activity.getString(R.string.login_move_agreement2);
        }else{
            operateText = activity.getString(R.string.login_telecom_agreement);
        }
        String mAgreementText1 = activity.getString(R.string.login_register_user_rule2);
        String mAgreementText2 = activity.getString(R.string.login_register_yfb_rule);
        String mAgreementText3 = activity.getString(R.string.login_register_ys3);
        String mAgreementText4 = activity.getString(R.string.login_register_ys_yfb);
        String mAgreementText5 = activity.getString(R.string.login_secret_free_operator_to_login4);

        SpannableString agreement1 = new SpannableString(mAgreementText1);
        SpannableString agreement2 = new SpannableString(mAgreementText2);
        SpannableString agreement3 = new SpannableString(mAgreementText3);
        SpannableString agreement4 = new SpannableString(mAgreementText4);
        SpannableString agreement5 = new SpannableString(operateText);
        SpannableString agreement6 = new SpannableString(mAgreementText5);

        // Each span keeps its own segment text, which onClick matches against string resources to
        // pick the page to open.
        AgreementSpan span1 = new AgreementSpan(mAgreementText1);
        AgreementSpan span2 = new AgreementSpan(mAgreementText2);
        AgreementSpan span3 = new AgreementSpan(mAgreementText3);
        AgreementSpan span4 = new AgreementSpan(mAgreementText4);
        AgreementSpan span5 = new AgreementSpan(operateText);

        agreement1.setSpan(span1, 0, mAgreementText1.length(), 17);
        agreement2.setSpan(span2, 0, mAgreementText2.length(), 17);
        agreement3.setSpan(span3, 0, mAgreementText3.length(), 17);
        agreement4.setSpan(span4, 0, mAgreementText4.length(), 17);
        agreement5.setSpan(span5, 0, operateText.length(), 17);
        ForegroundColorSpan fSpan = new ForegroundColorSpan(Color.parseColor("#150000"));
        ForegroundColorSpan fSpan2 = new ForegroundColorSpan(Color.parseColor("#150000"));
        ForegroundColorSpan fSpan3 = new ForegroundColorSpan(Color.parseColor("#150000"));
        ForegroundColorSpan fSpan4 = new ForegroundColorSpan(Color.parseColor("#150000"));
        ForegroundColorSpan fSpan5 = new ForegroundColorSpan(Color.parseColor("#150000"));
        ForegroundColorSpan fSpan6 = new ForegroundColorSpan(Color.parseColor("#ff666666"));
        agreement1.setSpan(fSpan, 0, mAgreementText1.length(), 17);
        agreement2.setSpan(fSpan2, 0, mAgreementText2.length(), 17);
        agreement3.setSpan(fSpan3, 0, mAgreementText3.length(), 17);
        agreement4.setSpan(fSpan4, 0, mAgreementText4.length(), 17);
        agreement5.setSpan(fSpan5, 0, operateText.length(), 17);
        agreement6.setSpan(fSpan6, 0, mAgreementText5.length(), 17);
        // 消除掉括号的下边线
        agreement1.setSpan(new UnderlineSpan(), 1, mAgreementText1.length() - 1, 17);
        agreement2.setSpan(new UnderlineSpan(), 1, mAgreementText2.length() - 1, 17);
        agreement3.setSpan(new UnderlineSpan(), 1, mAgreementText3.length() - 1, 17);
        agreement4.setSpan(new UnderlineSpan(), 1, mAgreementText4.length() - 1, 17);
        agreement5.setSpan(new UnderlineSpan(), 1, operateText.length() - 1, 17);

        // Append order sets the display order: intro, the five agreement segments, then the closing text.
        msg.setText(activity.getString(R.string.login_secret_free_operator_to_login3));
        msg.append(agreement1);
        msg.append(agreement2);
        msg.append(agreement3);
        msg.append(agreement4);
        msg.append(agreement5);
        msg.append(agreement6);

        // LinkMovementMethod is what lets the AgreementSpan segments receive clicks, and the
        // transparent highlight hides the pressed-link background.
        msg.setMovementMethod(LinkMovementMethod.getInstance());
        msg.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
    }

    /**
     * 协议文本的链接点击处理
     *
     */
    public class AgreementSpan extends ClickableSpan {

        private String ruleText;

        public AgreementSpan(String ruleText) {
            this.ruleText = ruleText;
        }

        @Override
        public void onClick(View widget) {
            // The statistics code is chosen at click time from operatorType.
            String jsonSpm = "219jsz6";
            if ("1".equals(operatorType)){
                jsonSpm = "3poi2ry";
            }
            StatisticsTools.setSPMClick("1MFZ8", jsonSpm, "7", null, null);
            // Segments are matched with contains in this order and the first match wins; a segment
            // matching none of the texts only records the click event.
            if (ruleText.contains(activity.getResources().getString(R.string.login_register_user_rule2))) {
                openUrl(ruleText, "https://csfs.shop.example/privacy.html#/detail?channelId=163488611809858538&navName=%E4%BC%9A%E5%91%98%E7%AB%A0%E7%A8%8B");
            } else if (ruleText.contains(activity.getResources().getString(R.string.login_register_yfb_rule))) {
                openUrl(ruleText, "https://sale.shop.example/all/regProtocol/yfbxy.html");
            } else if (ruleText.contains(activity.getResources().getString(R.string.login_telecom_agreement))) {
                // The telecom agreement opens in an in-app dialog rather than through openUrl.
                TelecomAgreementDialog mDialog = new TelecomAgreementDialog(activity, "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=");
                mDialog.show();
            } else if (ruleText.contains(activity.getResources().getString(R.string.login_move_agreement2))) {
                openUrl(ruleText, "https://wap.cmpassport.com/resources/html/contract.html");
            } else if (ruleText.contains(activity.getResources().getString(R.string.login_register_ys3))) {
                openUrl(ruleText, "https://csfs.shop.example/privacy.html#/detail?channelId=163047897905013764&name=%E5%9F%BA%E6%9C%AC%E5%8A%9F%E8%83%BD%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96&navName=%E5%95%86%E5%9F%8E");
            }  else if (ruleText.contains(activity.getString(R.string.login_register_ys_yfb))) {
                openUrl(ruleText,"https://sale.shop.example/all/regProtocol/yfbyszc.html");
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(activity.getResources().getColor(R.color.member_color_3DB7FD));
        }
    }
}
