// Stands in for the outside callback interface app.callback.EmptyCallback implements (its library
// is unknown and no library here has it): an interface with no members. Not that library's code.
package contract;

public interface Callback {
}
