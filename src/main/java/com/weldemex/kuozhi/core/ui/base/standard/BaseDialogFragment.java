/*
 * Gives dialog fragments the same EventBus lifetime as BaseActivity, registered in onCreate and
 * unregistered in onDestroy. The empty main-thread onReceiveMessage is the hook that subclasses
 * override to act on MessageEvent.
 */
package com.weldemex.kuozhi.core.ui.base.standard;

import android.app.DialogFragment;
import android.os.Bundle;

import com.weldemex.kuozhi.core.bean.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageEvent messageEvent) {
    }
}
