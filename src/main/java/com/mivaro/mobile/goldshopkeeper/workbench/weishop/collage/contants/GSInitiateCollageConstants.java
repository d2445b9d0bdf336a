/*
 * Integer ids that the repositories stamp on network tasks and that the presenters switch on in
 * onNetResult; ids handled in the same presenter's switch must differ.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.contants;

/**
 * description: 发起拼团
 */
public interface GSInitiateCollageConstants {

    int TASK_ID_INITIATE_COLLAGE = 1001;
    int TASK_ID_CREATE_COLLAGE = 1002;
    int TASK_ID_MODIFY_COLLAGE = 1003;
    int TASK_ID_GET_INITIATE_COLLAGE_SEARCH_LIST = 1004;
    int TASK_ID_CHOOSE_GOODS = 1005;
    int INITIATE_COLLAGE_SEARCH_TAG = 2001;
    int SEARCH_TAG = 2002;
    String IS_EDIT = "is_edit";
}
