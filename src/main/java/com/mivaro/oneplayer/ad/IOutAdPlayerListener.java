package com.mivaro.oneplayer.ad;

/** Events of the player that plays an ad. */
public interface IOutAdPlayerListener {
    void onPrepared();

    void onCompletion();

    boolean onError(int what, int extra);

    boolean onInfo(int what, int extra);

    /** Adapter with empty callbacks; subclasses override the ones they need. */
    class SimpleAdPLayerListener implements IOutAdPlayerListener {
        @Override
        public void onPrepared() {}

        @Override
        public void onCompletion() {}

        @Override
        public boolean onError(int what, int extra) { return false; }

        @Override
        public boolean onInfo(int what, int extra) { return false; }
    }
}
