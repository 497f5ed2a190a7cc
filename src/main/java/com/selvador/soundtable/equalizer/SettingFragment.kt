/*
 * Settings screen that ties switches, a volume bar and confirm dialogs to the shared state in
 * AppContent and to device commands in SoundCommands. onCreateView inflates the binding, wires the
 * listeners and registers for EventBus messages. User actions write deviceState or a stored
 * preference and send a command. Device reports arrive through handleEventBus, which reads volume
 * and auto-play back from deviceState. onFragmentVisible re-reads volume and the auto-connect flag
 * whenever the page shows again.
 */
package com.selvador.soundtable.equalizer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.selvador.soundtable.R
import com.selvador.soundtable.activity.BluetoothActivity
import com.selvador.soundtable.activity.ManualActivity
import com.selvador.soundtable.base.AppContent
import com.selvador.soundtable.base.BaseFragment
import com.selvador.soundtable.binding.SettingsBinding
import com.selvador.soundtable.h.EventMessage
import com.selvador.soundtable.i.ActivityStackManager
import com.selvador.soundtable.j.LayoutUtils
import com.selvador.soundtable.j.SoundCommands
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingFragment : BaseFragment() {


    /**
     * Assigned in onCreateView before setupListeners runs; any use before that throws because the
     * property is lateinit.
     */
    private lateinit var binding: SettingsBinding

    private fun setupListeners() {

        // 蓝牙
        binding.titleLayout.titleSearch.setOnClickListener {

            val intent = Intent(
                activity,
                BluetoothActivity::class.java
            )
            startActivityForResult(intent, 255)
        }

        // 自动播放开关
        binding.settingAutoPlay.setOnClickListener {

            // deviceState is written before the command is sent, so a later
            // ACTION_DEVICE_IS_AUTO_PLAY refresh shows the same value the user chose.
            AppContent.instance.deviceState.autoPlay = binding.settingAutoPlay.isChecked
            SoundCommands.companion.setAutoPlay(binding.settingAutoPlay.isChecked)
        }

        // 自动连接开关
        binding.settingAutoConnect.setOnClickListener {

            // Only stored locally with no device command; onFragmentVisible reads it back with a
            // default of true, so the switch starts checked until the user turns it off.
            AppContent.instance.putBoolean("KEY_IS_AUTO_CONNECT", binding.settingAutoConnect.isChecked)
        }

        // 恢复出厂
        binding.settingReset.setOnClickListener {

            val al = AlertDialog.Builder(activity as FragmentActivity)
            al.setTitle(R.string.setting_re_factory)
            // Only the positive button sends factoryReset; cancel just closes the dialog.
            al.setPositiveButton(R.string.dialog_confirm) { dialogInterface, _ ->

                SoundCommands.companion.factoryReset()
            }
            al.setNegativeButton(R.string.dialog_cancel) { dialogInterface, i ->

            }
            al.show()
        }

        // 退出
        binding.titleLayout.titlePower.setOnClickListener {

            val al = AlertDialog.Builder(activity as FragmentActivity)
            al.setTitle(R.string.quit_app)
            al.setPositiveButton(R.string.dialog_confirm) { dialogInterface, _ ->

                ActivityStackManager.getInstance().exitApp(activity)
            }
            al.setNegativeButton(R.string.dialog_cancel) { dialogInterface, i ->

            }
            al.show()
        }

        // 操作指南
        binding.settingManual.setOnClickListener {

            val intent = Intent(
                activity,
                ManualActivity::class.java
            )
            startActivityForResult(intent, 255)
        }


        // 音量
        binding.volSb.progress = AppContent.instance.deviceState.volume
        // The fromUser check keeps refreshes from deviceState (here, in onFragmentVisible and in
        // handleEventBus) from echoing a volume command back to the device. deviceState is still
        // updated on every change, so a user drag to 12 sends 12 and stores 12.
        binding.volSb.setIntervalCallback { seekBar, _, fromUser ->

            if (fromUser) {
                SoundCommands.companion.sendVolume(seekBar.progress)
            }

            AppContent.instance.deviceState.volume = seekBar.progress
        }

    }

    /**
     * Refreshes the controls because deviceState and the stored flag can change while the page is
     * hidden.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        binding.volSb.progress = AppContent.instance.deviceState.volume
        binding.settingAutoConnect.isChecked = AppContent.instance.getBoolean("KEY_IS_AUTO_CONNECT", true)
    }

    /**
     * MAIN thread mode lets the handler touch views directly even when the message is posted from
     * a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventBus(msg: EventMessage) {

        when (msg.action) {

            "STATE_DISCONNECTED" -> {}

            "STATE_CONNECTED" -> {}

            "ACTION_DEVICE_VOLUME" -> {

                binding.volSb.progress = AppContent.instance.deviceState.volume
            }

            "ACTION_DEVICE_IS_AUTO_PLAY" -> {

                binding.settingAutoPlay.isChecked = AppContent.instance.deviceState.autoPlay
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_setting,
            container,
            false
        )

        setupListeners()
        LayoutUtils.adjustTitleBar(activity, binding.titleLayout.root)
        // Registered only after binding exists, because handleEventBus reads binding as soon as a
        // message arrives.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register in onCreateView, so the page keeps following reports after
        // another screen has covered this one.
        EventBus.getDefault().unregister(this)
    }
}
