/*
 * Pairs an int array with a count; the editor argument is not stored.
 */
package com.fenlanor;

public final class SlotValues
{
  public int[] data;
  public int count;

  public SlotValues(EquipmentEditor equipmentEditor, int[] data, int count)
  {
    this.data = data;
    this.count = count;
  }
}
