/*
 * Shows a dialog listing the ringtones observed from RingtoneViewModel, marks the preselected
 * ringtone, and lets the user preview a ringtone or pick one. setChooseRingtone and
 * setOnRingtoneChooseListener are plain setters, so they should be called before the list arrives
 * if the mark and the callback are to apply. Picking a row, or pressing the uncheck button,
 * reports to the listener (with null for uncheck) and dismisses the dialog. Playback callbacks
 * write the play status into the tapped Ringtone object that the adapter holds, and then redraw
 * the whole list.
 */
package com.lemon.clock.ui.ringtone

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lemon.clock.service.PlayRingingManager
import com.lemon.clock.service.PlayRingingManager.Companion.MediaPlayStatus
import com.lemon.clock.utils.RingtoneUtils
import com.lemon.clock.vo.Ringtone
import ej.tallalio.alarmandreminder.cn.databinding.FragmentCustomRingtoneDialogBinding

class CustomRingtoneDialogFragment : DialogFragment() {

    lateinit var binding: FragmentCustomRingtoneDialogBinding

    private var ringtoneViewModel: RingtoneViewModel? = null

    private var chooseRingtone: Ringtone? = null

    private var onRingtoneChooseListener: OnRingtoneChooseListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog!! and window!! calls throw if the fragment is not shown as a dialog.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        // ViewModelProviders.of(this) scopes the view model to this fragment rather than to the
        // activity.
        ringtoneViewModel = ViewModelProviders.of(this).get(RingtoneViewModel::class.java)
        binding = FragmentCustomRingtoneDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 设置背景透明，去掉系统自带的背景阴影
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        // 获取窗口fragment窗口的布局参数，利用它对fragment的长宽进行设置
        val params = dialog!!.window!!.attributes
        // 设置窗口宽度为屏幕宽度的7/8来保持适配性
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // The division is integer division, so a screen 1080 px wide gives 1080 * 7 / 8 = 945 px.
        params.width = dm.widthPixels * 7 / 8

        // 将这些参数设置给fragment的窗体
        dialog!!.window!!.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            val adapter = CustomRingtoneChooseAdapter()
            adapter.setOnRingtoneChangeListener(object : CustomRingtoneChooseAdapter.OnRingtoneChangeListener{
                override fun onChoose(ringtone: Ringtone) {
                    // isCheck is changed in place on the items that are already submitted, so
                    // DiffUtil sees no difference and the list is redrawn with
                    // notifyDataSetChanged.
                    if (adapter.currentList.isNotEmpty()) {
                        adapter.currentList.forEach {
                            it.isCheck = false
                            // Matches with ==, which is Ringtone's equals, whereas onChanged
                            // matches by id.
                            if (it == ringtone) {
                                it.isCheck = true
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                    // The listener is called before dismiss, while the fragment is still attached.
                    onRingtoneChooseListener?.onChoose(ringtone)
                    this@CustomRingtoneDialogFragment.dismiss()
                }

                override fun onPlay(ringtone: Ringtone) {
                    // requireContext() throws if a tap reaches here after the fragment has been
                    // detached.
                    PlayRingingManager.getInstance().playRingtone(requireContext(),
                        ringtone,
                        object : PlayRingingManager.OnPlayChangeListener {
                            override fun onChange(mediaPlayStatus: PlayRingingManager.Companion.MediaPlayStatus) {
                                when (mediaPlayStatus) {
                                    MediaPlayStatus.STOP -> {
                                        ringtone.playStatus = RingtoneUtils.PlayStatus.INIT
                                    }
                                    MediaPlayStatus.PLAY -> {
                                        ringtone.playStatus = RingtoneUtils.PlayStatus.PLAY
                                    }
                                    MediaPlayStatus.PAUSE -> {
                                        ringtone.playStatus = RingtoneUtils.PlayStatus.PAUSE
                                    }
                                    else -> {
                                    }
                                }
                                // Statuses other than STOP, PLAY and PAUSE leave playStatus
                                // unchanged, but the rows are still redrawn.
                                adapter.notifyDataSetChanged()
                            }

                        })
                }

            })
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            ringtoneViewModel!!.observeRingtones().observe(viewLifecycleOwner,
                object : Observer<List<Ringtone>> {
                    override fun onChanged(list: List<Ringtone>?) {
                        // For example, with chooseRingtone id 3 and list ids 1, 2, 3, only the
                        // third item ends up checked. With no preselection or an empty list, the
                        // isCheck flags are left as they are and the uncheck row is shown.
                        if (chooseRingtone != null && !list.isNullOrEmpty()) {
                            list.forEach {
                                it.isCheck = false
                                // Compares by id, so a ringtone that is a different object but has
                                // the same id is still marked.
                                if (chooseRingtone!!.id == it.id) {
                                    it.isCheck = true
                                }
                            }
                        } else {
                            ringtoneUncheckChooseView.visibility = View.VISIBLE
                        }
                        adapter.submitList(list)
                    }
                })

            ringtoneUncheckButton.setOnClickListener {
                // A null argument tells the listener that no ringtone is selected.
                onRingtoneChooseListener?.onChoose(null)
                this@CustomRingtoneDialogFragment.dismiss()
            }
        }
    }

    fun setChooseRingtone(ringtone: Ringtone?) {
        // Only read when the observed list changes, so setting it after the list has arrived does
        // not re-mark the rows until the next update.
        chooseRingtone = ringtone
    }

    fun setOnRingtoneChooseListener(onRingtoneChooseListener: OnRingtoneChooseListener) {
        this.onRingtoneChooseListener = onRingtoneChooseListener
    }

    interface OnRingtoneChooseListener {

        fun onChoose(ringtone: Ringtone?)
    }
}
