package com.mivaro.mobile.share.manager;
// SKELETON (member helper, to be written)

public interface ICardManager {
}
