package com.fenlanor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class CharacterOpenFilter extends FileFilter
{
	CharacterOpenFilter(CharacterData data)
	{
		super();
	}
	
	@Override
	public boolean accept(File file)
	{
		String name = file.getName().toLowerCase();
		// Directories stay visible so the user can browse; the extension match ignores case.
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
