// Stand-in for the Google Mobile Ads SDK (not served under this name): the options of a native ad
// request.
package adsinternal;

public class NativeRequest {
}
