/*
 * Gson TypeToken for reading a stored JSON list as ArrayList<FloatButtonModel>.
 */
package com.lemon.clock.ui.floatbutton

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class Choose2ListType : TypeToken<ArrayList<FloatButtonModel>>()
