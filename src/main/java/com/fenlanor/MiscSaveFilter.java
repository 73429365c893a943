package com.fenlanor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class MiscSaveFilter extends FileFilter
{
	MiscSaveFilter(SaveData owner){}
	
	public final boolean accept(File f)
	{
		String name=f.getName();
		name=name.toLowerCase();
		// Directories are accepted so the user can browse into them. The extension match ignores
		// case.
		if(name.endsWith(".misc")||f.isDirectory()) return true;
		return false;
	}
		
	public final String getDescription()
	{
		return "misc (*.misc)";
	}
}
