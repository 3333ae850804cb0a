// Stand-in for the Google Mobile Ads SDK (not served under this name): an object wrapper handed to
// the SDK's client.
package s3;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
