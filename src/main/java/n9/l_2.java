package n9;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the shrunk name the compiled observers (the *InvokeHandler classes)
 * implement: a one-argument callback whose result the caller does not read.
 */
public interface l_2 extends Function1<Object, Object> {
}
