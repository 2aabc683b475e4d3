// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served by any registry): only the members this app calls; it loads nothing and reports "no ad".
package com.kwad.sdk.api;

public class SdkConfig {
    /**
     * This stub only stores the builder's values and nothing reads them, while the SDK's init uses
     * them, for example the app id, to set itself up.
     */
    final String appId;
    final String appName;
    final boolean showNotification;
    final boolean debug;
    final KsCustomController customController;

    private SdkConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        showNotification = b.showNotification;
        debug = b.debug;
        customController = b.customController;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean showNotification;
        private boolean debug;
        private KsCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder showNotification(boolean show) {
            this.showNotification = show;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            this.customController = controller;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
