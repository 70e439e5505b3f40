package panther.util.resource;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.DriverManager;

import org.junit.jupiter.api.Test;

class ConnectionFactoryTest {

    @Test
    void factoryCarriesTheDriverAndLoginTimeOut() {
        ConnectionPoolConfiguration config = ResourcePoolBasicTest.config("factory");
        config.setLoginTimeout(7);
        ConnectionFactory factory = new ConnectionFactory(config);
        assertEquals("org.h2.Driver", factory.getDriver());
        assertEquals(7, factory.getLoginTimeout());
        assertEquals(7, DriverManager.getLoginTimeout());
        DriverManager.setLoginTimeout(0);
        config.setDriver("no.such.Driver");
        assertThrows(RuntimeException.class, () -> new ConnectionFactory(config));
    }
}
