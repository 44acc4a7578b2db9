/*
 * Handles MessageEvent on the main thread; because it is sticky, registering with a bus replays
 * the last sticky MessageEvent to it.
 */
package com.weldemex.kuozhi.core.ui.study.classroom;

import com.weldemex.kuozhi.core.bean.event.MessageEvent;
import com.weldemex.kuozhi.core.ui.base.standard.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassroomActivity extends BaseActivity {

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyMessage(MessageEvent event) {
    }
}
