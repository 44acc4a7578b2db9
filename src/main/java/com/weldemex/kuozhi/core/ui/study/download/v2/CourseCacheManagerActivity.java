/*
 * Both main-thread handlers take MessageEvent, and EventBus dispatches by event type, so each post
 * reaches both; each has to pick out the events it acts on.
 */
package com.weldemex.kuozhi.core.ui.study.download.v2;

import com.weldemex.kuozhi.core.bean.event.MessageEvent;
import com.weldemex.kuozhi.core.ui.base.standard.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseCacheManagerActivity extends BaseActivity {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveCloudUpdatePlayerMessage(MessageEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveCloudReplayMessage(MessageEvent event) {
    }
}
