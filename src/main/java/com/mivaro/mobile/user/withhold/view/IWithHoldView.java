package com.mivaro.mobile.user.withhold.view;
// SKELETON (member helper, to be written)

public interface IWithHoldView {
}
