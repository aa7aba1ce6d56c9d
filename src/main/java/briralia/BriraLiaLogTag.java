/*
 * Supplies default LogTag answers: an empty prefix, a fixed version tag, touch debugging off and
 * the debug version flag on.
 */
package briralia;

import androidx.core.oneui.common.internal.log.LogTag;

public interface BriraLiaLogTag extends LogTag {
   @Override
   default String getPrefix() {
      return "";
   }

   @Override
   default String getVersion() {
      return "[sesl9-material:1.0.46]";
   }

   @Override
   default boolean isDebugTouch() {
      return false;
   }

   @Override
   default boolean isDebugVersion() {
      return true;
   }
}
