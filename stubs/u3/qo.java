// Stand-in for the Google Mobile Ads SDK (not served under this name):
// a flag with its default value.
package u3;

public class qo<T> {
    public final T a;

    public qo(T defaultValue) {
        this.a = defaultValue;
    }
}
