/*
 * Runs a screen that drives an LED light through SoundCommands, with a brightness bar, seven
 * preset colors, eight scenes, a color picker and on/off and auto switches. User actions update
 * currentColor and currentMode, then send a command. When the light is switched back on,
 * applyLightMode sends the stored mode again. Device events come in through EventBus to
 * handleMessage, which updates the switches, the bulb tint, the scene highlight and the brightness
 * bar. The two nested adapters write the fragment's private state directly, so the selection and
 * the mode stay in step.
 */
package com.selvador.soundtable.equalizer

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.LightingColorFilter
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
import com.selvador.soundtable.adapter.BaseBindingAdapter
import com.selvador.soundtable.base.AppContent
import com.selvador.soundtable.base.BaseFragment
import com.selvador.soundtable.binding.AdjustColorBinding
import com.selvador.soundtable.binding.ColorItemBinding
import com.selvador.soundtable.h.EventMessage
import com.selvador.soundtable.i.ActivityStackManager
import com.selvador.soundtable.j.LayoutUtils
import com.selvador.soundtable.j.SoundCommands
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LedFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: AdjustColorBinding
    /**
     * Time in milliseconds of the last color sent from the picker, used to throttle sends.
     */
    private var lastSendTime: Long = 0
    /**
     * Device mode code of what the light last showed. It starts at 1, the red preset, which
     * matches the red default of currentColor.
     */
    private var currentMode: Int = 1

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Re-applies the masks each time the fragment becomes visible, so they match the current
        // switch states.
        updateMasks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        // binding is lateinit and must be assigned before initViews, which reads it throughout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_led, container, false)
        LayoutUtils.adjustTitleBar(activity, binding.titleLayout.root)
        initViews()
        return binding.root
    }

    override fun onClick(view: View) {
        when (view.id) {
        }
    }

    private fun initViews() {
        binding.titleLayout.titleSearch.setOnClickListener {
            startActivityForResult(Intent(activity, BluetoothActivity::class.java), 0xFF)
        }

        binding.brightSb.setRangeMin(1)
        binding.brightSb.rangeProgress = AppContent.instance.deviceState.ledLevel
        // Every change is saved to the shared device state. setBrightness is sent only when
        // fromUser is true.
        binding.brightSb.setIntervalCallback { seekBar, _, fromUser ->
            Log.e(TAG, "initView: " + seekBar.rangeProgress)
            AppContent.instance.deviceState.ledLevel = seekBar.rangeProgress
            if (fromUser) SoundCommands.companion.setBrightness(AppContent.instance.deviceState.ledLevel)
        }

        // Seven columns fit the seven color entries on one row, and the eight columns below fit
        // the eight scenes.
        binding.presetRecyclerView.layoutManager = GridLayoutManager(activity, 7)
        binding.presetRecyclerView.adapter =
            ColorAdapter(activity, R.layout.item_color_list, colorModes, this)
        binding.sceneList.layoutManager = GridLayoutManager(activity, 8)
        binding.sceneList.adapter = SceneAdapter(activity, R.layout.item_color_list, sceneModes, this)
        // Choosing a picker color switches to mode 32 and clears any scene highlight. A send needs
        // more than 100 ms since the last one: with sends at t=0, events at 50 and 120 ms give a
        // skip, then a send.
        binding.colorPicker.setColorChangeListener { _, color ->
            currentColor = color
            setBulbTint(color)
            currentMode = 32
            clearSceneSelection()
            val currentTime = System.currentTimeMillis()
            if ((currentTime - lastSendTime) > 100) {
                SoundCommands.companion.setColor(color)
                lastSendTime = System.currentTimeMillis()
            }
        }
        // A switch toggles before its click listener runs, so isChecked already holds the new
        // state. Off sends turnOff. On sends auto when the auto switch is set, otherwise it sends
        // the stored mode again.
        binding.lightSw.setOnClickListener {
            if (!binding.lightSw.isChecked) {
                SoundCommands.companion.turnOff(currentColor)
            } else {
                if (binding.lightAutoSw.isChecked) {
                    SoundCommands.companion.turnOnAuto(currentColor)
                } else {
                    applyLightMode()
                }
            }
        }

        // Checked-change listeners fire for taps and also for the isChecked writes in
        // handleMessage, so the masks follow both.
        binding.lightSw.setOnCheckedChangeListener { buttonView, isChecked ->
            updateMasks()
        }

        binding.lightAutoSw.setOnClickListener {
            if (binding.lightAutoSw.isChecked) {
                SoundCommands.companion.turnOnAuto(currentColor)
            } else {
                applyLightMode()
            }
        }

        binding.lightAutoSw.setOnCheckedChangeListener { buttonView, isChecked ->
            updateMasks()
        }

        binding.titleLayout.titlePower.setOnClickListener {
            // Asks for confirmation before exiting the app through ActivityStackManager. Cancel
            // only closes the dialog.
            val builder = AlertDialog.Builder(activity as FragmentActivity)
            builder.setTitle(R.string.quit_app)
            builder.setPositiveButton(R.string.dialog_confirm) { dialog, which ->
                ActivityStackManager.getInstance().exitApp(activity)
            }
            builder.setNegativeButton(R.string.dialog_cancel, CancelListener)
            builder.show()
        }
    }

    private var currentColor: Int = Color.RED

    /**
     * Position in sceneModes of the highlighted scene, or -1 for none. SceneAdapter compares each
     * row position against it.
     */
    private var sceneIndex: Int = -1

    private fun clearSceneSelection() {
        sceneIndex = -1
        // Rebinding every row makes each scene show its unselected image.
        binding.sceneList.adapter?.notifyDataSetChanged()
    }

    private fun updateMasks() {
        // Light off shows maskAll and hides maskAuto. Light on with auto shows only maskAuto.
        // Light on without auto hides both.
        binding.maskAll.visibility = if (binding.lightSw.isChecked) View.GONE else View.VISIBLE
        binding.maskAuto.visibility = if (binding.lightSw.isChecked) {
            if (binding.lightAutoSw.isChecked) View.VISIBLE else View.GONE
        } else View.GONE
    }

    private fun setBulbTint(color: Int) {
        // LightingColorFilter computes each channel as src*mul/255+add, clamped. With red 0xFF0000
        // the red channel becomes 255 and green and blue become 0, so the bulb draws pure red.
        binding.lightBulb.colorFilter = LightingColorFilter(color, color)
    }

    // Modes: 32 custom color, 10 auto, 1..7 preset colors, 16..23 scenes
    private fun applyLightMode() {
        // Only the preset branch also tints the bulb. A mode outside every branch sends nothing.
        // The scene range 16..23 is 0x10..0x17, the data values in sceneModes.
        if (currentMode == 32) {
            SoundCommands.companion.setColor(currentColor)
        } else if (currentMode == 10) {
            SoundCommands.companion.turnOnAuto(currentColor)
        } else if (1 <= currentMode && 7 >= currentMode) {
            setBulbTint(currentColor)
            SoundCommands.companion.setLedMode(currentMode, currentColor)
        } else if (16 <= currentMode && 23 >= currentMode) {
            SoundCommands.companion.setScene(currentMode, currentColor)
        }
    }

    /**
     * Delivered on the main thread, so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(message: EventMessage) {
        when (message.action) {
            "ACTION_LED_OFF" -> binding.lightSw.isChecked = false

            "ACTION_LED_VALUE" -> {
                // The payload is the whole frame FF AA len 44 20 r g b, with red, green and blue at
                // indexes 5..7. Masking with 0xFF turns a signed byte such as -1 into 255.
                val payload = message.obj as ByteArray
                setBulbTint(
                    Color.rgb(
                        payload[5].toInt() and 0xFF,
                        payload[6].toInt() and 0xFF,
                        payload[7].toInt() and 0xFF
                    )
                )
            }

            "ACTION_LED_COLOR" -> {
                binding.lightSw.isChecked = true
                binding.lightAutoSw.isChecked = false

                // arg is a preset code from 1 to 7. A matching entry tints the bulb with its
                // color, and no match leaves the tint unchanged. currentMode and currentColor are
                // not changed here.
                for (mode in colorModes) if (mode.data == message.arg) setBulbTint(mode.selectRes)

                clearSceneSelection()
            }

            "ACTION_LED_SCENE" -> {
                binding.lightSw.isChecked = true
                binding.lightAutoSw.isChecked = false

                // arg 0x10..0x17 maps to row 0..7, so 0x13 gives 3, Leisure. Any other arg gives
                // an index no row has, and nothing is highlighted.
                sceneIndex = message.arg - 0x10
                binding.sceneList.adapter?.notifyDataSetChanged()
            }

            "ACTION_LED_AUTO_ON" -> {
                binding.lightSw.isChecked = true
                // The masks update through the checked-change listeners, not through code here.
                binding.lightAutoSw.isChecked = true
            }

            "ACTION_LED_LEVEL" -> binding.brightSb.rangeProgress = AppContent.instance.deviceState.ledLevel
        }
    }

    /**
     * Adapter for the preset color row. Its entries have empty text, so the label is hidden. A
     * click makes the preset the current color and mode, tints the bulb, sends setLedMode and
     * clears the scene highlight.
     */
    class ColorAdapter(context: Context?, layoutId: Int, data: List<SceneMode>, private val fragment: LedFragment)
        : BaseBindingAdapter<SceneMode, ColorItemBinding>(context, layoutId, data) {

        override fun bindItem(binding: ColorItemBinding, item: SceneMode, position: Int) {
            binding.tvColorItem.visibility = View.GONE
            binding.ivColorItem.setImageResource(item.res)
            binding.rootLayout.setOnClickListener {
                // For color entries selectRes is a color int, not a drawable.
                // getColorModes()[position] is the same list this adapter shows.
                fragment.currentColor = item.selectRes
                fragment.setBulbTint(getColorModes()[position].selectRes)
                SoundCommands.companion.setLedMode(getColorModes()[position].data, fragment.currentColor)
                fragment.currentMode = getColorModes()[position].data
                fragment.clearSceneSelection()
            }
        }
    }

    /**
     * Adapter for the scene row. Only the row whose position equals sceneIndex shows its selected
     * image. A click stores that row, sends setScene with the current color and records the scene
     * code, so applyLightMode can send it again later.
     */
    class SceneAdapter(context: Context?, layoutId: Int, data: List<SceneMode>, private val fragment: LedFragment)
        : BaseBindingAdapter<SceneMode, ColorItemBinding>(context, layoutId, data) {

        override fun bindItem(binding: ColorItemBinding, item: SceneMode, position: Int) {
            binding.tvColorItem.text = item.text
            binding.ivColorItem.setImageResource(if (position == fragment.sceneIndex) item.selectRes else item.res)
            binding.rootLayout.setOnClickListener {
                fragment.sceneIndex = position
                // Rebinds every row so that the old highlight clears and the new one appears.
                super@SceneAdapter.notifyDataSetChanged()

                SoundCommands.companion.setScene(item.data, fragment.currentColor)
                fragment.currentMode = item.data
            }
        }
    }

    /**
     * Shared by both lists. res is the normal icon, and data is the device mode code. selectRes is
     * the selected icon for scenes and the color value for presets.
     */
    data class SceneMode(val text: String = "", val res: Int = 0, val selectRes: Int = 0,
                         val data: Int = 0)

    companion object {
        // For color entries selectRes holds the color value
        private val colorModes = arrayListOf(
            SceneMode("", res = R.mipmap.color_list_red, selectRes = Color.RED, data = 1),
            SceneMode("", res = R.mipmap.color_list_green, selectRes = Color.GREEN, data = 2),
            SceneMode("", res = R.mipmap.color_list_blue, selectRes = Color.BLUE, data = 3),
            SceneMode("", res = R.mipmap.color_list_yellow, selectRes = Color.YELLOW, data = 4),
            SceneMode("", res = R.mipmap.color_list_purple, selectRes = Color.parseColor("#FF00FF"), data = 5),
            SceneMode("", res = R.mipmap.color_list_cyan, selectRes = Color.CYAN, data = 6),
            SceneMode("", res = R.mipmap.color_list_white, selectRes = Color.WHITE, data = 7)
        )
        /**
         * data runs 0x10 to 0x17 in list order, so subtracting 0x10 gives the row index used by
         * handleMessage.
         */
        private val sceneModes = arrayListOf(
            SceneMode(
                "Night", res = R.mipmap.scene_night,
                selectRes = R.mipmap.scene_night_select, data = 0x10
            ),
            SceneMode(
                "Read", res = R.mipmap.scene_read,
                selectRes = R.mipmap.scene_read_select, data = 0x11
            ),
            SceneMode(
                "Working", res = R.mipmap.scene_working,
                selectRes = R.mipmap.scene_working_select, data = 0x12
            ),
            SceneMode(
                "Leisure", res = R.mipmap.scene_leisure,
                selectRes = R.mipmap.scene_leisure_select, data = 0x13
            ),
            SceneMode(
                "Soft", res = R.mipmap.scene_soft,
                selectRes = R.mipmap.scene_soft_select, data = 0x14
            ),
            SceneMode(
                "Colorful", res = R.mipmap.scene_colorful,
                selectRes = R.mipmap.scene_colorful_select, data = 0x15
            ),
            SceneMode(
                "Dazzling", res = R.mipmap.scene_dazzling,
                selectRes = R.mipmap.scene_dazzling_select, data = 0x16
            ),
            SceneMode(
                "Sunset", res = R.mipmap.scene_sunset,
                selectRes = R.mipmap.scene_sunset_sleect, data = 0x17
            )
        )

        fun getColorModes(): ArrayList<SceneMode> {
            // Returns the companion's own list instance, so edits through it change what
            // ColorAdapter shows.
            return colorModes
        }
    }

    private object CancelListener : DialogInterface.OnClickListener {
        /**
         * Does nothing. The dialog closes on its own after a button press.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {}
    }

}
