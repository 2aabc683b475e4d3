/*
 * Extension properties fetch the title_view TextView, repeating the view-tree search on every
 * read.
 */
package com.lemon.clock.ui.ad

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import ej.tallalio.alarmandreminder.cn.R

/**
 * requireView() throws while the fragment has no view.
 */
internal val Fragment.title_view: TextView get() = requireView().findViewById(R.id.title_view)

private val Activity.title_view: TextView get() = findViewById(R.id.title_view)

private val Dialog.title_view: TextView get() = findViewById(R.id.title_view)
