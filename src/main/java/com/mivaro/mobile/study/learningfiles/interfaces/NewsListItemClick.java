package com.mivaro.mobile.study.learningfiles.interfaces;

/**
 * Clicks in the lists of the user's messages and comments.
 */
public interface NewsListItemClick {

    /**
     * An item was clicked; type says what the id names (for example "1" a course, "0" a reply).
     */
    void itemClicked(String type, String id);

    /**
     * The link to all replies of a comment was clicked.
     */
    void onItemClickToAlReply(String id, String type);
}
