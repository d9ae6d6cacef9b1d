package j.l.b;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics under its shipped short name, handing on to kotlin-stdlib's. */
public class d {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }
}
