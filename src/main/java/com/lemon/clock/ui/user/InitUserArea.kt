/*
 * Looks up the user's region from the administrative data loaded by AdministrativeUtil, matching
 * the stored province, city and area codes, then shows the result on the main thread. A city is
 * searched only inside the matched province, and an area only inside the matched city.
 */
package com.lemon.clock.ui.user

import android.text.TextUtils
import com.wheelpicker.AdministrativeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserInfoActivity.initUserArea() {
    // Resolve the user's province, city and area from their stored codes
    mAdministrativeMap = AdministrativeUtil.loadCity(this)
    mAdministrativeMap!!.provinces.forEach { province ->
        if (province.code == user!!.provinceCode) {
            // These fields are only assigned when a code matches, so a value that does not match
            // leaves the field as it was.
            userProvince = province
            province.city.forEach { city ->
                if (city.code == user!!.cityCode) {
                    userCity = city
                    city.areas.forEach { area ->
                        if (area.code == user!!.areaCode) {
                            userArea = area
                        }
                    }
                }
            }
        }
    }
    withContext(Dispatchers.Main) {
        // The label is built with "-" between the parts, for example "P-C" when only a province P
        // and a city C match.
        var areaName = ""
        if (userProvince != null) {
            areaName += userProvince!!.name
        }
        if (userCity != null) {
            areaName += "-${userCity!!.name}"
        }
        if (userArea != null) {
            areaName += "-${userArea!!.name}"
        }
        // If nothing matched, the label stays empty and cityView keeps whatever text it already
        // had.
        if (!TextUtils.isEmpty(areaName)) {
            binding.cityView.text = areaName
        }
    }
}
