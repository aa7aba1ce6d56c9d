/*
 * Empty root interface that every color kind here extends.
 */
package com.samsung.android.sdk.aodservice.entities.color

interface Color
