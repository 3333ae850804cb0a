// Stand-in for the Google Mobile Ads SDK (not served under this name):
// reads the SDK's flags.
package u3;

public class gl {
    public static final gl d = new gl();

    public final Flags c = new Flags();

    public static class Flags {
        public <T> T a(qo<T> flag) {
            return flag.a;
        }
    }
}
