/*
 * Gson TypeToken for reading a stored JSON list as ArrayList<FloatButtonModel>.
 */
package com.lemon.clock.ui.floatbutton

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class Choose3ListType : TypeToken<ArrayList<FloatButtonModel>>()
