package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener of the contact result dialog: hands the tapped button, with the dialog's
 * values, to ClubMemberCensusActivity.onContactResultClick.
 */
public class ContactResultClickListener implements View.OnClickListener {

    private final ClubMemberCensusActivity activity;
    private final boolean isFromUpdate;
    private final String mobileOrWeChat;
    private final String yesClickIndex;
    private final String resultType;
    private final Dialog dialog;
    private final String noClickAndIndex;

    public ContactResultClickListener(ClubMemberCensusActivity activity, boolean isFromUpdate, String mobileOrWeChat,
                                      String yesClickIndex, String resultType, Dialog dialog, String noClickAndIndex) {
        this.activity = activity;
        this.isFromUpdate = isFromUpdate;
        this.mobileOrWeChat = mobileOrWeChat;
        this.yesClickIndex = yesClickIndex;
        this.resultType = resultType;
        this.dialog = dialog;
        this.noClickAndIndex = noClickAndIndex;
    }

    @Override
    public void onClick(View v) {
        activity.onContactResultClick(isFromUpdate, mobileOrWeChat, yesClickIndex, resultType, dialog, noClickAndIndex, v);
    }
}
