// Stand-in for the Google Mobile Ads SDK (not served under this name): hears that the SDK's
// initialisation is complete.
package z2;

public interface c_2 {
    void a(b_2 initializationStatus);
}
