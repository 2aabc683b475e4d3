/*
 * Turns the floating button's stored colour and theme choices, read from DataShare on every call,
 * into drawable resource ids. The two hide-icon lookups depend only on float_button_color. The
 * center-button lookup combines float_button_theme with float_button_color in a grid of drawables.
 * Nothing is cached, so a changed preference takes effect on the next call. Every unmatched value
 * falls back to a default drawable instead of failing.
 */
package com.lemon.clock.ui.floatbutton

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare

object ThemeUtils {
    /**
     * Colours 1 to 6 pick the left-hide icon with the same number; colour 4, for example, gives
     * float_hide_left_icon_4. Colour 0 and any other value use the unnumbered icon.
     */
    fun getFloatCenterButtonHideLeftResource(): Int {
        return when(DataShare.getValue("float_button_color")) {
            1 -> {
                R.drawable.float_hide_left_icon_1
            }
            2 -> {
                R.drawable.float_hide_left_icon_2
            }
            3 -> {
                R.drawable.float_hide_left_icon_3
            }
            4 -> {
                R.drawable.float_hide_left_icon_4
            }
            5-> {
                R.drawable.float_hide_left_icon_5
            }
            6 -> {
                R.drawable.float_hide_left_icon_6
            }
            else -> {
                // Reached for colour 0 as well as for any value outside 1 to 6.
                R.drawable.float_hide_left_icon
            }
        }
    }

    /**
     * Uses the same colour mapping as the left-hide lookup, so the two icons stay in step when the
     * colour changes; colour 2 gives float_hide_right_icon_2.
     */
    fun getFloatCenterButtonHideRightResource(): Int {
        return when(DataShare.getValue("float_button_color")) {
            1 -> {
                R.drawable.float_hide_right_icon_1
            }
            2 -> {
                R.drawable.float_hide_right_icon_2
            }
            3 -> {
                R.drawable.float_hide_right_icon_3
            }
            4 -> {
                R.drawable.float_hide_right_icon_4
            }
            5 -> {
                R.drawable.float_hide_right_icon_5
            }
            6 -> {
                R.drawable.float_hide_right_icon_6
            }
            else -> {
                // The unnumbered right icon covers colour 0 and anything outside 1 to 6.
                R.drawable.float_hide_right_icon
            }
        }
    }

    /**
     * Drawable names follow float_button_center_<theme+1>_<color+1> for theme 0 to 7 and colour 0
     * to 6. Theme 3 with colour 2, for example, gives float_button_center_4_3. Any colour outside
     * 0 to 6 under any theme, and any theme outside 0 to 7, yields float_button_center_1_1.
     */
    fun getFloatCenterButtonResource(): Int {
        val theme = DataShare.getValue("float_button_theme")
        val color = DataShare.getValue("float_button_color")
        // The theme selects the row of the grid, and the colour selects the column within that
        // row.
        return when(theme) {
            // Theme 0 lists no colour 0 branch, but colour 0 lands in else and still gives
            // float_button_center_1_1, which fits the naming pattern.
            0 -> {
                when(color) {
                    1 -> {
                        R.drawable.float_button_center_1_2
                    }
                    2 -> {
                        R.drawable.float_button_center_1_3
                    }
                    3 -> {
                        R.drawable.float_button_center_1_4
                    }
                    4 -> {
                        R.drawable.float_button_center_1_5
                    }
                    5 -> {
                        R.drawable.float_button_center_1_6
                    }
                    6 -> {
                        R.drawable.float_button_center_1_7
                    }
                    else -> {
                        // Both colour 0 and unknown colours end here for theme 0.
                        R.drawable.float_button_center_1_1
                    }
                }

            }
            // Theme 1 maps colours 0 to 6 onto float_button_center_2_1 through 2_7, so colour 5
            // gives 2_6.
            1 -> {
                when(color) {
                    0 -> {
                        R.drawable.float_button_center_2_1
                    }
                    1 -> {
                        R.drawable.float_button_center_2_2
                    }
                    2 -> {
                        R.drawable.float_button_center_2_3
                    }
                    3 -> {
                        R.drawable.float_button_center_2_4
                    }
                    4 -> {
                        R.drawable.float_button_center_2_5
                    }
                    5 -> {
                        R.drawable.float_button_center_2_6
                    }
                    6 -> {
                        R.drawable.float_button_center_2_7
                    }
                    else -> {
                        // An unknown colour under this theme falls back to the theme 0 default,
                        // not to 2_1.
                        R.drawable.float_button_center_1_1
                    }
                }

            }
            // Theme 2 uses the 3_ row, so colour 6 gives float_button_center_3_7.
            2 -> {
                when(color) {
                    0 -> {
                        R.drawable.float_button_center_3_1
                    }
                    1 -> {
                        R.drawable.float_button_center_3_2
                    }
                    2 -> {
                        R.drawable.float_button_center_3_3
                    }
                    3 -> {
                        R.drawable.float_button_center_3_4
                    }
                    4 -> {
                        R.drawable.float_button_center_3_5
                    }
                    5 -> {
                        R.drawable.float_button_center_3_6
                    }
                    6 -> {
                        R.drawable.float_button_center_3_7
                    }
                    else -> {
                        // An unknown colour here takes the same cross-theme fallback to 1_1.
                        R.drawable.float_button_center_1_1
                    }
                }

            }
            // Theme 3 uses the 4_ row, so colour 0 gives float_button_center_4_1.
            3 -> {
                when(color) {
                    0 -> {
                        R.drawable.float_button_center_4_1
                    }
                    1 -> {
                        R.drawable.float_button_center_4_2
                    }
                    2 -> {
                        R.drawable.float_button_center_4_3
                    }
                    3 -> {
                        R.drawable.float_button_center_4_4
                    }
                    4 -> {
                        R.drawable.float_button_center_4_5
                    }
                    5 -> {
                        R.drawable.float_button_center_4_6
                    }
                    6 -> {
                        R.drawable.float_button_center_4_7
                    }
                    else -> {
                        // Under theme 3, an unknown colour also gives 1_1 rather than 4_1.
                        R.drawable.float_button_center_1_1
                    }
                }

            }
            // Theme 4 uses the 5_ row, so colour 3 gives float_button_center_5_4.
            4 -> {
                when(color) {
                    0 -> {
                        R.drawable.float_button_center_5_1
                    }
                    1 -> {
                        R.drawable.float_button_center_5_2
                    }
                    2 -> {
                        R.drawable.float_button_center_5_3
                    }
                    3 -> {
                        R.drawable.float_button_center_5_4
                    }
                    4 -> {
                        R.drawable.float_button_center_5_5
                    }
                    5 -> {
                        R.drawable.float_button_center_5_6
                    }
                    6 -> {
                        R.drawable.float_button_center_5_7
                    }
                    else -> {
                        R.drawable.float_button_center_1_1
                    }
                }

            }
            // Theme 5 uses the 6_ row, so colour 4 gives float_button_center_6_5.
            5 -> {
                when(color) {
                    0 -> {
                        R.drawable.float_button_center_6_1
                    }
                    1 -> {
                        R.drawable.float_button_center_6_2
                    }
                    2 -> {
                        R.drawable.float_button_center_6_3
                    }
                    3 -> {
                        R.drawable.float_button_center_6_4
                    }
                    4 -> {
                        R.drawable.float_button_center_6_5
                    }
                    5 -> {
                        R.drawable.float_button_center_6_6
                    }
                    6 -> {
                        R.drawable.float_button_center_6_7
                    }
                    else -> {
                        R.drawable.float_button_center_1_1
                    }
                }

            }
            // Theme 6 uses the 7_ row, so colour 1 gives float_button_center_7_2.
            6 -> {
                when(color) {
                    0 -> {
                        R.drawable.float_button_center_7_1
                    }
                    1 -> {
                        R.drawable.float_button_center_7_2
                    }
                    2 -> {
                        R.drawable.float_button_center_7_3
                    }
                    3 -> {
                        R.drawable.float_button_center_7_4
                    }
                    4 -> {
                        R.drawable.float_button_center_7_5
                    }
                    5 -> {
                        R.drawable.float_button_center_7_6
                    }
                    6 -> {
                        R.drawable.float_button_center_7_7
                    }
                    else -> {
                        R.drawable.float_button_center_1_1
                    }
                }

            }
            // Theme 7 is the last row, float_button_center_8_1 to 8_7; colour 6 gives 8_7.
            7 -> {
                when(color) {
                    0 -> {
                        R.drawable.float_button_center_8_1
                    }
                    1 -> {
                        R.drawable.float_button_center_8_2
                    }
                    2 -> {
                        R.drawable.float_button_center_8_3
                    }
                    3 -> {
                        R.drawable.float_button_center_8_4
                    }
                    4 -> {
                        R.drawable.float_button_center_8_5
                    }
                    5 -> {
                        R.drawable.float_button_center_8_6
                    }
                    6 -> {
                        R.drawable.float_button_center_8_7
                    }
                    else -> {
                        // An unknown colour under theme 7 also falls back to 1_1.
                        R.drawable.float_button_center_1_1
                    }
                }

            }
            else -> {
                // A theme above 7 or below 0 ignores the colour entirely and uses 1_1.
                R.drawable.float_button_center_1_1
            }
        }
    }
}
