/*
 * Thin service over a school DAO that it creates itself; saving a site goes straight to the DAO,
 * and getSchoolHost turns a missing current school into null instead of dereferencing it.
 */
package com.weldemex.kuozhi.core.module.school.service;

import com.weldemex.kuozhi.core.bean.school.SchoolInfo;
import com.weldemex.kuozhi.core.bean.school.SiteInfo;
import com.weldemex.kuozhi.core.module.school.dao.ISchoolDao;
import com.weldemex.kuozhi.core.module.school.dao.SchoolDaoImpl;

public class SchoolServiceImpl implements ISchoolService {

    private final ISchoolDao mSchoolDao = new SchoolDaoImpl();

    @Override
    public void saveCurrentSiteInfo(SiteInfo siteInfo) {
        mSchoolDao.saveCurrentSiteInfo(siteInfo);
    }

    @Override
    public String getSchoolHost() {
        SchoolInfo school = mSchoolDao.getCurrentSchool();
        return school == null ? null : school.host;
    }
}
