package com.mivaro.mobile.ebuy.member.myebuy.listener;
// SKELETON (member helper, to be written)

public class ModuleInterfaceListener {
}
