/*
 * Ad listener whose only override passes errors on to AdListener.
 */
package com.lemon.clock.ui

import ej.tallalio.common.newAd.AdListener

class OnActivityResultAdListener : AdListener(){

    override fun adError(error: String?) {
        super.adError(error)
    }
}
