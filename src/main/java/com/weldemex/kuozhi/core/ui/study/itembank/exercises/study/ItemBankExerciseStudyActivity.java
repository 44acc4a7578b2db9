/*
 * Sticky main-thread subscriber for MessageEvent: besides live posts, it receives the most recent
 * sticky MessageEvent as soon as it registers with a bus.
 */
package com.weldemex.kuozhi.core.ui.study.itembank.exercises.study;

import com.weldemex.kuozhi.core.bean.event.MessageEvent;
import com.weldemex.kuozhi.core.ui.base.standard.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemBankExerciseStudyActivity extends BaseActivity {

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyMessage(MessageEvent event) {
    }
}
