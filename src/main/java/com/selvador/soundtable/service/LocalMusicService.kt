/*
 * Plays a list of Mp3Info songs through one MediaPlayer as an Android service that clients reach
 * by binding and calling LocalBinder.getService. A client passes songs with setSongs, optionally
 * picks one with setIndex, then drives playback with togglePlayback, playIndex, playNext and
 * playPrevious. playIndex loads the source on an RxJava io thread, and the completion listener
 * calls playNext(false), so playMode decides what follows each song. Phone-call and audio-focus
 * listeners pause the shared player, and the end of a call resumes it. State changes are posted on
 * EventBus, and the play mode and last loaded index are saved through AppContent.instance.
 */
package com.selvador.soundtable.service

import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import com.selvador.soundtable.base.AppContent
import com.selvador.soundtable.h.EventMessage
import com.selvador.soundtable.model.Mp3Info
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.Comparator
import java.util.Random

/**
 * The class is also a Comparator that orders Mp3Info by sortLetters through compare.
 */
class LocalMusicService : Service(), Comparator<Mp3Info> {

    /**
     * Position in songsList of the current song, or -1 when no index was saved before;
     * togglePlayback treats -1 as 0.
     */
    private var songIndex = 0
    /**
     * Milliseconds reported by getCurrentPosition while not playing; only togglePlayback's pause
     * and seekTo set it.
     */
    private var pausePosition = 0
    private lateinit var mPlayer: MediaPlayer

    private var audioFocusListener: AudioFocusListener? = null
    private var audioManager: AudioManager? = null
    private var hasAudioFocus = false

    /**
     * Mode 0 advances and wraps, mode 1 repeats the current song when it ends, and mode 2 picks a
     * random different song.
     */
    private var playMode = 0

    /**
     * Becomes true only after playIndex loads a source without an exception; before that,
     * togglePlayback loads a song instead of resuming.
     */
    private var isStarted = false


    /**
     * The OR keeps the flag through ringing then off-hook, when the player is already paused by
     * the first state.
     */
    private var pausedByCall = false
    private val binder = LocalBinder()
    private val songsList = mutableListOf<Mp3Info>()

    private val phoneCallListener = PhoneCallListener()

    private inner class PhoneCallListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                    // With the ringer at zero volume the call is silent, so music keeps playing.
                    if (audioManager.getStreamVolume(AudioManager.STREAM_RING) <= 0) return
                    pausedByCall = mPlayer.isPlaying || pausedByCall
                    mPlayer.pause()
                }
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    pausedByCall = mPlayer.isPlaying || pausedByCall
                    mPlayer.pause()
                }
                TelephonyManager.CALL_STATE_IDLE -> {
                    if (pausedByCall) {
                        // Resumes through togglePlayback, which also asks for audio focus again if
                        // it was lost.
                        togglePlayback()
                        pausedByCall = false
                    }

                }
            }
        }
    }

    private inner class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS -> {
                    Log.e("TAG", "临时失焦: $focusChange")
                    if (mPlayer.isPlaying) {
                        mPlayer.pause()
                    }
                    // Cleared whether or not music was playing, so the next start or playIndex
                    // requests focus again through ensureFocus.
                    hasAudioFocus = false
                    audioManager!!.abandonAudioFocus(audioFocusListener)
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    Log.e("TAG", "获取焦点: $focusChange")
                }
            }
        }
    }

    private fun requestFocus() {
        audioManager!!.requestAudioFocus(audioFocusListener,
            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        // Set as soon as the request is made, so ensureFocus asks only once until a focus loss
        // clears the flag.
        hasAudioFocus = true
    }

    private fun ensureFocus() {
        if (!hasAudioFocus) requestFocus()
    }



    fun switchPlayMode() {
        // Cycles 0 to 2 to 1 to 0, and any other value goes to 2; the saved value is read back in
        // onCreate.
        playMode = when (playMode) {
            0 -> 2
            1 -> 0
            2 -> 1
            else -> 2
        }
        AppContent.instance.putInt("musicplaymode", playMode)
    }

    /**
     * songIndex is kept, so it may point past the new list; getCurrentSong then returns null.
     * Returns this so setIndex can be chained.
     */
    fun setSongs(songs: List<Mp3Info>): LocalMusicService {
        songsList.clear()
        songsList.addAll(songs)
        return this
    }

    /**
     * Two "@" or two "#" keys are equal and return 0 before the special rules are reached.
     */
    override fun compare(o1: Mp3Info, o2: Mp3Info): Int {
        val sortLetters1 = o1.sortLetters
        val sortLetters2 = o2.sortLetters
        if (sortLetters1 == sortLetters2) return 0
        if (sortLetters1 == null || sortLetters2 == null) return if (sortLetters1 == null) 1 else -1
        // "@" sorts before every letter and "#" after, so "@" vs "A" gives -1 and "A" vs "#" gives
        // -1. Equal keys give 0, and a null key sorts last.
        return if (sortLetters1 == "@" || sortLetters2 == "#") -1 else if (sortLetters1 == "#" || sortLetters2 == "@") 1 else sortLetters1.compareTo(
            sortLetters2)
    }

    fun playPrevious() {
        songIndex -= 1
        // Wraps regardless of playMode: with 5 songs, index 0 becomes 4. An empty list gives -1,
        // and playIndex then does nothing.
        if (songIndex < 0) songIndex = songsList.size - 1
        playIndex(songIndex)
        EventBus.getDefault().post(EventMessage("UP_PLAY_ALUBM_SONGNAME", true, -1))
    }

    fun getSongIndex(): Int {
        return songIndex
    }


    fun publishPlayState() {
        EventBus.getDefault().post(EventMessage("MUSIC_PLAY_STATE", mPlayer.isPlaying))
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * audioManager and audioFocusListener are created only here, so the !! uses elsewhere rely on
     * onCreate having run.
     */
    override fun onCreate() {
        super.onCreate()
        mPlayer = MediaPlayer()
        val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        tm.listen(phoneCallListener, PhoneStateListener.LISTEN_CALL_STATE)

        audioManager = applicationContext.getSystemService(Service.AUDIO_SERVICE) as AudioManager
        audioFocusListener = AudioFocusListener()

        //读取上次保存的播放模式和上次播放的segment
        playMode = AppContent.instance.getInt("musicplaymode", 0)

        // playIndex writes "lastItem" after each successful load, so a restarted service resumes
        // at that song.
        songIndex = AppContent.instance.getInt("lastItem", -1)
    }

    /**
     * The player is released last, so no method that touches mPlayer may run afterwards.
     */
    override fun onDestroy() {
        val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        tm.listen(phoneCallListener, PhoneStateListener.LISTEN_NONE)

        audioManager!!.abandonAudioFocus(audioFocusListener)
        mPlayer.release()
        super.onDestroy()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }


    inner class LocalBinder : Binder() {
        fun getService(): LocalMusicService {
            return this@LocalMusicService
        }
    }

    fun getCurrentPosition(): Int {
        return if (mPlayer.isPlaying) mPlayer.currentPosition else pausePosition
    }

    fun getDuration(): Int {
        // A negative duration, as when nothing is loaded, is reported as 0.
        return if (mPlayer.getDuration() >= 0) mPlayer.duration else 0
    }

    fun getCurrentSong(): Mp3Info? {
        // Returns null on first launch, when songIndex is still -1.
        return if (songsList.isEmpty() || songIndex >= songsList.size || songIndex < 0) null else songsList.get(
            songIndex)
    }

    fun getPlayMode(): Int {
        return playMode
    }

    fun getSongs(): List<Mp3Info> {
        return songsList
    }

    fun isPlaying(): Boolean {
        return mPlayer.isPlaying
    }

    // byUser is false when called after a song completes; mode 1 then repeats the current song
    fun playNext(byUser: Boolean) {
        when (playMode) {
            0 -> {
                songIndex += 1
                // With 3 songs, index 2 becomes 3 and wraps to 0.
                if (songIndex >= songsList.size) songIndex = 0
            }
            1 -> {
                if (byUser) songIndex += 1
                // Guards an index left past the end when setSongs shrinks the list.
                if (songIndex >= songsList.size) songIndex = 0
            }
            2 -> {
                val rand = Random()
                var newIndex: Int
                do {
                    // An empty list gives 0, as the other modes do.
                    newIndex = rand.nextInt(maxOf(songsList.size, 1))
                } while (newIndex == songIndex && songsList.size > 1)
                songIndex = newIndex
            }
            else -> {
                songIndex += 1
                if (songIndex >= songsList.size) songIndex = 0
            }
        }
        // Posted right after loading starts on the io thread, before the new song is prepared.
        playIndex(songIndex)
        EventBus.getDefault().post(EventMessage("UP_PLAY_ALUBM_SONGNAME", true, -1))
    }



    fun togglePlayback() {
        if (isStarted) {
            if (mPlayer.isPlaying) {
                // Saved so getCurrentPosition still reports the pause point once isPlaying is
                // false.
                pausePosition = mPlayer.currentPosition
                mPlayer.pause()
                EventBus.getDefault().post(EventMessage("MUSIC_PLAY_STATE", false))
            } else {
                mPlayer.start()
                EventBus.getDefault().post(EventMessage("MUSIC_PLAY_STATE", true))
                ensureFocus()
            }
        } else {
            // Before the first load, it plays the index restored from "lastItem" or set by
            // setIndex.
            playIndex(if (songIndex == -1) 0 else songIndex)
        }
    }


    fun playIndex(index: Int) {
        // An index past the end throws inside the try below and is caught, so nothing plays.
        if (songsList.isEmpty() || index < 0) return
        // The single item only triggers completion, and the loading body runs on an io scheduler
        // thread.
        Observable.just(0).subscribeOn(Schedulers.io()).doOnComplete(object : Action {
            override fun run() {
                try {
                    // Returns the player to its idle state so that a new data source can be set.
                    mPlayer.reset()
                    val song = songsList.get(index)
                    // A non-empty url is streamed. Otherwise uri names an asset that is opened as
                    // a file descriptor, which is closed once the source is set.
                    if (!TextUtils.isEmpty(song.url)) {
                        mPlayer.setDataSource(song.url)
                    } else {
                        val fileDescriptor = assets.openFd(song.uri)
                        mPlayer.setDataSource(fileDescriptor.fileDescriptor, fileDescriptor.startOffset, fileDescriptor.length)
                        fileDescriptor.close()
                    }
                    mPlayer.prepareAsync()
                    // Sound starts only in this callback, so the MUSIC_PLAY_STATE event below
                    // comes before playback is audible.
                    mPlayer.setOnPreparedListener(MediaPlayer.OnPreparedListener { mPlayer.start() })


                    mPlayer.setOnCompletionListener { playNext(false) }

                } catch (e: Exception) {
                    // Nothing plays, so nothing is saved or announced.
                    e.printStackTrace()
                    return
                }
                // Updated only after a successful load, so a failed index leaves the previous song
                // selected.
                songIndex = index
                isStarted = true
                AppContent.instance.putInt("lastItem", songIndex)
                EventBus.getDefault().post(EventMessage("MUSIC_PLAY_STATE", true))
                ensureFocus()
            }
        }).subscribe()

    }



    /**
     * progress is in milliseconds and is stored so a paused player still reports the new position.
     */
    fun seekTo(progress: Int) {
        mPlayer.seekTo(progress)
        pausePosition = progress
    }

    /**
     * Does not load anything. After the first load, togglePlayback resumes the old track, so
     * playIndex must be called to play this index.
     */
    fun setIndex(index: Int): LocalMusicService {
        songIndex = index
        return this
    }
}
