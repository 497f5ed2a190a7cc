/*
 * Shows the speaker's home screen and turns taps into device commands: buttons for music mode (0),
 * aux mode (4), power, TWS connect and disconnect, and a volume bar, plus title-bar links to the
 * Bluetooth and log screens and a quit dialog. All displayed state is read from the shared
 * AppContent.instance.deviceState. It is refreshed when the page becomes visible and again on each
 * EventBus message, whose action names which part changed. onCreateView must run first: it assigns
 * binding, wires the listeners and registers for events, and onDestroyView undoes the
 * registration.
 */
package com.selvador.soundtable.equalizer

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.selvador.soundtable.R
import com.selvador.soundtable.activity.BluetoothActivity
import com.selvador.soundtable.activity.LogActivity
import com.selvador.soundtable.base.AppContent
import com.selvador.soundtable.base.BaseFragment
import com.selvador.soundtable.binding.HomeBinding
import com.selvador.soundtable.h.EventMessage
import com.selvador.soundtable.i.ActivityStackManager
import com.selvador.soundtable.j.LayoutUtils
import com.selvador.soundtable.j.SoundCommands
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any listener, refresh or event handler reaching it earlier would
     * throw, which is why registration with EventBus happens only after inflation.
     */
    private lateinit var binding: HomeBinding

    /**
     * Non-null only while the 0xa5 search animation may be running, so the other TWS states can
     * stop it and drop the reference.
     */
    private var twsAnimation: AnimationDrawable? = null

    private fun setupListeners() {
        binding.homeMusic.setOnClickListener {
            // Skips the command when the device already reports mode 0, so repeated taps send
            // nothing.
            if (AppContent.instance.deviceState.mode != 0) {
                SoundCommands.companion.setMode(0)
            }
        }
        binding.homeAux.setOnClickListener {
            val content = AppContent.instance
            // Aux mode is offered only while the device is online; offline taps just explain why
            // through a toast.
            if (content.deviceState.online) {
                if (content.deviceState.mode != 4) {
                    SoundCommands.companion.setMode(4)
                }
            } else {
                content.toastHelper.showNoDeviceToast(activity!!)
            }
        }

        binding.homePower.setOnClickListener {
            if (binding.homePower.isChecked) {
                SoundCommands.companion.powerOn()
            } else {
                SoundCommands.companion.powerOff()
            }
            // poweredOn mirrors the switch as soon as the command is sent. ACTION_DEVICE_STAND_STATE
            // later sets the switch back from poweredOn.
            AppContent.instance.deviceState.poweredOn = binding.homePower.isChecked
        }

        binding.titleLayout.titleSearch.setOnClickListener {
            // Both this launch and the log screen use request code 0xff.
            startActivityForResult(
                Intent(
                    activity,
                    BluetoothActivity::class.java
                ), 0xff
            )
        }

        binding.homeSingle.setOnClickListener {
            // While TWS is connected (0xc3) the user must confirm before disconnecting. Any other
            // value disconnects at once.
            if (AppContent.instance.deviceState.twsState == 0xc3) {
                val builder = AlertDialog.Builder(activity as FragmentActivity)
                builder.setTitle(R.string.disconnect_tws)
                builder.setPositiveButton(
                    R.string.dialog_confirm
                ) { _, _ ->
                    SoundCommands.companion.disconnectTws()
                }

                // The empty handler only closes the dialog, leaving the TWS link untouched.
                builder.setNegativeButton(
                    R.string.dialog_cancel
                ) { _, _ ->
                }
                builder.show()
            } else {
                SoundCommands.companion.disconnectTws()
            }
        }

        // The frame log; MainActivity selects the tab LogActivity hands back.
        binding.titleLayout.titleLogo.setOnClickListener {
            startActivityForResult(Intent(activity, LogActivity::class.java), 0xff)
        }

        binding.homeTws.setOnClickListener {
            SoundCommands.companion.connectTws()
        }

        // Seeded before the callback is attached, so this first assignment cannot trigger a send.
        binding.volSb.progress = AppContent.instance.deviceState.volume
        binding.volSb.setIntervalCallback { seekBar, _, fromUser ->
            val content = AppContent.instance
            content.deviceState.volume = seekBar.progress
            // Programmatic progress changes from onFragmentVisible or ACTION_DEVICE_VOLUME arrive
            // with fromUser false; they only store the value and never echo a volume command back
            // to the device.
            if (fromUser) {
                SoundCommands.companion.sendVolume(content.deviceState.volume)
            }
        }

        binding.titleLayout.titlePower.setOnClickListener {
            val builder = AlertDialog.Builder(activity as FragmentActivity)
            builder.setTitle(R.string.quit_app)
            builder.setPositiveButton(
                R.string.dialog_confirm
            ) { _, _ ->
                ActivityStackManager.getInstance().exitApp(activity)
            }

            builder.setNegativeButton(
                R.string.dialog_cancel
            ) { _, _ ->
            }
            builder.show()
        }
    }

    /**
     * Chooses each mode icon from the current mode; e.g. mode 0 with device null still shows the
     * plain enabled music icon, because the selected music icon also needs a device.
     */
    private fun updateIcons() {
        val content = AppContent.instance
        var musicRes = R.mipmap.home_music_enable
        if (content.deviceState.mode == 0 && content.deviceState.device != null) {
            musicRes = R.mipmap.home_music_select
        }

        binding.homeMusic.setImageResource(musicRes)

        var auxRes = R.mipmap.home_aux_enable

        // Unlike music, the aux selection does not check for a device; only the offline test below
        // can override it.
        if (content.deviceState.mode == 4) {
            auxRes = R.mipmap.home_aux_select
        }

        binding.homeAux.setImageResource(auxRes)

        var colorId = R.color.white
        // Offline overrides the icon chosen above, so even mode 4 falls back to the plain
        // aux icon and a disabled label.
        if (!content.deviceState.online) {
            binding.homeAux.setImageResource(R.mipmap.home_aux)
            colorId = R.color.text_disable
        }
        binding.homeAuxTv.setTextColor(getColor(colorId))
    }

    /**
     * Takes the TWS state code and picks one of three looks: 0xa5 searching with an animated
     * arrow, 0xc3 connected, and anything else (including -1) the idle look.
     */
    private fun updateTwsState(command: Int) {
        if (command == 0xa5) {
            binding.twsTitle.text = "Searching Sub-unit, Please wait..."
            binding.twsSubUnitTv.setTextColor(getColor(R.color.text_disable))
            binding.twsSubUnitIv.setImageResource(R.mipmap.tws_off)

            binding.homeSingle.setImageResource(R.mipmap.home_single_enable)
            binding.homeTws.setImageResource(R.mipmap.home_tws_enable)
            binding.twsConnectState.setImageResource(R.drawable.arrow_list)
            // The drawable set just above is cast to AnimationDrawable so it can be started and
            // later stopped by the other branches.
            twsAnimation = binding.twsConnectState.drawable as AnimationDrawable
            twsAnimation?.start()
        } else if (command == 0xc3) {
            binding.twsTitle.text = "TWS Connected"
            binding.twsSubUnitTv.setTextColor(getColor(R.color.white))
            binding.twsSubUnitIv.setImageResource(R.mipmap.tws_on)
            binding.homeSingle.setImageResource(R.mipmap.home_single_enable)
            binding.homeTws.setImageResource(R.mipmap.home_tws_select)
            binding.twsConnectState.setImageResource(R.mipmap.tws_connected)
            twsAnimation?.stop()
            twsAnimation = null
        } else {
            twsAnimation?.stop()
            twsAnimation = null

            // Reads the stored twsState rather than command, so callers keep the two equal; with
            // -1 the layout is hidden.
            updateTwsLayout()

            //TWS 未开机时候显示默认状态
            if (command == -1) {
                binding.homeSingle.setImageResource(R.mipmap.home_single_enable)
            } else {
                // For real non-TWS states the single button looks selected only when a device is
                // present.
                if (AppContent.instance.deviceState.device == null) {
                    binding.homeSingle.setImageResource(R.mipmap.home_single_enable)
                } else {
                    binding.homeSingle.setImageResource(R.mipmap.home_single_select)
                }
            }
            binding.homeTws.setImageResource(R.mipmap.home_tws_enable)
        }
    }

    private fun updateTwsLayout() {
        val command = AppContent.instance.deviceState.twsState
        // Visible only for the searching (0xa5) and connected (0xc3) codes; every other value
        // hides the TWS area.
        binding.twsLayout.visibility = if (command == 0xc3 || command == 0xa5) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Rebuilds every widget from deviceState, since values may have changed while the page was
     * hidden.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        val content = AppContent.instance
        binding.volSb.progress = content.deviceState.volume

        // Setting isChecked from code does not fire the click listener, so no power command is
        // sent here.
        binding.homePower.isChecked = content.deviceState.poweredOn

        updateIcons()
        updateTwsLayout()
        updateTwsState(content.deviceState.twsState)
    }

    /**
     * Runs on the main thread so it can touch views; the message carries only an action name, and
     * the new values are read from deviceState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventBus(msg: EventMessage) {
        val content = AppContent.instance
        // Actions not listed here are ignored.
        when (msg.action) {
            "ACTION_DEVICE_ONLINE", "ACTION_DEVICE_MODE" -> {
                updateIcons()
            }
            "ACTION_DEVICE_STAND_STATE" -> {
                // This is where the power switch is set back from the reported poweredOn after a
                // tap.
                binding.homePower.isChecked = content.deviceState.poweredOn
                if (!content.deviceState.poweredOn) {
                    // A device that is not powered on has no TWS link, so twsState is reset to -1.
                    // That sends updateTwsState down its default branch, which stops any search
                    // animation, hides the TWS layout and shows the single button as only enabled.
                    content.deviceState.twsState = -1
                    updateTwsState(content.deviceState.twsState)
                }
                updateIcons()
            }
            "ACTION_DEVICE_VOLUME" -> {
                binding.volSb.progress = content.deviceState.volume
            }

            "ACTION_DEVICE_TWS_STATE" -> {
                // Layout first, then the button images, the same order as onFragmentVisible.
                updateTwsLayout()
                updateTwsState(content.deviceState.twsState)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home,
            container,
            false
        )

        // Listeners come after binding is assigned, since they read and write its views.
        setupListeners()

        LayoutUtils.adjustTitleBar(activity, binding.titleLayout.root)

        // Registered once per created view; if onCreateView ran again without onDestroyView in
        // between, registering the same subscriber twice would throw.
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
