package com.mivaro.mobile.user.withhold.view;

public interface IWithHoldView {
}
