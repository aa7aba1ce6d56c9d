/*
 * Holds one ProviderFactory6 instance, exposed read-only as remoteDao.
 */
package briralia

public class RemoteDaoHolder(public val remoteDao: ProviderFactory6) {
}
