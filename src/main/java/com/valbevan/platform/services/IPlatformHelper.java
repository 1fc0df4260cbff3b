/*
 * Abstracts the mod loader: reports its name, whether a mod is loaded, and the development or
 * production environment.
 */
package com.valbevan.platform.services;

public interface IPlatformHelper {

    String getPlatformName();

    boolean isModLoaded(String modId);

    boolean isDevelopmentEnvironment();

    default String getEnvironmentName() {

        return isDevelopmentEnvironment() ? "development" : "production";
    }
}
