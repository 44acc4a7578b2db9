/*
 * Base for Robolectric tests, with helpers to save a login, block on Rx results and point the app
 * at a local school server. Teardown stops that server and clears EventBus's default instance.
 */
package com.weldemex.kuozhi.core;

import com.weldemex.kuozhi.core.bean.school.SiteInfo;
import com.weldemex.kuozhi.core.bean.user.User;
import com.weldemex.kuozhi.core.bean.user.UserResult;
import com.weldemex.kuozhi.core.ui.app.WeldemexApp;
import com.weldemex.kuozhi.server.SchoolServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import rx.Observable;

// Robolectric creates WeldemexApp from the manifest for each test
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected SchoolServer server;

    protected static UserResult login(String token, int userId) {
        UserResult result = new UserResult();
        result.token = token;
        result.user = new User();
        result.user.id = userId;
        result.user.nickname = "li";
        // Goes through saveToken so the app's token state matches a real login; the result is
        // returned for assertions.
        WeldemexApp.app.saveToken(result);
        return result;
    }

    protected static <T> T result(Observable<T> observable) {
        // single() blocks until completion and throws if the stream fails or emits anything other
        // than exactly one item.
        return observable.toBlocking().single();
    }

    // Switches the app to a stand-in school server on loopback
    protected void startSchoolServer() throws Exception {
        // Port 0 lets the system pick a free port, so the host is read back from the server.
        server = SchoolServer.start(0, "stubs/school.json");
        SiteInfo site = new SiteInfo();
        site.name = "stand-in";
        site.host = server.getHost();
        WeldemexApp.app.setCurrentSchool(site);
    }

    // The next test's app installs EventBus's default bus again, which is allowed only once.
    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.stop();
        }
        // The name must match EventBus's private static field, or getDeclaredField throws
        // NoSuchFieldException.
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }
}
