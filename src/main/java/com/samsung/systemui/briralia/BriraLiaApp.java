/*
 * Application class that supplies the dagger-android root injector and, at startup, sets up
 * diagnostic logging. onCreate first builds a default logging configuration only when no custom or
 * existing configuration is present and the diagnostic agent package is installed. The agreement
 * flag is worked out one of two ways depending on the support mode. The result is published in
 * static fields of BriraLiaLogging, which the second stage reads to install an uncaught exception
 * handler that wraps the previous default handler. The second stage depends on the first: without
 * a stored configuration it logs a warning and installs nothing.
 */
package com.samsung.systemui.briralia;

import android.content.pm.PackageManager;
import android.util.Log;

import com.samsung.systemui.briralia.domain.entity.ComponentProcess;
import com.samsung.systemui.briralia.plugin.inject.component.DaggerBriraLiaProcessComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import briralia.AgreementConfig;
import briralia.CommonUtils;
import briralia.BriraLiaLogging;
import briralia.BriraLiaPreference;
import briralia.LogConstants;
import briralia.ThemeMode;
import briralia.UncaughtExceptionLogger;

/**
 * Main Application context for briralia
 */
public class BriraLiaApp extends DaggerApplication {
    /**
     * DaggerApplication calls this to obtain the root injector used to inject this application and
     * its Android components.
     */
    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The process component is built for the BriraLia process; the application is passed both
        // as itself and as the second factory argument.
        return DaggerBriraLiaProcessComponent
                .factory()
                .create(this, this, ComponentProcess.BriraLia);
    }

    @Override
    public void onCreate() {
        // super.onCreate performs the Dagger injection of the application, so it runs before any
        // logging setup.
        super.onCreate();
        // Set up diagnostic logging with the default configuration
        CommonUtils.initialize(this, "YOUR_SERVICE_ID");
        // Three exclusive outcomes: custom logging blocks the default setup, an already stored
        // configuration is kept, otherwise a default one is built here.
        if (BriraLiaLogging.configurationType == ThemeMode.CUSTOM) {
            CommonUtils.logWarning("setDefaultConfiguration can't be used because CustomLogging is using");
        } else if (BriraLiaLogging.configuration != null) {
            CommonUtils.logWarning("setDefaultConfiguration is already set");
        } else {
            int versionCode;
            // A missing agent package is folded into version code 0, so both the not-found case
            // and a real zero version end in the NO_DMA branch below.
            try {
                versionCode = getPackageManager().getPackageInfo("com.sec.android.diagmonagent", 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                CommonUtils.logError("DMA Client is not exist");
                versionCode = 0;
            }
            if (versionCode == 0) {
                Log.w(LogConstants.TAG, "It is not supported : NO_DMA");
            } else {
                // Fields start blank and not agreed, then are filled in; the device id replaces
                // the empty one straight away.
                BriraLiaPreference briraLiaPreference = new BriraLiaPreference();
                briraLiaPreference.serviceId = "";
                briraLiaPreference.deviceId = "";
                briraLiaPreference.agreement = "";
                briraLiaPreference.context = this;
                briraLiaPreference.agreed = false;
                briraLiaPreference.deviceId = CommonUtils.getDeviceId(this);
                // In support mode 1 the agreement lives in a separate AgreementConfig, created
                // here so the second mode-1 block below can read it back.
                if (LogConstants.getSupportMode(this) == 1) {
                    AgreementConfig agreementConfig = new AgreementConfig();
                    agreementConfig.agreed = false;
                    agreementConfig.agreement = "";
                    briraLiaPreference.agreementConfig = agreementConfig;
                }
                briraLiaPreference.serviceId = "YOUR_SERVICE_ID";
                // The agreement is fixed to D, which decides both branches below.
                briraLiaPreference.agreement = "D";
                // Trace for D in mode 1: D is copied into the config, is not S so stays D, is
                // non-empty and is one of Y or D, so agreementConfig.agreed becomes true; an S
                // would be rewritten to Y and also count as agreed.
                if (LogConstants.getSupportMode(this) == 1) {
                    AgreementConfig agreementConfig = briraLiaPreference.agreementConfig;
                    String agreement = briraLiaPreference.agreement;
                    agreementConfig.agreement = agreement;
                    if ("S".equals(agreement)) {
                        agreementConfig.agreement = "Y";
                    }
                    if (!agreementConfig.agreement.isEmpty()) {
                        if (!"Y".equals(agreementConfig.agreement) && !"D".equals(agreementConfig.agreement)) {
                            Log.w(LogConstants.TAG, "Wrong agreement : ".concat(agreement));
                            agreementConfig.agreed = false;
                        } else {
                            agreementConfig.agreed = true;
                        }
                    } else {
                        Log.w(LogConstants.TAG, "Empty agreement");
                        agreementConfig.agreed = false;
                    }
                } else if (!"D".equals(briraLiaPreference.agreement) && !"S".equals(briraLiaPreference.agreement)) {
                    briraLiaPreference.agreed = false;
                } else {
                    briraLiaPreference.agreed = true;
                }
                // Storing the configuration with type DEFAULT is what the guards at the top of
                // onCreate and in the handler setup below test.
                BriraLiaLogging.configuration = briraLiaPreference;
                BriraLiaLogging.configurationType = ThemeMode.DEFAULT;
                CommonUtils.logDebug("setConfiguration type : " + BriraLiaLogging.configurationType);
                BriraLiaLogging.applyConfiguration();
            }
        }
        // Report uncaught exceptions through the diagnostic logger
        try {
            // Null here when the agent lookup ended in the NO_DMA branch and no configuration was
            // stored elsewhere.
            BriraLiaPreference configuration = BriraLiaLogging.configuration;
            if (configuration == null) {
                Log.w(LogConstants.TAG, "UncaughtExceptionLogging can't be enabled because Configuration is null");
            } else {
                // Re-initializes the logger from the stored configuration rather than from the
                // literal values used at the top of onCreate.
                CommonUtils.initialize(configuration.context, configuration.serviceId);
                // Type NONE means no configuration method has run, so there is nothing for the
                // handler to report with.
                if (BriraLiaLogging.configurationType == ThemeMode.NONE) {
                    CommonUtils.logWarning("You first have to call configuration method");
                } else if (BriraLiaLogging.uncaughtExceptionLoggingEnabled) {
                    CommonUtils.logWarning("UncaughtExceptionLogging is already enabled");
                } else {
                    BriraLiaLogging.uncaughtExceptionLoggingEnabled = true;
                    // The previous default handler is saved before being replaced and is handed to
                    // the logger together with the configuration.
                    BriraLiaLogging.defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionLogger(this,
                            BriraLiaLogging.defaultUncaughtExceptionHandler, BriraLiaLogging.configuration));
                }
            }
        } catch (Exception e) {
            // Any failure during handler setup is logged and swallowed, so application startup
            // continues.
            CommonUtils.logError("failed to enableUncaughtExceptionLogging" + e);
        }
    }
}
