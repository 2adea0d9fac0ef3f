package functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback, such as a LiveData observer body: Kotlin's (Any?) -> Any? (the result is not
 * read), named so that Java classes can implement it.
 */
public interface UnaryCallback extends Function1<Object, Object> {
}
