package com.fenlanor;

/**
 * Pairs an int array with a count of how many entries are in use.
 */
public final class SlotValues
{
  public int[] data;
  public int count;

  /**
   * The editor argument is not kept, and count is not checked against data's length.
   */
  public SlotValues(EquipmentEditor paramEquipmentEditor, int[] paramArrayOfInt, int paramInt)
  {
    this.data = paramArrayOfInt;
    this.count = paramInt;
  }
}
