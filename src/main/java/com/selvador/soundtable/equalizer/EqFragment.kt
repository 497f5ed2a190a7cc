/*
 * Drives the equalizer screen: the bass, treble and volume sliders write into the shared
 * AppContent device state and send commands through SoundCommands, while a mode grid and a curve
 * view show the preset for the current mode. The companion's presets and modeCodes are shared with
 * EqModeAdapter, which changes the mode on tap. EventBus messages, handled on the main thread,
 * re-read the device state and redraw. onCreateView must inflate the binding before setupViews
 * runs, and the EventBus registration lasts until onDestroyView.
 */
package com.selvador.soundtable.equalizer

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.selvador.soundtable.R
import com.selvador.soundtable.activity.BluetoothActivity
import com.selvador.soundtable.base.AppContent
import com.selvador.soundtable.base.BaseFragment
import com.selvador.soundtable.binding.EqBezierBinding
import com.selvador.soundtable.h.EventMessage
import com.selvador.soundtable.i.ActivityStackManager
import com.selvador.soundtable.j.LayoutUtils
import com.selvador.soundtable.j.SoundCommands
import com.selvador.soundtable.view.SoundControlViewTemp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * UI 主界面, 包括控制及均衡器
 */
class EqFragment : BaseFragment() {

    /**
     * Time of the last bass or treble command sent while dragging; both sliders share it, so a
     * drag on one also holds back the other for 100 ms.
     */
    private var lastSendTime: Long = 0

    internal lateinit var binding: EqBezierBinding

    //均衡器预设参数
//0 pop 流行；1 rock 摇滚；2 movie 电影；3 normal自定义
    companion object {
        private val modeNames = arrayListOf("Pop", "Rock", "Movie", "Normal")
        /**
         * Indexed like modeNames, while deviceState.eqMode stores that index rather than the code:
         * index 0 (Pop) sends code 1 and index 3 (Normal) sends code 0.
         */
        val modeCodes = intArrayOf(1, 2, 3, 0)
        private val presetPop = intArrayOf(40, 60, 70, 50, 60, 40, 20)
        private val presetRock = intArrayOf(30, 50, 40, 80, 60, 40, 50)
        private val presetMovie = intArrayOf(20, 80, 60, 80, 50, 40, 30)
        private val presetNormal = intArrayOf(60, 50, 40, 50, 90, 50, 70)
        /**
         * Seven values per preset feed the curve view. presets[3] is live: slot 1 follows bass and
         * slot 5 follows treble, and since it sits in the companion its edits outlast this
         * fragment.
         */
        val presets = arrayListOf(presetPop, presetRock, presetMovie, presetNormal)
    }

    /**
     * 绑定控件监听事件
     */
    private fun setupViews() {
        binding.titleLayout.titleSearch.setOnClickListener {
            val intent = Intent(activity, BluetoothActivity::class.java)
            startActivityForResult(intent, 0xff)
        }
        updateSliders()
        updateMask()

        //EQ模式列表初始化
        binding.eqModeList.layoutManager = GridLayoutManager(activity, 4)
        binding.eqModeList.adapter = EqModeAdapter(activity, R.layout.item_eq_mode, modeNames, this)

        binding.eqBassVol.setListener(object : SoundControlViewTemp.SoundControlListener {
            override fun onProgressChanged(viewTemp: SoundControlViewTemp, progress: Int, processRange: Float) {
                AppContent.instance.deviceState.bassVolume = progress
                Log.e(TAG, "Bass: $progress")
                presets[3][1] = progress
                // The curve is drawn for the current mode, so a bass change only shows on it while
                // Normal (index 3) is selected, as only presets[3] takes the value.
                binding.eqBezier.setProgress(presets[AppContent.instance.deviceState.eqMode])
                // Throttle: with the last send at t=0, a change at t=80 ms is not sent and one at
                // t=150 ms is.
                if (System.currentTimeMillis() - lastSendTime > 100) {
                    SoundCommands.companion.sendBassVolume(AppContent.instance.deviceState.bassVolume)
                    lastSendTime = System.currentTimeMillis()
                }
            }

            override fun onStopTrackingTouch(viewTemp: SoundControlViewTemp, progress: Int, processRange: Float) {
                AppContent.instance.deviceState.bassVolume = progress
                presets[3][1] = progress
                binding.eqBezier.setProgress(presets[AppContent.instance.deviceState.eqMode])
                // Sends without the throttle, so the value where the drag ends reaches the device
                // even if the last change was held back.
                SoundCommands.companion.sendBassVolume(AppContent.instance.deviceState.bassVolume)
            }
        })
        binding.eqTrebleVol.setListener(object : SoundControlViewTemp.SoundControlListener {
            override fun onProgressChanged(viewTemp: SoundControlViewTemp, progress: Int, processRange: Float) {
                AppContent.instance.deviceState.trebleVolume = progress
                Log.e(TAG, "Treble: $progress")
                presets[3][5] = progress
                binding.eqBezier.setProgress(presets[AppContent.instance.deviceState.eqMode])
                if (System.currentTimeMillis() - lastSendTime > 100) {
                    SoundCommands.companion.sendTrebleVolume(AppContent.instance.deviceState.trebleVolume)
                    lastSendTime = System.currentTimeMillis()
                }
            }

            override fun onStopTrackingTouch(viewTemp: SoundControlViewTemp, progress: Int, processRange: Float) {
                AppContent.instance.deviceState.trebleVolume = progress
                presets[3][5] = progress
                binding.eqBezier.setProgress(presets[AppContent.instance.deviceState.eqMode])
                SoundCommands.companion.sendTrebleVolume(AppContent.instance.deviceState.trebleVolume)
            }
        })
        binding.volSb.progress = AppContent.instance.deviceState.volume
        // The device is told only of changes made by the user, while the stored volume follows the
        // bar either way, so a value set from device state is not sent back.
        binding.volSb.setIntervalCallback { seekBar, _, fromUser ->
            if (fromUser) {
                SoundCommands.companion.sendVolume(seekBar.progress)
            }
            AppContent.instance.deviceState.volume = seekBar.getProgress()
        }
        binding.titleLayout.titlePower.setOnClickListener {
            // Confirm exits the app through ActivityStackManager; cancel just closes the dialog.
            val alertBuilder = AlertDialog.Builder(activity as FragmentActivity)
            alertBuilder.setMessage(R.string.quit_app)
            alertBuilder.setPositiveButton(R.string.dialog_confirm
            ) { _, _ ->
                ActivityStackManager.getInstance().exitApp(activity)
            }
            alertBuilder.setNegativeButton(R.string.dialog_cancel) { _, _ ->

            }
            alertBuilder.show()
        }
    }

    internal fun updateMask() {
        // The mask is hidden only in Normal (index 3), the one mode whose preset the sliders
        // change.
        binding.mask.visibility = if (AppContent.instance.deviceState.eqMode == 3) View.GONE else View.VISIBLE
    }

    /**
     * Pushes device state into the views and into presets[3] before redrawing the curve, so the
     * curve matches the sliders.
     */
    private fun updateSliders() {
        binding.eqBassVol.setProgress(AppContent.instance.deviceState.bassVolume)
        binding.eqTrebleVol.setProgress(AppContent.instance.deviceState.trebleVolume)
        binding.volSb.progress = AppContent.instance.deviceState.volume
        presets[3][1] = AppContent.instance.deviceState.bassVolume
        presets[3][5] = AppContent.instance.deviceState.trebleVolume
        binding.eqBezier.setProgress(presets[AppContent.instance.deviceState.eqMode])
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        binding.volSb.progress = AppContent.instance.deviceState.volume
        updateSliders()
    }

    // EventBus处理操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventBus(msg: EventMessage) {
        // Volume, bass and treble events only refresh the sliders; a mode change also redraws the
        // grid highlight and the mask. Other actions are ignored.
        when (msg.action) {
            "ACTION_DEVICE_VOLUME",
            "ACTION_DEVICE_TREBLE_VOLUME",
            "ACTION_DEVICE_BASS_VOLUME" ->
                updateSliders()
            "ACTION_DEVICE_EQ_MODE" -> {
                binding.eqModeList.adapter?.notifyDataSetChanged()
                updateMask()
                updateSliders()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The binding must exist before setupViews, which reaches into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eq, container, false)
        setupViews()
        LayoutUtils.adjustTitleBar(activity, binding.titleLayout.root)
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register in onCreateView, so a view made again registers once.
        EventBus.getDefault().unregister(this)
    }
}
