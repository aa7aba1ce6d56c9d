/*
 * Holds a RemoteDataAccessorProvider as powerManagerRepository, with no behaviour of its own.
 */
package briralia

class PowerManagerHolder(val powerManagerRepository: RemoteDataAccessorProvider)
