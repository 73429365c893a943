package com.fenlanor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class EquipmentSaveFilter extends FileFilter
{
    /**
     * The file argument is ignored.
     */
    EquipmentSaveFilter(EquipmentFile equipmentFile)
    {
    }

    /**
     * Matches the extension in any letter case. Directories pass so the user can browse into them.
     */
    public final boolean accept(File file)
    {
        String str = file.getName().toLowerCase();
        if((str.endsWith(".equipment") || file.isDirectory()))
            return true;
        else
            return false;
    }

    public final String getDescription()
    {
        return "equipment (*.equipment)";
    }
}
