// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2.RxPermissions): emits true
// once every requested permission is granted, false otherwise. Permissions not yet granted are asked
// for with ActivityCompat.requestPermissions; the answer is read when the activity resumes after the
// system dialog (the first resume after a pause), so the activity's own onRequestPermissionsResult
// is not needed.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    private RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions((Activity) context);
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                List<String> missing = missing(permissions);
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                final Application application = mActivity.getApplication();
                application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    private boolean mPaused;

                    @Override
                    public void onActivityResumed(Activity activity) {
                        if (activity != mActivity || !mPaused) {
                            return;
                        }
                        application.unregisterActivityLifecycleCallbacks(this);
                        emitter.onNext(missing(permissions).isEmpty());
                        emitter.onComplete();
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        if (activity == mActivity) {
                            application.unregisterActivityLifecycleCallbacks(this);
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        if (activity == mActivity) {
                            mPaused = true;
                        }
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }
                });
                ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_CODE);
            }
        });
    }

    private List<String> missing(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
