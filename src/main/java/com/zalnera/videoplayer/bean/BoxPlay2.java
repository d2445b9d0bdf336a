package com.zalnera.videoplayer.bean;

import java.util.ArrayList;
import java.util.List;

/** Play description of a video: its channel and the qualities (ft) it can be played in. */
public class BoxPlay2 {

    /**
     * List of qualities where {@link #contains(Object)} also accepts an ft number, so
     * {@code ftList.contains(ft)} tells whether a quality is offered.
     */
    public static class FtList extends ArrayList<Channel.Item> {
        @Override
        public boolean contains(Object o) {
            if (o instanceof Integer) {
                for (Channel.Item item : this) {
                    if (item.getFt() == (Integer) o) {
                        return true;
                    }
                }
                return false;
            }
            return super.contains(o);
        }
    }

    private Channel channel = new Channel();

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public static class Channel {
        private String id;
        private String title;
        private final List<Item> items = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Item> getItems() {
            return items;
        }

        /** One quality of the stream. */
        public static class Item {
            /** Quality index: 0 smooth, 1 standard, 2 high, 3 super, 4 blue-ray. */
            private int ft;
            private int bitrate;
            private int width;
            private int height;
            private String url;

            public Item() {
            }

            public Item(int ft, String url) {
                this.ft = ft;
                this.url = url;
            }

            public int getFt() {
                return ft;
            }

            public void setFt(int ft) {
                this.ft = ft;
            }

            public int getBitrate() {
                return bitrate;
            }

            public void setBitrate(int bitrate) {
                this.bitrate = bitrate;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /** Items are equal when their ft is. */
            @Override
            public boolean equals(Object o) {
                return this == o || (o instanceof Item && ((Item) o).ft == ft);
            }

            @Override
            public int hashCode() {
                return ft;
            }
        }
    }
}
