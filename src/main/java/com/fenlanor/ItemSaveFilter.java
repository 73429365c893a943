/*
 * Same rule for the save dialog: directories stay visible for browsing, and names ending in .item
 * match regardless of letter case.
 */
package com.fenlanor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class ItemSaveFilter extends FileFilter {
	ItemSaveFilter(ItemFile itemFile) {

	}

	public final boolean accept(File file1) {
		final String s = file1.getName().toLowerCase();
		if(!s.endsWith(".item") && !file1.isDirectory()) {
			return false;
		}
		return true;
	}

	public final String getDescription() {
		return "item (*.item)";
	}
}
