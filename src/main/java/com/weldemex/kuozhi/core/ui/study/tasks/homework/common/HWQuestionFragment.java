/*
 * Receives each posted MessageEvent on the main thread once the fragment is registered with a bus;
 * no sticky event is replayed.
 */
package com.weldemex.kuozhi.core.ui.study.tasks.homework.common;

import com.weldemex.kuozhi.core.bean.event.MessageEvent;
import com.weldemex.kuozhi.core.ui.base.standard.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HWQuestionFragment extends BaseFragment {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictureMessage(MessageEvent event) {
    }
}
