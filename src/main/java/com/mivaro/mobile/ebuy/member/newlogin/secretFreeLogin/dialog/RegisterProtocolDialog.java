/*
 * Shows a centered registration-agreement dialog: a bold-formatted HTML notice, four tappable
 * agreement links, a close button and a sure button, with exposure and click events reported
 * through StatisticsTracker. The caller sets a sure-click listener and a DismissListener before
 * showing it. onCreate inflates the layout, renders the notice, wires both buttons to onClick and
 * builds the links in linkifyAgreement. A tapped link goes through ProtocolSpan to openUrl, which
 * forwards the page to BaseModule.homeBtnForward. The close button and the back key hand control
 * to the DismissListener, while the sure button dismisses the dialog itself and then calls the
 * sure listener.
 */
package com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.module.BaseModule;

public class RegisterProtocolDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept for layout inflation, resource lookups and page navigation in openUrl.
     */
    private Context context;
    /**
     * Optional; onClick invokes it only after the dialog has been dismissed.
     */
    private View.OnClickListener sureClickListener;
    private String pageSource;

    /**
     * When set, it takes over both the close button and the back key, so the dialog does not close
     * itself in those cases.
     */
    private RegisterProtocolDialog.DismissListener dismissListener;

    public RegisterProtocolDialog(@NonNull Context context, String pageSource) {
        super(context, R.style.dialog_scale_in);
        this.context = context;
        this.pageSource = pageSource;
    }

    private String buildAgreementText() {
        return "<b>【审慎阅读】</b>"
                + "您在申请注册流程中点击同意前，应当认真阅读以下协议。<br>"
                + "<b>请您务必审慎阅读、充分理解协议中相关条款内容，其中包括：</b><br>"
                + "<b>1. 与您约定免除或限制责任的条款；</b><br>"
                + "<b>2. 与您约定法律适用和管辖的条款；</b><br>"
                + "<b>3. 其他以粗体下划线标识的重要条款。</b><br>"
                + "如您对协议有任何疑问，可向平台客服咨询。<br>"
                + "<b>【特别提示】</b>"
                + "当您按照注册页面提示填写信息、阅读并同意协议且完成全部注册程序后，即表示您已充分阅读、理解并接受协议的全部内容。<br>"
                + "您同意，使用您的手机号码接收短信或语音形式的订单信息、促销信息、服务信息等。<br>"
                + "<b>阅读协议的过程中，如果您不同意相关协议或其中任何条款约定，您应立即停止注册程序。</b>";
    }

    /**
     * With a listener set and the dialog showing, back only calls onConfirm and skips the default
     * dismissal. Without a listener, back falls through to the normal Dialog behaviour.
     */
    @Override
    public void onBackPressed() {
        if (dismissListener != null && isShowing()) {
            dismissListener.onConfirm();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Close logs its click and defers to the listener; if no listener is set, nothing closes
        // the dialog here.
        if (id == R.id.iv_close) {
            StatisticsTracker.trackClick("kkrp1", "ndxdlsc", "ndxdlsc5");
            notifyDismiss();
        } else if (id == R.id.button_sure) {
            StatisticsTracker.trackClick("kkrp1", "ndxdlsc", "ndxdlsc4");
            // The dialog is dismissed before the callback runs, so the sure listener acts with the
            // dialog already closed.
            dismiss();
            if (sureClickListener != null)
                sureClickListener.onClick(view);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the dialog window supplies the layout parameters; the lint
        // warning about this is suppressed above.
        View view = LayoutInflater.from(context).inflate(R.layout.login_login_scheme_dialog, null);
        setContentView(view);
        if (getWindow() != null && getWindow().getAttributes() != null) {
            getWindow().getAttributes().gravity = Gravity.CENTER;
        }

        TextView textView = view.findViewById(R.id.tv_content);
        // Html.fromHtml turns the b and br tags of the notice into bold spans and line breaks.
        textView.setText(Html.fromHtml(buildAgreementText()));
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.button_sure).setOnClickListener(this);

        TextView linkView = findViewById(R.id.tv_link);
        // Returning true consumes long presses, so holding on the link text starts no selection or
        // other long-click handling.
        linkView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        linkifyAgreement(linkView);

        // Touches outside the window cannot close the dialog; the buttons and the back key are the
        // only ways out.
        setCanceledOnTouchOutside(false);
        // One exposure event is logged for each trackable element (two buttons, four links) every
        // time onCreate runs.
        StatisticsTracker.trackExposure("kkrp1", "ndxdlsc", "ndxdlsc4");
        StatisticsTracker.trackExposure("kkrp1", "ndxdlsc", "ndxdlsc5");
        StatisticsTracker.trackExposure("kkrp1", "ndxdlsc", "ndxdlsc6");
        StatisticsTracker.trackExposure("kkrp1", "ndxdlsc", "ndxdlsc7");
        StatisticsTracker.trackExposure("kkrp1", "ndxdlsc", "ndxdlsc8");
        StatisticsTracker.trackExposure("kkrp1", "ndxdlsc", "ndxdlsc10");
    }

    public void setOnSureClickListener(View.OnClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }

    /**
     * 设置关闭监听
     */
    public void setDismissListener(
            RegisterProtocolDialog.DismissListener dismissListener
    ) {
        this.dismissListener = dismissListener;
    }

    private void notifyDismiss() {
        if (dismissListener != null)
            dismissListener.onConfirm();
    }


    /**
     * Turns the four agreement title strings into spans appended to tvLink. Each gets a
     * ProtocolSpan covering the whole string, so a tap anywhere on the title opens its page.
     */
    private void linkifyAgreement(TextView tvLink) {
        String registerUserRule2 = context.getResources().getString(R.string.login_register_user_rule2);
        String registerYfb = context.getResources().getString(R.string.login_register_yfb_rule);
        String registerYs3 = context.getResources().getString(R.string.login_register_ys3);
        String registerYsYfb = context.getResources().getString(R.string.login_register_ys_yfb);

        SpannableString spanRule2 = new SpannableString(registerUserRule2);
        SpannableString spanYfb = new SpannableString(registerYfb);
        SpannableString spanYs3 = new SpannableString(registerYs3);
        SpannableString spanYsYfb = new SpannableString(registerYsYfb);

        ProtocolSpan span1 = new ProtocolSpan(registerUserRule2);
        ProtocolSpan span2 = new ProtocolSpan(registerYfb);
        ProtocolSpan span3 = new ProtocolSpan(registerYs3);
        ProtocolSpan span4 = new ProtocolSpan(registerYsYfb);

        spanRule2.setSpan(span1, 0, registerUserRule2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanYfb.setSpan(span2, 0, registerYfb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanYs3.setSpan(span3, 0, registerYs3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanYsYfb.setSpan(span4, 0, registerYsYfb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The underline skips the first and last character: for a 6-character title it covers
        // indices 1 to 4.
        spanRule2.setSpan(new UnderlineSpan(), 1, registerUserRule2.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanYfb.setSpan(new UnderlineSpan(), 1, registerYfb.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanYs3.setSpan(new UnderlineSpan(), 1, registerYs3.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanYsYfb.setSpan(new UnderlineSpan(), 1, registerYsYfb.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // append adds to whatever text the layout already puts in the view, in this fixed order.
        tvLink.append(spanRule2);
        tvLink.append(spanYfb);
        tvLink.append(spanYs3);
        tvLink.append(spanYsYfb);

        // ClickableSpan taps are only delivered when LinkMovementMethod is set. A transparent
        // highlight hides the press colour.
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());
        tvLink.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    }

    /**
     * Stores the title it was built with and, on click, matches it against the four resource
     * strings to pick the page and click event.
     */
    public class ProtocolSpan extends ClickableSpan {

        private String linkText;

        public ProtocolSpan(String linkText) {
            this.linkText = linkText;
        }

        @Override
        public void onClick(View view) {
            // The branches are tested in order and the first contains match wins. A title that
            // also contains an earlier title's text is routed to the earlier page.
            if (linkText.contains(context.getResources().getString(R.string.login_register_user_rule2))) {
                openUrl("https://policy.example/privacy.html#/detail?channelId=163488611809858538");
                StatisticsTracker.trackClick("kkrp1", "ndxdlsc", "ndxdlsc6");
            } else if (linkText.contains(context.getResources().getString(R.string.login_register_yfb_rule))) {
                openUrl("https://sale.example/all/regProtocol/yfbxy.html");
                StatisticsTracker.trackClick("kkrp1", "ndxdlsc", "ndxdlsc7");
            } else if (linkText.contains(context.getString(R.string.login_register_ys3))) {
                openUrl("https://policy.example/privacy.html#/detail?channelId=163047897905013764");
                StatisticsTracker.trackClick("kkrp1", "ndxdlsc", "ndxdlsc8");

            } else if (linkText.contains(context.getString(R.string.login_register_ys_yfb))) {
                openUrl("https://sale.example/all/regProtocol/yfbyszc.html");
                StatisticsTracker.trackClick("kkrp1", "ndxdlsc", "ndxdlsc10");

            }
        }

        /**
         * Left empty so the default link colour and underline are not drawn; only the
         * UnderlineSpan set in linkifyAgreement shows.
         */
        @Override
        public void updateDrawState(TextPaint ds) {

        }
    }

    private void openUrl(String url) {
        // Empty or null URLs are ignored rather than forwarded.
        if (!TextUtils.isEmpty(url)) {
            BaseModule.homeBtnForward(context, url);
        }
    }

    /**
     * 关闭监听
     */
    @FunctionalInterface
    public interface DismissListener {
        void onConfirm();
    }
}
