package com.mivaro.mobilepos.libsmartpos.mvp.view;

import com.mivaro.mobilepos.libsmartpos.ui.dialog.InputDialog;
import com.mivaro.mobilepos.libsmartpos.ui.dialog.NormalDialog;

/**
 * 界面接口
 * <p>
 * 界面交互使用
 */
public interface IBaseView {
    /**
     * 显示加载提示框
     */
    void showLoading();

    /**
     * 显示加载提示框
     *
     * @param msg 提示信息
     */
    void showLoading(String msg);

    /**
     * 隐藏加载提示框
     */
    void hideLoading();

    /**
     * 显示成功提示框
     *
     * @param resId 提示信息
     */
    void showSuccess(int resId);

    /**
     * 显示成功提示框
     *
     * @param msg 提示信息
     */
    void showSuccess(String msg);

    /**
     * 显示错误提示框
     *
     * @param msg 提示信息
     */
    void showError(int msg);

    /**
     * 显示错误提示框
     *
     * @param msg 提示信息
     */
    void showError(String msg);

    /**
     * 显示Toast信息提示框
     *
     * @param msgId 提示信息
     */
    void showToast(int msgId);

    /**
     * 显示Toast信息提示框
     *
     * @param msg 提示信息
     */
    void showToast(String msg);

    /**
     * 网络断开时执行
     */
    void onNetworkDisconnect();

    /**
     * 登录踢出执行
     */
    void onLoginKickOff();

    /**
     * 显示普通确认框
     *
     * @param title                  标题
     * @param content                内容
     * @param normalConfirmInterface 确定事件
     */
    void showConfirm(String title, String content, NormalDialog.NormalConfirmInterface normalConfirmInterface);

    /**
     * 隐藏普通确认框
     */
    void hideConfirm();

    /**
     * 显示询问类对话框
     */
    void showEnquire(String title,
                     String content,
                     String confirmButtonText,
                     String cancelButtonText,
                     NormalDialog.NormalCancelInterface normalCancelInterface,
                     NormalDialog.NormalConfirmInterface normalConfirmInterface);

    /**
     * 隐藏询问类对话框
     */
    void hideEnquire();

    /**
     * 显示输入框
     *
     * @param title           标题
     * @param inputHint       输入提示占位文案
     * @param inputContent    默认输入内容
     * @param inputCancelInterface 取消事件
     * @param inputConfirmInterface 确定事件
     */
    void showInput(String title,
                   String inputHint,
                   String inputContent,
                   InputDialog.InputCancelInterface inputCancelInterface,
                   InputDialog.InputConfirmInterface inputConfirmInterface);

    /**
     * 隐藏输入框
     */
    void hideInput();
}
