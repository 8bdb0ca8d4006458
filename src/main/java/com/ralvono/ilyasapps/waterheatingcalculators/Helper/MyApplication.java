/*
 * Starts the ads settings manager at most once per process when the application is created. A flag
 * check under the manager's lock stops repeat or concurrent starts. Under the service lock it then
 * connects the service, sets an initialization listener and an adapter creator, and sends the
 * request settings if either of two values differs from -1. It then finishes initialization on a
 * background executor, on a secondary executor, or on the calling thread, depending on flags.
 * Remote failures are logged and never rethrown.
 */
package com.ralvono.ilyasapps.waterheatingcalculators.Helper;

import adsclient.AdsFlags;
import adsclient.AdsSettingManager;
import adsclient.InitializationListener;
import adsclient.InitializationTask;
import adsclient.RequestConfigurationParcel;
import adsclient.SettingManagerService;

import adsconfig.RequestSettings;

import adsutil.AdExecutors;
import adsutil.AdLog;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.zn;

public class MyApplication extends Application {
        @Override
        public final void onCreate() {
                super.onCreate();
                AdsSettingManager mgr = AdsSettingManager.getInstance();
                synchronized (mgr.lock) {
                        // The check and the setting of the flag happen inside one synchronized
                        // block, so of two threads racing here only one gets past.
                        if (mgr.isInitializing || mgr.isInitialized) {
                                return;
                        }
                        mgr.isInitializing = true;
                }
                synchronized (mgr.serviceLock) {
                        try {
                                mgr.connectService(this);
                                ((SettingManagerService) mgr.service).setInitializationListener(new InitializationListener(mgr));
                                ((SettingManagerService) mgr.service).setAdapterCreator(new zn());
                                RequestSettings requestSettings = (RequestSettings) mgr.requestSettings;
                                // When both settings are still -1, the service is not asked to
                                // take a request configuration at all.
                                if (requestSettings.childDirectedSetting != -1 || requestSettings.underAgeSetting != -1) {
                                        try {
                                                ((SettingManagerService) mgr.service).setRequestConfiguration(new RequestConfigurationParcel(requestSettings));
                                        } catch (RemoteException e) {
                                                // This failure is logged on its own, so the listener
                                                // and adapter creator set above stay in place.
                                                AdLog.error("Unable to set request configuration parcel.", e);
                                        }
                                }
                        } catch (RemoteException e) {
                                // Any remote failure during connection or setup ends up here, and
                                // the thread choice below still runs because it sits after the
                                // try.
                                AdLog.warn("MobileAdsSettingManager initialization failed", e);
                        }
                        jh.a(this);
                        // pick the thread that finishes the initialization
                        if ((Boolean) li.a.m() && (Boolean) AdsFlags.instance.store.read(jh.ha)) {
                                // The first branch wins when both flag pairs hold; the task tag 0
                                // and the executor are what set it apart from the next branch.
                                AdLog.info("Initializing on bg thread");
                                AdExecutors.backgroundExecutor.execute(new InitializationTask(mgr, this, 0));
                        } else if ((Boolean) li.b.m() && (Boolean) AdsFlags.instance.store.read(jh.ha)) {
                                AdExecutors.secondaryExecutor.execute(new InitializationTask(mgr, this, 1));
                        } else {
                                AdLog.info("Initializing on calling thread");
                                // With neither flag pair true, initialization completes
                                // synchronously before onCreate returns.
                                mgr.finishInitialization(this);
                        }
                }
        }
}
