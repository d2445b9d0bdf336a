package com.mivaro.mobile.user.homepage.custom;
// SKELETON (member helper, to be written)

public class StepsView {
}
