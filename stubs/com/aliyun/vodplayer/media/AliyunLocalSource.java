// Stand-in for the Aliyun VOD player SDK's AliyunLocalSource: a media URL or file path to play.
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {
    private final String source;

    AliyunLocalSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public AliyunLocalSourceBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source);
        }
    }
}
