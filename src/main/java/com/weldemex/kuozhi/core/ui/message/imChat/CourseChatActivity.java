/*
 * Adds its own main-thread MessageEvent subscriber, which runs alongside the two it inherits from
 * BaseActivity.
 */
package com.weldemex.kuozhi.core.ui.message.imChat;

import com.weldemex.kuozhi.core.bean.event.MessageEvent;
import com.weldemex.kuozhi.core.ui.base.standard.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseChatActivity extends BaseActivity {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearMessage(MessageEvent event) {
    }
}
