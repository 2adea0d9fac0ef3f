package app.net.threads

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NamedDaemonThreadFactoryTest {
    @Test
    fun namesThreadsAndSetsDaemon() {
        val daemon = NamedDaemonThreadFactory("worker", true).newThread {}
        val plain = NamedDaemonThreadFactory("worker", false).newThread {}
        assertEquals("worker", daemon.name)
        assertTrue(daemon.isDaemon)
        assertFalse(plain.isDaemon)
    }
}
