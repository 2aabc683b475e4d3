/*
 * Subclasses AdListener without overriding anything, so every callback keeps its inherited
 * behaviour.
 */
package com.lemon.clock.ui.alarm

import ej.tallalio.common.newAd.AdListener

class ActivityResultAdListener : AdListener()
