/*
 * Subscribes to ErrorBookFilterChooseEvent rather than MessageEvent, so only posts of that type
 * reach it, on the main thread and without sticky replay.
 */
package com.weldemex.kuozhi.core.ui.study.errorbook.detail.fragment;

import com.weldemex.kuozhi.core.bean.event.ErrorBookFilterChooseEvent;
import com.weldemex.kuozhi.core.ui.base.standard.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseFilterChooseFragment extends BaseFragment {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(ErrorBookFilterChooseEvent event) {
    }
}
