/*
 * Adds public View extensions for seven numbered speak entries, each a LinearLayout group paired
 * with an ImageView of the same number. Every getter runs findViewById on the receiver on each
 * access and keeps nothing, so repeated reads walk the view tree again. A caller that touches a
 * view often can hold it in a local.
 */
package com.lemon.clock.weight

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import ej.tallalio.alarmandreminder.cn.R

/**
 * The receiver must be the view that contains these ids. Adding an entry means adding both a group
 * and a view property with matching numbers.
 */
val View.speak_1_group:LinearLayout
get() = findViewById<LinearLayout>(R.id.speak_1_group)
val View.speak_1_view:ImageView
get() = findViewById<ImageView>(R.id.speak_1_view)
val View.speak_2_group:LinearLayout
get() = findViewById<LinearLayout>(R.id.speak_2_group)
val View.speak_2_view:ImageView
get() = findViewById<ImageView>(R.id.speak_2_view)
val View.speak_3_group:LinearLayout
get() = findViewById<LinearLayout>(R.id.speak_3_group)
val View.speak_3_view:ImageView
get() = findViewById<ImageView>(R.id.speak_3_view)
val View.speak_4_group:LinearLayout
get() = findViewById<LinearLayout>(R.id.speak_4_group)
val View.speak_4_view:ImageView
get() = findViewById<ImageView>(R.id.speak_4_view)
val View.speak_5_group:LinearLayout
get() = findViewById<LinearLayout>(R.id.speak_5_group)
val View.speak_5_view:ImageView
get() = findViewById<ImageView>(R.id.speak_5_view)
val View.speak_6_group:LinearLayout
get() = findViewById<LinearLayout>(R.id.speak_6_group)
val View.speak_6_view:ImageView
get() = findViewById<ImageView>(R.id.speak_6_view)
val View.speak_7_group:LinearLayout
get() = findViewById<LinearLayout>(R.id.speak_7_group)
val View.speak_7_view:ImageView
get() = findViewById<ImageView>(R.id.speak_7_view)
