package com.mivaro.mobile.ebuy.member.myebuy.essentialtool.task;
// SKELETON (member helper, to be written)

public class SaveEssentialToolsTask {
}
