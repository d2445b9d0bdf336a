package com.mivaro.mobile.ebuy.member.myebuy.listener;

/**
 * Told when the page's cms floors changed, so dependent parts can update.
 */
public interface ModuleInterfaceListener {

    void onModuleUpdate();
}
