package ej.tallalio.common.newAd

import f6.a_2

/**
 * Adapts [AdListener] into the SDK callback. With [showOnLoad] the listener's adShow is
 * fired together with adLoad; otherwise it is fired from the SDK's show callback.
 */
fun AdListener.toNm(showOnLoad: Boolean = false): a_2 = object : a_2 {
    override fun onLoaded() {
        adLoad()
        if (showOnLoad) adShow()
    }

    override fun onError(code: Int, message: String) { adError(message) }

    // With showOnLoad, adShow already fired in onLoaded, so the listener gets it exactly once.
    override fun onShow() {
        if (!showOnLoad) adShow()
    }

    override fun onClick() { adClick() }

    override fun onClose() { adClose() }
}
