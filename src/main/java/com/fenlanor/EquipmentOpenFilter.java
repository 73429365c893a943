package com.fenlanor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class EquipmentOpenFilter extends FileFilter
{
  EquipmentOpenFilter(EquipmentFile equipmentFile)
  {
  }

  /**
   * Matches the extension in any letter case. Directories are accepted so the chooser can still
   * navigate.
   */
  public final boolean accept(File file)
  {
    String str = file.getName().toLowerCase();
    return (str.endsWith(".equipment")) || (file.isDirectory());
  }

  public final String getDescription()
  {
    return "equipment (*.equipment)";
  }
}
