/*
 * Shows the splash layout, asks for storage and location permissions each time the screen starts
 * and, once they are granted, moves on to the login screen after two seconds. onStart requests the
 * permissions; the grant callback posts message 1 to a weakly referencing handler, which opens
 * AccountLoginActivity and finishes the splash. onStop removes that message, so leaving early
 * cancels the move, and returning requests the permissions and restarts the delay.
 */
package com.ralnetia.livable.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.ralnetia.livable.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.lang.ref.WeakReference;
import java.util.List;

public class SplashActivity extends BaseActivity {
    private SplashHandler splashHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setSupportCutout();

        splashHandler = new SplashHandler(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        AndPermission.with(this)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE"
                        , "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {   //权限允许后进行跳转
                        // Message 1 is the only one the handler acts on; the 2000 ms delay keeps
                        // the splash visible for two seconds after the grant.
                        splashHandler.sendEmptyMessageDelayed(1, 2000);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    // On denial nothing is scheduled, so the splash stays on screen until the user
                    // leaves and a later onStart asks again.
                    @Override
                    public void onAction(List<String> permissions) {

                    }
                })
                .start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        splashHandler.removeMessages(1);    //离开时取消跳转，回来后 onStart 重新计时
    }

    /**
     * Holds the activity weakly so a pending delayed message does not keep it alive; if the
     * activity has been collected, the message is ignored.
     */
    private static class SplashHandler extends Handler {
        WeakReference<SplashActivity> splashActivityWeakReference;

        public SplashHandler(SplashActivity splashActivity) {
            splashActivityWeakReference = new WeakReference<>(splashActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            SplashActivity splashActivity = splashActivityWeakReference.get();
            if (splashActivity == null)
                return;

            switch (msg.what) {
                case 1:
                    //跳转到登录界面
                    Intent intent = new Intent(splashActivity, AccountLoginActivity.class);
                    splashActivity.startActivity(intent);
                    splashActivity.finish();
                    break;
            }
        }
    }
}
