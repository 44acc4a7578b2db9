/*
 * Takes MessageEvent through a plain @Subscribe, so delivery runs on the posting thread and
 * registration replays no sticky event.
 */
package com.weldemex.kuozhi.core.ui.study.assessment;

import com.weldemex.kuozhi.core.bean.event.MessageEvent;
import com.weldemex.kuozhi.core.ui.base.standard.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

public class MainAssessmentActivity extends BaseActivity {

    @Subscribe
    public void onReceiveMessage(MessageEvent event) {
    }
}
