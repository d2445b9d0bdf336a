/*
 * Holds one command and runs it on action; setCommand must be called first.
 */
package com.mivaro.oneplayer.control.control.own.command;

// 调用者类
public class Invoke {
    private Command command;

    public void action() {
        command.execute();
    }

    public void setCommand(Command command) {
        this.command = command;
    }
}
