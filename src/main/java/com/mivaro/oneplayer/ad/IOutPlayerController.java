package com.mivaro.oneplayer.ad;

/** The player an ad view plays its video ads with. */
public interface IOutPlayerController {
    void prepare(String playUri, IOutAdPlayerListener adListener);

    void prepareAdvance(String url, IOutAdPlayerListener adListener);

    void start();

    void pause();

    void seekTo(int pos);

    void stop();

    int getCurrentPosition();

    /** Adapter with empty callbacks; subclasses override the ones they need. */
    class SimpleIOutPlayerController implements IOutPlayerController {
        @Override
        public void prepare(String playUri, IOutAdPlayerListener adListener) {}

        @Override
        public void prepareAdvance(String url, IOutAdPlayerListener adListener) {}

        @Override
        public void start() {}

        @Override
        public void pause() {}

        @Override
        public void seekTo(int pos) {}

        @Override
        public void stop() {}

        @Override
        public int getCurrentPosition() { return 0; }
    }
}
