/*
 * Subscribes as sticky, so registering in BaseFragment.onCreate at once delivers the last
 * MessageEvent posted with postSticky, on the main thread.
 */
package com.weldemex.kuozhi.core.ui.message;

import com.weldemex.kuozhi.core.bean.event.MessageEvent;
import com.weldemex.kuozhi.core.ui.base.standard.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends BaseFragment {

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshMessage(MessageEvent event) {
    }
}
