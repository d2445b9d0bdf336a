package com.mivaro.mobile.study.learningfiles.interfaces;

import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;

/**
 * A click on a comment row; itemId says which part of the row (like, reply, delete, ...).
 */
public interface IListItemClick {
    void itemClicked(String itemId, int position, MainCommentsListBean bean);
}
