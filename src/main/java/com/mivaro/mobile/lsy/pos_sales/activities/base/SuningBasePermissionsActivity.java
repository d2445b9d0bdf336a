/*
 * Base activity that routes permission-request results through EasyPermissions and reports a grant
 * to a single registered listener. A denial shows a fixed toast asking for storage permission,
 * whatever was requested.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.base;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 带权限申请的基类
 *
 * @param <V>
 * @param <T>
 */
public class SuningBasePermissionsActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView> extends SuningLsyBaseActivity<V, T> {

  /**
   * 权限申请回调监听
   */
  private OnPermissionsListener onPermissionsListener;

  /**
   * Calls super first so the base class still sees the result, then lets EasyPermissions sort the
   * results into the granted and denied callbacks.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // 将授权结果交给 EasyPermissions 处理
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new EasyPermissions.PermissionCallbacks() {
      @Override
      public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // With no listener set, a grant is silently ignored.
        if (GeneralUtils.isNotNull(onPermissionsListener))
          onPermissionsListener.onPermissionsSuccess();
      }

      @Override
      public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The same storage message is shown for any request code or denied permission list.
        ToastUtil.showMessage("请获取存储权限");
      }

      @Override
      public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

      }
    });
  }

  /**
   * 设置授权回调
   *
   * @param onPermissionsListener
   */
  public void setOnPermissionsListener(OnPermissionsListener onPermissionsListener) {
    // Replaces any earlier listener; passing null stops grant notifications.
    this.onPermissionsListener = onPermissionsListener;
  }

  /**
   * 授权回调
   */
  public interface OnPermissionsListener {
    void onPermissionsSuccess();
  }

}
