/*
 * Drives the settings page. Its switches and reset send frames, while the auto-connect box is
 * stored in AppContent instead. The volume bar both follows 17 reports and sends 17 frames, and
 * the manual, search and power buttons open their screens or a dialog. One test runs all of this
 * in order, so the sent frames accumulate from open() on.
 */
package com.selvador.soundtable.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.selvador.soundtable.R;
import com.selvador.soundtable.activity.BluetoothActivity;
import com.selvador.soundtable.activity.ManualActivity;
import com.selvador.soundtable.base.AppContent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings page (job 8) in MainActivity's pager, against the stand-in table. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest extends HomePageBase {
    @Test
    public void settingControlsSendTheirFramesAndStoreAutoConnect() {
        open(R.id.main_bottom_setting, SettingFragment.class);
        controller.pause().stop().restart().start().resume(); // reports still reach the page
        CheckBox autoConnect = view(R.id.setting_auto_connect);
        assertTrue(autoConnect.isChecked()); // never stored: on
        click(R.id.setting_auto_connect);
        // Read with a default of true, so the assertion passes only if false was stored.
        assertFalse(AppContent.getInstance().getBoolean("KEY_IS_AUTO_CONNECT", true));
        click(R.id.setting_auto_play);
        // Two clicks send 36 01 and then 36 00; the report that follows checks the box without
        // sending anything.
        click(R.id.setting_auto_play);
        table.report(0x36, 1);
        assertTrue(((CheckBox) view(R.id.setting_auto_play)).isChecked());
        click(R.id.setting_reset); // asks first
        // Reset has written nothing yet; it writes 19 0A only after the dialog's positive button,
        // as the later subList shows.
        assertEquals(Arrays.asList("36 01", "36 00"), table.commands());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        table.report(0x17, 0x30);
        assertEquals(0x30, ((SeekBar) view(R.id.vol_sb)).getProgress());
        slide(R.id.vol_sb);
        int volume = ((SeekBar) view(R.id.vol_sb)).getProgress();
        List<String> sent = table.commands(); // a drag sends while moving and its final value
        assertEquals(Arrays.asList("36 01", "36 00", "19 0A"), sent.subList(0, 3));
        assertEquals(String.format("17 %02X", volume), sent.get(sent.size() - 1));

        click(R.id.setting_manual);
        assertEquals(ManualActivity.class.getName(), started());
        click(R.id.title_search);
        assertEquals(BluetoothActivity.class.getName(), started());
        click(R.id.title_power);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Power shows a dialog and does not by itself finish the activity.
        assertFalse(main.isFinishing());
    }
}
