/*
 * Service view of the school: saves the current site and reads back its host.
 */
package com.weldemex.kuozhi.core.module.school.service;

import com.weldemex.kuozhi.core.bean.school.SiteInfo;

public interface ISchoolService {

    void saveCurrentSiteInfo(SiteInfo siteInfo);

    String getSchoolHost();
}
