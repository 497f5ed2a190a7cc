/*
 * Drives the light page through its switches, colour and scene lists, brightness bar and colour
 * wheel, checking both what the page shows and the LED frames it writes to the table. The first
 * test works the controls and compares the frames in order. The second feeds reports from the
 * table, which must change the page without writing anything, then checks which mode switching
 * back on replays and how the wheel throttles. Every helper that writes calls table.settle()
 * afterwards, so the frame has landed before commands() is read.
 */
package com.selvador.soundtable.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.selvador.soundtable.R;
import com.selvador.soundtable.view.IntervalCallBackSeekBar;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The light page (job 6) in MainActivity's pager, against the stand-in table. */
@RunWith(RobolectricTestRunner.class)
public class LedFragmentTest extends HomePageBase {
    /**
     * Clicks the list's child view at that index, so position counts laid-out rows, then settles
     * so any frame it writes is already in table.written.
     */
    void row(int list, int position) {
        ((ViewGroup) view(list)).getChildAt(position).performClick();
        table.settle();
    }

    /**
     * Resource id the row's icon was set from; the "_select" variant marks the chosen scene, e.g.
     * scene_working_select once row 2 is clicked.
     */
    int sceneImage(int position) {
        return image(((ViewGroup) view(R.id.scene_list)).getChildAt(position).findViewById(R.id.iv_color_item));
    }

    /**
     * Reads the bulb's colour as the multiply colour of its LightingColorFilter; with no filter
     * set the cast gives null and getColorMultiply throws a NullPointerException.
     */
    int tint() {
        return ((LightingColorFilter) ((ImageView) view(R.id.light_bulb)).getColorFilter()).getColorMultiply();
    }

    /** A finger touching the colour wheel at (x, y). */
    void touchPicker(float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, so each call is one change at one point of the wheel.
        view(R.id.adjust_picker).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        table.settle();
    }

    @Test
    public void lightPageSendsItsFrames() {
        // open() clears what was written while connecting and switching tabs. The light starts off
        // with mask_all shown, yet the brightness bar still sends.
        open(R.id.main_bottom_light, LedFragment.class);
        assertEquals(View.VISIBLE, view(R.id.mask_all).getVisibility());
        // The bar sends while it is dragged, so only its last frame must carry the final range
        // progress as two hex digits after 13.
        slide(R.id.bright_sb);
        List<String> sent = table.commands();
        assertEquals(String.format("13 %02X", ((IntervalCallBackSeekBar) view(R.id.bright_sb)).getRangeProgress()), sent.get(sent.size() - 1));
        // Cleared so the final list holds only LED frames.
        table.written.clear();

        // LED frames read 44, a mode byte, then red, green and blue. The mode byte follows the
        // control: colour row 1 gives 02 (position plus one), scene row 2 gives 12, the wheel 20,
        // off 00 and auto 0A.
        click(R.id.light_sw); // on: replays preset 1, red
        assertEquals(View.GONE, view(R.id.mask_all).getVisibility());
        row(R.id.color_list, 1);
        assertEquals(Color.GREEN, tint());
        row(R.id.scene_list, 2);
        assertEquals(R.mipmap.scene_working_select, sceneImage(2));
        View picker = view(R.id.adjust_picker);
        // The right edge at mid height is hue 0, and choosing a wheel colour deselects the scene
        // icon.
        touchPicker(picker.getWidth(), picker.getHeight() / 2f); // hue 0: red
        assertEquals(Color.RED, tint());
        assertEquals(R.mipmap.scene_working, sceneImage(2));
        click(R.id.light_sw); // off
        assertEquals(View.VISIBLE, view(R.id.mask_all).getVisibility());
        click(R.id.light_sw); // on: replays the custom colour
        click(R.id.light_auto_sw);
        assertEquals(View.VISIBLE, view(R.id.mask_auto).getVisibility());
        // Turning auto off writes the custom-colour frame 44 20 again rather than an off frame.
        click(R.id.light_auto_sw); // off: replays the custom colour
        assertEquals(View.GONE, view(R.id.mask_auto).getVisibility());
        assertEquals(Arrays.asList("44 01 FF 00 00", "44 02 00 FF 00", "44 12 00 FF 00", "44 20 FF 00 00", "44 00 FF 00 00",
                "44 20 FF 00 00", "44 0A FF 00 00", "44 20 FF 00 00"), table.commands());
    }

    @Test
    public void lightFollowsReportsReplaysModesAndThrottlesThePicker() throws InterruptedException {
        open(R.id.main_bottom_light, LedFragment.class);
        CheckBox light = view(R.id.light_sw), auto = view(R.id.light_auto_sw);
        // Reports only update the page: both switches, the masks, the bulb tint, the scene icons
        // and the brightness bar follow them, and the commands() check below confirms nothing was
        // written back.
        table.report(0x44, 0x0A);
        assertTrue(light.isChecked() && auto.isChecked());
        assertEquals(View.VISIBLE, view(R.id.mask_auto).getVisibility());
        table.report(0x44, 0x00);
        assertFalse(light.isChecked());
        assertEquals(View.VISIBLE, view(R.id.mask_all).getVisibility());
        assertEquals(View.GONE, view(R.id.mask_auto).getVisibility());
        // Report 03 selects colour preset 3, shown blue, and unchecks auto.
        table.report(0x44, 0x03);
        assertTrue(light.isChecked());
        assertFalse(auto.isChecked());
        assertEquals(Color.BLUE, tint());
        // Scene report 15 selects row 5 and leaves row 0 unselected.
        table.report(0x44, 0x15);
        assertEquals(R.mipmap.scene_colorful_select, sceneImage(5));
        assertEquals(R.mipmap.scene_night, sceneImage(0));
        table.report(0x44, 0x20, 0x12, 0x34, 0x56);
        assertEquals(Color.rgb(0x12, 0x34, 0x56), tint());
        table.report(0x13, 0x32);
        assertEquals(0x32, ((IntervalCallBackSeekBar) view(R.id.bright_sb)).getRangeProgress());
        assertTrue(table.commands().isEmpty());

        // Each switch-on replays the last chosen mode: scene row 0 as 10, colour row 6 as 07, and
        // auto (0A) while its switch stays checked. The reported colour 12 34 56 never appears in
        // these frames.
        row(R.id.scene_list, 0);
        click(R.id.light_sw);
        click(R.id.light_sw); // on: replays the scene
        row(R.id.color_list, 6);
        click(R.id.light_sw);
        click(R.id.light_sw); // on: replays the preset
        click(R.id.light_auto_sw);
        click(R.id.light_sw);
        click(R.id.light_sw); // on with auto on: auto
        assertEquals(Arrays.asList("44 10 FF 00 00", "44 00 FF 00 00", "44 10 FF 00 00", "44 07 FF FF FF", "44 00 FF FF FF",
                "44 07 FF FF FF", "44 0A FF FF FF", "44 00 FF FF FF", "44 0A FF FF FF"), table.commands());

        table.written.clear();
        View picker = view(R.id.adjust_picker);
        // DOWN, MOVE and UP land at the same point inside the throttle window, so the whole drag
        // yields one frame.
        drag(picker, picker.getWidth(), picker.getWidth(), picker.getHeight() / 2f); // two changes at once
        Thread.sleep(150); // the picker throttles by real time
        touchPicker(picker.getWidth() / 2f, picker.getHeight()); // hue 90
        // The expected frame is built from HSVToColor at full saturation and value, each channel
        // written as two hex digits.
        int hue90 = Color.HSVToColor(new float[]{90, 1, 1});
        assertEquals(Arrays.asList("44 20 FF 00 00", String.format("44 20 %02X %02X %02X", Color.red(hue90), Color.green(hue90), Color.blue(hue90))),
                table.commands());
    }
}
