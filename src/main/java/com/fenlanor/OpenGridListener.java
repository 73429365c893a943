/*
 * Loads a grid file into the dialog's state and redraws the table, even when the load is cancelled
 * or fails.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenGridListener implements ActionListener {
	private SphereGridDialog frame;

	OpenGridListener(SphereGridDialog sphereGridDialog) {
		frame = sphereGridDialog;
	}

	public final void actionPerformed(ActionEvent arg0) {
		frame.state.openFile();
		frame.refreshTable(frame.state);
	}
}
