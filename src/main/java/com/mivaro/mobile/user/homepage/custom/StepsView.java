package com.mivaro.mobile.user.homepage.custom;

public class StepsView {
}
