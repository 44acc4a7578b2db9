/*
 * Handles MessageEvent on the main thread, so posts from background threads are queued to the UI
 * thread; no sticky event is replayed.
 */
package com.weldemex.kuozhi.core.ui.study.tasks.testpaper;

import com.weldemex.kuozhi.core.bean.event.MessageEvent;
import com.weldemex.kuozhi.core.ui.base.standard.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestpaperActivity extends BaseActivity {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangerAnswerMessage(MessageEvent event) {
    }
}
