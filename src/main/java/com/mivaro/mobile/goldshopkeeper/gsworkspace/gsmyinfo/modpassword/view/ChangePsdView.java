package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.view;

public interface ChangePsdView extends ChangePsdErrorView {
    void onPasswordChanged();
}
