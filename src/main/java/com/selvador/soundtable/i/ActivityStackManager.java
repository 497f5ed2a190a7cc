/*
 * Singleton that receives activity lifecycle callbacks, keeps a list of live activities and
 * forwards every event to a list of registered lifecycle callbacks. A running count of started
 * activities marks the moves between foreground and background: going from 0 to 1 fires the
 * foreground listeners, and dropping back to 0 fires the background listeners. exitApp uses the
 * activity list to cancel the BLE connection, finish every activity and then end the process.
 */
package com.selvador.soundtable.i;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.selvador.soundtable.base.AppContent;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityStackManager extends ActivityLifecycleBase {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares one set of lists and counters.
     */
    private static ActivityStackManager instance = new ActivityStackManager();


    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return instance;
    }

    /**
     * Copy-on-write lists let the lifecycle methods loop over them while another call adds or
     * removes entries, because each loop works on a snapshot.
     */
    private List<Activity> activities = new CopyOnWriteArrayList<>();
    private List<Application.ActivityLifecycleCallbacks> callbacks =new CopyOnWriteArrayList<>() ;
    private int activityCount = 0;
    /**
     * Number of activities between onStart and onStop. Only its moves to 1 and to 0 trigger
     * listener notifications.
     */
    private int startedCount = 0;
    /**
     * Goes up on resume and down on pause, so it equals the number of resumed activities as long
     * as those events come in pairs.
     */
    private int resumedCount = 0;
    /**
     * Zero-length array used only as the monitor that serialises the two notify methods.
     */
    private static final byte[] lock = new byte[0];
    private List<ForegroundListener> listeners;

    /**
     * 定义一个用于监听应用前后台事件的接口 ForegroundListener，包含两个抽象方法：
     * onForeground() 当应用从后台切换到前台时触发
     * onBackground() 当应用从前台切换到后台时触发
     */
    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }


    /**
     * 退出应用(finish所有activity)
     *
     * @param context Context
     */
    public void exitApp(Context context) {
        // The iterator is taken before the connection is cancelled, so it walks the activity list
        // as it stood at that moment.
        Iterator<Activity> it = activities.iterator();
        AppContent
                .instance
                .getBleManager()
                .cancelConnection();
        // The snapshot iterator is not affected by the remove calls inside the loop, so every
        // activity in the snapshot gets finished.
        while (it.hasNext()) {
            Activity activity = it.next();
            activity.finish();
            // CopyOnWriteArrayList 的迭代器不支持 remove，直接从列表移除
            activities.remove(activity);
        }
        // Ends the process right away, so destroy callbacks for the finished activities may never
        // run.
        System.exit(0);
    }

    /**
     * 通知层所有的监听者当前应用程序进入后台运行状态
     *
     *如果监听器列表（listeners）中有监听者，则遍历列表并逐个调用每个监听者的onBackground()方法。
     */
    public void notifyBackground() {
        synchronized (lock) {
            // Returns with no effect while no listener list has been set or the list is empty.
            if (listeners == null || listeners.isEmpty()) return;
            for (ForegroundListener listener : listeners) {
                listener.onBackground();
            }
        }
    }

    /**
     * 通知层所有的监听者当前应用程序进入前台运行状态，遍历所有的监听者并调用他们的onForeground()方法
     */
    public void notifyForeground() {
        synchronized (lock) {
            if (listeners == null || listeners.isEmpty()) return;
            for (ForegroundListener listener : listeners) {
                listener.onForeground();
            }
        }
    }


    /** 当 Activity 创建时调用 */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        Log.d("ActivityStackManager", activity.getClass().getSimpleName() + "@" + activity.hashCode() +
                "] " + LogUtils.getCallerInfo()+
                "============================");
        // activityCount goes up on create and down on destroy, so it tracks how many activities
        // are alive.
        activityCount ++;
        activities.add(activity);   // 将新创建的 Activity 加入列表
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityCreated(activity, savedInstanceState);

        }
        Log.e("TAG",activity.getClass().getSimpleName()+"");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        Log.d("ActivityStackManager", activity.getClass().getSimpleName() + "@" + activity.hashCode() +
                "] " + LogUtils.getCallerInfo()+
                "============================");

        // Removal comes before the callbacks run, so a forwarded onActivityDestroyed no longer
        // finds the activity in the list.
        activities.remove(activity);
        activityCount--;
        for (Application.ActivityLifecycleCallbacks callback:callbacks){
            callback.onActivityDestroyed(activity);
        }
        Log.e("TAG",activity.getClass().getSimpleName()+"");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        // The counter changes before forwarding, so callbacks already see the updated resumed
        // count.
        resumedCount--;
        for (Application.ActivityLifecycleCallbacks callback:callbacks){
            callback.onActivityPaused(activity);
        }
    }

    /**
     * 在活动从暂停状态变为运行状态时执行一些必要的操作，如递增计数器和通知其他组件。
     */
    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        resumedCount++;
        for (Application.ActivityLifecycleCallbacks callback:callbacks){
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        startedCount++;
        for (Application.ActivityLifecycleCallbacks callback:callbacks){
            callback.onActivityStarted(activity);
        }

        // Only the first started activity counts as entering the foreground. Moving between two
        // activities keeps the count at 1 or higher, so it does not fire again.
        if (startedCount == 1) {
            notifyForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        startedCount--;
        for (Application.ActivityLifecycleCallbacks callback:callbacks){
            callback.onActivityStopped(activity);
        }

        // Reaching zero means no activity is visible, so the app has gone to the background.
        if (startedCount == 0) {
            notifyBackground();
        }
    }


}
