// Plain stand-in for the Facebook Audience Network SDK class (ad service, not rebuilt).
package com.facebook.ads;

public class AdError {
}
