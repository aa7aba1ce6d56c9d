/*
 * Five constants whose ordinals run from 0 to 4 in declared order.
 */
package briralia;

public enum PathOp {
   MERGE,
   ADD,
   SUBTRACT,
   INTERSECT,
   EXCLUDE_INTERSECTIONS;
}
