package com.prirara.filter;

import android.graphics.Bitmap;

/**
 * Filter type 130: passes the frame through and draws a picture (watermark, sticker) over it,
 * alpha-blended, at PARAM_X_OFFSET / PARAM_Y_OFFSET pixels from the top-left corner and at the
 * picture's own pixel size. PARAM_FRAME_HEIGHT gives the frame height the offsets refer to
 * (default: the output height); the picture is scaled with it.
 *
 * <p>The picture may be set from any thread; it is uploaded at the next draw. The bitmap is not
 * recycled.
 */
class GPUImagePictureFilter extends GPUImageFilter {
    private volatile int xOffset;
    private volatile int yOffset;
    private volatile int frameHeight;
    private Bitmap pendingPicture;
    private final Object pictureLock = new Object();
    private int pictureTexture = OpenGlUtils.NO_TEXTURE;
    private int pictureWidth;
    private int pictureHeight;

    GPUImagePictureFilter() {
        super(false);
    }

    @Override
    public void setParam(int param, float value) {
        if (param == PARAM_X_OFFSET || param == PARAM_Y_OFFSET || param == PARAM_FRAME_HEIGHT)
            setParam(param, (int) value);
        else
            super.setParam(param, value);
    }

    @Override
    public void setParam(int param, int value) {
        switch (param) {
            case PARAM_X_OFFSET:
                xOffset = value;
                break;
            case PARAM_Y_OFFSET:
                yOffset = value;
                break;
            case PARAM_FRAME_HEIGHT:
                frameHeight = value;
                break;
            default:
                super.setParam(param, (float) value);
                break;
        }
    }

    @Override
    public void updatePicture_(Bitmap bitmap) {
        if (bitmap == null)
            return;
        synchronized (pictureLock) {
            pendingPicture = bitmap;
        }
    }

    @Override
    protected void onDrawExtras() {
        Bitmap picture;
        synchronized (pictureLock) {
            picture = pendingPicture;
            pendingPicture = null;
        }
        if (picture != null && !picture.isRecycled()) {
            pictureTexture = OpenGlUtils.loadTexture(picture, pictureTexture);
            pictureWidth = picture.getWidth();
            pictureHeight = picture.getHeight();
        }
        if (pictureTexture == OpenGlUtils.NO_TEXTURE || outputWidth <= 0 || outputHeight <= 0)
            return;
        float factor = frameHeight > 0 ? (float) outputHeight / frameHeight : 1f;
        float[] positions = rectPositions(xOffset * factor, yOffset * factor,
                pictureWidth * factor, pictureHeight * factor, outputWidth, outputHeight);
        drawOverlay(pictureTexture, positions, TextureRotationUtil.TEXTURE_NO_ROTATION, true);
    }

    @Override
    protected void onRelease() {
        OpenGlUtils.deleteTexture(pictureTexture);
        pictureTexture = OpenGlUtils.NO_TEXTURE;
    }
}
