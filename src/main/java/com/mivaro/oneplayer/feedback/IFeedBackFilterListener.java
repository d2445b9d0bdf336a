package com.mivaro.oneplayer.feedback;

import java.util.List;

/** Names of the log files to leave out of an uploaded feedback log. */
public interface IFeedBackFilterListener {
    List<String> fileFilter();
}
