/*
 * Robolectric checks of three dialogs: the first-launch guide in MainActivity, the rename form of
 * ModifyNameDialogFragment, and the song list of MusicListDialogFragment. The fragments are shown
 * on a plain AppCompatActivity host, and the main looper is drained so each dialog exists before
 * its views are touched.
 */
package com.selvador.soundtable.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.MusicStore;
import com.selvador.soundtable.R;
import com.selvador.soundtable.activity.MainActivity;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.service.LocalMusicService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void guideShowsCentredUncancellableOnFirstLaunchUntilClosed() {
        idle();
        // With no KEY_GUIDE stored, this is a first launch, so the guide must show.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog guide = main.getGuideDialog().getDialog();
        assertTrue(guide.isShowing());
        assertFalse(shadowOf(guide).isCancelable());
        assertEquals(Gravity.CENTER, guide.getWindow().getAttributes().gravity);
        // The width is 95% of the display width, truncated: a 320 px display gives 304.
        assertEquals((int) (main.getWindowManager().getDefaultDisplay().getWidth() * 0.95f), guide.getWindow().getAttributes().width);
        guide.findViewById(R.id.close).performClick();
        idle();
        assertFalse(guide.isShowing());
        // Closing stores "1" under KEY_GUIDE, so the next MainActivity creates no guide dialog at
        // all.
        assertEquals("1", AppContent.getInstance().getString("KEY_GUIDE", ""));
        assertNull(Robolectric.buildActivity(MainActivity.class).setup().get().getGuideDialog().getDialog());
    }

    @Test
    public void renameRejectsEmptyNameHandsOnTextCleansAndCancels() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ModifyNameDialogFragment rename = new ModifyNameDialogFragment();
        List<String> names = new ArrayList<>();
        // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        rename.setCallback(name -> {
            names.add(name);
            return Unit.INSTANCE;
        });
        rename.show(host.getSupportFragmentManager(), "");
        idle();
        Dialog dialog = rename.getDialog();
        // With the field empty, OK shows the empty-name toast and keeps the dialog open without
        // calling back.
        dialog.findViewById(R.id.dialog_password_ok).performClick();
        assertEquals(host.getString(R.string.bluetooth_empty_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(names.isEmpty() && dialog.isShowing());
        EditText input = dialog.findViewById(R.id.modify_ed);
        input.setText("Sound Table 02");
        dialog.findViewById(R.id.dialog_password_ok).performClick();
        // A non-empty name reaches the callback exactly as typed.
        assertEquals(List.of("Sound Table 02"), names);
        // The clean button empties the field.
        dialog.findViewById(R.id.modify_clean).performClick();
        assertEquals("", input.getText().toString());
        dialog.findViewById(R.id.dialog_password_cancel).performClick();
        // Cancel dismisses the dialog once the looper is drained.
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void musicListShowsSongsHighlightsCurrentAndTapPlaysOrToggles() {
        MusicStore.load("Alpha|Ann|A", "Beta|Bob|B");
        LocalMusicService player = AppContent.getInstance().getMusicService();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MusicListDialogFragment list = new MusicListDialogFragment();
        list.show(host.getSupportFragmentManager(), "");
        idle();
        RecyclerView rows = list.binding.dialogMusicList;
        // Both songs fit on screen, so child index equals adapter position for the helpers below.
        assertEquals(2, rows.getChildCount());
        // Each row reads name, a dash, then artist.
        assertEquals("Alpha-Ann", row(rows, 0).getText().toString());
        assertEquals("Beta-Bob", row(rows, 1).getText().toString());
        rows.getChildAt(1).performClick();
        MusicStore.settle();
        // Tapping row 1 plays song index 1 and colors its name with the select color; the other
        // row keeps the plain text color.
        assertEquals(1, player.getSongIndex());
        assertTrue(player.isPlaying());
        int select = ContextCompat.getColor(host, R.color.text_color_select);
        assertEquals(select, row(rows, 1).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(host, R.color.text_color), row(rows, 0).getCurrentTextColor());
        // Tapping the current song again pauses it.
        rows.getChildAt(1).performClick();
        MusicStore.settle();
        assertFalse(player.isPlaying());
    }

    /**
     * Returns the name text of the row at that child index.
     */
    private static TextView row(RecyclerView rows, int position) {
        return rows.getChildAt(position).findViewById(R.id.item_music_name);
    }
}
