/*
 * A tap on any goods item, whichever item it is, triggers the subscribe button's click handler in
 * the settings layout.
 */
package com.lemon.clock.ui.user

import com.lemon.clock.vo.UserGoods

import ej.tallalio.alarmandreminder.cn.databinding.ActivityUserSettingsBinding

class UserGoodsClickListener(
    private val binding: ActivityUserSettingsBinding
) : UserGoodsAdapter.OnItemClickListener {

    override fun onClick(userGoods: UserGoods) {
        binding.subscribeButton.performClick()
    }

}
