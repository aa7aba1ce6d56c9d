/*
 * Defers creation of a connection pool object until invoked, then calls one of three
 * ConnectionPoolImpl factories with the stored SQLite driver and name.
 */
package briralia;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class ConnectionPoolFactory implements Function0 {
    public final int variant;
    public final SQLiteDriver driver;
    public final String name;

    public ConnectionPoolFactory(SQLiteDriver sQLiteDriver, String str, int i) {
        this.variant = i;
        this.driver = sQLiteDriver;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // variant 0 calls e, 1 calls f, and any other value calls g; each gets the same driver and
        // name.
        switch (this.variant) {
            case 0:
                return ConnectionPoolImpl.e(this.driver, this.name);
            case 1:
                return ConnectionPoolImpl.f(this.driver, this.name);
            default:
                return ConnectionPoolImpl.g(this.driver, this.name);
        }
    }
}
