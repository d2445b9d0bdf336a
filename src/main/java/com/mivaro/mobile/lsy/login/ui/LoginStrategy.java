package com.mivaro.mobile.lsy.login.ui;

import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.login.custom.PicVerfifyCodeView;
import com.mivaro.mobile.lsy.login.presenter.LsyLoginPresenter;

import java.util.List;

/**
 * Description: 登陆界面策略
 *
 */
public interface LoginStrategy {
    /**
     * 显示UI
     */
    void showUI();

    /**
     * 判断登陆是否可以继续
     * @param account 账户
     * @param psw 密码
     * @return 是否可以继续
     */
    boolean checkIsOk(String account, String psw);

    /**
     * 获取登陆账户 列表
     * @param count 个数
     * @return 登陆账户列表
     */
    List<String> getLoginAccountList(int count);

    /**
     * 获取匹配的账户
     * @param account 匹配的账户
     * @return 匹配的账户列表
     */
    List<String> getMatchAccountList(String account);

    /**
     * 清楚登陆账户历史记录
     */
    void removeLoginHistoryList();

    /**
     * 中止策略
     */
    void pauseStrategy();

    /**
     * 查询是否需要验证码
     * @param mailOrPhone 邮箱或手机号
     */
    void requestNeedVerifyCode(String mailOrPhone);

    /**
     * 显示校验弹窗以登陆
     * @param activity Activity
     * @param presenter Presenter
     * @param userName 账户
     * @param passWord 密码
     * @param needIARToken IAR token
     * @param needIARSessionId IAR session id
     * @param showAsDialog 是否以显示为dialog
     * @param passWordLogin 是否是密码登陆
     * @param picVerificationCodeToken 图形验证码token
     * @param picVerificationCode 图形验证码
     * @param picVerificationCodeView 图形验证码控件
     */
    void showIarDialogToLogin(LsyLoginActivity activity, LsyLoginPresenter presenter, String userName,
            String passWord, String needIARToken, String needIARSessionId, boolean showAsDialog,
            boolean passWordLogin, String picVerificationCodeToken, String picVerificationCode,
            PicVerfifyCodeView picVerificationCodeView);

    /**
     * 显示历史账户
     */
    void showHistoryAccount(LinearLayout counterVerificationCodeView);
}
