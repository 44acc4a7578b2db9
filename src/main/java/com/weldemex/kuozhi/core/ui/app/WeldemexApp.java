/*
 * Android application class that sets up process-wide libraries at startup and holds the current
 * school host, its domain and the login token on a static instance. The static block registers the
 * default pull-to-refresh header and footer before any layout is built. onCreate does the common
 * setup in every process and restores the saved host and token through setHost and loadConfig.
 * Only the main process then runs init for the SDKs, notification channels, lifecycle callbacks,
 * Flutter engine and IM client. setCurrentSchool, saveToken and removeToken keep these fields in
 * line with what the user and school services store.
 */
package com.weldemex.kuozhi.core.ui.app;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.StringUtils;
import com.codeages.eslivesdk.LiveCloudSDK;
import com.weldemex.cloud.core.data.ResourceDataBase;
import com.weldemex.kuozhi.commonlib.utils.GlideApp;
import com.weldemex.kuozhi.commonlib.utils.Utils;
import com.weldemex.kuozhi.core.ESEventBusIndex;
import com.weldemex.kuozhi.core.R;
import com.weldemex.kuozhi.core.bean.school.SiteInfo;
import com.weldemex.kuozhi.core.bean.user.User;
import com.weldemex.kuozhi.core.bean.user.UserResult;
import com.weldemex.kuozhi.core.module.message.im.dao.helper.factory.FactoryManager;
import com.weldemex.kuozhi.core.module.message.im.dao.helper.factory.provider.NotificationProvider;
import com.weldemex.kuozhi.core.module.school.service.ISchoolService;
import com.weldemex.kuozhi.core.module.school.service.SchoolServiceImpl;
import com.weldemex.kuozhi.core.module.user.service.IUserService;
import com.weldemex.kuozhi.core.module.user.service.UserServiceImpl;
import com.weldemex.kuozhi.core.ui.app.helper.NotificationDownloadUtils;
import com.weldemex.kuozhi.core.ui.study.tasks.live.helper.LiveTaskTimeOnPageHelper;
import com.weldemex.kuozhi.core.util.CompatibleUtils;
import com.weldemex.kuozhi.core.util.CrashHandler;
import com.weldemex.kuozhi.core.util.baidutrack.StatServiceManager;
import com.weldemex.kuozhi.core.util.core.CoreEngine;
import com.weldemex.kuozhi.core.util.database.RoomDatabase;
import com.weldemex.kuozhi.core.util.i18n.I18NLanguageLifecycleCallbacks;
import com.weldemex.kuozhi.imserver.IMClient;
import com.noober.background.BLAutoInjectController;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.tencent.mmkv.MMKV;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import org.greenrobot.eventbus.EventBus;

public class WeldemexApp extends MultiDexApplication {

    public static String mTarget = "";
    public CoreEngine mEngine;
    /**
     * Static handle to the running application; it is null until onCreate assigns it.
     */
    public static WeldemexApp app;
    /**
     * Empty string after saveToken with an empty token, and null after removeToken, so callers
     * have to handle both.
     */
    public String token;
    public String host;
    /**
     * Host part of the host URL, derived in setHost; setHost reopens the databases only when this
     * is non-empty.
     */
    public String domain;
    private FlutterEngine mFlutterEngine;
    private IUserService mUserService = new UserServiceImpl();
    private ISchoolService mSchoolService = new SchoolServiceImpl();

    static {
        // Every SmartRefreshLayout without its own header gets a 60 dp ClassicsHeader, with
        // translucent background and dark text as primary colours.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setHeaderHeight(60f).setPrimaryColors(ColorUtils.getColor(R.color.translucence_color), ColorUtils.getColor(R.color.font_333333));
            return new ClassicsHeader(context)
                    .setTextSizeTitle(14)
                    .setTextSizeTime(10)
                    .setDrawableArrowSize(16)
                    .setDrawableProgressSize(16);
        });


        // Auto load-more is off, so the footer loads only when the user drags it up.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setFooterHeight(60f).setEnableAutoLoadMore(false);
            return new ClassicsFooter(context).setTextSizeTitle(14)
                    .setDrawableArrowSize(16)
                    .setDrawableProgressSize(16);
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so BackgroundLibrary's automatic view injection is off before any
        // activity inflates layouts.
        BLAutoInjectController.setEnableAutoInject(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        mEngine = CoreEngine.create(this);
        Utils.init(this);
        initLogConfig();
        MMKV.initialize(this);
        //设置默认主机
        setHost(getString(R.string.app_host));
        //读取配置
        loadConfig();
        // installDefaultEventBus may only be called once per process, before the first
        // EventBus.getDefault(); the generated index spares subscriber lookup by reflection.
        EventBus.builder().addIndex(new ESEventBusIndex()).installDefaultEventBus();
        //只在主进程初始化
        if (StringUtils.equals(ProcessUtils.getCurrentProcessName(), AppUtils.getAppPackageName())) {
            // Other processes of the app, whose name differs from the package name, skip the SDK,
            // IM and Flutter setup below.
            init();
        }
    }


    /**
     * Lets Glide release its memory caches when the system runs low on memory.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GlideApp.get(this).onLowMemory();
    }

    /**
     * Forwards the trim level to Glide so it can shrink its caches.
     *
     * @param level the trim memory level reported by the system
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        GlideApp.get(this).onTrimMemory(level);
    }


    private void init() {
        app = this;
        mEngine = CoreEngine.create(this);
        Utils.init(this);
        initLogConfig();
        MMKV.initialize(app);
        LiveCloudSDK.init(this);
        CrashHandler.getInstance().register();
        FactoryManager.getInstance().initContext(getBaseContext());
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        // Notification channels exist only from API 26, so older devices skip creating them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationDownloadUtils.createNotificationChannel();
            NotificationProvider.createNotificationChannel();
        }
        registerAppStatusChangedListener();
        if (!CompatibleUtils.isSupportVersion(Build.VERSION_CODES.JELLY_BEAN_MR2)) {
            this.registerActivityLifecycleCallbacks(new LiveTaskTimeOnPageHelper());
        }
        registerActivityLifecycleCallbacks(new I18NLanguageLifecycleCallbacks());
        initFlutterEngine();
        IMClient.getClient().init(this);
    }

    private void registerAppStatusChangedListener() {

        // Each foreground period is recorded as one timed "app_start" event, ended with the
        // current school label when the app goes to the background.
        AppUtils.registerAppStatusChangedListener(new com.blankj.utilcode.util.Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                StatServiceManager.onEventStart(activity, "app_start");
            }

            @Override
            public void onBackground(Activity activity) {
                StatServiceManager.onEventEnd(activity, "app_start",
                        "schoolHost",
                        StatServiceManager.getLabelName());

            }
        });
    }

    /**
     * Starts one Flutter engine on the default Dart entrypoint and caches it under
     * "cache_engine_id", so Flutter screens can reuse it by that id instead of starting Dart
     * again.
     */
    private void initFlutterEngine() {
        mFlutterEngine = new FlutterEngine(this);
        mFlutterEngine.getDartExecutor()
                .executeDartEntrypoint(
                        DartExecutor.DartEntrypoint.createDefault()
                );
        FlutterEngineCache
                .getInstance()
                .put("cache_engine_id", mFlutterEngine);
    }

    /**
     * Debug builds print from verbose level up, release builds from info level up; all lines carry
     * the same global tag with no header or border.
     */
    private void initLogConfig() {
        LogUtils.getConfig().setLogSwitch(true);
        if (AppUtils.isAppDebug()) {
            LogUtils.getConfig().setConsoleFilter(LogUtils.V);
        } else {
            LogUtils.getConfig().setConsoleFilter(LogUtils.I);
        }
        LogUtils.getConfig().setGlobalTag("lzy");
        LogUtils.getConfig().setLogHeadSwitch(false);
        LogUtils.getConfig().setBorderSwitch(false);
    }

    /**
     * A stored host or token replaces the current value only when it is non-empty; otherwise the
     * resource default host and the previous token stay in place.
     */
    public void loadConfig() {
        String host = mSchoolService.getSchoolHost();
        if (!TextUtils.isEmpty(host)) {
            setHost(host);
        }

        String token = mUserService.getToken(app);
        if (!TextUtils.isEmpty(token)) {
            this.token = token;
        }
    }

    private String getDomain() {
        Uri uri = Uri.parse(host);
        String domain = "";
        if (uri != null) {
            domain = uri.getHost();
        }
        return domain;
    }

    /**
     * setHost runs first, so the databases are reopened for the new domain before the site info is
     * saved; site must not be null.
     */
    public void setCurrentSchool(SiteInfo site) {
        setHost(site.host);
        mSchoolService.saveCurrentSiteInfo(site);
    }

    /**
     * The domain is recomputed from the new host before the check, so the Room and resource
     * databases are released and opened again after each host change that gives a domain.
     */
    private void setHost(String host) {
        this.host = host;
        this.domain = getDomain();
        LogUtils.i("room setHost: " + host);
        if (!TextUtils.isEmpty(domain)) {
            RoomDatabase.releaseDataBase();
            RoomDatabase.init(this);
            ResourceDataBase.inject(getApplicationContext());
        }
    }

    /**
     * The whole result is saved first; the token field falls back to "" when missing, and the user
     * row is stored only when a token exists.
     */
    public void saveToken(UserResult userResult) {
        mUserService.saveToken(getBaseContext(), userResult);
        this.token = TextUtils.isEmpty(userResult.token) ? "" : userResult.token;
        if (!TextUtils.isEmpty(this.token)) {
            mUserService.saveUserDB(userResult.user);
        }
    }

    /**
     * With no stored user, id 0 is passed to clearUserDB; the token field ends up null rather than
     * empty.
     */
    public void removeToken() {
        User userInfo = mUserService.getUserInfo();
        mUserService.clearUserDB(userInfo == null ? 0 : userInfo.id);
        mUserService.removeToken(getBaseContext());
        this.token = null;
    }
}
