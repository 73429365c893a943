package com.fenlanor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class SphereGridOpenFilter extends FileFilter {
	SphereGridOpenFilter(SphereGrid grid) {

	}

	/**
	 * Accepts directories so the user can navigate, plus files ending in .spheregrid in any letter
	 * case.
	 */
	public final boolean accept(File file1) {
		final String s = file1.getName().toLowerCase();
		if(!s.endsWith(".spheregrid") && !file1.isDirectory()) {
			return false;
		}
		return true;
	}

	public final String getDescription() {
		return "spheregrid (*.spheregrid)";
	}
}
