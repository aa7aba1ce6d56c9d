/*
 * Lists three notification types, whose ordinals follow declaration order: Default, Detail,
 * IconOnly.
 */
package com.samsung.systemui.briralia.data.entity

enum class NotificationType {
  Default,
  Detail,
  IconOnly,
}
