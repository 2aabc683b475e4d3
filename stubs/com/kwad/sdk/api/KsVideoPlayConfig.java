// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served by any registry): only the members this app calls; it loads nothing and reports "no ad".
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
