package com.selvador.soundtable;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore.Audio.Media;

import com.selvador.soundtable.base.AppContent;

import java.time.Duration;

import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Test helper: the phone's media store, a content provider under MediaStore's authority holding the
 * given songs ("Title|Artist|Album", file /music/N.mp3, album id N + 1, 200 s long for the
 * MediaPlayer shadow). provide() only fills the store; load() also lets the user's storage
 * permission stand, runs the app's loader and lets the app bind its services, so the player starts
 * with that library.
 */
public final class MusicStore {
    public static final int LENGTH = 200_000;

    public static void load(String... songs) {
        provide(songs);
        shadowOf(AppContent.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppContent.getInstance().loadSongs();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void provide(String... songs) {
        for (int i = 0; i < songs.length; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/" + i + ".mp3"), new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        }
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor rows = new MatrixCursor(new String[]{Media.TITLE, Media.ARTIST, Media.ALBUM, Media.DATA, Media.ALBUM_ID});
                for (int i = 0; i < songs.length; i++) {
                    String[] song = songs[i].split("\\|");
                    rows.addRow(new Object[]{song[0], song[1], song[2], "/music/" + i + ".mp3", i + 1});
                }
                return rows;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String where, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
    }

    /**
     * Lets the player's work on the io thread end, then runs what it posted to the main looper and
     * the next frames.
     */
    public static void settle() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
