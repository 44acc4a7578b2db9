/*
 * Calls every remote DAO method against a local school server and checks the values served from
 * stubs/school.json. It then checks that locally saved values outlive the DAO instance.
 */
package com.weldemex.kuozhi.core.module.school.dao;

import static org.junit.Assert.*;

import com.weldemex.kuozhi.core.AppTestCase;
import com.weldemex.kuozhi.core.bean.school.SchoolHistory;
import com.weldemex.kuozhi.core.bean.school.SchoolInfo;
import com.weldemex.kuozhi.core.bean.school.SiteInfo;
import com.weldemex.kuozhi.core.ui.app.WeldemexApp;

import org.junit.Test;

import java.net.ConnectException;
import java.util.List;
import java.util.Map;

import rx.observers.TestSubscriber;

public class SchoolDaoImplTest extends AppTestCase {

    @Test
    public void remoteCallsAnswerFromTheSchoolServer() throws Exception {
        // Calls without a host argument, such as getApiSign, reach the server because this makes
        // it the current school.
        startSchoolServer();
        String host = server.getHost();
        SchoolDaoImpl dao = new SchoolDaoImpl();

        assertEquals("school-sign-1", result(dao.getApiSign()).sign);
        assertTrue(result(dao.getApiSignConfig()).enabled);
        assertEquals("classroom", result(dao.getBanner()).get(1).action);
        assertEquals("live", result(dao.getAppChannels()).get(1).type);
        assertTrue(result(dao.getDiscoverData()).string().contains("Discover"));
        assertEquals("Course", result(dao.getSchoolLocaleLanguage()).get("course"));
        assertEquals("4.13.23", result(dao.getSystemInfo(host)).version);
        assertTrue(result(dao.getSiteInfo(host)).string().contains("\"host\":\"" + host + "\""));
        // The v3 calls take a full URL rather than a host.
        SchoolInfo site = result(dao.getSchoolSite_v3(host + "/api/v3/site"));
        assertEquals("Example Welding School", site.name);
        assertEquals(host, site.host);
        String token = result(dao.getSchoolToken(host)).token;
        // Two calls for the same host must return different tokens, so the server issues a fresh
        // token on each request.
        assertNotEquals(token, result(dao.getSchoolToken(host)).token);
        assertNotEquals(token, result(dao.getSchoolToken_v3(host + "/api/v3/token")).token);

        assertTrue(result(dao.sendSuggestion("t", "slow video", "mail")));
        assertTrue(result(dao.sendSuggestion_v3("t3", "text", "tel")).get("success").getAsBoolean());
        assertTrue(result(dao.registerDevice(Map.of("imei", "1"))));
        assertTrue(result(dao.registerDevice_v3(Map.of("imei", "2"))).get("success").getAsBoolean());
        // received keeps request bodies in arrival order, and the reads above add none. So the two
        // suggestions and the two device registrations sit at indexes 0 to 3, and index 2 holds
        // imei 1.
        assertEquals("slow video", server.received.get(0).get("content"));
        assertEquals("tel", server.received.get(1).get("contact"));
        assertEquals("2", server.received.get(3).get("imei"));

        // After the stop nothing listens on the port; the TestSubscriber collects the error
        // instead of throwing, as result would.
        server.stop();
        TestSubscriber<SchoolInfo> subscriber = new TestSubscriber<>();
        dao.getSchoolSite_v3(host + "/api/v3/site").subscribe(subscriber);
        subscriber.assertError(ConnectException.class);
    }

    @Test
    public void localValuesOutliveTheDao() {
        // Everything saved here is read back through a second, fresh DAO, so the storage must live
        // outside the instance.
        SchoolDaoImpl dao = new SchoolDaoImpl();
        SiteInfo site = new SiteInfo();
        site.name = "A";
        site.host = "https://a.example";
        dao.saveCurrentSiteInfo(site);
        SiteInfo other = new SiteInfo();
        other.host = "https://b.example";
        dao.saveSchoolHistory(history(site, 1));
        dao.saveSchoolHistory(history(other, 2));
        // Saving host a again replaces its earlier history entry, and that entry ends up ahead of
        // host b.
        dao.saveSchoolHistory(history(site, 3));
        dao.saveApiToken(WeldemexApp.app, "api-1");
        dao.saveDiscoverDataToCache("<p>d</p>");
        dao.saveSplash("s1.png");
        dao.setEnableIMValue(true);

        SchoolDaoImpl again = new SchoolDaoImpl();
        assertEquals("https://a.example", again.getCurrentSchool().host);
        List<SchoolHistory> histories = again.getSchoolHistories();
        assertEquals(2, histories.size());
        assertEquals(3, histories.get(0).loginTime);
        assertEquals("https://b.example", histories.get(1).schoolInfo.host);
        assertEquals("<p>d</p>", again.getDiscoverDataToCache());
        assertTrue(again.isSplashExist("s1.png"));
        // isSplashExist is true only for the name that was saved.
        assertFalse(again.isSplashExist("s2.png"));
        assertTrue(again.getEnableIMValue());
        // Reads the API token straight from the "school" shared preferences under "api_token",
        // which pins down where it is stored.
        assertEquals("api-1", WeldemexApp.app.getSharedPreferences("school", 0).getString("api_token", null));
    }

    /**
     * Pairs a school with a login time as one history entry.
     */
    private SchoolHistory history(SchoolInfo school, long loginTime) {
        SchoolHistory history = new SchoolHistory();
        history.schoolInfo = school;
        history.loginTime = loginTime;
        return history;
    }
}
