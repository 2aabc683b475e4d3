package ej.tallalio.common.newAd

import f6.c_2

/**
 * Handle for a shown ad.
 */
class AdHandle internal constructor(internal val handle: c_2) {

    /**
     * Destroys the underlying SDK ad.
     */
    fun release() {
        // This does not remove the ad from ShownAds, which may later destroy it again inside
        // runCatching.
        handle.destroy()
    }
}
