package com.prirara.filter;

/**
 * Work run periodically by {@link UpdatePictureTimer}, such as advancing an animated picture.
 */
interface UpdatePictureTask {
    void updatePicture();
}
