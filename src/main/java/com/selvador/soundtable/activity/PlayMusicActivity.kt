/*
 * Runs the music player screen: song title, artist and album, circular album art that spins while
 * playing, a seek bar and time labels, a song list, transport and play-mode buttons, and device
 * power and volume controls that send commands to the sound device. Playback and device state live
 * in AppContent.instance (musicService and deviceState). The screen reads that state, writes user
 * changes back, and refreshes when EventBus messages arrive on the main thread. onCreate registers
 * the subscriber, receiver and polling runnable, then builds the views in initView, and onDestroy
 * undoes each registration.
 */
package com.selvador.soundtable.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.selvador.soundtable.R
import com.selvador.soundtable.adapter.BaseBindingAdapter
import com.selvador.soundtable.adapter.DpDividerDecoration
import com.selvador.soundtable.base.AppContent
import com.selvador.soundtable.base.BaseActivity
import com.selvador.soundtable.binding.ItemMusicBinding
import com.selvador.soundtable.binding.MainPlayerBaseBinding
import com.selvador.soundtable.h.EventMessage
import com.selvador.soundtable.dialog.MusicListDialogFragment
import com.selvador.soundtable.i.ActivityStackManager
import com.selvador.soundtable.model.Mp3Info
import com.selvador.soundtable.j.CircleCropTransformation
import com.selvador.soundtable.j.SoundCommands
import com.selvador.soundtable.j.TimeFormatter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlayMusicActivity : BaseActivity(), View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private lateinit var binding: MainPlayerBaseBinding
    private val handler = Handler()
    /**
     * Polls the music service every 500 ms and reposts itself on each pass, so it keeps running
     * until removeCallbacks is called. max is set before progress so the new position is not
     * clamped to an older, shorter max. For example, duration 180000 and position 65000 give a bar
     * at 65000 of 180000, with both values formatted by TimeFormatter.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            if (AppContent.instance.musicService.isPlaying()) {
                binding.musicPlaySb.max = AppContent.instance.musicService.getDuration()
                binding.musicPlaySb.progress = AppContent.instance.musicService.getCurrentPosition()
                binding.playTimeLeftTv.text = TimeFormatter.formatDuration(AppContent.instance.musicService.getCurrentPosition().toLong())
                binding.playTimeRightTv.text = TimeFormatter.formatDuration(AppContent.instance.musicService.getDuration().toLong())
                // On the first playing pass isStarted is false, so the spin starts from 0. After a
                // pause, resume continues from the held angle instead of restarting.
                if (!animator.isStarted) {
                    animator.start()
                } else if (animator.isPaused) {
                    animator.resume()
                }
            } else {
                animator.pause()
            }
            handler.postDelayed(this, 500)
        }
    }
    /**
     * Whether the song list layout is shown; the title back button and the system back button
     * close the list before leaving the screen.
     */
    private var listVisible = false
    private val fragment = MusicListDialogFragment()
    /**
     * Assigned in initView; the polling runnable and onDestroy both use it, so it must be set
     * before either runs.
     */
    private lateinit var animator: ObjectAnimator

    private val volumeBroad = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Volume change broadcasts are received but not handled
            intent.action
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_music)
        // Maps the checked bottom tab to an index: light 1, eq 2, setting 3, anything else 0. The
        // index goes both as the "index" extra and in an EVENT_START_HOME_INDEX event, then this
        // screen finishes.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val intent = Intent(this@PlayMusicActivity, MainActivity::class.java)
            var index = 0
            when (checkedId) {
                R.id.main_bottom_light -> {
                    index = 1
                }
                R.id.main_bottom_eq -> {
                    index = 2
                }
                R.id.main_bottom_setting -> {
                    index = 3
                }
                else -> index = 0
            }
            intent.putExtra("index", index)
            EventBus.getDefault().post(EventMessage("EVENT_START_HOME_INDEX", null, index))
            launchActivity(intent)
            finish()
        }
        EventBus.getDefault().register(this)
        // post queues the runnable instead of running it now, so its first pass comes after
        // onCreate returns and initView has assigned animator.
        handler.post(progressRunnable)
        // Paired with unregisterReceiver in onDestroy; leaving either call out unbalances the
        // registration.
        registerReceiver(volumeBroad, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))
        initView()
    }

    /**
     * Undoes every registration made in onCreate: receiver, polling runnable and EventBus. The
     * album art's spin stops too.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(volumeBroad)
        handler.removeCallbacks(progressRunnable)
        animator.cancel()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        // Entering this screen switches the device to mode 0 unless it is already there.
        if (AppContent.instance.deviceState.mode != 0) {
            SoundCommands.companion.setMode(0)
        }
        // The switch starts from the stored power state. A click sends powerOn or powerOff based
        // on the state after the toggle, then stores that state.
        binding.homePower.isChecked = AppContent.instance.deviceState.poweredOn
        binding.homePower.setOnClickListener {
            if (binding.homePower.isChecked) {
                SoundCommands.companion.powerOn()
            } else {
                SoundCommands.companion.powerOff()
            }
            AppContent.instance.deviceState.poweredOn = binding.homePower.isChecked
        }
        binding.titleLayout.titleSearch.setOnClickListener {
            val intent = Intent(this@PlayMusicActivity, BluetoothActivity::class.java)
            startActivityForResult(intent, 255)
            finish()
        }
        binding.titleLayout.titlePower.visibility = View.GONE
        binding.titleLayout.titleBack.visibility = View.VISIBLE
        binding.titleLayout.titleBack.setOnClickListener {
            if (listVisible) {
                listVisible = false
                updateListVisibility()
            } else {
                finish()
            }
        }
        binding.playModeIv.setOnClickListener(this)
        binding.ivList.setOnClickListener(this)
        binding.musicPlaySb.setOnSeekBarChangeListener(this)
        binding.playBtnLeftIv.setOnClickListener(this)
        binding.playBtnCenterIv.setOnClickListener(this)
        binding.playBtnRightIv.setOnClickListener(this)
        // Album art spins endlessly while music is playing
        animator = ObjectAnimator.ofFloat(binding.albumIv, "rotation", 0f, 720f).apply {
            interpolator = LinearInterpolator()
            duration = 36000
            repeatCount = ValueAnimator.INFINITE
        }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DpDividerDecoration(this, LinearLayout.VERTICAL, R.drawable.divider_music_list))
        // Rows are built from the song list the service returns at this moment.
        recyclerView.adapter = MusicListAdapter(recyclerView, recyclerView.context, R.layout.item_music, AppContent.instance.musicService.getSongs())
        // deviceState.volume holds the volume level shown on this bar.
        binding.volSb.setProgress(AppContent.instance.deviceState.volume)
        // Only drags by the user send a volume command to the device, while deviceState.volume
        // follows the bar on every callback.
        binding.volSb.setIntervalCallback { seekBar, _, fromUser ->
            if (fromUser) {
                SoundCommands.companion.sendVolume(seekBar.progress)
            }
            AppContent.instance.deviceState.volume = seekBar.progress
        }
        binding.titleLayout.titlePower.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle(R.string.quit_app)
                .setPositiveButton(R.string.dialog_confirm) { _, _ ->
                    ActivityStackManager.getInstance().exitApp(this)
                }
                .setNegativeButton(R.string.dialog_cancel) { _, _ ->

                }.show()
        }
    }

    class MusicListAdapter(recyclerView: RecyclerView, context: Context, layoutId: Int, dataList: List<Mp3Info>) : BaseBindingAdapter<Mp3Info, ItemMusicBinding>(context, layoutId, dataList) {
        /**
         * Views are recycled, so both branches set the background and icon visibility; otherwise a
         * reused row could keep the highlight from another position.
         */
        override fun bindItem(binding: ItemMusicBinding, item: Mp3Info, position: Int) {
            binding.itemMusicName.text = item.name
            if (position == AppContent.instance.musicService.getSongIndex()) {
                binding.itemLayout.setBackgroundColor(ContextCompat.getColor(AppContent.instance, R.color.music_list_bg_select_color))
                binding.itemMusicIcon.visibility = View.INVISIBLE
            } else {
                binding.itemLayout.setBackgroundColor(ContextCompat.getColor(AppContent.instance, R.color.music_list_bg_color))
                binding.itemMusicIcon.visibility = View.VISIBLE
            }

            // Tapping another row plays that song, while tapping the current row toggles play and
            // pause. The index is then stored, and the whole list is redrawn so the highlight
            // moves to the tapped row.
            binding.itemLayout.setOnClickListener {
                if (AppContent.instance.musicService.getSongIndex() != position) {
                    AppContent.instance.musicService.playIndex(position)
                } else {
                    AppContent.instance.musicService.togglePlayback()
                }
                AppContent.instance.musicService.setIndex(position)
                notifyDataSetChanged()
            }
        }
    }

    private fun updateListVisibility() {
        binding.musicListLayout.visibility = if (listVisible) View.VISIBLE else View.GONE
    }

    /**
     * Glide's override uses the view's size, so nothing loads until the view has been laid out.
     * The caller must make sure the song index is not -1, because it is used directly as a list
     * index.
     */
    private fun loadAlbumArt() {
        if (binding.albumIv.width == 0) {
            return
        }
        // The song's pictureId is appended as an id to the album-art content URI; for example,
        // pictureId 12 gives .../albumart/12. The default image is shown while loading and if
        // loading fails.
        val albumArtUri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), AppContent.instance.musicService.getSongs()[AppContent.instance.musicService.getSongIndex()].pictureId.toLong())
        Glide.with(this)
            .load(albumArtUri)
            .placeholder(R.mipmap.music_album_default)
            .error(R.mipmap.music_album_default)
            .transform(CircleCropTransformation())
            .override(binding.albumIv.width, binding.albumIv.height)
            .priority(Priority.HIGH)
            .into(binding.albumIv)
    }

    private fun runAction(action: () -> Unit) {
        action.invoke()
    }

    override fun onClick(v: View) {
        // Picks an action for the clicked view: the three transport buttons use the stateless
        // singleton objects below, and play mode and list toggle use inline lambdas. Unknown ids
        // return without running anything.
        val action: () -> Unit = when (v.id) {
            R.id.play_btn_left_iv -> PlayPreviousAction
            R.id.play_btn_center_iv -> TogglePlayAction
            R.id.play_btn_right_iv -> PlayNextAction
            R.id.play_mode_iv -> {
                {
                    AppContent.instance.musicService.switchPlayMode()
                    setPlayModeIcon(AppContent.instance.musicService.getPlayMode())
                }
            }
            R.id.iv_list -> {
                {
                    listVisible = !listVisible
                    updateListVisibility()
                }
            }
            else -> return
        }
        runAction(action)
    }

    /**
     * Delivered on the main thread, so the views can be updated directly. Each action re-reads the
     * shared state rather than trusting the message contents, except for the play flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(msg: EventMessage) {
        when (msg.action) {
            "ACTION_DEVICE_VOLUME" -> {
                binding.volSb.setProgress(AppContent.instance.deviceState.volume)
            }
            "ACTION_DEVICE_STAND_STATE" -> {
                binding.homePower.isChecked = AppContent.instance.deviceState.poweredOn
            }
            "MUSIC_PLAY_STATE" -> {
                val musicInfo = AppContent.instance.musicService.getCurrentSong()
                musicInfo?.run {
                    binding.musicName.text = name
                    binding.musicArtist.text = singerName
                    binding.musicAlbum.text = albumName
                }
                // msg.obj must be a Boolean here, or the cast throws. true selects the music_play
                // image and false selects music_pause.
                binding.playBtnCenterIv.setImageResource(if (msg.obj as Boolean) R.mipmap.music_play else R.mipmap.music_pause)
                // -1 means no song is selected, and loadAlbumArt would otherwise index the song
                // list with it.
                if (AppContent.instance.musicService.getSongIndex() != -1) {
                    loadAlbumArt()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After a 100 ms timer, the service is asked on the main thread to publish its play state,
        // and the mode icon is refreshed. This happens on every return to the screen, not only on
        // the first start.
        Completable.timer(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                AppContent.instance.musicService.publishPlayState()
                setPlayModeIcon(AppContent.instance.musicService.getPlayMode())
            }
            .subscribe()
    }


    /**
     * 0 is loop, 1 is single and 2 is random; any other value leaves the current icon unchanged.
     */
    private fun setPlayModeIcon(playMode: Int) {
        when (playMode) {
            0 -> binding.playModeIv.setImageResource(R.mipmap.music_player_mode_loop)
            1 -> binding.playModeIv.setImageResource(R.mipmap.music_player_mode_single)
            2 -> binding.playModeIv.setImageResource(R.mipmap.music_player_mode_random)
        }
    }

    /**
     * The first back press closes an open song list; only when the list is hidden does back leave
     * the screen.
     */
    override fun onBackPressed() {
        if (listVisible) {
            listVisible = false
            updateListVisibility()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Holds no state, so one shared instance serves every click.
     */
    private object TogglePlayAction : () -> Unit {
        override fun invoke() {
            AppContent.instance.musicService.togglePlayback()
        }
    }

    private object PlayPreviousAction : () -> Unit {
        override fun invoke() {
            AppContent.instance.musicService.playPrevious()
        }
    }

    private object PlayNextAction : () -> Unit {
        override fun invoke() {
            AppContent.instance.musicService.playNext(true)
        }
    }

    /**
     * Stops polling during a drag, so the runnable does not move the thumb or the time label under
     * the user's finger.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        handler.removeCallbacks(progressRunnable)
    }

    /**
     * Only user drags update the elapsed label here; the runnable sets both labels itself during
     * playback.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) {
            return
        }
        binding.playTimeLeftTv.text = TimeFormatter.formatDuration(progress.toLong())
    }

    /**
     * The bar's max is the service duration, so its progress is already in the unit that seekTo
     * takes. Polling resumes on the next queued pass, after the seek call has run.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        handler.post(progressRunnable)
        AppContent.instance.musicService.seekTo(binding.musicPlaySb.progress)
    }
}
