// Stand-in for the toutiao ad SDK (com.bykv.vk.openvk), which cannot be had here: it serves blank ads
// through the listeners the code sets, after the call returns, as a network would.
package com.bykv.vk.openvk;

public class TTVfConfig {
    final String appId;

    private TTVfConfig(String appId) {
        this.appId = appId;
    }

    // Only the app id matters to blank ads; the other settings are taken and left unused.
    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public TTVfConfig build() {
            return new TTVfConfig(appId);
        }
    }
}
