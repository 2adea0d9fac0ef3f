/*
 * Creates threads that all carry the same given name and take their daemon flag from the
 * constructor.
 */
package app.net.threads

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(private val name: String, private val daemon: Boolean): ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, name).apply {
            isDaemon = daemon
        }
    }

}
