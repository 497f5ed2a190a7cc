/*
 * Shows the printed manual as a vertical list of page images, with a title bar and a bottom tab
 * bar. onCreate binds the layout, wires the tab bar to return to MainActivity at the chosen page,
 * registers on EventBus and sets up the title buttons and the list in initViews. The title power
 * button asks for confirmation before exiting the app through ActivityStackManager. The search
 * button opens BluetoothActivity and then closes this screen.
 */
package com.selvador.soundtable.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.R;
import com.selvador.soundtable.base.BaseActivity;
import com.selvador.soundtable.binding.ManualListBinding;
import com.selvador.soundtable.h.EventMessage;
import com.selvador.soundtable.i.ActivityStackManager;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ManualActivity extends BaseActivity implements View.OnClickListener {

    public ManualListBinding binding;
    /**
     * Fourteen drawable ids in reading order, so list position 0 is the first manual page.
     */
    private static final int[] pageImages = {
            R.mipmap.manual_p1,
            R.mipmap.manual_p2,
            R.mipmap.manual_p3,
            R.mipmap.manual_p4,
            R.mipmap.manual_p5,
            R.mipmap.manual_p6,
            R.mipmap.manual_p7,
            R.mipmap.manual_p8,
            R.mipmap.manual_p9,
            R.mipmap.manual_p10,
            R.mipmap.manual_p11,
            R.mipmap.manual_p12,
            R.mipmap.manual_p13,
            R.mipmap.manual_p14
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_manaul);
        Intrinsics.checkExpressionValueIsNotNull(contentBinding, "DataBindingUtil.setConte\u2026"+
                "R.layout.activity_manaul)");
        binding = (ManualListBinding) contentBinding;
        // Tab ids map to MainActivity's page order (1 light, 2 eq, 3 setting), and any other id
        // maps to 0, home.
        binding.mainBottomGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                int index;
                Intent indexIntent = new Intent(ManualActivity.this, MainActivity.class);
                switch (checkedId) {
                    case R.id.main_bottom_eq:
                        index = 2;
                        break;
                    case R.id.main_bottom_light:
                        index = 1;
                        break;
                    case R.id.main_bottom_setting:
                        index = 3;
                        break;
                    default:
                        index = 0;
                        break;
                }
                indexIntent.putExtra("index", index);
                // The index is delivered two ways. A MainActivity that is already registered gets
                // it through EVENT_START_HOME_INDEX, and a newly created one reads the index extra
                // at the end of initPages.
                EventBus.getDefault().post(new EventMessage("EVENT_START_HOME_INDEX", null, index));
                launchActivity(indexIntent);
                // finish runs after launchActivity, so the manual closes on any tab choice.
                finish();
            }
        });
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        binding.titleLayout.titlePower.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ManualActivity.this);
                builder.setTitle(R.string.quit_app);
                builder.setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Runs only when the user confirms. This activity is passed to exitApp.
                        ActivityStackManager.getInstance().exitApp(ManualActivity.this);
                    }
                });
                // Cancel only closes the dialog, because NoOpDialogListener does nothing.
                builder.setNegativeButton(R.string.dialog_cancel, NoOpDialogListener.INSTANCE);
                builder.show();
            }
        });
        binding.titleLayout.titleSearch.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ManualActivity.this, BluetoothActivity.class);
                startActivityForResult(intent, 255);
                finish(); 
            } 
        });
        RecyclerView manualList = binding.manualList;
        manualList.setLayoutManager(new LinearLayoutManager(this));
        // ArraysKt.asList turns pageImages into a list of Integer, which ManualPagerAdapter
        // unboxes back into one drawable id per row. This activity is also passed so that Glide
        // loads are tied to it.
        manualList.setAdapter(new ManualPagerAdapter(this, R.layout.item_manual, ArraysKt.asList(pageImages), this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleMessage(EventMessage eventMessage) {
        Intrinsics.checkParameterIsNotNull(eventMessage, "message");
        String action = eventMessage.getAction();
        int hashCode = action.hashCode();
        if (hashCode != 156509657) {
            if (hashCode == 333825754) {
                action.equals("ACTION_DEVICE_VOLUME");
                return;
            }
            return;
        } else {
            action.equals("ACTION_DEVICE_MUTE");
        }
    }

    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
