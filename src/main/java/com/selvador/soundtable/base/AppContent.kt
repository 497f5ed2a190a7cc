/*
 * Gives every screen one shared place for device state, settings, log text and the song list,
 * reached through the static instance set first thing in onCreate. onCreate reads the song list
 * from the media store, then binds the Bluetooth link and the music player services. Both services
 * connect asynchronously, so bleManager and musicService are not ready when onCreate returns, and
 * reading them earlier throws. The song list reaches the player by two paths: from the player
 * connection callback at start, and from loadSongs when it runs again after the player is bound.
 */
package com.selvador.soundtable.base

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.IBinder
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.selvador.soundtable.ble.DeviceState
import com.selvador.soundtable.ble.SongList
import com.selvador.soundtable.i.ActivityStackManager
import com.selvador.soundtable.j.ToastHelper
import com.selvador.soundtable.model.Mp3Info
import com.selvador.soundtable.service.LocalMusicService
import com.selvador.soundtable.service.SCCCommunication

/**
 * The application: holds the shared device state, settings, log text and music library, and binds
 * the BLE link and the music player services at start.
 */
class AppContent : Application() {

    /**
     * Set in onCreate before anything else runs, so other code can use it without a Context;
     * reading it before that throws.
     */
    companion object {
        @JvmStatic
        lateinit var instance: AppContent
    }

    var deviceState = DeviceState()
    lateinit var bleManager: SCCCommunication
    lateinit var musicService: LocalMusicService
    /**
     * Exposed as a plain field so Java callers read musicLibrary directly instead of through a
     * getter.
     */
    @JvmField
    val musicLibrary = SongList()
    val logBuilder = StringBuilder()
    lateinit var toastHelper: ToastHelper
    private lateinit var preferences: SharedPreferences

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The settings file is named after the package, and every put below writes through
        // apply(), which returns before the disk write finishes.
        preferences = getSharedPreferences(packageName, MODE_PRIVATE)
        toastHelper = ToastHelper(this)
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance())
        // Runs before either service is bound, so the check at the end of loadSongs fails here and
        // the player connection callback hands the list over instead.
        loadSongs()
        bindService(Intent(this, SCCCommunication::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                bleManager = (service as SCCCommunication.LocalBinder).getService()
                bleManager.initBluetooth(this@AppContent)
            }

            // Nothing is reset on disconnect, so the fields keep the last bound service.
            override fun onServiceDisconnected(name: ComponentName) {}
        }, BIND_AUTO_CREATE)
        bindService(Intent(this, LocalMusicService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                musicService = (service as LocalMusicService.LocalBinder).getService()
                handSongsToPlayer()
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }, BIND_AUTO_CREATE)
    }

    /**
     * Fills the music library anew from the device's audio files and hands it to the player once
     * that is bound. Without the storage permission the library stays empty.
     */
    fun loadSongs() {
        // Returns before clearing, so a list loaded earlier stays as it was.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) return
        musicLibrary.songs.clear()
        val audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Keeps rows whose IS_MUSIC is not 0, ordered by title; use closes the cursor, and a null
        // cursor leaves the list empty.
        contentResolver.query(audio, null, MediaStore.Audio.Media.IS_MUSIC + " != ?", arrayOf("0"), MediaStore.Audio.Media.TITLE)?.use {
            while (it.moveToNext()) {
                val title = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
                // For example, "beat" gives "B", while "9 Lives", an empty title or an accented
                // capital fall outside the string range "A".."Z" and become "#".
                val initial = title.take(1).uppercase()
                musicLibrary.songs.add(Mp3Info(title,
                    it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)),
                    it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)),
                    it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)),
                    it.getInt(it.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)),
                    if (initial in "A".."Z") initial else "#"))
            }
        }
        if (::musicService.isInitialized) handSongsToPlayer()
    }

    /**
     * The library is sorted by its side-bar letters, so a row's position is also the song's index
     * in the player's list.
     */
    private fun handSongsToPlayer() {
        // The player service itself serves as the comparator, so the order comes from
        // LocalMusicService.
        musicLibrary.songs.sortWith(musicService)
        musicService.setSongs(musicLibrary.songs)
    }

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    /**
     * Nullable because a null may be stored under the key.
     */
    fun getString(key: String, def: String): String? = preferences.getString(key, def)

    fun remove(key: String) = preferences.edit().remove(key).apply()

    fun getBoolean(key: String, def: Boolean) = preferences.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getInt(key: String, def: Int) = preferences.getInt(key, def)
}
