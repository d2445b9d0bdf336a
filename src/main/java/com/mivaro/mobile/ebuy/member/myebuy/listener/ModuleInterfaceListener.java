package com.mivaro.mobile.ebuy.member.myebuy.listener;

public class ModuleInterfaceListener {
}
