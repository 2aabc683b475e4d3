package com.lemon.clock.account

/** The operator one-tap sign-in: the SDK's "onekey" provider is marked registered here; the operator SDK itself answers "not available". */
internal object CarrierOneTap {

    @Volatile var registered = false
        private set

    fun register() {
        registered = true
    }
}
