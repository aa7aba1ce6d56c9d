/*
 * Pairs a RemoteDataAccessorProvider with a variant number that the constructor accepts but does
 * not keep.
 */
package briralia

class RecentColorRepositoryHolder(val recentColorRepository: RemoteDataAccessorProvider, variant: Int)
