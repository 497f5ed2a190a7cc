/*
 * Robolectric checks of the home page in MainActivity's pager and of refreshing a page when it is
 * shown. Through helpers inherited from HomePageBase, the tests open a tab, click views, read
 * images and started activities, and compare the frames FakeTable recorded against the table
 * reports that drive the page. The order of reports matters, since the online inputs, the current
 * mode, power and TWS state decide what a click sends.
 */
package com.selvador.soundtable.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selvador.soundtable.R;
import com.selvador.soundtable.activity.BluetoothActivity;
import com.selvador.soundtable.activity.LogActivity;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.ble.DeviceState;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home page (job 5) in MainActivity's pager, against the stand-in table; the page-visible hook. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends HomePageBase {
    @Test
    public void homeControlsSendTheirFrames() {
        open(R.id.main_bottom_home, HomeFragment.class);
        click(R.id.title_search);
        assertEquals(BluetoothActivity.class.getName(), started());
        click(R.id.title_logo);
        assertEquals(LogActivity.class.getName(), started());
        click(R.id.title_power);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The power title button only opens a dialog; the activity keeps running.
        assertFalse(main.isFinishing());

        // Power sends "19 91", TWS "35 A5" and single "35 00".
        click(R.id.home_power);
        assertTrue(AppContent.getInstance().getDeviceState().getPoweredOn());
        click(R.id.home_tws);
        click(R.id.home_single);
        click(R.id.home_music); // already in mode 0: nothing
        click(R.id.home_aux); // not online: toast, nothing
        assertNotNull(ShadowToast.getLatestToast());
        // A report of 0x15 with 1 marks the aux input online, so the next aux click sends "16 04
        // 00".
        table.report(0x15, 1);
        click(R.id.home_aux);
        table.report(0x16, 4);
        click(R.id.home_aux); // already in mode 4: nothing
        // Music from mode 4 sends "16 00 00".
        click(R.id.home_music);
        slide(R.id.vol_sb);
        int volume = ((SeekBar) view(R.id.vol_sb)).getProgress();
        assertTrue(volume > 0);
        List<String> sent = table.commands();
        // Only the first five frames and the last are compared, since sliding may write several
        // volume frames; the last carries the final progress.
        assertEquals(Arrays.asList("19 91", "35 A5", "35 00", "16 04 00", "16 00 00"), sent.subList(0, 5));
        assertEquals(String.format("17 %02X", volume), sent.get(sent.size() - 1));
    }

    @Test
    public void homeFollowsReportsAfterTheScreenWasLeft() {
        open(R.id.main_bottom_home, HomeFragment.class);
        // Taking the activity through pause, stop and restart checks that reports still reach the
        // page after the screen was left.
        controller.pause().stop().restart().start().resume();
        View tws = view(R.id.tws_layout);
        // 0xA5 shows the searching banner with its animation running; 0xC3 means connected and
        // selects the TWS button.
        table.report(0x35, 0xA5);
        assertEquals(View.VISIBLE, tws.getVisibility());
        assertEquals("Searching Sub-unit, Please wait...", ((TextView) view(R.id.tws_title)).getText().toString());
        assertTrue(((AnimationDrawable) ((ImageView) view(R.id.tws_connect_state)).getDrawable()).isRunning());
        table.report(0x35, 0xC3);
        assertEquals("TWS Connected", ((TextView) view(R.id.tws_title)).getText().toString());
        assertEquals(R.mipmap.home_tws_select, image(view(R.id.home_tws)));
        click(R.id.home_single); // TWS connected: asks first
        assertTrue(table.commands().isEmpty());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only after confirming does single send "35 00"; the report of 0x00 then hides the TWS
        // layout.
        assertEquals(Arrays.asList("35 00"), table.commands());
        table.report(0x35, 0x00);
        assertEquals(View.GONE, tws.getVisibility());
        assertEquals(R.mipmap.home_single_select, image(view(R.id.home_single)));

        // Report 0x47 carries power and then mode: 1, 0 means powered on in music mode.
        table.report(0x47, 1, 0);
        assertTrue(((CheckBox) view(R.id.home_power)).isChecked());
        assertEquals(R.mipmap.home_music_select, image(view(R.id.home_music)));
        assertEquals(R.mipmap.home_aux, image(view(R.id.home_aux))); // not online
        table.report(0x35, 0xA5);
        table.report(0x47, 0, 4); // not powered on: TWS state reset; mode 4 is online
        assertFalse(((CheckBox) view(R.id.home_power)).isChecked());
        assertEquals(-1, AppContent.getInstance().getDeviceState().getTwsState());
        assertEquals(View.GONE, tws.getVisibility());
        assertEquals(R.mipmap.home_aux_select, image(view(R.id.home_aux)));
        assertEquals(R.mipmap.home_music_enable, image(view(R.id.home_music)));
        // A volume report of 0x21 sets the bar to 33.
        table.report(0x17, 0x21);
        assertEquals(0x21, ((SeekBar) view(R.id.vol_sb)).getProgress());
        // Across all these reports the only frame written is the confirmed "35 00".
        assertEquals(1, table.commands().size());
    }

    @Test
    public void shownPagesRefreshFromDeviceState() {
        open(R.id.main_bottom_home, HomeFragment.class);
        DeviceState state = AppContent.getInstance().getDeviceState();
        // State is set directly, without reports, so the pages can pick it up only when shown.
        state.setVolume(40);
        state.setPoweredOn(true);
        state.setTwsState(0xC3);
        AppContent.getInstance().putBoolean("KEY_IS_AUTO_CONNECT", false);
        show(R.id.main_bottom_setting, SettingFragment.class);
        // Showing the setting page loads volume 40 and the auto-connect preference stored as
        // false.
        assertEquals(40, ((SeekBar) view(R.id.vol_sb)).getProgress());
        assertFalse(((CheckBox) view(R.id.setting_auto_connect)).isChecked());
        show(R.id.main_bottom_home, HomeFragment.class);
        assertEquals(40, ((SeekBar) view(R.id.vol_sb)).getProgress());
        assertTrue(((CheckBox) view(R.id.home_power)).isChecked());
        // TWS state 0xC3 shows the TWS layout.
        assertEquals(View.VISIBLE, view(R.id.tws_layout).getVisibility());
        // Refreshing from state writes no frames to the table.
        assertTrue(table.commands().isEmpty());
    }
}
