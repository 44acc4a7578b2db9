/*
 * Adds a main-thread MessageEvent handler to the one inherited from the question base fragment, so
 * every post reaches both.
 */
package com.weldemex.kuozhi.core.ui.study.tasks.testpaper;

import com.weldemex.kuozhi.core.bean.event.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EssayFragment extends QuestionTypeBaseFragment {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictureMessage(MessageEvent event) {
    }
}
