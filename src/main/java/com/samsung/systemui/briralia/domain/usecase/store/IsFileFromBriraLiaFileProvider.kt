/*
 * Answers whether a URI string belongs to the app's own file provider; null counts as not
 * belonging, and any other string is checked by the URI file repository.
 */
package com.samsung.systemui.briralia.domain.usecase.store

import javax.inject.Inject
import javax.inject.Provider

import briralia.UriFileRepositoryImpl

class IsFileFromBriraLiaFileProvider @Inject constructor(
    private val uriFileRepository: Provider<UriFileRepositoryImpl>,
) {

    operator fun invoke(uriToCheck: String?): Boolean {
        return if (uriToCheck == null) {
            false
        } else {
            uriFileRepository.get().isBriraLiaProviderUri(uriToCheck)
        }
    }

}
