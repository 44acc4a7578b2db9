/*
 * Contract for the school's locally stored values: the current site, the login history, the API
 * token, the cached discovery page, the last splash and the IM switch.
 */
package com.weldemex.kuozhi.core.module.school.dao.file;

import android.content.Context;

import com.weldemex.kuozhi.core.bean.school.SchoolHistory;
import com.weldemex.kuozhi.core.bean.school.SchoolInfo;
import com.weldemex.kuozhi.core.bean.school.SiteInfo;

import java.util.List;

public interface ISchoolSharedPref {

    SchoolInfo getCurrentSchool();

    void saveSchoolHistory(SchoolHistory schoolHistory);

    void saveApiToken(Context context, String token);

    void saveCurrentSiteInfo(SiteInfo siteInfo);

    List<SchoolHistory> getSchoolHistories();

    void saveDiscoverDataToCache(String html);

    String getDiscoverDataToCache();

    /**
     * Answers whether the given splash equals the one last stored through saveSplash.
     */
    boolean isSplashExist(String splash);

    void saveSplash(String splash);

    boolean getEnableIMValue();

    void setEnableIMValue(boolean enableIM);
}
