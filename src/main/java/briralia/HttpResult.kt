package briralia

import java.net.HttpURLConnection

/** An opened HTTP connection, as returned by DataSourceStub.openGetConnection. */
class HttpResult(val connection: HttpURLConnection)
