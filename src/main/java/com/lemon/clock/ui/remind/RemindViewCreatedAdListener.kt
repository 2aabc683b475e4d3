/*
 * A plain AdListener subclass that adds nothing to the base behaviour.
 */
package com.lemon.clock.ui.remind

import ej.tallalio.common.newAd.AdListener

class RemindViewCreatedAdListener : AdListener()
