/*
 * Base for the player commands: each keeps the shared ControlCore and does its work in execute,
 * either called directly or run through action by an Invoke.
 */
package com.mivaro.oneplayer.control.control.own.command;

import com.mivaro.oneplayer.control.control.own.ControlCore;

/**
 * 定义命令接口
 *
 */
public abstract class Command {
    // 数据交换媒介
    ControlCore core;

    public Command(ControlCore control) {
        core = control;
    }

    public abstract void execute();

    // 通过调用者执行命令
    protected void action(Command command) {
        Invoke invoke = new Invoke();
        invoke.setCommand(command);
        invoke.action();
    }
}
