/*
 * Holds two public, fixed int arrays of three and two values, used by name.
 */
package com.selvador.soundtable;

public final class ResourceIdArrays {
  public static final int[] STATE_IMAGE_ATTRS = {
    2130968687,
    2130968834,
    2130968877
  };

  public static final int[] ATTR_IDS_SECONDARY = {
    2130968617,
    2130968618
  };
}
