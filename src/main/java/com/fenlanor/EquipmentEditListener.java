package com.fenlanor;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Reacts to cell updates. A partner change clears the same partner on other rows with the same
 * item. Changes to columns 4–6 or 11–15 recompute the ability shown in column 2.
 */
final class EquipmentEditListener implements TableModelListener
{
	private EquipmentEditor window;
	
	EquipmentEditListener(EquipmentEditor window)
	{
		super();
		this.window = window;
	}
	
	@Override
	public void tableChanged(TableModelEvent event)
	{
		if (event.getType() == TableModelEvent.UPDATE)
		{
			int column = event.getColumn();
			// Only the first row of the event is handled.
			int row = event.getFirstRow();
			
			if (column == 7)
			{
				// if partner name is altered, make sure no other character can equip the same item
				String partnerName = (String)  window.tableModel.getValueAt(row, 7);
				String itemName    = (String)  window.tableModel.getValueAt(row, 6);
				if (partnerName != "-")
				{
					// Each cleared row re-enters this listener with the "-" literal, which matches
					// the check above, so the clearing stops there.
					for (int i = 0; i < window.tableModel.getRowCount(); i++)
					{
						if (i != row &&
							partnerName.equals(window.tableModel.getValueAt(i, 7)) &&
							itemName.equals(window.tableModel.getValueAt(i, 6)))
						{
							window.tableModel.setValueAt("-", i, 7);
						}
					}
				}
			}
			else if ((column == 4) || (column == 5) || (column == 6) || (column == 11) || (column == 12) || (column == 13) || (column == 14) || (column == 15))
			{
				// rewrite all of the properties and update
				window.data.records[row].slot          = Integer.parseInt(window.tableModel.getValueAt(row, 4).toString());
				window.data.records[row].characterName = ((String)  window.tableModel.getValueAt(row, 5));
				window.data.records[row].itemName      = ((String)  window.tableModel.getValueAt(row, 6));
				// Columns 4 and 11 must hold integer text, or parseInt throws.
				window.data.records[row].magicBonus    = Integer.parseInt(window.tableModel.getValueAt(row, 11).toString());
				for (int j = 0; j < 4; j ++)
				{
					// Columns 12 to 15 feed abilityNames 0 to 3.
					window.data.records[row].abilityNames[j] = (String)  window.tableModel.getValueAt(row, j + 12);
				}
				// Refresh encoded so encoded[4] below holds the row's new character.
				window.data.records[row].encode();
				// Slots 3 and 7 never get an ability.
				if (window.data.records[row].slot == 3 || window.data.records[row].slot == 7)
				{
					window.data.records[row].abilityName = "-";
				}
				else if (window.data.records[row].itemName.equals(window.data.records[row].tables.equipTypes[0]) && window.data.records[row].slot == 4)
				{
				    // encoded[4] selects the table row; values of 7 or more give no ability.
				    if (Byte.toUnsignedInt(window.data.records[row].encoded[4]) < 7)
				    {
				        window.data.records[row].abilityName = window.data.records[row].tables.baseAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][0];
				    }
				    else
				    {
				        window.data.records[row].abilityName = "-";
				    }
				}
				else if (window.data.records[row].itemName.equals(window.data.records[row].tables.equipTypes[0]) && (window.data.records[row].slot == 8 || window.data.records[row].slot == 11))
				{
					// Slots 8 and 11 on the base item always take row 0, column 1, whatever
					// encoded[4] is.
					window.data.records[row].abilityName = window.data.records[row].tables.baseAbilities[0][1];
				}
				else if (window.data.records[row].itemName.equals(window.data.records[row].tables.equipTypes[0]))
				{
					search:
					{
						// The first match wins, so scan order sets priority. Indices 18, 23 and 58
						// also need partners 68, 69 and 70, and index 18 takes its result from
						// column 68.
						for (int j = 0; j < window.data.records[row].tables.baseRequirements.length; j ++)
						{
							if (j == 0 || j == 1)
							{
								// indices 0 and 1 are never assigned here
							}
							else if (j >= 67)
							{
								// A table longer than 67 entries always ends the scan here with
								// column 67.
								window.data.records[row].abilityName = window.data.records[row].tables.baseAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][67];
								break search;
							}
							else if (j == 18)
							{
								if (window.data.records[row].meetsRequirement(window.data.records[row].tables.baseRequirements[18]) &&
									window.data.records[row].meetsRequirement(window.data.records[row].tables.baseRequirements[68]))
								{
									window.data.records[row].abilityName = window.data.records[row].tables.baseAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][68];
									break search;
								}
							}
							else if (j == 23)
							{
								if (window.data.records[row].meetsRequirement(window.data.records[row].tables.baseRequirements[23]) &&
									window.data.records[row].meetsRequirement(window.data.records[row].tables.baseRequirements[69]))
								{
									window.data.records[row].abilityName = window.data.records[row].tables.baseAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][23];
									break search;
								}
							}
							else if (j == 58)
							{
								if (window.data.records[row].meetsRequirement(window.data.records[row].tables.baseRequirements[58]) &&
									window.data.records[row].meetsRequirement(window.data.records[row].tables.baseRequirements[70]))
								{
									window.data.records[row].abilityName = window.data.records[row].tables.baseAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][58];
									break search;
								}
							}
							else if (j == 59)
							{
								// Index 59 depends on magicBonus of at least 2 and compatibility,
								// not on its table requirement.
								if (window.data.records[row].magicBonus >= 2 && window.data.records[row].isCompatible())
								{
									window.data.records[row].abilityName = window.data.records[row].tables.baseAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][59];
									break search;
								}
							}
							else if (j == 57)
							{
								// Index 57 needs magicBonus of at least 4.
								if (window.data.records[row].magicBonus >= 4)
								{
									window.data.records[row].abilityName = window.data.records[row].tables.baseAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][57];
									break search;
								}
							}
							else if (window.data.records[row].meetsRequirement(window.data.records[row].tables.baseRequirements[j]))
							{
								window.data.records[row].abilityName = window.data.records[row].tables.baseAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][j];
								break search;
							}
						}
						// Reached only when the loop ends without a match.
						window.data.records[row].abilityName = "-";
					}
				}
				else
				{
					search:
					{
						// The same first-match scan over the item tables, capped at column 83.
						for (int j = 0; j < window.data.records[row].tables.itemRequirements.length; j ++)
						{
							if (j >= 83)
							{
								window.data.records[row].abilityName = window.data.records[row].tables.itemAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][83];
								break search;
							}
							else if (j == 67)
							{
								// Index 67 needs magicBonus 4, index 77 needs 3, and index 82
								// needs 2; 77 and 82 also need compatibility.
								if (window.data.records[row].magicBonus >= 4)
								{
									window.data.records[row].abilityName = window.data.records[row].tables.itemAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][67];
									break search;
								}
							}
							else if (j == 77)
							{
								if (window.data.records[row].magicBonus >= 3)
								{
									if (window.data.records[row].isCompatible())
									{
										window.data.records[row].abilityName = window.data.records[row].tables.itemAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][77];
										break search;
									}
								}
							}
							else if (j == 82)
							{
								if (window.data.records[row].magicBonus >= 2)
								{
									if (window.data.records[row].isCompatible())
									{
										window.data.records[row].abilityName = window.data.records[row].tables.itemAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][82];
										break search;
									}
								}
							}
							else if (j == 41)
							{
								if (window.data.records[row].meetsRequirement(window.data.records[row].tables.itemRequirements[41]))
								{
									// needs two listed abilities whose names differ after the first character
									for (int key = 0; key < 4; key ++)
									{
										if (window.data.records[row].containsName(new int[] { 32, 33, 36, 37, 40, 41, 44, 45 }, window.data.records[row].abilityNames[key]))
										{
											for (int subkey = 0; subkey < 4; subkey ++)
											{
												if (subkey != key && window.data.records[row].containsName(new int[] { 32, 33, 36, 37, 40, 41, 44, 45 }, window.data.records[row].abilityNames[subkey]))
												{
													// For example, "A1" and "B1" count as the same here
													// and are skipped.
													if (window.data.records[row].abilityNames[key].substring(1).equals(window.data.records[row].abilityNames[subkey].substring(1)))
													{
														continue;
													}
													window.data.records[row].abilityName = window.data.records[row].tables.itemAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][41];
													break search;
												}
											}
										}
									}
								}
							}
							else if (j == 66)
							{
								// Index 66 also needs requirement 84, and index 68 needs
								// requirement 85.
								if (window.data.records[row].meetsRequirement(window.data.records[row].tables.itemRequirements[66]) &&
									window.data.records[row].meetsRequirement(window.data.records[row].tables.itemRequirements[84]))
								{
									window.data.records[row].abilityName = window.data.records[row].tables.itemAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][66];
									break search;
								}
							}
							else if (j == 68)
							{
								if (window.data.records[row].meetsRequirement(window.data.records[row].tables.itemRequirements[68]) &&
									window.data.records[row].meetsRequirement(window.data.records[row].tables.itemRequirements[85]))
								{
									window.data.records[row].abilityName = window.data.records[row].tables.itemAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][68];
									break search;
								}
	                        }
							else if (window.data.records[row].meetsRequirement(window.data.records[row].tables.itemRequirements[j]))
							{
								window.data.records[row].abilityName = window.data.records[row].tables.itemAbilities[Byte.toUnsignedInt(window.data.records[row].encoded[4])][j];
								break search;
							}
						}
	                    window.data.records[row].abilityName = "-";
					}
                }
                // Writing column 2 fires this listener again, but that nested call only syncs and
                // repaints.
                window.tableModel.setValueAt(window.data.records[row].abilityName, row, 2);
			}
			// Runs for every update, including the nested ones from setValueAt above.
			window.syncTable(window.data);
			window.equipmentTable.repaint();
		}
	}
}
