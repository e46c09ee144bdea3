/*
 * Sets up process-wide state when the application starts. onCreate builds the dependency component
 * and injects the fields, then initializes chat, analytics, login restore, the background service,
 * push, image loading and file downloads, in that order. initAnalytics records the distribution
 * channel and starts PreloadTask, which copies cached objects from storage into the session
 * manager on a background thread. readMetaData backs initAnalytics and fails hard when a manifest
 * key is absent. Code that reads channelStore, userDataStore or sessionHelper elsewhere relies on
 * onCreate having injected them first.
 */
package com.selbero.customer;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.liulishuo.filedownloader.FileDownloader;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.di.activity.AppSubcomponent;
import com.selbero.customer.di.activity.ApplicationComponent;
import com.selbero.customer.backserver.CustomerService;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.APIPersonalInfo;
import com.selbero.customer.entity.LocationCity;
import com.selbero.customer.inject.provider.AppModule;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppInfoUtil;
import com.selbero.customer.util.AppSettings;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class DaggerApplication extends Application {

    public static HashMap<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();

    public ApiService channelStore;
    public SessionManager userDataStore;
    public ConversationManager sessionHelper;
    AppSettings storage;
    private AppSubcomponent component;

    /**
     * Returns the manifest meta-data value for key as a string, so non-string values such as
     * integers come back through toString. It never returns null: it throws a RuntimeException
     * both when the package lookup fails and when the key is absent, so a missing key stops
     * startup.
     */
    private String readMetaData(String key) {
        String val = null;
        PackageManager pm = getPackageManager();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Object metaData = ai == null || ai.metaData == null ? null : ai.metaData.get(key);
            if (metaData != null) {
                val = metaData.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not read the name in the manifest file.", e);
        }
        if (val == null) {
            throw new RuntimeException("The name '" + key + "' is not defined in the manifest file's meta data.");
        }
        return val;
    }

    /**
     * Must run before any ImageLoader.getInstance() use elsewhere. Memory keeps at most one
     * decoded size per image, disk files are named by the MD5 of their key, and LIFO order fetches
     * the most recently requested image first.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(3);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 Mb

        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.memoryCache(new WeakMemoryCache());
        config.memoryCacheSize(2 * 1024 * 1024);
        // 2Mb
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
    }

    // Restores the cached config, location, personal info and city list into the session.
    private class PreloadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Runs off the main thread, so these session values may arrive after onCreate has
         * returned. Each cached entry is applied only if it has the expected type, so a missing or
         * wrong-typed entry leaves that session value untouched. A stored city with an empty
         * cityCode is ignored.
         */
        protected Void doInBackground(Void... preload) {
            Object objConfig = storage.getObject("config");
            if (objConfig != null && objConfig instanceof APIConfig) {
                userDataStore.setConfig((APIConfig) objConfig);
            }

            Object objCity = storage.getObject("location_city");
            LocationCity tempCity = objCity instanceof LocationCity ? (LocationCity) objCity : null;
            if (tempCity != null && !TextUtils.isEmpty(tempCity.cityCode)) {
                userDataStore.setLocation(tempCity);
            }

            Object objPersonalInfo = storage.getObject("personal_info");
            if (objPersonalInfo != null && objPersonalInfo instanceof APIPersonalInfo) {
                userDataStore.setPersonalInfo((APIPersonalInfo) objPersonalInfo);
            }

            Object objCityInfos = storage.getObject("com.selbero.customershare_key_city_infos");
            if (objCityInfos != null && objCityInfos instanceof ArrayList<?>) {
                userDataStore.setProvinces((ArrayList) objCityInfos);
            }

            return null;
        }
    }

    /**
     * Reads the app key first, so a manifest without UMENG_APPKEY throws even when no channel is
     * found. Analytics is started only when AppInfoUtil yields a channel. Example: an empty
     * channel id leads to readMetaData("UMENG_CHANNEL"), and that value is stored by setChannel
     * without starting the agent here.
     */
    private void initAnalytics() {

        String channelId = AppInfoUtil.getChannelId(getApplicationContext());
        String APPKEY = readMetaData("UMENG_APPKEY");

        if (!TextUtils.isEmpty(channelId)) {
            MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(getApplicationContext(), APPKEY, channelId));
        } else {
            channelId = readMetaData("UMENG_CHANNEL");
        }
        channelStore.setChannel(channelId);
        // Started after the channel is set; it needs storage and userDataStore to be injected
        // already.
        new PreloadTask().execute();
    }

    /**
     * Null until onCreate has built the component.
     */
    public AppSubcomponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // Must come first, because inject fills channelStore, userDataStore, sessionHelper and
        // storage, which every later step uses.
        component = ApplicationComponent.builder()
                .appModule(new AppModule(this))
                .build();
        component.inject(this);


        // RongIM.init (main and push processes) before any connect; RongContext is null until then.
        sessionHelper.initRongIM(this);
        sessionHelper.connect(this);

        {
            // Both settings are applied before initAnalytics starts the agent.
            MobclickAgent.setDebugMode(false);
            MobclickAgent.openActivityDurationTrack(false);

            initAnalytics();
        }


        // Runs on the main thread, independent of the PreloadTask started in initAnalytics.
        userDataStore.restoreLogin();

        // Starts the background service with the component's context rather than this.
        Intent serve = new Intent(component.getContext(), CustomerService.class);
        component.getContext().startService(serve);

        PushManager.getInstance().initialize(getApplicationContext());
        initImageLoader(getApplicationContext());

        FileDownloader.setup(getApplicationContext());
    }

}
