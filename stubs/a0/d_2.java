// Stand-in for the support library's pair: android.util.Pair with a static maker.
package a0;

import android.util.Pair;

public class d_2<F, S> extends Pair<F, S> {

    public d_2(F first, S second) {
        super(first, second);
    }

    public static <A, B> d_2<A, B> a(A first, B second) {
        return new d_2<>(first, second);
    }
}
