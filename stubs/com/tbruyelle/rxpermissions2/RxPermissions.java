// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (not served by any registry): asks the
// system for runtime permissions and reports each one as a Permission on an Observable.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * On subscription, emits one Permission per name: those the app holds at once, then the
     * others with the system's answer once the user has given it.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                    answers.add(Observable.just(new Permission(name, true)));
                } else {
                    missing.add(name);
                }
            }
            if (!missing.isEmpty()) {
                answers.add(requester().request(missing.toArray(new String[0])));
            }
            return Observable.concat(answers);
        });
    }

    private RequestFragment requester() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** A fragment without a view, through which the system's answer comes back. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;

        private String[] asked = new String[0];
        private ReplaySubject<Permission> answers;

        Observable<Permission> request(String[] permissions) {
            // kept apart from the field: the system may answer before requestPermissions returns
            ReplaySubject<Permission> subject = ReplaySubject.create();
            asked = permissions;
            answers = subject;
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || answers == null) {
                return;
            }
            // A name missing from the answer (the request was cancelled) counts as denied.
            for (String name : asked) {
                boolean granted = false;
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(name)) {
                        granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }
                answers.onNext(new Permission(name, granted));
            }
            answers.onComplete();
            answers = null;
        }
    }
}
