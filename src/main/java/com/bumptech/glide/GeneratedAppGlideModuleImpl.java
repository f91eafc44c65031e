/*
 * Glide's entry into the app's configuration: every hook forwards to one ClubAppGlideModule
 * instance, no other module is excluded, and request managers are built as AppRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.resource.AppRequestManager;
import app.welnetro.core.ClubAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's @GlideModule: Glide finds this class by
 * name, runs ClubAppGlideModule and makes every RequestManager an AppRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created once with this object, so every hook below talks to the same module instance.
     */
    private final ClubAppGlideModule appGlideModule = new ClubAppGlideModule();

    /**
     * The context is not kept; the module needs none to be created.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A constructor reference matching the factory's build method, so each request manager
        // Glide makes is an AppRequestManager.
        return AppRequestManager::new;
    }
}
