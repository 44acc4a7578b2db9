/*
 * Redeclares onReceiveMessage as sticky on the posting thread, so a sticky MessageEvent is handed
 * over during registration in BaseActivity.onCreate.
 */
package com.weldemex.kuozhi.core.ui.message.imList;

import com.weldemex.kuozhi.core.bean.event.MessageEvent;
import com.weldemex.kuozhi.core.ui.base.standard.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendListActivity extends BaseActivity {

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onReceiveMessage(MessageEvent event) {
    }
}
