package com.mivaro.mobile.ebuy.member.myebuy.essentialtool.model;
// SKELETON (member helper, to be written)

public class EssentialToolsElement {
}
