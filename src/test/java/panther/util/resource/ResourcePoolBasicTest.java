/*
 * Exercises ResourcePool over in-memory H2 databases, each with one connection and a short
 * allocation wait. The tests cover handing out and taking back connections, a waiting request
 * getting a connection another thread releases, a holder timing out and losing its connection,
 * release closing open statements and dropping uncommitted work, and replacing connections that
 * broke or reached their usage count. Handed-out connections are wrappers; raw unwraps them, so
 * assertSame shows whether two handouts share one underlying connection.
 */
package panther.util.resource;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

class ResourcePoolBasicTest {

    /** A configuration of an in-memory H2 database of its own, one connection, short waits. */
    static ConnectionPoolConfiguration config(String db) {
        // Each test passes its own name, which keeps the databases of different tests apart.
        ConnectionPoolConfiguration config = new ConnectionPoolConfiguration(db);
        config.setDriver("org.h2.Driver");
        // DB_CLOSE_DELAY=-1 keeps an H2 in-memory database alive while none of its connections is
        // open, so a table survives a connection being closed and replaced.
        config.setUrl("jdbc:h2:mem:" + db + ";DB_CLOSE_DELAY=-1");
        config.setUser("sa");
        config.setPassword("");
        config.setSize(1);
        // A short wait makes a request past the single connection fail quickly, as "one too many"
        // does below.
        config.setMaxAllocationWaitTime(100);
        return config;
    }

    /**
     * Pooled connections also implement Resource; getRawResource gives the connection underneath
     * them.
     */
    static Object raw(Connection conn) {
        return ((Resource) conn).getRawResource();
    }

    @Test
    void poolHandsOutConnectionsAndTakesThemBack() throws Exception {
        ResourcePool pool = ResourcePool.getPool(config("job"));
        Connection conn = (Connection) pool.getResource("job");
        conn.createStatement().execute("create table item (id int primary key, name varchar(20))");
        PreparedStatement insert = conn.prepareStatement("insert into item values (?, ?)");
        for (int id = 1; id <= 2; id++) {
            insert.setInt(1, id);
            insert.setString(2, "item " + id);
            insert.executeUpdate();
        }
        conn.commit();
        ResultSet rs = conn.prepareStatement("select id, name from item order by id").executeQuery();
        assertEquals("NAME", rs.getMetaData().getColumnName(2));
        assertTrue(rs.next());
        assertEquals("item 1", rs.getString("name"));
        assertTrue(rs.next());
        assertEquals(2, rs.getInt(1));

        // Recorded before close so the next handout can be compared with it; the count shows that
        // no new connection is opened.
        Object raw = raw(conn);
        int opened = ConnectionFactory.getConnectionCount();
        conn.close();
        // After close, both the wrapper and a result set made through it throw
        // ResourceReleasedException.
        assertThrows(ResourceReleasedException.class, conn::createStatement);
        assertThrows(ResourceReleasedException.class, rs::next);
        Connection again = (Connection) pool.getResource("job");
        assertSame(raw, raw(again));
        assertEquals(opened, ConnectionFactory.getConnectionCount());
        // Size is 1 and again still holds the connection, so this request waits the configured
        // time and then fails.
        assertThrows(ResourceUnavailableException.class, () -> pool.getResource("one too many"));
    }

    @Test
    void waitingRequestGetsTheConnectionReleasedMeanwhile() throws Exception {
        ConnectionPoolConfiguration config = config("wait");
        config.setMaxAllocationWaitTime(5000);
        ResourcePool pool = ResourcePool.getPool(config);
        Connection held = (Connection) pool.getResource("first");
        // The holder releases after 200 ms, well within the 5000 wait, so the second request gets
        // the same raw connection instead of failing.
        new Thread(() -> { try { Thread.sleep(200); held.close(); } catch (Exception e) { } }).start();
        assertSame(raw(held), raw((Connection) pool.getResource("second")));
    }

    @Test
    void connectionHeldPastTheTimeOutIsTakenBack() throws Exception {
        ConnectionPoolConfiguration config = config("timeout");
        // A 100 time-out checked every 20; the 400 sleep below is well past it, so the pool has
        // reclaimed the connection by then.
        config.setTimeoutPeriod(100);
        config.setTimeoutSleepTime(20);
        ResourcePool pool = ResourcePool.getPool(config);
        Connection conn = (Connection) pool.getResource("slow");
        Thread.sleep(400);
        // The old wrapper now fails with ResourceTimedOutException, while its raw connection goes
        // to the next requester.
        assertThrows(ResourceTimedOutException.class, conn::commit);
        assertSame(raw(conn), raw((Connection) pool.getResource("next")));
    }

    @Test
    void releaseEndsOpenWorkAndReleasingTwiceKeepsTheConnectionOnce() throws Exception {
        ConnectionPoolConfiguration config = config("release");
        config.setSize(2);
        ResourcePool pool = ResourcePool.getPool(config);
        Connection conn = (Connection) pool.getResource("a");
        Statement stmt = conn.createStatement();
        stmt.execute("create table t (x int)");
        stmt.executeUpdate("insert into t values (1)");
        // Release through the pool instead of conn.close(): the statement is closed in both its
        // wrapper and the raw statement under it.
        pool.release((Resource) conn);
        assertTrue(((Statement) ((ResourceComponent) stmt).rawResourceComponent).isClosed());
        assertTrue(stmt.isClosed());
        // A second release of the same wrapper throws, so the connection goes back only once.
        assertThrows(ResourceReleasedException.class, () -> pool.release((Resource) conn));

        Connection b = (Connection) pool.getResource("b");
        Connection c = (Connection) pool.getResource("c");
        // With size 2 and both connections free, b and c get different raw connections.
        assertNotSame(raw(b), raw(c));
        ResultSet rs = b.createStatement().executeQuery("select count(*) from t");
        assertTrue(rs.next());
        // Count 0: the insert was never committed, so release rolled it back, while the table
        // remains because H2 commits DDL at once.
        assertEquals(0, rs.getInt(1));
    }

    @Test
    void brokenOrUsedUpConnectionsAreReplaced() throws Exception {
        ConnectionPoolConfiguration config = config("broken");
        config.setMaxUsageCount(2);
        ResourcePool pool = ResourcePool.getPool(config);
        Connection a = (Connection) pool.getResource("a");
        ((Connection) raw(a)).close();          // broken while in use: recycle fails
        // The raw connection was closed under the wrapper, so this return cannot recycle it and b
        // must get a new one.
        a.close();
        Connection b = (Connection) pool.getResource("b");
        assertNotSame(raw(a), raw(b));
        // b is returned intact and then its raw connection is closed while kept, so the next
        // handout fails the check and c gets a new one.
        b.close();
        ((Connection) raw(b)).close();          // broken while kept: verify fails
        Connection c = (Connection) pool.getResource("c");
        assertNotSame(raw(b), raw(c));
        c.close();
        Connection d = (Connection) pool.getResource("d");
        // c and d share one raw connection, which makes this its second handout and reaches the
        // usage count of 2.
        assertSame(raw(c), raw(d));
        d.close();                              // handed out twice: closed
        // After its second use the connection is closed when returned, and e gets a new one.
        assertNotSame(raw(d), raw((Connection) pool.getResource("e")));
        assertTrue(((Connection) raw(d)).isClosed());
    }
}
