/*
 * Hosts the four main pages in a swipe pager that is kept in step with a bottom tab bar, and
 * handles app-wide events while alive. onCreate binds the layout, registers on EventBus, starts an
 * idle 30-second timer and builds the pages. It then asks the BLE manager to reconnect, requests
 * storage access to load songs and may show a first-run guide. Tab changes move the pager and page
 * swipes check the matching tab. selectBottomTab starts that exchange from an index that can come
 * from the launch intent, a result with code 250 or an EVENT_START_HOME_INDEX event. onDestroy
 * undoes the registration and stops the timer.
 */
package com.selvador.soundtable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvador.soundtable.R;
import com.selvador.soundtable.adapter.PageAdapter;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.base.BaseActivity;
import com.selvador.soundtable.base.BaseFragment;
import com.selvador.soundtable.binding.MainContentBase;
import com.selvador.soundtable.dialog.GuideDialogFragment;
import com.selvador.soundtable.equalizer.EqFragment;
import com.selvador.soundtable.equalizer.HomeFragment;
import com.selvador.soundtable.equalizer.LedFragment;
import com.selvador.soundtable.equalizer.SettingFragment;
import com.selvador.soundtable.h.EventMessage;
import com.selvador.soundtable.j.BluetoothStateHelper;
import com.selvador.soundtable.j.ToastHelper;
import com.selvador.soundtable.view.SlideViewPager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * initPages fixes the page order: 0 home, 1 light, 2 eq, 3 setting. Every index mapping in
     * this class, and in the tab bars of LogActivity and ManualActivity, assumes that order.
     */
    private final List<BaseFragment> fragments = new ArrayList();
    /**
     * Holds the interval subscription started in onCreate and is null until then.
     */
    private Disposable timerDisposable;
    /**
     * Assigned in onCreate before initPages. The listeners read it through getBinding, which
     * throws while it is null.
     */
    public MainContentBase binding;
    public GuideDialogFragment guideDialog;

    /**
     * Checks the tab for the page index, and the tab listener then moves the pager. A value of -1
     * (sent when no index was given) or any value outside 0..3 leaves the current tab alone.
     */
    private final void selectBottomTab(int index) {
        RadioGroup radioGroup;
        int id;
        switch (index) {
            case -1:
                return;
            case 0:
                MainContentBase mainContentBase = this.binding;
                if (mainContentBase != null) {
                    radioGroup = mainContentBase.tabGroup;
                    id = R.id.main_bottom_home;
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                MainContentBase mainContentBase2 = this.binding;
                if (mainContentBase2 != null) {
                    radioGroup = mainContentBase2.tabGroup;
                    id = R.id.main_bottom_light;
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                MainContentBase mainContentBase3 = this.binding;
                if (mainContentBase3 != null) {
                    radioGroup = mainContentBase3.tabGroup;
                    id = R.id.main_bottom_eq;
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                MainContentBase mainContentBase4 = this.binding;
                if (mainContentBase4 != null) {
                    radioGroup = mainContentBase4.tabGroup;
                    id = R.id.main_bottom_setting;
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                return;
        }
        // check fires the tabGroup listener set in initPages, which calls setCurrentItem. For
        // example, index 2 checks main_bottom_eq and the pager shows EqFragment.
        radioGroup.check(id);
    }

    private final void initPages() {
        // The list is filled before the adapter is built, so PageAdapter and setOffscreenPageLimit
        // see all four pages. A second call to initPages would add four more.
        this.fragments.add(new HomeFragment());
       this.fragments.add(new LedFragment());
        this.fragments.add(new EqFragment());
        this.fragments.add(new SettingFragment());
        MainContentBase mainContentBase = this.binding;
        if (mainContentBase != null) {
            mainContentBase.mainContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrollStateChanged(int state) {
                }

                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                // Maps the page just selected back to its tab. Any position other than 1, 2 or 3
                // leaves tabId at home.
                public void onPageSelected(int position) {
                    int tabId = R.id.main_bottom_home;
                    if (position != 0) {
                        if (position != 1) {
                            if (position != 2) {
                                if (position == 3) {
                                    tabId = R.id.main_bottom_setting;
                                }
                            } else {
                                tabId = R.id.main_bottom_eq;
                            }
                        } else {
                            tabId = R.id.main_bottom_light;
                        }
                    }
                    // The tab listener turns this check back into setCurrentItem with the same
                    // page number, so swipes and taps stay in step without separate state.
                    getBinding().tabGroup.check(tabId);
                }
            });
            MainContentBase mainContentBase2 = this.binding;
            if (mainContentBase2 != null) {
                ViewPager viewPager = mainContentBase2.mainContent;
                Intrinsics.checkExpressionValueIsNotNull(viewPager, "it");
                viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), this.fragments));
                // A limit equal to the page count, 4, keeps every page alive once it has been
                // created, so switching tabs does not recreate them.
                viewPager.setOffscreenPageLimit(this.fragments.size());

                MainContentBase mainContentBase3 = this.binding;
                if (mainContentBase3 != null) {
                    mainContentBase3.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                            // Home and any unknown id leave page at 0.
                            int page = 0;
                            switch (checkedId) {
                                case R.id.main_bottom_eq:
                                    page = 2;
                                    break;
                                case R.id.main_bottom_light:
                                    page = 1;
                                    break;
                                case R.id.main_bottom_setting:
                                    page = 3;
                                    break;
                                default:
                                    break;
                            }
                            SlideViewPager slideViewPager = getBinding().mainContent;
                            Intrinsics.checkExpressionValueIsNotNull(slideViewPager, "binding.mainContent");
                            slideViewPager.setCurrentItem(page);
                        }
                    });
                    // Runs only after both listeners are set, so the tab checked here also moves
                    // the pager. A launch without an index extra passes -1 and stays on the
                    // default page, while index 3 opens on the setting page.
                    selectBottomTab(getIntent().getIntExtra("index", -1));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException when binding is null, so the listeners fail with
     * a named error rather than a NullPointerException.
     */
    public final MainContentBase getBinding() {
        MainContentBase mainContentBase = this.binding;
        if (mainContentBase != null) {
            return mainContentBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same rule as getBinding: throws while guideDialog is null, which onCreate prevents by
     * assigning it before any use.
     */
    public final GuideDialogFragment getGuideDialog() {
        GuideDialogFragment guideDialogFragment = this.guideDialog;
        if (guideDialogFragment != null) {
            return guideDialogFragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("guideDialog");
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleMessage(EventMessage eventMessage) {
        Intrinsics.checkParameterIsNotNull(eventMessage, "message");
        String action = eventMessage.getAction();
        // The hashCode switch picks one candidate and equals then confirms it, so an action whose
        // hash matches but whose text differs does nothing.
        switch (action.hashCode()) {
            case -1874807991:
                if (action.equals("STATE_DISCONNECTED")) {
                    // Shown on every disconnect event. Nothing else changes here.
                    ToastHelper.showDefault$default(AppContent.Companion.getInstance().getToastHelper(), "Bluetooth disconnected", 0, 0, 0, 0, 30, null);
                    return;
                }
                return;
            case -1594904421:
                // The tip appears only when BluetoothStateHelper reports no connection and
                // KEY_TIPS_A2DP is still empty, so once that key holds any text the tip is not
                // shown again.
                if (action.equals("STATE_CONNECTED") && !BluetoothStateHelper.companion.isConnected()
                        && TextUtils.isEmpty(AppContent.Companion.getInstance().getString("KEY_TIPS_A2DP", ""))) {
                    getTipsDialog().show();
                    return;
                }
                return;
            case -965954412:
                if (action.equals("EVENT_START_HOME_INDEX")) {
                    // The event's arg is used as the page index, with the same 0..3 range and the
                    // same ignore rules as selectBottomTab.
                    selectBottomTab(eventMessage.getArg());
                    return;
                }
                return;
            case 156503395:
                // The device reported its mode; the event carries the screen for it.
                if (action.equals("ACTION_DEVICE_MODE")) {
                    // getObj must hold an activity Class. Any other object fails the cast with a
                    // ClassCastException.
                    launchActivity(new Intent(this, (Class<?>) eventMessage.getObj()));
                }
                return;
            default:
                return;
        }
    }

    /**
     * Asks the user to connect the table's Bluetooth audio too. Confirming stores KEY_TIPS_A2DP, so
     * the tip is not shown again.
     */
    public final AlertDialog getTipsDialog() {
        // Each call builds a new dialog instance.
        return new AlertDialog.Builder(this)
                .setMessage("Please also connect the Sound Table's Bluetooth audio in the system Bluetooth settings to play music on it.")
                .setPositiveButton(R.string.dialog_confirm, DialogConfirmListener.INSTANCE)
                .setNegativeButton(R.string.dialog_cancel, DialogDismissListener.INSTANCE)
                .create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only result code 250 is handled, whatever the request code. LogActivity returns it with
        // an index extra, and a null intent or a missing extra gives -1, which leaves the tab as
        // it is.
        if (resultCode == 250) {
            int index = -1;
            if (intent != null) {
                index = intent.getIntExtra("index", -1);
            }
            selectBottomTab(index);
        }
    }

    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        switch (view.getId()) {
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setImmersiveMode(true);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Intrinsics.checkExpressionValueIsNotNull(contentBinding, "DataBindingUtil.setConte\u2026"+
                ", R.layout.activity_main)");
        // Must be set before initPages, because every step there throws while binding is null.
        this.binding = (MainContentBase) contentBinding;
        EventBus.getDefault().register(this);
        // The result is kept only so onDestroy can call dispose() on it; both consumers ignore what they
        // receive.
        this.timerDisposable = Observable.interval(0L, 30L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(TimerTickConsumer.INSTANCE, TimerErrorConsumer.INSTANCE);
        initPages();
        AppContent.Companion.getInstance().getBleManager().tryAutoReconnect();
        // The music library can only be read with the storage permission; a grant fills it.
        new RxPermissions(this).requestEach(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}).doOnNext(new Consumer<Permission>() {
            @Override
            public final void accept(Permission permission) {
                if (permission.granted) {
                    // loadSongs runs only when the permission is granted. On denial the library is
                    // left untouched, and the request is made again on each onCreate.
                    AppContent.Companion.getInstance().loadSongs();
                }
            }
        }).doOnError(ErrorLogger.INSTANCE).subscribe();
        // Created on every onCreate, even when it is not shown, because setCallback below always
        // needs an instance.
        this.guideDialog = new GuideDialogFragment();
        // KEY_GUIDE stays empty until GuideDismissAction stores "1", so show runs on every launch
        // until then.
        if (TextUtils.isEmpty(AppContent.Companion.getInstance().getString("KEY_GUIDE", ""))) {
            GuideDialogFragment guideDialogFragment = this.guideDialog;
            if (guideDialogFragment != null) {
                guideDialogFragment.show(getSupportFragmentManager(), "");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("guideDialog");
                throw null;
            }
        }

        // Callback for the guide dialog. It calls dismiss on the dialog and stores "1" under KEY_GUIDE,
        // so onCreate skips show from then on.
        class GuideDismissAction extends Lambda<Unit> implements Function0<Unit> {
            GuideDismissAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                dismissGuide();
                return Unit.INSTANCE;
            }

            public final void dismissGuide() {
                // Dismisses the dialog first and then stores the key. getGuideDialog cannot throw
                // here, because onCreate assigns guideDialog before attaching this callback.
                getGuideDialog().dismiss();
                AppContent.Companion.getInstance().putString("KEY_GUIDE", "1");
            }
        }

        GuideDialogFragment guideDialogFragment = this.guideDialog;
        if (guideDialogFragment != null) {
            // Attached whether or not show ran above.
            guideDialogFragment.setCallback(new GuideDismissAction());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("guideDialog");
            throw null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Null only if onCreate did not reach the timer. Disposing stops the 30-second interval so
        // it does not keep ticking after the activity is gone.
        Disposable disposable = this.timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
