/*
 * Shows a dialog for picking a floating button's theme (four choices, indices 0 to 3) and color
 * (five choices, indices 0 to 4), with a live preview. The stored choices are read from DataShare
 * when the view is created, and each tap changes only the fragment's fields and images. Confirm
 * writes both values back, broadcasts "clock_action_float_theme_change" and closes the dialog;
 * cancel closes it without saving. Every refresh of the thumbnails ends by redrawing the preview
 * from both fields together.
 */
package com.lemon.clock.ui.floatbutton

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentFloatThemeSettingsBinding
import ej.tallalio.easyclock.DataShare

/**
 * A dialog whose view is inflated in onCreateView, sized in onStart and wired up in onViewCreated.
 */
class FloatLThemeSettingsFragment : DialogFragment() {
    /**
     * Set in onCreateView; onViewCreated and the update helpers read it, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding: FragmentFloatThemeSettingsBinding
    /**
     * Pending theme index (0 to 3), which reaches DataShare only when the confirm button is
     * pressed.
     */
    private var floatButtonTheme:Int = 0
    /**
     * Pending color index (0 to 4), kept apart from the stored value in the same way as the theme.
     */
    private var floatButtonColor:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ColorDrawable(0) is a fully transparent color, so only the inflated layout's own
        // background shows around its content.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        binding = FragmentFloatThemeSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The transparent background is applied again here, together with the width change, each
        // time the fragment starts.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val window = dialog!!.window!!
        val params = window.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide display gives
        // 1080 * 7 / 8 = 945 pixels. Only the width is changed; the height stays as the window
        // attributes already had it.
        params.width = dm.widthPixels * 7 / 8
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both stored values are loaded before either update call, because each update also
        // redraws the preview from both fields. Loading the color after the first update would
        // preview the stored theme with the field's initial color 0.
        floatButtonTheme = DataShare.getValue("float_button_theme")
        floatButtonColor = DataShare.getValue("float_button_color")
        // Marks the stored choices as checked and draws the matching preview. An index outside the
        // handled range matches no branch, so those images are left as the layout set them.
        updateThemeView(floatButtonTheme)
        updateColorView(floatButtonColor)
        // Each theme thumbnail stores its fixed index and refreshes the views. Nothing is saved
        // until confirm.
        binding.floatThemeView1.setOnClickListener {
            floatButtonTheme = 0
            updateThemeView(floatButtonTheme)
        }
        binding.floatThemeView2.setOnClickListener {
            floatButtonTheme = 1
            updateThemeView(floatButtonTheme)
        }
        binding.floatThemeView3.setOnClickListener {
            floatButtonTheme = 2
            updateThemeView(floatButtonTheme)
        }
        binding.floatThemeView4.setOnClickListener {
            floatButtonTheme = 3
            updateThemeView(floatButtonTheme)
        }

        // Color thumbnails follow the same pattern with indices 0 to 4. Changing the color keeps
        // the current theme, so the preview combines both fields.
        binding.floatColorView1.setOnClickListener {
            floatButtonColor = 0
            updateColorView(floatButtonColor)
        }
        binding.floatColorView2.setOnClickListener {
            floatButtonColor = 1
            updateColorView(floatButtonColor)
        }
        binding.floatColorView3.setOnClickListener {
            floatButtonColor = 2
            updateColorView(floatButtonColor)
        }
        binding.floatColorView4.setOnClickListener {
            floatButtonColor = 3
            updateColorView(floatButtonColor)
        }
        binding.floatColorView5.setOnClickListener {
            floatButtonColor = 4
            updateColorView(floatButtonColor)
        }
        // Confirm is the only path that saves the selection.
        binding.confirmButton.setOnClickListener {
            // Both values are written before the broadcast is sent, so any receiver that reads
            // DataShare in response sees the new choice.
            DataShare.putValue("float_button_theme", floatButtonTheme)
            DataShare.putValue("float_button_color", floatButtonColor)
            // An implicit broadcast that carries no extras; receivers learn the new values from
            // DataShare, not from the intent.
            val intent = Intent("clock_action_float_theme_change")
            requireActivity().sendBroadcast(intent)
            dismiss()
        }
        // Cancelling discards the pending fields, and the values stored in DataShare stay as they
        // were.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Shows the checked image on the thumbnail at the given index and the plain image on the other
     * three. Callers always pass floatButtonTheme, so this parameter and the field used for the
     * preview agree.
     */
    private fun updateThemeView(theme:Int) {
        // There is no else branch: an index other than 0 to 3 leaves all four thumbnails
        // unchanged, but the preview is still redrawn.
        when (theme) {
            0 -> {
                binding.floatThemeView1.setImageResource(R.drawable.float_button_theme_1_checked)
                binding.floatThemeView2.setImageResource(R.drawable.float_button_theme_2)
                binding.floatThemeView3.setImageResource(R.drawable.float_button_theme_3)
                binding.floatThemeView4.setImageResource(R.drawable.float_button_theme_4)
            }
            1 -> {
                binding.floatThemeView1.setImageResource(R.drawable.float_button_theme_1)
                binding.floatThemeView2.setImageResource(R.drawable.float_button_theme_2_checked)
                binding.floatThemeView3.setImageResource(R.drawable.float_button_theme_3)
                binding.floatThemeView4.setImageResource(R.drawable.float_button_theme_4)
            }
            2 -> {
                binding.floatThemeView1.setImageResource(R.drawable.float_button_theme_1)
                binding.floatThemeView2.setImageResource(R.drawable.float_button_theme_2)
                binding.floatThemeView3.setImageResource(R.drawable.float_button_theme_3_checked)
                binding.floatThemeView4.setImageResource(R.drawable.float_button_theme_4)
            }
            3 -> {
                binding.floatThemeView1.setImageResource(R.drawable.float_button_theme_1)
                binding.floatThemeView2.setImageResource(R.drawable.float_button_theme_2)
                binding.floatThemeView3.setImageResource(R.drawable.float_button_theme_3)
                binding.floatThemeView4.setImageResource(R.drawable.float_button_theme_4_checked)
            }
        }
        // The preview is redrawn from the fields, not from the parameter, so the current color is
        // included.
        showFloatButton(floatButtonTheme, floatButtonColor)
    }

    /**
     * Like updateThemeView, but for the five color thumbnails. An index outside 0 to 4 changes no
     * thumbnail.
     */
    private fun updateColorView(color:Int) {
        when (color) {
            0 -> {
               binding.floatColorView1.setImageResource(R.drawable.float_button_color_1_checked)
               binding.floatColorView2.setImageResource(R.drawable.float_button_color_2)
               binding.floatColorView3.setImageResource(R.drawable.float_button_color_3)
               binding.floatColorView4.setImageResource(R.drawable.float_button_color_4)
               binding.floatColorView5.setImageResource(R.drawable.float_button_color_5)
            }
            1 -> {
                binding.floatColorView1.setImageResource(R.drawable.float_button_color_1)
                binding.floatColorView2.setImageResource(R.drawable.float_button_color_2_checked)
                binding.floatColorView3.setImageResource(R.drawable.float_button_color_3)
                binding.floatColorView4.setImageResource(R.drawable.float_button_color_4)
                binding.floatColorView5.setImageResource(R.drawable.float_button_color_5)
            }
            2 -> {
                binding.floatColorView1.setImageResource(R.drawable.float_button_color_1)
                binding.floatColorView2.setImageResource(R.drawable.float_button_color_2)
                binding.floatColorView3.setImageResource(R.drawable.float_button_color_3_checked)
                binding.floatColorView4.setImageResource(R.drawable.float_button_color_4)
                binding.floatColorView5.setImageResource(R.drawable.float_button_color_5)
            }
            3 -> {
                binding.floatColorView1.setImageResource(R.drawable.float_button_color_1)
                binding.floatColorView2.setImageResource(R.drawable.float_button_color_2)
                binding.floatColorView3.setImageResource(R.drawable.float_button_color_3)
                binding.floatColorView4.setImageResource(R.drawable.float_button_color_4_checked)
                binding.floatColorView5.setImageResource(R.drawable.float_button_color_5)
            }
            4 -> {
                binding.floatColorView1.setImageResource(R.drawable.float_button_color_1)
                binding.floatColorView2.setImageResource(R.drawable.float_button_color_2)
                binding.floatColorView3.setImageResource(R.drawable.float_button_color_3)
                binding.floatColorView4.setImageResource(R.drawable.float_button_color_4)
                binding.floatColorView5.setImageResource(R.drawable.float_button_color_5_checked)
            }
        }
        // Redraws the preview with the current theme, so a color change never resets the chosen
        // theme.
        showFloatButton(floatButtonTheme, floatButtonColor)
    }

    /**
     * Picks the preview drawable whose name ends in theme+1 and color+1. For example, theme 2 with
     * color 4 shows float_button_center_3_5.
     */
    private fun showFloatButton(theme: Int, color:Int) {
        // A theme or color outside the handled ranges matches no branch, and the preview keeps
        // whatever image it last showed.
        when(theme) {
            0 -> {
                when (color) {
                    0 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_1_1)
                    }
                    1 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_1_2)
                    }
                    2 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_1_3)
                    }
                    3 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_1_4)
                    }
                    4 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_1_5)
                    }
                }
            }
            1 -> {
                when (color) {
                    0 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_2_1)
                    }
                    1 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_2_2)
                    }
                    2 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_2_3)
                    }
                    3 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_2_4)
                    }
                    4 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_2_5)
                    }
                }
            }
            2 -> {
                when (color) {
                    0 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_3_1)
                    }
                    1 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_3_2)
                    }
                    2 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_3_3)
                    }
                    3 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_3_4)
                    }
                    4 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_3_5)
                    }
                }
            }
            3 -> {
                when (color) {
                    0 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_4_1)
                    }
                    1 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_4_2)
                    }
                    2 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_4_3)
                    }
                    3 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_4_4)
                    }
                    4 -> {
                        binding.floatButtonView.setImageResource(R.drawable.float_button_center_4_5)
                    }
                }
            }
        }
    }
}
