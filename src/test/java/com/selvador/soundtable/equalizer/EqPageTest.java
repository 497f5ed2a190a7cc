/*
 * Robolectric checks of the EQ page inside MainActivity's pager: selecting one of four modes, the
 * bass, treble and volume bars, how they map to frames written to FakeTable, and how table reports
 * map back. Setup connects the table, switches to the EQ tab, finds the EqFragment's view and
 * clears the frames written so far, so each test compares only its own. assertSelected checks
 * every piece of state a mode change must move together, and drag feeds real touch events so the
 * bars' throttling runs as in use.
 */
package com.selvador.soundtable.equalizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.FakeTable;
import com.selvador.soundtable.R;
import com.selvador.soundtable.activity.BluetoothActivity;
import com.selvador.soundtable.activity.MainActivity;
import com.selvador.soundtable.base.AppContent;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The EQ page in MainActivity's pager, against the stand-in table. */
@RunWith(RobolectricTestRunner.class)
public class EqPageTest {
    private FakeTable table;
    private MainActivity main;
    private View page;

    @Before
    public void openEqPage() {
        // Drains main-looper work before AppContent and the activity are used.
        shadowOf(Looper.getMainLooper()).idle();
        table = new FakeTable();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppContent.getInstance().bleManager.connectDevice(table.device);
        table.accept();
        ((RadioGroup) main.findViewById(R.id.main_bottom_group)).check(R.id.main_bottom_eq);
        // The page is the view of the EqFragment found among the activity's fragments; if none is
        // found, page stays null and every test fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EqFragment) page = f.getView();
        }
        // Lets the table finish the connect exchange before the frames are cleared.
        table.settle();
        table.written.clear();
    }

    @Test
    public void page() {
        mode(3).performClick();
        assertSelected(3);
        int bass = drag(R.id.eq_bass_vol, 0.1f, 0.6f);
        int volume = drag(R.id.vol_sb, 0.1f, 0.4f);
        // Selecting Normal (position 3) writes "22 00"; each drag writes one frame on its single
        // move and another on release, so the same value appears twice.
        assertEquals(Arrays.asList("22 00", hex(0x2C, bass), hex(0x2C, bass), hex(0x17, volume), hex(0x17, volume)),
                table.commands());

        // Reports flow back into the page: EQ code 1 selects position 0, and the bass, treble and
        // volume reports set their bars.
        table.report(0x22, 1);
        table.report(0x2C, 30);
        table.report(0x2A, 70);
        table.report(0x17, 12);
        assertSelected(0);
        assertEquals(30, bar(R.id.eq_bass_vol).getProgress());
        assertEquals(70, bar(R.id.eq_treble_vol).getProgress());
        assertEquals(12, bar(R.id.vol_sb).getProgress());

        page.findViewById(R.id.title_search).performClick();
        assertEquals(BluetoothActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.title_power).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void modePositionsAndDeviceCodesAgreeBothWays() {
        // Position p writes code (p + 1) % 4, and a reported code c selects position (c + 3) % 4:
        // clicking 0 sends "22 01", and a report of 0 selects 3.
        int[] reported = {0, 3, 2, 1};
        for (int p = 0; p < 4; p++) {
            mode(p).performClick();
            assertSelected(p);
            table.report(0x22, reported[p]);
            assertSelected(3 - p);
        }
        assertEquals(Arrays.asList("22 01", "22 02", "22 03", "22 00"), table.commands());
    }

    @Test
    public void dragIsThrottledFinalValueSentAndNormalPresetEdited() throws Exception {
        mode(3).performClick();
        table.written.clear();
        SeekBar bass = bar(R.id.eq_bass_vol);
        // With moves at 0.3, 0.5 and 0.7, throttling lets only the first move through, and release
        // sends the final value, giving two frames with rising values.
        int first = drag(R.id.eq_bass_vol, 0.1f, 0.3f, 0.5f, 0.7f);
        int last = bass.getProgress();
        assertTrue(first < last);
        // The 150 ms real-time pause separates the two drags, so the treble drag writes its own
        // move and release frames.
        Thread.sleep(150);
        int treble = drag(R.id.eq_treble_vol, 0.1f, 0.8f);
        assertEquals(Arrays.asList(hex(0x2C, first), hex(0x2C, last), hex(0x2A, treble), hex(0x2A, treble)), table.commands());
        // Dragging on Normal edits its preset: index 1 holds bass and index 5 treble, and the
        // curve shows the whole array.
        int[] normal = EqFragment.Companion.getPresets().get(3);
        assertEquals(last, normal[1]);
        assertEquals(treble, normal[5]);
        assertArrayEquals(normal, curve());

        mode(0).performClick();
        assertArrayEquals(EqFragment.Companion.getPresets().get(0), curve());
        table.written.clear();
        // On a preset other than Normal the drag neither moves the bar nor writes anything.
        drag(R.id.eq_bass_vol, 0.1f, 0.9f);
        assertEquals(last, bass.getProgress());
        assertEquals(List.of(), table.commands());
    }

    private View mode(int position) {
        return ((RecyclerView) page.findViewById(R.id.eq_mode_list)).getChildAt(position);
    }

    /** The highlight, the stored position, the mask (hidden on Normal only) and the curve follow the mode. */
    private void assertSelected(int position) {
        // Drains the looper so the UI reflects the last click or report.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, AppContent.getInstance().getDeviceState().getEqMode());
        for (int p = 0; p < 4; p++) {
            ImageView background = mode(p).findViewById(R.id.item_eq_bg);
            assertEquals(p == position ? R.mipmap.eq_mode_select : R.mipmap.eq_mode_normal,
                    shadowOf(background.getDrawable()).getCreatedFromResId());
        }
        assertEquals(position == 3 ? View.GONE : View.VISIBLE, page.findViewById(R.id.mask).getVisibility());
        assertArrayEquals(EqFragment.Companion.getPresets().get(position), curve());
    }

    private int[] curve() {
        // Reads the curve view's private "progress" array.
        return ReflectionHelpers.getField(page.findViewById(R.id.eq_bezier), "progress");
    }

    private SeekBar bar(int id) {
        return page.findViewById(id);
    }

    /** Drags a bar from the first fraction of its track through the others and lets go, as a finger does through its parent; returns the progress after the first move. */
    private int drag(int id, float... at) {
        SeekBar bar = bar(id);
        ViewGroup parent = (ViewGroup) bar.getParent();
        int first = -1;
        for (int i = 0; i <= at.length; i++) {
            // Maps a fraction to an x in the parent's coordinates: the bar's left edge plus its
            // left padding plus that fraction of the track between the paddings.
            float x = bar.getLeft() + bar.getPaddingLeft() + at[Math.min(i, at.length - 1)] * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
            // Pass 0 presses at the first fraction, the middle passes move, and the extra last
            // pass releases at the final fraction, whose index Math.min clamps; for {0.1, 0.6}
            // that is down at 0.1, move at 0.6, up at 0.6.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == at.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getTop() + bar.getHeight() / 2f, 0));
            // With a single fraction the second pass is the release, so the value returned is the
            // progress after letting go.
            if (i == 1) first = bar.getProgress();
        }
        return first;
    }

    private static String hex(int cmd, int value) {
        // Two uppercase hex bytes: hex(0x2C, 30) gives "2C 1E".
        return String.format("%02X %02X", cmd, value);
    }
}
