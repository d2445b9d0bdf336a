package com.mivaro.mobile.ebuy.member.myebuy.base.view;
// SKELETON (member helper, to be written)

public class LikeStar {
}
