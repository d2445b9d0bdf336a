package com.mivaro.mobile.user.withhold.model;

public interface WithHoldDataSource {
}
