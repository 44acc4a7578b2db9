/*
 * Checks that the generated subscriber index agrees with the @Subscribe annotations. It then
 * checks that an activity joins and leaves the default bus with its lifecycle and reacts to an
 * expired-credential event.
 */
package com.weldemex.kuozhi.core;

import static org.junit.Assert.*;

import com.weldemex.kuozhi.core.bean.event.MessageEvent;
import com.weldemex.kuozhi.core.module.user.service.UserServiceImpl;
import com.weldemex.kuozhi.core.ui.app.WeldemexApp;
import com.weldemex.kuozhi.core.ui.setting.DisclaimerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class ESEventBusIndexTest extends AppTestCase {

    /**
     * A Class owner reads a static field and any other owner an instance field; getDeclaredField
     * ignores inherited fields.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner instanceof Class ? null : owner);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void indexedHandlersResolveAndBaseActivityFollowsTheBus() throws Exception {
        Map<Class<?>, SubscriberInfo> index = (Map<Class<?>, SubscriberInfo>) field(ESEventBusIndex.class, "SUBSCRIBER_INDEX");
        // The index must list exactly 32 subscriber classes, so adding or removing one means
        // changing this count.
        assertEquals(32, index.size());
        for (SubscriberInfo info : index.values()) {
            for (SubscriberMethod subscriberMethod : info.getSubscriberMethods()) {
                Subscribe subscribe = ((Method) field(subscriberMethod, "method")).getAnnotation(Subscribe.class);
                // Each indexed thread mode and sticky flag must equal the annotation on the same
                // method, so editing an annotation without regenerating the index fails here.
                assertEquals(field(subscriberMethod, "threadMode"), subscribe.threadMode());
                assertEquals(field(subscriberMethod, "sticky"), subscribe.sticky());
            }
        }

        login("t-2", 3);
        ActivityController<DisclaimerActivity> controller = Robolectric.buildActivity(DisclaimerActivity.class).setup();
        assertTrue(EventBus.getDefault().isRegistered(controller.get()));
        // The assertions that follow expect the handler to have run before post returns on this
        // thread.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CREDENTIAL_EXPIRED));
        assertNull(WeldemexApp.app.token);
        assertNull(new UserServiceImpl().getUserInfo());
        controller.destroy();
        // destroy must unregister, or the bus would keep referring to the destroyed activity.
        assertFalse(EventBus.getDefault().isRegistered(controller.get()));
    }
}
