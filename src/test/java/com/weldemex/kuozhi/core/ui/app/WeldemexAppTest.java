/*
 * Checks WeldemexApp through its visible effects: what start-up registers, how switching school
 * moves domain and database, how the token and user survive a reload until logout, how memory
 * callbacks empty the image cache, and how foreground time is logged. All tests read the one
 * static WeldemexApp.app rather than building their own.
 */
package com.weldemex.kuozhi.core.ui.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Looper;

import com.weldemex.kuozhi.commonlib.utils.GlideApp;
import com.weldemex.kuozhi.core.AppTestCase;
import com.weldemex.kuozhi.core.R;
import com.weldemex.kuozhi.core.bean.school.SiteInfo;
import com.weldemex.kuozhi.core.bean.user.UserResult;
import com.weldemex.kuozhi.core.module.message.im.dao.helper.factory.FactoryManager;
import com.weldemex.kuozhi.core.module.school.service.SchoolServiceImpl;
import com.weldemex.kuozhi.core.module.user.service.UserServiceImpl;
import com.weldemex.kuozhi.core.ui.setting.DisclaimerActivity;
import com.weldemex.kuozhi.core.util.CrashHandler;
import com.weldemex.kuozhi.core.util.database.RoomDatabase;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngineCache;

public class WeldemexAppTest extends AppTestCase {

    private final WeldemexApp app = WeldemexApp.app;

    @Test
    public void startSetsUpTheMainProcess() {
        assertEquals(app.getString(R.string.app_host), app.host);
        assertEquals("www.school-app.example", app.domain);
        // EventBus's toString reports its index count, so indexCount=1 means start-up added
        // exactly one subscriber index to the default bus.
        assertTrue(EventBus.getDefault().toString().contains("indexCount=1"));
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertNotNull(FactoryManager.getInstance().getContext());
        // Start-up must have chosen the system player manager class for video playback.
        assertSame(SystemPlayerManager.class, PlayerFactory.getPlayManager());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both notification channels must already exist after start-up, before any download or
        // message arrives.
        assertNotNull(manager.getNotificationChannel("download"));
        assertNotNull(manager.getNotificationChannel("im_message"));
        // A Flutter engine must be created at start-up and cached under cache_engine_id for later
        // screens.
        assertNotNull(FlutterEngineCache.getInstance().get("cache_engine_id"));
    }

    @Test
    public void switchingSchoolMovesHostAndDatabases() {
        SiteInfo site = new SiteInfo();
        site.name = "Second";
        site.host = "https://second.school-app.example";
        app.setCurrentSchool(site);

        assertEquals("second.school-app.example", app.domain);
        // The database file is named after the new domain, so each school keeps its own data.
        assertTrue(RoomDatabase.getDatabase().getPath().endsWith("second.school-app.example.db"));
        // loadConfig reads the host from here at the next start
        assertEquals(site.host, new SchoolServiceImpl().getSchoolHost());
    }

    @Test
    public void tokenAndUserLastUntilLogout() {
        UserResult result = login("t-1", 7);
        // Clearing the field before loadConfig proves the token is read back from storage rather
        // than kept in memory.
        app.token = null;
        app.loadConfig();
        assertEquals("t-1", app.token);
        assertEquals("li", new UserServiceImpl().getUserInfo().nickname);

        // After logout the field is null and no user is stored, while getToken gives an empty
        // string rather than null.
        app.removeToken();
        assertNull(app.token);
        assertNull(new UserServiceImpl().getUserInfo());
        assertEquals("", new UserServiceImpl().getToken(app));

        // Saving a result whose token is empty stores an empty token and no user info, the same
        // state as after logout.
        result.token = "";
        app.saveToken(result);
        assertEquals("", app.token);
        assertNull(new UserServiceImpl().getUserInfo());
    }

    @Test
    public void lowMemoryEmptiesTheImageCache() {
        Map<String, Object> cache = GlideApp.get(app).memoryCache;
        cache.put("a", new Object());
        // TRIM_MEMORY_COMPLETE is at or above TRIM_MEMORY_BACKGROUND, so the cache must empty;
        // onLowMemory must empty it at any time.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        assertTrue(cache.isEmpty());
        cache.put("a", new Object());
        app.onLowMemory();
        assertTrue(cache.isEmpty());
    }

    @Test
    public void foregroundTimeIsLoggedWhenTheLastActivityStops() {
        ActivityController<DisclaimerActivity> controller = Robolectric.buildActivity(DisclaimerActivity.class).setup();
        // Advancing the main looper's clock by 5 s stands for time spent with the activity in the
        // foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.pause().stop();
        // Only the last lzy log line is checked, which is the one written when the only activity
        // stopped.
        String last = ShadowLog.getLogsForTag("lzy").get(ShadowLog.getLogsForTag("lzy").size() - 1).msg;
        // setup() itself moves the clock a little after onStart
        assertTrue(last, last.matches("StatService app_start schoolHost=" + app.host + " 50\\d\\dms"));
    }
}
