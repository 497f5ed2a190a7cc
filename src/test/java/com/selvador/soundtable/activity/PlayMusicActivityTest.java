/*
 * Robolectric checks of PlayMusicActivity: the music-mode frame sent to the table on entry, the
 * play, previous, next and mode buttons, the song text and album art, the seek bar with its time
 * labels, the song list panel, and the volume, power and tab controls it shares with the home
 * page. Songs come from MusicStore.load, written frames are read back from FakeTable, and playback
 * state is read from the app's LocalMusicService. Every action is followed by MusicStore.settle()
 * so the assertions see its result.
 */
package com.selvador.soundtable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.FakeTable;
import com.selvador.soundtable.MusicStore;
import com.selvador.soundtable.R;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.service.LocalMusicService;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

/** A phone tall enough to show the album art; the art's spin animation runs on frame time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PlayMusicActivityTest {
    private ActivityController<PlayMusicActivity> controller;
    private PlayMusicActivity activity;

    @Before
    public void setUp() {
        // With the choreographer paused, frame callbacks run only as the main looper's clock
        // moves, so idleFor decides how far the spin and the timed updates advance.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Builds and sets up a fresh activity and keeps its controller, so a test can later drive
     * pause, stop and destroy.
     */
    private void open() {
        controller = Robolectric.buildActivity(PlayMusicActivity.class).setup();
        activity = controller.get();
        MusicStore.settle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        MusicStore.settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the image's drawable was created from, so icons compare against
     * R.mipmap ids; the drawable must have come from a resource.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void enteringSwitchesTheTableToMusicMode() {
        FakeTable table = new FakeTable();
        shadowOf(Looper.getMainLooper()).idle();
        AppContent.getInstance().bleManager.connectDevice(table.device);
        table.accept();
        // A report of 0x16 with 4 puts the table in mode 4, so opening the player must switch it
        // with "16 00 00"; after a report of mode 0 the second opening sends nothing.
        table.report(0x16, 4);
        // Clearing here drops the frames from connecting and reporting, so only what the opening
        // writes is compared.
        table.written.clear();
        open();
        assertEquals(Collections.singletonList("16 00 00"), table.commands());

        table.report(0x16, 0);
        table.written.clear();
        open();
        assertEquals(Collections.emptyList(), table.commands());
    }

    @Test
    public void buttonsPlayTheListAndShowTheSongAndItsArt() {
        // The songs are loaded out of order, yet the center button starts Alpha; previous and next
        // below wrap around: previous from Alpha gives Charlie, next from Charlie gives Alpha.
        MusicStore.load("Bravo|Ann|A1", "Alpha|Bob|B1", "Charlie|Cid|C1");
        // A 2x2 PNG as the album art of Alpha (album id 2); Charlie's album has none.
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==", 0);
        Uri art = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), 2);
        shadowOf(AppContent.getInstance().getContentResolver()).registerInputStreamSupplier(art, () -> new ByteArrayInputStream(png));
        open();
        ImageView album = activity.findViewById(R.id.album_iv);

        click(R.id.play_btn_center_iv);
        assertEquals(Arrays.asList("Alpha", "Bob", "B1"), Arrays.asList(text(R.id.music_name), text(R.id.music_artist), text(R.id.music_album)));
        assertEquals(R.mipmap.music_play, icon(R.id.play_btn_center_iv));
        // The art is loaded and scaled asynchronously; up to 30 settles wait until the bitmap is
        // as wide as the view.
        for (int i = 0; i < 30 && ((BitmapDrawable) album.getDrawable()).getBitmap().getWidth() != album.getWidth(); i++) {
            MusicStore.settle();
        }
        assertEquals(album.getWidth(), ((BitmapDrawable) album.getDrawable()).getBitmap().getWidth());

        click(R.id.play_btn_left_iv);
        assertEquals("Charlie", text(R.id.music_name));
        MusicStore.settle();
        // Charlie's album has no art, so the default album image is shown.
        assertEquals(R.mipmap.music_album_default, shadowOf(album.getDrawable()).getCreatedFromResId());
        click(R.id.play_btn_right_iv);
        assertEquals("Alpha", text(R.id.music_name));
        // A second center press pauses; the pause icon then shows, while the play icon showed
        // during playback.
        click(R.id.play_btn_center_iv);
        assertFalse(AppContent.getInstance().musicService.isPlaying());
        assertEquals(R.mipmap.music_pause, icon(R.id.play_btn_center_iv));

        int[] icons = {R.mipmap.music_player_mode_random, R.mipmap.music_player_mode_single, R.mipmap.music_player_mode_loop};
        // Each press of the mode button steps to random (2), single (1), then loop (0), and the
        // stored "musicplaymode" value follows, so three presses end in loop.
        int[] modes = {2, 1, 0};
        for (int i = 0; i < 3; i++) {
            click(R.id.play_mode_iv);
            assertEquals(icons[i], icon(R.id.play_mode_iv));
            assertEquals(modes[i], AppContent.getInstance().getInt("musicplaymode", -1));
        }
    }

    @Test
    public void seekBarShowsTimesAndSeeksOnRelease() {
        MusicStore.load("Alpha|Bob|B1");
        open();
        click(R.id.play_btn_center_iv);
        // After 1.5 s of looper time the left label shows 00:01 and the right shows the 200 s song
        // length as 03:20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("03:20", text(R.id.play_time_right_tv));
        assertEquals("00:01", text(R.id.play_time_left_tv));

        SeekBar bar = activity.findViewById(R.id.music_play_sb);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        // Progress is in milliseconds: 61 000 shows as 01:01.
        bar.setProgress(61_000);
        // The seek happens on release, when tracking stops.
        drag.onStopTrackingTouch(bar);
        MusicStore.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("01:01", text(R.id.play_time_left_tv));
        // After 600 ms of looper time the position should be near 61 000 + 600; the 200 ms
        // tolerance absorbs update timing, allowing 61 450 to 61 850.
        assertEquals(61_650, AppContent.getInstance().musicService.getCurrentPosition(), 200);

        // closing the screen stops the album art's spin
        ObjectAnimator spin = ReflectionHelpers.getField(activity, "animator");
        assertTrue(spin.isStarted());
        // Destroying through the controller runs the full teardown, which must stop the spin.
        controller.pause().stop().destroy();
        assertFalse(spin.isStarted());
    }

    @Test
    public void listPanelHighlightsAndPlaysRowsAndClosesFirst() {
        MusicStore.load("Alpha|Bob|B1", "Bravo|Ann|A1", "Charlie|Cid|C1");
        LocalMusicService player = AppContent.getInstance().musicService;
        open();
        View panel = activity.findViewById(R.id.music_list_layout);
        click(R.id.iv_list);
        assertEquals(View.VISIBLE, panel.getVisibility());

        RecyclerView rows = activity.findViewById(R.id.music_list);
        // Row 1 is Bravo, the second loaded song.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        MusicStore.settle();
        assertEquals("Bravo", player.getCurrentSong().getName());
        assertTrue(player.isPlaying());
        int selected = activity.getColor(R.color.music_list_bg_select_color);
        // Only the playing row takes the select color as its background.
        assertEquals(selected, ((ColorDrawable) rows.findViewHolderForAdapterPosition(1).itemView.getBackground()).getColor());
        assertNotEquals(selected, ((ColorDrawable) rows.findViewHolderForAdapterPosition(0).itemView.getBackground()).getColor());
        // Tapping the row of the song already playing pauses it instead of restarting it.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        MusicStore.settle();
        assertFalse(player.isPlaying());

        // Back and the title back button first close an open list panel and keep the activity;
        // only a title back with the panel closed finishes it.
        activity.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(activity.isFinishing());
        click(R.id.iv_list);
        click(R.id.title_back);
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(activity.isFinishing());
        click(R.id.title_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void volumePowerAndTabsWorkAsOnHome() {
        FakeTable table = new FakeTable();
        shadowOf(Looper.getMainLooper()).idle();
        AppContent.getInstance().bleManager.connectDevice(table.device);
        table.accept();
        open();
        table.written.clear();
        click(R.id.home_power);
        SeekBar volume = activity.findViewById(R.id.vol_sb);
        volume.setProgress(12);
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        // The power press sends "19 91", and releasing the volume bar at 12 sends "17 0C", 12
        // being 0x0C.
        assertEquals(Arrays.asList("19 91", "17 0C"), table.commands());
        // Reports update the controls: a volume report of 20 moves the bar, and a 0x47 report
        // whose first value is 0 unchecks power.
        table.report(0x17, 20);
        table.report(0x47, 0, 0);
        assertEquals(20, volume.getProgress());
        assertFalse(((CheckBox) activity.findViewById(R.id.home_power)).isChecked());

        ((RadioGroup) activity.findViewById(R.id.main_bottom_group)).check(R.id.main_bottom_eq);
        // Checking the EQ tab starts MainActivity on page 2 and finishes the player.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("index", -1));
        assertTrue(activity.isFinishing());
    }
}
