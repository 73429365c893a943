/*
 * Replaces the raw byte of the first N cells whose byte is 1 with the code for the entry chosen in
 * the combo box. N comes from the amount field. Each changed cell is then re-decoded, and the
 * table is refreshed.
 */
package com.fenlanor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SphereTypeListener implements ActionListener {
	private SphereGridDialog frame;

	SphereTypeListener(SphereGridDialog sphereGridDialog) {
		frame = sphereGridDialog;
	}

	public final void actionPerformed(ActionEvent arg0) {
		SphereGrid tempGrid = frame.state;
		String tempStr = (String)frame.sphereTypeCombo.getSelectedItem();
		// Text that is not an integer makes parseInt throw before anything changes; zero or less
		// changes nothing.
		int tempInt = Integer.parseInt(frame.amountField.getText());
		
		if(tempInt > 0) {
			int count = 0;
			for(int i=0; i<860; i++) {
				if(tempGrid.cells[i].rawData[0] == 1) {
					if(tempStr.equals(tempGrid.owner.statCodes[6])) tempGrid.cells[i].rawData[0] = 33;
					else if(tempStr.equals(tempGrid.owner.statCodes[7])) tempGrid.cells[i].rawData[0] = 21;
					else if(tempStr.equals(tempGrid.owner.statCodes[3])) tempGrid.cells[i].rawData[0] = 9;
					else if(tempStr.equals(tempGrid.owner.statCodes[8])) tempGrid.cells[i].rawData[0] = 29;
					else if(tempStr.equals(tempGrid.owner.statCodes[0])) tempGrid.cells[i].rawData[0] = 35;
					else if(tempStr.equals(tempGrid.owner.statCodes[9])) tempGrid.cells[i].rawData[0] = 25;
					else if(tempStr.equals(tempGrid.owner.statCodes[4])) tempGrid.cells[i].rawData[0] = 13;
					else if(tempStr.equals(tempGrid.owner.statCodes[5])) tempGrid.cells[i].rawData[0] = 17;
					else if(tempStr.equals(tempGrid.owner.statCodes[1])) tempGrid.cells[i].rawData[0] = 36;
					else if(tempStr.equals(tempGrid.owner.statCodes[2])) tempGrid.cells[i].rawData[0] = 5;
					// A choice matching none of the ten codes leaves the byte at 1, but the cell
					// is still decoded and counted.
					tempGrid.cells[i].decode();
					count++;
					if(count >= tempInt) break;
				}
			}
		}
		frame.refreshTable(frame.state);
	}
}
