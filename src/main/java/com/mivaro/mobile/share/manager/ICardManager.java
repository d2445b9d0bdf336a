package com.mivaro.mobile.share.manager;

public interface ICardManager {
}
