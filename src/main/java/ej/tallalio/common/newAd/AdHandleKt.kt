package ej.tallalio.common.newAd

import android.view.ViewGroup

import f6.c_2

/** Registers the handle with [ShownAds] to auto-release when its container detaches. */
internal fun AdHandle?.tracked(container: ViewGroup): AdHandle? {
    // A null handle passes through untracked, so callers can chain wrap().tracked(container)
    // without checks.
    if (this != null) ShownAds.track(container, handle)
    return this
}

/** Wraps a non-null [c_2] into the public [AdHandle]. */
internal fun c_2?.wrap(): AdHandle? = this?.let { AdHandle(it) }
