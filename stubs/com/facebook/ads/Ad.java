// Stand-in for Facebook Audience Network (not in a registry here): an ad.
package com.facebook.ads;

public interface Ad {
}
