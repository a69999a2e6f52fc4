// Stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt here): a load or display error.
package com.applovin.mediation;

/**
 * Declares no methods here, unlike the SDK's MaxError, which gives a code and a message.
 */
public interface MaxError {
}
