/*
 * Builds a dialog for picking a timezone from a list read out of the asset shiqu.txt, with a
 * search box that filters it. Builder.create parses every asset line into TimeZone rows kept in
 * mCities, inflates the layout, fills a CityAdapter and sizes the window. Typing in the query
 * field swaps the adapter's data between the full list and the matches from searchCity. A tapped
 * row is passed to the listener given to setOnItemClickListener and the dialog closes, so that
 * listener must be set before the user taps.
 */
package com.lemon.clock.ui.timezone

import android.app.ActionBar
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.lemon.clock.utils.ViewUtils

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.CityChooseDialogLayoutBinding

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class CityChooseDialog(context: Context): Dialog(context) {

    class Builder(private val context: Context) {
        private var mCities: List<TimeZone>? = null
        private var onItemClickListener: OnItemClickListener? = null
        private var cityAdapter: CityAdapter? = null
        lateinit var binding: CityChooseDialogLayoutBinding

        /**
         * Parses each asset line into a TimeZone. For the line "ab cd UTC+1", the split on U gives
         * "ab cd " and "TC+1", the name becomes "cdab" and the offset becomes "UTC+1". On an
         * IOException the trace is printed and the rows read so far are returned.
         */
        private fun getAllTimezone(): List<TimeZone> {
            val timezoneList: MutableList<TimeZone> = java.util.ArrayList()
            try {
                val `is` = context.assets.open("shiqu.txt")
                val streamReader = InputStreamReader(`is`, "UTF-8")
                val bufReader = BufferedReader(streamReader)
                var line: String?
                var temp = ""
                while (bufReader.readLine().also { line = it } != null) {
                    temp = line!!
                    // Only the first two pieces are used, so the name ends at the line's first U.
                    val jingweidu = temp.split("U").toTypedArray()
                    val cityName = jingweidu[0].trim { it <= ' ' }
                    val timezoneSplit = cityName.split(" ").toTypedArray()
                    var timezoneCityName = ""
                    // Join the words before the offset in reverse order
                    for (j in timezoneSplit.size - 1 downTo 0) {
                        timezoneCityName += timezoneSplit[j].trim { it <= ' ' }
                    }
                    // The U consumed by the split is put back at the front of the offset.
                    val timezoneOffset = "U" + jingweidu[1].trim { it <= ' ' }
                    val tx = TimeZone(timezoneOffset, timezoneCityName)
                    timezoneList.add(tx)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return timezoneList
        }

        fun hideSoftKeyBoard(editText: View?) {
            if (editText != null) {
                val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    editText.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }

        /**
         * Case-sensitive substring match on the trimmed key. A key of only spaces trims to empty,
         * which every name contains, so all rows come back.
         */
        private fun searchCity(key: String): List<TimeZone> {
            val newData: MutableList<TimeZone> = java.util.ArrayList()
            for (cityInfo in mCities!!) {
                if (cityInfo.cityName.contains(key.trim { it <= ' ' })) {
                    newData.add(cityInfo)
                }
            }
            return newData
        }

        fun create(): CityChooseDialog {
            // Reloaded on each create call; both search and reset read this list.
            mCities = getAllTimezone()
            val dialog = CityChooseDialog(context)
            binding = CityChooseDialogLayoutBinding.inflate(LayoutInflater.from(context))
            dialog.addContentView(
                binding.root,
                LinearLayout.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
                )
            )
            binding.closeView.setOnClickListener {
                dialog.dismiss()
                hideSoftKeyBoard(binding.queryCityView)
            }
            cityAdapter = CityAdapter()
            binding.recyclerView.adapter = cityAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            cityAdapter!!.setOnItemClickListener(object : CityAdapter.OnItemClickListener {
                override fun onItemClick(timeZone: TimeZone) {
                    // Forwarded with !!, so a tap before setOnItemClickListener has been called
                    // throws.
                    onItemClickListener!!.onItemClick(timeZone)
                    dialog.dismiss()
                }
            })
            cityAdapter!!.submitData(mCities!!)
            binding.queryCityView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only a truly empty field restores the full list; any other text, even
                    // spaces, goes through searchCity.
                    if (TextUtils.isEmpty(s.toString())) {
                        cityAdapter!!.submitData(mCities!!)
                    } else {
                        cityAdapter!!.submitData(searchCity(s.toString()))
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            val lp: WindowManager.LayoutParams = dialog.window!!.attributes
            // Integer math: a max width of 1080 gives 945, and a max height of 2340 gives 1950.
            lp.width = ViewUtils.getMaxWidth(context) * 7 / 8
            lp.height = ViewUtils.getMaxHeight(context) * 5 / 6
            dialog.window!!.attributes = lp
            return dialog
        }

        /**
         * Returns the builder so the call can be chained before create.
         */
        fun setOnItemClickListener(onItemClickListener: OnItemClickListener): Builder {
            this.onItemClickListener = onItemClickListener
            return this
        }
    }

    interface OnItemClickListener {
        fun onItemClick(timeZone: TimeZone)
    }
}
