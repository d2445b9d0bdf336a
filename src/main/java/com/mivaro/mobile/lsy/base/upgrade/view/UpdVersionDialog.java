/*
 * Shows an app-update prompt as a non-cancelable dialog whose layout comes from the key
 * configuration looked up by app name. Callers use showTheDialog, which calls show() first so that
 * onCreate has run and the view fields are set before they are filled in. The update button runs
 * the caller's listener. The close icon is hidden for a forced update; when shown, it routes to
 * onClick, which reports cancel(true) to the stored callback and dismisses the dialog.
 */
package com.mivaro.mobile.lsy.base.upgrade.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.upgrade.logical.UpdVerManager;

public class UpdVersionDialog extends Dialog implements View.OnClickListener {

    //关闭按钮
    private ImageView ivClose;

    //立即更新按钮
    private Button btnUpdate;

    //更新内容
    private TextView tvUpdateContent;

    //带过来的更新方法回调
    private UpdVerManager.UpdCallback callback;

    //版本号
    private TextView tvUpdateVersion;

    public UpdVersionDialog(Context context) {
        super(context, R.style.lsy_cpt_customdialog);
    }

    /**
     * Only the close icon uses this listener. The callback may be null if the caller passed none,
     * in which case the dialog is only dismissed.
     */
    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.cancel(true);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new KeyFactory(KeyConfig.APPNAME).getSuningKey().getLayout().getUpdateLayout());
        ivClose = findViewById(R.id.iv_close);
        btnUpdate = findViewById(R.id.btn_update);
        tvUpdateContent = findViewById(R.id.tv_update_content);
        tvUpdateVersion = findViewById(R.id.tv_update_version);
        tvUpdateContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    public void showTheDialog(boolean isForceUpdate, String newVersion, String newVersionDesc
            , View.OnClickListener myOnclickListener, UpdVerManager.UpdCallback callback) {

        // show() must come first. On the first call it triggers onCreate, which sets ivClose and
        // the text views used below; without it those fields would still be null.
        show();

        //这里控制按钮是否显示
        if (isForceUpdate) {
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
        }

        //更新版本
        tvUpdateVersion.setText(newVersion);

        //更新内容设值
        tvUpdateContent.setText(newVersionDesc);

        //更新新版本
        btnUpdate.setOnClickListener(myOnclickListener);

        //设置close事件
        ivClose.setOnClickListener(this);

        //方法回调
        this.callback = callback;

    }
}
