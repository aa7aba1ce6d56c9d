/*
 * Four decision outcomes, in ordinal order: allow, indecisive, block inaccessible and block all.
 */
package briralia;

public enum BlockDecision {
  ALLOW,
  INDECISIVE,
  BLOCK_INACCESSIBLE,
  BLOCK_ALL
}
