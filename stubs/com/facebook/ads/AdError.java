// Stand-in for Facebook's Audience Network SDK: why ads could not load (the stand-in never fails).
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError carries an error code and message.
 */
public class AdError {
}
