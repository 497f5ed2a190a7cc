/*
 * Tests LocalMusicListActivity on MusicStore's fake media store. open() builds the screen with an
 * optional intent, settles the player's background work and keeps the RecyclerView, so row() can
 * fetch a laid-out row by adapter position. startMain replays a first launch of MainActivity: it
 * checks that storage read is the only permission asked for and then answers it. The tests cover
 * loading the library only after a grant, the row order, a tap that plays from the list or, in
 * picker mode, stores the song, and the side bar's letter jump.
 */
package com.selvador.soundtable.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.selvador.soundtable.MusicStore;
import com.selvador.soundtable.R;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.service.LocalMusicService;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LocalMusicListActivityTest {
    private LocalMusicListActivity activity;
    private RecyclerView rows;

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(LocalMusicListActivity.class, intent).setup().get();
        MusicStore.settle();
        rows = activity.findViewById(R.id.recycler_view);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // positions visible after open() can be used.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the main screen, as a new install does, and answers its storage request. */
    private void startMain(int answer) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // The grant is recorded before the result callback, so a check made during the callback
        // finds it held; a denied answer leaves it ungranted.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
        // Cleared so later getNextStartedActivity calls see only what the music screen starts.
        shadowOf(main).clearNextStartedActivities();
        MusicStore.settle();
    }

    @Test
    public void rowsShowTheLibraryOnceStorageIsGrantedAndATapPlaysFromThatRow() throws Exception {
        MusicStore.provide("Bravo|Ann|A1", "7 Seas|Cid|C1", "Alpha|Bob|B1");
        shadowOf(Looper.getMainLooper()).idle();
        // A denied request must leave the library empty, as the next line checks.
        startMain(PackageManager.PERMISSION_DENIED);
        assertTrue(AppContent.getInstance().musicLibrary.getSongs().isEmpty());
        startMain(PackageManager.PERMISSION_GRANTED);
        // A permission already held is granted again at once; the library is not doubled.
        Robolectric.buildActivity(MainActivity.class).setup();
        MusicStore.settle();
        open(null);
        // Rows are sorted from the stored order Bravo, 7 Seas, Alpha into Alpha at 0, Bravo at 1
        // and 7 Seas at 2, so the title starting with a digit comes after the letters.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Alpha", ((TextView) row(0).findViewById(R.id.tv_songName)).getText().toString());
        assertEquals("Bob", ((TextView) row(0).findViewById(R.id.tv_singerName)).getText().toString());
        assertEquals("7 Seas", ((TextView) row(2).findViewById(R.id.tv_songName)).getText().toString());

        LocalMusicService player = AppContent.getInstance().musicService;
        assertEquals(AppContent.getInstance().musicLibrary.getSongs(), player.getSongs());
        // Narrows the player to one song, so the next check shows that a row tap gives the player
        // the whole library again.
        player.setSongs(Collections.singletonList(player.getSongs().get(0)));
        row(1).findViewById(R.id.music_item_ly).performClick();
        MusicStore.settle();
        assertEquals(AppContent.getInstance().musicLibrary.getSongs(), player.getSongs());
        // Row 1 is Bravo in sorted order, and it becomes the current, playing song.
        assertEquals("Bravo", player.getCurrentSong().getName());
        assertTrue(player.isPlaying());
        // PlayMusicActivity is not opened at once; it appears only after a further 200 ms and
        // another settle.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Thread.sleep(200);
        MusicStore.settle();
        assertEquals(PlayMusicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickerStoresTheTappedSongAndCloses() {
        MusicStore.load("Alpha|Bob|B1", "Bravo|Ann|A1");
        // The SETTING_PLAY_MUSIC extra puts the screen in picker mode: the tapped song is stored
        // as JSON under that same key, and the screen finishes without playing or opening the
        // player.
        open(new Intent().putExtra("SETTING_PLAY_MUSIC", "1"));
        row(1).findViewById(R.id.music_item_ly).performClick();
        MusicStore.settle();
        assertEquals("Bravo", JSON.parseObject(AppContent.getInstance().getString("SETTING_PLAY_MUSIC", "")).getString("name"));
        assertTrue(activity.isFinishing());
        assertFalse(AppContent.getInstance().musicService.isPlaying());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sideBarJumpsToTheLetterAndKeepsThePlaceForALetterWithNoSong() {
        String[] songs = new String[16];
        // Sixteen titles, "A song" to "P song", so letters Q to Z have no song.
        for (int i = 0; i < songs.length; i++) songs[i] = (char) ('A' + i) + " song|Ann|A1";
        MusicStore.load(songs);
        open(null);
        View bar = activity.findViewById(R.id.side_bar);
        TextView letter = activity.findViewById(R.id.letter_text);
        // The bar is split into 27 equal cells, so y = cell * 12.5 is the middle of cell 12, 'A' +
        // 12 = "M".
        float cell = bar.getHeight() / 27f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, cell * 12.5f, 0));
        MusicStore.settle();
        assertEquals("M", letter.getText().toString());
        assertEquals(View.VISIBLE, letter.getVisibility());
        // After jumping to M, row 12 ("M song") is the last visible row.
        assertEquals(12, ((LinearLayoutManager) rows.getLayoutManager()).findLastVisibleItemPosition());

        // Cell 25 is "Z"; with no Z song the list keeps row 12 as its last visible row.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, cell * 25.5f, 0));
        MusicStore.settle();
        assertEquals("Z", letter.getText().toString());
        assertEquals(12, ((LinearLayoutManager) rows.getLayoutManager()).findLastVisibleItemPosition());
        // Lifting the finger hides the letter bubble.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, cell * 25.5f, 0));
        assertEquals(View.INVISIBLE, letter.getVisibility());
    }
}
