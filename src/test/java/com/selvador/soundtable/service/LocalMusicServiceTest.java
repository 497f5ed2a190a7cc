/*
 * Tests the music player service held by AppContent against a three-song library loaded through
 * MusicStore. load() fills the library and picks up the service. next() skips and complete() lets
 * the main looper run for MusicStore.LENGTH so a song ends; each then calls MusicStore.settle()
 * and returns the new index. The tests cover the sort order, resuming the stored last song, the
 * play modes, an empty list, and pausing for phone calls and lost audio focus.
 */
package com.selvador.soundtable.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.selvador.soundtable.MusicStore;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.model.Mp3Info;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class LocalMusicServiceTest {
    private LocalMusicService player;

    private void load() {
        MusicStore.load("Bravo|Ann|A1", "7 Seas|Cid|C1", "Alpha|Bob|B1");
        player = AppContent.getInstance().musicService;
    }

    private int next(boolean byUser) {
        player.playNext(byUser);
        MusicStore.settle();
        return player.getSongIndex();
    }

    private int complete() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MusicStore.LENGTH));
        MusicStore.settle();
        return player.getSongIndex();
    }

    @Test
    public void startsWithTheSortedLibraryAndPlaysTheLastSongFirst() {
        // lastItem is stored before the library loads, so the first playback starts at index 2 of
        // the sorted list.
        AppContent.getInstance().putInt("lastItem", 2);
        load();
        Mp3Info[] library = AppContent.getInstance().musicLibrary.getSongs().toArray(new Mp3Info[0]);
        // Sorted by sort letter: a name starting with a digit gets "#" and comes after the
        // lettered names.
        assertEquals(Arrays.asList("Alpha", "Bravo", "7 Seas"), Arrays.asList(library[0].getName(), library[1].getName(), library[2].getName()));
        assertEquals(Arrays.asList("A", "Bob", "B1", "/music/2.mp3", 3), Arrays.asList(library[0].getSortLetters(),
                library[0].getSingerName(), library[0].getAlbumName(), library[0].getUrl(), library[0].getPictureId()));
        assertEquals("#", library[2].getSortLetters());
        Mp3Info other = new Mp3Info("9 Lives", "Dee", "D1", "/music/9.mp3", 9, "#");
        // Two "#" songs compare as equal in either order.
        assertEquals(Arrays.asList(0, 0), Arrays.asList(player.compare(library[2], other), player.compare(other, library[2])));
        assertEquals(Arrays.asList(library), player.getSongs());

        player.togglePlayback();
        MusicStore.settle();
        assertTrue(player.isPlaying());
        assertSame(library[2], player.getCurrentSong());
    }

    @Test
    public void nextAndPreviousFollowThePlayMode() {
        load();
        player.playIndex(2);
        MusicStore.settle();
        // In the starting mode the list wraps: a skip from index 2 gives 0, going back from 0
        // gives 2, and a finished song advances like a skip.
        assertEquals(0, next(true));
        player.playPrevious();
        MusicStore.settle();
        assertEquals(2, player.getSongIndex());
        assertEquals(0, complete());

        // The first switch gives mode 2, random: ten skips in a row each land on an index
        // different from the one before.
        player.switchPlayMode();
        assertEquals(2, player.getPlayMode());
        for (int i = 0, last = 0; i < 10; i++) {
            // assertNotEquals reads last before the assignment, so each new index is compared with
            // the previous one; last starts at 0, matching the current song.
            assertNotEquals(last, last = next(true));
        }

        // The second switch gives mode 1, stored under "musicplaymode". A finished song repeats,
        // but a user skip still moves on by one, e.g. from 2 to 0.
        player.switchPlayMode();
        assertEquals(1, AppContent.getInstance().getInt("musicplaymode", -1));
        int song = player.getSongIndex();
        assertEquals(song, complete());
        assertEquals((song + 1) % 3, next(true));
        assertTrue(player.isPlaying());
    }

    @Test
    public void anEmptyListPlaysNothing() {
        // Nothing is loaded, so the service has no songs; pending main-thread work runs before the
        // service is read.
        shadowOf(Looper.getMainLooper()).idle();
        player = AppContent.getInstance().musicService;
        player.togglePlayback();
        next(true);
        player.switchPlayMode(); // random
        next(true);
        player.playPrevious();
        MusicStore.settle();
        assertFalse(player.isPlaying());
        assertNull(player.getCurrentSong());
    }

    @Test
    public void callsPauseAndResumeAndFocusLossGivesUp() {
        load();
        player.togglePlayback();
        MusicStore.settle();
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) player.getSystemService(Context.TELEPHONY_SERVICE));
        AudioManager audio = (AudioManager) player.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // With the ring volume at 0, a ringing call leaves music playing; taking the call pauses
        // it and going idle resumes it.
        audio.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(player.isPlaying());
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(player.isPlaying());
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(player.isPlaying());

        // Music the user paused stays paused after a call ends. Music playing when an audible ring
        // starts pauses and resumes at idle.
        player.togglePlayback();
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(player.isPlaying());
        player.togglePlayback();
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(player.isPlaying());
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(player.isPlaying());

        ShadowAudioManager focus = shadowOf(audio);
        ShadowAudioManager.AudioFocusRequest held = focus.getLastAudioFocusRequest();
        // A permanent focus loss pauses playback and abandons focus with the same listener;
        // playing again makes a new focus request.
        held.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(player.isPlaying());
        assertSame(held.listener, focus.getLastAbandonedAudioFocusListener());
        player.togglePlayback();
        assertTrue(player.isPlaying());
        assertNotSame(held, focus.getLastAudioFocusRequest());

        // focus lost while paused: playing again asks for it again
        player.togglePlayback();
        held = focus.getLastAudioFocusRequest();
        held.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        player.togglePlayback();
        assertNotSame(held, focus.getLastAudioFocusRequest());
    }
}
