package com.fenlanor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class CharacterSaveFilter extends FileFilter
{
	CharacterSaveFilter(CharacterData data)
	{
		super();
	}
	
	@Override
	public boolean accept(File file)
	{
		String name = file.getName().toLowerCase();
		// Same rule as the open filter: folders are shown, and case is ignored for the extension.
		if (name.endsWith(".character") || file.isDirectory())
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	@Override
	public String getDescription()
	{
		return "character (*.character)";
	}
}
