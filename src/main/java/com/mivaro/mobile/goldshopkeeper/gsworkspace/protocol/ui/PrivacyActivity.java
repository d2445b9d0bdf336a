/*
 * Lists five permission rows: location, camera, contacts, album and microphone.
 * createPermissionItem builds each row from a name, a row click handler and a description whose
 * first six characters form a link. A row click logs a statistic and calls gotoPermissionSetting,
 * while a link tap logs another statistic and opens a bundled explanation page. Rows are found
 * again through the tag set on their status TextView. onResume runs after onCreate and on every
 * return to this screen, and writes 已开启 or 去设置 into each row from the ComPermisionUtils checks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.ComPermisionUtils;
import com.mivaro.mobile.user.utils.ProtocolIntentUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

/**
 * 系统权限设置页
 */

public class PrivacyActivity extends SuningLsyBaseActivity {

    LinearLayout contentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy, true);
        setHeaderTitle(R.string.gs_protocol_system_authority);
        // The header action icon is hidden only when the layout contains it, which is what the
        // null check allows for.
        View imgAction = findViewById(R.id.iv_action_icon);
        if (imgAction != null) {
            imgAction.setVisibility(View.GONE);
        }

        // contentLayout must be assigned here, before onResume runs, because onResume looks up
        // every row inside it by tag.
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);

        // The tag given here must match the one onResume uses. createLinkText makes characters 0
        // to 5 of the detail string clickable, so that string must be at least six characters long
        // or setSpan throws.
        View itemLocation = createPermissionItem("location", getString(R.string.gs_protocol_system_authority_location), new LocationClickListener(this),
                createLinkText(getString(R.string.gs_protocol_system_authority_detail), 0, 6, new LocationLinkSpan(this)));
        contentLayout.addView(itemLocation);

        View itemCamera = createPermissionItem("camera", getString(R.string.gs_protocol_system_authority_camera), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsTools.setClickEvent("bs20190202004");
                ProtocolIntentUtils.gotoPermissionSetting(PrivacyActivity.this);
            }
        }, createLinkText(getString(R.string.gs_protocol_system_authority_detail), 0, 6, new CameraLinkSpan(this)));
        contentLayout.addView(itemCamera);

        View itemAccount = createPermissionItem("account", getString(R.string.gs_protocol_system_authority_contact), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsTools.setClickEvent("bs20190202008");
                ProtocolIntentUtils.gotoPermissionSetting(PrivacyActivity.this);
            }
        }, createLinkText(getString(R.string.gs_protocol_system_authority_detail), 0, 6, new ContactsLinkSpan(this)));
        contentLayout.addView(itemAccount);

        View itemAlbum = createPermissionItem("photoalbum", getString(R.string.gs_protocol_system_authority_album), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsTools.setClickEvent("bs20190202010");
                ProtocolIntentUtils.gotoPermissionSetting(PrivacyActivity.this);
            }
        }, createLinkText(getString(R.string.gs_protocol_system_authority_detail), 0, 6, new AlbumLinkSpan(this)));
        contentLayout.addView(itemAlbum);
        // The microphone tag is "Recordaudio" with a capital R, and onResume looks it up with
        // exactly that spelling.
        View itemMicrophone = createPermissionItem("Recordaudio", getString(R.string.gs_protocol_system_authority_microphone), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsTools.setClickEvent("bs20190202006");
                ProtocolIntentUtils.gotoPermissionSetting(PrivacyActivity.this);
            }
        }, createLinkText(getString(R.string.gs_protocol_system_authority_detail), 0, 6, new RecordAudioLinkSpan(this)));
        contentLayout.addView(itemMicrophone);
    }

    /**
     * Inflates one row. The tag goes on the status TextView and the click listener on the row's
     * root view. The description gets the prepared spannable text.
     */
    private View createPermissionItem(String tag, String privacyName, View.OnClickListener onClickListener, SpannableString spannableString) {
        View view = View.inflate(this, R.layout.privacy_item, null);
        ((TextView) view.findViewById(R.id.tv_privacy)).setText(privacyName);
        ((TextView) view.findViewById(R.id.tv_set)).setTag(tag);
        view.setOnClickListener(onClickListener);
        TextView instruction = ((TextView) view.findViewById(R.id.tv_instruction));
        instruction.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the link
        // would render but never fire.
        instruction.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((TextView) contentLayout.findViewWithTag("location")).setText(ComPermisionUtils.checkLocationPermision(this) ? "已开启" : "去设置");
        ((TextView) contentLayout.findViewWithTag("camera")).setText(ComPermisionUtils.checkCameraPermision(this) ? "已开启" : "去设置");
        ((TextView) contentLayout.findViewWithTag("Recordaudio")).setText(ComPermisionUtils.checkRecordAudioPermision(this) ? "已开启" : "去设置");
        ((TextView) contentLayout.findViewWithTag("account")).setText(ComPermisionUtils.checkReadContactsPermision(this) ? "已开启" : "去设置");
        ((TextView) contentLayout.findViewWithTag("photoalbum")).setText(ComPermisionUtils.checkAlbumPermision(this) ? "已开启" : "去设置");
    }

    /**
     * Declared as a non-static inner class so updateDrawState can reach the activity's resources.
     * Subclasses in other files bind to an activity with activity.super() and implement only the
     * no-argument onClick.
     */
    abstract class PrivacyLinkSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            onClick();
        }

        /**
         * 处理超链接点击事件
         */
        abstract void onClick();

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the text color is set, and super is not called, so the link takes
            // pub_color_twenty and skips ClickableSpan's default underline.
            ds.setColor(PrivacyActivity.this.getResources().getColor(R.color.pub_color_twenty));
        }
    }

    /**
     * Attaches the span to the half-open range [start, end). With start 0 and end 6, characters 0
     * through 5 become the link. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
     * the link.
     */
    private SpannableString createLinkText(String original, int start, int end, PrivacyLinkSpan privacyLinkSpan) {
        SpannableString NewText = new SpannableString(original);
        NewText.setSpan(privacyLinkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return NewText;
    }
}
