/*
 * Registers every activity with the default EventBus from onCreate until onDestroy, so each
 * subclass receives MessageEvent posts only while it is alive. The empty main-thread
 * onReceiveMessage is a hook that subclasses override. Every live activity also runs
 * onCredentialExpired, so an expiry event removes the token once for each activity that is open.
 */
package com.weldemex.kuozhi.core.ui.base.standard;

import android.app.Activity;
import android.os.Bundle;

import com.weldemex.kuozhi.core.bean.event.MessageEvent;
import com.weldemex.kuozhi.core.ui.app.WeldemexApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageEvent messageEvent) {
    }

    // 登录凭证过期，退出登录
    @Subscribe
    public void onCredentialExpired(MessageEvent messageEvent) {
        // Declared without a thread mode, so it runs on whichever thread posted the event; all
        // other event types pass through untouched.
        if (messageEvent.getType() == MessageEvent.CREDENTIAL_EXPIRED) {
            WeldemexApp.app.removeToken();
        }
    }
}
