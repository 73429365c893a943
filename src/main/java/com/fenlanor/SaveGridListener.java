/*
 * Runs applyGridEdits on the dialog's state before saveFile encodes and writes it, so its changes
 * reach the file.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveGridListener implements ActionListener {
	private SphereGridDialog frame;

	SaveGridListener(SphereGridDialog sphereGridDialog) {
		frame = sphereGridDialog;
	}

	public final void actionPerformed(ActionEvent arg0) {
		frame.applyGridEdits(frame.state);
		frame.state.saveFile();
	}
}
