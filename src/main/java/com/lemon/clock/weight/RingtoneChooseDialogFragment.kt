package com.lemon.clock.weight

import android.app.Dialog
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lemon.clock.vo.RingTonePackageInfo
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FragmentRingtoneChooseDialogLayoutBinding

/**
 * Bottom sheet listing the apps that can pick a ringtone (ACTION_RINGTONE_PICKER), then a "无"
 * entry whose resolveInfo is null. A tap hands the entry to the listener and closes the sheet.
 * Callers listen in one of several forms, so the listener has one method per form, each empty
 * unless overridden: a picker app calls onItemClick(entry), onItemClick() and onClick(); "无"
 * calls onItemClick(entry), onClick(true) and onClick(null as Uri?).
 */
class RingtoneChooseDialogFragment : BottomSheetDialogFragment() {

    private var onItemClickListener: OnItemClickListener? = null
    private lateinit var binding: FragmentRingtoneChooseDialogLayoutBinding

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CustomBottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRingtoneChooseDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items = ArrayList<RingTonePackageInfo>()
        val pickers = requireContext().packageManager
            .queryIntentActivities(Intent(RingtoneManager.ACTION_RINGTONE_PICKER), 0)
        for ((index, resolveInfo) in pickers.withIndex()) {
            items.add(RingTonePackageInfo(index + 1, resolveInfo))
        }
        items.add(RingTonePackageInfo(0, null))
        val adapter = RingtoneChooseAdapter()
        adapter.setOnItemClickListener(object : RingtoneChooseAdapter.OnItemClickListener {
            override fun onItemClick(packageInfo: RingTonePackageInfo) {
                onItemClickListener?.let {
                    it.onItemClick(packageInfo)
                    if (packageInfo.resolveInfo != null) {
                        it.onItemClick()
                        it.onClick()
                    } else {
                        it.onClick(true)
                        it.onClick(null as Uri?)
                    }
                }
                dismiss()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.submitList(items)
    }

    interface OnItemClickListener {
        fun onItemClick(packageInfo: RingTonePackageInfo) {}
        fun onItemClick() {}
        fun onClick() {}
        fun onClick(isSelect: Boolean) {}
        fun onClick(ringtone: Uri?) {}
    }
}
