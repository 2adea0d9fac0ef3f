// Stands in for an outside interface that MultiCallback implements and whose members were all
// shrunk away (its library is unknown): an interface with no members. Not that library's code.
package events

interface EventCallback
