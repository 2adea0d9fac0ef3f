/*
 * Implements Callback while declaring no members or behaviour of its own.
 */
package app.callback;

import contract.Callback;

public final class EmptyCallback implements Callback {
}
