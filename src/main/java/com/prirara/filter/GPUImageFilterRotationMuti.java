package com.prirara.filter;

/**
 * Picture-in-picture mixing: copies a base frame into its own framebuffer and draws a second
 * texture (a pushed video frame) over it. The returned texture belongs to this object. Needs the
 * GL context current.
 */
public class GPUImageFilterRotationMuti {
    private final GPUImageFilter pass = new GPUImageFilter(false) {
        @Override
        protected void onDrawExtras() {
            if (overlayTexture != OpenGlUtils.NO_TEXTURE && overlayPositions != null)
                drawOverlay(overlayTexture, overlayPositions, TextureRotationUtil.TEXTURE_NO_ROTATION, false);
        }
    };
    private int overlayTexture = OpenGlUtils.NO_TEXTURE;
    private float[] overlayPositions;

    public GPUImageFilterRotationMuti() {
    }

    /**
     * Draws base at width x height and overlay into the box at (offsetX*width, offsetY*height)
     * from the top-left corner, of size (ratioX*width, ratioY*height); all four are fractions of
     * the frame. Returns base unchanged for a non-positive size or a missing overlay.
     */
    public int draw(int base, int width, int height, int overlay, float offsetX, float offsetY,
                    float ratioX, float ratioY) {
        if (width <= 0 || height <= 0 || overlay == OpenGlUtils.NO_TEXTURE || ratioX <= 0 || ratioY <= 0)
            return base;
        float[] positions = GPUImageFilter.rectPositions(offsetX * width, offsetY * height,
                ratioX * width, ratioY * height, width, height);
        return run(base, width, height, overlay, positions);
    }

    /**
     * Draws base at width x height and overlay, keeping its overlayWidth:overlayHeight aspect,
     * ratioY of the frame height tall, centred horizontally, offsetY (fraction of the height) from
     * the top.
     */
    public int draw2(int base, int width, int height, int overlay, int overlayWidth, int overlayHeight,
                     float offsetY, float ratioY) {
        if (width <= 0 || height <= 0 || overlay == OpenGlUtils.NO_TEXTURE
                || overlayWidth <= 0 || overlayHeight <= 0 || ratioY <= 0)
            return base;
        float boxHeight = ratioY * height;
        float boxWidth = boxHeight * overlayWidth / overlayHeight;
        if (boxWidth > width) {
            boxWidth = width;
            boxHeight = boxWidth * overlayHeight / overlayWidth;
        }
        float[] positions = GPUImageFilter.rectPositions((width - boxWidth) / 2f, offsetY * height,
                boxWidth, boxHeight, width, height);
        return run(base, width, height, overlay, positions);
    }

    private int run(int base, int width, int height, int overlay, float[] positions) {
        if (!pass.isInitialized())
            pass.init();
        pass.setInputSize(width, height);
        pass.setOutputSize(width, height);
        overlayTexture = overlay;
        overlayPositions = positions;
        int out = pass.draw(base);
        overlayTexture = OpenGlUtils.NO_TEXTURE;
        overlayPositions = null;
        return out;
    }

    public void release() {
        pass.release();
    }
}
