/*
 * AdListener with no overrides, so every ad callback keeps the base behavior.
 */
package com.lemon.clock.ui.floatbutton

import ej.tallalio.common.newAd.AdListener

class InterstitialAdListener : AdListener()
