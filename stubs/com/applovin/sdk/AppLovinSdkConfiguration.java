// Stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt here): the configuration handed to
// SdkInitializationListener, which the app does not read.
package com.applovin.sdk;

/**
 * Empty here, unlike the SDK's configuration, which gives values such as a country code.
 */
public class AppLovinSdkConfiguration {
}
