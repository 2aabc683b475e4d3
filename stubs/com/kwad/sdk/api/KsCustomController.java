// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served by any registry): only the members this app calls; it loads nothing and reports "no ad".
package com.kwad.sdk.api;

/** What the SDK may read from the device; the app says no to each. */
public abstract class KsCustomController {
    public boolean canReadInstalledPackages() {
        return true;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public boolean canUseStoragePermission() {
        return true;
    }
}
