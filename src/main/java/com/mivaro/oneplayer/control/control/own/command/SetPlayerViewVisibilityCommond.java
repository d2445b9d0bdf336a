package com.mivaro.oneplayer.control.control.own.command;

import android.view.View;

import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.utils.ViewHelper;

/**
 * 设置主播放器画面的显示方式（View.VISIBLE 显示，其它隐藏）
 */
public class SetPlayerViewVisibilityCommond extends Command {
    private final int visibility;

    public SetPlayerViewVisibilityCommond(ControlCore core, int visibility) {
        super(core);
        this.visibility = visibility;
    }

    @Override
    public void execute() {
        if (core == null || core.getPlayerManager() == null) {
            return;
        }
        ViewHelper.setVisibility(visibility == View.VISIBLE, core.getPlayerManager().getView(), core);
    }
}
