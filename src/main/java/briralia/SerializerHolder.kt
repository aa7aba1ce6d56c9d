/*
 * Holds a provider of any element type as serializer.
 */
package briralia

import javax.inject.Provider

class SerializerHolder(
    val serializer: Provider<*>,
    remoteDataAccessor: RemoteDataAccessor,
)
