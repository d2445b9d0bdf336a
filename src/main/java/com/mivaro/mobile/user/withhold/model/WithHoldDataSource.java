package com.mivaro.mobile.user.withhold.model;
// SKELETON (member helper, to be written)

public interface WithHoldDataSource {
}
